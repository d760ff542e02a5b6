/*
 * Feeds recommended schools to a banner, one school per page. onCreateHolder inflates a page and
 * keeps the parent's context in the holder. onBindView hands each school to ViewHolder.bind, which
 * fills the title, the full-time tag, the image, the evaluation and follower line, and a
 * horizontal list of tag strings.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TargetSchoolBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 推荐院校Adapter
 */

public class TargetSchoolAdapter extends BannerAdapter<TargetSchoolBean.School, TargetSchoolAdapter.ViewHolder> {

    public TargetSchoolAdapter(List<TargetSchoolBean.School> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(ViewHolder holder, TargetSchoolBean.School data, int position, int size) {
        holder.bind(data);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The context is kept in the holder for image loading and for building the nested tag
        // list's layout manager.
        return new ViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_target_school, parent, false));
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        private ShapeableImageView avatar;
        private TextView title;
        private RecyclerView tagList;
        private TextView others;
        private TextView tag;
        private Context context;

        public ViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            this.context = context;
            avatar = itemView.findViewById(R.id.iv_avatar);
            title = itemView.findViewById(R.id.tv_title);
            tagList = itemView.findViewById(R.id.rcv_tags);
            others = itemView.findViewById(R.id.tv_others);
            tag =itemView.findViewById(R.id.tv_tag);
        }

        protected void bind(TargetSchoolBean.School school) {
            title.setText(school.getName());
            // is_full_time of 1 shows the full-time label; any other value shows the part-time
            // label.
            tag.setText(school.getIs_full_time()==1?"全日制":"非全日制");
            ImageLoaderUtils.display(context,avatar,school.getImage());
            others.setText(String.format("学科评估：%s    关注人数：%d",school.getState(),school.getUser_focus()));
            // The nested adapter and horizontal layout manager are created only on a holder's
            // first bind. Later binds of a reused holder only swap the tag list through
            // setNewData.
            if(tagList.getAdapter()==null){
                tagList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                tagList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_school_tag,school.getTag()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, String targetSchoolBean) {
                        holder.setText(R.id.tv_content,targetSchoolBean);
                    }
                });
            }else{
                ((BaseQuickAdapter)tagList.getAdapter()).setNewData(school.getTag());
            }

        }
    }
}
