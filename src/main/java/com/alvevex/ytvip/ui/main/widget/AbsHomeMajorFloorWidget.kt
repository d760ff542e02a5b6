/*
 * Base class for major-page floor views, built like the home floor base. It inflates a
 * data-binding layout into itself, takes the activity-scoped HomeMajorViewModel, and calls the
 * subclass's fetchData(false) whenever floor is assigned. Unlike that base, it registers no
 * lifecycle observer. Instead, isHostVisible lets subclasses check whether the host is resumed
 * before acting.
 */
package com.alvevex.ytvip.ui.main.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.alvevex.ytvip.bean.HomeMajorFloorBean
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.main.activity.HomeMajorFloorClickProxy
import com.alvevex.ytvip.ui.main.vm.HomeMajorViewModel
import com.alvevex.ytvip.utils.MyUtils

/**
 * 专业楼层的 view 基类
 */
abstract class AbsHomeMajorFloorWidget<DB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: DB

    @LayoutRes
    abstract fun getLayoutRes(): Int

    val viewModel: HomeMajorViewModel

    /**
     * 用来处理item的所有点击事件
     */
    var floorClickProxy: HomeMajorFloorClickProxy? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), this, true)
        // This needs an AppCompatActivity context, and every floor in that activity gets the same
        // view model instance.
        viewModel = (context as AppCompatActivity).run {
            ViewModelProvider(this).get(HomeMajorViewModel::class.java)
        }
    }

    /**
     * Gets whether this view is in a visible hierarchy according to the host's lifecycle state
     */
    val isHostVisible: Boolean
        get() {
            // With no lifecycle owner in the view tree, the view counts as not visible. Only
            // RESUMED gives true, so STARTED or CREATED also give false.
            val lifecycle = findViewTreeLifecycleOwner() ?: return false
            return lifecycle.lifecycle.currentState == Lifecycle.State.RESUMED
        }


    /**
     * 设置专业楼层数据
     */
    var floor: HomeMajorFloorBean? = null
        set(value) {
            field = value
            // This runs on every assignment, including null and a repeat of the same bean, so
            // fetchData must cope with a null floor.
            fetchData(false)
        }

    /**
     * 判断是否登录
     * @param callback
     */
    fun judgeLogin(callback: (() -> Unit)?): Unit {
        // Only a logged-in user has the callback run. Otherwise the login screen opens and the
        // callback is dropped.
        if (MyUtils.isLogin()) {
            callback?.invoke()
        } else {
            OneKeyLoginActivity.startAction(context as Activity, false)
        }
    }

    /**
     * 要实现这个方法
     */
    abstract fun fetchData(resume: Boolean)


}
