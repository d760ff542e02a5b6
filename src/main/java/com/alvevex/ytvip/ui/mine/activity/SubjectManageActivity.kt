/*
 * Lets the user reorder courses by dragging and switch each course's visibility, then saves the
 * result. It shares the ExerciseMainViewModel of the open MainManagerActivity and fills a
 * draggable adapter with deep copies of that model's courses, so edits touch only the copies. Any
 * checkbox change or finished drag enables confirm. Confirm expands parent courses into their
 * children, sends them through editUserBusinessCourse, and in its callback writes the adapter's
 * order back to the model before closing.
 */
package com.alvevex.ytvip.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.deprecated.BaseItemDraggableAdapter
import com.chad.library.adapter.deprecated.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.deprecated.listener.OnItemDragListener
import com.flyco.roundview.RoundTextView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.BusinessCourseBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActSubjectManageBinding
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.ui.main.vm.ExerciseMainViewModel
import com.alvevex.ytvip.utils.MajorDisplayUtils
import com.alvevex.ytvip.widget.dialog.GuidePopup

class SubjectManageActivity :
        BaseAppVMActivity<ExerciseMainViewModel, ActSubjectManageBinding>() {

    /**
     * Set in initView. addAddSubjectFooter and onRestart both use it, so they need initView to
     * have built it first.
     */
    private lateinit var adapter:
            BaseItemDraggableAdapter<BusinessCourseBean, com.chad.library.adapter.deprecated.BaseViewHolder>

    override fun initPageName() = PageName.SUBJECT_MANAGER

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubjectManageActivity::class.java))
        }
    }

    /**
     * Holds deep copies of the view model's courses and backs the adapter, so toggles and drags
     * leave the shared bean unchanged until confirm.
     */
    private var courses: MutableList<BusinessCourseBean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Takes the view model from the MainManagerActivity instance in the activity stack, so
        // both screens share one businessBean. If none is found, initView returns before any view
        // is set up.
        mViewModel = ViewModelProvider(
            ActivityUtils.getActivityList().find { it is MainManagerActivity } as? AppCompatActivity
                ?: return
        ).get(ExerciseMainViewModel::class.java)
        courses = mViewModel.businessBean.value?.business_courses?.map { it.deepCopy() }?.toMutableList()
        mDatabind.titleBar.mTvBack.setOnClickListener { finish() }

        //初始化科目列表适配器并支持拖动排序
        adapter = object : BaseItemDraggableAdapter<BusinessCourseBean,
                    com.chad.library.adapter.deprecated.BaseViewHolder>(
            R.layout.item_subject_manage,
            courses
        ) {

            override fun convert(
                holder: com.chad.library.adapter.deprecated.BaseViewHolder,
                item: BusinessCourseBean?
            ) {
                if (null == item) {
                    return
                }

                // The tip is shown only for courses flagged as belonging to the major.
                holder.setGone(R.id.tv_tip, !item.isIs_belong_major)

                holder.setText(R.id.tv_title, item.b_course)

                // The title is built from two spans: the course name at 14sp in the subtitle
                // colour, then a 12sp note in the text colour. The note appears only for courses
                // that have children and says the course includes all of its content.
                SpanUtils.with(holder.getView<TextView>(R.id.tv_title))
                    .append(item.b_course)
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this@SubjectManageActivity,
                            R.color.color_subtitle
                        )
                    )
                    .setFontSize(14, true)
                    .append(if (item.children.isNullOrEmpty()) "" else "(其中包含${item.b_course}全部内容)")
                    .setFontSize(12, true)
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this@SubjectManageActivity,
                            R.color.color_text
                        )
                    )
                    .create()

                // Rows are recycled, so the old listener is removed before setChecked. Otherwise,
                // setting a reused row's state would fire the previous item's listener and
                // overwrite that item's isIs_show.
                holder.setOnCheckedChangeListener(R.id.cb_visible, null)
                holder.setChecked(R.id.cb_visible, item.isIs_show)

                // Toggling a parent also sets every child to the same value, because confirm sends
                // the children in place of the parent.
                holder.setOnCheckedChangeListener(R.id.cb_visible) { _, isChecked ->
                    if (!item.children.isNullOrEmpty()) {
                        item.children?.forEach { it.isIs_show = isChecked }
                    }
                    item.isIs_show = isChecked
                    mDatabind.tvConfirm.isEnabled = true
                }

            }
        }
        // Dragging is started from the iv_drag_menu view of each row. The touch helper and the
        // adapter share one callback.
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(mDatabind.rcvContent)
        adapter.enableDragItem(itemTouchHelper, R.id.iv_drag_menu, true)
        adapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(
                viewHolder: RecyclerView.ViewHolder,
                position: Int
            ) {
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            // Only the end of a drag matters: it marks the order as changed by enabling confirm.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, position: Int) {
                mDatabind.tvConfirm.isEnabled = true
            }
        })
        mDatabind.rcvContent.adapter = adapter
        // With no major, or when business_courses_all has no course outside the major, no add
        // footer is shown. In that case either the empty text or the list appears, depending on
        // whether business_courses is empty, together with the manager tip. If the major is set
        // and at least one course has isIs_belong_major false, the add footer is added instead and
        // the tip is hidden.
        if (mViewModel.businessBean.value?.major.isNullOrEmpty() || mViewModel.businessBean.value?.business_courses_all?.any { !it.isIs_belong_major } != true) {
            mDatabind.tvAllEmpty.visibility =
                when (mViewModel.businessBean.value?.business_courses.isNullOrEmpty()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            mDatabind.llContent.visibility =
                if (mViewModel.businessBean.value?.business_courses.isNullOrEmpty()) View.GONE else View.VISIBLE
            mDatabind.tvSubjectManagerTip.visibility =
                View.VISIBLE
        } else {
            addAddSubjectFooter()
            mDatabind.tvSubjectManagerTip.visibility = View.GONE
        }
        MajorDisplayUtils.getMajorDisplayText(
            mDatabind.tvManagerSubject, mViewModel.businessBean.value
        )
        mDatabind.tvConfirm.setOnClickListener {
            // Rows are flattened in order. For example, rows [A, B with children B1 and B2] are
            // sent as [A, B1, B2].
            val finallyEditUserBusinessCourses = mutableListOf<BusinessCourseBean>()
            finallyEditUserBusinessCourses.clear()
// 遍历汇总所有课程（有子课程的展开为子课程）
            for (item in adapter.data) {
                if (item?.children.isNullOrEmpty()) {
                    finallyEditUserBusinessCourses.add(item)
                } else {
                    finallyEditUserBusinessCourses.addAll(item.children!!)
                }
            }
            // In the callback, the model's list is replaced with deep copies of the adapter rows
            // in their current order. The LiveData is then assigned to itself so its observers are
            // notified, and the screen closes.
            mViewModel.editUserBusinessCourse(finallyEditUserBusinessCourses) {
                mViewModel.businessBean.value?.business_courses =
                    adapter.data.map { it?.deepCopy() }.toMutableList()
                mViewModel.businessBean.value = mViewModel.businessBean.value
                finish()
            }
        }

        GuidePopup.Builder.with(this)
            .tag("SubjectManageActivity_GUIDE")
            .addImage(R.mipmap.guide_subject_manage)
            .show()
    }

    /**
     * @description 在列表底部添加“添加科目”按钮
     */
    private fun addAddSubjectFooter() {
        // The footer's button opens SubjectAddActivity. When the user comes back, onRestart
        // rebuilds the list.
        val view = LayoutInflater.from(this@SubjectManageActivity).inflate(R.layout.foot_manager_subject_add, null)
        view.findViewById<RoundTextView>(R.id.tv_add_subject).setOnClickListener {
            SubjectAddActivity.startAction(this@SubjectManageActivity)
        }
        adapter.addFooterView(view)
    }

    override fun onRestart() {
        super.onRestart()
        // On return, for example from SubjectAddActivity, the list is reloaded from a deep copy
        // of the view model's list, so later edits stay local until confirmed.
        courses = mViewModel.businessBean.value?.business_courses?.map { it.deepCopy() }?.toMutableList()
        // Replacing the data throws away any toggles or drags that have not been confirmed.
        adapter.setNewData(courses)
    }
}
