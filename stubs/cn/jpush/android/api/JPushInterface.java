// Stand-in for JPush: no push server here. The device never registers (empty registration id); alias and tags are
// kept locally and each operation's result is sent to the app's JPushMessageReceiver (JPushMessageReceiver.ACTION).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static String alias;
    private static final Set<String> TAGS = new LinkedHashSet<>();

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        sendAliasResult(context, sequence);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        sendAliasResult(context, sequence);
    }

    public static synchronized void getAlias(Context context, int sequence) {
        sendAliasResult(context, sequence);
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        TAGS.clear();
        if (tags != null) {
            TAGS.addAll(tags);
        }
        sendTagResult(context, sequence);
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> tags) {
        if (tags != null) {
            TAGS.addAll(tags);
        }
        sendTagResult(context, sequence);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> tags) {
        if (tags != null) {
            TAGS.removeAll(tags);
        }
        sendTagResult(context, sequence);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        TAGS.clear();
        sendTagResult(context, sequence);
    }

    public static synchronized void getAllTags(Context context, int sequence) {
        sendTagResult(context, sequence);
    }

    public static synchronized void checkTagBindState(Context context, int sequence, String tag) {
        Intent intent = resultIntent(context, JPushMessageReceiver.TYPE_CHECK_TAG_RESULT, sequence);
        intent.putExtra(JPushMessageReceiver.EXTRA_CHECK_TAG, tag);
        intent.putExtra(JPushMessageReceiver.EXTRA_TAG_CHECK_STATE, TAGS.contains(tag));
        context.sendBroadcast(intent);
    }

    private static void sendAliasResult(Context context, int sequence) {
        Intent intent = resultIntent(context, JPushMessageReceiver.TYPE_ALIAS_RESULT, sequence);
        intent.putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias);
        context.sendBroadcast(intent);
    }

    private static void sendTagResult(Context context, int sequence) {
        Intent intent = resultIntent(context, JPushMessageReceiver.TYPE_TAG_RESULT, sequence);
        intent.putExtra(JPushMessageReceiver.EXTRA_TAGS, TAGS.toArray(new String[0]));
        context.sendBroadcast(intent);
    }

    private static Intent resultIntent(Context context, String type, int sequence) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_TYPE, type);
        intent.putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence);
        intent.putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, 0);
        return intent;
    }
}
