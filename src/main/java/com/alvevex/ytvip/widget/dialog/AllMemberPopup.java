/*
 * Shows a full-screen popup that lists group members in a vertical RecyclerView and slides in from
 * the bottom. The constructor keeps the activity and the member list. It fills the list through
 * AllMemberAdapter, with one item_all_member row per member. It also wires the close icon to
 * dismiss the popup and report the click to the analytics tracker.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;
import com.alvevex.ytvip.ui.course.adapter.AllMemberAdapter;

import java.util.List;

public class AllMemberPopup extends BasePopupWindow {

    @BindView(R.id.recyclerView_member)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    private Activity activity;
    private List<PieceGroupDetailBean.MembersBean> members;

    public AllMemberPopup(Activity activity, List<PieceGroupDetailBean.MembersBean> members) {
        super(activity);
        setPopupWindowFullScreen(true);
        this.activity = activity;
        this.members = members;


        // mRecyclerView and mIvClose are used right here, so their bindings must already be in
        // place once super(activity) returns.
        initRecyclerView();

        mIvClose.setOnClickListener(v -> onCloseClick(v));
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        AllMemberAdapter adapter = new AllMemberAdapter(activity, members, R.layout.item_all_member);
        mRecyclerView.setAdapter(adapter);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected Animation initShowAnimation() {
        // No view animation is supplied; the show effect comes from initShowAnimator.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_all_member_layout);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View getClickToDismissView() {
        // Returning null names no tap-to-dismiss view; the close icon is the dismiss path this
        // class wires.
        return null;
    }
}
