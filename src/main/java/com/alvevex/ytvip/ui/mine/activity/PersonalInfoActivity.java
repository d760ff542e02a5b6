package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.UserBean;
import com.alvevex.ytvip.ui.main.activity.ClipImageActivity;
import com.alvevex.ytvip.ui.mine.contract.PersonalInfoAContract;
import com.alvevex.ytvip.ui.mine.model.PersonalInfoAModel;
import com.alvevex.ytvip.ui.mine.presenter.PersonalInfoAPresenter;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.MatisseLoader;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.HashMap;
import java.util.List;

/**
 * 个人资料：头像（相册选图后裁剪上传）与昵称（InputInfoActivity 编辑）。
 */
public class PersonalInfoActivity extends BaseAppActivity<PersonalInfoAPresenter, PersonalInfoAModel> implements PersonalInfoAContract.View {

    private static final int REQUEST_PICK_AVATAR = 1;
    private static final int REQUEST_NICKNAME = 2;

    private ImageView mIvAvatar;
    private TextView mTvNickname;
    private MatisseLoader matisseLoader;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    public static void start(Context context) {
        startAction(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_personal_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        NormalTitleBar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTxt("个人资料");
        toolbar.setBackClickListener(v -> finish());
        mIvAvatar = findViewById(R.id.iv_avatar);
        mTvNickname = findViewById(R.id.tv_nickname);
        findViewById(R.id.ll_avatar).setOnClickListener(v -> {
            if (ValidateUtil.isFastDoubleClick()) {
                return;
            }
            matisseLoader = new MatisseLoader(this).chooser(1, REQUEST_PICK_AVATAR);
            matisseLoader.require();
        });
        findViewById(R.id.ll_nickname).setOnClickListener(v -> {
            if (ValidateUtil.isFastDoubleClick()) {
                return;
            }
            InputInfoActivity.startAction(this, InputInfoActivity.INPUT_TYPE.NICKNAME,
                    mTvNickname.getText().toString(), REQUEST_NICKNAME);
        });
        mPresenter.getUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK_AVATAR && matisseLoader != null) {
            List<String> paths = matisseLoader.obtainPathResult(requestCode, resultCode, data);
            if (paths != null && !paths.isEmpty()) {
                ClipImageActivity.start(this, paths.get(0));
            }
        } else if (requestCode == ClipImageActivity.REQUEST_CODE && data != null) {
            String path = data.getStringExtra("path");
            if (path != null) {
                mPresenter.uploadAvater(path);
            }
        } else if (requestCode == REQUEST_NICKNAME && data != null) {
            String nickname = data.getStringExtra(InputInfoActivity.KEY_RESULT);
            if (nickname != null && !nickname.trim().isEmpty()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("nickname", nickname.trim());
                mPresenter.modifyUserInfo(params);
            }
        }
    }

    private void showUser(UserBean userBean) {
        if (userBean == null) {
            return;
        }
        mTvNickname.setText(userBean.getNickname());
        ImageLoaderUtils.display(this, mIvAvatar, userBean.getFace());
    }

    @Override
    public void returnModifyUserInfo(UserBean userBean) {
        showUser(userBean);
        ToastUitl.showShort("修改成功");
        RxBus.getInstance().post(AppConstant.EVENT_USER_INFO_CHANGED, true);
    }

    @Override
    public void returnUserInfo(UserBean userBean) {
        showUser(userBean);
    }
}
