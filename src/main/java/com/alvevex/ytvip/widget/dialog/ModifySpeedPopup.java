/*
 * Offers a fixed list of eight playback speeds, from 3.0x down to 0.5x, and reports the choice.
 * The static PLAY_MODE chooses between portrait and landscape layouts for the row item in the
 * constructor and for the popup body in onCreatePopupView. Set it before building the popup and
 * leave it unchanged until building is done. A tap marks the chosen row, posts its SpeedBean on
 * RxBus under AppConstant.Event_Popup_Speed, and closes the popup.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.SpeedBean;
import com.alvevex.ytvip.ui.course.adapter.SpeedAdapter;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能 修改播放速度
 */

public class ModifySpeedPopup extends BasePopupWindow {
    @BindView(R.id.click_to_dismiss)
    ConstraintLayout mClickToDismiss;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private SpeedAdapter adapter;
    private int layoutRes;
    /**
     * Shared by every instance and PORTRAIT by default; any other value selects the landscape
     * layouts.
     */
    public static ScreenDirection PLAY_MODE = ScreenDirection.PORTRAIT;

    public ModifySpeedPopup(Activity context, SpeedBean bean, int width, int height) {
        super(context, width, height);
        setPopupWindowFullScreen(true);
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        final List<SpeedBean> list = new ArrayList<>();


        // Rows run fastest first, so position 0 is 3.0x and position 5 is 1.0x. The click handler
        // maps a position back through this same list.
        list.add(new SpeedBean("3.0x", 3.0f));
        list.add(new SpeedBean("2.0x", 2.0f));
        list.add(new SpeedBean("1.75x", 1.75f));
        list.add(new SpeedBean("1.5x", 1.5f));
        list.add(new SpeedBean("1.25x", 1.25f));
        list.add(new SpeedBean("1.0x", 1.0f));
        list.add(new SpeedBean("0.75x", 0.75f));
        list.add(new SpeedBean("0.5x", 0.5f));

        // Depends on how SpeedBean defines equality. A bean that matches no entry gives -1, and
        // the adapter receives -1 as the current index.
        final int currentIndex = list.indexOf(bean);


        mRecyclerView.setLayoutManager(manager);

        if (ScreenDirection.PORTRAIT == PLAY_MODE) {
            layoutRes = R.layout.item_speed;
        } else {
            layoutRes = R.layout.item_speed_land;
        }


        adapter = new SpeedAdapter(context, list, layoutRes, currentIndex);

        mRecyclerView.setAdapter(adapter);

        // Example: tapping position 3 marks row 3 in the adapter, redraws the list, posts the 1.5x
        // bean and then dismisses.
        adapter.setOnItemClickListener((view, position) -> {
            adapter.setPosition(position);
            adapter.notifyDataSetChanged();
            RxBus.getInstance().post(AppConstant.Event_Popup_Speed, list.get(position));
            dismiss();
        });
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
        // Reads PLAY_MODE again, separately from the constructor. The portrait layout must contain
        // an fl_content FrameLayout, because the cast and the height change assume it is there.
        if (ScreenDirection.PORTRAIT == PLAY_MODE) {
            View popupById = createPopupById(R.layout.popup_speed_layout);
            FrameLayout mContainer = (FrameLayout) popupById.findViewById(R.id.fl_content);
            // Portrait only: the content frame takes its height from
            // TorlevoScreenUtils.getHeight16_9(); landscape uses its layout as it is.
            mContainer.getLayoutParams().height = TorlevoScreenUtils.getHeight16_9();
            return popupById;
        } else {
            return createPopupById(R.layout.popup_speed_land_layout);
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
