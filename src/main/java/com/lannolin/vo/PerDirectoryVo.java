/*
 * Pairs a title with a list of PermissionVo entries; the constructor and setter keep the passed
 * list reference, so later changes to that list show through getContent.
 */
package com.lannolin.vo;

import java.util.ArrayList;

public class PerDirectoryVo {
	private String title;
	private ArrayList<PermissionVo> content;

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public ArrayList<PermissionVo> getContent() {
		return content;
	}
	public void setContent(ArrayList<PermissionVo> content) {
		this.content = content;
	}
	public PerDirectoryVo(String title, ArrayList<PermissionVo> content) {
		super();
		this.title = title;
		this.content = content;
	}
	public PerDirectoryVo() {
	}
}
