package com.alvevex.ytvip.jpush;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import java.util.Set;

/**
 * Sends alias and tag requests to JPush. Each request carries a sequence number; the request is
 * kept until JPush reports its result through MyJPushReceiver.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    /**
     * Add the tags; for an alias the same as ACTION_SET.
     */
    public static final int ACTION_ADD = 1;
    /**
     * Replace the tags or the alias.
     */
    public static final int ACTION_SET = 2;
    /**
     * Remove the given tags, or the alias.
     */
    public static final int ACTION_DELETE = 3;

    /**
     * Callers raise this before each request and may pass it as the request's sequence.
     */
    public static int sequence = 1;

    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    private final SparseArray<TagAliasBean> pending = new SparseArray<>();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    /**
     * Unknown actions and a null bean are ignored.
     */
    public synchronized void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        pending.put(sequence, bean);
        if (bean.isAliasAction) {
            switch (bean.action) {
                case ACTION_ADD:
                case ACTION_SET:
                    JPushInterface.setAlias(appContext, sequence, bean.alias);
                    return;
                case ACTION_DELETE:
                    JPushInterface.deleteAlias(appContext, sequence);
                    return;
            }
        } else {
            switch (bean.action) {
                case ACTION_ADD:
                    JPushInterface.addTags(appContext, sequence, bean.tags);
                    return;
                case ACTION_SET:
                    JPushInterface.setTags(appContext, sequence, bean.tags);
                    return;
                case ACTION_DELETE:
                    JPushInterface.deleteTags(appContext, sequence, bean.tags);
                    return;
            }
        }
        pending.remove(sequence);
        Log.w(TAG, "unknown action " + bean.action);
    }

    public synchronized void onTagOperatorResult(Context context, JPushMessage message) {
        onResult("tags", message);
    }

    public synchronized void onAliasOperatorResult(Context context, JPushMessage message) {
        onResult("alias", message);
    }

    private void onResult(String what, JPushMessage message) {
        TagAliasBean bean = pending.get(message.getSequence());
        pending.remove(message.getSequence());
        if (message.getErrorCode() == 0) {
            Log.i(TAG, what + " request " + message.getSequence() + " done");
        } else {
            Log.w(TAG, what + " request " + message.getSequence() + " failed with " + message.getErrorCode()
                    + (bean != null ? " (action " + bean.action + ")" : ""));
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
