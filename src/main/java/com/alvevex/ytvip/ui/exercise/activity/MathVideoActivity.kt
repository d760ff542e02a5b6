/*
 * Shows one math topic, looked up by the id in the launch intent, with its videos in a four-column
 * grid, and plays the selected video in an embedded player. initView asks the view model for the
 * topic. The topic observer fills the header, selects the first video and asks for that video's
 * detail. The video-detail observer then calls play. A grid click repeats that request for the
 * tapped entry. titleStr carries the selected title into the analytics calls, and speed changes
 * arrive as an RxManager event whose subscription is cleared in onDestroy.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.MathQuestionBean
import com.alvevex.ytvip.bean.MathVideoDetailBean
import com.alvevex.ytvip.bean.SpeedBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityMathVideoBinding
import com.alvevex.ytvip.ui.exercise.model.MathVideoViewModel
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.ModifySpeedPopup
import com.alvevex.ytvip.widget.newplayer.ScreenDirection

import kotlin.LazyThreadSafetyMode

class MathVideoActivity : BaseAppVMActivity<MathVideoViewModel, ActivityMathVideoBinding>() {

    /**
     * Read from the intent on first access only. initView closes the screen when it is empty.
     */
    val id: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra("id") as String
    }

    /**
     * Defaults to false when the extra is absent. It only toggles the llTip banner.
     */
    val isDeepLink by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra("isDeepLink", false)
    }

    /**
     * Title of the currently selected video. It is set when the topic loads and on each grid
     * click, and play sends it in both the start and finish analytics events.
     */
    var titleStr: String? = null

    var adapter: BaseQuickAdapter<MathQuestionBean, BaseViewHolder>? = null

    private val rxManager = RxManager()

    companion object {
        @JvmStatic
        fun start(context: Context, id: String, isDeepLink: Boolean? = false) {
            val intent = Intent(context, MathVideoActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isDeepLink", isDeepLink)
            context.startActivity(intent)
        }
    }

    override fun initPageName(): PageName {
        return PageName.MATH_ONE_PAGE_ONE_CODE
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Returning here skips the detail request and all listener setup.
        if (id.isEmpty()) {
            finish()
            return
        }
        mViewModel.getMathDetail(id)
        initRecycler()

        mDatabind.nlTitle.mTvBack.setOnClickListener {
            onBackPressed()
        }
        mDatabind.ivAd.setOnClickListener {
            SensorsDataUtil.ClickScanCode(
                activity_name = "数学三大计算一页一码", "数学三大计算一页一码",
                target_type = "公开课小程序加微"
            )
            // The code comes from the loaded topic. It is null if the topic has not arrived yet.
            MyUtils.goToHuiTuoKeMiniProgram(this,mViewModel.mathDetail.value?.code)
        }

        mDatabind.llTip.visibility = if (isDeepLink) View.VISIBLE else View.GONE

        // The speed chosen in the popup from showSpeedPopup comes back through this event and is
        // applied to the player's speed and label.
        rxManager.on<Any>(AppConstant.Event_Popup_Speed) {
            val speedModel = it as SpeedBean
            mDatabind.widgetPlayer.binding.plPlayer.setSpeed(speedModel.speed)
            mDatabind.widgetPlayer.binding.plPlayer.setSpeedTxt(speedModel.txt)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.mathDetail.observe(this) {
            bindTitle(it)
            // mapIndexed returns the same bean objects, so the view model's own list gets its
            // isSelect flags set too (index 0 true, the rest false). The click handler later
            // relies on this shared list.
            mViewModel.mathDetail.value?.videos?.mapIndexed { index, video ->
                video.isSelect = index == 0
                video
            }?.toMutableList()?.let { videos ->
                titleStr = videos.firstOrNull()?.title
                adapter?.setNewInstance(videos)
            }
            // An empty uuid is turned into null before the request.
            mViewModel.getMathVideoDetail(it?.videos?.firstOrNull()?.video_uuid?.takeIf { uuid -> uuid.isNotEmpty() })
            // The ad image is shown only when the topic has a non-empty code, which the ad click
            // also uses.
            mDatabind.ivAd.visibility = if (!it?.code.isNullOrEmpty()) View.VISIBLE else View.GONE
            ImageLoaderUtils.displayWithoutPlaceholder(this, mDatabind.ivAd, it?.code_image)
        }
        mViewModel.mathVideoDetail.observe(this) {
            // An empty video_id is passed to play as null.
            play(it?.video_id?.takeIf { videoId -> videoId.isNotEmpty() })
        }
    }

    private fun initRecycler() {
        adapter = object : BaseQuickAdapter<MathQuestionBean, BaseViewHolder>(
            R.layout.item_math_question_select,
            arrayListOf()
        ) {
            override fun convert(holder: BaseViewHolder, item: MathQuestionBean) {
                holder.setText(R.id.tv_item, item.title)
                holder.getView<TextView>(R.id.tv_item)
                    .setBackgroundResource(if (item.isSelect) R.drawable.shape_solid_f0f4ff_stroke_4678f8_r8 else R.drawable.shape_solid_bg_r8)
                holder.getView<TextView>(R.id.tv_item)
                    .setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (item.isSelect) R.color.color_theme else R.color.color_title
                        )
                    )
            }
        }
        mDatabind.rcvQuestion.layoutManager = GridLayoutManager(mDatabind.rcvQuestion.context, 4)
        mDatabind.rcvQuestion.adapter = adapter
        // position indexes the view model's list, which holds the same objects in the same order
        // as the adapter. For example, tapping position 2 marks only the third video selected and
        // requests its detail. notifyDataSetChanged then redraws every cell, so the old highlight
        // clears.
        adapter?.setOnItemClickListener { _, _, position ->
            titleStr = mViewModel.mathDetail.value?.videos?.get(position)?.title?:""
            mViewModel.mathDetail.value?.videos?.forEachIndexed { index, mathQuestionBean ->
                mathQuestionBean.isSelect = index == position
            }
            mViewModel.getMathVideoDetail(
                mViewModel.mathDetail.value?.videos?.get(position)?.video_uuid?.takeIf { uuid -> uuid.isNotEmpty() }
            )
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs on every video-detail emission, so the player info, autoplay, analytics start event and
     * both listeners are set again each time a video is chosen.
     */
    fun play(vid: String?) {
        val widget = mDatabind.widgetPlayer
        widget.binding.plPlayer.controllerView?.showSpeedLand()
        widget.setVideoInfo(vid, mViewModel.mathVideoDetail.value?.cover)
        widget.autoPlay()
        // The last text argument is the non-blank subtitle and third_title joined the same way
        // bindTitle builds the subtitle line.
        SensorsDataUtil.StartQuestionVideo(
            "", "", "", "", "",
            titleStr,
            "学习模式",
            mViewModel.mathVideoDetail.value?.video_id,
            mViewModel.mathVideoDetail.value?.video_name,
            "",
            listOfNotNull(
                mViewModel.mathDetail.value?.subtitle?.takeIf { e->
                    e.isNotBlank()
                },mViewModel.mathDetail.value?.third_title?.takeIf { e->
                    e.isNotBlank()
                }
            ).joinToString(" - "),
            "数学三大计算一页一码"
        )
        // The values are read when playback completes, not when the listener is set. If another
        // video was selected in between, the finish event reports the newer one.
        widget.binding.plPlayer.setITorlevoOnCompletionListener2 {
            SensorsDataUtil.finishStartQuestionVideo(
                "", "", "", "", "",
                titleStr,
                "学习模式",
                mViewModel.mathVideoDetail.value?.video_id,
                mViewModel.mathVideoDetail.value?.video_name,
                "",
                listOfNotNull(
                    mViewModel.mathDetail.value?.subtitle?.takeIf { e->
                        e.isNotBlank()
                    },mViewModel.mathDetail.value?.third_title?.takeIf { e->
                        e.isNotBlank()
                    }
                ).joinToString(" - "),
                "数学三大计算一页一码"
            )
        }
        mDatabind.widgetPlayer.binding.plPlayer.setOnSpeedSelectClickListener {
            showSpeedPopup()
        }
    }


    override fun onDestroy() {
        // Clearing first stops speed events from reaching the player while the activity is torn
        // down.
        rxManager.clear()
        super.onDestroy()
    }

    private fun bindTitle(it: MathVideoDetailBean?) {
        mDatabind.nlTitle.mTvTitle.text = "考研数学三大计算"
        mDatabind.tvTitleMain.text = it?.title ?: ""
        // Blank parts are dropped. For example, subtitle "A" with a blank third_title gives "A",
        // and "A" with "B" gives "A - B".
        mDatabind.tvSubTitle.text = listOfNotNull(
            it?.subtitle?.takeIf { e->
                e.isNotBlank()
            },it?.third_title?.takeIf { e->
                e.isNotBlank()
            }
        ).joinToString(" - ")
    }

    private fun showSpeedPopup(){
        // The player's current speed is rendered as text like "1.5x" and passed into the popup.
        val speed = "${mDatabind.widgetPlayer.binding.plPlayer.speed}x"
        // These static flags are set before the popup is constructed.
        AppConstant.isLoadOtherLayout = true
        ModifySpeedPopup.PLAY_MODE = ScreenDirection.LAND_SCAPE
        val popup = ModifySpeedPopup(
            this,
            SpeedBean(speed, 1.0f),
            DensityUtil.dpToPx(this, 120.0f),
            -1
        )
        popup.setPopupGravity(Gravity.END)
        popup.setPopupWindowFullScreen(false)
        // The popup does not take focus from the player window.
        popup.popupWindow.isFocusable = false
        popup.showPopupWindow()
    }
}
