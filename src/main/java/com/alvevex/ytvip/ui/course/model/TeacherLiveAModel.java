/*
 * Loads the teacher live schedule for a year, booking filter, start date and subject list, and
 * sends booking requests. getPreloadData fires three requests at once and emits each result
 * wrapped in a TagEntity keyed by its request type. getTeacherLiveEndList and
 * reqRefreshTeacherLivePrepare later reload single sections with the same filter arguments. Every
 * call goes through one ApiService instance and ends with the shared io_main transform.
 */
package com.alvevex.ytvip.ui.course.model;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ListWrapperBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveAContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class TeacherLiveAModel implements TeacherLiveAContract.Model {
    private final ApiService mApiService;
    /**
     * Page size for getTeacherLiveEndList only; the first page fetched in getPreloadData passes
     * its own literal 10, so changing this value does not change that request.
     */
    private final int pageSize;

    public TeacherLiveAModel() {
        this.mApiService = Api.getService(ApiService.class);
        this.pageSize = 10;
    }

    @Override
    public Observable<TagEntity> getPreloadData(int year, int onlyBooked, String livingStartDate, String subjects) {
        // mergeDelayError emits each TagEntity as soon as its request returns, in no fixed order,
        // and holds back any error until the other requests finish, so one failing section does
        // not stop the others from arriving; subscribers must dispatch on the tag, not on arrival
        // order.
        return Observable.mergeDelayError(this.mApiService.getTeacherLiveData(2, true,year, onlyBooked, livingStartDate, subjects).map(new Func1<BaseBean<ListWrapperBean<TeacherLiveBean>>, TagEntity>() {
            public TagEntity call(BaseBean<ListWrapperBean<TeacherLiveBean>> baseBean) {
                // Type 2 results are passed through unchanged as a list under tag "2".
                return new TagEntity(String.valueOf(2), baseBean.getData().getResults());
            }
        }), this.mApiService.getTeacherLiveData(1, true,year, onlyBooked, livingStartDate, subjects).map(new Func1<BaseBean<ListWrapperBean<TeacherLiveBean>>, TagEntity>() {
            public TagEntity call(BaseBean<ListWrapperBean<TeacherLiveBean>> baseBean) {
                List<TeacherLiveBean> results = baseBean.getData().getResults();
                // Sets groupChild on each live whose start_time_format equals the one before it:
                // for formats A, A, B only the second item is flagged, while the first and the B
                // item keep their existing value.
                if (results.size() > 1) {
                    for (int i = 1; i < results.size(); i++) {
                        TeacherLiveBean previousLive = results.get(i - 1);
                        TeacherLiveBean currentLive = results.get(i);
                        if (TextUtils.equals(previousLive.getStart_time_format(), currentLive.getStart_time_format())) {
                            currentLive.groupChild = true;
                        }
                    }
                }
                // The same list, now carrying the groupChild flags, is emitted under tag "1".
                return new TagEntity(String.valueOf(1), baseBean.getData().getResults());
            }
        }), this.mApiService.getTeacherLiveDataByPage(3, false,1, 10, year, onlyBooked, livingStartDate, subjects).map(new Func1<BaseBean<PageBean<TeacherLiveBean>>, TagEntity>() {
            public TagEntity call(BaseBean<PageBean<TeacherLiveBean>> baseBean) {
                // Type 3 is the only paged request here, fixed to page 1 with the false flag, and
                // the whole PageBean rather than a list is wrapped under tag "3".
                return new TagEntity(String.valueOf(3), baseBean.getData());
            }
        })).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<SubjectFilterBean>> getSubjectList() {
        return this.mApiService.getSubjectList().map(listBaseBean -> listBaseBean.getData()).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PageBean<TeacherLiveBean>> getTeacherLiveEndList(int currentPageNo, int year, int onlyBooked, String livingStartDate,String subjects) {
        // Fetches later pages of the type 3 list with the same false flag and filter arguments as
        // the preload's type 3 request, but with the caller's page number and pageSize.
        return this.mApiService.getTeacherLiveDataByPage(3, false, currentPageNo, this.pageSize, year, onlyBooked, livingStartDate,subjects).map(new Func1<BaseBean<PageBean<TeacherLiveBean>>, PageBean<TeacherLiveBean>>() {
            public PageBean<TeacherLiveBean> call(BaseBean<PageBean<TeacherLiveBean>> baseBean) {
                return baseBean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable reqLiveBooking(String classroom, String name, String seriesId, String subjectNavigation) {
        // The booking body carries classroom, name and series_id; only
        // subject_navigation goes into the custom header map.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("classroom", classroom);
        hashMap.put("name", name);
        hashMap.put("series_id", seriesId);
        HashMap<String,String> hashMap2= new HashMap<>();
        hashMap2.put("subject_navigation",subjectNavigation);

        // The response is returned untyped and not unwrapped, so callers receive the whole
        // response; both header maps come from SensorsDataUtil.
        return this.mApiService.reqLiveBooking(hashMap, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(hashMap2)).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<TeacherLiveBean>> reqRefreshTeacherLivePrepare(int year, int onlyBooked, String livingStartDate, String subjects) {
        // Re-requests only the type 1 list with the same filters, but unlike getPreloadData it
        // sets no groupChild flags on the result.
        return this.mApiService.getTeacherLiveData(1, true,year, onlyBooked, livingStartDate, subjects).map(new Func1<BaseBean<ListWrapperBean<TeacherLiveBean>>, List<TeacherLiveBean>>() {
            public List<TeacherLiveBean> call(BaseBean<ListWrapperBean<TeacherLiveBean>> baseBean) {
                return baseBean.getData().getResults();
            }
        }).compose(RxSchedulers.io_main());
    }

}
