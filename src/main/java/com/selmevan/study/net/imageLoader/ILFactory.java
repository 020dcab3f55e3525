/*
 * Hands out one shared ILoader whose Glide implementation loads a URL into an ImageView, tying
 * each request to the view's own context.
 */
package com.selmevan.study.net.imageLoader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading (Glide).
 */
public class ILFactory {
    private static final ILoader loader = new GlideLoader();

    public static ILoader getLoader() {
        return loader;
    }

    public interface ILoader {
        void loadNet(ImageView target, String url, RequestOptions options);
    }

    private static class GlideLoader implements ILoader {
        @Override
        public void loadNet(ImageView target, String url, RequestOptions options) {
            // A null options argument falls back to a default RequestOptions, so callers may pass
            // null.
            Glide.with(target.getContext())
                    .load(url)
                    .apply(options != null ? options : new RequestOptions())
                    .into(target);
        }
    }
}
