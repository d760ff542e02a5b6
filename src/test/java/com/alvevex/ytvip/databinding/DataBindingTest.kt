package com.alvevex.ytvip.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.SingleNationLineResponse
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Bindings made through DataBindingUtil and the app's generated mapper, as the screens make them. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    private fun <T : ViewDataBinding> inflate(layout: Int): T {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)
    }

    @Test
    fun variableIsBoundToItsView() {
        val binding: ItemSentenceSentenceBinding = inflate(R.layout.item_sentence_sentence)
        binding.item = "to study"
        binding.executePendingBindings()
        assertEquals("to study", binding.tvNormalParaphrase.text.toString())
    }

    @Test
    fun includedLayoutGetsItsOwnBindingInsideTheParent() {
        val binding: ViewCourseMainDirectionSettingBinding = inflate(R.layout.view_course_main_direction_setting)
        assertSame(binding.root, binding.setting.root.parent)
        assertSame(binding.setting.tvAction, binding.root.findViewById(R.id.tv_action))
    }

    @Test
    fun liveDataDrivesTheTextWhileTheOwnerIsStarted() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding: PopTargetSchoolScoreBottomBinding = inflate(R.layout.pop_target_school_score_bottom)
        val viewModel = SchoolAndScoreViewModel()
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals("", binding.tvAverageTotalScore.text.toString())

        viewModel.editDirection.value = SingleNationLineResponse.Department.Direction(averageScore = "380")
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        assertEquals("380", binding.tvAverageTotalScore.text.toString())
    }
}
