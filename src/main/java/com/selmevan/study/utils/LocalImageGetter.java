/*
 * Supplies drawables for the images of an HTML text. Each getDrawable call returns an empty
 * placeholder at once and starts a Glide load for that source. When the bitmap arrives, it is put
 * into the placeholder at its pixel size and the text view's text is set again, so the text is
 * laid out anew with the image in place.
 */
package com.selmevan.study.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of an HTML text (img src) with Glide and shows them in the text view once
 * loaded.
 */
public class LocalImageGetter implements Html.ImageGetter {
    private final TextView textView;
    private final Context context;

    public LocalImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A LevelListDrawable with no levels has zero bounds and draws nothing, so the text first
        // appears without the image.
        LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // The loaded bitmap becomes level 1, the only level. Setting the bounds and then
                // that level makes the placeholder show the bitmap at its own width and height.
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                drawable.setLevel(1);
                // Setting the same text makes the view lay out its spans again, so the image's new
                // bounds take space.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
