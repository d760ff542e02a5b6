/*
 * Shows a list of recited words with optional masking, and a button that either continues or ends
 * the recitation. startAction packs the book, group, session counts, duration and a JSON word list
 * into Intent extras, and the rest of the activity reads them back by the same keys. initView
 * builds the toolbar, fills the adapter from the JSON and labels the button. The view model's
 * globalMode is the shared state: the toolbar popup writes it and the observer copies it into each
 * bean's mask flags. Ending reports the session, opens DailyAchievementsActivity and finishes.
 */
package com.alvevex.ytvip.ui.english.activity.book

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.ActivityWordParaphraseBinding
import com.alvevex.ytvip.ui.english.PlayAudioHelper
import com.alvevex.ytvip.ui.english.activity.DailyAchievementsActivity
import com.alvevex.ytvip.ui.english.addItemVerticalDecoration
import com.alvevex.ytvip.ui.english.adapter.TodayWordReportAdapter
import com.alvevex.ytvip.ui.english.model.WordParaphraseViewModel
import com.alvevex.ytvip.ui.english.widget.BottomVocabularyPop
import com.alvevex.ytvip.ui.english.widget.RightMaskPopup
import com.alvevex.ytvip.utils.SensorsDataUtil

class TodayWordSubsectionActivity : BaseAppVMActivity<WordParaphraseViewModel, ActivityWordParaphraseBinding>() {

    companion object {

        /**
         * Extra keys here must match the getXxxExtra reads below; listJson is a JSON array of
         * VocabWordBean objects.
         */
        fun startAction(    context: Context, bookName: String, bookId: Int, groupId: String,
                     hasOver: Boolean,  listJson:String,wordItemNumber: Int, wordItemTotal: Int, duration: Int) {
            val intent = Intent(context, TodayWordSubsectionActivity::class.java)
            intent.putExtra("book_name", bookName)
            intent.putExtra("book_id", bookId)
            intent.putExtra("group_id", groupId)
            intent.putExtra("hasOver", hasOver)
            intent.putExtra("words", listJson)
            intent.putExtra("wordItemNumber", wordItemNumber)
            intent.putExtra("wordItemTotal", wordItemTotal)
            intent.putExtra("duration", duration)
            context.startActivity(intent)
        }
    }



    private lateinit var reportAdapter: TodayWordReportAdapter

    /**
     * The TypeToken keeps the generic element type so Gson builds VocabWordBean items; malformed
     * JSON makes fromJson throw.
     */
    private fun parseJsonToVocabWordBeanList(jsonString: String): List<VocabWordBean> {
        val gson = Gson()
        val type = object : TypeToken<List<VocabWordBean>>() {}.type
        return gson.fromJson(jsonString, type)
    }


    private fun initRecyList() {
        // Tapping a word opens a vocabulary popup for it; book_id falls back to 0 when the extra
        // is missing.
        reportAdapter = TodayWordReportAdapter({
            BottomVocabularyPop(this, it, true, intent.getIntExtra("book_id", 0))
                .showPopupWindow()
        }, false)
        val words = intent.getStringExtra("words")
        // A null or empty extra leaves the adapter with no data.
        if (!words.isNullOrEmpty()){
            val todayWordBeans = parseJsonToVocabWordBeanList(words)
            reportAdapter.setNewInstance(todayWordBeans.toMutableList())
        }
        mDatabind.recyList.adapter = reportAdapter
        addItemVerticalDecoration(mDatabind.recyList,16)
    }

    private fun initToolbar() {
        mDatabind.apply {
            ntTitle.setTransparentBg()
            ntTitle.setHeaderHeight()
            ntTitle.setTitleTxt(intent.getStringExtra("book_name"))
        }
        // Mode 0 clears both masks in the observer; mode 1 hides words and mode 2 hides
        // descriptions.
        mViewModel.globalMode.value = 0
        mDatabind.ntTitle.setRightClick {
            mViewModel.globalMode.value?.let { it ->
                RightMaskPopup(this, it, mDatabind.ntTitle.mTvRight) {
                    mViewModel.globalMode.value = it
                    // Assigning the value again dispatches it to observers a second time.
                    mViewModel.globalMode.value = mViewModel.globalMode.value
                }.showPopupWindow()
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
    super.createObserver()
        // Each bean gets maskWords true only for mode 1 and maskDesc true only for mode 2, so any
        // other value shows both.
        mViewModel.globalMode.observe(this) {
            reportAdapter.data.forEach { e ->
                e?.maskWords?.set(it == 1)
                e?.maskDesc?.set(it == 2)
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true)
            .fitsSystemWindows(false).init()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        initToolbar()
        initRecyList()
        setClickListener()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero animation resources turn off the enter transition; the exit does the same after
        // finish.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        // Stops any audio still playing when this screen opens.
        PlayAudioHelper.getInstance().onStop()
    }

    fun setClickListener() {
        // hasOver picks the label, "end recitation" or "continue recitation", and whether the
        // click reports and opens achievements.
        val hasOver = intent.getBooleanExtra("hasOver", false)
        mDatabind.tvDialogMessageConfirm.text = if (hasOver) "结束背诵" else "继续背诵"
        mDatabind.tvDialogMessageConfirm.setOnClickListener {
            if (hasOver) {//结束背诵
                //单背词器结束上报
                SensorsDataUtil.endWords(RecitePointBean(4, mDatabind.ntTitle.mTvTitle.text.toString()),intent.getIntExtra("wordItemNumber",0),
                    intent.getIntExtra("wordItemTotal",0),intent.getIntExtra("duration",0))
                val groupId = intent.getStringExtra("group_id")
                // toInt on a non-numeric group_id throws NumberFormatException; a missing extra
                // passes null.
                DailyAchievementsActivity.start(this, groupId?.toInt())

            }
            // Both branches close this screen.
            finish()
            overridePendingTransition(0, 0)
        }
    }

}
