/*
 * Stand-in for Umeng share (UShare) bean.SHARE_MEDIA: the platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, MORE, SMS, EMAIL, FLICKR, FOURSQUARE, TUMBLR, POCKET, PINTEREST,
    INSTAGRAM, GOOGLEPLUS, YNOTE, EVERNOTE
}
