/*
 * Wraps the home page's network calls so the presenter receives plain data instead of response
 * envelopes. Each public method starts one ApiService request, unwraps or reshapes the payload
 * with map, and applies RxSchedulers.io_main() before returning the Observable. The hot-word
 * method flattens keywords from every category into one list. The class keeps no state between
 * calls beyond the two service proxies it creates on construction.
 */
package com.alvevex.ytvip.ui.main.model;

import com.google.gson.reflect.TypeToken;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.HomeCategoryConfig;
import com.alvevex.ytvip.bean.HomeCategoryItemConfig;
import com.alvevex.ytvip.bean.HotKeywordCategoryBean;
import com.alvevex.ytvip.bean.HotKeywordItem;
import com.alvevex.ytvip.bean.HotwordBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.contract.HomeManagerFContract;
import com.alvevex.ytvip.utils.ExamYearUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class HomeManagerFModel implements HomeManagerFContract.Model {
    private final OpenService mOpenService = Api.getService(OpenService.class);
    private final ApiService mApiService = Api.getService(ApiService.class);
    /**
     * Gson TypeToken that keeps the generic Map<String, String> type, which erasure would drop
     * from a plain class literal.
     */
    private Type MAP_TYPE = new TypeToken<Map<String, String>>() {
    }.getType();

    /**
     * Parses the time string with TimeUtil's YMDHMS pattern into epoch milliseconds; any parse
     * exception yields -1, so callers must treat -1 as "unparseable", not as a real time.
     */
    private long parseTime2Long(String time) {
        try {
            return TimeUtil.getDatelongMills(TimeUtil.dateFormatYMDHMS, time);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public Observable<TagEntity> fetchData() {
        // Tags the year list "HOME_YEARS" so that a consumer of TagEntity streams can tell this
        // payload apart from others by its tag.
        return mApiService.reqHomeYears().map(years -> new TagEntity("HOME_YEARS", years.getData())).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<HotwordBean>> getHotWord(int topic_id) {

        // The request is keyed by the exam year currently selected in ExamYearUtils, not by
        // topic_id.
        return mApiService.getHotKeywordCategories(ExamYearUtils.getSelectYear())
                .map(BaseBean::getData)
                .map(keywordCategoryBeans -> {
                    ArrayList<HotwordBean> ret = new ArrayList<>();
                    // A null category list, or a category with null keywords, is skipped, so the
                    // result is an empty list rather than an error.
                    if (keywordCategoryBeans != null) {
                        for (HotKeywordCategoryBean t : keywordCategoryBeans) {
                            if (t.getKeywords() != null) {
                                for (HotKeywordItem keyword : t.getKeywords()) {
                                    HotwordBean bean = new HotwordBean();
                                    bean.setName(keyword.getName());
                                    bean.setImage(keyword.getImage());
                                    bean.setUuid(keyword.getUuid());
                                    // A missing tp reaches the bean as 0 instead of null.
                                    bean.setTp(keyword.getTp() == null ? 0 : keyword.getTp());
                                    bean.setArgs(keyword.getArgs());
                                    ret.add(bean);
                                }
                            }
                        }
                    }
                    return ret;
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeCategoryConfig> reqHomeCategory(int topic_id) {
        // Emits only the data part of the response; a null data field is passed on as is.
        return mApiService.reqHomeCategory(topic_id)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeCategoryItemConfig> reqHomeTopImg(int topic_id) {
        return mApiService.reqHomeTopHeadImg(topic_id)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }
}
