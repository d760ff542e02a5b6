/*
 * Supplies the data for the "mine" screen: a short motivational text, ad list, user info and
 * whether a newer app version exists. Each method creates its service proxy per call, unwraps the
 * BaseBean payload in a map step and applies RxSchedulers.io_main(). The version check reads the
 * APK channel through Walle, sends it with the local version name, and reduces the server's answer
 * to a single Boolean.
 */
package com.alvevex.ytvip.ui.main.model;

import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ChickenSoupBean;
import com.alvevex.ytvip.bean.MineInfoBean;
import com.alvevex.ytvip.bean.VersionBean;
import com.alvevex.ytvip.ui.main.contract.MineFContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MineFModel implements MineFContract.Model {

    @Override
    public Observable<String> getChickenSoup() {
        // Only the content text is emitted; if the response carries no data, getContent() throws
        // inside map and the stream ends with onError.
        return Api.getService(OpenService.class).getChickenSoup()
                .map(new Func1<BaseBean<ChickenSoupBean>, String>() {
                    @Override
                    public String call(BaseBean<ChickenSoupBean> chickenSoupBeanBaseBean) {
                        return chickenSoupBeanBaseBean.getData().getContent();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<AdsBean>> getMineAds() {
        // Emits the ad list exactly as the server returned it, including null.
        return Api.getService(ApiService.class).getMineAdsList()
                .map(new Func1<BaseBean<List<AdsBean>>, List<AdsBean>>() {
                    @Override
                    public List<AdsBean> call(BaseBean<List<AdsBean>> listBaseBean) {
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<MineInfoBean> getMineInfo() {
        return Api.getService(ApiService.class).getMineInfo()
                .map(new Func1<BaseBean<MineInfoBean>, MineInfoBean>() {
                    @Override
                    public MineInfoBean call(BaseBean<MineInfoBean> mineInfoBeanBaseBean) {
                        return mineInfoBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Boolean> getVersionInfo() {
        // Channel info is read from the installed APK; when none is embedded an empty channel
        // string is sent.
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(BaseApplication.getAppContext());
        return Api.getService(OpenService.class)
                .getVersionInfo(UpdateUtils.getVersionName(BaseApplication.getAppContext())
                        , channelInfo == null ? "" : channelInfo.getChannel())
                .map(new Func1<BaseBean<VersionBean>, Boolean>() {
                    @Override
                    public Boolean call(BaseBean<VersionBean> versionBeanBaseBean) {
                        // True only when the server version compares strictly higher than the
                        // installed one, e.g. server 2.3.0 against local 2.2.9 gives true, while
                        // equal versions give false.
                        String version = versionBeanBaseBean.getData().getVersion();
                        String localVersion = UpdateUtils.getVersionName(BaseApplication.getAppContext());
                        return UpdateUtils.compareVersionName(version, localVersion) > 0;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
