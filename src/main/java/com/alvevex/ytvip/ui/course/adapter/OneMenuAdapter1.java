/*
 * Binds a one-level menu list of navigation entries, each showing its name. A selected entry gets
 * a tinted background, theme text and a visible indicator; any other gets a white background,
 * title text and a hidden indicator. Both branches set all three properties, so a recycled row
 * never keeps the styling of its previous entry.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.graphics.Color;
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

import java.util.List;

public class OneMenuAdapter1 extends BaseQuickAdapter<CourseNavBean.NavsBean, BaseViewHolder> {

    public OneMenuAdapter1(@Nullable List<CourseNavBean.NavsBean> data) {
        super(R.layout.item_one_menu, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CourseNavBean.NavsBean item) {
        helper.setText(R.id.tv_content, item.getName());

        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView select = helper.getView(R.id.iv_select);
        if (item.isSelect()) {
            tvContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_theme_trans_6));
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
            select.setVisibility(View.VISIBLE);
        } else {
            tvContent.setBackgroundColor(Color.parseColor("#ffffff"));
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
            select.setVisibility(View.GONE);
        }

    }


}
