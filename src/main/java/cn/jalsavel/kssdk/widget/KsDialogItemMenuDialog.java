/*
 * Shows a pop-up menu for one conversation in the dialog list, with its layout, strings, colours
 * and drawable looked up by name at runtime. The constructor sets the layout, initView finds the
 * menuView container, and initData adds a remove row plus a pin or unpin row chosen from the
 * item's sticky value. Each row's click handler matches its string id against the static ids,
 * writes through KSManager, asks the host KsDialogListActivity to refresh, and dismisses the
 * dialog.
 */
package cn.jalsavel.kssdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.KSUIUtil;
import cn.jalsavel.kssdk.activity.KsDialogListActivity;
import cn.jalsavel.kssdk.model.DialogItem;
import cn.jalsavel.model.ModelAppInfo;
import cn.jalsavel.util.KSUtil;
import cn.jalsavel.util.MD5;
import cn.jalsavel.util.StringUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 对话列表菜单Dialog
 */
public class KsDialogItemMenuDialog extends Dialog {
    private Context mContext;
    private LinearLayout menuView;
    private DialogItem dialogItem;
    /**
     * Counts rows added by addToolItem: two after initData when sticky is 0 or 1, one otherwise.
     */
    private int itemNumber;//选项个数
    /**
     * Shared by every instance; initData assigns them and the click handler compares a row's strId
     * against them to pick the action.
     */
    private static int ks_dialog_item_menu_remove;
    private static int ks_dialog_item_menu_sticky;
    private static int ks_dialog_item_menu_unSticky;

    public KsDialogItemMenuDialog(@NonNull Context context, int themeResId, DialogItem dialogItem) {
        super(context, themeResId);
        mContext = context;
        // The content view must be set before initView, or findViewById there would find no
        // menuView.
        setContentView(getContext().getResources().getIdentifier("ks_dialog_item_menu", "layout", getContext().getPackageName()));
        this.dialogItem=dialogItem;
        // initView runs first because initData hands menuView to addToolItem.
        initView();
        initData();
    }

    /**
     * 添加操作项 .
     */
    private void addToolItem(LinearLayout menuView,final int strId,boolean addLine){
        // Each row is a horizontal LinearLayout holding one TextView showing string strId; the
        // same id later selects the click action.
        itemNumber++;
        LinearLayout itemLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemLayout.setGravity(Gravity.CENTER);
        itemLayout.setLayoutParams(param);
        // 20dp left and right and 10dp top and bottom, converted to pixels for the screen density.
        itemLayout.setPadding(KSUIUtil.dip2px(getContext(), 20), KSUIUtil.dip2px(getContext(), 10), KSUIUtil.dip2px(getContext(), 20), KSUIUtil.dip2px(getContext(), 10));
        itemLayout.setClickable(true);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        itemLayout.setBackgroundResource(getContext().getResources().getIdentifier("ks_dialog_item_menu_selector", "drawable", getContext().getPackageName()));
        TextView txtItem = new TextView(getContext());
        LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txtItem.setLayoutParams(txtParam);
        // attr is reused below for the divider colour when addLine is true.
        int attr=getContext().getResources().getIdentifier("ks_menu_item", "color", getContext().getPackageName());
        txtItem.setTextColor(getContext().getResources().getColor(attr));
        txtItem.setTextSize(14);
        txtItem.setText(getContext().getString(strId));
        itemLayout.addView(txtItem);
        menuView.addView(itemLayout);


        // A 1-pixel full-width divider follows the row; initData asks for it only after the remove
        // row.
        if(addLine){
            View lineView=new View(getContext());
            LinearLayout.LayoutParams lineParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lineView.setLayoutParams(lineParam);
            attr=getContext().getResources().getIdentifier("ks_menu_item_line", "color", getContext().getPackageName());
            lineView.setBackgroundResource(attr);
            menuView.addView(lineView);
        }

        //事件处理
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Any exception below, including a host context that is not a
                // KsDialogListActivity, is logged and the dialog is still closed.
                try {
                    //删除对话
                    if(strId==ks_dialog_item_menu_remove){
                        // The visitor code is the MD5 of the item's appKey joined to the device's
                        // unique id; dialog records stored under it are deleted.
                        String visitorCode = MD5.MD5Encode(dialogItem.getAppKey() + KSUtil.getUniqueId(mContext));
                        KSManager.getInstance(mContext).deleteDialogRecordByVisitor(visitorCode);
                        ((KsDialogListActivity)mContext).refreshData();
                    }//置顶
                    else if(strId==ks_dialog_item_menu_sticky){
                        // Loads the stored app info for the item's compId as a string, sets sticky
                        // to 1 and saves it, so the refreshed list shows it pinned.
                        ModelAppInfo appInfo=KSManager.getInstance(mContext).getKsDataByCompId(StringUtil.getString(dialogItem.getCompId())).getAppInfo();
                        appInfo.setSticky(1);//置顶
                        KSManager.getInstance(mContext).saveOrUpdateAppInfo(appInfo);

                        ((KsDialogListActivity)mContext).refreshData();
                    }//取消置顶
                    else if(strId==ks_dialog_item_menu_unSticky){
                        // Same lookup as pinning, but writes sticky 0 to unpin.
                        ModelAppInfo appInfo=KSManager.getInstance(mContext).getKsDataByCompId(StringUtil.getString(dialogItem.getCompId())).getAppInfo();
                        appInfo.setSticky(0);//取消置顶
                        KSManager.getInstance(mContext).saveOrUpdateAppInfo(appInfo);

                        ((KsDialogListActivity)mContext).refreshData();
                    }
                    //关闭Dialog
                    if(isShowing())
                        dismiss();
                } catch (Exception e) {
                    KSUtil.print("对话列表菜单发生异常",e);
                    if(isShowing())
                        dismiss();
                }
                // Runs after both the normal and the exception path, so every click is reported.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 初始化数据  .
     */
    private void initData() {
        // The remove row is always added first and carries the divider.
        ks_dialog_item_menu_remove = getContext().getResources().getIdentifier("ks_dialog_item_menu_remove", "string", getContext().getPackageName());
        addToolItem(menuView,ks_dialog_item_menu_remove,true);

        // Null counts as 0: null or 0 adds a pin row, 1 adds an unpin row, and any other value
        // such as 2 adds neither.
        int sticky=dialogItem.getSticky()==null?0:dialogItem.getSticky();
        //置顶
        if(sticky==0){
            ks_dialog_item_menu_sticky = getContext().getResources().getIdentifier("ks_dialog_item_menu_sticky", "string", getContext().getPackageName());
            addToolItem(menuView,ks_dialog_item_menu_sticky,false);
        }//取消置顶
        else if(sticky==1){
            ks_dialog_item_menu_unSticky = getContext().getResources().getIdentifier("ks_dialog_item_menu_unSticky", "string", getContext().getPackageName());
            addToolItem(menuView,ks_dialog_item_menu_unSticky,false);
        }
    }


    /**
     * 初始化界面 .
     */
    private void initView() {
        menuView=(LinearLayout)findViewById(getContext().getResources().getIdentifier("menuView", "id", getContext().getPackageName()));
    }


    /**
     * Left empty; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Left empty; the dialog offers no keyboard shortcuts.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }
}
