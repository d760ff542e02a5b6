/*
 * Shows a course's notes, grouped by chapter and section, in a pull-to-refresh list. From it the
 * user can review every noted question, or one section's questions, in the exam screen, and can
 * enter a select mode to export chosen sections. The presenter fetches the list on each resume or
 * pull and calls back returnNoteList, which stores the data in noteBean and builds or refills the
 * adapter. The tv_right toggle sets the shared editing flag, changeViewState restyles the toggle,
 * and setSelectMode switches the adapter's checkboxes and swaps the footer for the selection bar.
 * Export turns the checked sections into a request map and sends it through the presenter, which
 * answers through returnExportResult.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.MyNoteBean;
import com.alvevex.ytvip.bean.NoteExportBean;
import com.alvevex.ytvip.ui.course.adapter.MyNoteRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.MyNoteContract;
import com.alvevex.ytvip.ui.course.model.MyNoteModel;
import com.alvevex.ytvip.ui.course.presenter.MyNotePresenter;
import com.alvevex.ytvip.ui.exercise.activity.PolExamActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The view side of the note contract; mPresenter, mModel, mContext and mRxManager come from
 * BaseAppActivity.
 */
public class MyNoteActivity extends BaseAppActivity<MyNotePresenter, MyNoteModel> implements MyNoteContract.View {

    /**
     * Intent extra keys written by startAction and read back in initView.
     */
    private static final String KEY_COURSE_ID = "arg_course_id";
    private static final String KEY_COURSE_NAME = "arg_course_name";
    private static final String KEY_COURSE_NUM = "arg_course_num";
    private static final String KEY_EXAM_SCENE = "arg_exam_scene";
    /**
     * Created on the first returnNoteList and reused afterwards, so it is null until the first
     * list arrives; the click and reset paths check for that.
     */
    private MyNoteRcvAdapter adapter;
    /**
     * The last list returned by the presenter; setCount and getExportList read it, so they depend
     * on a list having arrived.
     */
    MyNoteBean noteBean;
    /**
     * Empty-state view, inflated on the first empty result and kept for later empty results.
     */
    private View emptyView;
    private String courseId, courseName, courseNum;
    /**
     * Defaults to 0 when the extra is missing; only the value 1 shows the add-mistake button, and
     * every value is passed on to the exam screen.
     */
    private int examScene;

