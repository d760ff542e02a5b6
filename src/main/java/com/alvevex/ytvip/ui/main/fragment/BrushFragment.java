/*
 * Shows a two-column grid of mini program entries on a pull-to-refresh page and opens a tapped
 * entry as a WeChat mini program. Data is requested through the presenter in three cases: on lazy
 * load with pullRefresh true, on pull-down, and on retry from the network error view after a
 * network error event. Each request passes loadingCallBack so the refresh indicator closes when
 * loading ends. The success callback refills miniProduceList, appends placeholder entries and
 * builds a new BrushAdapter over that same list, which onItemClick then indexes by position.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.app.IPageInfo;
import com.alvevex.ytvip.bean.MiniProduceBean;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.adapter.BrushAdapter;
import com.alvevex.ytvip.ui.main.contract.BrushContract;
import com.alvevex.ytvip.ui.main.model.BrushModel;
import com.alvevex.ytvip.ui.main.presenter.BrushPresenter;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @description 刷题界面，小程序列表
 */
@SensorsDataFragmentTitle(title = "刷题")
public class BrushFragment extends BaseAppLazyFragment<BrushPresenter, BrushModel>
        implements BrushContract.View, OnItemClickListener {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BrushAdapter adapter;
    /**
     * Backing list shared with the adapter and with onItemClick; it is cleared and refilled in
     * place on every successful load.
     */
    private List<MiniProduceBean> miniProduceList = new ArrayList<>();


    /**
     * Appends one "coming soon" entry with brushType 1, then, if the count is now odd, one empty
     * entry with brushType 2 so the two-column grid ends on a full row. Example: 4 loaded items
     * become 5 with the first entry, which is odd, so a filler makes 6; 3 loaded items become 4
     * and no filler is added.
     */
    private void addPlaceholderItems() {
        MiniProduceBean miniProduceBean = new MiniProduceBean();
        miniProduceBean.setTitle("敬请期待");
        miniProduceBean.setBrushType(1);
        miniProduceList.add(miniProduceBean);
        if (miniProduceList.size() % 2 != 0) {
            MiniProduceBean miniProduceBean1 = new MiniProduceBean();
            miniProduceBean1.setBrushType(2);
            miniProduceList.add(miniProduceBean1);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_brush_layout;
    }

    @Override
    protected void _lazyLoad(boolean pullRefresh) {
        // If the hosting activity implements IPageInfo, it is given this fragment's page name each
        // time the fragment lazily loads.
        FragmentActivity activity = getActivity();
        if (activity instanceof IPageInfo){
            ((IPageInfo) activity).setPageName(getPageName());
        }
        // The list is requested only when pullRefresh is true; otherwise the current grid is kept
        // as it is.
        if (pullRefresh) {
            mPresenter.getMiniProcedureList(loadingCallBack);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mTvTitle.getPaint().setFakeBoldText(true);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Load-more is disabled, so pull-down refresh is the only gesture that reloads the list.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getMiniProcedureList(loadingCallBack);
            }
        });

        // The cast requires the host to be a MainManagerActivity. The retry view is armed only
        // when its isCurrentActivity check passes and this fragment is visible, and the retry
        // repeats the list request.
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (((MainManagerActivity) getActivity()).isCurrentActivity(getContext()) && isVisible) {
                    mNetworkErrorView.tryAgain(view -> {
                        mPresenter.getMiniProcedureList(loadingCallBack);
                    });
                }
            }
        });
    }

    /**
     * showLoading does nothing; hideLoading finishes both the load-more and refresh animations, so
     * the indicator closes however the request was started.
     */
    private RxSubscriber.LoadingCallBack loadingCallBack = new RxSubscriber.LoadingCallBack() {
        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            mSmartRefresh.finishLoadMore();
            mSmartRefresh.finishRefresh();
        }
    };

    @Override
    public void onGetMiniProcedureListSuccess(List<MiniProduceBean> list) {
        this.hideNetWorkView();
        miniProduceList.clear();
        miniProduceList.addAll(list);
        addPlaceholderItems();
        // A new adapter is created and attached on every success instead of notifying the previous
        // one.
        adapter = new BrushAdapter(getActivity(), miniProduceList, R.layout.item_brush);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Nothing opens if WeChat is not installed; a toast asks the user to install it first.
        if (!ValidateUtil.isWeixinInstalled(getActivity())) {
            Toast.makeText(getActivity(), "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        MiniProduceBean item = miniProduceList.get(position);
        // Only entries with a non-empty image launch anything; the placeholder and filler entries
        // built in addPlaceholderItems set no image.
        if (!TextUtils.isEmpty(item.getImage())) {
            // Creates a WeChat API with the app ID and asks it to open the release build of the
            // mini program whose original ID is stored on the item.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), AppConstant.APP_ID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = item.getOriginal_id(); // 小程序原始id
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            iwxapi.sendReq(req);
        }
    }
}
