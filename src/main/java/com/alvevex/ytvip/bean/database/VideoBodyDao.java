/*
 * greenDAO data-access object that maps VideoBody to the study_progress_video table, which has
 * five columns and no primary key. Writes go through bindValues, which copies the entity's getters
 * into statement parameters 1 to 5 in column order. Reads go through readEntity, which takes the
 * same five columns starting at a cursor offset. Because the key type is Void, every key method
 * here returns null or false, so an entity carries no identity of its own.
 */
package com.alvevex.ytvip.bean.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class VideoBodyDao extends AbstractDao<VideoBody, Void> {

    /**
     * createTable and dropTable spell the table name out literally instead of using this constant,
     * so a rename has to touch all three.
     */
    public static final String TABLENAME = "study_progress_video";

    /**
     * Properties of entity VideoBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal must equal the column's position in createTable and its readEntity offset;
         * the false flag marks the column as not a primary key.
         */
        public final static Property Mold = new Property(0, int.class, "mold", false, "MOLD");
        public final static Property Source_id = new Property(1, String.class, "source_id", false, "SOURCE_ID");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property Max_time = new Property(3, long.class, "max_time", false, "MAX_TIME");
        public final static Property Classroom = new Property(4, String.class, "classroom", false, "CLASSROOM");
    }


    public VideoBodyDao(DaoConfig config) {
        super(config);
    }
    
    public VideoBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three integer columns are NOT NULL because they come from Java primitives; the two
        // TEXT columns accept NULL because their fields are Strings.
        db.execSQL("CREATE TABLE " + constraint + "\"study_progress_video\" (" + //
                "\"MOLD\" INTEGER NOT NULL ," + // 0: mold
                "\"SOURCE_ID\" TEXT," + // 1: source_id
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"MAX_TIME\" INTEGER NOT NULL ," + // 3: max_time
                "\"CLASSROOM\" TEXT);"); // 4: classroom
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"study_progress_video\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoBody entity) {
        // A reused statement keeps its earlier values, and a null string below is skipped rather
        // than bound; clearing first makes that skipped parameter NULL instead of the previous
        // entity's value.
        stmt.clearBindings();

        // Parameters are 1-based, so the column with ordinal n binds at n + 1, for example MOLD
        // (ordinal 0) at parameter 1.
        stmt.bindLong(1, entity.getMold());
 
        String source_id = entity.getSource_id();
        // Leaving parameter 2 unbound stores NULL, since the bindings were cleared above.
        if (source_id != null) {
            stmt.bindString(2, source_id);
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getMax_time());
 
        String classroom = entity.getClassroom();
        if (classroom != null) {
            stmt.bindString(5, classroom);
        }
    }

    /**
     * Same bindings as the DatabaseStatement form, for a raw Android SQLiteStatement; the two
     * bodies must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoBody entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getMold());
 
        String source_id = entity.getSource_id();
        if (source_id != null) {
            stmt.bindString(2, source_id);
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getMax_time());
 
        String classroom = entity.getClassroom();
        if (classroom != null) {
            stmt.bindString(5, classroom);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public VideoBody readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start past column 0; with offset 3, mold is read
        // from column 3 and classroom from column 7.
        VideoBody entity = new VideoBody( //
            cursor.getInt(offset + 0), // mold
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // source_id
            cursor.getLong(offset + 2), // time
            cursor.getLong(offset + 3), // max_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // classroom
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoBody entity, int offset) {
        // Fills an existing instance in place with the same offsets as the constructor form above,
        // and the isNull checks turn NULL text columns into null.
        entity.setMold(cursor.getInt(offset + 0));
        entity.setSource_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setMax_time(cursor.getLong(offset + 3));
        entity.setClassroom(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(VideoBody entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(VideoBody entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoBody entity) {
        // Reports no key for any entity, which agrees with the Void key type.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class run update operations for this entity.
        return true;
    }

}
