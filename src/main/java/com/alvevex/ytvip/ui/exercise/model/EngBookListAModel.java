/*
 * Loads the book list page with three parallel requests, and sends a booking flag for a book. Each
 * result is wrapped in a TagEntity named after its bean class.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngBookListBean;
import com.alvevex.ytvip.bean.EngBriefInfoBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.exercise.contract.EngBookListAContract;

import java.util.HashMap;

import rx.Observable;

public class EngBookListAModel implements EngBookListAContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<TagEntity> fetchData() {

        // An error from one request is delayed until the other two finish, so their results still
        // reach the subscriber. Results arrive in completion order, not in argument order.
        return Observable.mergeDelayError(
                mApiService.reqEngBookList().map(baseBean -> new TagEntity(EngBookListBean.class.getSimpleName(), baseBean.getData())).compose(RxSchedulers.io_main())
                , mApiService.reqEngBriefInfo().map(baseBean -> new TagEntity(EngBriefInfoBean.class.getSimpleName(), baseBean.getData())).compose(RxSchedulers.io_main())
                , mApiService.reqEngBanner().map(baseBean -> new TagEntity(AdsBean.class.getSimpleName(), baseBean.getData())).compose(RxSchedulers.io_main()));
    }

    @Override
    public Observable<BaseBean> reqBooking(String uuid, boolean isBooking) {
        // The flag is put in a map under is_notice_booked and sent as given, whether true or
        // false.
        HashMap<String, Boolean> params = new HashMap<>();
        params.put("is_notice_booked", isBooking);
        return mApiService.reqEngBooking(uuid, params).compose(RxSchedulers.io_main());
    }

}
