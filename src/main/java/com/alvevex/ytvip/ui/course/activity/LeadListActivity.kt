/*
 * Shows the leads of one delivery as a tabbed pager with one page per subject. Every adapter and
 * tab callback reads the current value of the view model's subject list rather than keeping its
 * own copy. onResume reloads the subjects for the delivery id and then calls notifyDataSetChanged,
 * so the pages and tab labels are rebuilt from the new list. Page ids come from subject hash
 * codes, which keeps each fragment tied to its subject.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityLeadListBinding
import com.alvevex.ytvip.ui.course.fragment.LeadListFragment
import com.alvevex.ytvip.ui.course.vm.LeadListViewModel

class LeadListActivity:BaseAppVMActivity<LeadListViewModel, ActivityLeadListBinding>(){

    companion object {
        private const val EXTRA_DELIVERY_ID = "ext_my_delivery_id"
        /**
         * A null deliveryId is still put into the intent; the screen then finishes the first time
         * deliveryId is read.
         */
        fun start(context: Context, deliveryId: String?) {
            val starter = Intent(context, LeadListActivity::class.java)
                .putExtra(EXTRA_DELIVERY_ID, deliveryId)
            context.startActivity(starter)
        }
    }

    override fun initPageName(): PageName {
        return PageName.LEAD_LIST
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.mTvBack.setOnClickListener {
            finish()
        }
        mDatabind.viewpager.adapter = object: FragmentStateAdapter(this) {
            // Item ids are the subjects' hash codes, see getItemId
            override fun containsItem(itemId: Long): Boolean {
                // The default check only accepts ids inside the current item count, so any other
                // id is matched against the subjects' hash codes, with a null subject counting as
                // 0.
                return if (super.containsItem(itemId)) {
                    true
                } else {
                    val subjects = mViewModel.subjects.value
                    if (subjects != null) {
                        for (item in subjects) {
                            if ((item?.hashCode() ?: 0).toLong() == itemId) {
                                return true
                            }
                        }
                    }
                    false
                }
            }

            override fun createFragment(position: Int): Fragment {
                val subjects = mViewModel.subjects.value
                // If position is past the end of the list, the fragment gets a null subject.
                return LeadListFragment.newInstance(deliveryId, subjects?.getOrNull(position))
            }

            override fun getItemCount(): Int {
                val subjects = mViewModel.subjects.value
                return subjects?.size ?: 0
            }

            override fun getItemId(position: Int): Long {
               val subjects = mViewModel.subjects.value
                // A subject that is missing falls back to its position, so position 2 with no list
                // gives id 2.
                return  (subjects?.getOrNull(position)?.hashCode()?:position).toLong()
            }
        }

        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewpager ) { tab, position ->
           val subjects = mViewModel.subjects.value
            tab.text = subjects?.getOrNull(position)?.subject_name
        }.attach()
    }

    // Closes the screen when no delivery id was passed in
    private val deliveryId:String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXTRA_DELIVERY_ID)?:run {
            finish()
            ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen refetches the subjects and refreshes
        // both the pager and the tabs.
        mViewModel.getLeadSubjects(deliveryId){
            mDatabind.viewpager.adapter?.notifyDataSetChanged()
        }
    }

}
