/*
 * Places a 46dp square entrance icon over the player inside a ConstraintLayout. In AI mode a tap
 * goes to aiCallback; otherwise it opens a full-size QuizView where the user types a question. A
 * screenshot given to setSnapBitmap is written to a fixed cache PNG path. On send, the listener's
 * uploadAskQuestion receives the typed text plus that path, or an empty string when no screenshot
 * is held. The listener also hears isShow(true) when the quiz view is added and isShow(false) when
 * it is closed, and returnPostFaq clears the text and screenshot afterwards.
 */
package com.alvevex.ytvip.ui.course.activity.player.widget

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.alvevex.common.commonutils.KeyBordUtil
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.utils.FileUtil
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.ValidateUtil
import com.alvevex.ytvip.widget.QuizView
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  答疑视图: 发布
 */
class AskQuestionView(
    private val mParentCl: ConstraintLayout,
    val ai:Boolean,
    private val aiCallback: (View?) -> Unit
) {

    /**
     * Built once in init from the cache directory; every saved screenshot overwrites this same
     * file.
     */
    private val snapShotPath: String

    private val context = mParentCl.context  //上下文吐司使用

    private var entranceView: ImageView? = null //入口view

    private var quizView: QuizView? = null  //提问视图

    private var askViewListener: AskViewListener? = null

    /**
     * Only its presence matters on send: non-null means snapShotPath is passed to the listener.
     */
    private var snapBitmap : Bitmap? = null

    init {

        //图片存储
        snapShotPath = FileUtil.getCachePath(context) + File.separator + "snapShot.png"

        // Runs at construction, so the icon is in the parent as soon as this object exists.
        addEntranceView()
    }


    companion object {
        /**
         * Insert position in the parent's child list; addView with an index above the current
         * child count throws, so the parent must already hold at least one child.
         */
        private const val CHILD_INDEX = 1
    }


    /**
     * 添加入口View
     */
    private fun addEntranceView() {

        // The guard makes repeat calls a no-op, so at most one entrance icon is added.
        if (null == entranceView) {

            entranceView = ImageView(context)

            if (ai) {
                entranceView!!.setImageResource(R.mipmap.ic_ai_entrance)
            } else {
                entranceView!!.setImageResource(R.mipmap.ic_video_quiz)
            }

            entranceView!!.scaleType = ImageView.ScaleType.FIT_XY

            val width = SizeUtils.dp2px(46f)
            val height = width

            val entranceViewLayoutParams = ConstraintLayout.LayoutParams(width, height)
            // 0 equals ConstraintLayout's PARENT_ID, so the icon sits 15dp in from the parent's
            // end edge, and the paired top and bottom constraints centre it vertically on
            // pl_player.
            entranceViewLayoutParams.endToEnd = 0
            entranceViewLayoutParams.topToTop = R.id.pl_player
            entranceViewLayoutParams.bottomToBottom = R.id.pl_player
            entranceViewLayoutParams.marginEnd = SizeUtils.dp2px(15f)
            entranceView!!.layoutParams = entranceViewLayoutParams

            entranceView!!.setOnClickListener(object : OnSingleClickListener() {

                override fun onClicked(v: View?) {
                    if (ai) {
                        aiCallback.invoke(v)
                    } else {
                        // Each tap builds a fresh QuizView and removes the previous one first, so
                        // views never stack in the parent.
                        if (null != quizView) {
                            mParentCl.removeView(quizView)
                        }
                        quizView = QuizView(context)

                        quizView?.let {
                            // The close handler only hides the view; it stays in the parent until
                            // the next tap replaces it.
                            it.closeView { v ->
                                KeyBordUtil.hideSoftKeyboard(v)
                                quizView?.visibility = View.GONE
                                //隐藏
                                if (null != askViewListener) {
                                    askViewListener!!.isShow(false)
                                }
                            }
                        }

                        //发起提问
                        quizView?.let {
                            it.startQuiz { v ->

                                if (ValidateUtil.isFastSend()) return@startQuiz
                                if (TextUtils.isEmpty(quizView?.content)) {
                                    ToastUitl.showCustomToast(
                                        context.resources.getString(R.string.no_less_ten)
                                    )
                                    return@startQuiz
                                }
                                if (null != askViewListener) {
                                    // The cache path is passed rather than the bitmap, and it is
                                    // an empty string when no screenshot is held.
                                    askViewListener!!.uploadAskQuestion(quizView?.content, if (snapBitmap != null) snapShotPath else "")
                                }
                            }
                        }

                        //把问答视图的View 添加到 父容器
                        val quizViewLayoutParams =
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.MATCH_PARENT
                            )
                        // MATCH_PARENT in both dimensions covers the whole parent; added after the
                        // icon, it draws above it.
                        mParentCl.addView(quizView, quizViewLayoutParams)
                        //展示
                        if (null != askViewListener) {
                            askViewListener!!.isShow(true)
                        }
                    }

                }
            })

            mParentCl.addView(entranceView, CHILD_INDEX)
        }
    }

    /**
     * 重置控件状态，隐藏QuizView
     */
    fun returnPostFaq() {
        // With the bitmap dropped, the next send passes an empty path unless setSnapBitmap is
        // called again; the QuizView is hidden, not removed.
        snapBitmap = null
        quizView?.let {
            it.clearContent()
            it.visibility = View.GONE
        }
    }

    /**
     * 保存图片到指定路径
     */
    fun saveImg(
        bitmap: Bitmap,
        filePath: String, callback: (res: Boolean) -> Unit
    ) {
        // Each call creates its own Main scope: compression runs on IO, then the callback runs on
        // the main thread with true on success or false if any exception was thrown.
        CoroutineScope(Dispatchers.Main).launch {
            val res = withContext(Dispatchers.IO) {
                try {
                    // use closes the stream even when compress throws; PNG is lossless, so the
                    // quality value 90 has no effect.
                    FileOutputStream(File(filePath)).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                        fos.flush()
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            callback(res)
        }
    }

    fun setAskViewListener(askViewListener: AskViewListener?) {
        this.askViewListener = askViewListener
    }

    fun setSnapBitmap(screenshot: Bitmap?) {
        snapBitmap = screenshot
        // With no QuizView yet (entrance never tapped) the bitmap is written to the path directly,
        // and the path is still used on send.
        if (quizView == null && screenshot != null) {
            saveImg(screenshot, snapShotPath) {}
        }
        quizView?.let {
            // When a QuizView exists, the file goes through its bitmapToFile with the same path;
            // the view is then shown and given the held bitmap, even when that bitmap is null.
            it.bitmapToFile(screenshot, snapShotPath)
            it.visibility = View.VISIBLE
            it.startSnap(snapBitmap)
        }
    }

    /**
     * Host callbacks: isShow reports the quiz view being shown or hidden, and uploadAskQuestion
     * carries the text and screenshot path.
     */
    interface AskViewListener {
        fun isShow(isShow: Boolean)  //是否显示入口Item
        fun uploadAskQuestion(content: String?, bitmap: String?)  //上传提问内容
    }


    /**
     * Reads and writes only the entrance icon, and reads as GONE when the icon does not exist.
     */
    var visibility: Int
        get() = entranceView?.visibility ?: View.GONE
        set(visible) {
            entranceView?.visibility = visible
        }
}
