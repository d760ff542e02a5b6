/*
 * Shows a grid popup of course tools over the course player and sends each tap, by the entry's
 * type string, to an activity, a dialog or the caller's callback. The fixed entries are built once
 * in init. The layout is then bound, the grid adapter is set up with badge loading, and the list
 * is filled from the fixed entries plus the view model's delivery navs. onMenuItemClick handles
 * taps: most branches log a click event, and afterwards the tapped cell's red point is cleared and
 * the popup closes. Some entries first require the user to have joined the head-teacher group
 * through checkClassAdded.
 */
package com.alvevex.ytvip.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.databinding.PopInformalCourseMenuBinding
import com.alvevex.ytvip.ui.ai.activity.QuestionListActivity
import com.alvevex.ytvip.ui.course.activity.DownloadCourse25Activity
import com.alvevex.ytvip.ui.course.activity.ExerciseList25Activity
import com.alvevex.ytvip.ui.course.activity.ExerciseListEngActivity
import com.alvevex.ytvip.ui.course.activity.HandoutsCourseActivity
import com.alvevex.ytvip.ui.course.activity.HomeWorkListActivity
import com.alvevex.ytvip.ui.course.activity.LeadListActivity
import com.alvevex.ytvip.ui.course.activity.MyLivingActivity
import com.alvevex.ytvip.ui.course.activity.MyPostAddressActivity
import com.alvevex.ytvip.ui.course.activity.PostAddressConfirmActivity
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.activity.WritingRealExamActivity
import com.alvevex.ytvip.ui.course.activity.WritingTemplateActivity
import com.alvevex.ytvip.ui.course.activity.player.InformalCoursePlayerKTActivity
import com.alvevex.ytvip.ui.course.adapter.InformalMenuAdapter
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.exercise.activity.CollectionProActivity
import com.alvevex.ytvip.ui.exercise.activity.CollectionType
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.mine.activity.MyDownloadActivity
import com.alvevex.ytvip.utils.BadgeHelper
import com.alvevex.ytvip.utils.EntryTestRouter
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import razerdp.basepopup.BasePopupWindow

/**
 * isShowComment only decides whether the course-evaluation entry leads the grid; callBack only
 * ever receives "change_subject".
 */
