/*
 * Processes one batch of pushed JSON messages by branching on each message's msgType. Types 713,
 * 716, 701, 703, 715, 705 and 717 become ModelDialogRecord objects in a local list, which
 * receiveNewRecords saves through KSManager in one call and then broadcasts. Recalls, typing start
 * and stop, visitor-info pushes and shield messages act at once on storage, KSData or broadcasts.
 * filter and getContentType unwrap a hidden-div JSON payload, so getContentDisplay and the
 * notification step can show media messages as short labels. The shared KSData and its visitor
 * info are read and changed in place while the loop runs.
 */
package cn.jalsavel.runnable;

import android.content.Context;

import cn.jalsavel.KSData;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.model.ModelAppInfo;
import cn.jalsavel.model.ModelDialogRecord;
import cn.jalsavel.model.ModelVisitorInfo;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KSMessageSaveRunnable implements Runnable{

	private KSData ksData;

    private List<JSONObject> list;

    private Context context;

    public KSMessageSaveRunnable(Context context,KSData ksData, List<JSONObject> list) {
        this.context=context;
    	this.ksData = ksData;
        this.list = list;
    }

    /**
     * Returns the text between the 26-character hidden div opening tag and the last closing div;
     * e.g. <div style="display:none">{"type":"image"}</div> yields {"type":"image"}. Content
     * without the opening tag comes back unchanged.
     */
    private String filter(String msgContent) {
		int index = msgContent.indexOf("<div style=\"display:none\">");
		if (index < 0) {
			return msgContent;
		}
		String result = msgContent.substring(index + 26, msgContent.lastIndexOf("</div>"));
		return result;
	}

	/**
	 * Builds the app-info preview: a media type maps to its bracketed label, and any other type
	 * shows the filtered text itself.
	 */
	private String getContentDisplay(String msgContent){
		String content = filter(msgContent);
		String contentType = getContentType(content);
		if("image".equals(contentType)){
			return "[图片]";
		}else if("voice".equals(contentType)){
			return "[语音]";
		}else if("goods".equals(contentType)){
			return "[商品]";
		}else if("order".equals(contentType)){
			return "[订单]";
		}else if("file".equals(contentType)){
			return "[文件]";
		}else if("video".equals(contentType)){
			return "[视频]";
		}
		return content;
	}

	/**
     * 获取消息类型
     */
	private String getContentType(String msgContent){
		// Anything that is not brace-wrapped counts as text. A JSON object without a type key
		// gives null, which matches no label, so callers keep the content. A parse failure is
		// logged and still reported as text.
		String msgType = "text";
		if(msgContent == null){
			return msgType;
		}
		try{
			if(msgContent.startsWith("{") && msgContent.endsWith("}")){
				JSONObject json = JSON.parseObject(msgContent) ;
				msgType = json.getString("type");
			}
		}catch(Exception e){
			KSUtil.printError(e.getMessage());
		}
		return msgType;
	}

    private void receiveNewRecords(List<ModelDialogRecord> records){
		// An empty batch returns before storage is touched, so no broadcast goes out. Broadcasts
		// follow only when the batch save reports success.
		if(records.size() == 0){
			return;
		}
		if (KSManager.getInstance(context).saveDialogRecords(records)) {
			/*++	发送接收消息的广播	++*/
			sendBroadcast("ksaction.receiveMessages",records);
			List<Map<String, String>> loadMessages = new ArrayList<Map<String, String>>();
			for(ModelDialogRecord record : records){
				Map<String , String> map = new HashMap<String, String>();
				String realMsgContent = filter(record.getRecContent());
				String contentType = getContentType(realMsgContent);
				map.put("addTime", record.getAddTime());
				if("image".equals(contentType)){
					realMsgContent = "[图片]";
				}else if("voice".equals(contentType)){
					realMsgContent = "[语音]";
				}else if("goods".equals(contentType)){
					realMsgContent = "[商品]";
				}else if("order".equals(contentType)){
					realMsgContent = "[订单]";
				}else if("file".equals(contentType)){
					realMsgContent = "[文件]";
				}else if("video".equals(contentType)){
					realMsgContent = "[视频]";
				}
				map.put("content", realMsgContent);
				// Only recType 2 records, those built for types 713 and 716 in run, become
				// notification entries.
				if(record.getRecType() == 2){
					loadMessages.add(map);
				}
				// This is added after the map was listed, but the list holds the same map object,
				// so the notification entry still carries compId.
				map.put("compId", String.valueOf(record.getCompId()));
			}
			if(loadMessages.size()>0){
				sendBroadcast("ksaction_messageNotification", loadMessages);
			}
		}
	}

	/**
	 * 发送广播
	 */
	@SuppressWarnings("rawtypes")
	private void sendBroadcast(String action, Object bean){
		KSUtil.sendBroadcast(context, action, bean);
	}

    @Override
    public void run() {
        // One try wraps the whole loop and the final save, so an exception on any message,
        // including a missing msgType when it is unboxed, drops every record gathered from this
        // batch.
        try{
        	List<ModelDialogRecord> records = new ArrayList<ModelDialogRecord>();
        	for (JSONObject jsonObject: list) {
				ModelDialogRecord record = new ModelDialogRecord();
				// The record id is read from receiverIds and the local id from languageType, for
				// every message, whether or not its type uses them.
				Long recId = StringUtil.getLong(jsonObject.getLong("receiverIds"));
				String senderName = StringUtil.getString(jsonObject.get("senderName"));
				Integer senderId = StringUtil.getInteger(jsonObject.get("senderId"));
				Integer usingCsId = ksData.getCurCsId();
				Integer msgType = StringUtil.getInteger(jsonObject.get("msgType"));
				String msgContent = StringUtil.getString(jsonObject.get("msgContent"));
				String sendTime = StringUtil.getString(jsonObject.get("sendTime"));
				String localId= StringUtil.getString(jsonObject.get("languageType"));
				// ---------------撤销消息-----------------//
				if(msgType == 803 ){
					// A recall updates the stored record that has the same local id in place and
					// broadcasts it, rather than joining the batch, so it is already stored if a
					// later message throws.
					Map map = (Map)jsonObject.get("msgContent");
					if(map == null){
						// A recall without a content map is skipped, and the rest of the batch is
						// still read and saved.
						continue;
					}
					String localIdTemp = StringUtil.getString(map.get("localId"));
					Integer customerId = StringUtil.getInteger(map.get("customerId"));
					String msgContentNew = StringUtil.getString(ksData.getCust(customerId).getNickName()) + "撤回了一条消息";

					//格式转换
					record.setRecId(recId);
					record.setSenderName(senderName);
					record.setVisitorId(ksData.getVisitorId(context));
					record.setCompId(ksData.getCompId());
					record.setCustomerId(customerId);
					record.setRecType(3);
					record.setRecContent(msgContentNew);
					record.setAddTime(sendTime);
					record.setLocalId(localIdTemp);
					record.setBelongCustomerId(usingCsId);

					KSManager.getInstance(context).upDateDialogRecord(record, localIdTemp);
					sendBroadcast("ksaction_refreshMessages",record);
				}else if(msgType == 713 || 	msgType == 716){
					record.setRecId(recId);
					record.setSenderName(senderName);
					record.setVisitorId(ksData.getVisitorId(context));
					record.setCompId(ksData.getCompId());
					record.setCustomerId(senderId);
					record.setRecType(2);
					record.setRecContent(msgContent);
					record.setAddTime(sendTime);
					record.setLocalId(localId);
					record.setBelongCustomerId(usingCsId);
					records.add(record);
					ModelAppInfo appInfo = ksData.getAppInfo();
					appInfo.setLastAddTime(StringUtil.stringToDateAndTime(sendTime));
					appInfo.setLastMessageContent(getContentDisplay(msgContent));
					KSManager.getInstance(context).saveOrUpdateAppInfo(appInfo);
					sendBroadcast("ksaction.messageBadge",appInfo);
				}else if(msgType == 701 || msgType == 703 || msgType == 715 || msgType == 705){
					//接待提示消息,关闭窗口，
					record.setRecId(recId);
					record.setVisitorId(ksData.getVisitorId(context));
					record.setCompId(ksData.getCompId());
					record.setCustomerId(senderId);
					record.setRecType(3);
					record.setRecContent(msgContent);
					record.setAddTime(sendTime);
					record.setLocalId(localId);
					record.setBelongCustomerId(usingCsId);
					records.add(record);
					// Type 705 also resets the visitor's session as a shield message does: recId
					// and curCsId cleared and curStatus 6, but with no shield flag.
					if(msgType == 705){
						ModelVisitorInfo info = ksData.getVisitorInfo();
						info.setRecId(null);
						info.setCurStatus(6);
						info.setCurCsId(null);
						ksData.setVisitorSubInfo(info);
						sendBroadcast("ksaction.visitorSubInfo",ksData.getCompId());
					}
				}else if (msgType == 711  ) {
					//接收输入开始消息服务器
					sendBroadcast("ksaction.inputStart",ksData.getCompId());
				}else if(msgType == 712){
					//接收输入结束消息服务器
					sendBroadcast("ksaction.inputStop",ksData.getCompId());
				}else if(msgType == 721){
					//接收访客信息推送
					ModelVisitorInfo info = JSON.parseObject(msgContent).toJavaObject(ModelVisitorInfo.class);
					// The pushed msgContent was parsed into a fresh object that replaces the
					// visitor info whole, so any field missing from the JSON becomes null.
					ksData.setVisitorSubInfo(info);
					sendBroadcast("ksaction.visitorSubInfo",ksData.getCompId());
				}else if(msgType == 717){
					//评价消息
					record.setRecId(recId);
					record.setVisitorId(ksData.getVisitorId(context));
					record.setCompId(ksData.getCompId());
					record.setCustomerId(senderId);
					record.setRecType(4);
					// Ratings are stored as recType 4 with a fixed marker text instead of the
					// message body, and the preview gets its own label.
					record.setRecContent("┣sdk_content_valuate┫");
					record.setAddTime(sendTime);
					record.setLocalId(localId);
					record.setBelongCustomerId(usingCsId);
					records.add(record);
					ModelAppInfo appInfo = ksData.getAppInfo();
					appInfo.setLastAddTime(StringUtil.stringToDateAndTime(sendTime));
					appInfo.setLastMessageContent("[评价]");
					KSManager.getInstance(context).saveOrUpdateAppInfo(appInfo);
					sendBroadcast("ksaction.messageBadge",appInfo);
				}else if (msgType == 706) {
					//接收屏蔽会话消息
					ksData.setShield(true);
					ModelVisitorInfo visitor = ksData.getVisitorInfo();
					visitor.setRecId(null);
					visitor.setCurStatus(6);
					visitor.setCurCsId(null);
					ksData.setVisitorSubInfo(visitor);
					//broadcast
					sendBroadcast("ksaction.visitorSubInfo",ksData.getCompId());
				}
			}
        	// Types not matched above add no record and send no broadcast; everything collected is
        	// saved in one call, after the loop.
        	receiveNewRecords(records);
        }catch (Exception e) {
			KSUtil.printError(e.getMessage());
		}
    }

}
