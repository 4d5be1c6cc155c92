/*
 * Holds one middle-level address node with the same string fields as FSWCreditAddressBean, plus a
 * list of FSWCreditAddressCountBean entries under area. Values are stored and returned unchanged,
 * and the string fields are null until set.
 */
package com.brisanex.haohansdjh.entity.fsw_address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSWCreditAddressCityBean implements Serializable {

	private String id;
	private String pid;
	private String name;
	private String level;
	private String shortname;
	private String mergename;
	private String first;

	/**
	 * Defaults to an empty ArrayList so iterating over the areas works with no entries. getArea
	 * hands back this same list, and setArea may replace it with null.
	 */
	private List<FSWCreditAddressCountBean> area = new ArrayList<FSWCreditAddressCountBean>();

	public List<FSWCreditAddressCountBean> getArea() {
		return area;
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

	public void setArea(List<FSWCreditAddressCountBean> area) {
		this.area = area;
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
