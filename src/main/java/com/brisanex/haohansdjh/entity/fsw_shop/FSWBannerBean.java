package com.brisanex.haohansdjh.entity.fsw_shop;

/**
 * Stand-in for the missing own bean: the banner click handlers create one and read nothing from
 * it, so it has no fields.
 */
public class FSWBannerBean {
}
