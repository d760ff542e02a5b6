package com.alvevex.ytvip.bean.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UPLOAD_VIDEO25_BEAN".
 * Keyed by id, so a newer progress of the same task or section replaces the pending one.
 */
public class UploadVideo25BeanDao extends AbstractDao<UploadVideo25Bean, String> {

    public static final String TABLENAME = "UPLOAD_VIDEO25_BEAN";

    /**
     * Properties of entity UploadVideo25Bean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Video_id = new Property(1, String.class, "video_id", false, "VIDEO_ID");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        public final static Property Max_time = new Property(3, String.class, "max_time", false, "MAX_TIME");
        public final static Property Tracing = new Property(4, String.class, "tracing", false, "TRACING");
        public final static Property Video_scene_param = new Property(5, String.class, "video_scene_param", false, "VIDEO_SCENE_PARAM");
        public final static Property RetryCount = new Property(6, int.class, "retryCount", false, "RETRY_COUNT");
    }

    public UploadVideo25BeanDao(DaoConfig config) {
        super(config);
    }

    public UploadVideo25BeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_VIDEO25_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"VIDEO_ID\" TEXT," + // 1: video_id
                "\"TIME\" TEXT," + // 2: time
                "\"MAX_TIME\" TEXT," + // 3: max_time
                "\"TRACING\" TEXT," + // 4: tracing
                "\"VIDEO_SCENE_PARAM\" TEXT," + // 5: video_scene_param
                "\"RETRY_COUNT\" INTEGER NOT NULL);"); // 6: retryCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_VIDEO25_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadVideo25Bean entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String video_id = entity.getVideo_id();
        if (video_id != null) {
            stmt.bindString(2, video_id);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }

        String max_time = entity.getMax_time();
        if (max_time != null) {
            stmt.bindString(4, max_time);
        }

        String tracing = entity.getTracing();
        if (tracing != null) {
            stmt.bindString(5, tracing);
        }

        String video_scene_param = entity.getVideo_scene_param();
        if (video_scene_param != null) {
            stmt.bindString(6, video_scene_param);
        }

        stmt.bindLong(7, entity.getRetryCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadVideo25Bean entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String video_id = entity.getVideo_id();
        if (video_id != null) {
            stmt.bindString(2, video_id);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }

        String max_time = entity.getMax_time();
        if (max_time != null) {
            stmt.bindString(4, max_time);
        }

        String tracing = entity.getTracing();
        if (tracing != null) {
            stmt.bindString(5, tracing);
        }

        String video_scene_param = entity.getVideo_scene_param();
        if (video_scene_param != null) {
            stmt.bindString(6, video_scene_param);
        }

        stmt.bindLong(7, entity.getRetryCount());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public UploadVideo25Bean readEntity(Cursor cursor, int offset) {
        UploadVideo25Bean entity = new UploadVideo25Bean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // video_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // max_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tracing
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // video_scene_param
            cursor.getInt(offset + 6) // retryCount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UploadVideo25Bean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVideo_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMax_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTracing(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideo_scene_param(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRetryCount(cursor.getInt(offset + 6));
     }

    @Override
    protected final String updateKeyAfterInsert(UploadVideo25Bean entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(UploadVideo25Bean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UploadVideo25Bean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
