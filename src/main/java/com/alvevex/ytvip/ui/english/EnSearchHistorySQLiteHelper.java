/*
 * Keeps a per-device history of English word searches in a local SQLite table, keyed by the device
 * id from AppCache. A single shared instance serves all callers. Writes are queued on one
 * background thread and run in call order, while isAdd and query read on the calling thread. Each
 * method does nothing, or returns false or an empty list, when the device id is empty. insert
 * removes a matching row before adding the word again, so a repeated search moves to the front of
 * query's newest-first list.
 */
package com.alvevex.ytvip.ui.english;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.exercise.words.EnWordHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * @ Description: 英语单词搜索历史SQLite操作类
 */
public class EnSearchHistorySQLiteHelper extends SQLiteOpenHelper {
    /**
     * The singleton is created lazily. release clears it, so the next getInstance builds a fresh
     * helper.
     */
    private static EnSearchHistorySQLiteHelper instance;

    private static final String dbName = "enSearchList.db";
    private static final int dbVersion = 7;
    /**
     * All writes share this executor. Because it is single-threaded, a delete queued before an
     * insert always finishes first.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    private String getDeviceUuid() {
        return AppCache.getInstance().getUniqueDeviceId();
    }

    private EnSearchHistorySQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static EnSearchHistorySQLiteHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (EnSearchHistorySQLiteHelper.class) {
                if (instance == null) {
                    // The application context is stored, so the singleton does not hold on to
                    // whatever context the caller passed.
                    instance = new EnSearchHistorySQLiteHelper(context.getApplicationContext(), dbName, null, dbVersion);
                }
            }
        }

        return instance;
    }

    /**
     * Deletes all the given entries in one transaction on the executor. A row must match uuid,
     * word, paraphrase and word id. If any statement throws, endTransaction runs without success
     * and none of the deletes are kept.
     */
    public void batchDelete(final List<EnWordHistory> histories) {
        if (TextUtils.isEmpty(getDeviceUuid())) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    for (EnWordHistory history : histories) {
                        String deleteQuery = "DELETE FROM enSearchList WHERE uuid=? AND word=? AND wordParaphrase=? AND wordId=?";
                        db.execSQL(deleteQuery, new Object[]{getDeviceUuid(), history.getWord(), history.getWordParaphrase(), history.getWordId()});
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * Unlike batchDelete, matching ignores wordParaphrase, so every row of this device with the
     * same word and word id is removed.
     */
    public void delete(final EnWordHistory history) {
        if (TextUtils.isEmpty(getDeviceUuid())) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                String sql = "delete from enSearchList where uuid=? and word=? and wordId=?";
                db.execSQL(sql, new Object[]{getDeviceUuid(), history.getWord(), history.getWordId()});
            }
        });
    }

    /**
     * Removes this device's entire history in one statement.
     */
    public void deleteAllByUuid() {
        if (TextUtils.isEmpty(getDeviceUuid())) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                String sql = "delete from enSearchList where uuid=?";
                db.execSQL(sql, new Object[]{getDeviceUuid()});
            }
        });
    }

    /**
     * isAdd runs right away on the caller's thread. When it finds the row, the delete is queued
     * ahead of the insert, so the new row gets a larger id and sorts first in query.
     */
    public void insert(final EnWordHistory history) {
        if (TextUtils.isEmpty(getDeviceUuid())) {
            return;
        }
        if (isAdd(history)) {
            delete(history);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                String sql = "insert into enSearchList(uuid,word,wordParaphrase,wordId) values(?,?,?,?)";
                db.execSQL(sql, new Object[]{getDeviceUuid(), history.getWord(), history.getWordParaphrase(), history.getWordId()});
            }
        });
    }

    /**
     * Returns true only when exactly one row matches the device id, word and word id. The
     * paraphrase is not compared.
     */
    public boolean isAdd(EnWordHistory history) {
        if (TextUtils.isEmpty(getDeviceUuid())) {
            return false;
        }
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = null;
        boolean exists = false;

        try {
            cursor = db.rawQuery("select uuid ,word,wordId from enSearchList where uuid=? and word=? and wordId=?",
                    new String[]{getDeviceUuid(), history.getWord(), history.getWordId()});

            if (cursor.getCount() == 1) {
                exists = true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return exists;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is AUTOINCREMENT, so ids only grow, and query relies on them for newest-first order.
        String sql = "create table if not exists enSearchList(uuid varchar(20),id INTEGER PRIMARY KEY AUTOINCREMENT,word varchar(100),wordParaphrase varchar(300),wordId varchar(100))";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it, so all stored history is lost.
        String sql = "drop table if exists enSearchList";
        db.execSQL(sql);
        onCreate(db);
    }

    /**
     * Returns this device's entries newest first, each as a new EnWordHistory. The list is empty
     * when nothing is stored.
     */
    public List<EnWordHistory> query() {
        List<EnWordHistory> list = new ArrayList<>();
        if (TextUtils.isEmpty(getDeviceUuid())) {
            return list;
        }
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select uuid,word,wordParaphrase,wordId from enSearchList where uuid=? order by id desc", new String[]{getDeviceUuid()});
            while (cursor.moveToNext()) {
                String uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
                String word = cursor.getString(cursor.getColumnIndexOrThrow("word"));
                String wordParaphrase = cursor.getString(cursor.getColumnIndexOrThrow("wordParaphrase"));
                String wordId = cursor.getString(cursor.getColumnIndexOrThrow("wordId"));
                EnWordHistory history = new EnWordHistory();
                history.setDeviceId(uuid);
                history.setWord(word);
                history.setWordParaphrase(wordParaphrase);
                history.setWordId(wordId);
                list.add(history);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Closes the helper and clears the singleton. Any exception from close is logged, not thrown.
     */
    public void release() {
        try {
            if (null != instance) {
                instance.close();
                instance = null;
            }
        } catch (Exception e) {
            PolyvCommonLog.exception(e);
        }
    }
}
