package com.lannolin.vo;

import java.io.Serializable;
import java.util.List;

public class EnterpriseInfoQuery implements Serializable {

	private static final long serialVersionUID = -7099009962339235716L;

	public int count;
	public static class Info{
		public String regNo = null;
		public String name = null;
		public String persnName = null;
		public String status;
		public String htmlUrl = null;
	}
	
	/**
	 * Explicitly null, unlike ProductList's empty list, so check before iterating over results.
	 */
	public List<Info> list = null;
}
