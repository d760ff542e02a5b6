/*
 * Binds an error-prone word lesson row in the outline tree through data binding. The section's
 * word package counts and flags decide which tags and buttons appear. The word, video and walkman
 * entries each first call wordPackageStudyReport on a ReciteYCYLViewModel taken from the hosting
 * activity, then open their own screen; the video entry does so through startToPlayer. The proxy
 * supplies the selected section, deliver id, outline id and stage name. Views are hidden first or
 * set in both branches, so a recycled row keeps no earlier state.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.databinding.ItemOutlineThreeWordYcylBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLResultActivity
import com.alvevex.ytvip.ui.english.model.ReciteYCYLViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.newplayer.PlayerConfig
import com.alvevex.ytvip.widget.newplayer.ScreenDirection
import org.json.JSONObject

/**
 * 易错易混单词
 */
class OutLineTreeThreeYcylProvider constructor(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int = 46,
    override val layoutId: Int = R.layout.item_outline_three_word_ycyl
) : OutLineTreeBaseThreeProvider(proxy, itemViewType = itemViewType, layoutId = layoutId) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        super.convert(helper, item)
        if (item !is OutLineThreeNode) return
        // Every binding access below uses a safe call, so if bind returns null those views are
        // left untouched, while the background on ll_content still changes.
        val viewBind = DataBindingUtil.bind<ItemOutlineThreeWordYcylBinding>(helper.itemView)
        helper.getView<LinearLayout>(R.id.ll_content)
            .setBackgroundResource(R.drawable.shape_solid_f6faff_r8)
        viewBind?.tvName?.text = item.courseSection?.name
        viewBind?.tvLastPoint?.let {
            // The last-studied tag shows only when this section's id equals the id the proxy
            // returns as selected for it.
            if (item.courseSection?.courseSectionId == proxy.getSelectCourseSectionId(item.courseSection)) {
                it.visible()
            } else {
                it.gone()
            }
        }

        // A missing section or package counts as 0, which fails the totalWords > 0 test below and
        // keeps the word tools hidden.
        val totalWords = item.courseSection?.wordPackage?.wordCount ?: 0
        val recitedCount = item.courseSection?.wordPackage?.recitedWordCount ?: 0
        viewBind?.tvTotalWords?.gone() //共n个词
        viewBind?.tvStatusFinish?.gone()//已完成
        viewBind?.tvStatusProgress?.gone()// 已背n词
        viewBind?.tvWords?.gone()//字词 按钮

        // Inside this branch courseSection is known to be non-null from the == true check, which
        // is why the code below reads it without safe calls. Example: 20 words with 20 recited
        // shows "共20词" and the finished tag; 5 recited shows the progress tag instead; 0 recited
        // shows only the total.
        if (item.courseSection?.isWordPackagesModeOpen == true && totalWords > 0) {
            viewBind?.tvTotalWords?.visible()
            viewBind?.tvTotalWords?.text = "共" + item.courseSection.wordPackage?.wordCount + "词"
            if (totalWords == recitedCount) {
                viewBind?.tvStatusFinish?.visible()
            } else {
                if (recitedCount > 0) {
                    viewBind?.tvStatusProgress?.visible()
                    // SpanUtils applies the foreground color to the last appended piece, so in
                    // "已背5词" only "5词" takes the theme color.
                    SpanUtils.with(viewBind?.tvStatusProgress)
                        .append("已背").append(recitedCount.toString() + "词")
                        .setForegroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_theme
                            )
                        ).create()
                }
            }
            viewBind?.tvWords?.visible()
            // One listener serves both the word button and the whole row, so tapping either opens
            // the same screen.
            val onClickListener: View.OnClickListener = View.OnClickListener {
                // This cast requires the adapter's context to be an AppCompatActivity; any other
                // context makes the tap throw.
                ViewModelProvider(context as AppCompatActivity)[ReciteYCYLViewModel::class.java].let {
                    it.wordPackageStudyReport(
                        item.courseSection.courseSectionId,
                        proxy.getDeliverId(item.courseSection),
                        item.courseSection.stageId,
                        item.courseSection.unitGroupId,
                        item.courseSection.unitId
                    )
                }
                // The point bean carries the deliver id and the unit group, unit and section ids
                // and names that the recite screens receive.
                val pointBean = RecitePointBean(
                    5,
                    item.courseSection.name,
                    proxy.getDeliverId(item.courseSection),
                    item.courseSection.unitGroupId,
                    item.courseSection.unitGroupName,
                    item.courseSection.unitId,
                    item.courseSection.unitName,
                    item.courseSection.courseSectionId,
                    item.courseSection.courseSectionName
                )
                // totalWords and recitedCount are captured when the row is bound. With 20 of 20
                // recited the tap opens the result screen; with 5 of 20 it opens recitation.
                if (totalWords == recitedCount) {
                    ReciteYCYLResultActivity.startAction(
                        context,
                        pointBean,
                        item.courseSection.wordPackage?.wordPackageId,
                        item.courseSection.courseSectionId,
                        true
                    )
                } else {
                    ReciteYCYLActivity.startAction(
                        context,
                        pointBean,
                        item.courseSection.wordPackage?.wordPackageId,
                        item.courseSection.courseSectionId,
                        true
                    )
                }
            }
            viewBind?.tvWords?.setOnClickListener(onClickListener)
            viewBind?.root?.setOnClickListener(onClickListener)
        }else{
            // Clears the row tap when word mode is off or the package is empty. tvWords keeps any
            // old listener, but it stays hidden.
            viewBind?.root?.setOnClickListener(null)
        }

        // The video button depends only on isVideo, not on word mode, so a row can show video with
        // no word tools.
        if (item.courseSection?.isVideo == true) {
            viewBind?.tvVideo?.visible()
            viewBind?.tvVideo?.setOnClickListener {
                ViewModelProvider(context as AppCompatActivity)[ReciteYCYLViewModel::class.java].let {
                    it.wordPackageStudyReport(
                        item.courseSection.courseSectionId,
                        proxy.getDeliverId(item.courseSection),
                        item.courseSection.stageId,
                        item.courseSection.unitGroupId,
                        item.courseSection.unitId
                    )
                }
                startToPlayer(item)
            }
        } else {
            viewBind?.tvVideo?.gone()
        }

        // This uses the same test as the word tools, so the walkman button appears exactly when
        // they do.
        if (item.courseSection?.isWordPackagesModeOpen == true && totalWords > 0) {
            viewBind?.tvWalkmanStatus?.visible()
            // The label reads "继续听" with the playing icon when the last study used the walkman,
            // and "随身听" otherwise.
            if (item.courseSection.wordPackage?.isLastWalkmanStudy == true) {
                viewBind?.tvWalkmanStatus?.text = "继续听"
                viewBind?.tvWalkmanStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_entool_walkman_ing_static,0,0,0
                )
            } else {
                viewBind?.tvWalkmanStatus?.text = "随身听"
                viewBind?.tvWalkmanStatus?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_entool_walkman,0,0,0
                )
            }
            viewBind?.tvWalkmanStatus?.setOnClickListener {
                ViewModelProvider(context as AppCompatActivity)[ReciteYCYLViewModel::class.java].let {
                    it.wordPackageStudyReport(
                        item.courseSection.courseSectionId,
                        proxy.getDeliverId(item.courseSection),
                        item.courseSection.stageId,
                        item.courseSection.unitGroupId,
                        item.courseSection.unitId
                    )
                }
                // Sends a listening event with the section id, name and stage name before the
                // walkman screen opens.
                SensorsDataUtil.listenAudio(
                    proxy.getDeliverId(item.courseSection),
                    JSONObject().apply {
                        put("course_section_id", item.courseSection.courseSectionId)
                        put("course_section_name", item.courseSection.name)
                        put("module", proxy.getStageName())
                        put("question_book_name", "")
                    }
                )
                WalkmanActivity.start(
                    context,
                    item.courseSection.wordPackage?.wordPackageId.toString(),
                    item.courseSection.courseSectionId.toString(),
                    "",
                    proxy.getDeliverId(item.courseSection)
                )
            }
        }else{
            viewBind?.tvWalkmanStatus?.gone()
        }
    }

    /**
     * Logs a class-video event, then opens the course player with the proxy's deliver and outline
     * ids and with the section and stage ids passed as strings.
     */
    private fun startToPlayer(item: OutLineThreeNode) {
        SensorsDataUtil.watchClassVideo(item.courseSection)
        val deliverId = proxy.getDeliverId(item.courseSection)
        val outlineId = proxy.getOutlineId(item.courseSection)
        val sectionId = item.courseSection?.courseSectionId.toString()
        val stageId = item.courseSection?.stageId.toString()
        // The player is locked to landscape, shows no section list and enables 15-second seeking.
        val pConfig = PlayerConfig().apply {
            needSectionList = false
            needSeek15s = true
            supportScreenDirections = arrayOf(ScreenDirection.LAND_SCAPE)
            screenDirection = ScreenDirection.LAND_SCAPE
        }
        CoursePlayerKTActivity.startNotBuy(context, deliverId, outlineId, sectionId, stageId, pConfig)
    }
}
