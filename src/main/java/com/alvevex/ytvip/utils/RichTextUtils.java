package com.alvevex.ytvip.utils;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * HTML text with images from urls. Images are fetched while the HTML is parsed, so parsing runs
 * off the main thread.
 */
public class RichTextUtils {
    private static final float DEFAULT_SCALE = 1f;

    /**
     * Loads the image at src and blocks until it is there; null when it cannot be loaded. Never
     * call this on the main thread.
     */
    public static Drawable getUrlDrawable(String src) {
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        try {
            return Glide.with(BaseApplication.getAppContext()).asDrawable().load(src).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses each HTML text with the getter; the list keeps the order of htmls, null texts give
     * empty text. Subscribe off the main thread.
     */
    public static Observable<List<Spanned>> showRichHtmlWithImageUrl(List<String> htmls, ImageGetter imageGetter) {
        return Observable.fromCallable(() -> {
            List<Spanned> result = new ArrayList<>();
            for (String html : htmls) {
                result.add(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
            }
            return result;
        });
    }

    public static void showRichHtmlWithImageUrl(TextView textView, String html) {
        showRichHtmlWithImageUrl(textView, html, 1);
    }

    /**
     * Shows the HTML in textView, with images scale times their size but no wider than the view.
     */
    public static void showRichHtmlWithImageUrl(TextView textView, String html, int scale) {
        List<String> htmls = new ArrayList<>();
        htmls.add(html);
        showRichHtmlWithImageUrl(htmls, new ImageGetter(textView, scale))
                .compose(RxSchedulers.io_main())
                .subscribe(spanned -> textView.setText(spanned.get(0)), Throwable::printStackTrace);
    }

    /**
     * Sizes each image for target: either scale times its own size, or (fitWidth) as wide as the
     * view; never wider than the view once it is laid out.
     */
    public static class ImageGetter implements Html.ImageGetter {
        private final TextView target;
        private final float scale;
        private final boolean fitWidth;

        public ImageGetter(TextView target, float scale) {
            this.target = target;
            this.scale = scale;
            this.fitWidth = false;
        }

        public ImageGetter(TextView target, boolean fitWidth) {
            this.target = target;
            this.scale = DEFAULT_SCALE;
            this.fitWidth = fitWidth;
        }

        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = getUrlDrawable(source);
            if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
                return drawable;
            }
            int viewWidth = target != null ? target.getWidth() - target.getPaddingLeft() - target.getPaddingRight() : 0;
            float width = drawable.getIntrinsicWidth() * scale;
            if (viewWidth > 0 && (fitWidth || width > viewWidth)) {
                width = viewWidth;
            }
            float height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, Math.round(width), Math.round(height));
            return drawable;
        }
    }
}
