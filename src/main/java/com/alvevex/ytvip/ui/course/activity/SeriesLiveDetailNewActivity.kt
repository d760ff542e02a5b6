/*
 * Shows one live-course series. On creation it requests the topic list and the series detail
 * through the view model. Topics go into a ViewPager with one tab per topic, and the detail fills
 * the header image, the title and the subscribe button. The share and subscribe buttons read
 * mViewModel.detailBean only when clicked. The subscribe button toggles: a subscribed series gets
 * a confirmation dialog before cancelling, while any other is booked directly, and each success
 * reloads both the detail and the topics.
 */
package com.alvevex.ytvip.ui.course.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.SeriesTopicBean
import com.alvevex.ytvip.bean.ShareBean
import com.alvevex.ytvip.bean.TeachLivingDetailBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivitySeriesLiveDetailNewBinding
import com.alvevex.ytvip.ui.course.adapter.SeriesDetailFragmentAdapter
import com.alvevex.ytvip.ui.course.vm.SeriesLiveDetailViewModel
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.LoginConfirmDialog
import com.alvevex.ytvip.widget.dialog.ShareCoursePopup

class SeriesLiveDetailNewActivity :
    BaseAppVMActivity<SeriesLiveDetailViewModel, ActivitySeriesLiveDetailNewBinding>() {
    /**
     * Both extras fall back to "" when absent, so neither property holds null despite its nullable
     * type; each is read from the intent on first access.
     */
    val series_uuid: String? by lazy { intent.getStringExtra("series_uuid") ?: "" }
    val subjectNavigation: String? by lazy { intent.getStringExtra("subjectNavigation") ?: "" }

    private var fragmentAdapter: SeriesDetailFragmentAdapter? = null
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    companion object{
        /**
         * The extra keys written here must match the keys read by series_uuid and
         * subjectNavigation.
         */
        @JvmStatic
        fun start(
            context: Context,
            series_uuid: String?,
            subjectNavigation: String?
        ) {
            val intent = Intent(context, SeriesLiveDetailNewActivity::class.java)
            intent.putExtra("series_uuid", series_uuid)
            intent.putExtra("subjectNavigation", subjectNavigation)
            context.startActivity(intent)
        }
    }
    override fun initPageName(): PageName = PageName.SERIES_LIVING_DETAIL
    override fun initView(savedInstanceState: Bundle?) {
        // Topics and detail are requested independently, so their callbacks may bind in either
        // order.
        mViewModel.getTopicList(series_uuid) {
            bindTopicList(it)
        }

        loadDetail()
        // Passes the detail as it stands at click time; if none is loaded, every share field falls
        // back to "".
        mDatabind.nlTitle.mTvRight.setOnClickListener { showShareDialog(this, mViewModel.detailBean) }

        mDatabind.llAppointAll.setOnClickListener {
            showPop(mViewModel.detailBean)
        }
    }
    private fun showShareDialog(context: Context, it: TeachLivingDetailBean?) {
        val bean = ShareBean()
        // A null or empty series name becomes an empty title.
        bean.title = if (TextUtils.isEmpty(it?.series_name)) "" else it?.series_name
        bean.titleUrl = it?.share_link ?: ""
        bean.url = it?.share_link ?: ""
        bean.subTitle = it?.series_sub_name ?: ""
        bean.img = it?.image ?: ""
        ShareCoursePopup(context, bean,
            "WECHAT", "QQ", "QZONE")
            .showPopupWindow()
        // The share event is tracked as soon as the popup is shown, whether or not the user then
        // shares.
        SensorsDataUtil.LiveShare(it?.series_name,subjectNavigation)
    }

    fun loadDetail(){
        mViewModel.getLiveDetail(series_uuid) {
            bindDetail(it)
        }
    }

    private fun bindDetail(it: TeachLivingDetailBean?) {
        // A null detail leaves the header and button as they were.
        it?.let {tb->
            ImageLoaderUtils.displayWithoutPlaceholder(this, mDatabind.ivHeader, tb.image)
            // isBooking_status drives the label, the colour and the leading tip icon. Subscribed
            // shows white at alpha 0x99 (153 of 255) with no icon; otherwise it shows opaque white
            // with the icon.
            mDatabind.tvAppointAll.text =if (tb.isBooking_status) "已订阅全部直播" else "预约全部直播"
            mDatabind.tvAppointAll.setTextColor(if (tb.isBooking_status)Color.parseColor("#99FFFFFF") else Color.parseColor("#FFFFFF"))
            mDatabind.tvAppointAll.setCompoundDrawablesWithIntrinsicBounds(if (tb.isBooking_status) null
            else ContextCompat.getDrawable(this, R.mipmap.icon_series_detail_tip), null, null, null)
            mDatabind.nlTitle.mTvTitle.text = tb.series_name ?: ""
        }
    }

    fun bindTopicList(contentDataList: List<SeriesTopicBean>?) {
        // A new adapter is built on every call, including the reloads after subscribing or
        // cancelling.
        fragmentAdapter = SeriesDetailFragmentAdapter(contentDataList, this)
        mDatabind.viewPager.adapter = fragmentAdapter

        // Each rebind detaches the previous mediator and attaches a new one; the tab count and
        // titles follow contentDataList by position.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, i ->
            setTabTitle(contentDataList, tab, i)
        }
        tabMediator?.attach()

        // Each rebind removes the previous listener from the TabLayout before adding a new one.
        tabSelectedListener?.let { mDatabind.tabLayout.removeOnTabSelectedListener(it) }
        // The callbacks are empty; the listener is stored in tabSelectedListener so the next
        // rebind can remove it.
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }.also { tabSelectedListener = it })
    }
    private fun setTabTitle(list: List<SeriesTopicBean>?, tab: TabLayout.Tab, i: Int) {
        // The mediator supplies position i, which indexes the same list the adapter was built
        // from. A null list or a null topic_name gives an empty title.
        tab.text = list?.get(i)?.topic_name ?: ""
    }

    fun showPop(detailBean: TeachLivingDetailBean?) {
        // Only a detail with isBooking_status true leads to the cancel dialog; false or a missing
        // detail books at once.
        if (detailBean?.isBooking_status==true){
            LoginConfirmDialog.Builder(this)
                .setTitle("确定要取消订阅该系列直播吗")
                .setMessage("取消订阅后，当前系列直播中的所有直播在开播时将不再进行提醒")
                .setConfirm("取消订阅")
                .setCancel("我再想想")
                .setListener(object : LoginConfirmDialog.OnListener {
                    override fun onConfirm(dialog: Dialog) {
                        val params = HashMap<String,String>()
                        // detailBean is smart-cast to non-null here because the check above
                        // passed.
                        params["name"] = detailBean.series_name
                        params["focus_year"] = ExamYearUtils.getSelectYear().toString()
                        // Null uuid or navigation values are sent as empty strings.
                        mViewModel.cancelBooking(params,series_uuid?:"",subjectNavigation?:""){
                            ToastUitl.showShort("取消订阅成功")
                            // Removes calendar entries using recent_livings from the detail
                            // captured before cancelling.
                            MyUtils.deleteCalenderLiveList(this@SeriesLiveDetailNewActivity,detailBean.recent_livings)
                            loadDetail()
                            mViewModel.getTopicList(series_uuid) {
                                bindTopicList(it)
                            }
                        }
                    }

                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun onClose(dialog: Dialog) {
                        dialog.dismiss()
                    }

                })
                .show()
        }else{
            // The booking carries an empty classroom and the series uuid as series_id; name is
            // null when no detail has loaded.
            val layoutListBean = TeacherLiveBean()
            layoutListBean.classroom = ""
            layoutListBean.name = detailBean?.series_name
            layoutListBean.series_id = series_uuid
            // On success it refreshes the detail and the topics, as the cancel path does.
            mViewModel.reqLiveBooking(layoutListBean){
                ToastUitl.showShort("订阅成功")
                loadDetail()
                mViewModel.getTopicList(series_uuid) {
                    bindTopicList(it)
                }
            }
        }
    }

}
