/*
 * Shows the shared view model's book list in a RecyclerView, with a counted title and an empty
 * view placed below a top margin derived from the screen width. initView must run first, because
 * it installs the adapter that renderBookList casts and refills each time bookList emits.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.MyBookBean
import com.alvevex.ytvip.databinding.FragmentPostAddressBookBinding
import com.alvevex.ytvip.databinding.ItemPostAddressBookBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils
import unnamed.toPx

class PostAddressBookFragment : BaseVmDbFragment<MyPostAddressViewModel, FragmentPostAddressBookBinding>() {

    private fun PostAddressBookFragment.renderBookList(list: List<MyBookBean>?) {
        // With a null list the count in the title shows as 0; the empty view still
        // covers that case below.
        mDatabind.tvAddressTitle.text = "我的发书书单（${list?.size ?: 0}）"
        // An empty or null list shows the empty view; the adapter still gets a null list and
        // clears its data.
        mDatabind.rlEmpty.setGone(list == null || list.isEmpty())
        (mDatabind.rvList.adapter as BaseQuickAdapter<MyBookBean, *>).setNewInstance(list?.filterNotNull()?.toMutableList())
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        mViewModel.bookList.observe(this) { renderBookList(it) }
    }

    override fun supportShareViewModel(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.rlEmpty.findViewById<TextView>(R.id.tv_content).text = "本次无可发的书，请联系班主任"

        // Offset the list and the empty view below the header image
        val height =
            ((ScreenUtils.getWidth(context) - 32f.toPx()) / 351 * 93 * 0.72).toInt()

        // Both views get the same margin. For example, a width of 702 after subtracting the toPx
        // padding gives 702 / 351 * 93 * 0.72 = 133.92, which truncates to 133.
        val tvElseAddressParams = mDatabind.rlEmpty.layoutParams as ViewGroup.MarginLayoutParams
        tvElseAddressParams.topMargin = height
        val tvOrderHistoryParams = mDatabind.rvList.layoutParams as ViewGroup.MarginLayoutParams
        tvOrderHistoryParams.topMargin = height

        // The adapter starts with an empty list, and renderBookList later swaps in the data with
        // setNewInstance, so the cast there relies on this exact adapter type.
        mDatabind.rvList.adapter = object : BaseQuickAdapter<MyBookBean, BaseDataBindingHolder<ItemPostAddressBookBinding>>(
            R.layout.item_post_address_book,
            mutableListOf()
        ) {
            override fun convert(holder: BaseDataBindingHolder<ItemPostAddressBookBinding>, item: MyBookBean) {
                holder.dataBinding?.apply {
                    this.item = item
                }
                holder.dataBinding?.line?.apply {
                    // The flag passed to setGone is true for every row except the last position in
                    // data, so only the last row's line is treated differently.
                    this.setGone(holder.absoluteAdapterPosition.let { position ->
                        position != data.size - 1
                    })
                }
            }
        }
    }

}
