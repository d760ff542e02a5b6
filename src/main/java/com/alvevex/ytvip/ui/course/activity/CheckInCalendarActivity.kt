/*
 * Check-in calendar screen: the view model supplies the calendar's date range and publishes a
 * CheckInDetailResponse for the selected day, which bindCheckInDetail turns into record items and
 * a choice of which empty or error view to show. Every sign-in popup opened here refreshes the
 * calendar and reloads the selected day when it completes. The share button and a same-day sign-in
 * fetch share data and open CheckInSharePopup. That popup hands a platform string and a view to
 * shareImg, which renders the view to a bitmap and sends it to a share platform or the gallery.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.TimeUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.CheckInRecordItemBean
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailResponse
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityCheckInCalendarBinding
import com.alvevex.ytvip.ui.binding.setFakeBoldText
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.widget.CheckInSharePopup
import com.alvevex.ytvip.ui.main.vm.CheckInCalendarViewModel
import com.alvevex.ytvip.ui.main.widget.signin.PassExamDailySignInPopup
import kotlin.jvm.JvmStatic
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.utils.MobUtils
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.PermissionHelper
import com.alvevex.ytvip.utils.SensorsDataUtil
import java.util.HashMap
import unnamed.toPx

/**
 * <p>
 * 打卡日历页
 * </p>
 */
