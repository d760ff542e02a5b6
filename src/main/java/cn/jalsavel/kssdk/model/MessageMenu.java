/*
 * Shows a dialog whose layout and container are looked up by resource name at runtime, then adds a
 * single text row that copies the dialog's content string to the clipboard when tapped. The
 * constructor's order matters: setContentView must inflate the layout before initView can find the
 * container, and initView must set countView before initData adds the row to it. After a tap, the
 * row shows a short toast, closes the dialog and reports the click to the analytics helper.
 */
package cn.jalsavel.kssdk.model;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.jalsavel.kssdk.KSUIUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MessageMenu extends Dialog {
    private LinearLayout countView;
    private Context mContext;
    private String content;
    public MessageMenu(@NonNull Context context, String content,int themeResId) {
        super(context, themeResId);
        // getIdentifier returns 0 when no layout has this name in the host package.
        int layoutId = context.getResources().getIdentifier("ks_message_menu", "layout", context.getPackageName());
        setContentView(layoutId);
        this.mContext = context;
        this.content = content;
        initView();
        initData();
    }

    private void addToolItem(LinearLayout linearLayout, String title){
        LinearLayout itemLayout=  new LinearLayout(getContext());
        // The row spans the menu width and wraps its text height.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        itemLayout.setLayoutParams(itemParams);
        // Padding is 20dp on the left and right and 10dp on the top and bottom, converted to
        // pixels by KSUIUtil.dip2px for the current screen density.
        itemLayout.setPadding(KSUIUtil.dip2px(getContext(), 20f), KSUIUtil.dip2px(getContext(), 10f), KSUIUtil.dip2px(getContext(), 20f), KSUIUtil.dip2px(getContext(), 10f));
        itemLayout.setClickable(true);
        itemLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView titleView = new TextView(getContext());
        titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        titleView.setTextSize(15);
        titleView.setText(title);
        itemLayout.addView(titleView);
        linearLayout.addView(itemLayout);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            @SensorsDataInstrumented
            public void onClick(View view) {
                try {
                    // CLIPBOARD_SERVICE is a static constant reached through the instance; the
                    // cast targets the android.content ClipboardManager, whose setText takes plain
                    // text.
                    ClipboardManager clipboard = (ClipboardManager)getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
                    if(clipboard != null){
                        clipboard.setText(content);
                    }
                    Toast.makeText(getContext(),"复制成功",Toast.LENGTH_SHORT).show();
                } catch (Throwable e) {

                }
                // The isShowing guard lets a tap that arrives after the dialog is already closed
                // skip dismiss.
                if (isShowing()) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
    private void initData() {
        addToolItem(countView,"复制");
    }

    private void initView() {
        // Looks up the container id by name, so the layout's container must use the id name
        // countView.
        int key = getContext().getResources().getIdentifier("countView", "id", getContext().getPackageName());
        countView = (LinearLayout) findViewById(key);
    }
}
