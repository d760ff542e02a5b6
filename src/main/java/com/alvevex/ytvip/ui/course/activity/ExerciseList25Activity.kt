package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityExerciseList25Binding
import com.alvevex.ytvip.ui.course.fragment.ExerciseFragment
import com.alvevex.ytvip.ui.course.vm.ExerciseList25ViewModel
import com.alvevex.ytvip.utils.TabLayoutHelper

/**
 * 随堂练习、章节测试、阶段测试等列表：每个大纲分组一页
 */
class ExerciseList25Activity : BaseAppVMActivity<ExerciseList25ViewModel, ActivityExerciseList25Binding>() {

    companion object {
        private const val EXTRA_SCENE = "ext_scene"
        private const val EXTRA_DELIVERY_ID = "ext_my_delivery_id"
        private const val EXTRA_OUTLINE_ID = "ext_outline_id"
        private const val EXTRA_DELIVERY_OUTLINE_ID = "ext_delivery_outline_id"
        private const val EXTRA_UNIT_ID = "ext_unit_id"

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            scene: SCENE,
            deliveryId: String?,
            outlineId: String? = null,
            deliveryOutlineId: String? = null,
            unitId: String? = null
        ) {
            val starter = Intent(context, ExerciseList25Activity::class.java)
            starter.putExtra(EXTRA_SCENE, scene)
            starter.putExtra(EXTRA_DELIVERY_ID, deliveryId)
            starter.putExtra(EXTRA_OUTLINE_ID, outlineId)
            starter.putExtra(EXTRA_DELIVERY_OUTLINE_ID, deliveryOutlineId)
            starter.putExtra(EXTRA_UNIT_ID, unitId)
            context.startActivity(starter)
        }
    }

    private val scene by lazy { intent.getSerializableExtra(EXTRA_SCENE) as? SCENE ?: SCENE.CLASS_TEST }

    override fun getPageName(): PageName =
        if (scene == SCENE.CHAPTER_TEST) PageName.ZJCS else if (scene == SCENE.CLASS_TEST) PageName.STLX else PageName.EXERCISE

    override fun initView(savedInstanceState: Bundle?) {
        val deliveryId = intent.getStringExtra(EXTRA_DELIVERY_ID).orEmpty()
        // The outline to open first: the outline id when given, else the delivery outline id.
        val selectedOutlineId = intent.getStringExtra(EXTRA_OUTLINE_ID)
            ?: intent.getStringExtra(EXTRA_DELIVERY_OUTLINE_ID)
        val unitId = intent.getStringExtra(EXTRA_UNIT_ID)

        mDatabind.titleBar.mTvBack.setOnClickListener { finish() }
        mDatabind.titleBar.mTvTitle.text = scene.title
        mViewModel.getOutlineGroupList(deliveryId, scene.type) { list ->
            val groups = list.orEmpty()
            TabLayoutHelper.render(
                mDatabind.tabLayout,
                mDatabind.viewPager,
                object : FragmentStateAdapter(this) {
                    override fun createFragment(position: Int): Fragment {
                        val group = groups[position]
                        return ExerciseFragment().apply {
                            arguments = Bundle().apply {
                                putString(ExerciseFragment.EXT_DELIVERY_ID, deliveryId)
                                putSerializable(ExerciseFragment.EXT_OUTLINE_ID, group)
                                putSerializable(ExerciseFragment.EXT_SCENE, scene)
                                putBoolean(ExerciseFragment.EXT_HAS_MORE_TAB, groups.size != 1)
                                if (group.delivery_outline_id == selectedOutlineId && unitId != null) {
                                    putString(ExerciseFragment.EXT_SPECIFIED_UNIT_ID, unitId)
                                }
                            }
                        }
                    }

                    override fun getItemCount(): Int = groups.size
                },
                tabText = { position -> groups.getOrNull(position)?.name.orEmpty() }
            )
            val index = groups.indexOfFirst { it.delivery_outline_id == selectedOutlineId }
            if (index > 0) {
                mDatabind.viewPager.setCurrentItem(index, false)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        supportFragmentManager.fragments
            .filterIsInstance<ExerciseFragment>()
            .firstOrNull { it.isVisible }
            ?.refresh()
    }
}