class CheckInCalendarActivity :
    BaseAppVMActivity<CheckInCalendarViewModel, ActivityCheckInCalendarBinding>() {


    /**
     * Starts the activity with a plain Intent and no extras, so the screen opens on whatever day
     * the calendar widget selects by default.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CheckInCalendarActivity::class.java))
        }
    }

    override fun getPageName(): PageName = PageName.PASS_EXAM_CALENDAR

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is transparent and fitsSystemWindows is false, so content draws under it;
        // this top padding keeps the title bar below the status bar.
        mDatabind.llTitleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mDatabind.ivBack.setOnClickListener{
            finish()
        }
        mDatabind.networkError.let {
            it.setBackGroundRes(R.color.transparent)
            // Retry reruns initComponents, which requests the calendar range again and rebuilds
            // the calendar widget.
            it.tryAgain {
                initComponents()
            }
        }
        mDatabind.viewModel = mViewModel

        mDatabind.ivShare.setOnClickListener {
            // Shares the day currently selected in the calendar widget, not always today.
            showSharePop(mDatabind.calendarWidget.getSelectDay())
        }

        initComponents()
        initEmptyView()
    }

    private fun showSharePop(selectDay:String){
        // The popup opens only after getShareData delivers its data; the popup's callback supplies
        // the chosen platform and the view that shareImg captures as the image.
        mViewModel.getShareData(selectDay){
            CheckInSharePopup(this, it) { flatForm, view ->
                view.shareImg(
                    flatForm,
                    "过考模式-每日打卡"
                )
            }
                .showPopupWindow()
        }
    }

    /**
     * Always passes the teacher evaluation and the record list to their widgets, even when data is
     * null, in which case they get null and an empty list. A summary item is built only if setData
     * or setImg has content, and one detail item follows for each subject. Visibility cases: null
     * data shows the network-error view only when offline; an empty date shows the not-checked-in
     * view; no evaluation and no records shows the checked-in-but-no-data view; anything else
     * hides both empty views.
     */
    private fun bindCheckInDetail(data: CheckInDetailResponse?) {
        val recordList = mutableListOf<CheckInRecordItemBean>()
        // Example: setData null and setImg an empty list means no summary item; setData null with
        // one image still adds one, with null images filtered out.
        if (data != null && !(data.setData.isNullOrEmpty() && data.setImg.isNullOrEmpty())) {
            recordList.add(
                CheckInRecordItemBean.SubjectSummaryItem(
                    data.setData,
                    data.addTime,
                    data.setImg?.filterNotNull()
                )
            )
        }
        data?.subjectData?.let {
            recordList.addAll(it.map { subject -> CheckInRecordItemBean.SubjectDetailItem(subject) })
        }
        if (data == null) {
            // setGone(true) shows a view, so the error view appears only when there is no data and
            // the device is offline.
            mDatabind.networkError.setGone(!NetworkUtils.isConnected())
            mDatabind.noresultCheckN.root.setGone(false)
            mDatabind.noresultCheckY.root.setGone(false)
        } else {
            mDatabind.networkError.setGone(false)
            if (data.date.isNullOrEmpty()) {
                mDatabind.noresultCheckN.root.setGone(true)
                mDatabind.noresultCheckY.root.setGone(false)
            } else if (data.teacherEval == null && recordList.isEmpty()) {
                mDatabind.noresultCheckN.root.setGone(false)
                mDatabind.noresultCheckY.root.setGone(true)
                // The action button on the checked-in-empty view is shown only when
                // lastCheckInEmpty is true.
                mDatabind.noresultCheckY.tvAction.setGone(data.lastCheckInEmpty)
                // For today the subtitle says the data will be collected overnight; for other days
                // it says no data was collected.
                mDatabind.noresultCheckY.tvSubtitle.text = if(data.isToday)"今日打卡完成，今日的学习数据系统将在凌晨抓取\n可在明日查看哦～"
                else "今日打卡完成，但系统未抓取到相关学习数据"
            } else {
                mDatabind.noresultCheckN.root.setGone(false)
                mDatabind.noresultCheckY.root.setGone(false)
            }
        }
        mDatabind.evaluationWidget.setEvaluationData(data?.teacherEval)
        mDatabind.checkInRecordWidget.setCheckInRecordData(recordList)
    }

    private fun initComponents() {
        // The calendar widget is initialised in a callback, only once the range arrives, so it
        // stays uninitialised if the request never returns.
        mViewModel.getCalendarRange {
            mDatabind.calendarWidget.initView(mViewModel, it)
        }
        // The record widget's action passes an item as updateItem to the sign-in popup; on
        // completion the calendar redraws and the selected day reloads.
        mDatabind.checkInRecordWidget.initView {
            PassExamDailySignInPopup(
                mContext = this,
                date = mDatabind.calendarWidget.getSelectDay(),
                isFirst = true,
                updateItem = it,
                passExamDailySignInCallBack = {
                    mDatabind.calendarWidget.refreshView()
                    mViewModel.loadSelectData(mDatabind.calendarWidget.getSelectDay())
                }).showPopupWindow()
        }
        // Default-constructed summary and detail items fill the list at startup; the observer
        // replaces them when the first response arrives.
        mDatabind.checkInRecordWidget.setCheckInRecordData(
            listOf(
                CheckInRecordItemBean.SubjectSummaryItem(),
                CheckInRecordItemBean.SubjectDetailItem()
            )
        )
    }

    private fun initEmptyView() {
        // The checked-in-but-no-data view's button opens the sign-in popup with isFirst true and
        // no updateItem.
        mDatabind.noresultCheckY.tvAction.setOnClickListener {
            PassExamDailySignInPopup(
                mContext = this,
                date = mDatabind.calendarWidget.getSelectDay(),
                isFirst = true,
                passExamDailySignInCallBack = {
                    mDatabind.calendarWidget.refreshView()
                    mViewModel.loadSelectData(mDatabind.calendarWidget.getSelectDay())
                }).showPopupWindow()
        }
        // Reuses the shared empty layout for the not-checked-in state, replacing its background,
        // text, colours, margins and button.
        mDatabind.noresultCheckN.root.apply {
            //通用Empty刷出背景色 替换一下
            setBackgroundColor(ContextCompat.getColor(this@CheckInCalendarActivity, R.color.transparent))
            findViewById<TextView>(R.id.tv_content).apply {
                text = "今日未打卡，坚持打卡养成好习惯～"
                setTextColor(ContextCompat.getColor(this@CheckInCalendarActivity, R.color.color_text))
                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 8.toPx()
            }
            findViewById<TextView>(R.id.tv_action).apply {
                text = "去打卡"
                setFakeBoldText(true)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 16.toPx()
                setOnClickListener {
                    // This popup uses isFirst false; after a successful sign-in it also opens the
                    // share popup, but only when the selected day is today.
                    PassExamDailySignInPopup(
                        mContext = this@CheckInCalendarActivity,
                        date = mDatabind.calendarWidget.getSelectDay(),
                        isFirst = false,
                        passExamDailySignInCallBack = {
                            mDatabind.calendarWidget.refreshView()
                            mViewModel.loadSelectData(mDatabind.calendarWidget.getSelectDay())
                            val toShare = if(TimeUtils.isToday(mDatabind.calendarWidget.getSelectDay(), TimeUtils.getSafeDateFormat(TimeUtil.dateFormatYMD))){
                                mDatabind.calendarWidget.getSelectDay()
                            }else null
                            toShare?.let { share ->
                                showSharePop(share)
                            }
                        }).showPopupWindow()
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Every new detail value, including null, goes through bindCheckInDetail, which sets all
        // the empty-state views again.
        mViewModel.getCheckInDetailResponse().observe(this) {
            bindCheckInDetail(it)
        }
    }
}

/**
 * Renders this view to a bitmap and shares it according to platform: WECHAT, WECHAT_ZONE and SINA
 * send the bitmap itself with no permission step. Any other value first requests the STORAGE
 * permission; after that, PICROTIAL_GALLERY_SAVE saves to the gallery, QQ and QZONE share a saved
 * file path, and any other string does nothing. Every platform share reports back through the same
 * listener.
 */
fun View.shareImg(platform: String, activityName: String) {

    val resolver = context.contentResolver
    // A successful share shows a toast and records the activity name and platform name through
    // SensorsDataUtil. An error shows its message on the UI thread through ThreadUtils. Cancelling
    // does nothing.
    val listener = object : PlatformActionListener {
        //分享成功的回调
        override fun onComplete(plat: Platform, i: Int, hashMap: HashMap<String, Any>) {
            ToastUtils.showShort("分享成功")
            SensorsDataUtil.ShareActivity(activityName, plat.name, "", "每日打卡")
        }

        //分享失败的回调
        override fun onError(plat: Platform, i: Int, throwable: Throwable) {
            ThreadUtils.runOnUiThread { ToastUtils.showShort(throwable.message) }
        }

        //分享取消的回调
        override fun onCancel(plat: Platform, i: Int) {
        }

    }
    // The bitmap is captured once, when shareImg is called; the bitmap label lets the nested
    // listener and permission callback refer to that same bitmap.
    ImageUtils.view2Bitmap(this).apply bitmap@{
        //分享到微信
        when {
            TextUtils.equals(platform, "WECHAT") -> {
                val sp = Platform.ShareParams().apply {
                    shareType = Platform.SHARE_IMAGE
                    setImageData(this@bitmap)
                    text = ""
                }
                ShareSDK.getPlatform(Wechat.NAME).apply {
                    setPlatformActionListener(listener)
                }.run {
                    MobUtils.share(this, sp)
                }
            }
            //分享到微信-朋友圈
            TextUtils.equals(platform, "WECHAT_ZONE") -> {
                val sp = Platform.ShareParams().apply {
                    shareType = Platform.SHARE_IMAGE
                    setImageData(this@bitmap)
                    text = ""
                }
                ShareSDK.getPlatform(WechatMoments.NAME).apply {
                    setPlatformActionListener(listener)
                }.run {
                    MobUtils.share(this, sp)
                }
            }
            //分享到微博
            TextUtils.equals(platform, "SINA") -> {
                // Unlike the WeChat branches, the Weibo parameters set no shareType, only the
                // image data and empty text.
                val sp = Platform.ShareParams().apply {
                    setImageData(this@bitmap)
                    text = ""
                }
                ShareSDK.getPlatform(SinaWeibo.NAME).apply {
                    setPlatformActionListener(listener)
                }.run {
                    MobUtils.share(this, sp)
                }
            }
            //分享到其他
            else -> {
                PermissionHelper.request(context,"STORAGE",object :PermissionUtils.SimpleCallback{
                    override fun onGranted() {
                        if (TextUtils.equals(platform, "PICROTIAL_GALLERY_SAVE")) {
                            // insertImage returns a URI string, or null if the insert fails, so an
                            // empty result shows the failure toast.
                            val url = MediaStore.Images.Media.insertImage(resolver, this@bitmap, "打卡分享", "打卡分享")
                            ToastUitl.showShort(if (!TextUtils.isEmpty(url)) "已保存到相册" else "保存失败，请检查授权")
                        } else if (TextUtils.equals(platform, "QQ")) {
                            // QQ and QZone are shared by file path, so the bitmap is saved first;
                            // an empty path shows a toast, and return leaves onGranted without
                            // sharing.
                            val imagePath=MyUtils.saveImageToGallery(this@bitmap)
                            if (TextUtils.isEmpty(imagePath)) {
                                ToastUitl.showShort("图片处理失败")
                                return
                            }
                            val sp = Platform.ShareParams().apply {
                                shareType = Platform.SHARE_IMAGE
                                setImagePath(imagePath)
                            }
                            ShareSDK.getPlatform(QQ.NAME).apply {
                                setPlatformActionListener(listener)
                            }.run {
                                MobUtils.share(this, sp)
                            }
                        }else if(TextUtils.equals(platform, "QZONE"))
                        {
                            val imagePath=MyUtils.saveImageToGallery(this@bitmap)
                            if (TextUtils.isEmpty(imagePath)) {
                                ToastUitl.showShort("图片处理失败")
                                return
                            }
                            val sp = Platform.ShareParams().apply {
                                shareType = Platform.SHARE_IMAGE
                                setImagePath(imagePath)
                            }
                            ShareSDK.getPlatform(QZone.NAME).apply {
                                setPlatformActionListener(listener)
                            }.run {
                                MobUtils.share(this, sp)
                            }
                        }
                    }
                    override fun onDenied() {
                        // If storage permission is denied, only a toast is shown, and no branch of
                        // the other-platform path runs.
                        ToastUtils.showShort("本功能需要内存权限")
                    }

                })


            }
        }
    }
}
