/*
 * Submits a transfer request. When images are attached, it uploads them through OSSWrapper first
 * and then sends the request with the returned strings in place of the originals. Requests without
 * images go straight to uploadTransfer. Both paths end with RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.order.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.ServerException;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.UploadTransferReq;
import com.alvevex.ytvip.ui.order.contract.UpdateTransferAccountContract;
import com.alvevex.ytvip.utils.OSSWrapper;

import java.util.List;

import rx.Observable;

/**
 * 更新转账请求信息
 */
public class UpdateTransferAccountModel implements UpdateTransferAccountContract.Model {
    private ApiService mApiService = Api.getService(ApiService.class);

    //附加图片并上传账号转账信息
    private Observable attachImagesAndUpload(UploadTransferReq uploadTransferReq, List<String> images) {
        // Overwrites the request's image list in place, so the caller's UploadTransferReq also
        // ends up holding the uploaded values.
        uploadTransferReq.image_urls = images;
        return mApiService.uploadTransfer(uploadTransferReq);
    }

    //上传图片
    private Observable<List<String>> uploadImages(List<String> images) {
        return OSSWrapper.sharedWrapper().putFileListAsObservable(images)
                .filter(images1 -> {
                    // A null or empty entry in the upload result counts as a failure. Throwing
                    // inside filter turns it into an onError with code -999 instead of passing a
                    // partial list on.
                    if (images1.contains(null) || images1.contains("")) {
                        throw new ServerException(-999, "图片上传出错");
                    }
                    return true;
                });
    }

    @Override
    public Observable<BaseBean> submitTransfer(UploadTransferReq uploadTransferReq) {
        //有图片的时候先上传再传转账请求
        if (!CollectionUtils.isNullOrEmpty(uploadTransferReq.image_urls))
            return uploadImages(uploadTransferReq.image_urls)
                    .flatMap(images -> attachImagesAndUpload(uploadTransferReq, images))
                    .compose(RxSchedulers.io_main());
        return mApiService.uploadTransfer(uploadTransferReq).compose(RxSchedulers.io_main());
    }


}
