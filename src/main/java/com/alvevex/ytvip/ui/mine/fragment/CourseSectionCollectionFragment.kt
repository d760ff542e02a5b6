/*
 * Shows the user's collected items in one of two modes, chosen by the "type" argument. Type 2 is a
 * paged list of collected courses, and any other value is a tree of collected video sections
 * grouped by product and unit. Pull-to-refresh and onStart both reset the cursor and reload, so
 * each return to the screen starts from the first page or rebuilds the whole tree. The course list
 * pages through the view model with a server cursor and reuses one adapter over courseList, while
 * the section tree is rebuilt by setData on every load. A long press in either mode asks for
 * confirmation before uncollecting, and an empty result switches the layout to an empty state
 * whose button returns to a main-page tab.
 */
package com.alvevex.ytvip.ui.mine.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.CourseSectionCollectionBean
import com.alvevex.ytvip.bean.MyCourseBean
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.databinding.FragmentCourseSectionCollectionBinding
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity
import com.alvevex.ytvip.ui.course.activity.player.PlayerParametersHelper
import com.alvevex.ytvip.ui.course.adapter.CourseListRcvAdapter
import com.alvevex.ytvip.ui.course.vm.CourseSectionCollectionViewModel
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.ui.mine.adapter.CourseSectionCollectionAdapter
import com.alvevex.ytvip.utils.CourseRouterUtil
import com.alvevex.ytvip.utils.ICallBack2
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.dialog.ConfirmGiveUpPopup
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import com.alvevex.ytvip.widget.newplayer.ScreenDirection
import com.alvevex.ytvip.widget.treeview.Node

