package com.alvevex.ytvip.ui.english.activity.ycyl;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.exercise.words.RewardInfoBean;
import com.alvevex.ytvip.ui.english.model.ClockRewardPageViewModel;
import com.alvevex.ytvip.ui.english.widget.ClockRewardPopup;

import java.util.Collections;

import kotlin.Unit;
import razerdp.basepopup.BasePopupWindow;

/**
 * 我的打卡奖励：取回本次报名的全部奖励，在奖励弹窗里查看、领取；弹窗关闭即返回
 */
public class YcylClockRewardActivity extends BaseAppActivity {

    private static final String EXTRA_SIGN_UP_ID = "sign_up_id";

    private ClockRewardPageViewModel viewModel;
    private ClockRewardPopup popup;

    public static void start(Context context, int signUpId) {
        Intent intent = new Intent(context, YcylClockRewardActivity.class);
        intent.putExtra(EXTRA_SIGN_UP_ID, signUpId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ycyl_clock_reward;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(ClockRewardPageViewModel.class);
        viewModel.setSignUpId(getIntent().getIntExtra(EXTRA_SIGN_UP_ID, 0));
        viewModel.getRewardInfoBean().observe(this, this::showRewards);
        viewModel.clockInMyReward();
    }

    private void showRewards(RewardInfoBean bean) {
        if (bean == null) {
            finish();
            return;
        }
        if (popup != null && popup.isShowing()) {
            popup.setOnDismissListener(null);
            popup.dismiss();
        }
        popup = new ClockRewardPopup(this,
                bean.getRewardList() == null ? Collections.emptyList() : bean.getRewardList(),
                "我的奖励",
                viewModel.getSignUpId(),
                0,
                0,
                bean.getCode(),
                bean.getActivityName(),
                null,
                () -> {
                    viewModel.clockInMyReward();
                    return Unit.INSTANCE;
                });
        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        popup.showPopupWindow();
    }
}
