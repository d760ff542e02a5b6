package com.alvevex.ytvip.bean.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STUDY_HISTORY25_BEAN".
 * Keyed by course section; the raw queries of StudyProgress25Helper name the columns
 * my_delivery_id, stage_id and local_time.
 */
public class StudyHistory25BeanDao extends AbstractDao<StudyHistory25Bean, String> {

    public static final String TABLENAME = "STUDY_HISTORY25_BEAN";

    /**
     * Properties of entity StudyHistory25Bean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Course_section = new Property(0, String.class, "course_section", true, "COURSE_SECTION");
        public final static Property My_delivery_id = new Property(1, String.class, "my_delivery_id", false, "MY_DELIVERY_ID");
        public final static Property Delivery_outline_id = new Property(2, String.class, "delivery_outline_id", false, "DELIVERY_OUTLINE_ID");
        public final static Property Stage_id = new Property(3, String.class, "stage_id", false, "STAGE_ID");
        public final static Property Video_id = new Property(4, String.class, "video_id", false, "VIDEO_ID");
        public final static Property Time = new Property(5, String.class, "time", false, "TIME");
        public final static Property Max_time = new Property(6, String.class, "max_time", false, "MAX_TIME");
        public final static Property Local_time = new Property(7, long.class, "local_time", false, "LOCAL_TIME");
        public final static Property Mold = new Property(8, String.class, "mold", false, "MOLD");
        public final static Property Name = new Property(9, String.class, "name", false, "NAME");
        public final static Property RoomId = new Property(10, String.class, "roomId", false, "ROOM_ID");
        public final static Property Mode = new Property(11, boolean.class, "mode", false, "MODE");
        public final static Property User_id = new Property(12, String.class, "user_id", false, "USER_ID");
    }

    public StudyHistory25BeanDao(DaoConfig config) {
        super(config);
    }

    public StudyHistory25BeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STUDY_HISTORY25_BEAN\" (" + //
                "\"COURSE_SECTION\" TEXT PRIMARY KEY NOT NULL," + // 0: course_section
                "\"MY_DELIVERY_ID\" TEXT," + // 1: my_delivery_id
                "\"DELIVERY_OUTLINE_ID\" TEXT," + // 2: delivery_outline_id
                "\"STAGE_ID\" TEXT," + // 3: stage_id
                "\"VIDEO_ID\" TEXT," + // 4: video_id
                "\"TIME\" TEXT," + // 5: time
                "\"MAX_TIME\" TEXT," + // 6: max_time
                "\"LOCAL_TIME\" INTEGER NOT NULL," + // 7: local_time
                "\"MOLD\" TEXT," + // 8: mold
                "\"NAME\" TEXT," + // 9: name
                "\"ROOM_ID\" TEXT," + // 10: roomId
                "\"MODE\" INTEGER NOT NULL," + // 11: mode
                "\"USER_ID\" TEXT);"); // 12: user_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STUDY_HISTORY25_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StudyHistory25Bean entity) {
        stmt.clearBindings();

        String course_section = entity.getCourse_section();
        if (course_section != null) {
            stmt.bindString(1, course_section);
        }

        String my_delivery_id = entity.getMy_delivery_id();
        if (my_delivery_id != null) {
            stmt.bindString(2, my_delivery_id);
        }

        String delivery_outline_id = entity.getDelivery_outline_id();
        if (delivery_outline_id != null) {
            stmt.bindString(3, delivery_outline_id);
        }

        String stage_id = entity.getStage_id();
        if (stage_id != null) {
            stmt.bindString(4, stage_id);
        }

        String video_id = entity.getVideo_id();
        if (video_id != null) {
            stmt.bindString(5, video_id);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }

        String max_time = entity.getMax_time();
        if (max_time != null) {
            stmt.bindString(7, max_time);
        }

        stmt.bindLong(8, entity.getLocal_time());

        String mold = entity.getMold();
        if (mold != null) {
            stmt.bindString(9, mold);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(11, roomId);
        }

        stmt.bindLong(12, entity.getMode() ? 1L: 0L);

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(13, user_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StudyHistory25Bean entity) {
        stmt.clearBindings();

        String course_section = entity.getCourse_section();
        if (course_section != null) {
            stmt.bindString(1, course_section);
        }

        String my_delivery_id = entity.getMy_delivery_id();
        if (my_delivery_id != null) {
            stmt.bindString(2, my_delivery_id);
        }

        String delivery_outline_id = entity.getDelivery_outline_id();
        if (delivery_outline_id != null) {
            stmt.bindString(3, delivery_outline_id);
        }

        String stage_id = entity.getStage_id();
        if (stage_id != null) {
            stmt.bindString(4, stage_id);
        }

        String video_id = entity.getVideo_id();
        if (video_id != null) {
            stmt.bindString(5, video_id);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(6, time);
        }

        String max_time = entity.getMax_time();
        if (max_time != null) {
            stmt.bindString(7, max_time);
        }

        stmt.bindLong(8, entity.getLocal_time());

        String mold = entity.getMold();
        if (mold != null) {
            stmt.bindString(9, mold);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }

        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(11, roomId);
        }

        stmt.bindLong(12, entity.getMode() ? 1L: 0L);

        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(13, user_id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public StudyHistory25Bean readEntity(Cursor cursor, int offset) {
        StudyHistory25Bean entity = new StudyHistory25Bean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // course_section
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // my_delivery_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // delivery_outline_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stage_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // video_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // max_time
            cursor.getLong(offset + 7), // local_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mold
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // name
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // roomId
            cursor.getShort(offset + 11) != 0, // mode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // user_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StudyHistory25Bean entity, int offset) {
        entity.setCourse_section(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMy_delivery_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDelivery_outline_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStage_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideo_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMax_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocal_time(cursor.getLong(offset + 7));
        entity.setMold(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRoomId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setMode(cursor.getShort(offset + 11) != 0);
        entity.setUser_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }

    @Override
    protected final String updateKeyAfterInsert(StudyHistory25Bean entity, long rowId) {
        return entity.getCourse_section();
    }

    @Override
    public String getKey(StudyHistory25Bean entity) {
        if(entity != null) {
            return entity.getCourse_section();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StudyHistory25Bean entity) {
        return entity.getCourse_section() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
