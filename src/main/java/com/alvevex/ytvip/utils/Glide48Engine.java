/*
 * Image loader for the Matisse picker, built on Glide. Thumbnails, GIF ones included, are decoded
 * as still bitmaps at a square size and center-cropped. Full images are fitted inside the given
 * width and height at high priority, and GIF previews are loaded animated, which
 * supportAnimatedGif reports.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class Glide48Engine implements ImageEngine {

    public Glide48Engine() {
    }

    @Override
    public void loadThumbnail(
            Context context,
            int resize,
            Drawable placeholder,
            ImageView imageView,
            Uri uri) {

        // A square target of resize pixels, cropped to fill the cell; the placeholder shows while
        // the image loads.
        RequestOptions options = new RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop();

        // asBitmap decodes a single still frame, even when the source is animated.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);

    }

    @Override
    public void loadGifThumbnail(
            Context context,
            int resize,
            Drawable placeholder,
            ImageView imageView,
            Uri uri) {

        RequestOptions options = new RequestOptions()
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop();

        // thumbnails are loaded as static bitmaps
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadImage(
            Context context,
            int resizeX,
            int resizeY,
            ImageView imageView,
            Uri uri) {

        // fitCenter scales the whole image inside resizeX by resizeY without cropping, and high
        // priority loads it ahead of normal requests.
        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter();

        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(imageView);

    }

    @Override
    public void loadGifImage(
            Context context,
            int resizeX,
            int resizeY,
            ImageView imageView,
            Uri uri) {

        // No crop or fit transform is applied here, only the size and the priority.
        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH);

        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
