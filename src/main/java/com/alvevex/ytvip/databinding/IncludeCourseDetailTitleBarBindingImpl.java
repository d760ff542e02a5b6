/*
 * Concrete title-bar binding. It turns the collapsed flag into either a white bar with a visible
 * title or a transparent bar with dimmed round buttons, shows the course name, colours the
 * collection button by collect status, and routes four taps to CourseDetailProxyClick. Setters and
 * LiveData changes set bits in mDirtyFlags under synchronized(this) and request a rebind;
 * executeBindings reads and clears them, derives extra branch bits locally, then writes only the
 * views whose inputs changed. The course bean is watched through local field slot 0, so a new
 * value re-runs the name and colour steps without any setter call.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.ui.binding.RoundViewBindingKt;
import com.alvevex.ytvip.ui.binding.TextViewBindingKt;

public class IncludeCourseDetailTitleBarBindingImpl extends IncludeCourseDetailTitleBarBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all five views by their binding tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Low bits: 0x1 bean LiveData, 0x2 collapsed, 0x4 click, 0x8 view model, 0x10 full refresh.
     * Higher bits are only set inside executeBindings to record branch choices. Starts all ones so
     * pending work is reported until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public IncludeCourseDetailTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeCourseDetailTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by updateLiveDataRegistration for the course bean LiveData;
        // bindings[0] is the root bar and bindings[3] the collection button.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            );
        this.linHeaderTitleBar.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rtvCollection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every block in executeBindings, because each mask tested
                // there (0x12, 0x19, 0x1b) includes it, and 0x1b in turn selects one of the bits
                // for the 0x180000 block.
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
        // Ids 21, 17 and 197 select collapsed, click and view model; anything else returns false.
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
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 triggers no view work in executeBindings; the new handler takes effect at
            // the next tap, since callbacks read mClick then.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModal(@Nullable com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel ViewModal) {
        this.mViewModal = ViewModal;
        synchronized(this) {
            // Bit 0x8 reruns the name and collection colour steps, which fetch the LiveData again
            // and move the slot 0 observer to the new view model's bean.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModalCourseDetailBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CourseDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModalCourseDetailBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CourseDetailBean> ViewModalCourseDetailBean, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; they set bit 0x1 and return true so the
        // library schedules a rebind.
        if (fieldId == com.alvevex.ytvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the flags under the lock; setter calls made after this set fresh
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so a setter on another thread cannot change them
        // partway through the pass.
        java.lang.Boolean collapsed = mCollapsed;
        com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel viewModal = mViewModal;
        java.lang.String viewModalCourseDetailBeanName = null;
        CourseDetailBean viewModalCourseDetailBeanGetValue = null;
        LiveData<CourseDetailBean> viewModalCourseDetailBean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCollapsed = false;
        int shareBackgroundColor = 0;
        int collectionBackgroundColor = 0;
        int titleVisibility = 0;
        int headerBackgroundColor = 0;
        int backTextColor = 0;
        int backBackgroundColor = 0;
        int shareTextColor = 0;
        boolean isCollectStatus = false;
        int expandedCollectionTextColor = 0;
        int collapsedCollectionTextColor = 0;
        int collectionTextColor = 0;

        // 0x1b covers bean, collapsed, view model or full refresh; each of these affects either
        // the button styles or the collection text colour, so the collapsed flag is unboxed here
        // for all of them.
        if ((dirtyFlags & 0x1bL) != 0) {



                // safeUnbox maps a null Boolean to false, so an unset collapsed flag gives the
                // expanded look.
                androidxDatabindingViewDataBindingSafeUnboxCollapsed = androidx.databinding.ViewDataBinding.safeUnbox(collapsed);
                // The bits ORed in here record which side of each collapsed choice this pass
                // takes.
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCollapsed) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Chooses which collection text palette must be resolved: 0x100000 for collapsed,
                // 0x80000 for expanded, either of which opens the 0x180000 block below.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCollapsed) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Example: collapsed true gives a white bar, a visible title, transparent round
                // buttons and color_title icons; false gives a transparent bar, an invisible title
                // that still takes space, and alpha_30_black buttons with white icons.
                if((dirtyFlags & 0x12L) != 0) {
                    shareBackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView4,
                            androidxDatabindingViewDataBindingSafeUnboxCollapsed ? R.color.transparent : R.color.alpha_30_black);
                    collectionBackgroundColor = ViewDataBinding.getColorFromResource(this.rtvCollection,
                            androidxDatabindingViewDataBindingSafeUnboxCollapsed ? R.color.transparent : R.color.alpha_30_black);
                    titleVisibility = androidxDatabindingViewDataBindingSafeUnboxCollapsed ? View.VISIBLE : View.INVISIBLE;
                    headerBackgroundColor = ViewDataBinding.getColorFromResource(this.linHeaderTitleBar,
                            androidxDatabindingViewDataBindingSafeUnboxCollapsed ? R.color.color_white : R.color.transparent);
                    backTextColor = ViewDataBinding.getColorFromResource(this.mboundView1,
                            androidxDatabindingViewDataBindingSafeUnboxCollapsed ? R.color.color_title : R.color.color_white);
                    backBackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView1,
                            androidxDatabindingViewDataBindingSafeUnboxCollapsed ? R.color.transparent : R.color.alpha_30_black);
                    shareTextColor = ViewDataBinding.getColorFromResource(this.mboundView4,
                            androidxDatabindingViewDataBindingSafeUnboxCollapsed ? R.color.color_title : R.color.color_white);
                }
        }
        // 0x19 covers bean, view model or full refresh; the getter chain stops at the first null,
        // leaving the name null.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModal != null) {
                    viewModalCourseDetailBean = viewModal.getCourseDetailBean();
                }
                // Registers slot 0 on the current LiveData, or drops the old observer when it is
                // null; LiveData updates reach the binding only while a lifecycle owner is set on
                // it.
                updateLiveDataRegistration(0, viewModalCourseDetailBean);
                if (viewModalCourseDetailBean != null) {
                    viewModalCourseDetailBeanGetValue = viewModalCourseDetailBean.getValue();
                }
                if (viewModalCourseDetailBeanGetValue != null) {
                    viewModalCourseDetailBeanName = viewModalCourseDetailBeanGetValue.getName();
                }
        }
        // Runs when either collection palette was selected above. It repeats the LiveData lookup
        // because this block can run when the 0x19 block did not, for example after a change to
        // collapsed alone (0x2).
        if ((dirtyFlags & 0x180000L) != 0) {
                if (viewModal != null) {
                    viewModalCourseDetailBean = viewModal.getCourseDetailBean();
                }
                updateLiveDataRegistration(0, viewModalCourseDetailBean);
                if (viewModalCourseDetailBean != null) {
                    viewModalCourseDetailBeanGetValue = viewModalCourseDetailBean.getValue();
                }
                // A missing bean counts as not collected.
                isCollectStatus = viewModalCourseDetailBeanGetValue != null ? viewModalCourseDetailBeanGetValue.isCollect_status() : false;

                if((dirtyFlags & 0x80000L) != 0) {
                        if(isCollectStatus) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if((dirtyFlags & 0x100000L) != 0) {
                        if(isCollectStatus) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                // Example: expanded and collected gives color_forbidden, expanded and not
                // collected gives color_white; the collapsed palette below swaps white for
                // color_title.
                if((dirtyFlags & 0x80000L) != 0) {
                    expandedCollectionTextColor = ViewDataBinding.getColorFromResource(this.rtvCollection,
                            isCollectStatus ? R.color.color_forbidden : R.color.color_white);
                }
                if((dirtyFlags & 0x100000L) != 0) {
                    collapsedCollectionTextColor = ViewDataBinding.getColorFromResource(this.rtvCollection,
                            isCollectStatus ? R.color.color_forbidden : R.color.color_title);
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Only the palette for the current collapsed value was resolved above; the other stays
            // 0 and this choice never picks it.
            collectionTextColor = androidxDatabindingViewDataBindingSafeUnboxCollapsed ? collapsedCollectionTextColor : expandedCollectionTextColor;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setBackground(this.linHeaderTitleBar, Converters.convertColorToDrawable(headerBackgroundColor));
            RoundViewBindingKt.setRvBackgroundColor(this.mboundView1, backBackgroundColor);
            this.mboundView1.setTextColor(backTextColor);
            this.mboundView2.setVisibility(titleVisibility);
            RoundViewBindingKt.setRvBackgroundColor(this.mboundView4, shareBackgroundColor);
            this.mboundView4.setTextColor(shareTextColor);
            RoundViewBindingKt.setRvBackgroundColor(this.rtvCollection, collectionBackgroundColor);
        }
        // Listeners and icon glyphs depend on no input, so they are set only on a full refresh;
        // the collection icon uses icon_not_collect, and collect status shows through the text
        // colour set at the end.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            TextViewBindingKt.setIconFont(this.mboundView1, mboundView1.getResources().getString(R.string.icon_back));
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback4);
            TextViewBindingKt.setIconFont(this.mboundView4, mboundView4.getResources().getString(R.string.icon_share));
            this.rtvCollection.setOnClickListener(mCallback3);
            TextViewBindingKt.setIconFont(this.rtvCollection, rtvCollection.getResources().getString(R.string.icon_not_collect));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives null when the view model, its LiveData or the bean is missing.
            TextViewBindingAdapter.setText(this.mboundView2, viewModalCourseDetailBeanName);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.rtvCollection.setTextColor(collectionTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read at tap time, so listeners wired once on full refresh always reach the
        // latest handler; taps while it is null do nothing.
        switch(sourceId) {
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.share();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.collect();
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.exit();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back2Top();
                }
                break;
            }
        }
    }
}
