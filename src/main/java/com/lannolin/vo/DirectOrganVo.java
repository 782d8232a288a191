/*
 * Carries a count String and a list, null until assigned, of DirectOrganInfo rows with organ name,
 * address and mobile.
 */
package com.lannolin.vo;

import java.util.List;

/**
 * 传销机构查询
 */
public class DirectOrganVo {

	public String count;

	public List<DirectOrganInfo> list;

	public static class DirectOrganInfo {
		public String id;
		public String companyId;
		public String organName;
		public String organAddress;
		public String organMobile;

	}
}
