/*
 * Shows a popup of reminder options for a list of live sessions: a push-notification row, a
 * calendar row and a WeChat official-account row. The init block wires both close controls to
 * dismiss and looks up the three widgets. It then calls initData, which has to run after those
 * lookups because it works through the nullable widget fields. initData gives each row its current
 * permission or follow state and a click action, and the calendar path goes through addToCalendar,
 * which reads the stored liveBeanList.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.MyCourseLivingBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.ui.main.widget.LivingNoticeWidget
import com.alvevex.ytvip.utils.CalendarUtil
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.NotificationUtils
import com.alvevex.ytvip.utils.PermissionHelper
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.WxOfficial
import razerdp.basepopup.BasePopupWindow

class LiveNoticePop(context: Context, var liveBeanList: List<TeacherLiveBean>?) : BasePopupWindow(context) {

    var wx_official: WxOfficial? = null
    var lw_calender: LivingNoticeWidget? = null
    var lw_push: LivingNoticeWidget? = null

    init {
        findViewById<ImageView>(R.id.iv_pop_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_pop_close).setOnClickListener {
            dismiss()
        }

        wx_official = findViewById<WxOfficial>(R.id.wx_official)
        lw_calender = findViewById<LivingNoticeWidget>(R.id.lw_calender)
        lw_push = findViewById<LivingNoticeWidget>(R.id.lw_push)
        initData(liveBeanList)
    }

    /**
     * Turns every stored live into a calendar entry, passing an empty string as the fourth
     * argument, then asks for the calendar permission; entries are written only once it is
     * granted.
     */
    private fun addToCalendar() {
        val list = mutableListOf<MyCourseLivingBean>()
        if (!liveBeanList.isNullOrEmpty()) {
            liveBeanList?.forEach {
                list.add(MyCourseLivingBean.generate4CalendarUtil(it.uuid, it.start_time, it.end_time, "", it.name))
            }
        }
        // The list is built before the request, so the grant callback writes the lives stored at
        // call time, not any set later by initData.
        PermissionHelper.request(context, "CALENDAR", object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                // Below Android N, or with no lives, a grant writes nothing and gives no feedback;
                // a denial shows a short toast saying calendar permission is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (list.size > 0)
                        CalendarUtil.addLivingToCalendar(list)
                }
            }

            override fun onDenied() {
                ToastUtils.showShort("本功能需要日历权限")
            }
        })
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_live_notice)
    }

    fun initData(liveBeanList: List<TeacherLiveBean>?) {
        // Stored first because addToCalendar reads the property rather than this parameter.
        this.liveBeanList = liveBeanList
        lw_push?.run {
            setData(NotificationUtils.isPermissionOpen(this@LiveNoticePop.context)) {
                // The analytics tag is attached to the push widget's own button.
                SensorsDataUtil.setViewProperties(lw_push?.findViewById<TextView>(R.id.tv_get_permission), hashMapOf("position_content" to "消息推送提醒"))

                NotificationUtils.openPermissionSetting(this@LiveNoticePop.context)
            }
        }
        // When the permission is already held, events are written straight away on every initData
        // call, with no tap on the calendar row.
        if (PermissionHelper.isGranted("CALENDAR")) {
            addToCalendar()
        }
        lw_calender?.run {
            setData(PermissionHelper.isGranted("CALENDAR")) {
                SensorsDataUtil.setViewProperties(lw_calender?.findViewById<TextView>(R.id.tv_get_permission), hashMapOf("position_content" to "直播日历提醒"))

                addToCalendar()
            }
        }
        wx_official?.run {
            registerFollowSensor(object : ICallBack1<Boolean> {
                @RequiresApi(Build.VERSION_CODES.O)
                override fun todo(t: Boolean?) {
                    SensorsDataUtil.setViewProperties(lw_calender?.findViewById<TextView>(R.id.tv_get_permission), hashMapOf("position_content" to "微信消息提醒"))

                    // A true result marks the followed view as done; false or null sets the follow
                    // view to its not-followed state.
                    if (t == true) {
                        (this@LiveNoticePop.findViewById<WxOfficial>(R.id.wx_official).viewFollowed as LivingNoticeWidget).setData(true, null)
                    } else {
                        (this@LiveNoticePop.findViewById<WxOfficial>(R.id.wx_official).viewFollow as LivingNoticeWidget).setData(false, null)
                    }
                }
            })
        }

    }
}
