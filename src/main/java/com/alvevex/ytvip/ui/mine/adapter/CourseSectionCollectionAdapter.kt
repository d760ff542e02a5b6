/*
 * Renders a three-level tree of saved course content: root rows, unit rows and section rows, each
 * bound from the bean carried by its tree node. getItemViewType picks a level, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder hands the node to that holder's initView.
 * Every initView sets the node's isExpand flag and stores the node in its row view's tag. Only
 * section rows forward clicks, through the adapter-wide listener, with a flag that tells a long
 * click from a short one.
 */
package com.alvevex.ytvip.ui.mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.baidu.ocr.ui.util.DimensionUtil
import com.alvevex.ytvip.bean.CourseSectionCollectionBean
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils
import com.alvevex.ytvip.widget.treeview.Node
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter
import java.util.HashMap

class CourseSectionCollectionAdapter(
    mTree: RecyclerView,
    context: Context,
    data: List<Node<*, *>>,
    defaultExpandLevel: Int,
    iconExpand: Int,
    iconNoExpand: Int
) : TreeRecyclerAdapter(
    mTree,
    context,
    data,
    defaultExpandLevel,
    iconExpand,
    iconNoExpand
) {
    /**
     * Shared by every section row; while it is null, clicks and long clicks on those rows are
     * ignored.
     */
    var listener: OnItemClickListener? = null

    /**
     * View type 0 gets the parent layout and 1 the child layout; the else branch takes type 2 and
     * any other value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View?
        var holder: RecyclerView.ViewHolder? = null
        // The parent RecyclerView's background is set to white again each time a holder is
        // created.
        parent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        when (viewType) {
            0 -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_collect_parent, parent, false)
                holder = FirstHolder(view)
            }
            1 -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_collect_child, parent, false)
                holder = SecondHolder(view)
            }
            else -> {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_collect_sub_child, parent, false)
                holder = ThirdHolder(view)
            }
        }
        return holder
    }

    /**
     * The root check runs first, so a root node is type 0 even if its bean is Units; a non-root
     * node whose bean is not Units becomes type 2 and is later read as a map.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mNodes[position].isRoot -> 0
            mNodes[position].bean is CourseSectionCollectionBean.Units -> 1
            else -> 2
        }
    }

    /**
     * Dispatches on the holder's class, not on position; a holder of any other class is left
     * unbound.
     */
    override fun onBindViewHolder(node: Node<*, *>?, holder: RecyclerView.ViewHolder?, position: Int) {
        when(holder) {
            is FirstHolder -> {
                holder.initView(node)
            }

            is SecondHolder -> {
                holder.initView(node)
            }
            is ThirdHolder -> {
                holder.initView(node)
            }
        }
    }

    inner class SecondHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mSecondView: View? = null
        var mTvTitle: TextView? = null
        var mTvPoint: TextView? = null

        init {
            this.mSecondView = view
            mTvTitle = view.findViewById(R.id.tv_child_title)

            mTvPoint = view.findViewById(R.id.tv_point)

            mSecondView?.isClickable = false //为了不让整个条目可以点击
        }

        @SuppressLint("SetTextI18n")
        fun initView(bean: Node<*, *>?) {
            // Expects the node's bean to be a Units instance.
            val unit = bean?.bean as CourseSectionCollectionBean.Units
            bean?.isExpand = true
            mSecondView?.tag = bean
            mTvTitle?.paint?.isFakeBoldText = true
            mTvPoint?.visibility = View.GONE
            // Caps the title at screen width minus 110dp; on a 1080px-wide screen where 110dp is
            // 330px, the cap is 750px.
            mTvTitle!!.maxWidth = ScreenUtils.getWidth(mContext) - DimensionUtil.dpToPx(110)
            // Joins stage, group and unit names, adding "/" only when a later part is present:
            // stage "A", no group, unit "B" gives "A/B"; only a group "G" gives "G"; all null
            // gives an empty title.
            var title = ""
            if (unit?.stage_name != null) {
                title = title + unit.stage_name
                if (unit.unit_name != null || unit.unit_group_name != null) {
                    title = "$title/"
                }
            }
            if (unit?.unit_group_name != null) {
                title = title + unit.unit_group_name
                if (unit.unit_name != null) {
                    title = "$title/"
                }
            }
            if (unit?.unit_name != null) {
                title = title + unit.unit_name
            }
            mTvTitle?.text = title
        }
    }

    inner class ThirdHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        var mThirdView: View? = null
        var mTvTitle: TextView? = null
        var mTvTime: TextView? = null
        var mTvProgress: TextView? = null

        var mIvCover: ImageView? = null
        var mViewSub: View? = null

        init {
            mThirdView = view
            mThirdView?.setClickable(false)

            mTvTitle = view.findViewById(R.id.tv_title)
            mTvTime = view.findViewById(R.id.tv_time)
            mTvProgress = view.findViewById(R.id.tv_progress)
            mIvCover = view.findViewById(R.id.iv_cover)
            mViewSub = view.findViewById(R.id.view_sub)
        }

        @SuppressLint("SetTextI18n")
        fun initView(bean: Node<*, *>?) {
            // Expects the node's bean to be a map that holds a CourseSection under the
            // "course_section_bean" key.
            val map: HashMap<*, *> = bean?.bean as HashMap<*, *>
            val section: CourseSection = map["course_section_bean"] as CourseSection
            bean?.isExpand = true
            mThirdView!!.tag = bean
            mTvTitle!!.paint.isFakeBoldText = true
            mTvTitle!!.text = section.name
            // Left empty when the section has no video or no duration; otherwise the duration is
            // truncated to Long and then formatted.
            mTvTime!!.text = section.video?.duration?.toLong()?.let { TimeUtil.formatMs(it) }
            var percentStr =""
            mTvProgress?.visibility = View.VISIBLE
            mViewSub?.visibility = View.VISIBLE
            // Exactly 100 shows "已学完" with color_text on the title; exactly 0 hides progress; any
            // other value is written raw, so 45.5 gives "已学45.5%".
            if(section.percent == 100.0){
                mTvTitle?.setTextColor(ContextCompat.getColor(mContext, R.color.color_text))
                percentStr = "已学完"
            }else if(section.percent == 0.0){
                // These views are shown again at the start of every bind, so a recycled row that
                // once showed 0% does not keep the progress and sub views hidden.
                mTvProgress?.visibility = View.GONE
                mViewSub?.visibility = View.GONE
            }else {
                percentStr = "已学" + section.percent + "%"
            }
            mTvProgress!!.text = percentStr

            // A null or empty cover URL clears the image and shows the default cover as
            // background; otherwise the loader shows the placeholder until the image arrives.
            if (TextUtils.isEmpty(section.video?.firstImage)) {
                mIvCover?.setImageDrawable(null)
                mIvCover?.background = ContextCompat.getDrawable(mContext, R.mipmap.bg_default_video_cover)
            } else {
                ImageLoaderUtils
                    .display(
                        mContext,
                        mIvCover,
                        section.video?.firstImage,
                        R.mipmap.ic_collect_placeholder
                    )
            }
            // Listeners are set again on every bind so that they capture the node now shown in
            // this recycled row.
            bindClickListeners(mThirdView!!,bean)
        }

        /**
         * The long-click handler returns true, which consumes the event so that a short click is
         * not also delivered after it.
         */
        private fun bindClickListeners(thirdView: View, bean: Node<*, *>) {
            thirdView.setOnClickListener {
                if (listener != null) {
                    listener!!.onItemClick(thirdView, bean, false)
                }
            }
            thirdView.setOnLongClickListener {
                if (listener != null) {
                    listener!!.onItemClick(thirdView, bean, true)
                }
                true
            }
        }


        /**
         * A resource id of -1 removes the left drawable; any other id is loaded and placed to the
         * left of the time text, which is then made visible.
         */
        fun setTime(ivResId: Int, txt: String?) {
            mTvTime!!.visibility = View.VISIBLE
            if (-1 == ivResId) {
                mTvTime!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                mTvTime!!.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.getResources().getDrawable(ivResId),
                    null,
                    null,
                    null
                )
            }
            mTvTime!!.text = txt
        }
    }

    /**
     * A nested class rather than an inner one, since binding a root row needs only the node's
     * product name and nothing from the adapter.
     */
    class FirstHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mFirstView: View = view
        var mTvTitle: TextView = view.findViewById(R.id.tv_parent_title)
        init {
            mFirstView.isClickable = false
            mFirstView.setOnClickListener {
            }
        }

        @SuppressLint("SetTextI18n")
        fun initView(bean: Node<*,*>?) {
            val collectionBean = bean?.bean as CourseSectionCollectionBean
            bean.isExpand = true
            mFirstView.tag = bean
            mTvTitle.text = collectionBean.product_name
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.listener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, node: Node<*, *>?, isLongClick: Boolean)
    }
}
