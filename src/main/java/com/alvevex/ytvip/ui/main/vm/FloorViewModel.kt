/*
 * Wraps the floor and word-study endpoints of apiService in callback-style methods on a
 * BaseViewModel subclass. Each method passes the shared request helper a lambda that calls one
 * apiService endpoint, then forwards the result to the caller's function. Several methods also
 * pass a third lambda, and all but one of those invoke function with null. The year-scoped calls
 * read ExamYearUtils.getSelectYear() each time they run and send it as text ahead of the floor or
 * course id. The class keeps no fields, so its methods carry no shared state and need no call
 * order.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.EngSentenceInfo
import com.alvevex.ytvip.bean.EnglishInfo
import com.alvevex.ytvip.bean.FloorMajorPck
import com.alvevex.ytvip.bean.FloorMathsBean
import com.alvevex.ytvip.bean.FloorYcyl
import com.alvevex.ytvip.bean.MathDayBean
import com.alvevex.ytvip.bean.MissionAttendance
import com.alvevex.ytvip.bean.PolExamBean
import com.alvevex.ytvip.bean.PolExamZZBean
import com.alvevex.ytvip.bean.exercise.QuizItem
import com.alvevex.ytvip.bean.exercise.words.BookBean
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean
import com.alvevex.ytvip.bean.exercise.words.RelearnBookBean
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.ExamYearUtils

class FloorViewModel : BaseViewModel() {

    /**
     * 获取每日英语任务
     */
    fun reqEnglish(function: (EnglishInfo?) -> Unit) {
        request({ apiService.reqEnglish() }, function)
    }


    /**
     * 获取语法-英语每日必刷
     */
    fun reqSentence(function: (EngSentenceInfo?) -> Unit) {
        request({ apiService.reqEngSentence() }, function)
    }



    /**
     * 数学-数学每日做题
     */
    fun reqMaths(subject: Int?,function: (List<FloorMathsBean>?) ->Unit){
        // subject is passed to reqMathPhaseInfo unchanged, including null, and the list comes back
        // as it is.
        request({ apiService.reqMathPhaseInfo(subject)},function)
    }


    /**
     * 打卡
     */
    fun reqCheckIn(floorNumber: Int?, function: (MissionAttendance?) -> Unit) {
        // floorNumber may be null and is forwarded unchanged; reqYanCiYouLi and reqMajorPck treat
        // their floorNumber the same way.
        request({ apiService.reqMissionAttendance(floorNumber) }, function)
    }

    /**
     * 获取政治每日周练
     */
    fun reqPolExam(function: (PolExamBean?) -> Unit) {
        request({ apiService.reqPolExam() }, function)
    }

    /**
     * 政治每日周章
     */
    fun reqPolExamZZ(function: (PolExamZZBean?) -> Unit) {
        request({ apiService.reqPolExamZZ() }, function)
    }

    /**
     * 衍词有理-专属列表
     **/
    fun reqYanCiYouLi(floorNumber: Int?, function: (FloorYcyl?) -> Unit) {
        request({ apiService.reqYanCiYouLi(floorNumber) }, function)
    }


    /**
     * 专业课-每日周章
     */
    fun reqMajorPck(floorNumber: Int?, function: (FloorMajorPck?) -> Unit) {
        request({ apiService.reqMajorPck(floorNumber) }, function)
    }



/** ====================英语学习模块接口===================== **/

    /**
     * 获取英语单词模块首页信息
     * @param function Function1<BookBean.BookListBean?, Unit>
     */
    fun reqEnWordLearnIndex(function: (BookBean.BookListBean?) -> Unit) {
        request({ apiService.getEnWordLearnIndex() }, {
            // A non-null bean whose isAllFieldsEmpty returns true is treated as no data, so the
            // callback gets null both for that case and for a null result.
            if (it != null && !it.isAllFieldsEmpty()) {
                function.invoke(it)
            } else function.invoke(null)
        }, { function.invoke(null)})
    }

    /**
     * 获取背单词信息
     * @param function Function1<ReciteWordBean?, Unit>
     */
    fun reciteWord(group_id: Int?, function: (ReciteWordBean?) -> Unit) {
        request({ apiService.reciteWord(group_id) }, {
            // Both branches just forward it, so the callback receives the result exactly as
            // returned; the empty third lambda below never invokes function.
            if (it != null) {
                function.invoke(it)
            } else function.invoke(null)
        }, {  })
    }



    /**
     * 获取衍词有理统计数据
     * @param bCourseId String
     * @param function Function1<YcylDataBean?, Unit>
     */
    fun getYcylStatistics(bCourseId: String, function: (YcylDataBean?) -> Unit) {
        request(
            {
                // The template turns the selected year into a string, and it is sent first with
                // bCourseId second.
                apiService.getYcylStatistics(
                    "${ExamYearUtils.getSelectYear()}",
                    bCourseId
                )
            }, {
                // The result is forwarded unchanged, so a null from the endpoint reaches the
                // caller just as the third lambda's null does.
                function.invoke(it)
            }, {
                function.invoke(null)
            }
        )
    }


    /**
     * 每日作业-月份题目
     * @param floor_uuid String
     * @param function Function1<QuizItem?, Unit>
     */
    fun getMathMonth(floor_uuid: String, function: (QuizItem?) -> Unit) {
        request(
            {
                // The argument order matches getYcylStatistics, with the selected year as text and
                // then floor_uuid.
                apiService.getMathMonth(
                    "${ExamYearUtils.getSelectYear()}",
                    floor_uuid
                )
            }, {
                function.invoke(it)
            }, {
                function.invoke(null)
            }
        )
    }


    /**
     *  每日作业-每周题目
     * @param floor_uuid String
     * @param function Function1<List<QuizItem>?, Unit>
     */
    fun getMathWeek(floor_uuid: String, function: (List<QuizItem>?) -> Unit) {
        request(
            {
                // The same year-then-uuid call as getMathMonth; only the endpoint and the list
                // result type differ.
                apiService.getMathWeek(
                    "${ExamYearUtils.getSelectYear()}",
                    floor_uuid
                )
            }, {
                function.invoke(it)
            }, {
                function.invoke(null)
            }
        )
    }


    /**
     * 每日作业-每日题目
     * @param floor_uuid String
     * @param function Function1<MathDayBean?, Unit>
     */
    fun getMathDay(floor_uuid: String, function: (MathDayBean?) -> Unit) {
        request(
            {
                // The year is read again at call time, so a change in the selected year affects
                // the next request.
                apiService.getMathDay(
                    "${ExamYearUtils.getSelectYear()}",
                    floor_uuid
                )
            }, {
                function.invoke(it)
            }, {
                function.invoke(null)
            }
        )
    }


    /**
     * 重学计划
     */
    fun relearnEnBook(
        book_id: String,
        clearEasyWords: Boolean?,
        function: (RelearnBookBean?) -> Unit
    ) {
        // Only the call and the result lambda are passed, and no lambda here invokes function with
        // null; a null clearEasyWords is sent unchanged.
        request({ apiService.relearnEnBook(book_id, clearEasyWords) }, { function.invoke(it) })
    }

    /**
     * 获取通用楼层首页信息
     */
    fun commonFloorIndex(commonActivityId: Int?, function: (YcylDataBean?) -> Unit) {
        request(
            { apiService.commonFloorIndex("$commonActivityId") }, { function.invoke(it) },{
                function.invoke(null)
            }
        )
    }

}
