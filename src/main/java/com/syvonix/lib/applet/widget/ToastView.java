/*
 * Shows an overlay that starts hidden and holds an optional title plus one visual: a built-in
 * icon, a spinner or a decoded bitmap. Options come from a JSON string or from typed arguments.
 * Each show cancels any pending auto-hide, then sets the text, applies the touch mask and picks
 * the visual through setImage, which resizes the box through changeLayout. It then posts mRunnable
 * on mHandler when the duration is not negative. Loading mode never schedules a hide, and
 * hideWithoutConflict uses the spinner's visibility to tell a loading request from a toast
 * request.
 */
package com.syvonix.lib.applet.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.config.AppConfig;
import com.syvonix.lib.applet.modules.ext.BitmapUtils;
import com.syvonix.lib.applet.modules.ext.DensityUtils;
import com.syvonix.lib.applet.modules.log.FLog;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ToastView extends FrameLayout {
    private static final String TAG = "ToastView";

    private LinearLayout mLayout;
    private ImageView mImage;
    private ProgressBar mLoading;
    private TextView mText;

    /**
     * Posted by show with the toast duration; clearCallbacks removes it so an older timer cannot
     * hide a newer toast.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };
    private Handler mHandler;
    /**
     * Set only by the AppConfig constructor; without it, image paths from JSON options are used
     * exactly as given.
     */
    private AppConfig appConfig;

    public ToastView(Context context) {
        super(context);
        init(context);
    }

    public ToastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ToastView(Context context, AppConfig appConfig) {
        super(context);
        this.appConfig = appConfig;
        init(context);
    }

    private void init(Context context) {
        setVisibility(GONE);
        inflate(context, R.layout.fin_applet_toast_view, this);
        mLayout = findViewById(R.id.toast_layout);
        mImage = findViewById(R.id.toast_image);
        mLoading = findViewById(R.id.toast_loading);
        mText = findViewById(R.id.toast_text);

        // Handler() binds to the constructing thread's Looper, so the view must be built on a
        // thread that has one, and auto-hide runs there.
        mHandler = new Handler();
    }

    /**
     * True means a visual is shown: text margins are 12dp on the top and sides and 8dp below, and
     * the box is at least 120dp square. The visual gets a 24dp top margin and horizontal centering
     * only while the text is visible. False means text only: 14dp above and below and at least
     * 48dp. Because it reads mText's visibility, the text must be set first.
     */
    private void changeLayout(boolean isNotEmpty) {
        int padding = 12;
        int tMargin = 14;
        int bMargin = 14;
        int icontMargin = 24;
        int textBMargin = 8;
        int minSize = 48;

        padding = DensityUtils.dp2px(this, padding);

        LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) mText.getLayoutParams();
        if (isNotEmpty) {
            textLayoutParams.topMargin = padding;
            textLayoutParams.bottomMargin = DensityUtils.dp2px(this, textBMargin);
            textLayoutParams.leftMargin = padding;
            textLayoutParams.rightMargin = padding;
            minSize = DensityUtils.dp2px(this, 120);
            mLayout.setMinimumWidth(minSize);
            mLayout.setMinimumHeight(minSize);
            LinearLayout.LayoutParams loadingLayoutParams = (LinearLayout.LayoutParams) mLoading.getLayoutParams();
            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) mImage.getLayoutParams();
            if (mText.getVisibility() == VISIBLE) {
                loadingLayoutParams.topMargin = DensityUtils.dp2px(this, icontMargin);
                imageLayoutParams.topMargin = DensityUtils.dp2px(this, icontMargin);
                mLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                loadingLayoutParams.topMargin = 0;
                imageLayoutParams.topMargin = 0;
                mLayout.setGravity(Gravity.CENTER);
            }
        } else {
            textLayoutParams.bottomMargin = DensityUtils.dp2px(this, bMargin);
            textLayoutParams.topMargin = DensityUtils.dp2px(this, tMargin);
            textLayoutParams.leftMargin = padding;
            textLayoutParams.rightMargin = padding;
            minSize = DensityUtils.dp2px(this, minSize);
            mLayout.setMinimumWidth(minSize);
            mLayout.setMinimumHeight(minSize);
            mLayout.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Only these four keywords select a built-in visual; setImage treats any other non-empty value
     * as a file path.
     */
    private boolean isIcon(String image) {
        return Arrays.asList("success", "error", "loading", "none").contains(image);
    }

    /**
     * A value outside the four keywords matches no branch and changes nothing.
     */
    private void setIcon(String image) {
        if ("success".equals(image)) {
            mLoading.setVisibility(GONE);
            mImage.setVisibility(VISIBLE);
            mImage.setImageResource(R.drawable.fin_applet_toast_success);
            changeLayout(true);
        } else if ("error".equals(image)) {
            mLoading.setVisibility(GONE);
            mImage.setVisibility(VISIBLE);
            mImage.setImageResource(R.drawable.fin_applet_public_toast_error);
            changeLayout(true);
        } else if ("loading".equals(image)) {
            mLoading.setVisibility(VISIBLE);
            mImage.setVisibility(GONE);
            changeLayout(true);
        } else if ("none".equals(image)) {
            mLoading.setVisibility(GONE);
            mImage.setVisibility(GONE);
            changeLayout(false);
        }
    }

    /**
     * If the file decodes to null, icon is the fallback: empty means no visual, a keyword is used
     * as it is, and any other text gives the success icon. Example: an undecodable "/tmp/a.png"
     * with icon "error" shows the error drawable, and with icon "abc" it shows success.
     */
    private void setImage(String image, String icon) {
        if (TextUtils.isEmpty(image)) {
            mLoading.setVisibility(GONE);
            mImage.setVisibility(GONE);
            changeLayout(false);
        } else {
            if (isIcon(image)) {
                setIcon(image);
            } else {
                mLoading.setVisibility(GONE);
                Bitmap bitmap = BitmapUtils.decodeFile(new File(image), null);
                if (bitmap == null) {
                    if (TextUtils.isEmpty(icon)) {
                        mImage.setVisibility(GONE);
                        changeLayout(false);
                    } else if (isIcon(icon)) {
                        setIcon(icon);
                    } else {
                        setIcon("success");
                    }
                } else {
                    mImage.setVisibility(VISIBLE);
                    mImage.setImageBitmap(bitmap);
                    changeLayout(true);
                }
            }
        }
    }

    /**
     * While masked, the listener returns true for every touch on this view, so none passes through
     * it.
     */
    private void setMask(boolean mask) {
        if (mask) {
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        } else {
            setOnTouchListener(null);
        }
    }

    public void clearCallbacks() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    public void hide() {
        setVisibility(GONE);
        clearCallbacks();
    }

    /**
     * A loading hide (true) acts only while the spinner is visible, and a toast hide (false) acts
     * only while it is not. Any other case leaves the view and its timer alone, so hiding a toast
     * cannot dismiss a loading indicator.
     */
    public void hideWithoutConflict(boolean isLoading) {
        boolean isShowLoading = isLoading();
        if (isLoading && isShowLoading) {
            setVisibility(GONE);
            clearCallbacks();
        } else if (!isLoading && !isShowLoading) {
            setVisibility(GONE);
            clearCallbacks();
        }
    }

    /**
     * hide does not reset the spinner, so after hiding this still reflects the last content shown.
     */
    public boolean isLoading() {
        return mLoading.getVisibility() == VISIBLE;
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops a pending auto-hide from running after the view leaves the window.
        clearCallbacks();
        super.onDetachedFromWindow();
    }

    /**
     * org.json optString gives "" for missing keys. A parse exception is only logged, leaving null
     * strings, 1500 ms and no mask. Example: {"title":"Saved","icon":"success"} shows the success
     * icon with text and hides after 1500 ms.
     */
    public void show(boolean isLoading, String options) {
        clearCallbacks();
        String title = null,
                icon = null,
                image = null;
        long duration = 1500;
        boolean mask = false;

        try {
            JSONObject jo = new JSONObject(options);
            title = jo.optString("title");
            icon = jo.optString("icon");
            image = jo.optString("image");
            duration = jo.optLong("duration", 1500);
            mask = jo.optBoolean("mask", false);
        } catch (Exception e) {
            FLog.e(TAG, e.getMessage());
        }

        // A non-empty image is turned into a local absolute path only when an AppConfig was
        // supplied.
        if (image != null && !image.isEmpty() && appConfig != null) {
            image = appConfig.getLocalFileAbsolutePath(getContext(), image);
        }
        show(isLoading, title, icon, image, duration, mask);
    }

    public void showForever(String title, String icon) {
        // Duration -1 fails the non-negative check, so the toast stays until hidden; the empty
        // image leaves icon to decide the visual.
        show(false, title, icon, "", -1L, false);
    }

    public void showLoading(String title, boolean mask) {
        // Loading mode ignores icon and duration and shows the spinner until hidden.
        show(true, title, null, null, null, mask);
    }

    public void showToast(String title, String icon, String image, Long duration, boolean mask) {
        show(false, title, icon, image, duration, mask);
    }

    private void show(boolean isLoading, String title, String icon, String image,
                      Long duration, boolean mask) {
        clearCallbacks();

        if (TextUtils.isEmpty(title)) {
            mText.setText("");
            mText.setVisibility(View.GONE);
        } else {
            // Max ems comes from the ratio of line height to the width of one sample character: 12
            // divided by that ratio for a text-only toast, 8 otherwise, rounded up. Example: a
            // 40px line and a 32px width give a ratio of 1.25, so 9.6 rounds up to 10 ems, or 6.4
            // rounds up to 7.
            double lineHeight = mText.getLineHeight();
            double fontWidth = mText.getPaint().measureText("\u6d4b");

            BigDecimal bigDecimal;

            if (!isLoading && ((icon == null || icon.isEmpty() || icon.equals("none")) &&
                    (image == null || image.isEmpty() || image.equals("none")))) {
                bigDecimal = BigDecimal.valueOf(12 / (lineHeight / fontWidth));
            } else {
                bigDecimal = BigDecimal.valueOf(8 / (lineHeight / fontWidth));
            }
            mText.setMaxEms(bigDecimal.setScale(0, RoundingMode.UP).intValue());

            mText.setText(title);
            // Text visibility must be final before setImage, because changeLayout reads it to
            // choose margins and gravity.
            mText.setVisibility(View.VISIBLE);
        }

        setMask(mask);

        if (isLoading) {
            setImage("loading", null);
        } else {
            // A non-empty image takes precedence and icon serves only as its fallback.
            if (!TextUtils.isEmpty(image)) {
                setImage(image, icon);
            } else {
                setImage(icon, null);
            }

            // Zero posts the hide for the next message-loop turn; a negative or null duration
            // keeps the toast up.
            if (duration != null && duration >= 0) {
                mHandler.postDelayed(mRunnable, duration);
            }
        }

        setVisibility(VISIBLE);
    }

    /**
     * Null name or null options hides the view without condition. With noConflict true, only
     * hideLoading and hideToast act, and any other name leaves the view as it is. A malformed
     * options string falls back to a plain hide.
     */
    public void hide(@Nullable String name, @Nullable String options) {
        if (options == null || name == null) {
            hide();
            return;
        }
        try {
            JSONObject optionsObj = new JSONObject(options);
            boolean noConflict = optionsObj.optBoolean("noConflict");
            if (noConflict) {
                if (TextUtils.equals(name, "hideLoading")) {
                    hideWithoutConflict(true);
                } else if (TextUtils.equals(name, "hideToast")) {
                    hideWithoutConflict(false);
                }
            } else {
                hide();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hide();
        }
    }
}
