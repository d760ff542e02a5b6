/*
 * Renders a floor section that, on its first fetch, requests its content from the view model and
 * wires the result into the layout inside the request callback. Two buttons open a FinClip applet
 * for the floor's app id after a login check, one with the video URL and one with the word URL.
 * The background uses a remote image or a bundled fallback, and an ad image appears only for a
 * valid URL and is clickable only when redirect data is present.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.databinding.ViewFloorYcylBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.binding.display
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible

class FloorYCYLWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbsFloorWidget<ViewFloorYcylBinding>(context, attrs) {

    override fun getLayoutRes() = R.layout.view_floor_ycyl

    override fun fetchData(resume: Boolean) {
        // A resume skips the request, so the content loads on a non-resume fetch and is not
        // refreshed when the page resumes.
        if (resume) return
        viewModel.reqYanCiYouLi(floor?.number) {
            val action = View.OnClickListener { _ ->
                judgeLogin {
                    FinClipInitial.startApplet(
                        context,
                        floor?.h5_tool_info?.app_id,
                        it?.videoUrl
                        )
                }
            }
            binding.fmActionPlay.setOnClickListener(action)

            val action2 = View.OnClickListener { _ ->
                judgeLogin {
                    FinClipInitial.startApplet(
                        context,
                        floor?.h5_tool_info?.app_id,
                        it?.wordUrl
                        )
                }
            }
            binding.fmActionTest.setOnClickListener(action2)

            val bookImg = it?.bookImg
            // An empty value or one that fails the URL check falls back to the bundled drawable
            // rather than leaving the background without an image.
            if (!bookImg.isNullOrEmpty() && RegexUtils.isURL(bookImg))
                binding.ivYcylBg.display(bookImg)
            else
                binding.ivYcylBg.setImageResource(R.drawable.bg_yanciyouli)

            val rightsImage = it?.rightsImage
            if (rightsImage.isNullOrEmpty() || !RegexUtils.isURL(rightsImage))
                binding.ivAds.gone()
            else {
                binding.ivAds.visible()
                binding.ivAds.display(rightsImage)
                if (it?.redirectTp == null || it.redirectArgs.isNullOrEmpty()) {
                    // Clearing the listener keeps a listener from an earlier result from staying
                    // active when the widget is bound again.
                    binding.ivAds.setOnClickListener(null)
                } else {
                    binding.ivAds.setOnClickListener { _ ->
                        judgeLogin {
                            floorClickProxy?.h5ToolAdClick(floor, RedirectBean.generate(it.redirectTp, it.redirectArgs), 0)
                        }
                    }
                }
            }
        }
    }
}
