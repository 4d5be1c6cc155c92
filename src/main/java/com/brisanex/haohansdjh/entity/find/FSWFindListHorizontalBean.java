/*
 * Exposes title as the item value that HorizontalItem requires, so a null or empty title passes
 * through unchanged.
 */
package com.brisanex.haohansdjh.entity.find;

import com.ruiwenliu.Horizontallibrary.inter.HorizontalItem;

/** 水平列表的数据项 */
public class FSWFindListHorizontalBean implements HorizontalItem {
	public String title;

	@Override
	public String getItemValue() {
		return title;
	}
}
