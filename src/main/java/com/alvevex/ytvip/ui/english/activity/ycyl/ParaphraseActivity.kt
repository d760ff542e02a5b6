/*
 * Shows the detail page for one vocabulary word named by the "word_id" extra. startAction opens
 * the page, and initView builds the title bar and asks the view model for the word. The callback
 * either shows the empty view or stores the word in wordBean and fills the bound views. The
 * collect button flips wordBean's isCollect, refreshes the title-bar icon and sends the word to
 * the view model, so it does nothing until data has loaded. Audio goes through PlayAudioHelper,
 * which is notified in onPause and onDestroy.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.ActivityParaphraseBinding
import com.alvevex.ytvip.ui.english.PlayAudioHelper
import com.alvevex.ytvip.ui.english.getAppViewModel
import com.alvevex.ytvip.ui.english.model.ParaphraseViewModel

import kotlin.jvm.JvmStatic

class ParaphraseActivity : BaseAppVMActivity<ParaphraseViewModel, ActivityParaphraseBinding>() {

    companion object {
        @JvmStatic
        fun startAction(context: Context, wordId: String?) {
            val intent = Intent(context, ParaphraseActivity::class.java)
            // The key must match the one wordId reads; a null wordId is read back there as an
            // empty string.
            intent.putExtra("word_id", wordId)
            context.startActivity(intent)
        }
    }

    private var wordBean: VocabWordBean? = null  // 保存当前加载的词语数据
    /**
     * Lets audio auto-play only on the first successful load, even if the detail callback fires
     * again.
     */
    private var audioPlayed = false 

    /**
     * Lazy, so the intent is read only after the activity exists; a missing extra becomes "".
     */
    private val wordId by lazy { 
        intent.getStringExtra("word_id") ?: "" 
    }
    
    override fun initPageName() = PageName.EN_SEARCH_DETAIL

    override fun initView(savedInstanceState: Bundle?) {
        setupTitleBar()
        loadWordDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing 0 and 0 before super.onCreate turns off the opening transition animation.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    /**
     * 初始化标题栏
     */
    private fun setupTitleBar() {
        mDatabind.ntTitle.apply {
            setTransparentBg()
            setHeaderHeight()
            setRightTxtVisibility(true)
            setRightClick { toggleCollect() }
            // wordBean is still null here, so the uncollected icon shows until data arrives.
            updateCollectIcon()
        }
    }

    private fun loadWordDetails() {
        mViewModel.wordSearchDetail(wordId) { data ->
            if (data == null) {
                showEmptyView()
            } else {
                hideEmptyView()
                // Stored before updateUI so the updateCollectIcon call inside it reads the new
                // collect state.
                wordBean = data  // 保存数据
                updateUI(data)
            }
        }
    }

    private fun toggleCollect() {
        wordBean?.let { bean ->
            bean.isCollect = !(bean.isCollect ?: false)  // 更新词语数据中的收藏状态
            updateCollectState(bean.isCollect == true)
            mViewModel.vocabularyFav(bean)
        }
    }

    private fun updateCollectState(isCollected: Boolean) {
        // The toast appears only when collecting; uncollecting just swaps the icon.
        if (isCollected) { ToastUtils.showShort("该词已添加至生词本") }
        updateCollectIcon()
    }

    private fun showEmptyView() {
        mDatabind.flEmptyView.visibility = View.VISIBLE
    }

    private fun hideEmptyView() {
        mDatabind.flEmptyView.visibility = View.GONE
    }

    private fun updateUI(data: VocabWordBean) {
        mDatabind.item = data
        // 更新收藏图标
        updateCollectIcon()
        // 设置数据到 WordParaphraseView
        mDatabind.viewWordParaphrase.setLivingInfo(
            sourceType = 1,  // 页面类型：详情页
            isBook = false, // 初始收藏状态：未收藏
            vocabWordBean = data,
            bookName = "",
            sourceArgs = 0
        )
        // 显示悬浮球
        mDatabind.viewWordParaphrase.showFloatView()
        // 如果音频尚未播放，则播放音频
        if (!audioPlayed) {
            audioPlayed = true
            mDatabind.viewWordParaphrase.playAudioForParaphrase()
        }
    }

    private fun updateCollectIcon() {
        val collectIcon = if (wordBean?.isCollect == true) {
            R.drawable.ic_collect_ycyl
        } else {
            R.drawable.ic_collect_no_ycyl
        }
        mDatabind.ntTitle.setRightDrawable(ContextCompat.getDrawable(this, collectIcon))
    }

    override fun onResume() {
        super.onResume()
        // Reloads the mark mode each time the page becomes visible again.
        getAppViewModel(application).loadMarkMode()
    }

    override fun onPause() {
        super.onPause()
        PlayAudioHelper.getInstance().onPause() 
    }

    override fun onDestroy() {
        super.onDestroy()
        PlayAudioHelper.getInstance().onDestroy()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }
}
