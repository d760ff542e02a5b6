/*
 * Builds a data-bound course ad view that loads its course through an activity-scoped ViewModel. A
 * tap on the course-detail button first notifies the optional external listener, then opens course
 * detail if a course number has loaded, then reports the click to Sensors analytics.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.CourseBeanInfo
import com.alvevex.ytvip.databinding.ItemYcylPlayerAdInfoBinding
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.course.activity.CourseDetailVMActivity

class YCYLPlayFinishAd @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {


    /**
     * Read when the button is tapped, so the most recently set listener is the one called.
     */
    private var adClickListener: (() -> Unit)? = null



    fun setAdListener(clickListener: () -> Unit) {
        adClickListener = clickListener
    }


    init {
        // With any other Context, such as a ContextWrapper, nothing is inflated and the view stays
        // empty.
        if (context is AppCompatActivity) {
            // Scoped to the activity, so several of these views in one activity share one
            // ViewModel, while each still triggers its own load.
            val viewModel = ViewModelProvider(context as AppCompatActivity).get(
                YCYLPlayFinishAdViewModel::class.java
            )
            val binding: ItemYcylPlayerAdInfoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_ycyl_player_ad_info,
                this,
                true
            )
            // Without a lifecycle owner, adInfo updates would not refresh the bound views.
            binding.lifecycleOwner = context as AppCompatActivity
            binding.viewModel = viewModel
            binding.tvCourseDetail.setOnClickListener {
                onAdClick(viewModel, it)
            }
            binding.executePendingBindings()
            viewModel.loadAdDetail()

        }
    }
    @SensorsDataInstrumented
    private fun onAdClick(viewModel: YCYLPlayFinishAdViewModel, view: View) {
        // Runs even when the ad has not loaded yet.
        adClickListener?.invoke()
        // If the ad has not loaded yet, courseNo is null and the course detail screen is not opened.
        viewModel.adInfo.value?.courseNo?.let { courseNo ->
            CourseDetailVMActivity.start(context, courseNo.toString(), null, "研词有理")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    class YCYLPlayFinishAdViewModel : BaseViewModel() {
        var adInfo: MutableLiveData<CourseBeanInfo> = MutableLiveData()

        fun loadAdDetail() {
            // A successful response replaces adInfo, which the bound layout observes.
            request({ apiService.ycylCourse("3") }, {
                adInfo.value = it
            }, {})
        }
    }


}
