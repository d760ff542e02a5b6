/*
 * Butter Knife binding that fills OcrResultActivity's four view fields from the layout and clears
 * them again in unbind.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class OcrResultActivity_ViewBinding implements Unbinder {
    private OcrResultActivity target;

    @UiThread
    public OcrResultActivity_ViewBinding(OcrResultActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OcrResultActivity_ViewBinding(OcrResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, so
        // the layout must contain all four ids.
        target.mIvOcrCover = Utils.findRequiredViewAsType(source, R.id.iv_ocr, "field 'mIvOcrCover'", ImageView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTvTakePhoto = Utils.findRequiredViewAsType(source, R.id.tv_take_photo, "field 'mTvTakePhoto'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OcrResultActivity target = this.target;
        // A second unbind call throws, because the target reference is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvOcrCover = null;
        target.mIvBack = null;
        target.mViewPager = null;
        target.mTvTakePhoto = null;
    }
}
