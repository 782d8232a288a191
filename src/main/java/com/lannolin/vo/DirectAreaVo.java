/*
 * Carries a region query result: an int count and a list, null until assigned, of DirectAreaInfo
 * rows giving location and pass time as text.
 */
package com.lannolin.vo;

import java.util.List;

/**
 * 传销地区查询
 */
public class DirectAreaVo {

	public int count;

	public List<DirectAreaInfo> list;

	public static class DirectAreaInfo {
		public String id;
		public String companyId;
		public String province;

		public String city;
		public String district;
		public String passTime;
	}
}
