package cn.jalsavel.kssdk.controller;

import android.content.Context;

import cn.jalsavel.callback.SdkOpenCallback;
import cn.jalsavel.callback.SdkSendMessageCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.model.BaseMessage;
import cn.jalsavel.kssdk.model.FileMessage;
import cn.jalsavel.kssdk.model.ImageMessage;
import cn.jalsavel.kssdk.model.TextMessage;
import cn.jalsavel.kssdk.model.VideoMessage;
import cn.jalsavel.kssdk.model.VoiceMessage;
import cn.jalsavel.model.ModelDialogRecord;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聊天页面控制器：请求交给KSManager，本地记录转换成界面消息
 */
public class ControllerImpl implements KSController {
	private static final String HIDDEN_DIV = "<div style=\"display:none\">";

	public Context mContext;

	public ControllerImpl(Context mContext) {
		this.mContext = mContext;
	}

	@Override
	public void gotoDialog(SdkOpenCallback callback) {
		KSManager.getInstance(mContext).gotoDialog(callback);
	}

	/**
	 * 本地聊天记录，每页20条；lastTime 为空时取最新一页，否则取早于该时间的一页
	 */
	@Override
	public List<BaseMessage> getDialogRecords(String lastTime) {
		List<BaseMessage> messages = new ArrayList<>();
		for (Map<String, Object> map : KSManager.getInstance(mContext).getDialogRecords(lastTime)) {
			ModelDialogRecord record = new ModelDialogRecord();
			record.setCustomerId(StringUtil.getInteger(map.get("customerId")));
			record.setSenderName(StringUtil.getString(map.get("senderName")));
			record.setRecType(StringUtil.getInteger(map.get("recType")));
			record.setRecContent(StringUtil.getString(map.get("recContent")));
			record.setAddTime(StringUtil.getString(map.get("addTime")));
			record.setLocalId(StringUtil.getString(map.get("localId")));
			record.setBelongCustomerId(StringUtil.getInteger(map.get("belongCustomerId")));
			BaseMessage message = toMessage(record);
			if (message != null) {
				messages.add(message);
			}
		}
		return messages;
	}

	/**
	 * 记录转消息：recType 1访客、2客服、3系统提示、4评价提示；消息内容为带 type 的JSON时按类型解析，否则为文本
	 */
	@Override
	public BaseMessage toMessage(ModelDialogRecord record) {
		if (record == null || record.getRecType() == null) {
			return null;
		}
		String content = filter(StringUtil.getString(record.getRecContent()));
		BaseMessage message;
		int recType = record.getRecType();
		if (recType == 3 || recType == 4) {
			message = new TextMessage(content);
			message.setMessageType(recType == 3 ? BaseMessage.TYPE_SYSTEM : BaseMessage.TYPE_EVALUATE);
		} else {
			message = parseContent(content);
			message.setMessageType(recType == 1 ? BaseMessage.TYPE_VISITOR : BaseMessage.TYPE_CUSTOMER);
		}
		message.setAddTime(record.getAddTime());
		message.setLocalId(record.getLocalId());
		message.setCustomerId(record.getCustomerId());
		message.setBelongCustomerId(record.getBelongCustomerId());
		return message;
	}

	private BaseMessage parseContent(String content) {
		JSONObject json = null;
		if (content.startsWith("{") && content.endsWith("}")) {
			try {
				json = JSON.parseObject(content);
			} catch (Exception e) {
				KSUtil.printError(e.getMessage());
			}
		}
		String type = json == null ? null : json.getString("type");
		if ("image".equals(type)) {
			return new ImageMessage(StringUtil.getString(json.get("content")));
		} else if ("voice".equals(type)) {
			VoiceMessage voiceMessage = new VoiceMessage(content);
			voiceMessage.setVoiceUrl(StringUtil.getString(json.get("content")));
			return voiceMessage;
		} else if ("file".equals(type) || "video".equals(type)) {
			JSONObject file = json.get("content") instanceof JSONObject ? json.getJSONObject("content") : parse(json.getString("content"));
			if ("file".equals(type)) {
				FileMessage fileMessage = new FileMessage();
				fileMessage.setFileName(file.getString("fileName"));
				fileMessage.setOriginalFilename(file.getString("originalFilename"));
				fileMessage.setFileSize(file.getString("fileSize"));
				fileMessage.setFileUrl(file.getString("fileUrl"));
				fileMessage.setContent(content);
				return fileMessage;
			}
			VideoMessage videoMessage = new VideoMessage();
			videoMessage.setFileName(file.getString("fileName"));
			videoMessage.setOriginalFilename(file.getString("originalFilename"));
			videoMessage.setFileSize(file.getString("fileSize"));
			videoMessage.setFileUrl(file.getString("fileUrl"));
			videoMessage.setContent(content);
			return videoMessage;
		} else if ("goods".equals(type) || "order".equals(type) || "robotForm".equals(type)) {
			TextMessage message = new TextMessage(content);
			message.setContentType(type);
			return message;
		}
		return new TextMessage(content);
	}

	private JSONObject parse(String content) {
		try {
			JSONObject json = JSON.parseObject(content);
			return json == null ? new JSONObject() : json;
		} catch (Exception e) {
			return new JSONObject();
		}
	}

	/**
	 * 取出隐藏div中的真实内容，没有隐藏div时原样返回
	 */
	private String filter(String content) {
		int index = content.indexOf(HIDDEN_DIV);
		if (index < 0 || content.lastIndexOf("</div>") < index) {
			return content;
		}
		return content.substring(index + HIDDEN_DIV.length(), content.lastIndexOf("</div>"));
	}

	@Override
	public void sendMessage(String content, SdkSendMessageCallback callback) {
		KSManager.getInstance(mContext).sendMessage(content, callback);
	}

	@Override
	public void sendGoodsInfo(String goodsId, SdkSendMessageCallback callback) {
		KSManager.getInstance(mContext).sendGoodsInfo(goodsId, callback);
	}

	@Override
	public void uploadImage(String localPath, SdkSendMessageCallback callback) {
		KSManager.getInstance(mContext).uploadImage(localPath, callback);
	}

	@Override
	public boolean saveDialogRecord(Map<String, Object> record) {
		return KSManager.getInstance(mContext).saveDialogRecord(record);
	}

	@Override
	public void sendServiceEvaluate(String serviceEvaluate, String serviceEvaluateDesc) {
		KSManager.getInstance(mContext).sendServiceEvaluate(serviceEvaluate, serviceEvaluateDesc);
	}

	@Override
	public void closeDialog() {
		KSManager.getInstance(mContext).closeDialog();
	}

	@Override
	public String getCurCsName() {
		return StringUtil.getString(KSManager.getInstance(mContext).getCurCsName());
	}

	@Override
	public boolean isShield() {
		return KSManager.getInstance(mContext).isShield();
	}
}
