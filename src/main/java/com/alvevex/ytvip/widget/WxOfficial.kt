/*
 * Shows a follow view or an optional followed view, chosen by the subscription status that a view
 * model shared across the activity fetches for the current official type. Each new officialType
 * value starts a status request; the result goes into isFollowed, whose observer swaps the views,
 * and the follow listener also receives it. Tapping the follow view opens the barcode and sets a
 * pending flag, and the activity's next ON_RESUME consumes that flag to query the status again.
 * The context must be an AppCompatActivity, because the view model and all observers are bound to
 * it.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils

class WxOfficial @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    private var barcodeCallback: ((String) -> Unit)? = null
    private var followCallback: ((Boolean?) -> Unit)? = null


    /**
     * Scoped to the activity, so every WxOfficial in one activity shares this instance.
     */
    private val viewModel = ViewModelProvider(context as AppCompatActivity)[WxOfficialViewModel::class.java]
    // 跳转到微信前是false 回来后更新是否跳转标识
    private var followPending: Boolean = false

    /**
     * Starts false, so the follow view stays shown until a response arrives.
     */
    val isFollowed = MutableLiveData<Boolean>(false)
    val officialType = MutableLiveData<OfficialType>()
    val viewFollow: View?
    val viewFollowed: View?



    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WxOfficial)

        // index 0: follow layout, 1: followed layout, 2: official type
        val typeId = typedArray.getInt(2, -1)
        val followLayoutId = typedArray.getResourceId(0, R.layout.layout_wx_official_follow)
        // A value of 0 means no followed layout; viewFollowed stays null, and a followed status
        // then only hides the follow view.
        val followedLayoutId = typedArray.getResourceId(1, 0)

        val inflater = LayoutInflater.from(context)
        viewFollow = inflater.inflate(followLayoutId, this, false)
        addView(viewFollow)
        viewFollow.setOnClickListener {
            // Set even when officialType is null; the resume handler then clears it without making
            // a request.
            followPending = true
            officialType.value?.let {
                var barcode = it.barcode
                MyUtils.toOpenCourse(context, barcode, "", "")
                barcodeCallback?.invoke(barcode)
            }
        }

        if (followedLayoutId != 0) {
            viewFollowed = inflater.inflate(followedLayoutId, this, false)
            viewFollowed?.gone()
            viewFollowed?.setOnClickListener {
                ToastUtils.showShort("你已关注官方公众号")
            }
            addView(viewFollowed)
        } else {
            viewFollowed = null
        }

        // Recycled only after all three attributes have been read.
        typedArray.recycle()

        (context as? AppCompatActivity)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME){
                // Only a resume that follows a tap makes a request, so ordinary resumes cost
                // nothing.
                if (followPending) {
                    followPending = false
                    viewModel.reqSubscribeStatus(officialType.value ?: return@LifecycleEventObserver) {
                        isFollowed.value = it
                        followCallback?.invoke(it)
                    }
                }
            }
        })

        isFollowed.observe(context as LifecycleOwner) {
            updateFollowViews(it)
        }

        officialType.observe(context as LifecycleOwner) {
            refreshFollowStatus(it)
        }
        // Assigned after the observers are registered, so the first type also starts a request; if
        // no enum entry matches typeId (for example -1 when the attribute is missing), the value
        // is null and refreshFollowStatus returns early.
        officialType.value  = OfficialType.values().find { it.type == typeId }
    }

    /**
     * 更新关注与已关注视图显隐
     */
    private fun updateFollowViews(followed: Boolean?) {
        // A null status counts as not followed, so the follow view stays visible.
        viewFollow?.visibility = if (followed == true) GONE else VISIBLE
        viewFollowed?.visibility = if (followed == true) VISIBLE else GONE
    }

    private fun refreshFollowStatus(officialType: OfficialType?) {
        officialType ?: return
        viewModel.reqSubscribeStatus(officialType) {
            isFollowed.value = it
            followCallback?.invoke(it)
        }
    }

    fun registerFollowSensor(sensor: ICallBack1<Boolean>?) {
        // Replaces any earlier listener, so only one is kept; a null sensor gives a no-op.
        followCallback = { sensor?.todo(it) }
    }

    fun registerSensor(sensor: ICallBack1<String>?) {
        barcodeCallback = { sensor?.todo(it) }
    }

    fun setOfficialType(officialType: OfficialType) {
        this.officialType.value = officialType
    }
}
