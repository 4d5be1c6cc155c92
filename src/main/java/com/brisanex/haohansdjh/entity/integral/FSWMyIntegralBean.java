/*
 * Serializable class with no fields, so an instance carries no data.
 */
package com.brisanex.haohansdjh.entity.integral;

import java.io.Serializable;

public class FSWMyIntegralBean implements Serializable {

    public FSWMyIntegralBean() {
        super();
    }
}
