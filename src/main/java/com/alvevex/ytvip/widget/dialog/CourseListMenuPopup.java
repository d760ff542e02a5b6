/*
 * Shows a two-level menu popup: one list of top-level nav entries and a second list with the
 * children of whichever entry is selected. Both adapters read the popup's shared selectedMenu and
 * selectedSubmenu fields. Tapping a top entry replaces selectedMenu and posts a refresh of both
 * lists, so the child list re-reads its count and rows from the new entry. Tapping a child records
 * it, dismisses the popup and hands the parent and child to the callback. Rows are matched to the
 * selection by object identity, not by equals.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseNavBean;
import com.alvevex.ytvip.utils.ICallBack2;

import java.util.List;

/**
 * 两级菜单
 */
public class CourseListMenuPopup extends BasePopupWindow {

    @BindView(R.id.rcv_menu)
    RecyclerView mRcvMenu;
    @BindView(R.id.rcv_submenu)
    RecyclerView mRcvSubmenu;
    @BindView(R.id.popup_anim_root)
    LinearLayout mPopupAnimRoot;
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;

    /**
     * Selection state shared by both adapters; selectedMenu decides which children the second list
     * shows, so it must be non-null from construction on.
     */
    private List<CourseNavBean.NavsBean> menuItems;
    private CourseNavBean.NavsBean selectedMenu;
    private CourseNavBean.NavsBean.ChildrenBean selectedSubmenu;
    private ICallBack2<CourseNavBean.NavsBean, CourseNavBean.NavsBean.ChildrenBean> callback;

    /**
     * Tied to the looper of the thread that builds the popup; onClick posts the list refresh
     * through it instead of running it inside the click callback.
     */
    private Handler handler = new Handler();

    public CourseListMenuPopup(Activity context, List<CourseNavBean.NavsBean> menuItems, CourseNavBean.NavsBean selectedMenu, CourseNavBean.NavsBean.ChildrenBean selectedSubMenu, ICallBack2<CourseNavBean.NavsBean, CourseNavBean.NavsBean.ChildrenBean> callback) {
        super(context);
        this.menuItems = menuItems;
        this.selectedMenu = selectedMenu;
        this.selectedSubmenu = selectedSubMenu;
        this.callback = callback;

        // The RecyclerViews are used right after super(context), so they must already be bound by
        // the time the base constructor returns.
        mRcvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvMenu.setAdapter(new MenuAdapter());

        mRcvSubmenu.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvSubmenu.setAdapter(new SubMenuAdapter());

        mRcvMenu.scrollToPosition(menuItems.indexOf(selectedMenu));
        // Reads selectedMenu's children directly, so a null selectedMenu fails here before the
        // popup is shown.
        mRcvSubmenu.scrollToPosition(selectedMenu.getChildren().indexOf(selectedSubMenu));
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View initAnimaView() {
        return mAnimaView;
    }

    @Override
    protected Animation initShowAnimation() {
        return getShowAnimation();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_course_list_menu);
    }

    /**
     * Lists menuItems in order; the row whose item is the same object as selectedMenu gets the
     * theme text color, a white background and the visible corner marker.
     */
    protected class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_menu, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(menuItems.get(position));
        }

        @Override
        public int getItemCount() {
            return menuItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.tv_content)
            TextView mTvContent;
            @BindView(R.id.view_corner)
            View mViewCorner;

            private CourseNavBean.NavsBean menu;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                mTvContent.setOnClickListener(this);
            }

            /**
             * Both lists are redrawn: the top one to move the highlight, the child one because its
             * getItemCount and onBindViewHolder read the children of the newly selected entry.
             */
            private void refreshAll() {
                MenuAdapter.this.notifyDataSetChanged();
                CourseListMenuPopup.this.mRcvSubmenu.getAdapter().notifyDataSetChanged();
            }

            protected void bind(CourseNavBean.NavsBean menu) {
                this.menu = menu;
                mTvContent.setText(menu.getName());

                // Identity check: an entry equal to selectedMenu but a different object is drawn
                // as unselected.
                boolean selected = menu == CourseListMenuPopup.this.selectedMenu;

                mTvContent.setTextColor(getContext().getResources().getColor(selected ? R.color.color_theme : R.color.color_title));
                mTvContent.setBackgroundColor(getContext().getResources().getColor(selected ? R.color.white : R.color.transparent));
                mViewCorner.setVisibility(selected ? View.VISIBLE : View.GONE);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 位置改变，刷新一级菜单和二级菜单
                CourseListMenuPopup.this.selectedMenu = this.menu;
                // Only the selection changes here; the redraw happens when the posted refreshAll
                // runs.
                handler.post(() -> refreshAll());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }

    /**
     * Lists the children of the current selectedMenu; since count and rows are read live,
     * selectedMenu may only change together with a notifyDataSetChanged, as refreshAll does.
     */
    protected class SubMenuAdapter extends RecyclerView.Adapter<SubMenuAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_submenu, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(selectedMenu.getChildren().get(position));
            // The divider is hidden on row 0 only, so lines fall between rows; with three
            // children, rows 1 and 2 show one.
            holder.mRuleLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return selectedMenu.getChildren().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.rule_line)
            View mRuleLine;
            @BindView(R.id.tv_content)
            TextView mTvContent;

            private CourseNavBean.NavsBean.ChildrenBean child;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                mTvContent.setOnClickListener(this);
            }

            protected void bind(CourseNavBean.NavsBean.ChildrenBean child) {
                this.child = child;
                mTvContent.setText(child.getName());

                // Only the text color marks the selection; a child from another parent never
                // matches, so after switching parents no child is highlighted unless the same
                // object appears there.
                boolean selected = child == CourseListMenuPopup.this.selectedSubmenu;
                mTvContent.setTextColor(getContext().getResources().getColor(selected ? R.color.color_theme : R.color.color_text));
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                selectedSubmenu = child;
                // 点击回调该菜单
                dismiss();
                // The parent passed is whatever selectedMenu is now, which is the entry whose
                // children were last shown.
                callback.todo(selectedMenu, selectedSubmenu);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
    }
}
