package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;

/**
 * An entry of FSWOrderListBean.member_operation. Nothing reads
 * its fields, so it has none; Gson skips the keys.
 */
public class FSWOrderListMemberOperationBean implements Serializable {
}
