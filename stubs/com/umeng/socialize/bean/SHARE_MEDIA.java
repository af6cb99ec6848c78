// Stand-in for umeng share (com.umeng.socialize), which no registry serves: only the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
