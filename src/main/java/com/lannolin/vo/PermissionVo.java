package com.lannolin.vo;

/**
 * Element of PerDirectoryVo.content (Gson); no caller reads a member.
 */
public class PermissionVo {

	public PermissionVo() {
	}

}
