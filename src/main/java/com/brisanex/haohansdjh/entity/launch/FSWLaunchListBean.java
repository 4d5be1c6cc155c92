/*
 * Describes one image entry as five strings with getter and setter pairs. img_select starts as "0"
 * and the rest as "". Values pass through unchanged.
 */
package com.brisanex.haohansdjh.entity.launch;

import java.io.Serializable;

public class FSWLaunchListBean implements Serializable {
    private String img_id = "";
    private String img_name = "";
    private String img_title = "";
    /**
     * The selection mark is a string. No method toggles it, so changing it always goes through
     * setImg_select with whatever text the caller supplies.
     */
    private String img_select = "0";//是否选中
    private String img_url = "";//图片路径

    public String getImg_id() {
        return img_id;
    }

    public String getImg_name() {
        return img_name;
    }

    public String getImg_select() {
        return img_select;
    }

    public String getImg_title() {
        return img_title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public void setImg_name(String img_name) {
        this.img_name = img_name;
    }

    public void setImg_select(String img_select) {
        this.img_select = img_select;
    }

    public void setImg_title(String img_title) {
        this.img_title = img_title;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * Declared after the accessors, but it only calls Object's constructor and leaves the field
     * defaults in place.
     */
    public FSWLaunchListBean() {
        super();
    }
}
