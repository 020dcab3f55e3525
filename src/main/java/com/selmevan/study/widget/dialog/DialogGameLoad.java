/*
 * Shows a loading dialog whose single image view plays an animated GIF taken from the app's mipmap
 * resources.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selmevan.study.R;

public class DialogGameLoad extends Dialog {

    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    public DialogGameLoad(Context context) {
        super(context, R.style.dialog_loading);
        setContentView(R.layout.widget_dialog_game_loading);
        // Binding must come before the Glide call, because ivLoading stays null until ButterKnife
        // fills it from the layout that was just set.
        ButterKnife.bind(this);
        Glide.with(context).asGif()
                .load(R.mipmap.game_loading_gif)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ivLoading);
    }
}
