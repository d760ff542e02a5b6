package com.alvevex.ytvip.ui.main.activity

import android.app.Activity
import android.content.Intent
import com.alvevex.ytvip.ui.course.activity.SecKillActivity
import com.alvevex.ytvip.utils.ExamYearUtils

/**
 * 秒杀落地页：专业首页秒杀楼层的课程列表，floorId 来自跳转参数
 */
class HomeMajorSecKillActivity : SecKillActivity() {

    companion object {
        /**
         * @param args 秒杀楼层 id；不是数字时按 0 处理，列表走普通秒杀课程
         */
        @JvmStatic
        fun start(activity: Activity?, args: String?) {
            if (activity == null) return
            val intent = Intent(activity, HomeMajorSecKillActivity::class.java)
            intent.putExtra("year", ExamYearUtils.getSelectYear())
            intent.putExtra("floorId", args?.trim()?.toIntOrNull() ?: 0)
            activity.startActivity(intent)
        }
    }
}
