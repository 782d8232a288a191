/*
 * Holds a contact's office, address, postcode and phone number as text; keeping postcode and
 * mobile as strings preserves leading zeros and separators.
 */
package com.lannolin.vo;

/**
 * Contact entry (fastjson).
 */
public class SaicContactVo {

	private String organ;

	private String address;

	private String postcode;

	private String mobile;

	public SaicContactVo() {
	}

	public String getOrgan() {
		return organ;
	}

	public void setOrgan(String organ) {
		this.organ = organ;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

}
