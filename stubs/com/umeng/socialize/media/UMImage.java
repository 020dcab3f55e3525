/*
 * Stand-in for Umeng Share's UMImage (not served): an image to share, from a bitmap, a resource or a URL.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private Bitmap bitmap;
    private int resId;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }

    @Override
    public boolean isEmpty() {
        return bitmap == null && resId == 0 && super.isEmpty();
    }
}
