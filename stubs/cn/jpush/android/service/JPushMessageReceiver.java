// Stand-in for JPush: no push service runs here, so nothing arrives by itself. onReceive turns an Intent with
// ACTION and the EXTRA_* values below (sent by a test, or by JPushInterface for alias/tag results) into a callback.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "cn.jpush.android.intent.RECEIVER_MESSAGE";

    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_OPENED = "notification_opened";
    public static final String TYPE_REGISTER = "register";
    public static final String TYPE_ALIAS_RESULT = "alias_result";
    public static final String TYPE_TAG_RESULT = "tag_result";
    public static final String TYPE_CHECK_TAG_RESULT = "check_tag_result";

    public static final String EXTRA_MSG_ID = "msg_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_CONTENT_TYPE = "content_type";
    public static final String EXTRA_EXTRA = "extra";
    public static final String EXTRA_NOTIFICATION_ID = "notification_id";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_REGISTRATION_ID = "registration_id";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_ALIAS = "alias";
    public static final String EXTRA_TAGS = "tags";
    public static final String EXTRA_CHECK_TAG = "check_tag";
    public static final String EXTRA_TAG_CHECK_STATE = "tag_check_state";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (TYPE_MESSAGE.equals(type)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra(EXTRA_MSG_ID);
            message.title = intent.getStringExtra(EXTRA_TITLE);
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            message.contentType = intent.getStringExtra(EXTRA_CONTENT_TYPE);
            message.extra = intent.getStringExtra(EXTRA_EXTRA);
            onMessage(context, message);
        } else if (TYPE_NOTIFICATION_ARRIVED.equals(type)) {
            onNotifyMessageArrived(context, toNotification(intent));
        } else if (TYPE_NOTIFICATION_OPENED.equals(type)) {
            onNotifyMessageOpened(context, toNotification(intent));
        } else if (TYPE_REGISTER.equals(type)) {
            onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
        } else if (TYPE_ALIAS_RESULT.equals(type)) {
            onAliasOperatorResult(context, toOperationResult(intent));
        } else if (TYPE_TAG_RESULT.equals(type)) {
            onTagOperatorResult(context, toOperationResult(intent));
        } else if (TYPE_CHECK_TAG_RESULT.equals(type)) {
            onCheckTagOperatorResult(context, toOperationResult(intent));
        }
    }

    private static NotificationMessage toNotification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(EXTRA_MSG_ID);
        message.notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
        message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(EXTRA_CONTENT);
        message.notificationExtras = intent.getStringExtra(EXTRA_EXTRAS);
        return message;
    }

    private static JPushMessage toOperationResult(Intent intent) {
        String[] tagArray = intent.getStringArrayExtra(EXTRA_TAGS);
        Set<String> tags = tagArray == null ? null : new LinkedHashSet<>(Arrays.asList(tagArray));
        return new JPushMessage(
                intent.getIntExtra(EXTRA_SEQUENCE, 0),
                intent.getIntExtra(EXTRA_ERROR_CODE, 0),
                intent.getStringExtra(EXTRA_ALIAS),
                tags,
                intent.getStringExtra(EXTRA_CHECK_TAG),
                intent.getBooleanExtra(EXTRA_TAG_CHECK_STATE, false));
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
