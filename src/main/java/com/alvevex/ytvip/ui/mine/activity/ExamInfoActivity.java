/*
 * Shows and edits the user's exam profile: exam year, grade, two target majors and two target
 * school lists. The presenter's preload returns grades and exam info to returnGetPreloadInfo, and
 * bindExamInfo fills the rows from them. Each row edit goes through a picker or a selector
 * activity and sends a one-key map to modifyUserExamInfo. The saved result comes back to
 * returnModifyUserExamInfo, which rebinds the screen and flags a change event for onPause. While
 * the gift header shows, a four-step progress bar tracks the filled steps; at four, tapping the
 * gift opens a course/coupon popup. Closing that popup, or pressing back while it is open, runs a
 * coupon check whose callbacks decide what happens next.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalsavel.util.StringUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.CodeBean;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.ExamCompleteGiftCourseBean;
import com.alvevex.ytvip.bean.GradeWrapperBean;
import com.alvevex.ytvip.bean.OwnedBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.contract.ExamInfoAContract;
import com.alvevex.ytvip.ui.mine.model.ExamInfoAModel;
import com.alvevex.ytvip.ui.mine.presenter.ExamInfoAPresenter;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.widget.MineItemView;
import com.alvevex.ytvip.widget.dialog.ConfirmGiftGiveUpPopup2;
import com.alvevex.ytvip.widget.dialog.ExamCompleteGiftCoursePopup;
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack;
import com.alvevex.ytvip.widget.pickerview.view.PickerEntity;
import com.alvevex.ytvip.widget.pickerview.view.PickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import rx.functions.Action1;

public class ExamInfoActivity extends BaseAppActivity<ExamInfoAPresenter, ExamInfoAModel> implements ExamInfoAContract.View {

    /**
     * Request codes for the four selector screens. onActivityResult maps each pair to the first or
     * second server field name, so the four values must stay distinct.
     */
    private static final int REQUEST_CODE_TARGET_MAJOR_1 = 0;
    private static final int REQUEST_CODE_TARGET_MAJOR_2 = 1;
    private static final int REQUEST_CODE_TARGET_SCHOOL_1 = 2;
    private static final int REQUEST_CODE_TARGET_SCHOOL_2 = 3;
    @BindView(R.id.head)
    View mGiftHeadView;
    @BindView(R.id.tips)
    TextView mTvTipsSubView;
    @BindView(R.id.tips_title)
    TextView mTvTipsView;
    @BindView(R.id.mine_year)
    MineItemView mMineYear;
    @BindView(R.id.mine_grade)
    MineItemView mMineGrade;
    @BindView(R.id.mine_target_major_1)
    MineItemView mMineTargetMajor1;
    @BindView(R.id.mine_target_major_2)
    MineItemView mMineTargetMajor2;
    @BindView(R.id.mine_target_school_1)
    MineItemView mMineTargetSchool1;
    @BindView(R.id.mine_target_school_2)
    MineItemView mMineTargetSchool2;
    @BindView(R.id.tv_current_step)
    View mStepTextView;
    @BindView(R.id.step_tips_point)
    View mStepTipsPointView;
    @BindView(R.id.step_tips_progress)
    View mStepTipsProgressView;
    @BindView(R.id.step_tips)
    View mStepTipsPopView;
    @BindView(R.id.tv_complete)
    View mStepTipsCompleteView;
    @BindView(R.id.iv_gift)
    SVGAImageView mGiftView;
    @BindView(R.id.firstItem)
    View mFirstItemView;
    /**
     * Last bound exam info. It is null until the preload returns, and the click handlers and
     * layout listener check for that.
     */
    private UserExamInfoBean examInfo;
    /**
     * Grade options from the preload. getGradeName matches against this list, so the grade name
     * stays empty until it arrives.
     */
    private List<GradeWrapperBean.GradeBean> gradeList = new ArrayList<>();
    /**
     * Grade whose index matches examInfo's grade. getGradeName sets it as a side effect, and it is
     * reused to preselect the picker and to count a completed step.
     */
    private GradeWrapperBean.GradeBean selectedGrade;
    /**
     * Set after a successful save and cleared in onPause, so the user-info-changed event posts
     * once per pause however many edits were made.
     */
    private boolean userInfoChanged;
    /**
     * Number of filled steps out of four. It is shown in the bar and gates the gift tap.
     */
    private int completedStepCount = 0;
    /**
     * Set when back is pressed while the gift popup is open, so the coupon check result finishes
     * the activity instead of leaving it open.
     */
    boolean exitAfterCouponCheck;

    /**
     * Appends the preliminary exam date, one year earlier, to the year: "2025" becomes
     * "2025(2024年12月初试)". A non-numeric or null value is returned unchanged after the exception is
     * printed.
     */
    private String formatYear(String pubmed_year) {
        try {
            int year = Integer.parseInt(pubmed_year);
            pubmed_year = String.format("%d(%d年12月初试)", year, year - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pubmed_year;
    }

    /**
     * Scans every grade and keeps the last one whose index equals the info's grade, storing it in
     * selectedGrade. Returns an empty name when none is selected.
     */
    private String getGradeName(UserExamInfoBean examInfo) {

        for (GradeWrapperBean.GradeBean grade : gradeList) {
            if (grade.getIndex() == examInfo.getGrade()) {
                selectedGrade = grade;
            }
        }
        if (selectedGrade == null) {
            return "";
        }
        return selectedGrade.getName();
    }

    /**
     * Launches with no extras; the presenter fetches all data in initView.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ExamInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public PageName initPageName() {
        return PageName.POSTGRADUATE_INFO;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Fetches grades and exam info together; the result arrives in returnGetPreloadInfo.
        mPresenter.getPreloadInfo();

        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Only the foreground instance offers the retry, which repeats the same preload.
                if (isCurrentActivity(ExamInfoActivity.this))
                    mNetworkErrorView.tryAgain(v -> mPresenter.getPreloadInfo());
            }
        });

        // updateProgress sizes views from their measured widths, which are 0 before layout.
        // Recomputing when the bar's parent width changes keeps the bar correct after measuring
        // and resizing; updateProgress sets layout params, so running it on every global layout
        // would request a new layout pass each time.
        mStepTipsProgressView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so the first layout with a real width, even 0, triggers a pass.
            private int measuredParentWidth = -1;

            @Override
            public void onGlobalLayout() {
                // Before the preload binds, the step count is not known yet.
                if (null == examInfo) {
                    return;
                }
                int parentWidth = ((ViewGroup) mStepTipsProgressView.getParent()).getWidth();
                // The header is hidden once the gift is received, so the bar is sized only while
                // the header shows.
                if (!examInfo.isIs_school_gift_received() && parentWidth != measuredParentWidth) {
                    measuredParentWidth = parentWidth;
                    updateProgress(completedStepCount);
                }
            }
        });

    }

    /**
     * Parses the bundled SVGA asset asynchronously and plays it in the gift view. A parse error
     * leaves the current image in place.
     */
    private void playGiftAnimation() {
        SVGAParser parser = new SVGAParser(this);
        parser.parse("kaoyan_gift.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mGiftView.setImageDrawable(drawable);
                mGiftView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Fills every row from the info and decides the header. If the gift was received, the header
     * is hidden and the first item's top margin goes back to zero. Otherwise the header shows, the
     * first item overlaps it by 60dp, and the bar reflects the counted steps.
     */
    private void bindExamInfo(UserExamInfoBean examInfo) {
        mTvTipsSubView.setText(examInfo.getSchool_gift_sub_title());
        mTvTipsView.setText(examInfo.getSchool_gift_title());
        // Stored before the progress update so the layout listener, which resizes the bar after
        // measuring, reads the same info.
        this.examInfo = examInfo;
        mMineYear.setSubTxt(formatYear(examInfo.getPubmed_year()));
        // Must run before the step count below, because it sets the selectedGrade that the count
        // checks.
        mMineGrade.setSubTxt(getGradeName(examInfo));
        setMajorText(mMineTargetMajor1, examInfo.getTarget_major_display());
        setMajorText(mMineTargetMajor2, examInfo.getTarget_major2_display());
        setSchoolText(mMineTargetSchool1, examInfo.getTarget_school_display());
        setSchoolText(mMineTargetSchool2, examInfo.getTarget_school2_display());
        if (examInfo.isIs_school_gift_received()) {
            mGiftHeadView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mFirstItemView.getLayoutParams();
            lp.topMargin = 0;
            mFirstItemView.setLayoutParams(lp);
        } else {
            mGiftHeadView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mFirstItemView.getLayoutParams();
            lp.topMargin = DensityUtil.dpToPx(this, -60f);
            mFirstItemView.setLayoutParams(lp);
            // Recounted from scratch on each bind. The four counted steps are the year, the grade,
            // the first major down to its second level, and at least one first-choice school. The
            // second major and second school list are not counted.
            completedStepCount = 0;
            // 统计已完成的步骤
            if (!StringUtil.isEmpty(examInfo.getPubmed_year())) {
                completedStepCount += 1;
            }

            if (null != selectedGrade) {
                completedStepCount += 1;
            }

            if (null != examInfo.getTarget_major_display()
                    && !TextUtils.isEmpty(examInfo.getTarget_major_display().getSecond_level())) {
                completedStepCount += 1;
            }

            if (!CollectionUtils.isNullOrEmpty(examInfo.getTarget_school_display())) {
                completedStepCount += 1;
            }

            // On the first bind the parent width may still be 0. The layout listener redoes these
            // widths once the bar is measured.
            updateProgress(completedStepCount);
        }
    }

    /**
     * Writes the first level value and name, a slash, then a second part, or blanks the row when
     * there is no first level. The second part is the second level plus its name, or the bare
     * second level when it has no name, or a theme-coloured prompt when neither exists. E.g. first
     * "01"+"A", second "0101"+"B" gives "01A/0101B".
     */
    private void setMajorText(MineItemView mineItemView, BusinessMajorBean businessMajorBean) {
        if (null == businessMajorBean || TextUtils.isEmpty(businessMajorBean.getFirst_level())) {
            mineItemView.setSubTxt("");
        } else {
            SpanUtils bu = SpanUtils.with(mineItemView.getmTvSubTxt());
            bu.append(businessMajorBean.getFirst_level() + businessMajorBean.getFirst_level_name())
                    .append("/");
            if (TextUtils.isEmpty(businessMajorBean.getSecond_level_name())) {
                if (TextUtils.isEmpty(businessMajorBean.getSecond_level())) {
                    bu.append("请选择")
                            .setForegroundColor(ContextCompat.getColor(this, R.color.color_theme));
                } else {
                    bu.append(businessMajorBean.getSecond_level());
                }
            } else {
                bu.append(businessMajorBean.getSecond_level() + businessMajorBean.getSecond_level_name());
            }
            // create() applies the built spans to the row's sub-text view.
            bu.create();
        }
    }

    /**
     * Shows the school names joined with commas, e.g. schools X and Y give "X,Y". A null or empty
     * list blanks the row.
     */
    private void setSchoolText(MineItemView mineItemView, List<CodeBean> codeBeans) {
        if (CollectionUtils.isNullOrEmpty(codeBeans)) {
            mineItemView.setSubTxt("");
        } else {
            List<String> names = new ArrayList<>();
            for (CodeBean codeBean : codeBeans) {
                names.add(codeBean.getName());
            }
            mineItemView.setSubTxt(StringUtils.join(names, ","));
        }
    }

    /**
     * Stores the count and switches between the in-progress markers and the complete state. Then
     * it lays out the bar: the parent width is split into four equal segments, and the bubble and
     * dot move right one segment per completed step.
     */
    private void updateProgress(int index) {
        this.completedStepCount = index;
        if (index == 4) {
            mStepTipsCompleteView.setVisibility(View.VISIBLE);
            mStepTipsPopView.setVisibility(View.INVISIBLE);
            mStepTipsPointView.setVisibility(View.INVISIBLE);

            // The tag records whether the animation already ran, so repeated binds at four steps
            // play it once. Dropping below four resets the tag and restores the static image.
            if (mGiftView.getTag() == null || !(boolean) mGiftView.getTag()) {
                mGiftView.setTag(true);
                playGiftAnimation();
            }
        } else {
            mStepTipsCompleteView.setVisibility(View.GONE);
            mStepTipsPopView.setVisibility(View.VISIBLE);
            mStepTipsPointView.setVisibility(View.VISIBLE);

            mGiftView.setImageResource(R.mipmap.ic_gift_static);
            mGiftView.setTag(false);
        }

        // Worked example: a parent width of 800px gives 200px per step. At 2 steps the bar is
        // 400px plus half the dot's width, and both the bubble and the dot shift by 400px.
        int progressViewWidth = ((ViewGroup) mStepTipsProgressView.getParent()).getWidth();
        int limitWidth = progressViewWidth / 4;
        int currentWidth = limitWidth * index;
        mStepTipsProgressView.getLayoutParams().width = currentWidth + mStepTipsPointView.getWidth() / 2;
        // Fixed start offsets, in dp, for the bubble and the dot at zero steps, converted to
        // pixels for this screen.
        int arrowMarginStart = DensityUtil.dpToPx(this, 34);
        int pointMarginStart = DensityUtil.dpToPx(this, 48);
        ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) mStepTipsPopView.getLayoutParams();
        layoutParams.setMargins(arrowMarginStart + currentWidth, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.rightMargin);
        mStepTipsPopView.setLayoutParams(layoutParams);

        // 圆点沿用气泡的上、右边距
        int topMargin = layoutParams.topMargin;
        // Read from the bubble's params before the variable is reassigned to the dot's.
        int rightMargin = layoutParams.rightMargin;
        layoutParams = (RelativeLayout.LayoutParams) mStepTipsPointView.getLayoutParams();
        layoutParams.setMargins(pointMarginStart + currentWidth, topMargin, rightMargin, rightMargin);
        mStepTipsPointView.setLayoutParams(layoutParams);
        ((TextView) mStepTextView).setText(String.valueOf(index));

    }

    /**
     * Each selector returns its choice in a Serializable extra. The choice is sent under the field
     * picked by the request code, and the screen rebinds only when returnModifyUserExamInfo
     * arrives.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TARGET_MAJOR_1 || requestCode == REQUEST_CODE_TARGET_MAJOR_2) {
            if (resultCode == RESULT_OK && null != data) {
                BusinessMajorBean major = (BusinessMajorBean) data.getSerializableExtra("key_major_selected");
                HashMap<String, Object> params = new HashMap<>();
                String paramName = REQUEST_CODE_TARGET_MAJOR_1 == requestCode ? "target_major" : "target_major2";
                params.put(paramName, major);
                mPresenter.modifyUserExamInfo(params);
            }
        } else if (requestCode == REQUEST_CODE_TARGET_SCHOOL_1
                || requestCode == REQUEST_CODE_TARGET_SCHOOL_2) {
            if (resultCode == RESULT_OK && null != data) {
                // Each returned item is rebuilt as a CodeBean with its name, code and full-time
                // flag, the shape the info uses for schools.
                List<CustomBean> childList = (List<CustomBean>) data.getSerializableExtra("key_choice_selected");
                // An empty selection sends nothing, so the existing school list is kept.
                if (!CollectionUtils.isNullOrEmpty(childList)) {
                    List<CodeBean> selectedChildren = new ArrayList<>();
                    for (CustomBean customBean : childList) {
                        CodeBean codeBean = new CodeBean(customBean.getName(), customBean.getCode());
                        codeBean.setIs_full_time(customBean.getIs_full_time());
                        selectedChildren.add(codeBean);
                    }

                    HashMap<String, Object> params = new HashMap<>();
                    String paramName = REQUEST_CODE_TARGET_SCHOOL_1 == requestCode ? "target_school" : "target_school2";
                    params.put(paramName, selectedChildren);
                    mPresenter.modifyUserExamInfo(params);
                }
            }
        }
    }

    /**
     * With the gift popup open, back does not leave at once. A coupon check runs, and its result
     * callbacks decide whether to finish.
     */
    @Override
    public void onBackPressed() {
        if (null != giftCoursePopup && giftCoursePopup.isShowing()) {
            exitAfterCouponCheck = true;
            mPresenter.checkCouponCourse();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Posts the change event when leaving, so listeners reload user info once rather than once per
     * edit.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (userInfoChanged) {
            userInfoChanged = false;
            mRxManager.post(AppConstant.EVENT_USER_INFO_CHANGED, null);
        }
    }

    @OnClick({R.id.mine_year, R.id.mine_target_major_1, R.id.mine_target_major_2, R.id.mine_target_school_1,
            R.id.mine_target_school_2, R.id.mine_grade, R.id.iv_gift
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gift:
                // The gift is requested only after all four steps are complete.
                if (completedStepCount >= 4) {
                    mPresenter.getGiftCourse();
                }
                break;
            case R.id.mine_grade://年级学习
                // The picker lists the preloaded grades; confirming saves only the chosen grade's
                // index.
                PickerView<GradeWrapperBean.GradeBean> gradelPickerView = new PickerView<>(this, gradeList, new PickerCallBack<GradeWrapperBean.GradeBean>() {
                    @Override
                    public void onConfirm(GradeWrapperBean.GradeBean selectedItem1, GradeWrapperBean.GradeBean selectedItem2, GradeWrapperBean.GradeBean selectedItem3) {
                        // 确定回调
                        if (null != selectedItem1) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("grade", selectedItem1.getIndex());
                            mPresenter.modifyUserExamInfo(params);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消无操作
                    }
                });
                // Preselects the current grade, which is null if none matched.
                gradelPickerView.select(this.selectedGrade).show();
                break;
            case R.id.mine_target_major_1:
                MajorSelectorActivity.startAction(ExamInfoActivity.this, (null != this.examInfo && null != this.examInfo.getTarget_major_display()) ? this.examInfo.getTarget_major_display() : null, REQUEST_CODE_TARGET_MAJOR_1);
                break;
            case R.id.mine_target_major_2:
                // Like major 1, null is passed when examInfo is not loaded yet.
                MajorSelectorActivity.startAction(ExamInfoActivity.this, (null != this.examInfo) ? this.examInfo.getTarget_major2_display() : null, REQUEST_CODE_TARGET_MAJOR_2);
                break;
            case R.id.mine_target_school_1:
                // A school list needs the first major's second level, which is also passed to the
                // selector.
                if (null == examInfo || null == examInfo.getTarget_major_display()
                        || TextUtils.isEmpty(examInfo.getTarget_major_display().getSecond_level())) {
                    showErrorTip("请选择专业1");
                } else {
                    ArrayList<String> currentCodes = new ArrayList<>();
                    ArrayList<String> currentNames = new ArrayList<>();
                    ArrayList<Integer> currentStages = new ArrayList<>();
                    // Splits the current schools into parallel code, name and full-time lists for
                    // the selector to preselect.
                    for (CodeBean codeBean : examInfo.getTarget_school_display()) {
                        currentCodes.add(codeBean.getCode());
                        currentNames.add(codeBean.getName());
                        currentStages.add(codeBean.getIs_full_time());
                    }

                    SchoolSort1Activity.startAction(ExamInfoActivity.this, REQUEST_CODE_TARGET_SCHOOL_1, 3, currentCodes, currentNames, currentStages, 5,
                            (null != examInfo.getTarget_major_display()) ?
                                    examInfo.getTarget_major_display().getSecond_level() : "");
                }
                break;
            case R.id.mine_target_school_2:
                // Same flow as the first school row, gated on the second major.
                if (null == examInfo || null == examInfo.getTarget_major2_display()
                        || TextUtils.isEmpty(examInfo.getTarget_major2_display().getSecond_level())) {
                    showErrorTip("请选择专业2");
                } else {
                    ArrayList<String> currentCodes = new ArrayList<>();
                    ArrayList<String> currentNames = new ArrayList<>();
                    ArrayList<Integer> currentStages = new ArrayList<>();
                    for (CodeBean codeBean : examInfo.getTarget_school2_display()) {
                        currentCodes.add(codeBean.getCode());
                        currentNames.add(codeBean.getName());
                        currentStages.add(codeBean.getIs_full_time());
                    }
                    SchoolSort1Activity.startAction(ExamInfoActivity.this, REQUEST_CODE_TARGET_SCHOOL_2, 3, currentCodes, currentNames, currentStages, 5,
                            (null != examInfo.getTarget_major2_display()) ?
                                    examInfo.getTarget_major2_display().getSecond_level() : "");
                }
                break;
            // The year list is fetched on every tap; the picker opens in returnGetYears.
            case R.id.mine_year:
                mPresenter.getYears();
                break;
        }
    }

    /**
     * Popup from the latest gift request. The presenter callbacks below dereference it, so they
     * depend on returnGetGiftCourse having run first.
     */
    ExamCompleteGiftCoursePopup giftCoursePopup;

    /**
     * If the gift is owned, the offer is given up, the header removed, the popup closed, and the
     * activity finished when back started the check. Otherwise a confirm dialog asks before giving
     * up.
     */
    @Override
    public void returnCheckCouponCourse(OwnedBean ownedBean) {
        if (ownedBean.isIs_owned()) {
            mPresenter.giveUpCouponCourse();
            mGiftHeadView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mFirstItemView.getLayoutParams();
            lp.topMargin = 0;
            mFirstItemView.setLayoutParams(lp);
            if (null != giftCoursePopup && giftCoursePopup.isShowing()) {
                giftCoursePopup.dismiss();
            }
            if (exitAfterCouponCheck) {
                finish();
            }
            return;
        }
        // Not owned: back no longer exits, and the user stays to decide in the confirm dialog.
        exitAfterCouponCheck = false;

        if (null != giftCoursePopup && giftCoursePopup.isShowing()) {
            ConfirmGiftGiveUpPopup2 giveUpPopup = new ConfirmGiftGiveUpPopup2(this);
            giveUpPopup.setOnGiveUpClickListener(new ConfirmGiftGiveUpPopup2.OnGiveUpClickListener() {
                @Override
                public void onGiveUpClick() {
                    mPresenter.giveUpCouponCourse();
                    giftCoursePopup.dismiss();
                }
            });
            giveUpPopup.showPopupWindow();
        }
    }

    /**
     * Keeps the bean behind the current popup.
     */
    ExamCompleteGiftCourseBean giftCourse;

    /**
     * A failed check closes the popup and still honours a pending exit, so back does not stay
     * blocked.
     */
    @Override
    public void returnCheckCouponCourseFail(OwnedBean ownedBean) {
        if (null != giftCoursePopup && giftCoursePopup.isShowing()) {
            giftCoursePopup.dismiss();
        }
        if (exitAfterCouponCheck) {
            finish();
        }
    }

    /**
     * Hands the returned data, as a string, to the open popup.
     */
    @Override
    public void returnGetCoupon(BaseBean baseBean) {
        giftCoursePopup.couponOrCourseGeted(baseBean.getData().toString());

    }

    @Override
    public void returnGetCourse(BaseBean baseObject) {
        giftCoursePopup.couponOrCourseGeted(baseObject.getData().toString());
    }

    /**
     * Builds and shows a new popup for each gift request. Closing it starts the coupon check, and
     * its claim buttons call the presenter, whose results come back through returnGetCourse and
     * returnGetCoupon.
     */
    @Override
    public void returnGetGiftCourse(ExamCompleteGiftCourseBean bean) {
        giftCourse = bean;
        giftCoursePopup = new ExamCompleteGiftCoursePopup(this, bean);
        giftCoursePopup.setActionListener(new ExamCompleteGiftCoursePopup.ActionListener() {
            @Override
            public void onCloseButtonClick() {
                mPresenter.checkCouponCourse();
            }

            @Override
            public void onCourseGetButtonClick(String courseId) {
                mPresenter.getCourse(courseId);
            }

            @Override
            public void onCouponGetButtonClick(String couponId) {
                mPresenter.getCoupon(couponId);
            }

            @Override
            public void onGoStudyButtonClick(String courseId) {

            }

        });
        giftCoursePopup.showPopupWindow();
    }

    /**
     * Grades are stored first because bindExamInfo resolves the grade name from them.
     */
    @Override
    public void returnGetPreloadInfo(List<GradeWrapperBean.GradeBean> grades, UserExamInfoBean bean) {
        this.gradeList = grades;
        this.bindExamInfo(bean);
    }

    /**
     * Wraps each year so the picker shows it through formatYear, preselecting the entry equal to
     * the stored year. Confirming saves the raw year and, if it parses as a number, posts it to
     * the home-page year event via LiveEventBus.
     */
    @Override
    public void returnGetYears(List<String> years) {
        List<PickerEntity<String>> data = new ArrayList<>();
        PickerEntity<String> selectYear = null;
        for (String year : years) {
            PickerEntity pickerEntity = new PickerEntity<String>(year) {
                @Override
                protected String formatText(String year) {
                    return formatYear(year);
                }
            };

            data.add(pickerEntity);

            // Stays null when the info is missing or its year is not in the list.
            if (null != examInfo && TextUtils.equals(examInfo.getPubmed_year(), year)) {
                selectYear = pickerEntity;
            }
        }
        PickerView<PickerEntity<String>> yearPickerView = new PickerView<PickerEntity<String>>(this, data, new PickerCallBack<PickerEntity<String>>() {
            @Override
            public void onConfirm(PickerEntity<String> selectedItem1,
                                  PickerEntity<String> selectedItem2,
                                  PickerEntity<String> selectedItem3) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("pubmed_year", selectedItem1.getEntity());
                mPresenter.modifyUserExamInfo(params);
                try {
                    int year = Integer.parseInt(selectedItem1.getEntity());
                    LiveEventBus.get(AppConstant.EVENT_HOME_PAGE_YEAR_CHANGED)
                            .post(ExamYearUtils.setSelectYear(year));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        yearPickerView.select(selectYear).show();
    }

    /**
     * Once the offer is given up, the header and its overlap are removed, the same as a bind with
     * the gift received.
     */
    @Override
    public void returnGiveUpCouponCourse(BaseBean bean) {
        mGiftHeadView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mFirstItemView.getLayoutParams();
        lp.topMargin = 0;
        mFirstItemView.setLayoutParams(lp);
    }

    /**
     * Every successful save rebinds the whole screen, so the step count and progress follow the
     * returned info.
     */
    @Override
    public void returnModifyUserExamInfo(UserExamInfoBean bean) {
        this.bindExamInfo(bean);
        showShortToast("保存成功");
        userInfoChanged = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exam_info;
    }
}
