/*
 * Models a product award result: an int count and a list of Info rows, built empty or parsed from
 * JSON text through the String constructor.
 */
package com.lannolin.vo;

import com.lannolin.util.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 产品获奖信息
 */
public class ProductList implements Serializable {

	private static final long serialVersionUID = 1L;
	public int count;
	public List<Info> list = new ArrayList<Info>();

	public ProductList() {
	}

	/**
	 * Fills count and list from the response text, parsed with JsonUtils.fromJson like ProductListCallback.
	 */
	public ProductList(String json) {
		// Parses into a temporary instance and copies count and list over, replacing the empty
		// list set at the field declaration.
		ProductList parsed = JsonUtils.fromJson(json, ProductList.class);
		this.count = parsed.count;
		this.list = parsed.list;
	}

	public static class Info {

		public String id = null;
		public String companyId = null;
		public String productName = null;
		public String productType = null;
		public String productCompany = null;
		public String passTime = null;
	}
}
