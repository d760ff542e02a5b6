// Stand-in for OkGo's download records: kept in an SQLite table (values bound as parameters, extras stored as
// serialized blobs), so downloads are known again after a restart.
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {

    private static final String DB_NAME = "okgo_download.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "download";

    private static DownloadManager instance;

    private final Helper helper;

    private DownloadManager(Context context) {
        helper = new Helper(context.getApplicationContext());
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager(OkGo.getInstance().getContext());
        }
        return instance;
    }

    public List<Progress> getAll() {
        return query(null, null);
    }

    public List<Progress> getFinished() {
        return query("status = ?", new String[]{String.valueOf(Progress.FINISH)});
    }

    public List<Progress> getDownloading() {
        return query("status != ?", new String[]{String.valueOf(Progress.FINISH)});
    }

    public synchronized boolean replace(Progress progress) {
        return helper.getWritableDatabase().replace(TABLE, null, toValues(progress)) != -1;
    }

    public synchronized boolean update(Progress progress) {
        return helper.getWritableDatabase().update(TABLE, toValues(progress), "tag = ?",
                new String[]{progress.tag}) > 0;
    }

    public synchronized void delete(String tag) {
        helper.getWritableDatabase().delete(TABLE, "tag = ?", new String[]{tag});
    }

    private synchronized List<Progress> query(String selection, String[] selectionArgs) {
        List<Progress> result = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, null, selection, selectionArgs, null, null,
                "date ASC")) {
            while (cursor.moveToNext()) {
                result.add(fromCursor(cursor));
            }
        }
        return result;
    }

    private static ContentValues toValues(Progress progress) {
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("url", progress.url);
        values.put("folder", progress.folder);
        values.put("filePath", progress.filePath);
        values.put("fileName", progress.fileName);
        values.put("fraction", progress.fraction);
        values.put("totalSize", progress.totalSize);
        values.put("currentSize", progress.currentSize);
        values.put("status", progress.status);
        values.put("date", progress.date);
        values.put("extra1", toBytes(progress.extra1));
        values.put("extra2", toBytes(progress.extra2));
        values.put("extra3", toBytes(progress.extra3));
        return values;
    }

    private static Progress fromCursor(Cursor cursor) {
        Progress progress = new Progress();
        progress.tag = cursor.getString(cursor.getColumnIndexOrThrow("tag"));
        progress.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        progress.folder = cursor.getString(cursor.getColumnIndexOrThrow("folder"));
        progress.filePath = cursor.getString(cursor.getColumnIndexOrThrow("filePath"));
        progress.fileName = cursor.getString(cursor.getColumnIndexOrThrow("fileName"));
        progress.fraction = cursor.getFloat(cursor.getColumnIndexOrThrow("fraction"));
        progress.totalSize = cursor.getLong(cursor.getColumnIndexOrThrow("totalSize"));
        progress.currentSize = cursor.getLong(cursor.getColumnIndexOrThrow("currentSize"));
        progress.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"));
        progress.date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
        progress.extra1 = fromBytes(cursor.getBlob(cursor.getColumnIndexOrThrow("extra1")));
        progress.extra2 = fromBytes(cursor.getBlob(cursor.getColumnIndexOrThrow("extra2")));
        progress.extra3 = fromBytes(cursor.getBlob(cursor.getColumnIndexOrThrow("extra3")));
        return progress;
    }

    private static byte[] toBytes(Serializable value) {
        if (value == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (Exception e) {
            return null;
        }
        return bytes.toByteArray();
    }

    private static Serializable fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (Serializable) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + "tag TEXT PRIMARY KEY, url TEXT, folder TEXT, filePath TEXT, fileName TEXT, fraction REAL, "
                    + "totalSize INTEGER, currentSize INTEGER, status INTEGER, date INTEGER, "
                    + "extra1 BLOB, extra2 BLOB, extra3 BLOB)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
