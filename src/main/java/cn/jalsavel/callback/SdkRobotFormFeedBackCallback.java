package cn.jalsavel.callback;

/**
 * 机器人表单反馈结果回调
 */
public interface SdkRobotFormFeedBackCallback extends SdkBaseCallback {
    void onResult(String result);
}
