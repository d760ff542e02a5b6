package com.alvevex.ytvip.ui.course.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.OutLineNode
import com.alvevex.ytvip.bean.OutLineOneNode
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.OutLineZeroNode
import com.alvevex.ytvip.bean.OutlineStageNode
import com.alvevex.ytvip.bean.OutlineThreeTaskNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.ui.course.activity.SCENE
import com.alvevex.ytvip.ui.course.adapter.provider.InformalOutLineTreeThreeRecordedClassesProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeOneProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeOneProviderWhite
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeStageProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeArticlePackageProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeChapterTestProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeCoursePackageOnlyStudyProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeCoursePackageProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeHandoutsProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreePracticeOrWordPackageProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeRecordedClassesProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeSpecialTestAnalysisProviderWhite
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeSpecialTestProviderWhite
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeTaskRecordedClassesProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeTaskSmallKitchenProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeYcylProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeTwoUnitProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeTwoUnitProviderWhite
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeTwoUnitWithoutGroupProvider
import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeTwoUnitWithoutGroupProviderWhite
import com.alvevex.ytvip.utils.download.DownloadContext

private val sharedDownloadContext: DownloadContext by lazy { DownloadContext() }

/**
 * The course outline tree: chapters, units and sections, a row type per node level and per scene
 * (see ICoursePackageInfoProxy.source). Row types of a theme are its base types shifted by
 * Theme.shift, so the white rows never collide with the normal ones.
 */
