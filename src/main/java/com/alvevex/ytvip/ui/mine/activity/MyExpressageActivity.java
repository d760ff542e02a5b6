/*
 * Shows a course's book delivery page: an address header that may ask the user to confirm a
 * delivery address, above two fragment tabs for the book list and the sent list. Every resume asks
 * the presenter for the course address. needConfirmAddress then rebuilds the header, and on its
 * first call it also creates both fragments and shows tab 0. The book list fragment reports
 * through showState whether any books exist, which sets the header's status icon and confirm
 * button. An address picked elsewhere arrives as a bus event and is sent as a modify request, and
 * success starts another fetch.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.MapUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.AddressBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ConfirmAddressUrlBean;
import com.alvevex.ytvip.bean.MyBookBean;
import com.alvevex.ytvip.bean.TabEntity;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.activity.MyPostAddressActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.mine.contract.AddressContract;
import com.alvevex.ytvip.ui.mine.fragment.HasSendFragment;
import com.alvevex.ytvip.ui.mine.fragment.MyBookListFragment;
import com.alvevex.ytvip.ui.mine.model.AddressModel;
import com.alvevex.ytvip.ui.mine.presenter.AddressPresenter;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.WxOfficial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class MyExpressageActivity extends BaseAppActivity<AddressPresenter, AddressModel> implements AddressContract.View, MyBookListFragment.OnShowStateListener {

    /**
     * changeState reads this only when tv_confirm or iv_state is non-null, and initHead sets those
     * only for a non-null bean that was already stored here.
     */
    public ConfirmAddressUrlBean urlBean;
    @BindView(R.id.comm_tablayout)
    CommonTabLayout mCommTabLayout;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private String[] tabTitles = {"我的书单", "已寄送"};

    private MyBookListFragment bookListFragment;
    private HasSendFragment hasSendFragment;

    /**
     * Read from the "courseId" intent extra; it keys presenter requests, the badge load, the
     * confirm URL and the analytics event.
     */
    public String mCourseId;

    @BindView(R.id.fl_parent)
    FrameLayout fl_parent;

    View addressView;

    /**
     * Holds the address picked through the bus event or returned by the course-address fetch,
     * whichever came last.
     */
    private AddressBean.ResultsBean selectedAddress;
    @BindView(R.id.toolbar)
    NormalTitleBar mTitleBar;

    /**
     * Belongs to the current header and is replaced each time initHead rebuilds it; null while no
     * header is shown.
     */
    public TextView tv_confirm;
    public ImageView iv_state;
    public BadgeHelper badgeHelper;


    private void getData() {
        mPresenter.getCourseAddress(mCourseId);
    }


    /**
     * Does not open this activity directly: it starts MyPostAddressActivity with the course id and
     * the flags true and false.
     */
    public static void goMyExpressageActivity(Context context, String myCourseId) {
        MyPostAddressActivity.start(context, myCourseId, true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_expressage_layout;
    }

    @Override
    public PageName initPageName() {
        return PageName.VIEW_EXPRESS;
    }

    /**
     * Result of the last showState, applied again when the header is rebuilt.
     */
    boolean hasBook = false;

    @Override
    public void showState(List<MyBookBean> myBooks) {
        // A null or empty list counts as no books.
        hasBook = !CollectionUtils.isEmpty(myBooks);
        changeState(hasBook);

    }

    public void changeState(boolean hasBook) {
        if (hasBook) {
            if (iv_state != null) {
                iv_state.setVisibility(View.VISIBLE);
                // The confirmed icon needs an address and an empty confirm URL. For example, an
                // address whose URL is still set shows the unconfirmed icon. The confirm button
                // shows only while the URL is non-empty.
                boolean node2 = urlBean.getAddress() != null && TextUtils.isEmpty(urlBean.url);
                iv_state.setImageResource(node2 ? R.mipmap.iv_has_confirm_adress : R.mipmap.iv_no_confim_address);

            }
            if (tv_confirm != null) {
                tv_confirm.setVisibility(TextUtils.isEmpty(urlBean.url) ? View.GONE : View.VISIBLE);
            }
        } else {
            // Without books, both header controls are hidden whatever the address state.
            if (tv_confirm != null) {
                tv_confirm.setVisibility(View.GONE);
            }
            if (iv_state != null) {
                iv_state.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @SuppressLint("UnsafeExperimentalUsageError")
    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        mTitleBar.setTransparentBg();
        mTitleBar.setHeaderHeight();
        mCourseId = getIntent().getStringExtra("courseId");
        initTab();
        WxOfficial wxOfficial = findViewById(R.id.wx_official);
        wxOfficial.registerSensor(this::subscribeOfficialAccount);
        // The helper passes its result map to updateTabBadge; this load asks for the express badge
        // of this course.
        badgeHelper = BadgeHelper.create(mRxManager, this::updateTabBadge);
        badgeHelper.load(null, BadgeHelper.Mold.EXPRESS, mCourseId, true);
        // The payload must be an AddressBean.ResultsBean or null, and null is ignored. Success
        // leads to onModifyCourseAddressSuccess, which fetches again.
        mRxManager.on(AppConstant.Event_Item_Click_Address, new Action1<Object>() {
            @Override
            public void call(Object o) {
                selectedAddress = (AddressBean.ResultsBean) o;
                if (selectedAddress != null) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("name", selectedAddress.getName());
                    jsonObject.addProperty("mobile", selectedAddress.getMobile());
                    jsonObject.addProperty("province", selectedAddress.getProvince());
                    jsonObject.addProperty("city", selectedAddress.getCity());
                    jsonObject.addProperty("area", selectedAddress.getArea());
                    jsonObject.addProperty("location", selectedAddress.getLocation());
                    mPresenter.modifyCourseAddress(mCourseId, jsonObject);
                }
            }
        });
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object needReLoad) {
                // Only the activity in front reacts to the shared event; its retry reloads the
                // course address.
                if (isCurrentActivity(MyExpressageActivity.this)) {
                    mNetworkErrorView.tryAgain(v1 -> {
                        getData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, so the header reflects changes made on the address or confirm
        // pages opened from here.
        getData();
        if (badgeHelper != null) {
            badgeHelper.onResume();
        }
    }

    private void initTab() {
        // Cleared first so a repeated call does not duplicate the tabs.
        tabEntities.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        mCommTabLayout.setTabData(tabEntities);
        mCommTabLayout.setCurrentTab(0);
        mCommTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTabSelection(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    /**
     * 隐藏所有的fragment，以免导致多个fragment重叠
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (bookListFragment != null) {
            transaction.hide(bookListFragment);
        }
        if (hasSendFragment != null) {
            transaction.hide(hasSendFragment);
        }
    }

    private void initFragments() {
        bookListFragment = MyBookListFragment.newInstance();
        hasSendFragment = HasSendFragment.newInstance();
        setTabSelection(0);

    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。0表示我的书单，1表示已寄送。
     */
    public void setTabSelection(int index) {
        //任意一个为null则代表fragment尚未创建
        if (bookListFragment == null || hasSendFragment == null) {
            // Until needConfirmAddress has created both fragments, a tap changes only the
            // highlighted tab.
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);

        // Each fragment is added to R.id.content the first time it is shown and afterwards only
        // hidden and shown, so it keeps its state. An index other than 0 or 1 leaves both hidden.
        switch (index) {
            case 0:
                // 如果还未添加，则添加到界面上
                if (!bookListFragment.isAdded()) {
                    transaction.add(R.id.content, bookListFragment);
                }
                transaction.show(bookListFragment);
                break;
            case 1:
                // 如果还未添加，则添加到界面上
                if (!hasSendFragment.isAdded()) {
                    transaction.add(R.id.content, hasSendFragment);
                }
                transaction.show(hasSendFragment);
                break;
        }
        // Unlike commit, this does not throw after the activity has saved its state, but the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 微信关注公众号回调
     */
    private void subscribeOfficialAccount(String returnStr) {
        // The returned string is not used; only the analytics event with the course id is sent.
        SensorsDataUtil.SubscribeMessage("关注公众号", "课程学习页我的快递", mCourseId, "");
    }

    @Override
    public void onAddAddressSuccess(AddressBean.ResultsBean addressBean) {

    }

    @Override
    public void onModifyAddressSuccess(BaseBean addressBean) {

    }

    @Override
    public void onDeleteAddressSuccess(BaseBean addressBean) {

    }

    /**
     * 获取地址列表成功，有地址则跳转地址列表页面，否则跳转新增地址页面
     */
    @Override
    public void onGetAddressListSuccess(AddressBean addressBean) {
        // A null bean or an empty result list opens the new-address page; one or more addresses
        // open the list page.
        if (addressBean != null && addressBean.getResults().size() > 0) {
            AddressListActivity.goAddressListActivity(this, true);
        } else {
            ModifyAddressActivity.goModifyAddressActivity(this, true, true);
        }
    }

    private void updateTabBadge(HashMap map) {
        // Any exception from the fragment refresh is swallowed so the badge update still runs.
        if (hasSendFragment != null) {
            try {
                hasSendFragment.notifyRefreshBadge();
            } catch (Exception ignored) {
            }
        }
        View tabView = null;
        try {
            // Takes the tab layout's first child as the row of tabs, so child 1 is the sent tab.
            // If that lookup throws or finds nothing, the method returns.
            LinearLayout tabParent = (LinearLayout) mCommTabLayout.getChildAt(0);
            tabView = tabParent.getChildAt(1);
        } catch (Exception ignored) {
        }
        if (tabView == null) {
            return;
        }
        View tvTabTitle = tabView.findViewById(R.id.tv_tab_title);
        if (tvTabTitle == null) {
            return;
        }
        // The badge is kept in the title view's tag so later calls can find and remove it.
        BadgeDrawable drawable = (BadgeDrawable) tvTabTitle.getTag(R.id.tag_badge);

        // There are four cases. An empty or null map with a badge removes it. A non-empty map
        // without a badge attaches a new one at the top end. Empty with no badge, or non-empty
        // with a badge already, changes nothing.
        if (MapUtils.isEmpty(map) && drawable != null) {
            BadgeUtils.detachBadgeDrawable(drawable, tvTabTitle);
            tvTabTitle.setTag(R.id.tag_badge, null);
            return;
        }
        if (!MapUtils.isEmpty(map) && drawable == null) {
            drawable = BadgeDrawable.create(this);
            drawable.setBadgeGravity(BadgeDrawable.TOP_END);
            drawable.setBackgroundColor(ContextCompat.getColor(this, R.color.color_forbidden));
            tvTabTitle.setTag(R.id.tag_badge, drawable);
            BadgeUtils.attachBadgeDrawable(drawable, tvTabTitle);
        }
    }

    @SensorsDataInstrumented
    private void onConfirmAddressClick(ConfirmAddressUrlBean bean, View view) {
        // An empty URL opens nothing, but the click is still tracked. Otherwise the course id is
        // appended as a myCourseId query parameter after any existing ones.
        if (!TextUtils.isEmpty(bean.url)) {
            WebViewActivity.goWebViewActivity(this, Uri.parse(bean.url)
                    .buildUpon()
                    .appendQueryParameter("myCourseId", String.valueOf(mCourseId))
                    .build()
                    .toString(), "确认地址");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onModifyCourseAddressSuccess(BaseBean addressBean) {
        // Fetches again so the header shows the changed address.
        getData();
    }

    @Override
    public void onGetCourseAddressSuccess(AddressBean.ResultsBean bean) {
        hideNetworkView();
        this.selectedAddress = bean;
    }

    @Override
    public void needConfirmAddress(ConfirmAddressUrlBean bean) {

        this.urlBean = bean;
        initHead(bean);
        // Fragments are created only once; later fetches just rebuild the header, so the shown tab
        // stays.
        if (hasSendFragment == null) {
            initFragments();
        }
    }


    public void initHead(ConfirmAddressUrlBean bean) {
        // The header is rebuilt from scratch on each call, dropping old views and listeners. The
        // layout depends on whether an address exists.
        fl_parent.removeAllViews();
        boolean hasAddress = bean != null && bean.getAddress() != null;
        addressView = LayoutInflater.from(mContext).inflate(hasAddress ? R.layout.view_check_express_has_address : R.layout.view_check_express_no_adress, null);
        fl_parent.addView(addressView);
        // The header shows when there is an address or a confirm URL. If neither exists the header
        // is hidden and the confirm button and state icon references are cleared.
        boolean isVisHead = bean != null && (bean.getAddress() != null || !TextUtils.isEmpty(bean.url));
        if (isVisHead) {
            fl_parent.setVisibility(View.VISIBLE);
            tv_confirm = addressView.findViewById(R.id.tv_confirm);
            iv_state = addressView.findViewById(R.id.iv_state);
            if (bean.getAddress() != null) {
                ConfirmAddressUrlBean.Address address = bean.getAddress();
                TextView tv_main_address = addressView.findViewById(R.id.tv_main_address);
                TextView tv_detail_address = addressView.findViewById(R.id.tv_detail_address);
                TextView tv_name_and_phone = addressView.findViewById(R.id.tv_name_and_phone);
                // Province, city and district are joined with no separator.
                tv_main_address.setText(String.format("%s%s%s", address.getProvince(), address.getCity(), address.getDistrict()));
                tv_detail_address.getPaint().setFakeBoldText(true);
                tv_detail_address.setText(address.getLocation());
                tv_name_and_phone.setText(String.format("%s %s", address.getName(), address.getPhone()));
            }
            // On the first fetch the fragments do not exist yet, so this is skipped and the book
            // list fragment's later showState sets the controls. Later fetches apply the cached
            // hasBook again.
            if (bookListFragment != null) {
                changeState(hasBook);
            }
            // The listener captures this bean, so a click uses the URL from the fetch that built
            // this header.
            tv_confirm.setOnClickListener(v -> onConfirmAddressClick(bean, v));

        } else {
            fl_parent.setVisibility(View.GONE);
            tv_confirm = null;
            iv_state = null;
        }
    }

}
