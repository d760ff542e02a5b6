package com.alvevex.ytvip.utils.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored progress of player-SDK video downloads, one row per video id, bitrate and file type, so
 * the download list survives restarts.
 */
public class TorlevoDownloadSQLiteHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "torlevoDownload.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "downloadList";

    private static volatile TorlevoDownloadSQLiteHelper instance;

    private TorlevoDownloadSQLiteHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static TorlevoDownloadSQLiteHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (TorlevoDownloadSQLiteHelper.class) {
                if (instance == null) {
                    instance = new TorlevoDownloadSQLiteHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (vid VARCHAR(20), duration VARCHAR(20), filesize INTEGER,"
                + " bitrate INTEGER, title VARCHAR(100), percent INTEGER DEFAULT 0, total INTEGER DEFAULT 0,"
                + " fileType INTEGER DEFAULT 0, PRIMARY KEY (vid, bitrate, fileType))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public synchronized void insert(TorlevoDownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("vid", info.getVid());
        values.put("duration", info.getDuration());
        values.put("filesize", info.getFilesize());
        values.put("bitrate", info.getBitrate());
        values.put("title", info.getTitle());
        values.put("percent", info.getPercent());
        values.put("total", info.getTotal());
        values.put("fileType", info.getFileType());
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Deletes the rows of the video at this bitrate, whatever their file type.
     */
    public synchronized void delete(TorlevoDownloadInfo info) {
        getWritableDatabase().delete(TABLE, "vid=? AND bitrate=?",
                new String[]{info.getVid(), String.valueOf(info.getBitrate())});
    }

    /**
     * Stores the progress (percent is the downloaded bytes, -1 after a failure) and the file's
     * details when they are known.
     */
    public synchronized void update(TorlevoDownloadInfo info, long percent, long total) {
        ContentValues values = new ContentValues();
        values.put("percent", percent);
        values.put("total", total);
        if (!TextUtils.isEmpty(info.getDuration())) {
            values.put("duration", info.getDuration());
        }
        if (info.getFilesize() > 0) {
            values.put("filesize", info.getFilesize());
        }
        if (!TextUtils.isEmpty(info.getTitle())) {
            values.put("title", info.getTitle());
        }
        getWritableDatabase().update(TABLE, values, "vid=? AND bitrate=? AND fileType=?",
                new String[]{info.getVid(), String.valueOf(info.getBitrate()), String.valueOf(info.getFileType())});
    }

    /**
     * Whether the video at this bitrate has a row.
     */
    public synchronized boolean isAdd(TorlevoDownloadInfo info) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"vid"}, "vid=? AND bitrate=?",
                new String[]{info.getVid(), String.valueOf(info.getBitrate())}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    /**
     * Null when there is no such row.
     */
    public synchronized TorlevoDownloadInfo query(String vid, int bitrate, int fileType) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "vid=? AND bitrate=? AND fileType=?",
                new String[]{vid, String.valueOf(bitrate), String.valueOf(fileType)}, null, null, null)) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public synchronized List<TorlevoDownloadInfo> getAll() {
        List<TorlevoDownloadInfo> infos = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                infos.add(read(cursor));
            }
        }
        return infos;
    }

    private static TorlevoDownloadInfo read(Cursor cursor) {
        TorlevoDownloadInfo info = new TorlevoDownloadInfo(
                cursor.getString(cursor.getColumnIndexOrThrow("vid")),
                cursor.getString(cursor.getColumnIndexOrThrow("duration")),
                cursor.getLong(cursor.getColumnIndexOrThrow("filesize")),
                cursor.getInt(cursor.getColumnIndexOrThrow("bitrate")),
                cursor.getString(cursor.getColumnIndexOrThrow("title")),
                cursor.getInt(cursor.getColumnIndexOrThrow("fileType")));
        info.setPercent(cursor.getLong(cursor.getColumnIndexOrThrow("percent")));
        info.setTotal(cursor.getLong(cursor.getColumnIndexOrThrow("total")));
        return info;
    }
}
