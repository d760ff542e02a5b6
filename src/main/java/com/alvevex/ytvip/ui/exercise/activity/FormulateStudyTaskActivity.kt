/*
 * Walks the user through building a study task one subject tab at a time. Opening the screen calls
 * getSubjectTab on the view model, and every change to its tab LiveData reloads that subject's
 * outline tree into a three-level adapter. Each change in what is checked refreshes the summary of
 * chosen lessons and hours. nextPage sends the checked units: a passing check moves tab to the
 * next entry in tabList, or on the last subject shows a wait screen that opens CourseMainActivity
 * in task mode. A failing check offers either to change weekly study hours or to submit again with
 * forceModify set.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.FormulateStudyTaskUnit
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.course2024.OutlineGroupInfo
import com.alvevex.ytvip.bean.request.FormulateStudyTaskDetail
import com.alvevex.ytvip.databinding.ActivityFormulateStudyTaskBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseMainActivity
import com.alvevex.ytvip.ui.course.activity.CourseMode
import com.alvevex.ytvip.ui.exercise.adapter.OutLineTreeTaskFormulateAdapterKT
import com.alvevex.ytvip.ui.exercise.adapter.OutLineTreeTaskFormulateAdapterKT.Level1
import com.alvevex.ytvip.ui.exercise.adapter.OutLineTreeTaskFormulateAdapterKT.Level2
import com.alvevex.ytvip.ui.exercise.adapter.OutLineTreeTaskFormulateAdapterKT.Level3
import com.alvevex.ytvip.ui.exercise.vm.FormulateStudyTaskViewModel
import com.alvevex.ytvip.utils.SpanUtils
import com.alvevex.ytvip.widget.dialog.CommonPopup
import com.alvevex.ytvip.widget.dialog.LearningDurationDialog
import com.alvevex.ytvip.widget.dialog.TipsPopup
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

/**制定学习任务
 *
 */
