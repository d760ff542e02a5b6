/*
 * Shows two lines for treeview Nodes: a parent line and a child line, each with a title, an expand
 * icon and a checkbox. Callers set titles and expand state through setTvParentTitle and
 * setTvChildTitle, choose each checkbox's mode with the visibility setters, and attach their own
 * click listeners to each line and each checkbox. The view keeps no state beyond its bound
 * children, and showing the child line always goes through setTvChildTitle, so it needs a title.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.treeview.Node;

public class StickView extends ConstraintLayout {

    @BindView(R.id.iv_up_down_first)
    ImageView ivUpDownFirst;
    @BindView(R.id.iv_parent_check)
    ImageView ivParentCheck;
    @BindView(R.id.tv_parent_title)
    TextView tvParentTitle;
    @BindView(R.id.view_line_first)
    View viewLine;
    @BindView(R.id.con_first_parent)
    ConstraintLayout conParent;
    @BindView(R.id.con_second_root)
    ConstraintLayout mSecondRoot;
    @BindView(R.id.iv_child_check)
    ImageView ivChildCheck;
    @BindView(R.id.iv_up_down_second)
    ImageView ivUpDownSecond;
    @BindView(R.id.tv_child_title)
    TextView tvChildTitle;


    public StickView(Context context) {
        super(context);
        initView(context);
    }

    public StickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_stick_layout, this));
    }

    /**
     * @param mode  true 可选择， false ,不可选择但要显示
     * @param view
     * @param click 选择的状态未定与true  未选择 false
     */
    private void setCheckState(boolean mode, ImageView view, boolean click) {
        // In selectable mode the selector drawable shows checked or unchecked through the selected
        // state; in display-only mode a fixed icon replaces it and the selected state is left
        // untouched.
        view.setClickable(mode);
        if (mode) {
            view.setImageResource(R.drawable.selector_blue_checked);
            view.setSelected(click);
        } else {
            view.setImageResource(R.mipmap.ic_agree_clickable);
        }
    }



    public String getParentName() {
        // Reads back whatever text setTvParentTitle last set.
        return tvParentTitle.getText().toString();
    }

    /**
     * @param visible  复选框是否显示
     * @param clicable 复选框是否可点击
     * @param click    复选框的点击状态
     */
    public void setChildCheckVisibility(boolean visible, boolean clicable, boolean click) {
        // Example: (true, false, x) shows the box with the fixed icon and ignores x; (true, true,
        // true) shows it selected; visible false hides it and ignores the other two.
        if (visible) {
            ivChildCheck.setVisibility(VISIBLE);
            setCheckState(clicable, ivChildCheck, click);
        } else {
            ivChildCheck.setVisibility(GONE);
        }

    }

    public void setChildClick(OnClickListener onClickListener) {
        // The listener goes on the whole child line container, separate from the child checkbox
        // listener.
        mSecondRoot.setOnClickListener(onClickListener);
    }

    public void setChildViewVisibility(boolean visible, Node node) {
        if (visible) {
            // Passes the node's name and expand flag to setTvChildTitle; node is read only when
            // visible is true, so it may be null otherwise.
            setTvChildTitle(node.getName(), node.isExpand());
        } else {
            mSecondRoot.setVisibility(GONE);
        }

    }

    public void setIvChildCheck(boolean selected) {
        // Only the selected state changes; the drawable chosen by setCheckState decides how it
        // looks.
        ivChildCheck.setSelected(selected);
    }

    public void setIvParentCheck(boolean selected) {
        ivParentCheck.setSelected(selected);
    }

    public void setOnChildCheckClick(OnClickListener onClickListener) {
        // setOnClickListener makes a view clickable again, so a listener attached after a
        // display-only setCheckState re-enables taps on the box.
        ivChildCheck.setOnClickListener(onClickListener);
    }

    public void setOnParentCheckClick(OnClickListener onClickListener) {
        ivParentCheck.setOnClickListener(onClickListener);
    }

    /**
     * @param visible  复选框是否显示
     * @param clicable 复选框是否可点击
     * @param click    复选框的点击状态
     */
    public void setParentCheckVisibility(boolean visible, boolean clicable, boolean click) {
        if (visible) {
            ivParentCheck.setVisibility(VISIBLE);
            setCheckState(clicable, ivParentCheck, click);
        } else {
            ivParentCheck.setVisibility(GONE);
        }

    }

    public void setParentClick(OnClickListener onClickListener) {
        // A clickable checkbox consumes its own taps, so taps on it reach this line listener only
        // while the box is not clickable.
        conParent.setOnClickListener(onClickListener);
    }

    public void setTvChildTitle(String title, boolean isExpanded) {
        tvChildTitle.setText(title);
        // This also shows the child line, so setChildViewVisibility with true makes the child
        // row visible.
        mSecondRoot.setVisibility(VISIBLE);
        // Expanded shows the minus icon and collapsed the plus icon, the same pair the parent line
        // uses.
        ivUpDownSecond.setImageResource(isExpanded ? R.mipmap.ic_minus_step : R.mipmap.ic_plus_step);
    }

    public void setTvParentTitle(String title, boolean isExpanded) {
        tvParentTitle.setText(title);
        ivUpDownFirst.setImageResource(isExpanded ? R.mipmap.ic_minus_step : R.mipmap.ic_plus_step);
    }

}
