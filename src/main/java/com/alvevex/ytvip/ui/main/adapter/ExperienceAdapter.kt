/*
 * Lists experience courses, binding each row's included course view. A tap opens the course video,
 * or the login screen when the user is not logged in.
 */
package com.alvevex.ytvip.ui.main.adapter

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ExperienceBean
import com.alvevex.ytvip.databinding.IncludeItemExpCourseBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.course.activity.ExpVideoActivity
import com.alvevex.ytvip.utils.MyUtils

class ExperienceAdapter(data: MutableList<ExperienceBean>?, @LayoutRes layoutResId: Int): BaseQuickAdapter<ExperienceBean, BaseViewHolder>(layoutResId, data) {

    init {
        // The cast requires the adapter's context to be an Activity, since login is started for a
        // result with request code 2. Items whose id is null ignore the tap.
        setOnItemClickListener { adapter, _, position ->
            if (!MyUtils.isLogin()) {
                OneKeyLoginActivity.startActionForLoginResult(context as Activity,2)
            } else {
                (adapter.getItemOrNull(position) as? ExperienceBean)?.id?.let { ExpVideoActivity.start(context, it) }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ExperienceBean) {
        // DataBindingUtil.bind attaches a binding to the existing view_exp_course view, and the
        // safe call skips a null binding.
        with(DataBindingUtil.bind<IncludeItemExpCourseBinding>(holder.getView(R.id.view_exp_course))){
            this?.apply {
                this.course = item
            }
        }
    }

}
