/*
 * Shows the group-buying panel of a course detail page inside a CourseDetailActivity. newInstance
 * stores a piece group info bean in the arguments. onAttach reads it back and caches the host
 * activity. initView then fills a PieceGroupView from the bean, wires the rules popup and
 * subscribes to discount-click events through mRxManager. onResume calls the view's initAnimation
 * and onDestroy calls its cancelTime.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.PieceGroupItemBean;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.PieceGroupDetailActivity;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.PieceGroupView;
import com.alvevex.ytvip.widget.dialog.CommonPopup;

import rx.functions.Action1;

public class CoursePieceGroupFragment extends BaseFragment {

    /**
     * Read from the arguments in onAttach, which runs before the fragment builds its view; the
     * bean has to be Serializable to pass through the Bundle.
     */
    private CourseDetailBean.PieceGroupInfoBean pieceGroupInfo;

    /**
     * Null until initView looks it up, which is why hidePieceGroupView, onDestroy and onResume
     * check it first.
     */
    PieceGroupView pieceGroupView;

    private CourseDetailActivity courseActivity;

    /**
     * The bean goes into the arguments rather than a field, so onAttach can read it again after
     * the system re-creates the fragment.
     */
    public static CoursePieceGroupFragment newInstance(CourseDetailBean.PieceGroupInfoBean pieceGroupInfoBean) {
        CoursePieceGroupFragment fragment = new CoursePieceGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pieceGroupInfoBean", pieceGroupInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void hidePieceGroupView() {
        if (pieceGroupView != null)
            pieceGroupView.hidePieceGroupView();
    }

    @Override
    protected void initView() {
        pieceGroupView = rootView.findViewById(R.id.spell_member_view);
        pieceGroupView.initData(pieceGroupInfo);
        // Item subviews are added only when pbd data exists, is flagged for display and has at
        // least one item; otherwise no item subviews are added.
        if (pieceGroupInfo.getPbd_data() != null) {
            if (pieceGroupInfo.getPbd_data().isIs_display()) {
                if (pieceGroupInfo.getPgb_items() != null && pieceGroupInfo.getPgb_items().size() > 0) {
                    pieceGroupView.addSubView(pieceGroupInfo.getPgb_items());
                }
            }
        }
        pieceGroupView.setRuleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeat taps are ignored so the rules popup doesn't open twice.
                if (ValidateUtil.isFastDoubleClick()) {
                    return;
                }
                // The rules text lives in pbd data, so without it no popup is shown.
                if (pieceGroupInfo.getPbd_data() == null) {
                    return;
                }
                new CommonPopup(getContext())
                        .layout(R.layout.popup_common_2)
                        .title("拼团规则")
                        .textContent(pieceGroupInfo.getPbd_data().getRules())
                        .action("我知道了", null)
                        .show();
            }
        });
        mRxManager.on(AppConstant.EVENT_DISCOUNT_CLICK, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (ValidateUtil.isFastDoubleClick()) {
                    return;
                }
                // Each discount-click event is expected to carry a PieceGroupItemBean; the cast
                // throws if another type is posted on this event.
                PieceGroupItemBean pieceGroupItemBean = (PieceGroupItemBean) o;
                // Logged-in users go to that group's detail page, while others trigger a relogin
                // event posted with false.
                if (MyUtils.isLogin()) {
                    PieceGroupDetailActivity.goPieceGroupDetailActivity(getActivity(), pieceGroupItemBean.getPgb_item_uuid(),"","");
                } else {
                    mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                }
            }
        });
        // Runs after the panel is filled, so hiding it also covers any subviews added above; a
        // null detail bean leaves the panel visible.
        if (courseActivity.mDetailBean != null) {
            if (courseActivity.mDetailBean.getUser_course_stat() == 7) {// hide group buying for course state 7
                hidePieceGroupView();
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_piece_group_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        courseActivity = (CourseDetailActivity) context;
        // getArguments returns null if the fragment was not created through newInstance, and this
        // line would then throw.
        pieceGroupInfo = (CourseDetailBean.PieceGroupInfoBean) getArguments().getSerializable("pieceGroupInfoBean");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pieceGroupView != null) pieceGroupView.cancelTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pieceGroupView != null) pieceGroupView.initAnimation();
    }
}
