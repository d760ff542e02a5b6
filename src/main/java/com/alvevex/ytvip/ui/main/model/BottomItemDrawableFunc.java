package com.alvevex.ytvip.ui.main.model;

import android.graphics.drawable.Drawable;

import com.alvevex.ytvip.bean.BottomItemBean;

import rx.functions.Func1;

/**
 * Puts the tab's combined selected/unselected drawable on its bean and passes the bean on.
 */
public final class BottomItemDrawableFunc implements Func1<Drawable, BottomItemBean> {
    private final BottomItemBean item;

    public BottomItemDrawableFunc(BottomItemBean item) {
        this.item = item;
    }

    @Override
    public BottomItemBean call(Drawable drawable) {
        item.stateListDrawable = drawable;
        return item;
    }
}
