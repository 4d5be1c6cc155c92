/*
 * Holds one top-level address node as Serializable string fields plus a list of
 * FSWCreditAddressCityBean children. Each child holds its own area list, which gives a nested
 * tree. Getters and setters read and write the fields directly, without checks.
 */
package com.brisanex.haohansdjh.entity.fsw_address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSWCreditAddressBean implements Serializable{
	 
	private String id;
	private String pid;
	private String name;
	private String level;
	private String shortname;
	private String mergename;
	private String first;
	
	/**
	 * Starts as an empty ArrayList so a node with no children iterates zero times. setCity
	 * replaces the reference and accepts null, and getCity returns this same list, not a copy.
	 */
	private List<FSWCreditAddressCityBean>city=new ArrayList<FSWCreditAddressCityBean>();

	public List<FSWCreditAddressCityBean> getCity() {
		return city;
	}

	public String getFirst() {
		return first;
	}

	public String getId() {
		return id;
	}

	public String getLevel() {
		return level;
	}

	public String getMergename() {
		return mergename;
	}

	public String getName() {
		return name;
	}

	public String getPid() {
		return pid;
	}

	public String getShortname() {
		return shortname;
	}

	public void setCity(List<FSWCreditAddressCityBean> city) {
		this.city = city;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setMergename(String mergename) {
		this.mergename = mergename;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}

}
