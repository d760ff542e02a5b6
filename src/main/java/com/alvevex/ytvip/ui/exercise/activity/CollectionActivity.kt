/*
 * Shows a tabbed list in either favourites or wrong-answer mode, chosen by the mode string that
 * the companion launchers put in the Intent. In initView the mode sets the title and the tip. The
 * view model then delivers the tab list through a callback. That callback builds a ViewPager2
 * adapter of CollectionFragment pages keyed by tab id, and finally jumps to the tab whose id
 * matches the optional target extra.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.databinding.ActivityExerciseList25Binding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.exercise.fragment.CollectionFragment
import com.alvevex.ytvip.ui.exercise.vm.CollectionViewModel
import com.alvevex.ytvip.utils.TabLayoutHelper

class CollectionActivity : BaseAppVMActivity<CollectionViewModel, ActivityExerciseList25Binding>() {

    companion object {
        // Intent 参数
        private const val paramKey = "ext_param"
        private const val targetKey = "ext_target"

        fun startFav(context: Context, target: String?) {
            launch(context, "fav", target)
        }

        fun startIncorrect(context: Context, target: String?) {
            launch(context, "wrong", target)
        }

        /**
         * Both extras are always written, and a null target comes back as an absent extra, so no
         * tab is preselected.
         */
        private fun launch(context: Context, param: String, target: String?) {
            context.startActivity(Intent(context, CollectionActivity::class.java).apply {
                putExtra(paramKey, param)
                putExtra(targetKey, target)
            })
        }
    }

    /**
     * Read once on first use; a missing extra becomes an empty string, which gives a blank title
     * and tip and is passed unchanged to the view model and every page.
     */
    private val param: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(paramKey) ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.mTvBack.setOnClickListener {
            finish()
        }
        mDatabind.titleBar.mTvTitle.text = when (param) {
            "fav" -> "收藏夹"
            "wrong" -> "错题本"
            else -> ""
        }

        mDatabind.tvTip.gone()
        mDatabind.tvTip.text = when (param) {
            "fav" -> "App和小程序的收藏会同步更新"
            "wrong" -> "App和小程序的错题会同步更新"
            else -> ""
        }

        // The tab list arrives in a callback and may be null; every use below treats a null list
        // as empty.
        mViewModel.getNavList(param) { list ->
            TabLayoutHelper.render(
                mDatabind.tabLayout, mDatabind.viewPager,
                object : FragmentStateAdapter(this) {
                    // Matches the ids made by getItemId, so FragmentStateAdapter can tell whether
                    // a stored fragment still belongs to a current tab.
                    override fun containsItem(itemId: Long): Boolean {
                        return list?.any { it?.id?.hashCode()?.toLong() == itemId } ?: false
                    }

                    override fun createFragment(position: Int): Fragment {
                        // The page gets its tab entry, which is null when the position is past the
                        // list, plus the mode string.
                        return CollectionFragment.newInstance(list?.getOrNull(position), param)
                    }

                    override fun getItemCount(): Int {
                        return list?.size ?: 0
                    }

                    override fun getItemId(position: Int): Long {
                        // Hashes the tab id so a page keeps its id when tabs move; a tab with no
                        // id falls back to its position.
                        return list?.getOrNull(position)?.id?.hashCode()?.toLong() ?: position.toLong()
                    }
                },
                { position ->
                    list?.getOrNull(position)?.name.orEmpty()
                }
            )

            // 选中特定tab
            (intent.getStringExtra(targetKey)?.let { target ->
                list?.indexOfFirst { it?.id == target }
            } ?: -1).also { target ->
                if (target >= 0 && target < (list?.size ?: 0)) {
                    // The lookup runs only after the tabs are rendered. A missing extra or an
                    // unmatched id yields -1 and is skipped, while target "b" in tabs a, b, c
                    // gives index 1. The jump has no scroll animation.
                    mDatabind.viewPager.setCurrentItem(target, false)
                }
            }
        }

    }

}
