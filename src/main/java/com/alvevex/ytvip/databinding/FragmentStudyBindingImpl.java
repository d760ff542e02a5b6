/*
 * Binds the fragment_study layout to a StudyViewModel and a StudyFragmentProxyListener. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, reads the view model's count and hasTips LiveData, and
 * re-registers them as observed slots 0 and 1. It writes the count text, the tip icon visibility
 * and, on a full invalidation, the two click listeners. Clicks come back through
 * _internalCallbackOnClick, which forwards them to the current proxy listener.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.main.fragment.StudyFragmentProxyListener;
import com.alvevex.ytvip.ui.main.vm.StudyViewModel;

/**
 * Implements the callback Listener so the two OnClickListener instances built in the constructor
 * can route clicks back here by source id.
 */
public class FragmentStudyBindingImpl extends FragmentStudyBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id go to slots 6 to 20. Slots 0 to 5 have bound expressions and are found
        // through their tags instead: the root swipe layout, the count TextView, llCalendar,
        // ivStudyTabTip, ivMore and the NestedScrollableHost.
        sViewsWithIds.put(R.id.view_course_rectangle, 6);
        sViewsWithIds.put(R.id.cl_head, 7);
        sViewsWithIds.put(R.id.iv_title, 8);
        sViewsWithIds.put(R.id.tv_calendar, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.coll_toolbar, 11);
        sViewsWithIds.put(R.id.rl_bulletin, 12);
        sViewsWithIds.put(R.id.tv_bulletin, 13);
        sViewsWithIds.put(R.id.rv_menu, 14);
        sViewsWithIds.put(R.id.tab_course_list, 15);
        sViewsWithIds.put(R.id.iv_study_tab_report, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
        sViewsWithIds.put(R.id.record_widget, 18);
        sViewsWithIds.put(R.id.network_view, 19);
        sViewsWithIds.put(R.id.iv_stydy_ads, 20);
    }
    /**
     * Dirty bits are 0x1 for a count value change, 0x2 for a hasTips value change, 0x4 when the
     * proxy listener is set, 0x8 when the view model is set, and 0x10 for a full invalidation. It
     * starts as all ones until the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.alvevex.ytvip.widget.NestedScrollableHost mboundView5;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback1 has
     * id 2 and mCallback2 has id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count for the two LiveData slots registered in
        // executeBindings. The casts follow the parameter order of FragmentStudyBinding's
        // constructor, e.g. bindings[10] is the appbar and bindings[0] the root swipe layout.
        super(bindingComponent, root, 2
            , (com.alvevex.ytvip.widget.NoBackgroundSizeAppBarLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.alvevex.common.widget.NetworkErrorView) bindings[19]
            , (com.alvevex.ytvip.ui.course.widget.CourseRecordWidget) bindings[18]
            , (com.flyco.roundview.RoundLinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.alvevex.ytvip.ui.main.widget.SmartSwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.alvevex.ytvip.ui.course.widget.AlwaysMarqueeTextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Clears the tags the bound views carried for lookup while mapping.
        this.ivMore.setTag(null);
        this.ivStudyTabTip.setTag(null);
        this.llCalendar.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.alvevex.ytvip.widget.NestedScrollableHost) bindings[5];
        this.mboundView5.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Source id 2 ends up on ivMore and calls onMoreMenu; id 1 ends up on llCalendar and calls
        // onLiveCalendar.
        mCallback1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        // The first rebind, scheduled here, is the one that attaches the callbacks just built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. 0x10 alone is enough
                // because it is part of every mask tested in executeBindings (0x1b, 0x19, 0x1a,
                // 0x10), so every view is rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 132 and 199 match the ids that setProxyListener and setViewmodel pass to
        // notifyPropertyChanged; any other id is rejected with false.
        if (132 == variableId) {
            setProxyListener((StudyFragmentProxyListener) variable);
        }
        else if (199 == variableId) {
            setViewmodel((StudyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable StudyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model rebinds both the count text
            // and the tip icon but does not reattach the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setProxyListener(@Nullable StudyFragmentProxyListener ProxyListener) {
        this.mProxyListener = ProxyListener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings. The listener is read at click
            // time, so the requested rebind updates nothing unless other bits are also set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the count LiveData
        // and 1 for hasTips. Returning true tells the base class the binding is dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHasTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; bit 0x1 then makes the next rebind
        // refresh only the count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasTips, int fieldId) {
        // Same check as for count; bit 0x2 refreshes only the tip icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock. Changes that arrive during the rebind
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasTips = null;
        StudyViewModel viewmodel = mViewmodel;
        java.lang.String viewModelCountViewModelJavaLangObjectNullUsingPrimitiveInt1Javang = null;
        java.lang.Integer viewModelCountIntegerValue = null;
        boolean boolean1 = false;
        java.lang.Boolean viewModelHasTipsGetValue = null;

        // 0x1b is the union of the bits that affect either value (0x1, 0x2, 0x8, 0x10); a bare 0x4
        // skips this whole block.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewModel.count
                        viewModelCount = viewmodel.getCount();
                    }
                    // Registering even a null LiveData keeps slot 0 in step with the current view
                    // model. It moves observation to the new count LiveData, or drops the old one
                    // when the view model or its count is null.
                    updateLiveDataRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountIntegerValue = viewModelCount.getValue();
                    }


                    // boolean1 guards the unboxing below; without it a null value would throw when
                    // intValue is called.
                    boolean1 = (viewModelCountIntegerValue) != (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(boolean1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // today's lesson count, 0 when the count is not set
                    viewModelCountViewModelJavaLangObjectNullUsingPrimitiveInt1Javang = String.format("（今日%d节）", Integer.valueOf(boolean1 ? viewModelCountIntegerValue.intValue() : 0));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewModel.hasTips
                        viewModelHasTips = viewmodel.getHasTips();
                    }
                    // Same registration for slot 1, so later hasTips changes come back through
                    // onChangeViewModelHasTips.
                    updateLiveDataRegistration(1, viewModelHasTips);


                    if (viewModelHasTips != null) {
                        // read viewModel.hasTips.getValue()
                        viewModelHasTipsGetValue = viewModelHasTips.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidation (0x10), which the constructor
            // triggers, so they are set once and not on every view model change.
            this.ivMore.setOnClickListener(mCallback1);
            this.llCalendar.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the raw Boolean, which is null when there is no view model or no value; how
            // null is treated is up to setGone.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivStudyTabTip, viewModelHasTipsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs under 0x19, the same mask that built the string, so the text is never set from
            // the null starting value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCountViewModelJavaLangObjectNullUsingPrimitiveInt1Javang);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        StudyFragmentProxyListener proxyListener = mProxyListener;
        boolean proxyListenerOnMoreMenuJavaLangObjectNull = false;
        boolean proxyListenerOnLiveCalendarJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener: 2 is ivMore and 1 is llCalendar. A
        // null listener at click time means the click does nothing.
        switch(sourceId) {
            case 2: {
                // ProxyListener != null
                proxyListenerOnMoreMenuJavaLangObjectNull = (proxyListener) != (null);
                if (proxyListenerOnMoreMenuJavaLangObjectNull) {



                    proxyListener.onMoreMenu();
                }
                break;
            }
            case 1: {
                // ProxyListener != null
                proxyListenerOnLiveCalendarJavaLangObjectNull = (proxyListener) != (null);
                if (proxyListenerOnLiveCalendarJavaLangObjectNull) {



                    proxyListener.onLiveCalendar();
                }
                break;
            }
        }
    }
}
