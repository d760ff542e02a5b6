/*
 * Wraps the platform ProgressDialog behind show, dismiss and setMessage; the dialog is built once
 * in the constructor and each method forwards to it.
 */
package cn.jalsavel.kssdk.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * (使用系统的ProgressDialog)
 */
public class KsProgressDialog {
	private ProgressDialog builder;
	
	public KsProgressDialog(Context context,CharSequence title,CharSequence message,boolean cancelAble){
		builder=new ProgressDialog(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setCanceledOnTouchOutside(false);
		builder.setCancelable(cancelAble);
		// Touching outside never cancels; only when cancelAble is true can the back key cancel it
		// and a cancel button appear that dismisses it and reports the click.
		if(cancelAble){
			builder.setButton("取消", new DialogInterface.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(DialogInterface dialog, int which) {
					dismiss();
					SensorsDataAutoTrackHelper.trackDialog(dialog, which);
				}
			});
		}
	}
	
	public void dismiss(){
		builder.dismiss();
	}
	
	public void setMessage(CharSequence message){
		builder.setMessage(message);
	}
	
	public void show(){
		builder.show();
	}

}
