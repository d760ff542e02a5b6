/*
 * Keeps the deposit detail screen's header and course summary in step with three bound variables:
 * a collapsed flag, a click handler and a view model whose course-detail LiveData it observes.
 * Each setter or LiveData change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits, then refreshes only the view groups whose masks match.
 * Collapsed state drives the title-bar and button colours, and the course bean drives the title,
 * subtitle and price texts. The listeners are set once and route taps through
 * _internalCallbackOnClick to whatever handler is set when the tap happens.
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
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class ActivityDepositDetailVmBindingImpl extends ActivityDepositDetailVmBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 9–18 of the array filled by mapBindings. Slots 0–8 hold the
        // views whose content the bindings below update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.banner_header, 11);
        sViewsWithIds.put(R.id.tv_pos_total, 12);
        sViewsWithIds.put(R.id.tv_header_course_props, 13);
        sViewsWithIds.put(R.id.webview, 14);
        sViewsWithIds.put(R.id.view_go_study, 15);
        sViewsWithIds.put(R.id.view_expired, 16);
        sViewsWithIds.put(R.id.view_buy, 17);
        sViewsWithIds.put(R.id.view_free_get, 18);
    }
    /**
     * Bits of pending work: 0x1 means the course LiveData changed, 0x2 collapsed, 0x4 click, 0x8
     * view model and 0x10 full refresh. Starting at -1 makes hasPendingBindings true until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvSubTitle;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final com.flyco.roundview.RoundTextView rtvBack;
    @NonNull
    private final android.widget.TextView tvCollapsedTitle;
    @NonNull
    private final com.flyco.roundview.RoundTextView rtvShare;
    @NonNull
    private final android.widget.TextView tvFlashPrice;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackExit;
    @Nullable
    private final android.view.View.OnClickListener mCallbackShare;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBackToTop;

    public ActivityDepositDetailVmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDepositDetailVmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the course-detail LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.youth.banner.Banner) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[16]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (wendu.dsbridge.DWebView) bindings[14]
            );
        // Clearing the tags that mapBindings used to find these views leaves each tag free;
        // setRootTag then ties the root view to this binding.
        this.linHeaderTitleBar.setTag(null);
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSubTitle = (android.widget.TextView) bindings[2];
        this.tvSubTitle.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.rtvBack = (com.flyco.roundview.RoundTextView) bindings[5];
        this.rtvBack.setTag(null);
        this.tvCollapsedTitle = (android.widget.TextView) bindings[6];
        this.tvCollapsedTitle.setTag(null);
        this.rtvShare = (com.flyco.roundview.RoundTextView) bindings[7];
        this.rtvShare.setTag(null);
        this.tvFlashPrice = (android.widget.TextView) bindings[8];
        this.tvFlashPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackExit = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        mCallbackShare = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        mCallbackBackToTop = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is matched by the 0x12, 0x19 and 0x10 masks in
                // executeBindings, so every view group refreshes.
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
        // Ids 21, 17 and 197 are the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable is not handled here.
        if (21 == variableId) {
            setCollapsed((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.course.activity.DepositDetailProxyClick) variable);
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
            // 0x2 falls inside the 0x12 mask, so only the title-bar colours and the
            // collapsed-title visibility are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.DepositDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 matches no mask in executeBindings. The click callbacks read mClick at tap time,
            // so a new handler takes effect without rebinding any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModal(@Nullable com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel ViewModal) {
        this.mViewModal = ViewModal;
        synchronized(this) {
            // 0x8 falls inside 0x19, so the course texts are reread from the new view model's
            // LiveData and observation moves to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the course-detail LiveData; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onCourseDetailChanged((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CourseDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onCourseDetailChanged(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CourseDetailBean> ViewModalCourseDetailBean, int fieldId) {
        // Field id 0 stands for the LiveData value itself. Setting 0x1 reruns the 0x19 group, and
        // returning true tells the base class a rebind is needed.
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
        // The bits are read and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean collapsed = mCollapsed;
        com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel viewModal = mViewModal;

        int modelGetPrice = 0;
        int rtvBackBackgroundColor;
        int rtvShareTextColor;
        int rtvBackTextColor;
        int collapsedTitleVisibility;
        int titleBarBackgroundColor;
        int rtvShareBackgroundColor;

        // 0x12 covers a collapsed change (0x2) or a full refresh (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            // read safeUnbox(collapsed)
            boolean safeUnboxCollapsed = ViewDataBinding.safeUnbox(collapsed);
            // A null collapsed value unboxes to false, which gives the expanded look.
            if (safeUnboxCollapsed) {
                dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x10000L | 0x100000L;
            }
            else {
                dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x8000L | 0x80000L;
            }

            // Collapsed gives transparent buttons with title-coloured icons on a white bar, with
            // the collapsed title visible. Expanded gives translucent black buttons with white
            // icons on a transparent bar, and the title is INVISIBLE so it keeps its space.
            rtvBackBackgroundColor = safeUnboxCollapsed ? ViewDataBinding.getColorFromResource(rtvBack, R.color.transparent)
                    : ViewDataBinding.getColorFromResource(rtvBack, R.color.alpha_30_black);
            rtvShareTextColor = safeUnboxCollapsed ? ViewDataBinding.getColorFromResource(rtvShare, R.color.color_title)
                    : ViewDataBinding.getColorFromResource(rtvShare, R.color.color_white);
            rtvBackTextColor = safeUnboxCollapsed ? ViewDataBinding.getColorFromResource(rtvBack, R.color.color_title)
                    : ViewDataBinding.getColorFromResource(rtvBack, R.color.color_white);
            collapsedTitleVisibility = safeUnboxCollapsed ? View.VISIBLE : View.INVISIBLE;
            titleBarBackgroundColor = safeUnboxCollapsed ? ViewDataBinding.getColorFromResource(linHeaderTitleBar, R.color.color_white)
                    : ViewDataBinding.getColorFromResource(linHeaderTitleBar, R.color.transparent);
            rtvShareBackgroundColor = safeUnboxCollapsed ? ViewDataBinding.getColorFromResource(rtvShare, R.color.transparent)
                    : ViewDataBinding.getColorFromResource(rtvShare, R.color.alpha_30_black);
        }
        else {
            // These zeros are placeholders: the 0x12 apply block below is skipped in this case, so
            // they never reach a view.
            rtvShareBackgroundColor = 0;
            rtvBackTextColor = 0;
            collapsedTitleVisibility = 0;
            rtvBackBackgroundColor = 0;
            titleBarBackgroundColor = 0;
            rtvShareTextColor = 0;
        }

        LiveData<CourseDetailBean> viewModalCourseDetailBean = null;
        CourseDetailBean viewModalCourseDetailBeanGetValue = null;
        boolean modelIsShowPrice = false;
        String modelGetTag = null;
        String modelGetSubTitle = null;
        String modelGetName = null;
        String stringValueOfPrice = null;
        boolean subTitleNotEmpty = false;
        // 0x19 covers a LiveData change (0x1), a new view model (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModal != null) {
                // read viewModal.getCourseDetailBean()
                viewModalCourseDetailBean = viewModal.getCourseDetailBean();
            }
            // Registering the current LiveData in slot 0, or null to unregister, moves observation
            // so later value changes arrive through onFieldChange.
            updateLiveDataRegistration(0, viewModalCourseDetailBean);

            if (viewModalCourseDetailBean != null) {
                // read viewModal.getCourseDetailBean().getValue()
                viewModalCourseDetailBeanGetValue = viewModalCourseDetailBean.getValue();
            }

            // Without a view model, LiveData or value, every field keeps its default: null texts,
            // price 0 and price hidden.
            if (viewModalCourseDetailBeanGetValue != null) {
                modelIsShowPrice = viewModalCourseDetailBeanGetValue.isIs_show_price();
                modelGetPrice = viewModalCourseDetailBeanGetValue.getPrice();
                modelGetTag = viewModalCourseDetailBeanGetValue.getTag();
                modelGetSubTitle = viewModalCourseDetailBeanGetValue.getSub_title();
                modelGetName = viewModalCourseDetailBeanGetValue.getName();
            }
            // 0x4000 means the price is shown and gates the flash-sale read below; 0x2000 marks
            // the opposite case.
            if (modelIsShowPrice) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            // Concatenation turns a price of 199 into "199"; a missing bean gives "0".
            stringValueOfPrice = "" + modelGetPrice;
            // True unless the subtitle is an empty string: "" gives false, while both "abc" and
            // null give true.
            subTitleNotEmpty = !(modelGetSubTitle != null ? modelGetSubTitle.isEmpty() : false);
        }

        // flash sale info is only read when the price is shown
        boolean showPriceWithoutFlashSale = false;
        CourseDetailBean.FlashSaleInfoBean modelGetFlashSaleInfo = null;
        boolean modelHasFlashSale = false;
        // Runs only when the price is shown. It rereads the same LiveData value to get the
        // flash-sale info and registers slot 0 again.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModal != null) {
                viewModalCourseDetailBean = viewModal.getCourseDetailBean();
            }
            updateLiveDataRegistration(0, viewModalCourseDetailBean);

            if (viewModalCourseDetailBean != null) {
                viewModalCourseDetailBeanGetValue = viewModalCourseDetailBean.getValue();
            }

            if (viewModalCourseDetailBeanGetValue != null) {
                modelGetFlashSaleInfo = viewModalCourseDetailBeanGetValue.getFlash_sale_info();
            }
            // A missing info object or a null flag unboxes to false. That sets 0x20000, so the
            // advance flag is checked next.
            modelHasFlashSale = ViewDataBinding.safeUnbox(modelGetFlashSaleInfo != null ? modelGetFlashSaleInfo.getHas_flash_sale() : null);
            if (modelHasFlashSale) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        // Read only when there is no active flash sale; otherwise it stays false because the OR
        // below is already decided.
        boolean modelHasFlashSaleAdvance = (dirtyFlags & 0x20000L) != 0
                ? ViewDataBinding.safeUnbox(modelGetFlashSaleInfo != null ? modelGetFlashSaleInfo.getHas_flash_sale_advance() : null)
                : false;
        // True only when the price is shown and neither flag is set. For example, with the price
        // shown, no flash sale and an advance sale set, this gives !(false || true) = false.
        boolean noFlashSale = (dirtyFlags & 0x4000L) != 0 ? !(modelHasFlashSale ? true : modelHasFlashSaleAdvance) : false;
        // Requiring modelIsShowPrice means a hidden price always leaves showPriceWithoutFlashSale
        // false, whatever the flash-sale flags are.
        if ((dirtyFlags & 0x19L) != 0 && modelIsShowPrice) {
            showPriceWithoutFlashSale = noFlashSale;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // The bar colour is turned into a drawable background, while the round buttons get
            // theirs through the round-view helper.
            ViewBindingAdapter.setBackground(this.linHeaderTitleBar, Converters.convertColorToDrawable(titleBarBackgroundColor));
            RoundViewBindingKt.setRvBackgroundColor(this.rtvBack, rtvBackBackgroundColor);
            this.rtvBack.setTextColor(rtvBackTextColor);
            this.tvCollapsedTitle.setVisibility(collapsedTitleVisibility);
            RoundViewBindingKt.setRvBackgroundColor(this.rtvShare, rtvShareBackgroundColor);
            this.rtvShare.setTextColor(rtvShareTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same name feeds the expanded title, with its tag drawable and 15f, and the
            // collapsed title. The same price string feeds tvPrice with 12 and tvFlashPrice with
            // 14.
            TextViewBindingKt.setTextWithDrawableTag(this.tvTitle, modelGetTag, 15f, modelGetName);
            ViewBindingKt.setGone(this.tvSubTitle, subTitleNotEmpty);
            TextViewBindingAdapter.setText(this.tvSubTitle, modelGetSubTitle);
            ViewBindingKt.setGone(this.tvPrice, showPriceWithoutFlashSale);
            TextViewBindingKt.setPrice(this.tvPrice, stringValueOfPrice, 12);
            TextViewBindingAdapter.setText(this.tvCollapsedTitle, modelGetName);
            TextViewBindingKt.setPrice(this.tvFlashPrice, stringValueOfPrice, 14);
        }
        // Runs only on a full refresh, because the listeners and icon-font glyphs depend on no
        // variable, so setting them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rtvBack.setOnClickListener(mCallbackExit);
            TextViewBindingKt.setIconFont(this.rtvBack, rtvBack.getResources().getString(R.string.icon_back));
            this.tvCollapsedTitle.setOnClickListener(mCallbackBackToTop);
            this.rtvShare.setOnClickListener(mCallbackShare);
            TextViewBindingKt.setIconFont(this.rtvShare, rtvShare.getResources().getString(R.string.icon_share));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match those given to the listeners in the constructor. When no handler is set, a tap
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                com.alvevex.ytvip.ui.course.activity.DepositDetailProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.exit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                com.alvevex.ytvip.ui.course.activity.DepositDetailProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.share();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                com.alvevex.ytvip.ui.course.activity.DepositDetailProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.back2Top();
                }
                break;
            }
        }
    }
}
