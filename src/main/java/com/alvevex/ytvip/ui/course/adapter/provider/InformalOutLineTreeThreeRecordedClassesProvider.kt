/*
 * Binds a third-level outline node, a course section, into a recorded-class row: its type icon,
 * its name with a "studying" tag, duration, publish time, live badge, study status, handout and
 * practice buttons, and the swipe actions. convert runs after the base provider's binding and
 * takes every display switch and id from the ICoursePackageInfoProxy, such as enableProgress,
 * enableMark and source. A click on the content area first checks the publish status. It then
 * notifies the custom listener, and for living sections it also calls goLivingRoom. goLivingRoom
 * logs an analytics event, records a study history entry and opens the live room or its playback,
 * depending on the live status. startToPlayer is an open hook that opens the course player for a
 * section.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelrinex.foundationsdk.ext.children
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.OutLineThreeNode
import com.alvevex.ytvip.bean.OutLineTwoNode
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.bean.database.StudyHistory25Bean
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CourseRtcActivity
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity
import com.alvevex.ytvip.ui.course.activity.player.CoursePlayerKTActivity
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.course.vm.CourseMainViewModel
import com.alvevex.ytvip.ui.course.widget.ExercisePopup
import com.alvevex.ytvip.ui.course.widget.HandoutDownloadPopup
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.EasySwipeMenuLayout
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog
import com.alvevex.ytvip.widget.dialog.CommonDialog
import com.alvevex.ytvip.widget.newplayer.PlayerConfig

/**
 * The defaults set the row type and layout that the adapter uses to pick this provider, and both
 * are passed unchanged to the base provider.
 */
