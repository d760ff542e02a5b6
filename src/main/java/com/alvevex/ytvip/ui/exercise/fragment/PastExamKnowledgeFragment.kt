/*
 * Shows one tab and one page for each knowledge tag in the view model's knowledgeTags LiveData.
 * initView ties the tab strip to the pager through TabLayoutHelper, using tag names as titles, and
 * then requests the tags. The observer refreshes the adapter whenever the list changes. The
 * settings popup requests the tags again once it calls back. The adapter reads the LiveData value
 * on every call rather than keeping a copy, so its count, ids and pages follow the latest list.
 */
package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.bean.collection.TitleBean
import com.alvevex.ytvip.databinding.FragmentPastExamKnowledgeBinding
import com.alvevex.ytvip.ui.exercise.model.PastExamViewModel
import com.alvevex.ytvip.ui.main.widget.ExerciseSettingPop
import com.alvevex.ytvip.utils.TabLayoutHelper

class PastExamKnowledgeFragment : BaseVmDbFragment<PastExamViewModel, FragmentPastExamKnowledgeBinding>() {
    /**
     * Built on first access, which happens in initView on the main thread, so no lazy locking is
     * used.
     */
    private val adapter = lazy(LazyThreadSafetyMode.NONE) {
        object : FragmentStateAdapter(this@PastExamKnowledgeFragment) {
            override fun containsItem(itemId: Long): Boolean {
                // Page ids are tag hash codes, which can be negative or exceed the item count, so
                // the default range check would reject them; any id matching a current tag's hash
                // is also accepted.
                return super.containsItem(itemId) || (mViewModel.knowledgeTags.value?.any { it.hashCode().toLong() == itemId }
                    ?: false)
            }

            override fun createFragment(position: Int): Fragment {
                return PastExamKnowledgeSubFragment.newInstance(mViewModel.knowledgeTags.value?.getOrNull(position))
            }

            override fun getItemCount(): Int {
                return mViewModel.knowledgeTags.value?.size ?: 0
            }

            override fun getItemId(position: Int): Long {
                // A tag whose hash is 12345 keeps id 12345 after the list is reordered, so its
                // page fragment is reused; a missing tag falls back to the position.
                return mViewModel.knowledgeTags.value?.getOrNull(position)?.hashCode()?.toLong() ?: position.toLong()
            }
        }
    }

    val fragmentAdapter: FragmentStateAdapter by adapter

    override fun createObserver() {
        mViewModel.knowledgeTags.observe(this, ::onKnowledgeTagsChanged)
    }

    private fun onKnowledgeTagsChanged(list: List<TitleBean>?) {
        // With the stable ids above, a full refresh keeps the fragments of tags that remain and
        // drops those that are gone.
        fragmentAdapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivSetting.setOnClickListener(::onSettingClick)
        TabLayoutHelper.render(
            mDatabind.tabs,
            mDatabind.viewpager,
            fragmentAdapter,
            {
                // An index past the end of the list gives an empty title.
                mViewModel.knowledgeTags.value?.getOrNull(it)?.name ?: ""
            }
        )
        mViewModel.reqKnowledgeTags {

        }
    }

    private fun onSettingClick(view: View) {
        ExerciseSettingPop(
            requireContext(),
            mViewModel.subjectId,
            mViewModel.knowledgeId
        ) {
            // Reloads the tags after the popup calls back, so the tabs rebuild through the
            // observer.
            mViewModel.reqKnowledgeTags {

            }
        }.showPopupWindow()
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }
}
