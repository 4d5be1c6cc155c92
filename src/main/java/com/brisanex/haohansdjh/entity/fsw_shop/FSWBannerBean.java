package com.brisanex.haohansdjh.entity.fsw_shop;

/**
 * The banner click handlers create one and read nothing from
 * it, so it has no fields.
 */
public class FSWBannerBean {
}
