package cn.jalsavel.kssdk.controller;

import android.content.Context;

import cn.jalsavel.KSData;
import cn.jalsavel.callback.SdkQueryVisitorInfoBatchCallback;
import cn.jalsavel.callback.SdkSyncDialogRecordsCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.model.DialogItem;
import cn.jalsavel.model.ModelAppInfo;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.MD5;
import cn.jalsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class KsDialogListControllerImpl implements KsDialogListController{
	public Context mContext;
	public KSManager ksManager;

	public KsDialogListControllerImpl(Context mContext) {
		this.mContext = mContext;
		ksManager = KSManager.getInstance(mContext);
	}

	@Override
	public void clearUnReadBadge() {
		Map<String,KSData> ksDataMap = KSManager.getInstance(mContext).getKsDataMap();
		for(String blocAppKey : ksDataMap.keySet()){
			ModelAppInfo appInfo = ksDataMap.get(blocAppKey).getAppInfo();
			appInfo.setLastReadTime(new Date());
			KSManager.getInstance(mContext).saveOrUpdateAppInfo(appInfo);
		}
	}

	@Override
	public void deleteDialogRecordByVisitor(String visitorId){
		try {
			KSManager.getInstance(mContext).deleteDialogRecordByVisitor(visitorId);
		} catch (Exception e) {
			KSUtil.print("删除指定访客的对话记录失败",e);
		}
	}

	@Override
	public String getBlocAppKey(){
		return KSManager.getInstance(mContext).getBlocAppKey();
	}

	@Override
	public List<DialogItem> getDialogList(String compId) {
		List<DialogItem> list = new ArrayList<DialogItem>();
		if(StringUtil.isEmpty(compId)){
			return list;
		}
		List<Map<String,Object>> resultList = ksManager.queryDialogRecordGroupByCompId(compId);
		int i = 0;
		int fromIndex = -1;
		for(Map<String,Object> row : resultList){
			DialogItem item = new DialogItem();
			item.setItemType(0);
			item.setLastAddTime(StringUtil.getString(row.get("lastAddTime")));
			item.setLastMessageContent(StringUtil.getString(row.get("lastMessageContent")));
			item.setTenantName(StringUtil.getString(row.get("tenantName")));
			item.setTenantHeadPortrait(StringUtil.getString(row.get("tenantHeadPortrait")));
			item.setAppIcon(StringUtil.getString(row.get("appIcon")));
			item.setAppName(StringUtil.getString(row.get("appName")));
			item.setBlocInfoId(StringUtil.getString(row.get("blocInfoId")));
			item.setCompId(StringUtil.getInteger(row.get("compId")));
			item.setTenantInfoId(StringUtil.getInteger(row.get("tenantInfoId")));
			item.setAppId(StringUtil.getString(row.get("appId")));
			item.setAppKey(StringUtil.getString(row.get("appKey")));
			item.setSticky(row.get("sticky") == null?0:StringUtil.getInteger(row.get("sticky")));

			String visitorId = MD5.MD5Encode(item.getAppKey() + KSUtil.getUniqueId(mContext));
			if(!KSManager.getInstance(mContext).existDialog(visitorId)){
				continue;
			}
			int unreadNum = KSManager.getInstance(mContext).countUnReadNumByVisitorIdAndDateTime(visitorId,StringUtil.getString(row.get("lastReadTime")));
			item.setUnReadNum(unreadNum);
			list.add(item);
			if(fromIndex < 0){
				if(!StringUtil.isBetweenTowWeeks(StringUtil.stringToDateAndTime(item.getLastAddTime()))){
					fromIndex = i;
				}
			}
			i++;
		}
		if(fromIndex > 0){
			DialogItem item = new DialogItem();
			item.setItemType(1);
			list.add(fromIndex,item);
		}

		// 排序
		Collections.sort(list, new Comparator<DialogItem>() {
            @Override
            public int compare(DialogItem lhs, DialogItem rhs) {
                int leftSticky = lhs.getSticky() == null ? 0 : lhs.getSticky();
                int rightSticky =  rhs.getSticky() == null ? 0 : rhs.getSticky();
                return rightSticky - leftSticky;
            }
        });

		return list;
	}

	@Override
	public void queryVisitorInfoBatch(Map<String, ModelAppInfo> appInfoMap, SdkQueryVisitorInfoBatchCallback callback) {
		KSManager.getInstance(mContext).queryVisitorInfoBatch(appInfoMap, callback);
	}

	@Override
	public void syncDialogRecords(Map<String, ModelAppInfo> appInfoMap, SdkSyncDialogRecordsCallback callback) {
		KSManager.getInstance(mContext).syncDialogRecords(appInfoMap, callback);
	}
}
