/*
 * Holds two order-configuration settings, a day count and an evaluation text, both as strings. The
 * constructor starts day at "0" and evaluate as an empty string, and the setters store whatever
 * they are given, null included.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsOrdeerCalculationOrderConfigSystemDefaultEvaluateBean implements Serializable {

    /**
     * day : 0
     * evaluate :
     */

    private String day;
    private String evaluate;

    public FSWGoodsOrdeerCalculationOrderConfigSystemDefaultEvaluateBean() {
        day = "0";
        evaluate = "";
    }

    public String getDay() {
        return day;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }
}