@SuppressLint("NotifyDataSetChanged")
open class OutLineTreeAdapterKT(
    nodeList: List<BaseNode>? = null,
    private val proxy: ICoursePackageInfoProxy,
    customListener: ICustomClickListener? = null,
    private val theme: Theme = Theme.NORMAL,
) : BaseNodeAdapter(nodeList?.toMutableList()) {

    enum class Theme(val shift: Int) {
        NORMAL(0),
        WHITE(10)
    }

    enum class SwipeAction {
        MARK_FINISH,
        MOVE
    }

    interface ICustomClickListener {
        /**
         * Called on a tap of a section; true when the caller has handled it.
         */
        fun clickItem(item: BaseNode): Boolean?

        fun notifySelect(selectSection: MutableList<CourseSection>) {}
    }

    interface ICoursePackageInfoProxy {
        fun source(): SCENE? = null

        /** Whether each section shows the course it comes from. */
        fun withSource(): Boolean = false

        fun getDeliverId(): String

        fun getDeliverId(section: CourseSection?): String = getDeliverId()

        fun getOutlineId(): String

        fun getOutlineId(section: CourseSection?): String = getOutlineId()

        fun getOutlineName(): String = ""

        fun getStageId(): String = ""

        fun getStageName(): String = ""

        fun getSubjectId(): String? = null

        fun getSubjectId(section: CourseSection?): String? = getSubjectId()

        fun getSelectCourseSectionId(): String = ""

        fun getSelectCourseSectionId(section: CourseSection?): String = getSelectCourseSectionId()

        fun enableProgress(): Boolean = false

        /** The swipe actions offered on a section. */
        fun enableMark(): List<SwipeAction> = emptyList()

        fun mark(position: Int, item: OutLineThreeNode, adapter: BaseNodeAdapter?, action: SwipeAction) {}

        /** Whether the section is locked for this user. */
        fun lock(section: CourseSection?): Boolean = false

        fun getDownloadContext(): DownloadContext = sharedDownloadContext
    }

    init {
        if (theme == Theme.WHITE) {
            addNodeProvider(OutLineTreeOneProviderWhite(proxy))
            addNodeProvider(OutLineTreeTwoUnitProviderWhite(proxy))
            addNodeProvider(OutLineTreeTwoUnitWithoutGroupProviderWhite(proxy))
            addNodeProvider(OutLineTreeThreeSpecialTestProviderWhite(proxy))
            addNodeProvider(OutLineTreeThreeSpecialTestAnalysisProviderWhite(proxy))
        } else {
            addNodeProvider(OutLineTreeOneProvider(proxy))
            addNodeProvider(OutLineTreeTwoUnitProvider(proxy))
            addNodeProvider(OutLineTreeTwoUnitWithoutGroupProvider(proxy))
            addNodeProvider(OutLineTreeStageProvider())
            addNodeProvider(OutLineTreeThreeRecordedClassesProvider(proxy, customListener))
            addNodeProvider(OutLineTreeThreeChapterTestProvider(proxy))
            addNodeProvider(OutLineTreeThreePracticeOrWordPackageProvider(proxy))
            addNodeProvider(OutLineTreeThreeTaskRecordedClassesProvider(proxy, customListener))
            addNodeProvider(
                OutLineTreeThreeChapterTestProvider(proxy, TYPE_TASK_TEST, R.layout.item_outline_three_chapter_test)
            )
            addNodeProvider(OutLineTreeThreeArticlePackageProvider(proxy))
            addNodeProvider(OutLineTreeThreeHandoutsProvider(proxy))
            addNodeProvider(OutLineTreeThreeCoursePackageProvider(proxy))
            addNodeProvider(OutLineTreeThreeYcylProvider(proxy))
            addNodeProvider(OutLineTreeThreeCoursePackageOnlyStudyProvider(proxy, customListener))
            addNodeProvider(InformalOutLineTreeThreeRecordedClassesProvider(proxy, customListener))
            addNodeProvider(OutLineTreeThreeTaskSmallKitchenProvider(proxy, customListener))
        }
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int =
        baseType(data, position) shl theme.shift

    /**
     * Expands every chapter and unit on the way to the section with this id, so its row becomes
     * visible. Nothing changes when no section has the id.
     */
    fun expand(courseSectionId: String?) {
        if (courseSectionId.isNullOrEmpty()) return
        for (node in data.toList()) {
            val path = pathTo(node) {
                it is OutLineThreeNode && it.courseSection?.courseSectionId == courseSectionId
            } ?: continue
            expandPath(path)
            return
        }
    }

    /**
     * Expands the chapters and units that hold a section updated this week, then calls onExpanded.
     */
    fun expandHasUpdateCourse(onExpanded: () -> Unit) {
        val updated: (BaseNode) -> Boolean = {
            it is OutLineThreeNode && it.courseSection?.weekUpdateBean == true
        }
        for (node in data.toList()) {
            collectPaths(node, updated).forEach { expandPath(it) }
        }
        onExpanded()
    }

    /**
     * Draws the row at position with the highlight background; the provider turns it back to the
     * normal background after duration milliseconds.
     */
    fun highlightItem(position: Int, duration: Long) {
        val node = data.getOrNull(position) as? OutLineNode ?: return
        node.highlight = true
        node.highlightTime = duration
        notifyItemChanged(position + headerLayoutCount)
        recyclerViewOrNull?.postDelayed({ node.highlight = false }, duration)
    }

    private fun pathTo(node: BaseNode, target: (BaseNode) -> Boolean): List<BaseNode>? {
        if (target(node)) return listOf(node)
        node.childNode?.forEach { child ->
            pathTo(child, target)?.let { return listOf(node) + it }
        }
        return null
    }

    private fun collectPaths(node: BaseNode, target: (BaseNode) -> Boolean): List<List<BaseNode>> {
        if (target(node)) return listOf(listOf(node))
        return node.childNode.orEmpty().flatMap { child ->
            collectPaths(child, target).map { listOf(node) + it }
        }
    }

    private fun expandPath(path: List<BaseNode>) {
        // Top-down, so each ancestor is already in the list when its turn comes.
        path.dropLast(1).forEach { ancestor ->
            if (ancestor is BaseExpandNode && !ancestor.isExpanded) {
                val position = data.indexOf(ancestor)
                if (position >= 0) expand(position)
            }
        }
    }

    private fun baseType(data: List<BaseNode>, position: Int): Int {
        return when (val node = data[position]) {
            is OutlineStageNode, is OutLineZeroNode -> TYPE_STAGE
            is OutLineOneNode -> TYPE_ONE
            // A unit at the top of the list has no chapter above it.
            is OutLineTwoNode -> if (findParentNode(node) == -1) TYPE_TWO_WITHOUT_GROUP else TYPE_TWO
            is OutLineThreeNode -> threeType(node)
            // Lead tasks are drawn by the lead pages' own provider (LeadDetailListProxyClick).
            is OutlineThreeTaskNode -> if (node.leadTask != null) TYPE_LEAD_TASK else TYPE_SMALL_KITCHEN
            else -> TYPE_ONE
        }
    }

    private fun threeType(node: OutLineThreeNode): Int {
        if (node.article != null) return TYPE_ARTICLE
        return when (proxy.source()) {
            SCENE.SPECIAL_TEST -> TYPE_SPECIAL_TEST
            SCENE.SPECIAL_TEST_ANALYSIS -> TYPE_SPECIAL_TEST_ANALYSIS
            SCENE.WORD_YCYL -> TYPE_YCYL
            SCENE.COURSE_PACKAGE -> TYPE_COURSE_PACKAGE
            SCENE.COURSE_PACKAGE_ONLY_STUDY -> TYPE_COURSE_PACKAGE_ONLY_STUDY
            SCENE.MATERIAL -> TYPE_HANDOUTS
            SCENE.INFORMAL_COURSE_PLAY -> TYPE_INFORMAL
            SCENE.CLASS_TEST, SCENE.WORD_PACKAGE, SCENE.WORD_LD, SCENE.ARTICLE_PACKAGE -> TYPE_PRACTICE
            SCENE.CHAPTER_TEST, SCENE.STAGE_TEST -> TYPE_CHAPTER_TEST
            else -> if (node.courseSection?.mold == "test") TYPE_CHAPTER_TEST else TYPE_RECORDED
        }
    }

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_TWO_WITHOUT_GROUP = 3
        const val TYPE_RECORDED = 4
        const val TYPE_CHAPTER_TEST = 5
        const val TYPE_PRACTICE = 6
        const val TYPE_STAGE = 7
        const val TYPE_TASK_RECORDED = 41
        const val TYPE_TASK_TEST = 42
        const val TYPE_ARTICLE = 43
        const val TYPE_HANDOUTS = 44
        const val TYPE_COURSE_PACKAGE = 45
        const val TYPE_YCYL = 46
        const val TYPE_COURSE_PACKAGE_ONLY_STUDY = 47
        const val TYPE_INFORMAL = 48
        const val TYPE_SPECIAL_TEST = 0b111000011
        const val TYPE_SPECIAL_TEST_ANALYSIS = 0x1C4
        const val TYPE_LEAD_TASK = 490
        const val TYPE_SMALL_KITCHEN = 491
    }
}
