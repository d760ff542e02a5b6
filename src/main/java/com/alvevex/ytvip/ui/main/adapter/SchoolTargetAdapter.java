/*
 * Shows target schools with BaseQuickAdapter, one card per TargetSchoolBean.School. Each card gets
 * the school's name, a full-time tag, the logo, up to two tags in a horizontal nested list, a
 * styled summary line and a four-column grid of SchoolInfo entries. Both nested RecyclerViews get
 * their adapter on the first convert of a card view; when that view is reused, only their data is
 * swapped through setNewInstance. Tapping a grid entry starts an applet from that entry's mini app
 * id and link.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TargetSchoolBean;
import com.alvevex.ytvip.ftapi.FinClipInitial;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.List;
import java.util.Objects;

public class SchoolTargetAdapter extends BaseQuickAdapter<TargetSchoolBean.School, BaseViewHolder> {

    public SchoolTargetAdapter(@Nullable List<TargetSchoolBean.School> data) {
        // The card layout is chosen once, from the initial list size: more than one school uses
        // item_schools_target, and one or zero uses the single-school layout. Later data changes
        // keep that choice. A null list throws NullPointerException from requireNonNull.
        super(Objects.requireNonNull(data).size()>1 ? R.layout.item_schools_target : R.layout.item_schools_target_only_one, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TargetSchoolBean.School item) {
        helper.setText(R.id.tv_school_name, item.getName());
        // is_full_time equal to 1 shows the full-time label; any other value shows the part-time
        // label.
        helper.setText(R.id.tv_tag, item.getIs_full_time()==1 ?"全日制":"非全日制");
        ImageLoaderUtils.displayWithoutPlaceholder(getContext(), (ImageView) helper.getView(R.id.iv_school_logo), item.getImage());

        RecyclerView rcvTag = helper.getView(R.id.rcv_tags);

        //RecyclerView 复用设置tags

        Log.d("ddddatas",GsonUtils.toJson(item.getTag()));

        // Only the first two tags are shown; subList returns a view backed by the school's own
        // list rather than a copy.
        List<String> tags =item.getTag();
        if(tags.size()>2){
             tags = tags.subList(0, 2);
        }

        // An existing adapter marks a card view that was configured before. The layout manager and
        // adapter are therefore set only once, and a reused view just receives the new tags.
        if (rcvTag.getAdapter() == null) {
            rcvTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rcvTag.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_school_tag, tags) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_content, item);
                }
            });

        } else {
            ((BaseQuickAdapter<String, BaseViewHolder>) rcvTag.getAdapter()).setNewInstance(tags);
        }

        // Builds one line: the evaluation label and state, four spaces, then the follower label
        // and count. Labels use color_text and values use color_title, each at 12 sp.
        SpanUtils.with((TextView) helper.getView(R.id.tv_others))
                .append("学科评估：")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_text))
                .setFontSize(12, true)
                .append(item.getState())
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_title))
                .setFontSize(12, true)
                .append("    ")
                .append("关注人数：")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_text))
                .setFontSize(12, true)
                .append(item.getUser_focus()+"")
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_title))
                .setFontSize(12, true)
                .create();


        RecyclerView rcvSchool = helper.getView(R.id.rcv_school);

        if (rcvSchool.getAdapter() == null) {
            rcvSchool.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // The decoration is added only when none exists, so reused card views do not stack
            // extra offsets.
            if (rcvSchool.getItemDecorationCount() == 0)
                rcvSchool.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Every cell outside the first column gets a 6 dp left gap, which matches
                        // the 4-column grid: positions 1, 2 and 3 are offset, and position 4
                        // starts a new row with no gap.
                        if (parent.getChildAdapterPosition(view) % 4 != 0)
                            outRect.left = DensityUtil.dpToPx(getContext(), 6.0F);
                    }
                });

            rcvSchool.setAdapter(new BaseQuickAdapter<TargetSchoolBean.School.SchoolInfo, BaseViewHolder>(R.layout.item_grid_school_major, item.getSchool_info()) {

                {
                    // The listener reads getData() at tap time, so after setNewInstance a tap uses
                    // the current school's entries. This lambda's item shadows the outer convert
                    // parameter.
                    setOnItemClickListener((adapter, view, position) -> {
                        TargetSchoolBean.School.SchoolInfo item = getData().get(position);
                        FinClipInitial.startApplet(getContext(),item.getMini_appid(), item.getLink());
                    });
                }

                @Override
                protected void convert(@NonNull BaseViewHolder helper, TargetSchoolBean.School.SchoolInfo item) {
                    helper.setText(R.id.tv_content, item.getName());
                }
            });

        } else {

            ((BaseQuickAdapter<TargetSchoolBean.School.SchoolInfo, BaseViewHolder>) rcvSchool.getAdapter()).setNewInstance(item.getSchool_info());
        }


    }
}
