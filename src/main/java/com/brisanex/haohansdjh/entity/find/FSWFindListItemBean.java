/*
 * Plain holder with public fields and no defaults, so each field is null until assigned.
 */
package com.brisanex.haohansdjh.entity.find;

public class FSWFindListItemBean {
	public String id;
	public String class_id;
	public String pid;
	public String name;
	public String sort;
}