class FormulateStudyTaskActivity :
    BaseAppVMActivity<FormulateStudyTaskViewModel, ActivityFormulateStudyTaskBinding>(), FormulateStudyTaskClick {

    companion object {
        const val MY_DELIVERY_ID = "my_delivery_id"
        const val MY_MODIFY_DELIVERY_OUTLINE_ID = "my_modify_delivery_outline_id"

        /**
         * courseId is stored under MY_DELIVERY_ID. The modify id is put only when it is non-null,
         * so a plain start reads it back as null and the submit later uses "task_create".
         */
        fun startAction(context: Context, courseId: String?, modifyDeliveryOutlineId: String? = null) {
            context.startActivity(Intent(context, FormulateStudyTaskActivity::class.java).apply {
                putExtra(MY_DELIVERY_ID, courseId)
                modifyDeliveryOutlineId?.let { putExtra(MY_MODIFY_DELIVERY_OUTLINE_ID, it) }
            })
        }
    }


    /**
     * Both extras are read once, on first access, and are then kept for the activity's lifetime.
     */
    private val deliveryId by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(MY_DELIVERY_ID) }
    private val modifyDeliveryOutlineId by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(MY_MODIFY_DELIVERY_OUTLINE_ID)
    }

    /**
     * Each new value of tab reloads the outline tree, including the null that onPostTaskResult can
     * set past the end of tabList, which loadOutlineTree ignores.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.tab.observe(this) {
            loadOutlineTree(it)
        }
    }

    /**
     * Binds the view model and this activity as the layout's click handler before the tab request,
     * so clicks in the bound layout reach nextPage.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = this
        mDatabind.titleBar.mTvBack.setOnClickListener {
            finish()
        }
        mViewModel.getSubjectTab(getDeliveryId(), getModifyDeliveryOutlineId())
    }

    /**
     * Called from the layout and again from the warning popup with forceModify true. Units are
     * gathered before the checks, but when studyTaskList is empty the submit and the
     * empty-selection toast are both skipped and the flow advances as if the check passed.
     */
    override fun nextPage(forceModify: Boolean) {
        val selectedLevel3List = collectSelectedUnits()
        val selectedUnitNumbers = ArrayList(selectedLevel3List.map { it.unitNumber.toString() })
        if (mViewModel.studyTaskList.isEmpty()) {
            onPostTaskResult(true, null)
            return
        }

        if (selectedUnitNumbers.size <= 0) {
            ToastUitl.show("至少选择一个单元", 3)
            return
        }
        // Expects tab to hold a value here. The mode is "task_edit" only when a modify outline id
        // came in the intent.
        mViewModel.postTaskDetail(
            FormulateStudyTaskDetail(
                getDeliveryId(), mViewModel.tab.value!!.delivery_outline_id, selectedUnitNumbers,
                if (TextUtils.isEmpty(getModifyDeliveryOutlineId())) "task_create" else "task_edit",
                forceModify
            )
        ) { passed, exceedHOurs ->
            onPostTaskResult(passed, exceedHOurs)
        }
    }

    /**
     * Handles both the server result and the skipped submit. A pass either finishes through the
     * wait screen or advances the tab. A fail with a null hour count shows nothing.
     */
    private fun onPostTaskResult(passCheck: Boolean, exceedHOurs: Int?) {
        if (passCheck) {
            if (mViewModel.isLastSummary()) {
                showWaitPopup()
            } else {
                // Moves to the next tab, e.g. from index 0 of three tabs to index 1. That in turn
                // triggers createObserver and loads the next tree. Past the end, getOrNull yields
                // null.
                mViewModel.tab.value = mViewModel.tabList.getOrNull(
                    mViewModel.tabList.indexOf(mViewModel.tab.value) + 1
                )
            }
        } else {
            exceedHOurs?.let {
                val body =
                    "当前任务需每周${it}小时才能学完，建议修改学习时长后再制定任务。"
                val content = "${it}小时"

                // Colours the first occurrence of the hour text, e.g. with 12 it finds "12小时" in
                // body and spans its six characters.
                val spannable = SpannableStringBuilder(body).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this@FormulateStudyTaskActivity, R.color.color_theme)),
                        body.indexOf(content), body.indexOf(content) + content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // "修改时长" opens the duration dialog for the current tab and closes the popup.
                // "继续制定" resubmits the same selection with forceModify true.
                CommonPopup(this).layout(R.layout.popup_modify_task_warning)
                    .textContent(spannable)
                    .action("修改时长") {
                        mViewModel.tab.value?.run {
                            showLearningDurationDialog(this)
                        }
                        it.dismiss()
                    }
                    .cancel("继续制定") { nextPage(true) }
                    .show()
            }
        }
    }

    /**
     * JvmName keeps this function's JVM name apart from the accessor of the deliveryId property.
     */
    @JvmName("deliveryIdOf")
    private fun getDeliveryId() = deliveryId

    @JvmName("modifyDeliveryOutlineIdOf")
    private fun getModifyDeliveryOutlineId() = modifyDeliveryOutlineId

    /**
     * Recursive walk. With no node it starts from the Level1 items at the top of the adapter data.
     * A Level1 recurses into its children, and a selected Level2 contributes its data. Level3
     * nodes and unselected Level2 nodes add nothing, and no adapter gives an empty list.
     */
    private fun collectSelectedUnits(node: BaseNode? = null): ArrayList<FormulateStudyTaskUnit> {
        val list = ArrayList<FormulateStudyTaskUnit>()
        if (node == null) {
            (mDatabind.rclTask.adapter as OutLineTreeTaskFormulateAdapterKT?)?.data?.run {
                this.forEach {
                    if (it is Level1) {
                        list.addAll(collectSelectedUnits(it))
                    }
                }
            }
        } else if (node is Level1) {
            node.childNode?.forEach {
                list.addAll(collectSelectedUnits(it))
            }
        } else if (node is Level2) {
            if (node.select) {
                node.data?.run {
                    list.add(this)
                }
            }
        }
        return list
    }

    private fun loadOutlineTree(b: OutlineGroupInfo?) {
        if (b == null) return
        mViewModel.getTaskDetail(getDeliveryId(), b.delivery_outline_id, getModifyDeliveryOutlineId()) {
            // A subject with no outline shows the empty view instead of the tree, with no tips or
            // duration dialog. The summary is still refreshed so it reads zero for that subject.
            if (it.isNullOrEmpty()) {
                mDatabind.empty.root.visible()
                mDatabind.rclTask.adapter = null
                mDatabind.empty.root.setBackgroundColor(
                    ContextCompat.getColor(
                        this@FormulateStudyTaskActivity, R.color.transparent
                    )
                )
                mDatabind.empty.root.findViewById<TextView>(R.id.tv_content).text =
                    "当前课程内容已全部学完"
                mDatabind.empty.root.findViewById<TextView>(R.id.tv_content).setTextColor(
                    (ContextCompat.getColor(
                        this@FormulateStudyTaskActivity, R.color.color_text
                    ))
                )
                updateSelectionSummary()
                return@getTaskDetail
            }
            bindTipsState(b)
            mDatabind.empty.root.gone()
            // Each node gets its position and its sibling count, e.g. the second of three Level1
            // groups receives (1, 3). Null children lists stay null rather than empty.
            mDatabind.rclTask.adapter =
                OutLineTreeTaskFormulateAdapterKT(
                    it.mapIndexed { index, level1 ->
                        Level1(
                            index, it.size, level1,
                            level1.children?.mapIndexed { index2, level2 ->
                                Level2(index2, level1.children.size, level2,
                                    level2.children?.mapIndexed { index3, level3 ->
                                        Level3(
                                            index3, level2.children.size,
                                            level3
                                        )
                                    }?.toMutableList<BaseNode>())
                            }?.toMutableList<BaseNode>()
                        )
                    }.toMutableList<BaseNode>(),
                    object : OutLineTreeTaskFormulateAdapterKT.ICustomClickListener {
                        // Any selection change recomputes the summary by walking the whole tree
                        // again.
                        override fun notifySelect(selectSection: MutableList<CourseSection>) {
                            updateSelectionSummary()
                        }
                    }
                )
            updateSelectionSummary()
        }
    }

    /**
     * Lessons add courseSectionNum, treating null as 0. Hours add as Float and pass through
     * BigDecimal to drop trailing zeros, e.g. 1.5 + 2.5 gives "4.0" and is shown as "4".
     */
    private fun updateSelectionSummary() {
        val selectedLevel3List = collectSelectedUnits()
        mDatabind.tvSelectDesc.text = "已选${
            selectedLevel3List.sumBy { (it.courseSectionNum ?: 0) }
        }课节，约${
            BigDecimal(selectedLevel3List.fold(0f) { sum, unit -> sum + (unit.hours ?: 0f) }
                .toString()).stripTrailingZeros().toPlainString()
        }小时"
        // The button label depends on isLastSummary, matching whether nextPage will show the wait
        // screen or advance.
        mDatabind.tvAction.text = if (mViewModel.isLastSummary()) "确定" else "确定并查看下一学科"
    }

    private fun bindTipsState(b: OutlineGroupInfo) {
        // For professional subjects the tips popup comes first, and the duration dialog opens only
        // after it is dismissed. Other subjects get the duration dialog at once and show tvMessage
        // instead.
        if (b.isProfessional()) {
            createTipsPopup().apply {
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        showLearningDurationDialog(b)
                    }
                })
                showPopupWindow()
            }
            mDatabind.tvMessage.gone()
            (mDatabind.rlSubject.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 16.toPx()
        } else {
            showLearningDurationDialog(b)
            mDatabind.tvMessage.visible()
            (mDatabind.rlSubject.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0.toPx()
        }
        // The right-side text shows only for professional subjects, while the icon and its click,
        // which reopen the tips without the duration dialog, are set for every subject.
        mDatabind.titleBar.setRightTxtVisibility(b.isProfessional())
        mDatabind.titleBar.setRightDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_modify_task_tips))
        mDatabind.titleBar.setRightClick {
            createTipsPopup().showPopupWindow()
        }
    }

    private fun createTipsPopup(): TipsPopup {
        // The tips text is coloured through SpanUtils with R.color.color_forbidden, and "*" is
        // passed as the text to colour.
        return TipsPopup(this).apply {
            setContent(
                "学习任务说明",
                SpanUtils.getSelectTextColor(
                    this@FormulateStudyTaskActivity, R.color.color_forbidden,
                    resources.getText(R.string.course_modify_task_tips).toString(), mutableListOf("*")
                )
            )
        }
    }

    /**
     * Full-screen popup in view mode that does not close on an outside touch. It closes itself
     * when the countdown completes.
     */
    private fun showWaitPopup() {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.NoAnimation)
            .shadowBgColor(ContextCompat.getColor(this, R.color.color_background))
            .dismissOnTouchOutside(false)
            .isLightStatusBar(true)
            .isViewMode(true)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView?) {
                    // Loads the waiting GIF into iv_gif once the popup view is created.
                    Glide.with(this@FormulateStudyTaskActivity).asGif()
                        .load(R.mipmap.icon_wait_make_study_task).into(findViewById<ImageView>(R.id.iv_gif))
                }

                override fun onShow(popupView: BasePopupView?) {

                }

                override fun onDismiss(popupView: BasePopupView?) {

                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                override fun beforeShow(popupView: BasePopupView?) {

                }

                // Returning true here takes the back press in the callback, so the wait screen
                // stays while the countdown runs.
                override fun onBackPressed(popupView: BasePopupView?) = true

                override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {

                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }
            })
            .asCustom(object : FullScreenPopupView(this@FormulateStudyTaskActivity) {
                override fun getImplLayoutId() = R.layout.popup_wait_make_study_tasks

                override fun onCreate() {
                    super.onCreate()
                    // counts down 3..0 one second apart, then opens the course page
                    flow {
                        (3 downTo 0).forEach {
                            // Four values with a one-second delay after each, so completion comes
                            // about four seconds after onCreate.
                            emit(it)
                            delay(1000)
                        }
                    }.flowOn(Dispatchers.Main)
                        .onCompletion { cause ->
                            if (cause != null) return@onCompletion
                            // onCompletion also runs on cancellation. If lifecycleScope is
                            // cancelled with the activity, cause is non-null and the navigation is
                            // skipped.
                            CourseMainActivity.start(this@FormulateStudyTaskActivity, getDeliveryId(), CourseMode.TASK)
                            dismiss()
                            finish()
                        }
                        .launchIn(lifecycleScope)
                }
            })
            .show()
    }

    /**
     * The dialog gets the delivery id and the subject's code as arguments and is shown with a
     * fresh transaction and an empty tag.
     */
    private fun showLearningDurationDialog(subject: OutlineGroupInfo) {
        LearningDurationDialog().apply {
            arguments = Bundle().apply {
                putString("extDeliveryId", getDeliveryId())
                putString("extSubjectCode", subject.subjectCode)
            }
        }.show(supportFragmentManager.beginTransaction(), "")
    }
}
