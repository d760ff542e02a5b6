/*
 * Feeds a ListView of conversation rows from a list of DialogItem. The adapter holds that list by
 * reference, so the caller's list and the adapter change together. getView picks a layout by item
 * type, and renderDialogItem fills a row's avatar, name, last message, time and unread badge.
 * Layouts, view ids and drawables are all looked up by name at runtime in the activity's package,
 * so those names must exist there. The add, update, refresh and set methods change the shared list
 * and then call notifyDataSetChanged so the list view redraws.
 */
package cn.jalsavel.kssdk.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalsavel.kssdk.KSUIUtil;
import cn.jalsavel.kssdk.KSViewHolder;
import cn.jalsavel.kssdk.activity.KsDialogListActivity;
import cn.jalsavel.kssdk.model.DialogItem;
import cn.jalsavel.util.StringUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.List;

public class KSDialogAdapter extends BaseAdapter {
	
	private List<DialogItem> dialogItemList;

	private KsDialogListActivity mActivity;

	/**
	 * Keeps the given list itself, not a copy. The activity supplies both the resources and the
	 * inflater context.
	 */
	public KSDialogAdapter(List<DialogItem> dialogItemList, KsDialogListActivity mActivity) {
		this.dialogItemList = dialogItemList;
		this.mActivity = mActivity;
	}

	@Override
	public int getCount() {
		return dialogItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Every call inflates a new row and ignores convertView. Type 0 is a conversation row
		// whose background follows its sticky flag, type 1 is a separator row with no data bound,
		// and any other type is a conversation row that keeps the layout's own background.
		DialogItem dialogItem = dialogItemList.get(position);
		int itemType = dialogItem.getItemType();
		View contentView = null;
		if (itemType == 0) {

			int ks_dialog_item = mActivity.getResources().getIdentifier(
					"ks_dialog_item", "layout", mActivity.getPackageName());
			contentView = LayoutInflater.from(mActivity).inflate(
					ks_dialog_item, null);

			// A null sticky flag counts as 0 and gets the first of the two backgrounds; any
			// non-zero value gets the second.
			Integer sticky = dialogItem.getSticky() == null ? 0 : dialogItem
					.getSticky();
			if (sticky == 0) {
				contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
			} else {
				contentView.setBackgroundColor(Color.parseColor("#F9F9F9"));
			}

			renderDialogItem(dialogItem, position, contentView);
			
		} else if (itemType == 1) {
			int ks_dialog_item_separate = mActivity.getResources()
					.getIdentifier("ks_dialog_item_separate", "layout",
							mActivity.getPackageName());
			contentView = LayoutInflater.from(mActivity).inflate(
					ks_dialog_item_separate, null);
		}else {
			int ks_dialog_item = mActivity.getResources().getIdentifier(
					"ks_dialog_item", "layout", mActivity.getPackageName());
			contentView = LayoutInflater.from(mActivity).inflate(
					ks_dialog_item, null);
			renderDialogItem(dialogItem, position, contentView);
		}

		return contentView;
	}
	
