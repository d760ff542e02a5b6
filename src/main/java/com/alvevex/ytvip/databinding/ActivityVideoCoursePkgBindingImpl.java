package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActivityVideoCoursePkgBindingImpl extends ActivityVideoCoursePkgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_social_banner"},
            new int[] {2},
            new int[] {com.alvevex.ytvip.R.layout.include_social_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.fm_video_wrapper, 5);
        sViewsWithIds.put(R.id.lin_header_title_bar, 6);
        sViewsWithIds.put(R.id.linear_bottom, 7);
        sViewsWithIds.put(R.id.ll_buy_book, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.tv_buy, 11);
        sViewsWithIds.put(R.id.tv_buy_book, 12);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.widget_player, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityVideoCoursePkgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCoursePkgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.alvevex.ytvip.databinding.IncludeSocialBannerBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (com.alvevex.ytvip.ui.course.widget.PlayerWidget) bindings[16]
            );
        setContainedBinding(this.viewSocial);
        this.fmSocialWrapper.setTag(null);
        this.tvBack.setTag(null);
        this.tvExchange.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        viewSocial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSocial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setCollapsed((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setIntro((com.alvevex.ytvip.bean.exercise.coursepkg.PkgIntro) variable);
        }
        else if (87 == variableId) {
            setIsOnlyStudy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollapsed(@Nullable java.lang.Boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setIntro(@Nullable com.alvevex.ytvip.bean.exercise.coursepkg.PkgIntro Intro) {
        this.mIntro = Intro;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setIsOnlyStudy(@Nullable java.lang.Boolean IsOnlyStudy) {
        this.mIsOnlyStudy = IsOnlyStudy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSocial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSocial((com.alvevex.ytvip.databinding.IncludeSocialBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSocial(com.alvevex.ytvip.databinding.IncludeSocialBannerBinding ViewSocial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean collapsed = mCollapsed;
        com.alvevex.ytvip.bean.exercise.coursepkg.PkgIntro intro = mIntro;
        java.lang.Boolean isOnlyStudy = mIsOnlyStudy;
        int tvBackTextColor = 0;
        boolean isOnlyStudyIntroIsShowSocialOnlyStudyIntroIsShowSocial = false;
        java.lang.Boolean introIsExchangeEntry = null;

        if ((dirtyFlags & 0x12L) != 0) {

                // read collapsed ? @color/color_title : @color/white: the back reads dark on the white bar, white over the video
                tvBackTextColor = androidx.databinding.ViewDataBinding.safeUnbox(collapsed) ? getColorFromResource(tvBack, R.color.color_title) : getColorFromResource(tvBack, R.color.white);
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (intro != null) {
                    // read isOnlyStudy ? intro.isShowSocialOnlyStudy() : intro.isShowSocial()
                    isOnlyStudyIntroIsShowSocialOnlyStudyIntroIsShowSocial = androidx.databinding.ViewDataBinding.safeUnbox(isOnlyStudy) ? intro.isShowSocialOnlyStudy() : intro.isShowSocial();
                    // read intro.isExchangeEntry
                    introIsExchangeEntry = intro.isExchangeEntry();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.fmSocialWrapper, isOnlyStudyIntroIsShowSocialOnlyStudyIntroIsShowSocial);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvExchange, introIsExchangeEntry);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvBack.setTextColor(tvBackTextColor);
        }
        executeBindingsOn(viewSocial);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSocial
        flag 1 (0x2L): collapsed
        flag 2 (0x4L): intro
        flag 3 (0x8L): isOnlyStudy
        flag 4 (0x10L): null
    flag mapping end*/
}
