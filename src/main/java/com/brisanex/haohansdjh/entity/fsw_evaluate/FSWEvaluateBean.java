/*
 * Holds a score, content, order_sn and time as strings plus a list of tag strings, stored and
 * returned through plain getters and setters with no validation or conversion, so score and time
 * stay text until something outside parses them.
 */
package com.brisanex.haohansdjh.entity.fsw_evaluate;

import java.io.Serializable;
import java.util.ArrayList;

public class FSWEvaluateBean implements Serializable {

    private String score;
    private String content;
    private String order_sn;
    private String time;
    /**
     * Starts as an empty list, so getTags returns non-null until setTags is given null; getTags
     * hands back this same list.
     */
    private ArrayList<String> tags = new ArrayList<>();


    public String getContent() {
        return content;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getScore() {
        return score;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
