/*
 * Shows a popup where the user picks subjects and question types from two two-column grids and a
 * question count on a seek bar, then submits them. The constructor gives the ids and version to a
 * view model scoped to the activity, wires the grids and buttons, and then requests the config.
 * Each config the view model publishes rebuilds both grids' checked sets and items and resets the
 * bar's range. Confirm submits the checked items and the bar position, and once the request's
 * callback runs it passes true to the caller's function and dismisses.
 */
package com.alvevex.ytvip.ui.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.knowledge.KnowledgeConfig
import com.alvevex.ytvip.databinding.ItemSplashVideoSelectBinding
import com.alvevex.ytvip.databinding.PopupExerciseSettingBinding
import com.alvevex.ytvip.widget.adapter.MultiSelectAdapter
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

/**
 * context is cast to AppCompatActivity and to LifecycleOwner below, so any other kind of Context
 * fails with a ClassCastException when the popup is built.
 */
class ExerciseSettingPop @JvmOverloads constructor(
    context: Context,
    subjectId: String,
    knowledgeId: String,
    practiceVersion: Int = 2,
    function: (Boolean) -> Unit,
) : BasePopupWindow(context) {

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_exercise_setting)
    }

    /**
     * Created on first use, which is when init attaches it to the subject grid; the NONE mode
     * takes no lock, so it is only safe to touch from one thread.
     */
    private val subjectAdapter: MultiSelectAdapter<KnowledgeConfig.ConfigItem, ItemSplashVideoSelectBinding> by lazy(LazyThreadSafetyMode.NONE) {
        MultiSelectAdapter(R.layout.item_splash_video_select, convert = { binding: ItemSplashVideoSelectBinding?, item: KnowledgeConfig.ConfigItem, checked: Boolean ->
            binding?.checked = checked
            binding?.tvOption?.text = item.name
        })
    }

    private val questionTypeAdapter: MultiSelectAdapter<KnowledgeConfig.ConfigItem, ItemSplashVideoSelectBinding> by lazy(LazyThreadSafetyMode.NONE) {
        MultiSelectAdapter(R.layout.item_splash_video_select, convert = { binding: ItemSplashVideoSelectBinding?, item: KnowledgeConfig.ConfigItem, checked: Boolean ->
            binding?.checked = checked
            binding?.tvOption?.text = item.name
        })
    }

    init {
        val binding: PopupExerciseSettingBinding? = DataBindingUtil.bind(contentView)
        // The view model is scoped to the activity, so popups opened from the same activity share
        // one instance, and these assignments overwrite the values an earlier popup left there.
        val viewModel: ExerciseSettingViewModel =
            ViewModelProvider(context as AppCompatActivity).get(ExerciseSettingViewModel::class.java)
        viewModel.subjectId = subjectId
        viewModel.knowledgeId = knowledgeId
        viewModel.practiceVersion = practiceVersion

        binding?.rcvSubject?.layoutManager = GridLayoutManager(context, 2)
        binding?.rcvSubject?.addItemDecoration(
            PLVMessageRecyclerView.GridSpacingItemDecoration(2, 8.toPx(), false, 12.toPx())
        )
        binding?.rcvSubject?.adapter = subjectAdapter
        binding?.rcvQuestionType?.layoutManager = GridLayoutManager(context, 2)
        binding?.rcvQuestionType?.addItemDecoration(
            PLVMessageRecyclerView.GridSpacingItemDecoration(2, 8.toPx(), false, 12.toPx())
        )
        binding?.rcvQuestionType?.adapter = questionTypeAdapter

        // The observer is tied to the activity's lifecycle rather than the popup's, so it only
        // stops when the activity is destroyed.
        viewModel.config.observe(this.context as LifecycleOwner) {
            updateConfig(this, binding, it)
        }

        binding?.tvConfirm?.setOnClickListener {
            // The checked sets are copied into lists. The progress passed below is the bar
            // position, which is the count minus the minimum.
            val subjectList = (binding.rcvSubject.adapter as? MultiSelectAdapter<KnowledgeConfig.ConfigItem, ItemSplashVideoSelectBinding>)?.checked?.toList()
            val questionTypeList = (binding.rcvQuestionType.adapter as? MultiSelectAdapter<KnowledgeConfig.ConfigItem, ItemSplashVideoSelectBinding>)?.checked?.toList()
            viewModel.reqKnowledgeConfigSubmit(
                subjectList,
                questionTypeList,
                binding.progressBar.progress
            ) {
                function(true)
                dismiss()
            }
        }

        binding?.tvResume?.setOnClickListener {
            // The popup stays open here; any config the view model publishes afterwards reaches
            // the grids through the observer above.
            viewModel.reqKnowledgeConfigResume()
        }

        binding?.ivCancel?.setOnClickListener {
            dismiss()
        }

        // This runs last, so the observer and the adapters are already in place when a config
        // arrives.
        viewModel.reqKnowledgeConfig()
    }

    @SuppressLint("SetTextI18n")
    private fun updateConfig(
        pop: ExerciseSettingPop,
        binding: PopupExerciseSettingBinding?,
        data: KnowledgeConfig?
    ) {
        // The checked set is filled before setNewInstance, so rows bound by the new list already
        // see their state. An isDisplay of null counts as unchecked, and null data leaves both
        // grids empty.
        pop.subjectAdapter.checked.clear()
        pop.subjectAdapter.checked.addAll(data?.collections?.filter { it.isDisplay == true } ?: hashSetOf())
        pop.subjectAdapter.setNewInstance(data?.collections?.toMutableList() ?: mutableListOf())

        pop.questionTypeAdapter.checked.clear()
        pop.questionTypeAdapter.checked.addAll(data?.questionTypes?.filter { it.isDisplay == true } ?: hashSetOf())
        pop.questionTypeAdapter.setNewInstance(data?.questionTypes?.toMutableList() ?: mutableListOf())

        // The bar is offset by the minimum. With min 10, max 50 and a saved count of 30, the bar
        // max is 40 and the progress is 20, and the label shows 20 + 10 = 30.
        val max = data?.questionCountMax ?: 0
        val min = data?.questionCountMin ?: 0
        binding?.tvNumMax?.text = "$max"
        binding?.tvNumMin?.text = "$min"
        binding?.progressBar?.apply {
            // The listener is installed before max and progress are set, so changes made by those
            // assignments also update the label.
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                @SuppressLint("SetTextI18n")
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    binding.tvQuestionNum.text = "${progress + min}"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            this.max = (max - min)
            this.progress = (data?.questionCount ?: 0) - (data?.questionCountMin ?: 0)
            // Neither line calls the listener when max and progress keep the bar's values (a range
            // of 100 saved at its minimum gives max 100 and progress 0), so the label is set here too.
            binding.tvQuestionNum.text = "${this.progress + min}"
        }
    }

}
