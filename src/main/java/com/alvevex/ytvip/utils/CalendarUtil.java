/*
 * Puts a course's live session into the device calendar, and offers two date helpers.
 * addCalendarEvent finds or creates a local calendar owned by a fixed account name and type,
 * deletes any event whose description equals the course uuid, then inserts the event and a
 * 15-minute alert reminder tied to it. The uuid in the description is the only link between a
 * course and its events, so deleteCalendarEvent and addCalendarEvent must keep using the same
 * field. addLivingToCalendar runs these writes for a whole list on the io scheduler.
 * string2Calendar and whichDay stand on their own as date helpers.
 */
package com.alvevex.ytvip.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.TimeUtils;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.bean.MyCourseLivingBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CalendarUtil {
    /**
     * Calendar provider content URIs for the calendars, events and reminders tables, used directly
     * with the ContentResolver.
     */
    private static String calendarsUri = "content://com.android.calendar/calendars";
    private static String eventsUri = "content://com.android.calendar/events";
    private static String remindersUri = "content://com.android.calendar/reminders";

    /**
     * Fixed identity of the app's own calendar; queryCalendarId matches on accountName and
     * accountType together, so changing either leaves an existing calendar unfound and a new one
     * gets created.
     */
    private static String calendarName = "huskar.name";
    private static String accountName = "huskar.account.name";

    private static String accountType = "huskar.account.type";
    private static String displayName = "huskar.display.name";

    /**
     * Create a calendar account on the phone
     */
    private static long createCalendar(Context context) {
        // get timezone defined by user
        TimeZone timeZone = TimeZone.getDefault();
        // Owner access and visibility let events be written and shown; the device's default zone
        // id is stored as the calendar's zone.
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, calendarName);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // The calendars table accepts inserts only from a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER plus the account name and type, which must match the values put
        // above.
        Uri calendarUri = Uri.parse(calendarsUri);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        // A null insert result maps to -1, the failure value getOrCreateCalendarId checks for.
        long id = result == null ? -1 : ContentUris.parseId(result);

        return id;
    }

    /**
     * Writes one calendar event with a reminder for the course; it returns without writing on a
     * null context, when no calendar can be found or created, or when the event insert yields no
     * row.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void addCalendarEvent(Context context, MyCourseLivingBean livingBean, int day) {

        if (context == null) {
            return;
        }

        int calId = getOrCreateCalendarId(context);
        if (calId < 0) {
            return; // no calendar available
        }

        //从日历中删除之前的课程，防止又上课了，时间修改了，导致重复提醒
        deleteCalendarEvent(context, livingBean.getUuid());
        Log.d("ssssssssseeeeee","delete after");
        // Start and end strings are parsed with TimeUtil's year-month-day hour-minute-second
        // format, and their epoch milliseconds become DTSTART and DTEND, so the event spans the
        // session exactly.
        Date satrtDate = TimeUtil.getDateByFormat(livingBean.getStart_time(), TimeUtil.dateFormatYMDHMS);
        Date endDate = TimeUtil.getDateByFormat(livingBean.getEnd_time(), TimeUtil.dateFormatYMDHMS);
        long start = satrtDate.getTime() - 0 * 1000 * 60;
        long end = endDate.getTime();

        ContentValues event = new ContentValues();
        // The title is the teacher name, a hyphen, then the course name: teacher A and course B
        // give "A-B", and with no teacher name it is just "B".
        String teacherName = TextUtils.isEmpty(livingBean.getTeacher_name()) ? "" : livingBean.getTeacher_name() + "-";
        event.put("title", teacherName + livingBean.getName());
        //把uuid 写到描述字段中，用于删除数据
        event.put("description", livingBean.getUuid());
        // 插入账户ID
        event.put("calendar_id", calId);
        // DTSTART and DTEND are epoch milliseconds; EVENT_TIMEZONE tells the calendar app which
        // zone to display them in.
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, end);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
        // A null Uri means the provider rejected the event, so no reminder is added.
        Uri insert = context.getContentResolver().insert(Uri.parse(eventsUri), event);
        if (insert == null) {
            return;
        }
        //为事件添加提醒
        ContentValues event2 = new ContentValues();
        // The reminder row links to the new event through the id parsed from the returned event
        // Uri; HAS_ALARM set above marks that event as having a reminder.
        event2.put("event_id", ContentUris.parseId(insert));
        //设置提前多长时间提醒
        event2.put("minutes", 15);// 提前15分钟有提醒
        event2.put("method", CalendarContract.Reminders.METHOD_ALERT);
        Uri uri2 = context.getContentResolver().insert(Uri.parse(remindersUri), event2);
        if (uri2 == null) {
            return;
        }
    }


    /**
     * Nothing is returned to the caller; the subscriber does nothing with items or completion and
     * only logs an error raised by the stream itself. The application context is used, so no
     * activity has to stay alive while the writes run.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void addLivingToCalendar(List<MyCourseLivingBean> data) {
        // Each non-null course is written from doOnEach on the io scheduler; a course that fails
        // is logged and skipped, so later courses are still written.
        Observable.from(data)
                .doOnEach(notification -> {
                    if (notification.getValue() != null) {
                        try {
                            addCalendarEvent(BaseApplication.getAppContext(), (MyCourseLivingBean) notification.getValue(), 2);
                        } catch (Exception e) {
                            LogUtils.loge(e, "CalendarUtil fun addLivingToCalendar");
                        }
                    }
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<MyCourseLivingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.loge(e, "CalendarUtil fun addLivingToCalendar");
                    }

                    @Override
                    public void onNext(MyCourseLivingBean myCourseLivingBean) {
                    }
                });
    }


    /**
     * Returns the _ID of the app's calendar, creating the calendar first when the query finds
     * none; after a successful insert the id is read again by query rather than taken from the
     * insert result, and -1 means neither step worked.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private static int getOrCreateCalendarId(Context context) {

        int calId = queryCalendarId(context);
        if (calId >= 0) {
            // exists
            return calId;
        } else {
            // created
            long id = createCalendar(context);
            if (id >= 0) {
                return queryCalendarId(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * Query the ID of current calendar on the phone
     */
    private static int queryCalendarId(Context context) {

        // Takes the _ID of the calendar row that belongs to this class's own account.
        Cursor userCursor = context.getContentResolver().query(Uri.parse(calendarsUri), null,
                Calendars.ACCOUNT_NAME + " = ? AND " + Calendars.ACCOUNT_TYPE + " = ?",
                new String[]{accountName, accountType}, null);

        // A null cursor is reported as -1, the same as having no matching row.
        if (userCursor == null) {
            if (userCursor != null) {
                userCursor.close();
            }

            return -1;
        }

        int count = userCursor.getCount();

        try {
            // If several calendars share the account, only the first row is used; the finally
            // block closes the cursor on both return paths.
            if (count > 0) {
                userCursor.moveToFirst();
                return userCursor.getInt(userCursor.getColumnIndex(Calendars._ID));
            } else {
                return -1;
            }
        } finally {
            if (userCursor != null) {
                userCursor.close();
            }
        }
    }

    //从日历中删除描述为该uuid的课程
    public static void deleteCalendarEvent(Context context, String uuid) {
        if (context == null) {
            return;
        }
        // No selection is passed, so the loop below walks every event row the provider returns and
        // filters by description itself.
        Cursor eventCursor = context.getContentResolver().query(Uri.parse(eventsUri), null, null, null, null);
        if (eventCursor == null) {
            if (eventCursor != null) {
                eventCursor.close();
            }

            return;
        }

        int count = eventCursor.getCount();
        try {
            if (count > 0) {
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    String description = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events.DESCRIPTION));
                    // An empty or null uuid matches nothing, so nothing is deleted; every matching
                    // row is deleted, not only the first, so duplicates left by earlier adds are
                    // removed too.
                    if (!TextUtils.isEmpty(uuid) && uuid.equals(description)) {
                        // The row's _ID is appended to the events URI to build the single-row URI
                        // that delete expects.
                        int id = eventCursor.getInt(eventCursor.getColumnIndex(Calendars._ID));
                        Uri calendar = Uri.parse(eventsUri);
                        Uri uri = ContentUris.withAppendedId(calendar, id);
                        // 删除上课安排  要删除的event的uri
                        int deleted = context.getContentResolver().delete(uri, null, null);
                        if (deleted == -1) {
                            return;
                        }
                    }
                    eventCursor.moveToNext();
                }
            }
        } finally {
            if (eventCursor != null) {
                eventCursor.close();
            }
        }

    }

    /**
     * 2018-02-05 ==> Calendar日历对象
     *
     * @param datetime 预定发生日期
     */
    public static Calendar string2Calendar(String datetime) {
        // Parses a year-month-day string, so the returned Calendar holds that date at 00:00 in the
        // default zone.
        java.util.Date Date = TimeUtils.string2Date(datetime, "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Date);
        return calendar;
    }

    /**
     * 判断是今天(0)、今天之前(-1)还是今天之后(1)
     *
     * @param timeStamp
     * @return
     */
    public static int whichDay(Long timeStamp) {
        // Builds today's local midnight S; the timestamp is epoch milliseconds and today is the
        // window [S, S+86400000). So S+3600000 gives 0, S-1 gives -1 and S+86400000 gives 1.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0); // anything 0 - 23
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        //今天
        if (timeStamp >= startTime && timeStamp < startTime + 86400000 * 1) {
            return 0;
        }
        if (timeStamp < startTime) {
            return -1;
        }
        return 1;
    }
}
