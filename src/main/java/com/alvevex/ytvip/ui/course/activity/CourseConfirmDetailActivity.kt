/*
 * Shows the hour-confirmation detail of a course section and lets the user confirm it, object to
 * it, or go on to evaluate it. onResume reloads the detail through the view model each time.
 * createObserver redraws the title, the receipt images and any completed evaluation from every
 * emitted value. Confirming submits and then opens CourseConfirmCommentActivity. When that screen
 * finishes, onResume fetches the detail again, so a completed evaluation then appears here.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.EvaluationStatus
import com.alvevex.ytvip.databinding.ActivityCourseConfirmDetailBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.adapter.CommentRatingAdapter
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter
import com.alvevex.ytvip.ui.course.model.CourseConfirmDetailViewModel
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.dialog.CourseConfirmObjectionPopup

import unnamed.toPx

class CourseConfirmDetailActivity : BaseAppVMActivity<CourseConfirmDetailViewModel, ActivityCourseConfirmDetailBinding>() {
    override fun createObserver() {
        super.createObserver()
        // This runs on every reload, so each branch below both shows and hides its section.
        mViewModel.confirmDetail.observe(this) {
            mDatabind.detail = it
            // The layout binding receives null too, before the rest is skipped.
            it ?: return@observe
            mDatabind.titleBar.setTitleTxt(if (it.isPendingConfirm()) "确认课时" else "查看详情")
            // Receipt images show only for third-party imports that have at least one URL;
            // otherwise the block is hidden.
            if (it.isThirdImport == true) {
                val urls = it.thirdReceiptUrlList
                if (urls.isNullOrEmpty()) {
                    mDatabind.llCourseVoucher.gone()
                } else {
                    mDatabind.llCourseVoucher.visible()
                    val rv = mDatabind.rcvVoucher
                    // 仅在首次绑定时设置布局管理器与间距
                    if (rv.layoutManager == null && rv.itemDecorationCount == 0) {
                        // Without the guard, each reload would add another decoration, and the
                        // gaps between receipts would grow.
                        rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            private val mSpace = 12.toPx()

                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                // Only a right gap is set, so the last image gets one as well.
                                outRect.right = mSpace
                            }
                        })
                    }
                    // A new adapter is built on each emission from the current URL list.
                    rv.adapter = QuestionListImagesRcvAdapter(
                        this,
                        R.layout.item_question_list_images_w100,
                        it.thirdReceiptUrlList,
                        false
                    ) { qAdapter, action, position ->
                        when (action) {
                            "view_image" -> {
                                val list = qAdapter.urls
                                // Opens the full-screen pager at the tapped index within the
                                // adapter's URL list.
                                BigImagePagerActivity.startImagePagerActivity(this,
                                    list, position.toInt())
                            }
                        }
                    }

                }
            } else {
                mDatabind.llCourseVoucher.gone()
            }
            if (EvaluationStatus.fromCode(it.evaluationStatus) == EvaluationStatus.COMPLETED) {
                mDatabind.llEvaluation.visible()
                val rv = mDatabind.rcvEvaluation
                // Filled from the completed evaluation's dimensions; a null evaluation or
                // dimension list is passed on as null.
                rv.adapter = CommentRatingAdapter(it.evaluationContent?.dimensions?.toMutableList(), false)
            } else {
                mDatabind.llEvaluation.gone()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The key must match goCourseConfirmDetailActivity. A missing id leaves uuid null, and the
        // evaluate action and the post-confirm navigation then return early.
        mViewModel.uuid = intent.getStringExtra("sectionUuid")

        mDatabind.tvNegative.setOnClickListener {
            // On the objection path, the popup's feedback is sent with true, and the popup is
            // dismissed in the request's callback.
            CourseConfirmObjectionPopup(this) { feedback, popup ->
                mViewModel.reqSubmitClassHoursConfirm(true, feedback) {
                    popup.dismiss()
                }
            }.showPopupWindow()
        }

        mDatabind.tvPositive.setOnClickListener {
            // Ignores a quick second tap so the confirmation is not sent twice.
            if (ValidateUtil.isFastDoubleClick())
                return@setOnClickListener
            // Confirms with false and empty feedback, then goes straight to the evaluation screen.
            mViewModel.reqSubmitClassHoursConfirm(false, "") { CourseConfirmCommentActivity.start(this, mViewModel.uuid ?: return@reqSubmitClassHoursConfirm) }
        }

        mDatabind.tvEvaluate.setOnClickListener {
            val id = mViewModel.uuid ?: return@setOnClickListener
            CourseConfirmCommentActivity.start(this, id)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching here rather than in initView means returning from the evaluation screen shows
        // the current status.
        mViewModel.reqCourseConfirmDetail()
    }

    companion object {
        /**
         * sectionUuid may be null and is stored as given.
         */
        fun goCourseConfirmDetailActivity(context: Context, sectionUuid: String?) {
            val intent = Intent(context, CourseConfirmDetailActivity::class.java)
            intent.putExtra("sectionUuid", sectionUuid)
            context.startActivity(intent)
        }
    }
}
