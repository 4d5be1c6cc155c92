/*
 * Stand-in for Umeng share (UShare) ShareAction: a plain stand-in with no share host and no share
 * board, so open() shows nothing and share() sends nothing (no callback comes).
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {

    public ShareAction(Activity activity) {
    }

    /**
     * These setters store nothing here, while UShare's ShareAction keeps the platforms, media and
     * callback for share() and open().
     */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        return this;
    }

    public void share() {
    }

    public void open() {
    }

    public void open(ShareBoardConfig config) {
    }

    public void close() {
    }
}
