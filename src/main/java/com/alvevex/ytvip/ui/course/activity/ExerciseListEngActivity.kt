/*
 * Hosts English exercise tools as tabs, with one ExerciseFragment for each SCENE passed to start.
 * start writes the delivery id and the tool list into the intent, and initView reads them back.
 * initView then shows a tagged guide popup and builds a pager adapter whose fragments get the
 * delivery id, their scene and whether other tabs exist. When the user returns to the activity,
 * the visible fragment is refreshed.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityExerciseList25Binding
import com.alvevex.ytvip.ui.course.fragment.ExerciseFragment
import com.alvevex.ytvip.ui.course.vm.ExerciseList25ViewModel
import com.alvevex.ytvip.utils.TabLayoutHelper
import com.alvevex.ytvip.widget.dialog.GuidePopup
import java.io.Serializable

class ExerciseListEngActivity : BaseAppVMActivity<ExerciseList25ViewModel, ActivityExerciseList25Binding>() {

    companion object {
        private const val EXTRA_DELIVERY_ID = "ext_my_delivery_id"
        private const val EXTRA_ENG_TOOLS = "ext_eng_tools"

        fun start(
            context: Context, deliveryId: String?, tools: List<SCENE>
        ) {
            val starter = Intent(context, ExerciseListEngActivity::class.java)
            starter.putExtra(EXTRA_DELIVERY_ID, deliveryId)
            // The list travels as a Serializable extra and is read back under the same key in
            // initView.
            starter.putExtra(EXTRA_ENG_TOOLS, tools as Serializable)
            context.startActivity(starter)
        }
    }

    override fun getPageName(): PageName {
        return PageName.EN_TOOLS
    }

    override fun initView(savedInstanceState: Bundle?) {
        val deliveryId = intent.getStringExtra(EXTRA_DELIVERY_ID)?:""
        // Expects the activity to be launched through start, because the tools list sets the tab
        // count and order.
        val tools = intent.getSerializableExtra(EXTRA_ENG_TOOLS) as List<SCENE>
        GuidePopup.Builder.with(this)
            .tag("EXERCISE_LIST_EN_GUIDE")
            .addImage(R.mipmap.guid_exercise_entool_1, R.mipmap.guid_exercise_entool_2)
            .show()
        mDatabind.titleBar.mTvBack.setOnClickListener { finish() }
        mDatabind.titleBar.mTvTitle.text = "英语工具"
        // Swiping is disabled, so pages change only through the tab layout.
        mDatabind.viewPager.isUserInputEnabled = false
        TabLayoutHelper.render(
            mDatabind.tabLayout,
            mDatabind.viewPager,
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return ExerciseFragment().apply {
                        arguments = Bundle()
                        arguments?.putString(EXTRA_DELIVERY_ID, deliveryId)
                        // Tells each fragment whether sibling tabs exist, so a single tool gives
                        // false.
                        arguments?.putBoolean("ext_has_more_tab", tools.size != 1)
                        arguments?.putSerializable("ext_scene", tools[position])
                    }
                }

                override fun getItemCount(): Int {
                    return tools.size
                }
            },
            tabText = { position ->
                tools.getOrNull(position)?.title ?: ""
            }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        setTitle("英语工具")
        super.onCreate(savedInstanceState)
    }

    override fun onRestart() {
        super.onRestart()

        // Refreshes just the first visible ExerciseFragment when the user comes back to this
        // activity.
        supportFragmentManager.fragments
            .filterIsInstance<ExerciseFragment>()
            .filter { it.isVisible }
            .firstOrNull()
            ?.refresh()
    }

}
