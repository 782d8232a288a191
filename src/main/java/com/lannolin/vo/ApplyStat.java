/*
 * Holds an application-status result as a count kept as a String plus a list of Status entries,
 * each carrying appName, regNum, intCls and tmName as public Strings.
 */
package com.lannolin.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 申请状态
 * 
 */
public class ApplyStat implements Serializable {

	private static final long serialVersionUID = 6204496837974893213L;
	public String count;
	public ArrayList<Status> list;

	public static class Status implements Serializable {

		private static final long serialVersionUID = -277144707594854903L;
		public String appName;
		public String regNum;
		public String intCls;
		public String tmName;
	}
}
