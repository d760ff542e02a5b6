/*
 * Runs a two-step flow for one delivery, identified by the id in the start intent: step one
 * confirms a postal address and step two shows the book fragment. The ViewPager2 has swiping
 * turned off. The view model's currentIndex LiveData drives both the step image and the visible
 * page. The page-change callback rebinds the bottom button for each page: on page 0 it confirms
 * the address and then sets currentIndex to 1; on page 1 it closes the activity. Both fragments
 * get the delivery id in their arguments.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityPostAddressBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.fragment.PostAddressBookFragment
import com.alvevex.ytvip.ui.course.fragment.PostAddressConfirmFragment
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel

class PostAddressConfirmActivity : BaseAppVMActivity<MyPostAddressViewModel, ActivityPostAddressBinding>() {

    override fun initPageName(): PageName = PageName.CONFIRM_EXPRESS
    companion object {
        const val EXTRA_DELIVERY_ID = "extraDeliveryId"
        @JvmStatic
        fun start(context: Context, deliveryId: String) {
            val intent = Intent(context, PostAddressConfirmActivity::class.java)
            intent.putExtra(EXTRA_DELIVERY_ID, deliveryId)
            context.startActivity(intent)
        }
    }

    private val deliveryId: String by lazy {
        // A missing extra becomes an empty string, which is still passed to the view model and
        // both fragments.
        intent.getStringExtra(EXTRA_DELIVERY_ID) ?: ""
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvBack.setOnClickListener {
            finish()
        }
        // The button's label and click action depend on the page, so they are replaced each time a
        // page is selected.
        mDatabind.vpFragment.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (position == 0) {
                    mDatabind.rtvAction.text = "确定并领书"
                    mDatabind.rtvAction.setOnClickListener {
                        // On success the flow advances through the LiveData rather than the pager;
                        // the observer then turns index 1 into the page change.
                        mViewModel.confirmAddress(deliveryId) {
                            mViewModel.currentIndex.value = 1
                        }
                    }
                } else {
                    mDatabind.rtvAction.text = "确定"
                    mDatabind.rtvAction.setOnClickListener {
                        finish()
                    }
                }
            }
        })
        // With swiping off, pages change only through currentIndex.
        mDatabind.vpFragment.isUserInputEnabled = false
        mDatabind.vpFragment.adapter = object : FragmentStateAdapter(this) {
            // Position 0 is the confirm form and any other position is the book fragment; both
            // read the delivery id under the same key.
            override fun createFragment(position: Int): Fragment {
                val fragment = if (position == 0) PostAddressConfirmFragment() else PostAddressBookFragment()
                val bundle = Bundle()
                bundle.putString(EXTRA_DELIVERY_ID, deliveryId)
                fragment.arguments = bundle
                return fragment
            }

            override fun getItemCount() = 2

        }
        mViewModel.loadConfirmAddress()
        mViewModel.loadSubjectList(deliveryId)
    }

    @SuppressLint("CommitTransaction")
    override fun createObserver() {
        super.createObserver()
        mViewModel.currentIndex.observe(this) {

            mDatabind.ivStep.setImageResource(
                if (it == 0) {
                    R.mipmap.ic_post_address_step_1
                } else {
                    R.mipmap.ic_post_address_step_2

                }
            )

            // Reads the LiveData value again rather than the lambda parameter. A null value shows
            // the step-two image but does not move the pager.
            mViewModel.currentIndex.value?.let {
                mDatabind.vpFragment.currentItem = it
            }

        }
        mViewModel.confirmAddress.observe(this) {
            // The bottom bar's visibility is recomputed on every confirmAddress emission, based
            // only on whether the value is null.
            mDatabind.rlBottom.setGone(it != null)
        }
    }
}
