/*
 * Shows one homework paper for answering and submits the answers. The activity reads three ids
 * from its launch intent and asks the view model for the paper. It builds a question tree with
 * WorkAnswerAdapter.newData, lists the root's children and fills a header with status tags, the
 * total score and the deadline. Image answers are picked per question: the picker's request code
 * packs the list position and the action, and onActivityResult unpacks it to add the returned
 * paths to that question's node. Submitting sends the whole root tree, then closes the screen.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.exercise.homework.Paper
import com.alvevex.ytvip.bean.exercise.homework.Status
import com.alvevex.ytvip.databinding.ActivityWorkAnswerBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.exercise.adapter.homework.ImageLoader
import com.alvevex.ytvip.ui.exercise.adapter.homework.QuestionNode
import com.alvevex.ytvip.ui.exercise.adapter.homework.WorkAnswerAdapter
import com.alvevex.ytvip.ui.exercise.model.WorkAnswerViewModel
import com.alvevex.ytvip.widget.MatisseLoader

/**
 *<b> 作业参与界面 </b><p>
 */
class WorkAnswerActivity : BaseAppVMActivity<WorkAnswerViewModel, ActivityWorkAnswerBinding>() {

  companion object {
    /**
     * Request codes are built as position * POSITION_OFFSET + action. For example, choosing for
     * position 3 gives 32, and decoding gives 32 % 10 = 2 (choose) and 32 / 10 = 3. This only
     * works while both action codes stay below POSITION_OFFSET.
     */
    const val POSITION_OFFSET = 10
    const val REQUEST_CODE_CAPTURE = 1
    const val REQUEST_CODE_CHOOSE = 2

    private const val EXTRA_MY_DELIVERY_ID = "ext_my_delivery_id"
    private const val EXTRA_SUBJECT_ID = "ext_subject_id"
    private const val EXTRA_HOMEWORK_ID = "ext_homework_id"

    /**
     * Null ids are put into the intent as they are; the lazy readers below handle a missing extra.
     */
    fun start(context: Context, deliveryId: String?, subjectId: String?, homeworkId: String?) {
      val intent = Intent(context, WorkAnswerActivity::class.java)
        .putExtra(EXTRA_MY_DELIVERY_ID, deliveryId)
        .putExtra(EXTRA_SUBJECT_ID, subjectId)
        .putExtra(EXTRA_HOMEWORK_ID, homeworkId)
      context.startActivity(intent)
    }
  }


  /**
   * A missing extra calls finish() and yields an empty string, so callers still get a non-null
   * value. NONE mode assumes access only from the main thread.
   */
  private val deliveryId by lazy(LazyThreadSafetyMode.NONE) {
    intent?.getStringExtra(EXTRA_MY_DELIVERY_ID) ?: run{
      finish()
      return@lazy ""
    }
  }

  private val subjectId by lazy(LazyThreadSafetyMode.NONE) {
    intent?.getStringExtra(EXTRA_SUBJECT_ID) ?: run{
      finish()
      return@lazy ""
    }
  }

  private val homeworkId by lazy(LazyThreadSafetyMode.NONE) {
    intent?.getStringExtra(EXTRA_HOMEWORK_ID) ?: run{
      finish()
      return@lazy ""
    }
  }

  private val matisseLoader by lazy { MatisseLoader(this) }

  private lateinit var adapter: WorkAnswerAdapter


  /**
   * 这里是根节点，子节点为第一层题目信息
   */
  private var rootNode: QuestionNode? = null


  override fun initStatusBar() {
    ImmersionBar.with(this)
      .statusBarColor(R.color.transparent)
      .statusBarDarkFont(false)
      .fitsSystemWindows(false)
      .init()
  }

