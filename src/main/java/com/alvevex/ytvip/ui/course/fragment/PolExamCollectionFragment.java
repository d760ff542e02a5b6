/*
 * Shows one course's practice questions grouped by chapter and section: wrong answers when
 * examScene is 1 (with manual adding and PDF export), saved questions otherwise. A pull-to-refresh
 * fires two presenter requests. returnReqPolExamCollections builds the adapter on the first reply
 * and swaps its data on later ones, and returnReqUpgradeInfo sets up the header row. In export
 * mode the adapter reports check changes to updateCheckState. One-key export turns the checked
 * sections into a payload with getExporList and hands it to the presenter. collectionBean holds
 * the last reply and is read by export and by the counter text.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.os.Build;
import android.os.Bundle;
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
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.NoteExportBean;
import com.alvevex.ytvip.bean.PolExamCollectionBean;
import com.alvevex.ytvip.bean.PolUpgradeBean;
import com.alvevex.ytvip.ui.course.activity.CourseUpgradeListActivity;
import com.alvevex.ytvip.ui.course.activity.PolExamCollectionAdditionActivity;
import com.alvevex.ytvip.ui.course.adapter.PolExamCollectionRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.PolExamCollectionFContract;
import com.alvevex.ytvip.ui.course.model.PolExamCollectionFModel;
import com.alvevex.ytvip.ui.course.presenter.PolExamCollectionFPresenter;
import com.alvevex.ytvip.ui.exercise.activity.PolExamActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：政治刷题-错题与收藏
 */
