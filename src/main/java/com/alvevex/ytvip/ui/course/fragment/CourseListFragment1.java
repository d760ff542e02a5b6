/*
 * Shows a two-level course category menu beside a paged course list, along with an optional ad
 * banner, flash-sale booking and a consult popup. initView picks the starting category and
 * subcategory from the arguments, then wires both menus, the refresh layout and the course list.
 * The first visible load starts a refresh that goes through updateData, which marks the selection
 * and asks the presenter for the ad and the first page. The presenter answers through the return
 * callbacks, which replace or extend the shared courses list and notify its adapter. nextCursor
 * and both selection indices are shared by the click, refresh, load-more and event handlers, and
 * each full reload resets nextCursor to 1 first.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CourseNavBean;
import com.alvevex.ytvip.bean.CoursePopBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;
import com.alvevex.ytvip.ui.course.activity.CourseListActivity;
import com.alvevex.ytvip.ui.course.adapter.CourseListRcvAdapter;
import com.alvevex.ytvip.ui.course.adapter.OneMenuAdapter1;
import com.alvevex.ytvip.ui.course.adapter.TwoMenuAdapter;
import com.alvevex.ytvip.ui.course.contract.CourseListFContract;
import com.alvevex.ytvip.ui.course.model.CourseListFModel;
import com.alvevex.ytvip.ui.course.presenter.CourseListFPresenter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.AskPopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

@SensorsDataFragmentTitle(title = "课程分类")
public class CourseListFragment1 extends BaseAppLazyFragment<CourseListFPresenter, CourseListFModel>
        implements CourseListFContract.View {
    @BindView(R.id.rcv_menu)
    RecyclerView mRcvMenu;
    @BindView(R.id.rcv_submenu)
    RecyclerView mRcvSubmenu;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_final_footer)
    TextView mTvFinalFooter;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.tv_no_data)
    ConstraintLayout tv_no_data;

    @BindView(R.id.tv_content)
    TextView tv_content;

    private OneMenuAdapter1 oneMenuAdapter;
    private TwoMenuAdapter twoMenuAdapter;
    private CourseListRcvAdapter courseAdapter;
    /**
     * Sort key sent unchanged with every list request; nothing in this class changes it.
     */
    private String orderBy = "-order";
    /**
     * Cursor for the next page request: 1 restarts from the first page, and returnGetCourseList
     * replaces it with the server's next_cursor.
     */
    private int nextCursor = 1;
    /**
     * Backing list shared with courseAdapter, so every change here must be followed by a notify on
     * that adapter.
     */
    private List<CourseBean> courses = new ArrayList<>();
    public CourseNavBean mNavBean;
    public CourseNavBean.NavsBean curOption;
    public CourseNavBean.NavsBean.ChildrenBean curSubOption;
    String optionUuid;
    String subOptionUuid;
    /**
     * Index of the selected category. updateData writes it only after its requests go out, and the
     * menu click handlers compare against it to skip reloading the current choice.
     */
    int optionIndex = 0;
    /**
     * Banner data shown in iv_ad; set or cleared by returnOneSection and read when the banner is
     * tapped.
     */
    AdsBean ad = null;
    private int subOptionIndex = 0;
    LinearLayoutManager linearLayoutManager;
    FlexboxLayoutManager flexboxLayoutManager;

    /**
     * 初始化课程主体内容列表
     */
    private void initContentRecycler() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 15 dp below every course card; the dp value is converted to pixels once, when the
        // decoration is created.
        mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int spacing = SizeUtils.dp2px(15);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView
                    parent, @NonNull RecyclerView.State state) {
                outRect.bottom = spacing;
            }
        });
        // The first callback routes card actions by their label string. The detail label and the
        // trial label both open CourseDetailActivity, with the trial flag false or true. The
        // booking label requires a login before it posts a flash-sale booking.
        courseAdapter = new CourseListRcvAdapter(getContext(), this.courses, new ICallBack2<String, CourseBean>() {
            @Override
            public void todo(String s, CourseBean d) {
                // Rapid repeated taps are dropped before any action runs.
                if (ValidateUtil.isFastDoubleClick()) {
                    return;
                }
                if (TextUtils.equals("前往课程详情", s)) {
                    CourseDetailActivity.startAction(getActivity(), d.getUuid(), 3, false, "课程分类列表");
                } else if (TextUtils.equals("试听课程", s)) {
                    CourseDetailActivity.startAction(getActivity(), d.getUuid(), 3, true, "课程分类列表");
                } else if (TextUtils.equals("预约", s)) {
                    if (!MyUtils.isLogin()) {
                        // When the user is not logged in, a relogin event goes out on the bus and
                        // no booking request is sent.
                        mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                        return;
                    }
                    // Remembered so onReturnFlashBooking can mark the matching course as
                    // subscribed once the booking succeeds.
                    bookingCourseUuid = d.getUuid();
                    HashMap<String, String> param = new HashMap<>();
                    param.put("mold", "1");
                    param.put("object_id", d.getFlash_sale().getPro_act_uuid());
                    // The course's position in the current list is sent as a string along with the
                    // page label.
                    mPresenter.flashSaleBooking(param, "课程列表页", "" + courses.indexOf(d));
                }
            }
        }, new ICallBack2<Integer, CourseBean>() {
            /**
             * 刷新单条课程
             */
            @Override
            public void todo(Integer index, CourseBean d) {
                // Maps a list index to a 1-based page of 15 items; for example, index 32 gives 32
                // / 15 + 1 = 3. The refreshed item comes back through
                // returnGetCourseListForRefreshItem.
                int page = index / 15 + 1;
                mPresenter.getCourseListForRefreshItem(curSubOption.getUuid(), orderBy, page, index, d, null);
            }
        }, "1");
    }

    public static CourseListFragment1 newInstance(@NonNull CourseNavBean navsBeans) {
        // Without uuids, initView falls back to the first category and its first subcategory.
        return newInstance(navsBeans, null, null);

    }

    public static CourseListFragment1 newInstance(@NonNull CourseNavBean navsBeans, String optionUuid,
                                                  String subOptionUuid) {
        CourseListFragment1 mFragment = new CourseListFragment1();
        Bundle bundle = new Bundle();
        // The keys "a", "b" and "c" are the ones initView reads back; both uuids may be null.
        bundle.putSerializable("a", navsBeans);
        bundle.putSerializable("b", optionUuid);
        bundle.putSerializable("c", subOptionUuid);
        mFragment.setArguments(bundle);
        return mFragment;

    }

    @Override
    protected void _lazyLoad(boolean firstLoad) {
        // Only the first lazy load calls autoRefresh. Its refresh listener resets the cursor and
        // calls updateData with the stored indices, which loads the ad and the first page.
        if (firstLoad) {
            mSmartRefresh.autoRefresh();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_course_list;
    }

    public void getCourseData() {
        // Requests the page at nextCursor for the current subcategory; curSubOption must already
        // be set by initView or updateData.
        mPresenter.getCourseList(curSubOption.getUuid(), orderBy, nextCursor, null, null);
    }

    @Override
    public PageName initPageName() {
        return PageName.COURSE_LIST;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        mNavBean = (CourseNavBean) getArguments().getSerializable("a");
        optionUuid = getArguments().getString("b");
        subOptionUuid = getArguments().getString("c");

        // If several entries match, the last match wins, because the loop does not stop early.
        if (!TextUtils.isEmpty(optionUuid) && !CollectionUtils.isNullOrEmpty(mNavBean.getNavs())) {
            for (CourseNavBean.NavsBean o : mNavBean.getNavs()) {
                if (TextUtils.equals(o.getUuid(), optionUuid)) {
                    optionIndex = mNavBean.getNavs().indexOf(o);
                    this.curOption = o;
                }
            }
        }
        // With no uuid or no match, the first category is chosen, so getNavs() must be non-empty
        // here.
        if (this.curOption == null) {
            this.curOption = (CourseNavBean.NavsBean) mNavBean.getNavs().get(0);
            optionIndex = 0;
        }
        if (!TextUtils.isEmpty(subOptionUuid) && this.curOption != null &&
                !CollectionUtils.isNullOrEmpty(this.curOption.getChildren())) {
            for (CourseNavBean.NavsBean.ChildrenBean o : this.curOption.getChildren()) {
                if (TextUtils.equals(o.getUuid(), subOptionUuid)) {
                    this.subOptionIndex = this.curOption.getChildren().indexOf(o);
                    this.curSubOption = o;
                }
            }
        }
        // curSubOption stays null only when the chosen category has no children.
        if (curSubOption == null && this.curOption != null && !CollectionUtils.isNullOrEmpty(this.curOption.getChildren())) {
            curSubOption = (CourseNavBean.NavsBean.ChildrenBean) this.curOption.getChildren().get(0);
            this.subOptionIndex = 0;
        }

        linearLayoutManager = new LinearLayoutManager(getContext());
        oneMenuAdapter = new OneMenuAdapter1(mNavBean.getNavs());
        mRcvMenu.setLayoutManager(linearLayoutManager);
        mRcvMenu.setAdapter(oneMenuAdapter);
        oneMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the option already shown reloads nothing and keeps the page cursor.
                if (optionIndex != position) {
                    nextCursor = 1;
                    updateData(position, 0);
                }
            }
        });

        flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        twoMenuAdapter = new TwoMenuAdapter(curOption.getChildren());
        mRcvSubmenu.setLayoutManager(flexboxLayoutManager);
        mRcvSubmenu.setAdapter(twoMenuAdapter);
        twoMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // As with the top menu, tapping the current subcategory does nothing. A different
                // one restarts from page 1 within the same category.
                if (position != subOptionIndex) {
                    nextCursor = 1;
                    updateData(optionIndex, position);
                }
            }
        });
        // Load-more fetches the page at the current nextCursor without resetting it, so the
        // results are appended.
        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCourseData();
            }
        });
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the current selection from page 1 and also requests the
                // ad again.
                nextCursor = 1;
                updateData(optionIndex,subOptionIndex);
            }
        });
        initContentRecycler();
        // A home-data refresh event reloads page 1 of the current subcategory. Unlike updateData,
        // it neither requests the ad nor touches the selection flags.
        mRxManager.on(AppConstant.EVENT_REFRESH_HOME_DATA, new Action1<Object>() {
            @Override
            public void call(Object object) {
                nextCursor = 1;
                getCourseData();
            }
        });


    }

    private String bookingCourseUuid = "";

    @Override
    public void onReturnFlashBooking() {
        ToastUitl.showToastWithBook("预约成功");
        // Every course whose uuid matches the booked one has its flash sale marked subscribed, and
        // then the whole list is redrawn.
        for (CourseBean c : courses) {
            if (c.getUuid().equals(bookingCourseUuid))
                c.getFlash_sale().setIs_subscribe(true);
        }
        if (courseAdapter != null) {
            courseAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_ad})
    public void onViewClicked(View view) {
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_ad:
                // The redirect is built from the stored ad. The click is reported with a name that
                // joins the category group, category and subcategory names with underscores.
                RedirectBean redirectBean = RedirectBean.generate(ad.getRedirect_tp(), ad.getRedirect_args());
                MyUtils.redirectTo(getActivity(), redirectBean);
                SensorsDataUtil.clickAd("", "列表页广告位", "", "",
                                        redirectBean.getTp(), redirectBean.getArgs(),
                                        String.format("%s_%s_%s",
                                                      mNavBean.getName(),
                                                      curOption.getName(),
                                                      curSubOption.getName()), "", -1);
                break;
        }
    }

    @Override
    public void returnGetCourseList(PageBean<CourseBean> bean, String optionUuid) {
        // Both the refresh and the load-more indicators are stopped, since either one may have
        // started this request.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
        // Load-more stays enabled only while the server reports another page.
        mSmartRefresh.setEnableLoadMore(bean.isHas_next());
        // The end footer shows only for a non-empty last page. For example, 8 results with
        // has_next false show it, while 0 results hide it and show the empty view instead.
        mTvFinalFooter.setVisibility(bean.getResults().size() > 0 && !bean.isHas_next() ? View.VISIBLE : View.GONE);
        tv_no_data.setVisibility(CollectionUtils.isNullOrEmpty(bean.getResults()) ? View.VISIBLE : View.GONE);
        tv_content.setText("抱歉，没找到符合条件的课程喔~");

        nextCursor = bean.getNext_cursor();
        // A page without a previous page is a first page, so it replaces the list; later pages are
        // appended to it.
        if (!bean.isHas_previous())
            this.courses.clear();
        this.courses.addAll(bean.getResults());
        // The adapter is attached on the first result, not in initContentRecycler, so the list has
        // no adapter until data arrives.
        if (mRcvContent.getAdapter() == null)
            mRcvContent.setAdapter(courseAdapter);
        else {
            mRcvContent.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void returnGetCourseListForRefreshItem(int index, CourseBean d) {
        // The item is swapped only if the list still holds the same course at that index. If the
        // list was reloaded or shortened in the meantime, the result is dropped.
        if (courses.size() > index && TextUtils.equals(courses.get(index).getUuid(), d.getUuid())) {
            courses.remove(index);
            courses.add(index, d);
            courseAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void returnOneSection(AdsBean advertisingBean) {
        // A null ad hides the banner and clears the stored one, so a later tap cannot redirect to
        // an earlier ad.
        if (advertisingBean != null) {
            ad = advertisingBean;
            iv_ad.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(advertisingBean.getImage()).into(iv_ad);
        } else {
            ad = null;
            iv_ad.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnReqCoursePop(CoursePopBean coursePopBean) {
        // The popup is shown only when the host is CourseListActivity and it provides an
        // AskPopView; otherwise the response is ignored.
        if (getActivity() instanceof CourseListActivity) {
            AskPopView askPopView = ((CourseListActivity) getActivity()).getAskPopView();
            if (askPopView != null) {

                askPopView.doWork(coursePopBean, new ICallBack1() {
                                  private void handleConsultResult(Object data, Object kstServiceUuid) {
                                      // Only KstBean results are tracked. Redirect type 1 records
                                      // a consult click using the redirect args plus the service
                                      // uuid, type 11 records a scan-code click, and any other
                                      // type records nothing.
                                      if (data instanceof KstBean) {
                                          KstBean kstBean = (KstBean) data;
                                          if (kstBean.getRedirect_tp() == 1) {
                                              SensorsDataUtil.clickConsult("课程列表页弹窗",
                                                                           -1,
                                                                           String.format("%s_%s_%s", mNavBean.getName(), curOption.getName(), curSubOption.getName()),
                                                                           "", 0,
                                                                           MyUtils.addParam(kstBean.getRedirect_args(), kstServiceUuid.toString()), kstServiceUuid.toString(), "IB");
                                          } else if (kstBean.getRedirect_tp() == 11) {
                                              SensorsDataUtil.ClickScanCode("课程列表页", "课程列表页弹窗");

                                          }
                                      }
                                  }
                                  @Override
                                  public void todo(Object o) {
                                      // Tapping the popup first tracks the consult, then opens it
                                      // with this category group's uuid; the outcome arrives in
                                      // handleConsultResult.
                                      mRxManager.add(SensorsDataUtil.tqTrackConsult("", "课程列表页弹窗", getPageName().pageName));

                                      MyUtils.openKstConsult(getContext(), AppConstant.CONSULE_LOCATION.CLASSIFY.tp, mNavBean.getUuid(), "", "课程列表页弹窗",
                                                                    (data, kstServiceUuid) -> handleConsultResult(data, kstServiceUuid));
                                  }
                              }, 1);
            }
        }
    }


    public void setOneSelect(int position) {

        // Every nav entry's flag is rewritten so that only the one at position stays selected. The
        // whole loop is skipped while curOption is null.
        if (curOption != null)
            for (int i = 0; i < mNavBean.getNavs().size(); i++) {
                CourseNavBean.NavsBean navsBean = mNavBean.getNavs().get(i);
                navsBean.setSelect(i == position);
            }
    }

    public void setTwoSelect(int position) {
        if (curOption != null)
            for (int i = 0; i < curOption.getChildren().size(); i++) {
                CourseNavBean.NavsBean.ChildrenBean navsBean = curOption.getChildren().get(i);
                navsBean.setSelect(i == position);
            }
    }

    public void updateData(int optionIndex, int subOptionIndex) {
        // Both indices must be in range, for getNavs() and for the chosen category's children
        // respectively.
        curOption = (CourseNavBean.NavsBean) mNavBean.getNavs().get(optionIndex);
        // curSubOption must be set before getCourseData runs, because that method reads its uuid.
        curSubOption = (CourseNavBean.NavsBean.ChildrenBean) curOption.getChildren().get(subOptionIndex);
        setOneSelect(optionIndex);
        // The same list is passed back to the adapter so it redraws with the new selection flags.
        oneMenuAdapter.setNewData(mNavBean.getNavs());
        mPresenter.getAd(curOption.getUuid());
        setTwoSelect(subOptionIndex);
        twoMenuAdapter.setNewData(curOption.getChildren());
        if (curOption != null) {
            getCourseData();
        }
        // The indices are stored last, so the click handlers compare against the selection that
        // was just loaded.
        this.optionIndex = optionIndex;
        this.subOptionIndex = subOptionIndex;
    }
}
