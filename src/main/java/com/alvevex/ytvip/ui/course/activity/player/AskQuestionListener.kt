/*
 * Connects the ask-question view to the player activity. Showing the view snapshots the current
 * frame and pauses the video, and hiding it resumes playback. Submitting builds a FaqPostBody from
 * the question text, the optional image, the play position and the presenter's current video info.
 * The body is then posted through the presenter with an UploadAskQuestionCallback. The chapter
 * path comes from the outline fragment's view model when that fragment is attached, and otherwise
 * from the section's own stage and unit ids.
 */
package com.alvevex.ytvip.ui.course.activity.player

import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.alvevex.ytvip.bean.body.FaqPostBody
import com.alvevex.ytvip.ui.course.activity.player.widget.AskQuestionView
import com.alvevex.ytvip.ui.course.fragment.InformalCourseMainOutlineFragment
import com.alvevex.ytvip.ui.course.vm.PlayerOutlineViewModel

class AskQuestionListener1(val activity: InformalCoursePlayerKTActivity) : AskQuestionView.AskViewListener {
    /**
     * The screenshot is handed to the view before pausing, so it holds the frame the viewer was
     * watching when the view opened.
     */
    override fun isShow(isShow: Boolean) {
        if (isShow) {
            activity.askQuestionView?.setSnapBitmap(activity.mTorlevoPlayerView.screenshot())
            activity.mTorlevoPlayerView.pause()
        } else {
            activity.continuePlay()

        }
    }


    override fun uploadAskQuestion(content: String?, bitmap: String?) {


        // The play position is stored in the player config before the question is posted.
        activity.mPlayerConfig.playerLocation = activity.mTorlevoPlayerView.currentPosition
        val body = FaqPostBody().apply {
            source = "视频页"
            this.content = content
            video_node = activity.mTorlevoPlayerView.currentPosition.toString()
            // images is set only for a non-empty image string, so a question without a picture
            // sends no image list.
            if (!bitmap.isNullOrEmpty()){
                images = listOf(bitmap)
            }
            // This stays null unless the current scene object is an outline scene.
            mycourse_id =
                (activity.playerParametersHelper?.sceneObject as? PlayerParametersHelper.OutLine)?.myDeliveryId

        }
        // The cast assumes the activity's presenter is a CoursePlayerKTPresenter and throws
        // otherwise.
        val presenter = activity.mPresenter as CoursePlayerKTPresenter
        body.subject = presenter.mVideoInfo?.subjectId
        body.video_url = presenter.mVideoInfo?.courseSection?.video?.videoId

        val coreCourseCode =
            presenter.mVideoInfo?.courseSection?.coreCourseInfo?.firstOrNull()?.coreCourseCode
        // core_course is set from the first core course only when that entry has a code.
        if (coreCourseCode != null) {
            body.core_course = coreCourseCode
        }
        // The view model is looked up with the attached outline fragment as owner, so it is that
        // fragment's instance and not the activity's.
        val fragment =
            activity.supportFragmentManager.fragments.firstOrNull { it is InformalCourseMainOutlineFragment }
        val viewModel = fragment?.let {
            ViewModelProvider(it).get(PlayerOutlineViewModel::class.java)
        }
        if (null == viewModel) {
            // No outline fragment: build the chapter path from the current section's stage/unit data
            val list = mutableListOf<FaqPostBody.ContentHolder>().apply {
                // Each level is added only when its id is non-empty, in stage, unit group, unit,
                // section order. For example, stage s1, an empty group, unit u1 and section c1
                // give three entries.
                if (!TextUtils.isEmpty((presenter.mVideoInfo?.courseSection?.stageId))) {
                    add(
                        FaqPostBody.ContentHolder(
                            presenter.mVideoInfo?.courseSection?.stageId,
                            presenter.mVideoInfo?.courseSection?.stageName
                        )
                    )
                }
                if (!TextUtils.isEmpty((presenter.mVideoInfo?.courseSection?.unitGroupId))) {
                    add(
                        FaqPostBody.ContentHolder(
                            presenter.mVideoInfo?.courseSection?.unitGroupId,
                            presenter.mVideoInfo?.courseSection?.unitGroupName
                        )
                    )
                }
                if (!TextUtils.isEmpty((presenter.mVideoInfo?.courseSection?.unitId))) {
                    add(
                        FaqPostBody.ContentHolder(
                            presenter.mVideoInfo?.courseSection?.unitId,
                            presenter.mVideoInfo?.courseSection?.unitName
                        )
                    )
                }
                if (!TextUtils.isEmpty((presenter.mVideoInfo?.courseSection?.courseSectionId))) {
                    add(
                        FaqPostBody.ContentHolder(
                            presenter.mVideoInfo?.courseSection?.courseSectionId,
                            presenter.mVideoInfo?.courseSection?.name
                        )
                    )
                }
            }
            body.chapter_path = list
        } else {
            body.chapter_path = viewModel.findChapterPath(presenter.mVideoInfo?.courseSection?.courseSectionId)
        }

        presenter.postFaq(body,   UploadAskQuestionCallback(activity))
    }
}
