/*
 * Shows course upgrade items in a RecyclerView built on EmptyRcvAdapter. The base calls the
 * underscore hooks to count, create and bind rows, and getEmptyLayout names item_empty_layout as
 * the empty-state layout. Each row shows the course name, its price, an optional label and one
 * inflated view per teacher. Tapping a row opens the question detail screen for the uuid of the
 * course currently bound to that row.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseUpgradeBean;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.bean.ai.FaqTab;
import com.alvevex.ytvip.ui.ai.activity.QuestionDetailActivity;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import java.util.List;

public class CourseUpgradeListRcvAdapter extends EmptyRcvAdapter<CourseUpgradeListRcvAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as passed, not copied, so the caller's later edits to this list reach the adapter
     * directly.
     */
    private List<CourseUpgradeBean> upgradeList;

    public CourseUpgradeListRcvAdapter(Context context, List<CourseUpgradeBean> upgradeList) {
        this.context = context;
        this.upgradeList = upgradeList;
    }

    @Override
    protected void bindEmptyLayout(View emptyView) {
        super.bindEmptyLayout(emptyView);
    }

    @Override
    protected int _getItemCount() {
        // The size of the backing list; a null list throws here.
        return upgradeList.size();
    }

    @Override
    protected void _onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(upgradeList.get(position));
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.item_empty_layout;
    }

    @Override
    protected ViewHolder _onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_upgrade_list, parent, false));
    }

    /**
     * Holds the row views bound by ButterKnife and the course last passed to bind. The click
     * handler reads that course, so the handler is only valid after a bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label)
        TextView mTvLabel;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.ll_teachers_view)
        LinearLayout mTeachersGroupView;
        private CourseUpgradeBean courseBean;
        /**
         * Leading blank space put before the title only while the label is visible.
         */
        String indent = "               ";

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder, not per bind. It reads courseBean when tapped, so a recycled
            // holder opens the course it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                 @SensorsDataInstrumented
                 public void onClick(View view) {
                     QuestionDetailActivity.Companion.startAction(context, courseBean.getUuid(),
                             false, FaqTab.Normal);
                     ToastUitl.showShort("Item click");
                     SensorsDataAutoTrackHelper.trackViewOnClick(view);
                 }
            });
          }

        void bind(CourseUpgradeBean courseBean) {
            this.courseBean = courseBean;
            // A non-null original price shows the label and indents the title. A null one hides
            // the label and shows the bare name.
            if (courseBean.getOrigin_price() != null) {
                mTvLabel.setVisibility(View.VISIBLE);
                mTvTitle.setText(indent + courseBean.getName());
            } else {
                mTvLabel.setVisibility(View.GONE);
                mTvTitle.setText(courseBean.getName());
            }
            mTvPrice.setText(courseBean.getPrice());
            // Recycled holders still carry the previous course's teacher views. Without this
            // clear, teachers from earlier rows would pile up.
            mTeachersGroupView.removeAllViews();
            // An empty teacher list leaves the group empty. A null list throws in the for-each.
            for (TeacherInfoBean bean : courseBean.getTeachers()) {
                // Inflated without attaching, so the returned view is the new teacher layout and the
                // lookups below search only that layout.
                View teacherView = LayoutInflater.from(context).inflate(R.layout.item_teacher, mTeachersGroupView, false);
                mTeachersGroupView.addView(teacherView);
                ImageView mIvProfile = teacherView.findViewById(R.id.iv_profile);
                TextView mTvName = teacherView.findViewById(R.id.tv_name);
                ImageLoaderUtils.display(context, mIvProfile,
                        bean.getImage(), R.mipmap.ic_teacher_default, R.mipmap.ic_teacher_default);
                mTvName.setText(bean.getName());
            }
        }
    }
}
