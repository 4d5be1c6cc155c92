/*
 * Declares data as Object so the reply parses whatever JSON type data has, instead of failing on a
 * type mismatch.
 */
package com.brisanex.haohansdjh.entity.sign;

import java.io.Serializable;

/**
 * The reply of Member/isSignIn, filled by Gson (field names
 * are the JSON keys). A non-null data means today is already signed.
 */
public class FSWSignInInfoBean implements Serializable {

    /**
     * Any JSON value (object, text or number); only its presence is tested.
     */
    private Object data;

    public Object getData() {
        return data;
    }

}