class CourseSectionCollectionFragment : BaseVmDbFragment<CourseSectionCollectionViewModel, FragmentCourseSectionCollectionBinding>(),
    CourseSectionCollectionAdapter.OnItemClickListener {

    /**
     * Mode selector read from the arguments; only 2 is handled specially, and every other value
     * means the section tree.
     */
    var type = 0
    var adapter: CourseListRcvAdapter? = null
    /**
     * Backing list shared with the course adapter; it is cleared when a response reports no
     * previous page and appended to otherwise, so pages accumulate.
     */
    private val courseList = ArrayList<CourseBean>()
    /**
     * Page cursor for the course list, where 1 means the first page; refresh sets it back to 1.
     */
    private var cursor = 1
    /**
     * Page size sent with every course-list request.
     */
    val size: Int = 10
    // Holds the list's home-refresh listener, registered at the first booking tap and cleared with
    // the view.
    private var rxManager: RxManager? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The cast needs an Int under "type", so the fragment must be created with that argument.
        type = arguments?.get("type") as Int
        // Resets the empty state before data arrives; it is set to false only together with the
        // empty-state button and texts.
        mDatabind.setIsNull(true)
        mDatabind.smartRefresh.setOnLoadMoreListener {
            // For the section tree, load more is turned off below, so this branch only requests
            // data for type 2, at the server's next cursor kept from the previous page.
            if (type == 2) {
                getCourseList()
            }
        }
        // Refresh always starts over at cursor 1; the tree has no paging, so the whole collection
        // is fetched again.
        mDatabind.smartRefresh.setOnRefreshListener {
            cursor = 1
            if (type == 2) {
                getCourseList()
            } else {
                setCourseSectionCollectionPage()
            }
        }
        // Only the course list gets the extra item decoration; tree mode turns load more off
        // because one request returns the whole collection.
        if (type == 2) {
            setCourseCollectionPage()
        } else {
            mDatabind.smartRefresh.setEnableLoadMore(false)
        }

        adapter =
            CourseListRcvAdapter(context, courseList, object : ICallBack2<String, CourseBean> {
                override fun todo(action: String, courseBean: CourseBean) {
                    // Rapid repeated taps are dropped, so one gesture cannot open two screens or
                    // send two bookings.
                    if (ValidateUtil.isFastDoubleClick()) {
                        return
                    }
                    // Both detail actions open the same screen; the fourth argument is false for
                    // the detail action and true for the trial action.
                    if (TextUtils.equals("前往课程详情", action)) {
                        CourseDetailActivity.startAction(activity, courseBean.uuid, 0, false)
                    } else if (TextUtils.equals("试听课程", action)) {
                        CourseDetailActivity.startAction(activity, courseBean.uuid, 0, true)
                    } else if (TextUtils.equals("预约", action)) {
                        // A logged-out user gets a relogin event posted and no booking request is
                        // sent.
                        if (!MyUtils.isLogin()) {
                            RxManager().post(AppConstant.EVENT_RELOGIN, false)
                            return
                        }
                        val map = HashMap<String, String>()
                        // The booking sends mold "1" and the course's flash-sale activity id as
                        // object_id.
                        map["mold"] = "1"
                        map["object_id"] = courseBean.flash_sale.pro_act_uuid
                        mViewModel.flashSaleBooking(map, "首页精选课程", "")
                        // The listener is registered once, so repeated bookings reload the list
                        // only once when the home-refresh event fires.
                        if (rxManager == null) {
                            rxManager = RxManager()
                            rxManager?.on<Any>(AppConstant.EVENT_REFRESH_HOME_DATA) {
                                getCourseList()
                            }
                        }
                    } else if (TextUtils.equals(action, "LONG_CLICK")) {
                        ConfirmGiveUpPopup(
                            context,
                            "确定取消收藏当前课程吗？",
                            "我再想想",
                            "取消收藏",
                            object : ConfirmGiveUpPopup.OnGiveUpClickListener {

                                override fun onGiveUpClick() {
                                    // Uncollects with flag 0, then autoRefresh fires the refresh
                                    // listener, which resets the cursor and reloads from the first
                                    // page so the removed course disappears.
                                    mViewModel.courseCollect(courseBean.uuid, 0) {
                                        mDatabind.smartRefresh.autoRefresh()
                                    }
                                }
                            }).showPopupWindow()
                    }
                }

            }) { _, _ -> getCourseList() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from a detail or player screen always shows freshly
        // loaded data.
        mDatabind.setIsNull(true)
        mDatabind.smartRefresh.autoRefresh()
    }

    override fun onDestroyView() {
        // Drops the home-refresh subscription with the view; a new one is registered on the next
        // booking tap.
        rxManager?.clear()
        rxManager = null
        super.onDestroyView()
    }

    private fun setCourseCollectionPage() {
        mDatabind.rcvContent.addItemDecoration(CourseCollectionItemDecoration())
    }

    fun getCourseList() {
        // Both indicators are finished whichever gesture started the request; a null response
        // leaves the list and cursor unchanged.
        mViewModel.getPageBean(cursor, size) {
            mDatabind.smartRefresh.finishRefresh()
            mDatabind.smartRefresh.finishLoadMore()
            if (it != null) {
                // The next page is requested at the server's next_cursor.
                cursor = it.next_cursor
                mDatabind.smartRefresh.setEnableLoadMore(it.isHas_next)
                // A first page replaces the list and later pages are appended; for example, a
                // refresh returning 10 items with has_next true shows 10 and enables load more,
                // and the next load adds up to 10 more.
                if (!it.isHas_previous) {
                    courseList.clear()
                }
                courseList.addAll(it.results.toList())
                // The empty state's button leads to main-page tab 0.
                if (courseList.isEmpty()) {
                    mDatabind.rlButton.setOnClickListener {
                        goMainPage(0)
                    }
                    mDatabind.setIsNull(false)
                    mDatabind.rlButton.text = "选课中心"
                    mDatabind.tvTitle.text = "暂无收藏的课程"
                    mDatabind.tvSubtitle.text = "你可以在课程详情页点击”收藏“按钮，将心仪的课程收藏在这里哦~"
                } else {
                    // The adapter is attached on the first non-empty result and only notified
                    // after that.
                    if (mDatabind.rcvContent.adapter != null) {
                        adapter?.notifyDataSetChanged()
                    } else {
                        mDatabind.rcvContent.adapter = adapter
                    }
                }
            }
        }
    }

    private fun setCourseSectionCollectionPage() {
        mViewModel.getCourseSectionCollection {
            mDatabind.smartRefresh.finishRefresh()
            mDatabind.smartRefresh.finishLoadMore()
            // A null result is not treated as empty: it falls to the else branch, where
            // setData(null) yields a tree with no nodes.
            if (it?.isEmpty() == true) {
                mDatabind.rlButton.setOnClickListener {
                    goMainPage(1)
                }
                mDatabind.setIsNull(false)
                mDatabind.rlButton.text = "去学习"
                mDatabind.tvTitle.text = "暂无收藏的内容"
                mDatabind.tvSubtitle.text = "你可以在课程的播放界面点击”收藏“按钮，将重点视频收藏在这里哦~"
            } else {
                context?.let { context ->
                    val adapter = CourseSectionCollectionAdapter(mDatabind.rcvContent, context, setData(it), 2,0,0).apply {
                        setNoExpand(true)
                        setOnItemClickListener(this@CourseSectionCollectionFragment)
                    }
                    mDatabind.rcvContent.adapter = adapter
                }
            }
        }
    }

    /**
     * A long press asks for confirmation and hands the node to GiveUpNodeListener; a short press
     * resolves the section's delivery and opens the player if the course is approved.
     */
    override fun onItemClick(view: View?, node: Node<*, *>?, isLongClick: Boolean) {
        if (ValidateUtil.isFastDoubleClick()) {
            return
        }
        if (isLongClick) {
            ConfirmGiveUpPopup(
                context,
                "确定取消收藏当前视频吗？",
                "我再想想",
                "取消收藏",
                GiveUpNodeListener(node, this)
            ).showPopupWindow()
        } else {
            // Short clicks expect a section node built by setData, whose bean is a HashMap; a key
            // that setData left out becomes the text "null" through toString.
            val map = node?.bean as HashMap<*, *>
            val courseSection = map["course_section_bean"] as CourseSection
            val myDeliveryId = map["my_delivery_id"].toString()
            val deliveryOutlineId = map["delivery_outline_id"].toString()

            val stageIdStr = courseSection.stageId.toString()

            val courseSectionIdStr = courseSection.courseSectionId

            // The loading shown here is dismissed on both error and success, before the approval
            // check runs.
            showLoading()
            CourseRouterUtil.toChapterDetail(
                myDeliveryId,
                object : RxSubscriber<MyCourseBean>(null) {
                    override fun _onError(code: Int, message: String?) {
                        dismissLoading()
                    }

                    override fun _onNext(t: MyCourseBean?) {
                        dismissLoading()
                        // The player opens only for an approved course and only while the fragment
                        // still has a context; it is fixed to landscape, hides the section list
                        // and uses the collection scene.
                        CourseRouterUtil.isApproval(t) { bean, isApproved ->
                            if (isApproved) {
                                CoursePlayerKTActivity.start(
                                    context ?: return@isApproval,
                                    PlayerConfig().apply {
                                        needSectionList = false
                                        screenDirection = ScreenDirection.LAND_SCAPE
                                        supportScreenDirections = arrayOf(screenDirection)
                                    },
                                    myDeliveryId,
                                    deliveryOutlineId,
                                    stageIdStr,
                                    courseSectionIdStr,
                                    PlayerParametersHelper.Scene.COLLECTION
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Flattens products, their units and the units' sections into one parent-linked node list.
     * Products get id "i-" with parent "-1", units "i-p" under "i-", and sections "i-p-c" under
     * "i-p"; for example, the third section of the first unit of the second product gets id
     * "1-0-2" and parent "1-0".
     */
    fun setData(list: List<CourseSectionCollectionBean>?): ArrayList<Node<*, *>> {
        val bean = ArrayList<Node<*, *>>()
        list?.forEachIndexed { index, collectionBean ->
            bean.add(Node("$index-", "-1", collectionBean?.product_name, collectionBean))
            // units and each unit's course_sections are asserted non-null, so a missing one
            // throws.
            collectionBean?.units!!.forEachIndexed { position, bean1 ->
                bean.add(Node("$index-$position", "$index-", bean1.stage_name, bean1))
                bean1.course_sections!!.forEachIndexed { childIndex, childBean ->
                    bean.add(
                        Node(
                            "$index-$position-$childIndex", "$index-$position", childBean.name,
                            HashMap<String, Any>().apply {
                                // The ids are copied into the leaf's map only when present, while
                                // the section bean is always stored.
                                collectionBean.my_delivery_id?.let { put("my_delivery_id", it) }
                                put("course_section_bean", childBean)
                                bean1.delivery_outline_id?.let { put("delivery_outline_id", it) }
                            }
                        )
                    )
                }
            }
        }

        return bean
    }

    override fun createObserver() {}

    /**
     * Scans the open activities for the main screen and opens it only when none is found.
     */
    fun goMainPage(pos: Int) {
        var isHaveClass = false
        val acts: List<Activity> = ActivityUtils.getActivityList()
        for (activity in acts) {
            if (activity is MainManagerActivity) {
                isHaveClass = true
            }
        }
        // 判断首页是否存活，不在就打开
        if (!isHaveClass) {
            MainManagerActivity.goMainActivity(activity)
        }
        // The tab index is posted whether or not the main screen had to be opened.
        LiveEventBus.get<Int>(AppConstant.EVENT_BACK_MAIN_PAGE).post(pos)
    }
}
