/*
 * Holds one comment on an article as Serializable string fields plus two string lists, read and
 * written through plain getters and setters with no checks.
 */
package com.brisanex.haohansdjh.entity.find;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSWFindDetailCommentBean implements Serializable {
	/**
	 * Scalar fields start as empty strings, so reads before any setter call return "" rather than
	 * null.
	 */
	private String comment_id = "";
	private String text = "";
	private String uid = "";
	private String quote_comment_id = "";
	private String up = "";
	private String comment_time = "";
	private String wenzhang_id = "";
	private String state = "";
	/**
	 * img and vie start as empty ArrayLists, and their getters return these same lists, so changes
	 * made through a getter's result show up in the bean. Their setters replace the reference and
	 * accept null.
	 */
	private List<String> img = new ArrayList<String>();
	private List<String> vie = new ArrayList<String>();;

	public String getComment_id() {
		return comment_id;
	}

	public String getComment_time() {
		return comment_time;
	}

	public List<String> getImg() {
		return img;
	}

	public String getQuote_comment_id() {
		return quote_comment_id;
	}

	public String getState() {
		return state;
	}

	public String getText() {
		return text;
	}

	public String getUid() {
		return uid;
	}

	public String getUp() {
		return up;
	}

	public List<String> getVie() {
		return vie;
	}

	public String getWenzhang_id() {
		return wenzhang_id;
	}

	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}

	public void setComment_time(String comment_time) {
		this.comment_time = comment_time;
	}

	public void setImg(List<String> img) {
		this.img = img;
	}

	public void setQuote_comment_id(String quote_comment_id) {
		this.quote_comment_id = quote_comment_id;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUp(String up) {
		this.up = up;
	}

	public void setVie(List<String> vie) {
		this.vie = vie;
	}

	public void setWenzhang_id(String wenzhang_id) {
		this.wenzhang_id = wenzhang_id;
	}

}
