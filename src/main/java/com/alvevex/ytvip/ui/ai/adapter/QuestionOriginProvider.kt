/*
 * Renders the original question node of a question detail list: subject, time, content, optional
 * ID, images and a subscribe control. The subscribe control appears only for unanswered questions,
 * and only when the owning adapter allows editing. The adapter is read back as a
 * QuestionDetailAdapter for its data size, edit flag and subscribe callback. If it is not that
 * type, the subscribe section stays hidden.
 */
package com.alvevex.ytvip.ui.ai.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.QuestionDetailBean
import com.alvevex.ytvip.bean.ai.QuizStatusEnum
import com.alvevex.ytvip.databinding.ItemQuestionDetailOriginBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.ValidateUtil

class QuestionOriginProvider : BaseNodeProvider() {
    /**
     * The node adapter routes nodes reporting item type 1 to this provider and inflates layoutId
     * for them.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_question_detail_origin

    private fun showSubscribedToast(view: View) {
        ToastUtils.showShort("已订阅成功")
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Items given to this provider must be QuestionDetailBean, or the cast throws. The cast
        // also smart-casts item for the rest of the method.
        item as QuestionDetailBean
        // The already inflated itemView is bound again on every convert, and db is null-checked
        // throughout.
        val db  = DataBindingUtil.bind<ItemQuestionDetailOriginBinding>(helper.itemView)
        val adapter = getAdapter() as? QuestionDetailAdapter
        // A null subject name leaves the text null instead of showing "#null#".
        db?.tvQuestionSubject?.text = item.question_subject_name?.let { "#$it#" }
        db?.tvQuestionTime?.text = item.add_time_format
        db?.tvQuestionContent?.text = item.content


        db?.tvQuestionId?.let {
            if (item.number.isNullOrEmpty()){
                it.gone()
            }else{
                it.visible()
                it.text = "ID：${item.number}"
            }
        }


        bindImages(db?.rcvQuestionContent, item.images?.toMutableList(), false)
        // isBottom is true only when the adapter holds exactly one node; a missing adapter gives
        // false.
        db?.isBottom = adapter?.data?.size == 1

        // adapter is non-null inside this branch, because enableEdit == true cannot hold for a
        // null adapter. Unlike the list row, the done label here also needs the unanswered status,
        // since the whole layout is hidden otherwise.
        if (adapter?.enableEdit == true && QuizStatusEnum.getStatusByCode(item.status) == QuizStatusEnum.QUIZ_UNANSWERED){

            db?.layoutSubscribe?.root?.visible()

            db?.layoutSubscribe?.tvSubscribeDone?.let {
                if (item.subscribed){
                    it.visible()
                    it.setOnClickListener {
                        showSubscribedToast(it)
                    }
                }else{
                    it.gone()
                }
            }

            db?.layoutSubscribe?.tvSubscribe?.let {
                if (item.subscribed.not()){
                    it.visible()
                    it.setOnClickListener {
                        // isFastDoubleClick filters out rapid repeat taps so the callback, which
                        // receives the question uuid, does not fire twice. A null callback is
                        // skipped.
                        if (ValidateUtil.isFastDoubleClick().not()){
                            adapter.subscribeCallback?.invoke(item.uuid)
                        }
                    }
                }else{
                    it.gone()
                }
            }

        }else{
            db?.layoutSubscribe?.root?.gone()
        }
    }
}
