package cn.jalsavel.kssdk.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jalsavel.KSData;
import cn.jalsavel.callback.SdkOpenCallback;
import cn.jalsavel.callback.SdkSendMessageCallback;
import cn.jalsavel.callback.SdkVipCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.KSConfig;
import cn.jalsavel.kssdk.adapter.KSChatAdapter;
import cn.jalsavel.kssdk.callback.OnSendMessageCallback;
import cn.jalsavel.kssdk.controller.KSController;
import cn.jalsavel.kssdk.model.BaseMessage;
import cn.jalsavel.kssdk.model.ImageMessage;
import cn.jalsavel.kssdk.model.MessageMenu;
import cn.jalsavel.kssdk.model.TextMessage;
import cn.jalsavel.kssdk.util.KSAudioPlayer;
import cn.jalsavel.kssdk.widget.KSCustomKeyboardLayout;
import cn.jalsavel.model.ModelDialogRecord;
import cn.jalsavel.util.FileUtil;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全屏聊天页面：打开对话、显示本地记录和新消息、发送文字、图片和商品
 */
public class KSConversationActivity extends Activity implements AdapterView.OnItemLongClickListener, View.OnClickListener, View.OnTouchListener {
	private static final int REQUEST_PICK_IMAGE = 1001;
	private static final long TIME_GAP = 5 * 60 * 1000;

	protected KSCustomKeyboardLayout mCustomKeyboardLayout;
	protected boolean isSmallDialog = false;

