package cn.jalsavel.kssdk.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalsavel.KSData;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.KSConfig;
import cn.jalsavel.kssdk.KSUIUtil;
import cn.jalsavel.kssdk.KSViewHolder;
import cn.jalsavel.kssdk.model.BaseMessage;
import cn.jalsavel.kssdk.model.ImageMessage;
import cn.jalsavel.kssdk.task.KSDownLoadFileTask;
import cn.jalsavel.kssdk.util.KSAudioPlayer;
import cn.jalsavel.kssdk.util.KsMessageViewUtil;
import cn.jalsavel.model.ModelDialogRecord;
import cn.jalsavel.util.FileUtil;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聊天消息列表适配器：按消息的 messageType 选择行布局，行内容由 KsMessageViewUtil 渲染
 */
public class KSChatAdapter extends BaseAdapter {
	private static final String[] ITEM_LAYOUTS = {
			"ks_chat_item_visitor", "ks_chat_item_customer", "ks_chat_item_time",
			"ks_chat_item_system", "ks_chat_item_system", "ks_chat_item_goods_center"};
	private static final String[] CONTENT_IDS = {
			"textContent", "imageContent", "goodsContent", "orderContent", "fileContent",
			"robotForm", "contactCopyPanel", "imagePoint"};

	private final Activity mActivity;
	private final List<BaseMessage> mList;
	private int playingPosition = -1;
	private Date newDialogDebounce;

	public KSChatAdapter(Activity activity, List<BaseMessage> list) {
		this.mActivity = activity;
		this.mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public BaseMessage getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return ITEM_LAYOUTS.length;
	}

	@Override
	public int getItemViewType(int position) {
		int type = mList.get(position).getMessageType();
		return type >= 0 && type < ITEM_LAYOUTS.length ? type : BaseMessage.TYPE_SYSTEM;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		if (convertView == null) {
			int layoutId = id(ITEM_LAYOUTS[type], "layout");
			convertView = LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
		}
		BaseMessage message = mList.get(position);
		switch (type) {
			case BaseMessage.TYPE_TIME:
				KsMessageViewUtil.renderTimeMessage(mActivity, (TextView) KSViewHolder.get(convertView, id("timeText", "id")), message);
				break;
			case BaseMessage.TYPE_SYSTEM:
				KsMessageViewUtil.renderSystemMessage(mActivity, (TextView) KSViewHolder.get(convertView, id("systemText", "id")), message);
				break;
			case BaseMessage.TYPE_EVALUATE:
				KsMessageViewUtil.renderEvaluateMessage(mActivity, (TextView) KSViewHolder.get(convertView, id("systemText", "id")), message);
				break;
			case BaseMessage.TYPE_GOODS_CENTER:
				KsMessageViewUtil.renderGoodsMessage(mActivity, convertView, message, this);
				break;
			default:
				hideContentViews(convertView);
				if (type == BaseMessage.TYPE_CUSTOMER) {
					KsMessageViewUtil.renderCustomerMessage(mActivity, convertView, message, position, this);
				} else {
					KsMessageViewUtil.renderVisitorMessage(mActivity, convertView, message, position, this);
				}
				break;
		}
		return convertView;
	}

	/**
	 * 行被复用时先隐藏所有内容区，渲染时只显示本条消息对应的一个
	 */
	private void hideContentViews(View row) {
		for (String name : CONTENT_IDS) {
			View view = KSViewHolder.get(row, id(name, "id"));
			if (view != null) {
				view.setVisibility(View.GONE);
			}
		}
	}

	private int id(String name, String type) {
		return mActivity.getResources().getIdentifier(name, type, mActivity.getPackageName());
	}

	public int getDataSize() {
		return mList.size();
	}

	public void addKSMessage(BaseMessage message) {
		mList.add(message);
		notifyDataSetChanged();
	}

