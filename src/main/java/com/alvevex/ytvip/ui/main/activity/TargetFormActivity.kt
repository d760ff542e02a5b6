/*
 * Runs a step-by-step questionnaire for the major passed in the launch intent: the view model
 * loads the question list into listForm, and currentIndex selects the question on screen. Each
 * change of currentIndex rebuilds the option list, title, step counter, progress bar and button
 * text. The question whose code is "areas" is answered in a bottom popup instead of the list.
 * Confirming a step submits its selected values, and a success reply advances currentIndex or, on
 * the last step, opens the result screen. Back moves one step back and closes the screen only from
 * the first step.
 */
package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.TargetFormBean
import com.alvevex.ytvip.bean.TargetFormDetail
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityTargetFormBinding
import com.alvevex.ytvip.ui.main.model.TargetFormViewModel
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.UiScaleUtils
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.dialog.BottomSelectProvincePop
import kotlin.jvm.JvmStatic

class TargetFormActivity : BaseAppVMActivity<TargetFormViewModel, ActivityTargetFormBinding>() {

    companion object {

        /**
         * The major is stored under the "target_major" extra, which targetMajor reads back.
         */
        @JvmStatic
        fun start(context: Context, targetMajor: String?) {
            val intent = Intent(context, TargetFormActivity::class.java)
            intent.putExtra("target_major", targetMajor)
            context.startActivity(intent)
        }
    }
    /**
     * Read from the intent on first access. A missing or null extra becomes "", so the view model
     * and the result screen always receive a non-null string.
     */
    val targetMajor by lazy {
        intent.getStringExtra("target_major") ?: ""
    }

