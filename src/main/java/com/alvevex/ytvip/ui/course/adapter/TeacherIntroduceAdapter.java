/*
 * Inflates teacher introduction rows for a RecyclerView, with the row count taken from the teacher
 * list and a callback that receives a teacher when a row holder handles a click.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.List;

public class TeacherIntroduceAdapter extends RecyclerView.Adapter<TeacherIntroduceAdapter.ViewHolder>{
    private Context context;
    private List<TeacherInfoBean> teachers;
    /**
     * Called with the holder's teacher on click and without a null check, so it must be non-null
     * whenever clicks reach a holder.
     */
    private ICallBack1<TeacherInfoBean> callback;

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TeacherInfoBean teacher;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
        protected void bindTeacher(TeacherInfoBean teacher) {

        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            callback.todo(teacher);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public TeacherIntroduceAdapter(@NonNull Context context, List<TeacherInfoBean> teachers, ICallBack1<TeacherInfoBean> callback) {
        this.context = context;
        this.teachers = teachers;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return teachers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for layout params but not attached to it, as
        // RecyclerView requires.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teacher_introduce, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherIntroduceAdapter.ViewHolder holder, int position) {

    }
}
