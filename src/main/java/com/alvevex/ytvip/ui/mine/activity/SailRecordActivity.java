/*
 * Lists the user's course-code opening records and opens a course when a record is tapped.
 * initView asks the presenter for the records and subscribes to the network-error event, so that a
 * retry can repeat the request. The presenter delivers results to returnGetSailRecord, which hides
 * the error view and sets up the list. Each tap routes to the course's chapter detail and reports
 * the course uuid and its position in the result list to the analytics helper.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.SailBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.adapter.SailRecordRcvAdapter;
import com.alvevex.ytvip.ui.mine.contract.SailRecordAContract;
import com.alvevex.ytvip.ui.mine.model.SailRecordAModel;
import com.alvevex.ytvip.ui.mine.presenter.SailRecordAPresenter;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import java.util.List;

import rx.functions.Action1;

/**
 * 功能：开课记录
 */
public class SailRecordActivity extends BaseAppActivity<SailRecordAPresenter, SailRecordAModel>
        implements SailRecordAContract.View {
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;


    public static void startAction(Context context) {
        Intent starter = new Intent(context, SailRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public PageName initPageName(){
        return PageName.CODE_SAIL_RECORD;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mPresenter.getSailRecord();  //获取开课记录

        //点击重试获取数据
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            // Retry handler: requests the records again and reports the tap to Sensors Data
            // auto-tracking.
            @SensorsDataInstrumented
            private void onNetworkRetry(View v) {
                mPresenter.getSailRecord();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public void call(Object o) {
                // The event is not tied to one screen, so the retry action is installed only while
                // this activity is the current one.
                if (isCurrentActivity(SailRecordActivity.this)) {
                    mNetworkErrorView.tryAgain(v -> onNetworkRetry(v));
                }
            }
        });
    }

    @Override
    public void returnGetSailRecord(List<SailBean> resultData) {
        // The network error view is hidden before the list is shown.
        hideNetworkView();

        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Items get 15 dp, converted to pixels, on the left, right and bottom, and on top
                // only at position 0. Neighbouring items are therefore separated by one gap, not
                // two. The empty placeholder gets no offsets. With 45 px, the first row gets (45,
                // 45, 45, 45) and later rows get (45, 0, 45, 45).
                int padding = EmptyRcvAdapter.isEmptyView(view) ? 0 : DensityUtil.dpToPx(SailRecordActivity.this, 15.0F);
                outRect.set(padding
                        , parent.getChildAdapterPosition(view) == 0 ? padding
                        : 0
                        , padding
                        , padding
                );
            }
        });
        //设置adapter
        mRcvContent.setAdapter(new SailRecordRcvAdapter(resultData, info -> {
            //点击课程跳转
            CourseRouterUtil.toChapterDetail(info.getMy_course_uuid());
            //神策数据统计
            SensorsDataUtil.ToStudy(info.getMy_course_uuid(),
                    "\u8bfe\u7a0b\u7801\u5f00\u8bfe\u8bb0\u5f55\u9875",
                    "",resultData.indexOf(info));


        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_sail_record;
    }
}
