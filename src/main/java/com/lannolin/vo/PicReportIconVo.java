package com.lannolin.vo;

/**
 * Picture-report channel icon (fastjson); no caller reads a member.
 */
public class PicReportIconVo {

	public PicReportIconVo() {
	}

}
