package cn.jalsavel.callback;

/**
 * There is no failure method, so the result object must carry any error itself.
 */
public interface SdkQueryVisitorInfoBatchCallback {


    /**
     * 批量查询访客信息结果异步回调
     */
    void onResult(Object obj);

}
