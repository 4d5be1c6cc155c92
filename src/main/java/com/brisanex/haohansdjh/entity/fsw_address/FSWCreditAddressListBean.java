/*
 * Holds one saved contact address as Serializable string fields with plain getters and setters and
 * no validation.
 */
package com.brisanex.haohansdjh.entity.fsw_address;

import java.io.Serializable;

public class FSWCreditAddressListBean implements Serializable {

	private String address;
	private String address_id;
	private String contactor_name;
	/**
	 * id is the only field with a default, so it reads "" before setId runs, while every other
	 * field reads null until set.
	 */
	private String id = "";
	private String is_default;
	private String phone;
	private String street;
	private String user_id;

	public String getAddress() {
		return address;
	}

	public String getAddress_id() {
		return address_id;
	}

	public String getContactor_name() {
		return contactor_name;
	}

	public String getId() {
		return id;
	}

	public String getIs_default() {
		return is_default;
	}

	public String getPhone() {
		return phone;
	}

	public String getStreet() {
		return street;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}

	public void setContactor_name(String contactor_name) {
		this.contactor_name = contactor_name;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The flag is stored as whatever string is supplied; nothing here ensures that only one
	 * address is marked as the default.
	 */
	public void setIs_default(String is_default) {
		this.is_default = is_default;
	}

	/**
	 * The phone text is stored as given, with no format check.
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
