/*
 * Full-window playback speed picker: a vertical list of eight fixed speeds, fastest first, with
 * the current speed passed to the adapter as selected. Choosing a row moves the selection, posts
 * the chosen SpeedBean on the RxBus under Event_Popup_Speed and closes the popup. Tapping the
 * click_to_dismiss area closes it without posting anything. ButterKnife.bind runs inside the
 * constructor, so the list can be set up right after it.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.baserx.RxBus;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.SpeedBean;
import com.alvevex.ytvip.ui.course.adapter.SpeedAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailSpeedPopup extends PopupWindow {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private SpeedAdapter speedAdapter;
    private Context context;

    @OnClick(R.id.click_to_dismiss)
    void clickDismiss() {
        dismiss();
    }

    public CourseDetailSpeedPopup(Context context , SpeedBean speedBean) {
        super(context);
        this.context = context;

        setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // Not focusable and not closed by outside touches, while still receiving touches. Since
        // the window fills the screen, it closes through a row choice or the click_to_dismiss
        // view.
        setFocusable(false);
        setOutsideTouchable(false);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        View mContentView = LayoutInflater.from(this.context).inflate(R.layout.popup_speed_layout, null,false);
        setContentView(mContentView);

        // Binds mRecyclerView and the clickDismiss handler, so it must come before mRecyclerView
        // is used below.
        ButterKnife.bind(this, mContentView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        final SpeedBean speedBean1 = new SpeedBean("0.5x", 0.5f);
        final SpeedBean speedBean2 = new SpeedBean("0.75x", 0.75f);
        final SpeedBean speedBean3 = new SpeedBean("1.0x", 1.0f);
        final SpeedBean speedBean4 = new SpeedBean("1.25x", 1.25f);
        final SpeedBean speedBean5 = new SpeedBean("1.5x", 1.5f);
        final SpeedBean speedBean6 = new SpeedBean("1.75x", 1.75f);
        final SpeedBean speedBean7 = new SpeedBean("2.0x", 2.0f);
        final SpeedBean speedBean8 = new SpeedBean("3.0x", 3.0f);


        final List<SpeedBean> speedList = new ArrayList<SpeedBean>();
        // Added in reverse order so the list reads from 3.0x at the top down to 0.5x at the
        // bottom.
        speedList.add(speedBean8);
        speedList.add(speedBean7);
        speedList.add(speedBean6);
        speedList.add(speedBean5);
        speedList.add(speedBean4);
        speedList.add(speedBean3);
        speedList.add(speedBean2);
        speedList.add(speedBean1);

        // The position is found through SpeedBean equality with the passed bean. A bean equal to
        // 1.0x gives 5, while a null or unlisted bean gives -1, which is passed to the adapter as
        // is.
        int pos = speedList.indexOf(speedBean);
        mRecyclerView.setLayoutManager(layoutManager);
        speedAdapter = new SpeedAdapter(context, speedList, R.layout.item_speed, pos);
        mRecyclerView.setAdapter(speedAdapter);
        speedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The selection is updated before posting and dismissing. speedList.get(position)
                // maps the row back to its bean; for example, position 1 posts the 2.0x bean.
                speedAdapter.setPosition(position);
                speedAdapter.notifyDataSetChanged();
                RxBus.getInstance().post(AppConstant.Event_Popup_Speed,speedList.get(position));
                dismiss();
            }
        });
    }
}
