/*
 * Renders a third-level outline row as one of three practice cards: a word package, a sentence
 * package or a class test. `convert` picks the card type from the proxy's scene, or else from the
 * course section's own flags. The matching bind method then fills the shared name, count, rate and
 * action views and attaches click handlers. Those handlers launch the recite, test, walkman,
 * applet or popup flows, reading ids from the node and from the proxy.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.ExerciseListEngActivity
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.widget.ExercisePopup
import com.alvevex.ytvip.ui.english.activity.book.TestWordDetailActivity
import com.alvevex.ytvip.ui.english.activity.book.TestWordResultActivity
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.ReciteYCYLResultActivity
import com.alvevex.ytvip.ui.english.model.ReciteYCYLViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.SpannableTextUtil
import org.json.JSONObject

/**
 * The layout is fixed once, at construction, from `proxy.source()`: the WORD_PACKAGE, WORD_LD and
 * ARTICLE_PACKAGE scenes get `item_outline_three_practice_word_package`, and every other scene
 * gets the `_old` variant, for all rows of this provider.
 */
class OutLineTreeThreePracticeOrWordPackageProvider(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    override val itemViewType: Int = 6,
    override val layoutId: Int = if (proxy.source() == SCENE.WORD_PACKAGE || proxy.source() == SCENE.WORD_LD || proxy.source() == SCENE.ARTICLE_PACKAGE)
        R.layout.item_outline_three_practice_word_package
    else
        R.layout.item_outline_three_practice_word_package_old
) : OutLineTreeBaseThreeProvider(proxy,
    itemViewType = itemViewType,
    layoutId = layoutId){

    /**
     * Fills a class-test card from `classTestStatus`. If the status is null it returns after
     * hiding the test and walkman views, so the other views keep whatever text they already had.
     */
    @SuppressLint("SetTextI18n")
    private fun bindClassTest(nameTv: TextView, questionTv: TextView, rateTv: TextView, actionTv: TextView, item: OutLineThreeNode, helper: BaseViewHolder, testTv: TextView? = null, walkmanLL: LinearLayout? = null){
        // The test and walkman views belong only to word packages, so they are hidden here before
        // the early return.
        testTv?.gone()
        walkmanLL?.gone()
        if (item.courseSection?.classTestStatus == null) return
        nameTv.text = item.courseSection.name
        // Shows answered over total, e.g. 3 answered of 5 gives "题目：3/5".
        questionTv.text = "题目：${item.courseSection.classTestStatus.answeredNum}/${item.courseSection.classTestStatus.questionNum}"
        when {
            (item.courseSection.classTestStatus.answeredNum != 0) ->{
                // Compares the answered count with the total. For 5 of 5 the label is "再次练习"; for
                // 3 of 5 it is "继续练习". In each case the right rate is shown in the theme colour.
                when (item.courseSection.classTestStatus.answeredNum) {
                    item.courseSection.classTestStatus.questionNum ->{
                        rateTv.text = "正确率：${item.courseSection.classTestStatus.rightRate}%"
                        rateTv.setTextColor(ContextCompat.getColor(context, R.color.color_theme))
                        actionTv.text = "再次练习"
                    }
                    0 ->{
                        rateTv.text = "正确率：${item.courseSection.classTestStatus.rightRate}%"
                        rateTv.setTextColor(ContextCompat.getColor(context, R.color.color_theme))
                        actionTv.text = "去练习"
                    }
                    else ->{
                        rateTv.text = "正确率：${item.courseSection.classTestStatus.rightRate}%"
                        rateTv.setTextColor(ContextCompat.getColor(context, R.color.color_theme))
                        actionTv.text = "继续练习"
                    }
                }
            }
            else ->{
                // Nothing answered yet, so the rate view shows an unfinished label in the plain
                // text colour instead of a percentage.
                rateTv.text = "未完成"
                rateTv.setTextColor(ContextCompat.getColor(context, R.color.color_text))
                actionTv.text =  "去练习"
            }
        }
        // The listener is attached on every bind, replacing any listener left from an earlier bind
        // of this view.
        actionTv.setOnClickListener {
            showClassTestPopup(item, this)
        }
    }

    /**
     * Opens the exercise popup only when both the section and its `classTest` are present;
     * otherwise the click does nothing. Deliver and outline ids come from the proxy, and the
     * section's own ids are passed as strings.
     */
    private fun showClassTestPopup(item: OutLineThreeNode, that: OutLineTreeThreePracticeOrWordPackageProvider) {
        val section = item.courseSection ?: return
        section.classTest?.let {
            ExercisePopup
                .buildOutlinePop(that.context,
                    that.proxy.getDeliverId(section),
                    that.proxy.getOutlineId(section),
                    section.courseSectionId.toString(),
                    section.name.toString(),
                    section.stageId.toString(),
                    it,
                    that.proxy.getSubjectId()
                )
                .showPopupWindow()
        }
    }

    /**
     * Fills a sentence-package card: total sentences, done count and an action label chosen from
     * those two numbers.
     */
    @SuppressLint("SetTextI18n")
    private fun bindSentencePackage(nameTv: TextView, questionTv: TextView, rateTv: TextView, actionTv: TextView, item: OutLineThreeNode, helper: BaseViewHolder, testTv: TextView? = null, walkmanLL: LinearLayout? = null){
        testTv?.gone()
        walkmanLL?.gone()
        nameTv.text = item.courseSection?.sentencePackage?.name
        val questionCount = item.courseSection?.sentencePackage?.sentenceCount
        questionTv.text = "共${questionCount}题"

        val info = item.courseSection?.sentencePackage?.knowSentenceCount
        // The colour span starts at index 2, after the two-character prefix, and covers the
        // number's length. For 12 done, "已做12题" colours indices 2 to 4, which is "12".
        SpannableTextUtil.Builder(rateTv.context, rateTv, "已做${info}题")
            .setTextColor(R.color.color_theme, 2, info.toString().length + 2)
        // `Int?` equality. When the done count equals the total the action becomes "看解析";
        // otherwise a done count above zero gives "继续练", and zero or null gives "去练习".
        when (questionCount) {
            info -> {
                actionTv.text = "看解析"
            }
            else -> {
                val completeCount = item.courseSection?.sentencePackage?.knowSentenceCount ?: 0
                if (completeCount > 0) {
                    actionTv.text = "继续练"
                } else {
                    actionTv.text = "去练习"
                }
            }
        }

        // 小程序
        actionTv.setOnClickListener {
            openSentenceApplet(this, item)
        }
    }

    /**
     * Hands the package's applet id and path to `FinClipInitial.startApplet` unchanged, including
     * when either is null.
     */
    private fun openSentenceApplet(that: OutLineTreeThreePracticeOrWordPackageProvider, item: OutLineThreeNode) {
        FinClipInitial.startApplet(
            that.context,
            item.courseSection?.sentencePackage?.finAppId,
            item.courseSection?.sentencePackage?.finAppPath
        )
    }

    /**
     * Fills a word-package card. It follows the same pattern as the sentence card, plus the
     * optional test entry and the walkman entry.
     */
    @SuppressLint("SetTextI18n")
    private fun bindWordPackage(nameTv: TextView, questionTv: TextView, rateTv: TextView, actionTv: TextView, item: OutLineThreeNode, helper: BaseViewHolder, testTv: TextView? = null, walkmanLL: LinearLayout? = null){
        // 测试试题入口
        testTv?.setGone(item.courseSection?.wordPackage?.hasTestQuestion == true)
        // Made visible here because the other bind methods hide the same view when a recycled row
        // is reused for them.
        walkmanLL?.visible()
        nameTv.text = item.courseSection?.wordPackage?.name
        val questionCount = item.courseSection?.wordPackage?.wordCount
        questionTv.text = "共${questionCount}词"

        val info = item.courseSection?.wordPackage?.recitedWordCount
        // Same span arithmetic as the sentence card. For 7 recited, "已背7词" colours index 2 to 3.
        SpannableTextUtil.Builder(rateTv.context, rateTv, "已背${info}词")
            .setTextColor(R.color.color_theme, 2, info.toString().length + 2)
        // This comparison matches the one in `startRecite`. A package with recited count equal to
        // word count shows "看报告" and opens the result screen, so the label and the destination
        // stay in step.
        when (questionCount) {
            info -> {
                actionTv.text = "看报告"
            }
            else -> {
                val completeCount = item.courseSection?.wordPackage?.recitedWordCount ?: 0
                if (completeCount > 0) {
                    actionTv.text = "继续背"
                } else {
                    actionTv.text = "去背词"
                }
            }
        }

        // Both views are looked up inside the walkman container, so they resolve to null whenever
        // that container is absent from the layout.
        val ivWalkman: ImageView? = walkmanLL?.findViewById(R.id.iv_walkman_status)
        val tvWalkman: TextView? = walkmanLL?.findViewById(R.id.tv_walkman_status)
        // The label and icon switch to the in-progress pair when this package was the last one
        // studied in walkman mode.
        if (item.courseSection?.wordPackage?.isLastWalkmanStudy == true) {
            tvWalkman?.text = "继续听"
            ivWalkman?.setImageResource(R.drawable.ic_entool_walkman_ing_static)
        } else {
            tvWalkman?.text = "随身听"
            ivWalkman?.setImageResource(R.mipmap.ic_entool_walkman)
        }
        testTv?.setOnClickListener {
            startWordPackageTest(this, item)
        }
        walkmanLL?.setOnClickListener {
            startWalkman(this, item)
        }
        // 去背词
        actionTv.setOnClickListener {
            startRecite(this, item)
        }
    }

    /**
     * Asks the view model for the package's practice state, then opens either the result screen or
     * the test screen from the callback.
     */
    private fun startWordPackageTest(that: OutLineTreeThreePracticeOrWordPackageProvider, item: OutLineThreeNode) {
        // The cast needs the row to live in an `AppCompatActivity`, and it scopes the view model
        // to that activity, so repeated taps reuse one instance.
        val viewModel = ViewModelProvider((that.context as AppCompatActivity)).get(ReciteYCYLViewModel::class.java)
        // A missing package id is sent as 0 both to the request and to the screens launched
        // afterwards.
        val packageId = item.courseSection?.wordPackage?.wordPackageId?.toInt()
        val sectionId = item.courseSection?.courseSectionId.toString()
        viewModel.packagePractise(sectionId,
            packageId ?: 0, 0, 0) {
            val recitePointBean = RecitePointBean(
                module = 1,
                word_name = item.courseSection?.wordPackage?.name,
                my_delivery_id = that.proxy.getDeliverId(item.courseSection),
                unit_group_id = item.courseSection?.unitGroupId,
                unit_group_name = item.courseSection?.unitGroupName,
                unit_id =  item.courseSection?.unitId,
                unit_name = item.courseSection?.unitName,
                course_section_id = item.courseSection?.courseSectionId,
                course_section_name = item.courseSection?.courseSectionName,
                exam_paper_type = "")
            // Status 2 routes to the result screen. There a blank or missing `practiseId` becomes
            // 0, and any other value is parsed with `toInt()`.
            if (it?.status == 2) {
                TestWordResultActivity.startAction(that.context,
                    VocabWordBean.GotoTestResultBean(courseSectionId = sectionId,
                        wordPackageId = packageId ?: 0, practiseId = (it?.practiseId ?: "").takeIf { "" != it }?.toInt()
                            ?: 0
                    ), bean = recitePointBean)
            } else {
                // Every other status, including a null response, opens the test detail screen
                // without a practice id.
                TestWordDetailActivity.startAction(that.context,
                    dataBean = VocabWordBean.GotoTestResultBean(courseSectionId = sectionId,
                        wordPackageId = packageId ?: 0),
                    bean = recitePointBean)
            }
        }
    }
    /**
     * Records a listen event with the section and package names, then starts the walkman screen
     * with the same deliver id that was tracked.
     */
    private fun startWalkman(that: OutLineTreeThreePracticeOrWordPackageProvider, item: OutLineThreeNode) {
        val aid = that.proxy.getDeliverId(item.courseSection)
        val trackParams = JSONObject().apply {
            put("course_section_id", item.courseSection?.courseSectionId)
            put("course_section_name", item.courseSection?.name)
            put("module","课程学习页_背单词模块")
            put("question_book_name", item.courseSection?.wordPackage?.name)
        }
        SensorsDataUtil.listenAudio(aid,trackParams)
        // `toString()` on these nullable values runs before the launch, so the walkman screen
        // always receives strings.
        val wordPackageId = item.courseSection?.wordPackage?.wordPackageId.toString()
        val courseSectionId = item.courseSection?.courseSectionId.toString()
        WalkmanActivity.start(that.context,wordPackageId, courseSectionId, that.proxy.getDeliverId(item.courseSection))
    }
    /**
     * Builds the recite context and opens either the recite result screen or the recite screen,
     * depending on progress.
     */
    private fun startRecite(that: OutLineTreeThreePracticeOrWordPackageProvider,item: OutLineThreeNode) {
        // The module is 1 when hosted in `ExerciseListEngActivity` and 3 in any other host, which
        // tags where the recite flow was entered from.
        val source = if (that.context is ExerciseListEngActivity) 1 else 3
        val recitePointBean = RecitePointBean(
            module = source,
            word_name = item.courseSection?.wordPackage?.name,
            my_delivery_id = that.proxy.getDeliverId(item.courseSection),
            unit_group_id = item.courseSection?.unitGroupId,
            unit_group_name = item.courseSection?.unitGroupName,
            unit_id =  item.courseSection?.unitId,
            unit_name = item.courseSection?.unitName,
            course_section_id = item.courseSection?.courseSectionId,
            course_section_name = item.courseSection?.courseSectionName
        )
        val questionCount = item.courseSection?.wordPackage?.wordCount
        val info = item.courseSection?.wordPackage?.recitedWordCount
        // All words recited (equal counts) goes to the result screen; anything else goes to the
        // recite screen itself.
        when (questionCount) {
            info -> {
                ReciteYCYLResultActivity.startAction(that.context, recitePointBean,
                    item.courseSection?.wordPackage?.wordPackageId,
                    sectionId = item.courseSection?.courseSectionId)
            }
            else -> {
                ReciteYCYLActivity.startAction(that.context, recitePointBean,
                    item.courseSection?.wordPackage?.wordPackageId,
                    sectionId = item.courseSection?.courseSectionId)
            }
        }
    }

    /**
     * Dispatches each row to one bind method. The scene checks come first, so in those three
     * scenes a section's own flags are never consulted.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The base provider binds first, and this method then overwrites the shared views.
        super.convert(helper, item)
        // Nodes of any other type keep only the base binding.
        if (item !is OutLineThreeNode) {
            return
        }
        // These five views are required. `getView` fails if one is missing from the inflated
        // layout.
        val nameTv = helper.getView<TextView>(R.id.tv_name)
        val questionTv = helper.getView<TextView>(R.id.tv_question_num)
        val rateTv = helper.getView<TextView>(R.id.tv_question_rate)
        val actionTv = helper.getView<TextView>(R.id.rtv_action)
        val iconTv = helper.getView<TextView>(R.id.tv_icon)
        // The test and walkman views are looked up with `getViewOrNull`, which allows a layout
        // without them, so the bind methods take them as nullable.
        val testTv = helper.getViewOrNull<TextView>(R.id.tv_test)
        val walkmanLL = helper.getViewOrNull<LinearLayout>(R.id.ll_walkman)
        if (proxy.source() == SCENE.WORD_PACKAGE) {
            bindWordPackage(nameTv, questionTv, rateTv, actionTv, item, helper, testTv,walkmanLL)
            iconTv.setBackgroundResource(R.mipmap.ic_word_package)
        } else if (proxy.source() == SCENE.WORD_LD) {
            bindSentencePackage(nameTv, questionTv, rateTv, actionTv, item, helper, testTv, walkmanLL)
            iconTv.setBackgroundResource(R.mipmap.ic_word_ld)
        } else if (proxy.source() == SCENE.CLASS_TEST) {
            iconTv.setBackgroundResource(R.mipmap.ic_ex)
            bindClassTest(nameTv, questionTv, rateTv, actionTv, item, helper, testTv, walkmanLL)
        } else if (item.courseSection?.isWordPackagesModeOpen == true && item.courseSection.wordPackage != null) {
            // Outside the three scenes, the fallbacks are tried in a fixed order: word package,
            // then sentence package, then class test. The first enabled package wins, and a row
            // matching none keeps only the base binding.
            iconTv.setBackgroundResource(R.mipmap.ic_word_package)
            bindWordPackage(nameTv, questionTv, rateTv, actionTv, item, helper, testTv,walkmanLL)
        } else if (item.courseSection?.isSentenceModeOpen == true && item.courseSection.sentencePackage != null) {
            iconTv.setBackgroundResource(R.mipmap.ic_word_ld)
            bindSentencePackage(nameTv, questionTv, rateTv, actionTv, item, helper, testTv, walkmanLL)
        } else if (item.courseSection?.classTestStatus != null) {
            iconTv.setBackgroundResource(R.mipmap.ic_ex)
            bindClassTest(nameTv, questionTv, rateTv, actionTv, item, helper, testTv, walkmanLL)
        }
        // The rounded content background is set for every `OutLineThreeNode`, whichever branch
        // ran.
        helper.getView<LinearLayout>(R.id.ll_content).setBackgroundResource(R.drawable.shape_solid_f6faff_r8)
    }

}