	/**
	 * Binds one DialogItem into a row inflated from ks_dialog_item, which must contain views with
	 * the five ids resolved below; KSViewHolder.get fetches each view by its id.
	 */
	private void renderDialogItem(DialogItem dialogItem, int position,
			View contentView) {
		int tenantHeadPortraitId = mActivity.getResources().getIdentifier(
				"tenantHeadPortrait", "id", mActivity.getPackageName());
		int tenantNameId = mActivity.getResources().getIdentifier(
				"tenantName", "id", mActivity.getPackageName());
		int lastMessageContentId = mActivity.getResources().getIdentifier(
				"lastMessageContent", "id", mActivity.getPackageName());
		int lastAddTimeId = mActivity.getResources().getIdentifier(
				"lastAddTime", "id", mActivity.getPackageName());
		int unReadNumId = mActivity.getResources().getIdentifier(
				"unReadNum", "id", mActivity.getPackageName());
		
		ImageView tenantHeadPortraitImg = KSViewHolder.get(contentView,
				tenantHeadPortraitId);
		TextView tenantNameTxt = KSViewHolder.get(contentView,
				tenantNameId);
		TextView lastMessageContentTxt = KSViewHolder.get(contentView,
				lastMessageContentId);
		TextView lastAddTimeTxt = KSViewHolder.get(contentView,
				lastAddTimeId);
		TextView unReadNumTxf = KSViewHolder.get(contentView,
				unReadNumId);

		String tenantHeadPortrait = dialogItem.getTenantHeadPortrait();
		// With no avatar URL the image view keeps what the layout gives it. Otherwise ImageLoader
		// loads the URL with circular display options built around the default_comp_avatar
		// drawable.
		if (StringUtil.isNotEmpty(tenantHeadPortrait)) {
			ImageLoader.getInstance().displayImage(
					tenantHeadPortrait,
					tenantHeadPortraitImg,
					KSUIUtil.getDisplayImageOptionsByCircular(mActivity.getResources().getIdentifier("default_comp_avatar", "drawable", mActivity.getPackageName())));
		}

		tenantNameTxt.setText(StringUtil.getString(dialogItem
				.getTenantName()));
		// The stored message text is passed through StringUtil.Html2Text before display, so markup
		// in it is not shown as raw tags.
		lastMessageContentTxt.setText(StringUtil.Html2Text(StringUtil
				.getString(dialogItem.getLastMessageContent())));
		lastAddTimeTxt.setText(parseDateTime(StringUtil
				.getString(dialogItem.getLastAddTime())));
		
		
		// 设置未读消息数量
		Integer unReadNum = dialogItem.getUnReadNum();
		// A null or non-positive count hides the badge. Larger counts are capped for display: 5
		// shows "5", 150 shows "99+".
		if(unReadNum != null && unReadNum>0){
			unReadNumTxf.setVisibility(View.VISIBLE);
			if(unReadNum >99){
				unReadNumTxf.setText("99+");
			}else{
				unReadNumTxf.setText(StringUtil.getString(unReadNum));
			}
		}else {
			unReadNumTxf.setVisibility(View.GONE);
		}
		// 设置未读消息数量背景颜色
		if(StringUtil.isBetweenTowWeeks(StringUtil.stringToDateAndTime(dialogItem.getLastAddTime()))) {
			// Picked when StringUtil.isBetweenTowWeeks accepts the parsed last-add time; the gray
			// badge is used otherwise. The background is set even when the badge is hidden.
			int rid = mActivity.getResources().getIdentifier("ks_dialog_item_unread_badge",
					"drawable", mActivity.getPackageName());

			Drawable old = mActivity.getResources().getDrawable(rid);
			unReadNumTxf.setBackground(old);
		} else {
			int rid = mActivity.getResources().getIdentifier("ks_dialog_item_unread_gray_badge",
					"drawable", mActivity.getPackageName());
			Drawable old = mActivity.getResources().getDrawable(rid);
			unReadNumTxf.setBackground(old);
		}

	}
	
	/**
	 * Parses the stored time string to a Date, then formats it back to display text by
	 * StringUtil's rule.
	 */
	private String parseDateTime(String lastAddTime) {
		Date lastAddTimeDate = StringUtil.stringToDateAndTime(lastAddTime);
		return StringUtil.getDateStringByRule(lastAddTimeDate);
	}
	
	 public void addDialogItem(DialogItem item){  
        dialogItemList.add(item);
        notifyDataSetChanged();  
	} 
	 
	public void addDialogItems(List<DialogItem> items) {
		if (items == null || items.size() == 0)
			return;
		dialogItemList.addAll(items);
		notifyDataSetChanged();
	}    
 
	public void addDialogItem(DialogItem item, int position) {
		// position must lie between 0 and the current size, or List.add throws
		// IndexOutOfBoundsException.
		dialogItemList.add(position, item);
		notifyDataSetChanged();
	}
	
	/**
	 * Replaces every entry whose compId equals the given item's, so all duplicates are replaced.
	 * The item's compId must be non-null because equals is called on it. With no match the list is
	 * unchanged, but the view is still notified.
	 */
	public void updateDialogItem(DialogItem item){
		if(item == null)return;
		for (int i = 0; i < dialogItemList.size(); i++) {
			DialogItem dialogItem = dialogItemList.get(i);
			if(item.getCompId().equals(dialogItem.getCompId())){
				dialogItemList.set(i, item);
			}
		}
		notifyDataSetChanged();
	}

	public void refreshDialogItems(List<DialogItem> items) {
		// A null or empty list is ignored, so this cannot clear the rows; a non-empty list
		// replaces them all.
		if (items == null || items.size() == 0)
			return;
		dialogItemList.clear();
		dialogItemList.addAll(items);
		notifyDataSetChanged();
	}

	public void setDialogItems(List<DialogItem> items) {
		// Appends like addDialogItems and keeps the existing rows.
		if (items == null || items.size() == 0)
			return;
		dialogItemList.addAll(items);
		notifyDataSetChanged();
	}

}
