/*
 * Carries a branch query result: an int count and a list, empty from the start, of Info rows
 * giving station name, address and phone.
 */
package com.lannolin.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分支机构查询
 */
public class BranchDetailprise implements Serializable {

	private static final long serialVersionUID = 1L;
	public int count;

	public List<Info> list = new ArrayList<Info>();

	public static class Info {
		public String svcStationName;

		public String address;

		public String phone;

	}
}
