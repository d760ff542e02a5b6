/*
 * Loads a course agreement and shows it in one of two fragments. initView reads the course uuid
 * from the launching intent and asks the presenter to fetch the agreement. On success the result
 * is stored, any earlier agreement fragments are removed, and two new ones are created with the
 * first one shown. showFragment then switches between them by hiding both and showing the chosen
 * one.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseAgreementBean;
import com.alvevex.ytvip.ui.course.contract.AgreementContract;
import com.alvevex.ytvip.ui.course.presenter.AgreementPresenter;
import com.alvevex.ytvip.ui.course.fragment.AgreementFirstFragment;
import com.alvevex.ytvip.ui.course.fragment.AgreementSecondFragment;
import com.alvevex.ytvip.ui.course.model.AgreementModel;

public class AgreementActivity extends BaseAppActivity<AgreementPresenter, AgreementModel> implements AgreementContract.View {
    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_layout;
    }

    public String courseUuid;

    public CourseAgreementBean courseAgreement;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The key must match the one start writes. With an empty or missing uuid no request is
        // sent, so no fragments are ever created.
        courseUuid = getIntent().getStringExtra("courseUuid");
        if (!TextUtils.isEmpty(courseUuid)) {
            mPresenter.getCourseAgreement(courseUuid);
        }
    }

    private void initFragments() {
        // Drops any first or second agreement fragments the fragment manager already holds, so the
        // new instances below are not added on top of older ones.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof AgreementFirstFragment || f instanceof AgreementSecondFragment) {
                restored.remove(f);
            }
        }
        // This commit still runs after the activity's state is saved, but the change can be lost
        // if that state is later restored.
        restored.commitAllowingStateLoss();
        firstFragment = AgreementFirstFragment.newInstance();
        secondFragment = AgreementSecondFragment.newInstance();
        showFragment(0);
    }

    /**
     * Position 0 shows the first fragment and 1 shows the second. Any other value only hides both.
     * This needs initFragments to have run first, since both fragments are created there.
     */
    public void showFragment(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragments(ft);
        switch (position) {
            case 0:
                // Each fragment is added to R.id.content only once. Later switches only change its
                // visibility, so its view stays in place.
                if (!firstFragment.isAdded()) {
                    ft.add(R.id.content, firstFragment);
                }
                ft.show(firstFragment);
                break;
            case 1:
                if (!secondFragment.isAdded()) {
                    ft.add(R.id.content, secondFragment);
                }
                ft.show(secondFragment);
                break;
        }

        ft.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction ft) {
        // The null checks let this run before either fragment exists.
        if (firstFragment != null) {
            ft.hide(firstFragment);
        }
        if (secondFragment != null) {
            ft.hide(secondFragment);
        }
    }

    private AgreementFirstFragment firstFragment;
    private AgreementSecondFragment secondFragment;

    @Override
    public void onPostCourseAgreementSuccess(BaseBean result) {

    }

    @Override
    public void onGetCourseAgreementSuccess(CourseAgreementBean result) {
        courseAgreement = result;
        initFragments();
    }

    /**
     * The uuid is passed as the "courseUuid" extra, which initView reads.
     */
    public static void start(Activity activity, String uuid) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("courseUuid", uuid);
        activity.startActivity(intent);
    }
}