public class PolExamCollectionFragment extends BaseLazyFragment<PolExamCollectionFPresenter, PolExamCollectionFModel> implements PolExamCollectionFContract.View {
    /**
     * Bundle keys that newInstance writes and initView reads back.
     */
    private static final String ARG_COURSE_ID = "arg_course_id";
    private static final String ARG_COURSE_NAME = "arg_course_name";
    private static final String ARG_COURSE_NUM = "arg_course_num";
    private static final String ARG_EXAM_SCENE = "arg_exam_scene";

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
    @BindView(R.id.tv_export)
    TextView tv_export;
    /**
     * Inflated in initView, added to the adapter once on the first reply, and filled in by
     * returnReqUpgradeInfo.
     */
    private View headerView;
    /**
     * Built lazily on the first empty reply and reused for every later empty reply.
     */
    private View emptyView;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.tv_check_all)
    TextView tv_check_all;
    @BindView(R.id.tv_one_key_export)
    TextView tv_one_key_export;
    private PolExamCollectionRcvAdapter adapter;
    private String courseId;
    private String courseName;
    private String courseNum;
    private int examScene;

    /**
     * Mirrors whether the adapter is in selection mode; returnReqPolExamCollections reads it so a
     * refresh does not bring the footer back while items are being selected.
     */
    boolean checking = false;
    /**
     * Last reply from the presenter. It stays null until the first reply arrives, and one-key
     * export and setCount dereference it.
     */
    PolExamCollectionBean collectionBean;

    /**
     * All four values go into the arguments Bundle, so the fragment can be rebuilt by the system
     * with the same course and scene.
     */
    public static PolExamCollectionFragment newInstance(String courseId, int examScene, String courseName, String courseNum) {
        PolExamCollectionFragment fragment = new PolExamCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_COURSE_ID, courseId);
        bundle.putString(ARG_COURSE_NAME, courseName);
        bundle.putString(ARG_COURSE_NUM, courseNum);
        bundle.putInt(ARG_EXAM_SCENE, examScene);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void _lazyLoad(boolean isVisible) {
        // Only a visible fragment loads. autoRefresh triggers the listener set in initView, which
        // is reloadData.
        if (isVisible) {
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_pol_exam_collection;
    }

    @Override
    protected void initView() {
        // Without arguments the course fields stay null, examScene stays 0, and tv_export keeps
        // its layout visibility.
        if (getArguments() != null) {
            courseId = getArguments().getString(ARG_COURSE_ID);
            courseName = getArguments().getString(ARG_COURSE_NAME);
            courseNum = getArguments().getString(ARG_COURSE_NUM);
            examScene = getArguments().getInt(ARG_EXAM_SCENE);
            if (examScene == 1) {
                tv_export.setVisibility(View.VISIBLE);
            } else {
                tv_export.setVisibility(View.GONE);
            }

        }
        // Inflated without a parent; it is attached later through adapter.addHeaderView.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_pol_exam_collection_header, null);
        // Only pull-to-refresh is used; every chapter arrives in one reply.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this::reloadData);
    }

    /**
     * Each refresh asks for the question list and the upgrade banner separately, and each reply
     * has its own callback.
     */
    private void reloadData(RefreshLayout refreshLayout) {
        mPresenter.reqPolExamCollections(examScene, courseId);
        mPresenter.reqUpgradeInfo(examScene, courseId);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.tv_add_mistake, R.id.tv_review_all, R.id.tv_export, R.id.tv_one_key_export, R.id.tv_check_all})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Shared handler for the five views bound in the binding class. The tracking call after
        // the switch covers every branch, and the early return in the export branch makes the same
        // call itself so that click is still tracked once.
        switch (view.getId()) {
            case R.id.tv_add_mistake:
                PolExamCollectionAdditionActivity.startAction(getContext(), courseId);
                break;
            case R.id.tv_review_all:
                // Flattens the question strings of every chapter and section in adapter order; for
                // example, sections holding [a,b] and [c] give [a,b,c]. Nothing starts when the
                // result is empty.
                ArrayList<String> allQuestions = new ArrayList<>();
                for (PolExamCollectionBean.ChaptersDTO chapter : adapter._getData()) {
                    for (PolExamCollectionBean.ChaptersDTO.SectionsDTO section : chapter.getSections()) {
                        allQuestions.addAll(section.getQuestions());
                    }
                }
                if (!CollectionUtils.isEmpty(allQuestions)) {
                    PolExamActivity.startAction(getActivity(), examScene, "", allQuestions, courseId, courseName, courseNum);
                }
                break;
            case R.id.tv_export:
                // Enters selection mode: the select bar appears and the footer hides.
                setCheckMode(true);
                break;
            case R.id.tv_one_key_export:
                //恢复设置
                resetCheckState();
                // With no chapters in the last reply, no export request is sent.
                if (collectionBean.getChapters() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                HashMap<String, Object> param2 = new HashMap<>();
                param2.put("job_type", 1);//导出PDF
                param2.put("mycourse", courseId);
                // The payload holds only the sections that are checked in the adapter, grouped by
                // chapter (see getExporList).
                param2.put("chapters", getExporList(collectionBean.getChapters()));
                mPresenter.exportNoteList(param2);
                break;
            case R.id.tv_check_all:
                // The adapter exists only after the first reply.
                if (adapter != null) {
                    adapter.checkAllOrNot();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * checking only follows check when an adapter exists.
     */
    private void setCheckMode(boolean check) {
        if (adapter != null) {
            adapter.toggleCheckState(check);
            checking = check;
        }
        // Visibility switches even when there is no adapter yet; the select bar and the footer are
        // never shown together.
        ll_select.setVisibility(check ? View.VISIBLE : View.GONE);
        mLinFooter.setVisibility(check ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading(String message) {
        // While the pull-to-refresh indicator is spinning, the base class's loading UI is skipped
        // so two indicators never show at once.
        if (mSmartRefresh.getState() == RefreshState.Refreshing) return;
        super.showLoading(message);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        // Ends the pull-to-refresh animation together with the base loading UI.
        mSmartRefresh.finishRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from another screen the list is reloaded, but only after a first load has
        // built the adapter; before that, _lazyLoad does the first fetch.
        if (adapter != null) {
            mSmartRefresh.autoRefresh();
        }
    }

    /**
     * 按勾选的小节组装导出参数
     */
    public List<NoteExportBean.ChapterBean> getExporList(List<PolExamCollectionBean.ChaptersDTO> dataBeans) {

        List<NoteExportBean.ChapterBean> chapterbeans = new ArrayList<>();
        List<PolExamCollectionBean.ChaptersDTO.SectionsDTO> sections = new ArrayList<>();

        //复制一份数据，用于传值
        List<PolExamCollectionBean.ChaptersDTO> dataBeans1 = new ArrayList<>();
        // Copies chapters and sections field by field so the later clearing of section lists does
        // not empty the adapter's data. The question lists are shared with the originals, not
        // copied.
        for (PolExamCollectionBean.ChaptersDTO dataBean : dataBeans) {
            PolExamCollectionBean.ChaptersDTO dataBean1 = new PolExamCollectionBean.ChaptersDTO();
            List<PolExamCollectionBean.ChaptersDTO.SectionsDTO> mSections = new ArrayList<>();
            dataBean1.setUuid(dataBean.getUuid());
            dataBean1.setTitle(dataBean.getTitle());
            dataBean1.setName(dataBean.getName());
            for (PolExamCollectionBean.ChaptersDTO.SectionsDTO section : dataBean.getSections()) {
                PolExamCollectionBean.ChaptersDTO.SectionsDTO section1 = new PolExamCollectionBean.ChaptersDTO.SectionsDTO();
                section1.setUuid(section.getUuid());
                section1.setChapter_uuid(section.getChapter_uuid());
                section1.setTitle(section.getTitle());
                section1.setName(section.getName());
                section1.setQuestion_count(section.getQuestion_count());
                section1.setQuestions(section.getQuestions());
                section1.setOrder_idx(section.getOrder_idx());
                mSections.add(section1);
            }
            dataBean1.setSections(mSections);
            dataBeans1.add(dataBean1);
        }


        // Walks the originals, not the copies, because the adapter's checked set holds original
        // section objects and contains compares by equals.
        for (PolExamCollectionBean.ChaptersDTO pListData : dataBeans) {
            for (PolExamCollectionBean.ChaptersDTO.SectionsDTO article : pListData.getSections()) {
                if (adapter.getCheckedCourseSections().contains(article)) {
                    sections.add(article);
                }
            }
        }

        // Empties every copied chapter, ready to be refilled with checked sections only.
        for (PolExamCollectionBean.ChaptersDTO pListData : dataBeans1) {
            pListData.getSections().clear();
        }
        //按章节id归类勾选的小节
        for (PolExamCollectionBean.ChaptersDTO.SectionsDTO article : sections) {
            // Example: with chapters A{s1,s2} and B{s3} and checked s2 and s3, the copies become
            // A{s2} and B{s3}. A section lands in each chapter whose uuid equals its chapter_uuid.
            for (PolExamCollectionBean.ChaptersDTO pListData : dataBeans1) {
                if (article.getChapter_uuid().equals(pListData.getUuid())) {
                    pListData.getSections().add(article);
                }
            }
        }

        // Every chapter is emitted, including chapters with no checked section, which get an empty
        // sections list.
        for (PolExamCollectionBean.ChaptersDTO pListData : dataBeans1) {
            NoteExportBean.ChapterBean chapterbean = new NoteExportBean.ChapterBean();
            List<NoteExportBean.ChapterBean.SectionBean> sectionBeans = new ArrayList<>();
            chapterbean.setChapter_uuid(pListData.getUuid());

            for (PolExamCollectionBean.ChaptersDTO.SectionsDTO article : pListData.getSections()) {

                NoteExportBean.ChapterBean.SectionBean sectionbean = new NoteExportBean.ChapterBean.SectionBean();
                sectionbean.setSection_uuid(article.getUuid());
                sectionbean.setQuestions(article.getQuestions());
                sectionBeans.add(sectionbean);
            }
            chapterbean.setSections(sectionBeans);
            chapterbeans.add(chapterbean);
        }
        return chapterbeans;
    }

    private void startExamWithQuestions(List<String> questions) {
        // Copied into an ArrayList because PolExamActivity.startAction takes that type.
        PolExamActivity.startAction(getActivity(), examScene, "", new ArrayList<>(questions), courseId, courseName, courseNum);
    }

    @Override
    public void returnReqPolExamCollections(PolExamCollectionBean bean) {
        // Stored first so export and counter code always see the latest reply.
        collectionBean = bean;
        // The first reply creates the adapter with two callbacks: tapping an item starts a quiz
        // with its questions, and check changes update the select bar.
        if (adapter == null) {
            mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new PolExamCollectionRcvAdapter(bean.getChapters(), questions -> {
                startExamWithQuestions(questions);
            }, (count, isAllChecked) -> {
                updateCheckState(count, isAllChecked);
            });
            adapter.stickyRecyclerView(mRcvContent);
            mRcvContent.setAdapter(adapter);
            // The header is added only here, so later replies just replace the data.
            adapter.addHeaderView(headerView);
        } else {
            adapter._setNewData(bean.getChapters());
        }


        if (bean.getTotal_collect_count() > 0) {
            mTvHeader.setVisibility(View.VISIBLE);
            mTvHeader.setText(String.format(examScene == 1 ? "共 %d 题，答题过程中的错题会自动添加，也支持手动添加错题哦~" : "共 %d 题，答题过程中收藏的题目将展示在这里哦~", bean.getTotal_collect_count()));
            // Keeps the footer hidden if selection mode lasts through a refresh, for example one
            // started from onResume.
            if (checking) {
                mLinFooter.setVisibility(View.GONE);
            } else {
                mLinFooter.setVisibility(View.VISIBLE);
            }
            //添加错题手动按钮
            mTvAddMistake.setVisibility(examScene == 1 ? View.VISIBLE : View.GONE);

        } else {
            // examScene never changes after initView, so the empty view built here stays valid for
            // every later empty reply.
            if (emptyView == null) {
                if (examScene == 1) {
                    emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_layout_action_3, null);
                    SpanUtils.with(emptyView.findViewById(R.id.tv_content))
                            .appendLine("暂无错题").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_subtitle))
                            .appendLine("答题过程中的错题会自动收藏，也支持手动收藏题目哦~").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_hint))
                            .create();
                    ((TextView) emptyView.findViewById(R.id.tv_action_left)).setText("+手动添加错题");
                    // Opens the same manual-add screen as the footer's add button.
                    emptyView.findViewById(R.id.fm_action_left).setOnClickListener(this::onAddMistakeClick);

                    ((TextView) emptyView.findViewById(R.id.tv_action_right)).setText("去练习");
                    emptyView.findViewById(R.id.fm_action_right).setOnClickListener(this::onPracticeClick);
                } else {
                    emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_layout_action, null);
                    SpanUtils.with(emptyView.findViewById(R.id.tv_content))
                            .appendLine("暂无收藏的内容").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_subtitle))
                            .appendLine("答题过程中收藏的题目将展示在这里哦~").setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_hint))
                            .create();
                    ((TextView) emptyView.findViewById(R.id.tv_action)).setText("去练题");
                    emptyView.findViewById(R.id.tv_action).setOnClickListener(this::onEmptyActionClick);
                }
            }
            // The adapter was created or updated above, so it is non-null here.
            adapter.setEmptyView(emptyView);
            // An empty list leaves nothing to select, so selection mode is dropped.
            setCheckMode(false);
            mTvHeader.setVisibility(View.GONE);
            mLinFooter.setVisibility(View.GONE);
        }
    }

    private void postBackEvent() {
        // Posts EVENT_BACK_POLITICS_BRUSH with value 1 on the fragment's RxManager. Both
        // empty-state practice buttons use it.
        mRxManager.post(AppConstant.EVENT_BACK_POLITICS_BRUSH, 1);
    }

    @SensorsDataInstrumented
    private void onAddMistakeClick(View view) {
        PolExamCollectionAdditionActivity.startAction(getContext(), courseId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPracticeClick(View view) {
        postBackEvent();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @SensorsDataInstrumented
    private void onEmptyActionClick(View view) {
        postBackEvent();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    public void returnReqUpgradeInfo(PolUpgradeBean bean) {
        // Runs on every reply; the click listener is replaced each time, so it always captures the
        // latest bean.
        headerView.setVisibility(bean.isShow_upgrade() ? View.VISIBLE : View.GONE);
        ((TextView) headerView.findViewById(R.id.tv_content)).setText(bean.getShow_text());
        headerView.setOnClickListener(v -> onUpgradeClick(bean, v));
    }

    @SensorsDataInstrumented
    private void onUpgradeClick(PolUpgradeBean bean, View view) {
        // upgrade_state 1 opens the consult link and logs a consult event, 2 opens the upgrade
        // list for product_id, and any other value only records the click.
        if (bean.getUpgrade_state() == 1) {
            // MD5 of the analytics anonymous id plus the current millis, so each click gets a new
            // id. The same id is appended to the opened URL and to the logged event, which ties
            // the two together.
            String click_id = ValidateUtil.Md5(SensorsDataAPI.sharedInstance().getAnonymousId() + System.currentTimeMillis());
            CourseDetailBean entity = new CourseDetailBean();
            entity.setClick_id(click_id);
            WebViewActivity.goWebViewActivity(getActivity(), MyUtils.addParam(bean.getUpgrade_link(), click_id), "");
            SensorsDataUtil.clickConsult(entity, "错题&收藏-升级课程咨询", "", 0, "IB", MyUtils.addParam(bean.getUpgrade_link(), click_id));

        } else if (bean.getUpgrade_state() == 2) {
            CourseUpgradeListActivity.startAction(getActivity(), bean.getProduct_id());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Returns true only if selection mode was active and has been left, which tells the caller
     * whether the call changed anything.
     */
    public boolean resetCheckState() {
        if (adapter != null && adapter.isChecking()) {
            setCheckMode(false);
            checking = false;
            return true;
        }
        return false;
    }

    /**
     * With isFull the label uses the reply's total_collect_count; otherwise it sums collect_count
     * over the checked sections. Examples: 35 gives "一键导出(35)", 1200 gives "一键导出(999+)", and a sum
     * of 0 falls back to "一键导出为PDF".
     */
    public void setCount(boolean isFull) {
        if (isFull) {
            tv_one_key_export.setText(String.format("一键导出(%s)", collectionBean.getTotal_collect_count() <= 999 ? String.valueOf(collectionBean.getTotal_collect_count()) : "999+"));
        } else {
            int count = 0;
            for (PolExamCollectionBean.ChaptersDTO.SectionsDTO courseSection : adapter.getCheckedCourseSections()) {
                count += courseSection.getCollect_count();
            }

            if (count > 0) {
                tv_one_key_export.setText(String.format("一键导出(%s)", count <= 999 ? String.valueOf(count) : "999+"));
            } else {
                tv_one_key_export.setText("一键导出为PDF");
            }
        }

    }

    private void updateCheckState(Integer count, Boolean isAllChecked) {
        // Icon choice: all checked shows blue, count 0 shows empty, anything else shows partial.
        // For example, 2 of 5 sections checked gives the partial icon and the "全选" label.
        tv_check_all.setCompoundDrawablesRelativeWithIntrinsicBounds(isAllChecked ? R.mipmap.ic_check_blue : count == 0 ? R.mipmap.ic_check_no : R.mipmap.ic_check_part, 0, 0, 0);
        tv_check_all.setText(isAllChecked ? "取消全选" : "全选");
        setCount(isAllChecked);
        // The button looks active only while at least one section is checked.
        tv_one_key_export.setBackgroundResource(count > 0 ? R.drawable.ripple_tvbutton_blue_r22_deprecated : R.drawable.shape_solid_gray_r22);
    }

    @Override
    public void returnExportResult() {
        // Only confirms that the request was sent; this fragment does not handle the export
        // outcome.
        ToastUitl.showShortCenter("正在导出中，请稍后");
    }
}
