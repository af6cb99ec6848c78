// Stand-in for umeng share (com.umeng.socialize), which no registry serves: only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** An image given by resource id. */
public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
