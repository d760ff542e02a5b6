/*
 * Lists the sections of a course in a full-screen popup so the user can move to another section.
 * The constructor builds a vertical RecyclerView with SectionAdapter, marking the current section
 * by its index, shows the given title, and scrolls the current section into view. Choosing a
 * different row posts that section bean on RxBus under AppConstant.Event_Popup_Section; choosing
 * the current row only closes the popup.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.ui.course.adapter.SectionAdapter;

import java.util.List;

/**
 * 功能 切换课节的对话框
 */

public class ModifySectionPopup extends BasePopupWindow {
    @BindView(R.id.iv_close)
    View mClickToDismiss;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_section_name)
    TextView mTvSectionName;
    private SectionAdapter adapter;
    private String sectionName;

    public ModifySectionPopup(Activity context, CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean bean , final List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> sections, String sectionTitle, boolean isLiving, boolean isHistory) {
        super(context);

        setPopupWindowFullScreen(true);
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);

        // indexOf matches with equals. If bean is not in sections the index is -1, so no row
        // counts as current and every click posts an event.
        final int currentIndex = sections.indexOf(bean);

        mRecyclerView.setLayoutManager(manager);



        // isLiving and isHistory go straight to the adapter; this class does not read them.
        adapter = new SectionAdapter(context, sections, R.layout.item_section, currentIndex, isLiving, isHistory);

        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: with the current section at index 2, tapping row 2 only dismisses,
                // while tapping row 5 posts sections.get(5) and then dismisses.
                if (currentIndex != position)
                    RxBus.getInstance().post(AppConstant.Event_Popup_Section, sections.get(position));
                dismiss();
            }
        });

        this.sectionName = sectionTitle;
        mTvSectionName.setText(sectionTitle);

        // This search compares uuids rather than using indexOf, so it can still find the row when
        // bean is a separate object with the same uuid. If no uuid matches, the list is not
        // scrolled.
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getUuid().equals(bean.getUuid())) {
                scrollToPosition(manager, i);
                break;
            }
        }
    }

    /**
     * Puts the row at position flush with the top of the list (offset 0) and sets the layout
     * manager to stack its content from the end.
     */
    private static void scrollToPosition(LinearLayoutManager layoutManager, int position) {
        //滚动到指定位置的方法
        layoutManager.scrollToPositionWithOffset(position, 0);
        layoutManager.setStackFromEnd(true);
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View initAnimaView() {
        return mRecyclerView;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_section_layout);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
