package com.alvevex.ytvip.widget.dialog;

import android.content.Context;

import com.alvevex.ytvip.bean.ShareBean;

/**
 * The course share sheet with the default platforms.
 */
public class SharePopup extends ShareCoursePopup {

    public SharePopup(Context context, ShareBean params) {
        super(context, params);
    }
}
