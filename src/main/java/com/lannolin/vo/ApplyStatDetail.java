/*
 * Holds the steps behind one application status: a count String and a list of Status entries, each
 * giving a flowDate and flowName as text.
 */
package com.lannolin.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 申请状态
 * 
 */
public class ApplyStatDetail implements Serializable {

	private static final long serialVersionUID = 6204496837974893213L;
	public String count;
	public ArrayList<Status> list;

	public static class Status implements Serializable {

		private static final long serialVersionUID = -277144707594854903L;
		public String flowDate;
		public String flowName;
	}
}
