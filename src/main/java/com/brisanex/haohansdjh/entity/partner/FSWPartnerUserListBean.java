/*
 * Holds one user-list entry with an id, a join time and a username, each stored as a plain String
 * and returned unchanged, with no parsing, checks or defaults, so unset fields read null.
 */
package com.brisanex.haohansdjh.entity.partner;

import java.io.Serializable;

public class FSWPartnerUserListBean implements Serializable {
    private String id;
    private String jointime;
    private String username;

    public String getId() {
        return id;
    }

    public String getJointime() {
        return jointime;
    }

    public String getUsername() {
        return username;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJointime(String jointime) {
        this.jointime = jointime;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
