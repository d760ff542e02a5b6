/*
 * Loads the course category tree and a Kst record for the course list screen. getCourseClassify
 * unwraps the category list, then normalises it so that every category has at least one nav and
 * every nav has at least one child. Wherever a level is null or empty, it inserts a "全部" entry
 * that reuses the parent's uuid. getKstData only unwraps its envelope, and both chains end with
 * RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseNavBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.ui.course.contract.CourseListAContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CourseListAModel implements CourseListAContract.Model {
    private ApiService mApiService= Api.getService(ApiService.class);

    @Override
    public Observable<List<CourseNavBean>> getCourseClassify() {
        return mApiService.getCourseClassify()
                .map(new Func1<BaseBean<List<CourseNavBean>>, List<CourseNavBean>>() {
                    @Override
                    public List<CourseNavBean> call(BaseBean<List<CourseNavBean>> r) {
                        return r.getData();
                    }
                })
                .map(new Func1<List<CourseNavBean>, List<CourseNavBean>>() {
                    @Override
                    public List<CourseNavBean> call(List<CourseNavBean> data) {
                        // A null data list makes this loop throw, and map turns that exception
                        // into an onError for the subscriber.
                        for (CourseNavBean item : data) {
                            // Example: a category with uuid c1 and no navs gets navs = [{全部, c1}].
                            // The nav loop below then gives that new nav children = [{全部, c1}].
                            if(CollectionUtils.isNullOrEmpty(item.getNavs())){
                                CourseNavBean.NavsBean itemNav=new CourseNavBean.NavsBean();
                                itemNav.setName("全部");
                                itemNav.setUuid(item.getUuid());
                                // A fresh list replaces the old one, so a null navs list is
                                // handled the same way as an empty one.
                                item.setNavs(new ArrayList<>());
                                item.getNavs().add(itemNav);
                            }
                            // This loop runs after the insert above, so a placeholder nav that was
                            // just added also receives its placeholder child. Non-empty child
                            // lists are left as they are.
                            for (CourseNavBean.NavsBean nav : item.getNavs()) {
                                if(CollectionUtils.isNullOrEmpty(nav.getChildren())){
                                    nav.setChildren(new ArrayList<>());
                                    CourseNavBean.NavsBean.ChildrenBean itemChildren=new CourseNavBean.NavsBean.ChildrenBean();
                                    itemChildren.setName("全部");
                                    itemChildren.setUuid(nav.getUuid());
                                    nav.getChildren().add(itemChildren);
                                }
                            }
                        }
                        return data;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<KstBean> getKstData(int style_type, String operate) {
        // The third argument is always sent as an empty string.
        return mApiService.getKstData(style_type,operate,"")
                .map(new Func1<BaseBean<KstBean>, KstBean>() {
                    @Override
                    public KstBean call(BaseBean<KstBean> kstBeanBaseBean) {
                        return kstBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }
}
