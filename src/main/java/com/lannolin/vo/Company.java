/*
 * Describes one enterprise's registration record as thirteen String fields, from name and register
 * number through capital amounts, dates and check results. Every value, money and dates included,
 * stays as unparsed text, so callers must parse or format it themselves. An instance is filled
 * either all at once through the thirteen-argument constructor or field by field through the
 * setters after the no-argument constructor. Nothing checks for null or empty values.
 */
package com.lannolin.vo;

import java.io.Serializable;

public class Company implements Serializable {
	/**
	 * A fixed version id lets serialized instances keep being read back as long as the field set
	 * stays compatible.
	 */
	private static final long serialVersionUID = -9151012569896488742L;
	private String companyName; // 企业名称
	private String regNo; // 注册号
	private String address; // 住所
	private String ownerName; // 法定代表人姓名
	/**
	 * Kept as text rather than a number, so any arithmetic needs explicit parsing by the caller.
	 */
	private String regMoney; // 注册资本
	private String realMoney; // 实收资本
	private String companyType; // 企业类型
	private String businessScope; // 经营范围
	private String setupDate; // 成立日期
	private String businessDeadLine; // 营业期限至
	private String checkedDate; // 核准日期
	private String star; // 年检结果
	private String annCheckRes; // 经营异常

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getRegNo() {
		return regNo;
	}

	public void setRegNo(String regNo) {
		this.regNo = regNo;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getRegMoney() {
		return regMoney;
	}

	public void setRegMoney(String regMoney) {
		this.regMoney = regMoney;
	}

	public String getRealMoney() {
		return realMoney;
	}

	public void setRealMoney(String realMoney) {
		this.realMoney = realMoney;
	}

	public String getCompanyType() {
		return companyType;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public String getBusinessScope() {
		return businessScope;
	}

	public void setBusinessScope(String businessScope) {
		this.businessScope = businessScope;
	}

	public String getSetupDate() {
		return setupDate;
	}

	public void setSetupDate(String setupDate) {
		this.setupDate = setupDate;
	}

	public String getBusinessDeadLine() {
		return businessDeadLine;
	}

	public void setBusinessDeadLine(String businessDeadLine) {
		this.businessDeadLine = businessDeadLine;
	}

	public String getCheckedDate() {
		return checkedDate;
	}

	public void setCheckedDate(String checkedDate) {
		this.checkedDate = checkedDate;
	}

	public String getStar() {
		return star;
	}

	public void setStar(String star) {
		this.star = star;
	}

	public String getAnnCheckRes() {
		return annCheckRes;
	}

	public void setAnnCheckRes(String annCheckRes) {
		this.annCheckRes = annCheckRes;
	}

	/**
	 * Assigns each argument to the field of the same name in declaration order; all arguments are
	 * positional Strings, so swapping two of them still compiles and stores values in the wrong
	 * fields.
	 */
	public Company(String companyName, String regNo, String address, String ownerName, String regMoney,
			String realMoney, String companyType, String businessScope, String setupDate, String businessDeadLine,
			String checkedDate, String star, String annCheckRes) {
		super();
		this.companyName = companyName;
		this.regNo = regNo;
		this.address = address;
		this.ownerName = ownerName;
		this.regMoney = regMoney;
		this.realMoney = realMoney;
		this.companyType = companyType;
		this.businessScope = businessScope;
		this.setupDate = setupDate;
		this.businessDeadLine = businessDeadLine;
		this.checkedDate = checkedDate;
		this.star = star;
		this.annCheckRes = annCheckRes;
	}

	/**
	 * Leaves every field null until the setters are called.
	 */
	public Company() {

	}

}
