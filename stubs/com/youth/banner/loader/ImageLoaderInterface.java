// Stand-in for Banner 1.x (com.youth.banner), which no registry serves at 1.x: only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Makes a page view and loads one image into it. */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
