/*
 * Full-screen prompt whose icon, bold title, message and button label all come from the
 * constructor. The submit button passes the tapped view to the optional callback and then
 * dismisses, while the close icon only dismisses.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

/**
 * 拼团提示
 */

public class PieceGroupTipPopup extends BasePopupWindow {

    @BindView(R.id.iv_smile)
    ImageView mIvSmile;

    @BindView(R.id.tv_title)
    TextView mTvTip;

    @BindView(R.id.tv_content)
    TextView mTvContent;


    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Optional; it is called only for the submit button.
     */
    private ICallBack1 mCallBack;

    public PieceGroupTipPopup(Activity context, int smileType, String tip, String content, String tipDone, ICallBack1 callBack1) {
        super(context);
        setPopupWindowFullScreen(true);
        // Relies on the bound views being set once super(context) returns, since all of them are
        // written here.
        mTvTip.getPaint().setFakeBoldText(true);
        setSmileImage(smileType);
        mTvTip.setText(tip);
        mTvContent.setText(content);
        mTvSubmit.setText(tipDone);
        mCallBack = callBack1;
    }

    /**
     * smileType : 0表示smile ;1表示cry ;2表示clock
     */
    private void setSmileImage(int smileType) {
        // Any other smileType, such as 3, matches no case and leaves the image view unchanged.
        switch (smileType) {
            case 0:
                mIvSmile.setImageResource(R.mipmap.ic_smile);
                break;
            case 1:
                mIvSmile.setImageResource(R.mipmap.ic_cry);
                break;
            case 2:
                mIvSmile.setImageResource(R.mipmap.ic_yellow_clock);
                break;
            default:
                break;
        }

    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_spell_tip);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * tv_submit is both a bound field whose text comes from tipDone and a click target here.
     */
    @OnClick({R.id.tv_submit, R.id.iv_close})
    void viewClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // A null callback is skipped, and the popup still closes.
            if (mCallBack != null) {
                mCallBack.todo(view);
            }
            dismiss();
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
