/*
 * Stores each user's word study records in a local SQLite table, keyed by user uuid, book id,
 * group id and word id, and reads them back newest first. One shared instance serves all callers.
 * Deletes, inserts and updates run in call order on a single background thread, while isAdd and
 * the query methods run on the caller's thread. insert checks for an existing row on that
 * background thread and turns into an update when one exists; both report success through
 * InsertCallback. The query methods take the uuid from AppCache, while writes take it from the
 * record itself.
 */
package com.alvevex.ytvip.ui.english;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.exercise.words.EnWordStudyRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * @ Description: 学习记录数据SQLite操作类
 */
public class EnWordStudyRecordSQLiteHelper extends SQLiteOpenHelper {
    /**
     * The singleton is created lazily. release clears it, so the next getInstance builds a fresh
     * helper.
     */
    private static EnWordStudyRecordSQLiteHelper instance;

    private static final String dbName = "enWordStudyRecord.db";
    private static final int dbVersion = 7;
    /**
     * This executor is single-threaded, so queued writes run one at a time in call order. A task
     * queued from inside another task runs only after that task returns.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Writes require a non-empty uuid, group id and word id. Book id and word are not checked
     * here.
     */
    private boolean isRecordValid(EnWordStudyRecord record) {
        return !TextUtils.isEmpty(record.getUuid()) &&
                !TextUtils.isEmpty(record.getGroupId()) &&
                !TextUtils.isEmpty(record.getWordId());
    }

