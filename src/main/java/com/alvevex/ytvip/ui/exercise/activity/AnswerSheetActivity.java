/*
 * Shows a timed exam answer sheet: the SheetBean list stored in DataHolder under SHEET_TIP is
 * grouped by classification, and one AnswerSheetGridView is added per group. A TimeRunnable ticks
 * once a second and shows elapsed time from two shared values: AppConstant.mSystemTime marks the
 * start of the current running stretch and AppConstant.mLeadTime holds the time already banked.
 * Paths that pause add the running stretch to mLeadTime and stop the timer, and paths that resume
 * reset mSystemTime before starting it again. Tapping a question or confirming submission posts an
 * AnswerEvent on EVENT_SHEET through mRxManager.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.AnswerSheetNewBean;
import com.alvevex.ytvip.bean.SheetBean;
import com.alvevex.ytvip.event.AnswerEvent;
import com.alvevex.ytvip.utils.DataHolder;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.AnswerSheetGridView;
import com.alvevex.ytvip.widget.dialog.AnswerPausePopup;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import rx.functions.Action1;

public class AnswerSheetActivity extends BaseAppActivity implements OnItemClickListener {

    @BindView(R.id.tv_alarm)
    TextView mTvAlarm;
    @BindView(R.id.cl_content)
    LinearLayout mSheetRootView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    /**
     * One group per distinct classification, in the order each classification first appears in
     * sheetBeans.
     */
    private List<AnswerSheetNewBean> sheetGroups = new ArrayList<>();
    private Handler handler = new Handler();

    /**
     * When true, the back icon becomes a close icon and back finishes at once, with no exit dialog
     * and no time banking.
     */
    private boolean fromWhere=false;
    private AnswerPausePopup pausePopup;//暂停弹窗
    private TimeRunnable timeRunnable;
    private ArrayList<SheetBean> sheetBeans;
    /**
     * Holds only the most recently built confirm dialog; dismissDialog and the isShowing checks
     * act on this one instance.
     */
    private CommonDialog.Builder dialogBuilder;

    /**
     * The title counts answered questions against the total, so 3 of 10 answered gives "已答3/共10题".
     * The popup is built once and reused, and later calls only refresh its title. Closing it
     * resets mSystemTime and restarts the timer, while its confirm button runs confirmSubmit with
     * fresh counts.
     */
    private void showPausePopup() {
        String title="已答"+countAnswered()+"/共"+sheetBeans.size()+"题";
        if (pausePopup==null){
            pausePopup=new AnswerPausePopup(this, title, new ICallBack1() {
                @Override
                public void todo(Object object) {
                    View v = (View) object;
                    if (v.getId()==R.id.iv_close||v.getId()==R.id.tv_action||v.getId()==R.id.click_to_dismiss){
                        AppConstant.mSystemTime = System.currentTimeMillis();
                        startTimer();
                    }else if (v.getId()==R.id.tv_confirm){
                        confirmSubmit(countAnswered(),sheetBeans.size());
                    }
                }
            });
        }else {
            pausePopup.updateUI(this,title);
        }
        // Any open confirm dialog is closed first so that the pause popup is the only one on
        // screen.
        if (!pausePopup.isShowing()){
            dismissDialog();
            pausePopup.showPopupWindow();
        }
    }

    /**
     * With 7 of 10 answered, the unanswered dialog reports 3 questions left. Only an exact match
     * of answered and total opens the plain submit dialog.
     */
    private void confirmSubmit(int anwsered,int total) {
        if (anwsered<total){
            //未答完题
            showUnansweredDialog(total-anwsered);
        }else if (anwsered==total){
            //已答完
            showSubmitDialog();
        }
    }

    /**
     * A delay of 0 redraws the clock right away, and TimeRunnable then posts itself again every
     * second. stopTimer clears the field, so each restart after a stop builds a new runnable.
     */
    private void startTimer(){
        if (timeRunnable==null){
            timeRunnable = new TimeRunnable();
        }
        handler.postDelayed(timeRunnable, 0);
    }

    /**
     * Removing the pending post breaks the runnable's repost chain, which freezes the clock.
     */
    private void stopTimer(){
        if (timeRunnable!=null){
            handler.removeCallbacks(timeRunnable);
            timeRunnable=null;
        }
    }

    /**
     * The flag travels as the "fromWhere" extra and is read back in initView.
     */
    public static void goAnswerSheetActivity(Activity context,boolean fromWhere){
        Intent intent = new Intent(context, AnswerSheetActivity.class);
        intent.putExtra("fromWhere",fromWhere);
        context.startActivity(intent);
    }

    /**
     * mSystemTime is reset when a shown dialog is closed. A dialog is only opened after its
     * stretch was already added to mLeadTime, so the next addition starts from zero instead of
     * counting the same time twice.
     */
    private void dismissDialog() {
        if (dialogBuilder!=null && dialogBuilder.isShowing()){
            AppConstant.mSystemTime = System.currentTimeMillis();
            dialogBuilder.dismiss();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_sheet_layout;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Walks the whole list on every call, so the counts in titles and dialogs are always current.
     */
    private int countAnswered(){
        int answeredNum=0;
        for (int i=0;i<sheetBeans.size();i++){
            if (sheetBeans.get(i).isAnswer()){
                answeredNum++;
            }
        }
        return answeredNum;
    }


    /**
     * For classifications A, B, A, sheets 1 and 3 go into group A and sheet 2 goes into group B.
     * Each matching sheet overwrites the group's point, so a group keeps the point of its last
     * sheet. A new group is created only when no existing title matches, which keeps titles
     * unique.
     */
    private void groupSheets() {
        for (SheetBean sheetBean : sheetBeans) {
            boolean isAdded=false;
            for (AnswerSheetNewBean group : sheetGroups) {
                if (group.getTitle().equals(sheetBean.getClassification())){
                    group.setPoint(sheetBean.getPoint());
                    group.getSheetList().add(sheetBean);
                    isAdded=true;
                }
            }
            if (!isAdded){
                // This local list shadows the field; it becomes the new group's own sheet list.
                List<SheetBean> sheetBeans=new ArrayList<>();
                AnswerSheetNewBean sheetNewBean=new AnswerSheetNewBean();
                sheetBeans.add(sheetBean);
                sheetNewBean.setPoint(sheetBean.getPoint());
                sheetNewBean.setTitle(sheetBean.getClassification());
                sheetNewBean.setSheetList(sheetBeans);
                sheetGroups.add(sheetNewBean);
            }
        }
    }

    @Override
    public void initView() {
        fromWhere = getIntent().getBooleanExtra("fromWhere",false);
        if (fromWhere){
            mIvBack.setImageResource(R.mipmap.ic_titlebar_close);
        }else {
            mIvBack.setImageResource(R.mipmap.ic_back);
        }
        //数据传递获取
        sheetBeans = (ArrayList<SheetBean>) DataHolder.getInstance().getData(AppConstant.SHEET_TIP);
        // The clock starts before the grid is built and runs whether or not data arrived.
        startTimer();
        if (sheetBeans!=null&&sheetBeans.size()>0){
            // The groups are cleared before grouping so that running this again does not add
            // sheets twice.
            sheetGroups.clear();
            groupSheets();

            //将答题卡分组显示
            if (sheetGroups.size()>0){
                mSheetRootView.removeAllViews();
                for (AnswerSheetNewBean sheetNewBean : sheetGroups) {
                    // The activity is the grid's item listener, so taps land in onItemClick.
                    AnswerSheetGridView sheetGridView=new AnswerSheetGridView(this,sheetNewBean.getSheetList(),this);
                    sheetGridView.setTitle(sheetNewBean.getTitle());
                    mSheetRootView.addView(sheetGridView);
                }
            }
        }

        // Lets another screen close this sheet by posting EVENT_SHEET_FINISH.
        mRxManager.on(AppConstant.EVENT_SHEET_FINISH, new Action1<Object>() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here removes the runnable from the handler so that it no longer posts after the
        // activity is gone.
        stopTimer();
    }

    /**
     * The clicked position is passed on as the event index with type CHOOSE, and the sheet then
     * closes.
     */
    @Override
    public void onItemClick(View view, int position) {
        AnswerEvent answerEvent=new AnswerEvent();
        answerEvent.setIndex(position);
        answerEvent.setType(AnswerEvent.CHOOSE);
        mRxManager.post(AppConstant.EVENT_SHEET,answerEvent);
        finish();
    }

    /**
     * The timer stops on every stop. Only when the whole app goes to the background is the stretch
     * banked and the pause popup shown. If the popup is already open, its stretch was banked when
     * it opened, so the method returns early.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopTimer();
        if (BaseApplication.isRunInBackground) {
            //app进入后台
            if (pausePopup!=null&&pausePopup.isShowing()){
                return;
            }
            //取消弹窗
            dismissDialog();
            //记录时长
            AppConstant.mLeadTime += System.currentTimeMillis() - AppConstant.mSystemTime;
            //显示暂停弹窗
            showPausePopup();
        }
    }


    //计时器类
    private class TimeRunnable implements Runnable {

        /**
         * Adding the running stretch to the banked time gives the total. Formatting in GMT+0 makes
         * the milliseconds read as a duration, so 3,725,000 ms shows as 01:02:05. Because HH is an
         * hour of the day, the display wraps after 24 hours.
         */
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            long time = now - AppConstant.mSystemTime + AppConstant.mLeadTime;
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            String sdf = format.format(time);
            mTvAlarm.setText(sdf);
            handler.postDelayed(this, 1000);
        }
    }

    /**
     * Before showing a popup or dialog, each branch except the fromWhere back path banks the
     * stretch and stops the clock. This lets a cancel resume from the right total.
     */
    @OnClick({R.id.tv_alarm, R.id.tv_submit,R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                if (fromWhere){
                    finish();
                }else {
                    stopTimer();
                    AppConstant.mLeadTime += System.currentTimeMillis() - AppConstant.mSystemTime;
                    showExitDialog();
                }
                break;
            case R.id.tv_alarm:
                AppConstant.mLeadTime += System.currentTimeMillis() - AppConstant.mSystemTime;
                stopTimer();
                showPausePopup();
                break;
            case R.id.tv_submit:
                AppConstant.mLeadTime += System.currentTimeMillis() - AppConstant.mSystemTime;
                stopTimer();
                confirmSubmit(countAnswered(),sheetBeans.size());
                break;
            default:
                break;
        }
    }

    /**
     * Shows loading and posts FINISH on EVENT_SHEET. This method does not close the activity.
     */
    private void submitAnswers() {
        showLoading("");
        //提交退出事件
        AnswerEvent answerEvent=new AnswerEvent();
        answerEvent.setType(AnswerEvent.FINISH);
        mRxManager.post(AppConstant.EVENT_SHEET,answerEvent);

    }

    /**
     * 确定交卷弹窗 全部做完
     */
    private void showSubmitDialog() {
        // A fast second tap on confirm is ignored. Cancel resets mSystemTime before restarting the
        // timer, so the time spent in the dialog is not counted.
        dialogBuilder = new CommonDialog.Builder(this).
                setMessage("确定交卷吗？提交后无法修改").setConfirm("确定交卷").
                setCancel("我再想想").setListener(new CommonDialog.OnListener() {

            @Override
            public void onConfirm(Dialog dialog) {
                if (ValidateUtil.isFastDoubleClick()){
                    return;
                }
                submitAnswers();
            }

            @Override
            public void onCancel(Dialog dialog) {
                //重启计时器
                AppConstant.mSystemTime = System.currentTimeMillis();
                startTimer();
                dialog.dismiss();
            }

        });
        if (!dialogBuilder.isShowing()){
            dialogBuilder.show();
        }
    }

    /**
     * 退出测试
     */
    private void showExitDialog() {

        // Confirming posts EVENT_ANSWER_FINISH with an empty payload and then closes the sheet.
        dialogBuilder = new CommonDialog.Builder(this).
                setMessage("确定退出测试吗？").setConfirm("确定").
                setCancel("取消").setListener(new CommonDialog.OnListener() {

            @Override
            public void onConfirm(Dialog dialog) {
                mRxManager.post(AppConstant.EVENT_ANSWER_FINISH,"");
                finish();
            }

            @Override
            public void onCancel(Dialog dialog) {
                //重启计时器
                AppConstant.mSystemTime = System.currentTimeMillis();
                startTimer();
                dialog.dismiss();
            }

        });
        if (!dialogBuilder.isShowing()){
            dialogBuilder.show();
        }
    }

    /**
     * 未做完提交时弹窗
     */
    private void showUnansweredDialog(int unanswered) {
        // The message includes the number of unanswered questions passed in by confirmSubmit.
        dialogBuilder = new CommonDialog.Builder(this).
                setMessage("你还有"+unanswered+"道题未做，确定交卷吗？").setConfirm("确定交卷").
                setCancel("我再想想").setListener(new CommonDialog.OnListener() {

            @Override
            public void onConfirm(Dialog dialog) {
                if (ValidateUtil.isFastDoubleClick()){
                    return;
                }
                submitAnswers();
            }

            @Override
            public void onCancel(Dialog dialog) {
                //重启计时器
                AppConstant.mSystemTime = System.currentTimeMillis();
                startTimer();
                dialog.dismiss();
            }

        });
        if (!dialogBuilder.isShowing()){
            dialogBuilder.show();
        }
    }

}
