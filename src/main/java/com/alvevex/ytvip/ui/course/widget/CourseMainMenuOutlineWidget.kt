/*
 * Shows the course page's function menu as a banner the user pages by hand, and sends each tapped
 * item to its screen based on the item's type string. The widget takes CourseMainViewModel from
 * the hosting activity, so it shares that activity's instance. The deliveryInfo LiveData fills
 * menuAdapter with the nav list and decides whether the page indicator and the arrow show. The
 * click handler reads myDeliveryId and other view-model state at tap time, and most branches also
 * send a click report through reportMenuClick with the item's position.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ViewCourseMainMenuBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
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
import com.alvevex.ytvip.ui.course.adapter.MenuBannerNewAdapter
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.ai.activity.QuestionListActivity
import com.alvevex.ytvip.ui.exercise.activity.CollectionProActivity
import com.alvevex.ytvip.ui.exercise.activity.CollectionType
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.EntryTestRouter
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup
import com.youth.banner.listener.OnPageChangeListener

/**
 * 课程学习页，菜单icon Banner
 */
class CourseMainMenuOutlineWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Assigned in init and read only inside callbacks that run after construction, so the lateinit
     * is always set before first use.
     */
    private lateinit var viewModel: CourseMainViewModel

    /**
     * Declared before init, so this initializer runs first. That works because the lambda reads
     * viewModel only when an item is tapped.
     */
    val menuAdapter = MenuBannerNewAdapter() { navItem, position ->
        val outlineId = viewModel.curOutlineGroupInfo?.delivery_outline_id
        when (navItem.type) {
            "express" -> {
                // The target screen is chosen in an asynchronous callback. A null bean or a null
                // isShow counts as false and opens the address list instead of the confirm screen.
                viewModel.getExpressJumpInfo { expressJumpBean ->
                    if (expressJumpBean?.isShow ?: false) {
                        PostAddressConfirmActivity.start(
                            context, viewModel.myDeliveryId
                        )
                    } else {
                        MyPostAddressActivity.start(
                            context, viewModel.myDeliveryId, false, false
                        )
                    }
                }
                // Reported right away rather than inside the callback, so the click is counted
                // before the jump info arrives.
                reportMenuClick("我的快递", position)
            }

            "homework" -> {
                HomeWorkListActivity.start(context, viewModel.myDeliveryId)
                reportMenuClick("我的作业", position)
            }

            "living" -> {
                checkGroupThen {
                    // The third argument below is true only when oto is non-null and non-empty.
                    val videoWatchDays = viewModel.deliveryInfo.value?.oto
                    MyLivingActivity.goMyLivingActivity(
                        context, viewModel.myDeliveryId, !videoWatchDays.isNullOrEmpty(), true
                    )
                }
                // Sent whether or not the group check lets the screen open.
                reportMenuClick("我的直播", position)
            }

            "english_tools" -> {
                // Resource type strings for which SCENE.getValue returns null are dropped by
                // mapNotNull, so the list may be shorter than en_tool_resource_types.
                ExerciseListEngActivity.start(
                    context,
                    viewModel.myDeliveryId,
                    navItem.en_tool_resource_types.mapNotNull { SCENE.getValue(it) })
                reportMenuClick("英语工具", position)
            }

            "class_test" -> {
                // class_test, chapter_test and stage_test open the same list screen and differ
                // only in the SCENE they pass.
                ExerciseList25Activity.start(
                    context,
                    SCENE.CLASS_TEST,
                    viewModel.myDeliveryId,
                    outlineId = outlineId
                )
                reportMenuClick("随堂练习", position)
            }

            "chapter_test" -> {
                ExerciseList25Activity.start(
                    context,
                    SCENE.CHAPTER_TEST,
                    viewModel.myDeliveryId,
                    outlineId = outlineId
                )
                reportMenuClick("章节测试", position)
            }

            "period_test" -> {
            }

            "past_exam" -> {
            }

            "stage_test" -> {
                // 阶段测试
                ExerciseList25Activity.start(
                    context,
                    SCENE.STAGE_TEST,
                    viewModel.myDeliveryId,
                    outlineId = outlineId
                )
                reportMenuClick("阶段测试", position)
            }

            "qa" -> {
                // Unlike living, this branch sends no click report.
                checkGroupThen {
                    QuestionListActivity.start(
                        context, viewModel.myDeliveryId, true
                    )
                }
            }

            "week_qa" -> {
            }

            "favorite_question" -> {
                CollectionProActivity.start(
                    context, listOf(CollectionType.QUESTION), viewModel.myDeliveryId
                )
                reportMenuClick("收藏本", position)
            }

            "wrong_question" -> {
                CollectionProActivity.start(context, listOf(CollectionType.WRONG), viewModel.myDeliveryId)
                reportMenuClick("错题本", position)
            }

            "holiday_homework" -> {
            }

            "entrance_test" -> {
                // Opened from the top activity rather than from this view's context. The page
                // address carries myDeliveryId as a query parameter.
                WebViewActivity.goWebViewActivity(
                    ActivityUtils.getTopActivity(),
                    "https://h5.quiz.example/zt/quiz/?my_delivery_id=${viewModel.myDeliveryId}",
                    "入学评测"
                )
            }

            "entrance_assessment_test" -> {
                // The widget's context must be an AppCompatActivity here, or the cast throws.
                EntryTestRouter.startEntryTest(
                    context as AppCompatActivity,
                    viewModel.myDeliveryId,
                )
            }

            "material" -> {
                HandoutsCourseActivity.start(
                    context,
                    viewModel.myDeliveryId,
                    viewModel.deliveryInfo.value?.name.orEmpty(),
                    viewModel.deliveryInfo.value?.isExperience ?: false
                )
                reportMenuClick("课程资料", position)
            }

            "head_teacher" -> {
                // 班主任
                val headTeacher = navItem.community ?: return@MenuBannerNewAdapter
                // Sets the source page on the community object before the popup receives it.
                headTeacher.module = "课程学习页"
                SocialGroupPopup(
                    context, headTeacher, viewModel.myDeliveryId
                ).showPopupWindow()
            }

            "daixue" -> {
                // 带学
                LeadListActivity.start(context, viewModel.myDeliveryId)
                reportMenuClick("带学", position)
            }

            "write_real_question" -> {
                // 写作真题
                WritingRealExamActivity.start(
                    context, false, viewModel.myDeliveryId
                )
                reportMenuClick("写作真题", position)
            }

            "write_template" -> {
                // 写作模板
                WritingTemplateActivity.start(context, viewModel.myDeliveryId)
                reportMenuClick("写作模板", position)
            }
            else -> {
                // Any type not matched above ends here and only shows a short toast.
                ToastUtils.showShort("升级版本使用该功能")
            }
        }
    }

    /**
     * Sends one click event per tap with the menu label, the fixed slot name, the delivery id and
     * the banner position. The remaining arguments are fixed empty or zero values.
     */
    private fun reportMenuClick(menuName: String, position: Int) {
        SensorsDataUtil.clickAd(
            menuName,
            "课程学习页功能区广告位",
            "",
            viewModel.myDeliveryId,
            0,
            "",
            "",
            "",
            position
        )
    }

    // Runs the action only once the user has joined the class group; otherwise prompts to join
    private fun checkGroupThen(function: () -> Unit) {
        // The group to check comes from the head_teacher item in the current nav list. It is null
        // when that item or its community is missing.
        val social = viewModel.deliveryInfo.value?.navs?.find { item -> item.type == "head_teacher" }?.community
        // The answer arrives in a callback, so function runs later, not before checkGroupThen
        // returns.
        MyUtils.getIsAdd(social, viewModel.myDeliveryId) { isAdd ->
            if (isAdd) {
                function.invoke()
            } else {
                ToastUtils.showShort("请先添加班班，才能进行学习哦~")
                // With no community there is no popup to show, so the user sees only the toast.
                social?.apply {
                    module = "课程学习页"
                    SocialGroupPopup(context, this, viewModel.myDeliveryId).showPopupWindow()
                }
            }
        }
    }

    init {
        // Scoped to the hosting activity, so this widget uses the same view model instance as the
        // activity. Creating the widget with any other context type makes the cast throw.
        viewModel = ViewModelProvider(context as AppCompatActivity).get(CourseMainViewModel::class.java)

        // Inflates with attachToParent set to true, so the layout is added as this FrameLayout's
        // child.
        val binding: ViewCourseMainMenuBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_course_main_menu, this, true
        )
        // The banner follows the activity's lifecycle, and isAutoLoop(false) below stops the menu
        // from turning pages by itself.
        binding.bannerMenu.setAdapter(menuAdapter, false).addBannerLifecycleObserver(context)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The arrow shows that more pages follow. With realCount 3, pages 0 and 1 show
                    // it and page 2 hides it. A single page never shows it.
                    if (menuAdapter.realCount > 1 && position < menuAdapter.realCount - 1) {
                        visible(binding.ivArrow)
                    } else {
                        gone(binding.ivArrow)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }).isAutoLoop(false)
        viewModel.deliveryInfo.observe(context) {
            // Replaces all items on every update. A null info or null navs gives an empty menu.
            menuAdapter.setNewInstance(it?.navs?.toMutableList() ?: arrayListOf())

            // The indicator is attached only when there is more than one page, and removed
            // otherwise so a single page shows none.
            if (menuAdapter.realCount > 1) {
                visible(binding.bannerIndicator)
                binding.bannerMenu.setIndicator(binding.bannerIndicator, false)
            } else {
                gone(binding.bannerIndicator)
                binding.bannerMenu.removeIndicator()
            }

            // Applies the page-selected rule again after a data refresh, but shows the arrow only
            // while the banner is on the first page. On any other page the arrow stays hidden
            // until the next page change.
            if (menuAdapter.realCount > 1 && binding.bannerMenu.currentItem == 0) {
                visible(binding.ivArrow)
            } else {
                gone(binding.ivArrow)
            }
        }
    }
}
