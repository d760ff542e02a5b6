/*
 * Loads area lists from the remote service for one or more parent entries and hands them to the
 * picker as one flat list of PickerEntity nodes. callFeed sends one getAreas request per given
 * entry, flattens each reply tree with appendEntities, zips all replies into one list and applies
 * RxSchedulers.io_main before delivering it to IProviderCallBack. A new call to callFeed
 * unsubscribes the load still running on the same provider.
 */
package com.alvevex.ytvip.widget.pickerview;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.AreaBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.widget.pickerview.entity.PickerEntity;
import com.alvevex.ytvip.widget.pickerview.utils.IProvider;
import com.alvevex.ytvip.widget.pickerview.utils.IProviderCallBack;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.FuncN;

public class AddressProvider implements IProvider {
    private ApiService apiService = Api.getService(ApiService.class);
    private Subscription subscription;

    /**
     * Flattens the area tree depth-first, each area followed by its sub areas; the parent id is id
     * for the top level and the enclosing area's uuid below it, e.g. province P with city C gives
     * [P(pId=id), C(pId=P.uuid)], which EntityHelper later relinks into a tree.
     */
    private void appendEntities(List<PickerEntity> entities, List<AreaBean> data, Object id) {
        for (AreaBean areaBean : data) {
            entities.add(new PickerEntity(areaBean.getUuid(), id, areaBean.getName(), areaBean));
            if (!CollectionUtils.isNullOrEmpty(areaBean.getSub())) {
                appendEntities(entities, areaBean.getSub(), areaBean.getUuid());
            }
        }
    }

    @Override
    public void callFeed(final IProviderCallBack back, final PickerEntity... entitys) {

        // Cancelling the older load keeps a slow earlier reply from arriving after a newer
        // request.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }

        List<Observable<List<PickerEntity>>> datasets = new ArrayList<>();
        for (final PickerEntity entity : entitys) {
            // A null entry asks for the top level with an empty id; ids are cast to String, so
            // entries passed here need String ids.
            datasets.add(apiService.getAreas(entity == null ? "" : (String) entity.getId())
                    .map(new Func1<BaseBean<List<AreaBean>>, List<AreaBean>>() {
                        @Override
                        public List<AreaBean> call(BaseBean<List<AreaBean>> listBaseBean) {
                            return listBaseBean.getData();
                        }
                    })
                    .map(new Func1<List<AreaBean>, List<PickerEntity>>() {
                        @Override
                        public List<PickerEntity> call(List<AreaBean> areaBeans) {
                            ArrayList<PickerEntity> tmp = new ArrayList<>();
                            // With no entry given, top-level results get "-1" as parent id, which
                            // names no loaded entry, so they become picker roots.
                            appendEntities(tmp, areaBeans, entity == null ? "-1" : entity.getId());
                            return tmp;
                        }
                    }));
        }

        // zip emits only once every request has replied, so the callback gets all requested levels
        // together; an error from any one request ends the whole zip.
        subscription = Observable.zip(datasets, new FuncN<List<PickerEntity>>() {
            @Override
            public List<PickerEntity> call(Object... args) {
                List<PickerEntity> join = new ArrayList<>();
                for (Object arg : args) {
                    try {
                        join.addAll((List<PickerEntity>) arg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return join;
            }
        }).compose(RxSchedulers.<List<PickerEntity>>io_main())
                .subscribe(new RxSubscriber<List<PickerEntity>>(null) {
                    @Override
                    protected void _onError(int code, String message) {
                        // On failure the message is toasted and no list reaches back.
                        ToastUitl.showShort(message);
                    }

                    @Override
                    protected void _onNext(List<PickerEntity> entities) {
                        back.feed(entities);
                    }
                });
    }
}
