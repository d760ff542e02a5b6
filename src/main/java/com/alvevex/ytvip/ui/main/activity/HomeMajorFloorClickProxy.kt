/*
 * Declares callbacks that a home major floor view uses to report events to its host: anchor
 * switches, live and series taps, course and flash-sale clicks, refresh requests and finished
 * recommendation parsing. The interface keeps no state, and implementers decide how to handle each
 * event.
 */
package com.alvevex.ytvip.ui.main.activity

import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.TeacherLiveBean
import com.alvevex.ytvip.bean.TeacherLiveseriesBean

interface HomeMajorFloorClickProxy {
    //切换专业二级分类span
    fun onFloorAnchorClick(floorId:Int)

    //直播列表去刷新
    fun onLivingRefresh(floorId: String)

    //直播点击事件响应
    fun onNormalLivingItemClick(type: String, bean: TeacherLiveBean?)

    //直播系列点击事件响应
    fun onNormalLivingSeriesClick(type: String, bean: TeacherLiveseriesBean?)

    //刷新我的课程
    fun onCourseRefresh(pos:Int, bean: CourseBean?)

    //课程点击事件响应
    fun onCourseClickListener(action:String?,bean: CourseBean?)

    //秒杀课程点击事件响应
    fun onSeckillClickListener(action:String?,bean: CourseBean?)

    //最近直播观看
    fun  onRecentLivingClickListener(type:String,bean:TeacherLiveBean?)

    //最新课程推荐解析完成
    fun  onRecommendDataFinish(pageBean: PageBean<CourseBean>?)
}
