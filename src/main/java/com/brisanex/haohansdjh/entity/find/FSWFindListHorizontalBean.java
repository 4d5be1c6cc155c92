package com.brisanex.haohansdjh.entity.find;

import com.ruiwenliu.Horizontallibrary.c.a;

/** 水平列表的数据项 */
public class FSWFindListHorizontalBean implements a {
	public String title;

	/**
	 * Returns title unchanged, which is null until the public field is assigned.
	 */
	@Override
	public String getItemValue() {
		return title;
	}
}
