/*
 * Lists the user's saved delivery addresses and lets the user pick one, edit one or add a new one.
 * initView reads the launch extras, asks the presenter for the list and subscribes to refresh,
 * stats and network-error events. Each list reply replaces addressList in place and either creates
 * the adapter or refreshes it. Tapping an address stores it in selectedAddress, broadcasts it on
 * LiveEventBus and the RxManager, and closes the screen, unless the screen was opened from the
 * mall. Leaving through either back path posts selectedAddress on the order-address event, but
 * only when the list is empty.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.AddressBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ConfirmAddressUrlBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.adapter.AddressAdapter;
import com.alvevex.ytvip.ui.mine.contract.AddressContract;
import com.alvevex.ytvip.ui.mine.model.AddressModel;
import com.alvevex.ytvip.ui.mine.presenter.AddressPresenter;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 收获地址 Activity
 */
public class AddressListActivity extends BaseAppActivity<AddressPresenter, AddressModel>
        implements OnItemClickListener, AddressContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    NormalTitleBar mNormalTitleBar;

    @BindView(R.id.tv_no_address)
    TextView mTvNoAddress;

    private AddressAdapter adapter;
    /**
     * The adapter holds this same instance, so the list is cleared and refilled rather than
     * replaced; onItemClick indexes into it by adapter position.
     */
    private List<AddressBean.ResultsBean> addressList = new ArrayList<>();

    /**
     * Read from the isHideView extra and passed to the adapter on every reply; when true, a tap on
     * an address skips applySelectionAndFinish.
     */
    private boolean isHideView = false;

    /**
     * Only the first goAddressListActivity overload sets this extra; otherwise it reads null, and
     * the adapter receives an empty UUID instead.
     */
    private String selectUuid = "";
    private String addressSummary;

    private String courseId;

    /**
     * When this equals FROM_MALL, taps on an address row or its check mark are ignored; the edit
     * and add paths pass fromTag on to ModifyAddressActivity.
     */
    private int fromTag = 0;
    private static final int FROM_MALL = 1;

    public static void goAddressListActivity(Activity activity, String uuid) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("selectUuid", uuid);
        activity.startActivity(intent);
    }

    public static void goAddressListActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddressListActivity.class));
    }

    public static void goAddressListActivity(Activity activity, boolean isHideView) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("isHideView", isHideView);
        activity.startActivity(intent);
    }

    public static void goAddressListActivity(Activity activity, boolean isHideView, int fromTag) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("isHideView", isHideView);
        intent.putExtra("fromTag", fromTag);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_info_layout;
    }

    @Override
    public PageName initPageName() {
        return PageName.ADDRESS_LIST;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private String statsTag;

    @Override
    public void initView() {
        isHideView = getIntent().getBooleanExtra("isHideView", false);
        selectUuid = getIntent().getStringExtra("selectUuid");
        courseId = getIntent().getStringExtra("courseId");
        fromTag = getIntent().getIntExtra("fromTag", 0);
        loadAddressList();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        //刷新地址列表
        mRxManager.on(AppConstant.Event_Address_Refresh_List, new Action1<Object>() {
            @Override
            public void call(Object o) {
                loadAddressList();

            }
        });

        // The payload is expected to be a String; a ClassCastException is swallowed, so any other
        // payload still triggers the reload with statsTag unchanged.
        mRxManager.on(AppConstant.Event_Address_Statics, new Action1<Object>() {
            @Override
            public void call(Object o) {
                try {
                    statsTag = (String) o;
                } catch (Exception e) {

                }
                loadAddressList();

            }
        });

        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Several screens can subscribe to the same network-error event, so only the
                // current activity wires its retry button, and that button reloads the list.
                if (isCurrentActivity(AddressListActivity.this)) {
                    mNetworkErrorView.tryAgain(view -> {

                        loadAddressList();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }
        });


        mNormalTitleBar.setBackClickListener(view -> {
            onBackClick(view);

        });

    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        postResultAndFinish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBackPressed() {
        postResultAndFinish();
        super.onBackPressed();
    }

    private void postResultAndFinish() {
        // selectedAddress here is whatever the last tap left, or null if no address was tapped; it
        // is posted on both buses so that listeners on either one receive it.
        if (addressList.size() == 0) {
            mRxManager.post(AppConstant.Event_Refresh_Order_Address, selectedAddress);

            LiveEventBus.get(AppConstant.Event_Refresh_Order_Address).post(selectedAddress);
        }
        finish();
    }

    @Override
    public void onGetAddressListSuccess(AddressBean bean) {
        hideNetworkView();
        addressList.clear();
        // addAll throws on a null collection, so getResults must return a list, even if it is
        // empty.
        addressList.addAll(bean.getResults());
        mTvNoAddress.setVisibility(addressList.size() == 0 ? View.VISIBLE : View.GONE);

        // The adapter is built on the first reply only; later replies reuse it and only refresh
        // it, so the selected UUID set at creation stays.
        if (null == adapter) {
            adapter = new AddressAdapter(this, addressList, R.layout.item_address);

            adapter.setHideView(isHideView);

            adapter.setSelectUUID(TextUtils.isEmpty(selectUuid) ? "" : selectUuid);
            adapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.setHideView(isHideView);
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onModifyAddressSuccess(BaseBean bean) {
        applySelectionAndFinish();

    }

    private AddressBean.ResultsBean selectedAddress;

    @Override
    public void onItemClick(View itemView, int position) {
        // Stored before the id check, so even an ignored mall tap or an edit tap changes what the
        // back paths would post.
        selectedAddress = addressList.get(position);


        if (itemView.getId() == R.id.ll_address
                || itemView.getId() == R.id.ic_check) {

            if (FROM_MALL == fromTag) {
                return;
            }

            LiveEventBus.get(AddressBean.ResultsBean.class).post(selectedAddress);
            mRxManager.post(AppConstant.Event_Item_Click_Address, selectedAddress);
            try {
                // The fields are joined with no separator, for example name, then mobile,
                // province, city, area and location; any exception is ignored and leaves the
                // previous summary.
                addressSummary = selectedAddress.getName() + selectedAddress.getMobile()
                        + selectedAddress.getProvince() + selectedAddress.getCity()
                        + selectedAddress.getArea() + selectedAddress.getLocation();
            } catch (Exception e) {

            }

            // finish below runs in either case; with isHideView true it is the only thing that
            // closes the screen.
            if (!isHideView) {
                applySelectionAndFinish();
            }


            finish();
        } else if (itemView.getId() == R.id.iv_address_edit) {
            // No result comes back to this screen; the list reloads only when a refresh event
            // arrives.
            ModifyAddressActivity.goModifyAddressActivity(this, selectedAddress, fromTag);

        }
    }

    /**
     * 设置选择后的数据并关闭当前页面
     */
    private void applySelectionAndFinish() {
        // Does nothing, not even finish, until the first reply has created the adapter; both
        // callers need selectedAddress to be set, since getUuid is called on it.
        if (null != adapter) {
            adapter.setSelectUUID(selectedAddress.getUuid());
            adapter.notifyDataSetChanged();
            finish();
        }
    }

    @OnClick(R.id.tv_add_address)
    public void onViewClicked() {

        // With no saved addresses the add screen opens with the true flag; otherwise it gets
        // fromTag.
        if (addressList.size() == 0) {
            ModifyAddressActivity.goModifyAddressActivity(this, true);
        } else {
            ModifyAddressActivity.goModifyAddressActivity(this, fromTag);
        }
    }

    private void loadAddressList() {
        // Every reload path goes through here with the same empty-string argument.
        mPresenter.getAddressList("");
    }


    /**
     * These AddressContract callbacks are left empty because this screen only lists and picks.
     */
    @Override
    public void onGetCourseAddressSuccess(AddressBean.ResultsBean bean) {

    }

    @Override
    public void onAddAddressSuccess(AddressBean.ResultsBean bean) {

    }

    @Override
    public void onDeleteAddressSuccess(BaseBean bean) {

    }

    @Override
    public void onModifyCourseAddressSuccess(BaseBean bean) {

    }

    @Override
    public void needConfirmAddress(ConfirmAddressUrlBean bean) {

    }
}
