/*
 * Holds a registration-state query result: an int count and an initially empty ArrayList of Info
 * rows, each with code, brand and classCode.
 */
package com.lannolin.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 注册状态查询
 * 
 */
public class LogoStateQuery implements Serializable {

	private static final long serialVersionUID = 1L;
	public int count;

	public ArrayList<Info> list = new ArrayList<Info>();

	public static class Info {

		/** 注册状态 */
		public String code;
		/** 商标名称 */
		public String brand;
		/** 类别 */
		public String classCode;
	}
}
