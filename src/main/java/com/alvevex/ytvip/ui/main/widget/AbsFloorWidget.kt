/*
 * Base class for home-page floor views. It inflates a data-binding layout into itself, shares one
 * FloorViewModel scoped to the host activity, and leaves loading to subclasses through fetchData.
 * Assigning floor calls fetchData(false). Each later ON_RESUME of the activity calls
 * fetchData(true) once a floor is set, so subclasses can tell a first load from a refresh.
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
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import com.alvevex.ytvip.bean.FloorBean
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.main.adapter.FloorClickProxy
import com.alvevex.ytvip.ui.main.vm.FloorViewModel
import com.alvevex.ytvip.utils.MyUtils

//获取数据的时候要去把那个子条目的floor设置上去
abstract class AbsFloorWidget<DB : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * 设置主页楼层数据
     */
    var floor: FloorBean? = null
        set(value) {
            field = value
            fetchData(false)
        }


    /**是否从专业页跳转过来*/
    var subjectNavigation: String? = null


    val binding: DB

    @LayoutRes
    abstract fun getLayoutRes(): Int

    val viewModel: FloorViewModel

    /**
     * 用来处理item的所有点击事件
     */
    var floorClickProxy: FloorClickProxy? = null

    init {
        // getLayoutRes runs here during the superclass constructor, so it must not depend on
        // subclass fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), this, true)
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        // Scoping the view model to that activity lets every floor in it share one instance.
        val activity = context as AppCompatActivity
        viewModel = ViewModelProvider(activity).get(FloorViewModel::class.java)
        // 监听生命周期
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && floor != null) {
                fetchData(true)
            }
        })
    }

    /**
     * 判断是否登录
     * @param callback
     */
    fun judgeLogin(callback: (() -> Unit)?) {
        // The callback runs only for a logged-in user. Otherwise the login screen opens, and this
        // method does not keep the callback.
        if (MyUtils.isLogin()) {
            callback?.invoke()
        } else {
            OneKeyLoginActivity.startAction(context as Activity, false)
        }
    }

    /**
     * 要实现这个方法
     * @param resume
     */
    abstract fun fetchData(resume: Boolean)

}