    /**
     * Packs the four arguments into extras under the KEY_ constants and starts this screen from
     * the given context.
     */
    public static void startAction(Context context,String courseId,String courseName,String courseNum,int examScene){
        Intent intent = new Intent(context,MyNoteActivity.class);
        intent.putExtra(KEY_EXAM_SCENE, examScene);
        intent.putExtra(KEY_COURSE_ID, courseId);
        intent.putExtra(KEY_COURSE_NAME,courseName);
        intent.putExtra(KEY_COURSE_NUM,courseNum);
        context.startActivity(intent);
    }

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_header)
    TextView mTvHeader;
    @BindView(R.id.tv_add_mistake)
    TextView mTvAddMistake;
    @BindView(R.id.tv_review_all)
    TextView mTvReviewAll;
    @BindView(R.id.lin_footer)
    LinearLayout mLinFooter;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.tv_check_all)
    TextView tv_check_all;
    @BindView(R.id.tv_one_key_export)
    TextView tv_one_key_export;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * True while the user is in export-select mode; the tv_right click flips it, resetCheckState
     * clears it, and changeViewState and returnNoteList read it to choose which controls to show.
     */
    boolean editing = false;


    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so request results come back through
        // returnNoteList and returnExportResult.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        // A missing string extra comes back as null, and courseId is then used for every list
        // request.
        courseId = getIntent().getStringExtra(KEY_COURSE_ID);
        courseName = getIntent().getStringExtra(KEY_COURSE_NAME);
        courseNum = getIntent().getStringExtra(KEY_COURSE_NUM);
        examScene = getIntent().getIntExtra(KEY_EXAM_SCENE, 0);

        // reqNoteList takes no page argument, so load-more is off and a pull only refetches the
        // whole list.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this::refreshNoteList);
        tv_back.setOnClickListener(this::onBackClick);
    }

    @SensorsDataInstrumented
    private void onBackClick(final View view) {
        onBackPressed();
        // Analytics click tracking runs after the back handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Posts the value 1 on the RxManager bus under EVENT_BACK_POLITICS_BRUSH; the empty-state
     * action button calls this.
     */
    private void notifyBackPoliticsBrush() {
        mRxManager.post(AppConstant.EVENT_BACK_POLITICS_BRUSH, 1);
    }


    /**
     * The layout argument is unused; the spinner is stopped later in returnNoteList, when the data
     * arrives.
     */
    private void refreshNoteList(RefreshLayout refreshLayout) {
        mPresenter.reqNoteList(courseId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_note;
    }

    /**
     * In select mode, a first back press only leaves select mode; the next back press closes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if(resetCheckState()){
            return;
        }
        super.onBackPressed();
    }

    /**
     * One handler serves the five buttons wired in the view binding, and every branch ends with
     * the analytics tracking call.
     */
    @OnClick({R.id.tv_add_mistake, R.id.tv_review_all, R.id.tv_check_all, R.id.tv_one_key_export,R.id.tv_right})
    @RequiresApi(api = Build.VERSION_CODES.N)
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_mistake:
                PolExamCollectionAdditionActivity.startAction(mContext,courseId);
                break;
            case R.id.tv_review_all:
                // Gathers the questions of every section in every chapter, in adapter order, into
                // one list; if the list is empty, nothing is started.
                ArrayList<String> reviewList = new ArrayList<>();
                for (MyNoteBean.NoteChapterBean chapter : adapter._getData()) {
                    for (MyNoteBean.NoteChapterBean.NoteSection section : chapter.getSections()) {
                        reviewList.addAll(section.getQuestions());
                    }
                }
                if(!CollectionUtils.isEmpty(reviewList)){
                    PolExamActivity.startAction(mContext, examScene, "", reviewList,courseId,courseName,courseNum);
                }
                break;
            case R.id.tv_check_all:
                // adapter is null until the first list arrives, so a tap before then does nothing.
                if(adapter!=null){
                    adapter.checkAllOrNot();
                }
                break;
            case R.id.tv_one_key_export:
                // Leaves select mode first; the chapters entry is then built from whatever the
                // adapter reports as checked at that point.
                resetCheckState();
                // The request body holds job_type 2, the course id, and the per-chapter section
                // lists built by getExportList.
                HashMap<String,Object> map = new HashMap<>();
                map.put("job_type",2);
                map.put("mycourse",courseId);
                map.put("chapters",getExportList(noteBean.getChapters()));
                mPresenter.exportNoteList(map);
                break;
            case R.id.tv_right:
                // Entering select mode sets editing, gives tv_right its cancel look and shows the
                // selection bar; leaving does the reverse.
                if(!editing) {
                    editing=true;
                    changeViewState();
                    setSelectMode(true);
                } else {
                    editing=false;
                    changeViewState();
                    setSelectMode(false);
                    }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the list also updates after the user returns from another
        // screen.
        mPresenter.reqNoteList(courseId);
    }

    /**
     * Returns true only when the adapter exists and is in checking mode, after switching that mode
     * off; onBackPressed uses the result to decide whether to consume the back press.
     */
    public boolean resetCheckState(){
        if(adapter!=null && adapter.isChecking()){
            setSelectMode(false);
            editing=false;
            changeViewState();
            return true;
        }
        return false;
    }

    @Override
    public void returnExportResult() {
        // Only shows a centered toast saying the export is in progress.
        ToastUitl.showShortCenter("正在导出中，请稍后");
    }

    @Override
    public void returnNoteList(MyNoteBean noteBean) {
        // The data is stored before anything else so that setCount and getExportList see it; then
        // the refresh spinner is stopped.
        this.noteBean=noteBean;
        mSmartRefresh.finishRefresh();
        // The first result creates the layout manager and adapter, with one callback for opening a
        // section's questions and one for check-count changes; later results only swap new data
        // into the same adapter.
        if (adapter == null) {
            mRcvContent.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new MyNoteRcvAdapter(noteBean.getChapters(), this::startPolExamWithQuestions, (integer, aBoolean) -> updateCheckAllState(integer,aBoolean));
            adapter.stickyRecyclerView(mRcvContent);
            mRcvContent.setAdapter(adapter);
        } else {
            adapter._setNewData(noteBean.getChapters());
        }

        // With at least one note, the header shows the total count, the footer shows unless select
        // mode is on, and the add-mistake button appears only when examScene is 1.
        if (noteBean.getTotal_mark_count() > 0) {
            mTvHeader.setVisibility(View.VISIBLE);
            mTvHeader.setText(String.format("共 %d 个笔记，答题时在解析页面做的笔记将展示在这里哦~", noteBean.getTotal_mark_count()));
            if(editing) {
                mLinFooter.setVisibility(View.GONE);
            } else {
                mLinFooter.setVisibility(View.VISIBLE);
            }
            tv_right.setVisibility(View.VISIBLE);
            mTvAddMistake.setVisibility(examScene == 1 ? View.VISIBLE : View.GONE);
        } else {

            // A count of zero or less shows the empty view: a two-line message in two colors plus
            // an action button that posts the back event.
            if (emptyView == null) {
                emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty_layout_note, null);
                SpanUtils.with((TextView) emptyView.findViewById(R.id.tv_content))
                        .appendLine("暂无笔记数据")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_subtitle))
                        .appendLine("答题时在解析页面做的笔记将展示在这里哦~~")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_hint))
                        .create();
                ((TextView) emptyView.findViewById(R.id.tv_action)).setText("去练题");
                emptyView.findViewById(R.id.tv_action).setOnClickListener(this::onEmptyActionClick);
            }
            tv_right.setVisibility(View.GONE);
            // adapter is already set here, because the earlier branch always creates it.
            adapter.setEmptyView(emptyView);
            // setSelectMode(false) makes the footer visible, so hiding the footer has to come
            // after this call.
            setSelectMode(false);
            mTvHeader.setVisibility(View.GONE);
            mLinFooter.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onEmptyActionClick(final View view) {
        notifyBackPoliticsBrush();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The raw list from the adapter callback is copied into a new ArrayList, as the review-all
     * path also passes an ArrayList.
     */
    private void startPolExamWithQuestions(List questions) {
        PolExamActivity.startAction(mContext, examScene, "", new ArrayList<>(questions),courseId,courseName,courseNum);
    }

    /**
     * The selection bar and the footer are always opposite: select mode shows ll_select and hides
     * the footer.
     */
    private void setSelectMode(boolean isSelect) {
        if(adapter!=null){
            adapter.toggleCheckState(isSelect);
        }
        ll_select.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        mLinFooter.setVisibility(isSelect ?View.GONE: View.VISIBLE);
    }

    /**
     * The adapter calls this with the checked count and whether everything is checked. The icon is
     * full when all are checked, empty at count 0, and partial otherwise; for example, 3 of 5
     * checked gives the partial icon, the select-all text and a blue export button, while 0 gives
     * a gray button.
     */
    private void updateCheckAllState(Integer count,Boolean isCheckAll) {
        tv_check_all.setCompoundDrawablesRelativeWithIntrinsicBounds(isCheckAll ? R.mipmap.ic_check_blue : count == 0 ?
                R.mipmap.ic_check_no : R.mipmap.ic_check_part, 0, 0, 0);
        tv_check_all.setText(isCheckAll ? "取消全选" : "全选");
        setCount(isCheckAll);

        tv_one_key_export.setBackgroundResource(count>0?R.drawable.ripple_tvbutton_blue_r22_deprecated:R.drawable.shape_solid_gray_r22);
    }

    /**
     * With everything selected, the label uses noteBean's total note count; otherwise it sums
     * mark_count over the checked sections. Above 999 the label shows 999+, and a sum of 0 shows
     * the plain export-to-PDF text; for example, sections with 4 and 7 marks show 11, and a total
     * of 1200 shows 999+.
     */
    public void setCount(boolean isSelectAll) {
        if (isSelectAll) {
            tv_one_key_export.setText(String.format("一键导出(%s)", noteBean.getTotal_mark_count()<=999?String.valueOf(noteBean.getTotal_mark_count()):"999+"));
        } else {
            int count = 0;
            for (MyNoteBean.NoteChapterBean.NoteSection section : adapter.getCheckedCourseSections()) {
                count += section.getMark_count();
            }
            tv_one_key_export.setText(count > 0 ? String.format("一键导出(%s)", count<=999?String.valueOf(count): "999+"):"一键导出为PDF");
        }
    }

    /**
     * In edit mode, tv_right shows cancel text in normal weight with no icon; otherwise it shows a
     * bold, theme-colored export label with the export icon at its start.
     */
    public void changeViewState() {
        if (editing) {
            tv_right.setText("取消");
            tv_right.setTextColor(ContextCompat.getColor(mContext, R.color.color_text));
            tv_right.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_export);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_right.setCompoundDrawables(null, null, null, null);
        } else {
            tv_right.setText("导出笔记");
            tv_right.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_export);
            tv_right.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // setCompoundDrawables draws with the drawable's own bounds, so these are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_right.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * 将原数据清晰一下，分离自己需要的属性
     */
    public List<NoteExportBean.ChapterBean> getExportList(List<MyNoteBean.NoteChapterBean> oldList){
        // 要导出到服务器的实体类
        List<MyNoteBean.NoteChapterBean> exportList=new ArrayList<>();
        //复制一份新的数据，分离属性
        for (MyNoteBean.NoteChapterBean oldbean:oldList) {
            // Each chapter and section is copied field by field into new beans with new section
            // lists, so clearing the copies' lists below leaves noteBean and the adapter's data
            // untouched.
            MyNoteBean.NoteChapterBean newBean=new MyNoteBean.NoteChapterBean();
            List<MyNoteBean.NoteChapterBean.NoteSection> newSection=new ArrayList();
            newBean.setUuid(oldbean.getUuid());
            newBean.setTitle(oldbean.getTitle());
            newBean.setName(oldbean.getName());
            newBean.setChapter_mark_count(oldbean.getChapter_mark_count());
            for (MyNoteBean.NoteChapterBean.NoteSection oldSection:oldbean.getSections()) {
                MyNoteBean.NoteChapterBean.NoteSection secondSection=new MyNoteBean.NoteChapterBean.NoteSection();
                secondSection.setUuid(oldSection.getUuid());
                secondSection.setChapter_uuid(oldSection.getChapter_uuid());
                secondSection.setTitle(oldSection.getTitle());
                secondSection.setName(oldSection.getName());
                secondSection.setQuestion_count(oldSection.getQuestion_count());
                secondSection.setMark_count(oldSection.getMark_count());
                secondSection.setQuestions(oldSection.getQuestions());
                secondSection.setOrder_idx(oldSection.getOrder_idx());
                newSection.add(secondSection);
            }
            newBean.setSections(newSection);
            exportList.add(newBean);
        }
        //将勾选了的Section分拣出来
        List<NoteExportBean.ChapterBean> chapterBeans=new ArrayList<>();
        List<MyNoteBean.NoteChapterBean.NoteSection> checkedSection=new ArrayList<>();
        // Walks noteBean in order and keeps each section the adapter reports as checked, so
        // checked sections keep the list's order; contains compares by the beans' equals.
        for (MyNoteBean.NoteChapterBean chapter : noteBean.getChapters()) {
            for (MyNoteBean.NoteChapterBean.NoteSection section : chapter.getSections()) {
                if (adapter.getCheckedCourseSections().contains(section)) {
                    checkedSection.add(section);
                }
            }
        }
        //清空section信息
        for (MyNoteBean.NoteChapterBean chapter:exportList){
            // Empties every copied chapter so that only checked sections are put back.
            chapter.getSections().clear();
        }
        //将勾选的Section填充到Chapter的Sections里面。
        for (MyNoteBean.NoteChapterBean.NoteSection section:checkedSection){
            for (MyNoteBean.NoteChapterBean chapter : exportList) {
                // The original checked beans are attached to every copied chapter whose uuid
                // equals the section's chapter_uuid. For example, with chapters A and B and one
                // checked section in A, A gets that section and B stays empty but is still sent.
                if(section.getChapter_uuid().equals(chapter.getUuid())){
                    chapter.getSections().add(section);
                }
            }
        }
        //将属性压缩
        for (MyNoteBean.NoteChapterBean chapter:exportList){
            // Only the chapter uuid, plus each section's uuid and question list, goes into the
            // request.
            NoteExportBean.ChapterBean chapter1=new NoteExportBean.ChapterBean();
            List<NoteExportBean.ChapterBean.SectionBean> section1=new ArrayList<>();
            chapter1.setChapter_uuid(chapter.getUuid());
            for(MyNoteBean.NoteChapterBean.NoteSection section2:chapter.getSections()){
                NoteExportBean.ChapterBean.SectionBean section3=new NoteExportBean.ChapterBean.SectionBean();
                section3.setSection_uuid(section2.getUuid());
                section3.setQuestions(section2.getQuestions());
                section1.add(section3);
            }
            chapter1.setSections(section1);
            chapterBeans.add(chapter1);
        }
        return chapterBeans;
    }
}
