/*
 * Binds each second-level course-navigation child into one menu row. The row's look comes only
 * from the item's own isSelect flag: the background shape, the text colour and the check icon's
 * visibility all switch on it. A selection change therefore shows only after that flag changes and
 * the row is bound again.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseNavBean;

import java.util.HashMap;
import java.util.List;

public class TwoMenuAdapter extends BaseQuickAdapter<CourseNavBean.NavsBean.ChildrenBean, BaseViewHolder> {

    public HashMap<Integer, Boolean> isSelect = new HashMap<>();

    public TwoMenuAdapter(@Nullable List<CourseNavBean.NavsBean.ChildrenBean> data) {
        super(R.layout.item_two_menu, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseNavBean.NavsBean.ChildrenBean item) {
        helper.setText(R.id.tv_content_2, item.getName());

        TextView tv_content_2 = helper.getView(R.id.tv_content_2);
        ImageView iv_select_2 = helper.getView(R.id.iv_select_2);

        // The background and text colour switch together, giving the theme-tinted shape and theme
        // colour when selected and the white shape with title colour otherwise.
        tv_content_2.setBackground(ContextCompat.getDrawable(mContext, item.isSelect() ? R.drawable.shape_solid_theme_trans6_r2 : R.drawable.shape_solid_white_r2));
        tv_content_2.setTextColor(ContextCompat.getColor(mContext, item.isSelect() ? R.color.color_theme : R.color.color_title));

        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // selection toggles.
        iv_select_2.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
