/*
 * Shows the one-to-one entries of the shared course view model's delivery info as a numbered list.
 * Tapping an entry opens OneToOneActivity with the delivery id, the tapped entry and every
 * one-to-one entry in the list. The list is filled only once, from the value present when initView
 * runs, because createObserver registers nothing. Any scroll of the list closes the floating audio
 * player through a view model shared at activity scope.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.databinding.ItemCourseMainOutlineListBinding
import com.alvevex.ytvip.databinding.ItemOutlineOneBinding
import com.alvevex.ytvip.ui.course.activity.OneToOneActivity
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import unnamed.toPx

class CourseMainOutlinePersonalFragment :
    BaseVmDbFragment<CourseMainViewModel, ItemCourseMainOutlineListBinding>() {


    /**
     * Entries that are not DeliveryInfo.Oto are ignored. The whole filtered Oto list is passed
     * along, so the next screen gets the tapped entry's siblings too.
     */
    private fun openOneToOne(fragment: CourseMainOutlinePersonalFragment, adapter: BaseQuickAdapter<*, *>,view: View, position: Int){
        val item = adapter.data[position]
        if (item is DeliveryInfo.Oto) {
            OneToOneActivity.start(fragment.requireContext(), fragment.mViewModel.myDeliveryId ,item, adapter.data.filterIsInstance<DeliveryInfo.Oto>())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter gets a mutable copy of oto taken at this moment, or null when deliveryInfo
        // or its oto is null.
        val personalAdapter =
            object :
                BaseQuickAdapter<DeliveryInfo.Oto, BaseDataBindingHolder<ItemOutlineOneBinding>>(
                    R.layout.item_outline_one, mViewModel.deliveryInfo.value?.oto?.toMutableList()
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemOutlineOneBinding>, item: DeliveryInfo.Oto
                ) {
                    holder.dataBinding?.clParent?.setBackgroundResource(R.drawable.bg_25course_node_one)
                    (holder.dataBinding?.clParent?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
                        if (holder.absoluteAdapterPosition == 0) 16.toPx() else 8.toPx()
                    holder.dataBinding?.ivArrow?.apply {
                        setImageResource(R.drawable.ic_player_outlin_chapter_open)
                        rotation = 270f
                    }
                    // The number comes from the adapter position plus one, padded to two digits.
                    // Position 0 gives "01" and position 11 gives "12".
                    holder.dataBinding?.tvSort?.text =
                        "${holder.absoluteAdapterPosition + 1}".padStart(2, '0') //序号更新
                    holder.dataBinding?.tvName?.text = item.name
                }
            }

        personalAdapter.setOnItemClickListener { adapter, view, position ->
            openOneToOne(this, adapter,view, position)
        }
        mDatabind.rcvContent.adapter = personalAdapter

        // The provider is keyed on the activity, so this instance is the one other screens of the
        // same activity see.
        val audioPlayerFloatViewModel: AudioPlayerFloatViewModel =
            ViewModelProvider(mActivity)[AudioPlayerFloatViewModel::class.java]


        mDatabind.rcvContent.adapter = personalAdapter
        mDatabind.rcvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A post happens only when isClose is exactly false. A null or true value, such as
                // a player that is already closed, posts nothing.
                if ((dx != 0 || dy != 0) && audioPlayerFloatViewModel.isClose.value == false) {
                    audioPlayerFloatViewModel.isClose.postValue(true)
                }
            }
        })

    }

    override fun createObserver() {

    }

    override fun supportShareViewModel(): Boolean {
        return true
    }
}
