package com.brisanex.haohansdjh.entity.goodsreturn;

import java.io.Serializable;

/**
 * 退单项
 */
public class FSWGoodsReturnItemBean implements Serializable {

}
