/*
 * Shows the word books, grouped by label, that the user can switch to, reset or set up a study
 * plan for. initView asks the view model to load the list, and createObserver feeds the non-empty
 * groups into the outer adapter. Each group row builds its own nested adapter for its books. The
 * reset and switch actions go through the view model. On success they post "finish_plan_page" on
 * the shared RxManager and finish the hosting activity.
 */
package com.alvevex.ytvip.ui.english.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.baserx.RxManager
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.GsonUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.BookBean
import com.alvevex.ytvip.databinding.ActivityChangeWordBookBinding
import com.alvevex.ytvip.databinding.ItemChangeWordBookBinding
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.initBookTag
import com.alvevex.ytvip.ui.english.model.ChangeWordBookViewModel
import com.alvevex.ytvip.ui.english.widget.ResetWordPopup
import com.alvevex.ytvip.utils.SensorsDataUtil

import unnamed.toPx

class ChangeWordBookActivity : BaseAppVMActivity<ChangeWordBookViewModel, ActivityChangeWordBookBinding>() {

    companion object {
        /**
         * Passes no extras, because the screen fetches its own data in initView.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ChangeWordBookActivity::class.java))
        }
    }

    /**
     * This one instance is handed to both adapters, so the rows post events on the same manager
     * this activity listens on. onDestroy clears it.
     */
    private val rxManager = RxManager()

    override fun initPageName(): PageName {
        return PageName.CHANGE_BOOK
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ntTitle.setTransparentBg()
        mDatabind.ntTitle.setHeaderHeight()

        // Subscribes before the list loads, so a reset or switch from any row can close this page.
        rxManager.on<Any>("finish_plan_page") {
            finish()
        }

        mDatabind.rcvSeniorZiliao.adapter =
            WordBookAdapter(R.layout.item_change_word_book_parent, mViewModel, rxManager)
        mDatabind.rcvSeniorZiliao.layoutManager = LinearLayoutManager(this)
        // Results come back asynchronously through mCheckOrderBean, which createObserver watches.
        mViewModel.getEnglishBookList()
    }

    override fun createObserver() {
        mViewModel.mCheckOrderBean.observe(this) {
            val isEmpty = it.isNullOrEmpty()
            // A null list and an empty list both show the empty layout instead of rows.
            if (isEmpty) {
                (mDatabind.rcvSeniorZiliao.adapter as? BaseQuickAdapter<BookBean, *>)
                    ?.setEmptyView(R.layout.item_empty_layout_3)
                (mDatabind.rcvSeniorZiliao.adapter as? BaseQuickAdapter<BookBean, *>)
                    ?.emptyLayout?.findViewById<TextView>(R.id.tv_content)
                    ?.let {
                        // Inside the let, the lambda parameter is the empty view's TextView, not
                        // the list. The padding adds 100.toPx() above and below the message.
                        it.text = "暂无内容，去其他地方看看吧~"
                        (mDatabind.rcvSeniorZiliao.adapter as? BaseQuickAdapter<BookBean, *>)?.emptyLayout?.setPadding(
                            0,
                            100.toPx(),
                            0,
                            100.toPx()
                        )
                    }
            } else {
                // Groups with no books are dropped. For example, groups with 2, 0 and 5 books
                // become two rows.
                val list = mutableListOf<BookBean>()
                it.forEach { book ->
                    if (book.list.isNotEmpty()) {
                        list.add(book)
                    }
                }

                (mDatabind.rcvSeniorZiliao.adapter as? BaseQuickAdapter<BookBean, *>)
                    ?.setNewInstance(list.toMutableList())
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the manager's subscriptions, including the finish_plan_page listener registered
        // in initView.
        rxManager.clear()
    }

    class WordBookAdapter(
        layoutId: Int = R.layout.item_change_word_book_parent,
        private val viewModel: ChangeWordBookViewModel,
        private val rxManager: RxManager
    ) : BaseQuickAdapter<BookBean, BaseViewHolder>(layoutId) {

        override fun convert(helper: BaseViewHolder, item: BookBean) {
            // The observer already removes empty groups, so this hide only applies to data set by
            // some other route.
            helper.getView<ConstraintLayout>(R.id.main).isVisible = item.list.size > 0

            helper.setText(R.id.tv_re_text, item.label)
            val rcv = helper.getView<RecyclerView>(R.id.rcv_senior_ziliao_child)
            // Counts the non-empty groups across the whole adapter data. With four such groups,
            // only the holder at position 3 gets isLast.
            val hasChildSize = data.count {
                it.list.size > 0
            }
            // Every binding creates a fresh child adapter, so a recycled holder shows this item's
            // books and isLast rather than those of its previous group.
            val adapter = WordBookChildAdapter(
                R.layout.item_change_word_book,
                viewModel = viewModel,
                rxManager = rxManager,
                isLast = helper.absoluteAdapterPosition == hasChildSize - 1
            ).apply {
                setNewInstance(item.list.toMutableList())
                setNewInstance(item.list.toMutableList())
            }
            rcv.adapter = adapter
        }
    }

    class WordBookChildAdapter(
        layoutId: Int = R.layout.item_change_word_book,
        private val viewModel: ChangeWordBookViewModel,
        private val rxManager: RxManager,
        private val isLast: Boolean

    ) : BaseQuickAdapter<BookBean.BookListBean, BaseDataBindingHolder<ItemChangeWordBookBinding>>(
        layoutId
    ) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemChangeWordBookBinding>, item: BookBean.BookListBean
        ) {
            holder.dataBinding?.item = item

            // This reduces to "show the divider unless this is the last group's final row". A last
            // group with 3 books hides the line only at position 2.
            holder.dataBinding?.showLine = ((isLast && holder.absoluteAdapterPosition != itemCount - 1) || !isLast)

            // The first book in a group gets 12.toPx() of top padding and later books get
            // 20.toPx().
            holder.dataBinding?.main?.setPadding(
                0, if (holder.absoluteAdapterPosition == 0) 12.toPx() else 20.toPx(), 0, 0
            )

            // Reserves width for the badge beside the title. A new sign takes precedence and
            // reserves 35, a current non-AB book reserves 68, and others reserve 0.
            val ablePadding = if (item.isShowNewSign == true) 35f
            else if (item.isCurrent == true && item.isAb == false) 68f
            else 0f

            // For a current non-AB book, the title's maximum width is the screen width minus
            // dip2px(224f).
            holder.dataBinding?.tvTitle?.maxWidth =
                (ScreenUtils.getScreenWidth() - DisplayUtil.dip2px(156f + ablePadding))

            // Builds the learned-count label, with the learned number in the theme color between
            // the surrounding text.
            holder.dataBinding?.tvHasGet?.createSpanText(context) {
                append("已学", 12, R.color.color_text)
                append("${item.learnedCount}", 12, R.color.color_theme)
                append("/${item.totalCount}词", 12, R.color.color_text)
            }

            // The popup reports whether easy words should be cleared. The cast assumes the
            // adapter's context is the hosting Activity.
            holder.dataBinding?.tvReset?.setOnClickListener {
                ResetWordPopup(context) { isClear ->
                    viewModel.relearnEnBook(bookId = item.bookId.toString(), clearEasyWords = isClear) {
                        rxManager.post("finish_plan_page", null)
                        (context as Activity).finish()
                    }
                }.showPopupWindow()
            }

            // The current book's state button uses the forbidden color, and all other books use
            // the translucent theme color.
            holder.dataBinding?.tvHasState?.delegate?.backgroundColor = ContextCompat.getColor(
                context, if (item.isCurrent == true) R.color.color_forbidden
                else R.color.color_theme_trans_6
            )

            holder.dataBinding?.llTags?.let { initBookTag(item.highlightTags, it, context) }

            // Sends the book name as an analytics property before acting on the tap.
            holder.dataBinding?.tvHasState?.setOnClickListener {
                SensorsDataUtil.setViewProperties(it, hashMapOf("position_content" to item.bookName))
                // A configured book is switched directly. An unconfigured one opens plan setup,
                // with the item passed as JSON.
                if (item.isConfigured == true) {
                    // A null bookId makes the tap do nothing beyond the analytics call.
                    item.bookId?.let {
                        viewModel.changeEnBook(it) {
                            rxManager.post("finish_plan_page", null)
                            (context as Activity).finish()
                        }
                    }
                } else {
                    MakeStudyPlanActivity.startAction(
                        context,
                        GsonUtils.toJson(item),
                        item.isAb == true,
                        isFromBookList = true
                    )
                }
            }
        }
    }
}
