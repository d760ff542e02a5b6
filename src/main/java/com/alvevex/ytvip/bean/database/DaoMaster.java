/*
 * Sets up the greenDAO database for five entity tables: it creates or drops every table in one
 * step, opens the SQLite file through a helper tied to SCHEMA_VERSION, and hands out DaoSession
 * objects. The constructor registers each DAO class so its configuration lands in daoConfigMap,
 * which newSession passes to DaoSession. A DAO left out of registration makes session construction
 * fail. newDevSession chains the steps: open a writable database through DevOpenHelper, wrap it in
 * a DaoMaster, then open a session.
 */
package com.alvevex.ytvip.bean.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 主要用来管理数据库，创建一个 Session，检查 schema（如果需要，则创建/升级表和背后实体）
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Stored as the SQLite user version; raising it makes the open helper call onUpgrade on an
     * existing database file, which in DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 61102;

    /**
     * 创建所有的表
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        FileEntityDao.createTable(db, ifNotExists);
        StudyHistory25BeanDao.createTable(db, ifNotExists);
        UploadVideo25BeanDao.createTable(db, ifNotExists);
        UploadVideoBeanDao.createTable(db, ifNotExists);
        VideoBodyDao.createTable(db, ifNotExists);
    }

    /**
     * 删除所有的表
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        FileEntityDao.dropTable(db, ifExists);
        StudyHistory25BeanDao.dropTable(db, ifExists);
        UploadVideo25BeanDao.dropTable(db, ifExists);
        UploadVideoBeanDao.dropTable(db, ifExists);
        VideoBodyDao.dropTable(db, ifExists);
    }

    /**
     * 助手类，用来打开、创建、并且管理数据库
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only for a database that has no schema yet, so no
            // table can already exist.
            createAllTables(db, false);
        }
    }

    /**
     * 升级数据库时，删除所有表，并创建新表
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored row is lost here before onCreate rebuilds the tables empty at the new
            // version; old data is not migrated.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * 打开指定的数据库并创建一个新的 Session
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Each call builds a new helper and DaoMaster over the named file; getWritableDb is what
        // triggers onCreate or onUpgrade when needed.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(FileEntityDao.class);
        registerDaoClass(StudyHistory25BeanDao.class);
        registerDaoClass(UploadVideo25BeanDao.class);
        registerDaoClass(UploadVideoBeanDao.class);
        registerDaoClass(VideoBodyDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session scope caches loaded entities per session, so repeated loads of the same key
        // return the same object until DaoSession.clear.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
