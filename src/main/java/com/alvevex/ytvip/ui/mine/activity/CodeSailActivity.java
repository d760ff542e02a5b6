/*
 * Lets the user enter a course code, look up the course it belongs to, and then redeem it.
 * Searching calls the presenter's getCourseInfoByCode. Its success callback stores the code and
 * CourseBean, fills the course card, and shows the card and the action button; its failure
 * callback hides them again. The action button calls getCourseByCode with the stored code. On
 * success, the result goes into the public mCodeSuccessBean field, a course-refresh event is
 * posted, and a CodeSailFragment created without arguments replaces the content frame.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.NetWorkUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CodeSuccessBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.main.adapter.TeacherInfoRcvAdapter;
import com.alvevex.ytvip.ui.mine.contract.CodeSailAContract;
import com.alvevex.ytvip.ui.mine.fragment.CodeSailFragment;
import com.alvevex.ytvip.ui.mine.model.CodeSailAModel;
import com.alvevex.ytvip.ui.mine.presenter.CodeSailAPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class CodeSailActivity  extends BaseAppActivity<CodeSailAPresenter, CodeSailAModel> implements CodeSailAContract.View {

    @BindView(R.id.toolbar)
    NormalTitleBar mToolbar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.tv_course_title)
    TextView mTvTitle;
    @BindView(R.id.rcv_teacher_info)
    RecyclerView mRcvTeacherInfo;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    @BindView(R.id.tv_origin_price)
    TextView mTvOriginPrice;
    @BindView(R.id.tv_cur_price)
    TextView mTvCurPrice;
    @BindView(R.id.cons_result)
    ConstraintLayout mConsResult;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.fl_code_content)
    FrameLayout mCodeContentView;
    @BindView(R.id.ll_bg_root)
    View mBgRootView;

    /**
     * Backing list for the teacher adapter; it is refilled in place on each successful lookup.
     */
    private ArrayList<TeacherInfoBean> teachers = new ArrayList<>();

    /**
     * Code from the last successful lookup. The action button redeems this value, not the current
     * text in the search box, so editing the field after a search does not change what is
     * redeemed.
     */
    private String courseCode;
    /**
     * Replaced on each successful lookup and left unchanged by a failed one.
     */
    public CourseBean mCourseBean;
    public CodeSuccessBean mCodeSuccessBean;

    @Override
    public int getLayoutId() {
        return R.layout.act_code_sail;
    }

    @Override
    public PageName initPageName() {
        return PageName.COURSE_CODE;
    }

    /**
     * 启动页
     */
    public static void startAction(Context activity) {
        Intent intent = new Intent(activity, CodeSailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The toolbar's right-hand text opens the record screen.
        mToolbar.mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SailRecordActivity.startAction(CodeSailActivity.this);
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The search button is enabled only while the field has text.
                mTvSearch.setEnabled(!TextUtils.isEmpty(charSequence));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object msg) {
                if (isCurrentActivity(CodeSailActivity.this)) {
                    mNetworkErrorView.tryAgain(view -> {
                        // The retry repeats the lookup with whatever text is in the field at that
                        // moment.
                        mPresenter.getCourseInfoByCode(mEtSearch.getText().toString());
                    });
                }
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.tv_action, R.id.cons_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                mPresenter.getCourseInfoByCode(mEtSearch.getText().toString());
                break;
            case R.id.tv_action:
                // Nothing is sent until a lookup has succeeded. is_initiative is the inverse of
                // the course's isFormal flag, so a formal course sends false.
                if (!TextUtils.isEmpty(courseCode)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("is_initiative", !mCourseBean.isFormal());
                    mPresenter.getCourseByCode(courseCode, params);
                }
                break;
            case R.id.cons_result:
                if (mCourseBean != null) {
                    // Tapping the result card opens that course's detail screen by its uuid.
                    CourseDetailActivity.goCourseDetailActivity(this, mCourseBean.getUuid());
                }
                break;
        }
    }

    @Override
    public void returnGetCourseByCode(CodeSuccessBean data) {
        hideNetworkView();
        // Other listeners for this event are told to reload course lists before the success view
        // is shown.
        mRxManager.post(AppConstant.Event_Refresh_My_Course, 1);
        mToolbar.setTitleTxt(getResources().getString(R.string.open_success));
        mCodeSuccessBean = data;
        mCodeContentView.setVisibility(View.VISIBLE);
        // commitAllowingStateLoss lets the replace go through even if this callback arrives after
        // the activity's state has been saved, at the cost of the change not surviving a restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_code_content, new CodeSailFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void returnGetCourseInfoByCode(String code, CourseBean data) {
        hideNetworkView();
        mBgRootView.setBackgroundColor(Color.parseColor("#F5F5FA"));
        courseCode = code;
        mCourseBean = data;
        // When the tag is a usable link, the title is set only once Glide delivers the image,
        // sized to its original width and 15dp high; otherwise the plain name is shown at once.
        if (NetWorkUtils.isLinkAvailable(data.getTag())) {
            // Effectively final copy so the anonymous target can read it.
            CourseBean finalData = data;
            ImageLoaderUtils.display(this,
                    data.getTag(), new SimpleTarget<Drawable>(Target.SIZE_ORIGINAL, DisplayUtil.dip2px(15)) {
                @Override
                    public void onResourceReady(@NonNull Drawable drawable, @Nullable
                            Transition<? super Drawable> transition) {
                        mTvTitle.setText(MyUtils.packageTitleWithImgTag(drawable, finalData.getName()));
                    }
            });
        } else {
            mTvTitle.setText(data.getName());
        }

        mTvCurPrice.setText(MyUtils.parseCash(data.getPrice()));
        // The original price is blanked when it equals the current price as a string, and struck
        // through otherwise; for example, "99" and "99.00" differ as strings, so both would be
        // shown.
        if (TextUtils.equals(data.getPrice(), data.getOrigin_price())) {
            mTvOriginPrice.setText("");
        } else {
            // ORs in the strike-through flag so the paint's existing flags are kept.
            mTvOriginPrice.getPaint().setFlags(mTvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mTvOriginPrice.setText(MyUtils.parseCash(data.getOrigin_price()));
        }
        mTvSales.setText("已售" + data.getCount() + "人");

        teachers.clear();
        teachers.addAll(data.getTeachers());
        // The first lookup installs a horizontal layout manager and the adapter; later lookups
        // only notify, because the list is refilled in place.
        if (mRcvTeacherInfo.getAdapter() == null) {
            mRcvTeacherInfo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mRcvTeacherInfo.setAdapter(new TeacherInfoRcvAdapter(teachers));
        } else {
            mRcvTeacherInfo.getAdapter().notifyDataSetChanged();
        }

        mConsResult.setVisibility(View.VISIBLE);
        mTvAction.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnGetCourseInfoByCodeFail(String msg) {
        showShortToast(msg);

        // After a failed lookup, the card and action button are hidden, but the stored code and
        // course stay as they were.
        mConsResult.setVisibility(View.GONE);
        mTvAction.setVisibility(View.GONE);
    }
}
