/*
 * Shows a horizontally scrolling row of pill-shaped text labels, where one label at a time is
 * drawn as selected, and reports clicks by index. Every constructor builds one horizontal
 * LinearLayout as the scroll view's only child. addItem appends labels to it, onClick restyles all
 * of them, and reset empties it. The selectedIndex field is the running counter that gives each
 * label its Integer tag, so tags run 0, 1, 2 in the order labels are added until reset.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.DensityUtil;

public class TeacherListView extends HorizontalScrollView implements View.OnClickListener {
    /**
     * This is the next tag to hand out, not the clicked label. Only addItem increments it and only
     * reset sets it back to zero.
     */
    private int selectedIndex = 0;
    /**
     * HorizontalScrollView accepts only one direct child, so every label goes into this layout
     * instead.
     */
    private LinearLayout container=null ;
    private OnTeacherChangerListener changeListener ;

    public TeacherListView(Context context) {
        super(context);
        initContainer();
    }

    public TeacherListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContainer();
    }

    public TeacherListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContainer();
    }

    public TeacherListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContainer();
    }

    private void initContainer(){
        container = new LinearLayout(getContext());
        container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(container);
    }

    public void addItem(String title){

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        // Only the first label gets a 16dp left inset. Later labels start flush and are spaced by
        // the previous label's 12dp right margin, with 16.5dp above and below each label.
        params.setMargins(DensityUtil.dpToPx(getContext(),container.getChildCount()==0?16f:0f)
                ,DensityUtil.dpToPx(getContext(),16.5f)
                ,DensityUtil.dpToPx(getContext(),12f)
                ,DensityUtil.dpToPx(getContext(),16.5f));

        TextView txt = new TextView(getContext());
        txt.setLayoutParams(params);
        txt.setText(title);
        txt.setPadding(DensityUtil.dpToPx(getContext(),16f)
                ,DensityUtil.dpToPx(getContext(),3.5f)
                ,DensityUtil.dpToPx(getContext(),16f)
                ,DensityUtil.dpToPx(getContext(),3.5f));

        // The label added while the counter is 0 starts out selected, which is the first one after
        // construction or reset. Every later label starts in the normal style.
        if(selectedIndex==0){
            txt.setBackground(getContext().getResources().getDrawable(R.drawable.course_teacher_selected_bg));
            txt.setTextColor(getContext().getResources().getColor(R.color.white));
        }else{
            txt.setBackground(getContext().getResources().getDrawable(R.drawable.course_teacher_normal_bg));
            txt.setTextColor(getContext().getResources().getColor(R.color.color_title));
        }
        // The post-increment tags the label with the current count, so the third label added gets
        // tag 2.
        txt.setTag(selectedIndex++);
        container.addView(txt);
        txt.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every child comes from addItem, so its tag is an Integer that can be unboxed here.
        int tag =  (int)v.getTag();
        int childCount = container.getChildCount();
        TextView txt = null;
        // The loop walks all labels so the clicked one takes the selected style and any previously
        // selected label reverts to normal.
        for(int i=0;i<childCount;i++){
            txt = (TextView) container.getChildAt(i);
            int tmp_tag = (int) txt.getTag();
            if(tmp_tag ==tag){
                txt.setBackground(getContext().getResources().getDrawable(R.drawable.course_teacher_selected_bg));
                txt.setTextColor(getContext().getResources().getColor(R.color.white));
            }else{
                txt.setBackground(getContext().getResources().getDrawable(R.drawable.course_teacher_normal_bg));
                txt.setTextColor(getContext().getResources().getColor(R.color.color_title));
            }
        }
        // The listener receives the tag, which equals the label's position among those added since
        // the last reset.
        if(changeListener!=null){
            changeListener.onTeacherChange(tag);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void reset() {
        // Resetting the counter and clearing the views together keeps tags matching child
        // positions, and the next addItem again produces a selected first label.
        selectedIndex =0;
        container.removeAllViews();
    }

    public interface OnTeacherChangerListener{
        void onTeacherChange(int tag);
    }

    public void setOnTeacherChangerListener(OnTeacherChangerListener listener){
        this.changeListener = listener;
    }
}
