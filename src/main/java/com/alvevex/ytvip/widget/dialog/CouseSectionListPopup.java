/*
 * Shows a full-screen popup listing course sections, with the section whose video id matches
 * currentVideoId handed to the adapter as the current one and scrolled into view. A tap on any
 * other section is forwarded to the caller's listener, and every tap dismisses the popup.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.CourseSection;
import com.alvevex.ytvip.ui.course.adapter.Section25Adapter;

import java.util.List;

public class CouseSectionListPopup extends BasePopupWindow {


    @BindView(R.id.iv_close)
    View mClickToDismiss;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_section_name)
    TextView mTvSectionName;
    private Section25Adapter adapter;
    private String title;

    public CouseSectionListPopup(Activity context, String currentVideoId, List<CourseSection> courseSectionList, String tvTitle, boolean trialSection, boolean hasTrySubject, OnItemClickListener onItemClickListener) {
        super(context);
        setPopupWindowFullScreen(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // targetPosition falls back to 0 for the adapter, while matchedPosition stays -1 when
        // nothing matches so that every tap is forwarded.
        int targetPosition = 0;
        int matchedPosition = -1;
        for (int i = 0; i < courseSectionList.size(); i++) {
            CourseSection section = courseSectionList.get(i);
            // TextUtils.equals treats two nulls as equal, so a null currentVideoId matches the
            // first section whose video has a null id.
            if (section.getVideo() != null && TextUtils.equals(section.getVideo().getVideoId(), currentVideoId)) {
                targetPosition = i;
                matchedPosition = i;
                break;
            }
        }

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new Section25Adapter(context, courseSectionList, R.layout.item_section, targetPosition,trialSection,hasTrySubject);
        mRecyclerView.setAdapter(adapter);
        int finalTargetPosition = matchedPosition;
        // Example: ids a, b, c with current b give matchedPosition 1; tapping row 1 only
        // dismisses, tapping row 2 calls the listener with 2 and then dismisses.
        adapter.setOnItemClickListener((view, position) -> {
            if (finalTargetPosition != position) {
                onItemClickListener.onItemClick(view,position);
            }
            dismiss();
        });
        this.title = tvTitle;
        mTvSectionName.setText(title);
        // 移动到指定的item进行显示
        for (int i = 0; i < courseSectionList.size(); i++) {
            if (courseSectionList.get(i).getVideo() != null && courseSectionList.get(i).getVideo().getVideoId() != null && courseSectionList.get(i).getVideo().getVideoId().equals(currentVideoId)) {
                scrollToSection(mLinearLayoutManager, i);
                break;
            }
        }

    }

    /**
     * Puts the item at position at the top edge with offset 0, then lays the list out from its end.
     */
    private static void scrollToSection(LinearLayoutManager mLinearLayoutManager, int position) {
        // 移动到指定的item进行显示
        mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
        // 堆积起来
        mLinearLayoutManager.setStackFromEnd(true);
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
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet()
                ;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_section_layout);
    }

}
