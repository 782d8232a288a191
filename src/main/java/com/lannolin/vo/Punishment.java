/*
 * Models administrative penalty results as an int count and a list of Info rows giving illegal
 * organ and time, types, execution details, publish time and decision reason, all as text. The
 * String constructor fills both fields from JSON.
 */
package com.lannolin.vo;

import com.lannolin.util.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 行政处罚
 */
public class Punishment implements Serializable {

	private static final long serialVersionUID = 1L;
	public int count;
	public List<Info> list = new ArrayList<Info>();

	public Punishment() {
	}

	/**
	 * Fills count and list from the response text, parsed with JsonUtils.fromJson like PunishmentLoadCallback.
	 */
	public Punishment(String json) {
		// Parses into a temporary instance and copies count and list over, replacing the empty
		// list from the field initialiser.
		Punishment parsed = JsonUtils.fromJson(json, Punishment.class);
		this.count = parsed.count;
		this.list = parsed.list;
	}
	
	public static class Info {
		public String id = null;
		public String companyId = null;
		public String illegalOrgan = null;
		public String illegalTime = null;
		public String illegalType = null;
		public String excuteTime = null;
		public String excuteOrgan = null;
		public String publishTime = null;
		public String decideReason = null;
	}
}
