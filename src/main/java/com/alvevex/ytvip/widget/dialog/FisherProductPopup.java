/*
 * Shows a popup that offers a new-user gift of free courses and coupons grouped by year, then
 * claims the gift from the server. refreshUIAndShowPop fetches the gift data and init inflates one
 * of three layouts into fl_group and binds its views. The year tabs or checkedYear then choose a
 * year, and showProducts and showCoupons display it while storing selectedYearProducts and
 * coupons. receiveProducts sends those selections and reports the result through ICallBack: in
 * mode 2 it runs right after the data arrives, in mode 1 from the receive button or a later login
 * event. The student and teacher buttons set a people type that switches to the forced product
 * lists and picks the year again.
 */
package com.alvevex.ytvip.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxHelper;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponListBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.FisherGiftBean;
import com.alvevex.ytvip.bean.SocialWrapperBean;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.adapter.HomeCouponAdapter;
import com.alvevex.ytvip.ui.order.adapter.CouponListRcvAdapter;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.PeopleTypeManager;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.YtSensorAbtestManager;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class FisherProductPopup extends BasePopupWindow {

    /**
     * These view references are looked up again from the newly inflated layout on every init call,
     * so they always point into the current content of fl_group.
     */
    TextView titleView;
    ImageView headerImage;
    RecyclerView contentRecycler;
    RadioGroup yearTabs;
    LinearLayout yearLayout;
    TextView abandonView;
    TextView serviceView;
    RadioButton radioYear1;
    RadioButton radioYear2;
    RadioButton radioYear3;
    RadioButton radioYear4;
    RecyclerView couponRecycler;
    ImageView closeButton;
    TextView courseListTitle;
    TextView couponListTitle;
    /**
     * Only created for coupon layouts without a course code, where coupons are shown as a
     * horizontal row.
     */
    HomeCouponAdapter couponAdapter;
    /**
     * Only created for the coupon layout with a course code; it stays null otherwise, which is why
     * showCoupons checks it before notifying.
     */
    private CouponListRcvAdapter couponListAdapter = null;
    /**
     * Data from the last init call; the title, the show methods, the request parameters and the
     * click handlers all read it.
     */
    FisherGiftBean giftBean;
    /**
     * True when the data has year coupons; it decides the layout file, the product list
     * orientation, the item layout and the list background.
     */
    boolean hasYearCoupons;
    private BaseQuickAdapter<FisherGiftBean.YearProductsBean.ProductsBean, BaseViewHolder> productAdapter;
    /**
     * Set by showProducts; it is what receiveProducts sends and trackProducts reports, and null
     * means no product year is shown.
     */
    private FisherGiftBean.YearProductsBean selectedYearProducts;
    private ApiService apiService = Api.getService(ApiService.class);
    private List<DiscountBean> coupons = new ArrayList<>();
    //tp 1：学生；2：老师
    int peopleType = -1;
    /**
     * Holder handed to CouponListRcvAdapter once; showCoupons changes it in place and notifies, so
     * the adapter shows new coupons without being created again.
     */
    CouponListBean couponList = new CouponListBean();
    /**
     * Host bound by ButterKnife in the constructor; init clears it and inflates the chosen product
     * layout into it.
     */
    @BindView(R.id.fl_group)
    FrameLayout fl_group;

    private ICallBack callback;

    /**
     * Holds the network subscriptions and the login-success event registration made in the
     * constructor.
     */
    private RxManager rxManager;

    /**
     * Latest claim response; in mode 2 the receive button reads it instead of sending a new
     * request.
     */
    SocialWrapperBean receivedGift;
    int mode;//1：点击领取；2：打开后自动领取

    /**
     * onAbandon is called when the user declines or the gift was already claimed; onReceivedGift
     * gets the selected year, the server response, the shown coupons and the gift data.
     */
    public interface ICallBack {
        void onAbandon();

        void onReceivedGift(FisherGiftBean.YearProductsBean productsBean, SocialWrapperBean receivedGiftBean, List<DiscountBean> coupons, FisherGiftBean giftBean);
    }

    /**
     * The popup ignores outside touches and the back key, so it closes only through its buttons or
     * an explicit dismiss.
     */
    public FisherProductPopup(int mode, Context context,ICallBack callback) {
        super(context);
        this.callback = callback;
        this.mode = mode;
        rxManager = new RxManager();
        ButterKnife.bind(this, getContentView());
        setOutSideTouchable(false);
        setOutSideDismiss(false);
        setBackPressEnable(false);

        // A user who is not logged in is sent to the login screen by the receive button; when
        // login succeeds and the popup is still showing, the gift is claimed without another tap.
        rxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, new Action1() {
            @Override
            public void call(Object o) {
                if (isShowing()) {
                    receiveProducts();
                }
            }
        });


    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_fisher_product_content);
    }

    public void receiveProducts() {
        // With neither a product year nor coupons there is nothing to claim, so it returns before
        // tracking or sending anything.
        if (selectedYearProducts == null && CollectionUtils.isNullOrEmpty(coupons)) {
            return;
        }
        // The claim is reported to analytics before the request, with receive_price 0.
        trackProducts(false);
        rxManager.add(RxHelper.createData(selectedYearProducts)
                .map(new Func1<FisherGiftBean.YearProductsBean, HashMap<String, Object>>() {
                    @Override
                    public HashMap<String, Object> call(FisherGiftBean.YearProductsBean yearProductsBean) {
                        // With a selected year the params get the year and every product number;
                        // the products key is always set, so a claim with coupons only sends an
                        // empty list.
                        HashMap<String, Object> params = new HashMap<>();
                        List<String> pids = new ArrayList<>();
                        if (yearProductsBean != null) {
                            params.put("year", yearProductsBean.getYear());
                            for (FisherGiftBean.YearProductsBean.ProductsBean productsBean : yearProductsBean.getProducts()) {
                                pids.add(productsBean.getNumber());
                            }
                        }
                        // The chosen people type wins; otherwise the tp from the gift data is
                        // used, and with neither set no tp is sent.
                        if (peopleType != -1) {
                            params.put("tp", peopleType+"");
                        } else {
                            if (giftBean.tp!=null) {
                                params.put("tp", giftBean.tp+"");
                            }
                        }

                        params.put("products", pids);
                        Activity topActivity = ActivityUtils.getTopActivity();
                        // receive_entrance is 2 when the top activity is MainManagerActivity and 4
                        // in every other case.
                        int entrance = 4;
                        if (topActivity instanceof MainManagerActivity) {
                            entrance = 2;
                        }
                        params.put("receive_entrance", entrance);
                        return params;
                    }
                })
                .flatMap(new Func1<HashMap<String, Object>, Observable<BaseBean<SocialWrapperBean>>>() {
                    @Override
                    public Observable<BaseBean<SocialWrapperBean>> call(HashMap<String, Object> stringObjectHashMap) {
                        // The request also carries the preset and custom analytics header values
                        // from SensorsDataUtil.
                        return apiService.receiveFisherGift(SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom(),stringObjectHashMap);
                    }
                })
                .map(new Func1<BaseBean<SocialWrapperBean>, SocialWrapperBean>() {
                    @Override
                    public SocialWrapperBean call(BaseBean<SocialWrapperBean> stringBaseBean) {
                        return stringBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<SocialWrapperBean>(null) {
                    @Override
                    protected void _onError(int code, String message) {
                        // A failure only shows the message; the popup stays open, so the user can
                        // tap receive again.
                        ToastUitl.showShort(message);
                    }

                    @Override
                    protected void _onNext(SocialWrapperBean bean) {
                        // Stored in every mode, because in mode 2 the later receive button reports
                        // from this value.
                        receivedGift = bean;
                        if (callback != null && bean != null) {
                            // Only mode 1 reports and closes here; in mode 2 the popup stays open
                            // until the acknowledge button hands receivedGift to the callback.
                            if (mode == 1) {
                                // An already-claimed gift is treated as an abandon, with a toast,
                                // rather than as a received gift.
                                if (bean.isIs_received()) {
                                    ToastUitl.showShort("你已经领取过新人礼包了哦~");
                                    callback.onAbandon();
                                } else {
                                    callback.onReceivedGift(selectedYearProducts, bean, coupons, giftBean);
                                }
                                dismiss();
                            }

                        }
                    }
                }));

    }

    /**
     * Loads the gift data, rebuilds the content and then shows the popup; on a request error the
     * message goes to back and the popup is not shown. hasBasePopupWindow is passed to the
     * subscriber as its loading callback.
     */
    public void refreshUIAndShowPop(ICallBack1<String> back, RxSubscriber.LoadingCallBack hasBasePopupWindow) {
        String majorId = "";
        // majorId stays empty unless the home-major test is on and the target major has an id.
        if (YtSensorAbtestManager.INSTANCE.isHomeMajor()){
            if (ExamYearUtils.getTargetMajor() != null){
                if (ExamYearUtils.getTargetMajor().id != null){
                    majorId = ExamYearUtils.getTargetMajor().id.toString();
                }
            }
        }
        rxManager.add(apiService.getFisherGift(majorId)
                .map(new Func1<BaseBean<FisherGiftBean>, FisherGiftBean>() {
                    @Override
                    public FisherGiftBean call(BaseBean<FisherGiftBean> stringBaseBean) {
                        return stringBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<FisherGiftBean>(hasBasePopupWindow) {
                    @Override
                    protected void _onError(int code, String message) {
                        back.todo(message);
                    }

                    @Override
                    @SuppressLint("SetTextI18n")
                    protected void _onNext(FisherGiftBean bean) {
                        // init replaces the whole layout, so every view touched below is freshly
                        // bound.
                        init(getContext(), bean);

                        //设置可见性
                        if (!TextUtils.isEmpty(bean.getCourse_code_num())) {
                            if (TextUtils.isEmpty(bean.getCourse_code_image())) {
                                headerImage.setVisibility(View.GONE);
                            } else {
                                headerImage.setVisibility(View.VISIBLE);
                                ImageLoaderUtils.display(getContext(), headerImage, bean.getCourse_code_image(), true,0);
                            }
                        } else {
                            if (TextUtils.isEmpty(bean.getOto_course_image())) {
                                headerImage.setVisibility(View.GONE);
                            } else {
                                headerImage.setVisibility(View.VISIBLE);
                                ImageLoaderUtils.display(getContext(), headerImage, bean.getOto_course_image(), true,0);
                            }
                        }

                        List<FisherGiftBean.YearProductsBean> productsBeans = bean.getProducts();
                        // Tabs are shown only for more than one product year; one year, or coupons
                        // with no products, falls to the else branch, which shows index 0 or
                        // nothing.
                        if (!CollectionUtils.isNullOrEmpty(productsBeans)||!CollectionUtils.isNullOrEmpty(bean.getYear_coupons())) {
                            if (productsBeans != null && productsBeans.size() > 1) {
                                yearTabs.setVisibility(View.VISIBLE);
                                // In mode 2 the tabs are made visible, but their surrounding
                                // yearLayout is hidden.
                                if (mode == 2){
                                    yearLayout.setVisibility(View.GONE);
                                }else{
                                    yearLayout.setVisibility(View.VISIBLE);
                                }


                                // Each tab is labelled with its product year minus one followed by
                                // a fixed month suffix; with exactly two years no label is set
                                // here, so the first two tabs keep the layout's text.
                                if (productsBeans.size() == 3) {
                                    radioYear4.setVisibility(View.GONE);
                                    radioYear1.setText((productsBeans.get(0).getYear()-1)+"年12月");
                                    radioYear2.setText((productsBeans.get(1).getYear()-1)+"年12月");
                                    radioYear3.setText((productsBeans.get(2).getYear()-1)+"年12月");
                                } else if (productsBeans.size() == 4) {
                                    radioYear4.setVisibility(View.VISIBLE);
                                    radioYear1.setText((productsBeans.get(0).getYear()-1)+"年12月");
                                    radioYear2.setText((productsBeans.get(1).getYear()-1)+"年12月");
                                    radioYear3.setText((productsBeans.get(2).getYear()-1)+"年12月");
                                    radioYear4.setText((productsBeans.get(3).getYear()-1)+"年12月");
                                }
                                // The first year is chosen before the listener is attached, so the
                                // check call inside checkedYear does not run this listener; init
                                // already removed the previous one.
                                checkedYear();

                                yearTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                                        // rb_1 or any unknown id maps to index 0; the min clamps
                                        // to the last product year, so with three years a checked
                                        // rb_4 gives index 2.
                                        int index = 0;
                                        if (checkedId == R.id.rb_2) {
                                            index = 1;
                                        } else if (checkedId == R.id.rb_3) {
                                            index = 2;
                                        } else if (checkedId == R.id.rb_4) {
                                            index = 3;
                                        }
                                        index = Math.min(index, bean.getProducts().size() - 1);
                                        if (peopleType != -1){
                                            // With a people type chosen, the product list forced
                                            // for that type is used. Coupons are
                                            // taken by the same index in both branches.
                                            showProducts(bean.getProductsForce(peopleType).get(index));
                                            showCoupons(bean.getYear_coupons().get(index));
                                        }else{
                                            showProducts(bean.getProducts().get(index));
                                            showCoupons(bean.getYear_coupons().get(index));
                                        }
                                        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
                                    }
                                });
                            } else {
                                // One product year or none: the first entry of each list is shown,
                                // or nothing when a list is empty.
                                if (!CollectionUtils.isNullOrEmpty(productsBeans)) {
                                    showProducts(productsBeans.get(0));
                                } else {
                                    showProducts(null);
                                }
                                if (bean.getYear_coupons() != null && !bean.getYear_coupons().isEmpty()) {
                                    showCoupons(bean.getYear_coupons().get(0));
                                } else {
                                    showCoupons(null);
                                }
                            }
                        } else {
                            showProducts(null);
                            showCoupons(null);
                        }
                        // Mode 2 claims the gift right away, before the popup becomes visible.
                        if (mode == 2){
                            receiveProducts();
                        }
                        showPopupWindow();
                    }
                }));


    }

    /**
     * Picks the tab whose product year equals ExamYearUtils.getSelectYear, using the forced list
     * for the chosen people type; it runs after the data loads and again whenever the people type
     * changes.
     */
    public void checkedYear() {

        List<FisherGiftBean.YearProductsBean> productsBeans = giftBean.getProducts();
        if (peopleType!=-1){
            productsBeans = giftBean.getProductsForce(peopleType);
        }
        FisherGiftBean.YearProductsBean yearProductsBean =
                com.blankj.utilcode.util.CollectionUtils.find(productsBeans,
                        bean -> bean.getYear() == ExamYearUtils.getSelectYear());

        int index = 0;
        if (yearProductsBean != null) {
            index = productsBeans.indexOf(yearProductsBean);
            // The tab is found by child position, so the order of the buttons in rg_tabs must
            // match the product order; coupons are shown only when the coupon list has an entry at
            // that index.
            yearTabs.check(yearTabs.getChildAt(index).getId());
            showProducts(productsBeans.get(index));
            showCoupons(giftBean.getYear_coupons() != null && giftBean.getYear_coupons().size() > index ? giftBean.getYear_coupons().get(index) : null);
        } else {
            // With no matching year, the second tab is chosen when there are at least two product
            // years, otherwise the first. Missing entries show nothing.
            int size = productsBeans == null ? 0 : productsBeans.size();
            index = size > 1 ? 1 : 0;
            yearTabs.check(index == 1 ? R.id.rb_2 : R.id.rb_1);
            showProducts(size > 0 ? productsBeans.get(index) : null);
            showCoupons(giftBean.getYear_coupons() != null && giftBean.getYear_coupons().size() > index ? giftBean.getYear_coupons().get(index) : null);
        }
    }

    /**
     * The course-code title takes precedence over the mode-based titles.
     */
    protected String getTitle() {
        if (!TextUtils.isEmpty(giftBean.getCourse_code_num())) {
            return "您已解锁「政英课程」升级特权";
        }

        if (mode == 1) {
            return "免费领取新人礼包";
        } else {
            return "恭喜，新人礼包领取成功";
        }
    }

    /**
     * Reports the gift with a fixed entrance label and zeros for the two middle values; it is
     * protected, so a subclass can change what is reported.
     */
    protected void handleSensorData(List<String> codes, List<String> name, List<String> class_hour, int receive_price) {
        SensorsDataUtil.getNewUserGift(codes, name, class_hour, "APP首页弹窗", 0, 0, receive_price);
    }

    /**
     * Builds the content for one data set; refreshUIAndShowPop calls it before setting the tabs
     * and lists.
     */
    public void init(Context context, FisherGiftBean giftBean) {
        // Clearing the host lets init run again on the same popup without stacking layouts.
        fl_group.removeAllViews();
        this.giftBean = giftBean;
        this.hasYearCoupons = giftBean!=null&&!(CollectionUtils.isNullOrEmpty(giftBean.getYear_coupons()));
        // No year coupons uses popup_fisher_product; with year coupons, a course code picks the
        // with_code layout and no course code picks popup_fisher_product1.
        int res = R.layout.popup_fisher_product;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (this.hasYearCoupons) {
            if (!TextUtils.isEmpty(giftBean.getCourse_code_num())) {
                res = R.layout.popup_fisher_product_with_code;
            } else {
                res = R.layout.popup_fisher_product1;
            }
        }
        View productView = inflater.inflate(res, null);
        fl_group.addView(productView);


        titleView = fl_group.findViewById(R.id.tv_title);
        headerImage = fl_group.findViewById(R.id.iv_header);
        contentRecycler = fl_group.findViewById(R.id.rcv_content);
        abandonView = fl_group.findViewById(R.id.tv_abandon);
        serviceView = fl_group.findViewById(R.id.tv_service);

        yearTabs = fl_group.findViewById(R.id.rg_tabs);

        yearLayout = fl_group.findViewById(R.id.ll_year);
        radioYear1 = fl_group.findViewById(R.id.rb_1);
        radioYear2 = fl_group.findViewById(R.id.rb_2);
        radioYear3 = fl_group.findViewById(R.id.rb_3);
        radioYear4 = fl_group.findViewById(R.id.rb_4);

        // The coupon views exist only in the coupon layouts; otherwise these fields are left as
        // they were, and the title updates in the show methods check for null.
        if (hasYearCoupons) {
            couponRecycler = fl_group.findViewById(R.id.rcv_coupon);
            closeButton = fl_group.findViewById(R.id.iv_fisher_pop_close);
            courseListTitle = fl_group.findViewById(R.id.tv_course_list_title);
            couponListTitle = fl_group.findViewById(R.id.tv_coupon_list_title);
            // With a course code the coupons form a vertical list with an 8dp gap above each item;
            // without one they form a horizontal row with a 12dp gap on the right.
            if (!TextUtils.isEmpty(giftBean.getCourse_code_num())) {
                couponRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                // The decoration is added only when the list has none, so the spacing is not
                // doubled.
                if (couponRecycler.getItemDecorationCount() == 0) {
                    couponRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            // The empty placeholder view gets no gap, so an empty list has no
                            // stray offset.
                            outRect.top = EmptyRcvAdapter.isEmptyView(view) ? 0 :
                                    DisplayUtil.dip2px(8f);
                        }
                    });
                }
                couponRecycler.setAdapter(couponListAdapter = new CouponListRcvAdapter(getContext(), couponList, new ICallBack2<String, DiscountBean>() {
                    @Override
                    public void todo(String key, DiscountBean bean) {

                    }
                }, null, false));
            } else {
                couponRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                if (couponRecycler.getItemDecorationCount() == 0) {
                    couponRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            int end = EmptyRcvAdapter.isEmptyView(view) ? 0 : DisplayUtil.dip2px(12f);
                            outRect.left = 0;
                            outRect.right = end;
                            outRect.top = 0;
                        }
                    });
                }
                // The adapter starts with the coupons list held at this moment; showCoupons later
                // swaps its data with setNewData.
                couponRecycler.setAdapter(couponAdapter = new HomeCouponAdapter(R.layout.item_home_pop_coupon, coupons, new ICallBack2<String, DiscountBean>() {
                    @Override
                    public void todo(String key, DiscountBean bean) {
                    }
                }));
            }

            closeButton.setOnClickListener(view -> onCloseClick(view));

        }

        titleView.setText(getTitle());

        // The old listener is removed before the tabs are hidden, so that later check calls cannot
        // run a listener bound to earlier data.
        yearTabs.setOnCheckedChangeListener(null);
        yearTabs.setVisibility(View.GONE);
        yearLayout.setVisibility(View.GONE);

        contentRecycler.setNestedScrollingEnabled(false);

        // Coupon layouts show products as a horizontal row with the land item layout; the other
        // layout uses a vertical list.
        contentRecycler.setLayoutManager(hasYearCoupons ? (new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)) : (new LinearLayoutManager(getContext())));
        if (contentRecycler.getItemDecorationCount() == 0) {
            contentRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int end = EmptyRcvAdapter.isEmptyView(view) ? 0 : DisplayUtil.dip2px(12f);
                    outRect.left = 0;
                    outRect.right = end;
                    outRect.top = 0;
                }
            });
        }

        contentRecycler.setAdapter(productAdapter = new BaseQuickAdapter<FisherGiftBean.YearProductsBean.ProductsBean, BaseViewHolder>(hasYearCoupons ? R.layout.item_fisher_product_land : R.layout.item_fisher_product) {
            @Override
            protected void convert(BaseViewHolder helper, FisherGiftBean.YearProductsBean.ProductsBean item) {
                if (hasYearCoupons) {
                    helper.setGone(R.id.rule_line, false);
                } else {
                    helper.setGone(R.id.rule_line, helper.getAdapterPosition() > 0);
                }
                helper.setText(R.id.tv_title, item.getName());
                // Class hours and the receive count are formatted with %d, so both must be integer
                // values.
                helper.setText(R.id.tv_course_count, String.format("%d课时", item.getClass_hours()));
                helper.setText(R.id.tv_user_count, String.format("已有%d人领取", item.getCount()));
                ImageLoaderUtils.display(FisherProductPopup.this.getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getImage());
            }
        });
        // When the product list grows taller than 310dp it is fixed at 291dp; for example, a list
        // measuring 400dp becomes 291dp. The listener is never removed, but after the cap the
        // height stays below the threshold.
        contentRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentRecycler.getHeight() > DensityUtil.dpToPx(context, 310)) {
                    int dpToPx = DensityUtil.dpToPx(context, 291);
                    contentRecycler.getLayoutParams().height = dpToPx;

                    contentRecycler.getAdapter().notifyDataSetChanged();
                }
            }
        });

        // Mode 1 shows receive and abandon actions; mode 2 shows an acknowledge button and a hint
        // text in place of the abandon action.
        serviceView.setText(mode == 1 ? "立即领取" : "我知道了");
        abandonView.setText(mode == 1 ? "残忍放弃" : "可在APP-学习-查看领取的礼包课程");
        abandonView.setClickable(mode == 1);
        serviceView.setOnClickListener(view -> onReceiveClick(giftBean, view));
        abandonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Only mode 1 abandons: it notifies the callback, reports the products with
                // receive_price 1 and closes the popup.
                if (callback != null && mode == 1) {
                    callback.onAbandon();
                    FisherProductPopup.this.trackProducts(true);
                    dismiss();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // These views are looked up on the popup itself rather than in fl_group, so they belong to
        // the outer content and survive each call to init.
        LinearLayout ll_people_type=findViewById(R.id.ll_people_type);

        if (mode == 1) {
            ll_people_type.setVisibility(View.VISIBLE);
        } else {
            ll_people_type.setVisibility(View.GONE);
        }

        findViewById(R.id.tv_student).setOnClickListener(view->onStudentClick(giftBean, view));
        findViewById(R.id.tv_teacher).setOnClickListener(view->onTeacherClick(giftBean, view));

        // A type that came with the data is preselected, which also stores it in PeopleTypeManager
        // and picks the year again from the forced list.
        if (giftBean!=null&&giftBean.tp!=null){
            selectPeopleType(giftBean.tp);
        }

    }



    /**
     * Stores the list and refreshes whichever coupon view the layout has; for example, three
     * coupons without a course code give a title ending in "(共3张)". A null or empty list clears
     * the row and hides the title.
     */
    private void showCoupons(List<DiscountBean> coupons) {
        this.coupons = coupons;

        // giftBean is read without a null check here, so this has to run after init has received
        // data.
        if (!TextUtils.isEmpty(giftBean.getCourse_code_num())) {
            couponList.setCoupons(this.coupons);
            couponList.setCount(this.coupons == null ? 0 : this.coupons.size());
            couponList.setState(0);
            if (couponListAdapter != null) couponListAdapter.notifyDataSetChanged();
        }

        if (!CollectionUtils.isNullOrEmpty(this.coupons)) {
            if (couponAdapter != null) {
                couponAdapter.setNewData(this.coupons);
            }
            if (couponListTitle != null) {
                couponListTitle.setVisibility(View.VISIBLE);
                if (giftBean != null && !TextUtils.isEmpty(giftBean.getCourse_code_num())) {
                    couponListTitle.setText("领取优惠券，即可升级为政英联报");
                } else {
                    SpanUtils.with(couponListTitle).append("新人优惠券").setFontSize(14, true)
                            .appendSpace(4).append(" (共" + this.coupons.size() + "张)").setFontSize(12, true)
                            .setForegroundColor(ContextCompat.getColor(getContext(),
                                    R.color.color_text)).create();
                }
            }

        } else {
            if (couponAdapter != null) {
                couponAdapter.setNewData(null);
            }
            if (couponListTitle != null) {
                couponListTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the selection for receiving and tracking; a null year or an empty product list clears
     * the list and hides the course title.
     */
    private void showProducts(FisherGiftBean.YearProductsBean productsBean) {
        this.selectedYearProducts = productsBean;
        if (productsBean == null || CollectionUtils.isNullOrEmpty(productsBean.getProducts())) {
            productAdapter.setNewData(null);
            if (courseListTitle != null) {
                courseListTitle.setVisibility(View.GONE);
            }
        } else {
            if (hasYearCoupons) {
                contentRecycler.setBackgroundResource(0);
            } else {
                contentRecycler.setBackgroundResource(R.drawable.shape_solid_white_r10);
            }
            productAdapter.setNewData(selectedYearProducts.getProducts());
            // The free-course title with its count, for example "(共2个)" for two products, is shown
            // only when there is no course code.
            if (TextUtils.isEmpty(giftBean.getCourse_code_num())) {
                if (courseListTitle != null) {
                    courseListTitle.setVisibility(View.VISIBLE);
                    SpanUtils.with(courseListTitle).append("免费课程").setFontSize(14, true)
                            .appendSpace(4).append(" (共" + productsBean.getProducts().size() + "个)").setFontSize(12, true)
                            .setForegroundColor(ContextCompat.getColor(getContext(),
                                    R.color.color_text)).create();
                }
            }
        }

    }


    /**
     * Collects the number, name and class hours of each selected product; any exception, including
     * one from a null selection, is caught and printed, so receiving or abandoning still goes on.
     */
    private void trackProducts(boolean isAbandon) {
        try {
            List<String> codes = new ArrayList<>();
            List<String> name = new ArrayList<>();
            List<String> class_hour = new ArrayList<>();

            for (FisherGiftBean.YearProductsBean.ProductsBean productsBean : selectedYearProducts.getProducts()) {
                codes.add(productsBean.getNumber());
                name.add(productsBean.getName());
                class_hour.add(productsBean.getClass_hours() + "");
            }

            // receive_price carries the abandon flag: 1 for abandon and 0 for receive.
            handleSensorData(codes, name, class_hour, isAbandon ? 1 : 0);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * The type is stored in PeopleTypeManager and in the field; type 1 highlights the student
     * button, type 2 the teacher button, and any other value changes neither style but still picks
     * the year again.
     */
    private void selectPeopleType(int type){
        PeopleTypeManager.INSTANCE.setBData(type);
        peopleType = type;
        TextView tv_student=findViewById(R.id.tv_student);
        TextView tv_teacher=findViewById(R.id.tv_teacher);
        if (type==1){
            tv_student.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_student.setBackgroundResource(R.drawable.shape_gradient_fe6b44_r8);
            tv_teacher.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text));
            tv_teacher.setBackgroundResource(R.color.transparent);
        }else if (type==2){
            tv_student.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text));
            tv_student.setBackgroundResource(R.color.transparent);
            tv_teacher.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv_teacher.setBackgroundResource(R.drawable.shape_gradient_fe6b44_r8);
        }

        checkedYear();
    }

    /**
     * 我是学生点击
     * @param view
     */
    @SensorsDataInstrumented
    private void onStudentClick(FisherGiftBean giftBean, View view) {
        // tp is written into the gift data as well, so the later tp fallback and a repeated init
        // see the same choice.
        if (giftBean!=null){
            giftBean.tp = 1;
        }
        selectPeopleType(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 我是老师点击
     * @param view
     */
    @SensorsDataInstrumented
    private void onTeacherClick(FisherGiftBean giftBean, View view) {
        if (giftBean!=null){
            giftBean.tp = 2;
        }
        selectPeopleType(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 领取按钮点击
     * @param view
     */
    @SensorsDataInstrumented
    private void onReceiveClick(FisherGiftBean giftBean, View view) {
        // A fast repeat tap is only tracked and does nothing else.
        if (ValidateUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // A user who is not logged in goes to the login screen; the claim then continues from the
        // login-success event registered in the constructor.
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(getContext(),false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Mode 1 sends the claim now; in mode 2 the claim was made on open, so the stored response
        // is reported and the popup closes even when that response is missing.
        if (mode == 1) {
            receiveProducts();
        } else {
            if (callback != null && receivedGift != null) {
                if (receivedGift.isIs_received()) {
                    ToastUitl.showShort("你已经领取过新人礼包了哦~");
                    callback.onAbandon();
                } else {
                    callback.onReceivedGift(selectedYearProducts, receivedGift, coupons, giftBean);
                }
            }
            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



    /**
     * 关闭按钮点击
     * @param view
     */
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // The close button exists only in the coupon layouts; it closes the popup without calling
        // the callback.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
