/*
 * Collects an evaluation for a course section as ratings per dimension plus a free-text comment,
 * then submits it for the section id passed in the intent. initView stores that id on the view
 * model. It routes rating changes and comment edits through one check that enables the submit
 * button, then asks the view model for the evaluation form. Only when the form arrives are the
 * detail bound, the dimensions loaded and the submit click attached. A successful submit closes
 * the screen.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.evaluation.EvaluationRequest
import com.alvevex.ytvip.databinding.ActivityCourseConfirmCommentBinding
import com.alvevex.ytvip.ui.course.adapter.CommentRatingAdapter
import com.alvevex.ytvip.ui.course.vm.CourseConfirmCommentViewModel

class CourseConfirmCommentActivity : BaseAppVMActivity<CourseConfirmCommentViewModel, ActivityCourseConfirmCommentBinding>() {

    private lateinit var commentAdapter: CommentRatingAdapter

    // 每个维度都至少选中一个评分时才可提交
    private fun updatePositiveEnabled() {
        // A null grades list or null grade entries count as not rated. With no dimensions loaded,
        // all returns true and the button is enabled.
        mDatabind.tvPositive.isEnabled = commentAdapter.data.all { d ->
            d.grades?.any { it?.isSelected == true } == true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // The key must match the one written by start.
        mViewModel.sectionUUid = intent.getStringExtra("sectionUUid")
        // Every rating change reported by the adapter re-runs the enable check.
        commentAdapter = CommentRatingAdapter { updatePositiveEnabled() }
        mDatabind.rcvRating.adapter = commentAdapter

        mDatabind.etComment.movementMethod = ScrollingMovementMethod.getInstance()
        // While the focused box scrolls its own text, the parent is told not to intercept the
        // drag, and the lock is released on ACTION_UP. Returning false lets the EditText still
        // handle the touch itself.
        mDatabind.etComment.setOnTouchListener { v, event ->
            if (v.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        mDatabind.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updatePositiveEnabled()
                // Rebuilds the counter as length over 400. For example, typing "abc" shows 3 in
                // the title colour and /400 in the hint colour, while an empty box shows 0/400 all
                // in the hint colour.
                SpanUtils.with(mDatabind.tvTextLimit)
                    .append(mDatabind.etComment.text.toString().length.toString())
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this@CourseConfirmCommentActivity,
                            if (mDatabind.etComment.text.toString().isNotEmpty()) R.color.color_title else R.color.color_hint
                        )
                    )
                    .append("/400")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this@CourseConfirmCommentActivity,
                            R.color.color_hint
                        )
                    )
                    .create()
            }
        })

        mViewModel.reqEvaluationInfo { bean, content ->
            mDatabind.setDetail(bean)
            commentAdapter.setNewInstance(content?.dimensions?.toMutableList())
            // The listener is attached inside the callback so it uses the loaded bean. Before the
            // form arrives, tapping does nothing.
            mDatabind.tvPositive.setOnClickListener {
                // Returns without submitting if either the section id or the subject's scenario
                // code is null.
                val req = EvaluationRequest.newCourseConfirm(
                    mViewModel.sectionUUid ?: return@setOnClickListener,
                    bean?.getSubjectTypeEnum()?.scenarioCode ?: return@setOnClickListener,
                    commentAdapter.data,
                    mDatabind.etComment.text.toString()
                )
                mViewModel.reqSubmitEvaluation(req) {
                    finish()
                }
            }
        }
    }

    companion object {
        fun start(context: Context, sectionUUid: String) {
            val intent = Intent(context, CourseConfirmCommentActivity::class.java)
            intent.putExtra("sectionUUid", sectionUUid)
            context.startActivity(intent)
        }
    }

}
