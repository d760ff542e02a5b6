package cn.jalsavel.callback;

/**
 * 机器人表单转人工结果回调
 */
public interface SdkRobotToManualCallback extends SdkBaseCallback {
    void onResult(String result);
}
