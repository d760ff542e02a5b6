/*
 * Shows a popup of recommended schools as wrapping chips, lets the user pick up to three, and
 * reports the result through callback. init binds contentView, starts the confirm button disabled,
 * then posts initRecyclerView so the list is set up once the RecyclerView is attached. Chip taps
 * flip isIs_selected on the shared CustomBean objects and keep confirm's state in step. Both
 * buttons call the callback and then dismiss.
 */
package com.alvevex.ytvip.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CustomBean
import com.alvevex.ytvip.databinding.PopRecommendSchoolBinding
import com.alvevex.ytvip.ui.mine.adapter.RecommendSchoolAdapter
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.BubbleDrawable
import razerdp.basepopup.BasePopupWindow

/**
 * 我的-推荐学校
 */
@SuppressLint("SetTextI18n")
class RecommendSchoolPop(context: Context, list: List<CustomBean>, callback: ICallBack1<Any>?) : BasePopupWindow(context) {


    /**
     * Kept as a field so the item click listener, which gets only a position, can read items back
     * through pop.adapterSchool; null until initRecyclerView runs.
     */
    var adapterSchool: RecommendSchoolAdapter? = null


    init {
        setBackgroundColor(0)
        setOutSideDismiss(true)
        val binding = DataBindingUtil.bind<PopRecommendSchoolBinding>(contentView)

        binding?.let {
            it.llContent.background = BubbleDrawable()
            // Disabled with the border color because nothing is selected yet; the item click
            // handler turns it on again.
            it.tvConfirmSchool.isEnabled = false
            it.tvConfirmSchool.delegate?.backgroundColor = ContextCompat.getColor(context, R.color.color_border)
            //设置列表
            it.rcvSchool.post { initRecyclerView(it, context, this, list) }
        }

        //确定
        binding?.tvConfirmSchool?.setOnClickListener {
            SensorsDataUtil.setViewProperties(it, hashMapOf("position_content" to "预填值_院校确认"))
            // Sends only the selected items as a List, while the more-schools button sends the
            // String "more", so the callback receives a different type on each path.
            callback?.todo(list.filter { it.isIs_selected })
            dismiss()
        }

        //更多院校
        binding?.tvMoreSchool?.setOnClickListener {
            SensorsDataUtil.setViewProperties(it, hashMapOf("position_content" to "预填值_更多院校"))
            callback?.todo("more")
            dismiss()
        }
    }

    private fun initRecyclerView(binding: PopRecommendSchoolBinding, context: Context, pop: RecommendSchoolPop, list: List<CustomBean>) {
        binding.rcvSchool.run {
            layoutManager = FlexboxLayoutManager(context)
            // The guard keeps a second spacing decoration from being added if this runs again,
            // which would double the gaps.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)

                        // Every chip gets 12dp above and 10dp to its right, converted to pixels,
                        // which spaces the rows and columns of the flex layout.
                        outRect.top = DisplayUtil.dip2px(12f)
                        outRect.right = DisplayUtil.dip2px(10f)

                    }
                })
            }
        }
        // The copy is a new list, but it holds the same CustomBean objects as list.
        adapterSchool = RecommendSchoolAdapter(list.toMutableList())
        binding.rcvSchool.adapter = adapterSchool
        adapterSchool?.setOnItemClickListener { _, _, i ->
            val item = pop.adapterSchool?.data?.get(i) as CustomBean?
            item?.let {bean ->
                val itemSelected = bean.isIs_selected
                // Counts selections made before this tap. For example, with 3 chips selected,
                // tapping an unselected one gives 3 >= 3 and shows the toast, while tapping a
                // selected one is always allowed because it only deselects.
                val selectedCount =  pop.adapterSchool?.data?.filter { (it as CustomBean).isIs_selected }?.size ?: 0
                if (!itemSelected && selectedCount >=3){
                    Toast.makeText(context, "最多选择3个", Toast.LENGTH_SHORT).show()
                }else{
                    // This flips the flag on the caller's own item object. The confirm handler's
                    // filter reads the same items, so it sees the change.
                    bean.isIs_selected = !bean.isIs_selected
                    pop.adapterSchool?.notifyItemChanged(i)

                    // True if any chip is selected, so deselecting the last chip disables confirm
                    // again and restores the border color.
                    val enable = pop.adapterSchool?.data?.any {
                        return@any (it as CustomBean).isIs_selected
                    } ?: false
                    binding.tvConfirmSchool.isEnabled = enable
                    binding.tvConfirmSchool.delegate?.backgroundColor = if (enable) ContextCompat.getColor(context, R.color.color_theme) else ContextCompat.getColor(context, R.color.color_border)
                }
            }
        }
    }

    /**
     * Supplies the view that init reads as contentView.
     */
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_recommend_school)
    }
}
