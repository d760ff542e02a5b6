/*
 * Lists the user's collected videos as one flat list of sections, and adds a video to or removes
 * it from the collection. Both methods use the same ApiService and apply io_main.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.ui.course.contract.PolVideoCollectionFContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PolVideoCollectionFModel implements PolVideoCollectionFContract.Model {

    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<List<CollectBean.ChaptersBean.SectionsBean>> reqVideoList(String typeStr) {

        return mApiService.getMyCollectList(typeStr)
                .map(BaseBean::getData)
                .map(list -> {
                    List<CollectBean.ChaptersBean.SectionsBean> sectionsBeans = new ArrayList<>();
                    // If the list, getChapters or getSections is null, the for-each throws inside
                    // map and the Observable ends with an error instead of an empty list.
                    for (CollectBean collectBean : list) {
                        for (CollectBean.ChaptersBean chaptersBean : collectBean.getChapters()) {
                            for (CollectBean.ChaptersBean.SectionsBean sectionsBean : chaptersBean.getSections()) {
                                // Sets the link on the response's own section objects, so each
                                // returned item carries its chapter.
                                sectionsBean.setChaptersBean(chaptersBean);
                                sectionsBeans.add(sectionsBean);
                            }
                        }
                    }
                    return sectionsBeans;
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> reqCollectVideo(CollectBody collectBody, boolean isCollect) {
        Observable<BaseBean> ret;
        if (isCollect) {
            ret = mApiService.postCollect(SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(), collectBody);
        } else {
            ret = mApiService.cancelCollect(SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(), collectBody.course, collectBody.chapter, collectBody.section, collectBody.course_section, collectBody.subject, collectBody.school, collectBody.direction);
        }
        return ret.compose(RxSchedulers.io_main());
    }
}
