/*
 * Opens a screen for one resource group. It fetches the group's resource categories through the
 * view model and shows one tab and one fragment page per category. Callers launch it through
 * either start overload, and the group id and name travel as intent extras that are read lazily on
 * first use.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.databinding.ActivityMaterialListBinding
import com.alvevex.ytvip.ui.exercise.fragment.MaterialListFragment
import com.alvevex.ytvip.ui.exercise.model.MaterialViewModel
import org.json.JSONObject
import kotlin.LazyThreadSafetyMode

/**
 * 上岸资料
 */
class MaterialListActivity : BaseAppVMActivity<MaterialViewModel, ActivityMaterialListBinding>() {
    /**
     * A missing extra or intent becomes an empty string, which is still sent to the category
     * request.
     */
    private val groupId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_GROUP_ID) ?: "" }
    private val groupName: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_GROUP_NAME) ?: "" }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.mTvTitle.text = "${groupName}上岸资料大全"
        mDatabind.titleBar.mTvBack.setOnClickListener { finish() }
        // The pager and tabs are built only inside the callback, after the list arrives. A null
        // list gives zero pages and no tabs.
        mViewModel.reqSubjResourceClassify(groupId) { list ->
            mDatabind.viewpager.adapter =
                object : FragmentStateAdapter(this@MaterialListActivity) {
                    override fun createFragment(position: Int) =
                        MaterialListFragment.newInstance(list?.getOrNull(position), groupId, groupName)

                    override fun getItemCount() = list?.size ?: 0
                }
            // attach runs after the adapter is set, because the mediator needs an adapter to
            // create the tabs.
            TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewpager) { tab, position ->
                tab.text = list?.getOrNull(position)?.name
            }.attach()
        }
    }

    companion object {
        private const val EXTRA_GROUP_ID = "ext_group_id"
        private const val EXTRA_GROUP_NAME = "ext_group_name"
        fun start(context: Context, args: String) {
            try {
                // optString returns an empty string for absent keys. Malformed JSON throws, is
                // caught below, and no activity starts.
                JSONObject(args).run {
                    start(
                        context,
                        optString("resource_group_id"),
                        optString("resource_group_name")
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Null arguments are stored as null extras, which the lazy reads above turn into empty
         * strings.
         */
        fun start(context: Context, groupId: String?, groupName: String?) {
            context.startActivity(Intent(context, MaterialListActivity::class.java).apply {
                putExtra(EXTRA_GROUP_ID, groupId)
                putExtra(EXTRA_GROUP_NAME, groupName)
            })
        }
    }
}
