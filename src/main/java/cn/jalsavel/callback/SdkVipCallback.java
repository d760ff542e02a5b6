package cn.jalsavel.callback;

/**
 * 会员、商品、订单相关请求结果回调
 */
public interface SdkVipCallback extends SdkBaseCallback {
    void onResult(String result);
}
