/*
 * Shows a bottom-sheet dialog where the user sets seven learning-duration values with seek bars,
 * loading current values and saving edits through LearningDurationViewModel. Two string arguments,
 * read lazily from the fragment arguments, identify the record for both the load and the save.
 * onViewCreated binds the view model, starts the load behind a loading indicator and makes this
 * fragment the listener of all seven bars. Each user drag copies every bar's progress into the
 * view model's durationList. The submit button reports that list to analytics before asking the
 * view model to save. Click and lifecycle callbacks also forward events to the Sensors Data
 * tracking helpers.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.base.ui.dismissLoadingExt
import com.alvevex.common.base.ui.showLoadingExt
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.DialogLearningDurationLayoutBinding
import com.alvevex.ytvip.ui.course.vm.LearningDurationViewModel
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 *  用户学习时长对话框
 */
class LearningDurationDialog : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * Keys under which callers put the two identifying strings into this fragment's arguments
     * Bundle.
     */
    companion object {
        const val EXT_DELIVERY_ID = "extDeliveryId"
        const val EXT_SUBJECT_CODE = "extSubjectCode"
    }

    /**
     * binding is assigned in onCreateView and viewModel in onCreate, so using either before those
     * calls throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogLearningDurationLayoutBinding
    private lateinit var viewModel: LearningDurationViewModel

    /**
     * Read once, on first access; missing arguments or a missing key give an empty string instead
     * of null. NONE mode skips locking, so this relies on access from a single thread.
     */
    private val deliveryIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXT_DELIVERY_ID) ?: ""
    }
    private val deliveryId: String by deliveryIdLazy

    private val subjectCodeLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(EXT_SUBJECT_CODE) ?: ""
    }
    private val subjectCode: String by subjectCodeLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to this fragment gives the dialog its own view model instance.
        viewModel = ViewModelProvider(this).get(LearningDurationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_learning_duration_layout,
            container,
            false
        )
        // Needed for LiveData expressions in the layout to update while this fragment is alive.
        binding.lifecycleOwner = this
        binding.ivClose.setOnClickListener {
            onCloseClicked(it)
        }
        // The show listener runs once the sheet is on screen, so adjustBottomSheet can read its
        // laid-out height.
        dialog?.setOnShowListener { dialog -> adjustBottomSheet(dialog) }
        return binding.root
    }

    @SensorsDataInstrumented
    private fun onCloseClicked(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Sets the peek height to the sheet's full height, so the collapsed state shows all content;
     * for a 600 px sheet, peekHeight becomes 600. The !! throws if the dialog has no
     * design_bottom_sheet view.
     */
    private fun adjustBottomSheet(dialog: DialogInterface) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val coordinatorLayout = bottomSheet?.parent as CoordinatorLayout?
        val behavior = BottomSheetBehavior.from(
            bottomSheet!!
        )
        context?.let {
            // Clears the sheet container's background so the layout's own background is what
            // shows.
            bottomSheet.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))
        }
        val standardHeight = bottomSheet.height
        behavior.peekHeight = standardHeight
        // Asks for a new layout pass so the changed peek height takes effect.
        coordinatorLayout?.parent?.requestLayout()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only drags by the user rebuild the list; progress set from code leaves durationList
        // unchanged.
        if (fromUser) {
            updateDurationList()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // ignore
    }

    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Tracked when the finger lifts, so one drag records one click event, not one per progress
        // step.
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }

    private fun updateDurationList() {
        // Replaces the whole list in bar order: index 0 holds pb1 and index 6 holds pb7.
        viewModel.durationList.value = arrayListOf(
            binding.pb1.progress, binding.pb2.progress, binding.pb3.progress, binding.pb4.progress,
            binding.pb5.progress, binding.pb6.progress, binding.pb7.progress
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.tvAction.setOnClickListener {
            submitDuration(it)
        }
        showLoadingExt()
        viewModel.getLearningDuration(deliveryId, subjectCode) {
            dismissLoadingExt()
        }
        binding.pb1.setOnSeekBarChangeListener(this)
        binding.pb2.setOnSeekBarChangeListener(this)
        binding.pb3.setOnSeekBarChangeListener(this)
        binding.pb4.setOnSeekBarChangeListener(this)
        binding.pb5.setOnSeekBarChangeListener(this)
        binding.pb6.setOnSeekBarChangeListener(this)
        binding.pb7.setOnSeekBarChangeListener(this)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    private fun submitDuration(view: View) {
        // Turns each value into a whole-number string, so [30, 45, 0] joins to "30,45,0"; a null
        // list leaves the property value null.
        val durations = viewModel.durationList.value?.map { it.toInt().toString() }
        SensorsDataUtil.setViewProperties(
            binding.tvAction, hashMapOf("position_content"
                    to durations?.joinToString(","))
        )
        showLoadingExt()
        viewModel.modifyDuration(deliveryId, subjectCode) {
            dismissLoadingExt()
            // The callback's Boolean decides closing: on false the dialog stays open with the
            // user's values kept.
            if (it) {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
