/*
 * Shows the conversation screen as a centered floating dialog instead of full screen. onCreate
 * runs the parent setup first. It then marks the keyboard layout and isSmallDialog for dialog mode
 * and sizes the window from the app style config. It also hides the back button and makes the
 * close area finish the activity. A touch-down that no view consumes hides the soft keyboard, and
 * list long clicks are reported as unhandled.
 */
package cn.jalsavel.kssdk.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cn.jalsavel.KSData;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.model.ModelAppConfigStyle;
import cn.jalsavel.util.StringUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class KSConversationDialogActivity extends KSConversationActivity implements View.OnClickListener, View.OnTouchListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (mCustomKeyboardLayout != null) {
			mCustomKeyboardLayout.setIsDialog(true);//标记键盘布局为弹窗模式
		}

        isSmallDialog = true;//弹窗模式
		Window w = getWindow();
		// Clearing the decor padding lets the content fill the window size set below.
		w.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = w.getAttributes();

		Display d = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		d.getSize(point);
		// These defaults, mode 0 and 80 percent height, apply when there is no data or no style
		// config.
		Integer openModeWay = 0, heightScale = 80;
		KSData ksData = KSManager.getInstance(getApplicationContext()).getKsData();
		if (ksData != null) {
			ModelAppConfigStyle appcfgStyle = ksData.getAppcfgStyle();
			if (appcfgStyle != null) {
				openModeWay = appcfgStyle.getOpenModeWay() == null ? 0 : StringUtil.getInteger(appcfgStyle.getOpenModeWay());
				heightScale = appcfgStyle.getHeightScale() == null ? 80 : StringUtil.getInteger(appcfgStyle.getHeightScale());
			}
		}
		// On a 1000x2000 screen, mode 1 with heightScale 70 gives height 1400 and width 900. Any
		// other mode gives height 1200 and width 800. Multiplying before dividing by 100 keeps
		// integer precision.
		if (openModeWay == 1) {
			lp.height = point.y * heightScale / 100;
			lp.width = (int) (point.x * 0.9);
		} else {
			lp.height = (int) (point.y * 0.6);
			lp.width = (int) (point.x * 0.8);
		}
		lp.gravity = Gravity.CENTER;
		w.setAttributes(lp);

		// The views are found by resource name, so the layout needs back_rl and close_rl ids, or
		// these calls hit null.
		LinearLayout back_rl = (LinearLayout) findViewById(getResources().getIdentifier("back_rl", "id", getPackageName()));
		back_rl.setVisibility(View.INVISIBLE);

		LinearLayout close_rl = (LinearLayout) findViewById(getResources().getIdentifier("close_rl", "id", getPackageName()));
		close_rl.setVisibility(View.VISIBLE);
		LinearLayout.LayoutParams close_rl_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
		close_rl.setLayoutParams(close_rl_lp);
		close_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		// Hiding the keyboard does not consume the event, so normal handling still follows.
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Returning false reports the long click as unhandled, overriding the parent's behavior in
		// dialog mode.
		return false;

	}
}
