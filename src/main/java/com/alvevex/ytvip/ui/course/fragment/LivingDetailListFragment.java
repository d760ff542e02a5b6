/*
 * Shows a vertical list of a series' lives and handles booking upcoming ones and entering live
 * rooms. The host passes lives in through setData. Each row's button either books an upcoming live
 * (status 1) through the presenter or opens the live room, and a whole-row tap on an upcoming live
 * also opens the room. The clicked row is kept in selectedLive so the argument-less presenter
 * callback returnSingleLiveBooking can mark it booked and show it in the shared LiveNoticePop. The
 * hosting activity must implement OnBookingListener, which is called after a single booking is
 * cancelled.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TeachLivingDetailBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity;
import com.alvevex.ytvip.ui.course.contract.LiveDetailContract;
import com.alvevex.ytvip.ui.course.model.LiveDetailModel;
import com.alvevex.ytvip.ui.course.presenter.LiveDetailPresent;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.dialog.LiveNoticePop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LivingDetailListFragment extends BaseLazyFragment<LiveDetailPresent, LiveDetailModel> implements LiveDetailContract.View {

    @BindView(R.id.rcv_living_list)
    RecyclerView rcv_living_list;

    /**
     * Created in initView; setData does nothing until it exists.
     */
    BaseQuickAdapter<TeacherLiveBean, BaseViewHolder> adapter;
    /**
     * Built on the first successful booking or the first setData with isBooking true, then reused
     * and refilled through initData.
     */
    LiveNoticePop noticePop;

    private String sourceTag = ""; // 来源绑定

    /**
     * Row whose button was clicked last; returnSingleLiveBooking gets no argument, so it relies on
     * this to know which live was booked.
     */
    private TeacherLiveBean selectedLive = null;
    private OnBookingListener bookingListener;

    /**
     * Returns the current login state; when logged out it also opens the one-key login screen, and
     * the click handlers stop whenever this gives false.
     */
    private boolean checkLogin() {
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(getActivity(), false);
        }
        return MyUtils.isLogin();
    }

    public LivingDetailListFragment() {
    }

    /**
     * Create the fragment through this factory: initView calls getArguments() without a null
     * check, and getArguments() is null when no arguments were set.
     */
    public static LivingDetailListFragment newInstance(String from) {
        LivingDetailListFragment fragment = new LivingDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_living_detail_list;
    }

    @Override
    protected void initView() {

        sourceTag = getArguments().getString("from", "");

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rcv_living_list.setLayoutManager(manager);
        // The count check keeps a repeated initView on the same RecyclerView from stacking a
        // second gap; every row except position 0 gets a 12dp top offset, e.g. rows 0, 1, 2 get 0,
        // 12dp, 12dp.
        if (rcv_living_list.getItemDecorationCount() == 0)
            rcv_living_list.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int dividerHeight = DisplayUtil.dip2px(12);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : dividerHeight;
                }
            });

        // Rows branch on status: 1 is an upcoming live, shown with its start time, a prepare tag
        // and a book button; any other status is shown as live, with a viewer count, animated tags
        // and an enter-room button.
        rcv_living_list.setAdapter(adapter = new BaseQuickAdapter<TeacherLiveBean, BaseViewHolder>(R.layout.item_teacher_live_living) {
            @Override
            protected void convert(final BaseViewHolder helper, final TeacherLiveBean item) {

                TextView tvAction = (TextView) helper.getView(R.id.tv_action_living);

                ImageLoaderUtils.display(mContext, (ImageView) helper.getView(R.id.iv_poster), item.getImage());
                helper.setText(R.id.tv_title, item.getName());
                if (item.getStatus() == 1) {
                    helper.setText(R.id.tv_sub_title, String.format("开播时间：%s", item.getStart_time_format()));
                } else {
                    helper.setText(R.id.tv_sub_title, item.getSub_title());
                }

                // The view-count text is set in both branches but is shown only for lives whose
                // status is not 1.
                if (item.getStatus() == 1) {
                    helper.getView(R.id.tv_user_count).setVisibility(View.GONE);
                    helper.setText(R.id.tv_user_count, String.format("%s次观看", item.getRealtime_count()));
                } else {
                    helper.getView(R.id.tv_user_count).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_user_count, String.format("%s次观看", item.getRealtime_count()));
                }

                // Sends taps on the action button to the OnItemChildClickListener below instead of
                // the row click listener.
                helper.addOnClickListener(R.id.tv_action_living);
                if (item.getStatus() == 1) {

                    helper.getView(R.id.tv_tag_prepare).setVisibility(View.VISIBLE);

                    tvAction.setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_tag_living).setVisibility(View.GONE);
                    helper.getView(R.id.iv_tag_like).setVisibility(View.GONE);

                    // Booked and unbooked differ only in label, text color and background; the
                    // button stays clickable, and the click handler skips booked lives.
                    if (item.isBooking_status()) {
                        tvAction.setText("已预约");
                        tvAction.setTypeface(null, Typeface.BOLD);
                        tvAction.setTextColor(ContextCompat.getColor(mContext, R.color.color_border));
                        tvAction.setBackgroundResource(R.drawable.shape_solid_bg_r15);
                    } else {
                        tvAction.setText("预约");
                        tvAction.setTypeface(null, Typeface.BOLD);
                        tvAction.setTextColor(ContextCompat.getColor(mContext, R.color.color_forbidden));
                        tvAction.setBackgroundResource(R.drawable.shape_solid_feedee_r15);
                    }
                } else {
                    helper.getView(R.id.tv_tag_prepare).setVisibility(View.GONE);

                    tvAction.setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_tag_living).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_tag_like).setVisibility(View.VISIBLE);
                    tvAction.setText("进入直播间");
                    tvAction.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tvAction.setBackgroundResource(R.drawable.shape_solid_forbidden_r20);
                }


                // Attaches the live's name to the action button as a SensorsDataUtil view property
                // under the key position_content.
                SensorsDataUtil.setViewProperties(helper.getView(R.id.tv_action_living), new HashMap<String, String>() {
                    {
                        put("position_content", item.getName());
                    }
                });
            }


            // The animations restart each time a row is attached, including recycled rows and rows
            // whose tags are hidden.
            @Override
            public void onViewAttachedToWindow(BaseViewHolder holder) {
                super.onViewAttachedToWindow(holder);

                ((SVGAImageView) holder.getView(R.id.iv_tag_like)).startAnimation();
                ((SVGAImageView) holder.getView(R.id.iv_tag_living)).startAnimation();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_action_living) {

                    // A fast repeat click or a logged-out user stops here, before selectedLive
                    // changes.
                    if (ValidateUtil.isFastDoubleClick()||!checkLogin()) {
                        return;
                    }

                    // Stored before the request so the booking callback updates this same object.
                    selectedLive = (TeacherLiveBean) adapter.getData().get(position);
                    if (selectedLive.getStatus() == 1) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("series_id", selectedLive.getSeries_id());
                        hashMap.put("classroom", selectedLive.getClassroom());

                        // An already booked live sends nothing; the request carries series_id and
                        // classroom.
                        if (!selectedLive.isBooking_status()) {
                            mPresenter.singleLiveBooking(hashMap);
                        }
                    } else {
                        CourseRtcActivity.startAction(getActivity(), selectedLive.getClassroom(), true);
                        SensorsDataUtil.WatchLive(TextUtils.isEmpty(selectedLive.getName()) ? "" : selectedLive.getName(), "系列直播详情页", "直播");
                    }

                }
            }
        });

        // A whole-row tap acts only on upcoming lives (status 1), opening the live room after the
        // same double-click and login checks; rows with other statuses respond only through their
        // button.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherLiveBean item = (TeacherLiveBean) adapter.getData().get(position);
                if (item.getStatus() == 1) {
                    if (ValidateUtil.isFastDoubleClick()||!checkLogin()) {
                        return;
                    }
                    SensorsDataUtil.WatchLive(TextUtils.isEmpty(item.getName()) ? "" : item.getName(), "系列直播详情页", "直播");
                    CourseRtcActivity.startAction(getActivity(), item.getClassroom(), true);
                }
            }
        });
    }

    /**
     * The host activity must implement OnBookingListener, or this cast throws ClassCastException
     * at attach time.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.bookingListener = ((OnBookingListener) context);
    }

    /**
     * Refills an existing popup with the full list from the last setData, replacing the single
     * live that returnSingleLiveBooking may have put in it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (noticePop != null)
            noticePop.initData(liveList);
    }

    /**
     * Nothing loads here; data arrives only through setData.
     */
    @Override
    protected void _lazyLoad(boolean isPrepare) {

    }

    /**
     * Left empty: this list does not react to these contract results.
     */
    @Override
    public void returnReqLiveBooking() {

    }

    @Override
    public void onReturnLivingData(TeachLivingDetailBean data) {
    }

    @Override
    public void onReturnCancelBooking() {
    }

    @Override
    public void onReturnSingleCancelBooking() {
        ToastUitl.showShort("取消订阅成功");
        // Notifies the host through OnBookingListener after a single cancel succeeds.
        bookingListener.booking();
    }

    /**
     * Shows the popup, then marks selectedLive booked and redraws every row so that button
     * switches to the booked style.
     */
    @Override
    public void returnSingleLiveBooking() {
        ToastUitl.showShort("订阅成功");
        // The popup is built once; each successful booking fills it with the live just booked.
        ArrayList<TeacherLiveBean> teacherLives = new ArrayList();
        teacherLives.add(selectedLive);
        if (noticePop == null) {
            noticePop = new LiveNoticePop(getContext(), teacherLives);
        } else
            noticePop.initData(teacherLives);
        noticePop.showPopupWindow();
        if (selectedLive != null) {
            selectedLive.setBooking_status(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Last list passed to setData, which onResume hands to the popup; it keeps the previous list
     * when setData returns early.
     */
    List<TeacherLiveBean> liveList = new ArrayList<>();

    /**
     * Replaces the rows with list and remembers it; with isBooking true it also shows the popup
     * filled with the whole list. Calls made before initView has built the adapter are ignored
     * entirely.
     */
    public void setData(List<TeacherLiveBean> list, boolean isBooking) {
        if (adapter == null) return;
        adapter.setNewData(list);
        this.liveList = list;
        if (isBooking) {
            if (noticePop == null) {
                noticePop = new LiveNoticePop(getContext(), list);
            } else
                noticePop.initData(list);
            noticePop.showPopupWindow();
        }
    }

    /**
     * Implemented by the host activity; called after a single booking is cancelled.
     */
    public interface OnBookingListener {

        void booking();
    }

}
