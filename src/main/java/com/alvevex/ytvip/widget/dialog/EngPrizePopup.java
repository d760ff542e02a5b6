/*
 * Shows a popup listing a user's prizes for one prize id, loaded from the server, and lets the
 * user claim them. The constructor binds the views, subscribes to address-selection events and
 * starts the load. The response fills a list, a tips text built from the prize types present, and
 * an action button whose role depends on isReceived and on whether any prize is to be mailed (type
 * 3). Claiming sends every loaded prize in one request, with a delivery address attached to type 3
 * entries. The claim goes out either at once or after the address event arrives, and all
 * subscriptions go into the RxManager passed in.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.AddressBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngPrizeBean;
import com.alvevex.ytvip.ui.exercise.fragment.EngPrizeFragment;
import com.alvevex.ytvip.ui.mine.activity.AddressListActivity;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

import rx.Observable;

/**
 * 英语我的奖励
 */
public class EngPrizePopup extends BasePopupWindow {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_title_received)
    TextView mTvTitleReceived;
    @BindView(R.id.tv_title_received_not)
    TextView mTvTitleReceivedNot;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rcv_content)
    MaxHeightRecyclerView mRcvContent;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.const_content)
    ConstraintLayout mConstContent;
    @BindView(R.id.lin_empty)
    LinearLayout mLinEmpty;

    private final ApiService apiService = Api.getService(ApiService.class);

    private final String prizeId;
    /**
     * Set only when the load succeeds; receivePrizes streams it, and the action button that
     * triggers claiming is configured only after that success.
     */
    private List<EngPrizeBean> prizes;

    private final RxManager rxManager;
    private final RxSubscriber.LoadingCallBack loadingCallBack;

    /**
     * isReceived is passed to the request and chooses the title and the action button's role.
     */
    public EngPrizePopup(Context context, String prizeId, boolean isReceived, RxManager rxManager,RxSubscriber.LoadingCallBack loadingCallBack) {
        super(context);

        ButterKnife.bind(this, getContentView());
        this.prizeId = prizeId;
        this.rxManager = rxManager;
        this.loadingCallBack = loadingCallBack;

        // The address list screen reports its pick through this event. The subscription lives in
        // the shared rxManager, and onAddressSelected ignores the event unless this popup is
        // showing.
        rxManager.on(AppConstant.Event_Item_Click_Address, this::onAddressSelected);

        loadPrizes(isReceived);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_eng_prize);
    }


    private void loadPrizes(boolean isReceived) {

        // Exactly one of the two titles is visible.
        mTvTitleReceived.setVisibility(isReceived ? View.VISIBLE : View.GONE);
        mTvTitleReceivedNot.setVisibility(isReceived ? View.GONE : View.VISIBLE);
        // The close icon shows whatever the request returns, so it closes the popup on every path.
        mIvClose.setOnClickListener(v -> {
            EngPrizePopup.this.dismiss();
        });

        // Unwraps the response body, runs the request off the main thread and delivers the result
        // on it; on error the user only sees a toast.
        rxManager.add(apiService.reqEngPrize(prizeId, isReceived)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<List<EngPrizeBean>>(loadingCallBack) {

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    protected void _onNext(List<EngPrizeBean> data) {
                        prizes = data;
                        // An empty list shows only the empty view.
                        if (CollectionUtils.isEmpty(data)) {
                            mLinEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mConstContent.setVisibility(View.VISIBLE);
                            // Collects distinct prize types so each tip line appears at most once,
                            // however many prizes share a type. For example, types 1, 1 and 3
                            // yield the coupon line and the mailing line.
                            Set<Integer> set = new HashSet<>();
                            for (EngPrizeBean prize : data) {
                                set.add(prize.getType());
                            }
                            StringBuilder tips = new StringBuilder();
                            tips.append("Tips:");
                            if (set.contains(1)) {
                                tips.append("\n领取后优惠券可在【我的】-【优惠券】中查看;");
                            }
                            if (set.contains(2)) {
                                tips.append("\n课程可在【学习】页面查看与学习");
                            }
                            if (set.contains(3)) {
                                tips.append("\n您的奖品中包含需邮寄实物，戳下方填写收货地址");
                            }
                            mTvTips.setText(tips);

                            // Claimed prizes just dismiss. Unclaimed prizes with any type 3 entry
                            // open the address list first and are claimed when the address event
                            // returns. Any other unclaimed set is claimed at once with no address.
                            if (isReceived) {
                                mTvAction.setText("我知道了");
                                mTvAction.setOnClickListener(v -> {
                                    EngPrizePopup.this.dismiss();
                                });
                            } else {
                                if (set.contains(3)) {
                                    mTvAction.setText("请选择收货地址");
                                    mTvAction.setOnClickListener(v -> {
                                        AddressListActivity.goAddressListActivity(EngPrizePopup.this.getContext(), true);
                                    });
                                } else {
                                    mTvAction.setText("立即领取");
                                    mTvAction.setOnClickListener(v -> {
                                        // A null address is passed only when no type 3 prize
                                        // exists, and receivePrizes reads the address only for
                                        // type 3 prizes.
                                        receivePrizes(null);
                                    });
                                }
                            }

                            mRcvContent.setLayoutManager(new LinearLayoutManager(EngPrizePopup.this.getContext()));
                            mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                                final int offset = DensityUtil.dpToPx(EngPrizePopup.this.getContext(), 8);

                                @Override
                                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                    // Adds 8 dp above every row except the first, so the gaps fall
                                    // only between rows.
                                    outRect.top = parent.getChildAdapterPosition(view) > 0 ? offset : 0;
                                }
                            });
                            // The adapter gets its own copy of the list, so prizes stays as
                            // loaded.
                            EngPrizeFragment.IMultiTypeAdapter adapter = new EngPrizeFragment.IMultiTypeAdapter(new ArrayList<>(data));
                            // Only the claimed view answers row taps, with a toast saying where
                            // that prize type can be found; the instanceof check skips any
                            // non-prize items in the adapter's data.
                            if (isReceived) {
                                adapter.setOnItemClickListener((adapter1, view, position) -> {
                                    if (adapter1.getData().get(position) instanceof EngPrizeBean) {
                                        EngPrizeBean prize = (EngPrizeBean) adapter1.getData().get(position);
                                        if (prize.getType() == 1) {
                                            ToastUtils.showShort("请在[我的]-[优惠券]中查看");
                                        } else if (prize.getType() == 2) {
                                            ToastUtils.showShort("请在[课程]中查看");
                                        } else if (prize.getType() == 3) {
                                            ToastUtils.showShort("奖品将根据您选择的地址进行配送哦~");
                                        }
                                    }
                                });
                            }
                            mRcvContent.setAdapter(adapter);
                        }
                    }
                })
        );
    }

    /**
     * Claims only while the popup is showing, so an address event after dismissal does nothing.
     * The event object is cast to AddressBean.ResultsBean.
     */
    private void onAddressSelected(Object address) {
        if (isShowing()) {
            receivePrizes((AddressBean.ResultsBean)address);
        }
    }

    /**
     * Wraps the list of prize maps under want_prizes and posts it together with two header values
     * from SensorsDataUtil and the prize id.
     */
    private Observable reqReceivePrizes(List want_prizes) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("want_prizes", want_prizes);
        return apiService.reqReceiveEngPrizes(
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(),
                prizeId, params);
    }

    private void receivePrizes(AddressBean.ResultsBean addressBean) {

        // Turns each loaded prize into a map holding its id, and type 3 entries also carry the
        // address, name and mobile. toList gathers all the maps, so one request is sent for the
        // whole batch.
        rxManager.add(Observable.from(prizes).map(prizeBean -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", prizeBean.getId());
                    if (prizeBean.getType() == 3) {
                        // The address is the province, city, area and location joined with no
                        // separator.
                        map.put("delivery_address", addressBean.getProvince() + addressBean.getCity() + addressBean.getArea() + addressBean.getLocation());
                        map.put("consignee", addressBean.getName());
                        map.put("consignee_mobile", addressBean.getMobile());
                    }
                    return map;
                })
                .toList()
                .flatMap(this::reqReceivePrizes)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean>(loadingCallBack) {
                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        // On success a toast shows and the popup closes; on failure only the error
                        // toast appears and the popup stays open for another try.
                        ToastUtils.showShort("领取成功");
                        EngPrizePopup.this.dismiss();
                    }
                }));
    }
}
