/*
 * Shows long sentence progress. fetchData binds itself as click handler. When logged in, it
 * requests sentence info and shows its percent. Otherwise it clears the info and sets progress to
 * zero. startApplet opens a fixed catalog page in the mini program whose id comes from the floor's
 * tool info.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ViewFloorSentenceBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.utils.MyUtils

/**
 * 长句楼层
 */
class FloorSentenceWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbsFloorWidget<ViewFloorSentenceBinding>(context, attrs), FloorSentenceClickProxy {

    override fun fetchData(resume: Boolean) {
        // Set on each fetch, since there is no init block to set it.
        binding.click = this
        if (MyUtils.isLogin()) {
            viewModel.reqSentence {
                binding.info = it
                // A null response or percent shows 0 progress.
                binding.customProgress.setProgress(it?.percent ?: 0f, "")
            }
        } else {
            binding.info = null
            // Logged out, the view is reset so data from an earlier session does not remain.
            binding.customProgress.setProgress(0f, "")
        }
    }

    override fun startApplet() {
        judgeLogin {
            FinClipInitial.startApplet(
                context,
                floor?.h5_tool_info?.app_id,
                "/pages/longsentence-catalog/longsentence-catalog"
            )
        }

    }

    override fun getLayoutRes() = R.layout.view_floor_sentence
}
