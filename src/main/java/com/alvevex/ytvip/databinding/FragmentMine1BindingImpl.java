/*
 * Connects the "mine" screen to a MineViewModel and a MineProxyClick handler. The constructor
 * fills 47 view slots from the inflated tree and clears the tags on the bound views. It also
 * builds one click relay per source id from 1 to 21, then calls invalidateAll to schedule the
 * first pass. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, reads adSoupBean and mineInfo, and
 * writes the tip, user name and kaoyan visibility. Click listeners are attached only when bit 0x10
 * is set, and _internalCallbackOnClick reads mClick at click time.
 */
package com.alvevex.ytvip.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

/**
 * Implements the relay Listener so each OnClickListener built with `this` and a source id has this
 * binding to report to; _internalCallbackOnClick turns that id into a MineProxyClick call.
 */
public class FragmentMine1BindingImpl extends FragmentMine1Binding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout maps no included layouts; mapBindings receives it as-is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 25 to 46 are views that only need an
        // id lookup. Slots 0 to 24 are not listed here; the constructor re-tags them after
        // mapping. The highest slot here, 46, is why the array size is 47.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_setting_message, 25);
        sViewsWithIds.put(R.id.smart_refresh, 26);
        sViewsWithIds.put(R.id.ic_head, 27);
        sViewsWithIds.put(R.id.ll_header, 28);
        sViewsWithIds.put(R.id.iv_new_task_mine, 29);
        sViewsWithIds.put(R.id.iv_kaoyan, 30);
        sViewsWithIds.put(R.id.tv_target_tip, 31);
        sViewsWithIds.put(R.id.ll_menu_top, 32);
        sViewsWithIds.put(R.id.cl_banner_two, 33);
        sViewsWithIds.put(R.id.iv_ad_one, 34);
        sViewsWithIds.put(R.id.iv_ad_two, 35);
        sViewsWithIds.put(R.id.cl_banner, 36);
        sViewsWithIds.put(R.id.viewpager, 37);
        sViewsWithIds.put(R.id.lin_dots, 38);
        sViewsWithIds.put(R.id.cl_menu_study, 39);
        sViewsWithIds.put(R.id.tv_study_title, 40);
        sViewsWithIds.put(R.id.wx_official, 41);
        sViewsWithIds.put(R.id.item_placeholder, 42);
        sViewsWithIds.put(R.id.flow_menu_items, 43);
        sViewsWithIds.put(R.id.tv_activity_count, 44);
        sViewsWithIds.put(R.id.cl_menu_common_use, 45);
        sViewsWithIds.put(R.id.tv_common_use, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A LinearLayout in slot 7 with no public field on the base class; it gets relay 4, which
     * calls clickKaoyan.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Each relay field carries the source id equal to its name suffix. All of them are built once
     * in the constructor and reattached on every full rebind, so the listener objects never
     * change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Relay 1 is attached to ivSetting and ends in click.clickSetting().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * 47 is one more than the highest slot id (46) in sViewsWithIds, so bindings[0..46] all exist
     * for the casts below.
     */
    public FragmentMine1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields. It matches the two LiveData
     * slots, 0 for adSoupBean and 1 for mineInfo, that updateLiveDataRegistration and
     * onFieldChange use.
     */
    private FragmentMine1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[43]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (android.widget.Space) bindings[42]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[22]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[12]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[11]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[9]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[10]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[16]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[15]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[19]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[13]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[24]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[23]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[20]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[8]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[18]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[21]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (com.flyco.roundview.RoundTextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (com.alvevex.ytvip.widget.MineItemView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.alvevex.common.commonwidget.ControlViewPager) bindings[37]
            , (com.alvevex.ytvip.widget.WxOfficial) bindings[41]
            );
        // Runs after mapBindings has matched each tagged view to its slot, so the layout tags are
        // no longer needed for lookup and are cleared on every bound view.
        this.clKaoyan.setTag(null);
        this.conHead.setTag(null);
        this.ivMessage.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mineAfterService.setTag(null);
        this.mineCode.setTag(null);
        this.mineCollection.setTag(null);
        this.mineCoupon.setTag(null);
        this.mineDownload.setTag(null);
        this.mineExamInfo.setTag(null);
        this.mineExpress.setTag(null);
        this.mineFeedback.setTag(null);
        this.mineMy1v1Record.setTag(null);
        this.mineMyFamily.setTag(null);
        this.mineMyInviter.setTag(null);
        this.mineOnlineService.setTag(null);
        this.mineOrder.setTag(null);
        this.mineSafety.setTag(null);
        this.mineVersion.setTag(null);
        this.mineAlvevexXuetang.setTag(null);
        this.tvMineTuan.setTag(null);
        this.tvTip.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 12);
        mCallback6 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 19);
        mCallback2 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 16);
        mCallback1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 14);
        mCallback4 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 10);
        mCallback17 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 17);
        mCallback11 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 9);
        mCallback21 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 21);
        mCallback15 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 15);
        mCallback13 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 13);
        mCallback18 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 18);
        mCallback20 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 20);
        mCallback5 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 5);
        // Sets only the full-rebind bit; the field's initial all-ones value is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 instead of ORing it. 0x10 is part of every mask in executeBindings (0x1b,
        // 0x19, 0x1a, 0x10), so all sections rerun anyway.
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        // Asks the base class to schedule executeBindings; the flags set above decide what that
        // pass does.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x4 from setClick, which no section of executeBindings
            // tests; after a pass clears the flags, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 199 and 17 are the same ids passed to notifyPropertyChanged by setViewmodel and
     * setClick. A value of the wrong type fails at the cast. Any other id returns false, which
     * tells the caller the variable is not on this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.course.vm.MineViewModel) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.mine.activity.MineProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x8, which every expression mask includes. A new view model therefore causes both
     * LiveData to be fetched again and observed again on the next pass.
     */
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.course.vm.MineViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    /**
     * Marks 0x4 only; no expression reads click. A new handler takes effect because each click
     * reads mClick when it happens, not because of this rebind.
     */
    public void setClick(@Nullable com.alvevex.ytvip.ui.mine.activity.MineProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for adSoupBean, 1 for
     * mineInfo. Any other slot returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAdSoupBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.AdSoupBean>) object, fieldId);
            case 1 :
                return onChangeViewmodelMineInfo((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.MineInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the one change this method handles; it sets bit 0x1 so the next pass rewrites
     * tvTip. Any other fieldId returns false and triggers nothing.
     */
    private boolean onChangeViewmodelAdSoupBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.AdSoupBean> ViewmodelAdSoupBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the ad soup case, but it sets 0x2 so the next pass rewrites tvUserName and
     * clKaoyan.
     */
    private boolean onChangeViewmodelMineInfo(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.MineInfoBean> ViewmodelMineInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives during this pass then
     * sets fresh bits for the next pass instead of being wiped out. Derived bits 0x20 to 0x400 are
     * added only to the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never written to views on a pass that skips their section, because
        // each write below uses the same mask as the section that computed its value.
        java.lang.String viewmodelMineInfoGetValueNickname = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.AdSoupBean> viewmodelAdSoupBean = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.MineInfoBean> viewmodelMineInfo = null;
        com.alvevex.ytvip.ui.course.vm.MineViewModel viewmodel = mViewmodel;
        boolean viewmodelMineInfoGetValueSchoolInfoTitleEnable = false;
        java.lang.String viewmodelAdSoupBeanGetValueChickenSoup = null;
        com.alvevex.ytvip.bean.AdSoupBean viewmodelAdSoupBeanGetValue = null;
        com.alvevex.ytvip.bean.MineInfoBean viewmodelMineInfoGetValue = null;
        boolean viewmodelAdSoupBeanGetValueNull = false;
        boolean viewmodelMineInfoGetValueNull = false;
        boolean viewmodelMineInfoGetValueNotNull = false;
        java.lang.String tipText = null;
        java.lang.String userNameText = null;
        boolean kaoyanGone = false;

        // 0x1b covers adSoupBean, mineInfo, viewmodel and full rebind; a pass triggered only by
        // setClick (0x4) skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is adSoupBean, viewmodel or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.adSoupBean
                        viewmodelAdSoupBean = viewmodel.getAdSoupBean();
                    }
                    // This is called even when viewmodelAdSoupBean is null, so a removed or
                    // replaced view model changes which LiveData slot 0 observes.
                    updateLiveDataRegistration(0, viewmodelAdSoupBean);


                    if (viewmodelAdSoupBean != null) {
                        // read viewmodel.adSoupBean.getValue()
                        viewmodelAdSoupBeanGetValue = viewmodelAdSoupBean.getValue();
                    }


                    // Records which branch comes next. Example: a value change gives 0x1; a
                    // non-null bean adds 0x20, making 0x21, so the 0x20 section reads
                    // chicken_soup. A null bean adds 0x40 instead, and getChicken_soup is never
                    // called.
                    viewmodelAdSoupBeanGetValueNull = (viewmodelAdSoupBeanGetValue) == (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelAdSoupBeanGetValueNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a is mineInfo, viewmodel or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.mineInfo
                        viewmodelMineInfo = viewmodel.getMineInfo();
                    }
                    // Registers slot 1 even with null, so the observer follows the current view
                    // model's mineInfo.
                    updateLiveDataRegistration(1, viewmodelMineInfo);


                    if (viewmodelMineInfo != null) {
                        // read viewmodel.mineInfo.getValue()
                        viewmodelMineInfoGetValue = viewmodelMineInfo.getValue();
                    }


                    // A null value adds 0x100 and skips the nickname read; a non-null value adds
                    // 0x80, which allows it.
                    viewmodelMineInfoGetValueNull = (viewmodelMineInfoGetValue) == (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelMineInfoGetValueNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // A non-null value adds 0x400, which allows the school-title flag read; a null
                    // value adds 0x200, which nothing else tests.
                    viewmodelMineInfoGetValueNotNull = (viewmodelMineInfoGetValue) != (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelMineInfoGetValueNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Runs only when the bean was non-null this pass; the inner null check repeats that guard.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewmodelAdSoupBeanGetValue != null) {
                    // read viewmodel.adSoupBean.getValue().getChicken_soup()
                    viewmodelAdSoupBeanGetValueChickenSoup = viewmodelAdSoupBeanGetValue.getChicken_soup();
                }
        }
        // Reached only with a non-null MineInfoBean, so getNickname is never called on null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewmodelMineInfoGetValue != null) {
                    // read viewmodel.mineInfo.getValue().getNickname()
                    viewmodelMineInfoGetValueNickname = viewmodelMineInfoGetValue.getNickname();
                }
        }
        // Bit 0x400 limits this read to a non-null MineInfoBean; otherwise the flag keeps its
        // false default.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewmodelMineInfoGetValue != null) {
                    // read viewmodel.mineInfo.getValue().isSchool_info_title_enable()
                    viewmodelMineInfoGetValueSchoolInfoTitleEnable = viewmodelMineInfoGetValue.isSchool_info_title_enable();
                }
        }
        // tipText becomes either the empty string or chicken_soup, which may itself be null and is
        // passed to setText unchanged.
        if ((dirtyFlags & 0x19L) != 0) {
            // no ad soup yet: show an empty tip
            tipText = viewmodelAdSoupBeanGetValueNull ? "" : viewmodelAdSoupBeanGetValueChickenSoup;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // no mine info yet: show the login prompt instead of a nickname
            userNameText = viewmodelMineInfoGetValueNull ? "\u767b\u5f55/\u6ce8\u518c" : viewmodelMineInfoGetValueNickname;
            // Example: mineInfo present with school_info_title_enable true gives kaoyanGone true.
            // Present with false, or no mineInfo at all, gives false.
            kaoyanGone = viewmodelMineInfoGetValueNotNull ? viewmodelMineInfoGetValueSchoolInfoTitleEnable : false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both views are written under 0x1a, the same mask the values came from.
            ViewBindingKt.setGone(this.clKaoyan, kaoyanGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameText);
        }
        // The tip is written under 0x19, matching where tipText was computed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tipText);
        }
        // Only a full rebind (initial all-ones flags or invalidateAll) attaches listeners. Later
        // passes leave them in place and rely on the relays reading mClick on demand.
        if ((dirtyFlags & 0x10L) != 0) {

            this.conHead.setOnClickListener(mCallback3);
            this.ivMessage.setOnClickListener(mCallback2);
            this.ivSetting.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mineAfterService.setOnClickListener(mCallback19);
            this.mineCode.setOnClickListener(mCallback9);
            this.mineCollection.setOnClickListener(mCallback8);
            this.mineCoupon.setOnClickListener(mCallback6);
            this.mineDownload.setOnClickListener(mCallback7);
            // Relay 13 also ends in clickKaoyan, the same handler that mboundView7 reaches through
            // relay 4.
            this.mineExamInfo.setOnClickListener(mCallback13);
            this.mineExpress.setOnClickListener(mCallback12);
            this.mineFeedback.setOnClickListener(mCallback16);
            this.mineMy1v1Record.setOnClickListener(mCallback10);
            this.mineMyFamily.setOnClickListener(mCallback21);
            this.mineMyInviter.setOnClickListener(mCallback20);
            this.mineOnlineService.setOnClickListener(mCallback17);
            this.mineOrder.setOnClickListener(mCallback5);
            this.mineSafety.setOnClickListener(mCallback15);
            this.mineVersion.setOnClickListener(mCallback18);
            this.mineAlvevexXuetang.setOnClickListener(mCallback14);
            // Relay 11 is the last one attached; it dispatches to mineGroup.
            this.tvMineTuan.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the relay's source id; an id with no case does nothing. Each case reads
        // mClick once into a local and skips the call when no handler has been set.
        switch(sourceId) {
            // Source 7 comes from the mineDownload row.
            case 7: {
                // localize variables for thread safety
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineDownload();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineExpress();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineCoupon();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineAfterService();
                }
                break;
            }
            // Source 2 comes from ivMessage.
            case 2: {
                // localize variables for thread safety
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickMessage();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineFeedback();
                }
                break;
            }
            // Source 1 comes from ivSetting.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickHead();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickXueTang();
                }
                break;
            }
            // Source 4 comes from mboundView7, the LinearLayout that has no public field.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickKaoyan();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineOneToOne();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineService();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineGroup();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineCollection();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineCode();
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.myFamily();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineSafeSetting();
                }
                break;
            }
            // Source 13 comes from mineExamInfo but calls clickKaoyan, the same method as source
            // 4.
            case 13: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickKaoyan();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineVersion();
                }
                break;
            }
            // Source 20 comes from mineMyInviter and calls mineInvite.
            case 20: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineInvite();
                }
                break;
            }
            // Source 5 comes from mineOrder. The switch has no default case, so unknown ids fall
            // through silently.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.ytvip.ui.mine.activity.MineProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.mineOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.adSoupBean
        flag 1 (0x2L): viewmodel.mineInfo
        flag 2 (0x4L): click
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): viewmodel.adSoupBean.getValue() != null
        flag 6 (0x40L): viewmodel.adSoupBean.getValue() == null
        flag 7 (0x80L): viewmodel.mineInfo.getValue() != null
        flag 8 (0x100L): viewmodel.mineInfo.getValue() == null
        flag 9 (0x200L): viewmodel.mineInfo.getValue() == null
        flag 10 (0x400L): viewmodel.mineInfo.getValue() != null
    flag mapping end*/
}
