/*
 * Lists the test sections of one word book, each row holding a two-column grid of question types,
 * and sends a tap on a type either to a new test or to the last result. The book and daily ids
 * come from the intent and are stored on the view model in initView. Each onResume calls
 * getEnglishBookList, and createObserver passes every bookList emission to bindBookList, which
 * refills the outer adapter. The outer convert builds a ChildAdapter per row. Its click handler
 * asks the view model through getTestInfo and then calls gotoTest or gotoResult.
 */
package com.alvevex.ytvip.ui.english.activity.book

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.QuestionEnBean
import com.alvevex.ytvip.bean.exercise.words.RecitePointBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.ActivityTestWordBinding
import com.alvevex.ytvip.databinding.ItemTestWordBinding
import com.alvevex.ytvip.ui.english.model.TestWordViewModel
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.OnSingleClickListener
import com.alvevex.ytvip.utils.SensorsDataUtil
import unnamed.toPx

class TestWordActivity : BaseAppVMActivity<TestWordViewModel, ActivityTestWordBinding>() {
    /**
     * Runs for every bookList emission and sets the title from mBookName before the list check, so
     * the title is refreshed even when there are no rows.
     */
    private fun bindBookList(list: MutableList<QuestionEnBean.QuestionListBean?>?) {
        mDatabind.ntTitle.setTitleTxt(mViewModel.mBookName)
        // A null or empty list clears the rows and installs the empty view; rows set by
        // an earlier non-empty result are removed here.
        if (list.isNullOrEmpty()) {
            (mDatabind.rcvSeniorZiliao.adapter as? BaseQuickAdapter<QuestionEnBean.QuestionListBean, *>)?.apply {
                setNewInstance(null)
                setEmptyView(R.layout.item_empty_layout_3)
                // The message and the padding are applied only when the empty layout exists and
                // contains tv_content, because the padding call sits inside this run block.
                emptyLayout?.findViewById<TextView>(R.id.tv_content)?.run {
                    text = "暂无内容，去其他地方看看吧~"
                    // Adds 100 units, converted with toPx, above and below the empty message.
                    emptyLayout?.setPadding(0, 100.toPx(), 0, 100.toPx())
                }
            }
        } else {
            (mDatabind.rcvSeniorZiliao.adapter as? BaseQuickAdapter<QuestionEnBean.QuestionListBean, *>)?.setNewInstance(
                list.filterNotNull().toMutableList()
            )
        }
    }

    override fun createObserver() {
        // The observer is bound to this activity's lifecycle, so each new list replaces the rows
        // through bindBookList.
        mViewModel.bookList.observe(this, Observer { bindBookList(it) })
    }

    companion object {
        /**
         * @param context Context 上下文
         * @param bookId String 书本id
         * @param dailyId String 单元id
         */

        fun startAction(context: Context, bookId: String?, dailyId: String) {
            val intent = Intent(context, TestWordActivity::class.java)
            // These keys must match the reads in initView; a null bookId is stored as-is and read
            // back as null.
            intent.putExtra("book_id", bookId)
            intent.putExtra("daily_id", dailyId)
            context.startActivity(intent)
        }
    }

    override fun initPageName(): PageName = PageName.EN_RECITE_TEST


    override fun initView(savedInstanceState: Bundle?) {
        // Stored on the view model, where each row's ChildAdapter later reads dailyId and
        // bindBookList reads the book name.
        mViewModel.mBookId = intent.getStringExtra("book_id")
        mViewModel.dailyId = intent.getStringExtra("daily_id")
        mDatabind.rcvSeniorZiliao.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list; rows arrive only through bindBookList.
        mDatabind.rcvSeniorZiliao.adapter = object :
            BaseQuickAdapter<QuestionEnBean.QuestionListBean, BaseDataBindingHolder<ItemTestWordBinding>>(R.layout.item_test_word, arrayListOf()) {

            @SuppressLint("InflateParams", "SetTextI18n")
            override fun convert(
                holder: BaseDataBindingHolder<ItemTestWordBinding>,
                item: QuestionEnBean.QuestionListBean
            ) {
                holder.dataBinding?.item = item
                // A row with no question types stays in the adapter but is hidden with GONE, so it
                // takes no space.
                holder.itemView.visibility = if (item.questionTypeList.isNullOrEmpty()) View.GONE else View.VISIBLE
                // This looks up the nested list inside the row's own view, not the outer list that
                // has the same id name.
                holder.getView<RecyclerView>(R.id.rcv_senior_ziliao).run {
                    // Two columns, so five question types lay out as three rows, the last one half
                    // full.
                    layoutManager = GridLayoutManager(context, 2)
                    // The nested list gets a fresh ChildAdapter on every bind, so a recycled row
                    // always shows this item's type strings and question list.
                    val childAdapter = ChildAdapter(
                        item.exerciseTypeStr.toString(),
                        item.exerciseType ?: "",
                        mViewModel.dailyId ?: "",
                        mViewModel,
                        R.layout.item_test_detail
                    ).apply {
                        // Null entries are dropped, and a null questionTypeList passes null; such
                        // a row is already hidden above.
                        setNewInstance(item.questionTypeList?.filterNotNull()?.toMutableList())
                        setNewInstance(item.questionTypeList?.filterNotNull()?.toMutableList())
                    }
                    adapter = childAdapter
                }

            }
        }
    }

