package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.MyUtils;

import razerdp.basepopup.BasePopupWindow;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Asks for consent to the user agreement and privacy policy. Agreeing stores
 * "protocol_user_privacy"; the first refusal asks once more with the given button text, the
 * second one closes the popup. The callback gets the final answer.
 */
public class UserPrivacyPopup extends BasePopupWindow {

    private static final String KEY_PRIVACY = "protocol_user_privacy";
    private static UserPrivacyPopup showing;

    private final TextView messageView;
    private final TextView refuseView;
    private boolean askedAgain;

    private UserPrivacyPopup(Activity context, String refuseAgainText, Action1<Boolean> callback) {
        super(context);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        TextView titleView = findViewById(R.id.tv_dialog_message_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText("用户协议与隐私政策");
        messageView = findViewById(R.id.tv_dialog_message_message);
        MyUtils.initLoginAgreement(context, messageView);
        refuseView = findViewById(R.id.tv_dialog_message_cancel);
        refuseView.setText("不同意");
        TextView agreeView = findViewById(R.id.tv_dialog_message_confirm);
        agreeView.setText("同意");
        agreeView.setOnClickListener(v -> {
            SPUtils.getInstance().put(KEY_PRIVACY, true);
            dismiss();
            callback.call(true);
        });
        refuseView.setOnClickListener(v -> {
            if (!askedAgain) {
                askedAgain = true;
                refuseView.setText(refuseAgainText);
                return;
            }
            dismiss();
            callback.call(false);
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_common_message);
    }

    @Override
    public void onDismiss() {
        showing = null;
        super.onDismiss();
    }

    /**
     * Shows the consent popup unless consent is stored or the popup is already up.
     */
    public static Subscription judgeShow(Activity activity, String refuseAgainText, Action1<Boolean> callback) {
        return Observable.just(activity).subscribe(a -> {
            if (SPUtils.getInstance().getBoolean(KEY_PRIVACY) || showing != null || a.isFinishing()) {
                return;
            }
            showing = new UserPrivacyPopup(a, refuseAgainText, callback);
            showing.showPopupWindow();
        });
    }
}