  override fun initView(savedInstanceState: Bundle?) {
    mDatabind.titleBar.run {
      setHeaderHeight()
      setTransparentBg()
      setBackgroundResource(R.drawable.bg_order_confirm_top)
      mTvBack.setOnClickListener { onBackPressed() }
    }

    // 请求码 = 条目位置 * POSITION_OFFSET + 操作类型
    adapter = WorkAnswerAdapter(mDatabind.rcvContent, ImageLoader { maxCount, position ->
      matisseLoader.run {
        capture(position * POSITION_OFFSET + REQUEST_CODE_CAPTURE)
          .chooser(maxCount, position * POSITION_OFFSET + REQUEST_CODE_CHOOSE)
          .require()
      }
    })

    mDatabind.rcvContent.adapter = adapter

    // Only homeworkId is read here; deliveryId and subjectId are first read when the paper is
    // submitted.
    mViewModel.reqPaperDetail(homeworkId) {
      showPaper(it)

    }

  }

  private fun showPaper(paper: Paper?) {
    mDatabind.titleBar.mTvTitle.text = paper?.name

    // The root is kept in rootNode because submission needs the whole tree, while the adapter only
    // receives the first-level children.
    rootNode = WorkAnswerAdapter.newData(paper)
    adapter.setNewInstance(rootNode?.childNode)

    adapter.headerBinding.apply {
      // At most one of the three tags is shown, matching the status; a null paper hides all of
      // them.
      if (paper?.status == Status.checked) ivTagDone.visible() else ivTagDone.gone()
      if (paper?.status == Status.unchecked) ivTagUnchecked.visible() else ivTagUnchecked.gone()
      if (paper?.status == Status.expired) ivTagExpired.visible() else ivTagExpired.gone()
      tvContent.apply {
        SpanUtils.with(this).apply {
          // The total-score line appears only for checked papers.
          if (paper?.status == Status.checked) {
            append("作业总分数：").setBold()
            append("${paper.fullMark}分").setBold().setFontSize(17, true)
              .setForegroundColor(ContextCompat.getColor(this@WorkAnswerActivity, R.color.color_forbidden))
            appendLine()
          }
          append("截止时间：").setBold()
          append(paper?.submitDeadline ?: "")

          if (paper?.status == Status.not_submitted || paper?.status == Status.returned) {
            // With leftDays 0 the hint is "(今天截止)", with 3 it is "(剩3天)", and a negative value
            // adds neither a hint nor the 4dp space.
            val deadHint = when {
              paper.leftDays == 0 -> "(今天截止)"
              paper.leftDays > 0 -> "(剩${paper.leftDays}天)"
              else -> ""
            }
            if (deadHint.isNotEmpty()) {
              appendSpace(SizeUtils.dp2px(4f))
              append(deadHint)
                .setForegroundColor(ContextCompat.getColor(this@WorkAnswerActivity, R.color.color_forbidden))
            }

          }
        }.create()
      }
    }



    // The bottom bar is hidden when the paper is past the device time or already submitted.
    // Otherwise a click re-checks the deadline through judgePaperOverdue before submitting.
    if (paper?.isOverdue() == true || paper?.status?.isSubmitted == true) {
      //超过当前设备时间,或者已提交
      mDatabind.viewBottom.gone()
    } else {
      mDatabind.viewBottom.visible()
      mDatabind.tvActionConfirm.setOnClickListener {
        paper?.judgePaperOverdue {
          mViewModel.reqSubmitPaper(rootNode, deliveryId, subjectId, homeworkId){
            ToastUtils.showShort("提交成功")
            finish()
          }
        }

      }
    }
  }



  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any request code whose remainder is 1 or 2 is handled as a picker result here.
    if (requestCode % POSITION_OFFSET == REQUEST_CODE_CAPTURE
        || requestCode % POSITION_OFFSET == REQUEST_CODE_CHOOSE) {
      if (resultCode == Activity.RESULT_OK) {
        val paths = matisseLoader.obtainPathResult(requestCode, resultCode, data)
        if (paths.isNullOrEmpty()){
          return
        }
        // Integer division recovers the list position that was encoded when the picker was
        // launched.
        val position = requestCode / POSITION_OFFSET
        (adapter.getItemOrNullIgnoreHeaderCount(position) as? QuestionNode)?.let { node ->
          node.imagesAnswer?.addAll(paths)
        }
        // The row is refreshed even when nothing was added, for example when the item is not a
        // QuestionNode or its imagesAnswer is null.
        adapter.notifyItemChanged(position)
      }
    }
  }
}
