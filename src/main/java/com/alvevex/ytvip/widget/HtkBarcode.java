/*
 * A FrameLayout widget that asks the server for a book's QR code data and shows a looping loading
 * animation until the request ends. loadBarcode sends the request through an RxManager, and its
 * subscriber switches between the loading area and the image and stores the returned bean in
 * qrCodeBean. toOpenCourse reads that bean to choose between the assistant dialog and opening the
 * course. onDetachedFromWindow stops the animation and clears and drops the manager, and the next
 * loadBarcode call creates a new manager.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.QRCodeBean;
import com.alvevex.ytvip.utils.HuiTuoKeHelper;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import rx.Subscriber;

public class HtkBarcode extends FrameLayout {
    private final View loadingView;
    private final ImageView qrCodeImage;
    /**
     * 二维码的请求和其他相关数据
     */
    public QRCodeBean qrCodeBean;
    private RxManager rxManager = new RxManager();
    private AnimationDrawable loadingAnimation;

    public HtkBarcode(@NonNull Context context) {
        this(context, null);
    }

    public HtkBarcode(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtkBarcode(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HtkBarcode(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        View.inflate(context, R.layout.view_htk_barcode, this);

        setBackgroundResource(R.mipmap.ic_qrcode_bg);
        //加载动画区域
        loadingView = findViewById(R.id.ll_loading);
        //二维码图片
        qrCodeImage = findViewById(R.id.iv_qr_code);
        // The cast requires the drawable of the iv_animator ImageView to be an AnimationDrawable,
        // or construction throws ClassCastException.
        this.loadingAnimation = (AnimationDrawable) ((ImageView) findViewById(R.id.iv_animator)).getDrawable();
    }

    public void loadBarcode(String bookId) {
        loadBarcode(bookId, null);
    }

    //读取二维码图片，加载时显示动画
    public void loadBarcode(String bookId, final String headImageUrl) {
        // onDetachedFromWindow sets the manager to null, so it is rebuilt here and loading still
        // works after the view is attached again.
        if (rxManager == null) {
            rxManager = new RxManager();
        }
        // Sends the book id and the two header values, and unwraps BaseBean to its data, so onNext
        // receives the QRCodeBean itself.
        rxManager.add(Api.getService(ApiService.class)
                .getQcodeDataV2(bookId, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<QRCodeBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                        if (loadingAnimation != null) {
                            loadingAnimation.start();
                        }

                        loadingView.setVisibility(View.VISIBLE);
                        qrCodeImage.setVisibility(INVISIBLE);

                        // Drops the previous result, so toOpenCourse does nothing while the new
                        // request is in flight.
                        qrCodeBean = null;
                    }

                    @Override
                    public void onCompleted() {
                        if (loadingAnimation != null && loadingAnimation.isRunning()) {
                            // Resets to the first frame before stopping, so the next start plays
                            // from the beginning.
                            loadingAnimation.selectDrawable(0);
                            loadingAnimation.stop();
                        }
                        loadingView.setVisibility(View.GONE);
                        qrCodeImage.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors use the completion path to hide the loading area and show the
                        // image view, which keeps its earlier content; qrCodeBean stays null.
                        onCompleted();
                    }

                    @Override
                    public void onNext(QRCodeBean qrCodeBean) {
                        // Kept for toOpenCourse, which branches on the same code form.
                        HtkBarcode.this.qrCodeBean = qrCodeBean;
                        //设置加载自定义头像图
                        if (qrCodeBean.getCodeForm() != null && HtkBarcode.this.qrCodeBean.getCodeForm().equals("WW_AC_LINK")) {
                            if (!TextUtils.isEmpty(headImageUrl)) {
                                ImageLoaderUtils.display(getContext(), qrCodeImage, headImageUrl);
                            } else {
                                qrCodeImage.setImageResource(R.mipmap.icon_barcode_wechat);
                            }
                            setBackgroundResource(0);
                        } else {
                            ImageLoaderUtils.display(getContext(), qrCodeImage, qrCodeBean.getQrCode());
                        }

                    }
                }));
    }

    /***
     * 点击之后的统一逻辑处理
     */
    public void toOpenCourse() {
        // Null before any load succeeds, and from the start of each new request until its result
        // arrives.
        if (qrCodeBean != null) {
            if (qrCodeBean.getCodeForm() != null && qrCodeBean.getCodeForm().equals("WW_AC_LINK")) {
                //打开客服弹窗
                HuiTuoKeHelper.INSTANCE.toOpenAssistant(getContext(), qrCodeBean);
            } else {
                MyUtils.toOpenCourse(getContext(), qrCodeBean.getQrCode(), qrCodeBean.getMainCode(), qrCodeBean.getCode());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animation is set to null only if it was running; once it is null, later loads skip
        // starting it.
        if (loadingAnimation != null) {
            //判断是否正在执行动画
            if (loadingAnimation.isRunning()) {
                loadingAnimation.stop();
                loadingAnimation = null;
            }
        }

        if (rxManager != null) {
            // The manager is cleared and dropped here; loadBarcode creates a new one on its next
            // call.
            rxManager.clear();
            rxManager = null;
        }
    }
}
