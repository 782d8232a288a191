/*
 * Holds a filing query result: an int count and an initially empty list of Info rows, each giving
 * id, company and htmlUrl.
 */
package com.lannolin.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 备案查询
 * 
 */
public class DirectSellingEnterprise implements Serializable {

	private static final long serialVersionUID = 1L;
	public int count;

	public List<Info> list = new ArrayList<Info>();

	public static class Info {

		public String id;
		public String company;
		public String htmlUrl;
	}
}
