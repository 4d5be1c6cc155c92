/*
 * Holds the order number read from a scanned code, the only key of that JSON this class keeps.
 */
package com.brisanex.haohansdjh.entity.fsw_scan;

import java.io.Serializable;

/**
 * The JSON text of a scanned code, parsed by Gson (field names
 * are the JSON keys) and returned from the scan screens as a Serializable extra.
 */
public class FSWScanBean implements Serializable {

    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }

}
