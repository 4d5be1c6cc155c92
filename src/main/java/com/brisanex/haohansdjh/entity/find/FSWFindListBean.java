/*
 * Holds one article entry for list display as a Serializable set of string fields with plain
 * getters and setters. It carries the same article fields as FSWFindDetailBean plus name, but it
 * has no comment list. Unlike that class, no field here has an initializer, so every getter
 * returns null until its setter runs, and callers must check for null. No method converts or
 * validates anything, and each setter overwrites its field.
 */
package com.brisanex.haohansdjh.entity.find;

import java.io.Serializable;

public class FSWFindListBean implements Serializable {
	/**
	 * No defaults: an instance built by the no-argument constructor has every field null, so any
	 * value absent from the source data stays null here.
	 */
	private String article_id;
	private String title;
	private String class_id;
	private String short_title;
	private String source;
	private String url;
	private String author;
	private String summary;
	private String content;
	private String image;
	private String keyword;
	private String article_id_array;
	private String click;
	private String sort;
	private String commend_flag;
	private String comment_flag;
	private String status;
	private String attachment_path;
	private String tag;
	private String comment_count;
	private String share_count;
	private String publisher_name;
	private String uid;
	private String last_comment_time;
	private String public_time;
	private String create_time;
	private String modify_time;
	/**
	 * is_zan and zan have no "0" default here, unlike in FSWFindDetailBean, so code that treats
	 * both classes alike must allow null where the detail bean starts at "0".
	 */
	private String is_zan;
	private String zan;
	/**
	 * name is the only field this class has that FSWFindDetailBean lacks, and only setName assigns
	 * it.
	 */
	private String name;

 
	/**
	 * Getters return the raw field, so a null left by a missing value passes straight to the
	 * caller.
	 */
	public String getArticle_id() {
		return article_id;
	}

	public String getArticle_id_array() {
		return article_id_array;
	}

	public String getAttachment_path() {
		return attachment_path;
	}

	public String getAuthor() {
		return author;
	}

	public String getClass_id() {
		return class_id;
	}

	public String getClick() {
		return click;
	}

	public String getCommend_flag() {
		return commend_flag;
	}

	public String getComment_count() {
		return comment_count;
	}

	public String getComment_flag() {
		return comment_flag;
	}

	/**
	 * content is not trimmed or limited in length here, so whatever string is set is returned
	 * unchanged.
	 */
	public String getContent() {
		return content;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getImage() {
		return image;
	}

	public String getIs_zan() {
		return is_zan;
	}

	public String getKeyword() {
		return keyword;
	}

	public String getLast_comment_time() {
		return last_comment_time;
	}

	public String getModify_time() {
		return modify_time;
	}

	/**
	 * Returns null until setName is called.
	 */
	public String getName() {
		return name;
	}

	public String getPublic_time() {
		return public_time;
	}

	public String getPublisher_name() {
		return publisher_name;
	}

	public String getShare_count() {
		return share_count;
	}

	public String getShort_title() {
		return short_title;
	}

	public String getSort() {
		return sort;
	}

	public String getSource() {
		return source;
	}

	public String getStatus() {
		return status;
	}

	public String getSummary() {
		return summary;
	}

	public String getTag() {
		return tag;
	}

	public String getTitle() {
		return title;
	}

	public String getUid() {
		return uid;
	}

	public String getUrl() {
		return url;
	}

	public String getZan() {
		return zan;
	}

	public void setArticle_id(String article_id) {
		this.article_id = article_id;
	}

	public void setArticle_id_array(String article_id_array) {
		this.article_id_array = article_id_array;
	}

	public void setAttachment_path(String attachment_path) {
		this.attachment_path = attachment_path;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}

	public void setClick(String click) {
		this.click = click;
	}

	public void setCommend_flag(String commend_flag) {
		this.commend_flag = commend_flag;
	}

	public void setComment_count(String comment_count) {
		this.comment_count = comment_count;
	}

	public void setComment_flag(String comment_flag) {
		this.comment_flag = comment_flag;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * Stores the flag as text exactly as supplied; nothing here restricts it to particular values.
	 */
	public void setIs_zan(String is_zan) {
		this.is_zan = is_zan;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setLast_comment_time(String last_comment_time) {
		this.last_comment_time = last_comment_time;
	}

	public void setModify_time(String modify_time) {
		this.modify_time = modify_time;
	}

	/**
	 * Stores the value as given, including null or an empty string.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public void setPublic_time(String public_time) {
		this.public_time = public_time;
	}

	public void setPublisher_name(String publisher_name) {
		this.publisher_name = publisher_name;
	}

	public void setShare_count(String share_count) {
		this.share_count = share_count;
	}

	public void setShort_title(String short_title) {
		this.short_title = short_title;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Overwrites the stored count string without parsing it or checking its range, so a
	 * non-numeric value is kept as it is.
	 */
	public void setZan(String zan) {
		this.zan = zan;
	}

}
