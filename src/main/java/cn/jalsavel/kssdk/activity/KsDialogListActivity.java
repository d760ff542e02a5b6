package cn.jalsavel.kssdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.jalsavel.kssdk.KSConfig;
import cn.jalsavel.kssdk.adapter.KSDialogAdapter;
import cn.jalsavel.kssdk.controller.KsDialogListController;
import cn.jalsavel.kssdk.model.DialogItem;
import cn.jalsavel.kssdk.util.KSIntentBuilder;
import cn.jalsavel.kssdk.widget.KsDialogItemMenuDialog;
import cn.jalsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表页面：集团下各公司的最近对话，点击进入对话，长按置顶或删除
 */
public class KsDialogListActivity extends Activity {
	private KsDialogListController controller;
	private KSDialogAdapter adapter;
	private final List<DialogItem> dialogItems = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		controller = KSConfig.getKsDialogListController(this);
		ListView listView = new ListView(this);
		listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(listView);
		adapter = new KSDialogAdapter(dialogItems, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				DialogItem item = dialogItems.get(position);
				if (item.getItemType() != DialogItem.TYPE_DIALOG_ITEM) {
					return;
				}
				Intent intent = new KSIntentBuilder(KsDialogListActivity.this, StringUtil.getString(item.getCompId())).build();
				if (intent != null) {
					startActivity(intent);
				}
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				DialogItem item = dialogItems.get(position);
				if (item.getItemType() != DialogItem.TYPE_DIALOG_ITEM) {
					return false;
				}
				int theme = getResources().getIdentifier("KsDialogItemMenuDialog", "style", getPackageName());
				new KsDialogItemMenuDialog(KsDialogListActivity.this, theme, item).show();
				return true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshData();
	}

	/**
	 * 重新读取会话列表
	 */
	public void refreshData() {
		dialogItems.clear();
		dialogItems.addAll(controller.getDialogList(controller.getBlocAppKey()));
		adapter.notifyDataSetChanged();
	}
}
