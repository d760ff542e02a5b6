/*
 * Opens the greenDAO database through DaoMaster. On a schema version change it hands the tables of
 * three DAOs to MigrationHelper, which rebuilds the schema while carrying their existing rows
 * across. The helper drives the rebuild through two callbacks that drop and recreate every table
 * known to DaoMaster.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.alvevex.ytvip.bean.database.DaoMaster;
import com.alvevex.ytvip.bean.database.FileEntityDao;
import com.alvevex.ytvip.bean.database.UploadVideoBeanDao;
import com.alvevex.ytvip.bean.database.VideoBodyDao;

import org.greenrobot.greendao.database.Database;

public class AppOpenHelper extends DaoMaster.OpenHelper {
        public AppOpenHelper(Context context, String name) {
                super(context, name);
        }

        public AppOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
                super(context, name, factory);
        }

        /**
         * 重写数据库更新方法
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
                /**
                 * 添加新的变更表
                 */
                MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                        // MigrationHelper calls this after dropping the tables, and it supplies
                        // the ifNotExists flag itself.
                        @Override
                        public void onCreateAllTables(Database db, boolean ifNotExists) {
                                DaoMaster.createAllTables(db, ifNotExists);
                        }

                        // Drops every DaoMaster table, not only the three listed below, so tables
                        // left off the list lose their rows.
                        @Override
                        public void onDropAllTables(Database db, boolean ifExists) {
                                DaoMaster.dropAllTables(db, ifExists);
                        }
                }, FileEntityDao.class, UploadVideoBeanDao.class, VideoBodyDao.class);
        }
}
