/*
 * Carries a String count and a list of DirectMoneyInfo records, each with amount, reason, time,
 * organ and publish time as Strings.
 */
package com.lannolin.vo;

import java.util.List;

public class DirectMoneyVo {

	public String count;

	public List<DirectMoneyInfo> list;

	public static class DirectMoneyInfo {
		public String id;
		public String companyId;
		public String useMoney;
		public String useReason;
		public String useTime;
		public String useOrgan;

		public String publishTime;
	}
}
