/*
 * Loads the detail of one knowledge point by its id and shows it in a popup, which appears only
 * after the request succeeds. showPopup starts the request; on success it stores the response,
 * fills the layout through bindDetail, which ends with bindActions, and then opens the window. The
 * data binding is created once in init from the content view, and every later view access goes
 * through it, so a null binding turns them all into no-ops. The stored response is read again
 * later, when the user taps the related-chapter action.
 */
package com.alvevex.ytvip.ui.passexam.widget

import android.content.Context
import android.graphics.Typeface
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.course2024.Label
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgePointDetailResponse
import com.alvevex.ytvip.bean.course2024.passexam.PassTestEnterResponse
import com.alvevex.ytvip.databinding.PopKnowledgePointDetailBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamRepository
import com.alvevex.ytvip.utils.ExamRouters
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

/**
 * 知识详情
 */
class KnowledgePointDetailPopup(context: Context, private val knowledgeId: String, private val subjectId: String? = null) :
    BasePopupWindow(context) {

    /**
     * Null until the detail request returns; the related-chapter click handler reads csIds and
     * outlineNumbers from it at tap time.
     */
    private var knowledgeDetail: KnowledgePointDetailResponse ?= null

    /**
     * Each of the three buttons is shown with the server-supplied label only when the list has an
     * entry with the matching value code; only the first such entry is used. A null or empty list
     * hides all three.
     */
    private fun bindActions(actions: List<Label>?) {
        //关联章节
        actions?.firstOrNull { it.value == "to_cs" }?.let {
            binding?.tvActionCs?.visible()
            binding?.tvActionCs?.text = it.label
            binding?.tvActionCs?.setOnClickListener {
                // This popup is closed before the chapter list popup is created and shown.
                dismiss()
                // Either field may be null here if the stored detail was null.
                CourseSectionListPopup(context, knowledgeId, knowledgeDetail?.csIds, knowledgeDetail?.outlineNumbers).showPopup()
            }
        } ?: run { binding?.tvActionCs?.gone() }

        //攻克
        actions?.firstOrNull { it.value == "to_conquer" }?.let {
            binding?.tvActionConquer?.visible()
            binding?.tvActionConquer?.text = it.label
            binding?.tvActionConquer?.setOnClickListener {
                // A null subjectId is passed on as an empty string.
                ExamRouters.ExamFocusedPractice.withKnowledge(context, knowledgeId)
                    .start(subjectId ?: "")
                    .go()
                dismiss()
            }
        } ?: run { binding?.tvActionConquer?.gone() }

        //专项练习
        actions?.firstOrNull { it.value == "to_diagnose" }?.let {
            binding?.tvActionDiagnose?.visible()
            binding?.tvActionDiagnose?.text = it.label
            binding?.tvActionDiagnose?.setOnClickListener {
                // Nothing is opened directly: the SPECIAL_EXERCISE value is posted on this bus
                // key, and whatever observes it handles the navigation.
                LiveEventBus.get<PassTestEnterResponse.NavEnum>(AppConstant.EVENT_BACK_HOME_STUDY_PASS_EXAM)
                    .post(PassTestEnterResponse.NavEnum.SPECIAL_EXERCISE)
                dismiss()
            }
        } ?: run { binding?.tvActionDiagnose?.gone() }

    }

    private fun bindDetail(detail: KnowledgePointDetailResponse) {
        binding?.tvTitle?.let {
            // Builds the title as one spannable: for high importance, a horizontally squeezed
            // space, the centered icon and a gap of 6 converted to pixels come before the name.
            SpanUtils.with(it).apply {
                //重要of必会
                if (detail.importance == KnowledgePointDetailResponse.Importance.high) {
                    append(" ")
                        .setFontXProportion(0.01f)
                        .appendImage(R.mipmap.ic_knowledge_important, SpanUtils.ALIGN_CENTER)
                        .appendSpace(6.toPx())
                }
                append(detail.name ?: "")
            }.create()
        }

        // Both null and empty descriptions hide the whole wrapper, not just the text view.
        if (detail.desc.isNullOrEmpty()) {
            binding?.llDescWrapper?.gone()
        } else {
            binding?.llDescWrapper?.visible()
            binding?.tvDesc?.let {
                it.text = detail.desc
                // Lets a long description scroll inside its own text view.
                it.movementMethod = ScrollingMovementMethod.getInstance()
            }
        }

        // Any mastery not listed, including undiagnose or null, falls back to the plain text
        // color. This color is reused for the progress ring and the mastery ratio text.
        val colorMastery = ContextCompat.getColor(context, when (detail.mastery) {
            KnowledgePointDetailResponse.Mastery.excellent -> R.color.color_success
            KnowledgePointDetailResponse.Mastery.good -> R.color.color_theme
            KnowledgePointDetailResponse.Mastery.average -> R.color.color_warning
            KnowledgePointDetailResponse.Mastery.poor -> R.color.color_forbidden
            else -> R.color.color_text
        })
        //掌握情况的 master进度
        binding?.progressBar?.apply {
            setOutsideColor(colorMastery)
            // Multiplying by 1.0f turns the percentage into a Float, so 75 becomes 75.0f.
            setProgress(detail.getMasteryPercentage() * 1.0f, "", false)
        }
        binding?.tvProgressPercent?.let {
            SpanUtils.with(it).apply {
                // An undiagnosed point shows the 未学 label instead of a number. Otherwise
                // appendLine breaks after the percent sign, so 75 renders as "75%" on one line and
                // 掌握度 below it.
                if (detail.mastery == KnowledgePointDetailResponse.Mastery.undiagnose) {
                    append("未学")
                        .setBold()
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_718fcb))
                        .setFontSize(17, true)
                } else {
                    append("${detail.getMasteryPercentage()}")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_title))
                        .setFontSize(30, true)
                        .setTypeface(ResourcesCompat.getFont(context, R.font.bebas_regular) ?: Typeface.DEFAULT)
                        .appendLine("%")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_title))
                        .setFontSize(22, true)
                        .setTypeface(ResourcesCompat.getFont(context, R.font.bebas_regular) ?: Typeface.DEFAULT)
                        .append("掌握度")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.color_text))
                        .setFontSize(12, true)
                }
            }.create()
        }
        // The first line falls back to empty when masteryRatioDisplay is null; the label line
        // below still appears.
        binding?.tvMastery?.let {
            SpanUtils.with(it)
                .appendLine(detail.masteryRatioDisplay ?: "")
                .setBold()
                .setForegroundColor(colorMastery)
                .setFontSize(15, true)
                .append("掌握情况")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_text))
                .setFontSize(12, true)
            .create()
        }

        // Sets the background of the same view whose text was just built, chosen by the same
        // mastery cases as colorMastery, with gray for the fallback.
        binding?.tvMastery?.let {
            val colorRes = when (detail.mastery) {
                KnowledgePointDetailResponse.Mastery.excellent -> R.drawable.gradient_vertical_green_r8_9
                KnowledgePointDetailResponse.Mastery.good -> R.drawable.gradient_vertical_blue_r8_9
                KnowledgePointDetailResponse.Mastery.average -> R.drawable.gradient_vertical_yellow_r8_9
                KnowledgePointDetailResponse.Mastery.poor -> R.drawable.gradient_vertical_red_r8_9
                else -> R.drawable.gradient_vertical_gray_r8_9
            }
            it.setBackgroundResource(colorRes)
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so the returned drawable
        // shows only if its bounds are already set.
        binding?.viewDot?.setCompoundDrawables(
            KnowledgePointDetailResponse.getKlgDotDrawable(context, detail.importance, detail.mastery),
            null,
            null,
            null
        )

        //难易度
        binding?.tvDifficulty?.let {
            // As with mastery, a null difficultyDisplay leaves the first line empty while the
            // label still shows.
            SpanUtils.with(it)
                .appendLine(detail.difficultyDisplay ?: "")
                .setBold()
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_theme))
                .setFontSize(15, true)
                .append("难易度")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_text))
                .setFontSize(12, true)
                .create()
        }

        //考频
        binding?.tvFrequency?.let {
            // A null frequencyDisplay likewise gives an empty first line above the label.
            SpanUtils.with(it)
                .appendLine(detail.frequencyDisplay ?: "")
                .setBold()
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_theme))
                .setFontSize(15, true)
                .append("考频")
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_text))
                .setFontSize(12, true)
                .create()
        }

        //操作按钮
        bindActions(detail.actions)
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.pop_knowledge_point_detail)

    private var binding: PopKnowledgePointDetailBinding?

    init {
        // bind returns null if the content view is not a data binding layout, and then every
        // binding?. call in this class does nothing.
        this.binding = DataBindingUtil.bind(this.contentView)
        binding?.ivClose?.setOnClickListener {
            // The close button only dismisses; no state is reset.
            dismiss()
        }
    }

    /**
     * 显示弹层
     */
    override fun showPopup() {
        (context as AppCompatActivity).run {
            // The cast above throws when the context is not an AppCompatActivity. The provider is
            // scoped to that activity, so every popup shown there gets the same BaseViewModel
            // instance.
            val viewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
            // Only success is handled, so when the request fails the window never opens.
            viewModel.request({ StudyPassExamRepository.getKnowledgePointDetail(knowledgeId) }, success = {
                knowledgeDetail = it
                it?.let {
                    // Binding comes before showing, so the window opens already filled. A null
                    // response is still stored, but the popup then stays hidden.
                    bindDetail(it)
                    showPopupWindow()
                }
            })
        }
    }

    companion object {
        /**
         * Creates the popup and starts loading; the window appears only once the detail arrives.
         */
        fun show(context: Context, knowledgeId: String, subjectId: String? = null) {
            KnowledgePointDetailPopup(context, knowledgeId, subjectId).showPopup()
        }
    }

}
