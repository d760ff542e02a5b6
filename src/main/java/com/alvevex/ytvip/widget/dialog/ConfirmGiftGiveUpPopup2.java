package com.alvevex.ytvip.widget.dialog;

import android.content.Context;

/**
 * Asks once more before the gift course is given up.
 */
public class ConfirmGiftGiveUpPopup2 extends ConfirmGiveUpPopup {

    public ConfirmGiftGiveUpPopup2(Context context) {
        super(context, "放弃后将无法再领取赠送的课程，确定放弃吗？", "我再想想", "确定放弃", null);
    }
}
