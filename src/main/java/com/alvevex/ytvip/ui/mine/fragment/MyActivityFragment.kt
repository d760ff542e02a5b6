/*
 * Shows the user's unlock activities in a pull-to-refresh list. initView builds the adapter first,
 * then loads data, then wires the refresh listener. loadActivityList asks MyActivityViewModel for
 * the list and either shows the empty view with a consult button or hands the items to the
 * adapter. Each row is styled in convert by its status and unlock_result, and a running countdown
 * reaching zero calls autoRefresh, which reruns the same load through the refresh listener.
 * Tapping a row opens its redirect_url in WebViewActivity.
 */
package com.alvevex.ytvip.ui.mine.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.countdownview.CountdownView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.KstBean
import com.alvevex.ytvip.bean.MyActivityBean
import com.alvevex.ytvip.databinding.FragmentMyActivityBinding
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.ui.mine.vm.MyActivityViewModel
import com.alvevex.ytvip.utils.ICallBack2
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil

class MyActivityFragment : BaseVmDbFragment<MyActivityViewModel, FragmentMyActivityBinding>() {
    /**
     * Built in setupAdapter, which initView calls before the first load, so the load callback can
     * write into it; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseQuickAdapter<MyActivityBean, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        setupAdapter()
        loadActivityList()
        initListener()
    }

    override fun createObserver() {

    }

    fun initListener() {
        // A pull-down reloads the whole list; the same listener is also fired by autoRefresh when
        // a row's countdown ends.
        mDatabind.smartRefresh.setOnRefreshListener {
            loadActivityList()
        }
    }


    private fun loadActivityList() {
        mViewModel.getActivityList {
            // Hides the empty view and stops both refresh and load-more indicators before choosing
            // what to show, so a reload that now returns data clears an earlier empty state.
            mDatabind.llEmptyView.visibility = View.GONE
            mDatabind.smartRefresh.finishRefresh()
            mDatabind.smartRefresh.finishLoadMore()
            // Load-more stays off because getActivityList delivers the list in one piece.
            mDatabind.smartRefresh.setEnableLoadMore(false)

            // Null and empty lists are treated alike: only the empty view and its consult button
            // are shown, and the adapter's data is not touched.
            if (it.isNullOrEmpty()) {
                mDatabind.llEmptyView.visibility = View.VISIBLE
                mDatabind.tvGoConsult.setOnClickListener {
                    MyUtils.openKstConsult(
                        context,
                        AppConstant.CONSULE_LOCATION.MY_ACTIVITY.tp, "",
                        "", "我的解锁活动缺省位",
                        object : ICallBack2<KstBean, String?> {
                            override fun todo(
                                t: KstBean?,
                                k: String?
                            ) {
                                // The callback only reports analytics: redirect_tp 1 logs a
                                // consult click with redirect_args combined with k by
                                // MyUtils.addParam, 11 logs a scan-code click, and any other value
                                // or a null t logs nothing.
                                if (t?.redirect_tp == 1) {
                                    SensorsDataUtil.clickConsult(
                                        "我的解锁活动缺省位",
                                        -1,
                                        "",
                                        "",
                                        0,
                                        MyUtils.addParam(t.redirect_args, k), k, "IB"
                                    )
                                }
                                if(t?.redirect_tp == 11){
                                    SensorsDataUtil.ClickScanCode(
                                        "我的活动",
                                        "我的解锁活动缺省位"
                                    )
                                }
                            }
                        }
                    )

                }
            } else {
                // Copies into a mutable list and replaces the adapter's whole data set, so
                // repeated refreshes do not append.
                adapter.setNewInstance(it.toMutableList())
            }
        }
    }

    private fun setupAdapter() {
        adapter = object :
            BaseQuickAdapter<MyActivityBean, BaseViewHolder>(R.layout.item_my_activity) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: MyActivityBean) {
                val ivCover: ShapeableImageView = holder.getView(R.id.iv_activity_cover)
                ImageLoaderUtils.display(
                    context,
                    ivCover,
                    item.image,
                    R.mipmap.icon_my_activity_default
                )

                holder.setText(R.id.tv_activity_title, item.name)

                val tvState: TextView = holder.getView(R.id.tv_activity_state)
                val tvRemain: TextView = holder.getView(R.id.tv_activity_remain)

                // The status badge background is drawn on tvState's parent, so the item layout
                // must wrap tv_activity_state directly in a LinearLayout or this cast throws.
                val llState: LinearLayout = tvState.parent as LinearLayout

                val tvUnlockTime: TextView = holder.getView(R.id.tv_activity_unlock_time)
                val llTimerContainer: LinearLayout = holder.getView(R.id.ll_count_timer)
                val countdownView: CountdownView = holder.getView(R.id.countdown_view)

                // 状态处理
                when (item.status) {
                    // Only statuses 2 and 3 are styled; for any other value convert sets just the
                    // cover and title.
                    2 -> {
                        // Only an explicit false means not yet unlocked; true and null both take
                        // the success branch here and in the checks below.
                        if (item.unlock_result == false) {
                            tvState.text = "进行中"
                            llState.setBackgroundResource(R.mipmap.icon_activity_in_progress)

                            // Builds the remaining count as three 12sp parts with the number in
                            // the forbidden colour, e.g. left_unlock_num 3 shows 3 highlighted
                            // between the two text-coloured parts.
                            SpanUtils.with(tvRemain)
                                .append("还差")
                                .setFontSize(12, true)
                                .setForegroundColor(ContextCompat.getColor(context,R.color.color_text))
                                .append(item.left_unlock_num.toString())
                                .setFontSize(12, true)
                                .setForegroundColor(ContextCompat.getColor(context,R.color.color_forbidden))
                                .append("人")
                                .setFontSize(12, true)
                                .setForegroundColor(ContextCompat.getColor(context,R.color.color_text))
                                .create()

                            (tvRemain.visibility) = View.VISIBLE
                        } else {
                            (tvRemain.visibility) = View.GONE
                            llState.setBackgroundResource(R.mipmap.icon_activity_success)
                            tvState.text = "解锁成功"
                        }
                        if (item.unlock_result == false) {
                            // activity_type 1 counts down to end_time; every other type shows a
                            // fixed long-term label instead of a timer.
                            if ( item.activity_type != 1){
                                // 长期有效
                                tvUnlockTime.visibility = View.VISIBLE
                                llTimerContainer.visibility = View.GONE
                                tvUnlockTime.text = "活动长期有效"
                            }else{
                                tvUnlockTime.visibility = View.GONE
                                llTimerContainer.visibility = View.VISIBLE
                                // end_time is parsed with TimeUtils' default pattern; e.g. an end
                                // one hour from now gives 3,600,000 ms passed to
                                // MyUtils.refreshTime.
                                val unlockTime = TimeUtils.string2Millis(item.end_time)
                                // 当前时间到结束时间的时间差
                                val timeBetweenCurrenAndEnd = unlockTime - System.currentTimeMillis()
                                MyUtils.refreshTime(timeBetweenCurrenAndEnd, countdownView)
                                // When the countdown finishes, autoRefresh fires the refresh
                                // listener, so the list is fetched again and the row can show its
                                // new status.
                                countdownView.setOnCountdownEndListener {
                                    mDatabind.smartRefresh.autoRefresh()
                                }
                            }

                        } else {
                            // An unlocked running activity shows its unlock_time in place of the
                            // timer.
                            tvUnlockTime.visibility = View.VISIBLE
                            llTimerContainer.visibility = View.GONE
                            tvUnlockTime.text = "解锁时间：${item.unlock_time}"
                        }
                    }

                    3 -> {
                        // 活动结束
                        tvUnlockTime.visibility = View.VISIBLE
                        // For ended activities the timer is hidden and the unlock-time text view
                        // is shown whatever unlock_result is.
                        llTimerContainer.visibility = View.GONE

                        if (item.unlock_result == false) {
                            tvRemain.visibility = View.VISIBLE
                            llState.setBackgroundResource(R.mipmap.icon_activity_failed)
                            tvState.text = "解锁失败"

                            // Same styled count as the running case, with a different suffix after
                            // the number.
                            SpanUtils.with(tvRemain)
                                .append("还差")
                                .setFontSize(12, true)
                                .setForegroundColor(ContextCompat.getColor(context,R.color.color_text))
                                .append(item.left_unlock_num.toString())
                                .setFontSize(12, true)
                                .setForegroundColor(ContextCompat.getColor(context,R.color.color_forbidden))
                                .append("人解锁")
                                .setFontSize(12, true)
                                .setForegroundColor(ContextCompat.getColor(context,R.color.color_text))
                                .create()
                        } else {
                            tvRemain.visibility = View.GONE
                            llState.setBackgroundResource(R.mipmap.icon_activity_success)
                            tvState.text = "解锁成功"
                        }

                        // Writes to the same view as tvUnlockTime: the ended label when
                        // unlock_result is false, otherwise the unlock time.
                        holder.setText(
                            R.id.tv_activity_unlock_time,
                            if (item.unlock_result == false) "活动已结束" else "解锁时间：${item.unlock_time}"
                        )
                    }

                }


            }


        }.apply {
            // Reads the clicked item by position from the adapter's current data; a null name
            // becomes an empty title.
            setOnItemClickListener { _, _, position ->
                WebViewActivity.goWebViewActivity(
                    mActivity,
                    this@MyActivityFragment.adapter.data[position].redirect_url,
                    this@MyActivityFragment.adapter.data[position].name ?: ""
                )
            }
        }
        // Inside run, a bare adapter would resolve to the RecyclerView's own property, so the
        // fragment's field is named through the qualified this.
        mDatabind.rcvMyActivity.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyActivityFragment.adapter
        }
    }
}
