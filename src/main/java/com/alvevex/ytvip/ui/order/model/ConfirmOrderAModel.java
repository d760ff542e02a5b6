/*
 * Wraps the confirm-order screen's requests as Observables: coupon choice, the one-key coupon
 * request, order check, payment check, best discount, order-success info, the agreement URL,
 * agreeing to the protocol, course buyers and joint-discount choice. Most of them unwrap BaseBean
 * to its data, while agreeProtocol returns the envelope itself. Several attach the analytics
 * headers from SensorsDataUtil. Every call ends with the io_main scheduler transformer.
 */
package com.alvevex.ytvip.ui.order.model;

import com.google.gson.JsonObject;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BuyerBean;
import com.alvevex.ytvip.bean.CheckOrderBean;
import com.alvevex.ytvip.bean.CheckPaymentBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.IdentyOrAgreeBean;
import com.alvevex.ytvip.bean.JointDiscountResultBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.body.ConfirmOrderBody;
import com.alvevex.ytvip.ui.order.contract.ConfirmOrderAContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ConfirmOrderAModel implements ConfirmOrderAContract.Model {
  /**
   * One service instance shared by most calls. getOrderSuccessInfo and selectJointCourse fetch
   * their own from Api instead.
   */
  private final ApiService mApiService = Api.getService(ApiService.class);

  @Override
  public Observable<CheckOrderBean.DetailBean> selectCoupon(String courseId, JsonObject jsonObject) {
    return mApiService.selectCoupon(courseId, jsonObject)
        .map(new Func1<BaseBean<CheckOrderBean.DetailBean>, CheckOrderBean.DetailBean>() {
          @Override
          public CheckOrderBean.DetailBean call(BaseBean<CheckOrderBean.DetailBean> baseBean) {
            // Passes on only the recalculated order detail for the chosen coupon.
            return baseBean.getData();
          }
        })
        .compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<CheckOrderBean.DetailBean> oneKeyGet(JsonObject jsonObject,String courseId,String pageName) {
    // Custom analytics header values: the course id, and the page name under activity_name.
    HashMap<String, String> map = new HashMap<>();
    map.put("course_id", courseId);
    map.put("activity_name", pageName);

    // Sends the JSON body with the preset analytics header and the custom one built from the map
    // above.
    return mApiService.oneKeyGet(jsonObject,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(map))
            .map(new Func1<BaseBean<CheckOrderBean.DetailBean>, CheckOrderBean.DetailBean>() {
              @Override
              public CheckOrderBean.DetailBean call(BaseBean<CheckOrderBean.DetailBean> baseBean) {
                return baseBean.getData();
              }
            })
            .compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<CheckOrderBean> checkOrder(String course_uuid, JsonObject jsonObject) {
    // Checks the order for the course uuid and body, and returns the whole CheckOrderBean rather
    // than only its detail.
    return mApiService.checkOrder(course_uuid, jsonObject)
        .map(new Func1<BaseBean<CheckOrderBean>, CheckOrderBean>() {
          @Override
          public CheckOrderBean call(BaseBean<CheckOrderBean> baseBean) {
            return baseBean.getData();
          }
        })
        .compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<CheckPaymentBean> checkPayment(String orderNumber, ConfirmOrderBody payBody) {

    // Besides the body and both analytics headers, the anonymous id from AppCache is passed twice,
    // in two separate parameters.
    return mApiService.checkPayment(orderNumber,payBody,
            SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom(),
        AppCache.getInstance().getAnonymousid(),AppCache.getInstance().getAnonymousid()
            )
        .map(new Func1<BaseBean<CheckPaymentBean>, CheckPaymentBean>() {
          @Override
          public CheckPaymentBean call(BaseBean<CheckPaymentBean> baseBean) {
            return baseBean.getData();
          }
        })
        .compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<DiscountBean> getMaxDiscount(String courseId) {
    // Same unwrapping as the other calls, written as a method reference.
    return mApiService.getMaxDiscountCoupon(courseId)
      .map(BaseBean::getData)
      .compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<OrderSuccessBean> getOrderSuccessInfo(String orderNumber) {
    // Sends the preset and default custom analytics headers with the order number.
    return Api.getService(ApiService.class).getOrderSuccessInfo(orderNumber,
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom())
            .map(new Func1<BaseBean<OrderSuccessBean>, OrderSuccessBean>() {
              @Override
              public OrderSuccessBean call(BaseBean<OrderSuccessBean> baseBean) {
                return baseBean.getData();
              }
            })
            .compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<IdentyOrAgreeBean> getModelUrl(String orderNumber, String courseUuId) {

    // Looks up the agreement for the order number and course uuid, unwrapped to IdentyOrAgreeBean.
    return mApiService.getModelUrl(orderNumber, courseUuId)
            .map(new Func1<BaseBean<IdentyOrAgreeBean>, IdentyOrAgreeBean>() {
              @Override
              public IdentyOrAgreeBean call(BaseBean<IdentyOrAgreeBean> baseBean) {
                return baseBean.getData();
              }
            })
            .compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<BaseBean> agreeProtocol(String orderNumber) {

    // No map step, so the caller gets the whole envelope.
    return mApiService.agreeProtocol(orderNumber)
            .compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<List<BuyerBean>> getCourseBuyers(String courseUuid) {
    // Unwraps the list of buyers from the envelope.
    return mApiService.getCourseBuyers(courseUuid)
            .map(BaseBean::getData)
            .compose(RxSchedulers.io_main());
  }

  @Override
  public Observable<JointDiscountResultBean> selectJointCourse(String orderNumber, String jointUuid) {
    // Sends the order number and the chosen joint course uuid; the result is unwrapped to
    // JointDiscountResultBean.
    return Api.getService(ApiService.class).changeJointDiscountCourse(orderNumber,jointUuid)
            .map(new Func1<BaseBean<JointDiscountResultBean>, JointDiscountResultBean>() {
              @Override
              public JointDiscountResultBean call(BaseBean<JointDiscountResultBean> baseBean) {
                return baseBean.getData();
              }
            })
            .compose(RxSchedulers.io_main());
  }
}
