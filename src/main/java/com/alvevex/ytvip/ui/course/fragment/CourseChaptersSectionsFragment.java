/*
 * Shows a course's chapters, sections and course sections as a collapsible tree inside
 * CoursePlayerActivity, and forwards the user's picks back to that activity. Presenter callbacks
 * store the chapter list or the selected course section, then call refreshView, which rebuilds the
 * shared node list, pushes the highlight uuid, refreshes the adapter and scrolls to the selection.
 * The item style read from the arguments chooses the adapter, how many course sections appear
 * under each section, and which click handlers are bound. A bus listener for the save event stores
 * progress for the last saved course section through DataTreatingUtil.save.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.AllowCommentBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerContract;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerPresenter;
import com.alvevex.ytvip.ui.course.model.CourseSectionListModel;
import com.alvevex.ytvip.ui.mine.adapter.CourseChaptersSectionsWithoutStatusAdapter;
import com.alvevex.ytvip.ui.mine.adapter.CourseStepDetailAdapter;
import com.alvevex.ytvip.ui.mine.adapter.CourseStepDetailWithoutStatusAdapter;
import com.alvevex.ytvip.utils.DataTreatingUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.widget.dialog.PoliticsBrushAllNumberPopup;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.TreeHelper;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class CourseChaptersSectionsFragment extends BaseFragment<CoursePlayerPresenter, CourseSectionListModel> implements CoursePlayerContract.View, ICallBack1 {
    /**
     * Style 0 lists every course section under its section; style 1 shows at most the first one
     * and adds auto-scroll and the brush popup.
     */
    public static final int ITEM_STYLE_0 = 0;
    public static final int ITEM_STYLE_1 = 1;
    private static final String EXTRA_STYLE_KEY = "extraStyle";
    private RecyclerView recyclerView;
    /**
     * The same list instance is passed to the adapter's constructor and again through setNodes,
     * and buildNodes clears and refills it in place.
     */
    private List<Node> nodes = new ArrayList<>();
    private TreeRecyclerAdapter adapter;
    private int itemStyle = ITEM_STYLE_0;
    private List<CourseStepBean.ChaptersBean> chaptersList;
    /**
     * Set by onSelectCourseSection. buildNodes then swaps it for the matching bean from the
     * current chapter list, so it carries chapter and section links.
     */
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean selectedSection;
    /**
     * Kept between save events, so an event with a null or empty payload saves this section again.
     */
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean savedSection;

    public static CourseChaptersSectionsFragment newInstance(int itemStyle) {
        CourseChaptersSectionsFragment fragment = new CourseChaptersSectionsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_STYLE_KEY, itemStyle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course_chapter_section_layout;
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view, so onGetChaptersListSuccess and
        // onSelectCourseSection are delivered here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        recyclerView = rootView.findViewById(R.id.rv_list);
        if (getArguments() != null) {
            // The default is style 0 when the argument is missing, which also covers fragments
            // built without newInstance.
            itemStyle = getArguments().getInt(EXTRA_STYLE_KEY, ITEM_STYLE_0);
        }
        // Creates the adapter before refreshView uses it. On this first pass chaptersList is still
        // null, so buildNodes adds nothing.
        initListener();
        refreshView();

        mRxManager.on(AppConstant.EVENT_SAVE_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                try {
                    // A null payload, or one whose toString is empty, keeps the previous
                    // savedSection instead of overwriting it.
                    if (o != null && !"".equals(o.toString())) {
                        savedSection = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) o;
                    }

                    // Reads the chapter and section links that buildNodes set on the bean. Any
                    // exception here, such as from a missing link or a host that is not
                    // CoursePlayerActivity, is discarded by the empty catch, so that event saves
                    // nothing.
                    DataTreatingUtil.save(
                            getActivity(),
                            savedSection.getChaptersBean().getUuid(),
                            savedSection.getSectionsBean().getUuid(),
                            savedSection.getUuid(),
                            savedSection.getName(),
                            ((CoursePlayerActivity) getActivity()).mPlayerConfig.paramsInfoBean.isQuiz(),
                            ((CoursePlayerActivity) getActivity()).mPlayerConfig.paramsInfoBean,
                            savedSection.isIs_politics_ques_class() ? 5 : 2,
                            0,
                            "",
                            savedSection.getOrder_idx(),
                            savedSection.isIs_politics_ques_class()
                    );
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Required by CoursePlayerContract.View; this fragment takes no action on comment state.
     */
    @Override
    public void onGetCommentState(AllowCommentBean allowCommentBean) {

    }

    @Override
    public void onRefreshComment(PlayerConfig config, String s) {

    }

    @Override
    public PlayerConfig getPlayerConfig() {
        // This works only while the host is CoursePlayerActivity; any other host makes the cast
        // throw.
        return ((CoursePlayerActivity) getActivity()).getPlayerConfig();
    }

    private void initListener() {
        if (itemStyle == ITEM_STYLE_0) {
            adapter = new CourseStepDetailWithoutStatusAdapter(recyclerView, getContext(), nodes, 0, R.mipmap.ic_minus_step, R.mipmap.ic_plus_step);
        } else {
            adapter = new CourseChaptersSectionsWithoutStatusAdapter(recyclerView, getContext(), nodes, 0, R.mipmap.ic_minus_step, R.mipmap.ic_plus_step);
            // Only the style 1 adapter supports auto-scroll, so the call is made only in this
            // branch.
            enableAutoScroll();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Listeners are attached before setAdapter, so the first bound rows already have them.
        bindAdapterCallbacks();
        recyclerView.setAdapter(adapter);
    }

    private void buildNodes() {
        // An empty or missing list returns before nodes.clear(), so the tree from the previous
        // build stays in place.
        if (chaptersList == null || chaptersList.isEmpty())
            return;

        nodes.clear();

        Node chapterNode = null;
        Node sectionNode = null;
        for (int chapterIndex = 0; chapterIndex < chaptersList.size(); chapterIndex++) {
            CourseStepBean.ChaptersBean chaptersBean = chaptersList.get(chapterIndex);
            // Ids encode the path: chapter index 2 gives "2-", its section 3 gives "2-3", and that
            // section's first course section gives "2-3-0". A section uses its chapter's id as its
            // parent id, and a course section uses its section's id. The chapter node is given -1
            // as its parent.
            String chapterId = chapterIndex + "-";
            Node mNodeChapter = new Node(chapterId, -1, chaptersBean.getName(), chaptersBean);
            nodes.add(mNodeChapter);
            List<CourseStepBean.ChaptersBean.SectionsBean> sectionsBeans = chaptersBean.getSections();
            for (int sectionIndex = 0; sectionIndex < sectionsBeans.size(); sectionIndex++) {
                CourseStepBean.ChaptersBean.SectionsBean sectionsBean = sectionsBeans.get(sectionIndex);
                String sectionId = chapterId + sectionIndex;
                Node mNodeSection = new Node(sectionId, chapterId, sectionsBean.getName(), sectionsBean);
                nodes.add(mNodeSection);

                List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionsBeans = sectionsBean.getCourse_sections();
                if (itemStyle == ITEM_STYLE_0) {
                    for (int CourseSectionIndex = 0; CourseSectionIndex < courseSectionsBeans.size(); CourseSectionIndex++) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = courseSectionsBeans.get(CourseSectionIndex);
                        Node mNode = new Node(chapterId + sectionIndex + "-" + CourseSectionIndex, sectionId, courseSectionsBean.getName(), courseSectionsBean);
                        nodes.add(mNode);
                    }
                } else {
                    // count is 1 for a non-empty list and 0 otherwise, so style 1 shows only the
                    // first course section of each section.
                    int count = courseSectionsBeans.size() > 0 ? 1 : 0;
                    for (int CourseSectionIndex = 0; CourseSectionIndex < count; CourseSectionIndex++) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = courseSectionsBeans.get(CourseSectionIndex);
                        Node mNode = new Node(chapterId + sectionIndex + "-" + CourseSectionIndex, sectionId, courseSectionsBean.getName(), courseSectionsBean);
                        nodes.add(mNode);
                    }
                }

                //记录课程上级课程上分节和章节
                for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean : courseSectionsBeans) {
                    courseSectionsBean.setChaptersBean(chaptersBean);
                    courseSectionsBean.setSectionsBean(sectionsBean);
                    // Matching is by uuid, so a selection made on an older bean still finds its
                    // replacement in the new data. If several beans match, the last one wins.
                    if (selectedSection != null && TextUtils.equals(courseSectionsBean.getUuid(), selectedSection.getUuid())) {
                        selectedSection = courseSectionsBean;
                        chapterNode = mNodeChapter;
                        sectionNode = mNodeSection;
                    }
                }
            }
        }
        // Only the chapter and section that hold the selection are expanded here; the other nodes
        // keep the expand state the Node class gives them.
        if (chapterNode != null) {
            chapterNode.setExpand(true);
        }
        if (sectionNode != null) {
            sectionNode.setExpand(true); // 设置第二层可见
        }
    }

    private void enableAutoScroll() {
        if (adapter instanceof CourseChaptersSectionsWithoutStatusAdapter) {
            ((CourseChaptersSectionsWithoutStatusAdapter) adapter).setAutoScrollToHighLight(true);
        }
    }

    private void bindAdapterCallbacks() {
        if (adapter instanceof CourseChaptersSectionsWithoutStatusAdapter) {
            ((CourseChaptersSectionsWithoutStatusAdapter) adapter).setICallBack1((data) -> {
                selectCourseSection(data);
            });
            ((CourseChaptersSectionsWithoutStatusAdapter) adapter).setOnItemClickListener((view, node) -> {
                showBrushPopup(view, node);
            });
        } else if (adapter instanceof CourseStepDetailWithoutStatusAdapter) {
            ((CourseStepDetailWithoutStatusAdapter) adapter).setOnItemClickListener((CourseStepDetailAdapter.OnItemClickListener) (view, node) -> {
                onTreeItemClick(view, node);
            });
        }
    }

    private void applyHighLight() {
        if (adapter instanceof CourseChaptersSectionsWithoutStatusAdapter) {
            ((CourseChaptersSectionsWithoutStatusAdapter) adapter).setHighLightUuid(selectedSection.getUuid());
        } else if (adapter instanceof CourseStepDetailWithoutStatusAdapter) {
            ((CourseStepDetailWithoutStatusAdapter) adapter).setHighLightUuid(selectedSection.getUuid());
        }
    }

    private void refreshView() {
        // Presenter callbacks can arrive after the fragment has detached; this check stops the
        // update in that case.
        if (getActivity() == null) return;
        buildNodes();

        if (selectedSection != null) {
            // The highlight uuid is set before notifyDataSetChanged, so the rows rebound by that
            // call already use it.
            applyHighLight();
        }

        adapter.setNodes(nodes);
        adapter.notifyDataSetChanged();

        if (selectedSection != null && !TextUtils.isEmpty(selectedSection.getUuid())) {
            // Index i in the filtered list of visible nodes is used as the scroll position, so the
            // matching row must be expanded by buildNodes for it to be found.
            List<Node> visibleNodes = TreeHelper.filterVisibleNode(adapter.getAllNodes());
            for (int i = 0; i < visibleNodes.size(); i++) {
                Node node = visibleNodes.get(i);
                if (itemStyle == ITEM_STYLE_0) {
                    if (node.bean instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean data = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.bean;
                        boolean test = selectedSection.getUuid().equals(data.getUuid());
                        if (test) {
                            // Style 0 jumps to the course section row with the same uuid. The loop
                            // does not stop, so the last match sets the final position.
                            recyclerView.scrollToPosition(i);
                        }
                    }
                } else {
                    if (node.bean instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                        CourseStepBean.ChaptersBean.SectionsBean data = (CourseStepBean.ChaptersBean.SectionsBean) node.bean;
                        // Style 1 targets the section row instead, using the section link that
                        // buildNodes set when it matched the selection; without that link no row
                        // matches.
                        boolean test = selectedSection.getSectionsBean() != null && selectedSection.getSectionsBean().getUuid().equals(data.getUuid());
                        if (test) {
                            if (getContext() != null && recyclerView.getLayoutManager() != null) {
                                RecyclerView.SmoothScroller smoothScroller =
                                        new LinearSmoothScroller(getContext()) {
                                            // SNAP_TO_START scrolls until the section row sits at
                                            // the top of the list rather than just inside the
                                            // viewport.
                                            @Override protected int getVerticalSnapPreference() {
                                                return LinearSmoothScroller.SNAP_TO_START;
                                            }
                                        };
                                smoothScroller.setTargetPosition(i);
                                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                            }
                        }
                    }
                }
            }
        }
    }

    private void showBrushPopup(View view, Node node) {
        // Only taps on the iv_brush_right view open the popup; other clicks reported by the
        // adapter are ignored here.
        if (view.getId() == R.id.iv_brush_right && getActivity() instanceof CoursePlayerActivity) {
            PlayerConfig playerConfig = ((CoursePlayerActivity) getActivity()).getPlayerConfig();
            // The tapped node's parent holds the section bean. Its uuid is looked up in the player
            // config's chapter list, and each match opens its own popup built from that config
            // copy.
            if (node.getParent().getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
                CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean();
                List<CourseStepBean.ChaptersBean> chapters = playerConfig.getChaptersList();
                for (CourseStepBean.ChaptersBean chaptersBean : chapters) {
                    List<CourseStepBean.ChaptersBean.SectionsBean> sections = chaptersBean.getSections();
                    for (CourseStepBean.ChaptersBean.SectionsBean section : sections) {
                        if (section.getUuid().equals(sectionsBean.getUuid())) {
                            PoliticsBrushAllNumberPopup politicsBrushAllNumberPopup = new PoliticsBrushAllNumberPopup(getActivity(), section, selectedSection.getUuid(), false, this);
                            politicsBrushAllNumberPopup.showPopupWindow();
                        }
                    }
                }
            }
        }
    }

    @Override public void onGetChaptersListSuccess(List<CourseStepBean.ChaptersBean> data) {
        chaptersList = data;
        // Rebuilds the tree from the new list, keeping the current selection if its uuid still
        // appears in it.
        refreshView();
    }

    @Override public void onSelectCourseSection(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean data) {
        // The new bean is re-matched by uuid during refreshView, then highlighted and scrolled to.
        selectedSection = data;
        refreshView();
    }

    private void selectCourseSection(Object data) {
        // Non-course-section payloads and any host other than CoursePlayerActivity are ignored.
        if (data instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean && getActivity() instanceof CoursePlayerActivity) {
            ((CoursePlayerActivity) getActivity()).onFragmentSelectCourseSection((CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) data);
        }
    }

    private void onTreeItemClick(View view, Node node) {
        if (getActivity() instanceof CoursePlayerActivity) {
            CoursePlayerActivity parent = (CoursePlayerActivity) getActivity();
            // Chapter and section nodes are ignored here; only course section rows are forwarded
            // as a selection.
            if (node.getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) {
                parent.onFragmentSelectCourseSection((CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean());
            }
        }
    }

    @Override
    public void todo(Object data) {
        if (data != null) {
            // The payload must be a View whose tag holds a CourseSectionsBean; anything else makes
            // these casts throw.
            View view = (View) data;
            if (getActivity() instanceof CoursePlayerActivity) {
                CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) view.getTag();
                ((CoursePlayerActivity) getActivity()).onFragmentSelectCourseSection(sectionsBean);
            }
        }
    }
}
