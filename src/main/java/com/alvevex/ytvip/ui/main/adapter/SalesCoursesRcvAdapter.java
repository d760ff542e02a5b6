/*
 * Lists courses for sale in a RecyclerView through the hooks of FunctionalRcvAdapter.
 * _getItemCount and _onBindViewHolder read the courses list, _onCreateViewHolder inflates
 * item_sales_courses with the click callback, and the empty layout is supplied but hidden. Each
 * ViewHolder.bind chooses between a group-buy price display and a plain price display, then loads
 * the activity image. A row click hands the bound CourseBean to the callback.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PieceGroupBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.adapter.FunctionalRcvAdapter;

import java.util.List;

public class SalesCoursesRcvAdapter extends FunctionalRcvAdapter<SalesCoursesRcvAdapter.ViewHolder> {

    private List<CourseBean> courses;
    private ICallBack1<CourseBean> clickListener;

    public SalesCoursesRcvAdapter(Context context, List<CourseBean> courses, ICallBack1<CourseBean> clickListener) {
        super(context);
        this.courses = courses;
        this.clickListener = clickListener;
    }

    @Override
    protected int _getItemCount() {
        // The list given to the constructor is kept by reference and is not replaced anywhere
        // here, so the count follows whatever that list holds.
        return courses.size();
    }

    /**
     * Hiding the view that getEmptyLayout supplies means an empty course list shows nothing at
     * all.
     */
    @Override
    protected void bindEmptyLayout(View emptyView) {
        //这里不需要显示空布局
        emptyView.setVisibility(View.GONE);
    }

    @Override
    protected void _onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(courses.get(position));
    }

    @Override
    protected ViewHolder _onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.item_sales_courses, parent, false), clickListener);
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.item_empty_layout;
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_adv)
        ImageView mIvAdv;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_cur_price)
        TextView mTvCurPrice;
        @BindView(R.id.tv_piece_group_tag)
        TextView mTvPieceGroupTag;
        @BindView(R.id.tv_origin_price)
        TextView mTvOriginPrice;
        @BindView(R.id.iv_piece_group_status)
        ImageView mIvPieceGroupStatus;

        private CourseBean course;
        private ICallBack1<CourseBean> clickListener;

        public ViewHolder(@NonNull View itemView, ICallBack1<CourseBean> clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.clickListener = clickListener;
            itemView.setOnClickListener(this);
            // Adds strike-through to the original price once per holder; the paint flag survives
            // recycling, so bind never has to set it again.
            mTvOriginPrice.getPaint().setFlags(mTvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        /**
         * Every branch below sets the visibility of the tag, status and original-price views,
         * because a recycled holder may still show them hidden or visible for a previous course.
         */
        protected void bind(CourseBean course) {
            this.course = course;
            // When MyUtils returns a drawable for the course tag, it is combined with the name
            // into the title; otherwise only the plain name is shown.
            Drawable imgTagDrawable = MyUtils.loadTagDrawable(getContext(), course.getTag());
            if (imgTagDrawable != null) {
                mTvTitle.setText(MyUtils.packageTitleWithImgTag(imgTagDrawable, course.getName()));
            } else {
                mTvTitle.setText(course.getName());
            }

            // Group-buy display needs the flag to equal 1 and a non-null piece group. The current
            // price then comes from the group price, and the struck-through original price is
            // shown without comparing the two.
            if (course.getHas_piece_group() == 1
                    && course.getPiece_group() != null) {
                mTvPieceGroupTag.setVisibility(View.VISIBLE);
                mTvCurPrice.setText(MyUtils.packagePriceStr("¥ ", course.getPiece_group().getPrice() + ""));
                mTvOriginPrice.setVisibility(View.VISIBLE);
                mTvOriginPrice.setText(MyUtils.parseCash(course.getOrigin_price()));
                PieceGroupBean.DataBean pieceGroupBean = course.getPiece_group();
                // Status 0 shows the presale badge. Status 1 shows the in-progress badge only
                // while places remain: restricted 10 with 7 sold shows it, and restricted 10 with
                // 10 sold hides it. Any other status hides the badge.
                if (pieceGroupBean.getStatus() == 0) {
                    mIvPieceGroupStatus.setVisibility(View.VISIBLE);
                    mIvPieceGroupStatus.setImageResource(R.mipmap.ic_piecegroup_presale);
                } else if (pieceGroupBean.getStatus() == 1
                        && pieceGroupBean.getRestricted_num() > pieceGroupBean.getSaled_num()) {
                    mIvPieceGroupStatus.setVisibility(View.VISIBLE);
                    mIvPieceGroupStatus.setImageResource(R.mipmap.ic_piecegroup_processing);
                } else {
                    mIvPieceGroupStatus.setVisibility(View.GONE);
                }

            } else {
                mTvPieceGroupTag.setVisibility(View.GONE);
                mIvPieceGroupStatus.setVisibility(View.GONE);
                // A price equal to zero shows the free label with no original price.
                if (Float.valueOf(course.getPrice()) == 0) {
                    mTvOriginPrice.setVisibility(View.GONE);
                    mTvCurPrice.setText("免费");
                } else {
                    mTvCurPrice.setText(MyUtils.packagePriceStr("¥ ", course.getPrice()));
                    // The original price appears only when it is above the current price. For
                    // example, price 99 with origin 199 shows both, while price 199 with origin
                    // 199 or 150 hides the original.
                    if (Float.valueOf(course.getPrice()) >= Float.valueOf(course.getOrigin_price())) {
                        mTvOriginPrice.setVisibility(View.GONE);
                    } else {
                        mTvOriginPrice.setVisibility(View.VISIBLE);
                        mTvOriginPrice.setText(MyUtils.parseCash(course.getOrigin_price()));
                    }
                }
            }
            // The activity image is loaded for every course, whichever branch ran above.
            ImageLoaderUtils.display(getContext(), mIvAdv, course.getActivity_image());
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Reports the course from the most recent bind to the callback passed in at creation,
            // then lets the analytics helper record the click.
            clickListener.todo(course);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
