/*
 * Holds the member profile: the avatar, two numeric codes, the username and a nested
 * FSWUserDataInfoBean. Only the avatar has a setter, so the picture is the one value the app can
 * change on an existing instance.
 */
package com.brisanex.haohansdjh.entity.fsw_user;

import java.io.Serializable;

/**
 * The member of Member/memberInfo, filled by Gson (field names
 * are the JSON keys) and kept as MainApplication.userInfo. is_real (-1, 0, 1) and member_level (1
 * to 4) are text parsed as numbers.
 */
public class FSWUserInfoBean implements Serializable {

    private String avatar;
    private String is_real;
    private String member_level;
    private String username;
    /**
     * Starts as an empty object, so getUser_info gives an object rather than null when the reply
     * omits user_info.
     */
    private FSWUserDataInfoBean user_info = new FSWUserDataInfoBean();

    public String getAvatar() {
        return avatar;
    }

    public String getIs_real() {
        return is_real;
    }

    public String getMember_level() {
        return member_level;
    }

    public String getUsername() {
        return username;
    }

    public FSWUserDataInfoBean getUser_info() {
        return user_info;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
