package com.alvevex.ytvip.bean.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UPLOAD_VIDEO_BEAN".
 * Keyed by course section, so a newer progress of a section replaces the pending one.
 */
public class UploadVideoBeanDao extends AbstractDao<UploadVideoBean, String> {

    public static final String TABLENAME = "UPLOAD_VIDEO_BEAN";

    /**
     * Properties of entity UploadVideoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property CourseSectionId = new Property(0, String.class, "courseSectionId", true, "COURSE_SECTION_ID");
        public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        public final static Property SubjectId = new Property(2, String.class, "subjectId", false, "SUBJECT_ID");
        public final static Property VideoBody = new Property(3, String.class, "videoBody", false, "VIDEO_BODY");
    }

    private final VideoBodyConverter videoBodyConverter = new VideoBodyConverter();

    public UploadVideoBeanDao(DaoConfig config) {
        super(config);
    }

    public UploadVideoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_VIDEO_BEAN\" (" + //
                "\"COURSE_SECTION_ID\" TEXT PRIMARY KEY NOT NULL," + // 0: courseSectionId
                "\"COURSE_ID\" TEXT," + // 1: courseId
                "\"SUBJECT_ID\" TEXT," + // 2: subjectId
                "\"VIDEO_BODY\" TEXT);"); // 3: videoBody
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_VIDEO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadVideoBean entity) {
        stmt.clearBindings();

        String courseSectionId = entity.getCourseSectionId();
        if (courseSectionId != null) {
            stmt.bindString(1, courseSectionId);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(3, subjectId);
        }

        VideoBody videoBody = entity.getVideoBody();
        if (videoBody != null) {
            stmt.bindString(4, videoBodyConverter.convertToDatabaseValue(videoBody));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadVideoBean entity) {
        stmt.clearBindings();

        String courseSectionId = entity.getCourseSectionId();
        if (courseSectionId != null) {
            stmt.bindString(1, courseSectionId);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(3, subjectId);
        }

        VideoBody videoBody = entity.getVideoBody();
        if (videoBody != null) {
            stmt.bindString(4, videoBodyConverter.convertToDatabaseValue(videoBody));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public UploadVideoBean readEntity(Cursor cursor, int offset) {
        UploadVideoBean entity = new UploadVideoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // courseSectionId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subjectId
            cursor.isNull(offset + 3) ? null : videoBodyConverter.convertToEntityProperty(cursor.getString(offset + 3)) // videoBody
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UploadVideoBean entity, int offset) {
        entity.setCourseSectionId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubjectId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoBody(cursor.isNull(offset + 3) ? null : videoBodyConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }

    @Override
    protected final String updateKeyAfterInsert(UploadVideoBean entity, long rowId) {
        return entity.getCourseSectionId();
    }

    @Override
    public String getKey(UploadVideoBean entity) {
        if(entity != null) {
            return entity.getCourseSectionId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UploadVideoBean entity) {
        return entity.getCourseSectionId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
