/*
 * Shows a course's frequently asked questions in a paged list with pull-to-refresh, and opens a
 * consultation when a question is tapped. initView loads the first page and wires the refresh
 * layout. Each fetch goes through the view model, and its faqList updates reach onFaqListChanged,
 * which picks the expanded entry and passes the list to the FAQ widget. The page field is shared
 * by refresh, load-more and getData.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.CourseFaqBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityCourseFaqListBinding
import com.alvevex.ytvip.ui.course.vm.CourseDetailViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil
import org.json.JSONObject

class CourseFaqListActivity : BaseAppVMActivity<CourseDetailViewModel, ActivityCourseFaqListBinding>(),
    ScreenAutoTracker {
    val courseId by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("courseId") ?: "" }

    /**
     * Id of the question to show expanded, or -1 when the extra is absent.
     */
    private val questionId by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra("id", -1) }

    companion object {
        @JvmStatic
        fun start(context: Context, courseId: String, id: Int? = -1) {
            val starter = Intent(context, CourseFaqListActivity::class.java)
            starter.putExtra("id", id)
            starter.putExtra("courseId", courseId)
            context.startActivity(starter)
        }
    }

    private fun onQuestionClick(question: String, pos: Int) {
        startConsult(question, pos)
    }

    /**
     * Page sent by the next getData call: pull-to-refresh resets it to 1 and load-more adds one.
     */
    var page = 1

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getData()
    }

    override fun createObserver() {

        mViewModel.faqList.observe(this) {
            onFaqListChanged(it)
        }
    }

    private fun onFaqListChanged(list: List<CourseFaqBean>?) {
        // Load-more stays enabled only while the view model reports more pages, and both finish
        // calls run so that whichever spinner started this fetch stops.
        mDatabind.smartRefresh.setEnableLoadMore(mViewModel.isFaqHasMore)
        mDatabind.smartRefresh.finishRefresh()
        mDatabind.smartRefresh.finishLoadMore()
        // Example: with questionId 7 and ids [3, 7, 9], only the second item expands, and when no
        // id matches, the block below expands just the first item.
        var expand = false
        list?.forEach {
            if (it.id != null && it.id == questionId) {
                expand = true
                it.isExpanded = true
            } else {
                it.isExpanded = false
            }
        }
        if (!expand && list != null && list.isNotEmpty()) {
            list.forEachIndexed { index, courseFaqBean ->
                courseFaqBean.isExpanded = index == 0
            }
        }
        // The widget's click callback hands the question text and its position to startConsult.
        mDatabind.widgetCourseFaq.setData(list?.toMutableList()) { s, pos ->
            onQuestionClick(s, pos)
        }
    }

    fun getData() {
        mViewModel.getFaqList(courseId, page)
    }

    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            try {
                put("position_content", courseId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initPageName(): PageName {
        return PageName.FAQ_LIST
    }

    override fun initView(savedInstanceState: Bundle?) {

        getData()
        mDatabind.smartRefresh.setOnRefreshListener { it ->
            onRefresh(it)
        }
        mDatabind.smartRefresh.setOnLoadMoreListener { it ->
            onLoadMore(it)
        }
    }

    override fun getScreenUrl(): String {
        return ""
    }

    /**
     * Asks the view model for this course's consult service. Redirect type 1 opens a web link,
     * type 11 opens a mini program, and any other type does nothing.
     */
    private fun startConsult(question: String, pos: Int) {
        mViewModel.kstService(courseId) { kst ->
            when {
                kst.redirect_tp == 1 -> {
                    // MD5 of the analytics anonymous id plus the current millisecond time, so each
                    // tap gets a new value that is added to redirect_args to build the URL.
                    val sa: String =
                        ValidateUtil.Md5(SensorsDataAPI.sharedInstance().anonymousId + System.currentTimeMillis())
                    val kstUrl: String = MyUtils.addParam(kst.redirect_args, sa)
                    WebViewActivity.goWebViewActivity(this, kstUrl, "")
                    SensorsDataUtil.clickConsult(
                        "课程详情_大家都在问列表",
                        pos, question, "",
                        0,
                        kstUrl,
                        kst.redirect_args,
                        "IB"
                    )
                }

                kst.redirect_tp == 11 -> {
                    MyUtils.goToHuiTuoKeMiniProgram(this, kst.redirect_args)
                    SensorsDataUtil.ClickScanCode(
                        "课程详情页",
                        "",
                        mViewModel.courseDetailBean.value?.uuid
                    )
                }
            }
        }
        // This consult event is recorded once kstService has been called, whatever redirect type
        // comes back.
        val positionContent = if (MyUtils.isLogin()) {
            "课程详情页弹窗咨询-已登录"
        } else {
            "课程详情页弹窗咨询-未登录"
        }
        // Uses the top activity's page name when it is a BaseAppVMActivity, otherwise the course
        // detail page name.
        SensorsDataUtil.tqTrackConsult(
            courseId, positionContent,
            if (ActivityUtils.getTopActivity() is BaseAppVMActivity<*, *>) (ActivityUtils.getTopActivity() as BaseAppVMActivity<*, *>).getPageName().pageName else PageName.COURSE_DETAIL.pageName
        )
    }
}
