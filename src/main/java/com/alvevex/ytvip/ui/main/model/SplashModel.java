/*
 * Serves the splash stage: advance-course state, channel form check, splash ads, bottom tab icons,
 * coupon scope, course id lookup and video watch-time upload. Most methods unwrap the BaseBean
 * payload and apply RxSchedulers.io_main(). getTabIcons splits the tab list into single items and,
 * for each enabled tab, loads its unselected and selected images through Glide, blocking, then
 * joins them into a StateListDrawable that BottomItemDrawableFunc attaches to the item. Disabled
 * tabs pass through without any image loading.
 */
package com.alvevex.ytvip.ui.main.model;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.alvevex.common.baserx.RxHelper;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.exception.ExceptionUploader;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.AdvanceCourseBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BottomItemBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseIdBean;
import com.alvevex.ytvip.bean.FisherFormCheckBean;
import com.alvevex.ytvip.bean.SplashAdvertisingBean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.main.contract.SplashContract;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

public class SplashModel implements SplashContract.Model {
    private final OpenService mOpenService = Api.getService(OpenService.class);
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<AdvanceCourseBean> checkAdvanceCourseState() {
        return Api.getService(ApiService.class).reqAdvanceCourseState()
                .map(new Func1<BaseBean<AdvanceCourseBean>, AdvanceCourseBean>() {
                    @Override
                    public AdvanceCourseBean call(BaseBean<AdvanceCourseBean> ret) {
                        return ret.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<FisherFormCheckBean> checkFisherForm() {
        // The form check is keyed by the app's channel name from MyUtils.
        return Api.getService(ApiService.class)
                .checkFisherForm(MyUtils.getChannelName())
                .map(new Func1<BaseBean<FisherFormCheckBean>, FisherFormCheckBean>() {
                    @Override
                    public FisherFormCheckBean call(BaseBean<FisherFormCheckBean> listBaseBean) {
                        return listBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<SplashAdvertisingBean>> getAdvertisingList() {
        return mOpenService.getAdvertisingList()
                .map(new Func1<BaseBean<List<SplashAdvertisingBean>>, List<SplashAdvertisingBean>>() {
                    @Override
                    public List<SplashAdvertisingBean> call(BaseBean<List<SplashAdvertisingBean>> listBaseBean) {
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BottomItemBean> getTabIcons() {
        // Emits one BottomItemBean per tab rather than a list: the list is flattened first, then
        // each item goes through buildTabIcon.
        return mApiService.getBottomTabData()
                .map(BaseBean::getData)
                .flatMap(new Func1<List<BottomItemBean>, Observable<BottomItemBean>>() {
                    @Override
                    public Observable<BottomItemBean> call(List<BottomItemBean> items) {
                        return Observable.from(items);
                    }
                })
                .flatMap(new Func1<BottomItemBean, Observable<BottomItemBean>>() {
                    @Override
                    public Observable<BottomItemBean> call(BottomItemBean bottomItemBean) {
                        return buildTabIcon(bottomItemBean);
                    }
                }).compose(RxSchedulers.io_main());
    }

    /**
     * Enabled tabs get both images loaded and combined; disabled tabs are re-emitted unchanged
     * through RxHelper.createData.
     */
    private Observable buildTabIcon(BottomItemBean ret) {
        if (ret.isIs_enable()) {
            List<Observable<Drawable>> list = new ArrayList<>();
            // Order matters: index 0 is read as the unselected image and index 1 as the selected
            // one in the combiner below.
            list.add(preLoadBitmap(ret.getUnselect_image_url()));
            list.add(preLoadBitmap(ret.getSelect_image_url()));
            // Each source is a single just value, so combineLatest calls the combiner once with
            // both drawables.
            return Observable.combineLatest(list, new FuncN<Drawable>() {
                @Override
                public Drawable call(Object... args) {
                    if (args.length == 2) {
                        Drawable unSelect = (Drawable) args[0];
                        Drawable select = (Drawable) args[1];
                        if (unSelect != null && select != null) {
                            StateListDrawable mDrawable = new StateListDrawable();
                            // The selected state must be added before the empty state set, because
                            // StateListDrawable uses the first matching entry and an empty set
                            // matches every state.
                            mDrawable.addState(new int[]{android.R.attr.state_selected},
                                    select);
                            mDrawable.addState(new int[]{},
                                    unSelect);
                            return mDrawable;
                        } else {
                            // If either image is null, null goes on to BottomItemDrawableFunc
                            // instead of a half-built drawable.
                            return null;
                        }
                    }
                    return null;
                }
            }).map(new BottomItemDrawableFunc(ret));
        } else {
            return RxHelper.createData(ret);
        }
    }

    /**
     * The Glide load runs synchronously through submit().get() while this method is called, on
     * whichever thread runs the flatMap, and the finished drawable is wrapped with
     * Observable.just.
     */
    private Observable<Drawable> preLoadBitmap(String url) {
        try {
            // URLs ending in "gif" are loaded with asGif so the result keeps its animation.
            if (url.endsWith("gif")) {
                return Observable.just((Drawable) Glide.with(ActivityUtils.getTopActivity())
                        .asGif()
                        .load(url)
                        .submit()
                        .get());
            } else {
                return Observable.just(Glide.with(ActivityUtils.getTopActivity())
                        .load(url)
                        .submit()
                        .get());
            }
        } catch (ExecutionException e) {
            // A failed load is reported with its URL before being rethrown; inside flatMap the
            // RuntimeException ends the tab stream with onError.
            Map<String, String> field = new HashMap<>();
            field.put("图片加载异常url: ", url);
            ExceptionUploader.uploadException(e, "", field);
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            // An interrupted load is wrapped and rethrown without a report.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Observable<CouponScopeBean> reqCouponScope(String couponId) {
        return mApiService.reqCouponScope(couponId, "")
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CourseIdBean> reqCourseId(String courseId) {
        return mApiService.reqCourseId(courseId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> uploadVideoTime(String payTime, String vid, String course_id, VideoBody videoBody, String token) {
        // Sends the watch time with analytics headers and the given token, and passes the response
        // bean through unchanged.
        return mApiService.uploadVideoTime(payTime, vid, course_id, videoBody, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(), token).map(new Func1<BaseBean, BaseBean>() {
            @Override
            public BaseBean call(BaseBean baseBean) {
                return baseBean;
            }
        }).compose(RxSchedulers.io_main());
    }
}
