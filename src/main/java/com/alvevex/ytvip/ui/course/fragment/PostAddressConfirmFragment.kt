/*
 * Shows the confirmed address and the subject switch rules for one delivery, both coming from the
 * shared view model. renderSubjects fills the subject names and enables or greys the exchange
 * button. That button opens a subject popup whose callback reloads the subjects, so the next
 * emission runs renderSubjects again. initView offsets the address card and wires the add and
 * exchange address popups.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.AddressBean
import com.alvevex.ytvip.bean.course2024.ConfirmAddressSubjects
import com.alvevex.ytvip.bean.course2024.DeliveryInfo
import com.alvevex.ytvip.databinding.FragmentPostAddressBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import com.alvevex.ytvip.widget.ConfirmSubjectPopup
import com.alvevex.ytvip.widget.PostAddressAddPopup
import com.alvevex.ytvip.widget.PostAddressExchangePopup
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils
import unnamed.toPx

class PostAddressConfirmFragment : BaseVmDbFragment<MyPostAddressViewModel, FragmentPostAddressBinding>() {

    /**
     * The value is read once, from the fragment arguments, and is passed both to the popup and to
     * loadSubjectList.
     */
    private val myDeliveryId by lazy { arguments?.getString("extraDeliveryId").orEmpty() }

    private fun PostAddressConfirmFragment.showConfirmAddress(bean: AddressBean.ResultsBean?) {
        mDatabind.item = bean
    }

    private fun PostAddressConfirmFragment.renderSubjects(subjects: ConfirmAddressSubjects?) {
        mDatabind.confirmAddressSubjects = subjects
        // Names are joined with slashes, so rules named A and B give "A/B". A null name becomes an
        // empty segment, and null subjects or null rules set the text to null.
        mDatabind.tvName.text =
            subjects?.switchRules?.joinToString(separator = "/") { it.name.orEmpty() }

        // Null times counts as 0, so rules with times null, 0 and 2 pick the third rule. When no
        // rule matches, the button is disabled and rtvTimes is passed true.
        val remainingTimes: DeliveryInfo.SwitchRule? =
            subjects?.switchRules?.firstOrNull { (it.times ?: 0) > 0 }

        mDatabind.rtvExchangeSubject.isEnabled = remainingTimes != null

        // The colours follow the enabled state set just above, so this block must stay after that
        // assignment.
        mDatabind.rtvExchangeSubject.apply {
            if (this.isEnabled) {
                this.setTextColor(ContextCompat.getColor(this.context, R.color.color_theme))
                this.delegate.backgroundColor = ContextCompat.getColor(this.context, R.color.color_theme_trans_6)
            } else {
                this.setTextColor(ContextCompat.getColor(this.context, R.color.color_hint))
                this.delegate.backgroundColor = ContextCompat.getColor(this.context, R.color.color_background)
            }
        }

        // The listener is replaced on every emission and captures the latest subjects. The popup
        // gets a mutable copy of the rules, or an empty list when there are none.
        mDatabind.rtvExchangeSubject.setOnClickListener {
            context?.let { c ->
                /**
                 * 选择科目
                 */
                ConfirmSubjectPopup(
                    myDeliveryId,
                    false,
                    subjects?.switchRules?.toMutableList() ?: mutableListOf(),
                    c
                ) {
                    /**
                     * 确认地址-刷新帅选科目列表
                     */
                    mViewModel.loadSubjectList(myDeliveryId)
                }
                    .showPopupWindow()
            }
        }

        mDatabind.rtvTimes.setGone(remainingTimes == null)
    }

    override fun createObserver() {
        mViewModel.confirmAddress.observe(this) { showConfirmAddress(it) }
        mViewModel.confirmAddressSubjects.observe(this) { renderSubjects(it) }
    }

    override fun supportShareViewModel(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {

        val hdParams = mDatabind.clAddress.layoutParams as ViewGroup.MarginLayoutParams

        // Offset the address card below the header image
        val height =
            ((ScreenUtils.getWidth(context) - 32f.toPx()) / 343 * 102 * 0.73).toInt()
        // This follows the same scheme as the book list, with 343, 102 and 0.73. For example, 686
        // gives 686 / 343 * 102 * 0.73 = 148.92, which becomes 148.
        hdParams.topMargin = height

        mDatabind.flEditAddress.setOnClickListener {
            context?.let {
                PostAddressAddPopup(it)
                    .showPopupWindow()
            }
        }

        mDatabind.flExchangeAddress.setOnClickListener {
            context?.let {
                // The callback is empty, so this fragment does nothing when the exchange popup
                // reports back.
                PostAddressExchangePopup(it) {}
                    .showPopupWindow()
            }
        }

        mDatabind.rtvAddAddress.setOnClickListener {
            context?.let {
                PostAddressAddPopup(it)
                    .showPopupWindow()
            }
        }
    }

}
