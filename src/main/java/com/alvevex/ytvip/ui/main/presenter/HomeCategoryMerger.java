package com.alvevex.ytvip.ui.main.presenter;

import com.alvevex.ytvip.bean.HomeCategoryConfig;
import com.alvevex.ytvip.bean.HomeCategoryItemConfig;

import rx.functions.Func2;

/**
 * Hands a category config and an item config to {@link HomeManagerFPresenter}
 * and returns the category config.
 */
public final class HomeCategoryMerger implements Func2 {
    /**
     * One shared instance works because the class holds no state.
     */
    public static final HomeCategoryMerger INSTANCE = new HomeCategoryMerger();

    private HomeCategoryMerger() {}

    @Override
    public final Object call(Object categoryConfig, Object itemConfig) {
        // The raw Func2 puts no type check on the arguments, so a different type throws
        // ClassCastException here.
        HomeCategoryConfig config = (HomeCategoryConfig) categoryConfig;
        HomeManagerFPresenter.mergeCategoryItem(config, (HomeCategoryItemConfig) itemConfig);
        // The same config object is returned, so any change made by mergeCategoryItem reaches
        // later steps.
        return config;
    }
}