	private KSController controller;
	private ListView listView;
	private TextView titleText;
	private KSChatAdapter adapter;
	private final List<BaseMessage> messages = new ArrayList<>();
	private boolean loadingEarlier = false;
	private boolean hasEarlier = true;
	private boolean leaveWord = false;

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("ksaction.receiveMessages".equals(action)) {
				onReceiveRecords(intent.getSerializableExtra("data"));
			} else if ("ksaction_refreshMessages".equals(action)) {
				onRecallRecord(intent.getSerializableExtra("data"));
			} else if ("ksaction.inputStart".equals(action)) {
				titleText.setText("对方正在输入...");
			} else {
				updateTitle();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(id("ks_activity_conversation", "layout"));
		KSManager.getInstance(this).setCurrentActivity(this);
		controller = KSConfig.getController(this);

		LinearLayout back_rl = (LinearLayout) findViewById(id("back_rl", "id"));
		back_rl.setOnClickListener(this);
		titleText = (TextView) findViewById(id("titleText", "id"));
		mCustomKeyboardLayout = (KSCustomKeyboardLayout) findViewById(id("keyboardLayout", "id"));
		mCustomKeyboardLayout.setOnKeyboardActionListener(new KSCustomKeyboardLayout.OnKeyboardActionListener() {
			@Override
			public void onSendText(String text) {
				sendText(text);
			}

			@Override
			public void onPickImage() {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(intent, REQUEST_PICK_IMAGE);
			}
		});

		listView = (ListView) findViewById(id("listView", "id"));
		adapter = new KSChatAdapter(this, messages);
		listView.setAdapter(adapter);
		listView.setOnItemLongClickListener(this);
		listView.setOnTouchListener(this);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0) {
					loadEarlier();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});

		IntentFilter filter = new IntentFilter();
		filter.addAction("ksaction.receiveMessages");
		filter.addAction("ksaction_refreshMessages");
		filter.addAction("ksaction.visitorSubInfo");
		filter.addAction("ksaction.inputStart");
		filter.addAction("ksaction.inputStop");
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

		messages.addAll(withTimes(controller.getDialogRecords("")));
		adapter.notifyDataSetChanged();
		scrollToBottom();
		openDialog();
		if (getIntent().getBooleanExtra("isGoodsConsult", false)) {
			showGoodsCard();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		KSManager.getInstance(this).setCurrentActivity(this);
	}

	@Override
	protected void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		KSAudioPlayer.release();
		if (KSManager.getInstance(this).getCurrentActivity() == this) {
			KSManager.getInstance(this).setCurrentActivity(null);
		}
		super.onDestroy();
	}

	private int id(String name, String type) {
		return getResources().getIdentifier(name, type, getPackageName());
	}

	/**
	 * 向服务端打开对话，成功后开启消息轮询服务
	 */
	private void openDialog() {
		controller.gotoDialog(new SdkOpenCallback() {
			@Override
			public void onResult() {
				updateTitle();
				// 没有客服在线时，服务端不开对话，访客发送的文字作为留言提交
				leaveWord = "leaveWord".equals(KSManager.getInstance(KSConversationActivity.this).getConversationResult());
				if (leaveWord) {
					TextMessage tip = new TextMessage("客服暂时不在线，请留言，我们会尽快回复您");
					tip.setMessageType(BaseMessage.TYPE_SYSTEM);
					adapter.addKSMessage(tip);
					scrollToBottom();
					return;
				}
				KSManager.getInstance(KSConversationActivity.this).openKsService();
			}

			@Override
			public void onFail() {
				Toast.makeText(KSConversationActivity.this, "打开对话失败", Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * 标题为当前接待的客服名称，没有时为公司名称
	 */
	private void updateTitle() {
		String title = controller.getCurCsName();
		KSData ksData = KSManager.getInstance(this).getKsData();
		if (StringUtil.isEmpty(title) && ksData != null && ksData.getConfig() != null) {
			title = StringUtil.getString(ksData.getConfig().getCompName());
		}
		titleText.setText(title);
	}

	/**
	 * 商品咨询进入时，在列表底部显示当前浏览商品的卡片，点击卡片上的按钮发送给客服
	 */
	private void showGoodsCard() {
		KSManager.getInstance(this).getCurrentViewGoodsInfo(new SdkVipCallback() {
			@Override
			public void onResult(String result) {
				JSONObject json;
				try {
					json = JSON.parseObject(result);
				} catch (Exception e) {
					KSUtil.print("商品信息解析失败", e);
					return;
				}
				if (json == null) {
					return;
				}
				if (!json.containsKey("content")) {
					JSONObject wrapper = new JSONObject();
					wrapper.put("type", "goods");
					wrapper.put("content", json.toJSONString());
					json = wrapper;
				}
				TextMessage goodsMessage = new TextMessage(json.toJSONString());
				goodsMessage.setContentType("goods");
				goodsMessage.setMessageType(BaseMessage.TYPE_GOODS_CENTER);
				adapter.removeGoodsCenterKSMessage();
				adapter.addKSMessage(goodsMessage);
				scrollToBottom();
			}

			@Override
			public void onFail(String msg) {
				KSUtil.print("获取当前浏览商品失败: " + msg);
			}
		});
	}

	private void loadEarlier() {
		if (loadingEarlier || !hasEarlier) {
			return;
		}
		String firstTime = null;
		for (BaseMessage message : messages) {
			if (message.getMessageType() != BaseMessage.TYPE_TIME && StringUtil.isNotEmpty(message.getAddTime())) {
				firstTime = message.getAddTime();
				break;
			}
		}
		if (firstTime == null) {
			return;
		}
		loadingEarlier = true;
		List<BaseMessage> earlier = controller.getDialogRecords(firstTime);
		hasEarlier = !earlier.isEmpty();
		List<BaseMessage> withTimes = withTimes(earlier);
		messages.addAll(0, withTimes);
		adapter.notifyDataSetChanged();
		listView.setSelection(withTimes.size());
		loadingEarlier = false;
	}

	/**
	 * 在相隔超过5分钟的两条消息之间插入时间
	 */
	private List<BaseMessage> withTimes(List<BaseMessage> records) {
		List<BaseMessage> result = new ArrayList<>();
		Date last = null;
		for (BaseMessage message : records) {
			Date date = StringUtil.stringToDateAndTime(message.getAddTime());
			if (date != null && (last == null || date.getTime() - last.getTime() > TIME_GAP)) {
				TextMessage time = new TextMessage(StringUtil.getDialogTimeStr(date));
				time.setMessageType(BaseMessage.TYPE_TIME);
				result.add(time);
			}
			if (date != null) {
				last = date;
			}
			result.add(message);
		}
		return result;
	}

	private void onReceiveRecords(Object data) {
		if (!(data instanceof List)) {
			return;
		}
		KSData ksData = KSManager.getInstance(this).getKsData();
		Integer compId = ksData == null ? null : ksData.getCompId();
		for (Object item : (List<?>) data) {
			if (!(item instanceof ModelDialogRecord)) {
				continue;
			}
			ModelDialogRecord record = (ModelDialogRecord) item;
			if (compId != null && record.getCompId() != null && !compId.equals(record.getCompId())) {
				continue;
			}
			BaseMessage message = controller.toMessage(record);
			if (message != null) {
				messages.add(message);
			}
		}
		adapter.notifyDataSetChanged();
		scrollToBottom();
		updateTitle();
	}

	/**
	 * 撤回消息：把同一 localId 的消息换成撤回提示
	 */
	private void onRecallRecord(Object data) {
		if (!(data instanceof ModelDialogRecord)) {
			return;
		}
		ModelDialogRecord record = (ModelDialogRecord) data;
		for (int i = 0; i < messages.size(); i++) {
			if (StringUtil.isNotEmpty(record.getLocalId()) && record.getLocalId().equals(messages.get(i).getLocalId())) {
				BaseMessage message = controller.toMessage(record);
				if (message != null) {
					messages.set(i, message);
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	private void sendText(final String text) {
		if (leaveWord) {
			Map<String, Object> leaveMessage = new HashMap<>();
			KSData ksData = KSManager.getInstance(this).getKsData();
			leaveMessage.put("linkman", ksData == null || ksData.getVisitorInfo() == null ? "" : ksData.getVisitorInfo().getVisitorName());
			leaveMessage.put("content", text);
			KSManager.getInstance(this).sendFeedback(leaveMessage);
			adapter.addKSMessage(new TextMessage(text));
			mCustomKeyboardLayout.clearInput();
			scrollToBottom();
			return;
		}
		if (controller.isShield()) {
			Toast.makeText(this, "当前对话已结束", Toast.LENGTH_LONG).show();
			return;
		}
		controller.sendMessage(text, new SdkSendMessageCallback() {
			@Override
			public void onSuccess(Map<String, Object> json) {
				if (json != null) {
					controller.saveDialogRecord(json);
				}
				adapter.addKSMessage(new TextMessage(text));
				mCustomKeyboardLayout.clearInput();
				scrollToBottom();
			}

			@Override
			public void onFail(String msg) {
				Toast.makeText(KSConversationActivity.this, msg, Toast.LENGTH_LONG).show();
				checkStatusAndInfo();
			}
		});
	}

	/**
	 * 发送商品给客服，结果交给 callback
	 */
	public void sendGoods(String goodsId, final OnSendMessageCallback callback) {
		controller.sendGoodsInfo(goodsId, new SdkSendMessageCallback() {
			@Override
			public void onSuccess(Map<String, Object> json) {
				callback.onSuccess(json);
			}

			@Override
			public void onFail(String msg) {
				callback.onFail(msg);
			}
		});
	}

	/**
	 * 商品发送成功后：保存记录并把商品作为访客消息显示
	 */
	public void sendGoodsMessage(Map<String, Object> params) {
		if (params == null) {
			return;
		}
		controller.saveDialogRecord(params);
		ModelDialogRecord record = new ModelDialogRecord();
		record.setRecType(1);
		record.setRecContent(StringUtil.getString(params.get("recContent")));
		record.setAddTime(StringUtil.getString(params.get("addTime")));
		record.setLocalId(StringUtil.getString(params.get("localId")));
		BaseMessage message = controller.toMessage(record);
		if (message != null) {
			adapter.addKSMessage(message);
		}
		scrollToBottom();
	}

	public void scrollToBottom() {
		if (adapter.getCount() > 0) {
			listView.setSelection(adapter.getCount() - 1);
		}
	}

	/**
	 * 发送失败后检查对话状态：对话已结束（无对话ID或状态为6）时重新打开对话
	 */
	public void checkStatusAndInfo() {
		KSData ksData = KSManager.getInstance(this).getKsData();
		Integer curStatus = ksData == null ? null : ksData.getCurStatus();
		if (ksData == null || ksData.getRecId() == null || (curStatus != null && curStatus == 6)) {
			openDialog();
		} else {
			updateTitle();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		final String path = copyToUpload(data.getData());
		if (path == null) {
			Toast.makeText(this, "读取图片失败", Toast.LENGTH_LONG).show();
			return;
		}
		controller.uploadImage(path, new SdkSendMessageCallback() {
			@Override
			public void onSuccess(Map<String, Object> json) {
				if (json != null) {
					controller.saveDialogRecord(json);
				}
				adapter.addKSMessage(new ImageMessage(path));
				scrollToBottom();
			}

			@Override
			public void onFail(String msg) {
				Toast.makeText(KSConversationActivity.this, msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	private String copyToUpload(Uri uri) {
		File file = new File(FileUtil.getUploadPath(this), "ks_" + System.currentTimeMillis() + ".jpg");
		try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
			if (in == null) {
				return null;
			}
			byte[] buf = new byte[8192];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			return file.getPath();
		} catch (Exception e) {
			KSUtil.print("复制图片失败", e);
			return null;
		}
	}

	/**
	 * 长按文本消息弹出复制菜单
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		BaseMessage message = adapter.getItem(position);
		if (!"text".equals(message.getContentType()) || message.getMessageType() > BaseMessage.TYPE_CUSTOMER) {
			return false;
		}
		new MessageMenu(this, StringUtil.Html2Text(message.getContent()), id("KsMessageMenuDialog", "style")).show();
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == id("back_rl", "id")) {
			finish();
		}
	}

	/**
	 * 按下消息列表时收起软键盘
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mCustomKeyboardLayout.hideSoftInput();
		}
		return false;
	}
}
