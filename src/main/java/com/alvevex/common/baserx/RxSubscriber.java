/*
 * Base subscriber for network calls: it shows loading when it starts, hides it on completion or
 * error, and passes values to _onNext. onError logs and reports the failure, then turns it into a
 * code and message for _onError. It uses -999 for client-side cases and the server's own code
 * otherwise, and some server codes open an alert activity instead.
 */
package com.alvevex.common.baserx;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.blankj.utilcode.util.ActivityUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvevex.common.R;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.commonutils.NetWorkUtils;
import com.alvevex.common.exception.ExceptionUploader;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.exceptions.CompositeException;

public abstract class RxSubscriber<T> extends Subscriber<T> {


    private LoadingCallBack mLoadingCallBack;

    public RxSubscriber(LoadingCallBack loadingCallBack) {
        mLoadingCallBack = loadingCallBack;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(int code, String message);

    @Override
    public void onCompleted() {

        _onAfter();
    }

    @Override
    public void onError(final Throwable exception) {

        // Loading is hidden first, before any branch returns or calls into subclass code.
        _onAfter();

        LogUtils.loge(exception,"RxSubscriber.Err");
        TLogService.loge("RxSubscriber", "onError", exception);

        boolean netConnected =  NetWorkUtils.isNetConnected(BaseApplication.getAppContext());
        // Connectivity is checked before the exception type, so any failure while offline gets the
        // no-network message. It also broadcasts event_network_error with an empty payload on both
        // RxBus and LiveEventBus, and goes to Bugly instead of ExceptionUploader.
        if(!netConnected){
            _onError(-999, BaseApplication.getAppContext().getString(R.string.no_net));

            RxBus.getInstance().post("event_network_error", "");
            LiveEventBus.get("event_network_error").post("");

            CrashReport.postCatchedException(exception);
            return;
        }

        if (exception instanceof ServerException) {//服务器返回的错误
            ExceptionUploader.uploadException(exception);
            handlerServerException((ServerException) exception);

        } else if (exception instanceof HttpException) {//Http错误

            ExceptionUploader.uploadException(exception);
            _onError(-999, "哎呀，服务器开小差啦");

        } else if(exception instanceof CompositeException){

            // Only the first ServerException inside the composite is handled, and the whole
            // composite is uploaded either way.
            for (Throwable throwable : ((CompositeException) exception).getExceptions()) {
                if (throwable instanceof ServerException) {
                    ExceptionUploader.uploadException(exception);
                    handlerServerException((ServerException) throwable);
                    return;
                }

            }
            ExceptionUploader.uploadException(exception);
            _onError(-999, "哎呀，服务器开小差啦");

        }else if(exception instanceof SSLHandshakeException || exception instanceof ConnectException){
            ExceptionUploader.uploadException(exception);
            _onError(-999, "网络连接错误，请稍后重试");

        } else if (exception instanceof SocketException || exception instanceof SocketTimeoutException || exception instanceof SSLException) {
            ExceptionUploader.uploadException(exception);
            _onError(-999, "哎呀，服务器开小差啦");
        } else {
            ExceptionUploader.uploadException(exception, "RxSubscriber");
            _onError(-999, "操作异常，请稍后重试");
        }
    }


    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onStart() {
        super.onStart();
        _onStart();
    }


    protected void _onStart() {

        if (mLoadingCallBack != null) {
            mLoadingCallBack.showLoading();
        }
    }

    protected void _onAfter() {

        if (mLoadingCallBack != null) {
            mLoadingCallBack.hideLoading();
        }
    }

    /*  服务器返回的错误  处理
     * */
    private void handlerServerException(ServerException serverException) {

        // Codes 50015, 50021 and 50022 show an alert and never reach _onError; any other code is
        // passed through with the server's message.
        if (serverException.getCode() == 50015 || serverException.getCode() == 50021) {//登录过期
            showAltert("登录状态过期", serverException.getMessage());

        } else if (serverException.getCode() == 50022){
            showAltert("登录提醒", serverException.getMessage());

        } else {
            _onError(serverException.getCode(), serverException.getMessage());
        }


    }




    public synchronized static void showAltert(String title,String msg){


        // Needs a live top activity; if there is none, or it is finishing, the alert is silently
        // dropped.
        Activity app = ActivityUtils.getTopActivity();

        if(app==null||app.isFinishing() ){
            return;
        }
        else{

            // An implicit intent matched by action, started from the activity and carrying title
            // and msg extras for whichever activity declares that action.
            Intent intent = new Intent();
            intent.setAction("com.alvevex.ytvip.dialogac");
            intent.putExtra("title", title);
            intent.putExtra("msg", msg);
            app.startActivity(intent);

            return;
        }

    }


    public interface LoadingCallBack {

        void showLoading();

        void hideLoading();
    }

}