    private EnWordStudyRecordSQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static EnWordStudyRecordSQLiteHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (EnWordStudyRecordSQLiteHelper.class) {
                if (instance == null) {
                    // The application context is stored, so the singleton does not hold on to
                    // whatever context the caller passed.
                    instance = new EnWordStudyRecordSQLiteHelper(context.getApplicationContext(), dbName, null, dbVersion);
                }
            }
        }

        return instance;
    }

    public void delete(final EnWordStudyRecord record) {
        if (!isRecordValid(record)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = getWritableDatabase();
                String sql = "delete from enWordStudyRecordList where uuid=? and word=? and wordId=? and bookId=? and groupId=? ";
                // Removes rows that match all five fields: uuid, word, word id, book id and group
                // id. Nothing is reported back to the caller.
                db.execSQL(sql, new Object[]{record.getUuid(), record.getWord(), record.getWordId(), record.getBookId(), record.getGroupId()});
            }
        });
    }

    /**
     * 根据bookId 和GroupId删除记录
     */
    public void deleteByBookIdAndGroupId(final String bookId, final String groupId) {
        // Uses the uuid from AppCache, not one from a record. Nothing is queued unless the uuid,
        // book id and group id are all non-empty.
        if (!TextUtils.isEmpty(AppCache.getInstance().getUuid()) &&
                !TextUtils.isEmpty(bookId) &&
                !TextUtils.isEmpty(groupId)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    SQLiteDatabase db = getWritableDatabase();
                    String deleteQuery = "DELETE FROM enWordStudyRecordList WHERE uuid=? AND bookId=? AND groupId=?";
                    db.execSQL(deleteQuery, new Object[]{AppCache.getInstance().getUuid(), bookId, groupId});
                }
            });
        }
    }

    /**
     * Only valid records are written. The callback may be null; when given, it is called on the
     * executor thread after the write.
     */
    public void insert(final EnWordStudyRecord record, final InsertCallback insertCallback) {
        if (!isRecordValid(record)) {
            return;
        }
        // Runs the existence query on the executor, after earlier queued writes. An existing row is
        // updated in place, so it keeps its id and its position in the id ordering.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Any exception in this block is caught and dropped, so a failed insert or
                // existence check calls no callback.
                try {
                    if (isAdd(record)) {
                        // update queues a second task that runs after this one returns, so in this
                        // case the callback comes from that task.
                        update(record, insertCallback);
                        return;
                    }
                    SQLiteDatabase db = getWritableDatabase();
                    String sql = "insert into enWordStudyRecordList(uuid,word,bookId,wordId,groupId,wordSectionId,studyStatus,easyStatus,studyTime,taskType,bookType,wordJsonStr) values(?,?,?,?,?,?,?,?,?,?,?,?)";
                    db.execSQL(sql, new Object[]{record.getUuid(), record.getWord(), record.getBookId(), record.getWordId(), record.getGroupId(),
                            record.getWordSectionId(), record.getStudyStatus(), record.getEasyStatus(),
                            record.getStudyTime(), record.getTaskType(), record.getBookType(), record.getWordJsonStr()});
                    if (insertCallback != null) {
                        insertCallback.onSuccess();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    //是否存在 根据用户id, 书籍id, 单词, 单词id, groupId
    public boolean isAdd(EnWordStudyRecord record) {
        // A null column never matches "=?" in SQL, so no row can exist for it.
        if (record.getBookId() == null || record.getWord() == null) {
            return false;
        }
        // This runs on whatever thread calls it; insert calls it from the executor.
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = null;
        boolean exists = false;

        try {
            cursor = db.rawQuery("select uuid,bookId,word,wordId,groupId from enWordStudyRecordList where uuid=? and bookId=? and word=? and wordId=? and groupId = ?",
                    new String[]{record.getUuid(), record.getBookId(), record.getWord(), record.getWordId(), record.getGroupId()});
            // Any match counts as existing; duplicates are then updated together.
            if (cursor.getCount() >= 1) {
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
        // AUTOINCREMENT ids give the newest-first order the queries use. Every other column,
        // statuses and time included, is stored as text.
        String sql = "create table if not exists enWordStudyRecordList(uuid varchar(20),id INTEGER PRIMARY KEY AUTOINCREMENT,bookId varchar(300),groupId varchar(300),wordSectionId varchar(300),studyStatus varchar(300),easyStatus varchar(300),studyTime varchar(300),word varchar(300),wordId varchar(300),taskType varchar(300),bookType varchar(300),wordJsonStr varchar(30000))";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops every stored record and then recreates the table.
        String sql = "drop table if exists enWordStudyRecordList";
        db.execSQL(sql);
        onCreate(db);
    }

    /**
     * 根据bookId 和GroupId查询记录
     */
    public List<EnWordStudyRecord> query(String bookId, String groupId) {
        // Returns the current user's rows for one book and group, newest first. The list is empty
        // when the uuid is empty or no row matches.
        List<EnWordStudyRecord> list = new ArrayList<>();
        if (TextUtils.isEmpty(AppCache.getInstance().getUuid())) {
            return list;
        }
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select uuid,bookId,groupId,word,wordId,studyStatus,easyStatus,studyTime,wordSectionId,taskType,bookType,wordJsonStr from enWordStudyRecordList where uuid=? and bookId=? and groupId=?  order by id desc", new String[]{AppCache.getInstance().getUuid(), bookId, groupId});
            while (cursor.moveToNext()) {
                String uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
                String word = cursor.getString(cursor.getColumnIndexOrThrow("word"));
                String bookIdTemp = cursor.getString(cursor.getColumnIndexOrThrow("bookId"));
                String wordId = cursor.getString(cursor.getColumnIndexOrThrow("wordId"));
                String mode = cursor.getString(cursor.getColumnIndexOrThrow("studyStatus"));
                String learnStatus = cursor.getString(cursor.getColumnIndexOrThrow("easyStatus"));
                String learnTime = cursor.getString(cursor.getColumnIndexOrThrow("studyTime"));
                String groupIdTemp = cursor.getString(cursor.getColumnIndexOrThrow("groupId"));
                String wordSectionId = cursor.getString(cursor.getColumnIndexOrThrow("wordSectionId"));
                String taskType = cursor.getString(cursor.getColumnIndexOrThrow("taskType"));
                String bookType = cursor.getString(cursor.getColumnIndexOrThrow("bookType"));
                String wordJsonStr = cursor.getString(cursor.getColumnIndexOrThrow("wordJsonStr"));
                EnWordStudyRecord record = new EnWordStudyRecord();
                record.setUuid(uuid);
                record.setWord(word);
                record.setBookId(bookIdTemp);
                record.setWordId(wordId);
                record.setStudyStatus(mode);
                record.setEasyStatus(learnStatus);
                record.setStudyTime(learnTime);
                record.setGroupId(groupIdTemp);
                record.setWordSectionId(wordSectionId);
                record.setWordJsonStr(wordJsonStr);
                record.setTaskType(taskType);
                record.setBookType(bookType);
                // Rows whose word id is the string "0" are read but left out of the result.
                if (!"0".equals(wordId)) {
                    list.add(record);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 根据用户ID，查询数据库中存在的学习记录，并且按groupId隔离
     */
    public Map<String, List<EnWordStudyRecord>> queryAndGroupByGroupId() {
        // Groups the full record list by group id. Example: rows for groups A, B, A, newest first,
        // give A with two records and B with one, and each list keeps newest-first order. Rows
        // with an empty group id are dropped.
        Map<String, List<EnWordStudyRecord>> result = new HashMap<>();
        List<EnWordStudyRecord> list = queryAndGroupByGroupIdDetail();
        if (list.isEmpty()) {
            return result;
        }
        for (EnWordStudyRecord record : list) {
            String groupId = record.getGroupId();
            if (TextUtils.isEmpty(groupId)) {
                continue;
            }
            if (!result.containsKey(groupId)) {
                result.put(groupId, new ArrayList<>());
            }
            List<EnWordStudyRecord> records = result.get(groupId);
            // This cannot fail, because a list was put for the key just above.
            Objects.requireNonNull(records);
            records.add(record);
        }
        return result;
    }

    /**
     * 根据用户ID，查询数据库中存在的全部学习记录
     */
    public List<EnWordStudyRecord> queryAndGroupByGroupIdDetail() {
        // Unlike query, no word id filter is applied here, so rows whose word id is "0" are
        // included.
        List<EnWordStudyRecord> list = new ArrayList<>();
        if (TextUtils.isEmpty(AppCache.getInstance().getUuid())) {
            return list;
        }
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select uuid,bookId,groupId,word,wordId,studyStatus,easyStatus,studyTime,wordSectionId,taskType,bookType,wordJsonStr from enWordStudyRecordList where uuid=? order by id desc", new String[]{AppCache.getInstance().getUuid()});
            while (cursor.moveToNext()) {
                String uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
                String word = cursor.getString(cursor.getColumnIndexOrThrow("word"));
                String bookId = cursor.getString(cursor.getColumnIndexOrThrow("bookId"));
                String wordId = cursor.getString(cursor.getColumnIndexOrThrow("wordId"));
                String studyStatus = cursor.getString(cursor.getColumnIndexOrThrow("studyStatus"));
                String easyStatus = cursor.getString(cursor.getColumnIndexOrThrow("easyStatus"));
                String studyTime = cursor.getString(cursor.getColumnIndexOrThrow("studyTime"));
                String groupId = cursor.getString(cursor.getColumnIndexOrThrow("groupId"));
                String wordSectionId = cursor.getString(cursor.getColumnIndexOrThrow("wordSectionId"));
                String taskType = cursor.getString(cursor.getColumnIndexOrThrow("taskType"));
                String bookType = cursor.getString(cursor.getColumnIndexOrThrow("bookType"));
                String wordJsonStr = cursor.getString(cursor.getColumnIndexOrThrow("wordJsonStr"));
                EnWordStudyRecord record = new EnWordStudyRecord();
                record.setUuid(uuid);
                record.setWord(word);
                record.setBookId(bookId);
                record.setWordId(wordId);
                record.setStudyStatus(studyStatus);
                record.setEasyStatus(easyStatus);
                record.setStudyTime(studyTime);
                record.setGroupId(groupId);
                record.setWordSectionId(wordSectionId);
                record.setWordJsonStr(wordJsonStr);
                record.setTaskType(taskType);
                record.setBookType(bookType);
                list.add(record);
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

    /**
     * Overwrites the non-key columns of every row matching uuid, book id, word id and group id.
     * word is set rather than matched, so it can change. The callback runs even when no row
     * matched, because execSQL does not report a row count.
     */
    public void update(final EnWordStudyRecord record, final InsertCallback insertCallback) {
        if (!isRecordValid(record)) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    SQLiteDatabase db = getWritableDatabase();
                    String sql = "UPDATE enWordStudyRecordList SET word=?, wordSectionId=?, studyStatus=?, easyStatus=?, studyTime=?, taskType=?, bookType=?, wordJsonStr=? WHERE uuid=? AND bookId=? AND wordId=? AND groupId=?";
                    db.execSQL(sql, new Object[]{
                            record.getWord(),
                            record.getWordSectionId(),
                            record.getStudyStatus(),
                            record.getEasyStatus(),
                            record.getStudyTime(),
                            record.getTaskType(),
                            record.getBookType(),
                            record.getWordJsonStr(),
                            record.getUuid(),
                            record.getBookId(),
                            record.getWordId(),
                            record.getGroupId()
                    });
                    if (insertCallback != null) {
                        insertCallback.onSuccess();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 根据GroupId删除记录
     */
    public void deleteByBookIdAndGroupId(final String groupId) {
        // Despite sharing a name with the two-argument method, this deletes every row of the
        // current user's group in any book.
        if (!TextUtils.isEmpty(AppCache.getInstance().getUuid()) &&
                !TextUtils.isEmpty(groupId)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    SQLiteDatabase db = getWritableDatabase();
                    String deleteQuery = "DELETE FROM enWordStudyRecordList WHERE uuid=? AND groupId=?";
                    db.execSQL(deleteQuery, new Object[]{AppCache.getInstance().getUuid(), groupId});
                }
            });
        }
    }
}
