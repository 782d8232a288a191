/*
 * Carries a count String and a list, null until assigned, of DirectServerInfo rows with server
 * name, address and mobile.
 */
package com.lannolin.vo;

import java.util.List;

/**
 * 服务处查询
 */
public class DirectServerVo {

	public String count;

	public List<DirectServerInfo> list;

	public static class DirectServerInfo {

		public String id;
		public String companyId;
		public String serverName;
		public String serverAddress;
		public String serverMobile;
	}
}
