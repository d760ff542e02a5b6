/*
 * Shows a discovery page whose single grid mixes section titles, mini program cards and ad images,
 * built from two lists that the presenter fills separately. Each presenter result replaces its own
 * list and calls updateItemList, which rebuilds the whole entity list from both lists. The two
 * results can therefore arrive in either order, and the page shows whichever sections have data.
 * Taps go to handleItemClick, which reports mini program taps to the presenter and redirects
 * through MyUtils.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.chad.library.adapter.deprecated.entity.MultiItemEntity;
import com.chad.library.adapter.deprecated.util.MultiTypeDelegate;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.FinClipArgsBean;
import com.alvevex.ytvip.bean.MiniProduceBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.ui.main.contract.DiscoveryFContract;
import com.alvevex.ytvip.ui.main.model.DiscoveryFModel;
import com.alvevex.ytvip.ui.main.presenter.DiscoveryFPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 发现
 */
public class DiscoveryFragment extends BaseAppLazyFragment<DiscoveryFPresenter, DiscoveryFModel> implements DiscoveryFContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Stays null until the first updateItemList call creates it, then is reused for every later
     * rebuild.
     */
    private IMultiTypeAdapter multiTypeAdapter;
    /**
     * The latest mini program and ad results are kept apart, so either one can be replaced without
     * losing the other when the grid is rebuilt.
     */
    private final List<MiniProduceBean> miniProgramList = new ArrayList<>();
    private final List<AdsBean> adsList = new ArrayList<>();

    public static DiscoveryFragment newInstance() {
        return new DiscoveryFragment();
    }

    @Override
    protected void _lazyLoad(boolean pullRefresh) {
        // Without pullRefresh, nothing is reloaded and the current grid stays.
        if (pullRefresh) {
            // 自动刷新，由刷新监听调用 fetchData
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mTitleBar.setTransparentBg();
        // The back button of the title bar is hidden on this page.
        mTitleBar.mTvBack.setVisibility(View.GONE);
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Both the pull gesture and the autoRefresh call in _lazyLoad end up here.
                mPresenter.fetchData();
            }
        });
    }

    /**
     * Reads the flat entity at the tapped position. Both the item type and the payload class are
     * checked before casting, so a title row does nothing.
     */
    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        IMultipleEntity entity = (IMultipleEntity) adapter.getData().get(position);
        if (entity.getItemType() == IMultipleEntity.TYPE_MINI_PROGRAM && entity.getData2() instanceof MiniProduceBean) {
            MiniProduceBean miniProduceBean = (MiniProduceBean) entity.getData2();
            // The tap is reported with the appid before redirecting. A mini_type other than 1 or 2
            // is reported but opens nothing.
            mPresenter.reqCountMiniProg(miniProduceBean.getAppid());
            if (miniProduceBean.getMini_type() == 1) {
                // mini_type 1 redirects with 12 and the original ID. mini_type 2 redirects with 23
                // and the JSON form of a FinClipArgsBean that holds only the appid.
                MyUtils.redirectTo(getActivity(), RedirectBean.generate(
                        12,
                        miniProduceBean.getOriginal_id()
                ));
            } else if (miniProduceBean.getMini_type() == 2) {
                FinClipArgsBean argsBean = new FinClipArgsBean();
                argsBean.setAppid(miniProduceBean.getAppid());
                MyUtils.redirectTo(getActivity(), RedirectBean.generate(
                        23,
                        GsonUtils.toJson(argsBean)
                ));
            }
        } else if (entity.getItemType() == IMultipleEntity.TYPE_ADS && entity.getData2() instanceof AdsBean) {
            AdsBean bean = (AdsBean) entity.getData2();
            // Ads carry their own redirect type and arguments. The same RedirectBean is then
            // passed to clickAd together with the ad name and a fixed position label.
            RedirectBean redirectBean = RedirectBean.generate(bean.getRedirect_tp(), bean.getRedirect_args());
            MyUtils.redirectTo(getActivity(), redirectBean);
            SensorsDataUtil.clickAd(bean.getName(), "工具页广告位", "", redirectBean, -1);
        }
    }

    /**
     * Builds the list section by section: each non-empty list adds one title row and then one
     * entity per item, with mini programs first. Example: 3 mini programs and 2 ads give 1+3+1+2 =
     * 7 entities; with no ads, only 4.
     */
    private void updateItemList() {
        List<IMultipleEntity> list = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(miniProgramList)) {
            list.add(new IMultipleEntity(IMultipleEntity.TYPE_TITLE, "学科专项练习"));
            for (MiniProduceBean item : miniProgramList) {
                list.add(new IMultipleEntity(IMultipleEntity.TYPE_MINI_PROGRAM, item));
            }
        }
        if (!CollectionUtils.isNullOrEmpty(adsList)) {
            list.add(new IMultipleEntity(IMultipleEntity.TYPE_TITLE, "打卡集训营"));
            for (AdsBean item : adsList) {
                list.add(new IMultipleEntity(IMultipleEntity.TYPE_ADS, item));
            }
        }
        // The first call creates the adapter, its click listener and a two-span GridLayoutManager.
        // Later calls only swap the data with setNewData, so the layout manager is set once.
        if (multiTypeAdapter == null) {
            multiTypeAdapter = new IMultiTypeAdapter(list);
            multiTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                handleItemClick(adapter, view, position);
            });
            mRcvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mRcvContent.setAdapter(multiTypeAdapter);
        } else {
            multiTypeAdapter.setNewData(list);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_discovery;
    }


    @Override
    public void returnReqMiniProgramList(List<MiniProduceBean> result) {
        miniProgramList.clear();
        miniProgramList.addAll(result);
        updateItemList();
    }

    @Override
    public void returnReqEngEntranceList(List<AdsBean> result) {
        adsList.clear();
        adsList.addAll(result);
        updateItemList();
    }

    @Override
    public void showLoading(String title) {
        // 如果有下拉刷新动画，忽略普通loading
        if (mSmartRefresh != null && mSmartRefresh.getState() == RefreshState.Refreshing) {
            return;
        }
        super.showLoading(title);
    }

    /**
     * Also finishes the refresh animation, so a presenter that only calls stopLoading still closes
     * the pull-down indicator.
     */
    @Override
    public void stopLoading() {
        super.stopLoading();
        // 结束下拉刷新
        mSmartRefresh.finishRefresh();
    }

    /**
     * Uses a MultiTypeDelegate to map each entity's itemType to a layout. Its span sizes place
     * mini program cards two per row, while titles and ads take the full row.
     */
    static class IMultiTypeAdapter extends BaseQuickAdapter<IMultipleEntity, BaseViewHolder> {
        IMultiTypeAdapter(List<IMultipleEntity> data) {
            super(data);
            setMultiTypeDelegate(new MultiTypeDelegate<IMultipleEntity>() {
                @Override
                protected int getItemType(IMultipleEntity entity) {
                    return entity.getItemType();
                }
            });
            getMultiTypeDelegate()
                    .registerItemType(IMultipleEntity.TYPE_TITLE, R.layout.item_discovery_title)
                    .registerItemType(IMultipleEntity.TYPE_MINI_PROGRAM, R.layout.item_discovery_mini_program)
                    .registerItemType(IMultipleEntity.TYPE_ADS, R.layout.item_discovery_eng_sentence);
            setSpanSizeLookup((gridLayoutManager, position) -> {
                return spanSizeFor(gridLayoutManager, position);
            });
        }

        /**
         * In the two-span grid, 1 is half a row and 2 a full row. Example: title (2), then three
         * cards (1, 1, 1) take rows of title, two cards, and one card with an empty half.
         */
        private int spanSizeFor(GridLayoutManager gridLayoutManager, int position) {
            IMultipleEntity entity = getData().get(position);
            if (entity.getItemType() == IMultipleEntity.TYPE_MINI_PROGRAM) {
                return 1;
            }
            return 2;
        }

        /**
         * Binds each row by type, again checking the payload class. For a mini program card, tag 2
         * shows tv_tag with "最热" and tag 3 shows it with "NEW"; any other tag hides it, because
         * setGone shows the view when passed true.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, IMultipleEntity entity) {
            if (entity.getItemType() == IMultipleEntity.TYPE_TITLE && entity.getData2() instanceof String) {
                helper.setText(R.id.tv_title, (String) entity.getData2());
            } else if (entity.getItemType() == IMultipleEntity.TYPE_MINI_PROGRAM && entity.getData2() instanceof MiniProduceBean) {
                MiniProduceBean miniProduceBean = (MiniProduceBean) entity.getData2();
                helper.setText(R.id.tv_title, miniProduceBean.getTitle());
                helper.setText(R.id.tv_desc, miniProduceBean.getIntro());
                helper.setText(R.id.tv_user_count, String.format("已有%d人学习", miniProduceBean.getPv()));
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_avatar), miniProduceBean.getImage());
                if (miniProduceBean.getTag() == 2 || miniProduceBean.getTag() == 3) {
                    helper.setGone(R.id.tv_tag, true);
                    helper.setText(R.id.tv_tag, miniProduceBean.getTag() == 2 ? "最热" : "NEW");
                } else {
                    helper.setGone(R.id.tv_tag, false);
                }
            } else if (entity.getItemType() == IMultipleEntity.TYPE_ADS && entity.getData2() instanceof AdsBean) {
                AdsBean adsBean = (AdsBean) entity.getData2();
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_content), adsBean.getImage(), true);
            }
        }
    }

    /**
     * 为了一个adapter显示多种样式，封装一下实体
     */
    static class IMultipleEntity implements MultiItemEntity {
        /**
         * These values are used as the adapter's view types and as the keys for layouts, span
         * sizes and click handling.
         */
        static int TYPE_TITLE = 1;
        static int TYPE_MINI_PROGRAM = 2;
        static int TYPE_ADS = 3;

        private final int itemType;
        private final Object data;

        /**
         * The payload is untyped: a String for title rows, and a MiniProduceBean or AdsBean
         * otherwise. Every consumer checks it with instanceof before casting.
         */
        public IMultipleEntity(int itemType, Object data) {
            this.itemType = itemType;
            this.data = data;
        }

        public Object getData2() {
            return data;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