    /**
     * Holds one section's labels and ids for its grid cells. exerciseTypeStr comes from toString()
     * on a nullable value, so a missing value arrives as the text "null".
     */
    class ChildAdapter(
        val exerciseTypeStr: String,
        val exerciseType: String,
        val dailyId: String,
        val model: TestWordViewModel,
        resId: Int = R.layout.item_test_detail
    ) : BaseQuickAdapter<QuestionEnBean.QuestionListChildBean, BaseViewHolder>(resId) {
        override fun convert(holder: BaseViewHolder, item: QuestionEnBean.QuestionListChildBean) {

            // Loads the cell background with corners rounded by 4dp, converted to pixels for the
            // loader.
            ImageLoaderUtils.displayRoundCorners(
                context, holder.getView<ImageView>(R.id.iv_floor_bg), item.background, DensityUtil.dpToPx(context, 4f)
            )


            // The listener is replaced on every bind, so a recycled cell always captures the item
            // it currently shows.
            holder.itemView.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(v: View?) {
                    // The analytics label joins the section and type strings, so "A" and "B" give
                    // "A_B"; the same label becomes word_name below.
                    SensorsDataUtil.setViewProperties(
                        v, hashMapOf(
                            Pair("position_content", "${exerciseTypeStr}_${item.questionTypeStr}"),
                            Pair("element_content", "去测试")
                        )
                    )
                    val recitePointBean = RecitePointBean(
                        module = 4,
                        word_name = "${exerciseTypeStr}_${item.questionTypeStr}"
                    )
                    // A null type becomes an empty string, which gotoTest sends down the
                    // non-spelling branch.
                    val questionType = item.questionType ?: ""

                    // The callback chooses the screen: true for testNow starts a test, and false
                    // opens the result for the returned testId.
                    model.getTestInfo(
                        dailyId,
                        exerciseType,
                        questionType,
                    ) { testNow, testId ->
                        if (testNow) {
                            gotoTest(recitePointBean, questionType)
                        } else {
                            gotoResult(recitePointBean, questionType, testId)
                        }
                    }

                }
            })


        }

        /**
         * Only this path passes a spellTestId; the bean also carries the section type, daily id
         * and question type.
         */
        fun gotoResult(recitePointBean: RecitePointBean?, questionType: String, spellTestId: Int) {
            TestWordResultActivity.startAction(
                context, VocabWordBean.GotoTestResultBean(
                    exerciseType = exerciseType, dailyId = dailyId, spellTestId = spellTestId, questionType = questionType
                ), recitePointBean, false, true
            )
        }

        fun gotoTest(recitePointBean: RecitePointBean?, questionType: String) {
            // Only the exact string SPELL_TEST opens the spelling screen; every other type,
            // including an empty one, opens the detail test without a test id.
            if (questionType == "SPELL_TEST") {
                TestSpellWordActivity.startAction(
                    context, recitePointBean, exerciseType, dailyId
                )
            } else {
                TestWordDetailActivity.startAction(
                    context,
                    VocabWordBean.GotoTestResultBean(
                        exerciseType = exerciseType, dailyId = dailyId, questionType = questionType
                    ),
                    recitePointBean,
                    true
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The list reloads each time the screen returns to the foreground, so finishing a test
        // screen refreshes the rows.
        mViewModel.getEnglishBookList()
    }
}
