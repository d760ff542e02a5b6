/*
 * Binds the course detail screen's layout to a CourseDetailProxyClick, a CourseDetailViewModel and
 * a Boolean collapsed value, and forwards all three into the header, title bar and footer include
 * bindings. Each setter and each observed change sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed, then runs the includes' own pending bindings. The view model's course detail LiveData
 * is observed as local field 1, so a new value refreshes the audition tip and the footer widget.
 * Clicks on tvGoHome come back through _internalCallbackOnClick to the current click handler.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is split into 20 binding slots. Each setIncludes call names the parent slot
        // (1, 2 or 3) that holds an include and the slot (9, 7 or 8) its child binding fills; for
        // example, the header layout inside slot 2 becomes the binding in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"include_course_detail_footer_snake"},
            new int[] {9},
            new int[] {com.alvevex.ytvip.R.layout.include_course_detail_footer_snake});
        sIncludes.setIncludes(2, 
            new String[] {"include_course_detail_header"},
            new int[] {7},
            new int[] {com.alvevex.ytvip.R.layout.include_course_detail_header});
        sIncludes.setIncludes(3, 
            new String[] {"include_course_detail_title_bar"},
            new int[] {8},
            new int[] {com.alvevex.ytvip.R.layout.include_course_detail_title_bar});
        // Maps view ids to fixed slots 10 to 19 so mapBindings can place views known only by id,
        // which the constructor then reads by index, for example bindings[11] for the app bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_detail, 10);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.appbar, 11);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tab_layout, 12);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.view_pager, 13);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_empty, 14);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.nt_title, 15);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.popup_view, 16);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.iv_scroll_top, 17);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.small_window, 18);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.switch_b, 19);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView3;
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseDetailFooterSnakeBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 20-slot array that the private
        // constructor reads by index; the count must match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 is the header include, 1 is the view
        // model's course detail LiveData and 2 is the title bar include, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.alvevex.ytvip.databinding.IncludeCourseDetailHeaderBinding) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[15]
            , (com.alvevex.ytvip.widget.AskPopView) bindings[16]
            , (com.alvevex.ytvip.ui.course.widget.SmallWindowView) bindings[18]
            , (com.easefun.polyv.livecommon.ui.widget.PLVSwitchViewAnchorLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.alvevex.ytvip.databinding.IncludeCourseDetailTitleBarBinding) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (com.alvevex.ytvip.ui.course.widget.CourseDetailFooterWidget) bindings[5]
            );
        // Clears the binding-lookup tags on the bound views; setContainedBinding links each
        // include to this binding as its parent.
        this.clParent.setTag(null);
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.headerWrapper);
        this.ivAuditionTip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The footer include binding kept in mboundView11 comes from slot 9, the child slot
        // registered for parent slot 1.
        this.mboundView11 = (com.alvevex.ytvip.databinding.IncludeCourseDetailFooterSnakeBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (androidx.appcompat.widget.Toolbar) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.titleBarWrapper);
        this.tvGoHome.setTag(null);
        this.widgetCourseFooter.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is created here and attached to tvGoHome only on a full
        // rebind, since the listener never changes.
        mCallback18 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of ORing it, because a full rebind already covers every
                // other bit. The includes are invalidated too, so they also redo all of their
                // bindings.
                mDirtyFlags = 0x40L;
        }
        headerWrapper.invalidateAll();
        titleBarWrapper.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerWrapper.hasPendingBindings()) {
            return true;
        }
        if (titleBarWrapper.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller this layout has no such
        // variable; a value of the wrong type for a known id fails at the cast.
        if (21 == variableId) {
            setCollapsed((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick) variable);
        }
        else if (197 == variableId) {
            setViewModal((com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollapsed(@Nullable java.lang.Boolean Collapsed) {
        // Each setter stores the value, sets its own bit (0x8 collapsed, 0x10 click, 0x20 view
        // model), notifies observers of that property and schedules a rebind; that bit decides
        // which views executeBindings touches.
        this.mCollapsed = Collapsed;
        synchronized(this) {
            // For example, after setCollapsed alone the flags are 0x8, so only the 0x48 branch
            // runs; the LiveData is not read again because 0x8 & 0x62 is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModal(@Nullable com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel ViewModal) {
        this.mViewModal = ViewModal;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerWrapper.setLifecycleOwner(lifecycleOwner);
        titleBarWrapper.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true marks the change as
        // needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderWrapper((com.alvevex.ytvip.databinding.IncludeCourseDetailHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModalCourseDetailBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CourseDetailBean>) object, fieldId);
            case 2 :
                return onChangeTitleBarWrapper((com.alvevex.ytvip.databinding.IncludeCourseDetailTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderWrapper(com.alvevex.ytvip.databinding.IncludeCourseDetailHeaderBinding HeaderWrapper, int fieldId) {
        // Only fieldId 0 dirties the binding; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalCourseDetailBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CourseDetailBean> ViewModalCourseDetailBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new LiveData value sets 0x2, which the 0x62 mask in executeBindings
                    // catches so the bean is read again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarWrapper(com.alvevex.ytvip.databinding.IncludeCourseDetailTitleBarBinding TitleBarWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // hasAudition stays false and courseDetailBeanGetValue stays null when the view model, its
        // LiveData or the current value is null.
        boolean hasAudition = false;
        java.lang.Boolean collapsed = mCollapsed;
        com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;
        com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel viewModal = mViewModal;
        com.alvevex.ytvip.bean.CourseDetailBean courseDetailBeanGetValue = null;
        // 0x62 covers a full rebind, a changed view model or a changed LiveData value. For
        // example, a new view model gives 0x20, and 0x20 & 0x62 is nonzero, so the LiveData is
        // fetched again.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.CourseDetailBean> courseDetailBean = null;

                if (viewModal != null) {
                    // read viewModal.courseDetailBean
                    courseDetailBean = viewModal.getCourseDetailBean();
                }
            // Points local field 1 at the current LiveData so its later value changes come back
            // through onFieldChange case 1.
            updateLiveDataRegistration(1, courseDetailBean);


            if ((dirtyFlags & 0x62L) != 0) {
                    if (courseDetailBean != null) {
                        // read viewModal.courseDetailBean.getValue()
                        courseDetailBeanGetValue = courseDetailBean.getValue();
                    }
                if(courseDetailBeanGetValue != null) {
                    // read viewModal.courseDetailBean.getValue().isHas_auditions()
                    hasAudition = courseDetailBeanGetValue.isHas_auditions();
                }
            }
        }
        // 0x50 is a full rebind or the click bit, 0x48 a full rebind or collapsed, and 0x60 a full
        // rebind or the view model; each branch pushes only its own value into the includes.
        if ((dirtyFlags & 0x50L) != 0) {

            this.headerWrapper.setClick(click);
            this.mboundView11.setClick(click);
            this.titleBarWrapper.setClick(click);
            this.widgetCourseFooter.setClickEvent(click);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.headerWrapper.setCollapsed(collapsed);
            this.mboundView11.setCollapsed(collapsed);
            this.titleBarWrapper.setCollapsed(collapsed);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.headerWrapper.setViewModal(viewModal);
            this.mboundView11.setViewModal(viewModal);
            this.titleBarWrapper.setViewModal(viewModal);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Both views are updated from the same read, so the audition tip and the footer
            // reflect one bean value.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.ivAuditionTip, hasAudition);
            this.widgetCourseFooter.setCourseDetail(courseDetailBeanGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.tvGoHome.setOnClickListener(mCallback18);
        }
        // The includes run their pending bindings after this pass has pushed the new click,
        // collapsed and view model values into them.
        executeBindingsOn(headerWrapper);
        executeBindingsOn(titleBarWrapper);
        executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;



        // mClick is read at click time, so a handler set later is used without reattaching the
        // listener; with no handler the click does nothing. sourceId is not checked because only
        // one callback exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.goHome();
        }
    }
    /* dirty flags:
        0x1L: headerWrapper
        0x2L: viewModal.courseDetailBean
        0x4L: titleBarWrapper
        0x8L: collapsed
        0x10L: click
        0x20L: viewModal
        0x40L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
