/*
 * Holds one grid button built field by field through its setters, since no constructor takes
 * values. The grid reads the label, the icon name and the click key back through the getters.
 */
package com.brisanex.haohansdjh.entity.home;

import java.io.Serializable;

/**
 * One button of the delegate home grids, built in code (name
 * is the label, icon a drawable name, title the key sent to the click listener).
 */
public class FSWHomeButtonBean implements Serializable {

    private String id;
    private String name;
    private String icon;
    private String title;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
