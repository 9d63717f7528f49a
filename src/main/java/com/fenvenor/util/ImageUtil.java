/*
 * Loads a URL into an ImageView with Glide and the shared image options; null becomes "".
 */
package com.fenvenor.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenvenor.ext.ImageViewGlideExtKt;

public class ImageUtil {
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url == null ? "" : url).apply(ImageViewGlideExtKt.getImgOptions()).into(view);
    }
}
