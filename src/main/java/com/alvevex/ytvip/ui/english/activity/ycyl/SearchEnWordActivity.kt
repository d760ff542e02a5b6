/*
 * Runs an English word search screen: typed text is sent to SearchEnWordViewModel, whose pageBean
 * results fill a result list with cursor-based load-more, while a second list shows search history
 * stored in EnSearchHistorySQLiteHelper. Tapping a word in either list goes through selectWord,
 * which either opens ParaphraseActivity at once or, for a logged-out user, stores that action in
 * pendingCallback until the login-success event arrives. History reloads on every resume, so a
 * word opened from here shows in history on return. Both lists use WordSearchAdapter, and both
 * observers rebuild or refill them from LiveData.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.postDelayed
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.EnWordHistory
import com.alvevex.ytvip.databinding.ActSearchEnWordBinding
import com.alvevex.ytvip.databinding.ItemSearchWordsBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.english.EnSearchHistorySQLiteHelper
import com.alvevex.ytvip.ui.english.addItemVerticalDecoration
import com.alvevex.ytvip.ui.english.model.SearchEnWordViewModel
import com.alvevex.ytvip.ui.english.widget.CommonMsgPopup
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.SensorsDataUtil

import unnamed.toPx

class SearchEnWordActivity :
    BaseAppVMActivity<SearchEnWordViewModel, ActSearchEnWordBinding>() {

    // Action to run once the user has logged in
    private var pendingCallback: ICallBack1<Any>? = null

    /**
     * Lazy, so the database helper is only fetched the first time history is read or written.
     */
    private val searchHistoryHelperLazy = lazy { EnSearchHistorySQLiteHelper.getInstance(this) }

    /**
     * Holds the login event subscriptions made in initView; onDestroy clears them.
     */
    private val rxManager = RxManager()


    /**
     * Called once from initView, before setupInput; it installs the result adapter, which the
     * pageBean observer later looks up by cast.
     */
    private fun initSearchLayout() {
        mDatabind.llSearchLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The status bar is transparent and not fitted, so the search bar is pushed below it
            // by its height plus 8 dp.
            topMargin = BarUtils.getStatusBarHeight() + 8.toPx()
        }
        mDatabind.setViewmodel(mViewModel)
        mDatabind.searchEnWordHistory.setViewmodel(mViewModel)
        mDatabind.searchEnWordResult.setViewmodel(mViewModel)
        mDatabind.searchEnWordResult.rvSearchResult.adapter = WordSearchAdapter {
            selectWord(it)
        }
        // Only load-more is used on the result list; pull-to-refresh stays off.
        mDatabind.searchEnWordResult.smartRefreshLayout.setEnableRefresh(false)
        mDatabind.searchEnWordResult.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the next page using the server's next_cursor, or "1" when no page has
                // loaded yet; finishLoadMore runs from the view model's callback.
                mViewModel.searchWord(mDatabind.tvText.text.toString(), "${mViewModel.pageBean.value?.next_cursor ?: 1}") {
                    refreshLayout.finishLoadMore()
                }
            }
        })
        resetItemDecoration(mDatabind.searchEnWordHistory.rvSearchHistory)
        resetItemDecoration(mDatabind.searchEnWordResult.rvSearchResult)
    }

    /**
     * Assigning the list fires the history observer, which builds a fresh adapter.
     */
    private fun loadLocalHistory() {
        mViewModel.localSearchHistoryList.value =
            getSearchHistoryHelper().query().toMutableList()
    }

    /**
     * Writes the chosen word into local history as well as opening it; with a null item the word
     * id passed on is null.
     */
    private fun openWord(it: EnWordHistory?) {
        ParaphraseActivity.startAction(this, it?.wordId)
        getSearchHistoryHelper().insert(it)
        KeyboardUtils.hideSoftInput(mDatabind.tvText)
    }

    /**
     * Removes at most the decoration at index 0 before adding one, so calling this after each data
     * change doesn't pile up decorations.
     */
    private fun resetItemDecoration(rvSearchHistory: RecyclerView) {
        if (rvSearchHistory.itemDecorationCount > 0) {
            rvSearchHistory.removeItemDecorationAt(0)
        }
        rvSearchHistory.addItemVerticalDecoration(0)
    }

    /**
     * Used just before finish so the keyboard is hidden while the screen closes.
     */
    private fun disableSearchInput() {
        mDatabind.tvText.clearFocus()
        mDatabind.tvText.isFocusable = false
        mDatabind.tvText.isClickable = false
        mDatabind.tvText.isEnabled = false
        KeyboardUtils.hideSoftInput(mDatabind.tvText)
    }

    private fun enableSearchInput() {
        mDatabind.tvText.isFocusable = true
        mDatabind.tvText.isClickable = true
        mDatabind.tvText.isEnabled = true
        mDatabind.tvText.requestFocus()
        KeyboardUtils.showSoftInput(mDatabind.tvText)
    }

    private fun setupInput() {
        // Focus and keyboard are requested 150 ms after setup, not at once, with the view already
        // laid out.
        mDatabind.tvText.postDelayed({
            enableSearchInput()
        }, 150)
        mDatabind.tvText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                // Any text, even only spaces, counts as input for the view model flag.
                mViewModel.hasInputWord.value = str.isNotEmpty()
                // Empty text does nothing more; "  " clears pageBean, whose observer then shows an
                // empty result with the empty view; "cat" starts a fresh search from cursor "1".
                if (str.isNotEmpty()) {
                    if (str.trim().isNotEmpty()) {
                        mViewModel.searchWord(str, "1") {}
                    } else {
                        mViewModel.pageBean.value = null
                    }
                }
            }

        })
        // Actions only hide the keyboard and consume the event; searching is already driven by the
        // text watcher.
        mDatabind.tvText.setOnEditorActionListener { _, actionId, event ->
            if (
                actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_GO ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                KeyboardUtils.hideSoftInput(mDatabind.tvText)
                true
            } else {
                false
            }
        }
        // History reloads first; setText("") then fires afterTextChanged with empty text, which
        // sends no search.
        mDatabind.icClear.setOnClickListener {
            loadLocalHistory()
            mDatabind.tvText.setText("")
            mViewModel.hasInputWord.value = mDatabind.tvText.text.toString().isNotEmpty()
        }
        mDatabind.tvCancel.setOnClickListener {
            disableSearchInput()
            finish()
        }
        mDatabind.searchEnWordHistory.tvDeleteHistory.setOnClickListener {

            // The first action does nothing; the second clears stored history for this device.
            CommonMsgPopup(
                this,
                "是否清空所有的搜索记录?",
                "取消",
                "确定",
                {

                },
                {
                    getSearchHistoryHelper().deleteAllByUuid()
                    // History is re-read 100 ms after deletion and not at once.
                    mDatabind.tvText.postDelayed(100) {
                        loadLocalHistory()
                    }
                }
            ).showPopupWindow()
        }
    }

    /**
     * For a logged-out user the open is deferred: only the latest pending action is kept, and it
     * runs on login success or is dropped on login cancel.
     */
    private fun selectWord(it: EnWordHistory?) {
        if (!MyUtils.isLogin()) {
            pendingCallback = ICallBack1 { _ ->
                openWord(it)
            }
            OneKeyLoginActivity.startAction(this, false)
            return
        }
        openWord(it)
    }

    private fun getSearchHistoryHelper(): EnSearchHistorySQLiteHelper {
        return searchHistoryHelperLazy.value
    }


    override fun createObserver() {
        super.createObserver()
        // Each history change makes a new adapter with its own tracking click handler, then resets
        // the decoration for the new data.
        mViewModel.localSearchHistoryList.observe(this) {
            mDatabind.searchEnWordHistory.rvSearchHistory.adapter = WordSearchAdapter {
                // Sends a tracking event with the word and its id, using "" when the item or field
                // is null.
                SensorsDataUtil.clickAdForClock(
                    it?.word ?: "",
                    "单词搜索历史列表",
                    "英语",
                    "",
                    "",
                    0,
                    "",
                    "",
                    it?.wordId ?: "",
                    0
                )
                selectWord(it)
            }.apply {
                setList(it)
            }
            resetItemDecoration(mDatabind.searchEnWordHistory.rvSearchHistory)
        }
        // A null pageBean enables no load-more and falls through to the empty-result branch.
        mViewModel.pageBean.observe(this) { pageBean ->
            mDatabind.searchEnWordResult.smartRefreshLayout.setEnableLoadMore(pageBean?.isHas_next ?: false)
            // The cast gives null if the result adapter isn't a BaseQuickAdapter, and then every
            // adapter call below is skipped.
            val adapter = mDatabind.searchEnWordResult.rvSearchResult.adapter as? BaseQuickAdapter<EnWordHistory, *>
            // Each result becomes a history entry tagged with this device's uuid; a missing wordId
            // becomes "0".
            val list = pageBean?.results?.map { wordBean ->
                EnWordHistory().apply {
                    word = wordBean?.word
                    deviceId = AppCache.getInstance().uuid
                    wordParaphrase = wordBean?.paraphraseStrNotLine
                    wordId = wordBean?.wordId?.toString() ?: "0"
                }
            }?.toMutableList() ?: mutableListOf()
            // A page with a previous page is a load-more page and is appended; a first page
            // replaces the list.
            if (pageBean?.isHas_previous == true) {
                adapter?.addData(list)
            } else {
                if (list.isNotEmpty()) {
                    adapter?.setNewInstance(list)
                } else {
                    // With no results the list is emptied and an empty view with a message, icon
                    // and 40 dp top / 100 dp bottom padding is shown.
                    adapter?.setNewInstance(mutableListOf())
                    adapter?.setEmptyView(R.layout.item_empty_layout_3)
                    adapter?.emptyLayout?.findViewById<TextView>(R.id.tv_content)?.let {
                        it.text = "未找到相关内容，请检查拼写~"
                        it.setTextColor(it.resources.getColor(R.color.color_subtitle))
                        it.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_clock_task_empty, 0, 0)
                        adapter.emptyLayout?.setPadding(0, 40.toPx(), 0, 100.toPx())
                    }
                }
            }
            resetItemDecoration(mDatabind.searchEnWordResult.rvSearchResult)
        }
    }

    override fun initPageName(): PageName {
        return PageName.EN_SEARCH
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs the deferred open once after login, then clears it so a later login event can't
        // repeat it.
        rxManager.on<Any>(AppConstant.EVENT_LOGIN_SUCCESS) {
            pendingCallback?.let {
                it.todo(null)
                pendingCallback = null
            }
        }
        rxManager.on<Any>(AppConstant.EVENT_LOGIN_CANCEL) {
            pendingCallback = null
        }
        initSearchLayout()
        setupInput()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the opening transition animation is turned off.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        rxManager.clear()
    }


    override fun onResume() {
        super.onResume()
        // Re-reads history each time the screen comes back, e.g. after ParaphraseActivity.
        loadLocalHistory()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchEnWordActivity::class.java))
        }
    }

    /**
     * Serves both lists; items may be null and are passed to the click callback as they are.
     */
    class WordSearchAdapter(private val onItemClickListener: (EnWordHistory?) -> Unit) :
        BaseQuickAdapter<EnWordHistory?, BaseDataBindingHolder<ItemSearchWordsBinding>>(R.layout.item_search_words) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemSearchWordsBinding>,
            item: EnWordHistory?,
        ) {
            holder.dataBinding?.item = item
            // OnSingleClickListener is used so repeated taps on a row don't each fire the
            // callback.
            holder.itemView.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    onItemClickListener(item)
                }
            })
            // Forces the binding to apply now so the row shows the item at once.
            holder.dataBinding?.executePendingBindings()
        }
    }
}
