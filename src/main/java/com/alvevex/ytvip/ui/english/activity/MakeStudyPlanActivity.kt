/*
 * Screen for choosing a word book's daily plan, meaning how many new and old words to study each
 * day. startAction passes the book as JSON plus two flags. initView parses the book into the view
 * model, seeds the saved plan and ratio, and wires two wheel pickers: a normal one and an ab one.
 * getData's result comes back through the detailBean observer into refreshWheelsPlan, which
 * positions both wheels and updates the deadline text and button state. The wheel selection
 * (newWordNum/oldWordNum) is compared against the saved plan (planNewWordNum/planOldWordNum), and
 * submitting posts "finish_plan_page" on the RxManager this activity also subscribes to.
 */
package com.alvevex.ytvip.ui.english.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.flyco.roundview.RoundTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.exercise.words.BookBean
import com.alvevex.ytvip.bean.exercise.words.BookPlanBean
import com.alvevex.ytvip.databinding.ActivityMakeStudyPlanNormalBinding
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.model.MakeStudyPlanViewModel
import com.alvevex.ytvip.ui.english.widget.CommonMsgPopup
import com.alvevex.ytvip.ui.english.widget.ResetWordPlanPopup

class MakeStudyPlanActivity : BaseAppVMActivity<MakeStudyPlanViewModel, ActivityMakeStudyPlanNormalBinding>() {

    companion object {
        private const val bookKey = "book"
        /**
         * beanJson must be the JSON of a BookBean.BookListBean, and the extra keys here must match
         * the ones read back in initView.
         */
        fun startAction(context: Context, beanJson: String, isAb: Boolean, isFromBookList: Boolean) {
            val intent = Intent(context, MakeStudyPlanActivity::class.java)
            intent.putExtra(bookKey, beanJson)
            intent.putExtra("is_ab", isAb)
            intent.putExtra("isFromBookList", isFromBookList)
            context.startActivity(intent)
        }
    }

    private var isAb = false
    private var isFromBookList = false
    /**
     * When true, changing the plan asks for confirmation, and the change buttons are disabled
     * while the selection equals the saved plan.
     */
    private var isConfigured: Boolean = false
    /**
     * Current wheel selection; refreshProportion resets it to 0 when another ratio is chosen.
     */
    private var newWordNum = 0
    private var oldWordNum = 0
    /**
     * Saved plan from the book, left at 0 when the book has no complete plan; refreshWheelsPlan
     * and changePlanState compare against these.
     */
    private var planNewWordNum = 0
    private var planOldWordNum = 0
    private var selectedDays = 0
    /**
     * The saved plan's old-to-new ratio as a numeric string, or "3" by default; refreshProportion
     * compares the view model's ratio against it.
     */
    private var proportion = ""
    private var deadline = ""
    private val rxManager = RxManager()

    override fun createObserver() {
        super.createObserver()
        mViewModel.detailBean.observe(this) {
            refreshWheelsPlan(it)
        }
    }

    /**
     * Picks the last list entry matching the saved plan, e.g. saved 10 new and 30 old found at
     * index 2 gives position 2. With no saved plan, a null list or no match, the position stays 0
     * and deadline keeps its previous value.
     */
    private fun refreshWheelsPlan(list: List<BookPlanBean>?) {
        var position = 0
        if (planNewWordNum > 0 && planOldWordNum > 0 && list != null) {
            for ((index, value) in list.withIndex()) {
                if (value.oldWordNum == planOldWordNum && value.newWordNum == planNewWordNum) {
                    deadline = value.deadline.toString()
                    position = index
                }
            }
        }
        refreshDeadLine()
        changePlanState()
        // Both wheels get the same list and position, so whichever layout is visible shows the
        // same choice.
        mDatabind.llEnWheel.setData(list, position,9)
        mDatabind.llEnWheelAb.setData(list, position,5)

    }

