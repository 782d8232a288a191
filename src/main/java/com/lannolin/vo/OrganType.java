/*
 * Groups SaicOrganVo entries under a name; the constructor stores the given list itself without
 * copying it.
 */
package com.lannolin.vo;

import java.util.ArrayList;

/**
 * SaicOrgan的分类用组
 * 
 */
public class OrganType {

	public String name;
	public ArrayList<SaicOrganVo> organList;
	
	public OrganType(String name,ArrayList<SaicOrganVo> organList){
		this.name = name;
		this.organList = organList;
	}
}
