/*
 * Declares the click and action entry points of the course detail screen, covering navigation,
 * sharing, buying, coupons, auditions, group buying, ads and consulting. It holds no state or
 * logic, so behavior and call order come from whatever implements it.
 */
package com.alvevex.ytvip.ui.course.activity

import android.view.View
import com.alvevex.ytvip.bean.AdsBean
import com.alvevex.ytvip.bean.DiscountBean
import com.alvevex.ytvip.bean.TeacherInfoBean
import com.alvevex.ytvip.bean.course2024.CourseDetailOutline
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody
import com.alvevex.ytvip.utils.ICallBack1

interface CourseDetailProxyClick {
     fun back2Top()
     fun exit()
     fun goHome()
     fun share()

     /**
      * courseBuy and courseBuyJoint both take a checkout request body that the caller has already
      * built.
      */
     fun courseBuy(request: GetCheckOrderRequestBody)

     fun courseBuyJoint(request: GetCheckOrderRequestBody)
     fun collect()
     fun courseStudy()//kst 进入学习

     fun serviceTelephone()

     /**
      * The two audition entries differ in input: this one takes a video number and a section UUID,
      * and audition25 takes an outline audition object.
      */
     fun audition(videoNo : String?,course_section_uuid: String?)
     fun audition25(audition: CourseDetailOutline.Outlines.Audition?)

     /**
      * callBack is optional and defaults to null, so callers such as FetchDataCallback can pass
      * only the page.
      */
     fun loadFaq(page: Int, callBack: ICallBack1<Boolean>? = null)

     fun courseFreeGet()

     /**
      * refresh defaults to false. CouponReceiveAllCallback schedules a reload only when it is
      * exactly true.
      */
     fun couponReceiveAll(refresh: Boolean? = false)

     // 查看全部优惠券
     fun couponViewAll();

     // 优惠券领取
     fun couponReceive(coupon: DiscountBean?)

     // 优惠券使用
     fun couponUse(coupon: DiscountBean?)

     // 切换课程
     fun changeCourse(product: String?)

     // 新课点击订阅按钮的处理
     fun seckillBook(position: Int)

     //老师列表 点击老师
     fun teacherIntro(infoBean: TeacherInfoBean?)
     fun pieceGroupDetailInfo(pgbItemUUid: String)
     fun pieceGroupRule()
     fun subjectClick(view: View)
     fun joinGroup()
     fun customizeConsultClick()
     fun adsClick(ads: AdsBean?, module:String)
     fun serviceKstNormal()

     /**
      * FetchDataPopupCallback calls the activity's method of this name with the popup labels as
      * both texts and 0 as pos.
      */
     fun serviceKstDynamic(position_content: String,module:String, pos:Int)
}