    /**
     * The callback is empty; the fetched list reaches the screen only through the detailBean
     * observer.
     */
    fun getData() {
        mViewModel.getEnBookPlan {
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ntTitle.setTransparentBg()
        mDatabind.ntTitle.setHeaderHeight()
        // Any finishPage post, including this screen's own, closes this screen.
        rxManager.on<Any>("finish_plan_page") { finish() }
        isAb = intent.getBooleanExtra("is_ab", false)
        isFromBookList = intent.getBooleanExtra("isFromBookList", false)
        // A missing extra makes Gson return null, so every ?: 0 fallback below applies.
        mViewModel.itemBean = parseBookJson(intent.getStringExtra(bookKey))
        isConfigured = mViewModel.itemBean?.isConfigured ?: false
        mDatabind.isAb = isAb
        mDatabind.isFromBookList = isFromBookList
        mDatabind.engInfo = mViewModel.itemBean
        val oldNum = mViewModel.itemBean?.planOldWordNum ?: 0
        val newNum = mViewModel.itemBean?.planNewWordNum ?: 0
        if (oldNum > 0 && newNum > 0) {
            planNewWordNum = newNum
            planOldWordNum = oldNum
            newWordNum = newNum
            oldWordNum = oldNum
            // Integer division truncates: old 30 and new 10 give "3", but old 25 and new 10 give
            // "2".
            proportion = (oldNum / newNum).toString()
            mViewModel.proportion = proportion
        } else {
            // The default ratio 3 is the one tvPlanAAb selects.
            proportion = "3"
            planNewWordNum = 0
            planOldWordNum = 0
            mViewModel.proportion = proportion
        }
        val wordProgressBean = mViewModel.itemBean
        val learnedCount = wordProgressBean?.learnedCount ?: 0
        val totalCount = wordProgressBean?.totalCount ?: 0
        var progressNum = 0
        if (learnedCount > 0 && totalCount > 0) {
            // The progress is an integer percentage, e.g. 45 learned of 200 gives 22.
            progressNum = learnedCount * 100 / totalCount
        }
        val currentBookBean = mDatabind.llAbCurrentView
        currentBookBean.progressbar.progress = progressNum
        currentBookBean.tvFileDesAb.createSpanText(this) {
            append("$learnedCount", 12, R.color.color_subtitle)
            append("/${totalCount}词", 12, R.color.color_text)
        }
        currentBookBean.tvHasGetAb.setOnClickListener {
            showResetPopup()
        }
        currentBookBean.llChangeBook.setOnClickListener {
            ChangeWordBookActivity.startAction(this)
        }
        currentBookBean.tvWordList.setOnClickListener {
            WordsListActivity.start(
                this,
                "${mViewModel.itemBean?.bookId}",
                "${mViewModel.itemBean?.bookName}"
            )
        }

        // The arguments are new words, old words and days. The deadline is taken from the last
        // matching plan in the fetched list and stays unchanged if none matches.
        mDatabind.llEnWheel.setOnSelectListener { k, l, i ->
            newWordNum = k
            oldWordNum = l
            selectedDays = i
            if (mViewModel.detailBean.value != null) {
                for ((index, value) in mViewModel.detailBean.value!!.withIndex()) {
                    if (value.oldWordNum == oldWordNum && value.newWordNum == newWordNum) {
                        deadline = value.deadline.toString()
                    }
                }
            }
            refreshDeadLine()
            changePlanState()
        }

        mDatabind.tvChangePlan.setOnClickListener {
            changePlan()
        }

        // A one-entry list fills the wheel until refreshWheelsPlan replaces it with fetched plans.
        mDatabind.llEnWheel.setData(createDefaultPlans(), 0, 9)

        // refreshProportion also calls getData, so together with the call at the end, initView
        // requests the plans twice.
        refreshProportion()

        mDatabind.tvHasGetAbOld.setOnClickListener {
            showResetPopup()
        }

        //ab test
        mDatabind.llEnWheelAb.setOnSelectListener { k, l, i ->
            newWordNum = k
            oldWordNum = l
            changePlanState()
        }

        mDatabind.tvChangePlanAb.setOnClickListener {
            changePlan()
        }

        // The A, B and C buttons set ratios 3, 4 and 2; refreshProportion then highlights the
        // button and refetches.
        mDatabind.tvPlanAAb.setOnClickListener {
            mViewModel.proportion = "3"
            refreshProportion()
        }

        mDatabind.tvPlanBAb.setOnClickListener {
            mViewModel.proportion = "4"
            refreshProportion()
        }

        mDatabind.tvPlanCAb.setOnClickListener {
            mViewModel.proportion = "2"
            refreshProportion()
        }

        mDatabind.llEnWheelAb.setData(createDefaultPlans(), 0, 5)

        getData()

    }

    private fun refreshProportion() {
        // toInt throws on a non-numeric string; every ratio this file assigns is numeric.
        mDatabind.selectedPosition = mViewModel.proportion?.toInt()
        val p = mViewModel.proportion?.toInt()
        if (p == 3) {
            setTextColor(mDatabind.tvPlanAAb, mDatabind.tvPlanBAb, mDatabind.tvPlanCAb)
        } else if (p == 4) {
            setTextColor(mDatabind.tvPlanBAb, mDatabind.tvPlanAAb, mDatabind.tvPlanCAb)
        } else if (p == 2) {
            setTextColor(mDatabind.tvPlanCAb, mDatabind.tvPlanAAb, mDatabind.tvPlanBAb)
        }
        // Going back to the saved ratio restores the saved selection. Any other ratio clears the
        // selection to 0 until the user picks from the wheel.
        if (mViewModel.proportion != null && mViewModel.proportion?.toInt() == proportion.toInt()) {
            newWordNum = planNewWordNum
            oldWordNum = planOldWordNum
        } else {
            newWordNum = 0
            oldWordNum = 0
        }
        // The refetch runs after mViewModel.proportion is updated, so the request can read the new
        // ratio.
        getData()
    }

    /**
     * Confirming restarts the book through relearnEnBook and closes this screen once that
     * completes.
     */
    private fun showResetPopup() {
        val popup = ResetWordPlanPopup(this) {
            mViewModel.relearnEnBook {
                finish()
            }
        }
        popup.showPopupWindow()
    }

    /**
     * Both branches submit the current wheel selection; for a configured book, choosing the second
     * popup button does nothing.
     */
    private fun changePlan() {
        if (isConfigured) {
            val popup = CommonMsgPopup(this, "修改计划将重置今日学习进度并将影响每日复习单词总数，是否确认修改？", "确认修改", "我再想想", {
                mViewModel.changeEnBookPlan(newWordNum, oldWordNum) { finishPage() }
            }, {})
            popup.showPopupWindow()
        } else {
            mViewModel.changeEnBookPlan(newWordNum, oldWordNum) { finishPage() }
        }
    }

    /**
     * For a configured book, both change buttons turn grey and unclickable while the selection
     * equals the saved plan, e.g. after refreshProportion restores it. Otherwise, and always for
     * an unconfigured book, they stay themed and clickable.
     */
    private fun changePlanState() {
        if (isConfigured) {
            var common_text_color = R.color.color_white
            var common_background = R.color.color_theme
            if (oldWordNum == planOldWordNum && newWordNum == planNewWordNum) {
                common_text_color = R.color.color_hint
                common_background = R.color.color_background
            }
            mDatabind.tvChangePlan.isClickable = !(oldWordNum == planOldWordNum && newWordNum == planNewWordNum)
            mDatabind.tvChangePlanAb.isClickable = !(oldWordNum == planOldWordNum && newWordNum == planNewWordNum)
            mDatabind.tvChangePlan.setTextColor(ContextCompat.getColor(mDatabind.tvChangePlan.context, common_text_color))
            mDatabind.tvChangePlan.delegate.backgroundColor = ContextCompat.getColor(mDatabind.tvChangePlan.context, common_background)
            mDatabind.tvChangePlanAb.setTextColor(ContextCompat.getColor(mDatabind.tvChangePlanAb.context, common_text_color))
            mDatabind.tvChangePlanAb.delegate.backgroundColor = ContextCompat.getColor(mDatabind.tvChangePlanAb.context, common_background)
        } else {
            mDatabind.tvChangePlan.isClickable = true
            mDatabind.tvChangePlanAb.isClickable = true
            mDatabind.tvChangePlan.setTextColor(ContextCompat.getColor(mDatabind.tvChangePlan.context, R.color.color_white))
            mDatabind.tvChangePlan.delegate.backgroundColor = ContextCompat.getColor(mDatabind.tvChangePlan.context, R.color.color_theme)
            mDatabind.tvChangePlanAb.setTextColor(ContextCompat.getColor(mDatabind.tvChangePlanAb.context, R.color.color_white))
            mDatabind.tvChangePlanAb.delegate.backgroundColor = ContextCompat.getColor(mDatabind.tvChangePlanAb.context, R.color.color_theme)
        }
    }

    /**
     * The post closes other screens subscribed to this event; the explicit finish covers this one
     * regardless.
     */
    private fun finishPage() {
        rxManager.post("finish_plan_page", null)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing drops the finish subscription made in initView so it does not outlive the
        // activity.
        rxManager.clear()
    }

    /**
     * Shows whatever deadline was last matched in refreshWheelsPlan or the normal wheel's
     * listener.
     */
    private fun refreshDeadLine() {
        mDatabind.tvHasGet.visibility = View.VISIBLE
        mDatabind.tvHasGet.createSpanText(this) {
            append("预计完成时间：", 13, R.color.color_title)
            append(deadline, 13, R.color.color_theme, true)
        }
    }

    // highlights the first view's stroke and dims the other two
    fun setTextColor(textView: RoundTextView, textView2: RoundTextView, textView3: RoundTextView) {
        textView.delegate.strokeColor = ContextCompat.getColor(this, R.color.color_theme)
        textView2.delegate.strokeColor = ContextCompat.getColor(this, R.color.color_theme_trans_6)
        textView3.delegate.strokeColor = ContextCompat.getColor(this, R.color.color_theme_trans_6)
    }

    /**
     * The TypeToken gives Gson the concrete nested type to build.
     */
    private fun parseBookJson(jsonString: String?): BookBean.BookListBean? {
        val gson = Gson()
        val typeToken = object : TypeToken<BookBean.BookListBean>() {}.type
        return gson.fromJson(jsonString, typeToken)
    }

    /**
     * Builds a single fixed entry used only to fill the wheels before real data arrives.
     */
    private fun createDefaultPlans(): List<BookPlanBean> {
        val plans = ArrayList<BookPlanBean>()
        val bookPlan = BookPlanBean()
        bookPlan.newWordNum= 111
        bookPlan.oldWordNum= 22
        bookPlan.days= 333
        plans.add(bookPlan)
        return plans
    }
}
