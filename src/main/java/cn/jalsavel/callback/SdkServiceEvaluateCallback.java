package cn.jalsavel.callback;

import cn.jalsavel.model.ModelDialogRecord;

/**
 * 服务评价结果回调
 */
public interface SdkServiceEvaluateCallback {
    void onSuccess(ModelDialogRecord modelDialogRecord);

    void onFail(String errmsg);
}
