/*
 * Shows the course rows of an order confirmation inside a ConstraintLayout. setCheckOrder turns a
 * CheckOrderBean into CourseInfo rows for OrderCourseInfoAdapter: first the main product, then an
 * upgrade's base order if there is one, then any bundled SKUs. For activity_type 9 it also shows
 * either the super-match selector or a tree of combination products built by buildJointNodes.
 * Selections made in the super-match selector are copied into courses and reported through the
 * ChangeLister. A listener set with setChangeListener only receives selections made after it is
 * set.
 */
package com.alvevex.ytvip.ui.order.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CheckOrderBean
import com.alvevex.ytvip.databinding.WidgetCourseInfoLayoutBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.order.activity.ChangeLister
import com.alvevex.ytvip.ui.order.adapter.ConfirmOrderJointAdapter
import com.alvevex.ytvip.ui.order.adapter.CourseInfo
import com.alvevex.ytvip.ui.order.adapter.OrderCourseInfoAdapter
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.widget.treeview.Node

class CourseInfoWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated in init and attached to this layout, so the widget needs no separate setup call.
     */
    private val binding: WidgetCourseInfoLayoutBinding
    private val adapter by lazy { OrderCourseInfoAdapter() }
    /**
     * Stays null until setChangeListener is called; selections made earlier still update courses
     * but are not reported.
     */
    private var changeListener: ChangeLister? = null
    /**
     * This same list instance is passed to superMatchView.updateUI and to the listener, so it is
     * changed in place rather than replaced.
     */
    private var courses: MutableList<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean> =
        mutableListOf()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_course_info_layout, this, true
        )
        binding.superMatchView.setOnSelectJoinInfoListener {
            // Clear-then-addAll replaces the contents while keeping the instance that
            // superMatchView and the listener already hold.
            courses.clear()
            courses.addAll(it)
            changeListener?.joinInfo(courses)
        }
        binding.rvCourseInfo.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CourseInfoWidget.adapter
        }
        binding.jointRecycler.apply {
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Builds a flat, two-level node list. The root has id "0-" and parent -1, and its label is the
     * savings text, or empty when there is no positive discount. Each combination becomes a child
     * with id "0-<index>" under parent "0-". For example, two combinations give nodes "0-", "0-0"
     * and "0-1".
     */
    private fun buildJointNodes(
        checkOrderBean: CheckOrderBean
    ): List<Node<Any, CheckOrderBean.DetailBean.JoinInfoBean.JoinCombInfoBean?>> {
        val nodes = mutableListOf<Node<Any, CheckOrderBean.DetailBean.JoinInfoBean.JoinCombInfoBean?>>()

        // A missing amount is treated as 0, so a null or non-positive discount gives the root an
        // empty label.
        if ((checkOrderBean.detail?.join_info?.join_discount_info?.amount ?: 0) <= 0) {
            nodes.add(Node("0-", -1, "", null))
        } else {
            nodes.add(
                Node(
                    "0-",
                    -1,
                    "已省${MyUtils.parseCash("${checkOrderBean.detail.join_info.join_discount_info.amount}")}",
                    null
                )
            )
        }
        checkOrderBean.detail.join_info.join_comb_info.forEachIndexed { index, infoBean ->
            nodes.add(
                Node(
                    "0-$index",
                    "0-",
                    infoBean.product_name,
                    infoBean
                )
            )
        }

        return nodes.toList()
    }

    private fun buildCourseInfo(bean: CheckOrderBean.DetailBean.TiedSkusInBundleBean): CourseInfo {
        // valid_type 0 means a number of days counted from purchase, and 1 means a fixed end time;
        // any other value shows no validity text.
        val time = when (bean.valid_type) {
            0 -> "有效期：购买之日起${bean.valid_days}天有效"
            1 -> "有效期：${bean.valid_end_time}"
            else -> ""
        }
        // For example, class_hours 10 with class_hours_1v1 2 gives "10课时(含1v1服务2课时)". With
        // class_hours_1v1 0 it gives only "10课时".
        val content =
            "${bean.class_hours}课时${if (bean.class_hours_1v1 > 0) "(含1v1服务${bean.class_hours_1v1}课时)" else ""}"
        return CourseInfo(
            bean.name,
            time,
            content,
            isDeposit = false
        )

    }

    private fun updateJointViews(checkOrderBean: CheckOrderBean) {
        // The super-match selector is used only when there are related groups and
        // join_context_type is 1. Otherwise the combination tree is shown, and it is hidden when
        // there are no combinations.
        if (checkOrderBean.detail.join_info?.join_related_groups.isNullOrEmpty().not() &&
            checkOrderBean.detail.join_info?.join_context_type == 1
        ) {
            visible(binding.superMatchView)
            gone(binding.jointRecycler)
            binding.superMatchView.updateUI(
                checkOrderBean.detail.join_info?.join_related_groups,
                courses
            )
        } else {
            gone(binding.superMatchView)
            if (checkOrderBean.detail.join_info?.join_comb_info.isNullOrEmpty().not()) {
                visible(binding.jointRecycler)
                // A new adapter is built from fresh nodes on every call, so no earlier tree state
                // carries over.
                binding.jointRecycler.adapter = ConfirmOrderJointAdapter(
                    binding.jointRecycler,
                    context,
                    buildJointNodes(checkOrderBean),
                    0,
                    0,
                    0
                )
            } else {
                gone(binding.jointRecycler)
            }
        }
    }

    fun setChangeListener(changeLister: ChangeLister) {
        changeListener = changeLister
    }

    @SuppressLint("SetTextI18n")
    fun setCheckOrder(data: CheckOrderBean?) {
        val courseInfos = mutableListOf<CourseInfo>()
        if (data != null) {
            val time = when {
                // Deposit products show valid_days as given instead of the validity sentence used
                // for other products.
                MyUtils.isDeposit(data.detail.product_type) -> data.detail.valid_days
                else -> {
                    when (data.detail?.valid_type) {
                        0 -> "有效期：购买之日起${data.detail?.valid_days}天有效"
                        1 -> "有效期：${data.detail?.valid_end_time}"
                        else -> ""
                    }
                }
            }
            val content =
                "${data.detail?.class_hours}课时${if ((data.detail?.class_hours_1v1 ?: 0) > 0) "(含1v1服务${data.detail?.class_hours_1v1}课时)" else ""}"
            courseInfos.add(
                CourseInfo(
                    data.detail?.name,
                    time,
                    content,
                    isDeposit = MyUtils.isDeposit(data.detail.product_type)
                )
            )
        }
        data?.detail?.upgrade?.let {
            val content = "${it.base_order.class_hours}课时"
            // a product that is not counted in days only gets an end date when the product itself has one
            val time = if (it.base_order.product.valid_type == 0) {
                "有效期：购买之日起${it.base_order.product.valid_days}天有效"
            } else if (1 == it.base_order.product.valid_type) {
                "有效期：${it.base_order.product.valid_end_time}"
            } else {
                ""
            }
            courseInfos.add(
                CourseInfo(
                    it.base_order.product.name,
                    time,
                    content
                )
            )
            // Tags are set only when an upgrade exists: the first row (the new product) gets the
            // new-course icon and the base-order row gets the old-course icon. Bundled rows are
            // added afterwards, so they are never tagged.
            courseInfos.forEachIndexed { index, courseInfo ->
                if (index == 0) {
                    courseInfo.tagId = R.drawable.ic_confirm_new_course
                } else {
                    courseInfo.tagId = R.drawable.ic_confirm_old_course
                }

            }
        }

        // Bundled SKUs are appended after the main and upgrade rows, each formatted by
        // buildCourseInfo.
        data?.detail?.tied_skus_in_bundle?.let {
            if (it.isNotEmpty()) {
                data.detail.tied_skus_in_bundle.forEach {
                    courseInfos.add(buildCourseInfo(it))
                }
            }
        }
        adapter.setNewData(courseInfos)

        // Joint views are considered only for activity_type 9; for any other type, only the
        // super-match view is hidden here.
        if (data?.detail?.activity_type == 9) {
            updateJointViews(data)
        } else {
            gone(binding.superMatchView)
        }
        // join_context_type 3 switches the heading to the custom-course title; every other value,
        // including null, uses the default title.
        binding.tvCourseInfoTitle.text = if(data?.detail?.join_info?.join_context_type==3) {
            resources.getString(R.string.custom_course_info)
        }else{
            resources.getString(R.string.course_info)
        }


    }
}