	/**
	 * 移除待发送的商品卡片
	 */
	public void removeGoodsCenterKSMessage() {
		for (int i = mList.size() - 1; i >= 0; i--) {
			if (mList.get(i).getMessageType() == BaseMessage.TYPE_GOODS_CENTER) {
				mList.remove(i);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * 所有图片消息的地址，按列表顺序，每项第一个元素为地址
	 */
	public List<String[]> getPicList() {
		List<String[]> picList = new ArrayList<>();
		for (BaseMessage message : mList) {
			if (message instanceof ImageMessage) {
				picList.add(new String[]{StringUtil.getString(((ImageMessage) message).getImageUrl())});
			}
		}
		return picList;
	}

	public void showImage(String url, ImageView imageView) {
		if (imageView == null) {
			return;
		}
		if (url != null && new File(url).exists()) {
			url = "file://" + url;
		}
		ImageLoader.getInstance().displayImage(url, imageView, KSUIUtil.getDisplayImageOptions(id("placeholder_image", "drawable")));
	}

	public void sendBroadcast(String action, String data) {
		KSUtil.sendBroadcast(mActivity, action, data);
	}

	/**
	 * 文件下载完成后在主线程刷新列表
	 */
	public void refreshDataAfterDownload(BaseMessage message) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				notifyDataSetChanged();
			}
		});
	}

	/**
	 * 应用开启了"高亮客服最后一条消息"时，最新的客服文本闪烁三次
	 */
	public void setSparkTextView(TextView textView) {
		KSData ksData = KSManager.getInstance(mActivity).getKsData();
		if (ksData == null || ksData.getAppInfo() == null
				|| !Boolean.TRUE.equals(ksData.getAppInfo().getHighlightLatestCustomerMessageEnable())) {
			return;
		}
		AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
		animation.setDuration(300);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setRepeatCount(5);
		textView.startAnimation(animation);
	}

	/**
	 * 语音图标：正在播放的一条显示播放图标，其余显示静止图标；客服语音在左，访客语音在右
	 */
	public void resetVoiceImage(ImageView imageView, int msgType, int position) {
		String side = msgType == BaseMessage.TYPE_CUSTOMER ? "left" : "right";
		String name = position == playingPosition ? "ks_voice_" + side + "_playing" : "ks_voice_" + side;
		int resId = id(name, "drawable");
		if (resId != 0) {
			imageView.setImageResource(resId);
		}
	}

	/**
	 * 点击语音：播放或停止；客服语音同时下载到本地语音目录，下载后不再显示未读红点
	 */
	public void voiceClickEvent(final int position, String voiceUrl, ImageView imageView, int msgType) {
		if (StringUtil.isEmpty(voiceUrl)) {
			return;
		}
		if (msgType == BaseMessage.TYPE_CUSTOMER) {
			new KSDownLoadFileTask(mActivity, voiceUrl, FileUtil.getVideoPath(mActivity)).execute();
		}
		playingPosition = playingPosition == position ? -1 : position;
		notifyDataSetChanged();
		KSAudioPlayer.playSound(mActivity, voiceUrl, new KSAudioPlayer.Callback() {
			@Override
			public void onError() {
				stopVoice(position);
			}

			@Override
			public void onCompletion() {
				stopVoice(position);
			}
		});
	}

	private void stopVoice(final int position) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (playingPosition == position) {
					playingPosition = -1;
					notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * 机器人表单已反馈：改写该消息和本地记录中的 isFeedBack
	 */
	public void updateRobotFormFeedBackStatus(String localId, boolean isFeedBack) {
		if (StringUtil.isEmpty(localId)) {
			return;
		}
		for (BaseMessage message : mList) {
			if (!localId.equals(message.getLocalId())) {
				continue;
			}
			try {
				JSONObject json = JSON.parseObject(message.getContent());
				json.put("isFeedBack", isFeedBack);
				message.setContent(json.toJSONString());
				ModelDialogRecord record = KSManager.getInstance(mActivity).getDialogRecordByLocalId(localId);
				if (record != null) {
					record.setRecContent(message.getContent());
					KSManager.getInstance(mActivity).upDateDialogRecord(record, localId);
				}
			} catch (Exception e) {
				KSUtil.print("更新机器人表单反馈状态失败", e);
			}
		}
		notifyDataSetChanged();
	}

	public Date getNewDialogDebounce() {
		return newDialogDebounce;
	}

	public void setNewDialogDebounce(Date newDialogDebounce) {
		this.newDialogDebounce = newDialogDebounce;
	}

	/**
	 * 评价提示中可点击的部分：选择满意度后提交服务评价
	 */
	public static class ServiceEvaluateClick extends ClickableSpan {
		private static final String[] LEVELS = {"非常满意", "满意", "一般", "不满意", "非常不满意"};
		private final Context mContext;

		public ServiceEvaluateClick(Context context) {
			this.mContext = context;
		}

		@Override
		public void onClick(View widget) {
			new AlertDialog.Builder(mContext)
					.setTitle("服务评价")
					.setItems(LEVELS, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							String score = String.valueOf(LEVELS.length - which);
							KSConfig.getController(mContext).sendServiceEvaluate(score, LEVELS[which]);
						}
					})
					.show();
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setUnderlineText(false);
		}
	}
}
