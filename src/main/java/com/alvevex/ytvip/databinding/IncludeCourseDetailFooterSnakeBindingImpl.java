/*
 * Implements the course-detail footer binding. It watches two LiveData values on the view model,
 * the second ad and the course detail, and from them feeds an embedded ad layout, a snack widget
 * and a customize text. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots those bits, updates only the views whose inputs changed, then
 * flushes the nested ads binding. Clicks on the ad root come back through
 * _internalCallbackOnClick, which reads the click handler and view model at click time.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeCourseDetailFooterSnakeBindingImpl extends IncludeCourseDetailFooterSnakeBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. The ads layout is included inside slot 1, the
        // LinearLayout, and its binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_course_detail_ads"},
            new int[] {4},
            new int[] {com.alvevex.ytvip.R.layout.include_course_detail_ads});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout layoutContainer;
    @NonNull
    private final com.alvevex.ytvip.ui.course.widget.CourseDetailFooterSnackWidget snackWidget;
    @NonNull
    private final TextView tvCustomize;
    // included ads layout
    @Nullable
    private final IncludeCourseDetailAdsBinding adsBinding;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener adsClickListener;

    public IncludeCourseDetailFooterSnakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeCourseDetailFooterSnakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields are the LiveData observers registered in executeBindings, with ids
        // 0 and 1.
        super(bindingComponent, root, 2
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.adsBinding = (IncludeCourseDetailAdsBinding) bindings[4];
        setContainedBinding(this.adsBinding);
        this.snackWidget = (com.alvevex.ytvip.ui.course.widget.CourseDetailFooterSnackWidget) bindings[2];
        this.snackWidget.setTag(null);
        this.tvCustomize = (TextView) bindings[3];
        this.tvCustomize.setTag(null);
        setRootTag(root);
        // A single listener with source id 1 is created once here and attached in executeBindings;
        // its clicks reach _internalCallbackOnClick.
        adsClickListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings includes it, so
                // this forces every view update. The nested ads binding is invalidated too.
                mDirtyFlags = 0x20L;
        }
        adsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested ads binding also counts, because executeBindings flushes it.
        if (adsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21, 17 and 197 map to collapsed, click and the view model; any other id returns
        // false.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LiveData lifecycle owner
        adsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCollapsed(@Nullable java.lang.Boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModal(@Nullable com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel ViewModal) {
        this.mViewModal = ViewModal;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateLiveDataRegistration: 0 for the second ad
        // and 1 for the course detail.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondAdBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.AdsBean>) object, fieldId);
            case 1 :
                return onChangeCourseDetailBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CourseDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondAdBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.AdsBean> SecondAdBean, int fieldId) {
        // Only a fieldId of 0 sets the ad bit and triggers a rebind; other ids return false and
        // cause nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCourseDetailBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CourseDetailBean> CourseDetailBean, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the lock, so an update that arrives during
            // binding schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean collapsed = mCollapsed;
        com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;
        com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel viewModal = mViewModal;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.CourseDetailBean> viewModalCourseDetailBean = null;
        com.alvevex.ytvip.bean.AdsBean secondAdBeanValue = null;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.AdsBean> viewModalSecondAdBean = null;
        com.alvevex.ytvip.bean.CourseDetailBean courseDetailBeanValue = null;
        int secondAdBeanAdPlace = 0;
        boolean adPlaceIsTwo = false;
        boolean showCustomize = false;

        // Mask 0x33 covers either LiveData, the view model and a full refresh, which are the only
        // inputs the derived values depend on.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModal != null) {
                        // read viewModal.secondAdBean
                        viewModalSecondAdBean = viewModal.getSecondAdBean();
                    }
                    // Registering again on every pass moves the observer to whatever LiveData the
                    // current view model holds. With no view model, it is registered with null.
                    updateLiveDataRegistration(0, viewModalSecondAdBean);


                    if (viewModalSecondAdBean != null) {
                        // read viewModal.secondAdBean.getValue()
                        secondAdBeanValue = viewModalSecondAdBean.getValue();
                    }


                    // Any null along the chain leaves ad_place at 0, so adPlaceIsTwo is false. For
                    // example, an ad with ad_place 2 gives true, and that value is what setGone
                    // receives for the ad root.
                    if (secondAdBeanValue != null) {
                        // read viewModal.secondAdBean.getValue().ad_place
                        secondAdBeanAdPlace = secondAdBeanValue.getAd_place();
                    }


                    // read ViewModal.secondAdBean.getValue().ad_place == 2
                    adPlaceIsTwo = (secondAdBeanAdPlace) == (2);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModal != null) {
                        // read viewModal.courseDetailBean
                        viewModalCourseDetailBean = viewModal.getCourseDetailBean();
                    }
                    // Observer id 1 feeds onChangeCourseDetailBean, which sets bit 0x2.
                    updateLiveDataRegistration(1, viewModalCourseDetailBean);


                    if (viewModalCourseDetailBean != null) {
                        // read viewModal.courseDetailBean.getValue()
                        courseDetailBeanValue = viewModalCourseDetailBean.getValue();
                    }


                    // A missing course detail leaves showCustomize false.
                    if (courseDetailBeanValue != null) {
                        // read viewModal.courseDetailBean.getValue().is_show_customize
                        showCustomize = courseDetailBeanValue.isIs_show_customize();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.adsBinding.getRoot(), adPlaceIsTwo);
            // Here the nested binding only records the ad; its image is applied when
            // executeBindingsOn runs at the end.
            this.adsBinding.setAds(secondAdBeanValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This block is tested against 0x20 alone, so the listener is reattached only on a
            // full refresh, not on ordinary variable changes.
            this.adsBinding.getRoot().setOnClickListener(adsClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // collapsed is a Boolean that may be null if it was never set; it is passed as is.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.snackWidget, collapsed);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.snackWidget.setClickEvent(click);
        }
        // The snack widget and the customize text share the course-detail bit, so both refresh
        // together.
        if ((dirtyFlags & 0x32L) != 0) {

            this.snackWidget.setCourseDetail(courseDetailBeanValue);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvCustomize, showCustomize);
        }
        // This runs after setAds, so the child's pending image binding is applied within this same
        // pass.
        executeBindingsOn(adsBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;
        com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel viewModal = mViewModal;
        // Nothing happens unless both the click handler and the view model are set. The ad value
        // itself may still be null when it is forwarded with the fixed label.
        if (click != null && viewModal != null) {
            // viewModal.secondAdBean
            androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.AdsBean> viewModalSecondAdBean = viewModal.getSecondAdBean();
            if (viewModalSecondAdBean != null) {
                click.adsClick(viewModalSecondAdBean.getValue(), "详情页第二广告位-B");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModal.secondAdBean
        flag 1 (0x2L): viewModal.courseDetailBean
        flag 2 (0x4L): collapsed
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModal
        flag 5 (0x20L): null
    flag mapping end*/
}