class InformalCourseMenuPopup constructor(
    isShowComment: Boolean = true,
    context: Context,
    private val viewModel: CourseMainViewModel,
    val callBack: ICallBack1<String>?,
) : BasePopupWindow(context) {

    /**
     * This is the list given to the adapter, rebuilt by setData with baseNavs first, so the local
     * entries always sit ahead of the server-supplied ones.
     */
    private val navs: MutableList<DeliveryInfo.Nav> = mutableListOf()
    /**
     * Computed once, so the change-subject entry reflects switch_rules at construction time; later
     * changes to deliveryInfo neither add nor remove it.
     */
    private val baseNavs: List<DeliveryInfo.Nav>
    private var menuAdapter: InformalMenuAdapter? = null
    private var binding: PopInformalCourseMenuBinding? = null

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_informal_course_menu)
    }

    override fun setBackgroundView(backgroundView: View?): BasePopupWindow {
        return super.setBackgroundView(backgroundView)
    }

    init {
        // Example: with isShowComment true and non-empty switch_rules this yields 4 entries
        // (evaluation, download, my download, change subject); with both false it yields only the
        // 2 download entries.
        baseNavs = buildList {
            if (isShowComment) {
                add(DeliveryInfo.Nav(R.mipmap.icon_course_evaluation_informal, null, "课程评价", "course_evaluation", null, null, null, emptyList(), RedirectBean()))
            }
            add(DeliveryInfo.Nav(R.mipmap.icon_course_download, null, "缓存", "download_course", null, null, null, emptyList(), RedirectBean()))
            add(DeliveryInfo.Nav(R.mipmap.icon_my_download_informal, null, "我的下载", "my_download", null, null, null, emptyList(), RedirectBean()))
            if (viewModel.deliveryInfo.value?.switch_rules?.isNotEmpty() == true) {
                add(DeliveryInfo.Nav(R.mipmap.icon_change_subject_informal, null, "更改科目", "change_subject", null, null, null, emptyList(), RedirectBean()))
            }
        }
        // Binding uses the content view inflated by onCreateContentView. initRecycler must run
        // before setData, because setData writes into menuAdapter; in the reverse order the safe
        // calls would skip the write and leave the grid empty.
        binding = DataBindingUtil.bind(contentView)
        binding?.viewModel = viewModel
        setOutSideDismiss(true)
        setBackgroundColor(Color.TRANSPARENT)
        initRecycler()
        setData()
        binding?.ivInformalPopClose?.setOnClickListener {
            dismiss()
        }
        // flContent covers the area around the menu, so a tap there closes the popup like the
        // close icon does.
        binding?.flContent?.setOnClickListener {
            dismiss()
        }
        // With no advertisement the tap only dismisses; otherwise it redirects, logs the banner
        // click, then dismisses.
        binding?.ivPopAd?.setOnClickListener {
            viewModel.deliveryInfo.value?.advertisement?.let { advertisement ->
                MyUtils.redirectTo(context as Activity, RedirectBean.generate(advertisement.redirect_tp, advertisement.redirect_args), "学习工具顶部banner")
                SensorsDataUtil.clickAd(advertisement.name,
                    "学习工具顶部banner", "",
                    viewModel.myDeliveryId,
                    advertisement.redirect_tp,
                    advertisement.redirect_args,
                    advertisement.redirect_args,
                    advertisement.uuid,
                    -1
                )
            }
            dismiss()
        }
    }

    /**
     * delivery_outline_id is the value captured when initRecycler ran, not the current one;
     * position indexes adapter.data.
     */
    private fun onMenuItemClick(
        delivery_outline_id: String?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val ac = context as? Activity
        val nav = (adapter.data[position] as? DeliveryInfo.Nav)
        // A null nav matches no string branch and so reaches the else toast, as does any type not
        // listed here.
        when (nav?.type) {
            "course_evaluation" -> {
                (context as? InformalCoursePlayerKTActivity)?.onAddComment()
                // Returning here skips the red-point update and dismiss, so the popup stays open
                // behind the comment flow.
                return
            }

            "express" -> {
                //快递
                viewModel.getExpressJumpInfo {
                    if (it?.isShow == true) {
                        if (ac != null) PostAddressConfirmActivity.start(ac, viewModel.myDeliveryId)
                    } else {
                        if (ac != null) MyPostAddressActivity.start(ac, viewModel.myDeliveryId, false, false)
                    }
                }
                trackMenuClick("我的快递", position)
            }
            "qa" -> {
                // The click is logged only when the group check passes; for "living" below, it is
                // logged whether or not the check passes.
                checkClassAdded {
                    if (ac != null) QuestionListActivity.start(ac, viewModel.myDeliveryId, true)
                    trackMenuClick("知识答疑", position)
                }
            }

            "daixue" -> {
                if (ac != null) LeadListActivity.start(ac, viewModel.myDeliveryId)
                trackMenuClick("带学", position)
                // Clearing the badge changes only adapter state, so the single cell is redrawn to
                // hide it.
                menuAdapter?.dismissLeadBadge()
                menuAdapter?.notifyItemChanged(position)
            }

            "stage_test" -> {
                if (ac != null) ExerciseList25Activity.start(ac, SCENE.STAGE_TEST, viewModel.myDeliveryId, null, delivery_outline_id, null)
                trackMenuClick("阶段测试", position)
            }

            "entrance_assessment_test" -> {
                EntryTestRouter.startEntryTest(ac as AppCompatActivity, viewModel.myDeliveryId)
                trackMenuClick("入学评测", position)
            }

            "class_test" -> {
                if (ac != null) ExerciseList25Activity.start(ac, SCENE.CLASS_TEST, viewModel.myDeliveryId, null, delivery_outline_id, null)
                trackMenuClick("随堂练习", position)
            }
            //我的直播，直播权益
            "living" -> {
                checkClassAdded {
                    MyLivingActivity.goMyLivingActivity(ac, viewModel.myDeliveryId, !viewModel.deliveryInfo.value?.oto.isNullOrEmpty(), true)
                }
                trackMenuClick("我的直播", position)
            }
            "head_teacher" -> {
                // Without a community this returns early, so there is no click log, no red-point
                // update and no dismiss.
                val group = nav.community ?: return
                group.module="课程学习页"
                SocialGroupPopup(context, group, viewModel.myDeliveryId).showPopupWindow()
                trackMenuClick("添加班主任", position)
            }

            "material" -> {
                if (ac != null) {
                    val deliveryName = viewModel.deliveryInfo.value?.name ?: ""
                    HandoutsCourseActivity.start(ac, viewModel.myDeliveryId, deliveryName, true)
                }
                trackMenuClick("课程资料", position)
            }

            "chapter_test" -> {
                if (ac != null) ExerciseList25Activity.start(ac, SCENE.CHAPTER_TEST, viewModel.myDeliveryId, null, delivery_outline_id, null)
                trackMenuClick("章节测试", position)
            }

            "entrance_test" -> {
                // This opens on the top activity rather than the popup's context, passing the
                // delivery id as a query parameter.
                WebViewActivity.goWebViewActivity(ActivityUtils.getTopActivity(), "https://h5.course-portal.example/zt/quiz/?my_delivery_id=${viewModel.myDeliveryId}", "入学评测")
                trackMenuClick("入学评测", position)
            }

            "wrong_question" -> {
                if (ac != null) CollectionProActivity.start(ac, listOf(CollectionType.WRONG), viewModel.myDeliveryId)
                trackMenuClick("错题本", position)
            }

            "favorite_question" -> {
                if (ac != null) CollectionProActivity.start(ac, listOf(CollectionType.QUESTION), viewModel.myDeliveryId)
                trackMenuClick("收藏本", position)
            }

            "holiday_homework" -> {
            }

            "english_tools" -> {
                //英语工具
                if (ac != null) {
                    // Each resource type is mapped to a SCENE, and types for which getValue
                    // returns null are dropped. For example, three types with one unmapped give
                    // two scenes; a null list gives none.
                    val sScene = nav.en_tool_resource_types?.mapNotNull { SCENE.getValue(it) } ?: listOf()
                    ExerciseListEngActivity.start(ac, viewModel.myDeliveryId, ArrayList(sScene))
                }
                trackMenuClick("英语工具", position)
                menuAdapter?.dismissEnToolBadge()
                menuAdapter?.notifyItemChanged(position)
            }

            "change_subject" -> callBack?.todo("change_subject")
            //期末测评
            "period_test" -> {  }
            //往年真题
            "past_exam" -> {
            }
            //每周一题
            "week_qa" -> {
            }

            "write_template" -> {
                if (ac != null) WritingTemplateActivity.start(ac, viewModel.myDeliveryId)
                trackMenuClick("写作模板", position)
            }

            "write_real_question" -> {
                if (ac != null) WritingRealExamActivity.start(ac, false, viewModel.myDeliveryId)
                trackMenuClick("写作真题", position)
            }

            "download_course" -> {
                // Unlike the test entries, this reads the outline id at click time from the view
                // model.
                DownloadCourse25Activity.start(ac!!, viewModel.myDeliveryId, viewModel.curOutlineGroupInfo?.delivery_outline_id)
            }
            "my_download" -> {
                MyDownloadActivity.startAction(context)
            }
            "homework" -> {
                if (ac != null) HomeWorkListActivity.start(ac, viewModel.myDeliveryId)
                trackMenuClick("我的作业", position)
            }
            else -> ToastUtils.showShort("升级版本使用该功能")
        }
        //红点逻辑
        val index = nav?.redPointIndex?.takeIf { it.isNotEmpty() }
        index?.let {
            menuAdapter?.badgeHelper?.click(view.findViewById(R.id.iv_icon), it)
        }
        dismiss()
    }

    /**
     * Looks up the head_teacher entry in the view model's navs (not baseNavs) to get its community
     * group. function runs only when MyUtils.getIsAdd reports the user has joined. Otherwise a
     * toast is shown and, if a group exists, its join popup opens tagged with the course-page
     * module; with no group only the toast appears.
     */
    private fun checkClassAdded(function: () -> Unit) {
        val group = viewModel.deliveryInfo.value?.navs?.find { it.type == "head_teacher" }?.community
        MyUtils.getIsAdd(group, viewModel.myDeliveryId) {
            if (it) function()
            else {
                ToastUtils.showShort("请先添加班班，才能进行学习哦~")
                group?.let { group ->
                    group.module = "课程学习页"
                    SocialGroupPopup(context, group, viewModel.myDeliveryId).showPopupWindow()
                }
            }
        }
    }


    /**
     * Sets the popup height, then reassigns flContent's unchanged layout params so the view lays
     * itself out again; the default 0 is passed straight to setHeight.
     */
    fun setBgHeight(targetHeight: Int = 0) {
        val frameLayout = binding?.flContent
        if (frameLayout != null) {
            frameLayout.layoutParams.also {
                setHeight(targetHeight)
                frameLayout.layoutParams = it
            }
        }
    }

    /**
     * Reuses the ad click event for tool taps with a fixed page label, redirect type 0, empty
     * arguments and the grid position as the index.
     */
    private fun trackMenuClick(moduleName: String, position: Int) {
        SensorsDataUtil.clickAd(moduleName,
            "课程学习页学习工具", "",
            viewModel.myDeliveryId,
            0, "", "", "",
            position)
    }

    fun initRecycler() {
        val delivery_outline_id = viewModel.curOutlineGroupInfo?.delivery_outline_id
        // Five columns, so for example 12 entries give rows of 5, 5 and 2.
        binding?.rcvMenu?.layoutManager = GridLayoutManager(context, 5)
        menuAdapter = InformalMenuAdapter()
        // Badge requests share the player's RxManager when the popup is hosted there; any other
        // host gets a fresh one.
        val rxManager = (context as? InformalCoursePlayerKTActivity)?.mRxManager ?: RxManager()
        // Any badge change redraws the whole grid, since the helper does not report which cell
        // changed.
        menuAdapter?.badgeHelper = BadgeHelper.create(rxManager) {
            menuAdapter?.notifyDataSetChanged()
        }
        menuAdapter?.badgeHelper?.load(null, BadgeHelper.Mold.COURSE_DETAIL, viewModel.myDeliveryId, true)
        binding?.rcvMenu?.adapter = menuAdapter
        // The outline id captured above is passed to every tap, so later changes to
        // curOutlineGroupInfo do not reach the test entries.
        menuAdapter?.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick(delivery_outline_id, adapter, view, position)
        }
    }

    /**
     * Clearing first keeps repeated calls from duplicating entries. The badge helper is resumed
     * before the new list is handed to the adapter.
     */
    fun setData() {
        navs.clear()
        navs.addAll(baseNavs)
        navs.addAll(viewModel.deliveryInfo.value?.navs ?: listOf())
        menuAdapter?.badgeHelper?.onResume()
        menuAdapter?.setNewInstance(navs)
    }
}
