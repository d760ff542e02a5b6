/*
 * Backs the outline tab of a course detail screen and must be attached to a CourseDetailActivity,
 * whose mDetailBean supplies the course data. onAttach caches the host. The private helpers read
 * parts of mDetailBean through chains of null checks and return 0, false or null when any link is
 * missing. When retrunGetVideoInfoSuccess is called through the view contract, it flags the host
 * with isGoPlayActivity. It then opens CoursePlayerActivity with a player configuration built from
 * the received video info.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.content.Context;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.alvevex.ytvip.app.BaseAppFragment;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.contract.CourseOutlineFContract;
import com.alvevex.ytvip.ui.course.model.CourseOutlineFModel;
import com.alvevex.ytvip.ui.course.presenter.CourseOutlineFPresenter;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * outline fragment
 */
@SensorsDataFragmentTitle(title = "课程大纲")
public class CourseOutlineFragment extends BaseAppFragment<CourseOutlineFPresenter, CourseOutlineFModel> implements CourseOutlineFContract.View {

    /**
     * Set in onAttach; most methods dereference it without a null check, so they must run only
     * after the fragment is attached.
     */
    private CourseDetailActivity activity;
    private String uuid;
    /**
     * Passed to the player configuration as the audition flag; it starts as false.
     */
    private boolean audition = false;

    /**
     * Stores uuid in the arguments bundle under the key "uuid", so the value survives when the
     * system re-creates the fragment.
     */
    public static CourseOutlineFragment newInstance(String uuid) {
        CourseOutlineFragment fragment = new CourseOutlineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void courseViewScreen() {
        if (activity.mDetailBean == null) {
            return;
        }
    }

    public void finishAudition(JSONObject jsonObject, String code) {
        if (activity.mDetailBean == null) {
            return;
        }
    }

    public void immediatelyBuy(String code) {
        if (activity == null) {
            return;
        }
        if (activity.mDetailBean == null) {
            return;
        }
    }

    public void startAudition(String code) {
        if (activity.mDetailBean == null) {
            return;
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        activity = (CourseDetailActivity) context;
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; mPresenter and mModel come from
        // BaseAppFragment.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void retrunGetVideoInfoSuccess(VideoInfoBean videoInfoBean) {
        ((CourseDetailActivity) getActivity()).isGoPlayActivity = true;
        // When the video info is null, no player is started, although the host flag above has
        // already been set.
        if (videoInfoBean != null) {
            PlayerConfig.Builder builder = new PlayerConfig.Builder();
            // The player opens without a section list or a wrong-question panel, and landscape is
            // the only supported screen direction.
            builder.setVideoInfoBean(videoInfoBean)
                    .setNeedSectionList(false)
                    .setNeedWrongQuestion(false)
                    .setAudition(audition)
                    .setSupportPLScreen(new ScreenDirection[]{ScreenDirection.LAND_SCAPE});
            CoursePlayerActivity.start(getActivity(),builder.build());
        }
    }

    /**
     * Follows mDetailBean to the piece group info, then to the pbd data, and returns its grouped
     * count; a null at any link yields 0, which cannot be told apart from a real count of zero.
     */
    private int getPieceGroupNum() {
        if (activity.mDetailBean == null) {
            return 0;
        }
        if (activity.mDetailBean.getPiece_group_info() == null) {
            return 0;
        }
        if (activity.mDetailBean.getPiece_group_info().getPbd_data() == null) {
            return 0;
        }
        return activity.mDetailBean.getPiece_group_info().getPbd_data().getGrouped_num();
    }

    /**
     * Follows the same chain as getPieceGroupNum but returns the end timestamp, with 0 standing
     * for missing data.
     */
    private long getPieceGroupEndTime() {
        if (activity.mDetailBean == null) {
            return 0;
        }
        if (activity.mDetailBean.getPiece_group_info() == null) {
            return 0;
        }
        if (activity.mDetailBean.getPiece_group_info().getPbd_data() == null) {
            return 0;
        }
        return activity.mDetailBean.getPiece_group_info().getPbd_data().getEnd_timestamp();
    }

    /**
     * With type 0 it returns teacher uuids, and with any other value teacher names. Both lists are
     * filled in one pass, so they stay index-aligned: teachers [A, B] give [uuidA, uuidB] or
     * [nameA, nameB]. It returns null, not an empty list, when the detail or the teacher list is
     * missing.
     */
    private List<String> getTeacherValues(int type) {
        if (activity.mDetailBean == null) {
            return null;
        }
        if (activity.mDetailBean.getTeachers() == null) {
            return null;
        }
        List<String> values = new ArrayList<>();
        List<String> values1 = new ArrayList<>();
        for (TeacherInfoBean teacherInfoBean : activity.mDetailBean.getTeachers()) {
            values.add(teacherInfoBean.getUuid());
            values1.add(teacherInfoBean.getName());
        }
        if (type == 0) {
            return values;
        } else {
            return values1;
        }
    }

    /**
     * A missing detail or piece group info counts as having no piece group.
     */
    private boolean hasPieceGroup() {
        if (activity.mDetailBean == null) {
            return false;
        }
        if (activity.mDetailBean.getPiece_group_info() == null) return false;
        return activity.mDetailBean.getPiece_group_info().isHas_piece_group();
    }

    private boolean hasCoupon() {
        if (activity.mDetailBean == null) {
            return false;
        }
        if (activity.mDetailBean.getDiscountInfo() == null) {
            return false;
        }
        return activity.mDetailBean.getDiscountInfo().isHas_coupon();
    }

    /**
     * True only when at least one received coupon exists; missing discount info or a missing
     * coupon list counts as none.
     */
    private boolean hasReceivedCoupons() {
        if (activity.mDetailBean == null) {
            return false;
        }
        if (activity.mDetailBean.getDiscountInfo() == null) {
            return false;
        }
        if (activity.mDetailBean.getDiscountInfo().getReceived_coupons() == null) {
            return false;
        }
        return activity.mDetailBean.getDiscountInfo().getReceived_coupons().size() > 0;
    }

    private void checkDetailLoaded(String uuid) {
        if (activity.mDetailBean == null) {
        }
    }
}
