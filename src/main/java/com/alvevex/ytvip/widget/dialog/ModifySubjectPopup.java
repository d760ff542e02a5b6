/*
 * Shows a dialog for switching the user's current subject. The constructor fills the texts from a
 * MySubjectBean, lists every AllSubjectBean in a vertical RecyclerView with the current one
 * preselected, and picks which buttons show from the remaining change count. Tapping a row moves
 * the selection. The confirm button posts the selected subject on the app EventBus under
 * AppConfig.CHANGE_SUBJECT and closes the popup, while the other buttons only notify the callback
 * and close. The selection lives in selectedSubject, which the item listener and onViewClicked
 * share.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.content.res.Resources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.event.EventBus;
import com.alvevex.common.adapter.ItemClickListener;
import com.alvevex.common.util.ToastUtil;
import com.alvevex.common.commonwidget.popup.BasePopup;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConfig;
import com.alvevex.ytvip.bean.HasStageBean;
import com.alvevex.ytvip.utils.ActionCallback;
import com.alvevex.ytvip.ui.course.adapter.SubjectAdapter;

import java.util.List;

public class ModifySubjectPopup extends BasePopup {
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_i_know)
    TextView mTvKnow;

    private ActionCallback listener;
    /**
     * Position of the user's current subject in the list; stays 0 when no uuid matches, so the
     * first entry is preselected.
     */
    private int currentIndex = 0;
    private SubjectAdapter adapter;
    /**
     * Stays null if the constructor returns early; onViewClicked treats null as nothing chosen.
     */
    private HasStageBean.AllSubjectBean selectedSubject;


    public ModifySubjectPopup(Activity context, HasStageBean.MySubjectBean subjectBean, List<HasStageBean.AllSubjectBean> allSubjectBeans, ActionCallback listener) {
        // The bound view fields are read right after this call, so they have to be set by the time
        // super(context) returns.
        super(context);
        setOutSideDismiss(true);

        // With no current subject or no choices the popup keeps its layout defaults: no listener,
        // no adapter, and selectedSubject stays null, so confirm only shows the toast and the
        // popup stays open.
        if (subjectBean == null || allSubjectBeans == null || allSubjectBeans.size() == 0) {
            return;
        }
        this.listener = listener;
        mTvName.setText(context.getResources().getString(R.string.change_subject_times, subjectBean.getTimes()));
        mTvTitle.getPaint().setFakeBoldText(true);
        mTvContent.setText(subjectBean.getText());

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // The loop does not stop at a match, so the last matching entry wins; for example, uuids
        // [a, b, b] with current b give currentIndex 2.
        for (int i = 0; i < allSubjectBeans.size(); i++) {
            if (allSubjectBeans.get(i).getUuid().equals(subjectBean.getUuid())) {
                currentIndex = i;
            }
        }

        selectedSubject = allSubjectBeans.get(currentIndex);

        // Zero and negative counts both mean no changes left: times 0 gives noActions true, and
        // times 2 gives false. The adapter receives the opposite value.
        boolean noActions = subjectBean.getTimes() == 0 || subjectBean.getTimes() < 0 ? true : false;

        adapter = new SubjectAdapter(context, allSubjectBeans, R.layout.item_subject, !noActions);
        adapter.setSelectedPosition(currentIndex);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes allSubjectBeans directly, which works because the adapter was
                // built from that same list.
                selectedSubject = allSubjectBeans.get(position);
                adapter.setSelectedPosition(position);
                // A full refresh redraws both the previously selected row and the newly selected
                // one.
                adapter.notifyDataSetChanged();
            }
        });
        updateActions(context, subjectBean);
    }

    /**
     * Chooses the button set from times. At 0 or below, the count line is replaced with the
     * chance_over string and only tv_i_know shows; otherwise tv_action and tv_confirm show and
     * tv_i_know is hidden. It runs after the constructor's setText on mTvName, which it overwrites
     * in the no-chance case.
     */
    private void updateActions(Activity context, HasStageBean.MySubjectBean subjectBean) {
        if (subjectBean.getTimes() == 0 || subjectBean.getTimes() < 0) {
            Resources resources = context.getResources();
            mTvName.setText(resources.getString(R.string.chance_over));
            mTvAction.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.GONE);
            mTvKnow.setVisibility(View.VISIBLE);
        } else {
            mTvAction.setVisibility(View.VISIBLE);
            mTvConfirm.setVisibility(View.VISIBLE);
            mTvKnow.setVisibility(View.GONE);
        }
    }

    @Override
    protected Animator createExitAnimator() {
        return getDefaultExitAnimator();
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    protected Animation createShowAnimation() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_modify_subject_layout);
    }

    @Override
    public View getAnimationView() {
        return mPopupAnim;
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm, R.id.tv_action, R.id.tv_i_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These three buttons behave alike: notify the callback, then close.
            case R.id.iv_close:
            case R.id.tv_action:
            case R.id.tv_i_know:
                if (listener != null) {
                    listener.todo(view);
                }
                dismiss();
                break;
            // The callback runs even when nothing is selected, in which case the popup stays open
            // after the toast.
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.todo(view);
                }
                if (selectedSubject == null) {
                    ToastUtil.show((CharSequence) "请选择科目");
                } else {
                    //发送切换科目的广播
                    EventBus.getInstance().post(AppConfig.CHANGE_SUBJECT, selectedSubject);
                    dismiss();
                }
                break;
        }
    }
}
