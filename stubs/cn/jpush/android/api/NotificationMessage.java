// Stand-in for JPush: a notification as delivered to JPushMessageReceiver's notification callbacks.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
