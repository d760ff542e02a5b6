/*
 * Binds the course detail header layout to a course detail view model, a click proxy and a
 * collapsed flag, and passes values on to four included child bindings and to a player stub
 * binding once it exists. Setters and LiveData callbacks only OR bits into mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits, reads the LiveData values, derives
 * texts and visibility flags, and writes only the views whose inputs changed. Branch results go
 * into high bits of a local copy of the flags, which later blocks test. Clicks on the ads and
 * social roots come back through _internalCallbackOnClick.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class IncludeCourseDetailHeaderBindingImpl extends IncludeCourseDetailHeaderBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    /**
     * Include map: under the root (index 0), the social banner, coupon and piece group layouts
     * fill binding slots 10, 11 and 12. Under clHead (index 1), the ads layout fills slot 9. The
     * constructor reads those slots back by the same numbers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array and must equal the count given to mapBindings, so
        // slots run from 0 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_social_banner", "include_course_detail_header_coupon", "include_course_detail_piece_group_list"},
            new int[] {10, 11, 12},
            new int[] {R.layout.include_social_banner, R.layout.include_course_detail_header_coupon,
                R.layout.include_course_detail_piece_group_list});
        sIncludes.setIncludes(1, 
            new String[] {"include_course_detail_ads"},
            new int[] {9},
            new int[] {R.layout.include_course_detail_ads});
        // Views located by resource id take slots 13 to 23, and slots 9 to 12 come from the
        // includes above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_header, 13);
        sViewsWithIds.put(R.id.banner_header, 14);
        sViewsWithIds.put(R.id.switch_a, 15);
        sViewsWithIds.put(R.id.player_stub, 16);
        sViewsWithIds.put(R.id.tv_pos_total, 17);
        sViewsWithIds.put(R.id.rcv_header_tags, 18);
        sViewsWithIds.put(R.id.tv_header_course_props, 19);
        sViewsWithIds.put(R.id.rcv_header_skus, 20);
        sViewsWithIds.put(R.id.tv_sku_show_more, 21);
        sViewsWithIds.put(R.id.widget_course_detail_match, 22);
        sViewsWithIds.put(R.id.widget_faq_top, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Included ads binding: this class sets its root click listener and visibility, and its ad
     * data comes from the second ad LiveData.
     */
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeCourseDetailAdsBinding mboundView9;
    /**
     * Included social banner binding, fed from the course bean's social data; a click on its root
     * runs callback id 2.
     */
    @Nullable
    private final com.alvevex.ytvip.databinding.IncludeSocialBannerBinding mboundView10;
    /**
     * Views 2 to 8 carry bound expressions, so the constructor keeps direct references and
     * executeBindings writes to them without lookups.
     */
    @NonNull
    private final com.alvevex.ytvip.ui.course.widget.CourseDetailHeaderSnakeWidget mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty flags
    /* dirty flag bits
        0x1 couponWrapper, 0x2 viewModal.videoIsPlay, 0x4 viewModal.secondAdBean,
        0x8 pieceGroupListWrapper, 0x10 viewModal.courseDetailBean, 0x20 collapsed,
        0x40 click, 0x80 viewModal, 0x100 full rebind;
        higher bits record which branch each condition took */
    private long mDirtyFlags = -1L;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both click listeners are built once in the constructor and attached only on a full rebind;
     * each one routes to _internalCallbackOnClick with its own source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree once and returns a 24-slot array of views and include
     * bindings, which the private constructor unpacks.
     */
    public IncludeCourseDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IncludeCourseDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: slots 0 to 4 match the cases in onFieldChange. The casts
        // must keep the slot numbers used in sIncludes and sViewsWithIds, or the wrong view
        // reaches a field.
        super(bindingComponent, root, 5
            , (com.youth.banner.Banner) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.alvevex.ytvip.databinding.IncludeCourseDetailHeaderCouponBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (com.alvevex.ytvip.databinding.IncludeCourseDetailPieceGroupListBinding) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.easefun.polyv.livecommon.ui.widget.PLVSwitchViewAnchorLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.alvevex.ytvip.ui.course.widget.WidgetCourseDetailMatch) bindings[22]
            , (com.alvevex.ytvip.ui.course.widget.FaqTopWidget) bindings[23]
            );
        // Clears the tags that marked these views for mapping, so they do not stay on the views.
        this.clHead.setTag(null);
        // Registers the included bindings as contained, so their pending work is handled together
        // with this binding's.
        setContainedBinding(this.couponWrapper);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.alvevex.ytvip.databinding.IncludeSocialBannerBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView9 = (com.alvevex.ytvip.databinding.IncludeCourseDetailAdsBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView2 = (com.alvevex.ytvip.ui.course.widget.CourseDetailHeaderSnakeWidget) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.pieceGroupListWrapper);
        // Gives the player stub proxy this binding as its container, so a binding created when the
        // stub inflates can be executed at the end of executeBindings.
        this.playerStub.setContainingBinding(this);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 rather than OR-ing it in. Every top-level mask tested in
     * executeBindings includes 0x100, so one pass recomputes every value. The child bindings are
     * invalidated too, and then a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        couponWrapper.invalidateAll();
        pieceGroupListWrapper.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if any of the four included bindings
     * does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (couponWrapper.hasPendingBindings()) {
            return true;
        }
        if (pieceGroupListWrapper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable to the matching setter by its variable id; the ids are the same ones each
     * setter passes to notifyPropertyChanged. Any other id returns false, so callers know it was
     * not handled. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Each setter stores the value, ORs its own dirty bit under the lock, notifies observers of
     * this binding and then schedules a rebind. A null value is stored as it is and is handled
     * later by the null defaults in executeBindings.
     */
    @Override
    public void setCollapsed(@Nullable java.lang.Boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModal(@Nullable com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel ViewModal) {
        this.mViewModal = ViewModal;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all four included bindings, so their LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        couponWrapper.setLifecycleOwner(lifecycleOwner);
        pieceGroupListWrapper.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateLiveDataRegistration (1, 2 and 4 here) or the slot of
     * the coupon and piece group bindings (0 and 3). Each handler turns a change into one dirty
     * bit. Returning true means a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponWrapper((com.alvevex.ytvip.databinding.IncludeCourseDetailHeaderCouponBinding) object, fieldId);
            case 1 :
                return onChangeViewModalVideoIsPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModalSecondAdBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.AdsBean>) object, fieldId);
            case 3 :
                return onChangePieceGroupListWrapper((com.alvevex.ytvip.databinding.IncludeCourseDetailPieceGroupListBinding) object, fieldId);
            case 4 :
                return onChangeViewModalCourseDetailBean((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CourseDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observed object, counts here; changes reported for a
     * single property return false. The four handlers below follow the same rule.
     */
    private boolean onChangeCouponWrapper(com.alvevex.ytvip.databinding.IncludeCourseDetailHeaderCouponBinding CouponWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalVideoIsPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModalVideoIsPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalSecondAdBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.AdsBean> ViewModalSecondAdBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePieceGroupListWrapper(com.alvevex.ytvip.databinding.IncludeCourseDetailPieceGroupListBinding PieceGroupListWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModalCourseDetailBean(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CourseDetailBean> ViewModalCourseDetailBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. The primary bits decide which inputs are re-read; branch bits added
     * along the way then pick which dependent values are read and which views are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the pass works on one consistent set of values
        // even if a setter runs meanwhile.
        java.lang.Boolean collapsed = mCollapsed;
        com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;
        com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel viewModal = mViewModal;
        // These defaults stand whenever the view model, a LiveData or its value is null: flags are
        // false, the price is 0 and strings are null.
        boolean collapsedNot = false;
        java.lang.String viewModalCourseDetailBeanGetValueCustomizeCourseText = null;
        boolean flashSaleInfoGetHasFlashSale = false;
        com.alvevex.ytvip.bean.SocialBean viewModalCourseDetailBeanGetValueSocial = null;
        java.lang.String javaLangStringBuilderViewModalCourseDetailBeanGetValuePriceX = null;
        int viewModalCourseDetailBeanGetValuePrice = 0;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.CourseDetailBean> viewModalCourseDetailBean = null;
        com.alvevex.ytvip.bean.CourseDetailBean viewModalCourseDetailBeanGetValue = null;
        java.lang.String viewModalCourseDetailBeanGetValueSocialGuide = null;
        boolean flashSaleInfoGetHasFlashSaleAdvance = false;
        boolean viewModalCourseDetailBeanGetValueIsShowPrice = false;
        boolean viewModalCourseDetailBeanGetValueSocialDetailPage = false;
        com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean.FlashSaleBean viewModalCourseDetailBeanGetValueFlashSaleInfoFlashSale = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModalVideoIsPlay = null;
        boolean viewModalCourseDetailBeanGetValueIsShowCustomize = false;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.AdsBean> adsAdBean = null;
        boolean adBeanGetAdPlace = false;
        boolean viewModalCourseDetailBeanGetValueDiscountInfoHasCoupon = false;
        boolean gone5 = false;
        boolean viewModalCourseDetailBeanGetValueSubTitleIsEmpty = false;
        com.alvevex.ytvip.bean.CourseDetailBean.FlashSaleInfoBean viewModalCourseDetailBeanGetValueFlashSaleInfo = null;
        com.alvevex.ytvip.bean.CourseDetailBean.DiscountInfo viewModalCourseDetailBeanGetValueDiscountInfo = null;
        java.lang.Boolean videoIsPlayGetValue = null;
        java.lang.String viewModalCourseDetailBeanGetValueTag = null;
        java.lang.String viewModalCourseDetailBeanGetValueName = null;
        java.lang.String viewModalCourseDetailBeanGetValueSubTitle = null;
        boolean safeUnboxViewModalCourseDetailBeanGetValueIsShowPrice = false;
        com.alvevex.ytvip.bean.AdsBean adBean = null;
        java.lang.String javaLangStringBuilderViewModalCourseDetailBeanGetValuePrice2 = null;
        boolean gone2 = false;
        boolean gone8 = false;
        java.lang.String viewModalCourseDetailBeanGetValueSocialBtnText = null;

        // safeUnbox turns a null Boolean into false, so a null collapsed value gives collapsedNot
        // true.
        if ((dirtyFlags & 0x120L) != 0) {
            // read !collapsed
            collapsedNot = !ViewDataBinding.safeUnbox(collapsed);
        }

        // Entered when the view model, its course bean, its second ad bean or the video state
        // changed, or on a full rebind.
        if ((dirtyFlags & 0x196L) != 0) {


            // The video state bit 0x2 is in this mask, so a playback change re-derives the ad
            // place and sets the 0x400 branch bit again before the video value is read.
            if ((dirtyFlags & 0x186L) != 0) {

                    if (viewModal != null) {
                        // read viewModal.secondAdBean
                        adsAdBean = viewModal.getSecondAdBean();
                    }
                // Observes the current second ad LiveData under slot 2, replacing whatever slot 2
                // observed before, so its later updates come back as bit 0x4.
                updateLiveDataRegistration(2, adsAdBean);


                if (adsAdBean != null) {
                    // read viewModal.secondAdBean.getValue()
                    adBean = adsAdBean.getValue();
                }


                // read viewModal.secondAdBean.getValue().getAd_place() == 1
                adBeanGetAdPlace = (adBean != null ? adBean.getAd_place() : 0) == 1;
                // Example: ad_place 1 sets branch bit 0x400, and only that bit makes the video
                // state get read below. Any other value, or a null ad bean counted as 0, sets
                // 0x200.
                if ((dirtyFlags & 0x186L) != 0) {
                    if (adBeanGetAdPlace) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Course data block, entered when the view model or its course bean changed, or on a
            // full rebind.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModal != null) {
                        // read viewModal.courseDetailBean
                        viewModalCourseDetailBean = viewModal.getCourseDetailBean();
                    }
                // Observing under slot 4 makes a new course bean value arrive as bit 0x10.
                updateLiveDataRegistration(4, viewModalCourseDetailBean);


                if (viewModalCourseDetailBean != null) {
                    // read viewModal.courseDetailBean.getValue()
                    viewModalCourseDetailBeanGetValue = viewModalCourseDetailBean.getValue();
                }


                // With a null bean every derived value keeps its default, so the price reads as 0
                // and all show flags as false.
                if (viewModalCourseDetailBeanGetValue != null) {
                    // read viewModal.courseDetailBean.getValue().getCustomize_course_price_text()
                    viewModalCourseDetailBeanGetValueCustomizeCourseText = viewModalCourseDetailBeanGetValue.getCustomize_course_price_text();
                    // read viewModal.courseDetailBean.getValue().isIs_show_price()
                    viewModalCourseDetailBeanGetValueIsShowPrice = viewModalCourseDetailBeanGetValue.isIs_show_price();
                    // read viewModal.courseDetailBean.getValue().getPrice()
                    viewModalCourseDetailBeanGetValuePrice = viewModalCourseDetailBeanGetValue.getPrice();
                    // read viewModal.courseDetailBean.getValue().getSocial()
                    viewModalCourseDetailBeanGetValueSocial = viewModalCourseDetailBeanGetValue.getSocial();
                    // read viewModal.courseDetailBean.getValue().getDiscountInfo()
                    viewModalCourseDetailBeanGetValueDiscountInfo = viewModalCourseDetailBeanGetValue.getDiscountInfo();
                    // read viewModal.courseDetailBean.getValue().getTag()
                    viewModalCourseDetailBeanGetValueTag = viewModalCourseDetailBeanGetValue.getTag();
                    // read viewModal.courseDetailBean.getValue().getSub_title()
                    viewModalCourseDetailBeanGetValueSubTitle = viewModalCourseDetailBeanGetValue.getSub_title();
                    // read viewModal.courseDetailBean.getValue().getFlash_sale_info()
                    viewModalCourseDetailBeanGetValueFlashSaleInfo = viewModalCourseDetailBeanGetValue.getFlash_sale_info();
                    // read viewModal.courseDetailBean.getValue().isIs_show_customize()
                    viewModalCourseDetailBeanGetValueIsShowCustomize = viewModalCourseDetailBeanGetValue.isIs_show_customize();
                    // read viewModal.courseDetailBean.getValue().getName()
                    viewModalCourseDetailBeanGetValueName = viewModalCourseDetailBeanGetValue.getName();
                }
                // is_show_price true records both 0x1000 and 0x4000, and false records 0x800 and
                // 0x2000. The flash sale block tests 0x5000, so it runs only when the price is
                // shown.
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModalCourseDetailBeanGetValueIsShowPrice) {
                            dirtyFlags |= 0x1000L;
                                                    dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                                    dirtyFlags |= 0x2000L;
                    }
                }


                // read !viewModal.courseDetailBean.getValue().isIs_show_price()
                safeUnboxViewModalCourseDetailBeanGetValueIsShowPrice = !viewModalCourseDetailBeanGetValueIsShowPrice;


                // read ("" + viewModal.courseDetailBean.getValue().getPrice())
                javaLangStringBuilderViewModalCourseDetailBeanGetValuePrice2 = "" + (viewModalCourseDetailBeanGetValuePrice);


                // read !viewModal.courseDetailBean.getValue().isIs_show_customize()
                gone2 = !viewModalCourseDetailBeanGetValueIsShowCustomize;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (safeUnboxViewModalCourseDetailBeanGetValueIsShowPrice) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // A null social object leaves the guide and button text null and detail_page false
                // for the social banner.
                if(viewModalCourseDetailBeanGetValueSocial != null) {
                    // read viewModal.courseDetailBean.getValue().getSocial().getGuide()
                    viewModalCourseDetailBeanGetValueSocialGuide = viewModalCourseDetailBeanGetValueSocial.getGuide();
                    // read viewModal.courseDetailBean.getValue().getSocial().isDetail_page()
                    viewModalCourseDetailBeanGetValueSocialDetailPage = viewModalCourseDetailBeanGetValueSocial.isDetail_page();
                    // read viewModal.courseDetailBean.getValue().getSocial().getBtnText()
                    viewModalCourseDetailBeanGetValueSocialBtnText = viewModalCourseDetailBeanGetValueSocial.getBtnText();
                }


                if(viewModalCourseDetailBeanGetValueDiscountInfo != null) {
                    // read viewModal.courseDetailBean.getValue().getDiscountInfo().isHas_coupon()
                    viewModalCourseDetailBeanGetValueDiscountInfoHasCoupon = viewModalCourseDetailBeanGetValueDiscountInfo.isHas_coupon();
                }


                // After the negation below, the flag is false only for an empty subtitle. A null
                // subtitle keeps isEmpty false, so the flag ends true.
                if(viewModalCourseDetailBeanGetValueSubTitle != null) {
                    // read viewModal.courseDetailBean.getValue().getSub_title().isEmpty()
                    viewModalCourseDetailBeanGetValueSubTitleIsEmpty = viewModalCourseDetailBeanGetValueSubTitle.isEmpty();
                }


                // read !viewModal.courseDetailBean.getValue().getSub_title().isEmpty()
                viewModalCourseDetailBeanGetValueSubTitleIsEmpty = !viewModalCourseDetailBeanGetValueSubTitleIsEmpty;


                // The flash sale bean read here supplies the priceX text for mboundView6.
                if(viewModalCourseDetailBeanGetValueFlashSaleInfo != null) {
                    // read viewModal.courseDetailBean.getValue().getFlash_sale_info().getFlash_sale()
                    viewModalCourseDetailBeanGetValueFlashSaleInfoFlashSale = viewModalCourseDetailBeanGetValueFlashSaleInfo.getFlash_sale();
                }


                // read ("" + viewModal.courseDetailBean.getValue().getFlash_sale_info().getFlash_sale().getPriceX())
                javaLangStringBuilderViewModalCourseDetailBeanGetValuePriceX = "" + java.lang.String.valueOf(viewModalCourseDetailBeanGetValueFlashSaleInfoFlashSale != null ? viewModalCourseDetailBeanGetValueFlashSaleInfoFlashSale.getPriceX() : null);
            }
        }

        // the customized price is only shown while the regular price is hidden
        if ((dirtyFlags & 0x190L) == 0 || !safeUnboxViewModalCourseDetailBeanGetValueIsShowPrice) {
            // Example: is_show_price false with is_show_customize true keeps the value true for
            // mboundView7. is_show_price true, or no change in course data, forces it to false.
            viewModalCourseDetailBeanGetValueIsShowCustomize = false;
        }

        // Reached only when the ad place is 1, so the video LiveData is read and observed only
        // then.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModal != null) {
                    // read viewModal.videoIsPlay
                    viewModalVideoIsPlay = viewModal.getVideoIsPlay();
                }
            // Observing under slot 1 makes later playback changes arrive as bit 0x2.
            updateLiveDataRegistration(1, viewModalVideoIsPlay);


            if (viewModalVideoIsPlay != null) {
                // read viewModal.videoIsPlay.getValue()
                videoIsPlayGetValue = viewModalVideoIsPlay.getValue();
            }


            // read !viewModal.videoIsPlay.getValue()
            gone5 = !ViewDataBinding.safeUnbox(videoIsPlayGetValue);
        }
        // 0x5000 is set only in the course block when is_show_price is true. The LiveData is
        // fetched and registered again under slot 4 through the same getter as above.
        if ((dirtyFlags & 0x5000L) != 0) {

                if (viewModal != null) {
                    // read viewModal.courseDetailBean
                    viewModalCourseDetailBean = viewModal.getCourseDetailBean();
                }
            updateLiveDataRegistration(4, viewModalCourseDetailBean);


            if (viewModalCourseDetailBean != null) {
                // read viewModal.courseDetailBean.getValue()
                viewModalCourseDetailBeanGetValue = viewModalCourseDetailBean.getValue();
            }


                if (viewModalCourseDetailBeanGetValue != null) {
                    // read viewModal.courseDetailBean.getValue().getFlash_sale_info()
                    viewModalCourseDetailBeanGetValueFlashSaleInfo = viewModalCourseDetailBeanGetValue.getFlash_sale_info();
                }


            // read viewModal.courseDetailBean.getValue().getFlash_sale_info().getHas_flash_sale()
            flashSaleInfoGetHasFlashSale = ViewDataBinding.safeUnbox(viewModalCourseDetailBeanGetValueFlashSaleInfo != null ? viewModalCourseDetailBeanGetValueFlashSaleInfo.getHas_flash_sale() : null);
            // has_flash_sale true records 0x10000; false records 0x8000, and that bit is what
            // triggers reading the advance flag.
            if ((dirtyFlags & 0x5000L) != 0) {
                if (flashSaleInfoGetHasFlashSale) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // the ads wrapper is only shown for ad place 1 while the video is not playing
        if ((dirtyFlags & 0x186L) == 0 || !adBeanGetAdPlace) {
            // Example: ad place 1 with a video state of false gives gone5 true, while ad place 2,
            // or no change to the ad inputs, leaves it false.
            gone5 = false;
        }

        // Read only when there is no flash sale; otherwise the advance flag is forced to true
        // below without being read.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read viewModal.courseDetailBean.getValue().getFlash_sale_info().getHas_flash_sale_advance()
            flashSaleInfoGetHasFlashSaleAdvance = ViewDataBinding.safeUnbox(viewModalCourseDetailBeanGetValueFlashSaleInfo != null ? viewModalCourseDetailBeanGetValueFlashSaleInfo.getHas_flash_sale_advance() : null);
        }

        // 0x1000 always comes with 0x5000, so gone8 is !(has_flash_sale ||
        // has_flash_sale_advance). Example: both false gives gone8 true and the advance flag
        // false, while has_flash_sale true gives gone8 false and the flag true.
        if ((dirtyFlags & 0x5000L) != 0) {
            // read getHas_flash_sale() ? true : getHas_flash_sale_advance()
            if (flashSaleInfoGetHasFlashSale) {
                flashSaleInfoGetHasFlashSaleAdvance = true;
            }
            gone8 = (dirtyFlags & 0x1000L) != 0 ? !flashSaleInfoGetHasFlashSaleAdvance : false;
        }
        else {
            gone8 = false;
            flashSaleInfoGetHasFlashSaleAdvance = false;
        }
        // When the price is hidden, or course data did not change, both results are cleared, so
        // mboundView5 and mboundView8 get false.
        if ((dirtyFlags & 0x190L) != 0) {
            if (!viewModalCourseDetailBeanGetValueIsShowPrice) {
                gone8 = false;
            }
            if (!viewModalCourseDetailBeanGetValueIsShowPrice) {
                flashSaleInfoGetHasFlashSaleAdvance = false;
            }
        }
        else {
            gone8 = false;
            flashSaleInfoGetHasFlashSaleAdvance = false;
        }

        // All course-derived views are written together whenever course data or the view model
        // changed, a full rebind included.
        if ((dirtyFlags & 0x190L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.couponWrapper.getRoot(), viewModalCourseDetailBeanGetValueDiscountInfoHasCoupon);
            // The coupon wrapper gets the discount info through its own setter and renders it in
            // its pass, which runs at the end of this method.
            this.couponWrapper.setDiscountInfo(viewModalCourseDetailBeanGetValueDiscountInfo);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView10.getRoot(), viewModalCourseDetailBeanGetValueSocialDetailPage);
            this.mboundView10.setAction(viewModalCourseDetailBeanGetValueSocialBtnText);
            this.mboundView10.setTitle(viewModalCourseDetailBeanGetValueSocialGuide);
            this.mboundView2.setCourseDetail(viewModalCourseDetailBeanGetValue);
            // Tag and name go together to one adapter, along with 15.0F, which sets both on
            // mboundView3.
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setTextWithDrawableTag(this.mboundView3, viewModalCourseDetailBeanGetValueTag, 15.0F, viewModalCourseDetailBeanGetValueName);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView4, viewModalCourseDetailBeanGetValueSubTitleIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModalCourseDetailBeanGetValueSubTitle);
            // The flag here is has_flash_sale or has_flash_sale_advance, and it can only be true
            // while the price is shown.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView5, flashSaleInfoGetHasFlashSaleAdvance);
            // gone2 is is_show_customize negated, taken before the reset above, and controls the
            // flash sale price view.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView6, gone2);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setPrice(this.mboundView6, javaLangStringBuilderViewModalCourseDetailBeanGetValuePriceX, 12);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView7, viewModalCourseDetailBeanGetValueIsShowCustomize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModalCourseDetailBeanGetValueCustomizeCourseText);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView8, gone8);
            // Example: a price of 199 gives the text "199", and a null bean gives "0".
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setPrice(this.mboundView8, javaLangStringBuilderViewModalCourseDetailBeanGetValuePrice2, 12);
        }
        // The click proxy is pushed to the coupon, the piece group and the snake widget whenever
        // it changes or on a full rebind; a null proxy is passed on as null.
        if ((dirtyFlags & 0x140L) != 0) {
            this.couponWrapper.setClick(click);
            this.mboundView2.setClickEvent(click);
            this.pieceGroupListWrapper.setClick(click);
        }
        // The listeners and the social icon depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView10.getRoot().setOnClickListener(mCallback5);
            this.mboundView10.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_social_folder));
            this.mboundView9.getRoot().setOnClickListener(mCallback4);
        }
        // Ads visibility is rewritten on ad, video or view model changes, using gone5 from above.
        if ((dirtyFlags & 0x186L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView9.getRoot(), gone5);
        }
        // This mask leaves out video bit 0x2, so a playback change alone does not push the ad bean
        // again.
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView9.setAds(adBean);
        }
        // setInvisible gets collapsedNot, the negation of collapsed with null counted as false.
        if ((dirtyFlags & 0x120L) != 0) {
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setInvisible(this.mboundView2, collapsedNot);
        }
        // The children run after this binding has set their variables, so the values pushed above
        // reach their views in the same pass.
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(couponWrapper);
        executeBindingsOn(pieceGroupListWrapper);
        // The player stub has a binding only after it has been inflated; before that it is
        // skipped.
        if(playerStub.getBinding() != null) {
            executeBindingsOn(playerStub.getBinding());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick and mViewModal at click time, not at bind time, so a click uses whatever
        // was set last.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;
                // viewModal
                com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel viewModal = mViewModal;
                // viewModal.secondAdBean
                androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.AdsBean> viewModalSecondAdBean = null;
                // (click) != null
                boolean clickJavaLangObjectNull = false;
                // (viewModal) != null
                boolean viewModalJavaLangObjectNullViewModal = false;
                // viewModal.secondAdBean.getValue()
                com.alvevex.ytvip.bean.AdsBean viewModalSecondAdBeanGetValue = null;
                // (viewModal.secondAdBean) != null
                boolean viewModalSecondAdBeanJavaLangObjectNull = false;



                // A null click proxy, view model or second ad LiveData ends the handler silently;
                // the ad value itself may still be null when it is passed on.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    viewModalJavaLangObjectNullViewModal = (viewModal) != (null);
                    if (viewModalJavaLangObjectNullViewModal) {


                        // read viewModal.secondAdBean
                        viewModalSecondAdBean = viewModal.getSecondAdBean();
                        // read (viewModal.secondAdBean) != null
                        viewModalSecondAdBeanJavaLangObjectNull = (viewModalSecondAdBean) != (null);
                        if (viewModalSecondAdBeanJavaLangObjectNull) {
                            // read viewModal.secondAdBean.getValue()
                            viewModalSecondAdBeanGetValue = viewModalSecondAdBean.getValue();

                            // Passes the current ad bean together with a fixed label string.
                            click.adsClick(viewModalSecondAdBeanGetValue, "详情页第二广告位-A");
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.alvevex.ytvip.ui.course.activity.CourseDetailProxyClick click = mClick;
                // (click) != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // Social banner click: calls joinGroup only when a click proxy is set.
                if (clickJavaLangObjectNull) {


                    click.joinGroup();
                }
                break;
            }
        }
    }
}
