/*
 * Shows one tab per subject for the collected or wrong-answer items of a CollectionType, each page
 * a CollectionListFragment. The type comes from the fragment arguments written by newInstance and
 * is read lazily. initView asks mViewModel for the subjects and shows or hides the empty view. It
 * then hands the tab layout, pager and a page adapter to TabLayoutHelper, with each tab titled by
 * its subject_name.
 */
package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.Subject2Bean
import com.alvevex.ytvip.databinding.FragmentCollectionSubjectBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.exercise.activity.CollectionType
import com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel
import com.alvevex.ytvip.utils.TabLayoutHelper

class CollectionSubjectFragment : BaseVmDbFragment<CollectionProViewModel, FragmentCollectionSubjectBinding>() {

    companion object {
        private const val EXTRA_COLLECTION_TYPE = "ext_collection_type"

        /**
         * An enum is Serializable, so bundleOf stores the type that way, and typeLazy reads it
         * back with getSerializable.
         */
        fun newInstance(type: CollectionType) = CollectionSubjectFragment().also {
            it.arguments = bundleOf(EXTRA_COLLECTION_TYPE to type)
        }
    }

    /**
     * The NONE mode does no locking, so read it only from one thread. It yields null when
     * arguments are missing or the stored value is not a CollectionType.
     */
    private val typeLazy = lazy(LazyThreadSafetyMode.NONE) { arguments?.getSerializable(EXTRA_COLLECTION_TYPE) as? CollectionType }

    private fun getCollectionType(): CollectionType? = typeLazy.value

    override fun supportShareViewModel(): Boolean {
        return true
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The callback list may be null or empty, and both cases show the empty view.
        mViewModel.reqGetSubjects(getCollectionType()) { data: List<Subject2Bean>? ->

            if (data.isNullOrEmpty()) {
                mDatabind.viewEmpty.tvContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text))
                // Only WRONG gets the wrong-answer message, and any other type, including null,
                // gets the collection message.
                mDatabind.viewEmpty.tvContent.text =
                    if (getCollectionType() == CollectionType.WRONG) "暂无错题，快去练习吧~"
                    else "暂无收藏，快去练习吧~"
                mDatabind.viewEmpty.root.visible()
            } else {
                mDatabind.viewEmpty.root.gone()
            }

            // The tabs are rendered even when data is empty, so the pager simply ends up with zero
            // pages.
            TabLayoutHelper.render(mDatabind.tabLayout, mDatabind.viewPager, object :
                FragmentStateAdapter(this) {
                override fun getItemCount(): Int = data?.size ?: 0

                override fun createFragment(position: Int): Fragment {
                    // getOrNull passes a null subject instead of throwing when position is past
                    // the list; deliveryId comes from the view model.
                    return CollectionListFragment.newInstance(
                        mViewModel.deliveryId,
                        getCollectionType(),
                        data?.getOrNull(position)
                    )
                }


            }) { position ->
                data?.getOrNull(position)?.subject_name ?: ""
            }
        }
    }
}
