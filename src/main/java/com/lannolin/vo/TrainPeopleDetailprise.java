/*
 * Holds a training-person query result: an int count and an initially empty list of Info rows with
 * trainerName, etpsName and htmlUrl.
 */
package com.lannolin.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 培训人员查询
 */
public class TrainPeopleDetailprise implements Serializable {

	private static final long serialVersionUID = 1L;
	public int count;

	public List<Info> list = new ArrayList<Info>();

	public static class Info {

		public String trainerName;

		public String etpsName;

		public String htmlUrl;
	}
}