    /**
     * Single-choice option list. Its items are the same TargetFormDetail objects held in the
     * current form's detail list, because toMutableList copies only the list. Setting isSelected
     * here is therefore what onConfirmClick and updateConfirmButton later read.
     */
    val targetAdapter: BaseQuickAdapter<TargetFormDetail, BaseViewHolder> =
        object : BaseQuickAdapter<TargetFormDetail, BaseViewHolder>(R.layout.item_target_form) {
            override fun convert(holder: BaseViewHolder, item: TargetFormDetail) {
                holder.setText(R.id.tv_form_des, item.text)
                val textView = holder.getView<RoundTextView>(R.id.tv_form_des)
                // A selected option gets theme-coloured text, a translucent theme fill and a theme
                // stroke. Any other option gets title-coloured text and a plain background with a
                // matching stroke.
                if (item.isSelected) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_theme))
                    textView.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_theme_trans_6))
                    textView.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_theme))
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_title))
                    textView.delegate.setBackgroundColor(ContextCompat.getColor(context, R.color.color_background))
                    textView.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.color_background))
                }
                // The listener is set on every bind. It clears every item before marking the
                // tapped one, so at most one option stays selected. notifyDataSetChanged rebinds
                // all rows so the old selection loses its colours.
                holder.itemView.setOnClickListener {

                    // 取消所有已选中的
                    data.forEach { it.isSelected = false }
                    // 选中当前
                    item.isSelected = true
                    // 启用按钮
                    mDatabind.tvConfirm.isEnabled = true

                    notifyDataSetChanged()
                }
            }
        }

    /**
     * The layout draws under a transparent status bar because fitsSystemWindows is off.
     * applyStatusBarMargin therefore moves the back button down by hand.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initPageName(): PageName {
        return PageName.TARGET_FORM
    }

    override fun createObserver() {

        // When a list arrives, the form resumes at the last question with a selected option. For
        // example, answers on questions 0 and 2 resume at index 2, and with no answers it starts
        // at index 0.
        mViewModel.listForm.observe(this) { formConfig ->
            // 定位到最后一个已作答的问题
            mViewModel.currentIndex.value = formConfig?.let { findLastAnsweredIndex(it) }
        }

        // Every change of step passes through here: Confirm, the area popup and back all only
        // change currentIndex. getOrNull skips indexes outside the list.
        mViewModel.currentIndex.observe(this) { newIndex ->

            val currentForm = mViewModel.listForm.value?.getOrNull(newIndex) ?: return@observe


            // 核心：特殊处理areas字段（弹窗逻辑）
            if (currentForm.code == "areas") {
                // The area question clears the option list so no stale options from the previous
                // step show behind the popup. The confirm button state is left unchanged here.
                showAreaPop(currentForm)
                targetAdapter.setNewInstance(arrayListOf())
            } else {
                // 普通题型逻辑
                targetAdapter.setNewInstance(currentForm.detail.toMutableList())
                // 普通题型的确认按钮状态：必须选中选项才能进入下一步
                updateConfirmButton()
                // 隐藏弹窗（如果是其他题型）
                if (areaPop?.isShowing == true) areaPop?.dismiss()
            }

            // 更新UI（标题、步骤进度、引导图标）
            mDatabind.tvStepTitle.text = currentForm.title

            // Draws the counter as a bold current number followed by a smaller hint-coloured
            // total. For example, index 2 of 6 questions reads "3" then "/6".
            SpanUtils.with(mDatabind.tvStepCount)
                .append("${newIndex + 1}").setForegroundColor(Color.parseColor("#193271"))
                .setFontFamily("fonts/harmonyos_sans_sc_bold.TTF")
                .setFontSize(15, true)
                .append("/${mViewModel.listForm.value?.size}")
                .setForegroundColor(ContextCompat.getColor(this@TargetFormActivity, R.color.color_hint))
                .setFontSize(12, true)
                .create()
            // Integer percentage of steps reached: index 1 of 6 gives 2*100/6 = 33, and the last
            // step gives 100. A null list divides by 1.
            mDatabind.progressStep.progress = (newIndex + 1) * 100 / (mViewModel.listForm.value?.size ?: 1)
            // Each question carries its own guide image, shown without a placeholder.
            ImageLoaderUtils.displayWithoutPlaceholder(
                this,
                mDatabind.ivStepTip,
                currentForm.bubbleIconPath
            )
            // 更新确认按钮文案（最后一步显示"生成预测"）
            mDatabind.tvConfirm.text = if (mViewModel.isLastStep()) "生成预测" else "下一步"

        }
    }

    /**
     * Created on the first visit to the area question and reused afterwards. Its bean and height
     * are therefore fixed by that first call.
     */
    private var areaPop: BottomSelectProvincePop? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Loading starts before the views are set up. Results arrive through the listForm
        // observer.
        mViewModel.getTargetFormData(targetMajor)
        initUi()
        applyStatusBarMargin()

        // 底部按钮点击
        mDatabind.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        mDatabind.ivBack.setOnClickListener {
            onBackClick(it)
        }
    }

    /**
     * Submits the current question's selected values. The index is captured first so a reply can
     * be matched to the step it was sent from.
     */
    private fun onConfirmClick(view: View) {

        val submittedIndex = mViewModel.currentIndex.value ?: 0
        val currentForm = mViewModel.listForm.value?.getOrNull(mViewModel.currentIndex.value
            ?: 0) ?: return

        // Joins the value of every selected option with commas. With the single-choice adapter
        // this is usually one value, such as "2". It is empty if nothing is selected.
        val selectedIds = currentForm.detail .filter {
            it.isSelected
        }.joinToString(",") {
            it.value.toString()

        }

        mViewModel.submitTargetFormData(currentForm.id.toString(), selectedIds) {
            // The reply is acted on only when it is "success", the screen is not closing, and the
            // user is still on the submitted step. A late reply after pressing back therefore does
            // not advance a different step.
            if (it == "success" && !isFinishing && (mViewModel.currentIndex.value ?: 0) == submittedIndex) {
                // On the last step the result screen is opened with true and this screen closes.
                // Otherwise the step count goes up by one, which triggers the currentIndex
                // observer.
                if (mViewModel.isLastStep()) {
                    // 最后一步跳转结果页
                    ScoreResultActivity.start(this, targetMajor, true)
                    finish()
                } else {
                    // 进入下一步
                    mViewModel.currentIndex.value =
                        (mViewModel.currentIndex.value ?: 0) + 1


                }
            }
        }

    }


    /**
     * Rapid taps are ignored, so one tap cannot go back two steps. The arrow goes through
     * onBackPressed, so it steps back a question rather than always closing.
     */
    private fun onBackClick(view: View) {
        if (ValidateUtil.isFastDoubleClick()) {
            return
        }
        onBackPressed()
    }


    /**
     * Confirm is enabled only if the current question has a selected option. A missing list or
     * index leaves it disabled.
     */
    private fun updateConfirmButton() {
        // 判断当前步骤是否有选中选项（普通题型）
        val currentForm = mViewModel.listForm.value?.getOrNull(mViewModel.currentIndex.value ?: 0)
        val isSelected = currentForm?.detail?.any { it.isSelected } ?: false
        mDatabind.tvConfirm.isEnabled = isSelected
    }

    /**
     * 原型尺寸等比例缩放（保持设计稿比例）
     */
    private fun scaleSize(designPx: Float): Int {
        // Scales a size from a 375dp-wide design to this screen's width in dp, then converts it to
        // pixels with rounding. For example, 1080px at density 3 is 360dp, giving scale 0.96, so
        // 138 becomes 138*0.96*3+0.5 = 397.94, truncated to 397.
        val metrics = resources.displayMetrics
        val scale = metrics.widthPixels / metrics.density / 375f
        return (designPx * scale * metrics.density + 0.5f).toInt()
    }

    /**
     * The first callback submits the picked area code. The second is routed through onBackPressed,
     * so leaving the popup steps back a question.
     */
    private fun showAreaPop(bean: TargetFormBean) {
        if (areaPop == null) {
            areaPop = BottomSelectProvincePop(this, bean, {
                submitAreaSelection(bean, it)
            }) {
                onBackPressed()
            }
            // The popup spans from the title's top on screen down to the screen bottom, less a
            // scaled gap. For example, a 2340px screen with the title at y=300 and a 78px gap gets
            // 1962px.
            val location = IntArray(2)
            mDatabind.tvStepTitle.getLocationOnScreen(location)
            val y = location[1]
            val padding = scaleSize(27f)
            val height = resources.displayMetrics.heightPixels - (y + padding)
            areaPop?.setHeight(height)
        }
        areaPop?.showPopupWindow()



    }

    /**
     * Sends the popup's code as the answer for the area question. On success it finishes or
     * advances like onConfirmClick. It advances from whatever currentIndex holds when the reply
     * arrives, with no finishing or same-step check.
     */
    private fun submitAreaSelection(detail: TargetFormBean, code: String) {
        mViewModel.submitTargetFormData(
            detail.id.toString(),
            code
        ) {
            if (it == "success") {
                if (mViewModel.isLastStep()) {
                    // 最后一步跳转结果页
                    ScoreResultActivity.start(
                        this,
                        targetMajor,
                        true
                    )
                    finish()
                } else {
                    // 进入下一步
                    mViewModel.currentIndex.value =
                        (mViewModel.currentIndex.value ?: 0) + 1

                }
            }
        }
    }

    override fun onBackPressed() {
        // Elvis binds tighter than ">", so this reads as (index ?: 0) > 0. Stepping back to a
        // normal question makes the currentIndex observer dismiss the area popup.
        if (mViewModel.currentIndex.value ?: 0 > 0) {
            mViewModel.currentIndex.value = (mViewModel.currentIndex.value ?: 0) - 1
        } else {

            finish()
        }
    }

    /**
     * Builds six questions in fixed order. The second carries the "areas" string that the
     * currentIndex observer treats as the popup question. Only the "211" option of the first
     * question starts out selected.
     */
    private fun buildForms(): MutableList<TargetFormBean> {
        val forms = mutableListOf<TargetFormBean>()

        // 题目1：院校层次
        forms.add(
            TargetFormBean(
                1,
                "school_level",
                "你想考的院校档次是？",
                1,
                1,
                null,
                listOf(
                    TargetFormDetail(7, 1, 1, 1, "school_level", "院校层次", "1", "985", 10, false),
                    TargetFormDetail(8, 1, 1, 1, "school_level", "院校层次", "2", "211", 20, true),
                    TargetFormDetail(9, 1, 1, 1, "school_level", "院校层次", "3", "双一流", 30, false),
                    TargetFormDetail(10, 1, 1, 1, "school_level", "院校层次", "4", "双非", 40, false)
                )
            )
        )

        // 题目2：院校地区（弹窗题型）
        forms.add(
            TargetFormBean(
                2,
                "areas",
                "你想考的院校地区是？",
                2,
                3,
                null,
                listOf(
                    // 一区
                    TargetFormDetail(11, 2, 1, 2, "area1", "一区", "北京市", "北京市", 10, false),
                    TargetFormDetail(12, 2, 1, 2, "area1", "一区", "天津市", "天津市", 20, false),
                    TargetFormDetail(13, 2, 1, 2, "area1", "一区", "河北省", "河北省", 30, false),
                    TargetFormDetail(14, 2, 1, 2, "area1", "一区", "山西省", "山西省", 40, false),
                    TargetFormDetail(15, 2, 1, 2, "area1", "一区", "辽宁省", "辽宁省", 50, false),
                    TargetFormDetail(16, 2, 1, 2, "area1", "一区", "吉林省", "吉林省", 60, false),
                    TargetFormDetail(17, 2, 1, 2, "area1", "一区", "黑龙江省", "黑龙江省", 70, false),
                    TargetFormDetail(18, 2, 1, 2, "area1", "一区", "上海市", "上海市", 80, false),
                    TargetFormDetail(19, 2, 1, 2, "area1", "一区", "江苏省", "江苏省", 90, false),
                    TargetFormDetail(20, 2, 1, 2, "area1", "一区", "浙江省", "浙江省", 100, false),
                    TargetFormDetail(21, 2, 1, 2, "area1", "一区", "安徽省", "安徽省", 110, false),
                    TargetFormDetail(22, 2, 1, 2, "area1", "一区", "福建省", "福建省", 120, false),
                    TargetFormDetail(23, 2, 1, 2, "area1", "一区", "江西省", "江西省", 130, false),
                    TargetFormDetail(24, 2, 1, 2, "area1", "一区", "山东省", "山东省", 140, false),
                    TargetFormDetail(25, 2, 1, 2, "area1", "一区", "河南省", "河南省", 150, false),
                    TargetFormDetail(26, 2, 1, 2, "area1", "一区", "湖北省", "湖北省", 160, false),
                    TargetFormDetail(27, 2, 1, 2, "area1", "一区", "湖南省", "湖南省", 170, false),
                    TargetFormDetail(28, 2, 1, 2, "area1", "一区", "广东省", "广东省", 180, false),
                    TargetFormDetail(29, 2, 1, 2, "area1", "一区", "重庆市", "重庆市", 190, false),
                    TargetFormDetail(30, 2, 1, 2, "area1", "一区", "四川省", "四川省", 200, false),
                    TargetFormDetail(31, 2, 1, 2, "area1", "一区", "陕西省", "陕西省", 210, false),
                    // 二区
                    TargetFormDetail(32, 2, 2, 2, "area2", "二区", "内蒙古自治区", "内蒙古自治区", 220, false),
                    TargetFormDetail(33, 2, 2, 2, "area2", "二区", "广西壮族自治区", "广西壮族自治区", 230, false),
                    TargetFormDetail(34, 2, 2, 2, "area2", "二区", "海南省", "海南省", 240, false),
                    TargetFormDetail(35, 2, 2, 2, "area2", "二区", "贵州省", "贵州省", 250, false),
                    TargetFormDetail(36, 2, 2, 2, "area2", "二区", "云南省", "云南省", 260, false),
                    TargetFormDetail(37, 2, 2, 2, "area2", "二区", "西藏自治区", "西藏自治区", 270, false),
                    TargetFormDetail(38, 2, 2, 2, "area2", "二区", "甘肃省", "甘肃省", 280, false),
                    TargetFormDetail(39, 2, 2, 2, "area2", "二区", "青海省", "青海省", 290, false),
                    TargetFormDetail(40, 2, 2, 2, "area2", "二区", "宁夏回族自治区", "宁夏回族自治区", 300, false),
                    TargetFormDetail(41, 2, 2, 2, "area2", "二区", "新疆维吾尔自治区", "新疆维吾尔自治区", 310, false)
                )
            )
        )

        // 题目3：本科院校
        forms.add(
            TargetFormBean(
                3,
                "college_level",
                "你的本科院校是？",
                3,
                1,
                null,
                listOf(
                    TargetFormDetail(42, 3, 1, 3, "college_level", "院校层次", "1", "985", 10, false),
                    TargetFormDetail(43, 3, 1, 3, "college_level", "院校层次", "2", "211", 20, false),
                    TargetFormDetail(44, 3, 1, 3, "college_level", "院校层次", "3", "双一流", 30, false),
                    TargetFormDetail(45, 3, 1, 3, "college_level", "院校层次", "4", "双非", 40, false)
                )
            )
        )

        // 题目4：英语成绩
        forms.add(
            TargetFormBean(
                4,
                "english_level",
                "你的英语成绩是？",
                4,
                1,
                null,
                listOf(
                    TargetFormDetail(46, 4, 1, 4, "english_level", "英语水平", "0", "四级", 10, false),
                    TargetFormDetail(47, 4, 1, 4, "english_level", "英语水平", "1", "六级", 20, false),
            TargetFormDetail(48, 4, 1, 4, "english_level", "英语水平", "2", "专四", 30, false),
                    TargetFormDetail(49, 4, 1, 4, "english_level", "英语水平", "3", "专八", 40, false),
                    TargetFormDetail(50, 4, 1, 4, "english_level", "英语水平", "4", "托雅", 50, false),
                    TargetFormDetail(51, 4, 1, 4, "english_level", "英语水平", "5", "其他", 60, false)
                )
            )
        )

        // 题目5：数学成绩
        forms.add(
            TargetFormBean(
                5,
                "maths_level",
                "你的数学成绩是？",
                5,
                1,
                null,
                listOf(
                    TargetFormDetail(52, 5, 1, 5, "maths_level", "数学水平", "0", "优秀", 10, false),
                    TargetFormDetail(53, 5, 1, 5, "maths_level", "数学水平", "1", "良好", 20, false),
                    TargetFormDetail(54, 5, 1, 5, "maths_level", "数学水平", "2", "一般", 30, false),
                    TargetFormDetail(55, 5, 1, 5, "maths_level", "数学水平", "3", "较差", 40, false)
                )
            )
        )

        // 题目6：学习成绩排名
        forms.add(
            TargetFormBean(
                6,
                "academic_level",
                "你的学习成绩排名是？",
                6,
                1,
                null,
                listOf(
                    TargetFormDetail(56, 6, 1, 6, "academic_level", "成绩排名", "0", "前10%", 10, false),
                    TargetFormDetail(57, 6, 1, 6, "academic_level", "成绩排名", "1", "前30%", 20, false),
                    TargetFormDetail(58, 6, 1, 6, "academic_level", "成绩排名", "2", "前50%", 30, false),
                    TargetFormDetail(59, 6, 1, 6, "academic_level", "成绩排名", "3", "其他", 40, false)
                )
            )
        )

        // Returns a new mutable list on each call. The questions share no option objects.
        return forms
    }

    /**
     * 初始化UI（图标宽度按设计稿缩放 + 列表配置）
     */
    fun initUi() {


        // 目标院校图标：宽度按设计稿138等比缩放
        mDatabind.ivTargetXf.layoutParams = mDatabind.ivTargetXf.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).width = scaleSize(138f)
        }

        // 步骤提示图标：宽度按设计稿230等比缩放
        mDatabind.ivStepTip.layoutParams = mDatabind.ivStepTip.layoutParams.apply {
            (this as ConstraintLayout.LayoutParams).width = scaleSize(230f)
        }

        // A vertical list shows one row per option of the current question.
        mDatabind.rcvTarget.layoutManager = LinearLayoutManager(mDatabind.rcvTarget.context)
        mDatabind.rcvTarget.adapter = targetAdapter


    }

    /**
     * indexOfLast returns -1 when no question has a selected option, which is mapped to the first
     * question.
     */
    private fun findLastAnsweredIndex(list: List<TargetFormBean>) :Int {
        val lastIndex = list.indexOfLast { it.detail.any { itt -> itt.isSelected } }

        return if(lastIndex < 0) 0 else lastIndex
    }

    /**
     * Places the back button below the status bar, plus a width-scaled 25 design units. This is
     * needed because the status bar setup stops the system from insetting the content.
     */
    private fun applyStatusBarMargin() {
        val statusBarHeight = DensityUtil.getStatusBarHeight(this)
        val lp = mDatabind.ivBack.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = statusBarHeight + UiScaleUtils.scaleByWidth(this, 25f)
        mDatabind.ivBack.layoutParams = lp
    }
}
