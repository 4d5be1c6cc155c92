package com.brisanex.haohansdjh.entity.fsw_message;

/**
 * One entry of the message centre. The screens only create
 * empty entries and read nothing from them, so it has no fields.
 */
public class FSWMessageListBean {
}
