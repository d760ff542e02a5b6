/*
 * Shows a paged list of key phrases or key sentences for one course, chosen by an intent flag.
 * initView sets the title and requests page one, and its refresh and load-more listeners request
 * more pages. createObserver renders each list the view model emits. Tapping an item sends a
 * collect call with that item's flag, then removes the item from the list and sets the list back
 * on the LiveData.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alvevex.common.base.arch.activity.BaseVmDbActivity
import com.alvevex.ytvip.bean.RealExamWordBean
import com.alvevex.ytvip.databinding.ActivityRealExamWordPointBinding
import com.alvevex.ytvip.ui.course.vm.RealExamDetailViewModel
import com.alvevex.ytvip.ui.course.vm.RealExamWritingViewModel
import com.alvevex.ytvip.ui.course.widget.WidgetRealExamShinePoint
import kotlin.jvm.JvmStatic

class RealExamWordPointActivity : BaseVmDbActivity<RealExamWritingViewModel, ActivityRealExamWordPointBinding>() {

    /**
     * Reads the mode flag once, on first access. A launch intent without the extra falls back to
     * phrase mode (true).
     */
    private val isWordExtra: Boolean by lazy {
        intent.getBooleanExtra(extraIsWordKey, true)
    }
    // 判断当前是否是单词模式
    private val isWord: Boolean
        get() = isWordExtra

    /**
     * A missing course id becomes an empty string, which is then passed to every list request and
     * collect call.
     */
    private val courseIdExtra: String by lazy {
        intent.getStringExtra(COURSE_ID) ?: ""
    }
    override fun createObserver() {
        // Runs on every emission, including the one set by removeCollectedWord, so the list is
        // redrawn after each removal.
        mViewModel.listWordCollect.observe(this) { words ->
            // 控制上拉加载的启用状态
            mDatabind.smartRefresh.setEnableLoadMore(mViewModel.isWordMore.value == true)
            // Both finish calls run each time, so whichever gesture started the request stops its
            // indicator.
            mDatabind.smartRefresh.finishRefresh()
            mDatabind.smartRefresh.finishLoadMore()

            // A null or empty list, for example after the last item is removed, shows the empty
            // view instead of rsWord.
            if (words.isNullOrEmpty()) {
                mDatabind.llEmpty.visibility = View.VISIBLE
                mDatabind.rsWord.visibility = View.GONE
            } else {
                mDatabind.llEmpty.visibility = View.GONE
                mDatabind.rsWord.visibility = View.VISIBLE
                // 显示词语数据
                words.forEach {
                    // Each shown item is marked collected, so the flag passed to collectWord or
                    // collectSentence on tap is true.
                    it.is_collect = true
                }
                // Each tap fetches the RealExamDetailViewModel scoped to this activity, so
                // repeated taps reuse one instance.
                mDatabind.rsWord.setData(words) { item ->
                    val detailViewModel =
                        ViewModelProvider(this@RealExamWordPointActivity)[RealExamDetailViewModel::class.java]

                    // Phrase mode sends phrase_id and sentence mode sends sentence_id. The result
                    // callbacks are empty, so the item is removed without waiting for the outcome.
                    if (isWord) {
                        detailViewModel.collectWord(
                            courseId, item.phrase_id.toString(),
                            item.is_collect
                        ) {
                        }

                    } else {
                        detailViewModel.collectSentence(
                            courseId, item.sentence_id.toString(),
                            item.is_collect
                        ) {
                        }
                    }
                    // 移除操作
                    removeCollectedWord(item, mViewModel.listWordCollect.value)
                }
            }
        }
    }
    /**
     * Changes the very list the LiveData holds, then sets it again so observers fire. A null list
     * stays null and leads to the empty view.
     */
    private fun removeCollectedWord(currentWord: RealExamWordBean, currentList: MutableList<RealExamWordBean>?) {
        // 移除当前项
        currentList?.remove(currentWord)
        // 更新LiveData触发UI刷新
        mViewModel.listWordCollect.value = currentList
    }

    /**
     * Empty override: this screen shows nothing for the base loading hooks.
     */
    override fun dismissLoading() {
    }


    private val courseId: String
        get() = courseIdExtra

    var page = 1
    val size = 10
    override fun initView(savedInstanceState: Bundle?) {
        //初始化标题
        mDatabind.rsWord.setTitle("")
        mDatabind.nlTitle.mTvTitle.text=if (isWord){
            "重点词组"
        }else{
            "重点句式"
        }
        mViewModel.getWordCollectList(courseId, page, size,isWord)
        // Refresh resets page to 1 before asking again with the fixed size of 10.
        mDatabind.smartRefresh.setOnRefreshListener { refreshLayout ->
            page=1
            mViewModel.getWordCollectList(courseId, page, size,isWord)
        }
        // Load-more increments page before the request, so the first load-more asks for page 2.
        mDatabind.smartRefresh.setOnLoadMoreListener { refreshLayout ->
            page++
            mViewModel.getWordCollectList(courseId, page, size,isWord)
        }
    }
    override fun showLoading(message: String) {

    }

    companion object {

        private const val extraIsWordKey="EXTRA_IS_WORD"

        const val COURSE_ID = "course_id"
        /**
         * Stores the mode flag and course id under the same keys that the lazy properties read
         * back.
         */
        @JvmStatic
        fun start(context: Context,isWord: Boolean, course_id: String) {
            val intent = android.content.Intent(context, RealExamWordPointActivity::class.java).apply {
                putExtra(extraIsWordKey, isWord)
                putExtra(COURSE_ID, course_id)
            }
            context.startActivity(intent)
        }


    }
}
