/*
 * Wraps Glide calls that load a path, file, resource id or bitmap into an ImageView or a custom
 * target, with preset placeholder, error image, scaling, disk caching and cross-fade. Each method
 * builds one request from Glide.with(context), and Glide then loads it asynchronously. Most
 * methods reject a null ImageView with IllegalArgumentException before building the request.
 * Builder calls placed after apply(options) override the same setting inside options, and several
 * methods do this with the disk cache strategy.
 */
package com.alvevex.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvevex.common.R;
import com.alvevex.common.widget.RoundedCornersTransform;

import java.io.File;

/**
 * 图片加载类 基于Glide封装
 */

public class ImageLoaderUtils {

    /**
     * 加载带占位图和错误图的图片
     *
     * @param path
     * @param imageView
     * @param resId
     */
    public static void display(Context context, ImageView imageView, String path, int resId, int id) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // Disk caching is off here, so every call fetches path again. resId shows while loading
        // and id on failure, with a cross-fade when the image arrives.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).load(path).apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(resId)
                .error(id)
                .into(imageView);
    }

    /**
     * 加载图片，使用默认占位图
     *
     * @param path
     * @param imageView
     */
    public static void display(Context context, ImageView imageView, String path) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // centerCrop fills the whole view and cuts off edges that do not fit its aspect ratio. The
        // same default drawable covers both loading and failure.
        Glide.with(context).load(path).apply(options).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.ic_glide_default).error(R.drawable.ic_glide_default).centerCrop().into(imageView);
    }

    /**
     * 加载高清大图
     *
     * @param path
     * @param imageView
     */
    public static void displayBigPhoto(Context context, ImageView imageView, String path) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // 使用ARGB_8888解码
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL);
        // asBitmap decodes to a static bitmap, so animated sources show one frame and no
        // cross-fade is set. ARGB_8888 uses 4 bytes per pixel, about 8.3 MB for a 1920x1080 image.
        Glide.with(context).asBitmap().load(path).apply(options).placeholder(R.drawable.ic_glide_default).error(R.drawable.ic_glide_default).into(imageView);
    }

    /**
     * 加载缩略图
     *
     * @param path
     * @param imageView
     */
    public static void displaySmallPhoto(Context context, ImageView imageView, String path) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // thumbnail(0.5F) starts a second request at half the target size and shows it until the
        // full image is ready; for a 200x200 view that is a 100x100 load.
        Glide.with(context).asBitmap().load(path).apply(options).placeholder(R.drawable.ic_glide_default).error(R.drawable.ic_glide_default).thumbnail(0.5F).into(imageView);
    }

    /**
     * 加载图片，不设置占位图
     */
    public static void displayWithoutPlaceholder(Context context, ImageView imageView, String path) {
        // No options are applied, so Glide's defaults decide caching, scaling and transition, and
        // a failed load has no error image.
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * 加载裁剪后的圆形图片
     *
     * @param path
     * @param imageView
     */
    public static void displayRound(Context context, ImageView imageView, String path) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // No placeholder is set, so the view is empty while loading. ic_head_default appears only
        // on failure.
        Glide.with(context).load(path).apply(options).error(R.mipmap.ic_head_default).centerCrop().transform(new CircleCrop()).into(imageView);
    }

    /**
     * 加载带占位图的裁剪后的圆形图片
     *
     * @param path
     * @param imageView
     * @param resId
     */
    public static void displayRound(Context context, ImageView imageView, String path, int resId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The same resId serves as placeholder and error image, so a failed load looks the same as
        // a pending one.
        Glide.with(context).load(path).apply(options).error(resId).placeholder(resId).centerCrop().transform(new CircleCrop()).into(imageView);
    }

    /**
     * 加载带占位图的图片
     *
     * @param path
     * @param imageView
     * @param resId
     */
    public static void display(Context context, ImageView imageView, String path, int resId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        // The later diskCacheStrategy(ALL) overrides the NONE inside options, so this overload
        // does cache on disk.
        Glide.with(context).load(path).apply(options).placeholder(resId).error(resId).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL) //缓存原始图和已转换图像
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * 加载图片并设置圆角半径
     *
     * @param path
     * @param imageView
     * @param roundRadius 圆角半径
     */
    public static void displayRoundCorners(Context context, ImageView imageView, String path, int roundRadius) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // RoundedCorners takes its radius in pixels, not dp, so a value taken from a dp dimension
        // must be converted before the call.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(roundRadius));
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /**
     * 加载图片 不设置占位图
     *
     * @param path
     * @param imageView
     */
    public static void displayNoPlaceholderCenterCrop(Context context, ImageView imageView, String path) {
        // Same as displayWithoutPlaceholder, except that the image is center-cropped to fill the
        // view.
        Glide.with(context).load(path).centerCrop().into(imageView);
    }

    /**
     * 加载gif动画
     *
     * @param path
     * @param imageView
     */
    public static void displayGif(Context context, ImageView imageView, String path) {
        // asGif makes the load fail when the source is not a GIF, instead of showing a static
        // image.
        Glide.with(context).asGif().load(path).into(imageView);
    }

    /**
     * 加载gif动画
     *
     * @param resId
     * @param imageView
     */
    public static void displayGif(Context context, ImageView imageView, int resId) {
        // Loads a GIF bundled as a resource; like the path overload, it sets no placeholder or
        // error image.
        Glide.with(context).asGif().load(resId).into(imageView);
    }

    /**
     * 加载图片，使用默认占位图
     *
     * @param path
     * @param imageView
     * @param flag
     */
    public static void display(Context context, ImageView imageView, String path, boolean flag) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The trailing diskCacheStrategy(ALL) repeats what options already set. No transformation
        // is given, so Glide scales according to the ImageView's own scaleType.
        Glide.with(context).load(path).apply(options).placeholder(R.drawable.ic_glide_default).error(R.drawable.ic_glide_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 加载资源图片，使用默认占位图
     *
     * @param resId
     * @param imageView
     * @param flag
     */
    public static void display(Context context, ImageView imageView, int resId, boolean flag) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // Same request as the path overload above, with a resource id as the source.
        Glide.with(context).load(resId).apply(options).placeholder(R.drawable.ic_glide_default).error(R.drawable.ic_glide_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * 加载带占位图的图片，不使用动画
     *
     * @param path 图片路径
     * @param imageView image view component
     */
    public static void display(Context context, ImageView imageView, String path, boolean flag, int resId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // dontAnimate makes animated sources such as GIFs load as a static image. No disk strategy
        // is set, so Glide's default applies.
        RequestOptions options = new RequestOptions().placeholder(resId).error(resId).dontAnimate();
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /**
     * load image
     */
    //centerCrop 进行缩放，但是只显示图片的 中心区域，fitCenter 会缩放图片的长宽，使之和imageview的目标大小一样。
    // FitCenter等比例缩放图片，宽或高的最小值会和ImageView相等。图片显示不完整，但不会变形。ImageView多余的地方用ScaleType指定的方式填充。
    // CenterCrop 等比例缩放图片，直到图片的宽高都大于等于ImageView的宽度，然后截取中间的显示。图片不会变形，显示不完整
    public static void display(Context context, ImageView imageView, File file) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The File is handed straight to Glide, so a missing or unreadable file shows the default
        // error drawable instead of throwing here.
        Glide.with(context).load(file).apply(options).centerCrop().placeholder(R.drawable.ic_glide_default).error(R.drawable.ic_glide_default).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    public static void display(Context context, String uri, SimpleTarget<Drawable> target) {
        // No ImageView is involved; the caller's target receives the drawable. centerInside only
        // ever shrinks, so a small image keeps its own size.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context)
                .asDrawable()
                .load(uri)
                .apply(options)
                .placeholder(R.drawable.ic_glide_default)
                .error(R.drawable.ic_glide_default)
                .centerInside().transition(DrawableTransitionOptions.withCrossFade()).into(target);
    }

    public static void display(Context context, ImageView imageView, int resId) {

        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

        // Resource images are cached with ALL as well, so the center-cropped result can be reused
        // from the disk cache.
        Glide.with(context).load(resId).apply(options).placeholder(R.drawable.ic_glide_default).error(R.drawable.ic_glide_default).centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /**
     * 加载视频首图
     */
    public static void displayVideoFirstImg(Context context, ImageView imageView, String videoUrl) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // The URL goes to Glide unchanged, so whether a video frame appears depends on the
        // decoders Glide has for that source; otherwise the default error drawable shows.
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(videoUrl).apply(options).placeholder(R.drawable.ic_glide_default).error(R.drawable.ic_glide_default).into(imageView);
    }

    /**
     * 带进度条的图片加载
     *
     * @param context
     * @param path           路径
     * @param imageView      图片控件
     * @param placeHolder    占位图
     * @param loadingLayout  进度布局
     * @param imageViewLoade 进度图
     */
    public static void displayWithLoading(Context context, ImageView imageView, String path, int placeHolder, LinearLayout loadingLayout, final ImageView imageViewLoade) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // The loading layout and its animation start before the request, and both callbacks below
        // undo them. imageViewLoade's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        loadingLayout.setVisibility(View.VISIBLE);
        final AnimationDrawable animationDrawableErr = (AnimationDrawable) imageViewLoade.getDrawable();
        animationDrawableErr.start();
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        // As in display(..., int resId), the later diskCacheStrategy(ALL) overrides NONE. The
        // request goes into a SimpleTarget, not the ImageView, so the error image reaches
        // imageView only through onLoadFailed.
        Glide.with(context)
                .load(path)
                .apply(options)
                .placeholder(placeHolder)
                .error(placeHolder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // errorDrawable is the placeHolder resource given to error(...), so a
                        // failed load ends with the placeholder shown and the loading layout
                        // hidden.
                        imageView.setImageDrawable(errorDrawable);
                        loadingLayout.setVisibility(View.GONE);
                        animationDrawableErr.stop();
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The target sets the drawable itself, hides the loading layout and stops
                        // the animation, on success and on failure.
                        imageView.setImageDrawable(resource);
                        loadingLayout.setVisibility(View.GONE);
                        animationDrawableErr.stop();
                    }
                });
    }


    /**
     * 加载图片，居中裁剪并设置圆角半径
     *
     * @param path
     * @param imageView
     * @param roundRadius 圆角半径
     */
    public static void displayRoundCornersWithScaleType(Context context, ImageView imageView, String path, int roundRadius) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        // Order matters: CenterCrop first fills the view's aspect ratio, then RoundedCorners
        // rounds the corners of that cropped bitmap; the reverse would crop the rounded corners
        // away.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCorners(roundRadius));
        RequestOptions options = RequestOptions.bitmapTransform(multi);

        Glide.with(context).load(path).apply(options).into(imageView);
    }

    /**
     * 加载Bitmap并设置圆角半径
     *
     * @param imageView
     * @param bitmap
     * @param width     圆角半径
     */
    public static void displayRoundCornersWithBitmap(Context context, ImageView imageView, Bitmap bitmap, int width) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // width serves as the corner radius in pixels. The bitmap is passed to Glide as the
        // source, so it goes through the transform rather than being set on the view directly.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(width));
        Glide.with(context).load(bitmap).apply(options).into(imageView);
    }


    /**
     * 加载图片并分别设置四个角的圆角半径
     *
     * @param imageView
     * @param resId     占位图
     * @param path
     * @param radius    圆角半径，最多四个
     */
    public static void displayRoundCorners(Context context, ImageView imageView, int resId, String path, float... radius) {
        if (imageView == null || radius.length > 4) {
            throw new IllegalArgumentException("argument error");
        }
        // Missing radii default to 0f and more than four values are rejected. radius[0] is always
        // read, so an empty array throws ArrayIndexOutOfBoundsException.
        RequestOptions options = new RequestOptions().transform(new RoundedCornersTransform(radius[0], radius.length > 1 ? radius[1] : 0f, radius.length > 2 ? radius[2] : 0f, radius.length > 3 ? radius[3] : 0f));
        // Example: radius {8f, 4f} gives RoundedCornersTransform(8f, 4f, 0f, 0f). resId is used as
        // both placeholder and error image.
        Glide.with(context).load(path).placeholder(resId).error(resId).fitCenter().apply(options).into(imageView);
    }
}
