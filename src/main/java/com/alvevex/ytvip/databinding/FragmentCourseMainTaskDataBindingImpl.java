package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class FragmentCourseMainTaskDataBindingImpl extends FragmentCourseMainTaskDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_course_main_component_exchange", "include_course_main_component_task_data_item"},
            new int[] {1, 2},
            new int[] {com.alvevex.ytvip.R.layout.include_course_main_component_exchange,
                com.alvevex.ytvip.R.layout.include_course_main_component_task_data_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_chart, 3);
        sViewsWithIds.put(R.id.rb_day, 4);
        sViewsWithIds.put(R.id.rb_month, 5);
        sViewsWithIds.put(R.id.rb_week, 6);
        sViewsWithIds.put(R.id.rcv_content, 7);
        sViewsWithIds.put(R.id.rcv_daixue_content, 8);
        sViewsWithIds.put(R.id.rg_chart, 9);
        sViewsWithIds.put(R.id.tv_daixue_statistics_tips, 10);
        sViewsWithIds.put(R.id.tv_expand_date_daixue, 11);
        sViewsWithIds.put(R.id.tv_expand_date_question, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCourseMainTaskDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCourseMainTaskDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (com.alvevex.ytvip.databinding.IncludeCourseMainComponentExchangeBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding) bindings[2]
            );
        setContainedBinding(this.title);
        setContainedBinding(this.word);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        word.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (word.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (178 == variableId) {
            setTaskData((com.alvevex.ytvip.bean.course2024.TaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskData(@Nullable com.alvevex.ytvip.bean.course2024.TaskData TaskData) {
        this.mTaskData = TaskData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        word.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.alvevex.ytvip.databinding.IncludeCourseMainComponentExchangeBinding) object, fieldId);
            case 1 :
                return onChangeWord((com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.alvevex.ytvip.databinding.IncludeCourseMainComponentExchangeBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWord(com.alvevex.ytvip.databinding.IncludeCourseMainComponentTaskDataItemBinding Word, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.TaskData taskData = mTaskData;
        com.alvevex.ytvip.bean.course2024.TaskData.VocabStat taskDataVocabStatistics = null;
        java.lang.String taskDataVocabStatisticsLearnedCnt = null;
        java.lang.Integer taskDataVocabStatisticsProgressInt = null;

        if ((dirtyFlags & 0xcL) != 0) {



                if (taskData != null) {
                    // read taskData.vocabStatistics
                    taskDataVocabStatistics = taskData.getVocabStatistics();
                }


                if (taskDataVocabStatistics != null) {
                    // read taskData.vocabStatistics.learnedCnt
                    taskDataVocabStatisticsLearnedCnt = taskDataVocabStatistics.getLearnedCnt();
                    // read taskData.vocabStatistics.progressInt
                    taskDataVocabStatisticsProgressInt = taskDataVocabStatistics.getProgressInt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.word.setDesc("\u5df2\u5b66\u5355\u8bcd");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.word.setPercent(taskDataVocabStatisticsProgressInt);
            this.word.setValue(taskDataVocabStatisticsLearnedCnt);
        }
        executeBindingsOn(title);
        executeBindingsOn(word);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): word
        flag 2 (0x4L): taskData
        flag 3 (0x8L): null
    flag mapping end*/
}
