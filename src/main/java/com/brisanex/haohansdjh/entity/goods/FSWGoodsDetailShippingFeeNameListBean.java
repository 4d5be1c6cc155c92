/*
 * Describes one shipping entry through co_id, company_name, express_fee and is_default, all
 * Strings behind plain getters and setters. Nothing is initialized or checked, so each getter
 * returns null until set. express_fee stays text that callers must parse themselves.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsDetailShippingFeeNameListBean implements Serializable {
    private String co_id;
    private String company_name;
    private String express_fee;
    private String is_default;

    public String getCo_id() {
        return co_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getExpress_fee() {
        return express_fee;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setCo_id(String co_id) {
        this.co_id = co_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setExpress_fee(String express_fee) {
        this.express_fee = express_fee;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
