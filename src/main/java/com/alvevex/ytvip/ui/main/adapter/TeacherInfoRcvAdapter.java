/*
 * Shows a short row of teacher avatars with names, where the last slot becomes a "total N" tile
 * when there are more teachers than slots. listType "1" with displayMode 1 gives 2 slots, listType
 * "1" with any other mode gives 3, and every other case gives 4. getItemCount applies these caps
 * and bindTeacher picks the summary slot by the same limits, so the two must be changed together.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TeacherInfoBean;

import java.util.List;

public class TeacherInfoRcvAdapter extends RecyclerView.Adapter<TeacherInfoRcvAdapter.ViewHolder> {

    private List<TeacherInfoBean> teachers;
    /**
     * Only the value "1" changes behaviour; null or any other value uses the four-slot layout.
     */
    private String listType;
    private Context context;
    //1 N+1
    private int displayMode=-1;
    public TeacherInfoRcvAdapter(List<TeacherInfoBean> teachers) {
        this.teachers = teachers;
    }

    public TeacherInfoRcvAdapter(List<TeacherInfoBean> teachers,String listType,int displayMode){
        this.teachers=teachers;
        this.listType=listType;
        this.displayMode=displayMode;
    }

    @Override
    public int getItemCount() {
        if(!TextUtils.isEmpty(listType)&&listType.equals("1")){//数据老师比较多的情况
            // For example, 5 teachers with listType "1" and displayMode 1 give 2 rows, and the
            // second becomes the 共5位 tile.
            return displayMode==1?Math.min(teachers.size(),2):Math.min(teachers.size(),3);
        }
        return Math.min(teachers.size(), 4);
    }

    /**
     * Only swaps the list reference; no notify call is made here.
     */
    public void updateData(List<TeacherInfoBean> teachers) {
        this.teachers = teachers;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindTeacher(teachers.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is cached from the first parent and reused by every holder for inflating and
        // image loading.
        if (context == null) {
            context = parent.getContext();
        }
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teacher_info, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_profile)
        ImageView mIvProfile;
        @BindView(R.id.tv_name)
        TextView mTvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * The slot is found with teachers.indexOf(teacher), not the adapter position, so it
         * matches the first equal element in the list.
         */
        void bindTeacher(TeacherInfoBean teacher) {
            if(!TextUtils.isEmpty(listType)&&listType.equals("1")){//数据老师比较多的情况
                if(displayMode==1){//展示12一个+1人数
                    //超过2个的数据去绘制N+1
                    if(teachers.size()>2&&teachers.indexOf(teacher)==1){//第二个1 展示N+1
                        mTvName.setText("共" + teachers.size() + "位");
                        mIvProfile.setImageResource(R.mipmap.ic_main_user_more);
                    }else{
                        mTvName.setText(teacher.getName());
                        ImageLoaderUtils.displayRound(context, mIvProfile, teacher.getImage(), R.mipmap.ic_teacher_default);
                    }

                }else{
                    // With 4 teachers, 3 rows show and the row at index 2 becomes the 共4位 tile.
                    if(teachers.size()>3&&teachers.indexOf(teacher)==2){//第三个2 展示N+1
                        mTvName.setText("共" + teachers.size() + "位");
                        mIvProfile.setImageResource(R.mipmap.ic_main_user_more);
                    }else{
                        mTvName.setText(teacher.getName());
                        ImageLoaderUtils.displayRound(context, mIvProfile, teacher.getImage(), R.mipmap.ic_teacher_default);
                    }
                }
            }else{
                // Like the other modes, the fourth slot becomes the summary tile only when there
                // are more teachers than slots.
                if (teachers.size() > 4 && teachers.indexOf(teacher) == 3) {
                    mTvName.setText("共" + teachers.size() + "位");
                    mIvProfile.setImageResource(R.mipmap.ic_main_user_more);
                } else {
                    // A null teacher or an empty name shows an empty string.
                    mTvName.setText(teacher != null && !TextUtils.isEmpty(teacher.getName()) ? teacher.getName() : "");
                    ImageLoaderUtils.displayRound(context, mIvProfile, teacher.getImage(), R.mipmap.ic_teacher_default);
                }
            }

        }
    }
}
