/*
 * Shows the user's collected course sections as a list and opens the player or removes the
 * collection when an entry is clicked. The presenter's getMyCollectList result arrives in
 * onGetCollectSuccess, which flattens the beans into nodes and installs a fresh adapter. A plain
 * click stores the selection and requests video info. On success, the player starts and
 * EVENT_SAVE_MESSAGE is posted with an empty payload, which the handler registered in initView
 * saves from the stored selection. Event handlers and click code share paramsInfoBean and the
 * selection fields, so what they save or open depends on the last click or event.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.UploadVideoParentBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerActivity;
import com.alvevex.ytvip.ui.course.contract.MyCollectContract;
import com.alvevex.ytvip.ui.course.model.MyCollectModel;
import com.alvevex.ytvip.ui.course.presenter.MyCollectPresenter;
import com.alvevex.ytvip.ui.exercise.activity.StepTestActivity;
import com.alvevex.ytvip.ui.mine.adapter.MyCollectAdapter;
import com.alvevex.ytvip.utils.DataTreatingUtil;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.utils.VideoPositionUploadUtil;
import com.alvevex.ytvip.widget.dialog.CommonDialog;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;
import com.alvevex.ytvip.widget.newplayer.ScreenDirection;
import com.alvevex.ytvip.widget.treeview.Node;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MyCollectActivity
  extends BaseAppActivity<MyCollectPresenter, MyCollectModel>
  implements MyCollectContract.View, MyCollectAdapter.OnItemClickListener
{
  @BindView(R.id.tv_no_result)
  View mNoResultView;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout mSmartRefresh;
  /**
   * Set only by a plain (non-collect) click and read by the EVENT_SAVE_MESSAGE handler, so it is
   * null until the first such click.
   */
  private Node selectedNode;
  private CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean selectedSection;
  private String chapterName;
  private String sectionName;
  /**
   * Created empty in initView, then replaced by the DataTreatingUtil result on a click or by the
   * payload of EVENT_GO_EXERCISE.
   */
  private ParamsInfoBean paramsInfoBean;
  /**
   * Reused across loads; buildNodes clears it before refilling, so a reload never appends
   * duplicates.
   */
  private ArrayList<Node> nodes = new ArrayList<>();
  
  /**
   * The result comes back asynchronously through onGetCollectSuccess; upload and progress events
   * also route here to reload the whole list.
   */
  private void getData()
  {
    ((MyCollectPresenter)mPresenter).getMyCollectList();
  }
  
  public static void goMyCollectActivity(Context context)
  {
    context.startActivity(new Intent(context, MyCollectActivity.class));
  }
  
  /**
   * Mutates the shared paramsInfoBean's exam paper type before handing it over, and does nothing
   * when it is null.
   */
  private void startExamPaper(String recommendExamPaperType)
  {
    if (paramsInfoBean != null)
    {
      paramsInfoBean.setExam_paper_type(recommendExamPaperType);
      StepTestActivity.goStepTestActivity(this, paramsInfoBean);
    }
  }
  
  // Flattens courses, sections and course sections into tree nodes keyed by their index path
  private void buildNodes(List<CollectBean> list)
  {
    nodes.clear();
    for (int i = 0; i < list.size(); i++)
    {
      CollectBean collectBean = (CollectBean)list.get(i);
      // Course nodes get id "i-" and parent -1, so course 0 becomes "0-" at the top of the tree.
      nodes.add(new Node(i + "-", Integer.valueOf(-1), collectBean.getCourse_name(), collectBean));
      List<CollectBean.ChaptersBean> chapters = collectBean.getChapters();
      for (int j = 0; j < chapters.size(); j++)
      {
        CollectBean.ChaptersBean chaptersBean = (CollectBean.ChaptersBean)chapters.get(j);
        List<CollectBean.ChaptersBean.SectionsBean> sections = chaptersBean.getSections();
        for (int k = 0; k < sections.size(); k++)
        {
          CollectBean.ChaptersBean.SectionsBean sectionsBean = (CollectBean.ChaptersBean.SectionsBean)sections.get(k);
          // Links each section back to its chapter before it is wrapped in a node.
          sectionsBean.setChaptersBean(chaptersBean);
          // Chapters get no node of their own: a section node carries the chapter name and hangs
          // under the course, e.g. course 0, chapter 1, section 2 gives id "0-1-2" with parent
          // "0-".
          nodes.add(new Node(i + "-" + j + "-" + k, i + "-", chaptersBean.getChapter_name(), sectionsBean));
          List<CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean> course_sections = sectionsBean.getCourse_sections();
          for (int m = 0; m < course_sections.size(); m++)
          {
            CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean)course_sections.get(m);
            // Leaf ids extend the section id, e.g. "0-1-2-3" under parent "0-1-2"; these leaves
            // hold the CourseSectionsBean that onItemClick casts.
            nodes.add(new Node(i + "-" + j + "-" + k + "-" + m, i + "-" + j + "-" + k, courseSectionsBean.getCourse_section_name(), courseSectionsBean));
          }
        }
      }
    }
  }
  
  public void initPresenter()
  {
    ((MyCollectPresenter)mPresenter).setVM(this, mModel);
  }
  
  public int getLayoutId()
  {
    return R.layout.activity_collect_layout;
  }
  
  public void initView()
  {
    // Must exist before any event handler or click reads it.
    paramsInfoBean = new ParamsInfoBean();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    // Only pull-to-refresh is enabled, and it refetches the full list.
    mSmartRefresh.setEnableLoadMore(false);
    getData();
    mSmartRefresh.setOnRefreshListener(new OnRefreshListener()
    {
      public void onRefresh(@NonNull RefreshLayout refreshLayout)
      {
        ((MyCollectPresenter)mPresenter).getMyCollectList();
      }
    });
    mRxManager.on(AppConstant.Event_Refresh_Course_Progress, new Action1()
    {
      public void call(Object o)
      {
        getData();
      }
    });
    // A null or empty payload saves from the section picked by the last click. Any other payload
    // is taken as a course-step leaf, which is put into paramsInfoBean before saving.
    mRxManager.on(AppConstant.EVENT_SAVE_MESSAGE, new Action1()
    {
      public void call(Object o)
      {
        try {
          // The empty-string test compares references, which matches the literal "" posted by
          // onGetVideoInfoSuccess because identical string literals share one instance.
          if ((o == null) || (o == "")) {
            if (selectedSection != null) {
              // Politics classes are saved with type code 5 and all others with 2, and the clicked
              // node's id is passed as a string.
              DataTreatingUtil.save(MyCollectActivity.this, chapterName, sectionName, selectedSection
                      .getUuid(), selectedSection.getCourse_section_name(), false, paramsInfoBean, selectedSection
                      .isIs_politics_ques_class() ? 5 : 2, 0, selectedNode.getId() + "", "" + selectedSection
                      .getOrder_idx(), selectedSection.isIs_politics_ques_class());
              SensorsDataUtil.watchClassVideo(paramsInfoBean, 1);
            }
          } else {
            CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean)o;
            if (courseSectionsBean == null) return;
            paramsInfoBean.setCourseSectionsBean(courseSectionsBean);
            DataTreatingUtil.save(MyCollectActivity.this, chapterName, sectionName, courseSectionsBean
                    .getUuid(), courseSectionsBean.getName(), false, paramsInfoBean, courseSectionsBean
                    .isIs_politics_ques_class() ? 5 : 2, 0, selectedNode.getId() + "", "" + courseSectionsBean
                    .getOrder_idx(), courseSectionsBean.isIs_politics_ques_class());
            SensorsDataUtil.watchClassVideo(paramsInfoBean, 1);
          }
        }
        catch (Exception localException) {}
      }
    });
    mRxManager.on(AppConstant.EVENT_GO_EXERCISE, new Action1()
    {
      public void call(Object o)
      {
        if (o == null) {
          return;
        }
        // Replaces the shared params, so a later plain click starts from these values.
        paramsInfoBean = ((ParamsInfoBean)o);
        // The exam screen opens one second after the event, on the current thread's looper.
        new Handler().postDelayed(new Runnable()
        {
          public void run()
          {
            startExamPaper(getResources().getString(R.string.class_exercise1));
          }
        }, 1000L);
      }
    });
    // Uploads watch time and reloads the list through onUploadVideoTimeSuccess. For VIDEO, all ids
    // come from the UploadVideoBean and its stored position is cleared afterwards. For PLAYBACK,
    // the course and subject come from the FileEntity, and no position is cleared.
    mRxManager.on(AppConstant.Event_Refresh_Video_time, new Action1()
    {
      public void call(Object o)
      {
        UploadVideoParentBean uploadVideoParentBean = (UploadVideoParentBean)o;
        if (uploadVideoParentBean == null) {
          return;
        }
        if (uploadVideoParentBean.getUploadVideoBean() == null) {
          return;
        }
        if (AppConstant.FileType.VIDEO == uploadVideoParentBean.getType()) {
          UploadVideoBean uploadVideoBean = uploadVideoParentBean.getUploadVideoBean();
          if (uploadVideoBean == null) {
            return;
          }
          ((MyCollectPresenter)mPresenter).uploadVideoTime(uploadVideoBean
            .getCourseId(), uploadVideoBean.getSubjectId(), uploadVideoBean.getCourseSectionId(), uploadVideoBean
            .getVideoBody(), "");
          VideoPositionUploadUtil.clearVideoInfo(uploadVideoBean.getCourseSectionId());
        } else if (AppConstant.FileType.PLAYBACK == uploadVideoParentBean.getType()) {
          FileEntity fileEntity = uploadVideoParentBean.getFileEntity();
          if ((fileEntity == null) || (uploadVideoParentBean.getUploadVideoBean() == null)) {
            return;
          }
          ((MyCollectPresenter)mPresenter).uploadVideoTime(fileEntity
            .getCourseId(), fileEntity.getSubjectId(), uploadVideoParentBean.getUploadVideoBean().getCourseSectionId(), uploadVideoParentBean
                  .getUploadVideoBean().getVideoBody(), "");
        }
      }
    });
  }
  
  protected void onDestroy()
  {
    // Posted before super.onDestroy so other screens listening for progress refresh reload their
    // data.
    mRxManager.post(AppConstant.Event_Refresh_Course_Progress, "");
    super.onDestroy();
  }
  
  public void onGetCollectSuccess(List<CollectBean> list)
  {
    // Stops the refresh spinner whether or not the list is empty.
    mSmartRefresh.finishRefresh();
    // On an empty result the old nodes and adapter are left as they are, only hidden behind the
    // no-result view.
    if (list.size() == 0)
    {
      mNoResultView.setVisibility(View.VISIBLE);
      mSmartRefresh.setVisibility(View.GONE);
      return;
    }
    mNoResultView.setVisibility(View.GONE);
    mSmartRefresh.setVisibility(View.VISIBLE);
    buildNodes(list);
    // A new adapter is built on every load over the same nodes list, and expansion is switched
    // off.
    MyCollectAdapter myCollectAdapter = new MyCollectAdapter(mRecyclerView, this, nodes, 2, 0, 0);
    myCollectAdapter.setNoExpand(true);
    myCollectAdapter.setOnItemClickListener(this);
    mRecyclerView.setAdapter(myCollectAdapter);
  }
  
  public void onItemClick(View view, Node node, boolean isCollect)
  {
    // Rapid repeat taps are dropped before any branch runs.
    if (ValidateUtil.isFastDoubleClick()) return;
    
    if (isCollect)
    {
      new CommonDialog.Builder(this).setMessage("确定取消收藏当前视频吗？").setConfirm("取消收藏").setCancel("我再想想").setListener(new CommonDialog
        .OnListener()
      {
        public void onConfirm(Dialog dialog)
        {
          // The clicked node is assumed to be a leaf holding a CourseSectionsBean.
          CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean data = (CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean)node.getBean();
          CollectBody collectBody = new CollectBody();
          collectBody.course = data.getCourse();
          collectBody.chapter = data.getChapter();
          collectBody.section = data.getSection();
          collectBody.course_section = data.getCourse_section();
          collectBody.subject = data.getSubject();
          collectBody.school = data.getSchool();
          // An empty or null direction is sent as "".
          collectBody.direction = (TextUtils.isEmpty(data.getDirection()) ? "" : data.getDirection());
          ((MyCollectPresenter)MyCollectActivity.this.mPresenter).reqCollectVideo(collectBody, false, -1);
        }
        
        public void onCancel(Dialog dialog) {}
      }).show();
      return;
    }
    // Recorded even when the node has no bean; in that case the previous paramsInfoBean is reused
    // for the request below.
    selectedNode = node;
    if (node.getBean() != null)
    {
      selectedSection = ((CollectBean.ChaptersBean.SectionsBean.CourseSectionsBean)node.getBean());
      if (selectedSection != null)
      {
        chapterName = selectedSection.getChapter();
        sectionName = selectedSection.getSection();
      }
      paramsInfoBean = DataTreatingUtil.getParamsInfoBean(paramsInfoBean, (CollectBean.ChaptersBean.SectionsBean
              .CourseSectionsBean)node.getBean());
    }
    ((MyCollectPresenter)mPresenter).getVideoInfo(paramsInfoBean
      .getCourseSectionsBean().getUuid(), paramsInfoBean.getCourseSectionsBean().getVideo_id(), paramsInfoBean
      .getSubjectId(), "", paramsInfoBean.getChapterId(), paramsInfoBean
      .getSectionId(), paramsInfoBean.getCourseSectionsBean().getMold() + "", paramsInfoBean
      .getCourseId(), paramsInfoBean.getDirect_school());
  }
  
  /**
   * Ignores both arguments; autoRefresh triggers the refresh listener, which reloads the list
   * without the removed entry.
   */
  public void returnReqCollectVideo(int currPosition, boolean isSupport)
  {
    mSmartRefresh.autoRefresh();
  }
  
  private RxSubscriber.LoadingCallBack loadingCallback = new RxSubscriber.LoadingCallBack()
  {
    public void showLoading() {}
    
    // Ends both the load-more and refresh animations.
    public void hideLoading()
    {
      mSmartRefresh.finishLoadMore();
      mSmartRefresh.finishRefresh();
    }
  };
  
  public void onUploadVideoTimeSuccess()
  {
    getData();
  }
  
  public void onGetVideoInfoSuccess(VideoInfoBean videoInfoBean)
  {
    // False when no course section bean is set; it drives both the politics flag and the
    // wrong-question option.
    boolean isPolitics = (paramsInfoBean.getCourseSectionsBean() != null) && (paramsInfoBean.getCourseSectionsBean().isIs_politics_ques_class());
    
    PlayerConfig config = new PlayerConfig.Builder()
            .setVideoInfoBean(videoInfoBean)
            .setPolitics(isPolitics)
            .setNeedWrongQuestion(isPolitics)
            .setCollection(true)
            .setSupportPLScreen(new ScreenDirection[]{ScreenDirection.LAND_SCAPE})
            .setParamsInfoBean(paramsInfoBean).build();
    CoursePlayerActivity.start(this, config);
    
    // Posted after the player starts; the empty payload makes the save handler use selectedSection
    // and selectedNode from the last click.
    mRxManager.post(AppConstant.EVENT_SAVE_MESSAGE, "");
  }
}
