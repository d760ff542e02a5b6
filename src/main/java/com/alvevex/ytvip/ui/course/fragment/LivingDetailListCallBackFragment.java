/*
 * Shows a vertical list of finished live sessions, each with a cover, title, subtitle, watch
 * count, duration and a playback button. It loads nothing itself: setData passes a list to the
 * adapter built in initView. Calls made before initView are dropped because the adapter is still
 * null. Tapping the button runs a double-click guard and a login check, then raises the row's
 * watch count locally, redraws that row and opens the playback screen.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.HashMap;
import java.util.List;

public class LivingDetailListCallBackFragment extends BaseLazyFragment {
    @BindView(R.id.rcv_living_list)
    RecyclerView rcv_living_list;
    BaseQuickAdapter<TeacherLiveBean, BaseViewHolder> adapter;

    /**
     * Filled from the from argument in initView, with the empty string as default.
     */
    private String fromPage = "";

    /**
     * 确定是否登录，否则跳转到登录页面
     */
    private boolean ensureLogin(){
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(getActivity(), false);
        }
        // Re-reads the login state after the login screen is launched. That launch does not finish
        // synchronously, so a logged-out caller gets false and the tap does nothing.
        return MyUtils.isLogin();
    }

    public static LivingDetailListCallBackFragment newInstance(String from) {
        LivingDetailListCallBackFragment fragment = new LivingDetailListCallBackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void _lazyLoad(boolean isFirstVisible) {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_living_detail_callback_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Expects the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        fromPage = getArguments().getString("from", "");

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rcv_living_list.setLayoutManager(llm);

        // The count check stops a repeated initView from adding a second decoration and doubling
        // the gaps.
        if (rcv_living_list.getItemDecorationCount() == 0) {
            rcv_living_list.addItemDecoration(new RecyclerView.ItemDecoration() {

                private final int itemOffset = DisplayUtil.dip2px(12f);

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Every row but the first gets a 12dp top gap, so the list starts flush with
                    // the top.
                    outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : itemOffset;
                }
            });
        }

        rcv_living_list.setAdapter(adapter = new BaseQuickAdapter<TeacherLiveBean, BaseViewHolder>(R.layout.item_teacher_live_end) {

            @Override
            protected void convert(BaseViewHolder helper, TeacherLiveBean item) {
                // 横线
                helper.setGone(R.id.view_line, helper.getAdapterPosition() > 0);

                // 封面图
                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_poster), item.getImage());

                // 标题
                helper.setText(R.id.tv_title, item.getName());

                // 子标题
                helper.setText(R.id.tv_sub_title, item.getSub_title());

                // 观看次数
                helper.setText(R.id.tv_user_count, String.format("%d次观看", item.getTotal_watching_amount()));

                // 时长
                if (item.getRecord() != null) {
                    helper.setText(R.id.tv_duration_end, TimeUtil.getFriendlyMusicDuration(item.getRecord().getDuration()));
                } else {
                    // Rows without a record get an empty duration, so a recycled view does not
                    // keep another row's value.
                    helper.setText(R.id.tv_duration_end, "");
                }

                // 观看按钮
                helper.addOnClickListener(R.id.tv_action_end);

                // Tags the button with the session name for analytics; the anonymous HashMap
                // subclass fills itself in its instance initializer.
                SensorsDataUtil.setViewProperties(helper.getView(R.id.tv_action_end), new HashMap<String, String>() {
                    {
                        put("position_content", item.getName());
                    }
                });
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_action_end:
                        // Fast repeated taps and logged-out users stop here, before any count
                        // change or navigation.
                        if (ValidateUtil.isFastDoubleClick()) return;
                        if (!ensureLogin()) return;

                        TeacherLiveBean bean = (TeacherLiveBean) adapter.getData().get(position);
                        // Only the local bean's count is raised.
                        bean.setTotal_watching_amount(bean.getTotal_watching_amount() + 1); // 数据变化后，刷新当前页面
                        adapter.notifyItemChanged(position);

                        // 回放
                        mRxManager.add(CourseRtcPlaybackActivity.startAction(getActivity(), bean.getClassroom(), bean.getName()));
                        // A missing name is sent to analytics as an empty string.
                        SensorsDataUtil.WatchLive(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName(), "系列直播详情页", "回放");
                        break;
                }
            }
        });

    }

    /**
     * Replaces the adapter's data with the given list.
     */
    public void setData(List<TeacherLiveBean> list) {
        if (adapter != null) adapter.setNewData(list);
    }

}