open class InformalOutLineTreeThreeRecordedClassesProvider(
    proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    customListener: OutLineTreeAdapterKT.ICustomClickListener?=null,
    override val itemViewType: Int = 48,
    override val layoutId: Int = R.layout.item_outline_three_recorded_classes
):OutLineTreeBaseThreeProvider(proxy, customListener,itemViewType,layoutId) {
  /**
   * Private copies of the constructor arguments; the base provider receives the same objects.
   */
  private val packageInfoProxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy = proxy
  private val customClickListener2: OutLineTreeAdapterKT.ICustomClickListener? = customListener

  /**
   * Only an OutLineThreeNode gets the row-specific binding; any other node gets just the base
   * provider's binding.
   */
  override fun convert(helper: BaseViewHolder, item: BaseNode) {

    // The base binding runs first, so everything set below is applied after it.
    super.convert(helper, item)

    if (item is OutLineThreeNode) {
      // An enabled section gets the title colour, and its icon shows only when progress is
      // enabled. A section whose enableBg is false or null always gets the disabled icon set,
      // whatever the proxy says.
      if (item.courseSection?.enableBg == true) {
        helper.getViewOrNull<TextView>(R.id.tv_name)?.let {
          it.setTextColor(ContextCompat.getColor(context, R.color.color_title))
        }
        helper.getViewOrNull<TextView>(R.id.tv_icon)?.let {
          if (packageInfoProxy.enableProgress()) {
            // The !! cannot fail here, because enableBg == true already implies that courseSection
            // is non-null.
            when(item.courseSection!!.mold) {
              "video" -> {
                it.visible()
                it.setBackgroundResource(R.mipmap.ic_25course_player)
              }

              "test" -> {
                it.visible()
                it.setBackgroundResource(R.mipmap.ic_chapter_test)
              }

              "living" -> {
                it.visible()
                it.setBackgroundResource(R.mipmap.ic_25course_living)
              }

              else -> {
                it.gone()
              }
            }
          } else {
            it.gone()
          }

        }
      } else {
        helper.getViewOrNull<TextView>(R.id.tv_name)?.let {
          it.setTextColor(ContextCompat.getColor(context, R.color.color_text))
        }
        helper.getViewOrNull<TextView>(R.id.tv_icon)?.let {
          // A null section or an unknown mold falls to else and hides the icon.
          when(item.courseSection?.mold) {
            "video" -> {
              it.visible()
              it.setBackgroundResource(R.mipmap.ic_25course_player_disable)
            }

            "test" -> {
              it.visible()
              it.setBackgroundResource(R.mipmap.ic_chapter_test_disable)
            }

            "living" -> {
              it.visible()
              it.setBackgroundResource(R.mipmap.ic_25course_living_disable)
            }

            else -> {
              it.gone()
            }
          }
        }
      }

      // Both publish checks come before any dispatch, so an unpublished or waiting section only
      // shows a toast. Only video and living sections react; a test section does nothing on click.
      helper.getView<LinearLayout>(R.id.ll_content).setOnClickListener {
        //是否已发布
        if (item.courseSection?.publishStatus == "not_publish"){
          ToastUitl.showShort(context.resources.getString(R.string.no_publish))
          return@setOnClickListener
        }

        //待发布
        if (item.courseSection?.publishStatus == "wait_publish"){
          ToastUitl.showShort(context.resources.getString(R.string.wait_publish))
          return@setOnClickListener
        }

        if (item.courseSection?.mold == "video") {
          // let returns false only when a video object exists and its videoId is non-empty. A null
          // video yields null, which is not false, so no click is sent.
          if (item.courseSection!!.video?.let { TextUtils.isEmpty(it.videoId) } == false) {
            customClickListener2?.clickItem(item)
          }
        } else if (item.courseSection?.mold == "living") {
          // The listener is notified before the live room opens.
          customClickListener2?.clickItem(item)
          goLivingRoom(item.courseSection!!)
        }
      }
      val tvName = helper.getViewOrNull<TextView>(R.id.tv_name)
      // The studying icon is appended to the title only for the section the proxy reports as
      // selected; other rows show the plain name.
      if (packageInfoProxy.getSelectCourseSectionId(item.courseSection) == item.courseSection?.courseSectionId) {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_study_ing)
        drawable?.let {
          MyUtils.packageTitleWithImgTagInEnd(
            it,
            item.courseSection!!.name
          )
        }?.let {
          tvName?.text = it
        }
      } else {
        tvName?.text = item.courseSection?.name
      }
      // The minor-nature tag shows only when the section's nature status is NATURE_STATUS_MINOR.
      helper.setGone(R.id.tv_fx,item.courseSection?.getNatureStatusEnum() != CourseSection.NatureStatus.NATURE_STATUS_MINOR)

      // Duration is hidden when it is empty or the section is not "published"; a null section
      // counts as not published.
      helper.setGone(R.id.tv_time, TextUtils.isEmpty(item.courseSection?.getDuration()) ||
              (item.courseSection?.publishStatus != "published"))
      helper.setText(R.id.tv_time, item.courseSection?.getDuration())

      // The publish-time label shows only when getPublishTimeStr returns a non-empty string.
      helper.setGone(R.id.tv_publish_status, TextUtils.isEmpty(item.courseSection?.getPublishTimeStr()))
      helper.setText(R.id.tv_publish_status, item.courseSection?.getPublishTimeStr())

      val swipeMenuLayout = helper.getViewOrNull<EasySwipeMenuLayout>(R.id.swipe)
      val tvSwipeActionMove = helper.getViewOrNull<TextView>(R.id.tv_swipe_action_move)
      val tvSwipeActionMarkFinish = helper.getViewOrNull<TextView>(R.id.tv_swipe_action_mark_finish)

      // Mark-finish needs both things: the proxy must allow MARK_FINISH and the section must
      // support it.
      val markFinishEnable = packageInfoProxy
        .enableMark()
        .contains(OutLineTreeAdapterKT.SwipeAction.MARK_FINISH)
          && item.courseSection?.isSupportMarkFinished == true

      tvSwipeActionMarkFinish?.let {
        setGone(it,markFinishEnable)
      }
      // A finished mark shows the border colour with the label 取消标记 (cancel mark). Otherwise the
      // row shows the theme colour with 标记已完成 (mark as finished).
      if (markFinishEnable) {
        tvSwipeActionMarkFinish?.let {
          it.setBackgroundResource(
            if (item.courseSection?.isMarkFinished == true) {
              R.color.color_border
            } else {
              R.color.color_theme
            }
          )
        }
        tvSwipeActionMarkFinish?.let {
          it.text = if (item.courseSection?.isMarkFinished == true) {
            "取消标记"
          } else {
            "标记已完成"
          }
        }
        // absoluteAdapterPosition is read when the click happens, not when the row is bound, so
        // the position matches the list as it is at that moment.
        tvSwipeActionMarkFinish?.setOnClickListener {
          packageInfoProxy.mark(
            helper.absoluteAdapterPosition,
            item,
            getAdapter(),
            OutLineTreeAdapterKT.SwipeAction.MARK_FINISH
          )
        }
      }

      // The move action depends only on the proxy allowing SwipeAction.MOVE, not on the section.
      val moveEnable = packageInfoProxy .enableMark().contains(OutLineTreeAdapterKT.SwipeAction.MOVE)
      tvSwipeActionMove?.let {
        setGone(it,moveEnable)
      }
      if (moveEnable) {
        tvSwipeActionMove?.setOnClickListener {
          packageInfoProxy.mark(
            helper.absoluteAdapterPosition,
            item,
            getAdapter(),
            OutLineTreeAdapterKT.SwipeAction.MOVE
          )
        }
      }

      swipeMenuLayout?.let {
        // Left swipe is allowed only when at least one swipe action is enabled.
        it.setCanLeftSwipe(markFinishEnable || moveEnable)
      }

      // The background follows a priority order: a finished mark, then an available mark, then
      // move, then the default. For example, mark enabled and not finished gives color_theme, even
      // if move is also enabled.
      swipeMenuLayout?.let {
        it.setBackgroundResource(
          when {
            markFinishEnable && item.courseSection?.isMarkFinished == true -> R.color.color_border
            markFinishEnable -> R.color.color_theme
            moveEnable -> R.color.color_success
            else -> R.color.color_background
          }
        )
      }

      // The mold decides the live badge and the playback label; video and every other mold hide
      // both.
      when (item.courseSection?.mold) {
        "video" -> {
          helper.setGone(R.id.tv_playback, true)
          helper.setGone(R.id.rl_living, true)
        }

        "living" -> {
          // Status 2 shows an animated badge with 直播中 (live now) in the forbidden colour. Statuses
          // 1 and 4 show a static 直播 label, and status 3 hides the badge and shows playback unless
          // playbackDisable is true. Any other status, including null, looks like 1 and 4.
          when (item.courseSection!!.living?.status) {
            2 -> {
              ImageLoaderUtils.displayGif(
                context,
                helper.getView(R.id.iv_living_status),
                R.drawable.ic_gif_living_25
              )
              helper.setGone(R.id.iv_living_status, false)
              helper.setGone(R.id.rl_living, false)
              helper.setText(R.id.tv_living, "直播中")
              helper.setTextColor(
                R.id.tv_living,
                ContextCompat.getColor(context, R.color.color_forbidden)
              )
              helper.setGone(R.id.tv_playback, true)
            }
            1, 4 -> {
              helper.setGone(R.id.rl_living, false)
              helper.setText(R.id.tv_living, "直播")
              helper.setTextColor(
                R.id.tv_living,
                ContextCompat.getColor(context, R.color.color_text)
              )
              helper.setGone(R.id.iv_living_status, true)
              helper.setGone(R.id.tv_playback, true)
            }
            3 -> {
              helper.setGone(R.id.iv_living_status, true)
              helper.setGone(R.id.rl_living, true)
              helper.setGone(R.id.tv_playback, item.courseSection!!.playbackDisable())
            }
            else -> {
              helper.setGone(R.id.iv_living_status, true)
              helper.setGone(R.id.rl_living, false)
              helper.setText(R.id.tv_living, "直播")
              helper.setTextColor(
                R.id.tv_living,
                ContextCompat.getColor(context, R.color.color_text)
              )
              helper.setGone(R.id.tv_playback, true)
            }
          }

        }

        else -> {
          helper.setGone(R.id.tv_playback, true)
          helper.setGone(R.id.rl_living, true)
        }
      }

      //学习状态
      helper.setGone(
        R.id.tv_study_status,
        TextUtils.isEmpty(item.courseSection?.getStudyStatus()) || !packageInfoProxy.enableProgress()
      )
      val studyStatusTextView = helper.getView<TextView>(R.id.tv_study_status)
      // A section counts as finished when it is marked or its percent is at least 100, and a null
      // percent is treated as 0.0. For example, 99.5 unmarked gives no icon and the theme colour
      // below.
      val studyIconResource = if (item.courseSection?.isMarkFinished == true || item.courseSection?.percent?:0.0 >= 100.0) {
        R.drawable.ic_player_outline_status_finish
      } else {
        0
      }
      studyStatusTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(studyIconResource, 0, 0, 0)
      studyStatusTextView.text = item.courseSection?.getStudyStatus()
      // The same finished test as above picks the colour: finished rows use the normal text colour
      // and unfinished rows the theme colour.
      val textColorResource = if (item.courseSection?.isMarkFinished == true || item.courseSection?.percent?:0.0 >= 100.0) {
        R.color.color_text
      } else {
        R.color.color_theme
      }
      studyStatusTextView.setTextColor(ContextCompat.getColor(context, textColorResource))
      // This must run after its children's visibility is set: the container is hidden when none of
      // them is visible.
      helper.getViewOrNull<LinearLayoutCompat>(R.id.ll_study_info)?.let { lay ->
        if (lay.children().any { it.visibility == View.VISIBLE }) lay.visible() else lay.gone()
      }

      // 讲义
      helper.getViewOrNull<TextView>(R.id.tv_handouts)?.let {
        // Handouts show only when progress is enabled, the section is "published" and materials is
        // not an empty list.
        it.visibility = if (item.courseSection?.materials?.isNotEmpty() != false &&
          packageInfoProxy.enableProgress() &&
          item?.courseSection?.publishStatus == "published"
        ) {
          View.VISIBLE
        } else {
          View.GONE
        }
      }
      // The popup receives the proxy's deliver id and the section's materials list as it is.
      helper.getViewOrNull<TextView>(R.id.tv_handouts)?.setOnClickListener {
        HandoutDownloadPopup(
          context,
          packageInfoProxy.getDeliverId(item.courseSection),
          item.courseSection?.materials
        ).showPopupWindow()
      }

      // Practice is hidden outright only when the proxy source is null, the node has no parent
      // (findParentNode gives -1) and the node has a practice mode or word-packages mode open. A
      // null adapter gives null, which is not -1, so practice is not hidden outright.
      val hidePractice: Boolean = if (packageInfoProxy.source() == null) {
        val parentIndex = getAdapter()?.findParentNode(item)
        if (parentIndex == -1) {
          item.practiceMode != null || item.courseSection?.isWordPackagesModeOpen ==true
        } else {
          false
        }
      } else {
        false
      }

      val tvPractice = helper.getViewOrNull<TextView>(R.id.tv_stlx)
      if (hidePractice) {
        tvPractice?.gone()
      } else {
        // Practice shows when a class-test status exists, progress is enabled, the section is
        // published and there is at least one class test.
        tvPractice?.visibility = if (item.courseSection?.classTestStatus != null &&
          packageInfoProxy.enableProgress()
          && item.courseSection?.publishStatus == "published"
          && (item.courseSection?.classTest?.size?:0)>0
        ) {
          View.VISIBLE
        } else {
          View.GONE
        }
        // Even then, practice is hidden again when the parent is an OutLineTwoNode that has its
        // own practice mode.
        val parentIndex = getAdapter()?.findParentNode(item)
        if (parentIndex != null && parentIndex >= 0) {
          val parentItem = getAdapter()?.getItem(parentIndex)
          parentItem?.let {
            if (it is OutLineTwoNode && it.practiceMode != null) {
              tvPractice?.visibility = View.GONE
            }
          }
        }
      }

      // The popup is built only when classTest is non-null; the deliver, outline and subject ids
      // come from the proxy.
      tvPractice?.setOnClickListener {
        item.courseSection?.classTest?.let { ts -> ExercisePopup.buildOutlinePop(
          context,
          packageInfoProxy.getDeliverId(item.courseSection),
          packageInfoProxy.getOutlineId(item.courseSection),
          item.courseSection?.courseSectionId.toString(),
          item.courseSection?.name.toString(),
          item.courseSection?.stageId.toString(),
          ts,
          packageInfoProxy.getSubjectId(item.courseSection)
        ).showPopupWindow() }
      }
      // This runs last, after every tag's visibility is set: the tag row is hidden when no child
      // is visible.
      helper.getViewOrNull<LinearLayout>(R.id.ll_tags)?.let {lay ->
        if (lay.children().none { it.visibility == View.VISIBLE }) {
          lay.gone()
        } else {
          lay.visible()
        }
      }
    }
  }

  /**
   * The player is asked to include the section list. The stage id comes from the section and falls
   * back to the proxy's stage when the section's stageId is empty or null.
   */
  open fun startToPlayer(item: OutLineThreeNode) {
    CoursePlayerKTActivity.start(
      context,
      PlayerConfig().apply { needSectionList = true },
      packageInfoProxy.getDeliverId(item.courseSection),
      packageInfoProxy.getOutlineId(item.courseSection),
      (if (TextUtils.isEmpty(item.courseSection?.stageId)) {
        packageInfoProxy.getStageId()
      } else {
        item.courseSection?.stageId
      }).toString(),
      item.courseSection?.courseSectionId
    )
  }

  /**
   * The context must be an AppCompatActivity, since it is cast to one so the ViewModel is shared
   * with the hosting activity; any other context throws ClassCastException.
   */
  private fun goLivingRoom(section: CourseSection) {
    val vm = ViewModelProvider(context as AppCompatActivity).get(
      CourseMainViewModel::class.java
    )
    // deliveryInfo can be null when the ViewModel has not received it yet.
    val deliveryInfo = vm.deliveryInfo.value
    // 神策： 直播回放 / 直播间 浏览 直播课
    SensorsDataUtil.watchClassLive(deliveryInfo?.product_number.toString(),
      packageInfoProxy.getOutlineId(section),
      packageInfoProxy.getOutlineName(),
      packageInfoProxy.getStageId(),
      packageInfoProxy.getStageName(),
      courseSection = section
    )

    // intoPlayerActivity is called before the history entry is added. The entry stores the current
    // time, the mold, the name and the classroom, with the stage taken from the proxy.
    StudyProgress25Helper.getInstance().intoPlayerActivity()
    StudyProgress25Helper.getInstance().addHistory(
      StudyHistory25Bean(
        section.courseSectionId,
        packageInfoProxy.getDeliverId(section),
        packageInfoProxy.getOutlineId(section),
        packageInfoProxy.getStageId(),
        section.living?.classRoom.toString(),
        "",
        "",
        System.currentTimeMillis(),
        section.mold,
        section.name,
        section.living?.classRoom,
        false,
        AppCache.getInstance().uuid.toString()
      )
    )

    // Statuses 1 and 2 open the live room by classRoom and status 3 opens playback. Any other
    // status, such as 4, opens nothing, though the history entry above is still written.
    if (section.living?.status == 1) {
      CourseRtcActivity.startAction(ActivityUtils.getTopActivity(), section.living!!.classRoom)
    } else if (section.living?.status == 2) {
      CourseRtcActivity.startAction(ActivityUtils.getTopActivity(), section.living!!.classRoom)
    } else if (section.living?.status == 3) {
      // On mobile data without is4GPlay, a dialog asks first: confirm starts playback and cancel
      // only dismisses.
      if (NetWatchdog.is4GConnected(ActivityUtils.getTopActivity()) && !AppConstant.is4GPlay) {
        CommonDialog.Builder(context)
          .setMessage(context.resources.getString(R.string.net_4g_tip))
          .setConfirm(context.resources.getString(R.string.continue_play))
          .setCancel(context.resources.getString(R.string.cancel_play))
          .setListener(object : CommonDialog.OnListener {
            override fun onCancel(dialog: Dialog) {
              dialog.dismiss()
            }

            override fun onConfirm(dialog: Dialog) {
              CourseRtcPlaybackActivity.startAction(
                ActivityUtils.getTopActivity(),
                section.living!!.classRoom,section.name
              )
              dialog.dismiss()
            }
          })
          .show()
      } else {
        // On any other network, or once 4G play is allowed, playback starts at once.
        CourseRtcPlaybackActivity.startAction(ActivityUtils.getTopActivity(), section.living!!.classRoom, section.name)
      }
    }
  }
}
