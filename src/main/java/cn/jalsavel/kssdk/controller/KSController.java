package cn.jalsavel.kssdk.controller;

import cn.jalsavel.callback.SdkOpenCallback;
import cn.jalsavel.callback.SdkSendMessageCallback;
import cn.jalsavel.kssdk.model.BaseMessage;
import cn.jalsavel.model.ModelDialogRecord;

import java.util.List;
import java.util.Map;

/**
 * 聊天页面控制器
 */
public interface KSController {
	public void gotoDialog(SdkOpenCallback callback);
	public List<BaseMessage> getDialogRecords(String lastTime);
	public BaseMessage toMessage(ModelDialogRecord record);
	public void sendMessage(String content, SdkSendMessageCallback callback);
	public void sendGoodsInfo(String goodsId, SdkSendMessageCallback callback);
	public void uploadImage(String localPath, SdkSendMessageCallback callback);
	public boolean saveDialogRecord(Map<String, Object> record);
	public void sendServiceEvaluate(String serviceEvaluate, String serviceEvaluateDesc);
	public void closeDialog();
	public String getCurCsName();
	public boolean isShield();
}
