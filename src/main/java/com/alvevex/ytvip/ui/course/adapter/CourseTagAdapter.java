package com.alvevex.ytvip.ui.course.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.ytvip.R;

import java.util.List;

/**
 * Shows a feature tag as text in item_course_tag.
 */
public class CourseTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CourseTagAdapter(@Nullable List<String> data) {
        super(R.layout.item_course_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String content) {
        // Empty strings clear the text, so a recycled view does not keep what it showed before.
        if (!TextUtils.isEmpty(content))
            helper.setText(R.id.tv_content, content);
        else
            helper.setText(R.id.tv_content, "");
    }
}
