/*
 * Shows a full-screen popup where the user picks a school and, when that school offers several
 * directions, a direction, and then confirms. Picking is handed to the caller: tapping the school
 * or direction row sends a request tag through the callback given to init, and the caller writes
 * the result back with setSchool and setDirect. Confirm passes the chosen school and direction
 * text to the same callback. init must run first, because no click branch does anything without a
 * callback.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.utils.ICallBack2;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class DirectionalPopup extends BasePopupWindow {

    @BindView(R.id.iv_pop_close)
    ImageView mIvPopClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_content)
    ImageView mIvContent;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_content_direct)
    TextView tv_content_direct;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.rl_select_school)
    RelativeLayout mRlSelectSchool;
    @BindView(R.id.rl_select_direct)
    RelativeLayout rl_select_direct;
    @BindView(R.id.iv_right_school)
    ImageView iv_right_school;
    /**
     * Last school passed to setSchool, possibly null; confirm returns it and the direction row
     * reads its direction lists.
     */
    CustomBean school;
    private ICallBack2 callback;

    public DirectionalPopup(Activity activity) {
        super(activity);
        // Binds the annotated fields and the click handler against the inflated content view;
        // until this runs, every view field is null.
        ButterKnife.bind(this,getContentView());
        setPopupWindowFullScreen(true);
    }

    /**
     * Stores the callback and lets outside taps and the back key dismiss the popup only when
     * cancelable is true; returns this for chaining.
     */
    public DirectionalPopup init(boolean cancelable,ICallBack2 callback){
        this.callback = callback;
        setOutSideDismiss(cancelable);
        setBackPressEnable(cancelable);
        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_directional);
    }


    @OnClick({R.id.tv_cancel, R.id.iv_pop_close, R.id.rl_select_school, R.id.rl_select_direct, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Cancel and close only dismiss, and only when a callback is set; they send no callback
        // event.
        if (view == mTvCancel || view == mIvPopClose) {
            if (callback != null) dismiss();
        }else if (view == mTvConfirm) {
            if (callback != null) {
                // Blocks confirm when no school name is shown, or when the direction row is
                // visible but empty. If both are missing, the toast names the school. A hidden
                // direction row, meaning zero or one direction, never blocks.
                if(TextUtils.isEmpty(mTvContent.getText().toString())
                || rl_select_direct.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_content_direct.getText().toString())){
                    ToastUitl.showShort(TextUtils.isEmpty(mTvContent.getText().toString()) ? "未选择定向院校":"未选择方向");
                    return;
                }
                // Sends the CustomBean and the direction text, which is empty when no direction
                // applies.
                callback.todo(school,tv_content_direct.getText().toString());
            }
        } else if (view == mRlSelectSchool) {
            if (callback != null) {
                // The string tag tells the callback that the school picker is being asked for.
                callback.todo("selectSchool","");
            }
        } else if (view == rl_select_direct) {
            if (callback != null) {
                // Prefers directionArray when it is non-empty and otherwise sends
                // getDirection_list, the same order setSchool checks.
                if(school.directionArray != null && !school.directionArray.isEmpty()){
                    callback.todo("selectDirect",school.directionArray);
                }else{
                    callback.todo("selectDirect",school.getDirection_list());
                }
            }
        }
    }

    /**
     * Shows the chosen direction, or clears the text and shows a hint when direct is null or
     * empty; does nothing before the views are bound.
     */
    public void setDirect(String direct) {
        if(tv_content_direct != null){
            if (!TextUtils.isEmpty(direct)) {
                tv_content_direct.setText(direct);
            } else {
                tv_content_direct.setText("");
                tv_content_direct.setHint("请选择方向");
            }
        }
    }

    /**
     * With edit true, the school row is disabled and its arrow hidden, so the school stays fixed.
     * The direction row shows only with two or more directions, checking directionArray when it is
     * non-null and getDirection_list otherwise. With exactly one direction, its name fills the
     * direction text so confirm needs no pick. For example, a list of size 1 sets that name, while
     * size 3 clears the text and shows the row.
     */
    public void setSchool(CustomBean school,boolean edit) {
        this.school = school;
        if(mTvContent != null){
            if (school != null && !TextUtils.isEmpty(school.getName())) {
                mTvContent.setText(school.getName());
            } else {
                mTvContent.setText("");
                mTvContent.setHint("请选择院校");
            }
        }
        if(mRlSelectSchool != null){
            mRlSelectSchool.setEnabled(!edit);
            iv_right_school.setVisibility(edit ? View.GONE:View.VISIBLE);
        }

        if(rl_select_direct != null){
            if(school != null && school.directionArray != null){
                rl_select_direct.setVisibility(!school.directionArray.isEmpty() && school.directionArray.size() != 1 ? View.VISIBLE:View.GONE);
            }else{
                rl_select_direct.setVisibility(school != null && !CollectionUtils.isEmpty(school.getDirection_list())&& school.getDirection_list().size() != 1 ? View.VISIBLE:View.GONE);
            }
        }
        if(school != null && !CollectionUtils.isEmpty(school.directionArray) && school.directionArray.size() == 1){
            tv_content_direct.setText(school.directionArray.get(0).name);
        }else if(school != null && !CollectionUtils.isEmpty(school.getDirection_list()) && school.getDirection_list().size() == 1){
            // Elements of getDirection_list are cast straight to CharSequence, so this branch
            // expects them to be text.
            tv_content_direct.setText((CharSequence) school.getDirection_list().get(0));
        }else{
            tv_content_direct.setText("");
        }
    }

}
