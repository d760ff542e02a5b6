/*
 * Feeds a RecyclerView with one row per CourseBean and supplies an empty-state layout and its
 * message. Each ViewHolder is bound through ButterKnife and fills its row in bindCourse: a
 * wrapping tag list, a repositioned learner count, badges, and a price block. The price text and
 * its visibility follow flash-sale, piece-group and zero-price rules. Row and button taps go
 * through onClick, which hands an action label, the course's index in courses and the course
 * itself to the callback given at construction. The adapter keeps the caller's list by reference
 * and reads rows from it.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.utils.ICallBack3;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import java.util.ArrayList;
import java.util.List;

public class OpenCourseRcvAdapter extends EmptyRcvAdapter<OpenCourseRcvAdapter.ViewHolder> {

	/**
	 * Tag adapter of the row bound most recently, because each call to initRecyclerView replaces
	 * it.
	 */
	CourseTagAdapter tagAdapter;
	protected Context mContext;
	private List<CourseBean> courses;
	private ICallBack3<String, Integer, CourseBean> callback;

	public OpenCourseRcvAdapter(Context mContext, List<CourseBean> courses,
			ICallBack3<String, Integer, CourseBean> callback) {
		this.mContext = mContext;
		this.courses = courses;
		this.callback = callback;
	}

	@Override
	protected int _getItemCount() {
		return courses.size();
	}

	@Override
	protected void bindEmptyLayout(View view) {
		super.bindEmptyLayout(view);
		// The empty row gets a transparent background and a fixed message in tv_content, so
		// item_empty_layout must contain that TextView.
		view.setBackgroundColor(Color.TRANSPARENT);
		((TextView) view.findViewById(R.id.tv_content)).setText("暂无公开课");
	}

	/**
	 * Shows rcv_tag only when features has entries. Each call installs a fresh
	 * FlexboxLayoutManager and CourseTagAdapter, so a recycled row never keeps the previous
	 * course's tags. With null or empty features the list is only set GONE, and its old adapter is
	 * left in place.
	 */
	public void initRecyclerView(List<String> features,
			RecyclerView rcv_tag) {
		if (features != null && features.size() > 0) {
			rcv_tag.setVisibility(View.VISIBLE);
			FlexboxLayoutManager layManager = new FlexboxLayoutManager(
					mContext, FlexDirection.ROW, FlexWrap.WRAP) {
				@Override
				public boolean canScrollVertically() {
					return false;
				}
			};
			rcv_tag.setLayoutManager(layManager);
			tagAdapter = new CourseTagAdapter(features);
			rcv_tag.setAdapter(tagAdapter);
		} else {
			rcv_tag.setVisibility(View.GONE);
		}
	}

	@Override
	protected void _onBindViewHolder(ViewHolder viewHolder, int pos) {
		viewHolder.bindCourse(courses.get(pos));
	}

	@NonNull
	@Override
	protected ViewHolder _onCreateViewHolder(@NonNull ViewGroup parent,
			int viewType) {
		return new ViewHolder(LayoutInflater.from(mContext).inflate(
				R.layout.item_open_course, parent, false));
	}

	@Override
	protected int getEmptyLayout() {
		return R.layout.item_empty_layout;
	}

	/**
	 * Returning true enables the divider above every row after the first; a subclass can override
	 * this to turn the divider off.
	 */
	protected boolean needRuleLine() {
		return true;
	}

	protected class ViewHolder extends RecyclerView.ViewHolder implements
			View.OnClickListener {
		/**
		 * Course last bound to this holder; onClick reads it to know which course was tapped.
		 */
		CourseBean course;
		@BindView(R.id.cl_content)
		ConstraintLayout cl_content;
		@BindView(R.id.view_line)
		View mViewLine;
		@BindView(R.id.iv_avatar)
		ImageView mIvAvatar;
		@BindView(R.id.tv_title)
		TextView mTvTitle;
		@BindView(R.id.tv_user_num)
		TextView mTvUserNum;
		@BindView(R.id.tv_origin_price)
		TextView mTvOriginPrice;
		@BindView(R.id.tv_cur_price)
		TextView mTvCurPrice;
		@BindView(R.id.iv_coupon_symbol)
		ImageView mIvCouponSymbol;
		@BindView(R.id.tv_go_study)
		TextView mTvGoStudy;
		@BindView(R.id.tv_free_tag)
		TextView mTvFreeTag;
		@BindView(R.id.tv_audition)
		TextView mTvAudition;
		@BindView(R.id.tv_hb)
		TextView mHbTv;
		@BindView(R.id.tv_customize)
		TextView mTvCustomize;
		@BindView(R.id.rcv_tag)
		RecyclerView rcv_tag;
		@BindView(R.id.ll_tag)
		LinearLayout llTag;
		@BindView(R.id.ll_study)
		LinearLayout llStudy;
		private List<String> features = new ArrayList<>();

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			// Fake bold and strike-through are applied once per holder because they don't depend
			// on the course. OR-ing in the flag keeps the paint's existing flags.
			mTvTitle.getPaint().setFakeBoldText(true);
			mTvCurPrice.getPaint().setFakeBoldText(true);
			mTvOriginPrice.getPaint().setFlags(mTvOriginPrice.getPaint().getFlags()
					| Paint.STRIKE_THRU_TEXT_FLAG);
			// One listener serves the whole row and four buttons, and onClick tells them apart by
			// view identity.
			view.setOnClickListener(this);
			mTvCustomize.setOnClickListener(this);
			mTvFreeTag.setOnClickListener(this);
			mTvAudition.setOnClickListener(this);
			mTvGoStudy.setOnClickListener(this);
		}

		void bindCourse(CourseBean course) {
			// Constraints are cloned from the current layout so that only the vertical anchors of
			// tv_user_num change.
			ConstraintSet set = new ConstraintSet();
			set.clone(cl_content);
			this.course = course;
			features.clear();
			if(null != course && course.getFeatures() != null){
				if(course.getFeatures().size()>0){
					features.addAll(course.getFeatures());
				}
			}
			initRecyclerView(features, rcv_tag);
			// Both anchors are cleared first, because a recycled row may still carry the
			// connection from the other case.
			set.clear(R.id.tv_user_num, ConstraintSet.BOTTOM);
			set.clear(R.id.tv_user_num, ConstraintSet.TOP);
			// With tags, the count sits 15dp below the tag list. Without tags, it is pinned 60dp
			// below the avatar's top edge.
			if (null != course && features.size() > 0) {
				set.connect(R.id.tv_user_num, ConstraintSet.TOP,
						R.id.rcv_tag, ConstraintSet.BOTTOM,
						DisplayUtil.dip2px(15));
			} else {
				set.connect(R.id.tv_user_num, ConstraintSet.TOP,
						R.id.iv_avatar, ConstraintSet.TOP,
						DisplayUtil.dip2px(60));
			}
			set.applyTo(cl_content);
			mTvTitle.setText(course.getName());
			mTvUserNum.setText(String.format("%d人正在学", course.getCount()));
			ImageLoaderUtils.display(mContext, mIvAvatar,
					course.getActivity_image());
			// The divider shows only from the second row on: position 0 gives GONE even when
			// needRuleLine is true.
			mViewLine.setVisibility(needRuleLine() && getAdapterPosition() > 0 ? View.VISIBLE
					: View.GONE);
			mTvAudition.setVisibility(course.isHas_audition() ? View.VISIBLE
					: View.GONE);
			// When the interest-free tag text is non-empty it takes the count's place. The count
			// becomes INVISIBLE, which keeps its space in the layout, and mHbTv shows the text.
			// Otherwise mHbTv is GONE and its text is emptied.
			mTvUserNum
					.setVisibility(course.getHb_info() != null
							&& !TextUtils.isEmpty(course.getHb_info()
									.getInterest_free_tag_content()) ? View.INVISIBLE
							: View.VISIBLE);
			mHbTv.setVisibility(course.getHb_info() != null
					&& !TextUtils.isEmpty(course.getHb_info()
							.getInterest_free_tag_content()) ? View.VISIBLE
					: View.GONE);
			mHbTv.setText(course.getHb_info() != null
					&& !TextUtils.isEmpty(course.getHb_info()
							.getInterest_free_tag_content()) ? course
					.getHb_info().getInterest_free_tag_content() : "");
			if (course.isIs_show_customize()) {
				mTvCustomize.setText(course.getCustomize_course_price_text());
				mTvCustomize.setVisibility(View.VISIBLE);
			} else {
				mTvCustomize.setVisibility(View.GONE);
			}
			mTvGoStudy
					.setVisibility(course.isIs_owned() ? View.VISIBLE
							: View.GONE);
			mTvOriginPrice.setText(MyUtils.parseCash(course.getOrigin_price()));
			// Current price text priority: the flash-sale price when either flash flag is 1. Next
			// comes the piece-group price, when has_piece_group is 1, a group exists and the
			// course is not owned. Otherwise the regular price is shown. Example: flash flags 0,
			// has_piece_group 1 and owned true give the regular price.
			if (1 == course.getHas_flash_sale() || 1 == course.getHas_flash_sale_advance()){
				mTvCurPrice.setText(MyUtils.packagePriceStr("¥ ", course.getFlash_sale().getPrice()));
			}else {
				if (1 == course.getHas_piece_group()){
					if (null != course.getPiece_group() && !course.isIs_owned()){
						mTvCurPrice.setText(MyUtils.packagePriceStr("¥ ", String.valueOf(course.getPiece_group().getPrice())));
					}else{
						mTvCurPrice.setText(MyUtils.packagePriceStr("¥ ", course.getPrice()));
					}
				}else{
					mTvCurPrice.setText(MyUtils.packagePriceStr("¥ ", course.getPrice()));
				}
			}

			if (!course.isIs_show_price()) {
				mTvOriginPrice.setVisibility(View.GONE);
				mTvCurPrice.setVisibility(View.GONE);
				mIvCouponSymbol.setVisibility(View.GONE);
				mTvFreeTag.setVisibility(View.GONE);
			} else {
				// Visibility is decided from price and origin_price parsed as whole numbers, even
				// when the text above shows a flash or group price. Any value that fails to parse
				// stays -1. Example: price 0 shows only the free tag, price 99 with origin 199
				// shows both prices, and price 99 with origin 99, or a price such as 99.5, shows
				// only the current price.
				int currentPrice = -1;
				int oldPrice = -1;
				try{
					currentPrice = Integer.parseInt(course.getPrice());
				}catch (Exception e){

				}
				try{
					oldPrice = Integer.parseInt(course.getOrigin_price());
				}catch (Exception e){

				}
				if (currentPrice == 0) {
					mTvOriginPrice.setVisibility(View.GONE);
					mTvCurPrice.setVisibility(View.GONE);
					mIvCouponSymbol.setVisibility(View.GONE);
					mTvFreeTag.setVisibility(View.VISIBLE);
				} else if (currentPrice >= 0 && oldPrice > currentPrice){
					mTvOriginPrice.setVisibility(View.VISIBLE);
					mTvCurPrice.setVisibility(View.VISIBLE);
					mIvCouponSymbol.setVisibility(course.isHas_coupon() ? View.VISIBLE
							: View.GONE);
					mTvFreeTag.setVisibility(View.GONE);
				}else{
					mTvOriginPrice.setVisibility(View.GONE);
					mTvCurPrice.setVisibility(View.VISIBLE);
					mIvCouponSymbol.setVisibility(course.isHas_coupon() ? View.VISIBLE
							: View.GONE);
					mTvFreeTag.setVisibility(View.GONE);
				}

			}
		}

		@Override
		@SensorsDataInstrumented
		public void onClick(View view) {
			// Taps made before any bind, or that ValidateUtil.isFastDoubleClick flags, are
			// ignored. They are still reported to trackViewOnClick, as every path here is.
			if (null == course || ValidateUtil.isFastDoubleClick()) {
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				return;
			}
			if (view ==mTvAudition) {
				// The index comes from indexOf, so it is the first equal course in the list, or -1
				// if the course is no longer there.
				callback.todo("试听课程",courses.indexOf(course),course);
				// Audition taps also send the course's details to the analytics helper.
				SensorsDataUtil.startAudition(course.getName(),course.getClass_hours(),course.getUuid(),course.getNumber(),false,course.getPrice(),course.getOrigin_price(),course.getSubject_ids(),course.getSubject_names(),course.getTeachers(),course.getValid_end_time());
			}else if (view ==  mTvCustomize || view==itemView){
				callback.todo("前往课程详情",courses.indexOf(course),course);
			} else if (view == mTvFreeTag) {
				callback.todo("直接购买",courses.indexOf(course),course);
			}else if (view == mTvGoStudy) {
				callback.todo("前往学习",courses.indexOf(course),course);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		}
	}
}
