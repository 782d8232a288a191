/*
 * Models an enterprise search result: an int count and a list of Info rows with registration
 * number, name, persnName, status, page URL and company id, either left empty or filled from JSON
 * text.
 */
package com.lannolin.vo;

import com.lannolin.util.JsonUtils;

import java.io.Serializable;
import java.util.List;

public class EnterpriseInfoQuery implements Serializable {

	private static final long serialVersionUID = -7099009962339235716L;

	public int count;
	public static class Info implements Serializable {
		public String regNo = null;
		public String name = null;
		public String persnName = null;
		public String status;
		public String htmlUrl = null;
		public String companyId = null;
	}
	
	public List<Info> list = null;

	public EnterpriseInfoQuery() {
	}

	/**
	 * Fills count and list from the response text, parsed with JsonUtils.fromJson like EnterPriseListCallback.
	 */
	public EnterpriseInfoQuery(String json) {
		// Parses into a separate instance and copies count and list across, because a constructor
		// cannot replace this with the parsed object.
		EnterpriseInfoQuery parsed = JsonUtils.fromJson(json, EnterpriseInfoQuery.class);
		this.count = parsed.count;
		this.list = parsed.list;
	}
}
