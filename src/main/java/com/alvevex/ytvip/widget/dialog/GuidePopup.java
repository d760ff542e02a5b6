/*
 * A full-screen guide shows a sequence of pages, one at a time, and records under a tag that the
 * guide was seen so that it is not shown again. Builder collects page factories (images, GIFs or
 * custom views), a tag and a background colour. create returns null when the stored flag for the
 * tag is already true. The popup takes pages from the front of the factory list in order. Each
 * page receives the shared ICallback, whose next shows the following page or closes the guide when
 * none are left. Any close goes through dismiss, which writes the seen flag.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class GuidePopup extends BasePopupWindow {

    private final String tag;
    /**
     * This is the same list the Builder filled. next removes entries from it, so the popup
     * consumes the Builder's pages.
     */
    private final List<ViewCreator> creators;
    private final FrameLayout contentLayout;

    @Override
    public void dismiss() {
        // The flag is saved before closing, so a close by next, quit or the last page makes every
        // later Builder.create with this tag return null.
        SPUtils.getInstance().put(tag, true);
        super.dismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_guide);
    }

    private GuidePopup(Context context, String tag, List<ViewCreator> viewCreators, int bgColor) {
        super(context);
        this.tag = tag;
        this.creators = viewCreators;
        contentLayout = (FrameLayout) findViewById(R.id.fm_content);
        // The first page is shown during construction. If no pages were added, next dismisses at
        // once and still marks the tag as seen.
        callback.next();
        // A colour of 0 means none was set through setBgColor, so a fixed default background is
        // used.
        setBackgroundColor(bgColor == 0 ? Color.parseColor("#323232") : bgColor);
    }


    private final ICallback callback = new ICallback() {
        @Override
        public void next() {
            if (CollectionUtils.isEmpty(creators)) {
                dismiss();
                return;
            }
            // Removing the head keeps the order in which pages were added: with pages [P1, P2],
            // the first call shows P1, the second shows P2, and the third finds the list empty and
            // dismisses.
            ViewCreator creator = creators.remove(0);
            contentLayout.removeAllViews();
            contentLayout.addView(creator.create(getContext(), callback));

        }

        @Override
        public void quit() {
            dismiss();
        }
    };


    public interface ViewCreator {

        View create(Context context, ICallback callback);
    }

    public interface ICallback {

        void next();

        void quit();
    }

    public static final class Builder {

        private final List<ViewCreator> creators = new ArrayList<>();
        private final Context context;
        private String tag;
        private int bgColor;


        /**
         * For GIF pages, the static resource is set first so the view shows something, and then
         * the loader is given the same id to play it.
         */
        private View createGifView(int res, Context context, ICallback callback) {
            ImageView imageView = createClickableImageView(context, callback);
            imageView.setImageResource(res);
            ImageLoaderUtils.displayGif(context, imageView, res);
            return imageView;
        }

        private View createImageView(int res, Context context, ICallback callback) {
            final ImageView imageView = createClickableImageView(context, callback);
            imageView.setImageResource(res);
            return imageView;
        }

        private ImageView createClickableImageView(Context context, ICallback callback) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each image fills its parent and is stretched with FIT_XY, so every page covers the
            // whole guide area whatever the image's aspect ratio.
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(view -> {
                // Tapping anywhere on an image page moves to the next page. On the last page, the
                // tap closes the guide.
                callback.next();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            return imageView;
        }


        private Builder(Context context) {
            this.context = context;
        }

        public static Builder with(Context context) {
            return new Builder(context);
        }

        public Builder addGif(@DrawableRes int... gifResources) {
            for (int gifResource : gifResources) {
                // Each resource gets its own factory, so views are built only when their turn
                // comes, in the order of the arguments.
                addView((context, callback) -> createGifView(gifResource, context, callback));
            }
            return this;
        }

        public Builder addImage(@DrawableRes int... imageResources) {
            for (int imageResource : imageResources) {
                addView((context, callback) -> createImageView(imageResource, context, callback));
            }
            return this;
        }

        public Builder addView(ViewCreator viewCreator) {
            creators.add(viewCreator);
            return this;
        }

        public BasePopupWindow create() {
            // When the stored flag for the tag is true, no popup is made and null is returned, so
            // callers must check for null or use show.
            return !SPUtils.getInstance().getBoolean(tag, false)
                ? new GuidePopup(context, tag, creators, bgColor) : null;
        }


        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /**
         * Shows the guide only if create made one; for an already-seen tag this does nothing.
         */
        public void show() {
            BasePopupWindow popup = create();
            if (popup != null) {
                popup.showPopupWindow();
            }
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

    }
}
