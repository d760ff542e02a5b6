/*
 * Builds the Intent that opens the conversation screen, choosing between a dialog-style activity
 * and a full-screen one. Constructors without a compId use whatever KSData the KSManager currently
 * holds. The compId constructors go through init, which checks that data exists for that id, makes
 * it current, and then picks the activity the same way. When isDialog is false, the open-mode
 * setting in the app config style decides, and only a value of 1 picks the dialog activity. build
 * hands back the prepared Intent, which is null when the compId check failed.
 */
package cn.jalsavel.kssdk.util;

import android.content.Context;
import android.content.Intent;

import cn.jalsavel.KSData;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.activity.KSConversationActivity;
import cn.jalsavel.kssdk.activity.KSConversationDialogActivity;
import cn.jalsavel.model.ModelAppConfigStyle;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.StringUtil;

/**
 * 跳转界面构建类
 * 
 */
public class KSIntentBuilder {

	/** 上下文 */
	private Context mContext;
	
	/** intent */
	private Intent mIntent;
	
	/**
	 * 构造方法
	 */
	public KSIntentBuilder(Context mContext, boolean isDialog) {
		this.mContext = mContext;
		if (isDialog) {
			//弹窗方式
			mIntent = new Intent(mContext, KSConversationDialogActivity.class);
		} else {
			//全屏方式
			KSData ksData = KSManager.getInstance(mContext).getKsData();
			// Starts at 0, so missing KSData, style or open-mode value all lead to the full-screen
			// activity.
			Integer cfg_open_mode = 0;
			if (ksData != null) {
				ModelAppConfigStyle modelStyle = ksData.getAppcfgStyle();
				if (modelStyle != null) {
					cfg_open_mode = modelStyle.getOpenModeWay() != null ? 
							StringUtil.getInteger(modelStyle.getOpenModeWay()) : 0;
				}
			}
			// An open-mode value parsed to 1 gives the dialog activity. A value of 0, or any other
			// value, gives KSConversationActivity.
			if (cfg_open_mode == 1) {
				mIntent = new Intent(mContext, KSConversationDialogActivity.class);
			} else {
				mIntent = new Intent(mContext, KSConversationActivity.class);
			}
		}
	}
	
	/**
	 * 构造方法
	 * @param mContext
	 */
	public KSIntentBuilder(Context mContext) {
		// Passes isDialog as false, so the stored open-mode setting decides the activity.
		this(mContext, false);
	}
	
	/**
	 * 检测是否存在该店铺配置文件
	 * @param compId
	 */
	private void init(Context mContext, String compId, boolean isDialog) {
		this.mContext = mContext;
		// When checkKsDataExist returns false, mIntent is set to null and the rest of init is
		// skipped.
		if (!KSManager.getInstance(mContext).checkKsDataExist(compId)) {
			KSUtil.printError("compId" + "：" + compId + " " + "未初始化");
			mIntent = null; //确保不打开聊天界面
			return;
		}
		// An empty compId skips switching, so the data that is already current drives the
		// open-mode choice.
		if (StringUtil.isNotEmpty(compId)) {
			KSManager.getInstance(mContext).setKsDataByCompId(compId);
		}
		this.mContext = mContext;
		if (isDialog) {
			//弹窗方式
			mIntent = new Intent(mContext, KSConversationDialogActivity.class);
		} else {
			//全屏方式
			KSData ksData = KSManager.getInstance(mContext).getKsData();
			// Same open-mode choice as the first constructor, but made against the data just
			// selected for compId.
			Integer cfg_open_mode = 0;
			if (ksData != null) {
				ModelAppConfigStyle modelStyle = ksData.getAppcfgStyle();
				if (modelStyle != null) {
					cfg_open_mode = modelStyle.getOpenModeWay() != null ? 
							StringUtil.getInteger(modelStyle.getOpenModeWay()) : 0;
				}
			}
			if (cfg_open_mode == 1) {
				mIntent = new Intent(mContext, KSConversationDialogActivity.class);
			} else {
				mIntent = new Intent(mContext, KSConversationActivity.class);
			}
		}
	}
	
	/**
	 * 构造方法
	 * @param mContext
	 */
	public KSIntentBuilder(Context mContext, String compId) {
		init(mContext, compId, false);
	}
	
	/**
	 * 构造方法
	 * @param mContext
	 */
	public KSIntentBuilder(Context mContext, String compId, boolean isDialog) {
		init(mContext, compId, isDialog);
	}
	
	/**
	 * 获取实例
	 * @return
	 */
	public Intent build() {
		// Callers must handle null, which is returned when init rejected compId.
		return mIntent;
	}

	
}
