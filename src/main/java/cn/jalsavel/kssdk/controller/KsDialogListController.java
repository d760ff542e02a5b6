package cn.jalsavel.kssdk.controller;

import cn.jalsavel.callback.SdkQueryVisitorInfoBatchCallback;
import cn.jalsavel.callback.SdkSyncDialogRecordsCallback;
import cn.jalsavel.kssdk.model.DialogItem;
import cn.jalsavel.model.ModelAppInfo;

import java.util.List;
import java.util.Map;

/**
 * 会话列表页面控制器
 */
public interface KsDialogListController {
	public String getBlocAppKey();
	public List<DialogItem> getDialogList(String compId);
	public void deleteDialogRecordByVisitor(String visitorId);
	public void clearUnReadBadge();

	void queryVisitorInfoBatch(Map<String, ModelAppInfo> appInfoMap, SdkQueryVisitorInfoBatchCallback callback);
	void syncDialogRecords(Map<String, ModelAppInfo> appInfoMap, SdkSyncDialogRecordsCallback callback);
}
