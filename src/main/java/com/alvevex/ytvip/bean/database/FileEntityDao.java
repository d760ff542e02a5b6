package com.alvevex.ytvip.bean.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.alvevex.ytvip.app.AppConstant;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILE_ENTITY".
 * The key is the autoincrement row id; TASK_TAG is unique, so insertOrReplace of a task
 * that is already stored replaces its row.
 */
public class FileEntityDao extends AbstractDao<FileEntity, Long> {

    public static final String TABLENAME = "FILE_ENTITY";

    /**
     * Properties of entity FileEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TaskTag = new Property(1, String.class, "taskTag", false, "TASK_TAG");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property IconUrl = new Property(4, String.class, "iconUrl", false, "ICON_URL");
        public final static Property Bitrate = new Property(5, int.class, "bitrate", false, "BITRATE");
        public final static Property FileType = new Property(6, String.class, "fileType", false, "FILE_TYPE");
        public final static Property CouseName = new Property(7, String.class, "couseName", false, "COUSE_NAME");
        public final static Property CourseId = new Property(8, String.class, "courseId", false, "COURSE_ID");
        public final static Property ResourceName = new Property(9, String.class, "resourceName", false, "RESOURCE_NAME");
        public final static Property ResourceId = new Property(10, String.class, "resourceId", false, "RESOURCE_ID");
        public final static Property CreateTime = new Property(11, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property SubjectId = new Property(12, String.class, "subjectId", false, "SUBJECT_ID");
        public final static Property ClassRoom = new Property(13, String.class, "classRoom", false, "CLASS_ROOM");
        public final static Property CurrentPlayTime = new Property(14, long.class, "currentPlayTime", false, "CURRENT_PLAY_TIME");
        public final static Property MaxPlayTime = new Property(15, long.class, "maxPlayTime", false, "MAX_PLAY_TIME");
        public final static Property Extra = new Property(16, String.class, "extra", false, "EXTRA");
        public final static Property CourseSectionId = new Property(17, String.class, "courseSectionId", false, "COURSE_SECTION_ID");
    }

    private final FileTypeConverter fileTypeConverter = new FileTypeConverter();

    public FileEntityDao(DaoConfig config) {
        super(config);
    }

    public FileEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"TASK_TAG\" TEXT UNIQUE," + // 1: taskTag
                "\"NAME\" TEXT," + // 2: name
                "\"URL\" TEXT," + // 3: url
                "\"ICON_URL\" TEXT," + // 4: iconUrl
                "\"BITRATE\" INTEGER NOT NULL," + // 5: bitrate
                "\"FILE_TYPE\" TEXT," + // 6: fileType
                "\"COUSE_NAME\" TEXT," + // 7: couseName
                "\"COURSE_ID\" TEXT," + // 8: courseId
                "\"RESOURCE_NAME\" TEXT," + // 9: resourceName
                "\"RESOURCE_ID\" TEXT," + // 10: resourceId
                "\"CREATE_TIME\" INTEGER," + // 11: createTime
                "\"SUBJECT_ID\" TEXT," + // 12: subjectId
                "\"CLASS_ROOM\" TEXT," + // 13: classRoom
                "\"CURRENT_PLAY_TIME\" INTEGER NOT NULL," + // 14: currentPlayTime
                "\"MAX_PLAY_TIME\" INTEGER NOT NULL," + // 15: maxPlayTime
                "\"EXTRA\" TEXT," + // 16: extra
                "\"COURSE_SECTION_ID\" TEXT);"); // 17: courseSectionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String taskTag = entity.getTaskTag();
        if (taskTag != null) {
            stmt.bindString(2, taskTag);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(5, iconUrl);
        }

        stmt.bindLong(6, entity.getBitrate());

        AppConstant.FileType fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(7, fileTypeConverter.convertToDatabaseValue(fileType));
        }

        String couseName = entity.getCouseName();
        if (couseName != null) {
            stmt.bindString(8, couseName);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(9, courseId);
        }

        String resourceName = entity.getResourceName();
        if (resourceName != null) {
            stmt.bindString(10, resourceName);
        }

        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(11, resourceId);
        }

        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(12, createTime.getTime());
        }

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(13, subjectId);
        }

        String classRoom = entity.getClassRoom();
        if (classRoom != null) {
            stmt.bindString(14, classRoom);
        }

        stmt.bindLong(15, entity.getCurrentPlayTime());

        stmt.bindLong(16, entity.getMaxPlayTime());

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(17, extra);
        }

        String courseSectionId = entity.getCourseSectionId();
        if (courseSectionId != null) {
            stmt.bindString(18, courseSectionId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FileEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String taskTag = entity.getTaskTag();
        if (taskTag != null) {
            stmt.bindString(2, taskTag);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(5, iconUrl);
        }

        stmt.bindLong(6, entity.getBitrate());

        AppConstant.FileType fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(7, fileTypeConverter.convertToDatabaseValue(fileType));
        }

        String couseName = entity.getCouseName();
        if (couseName != null) {
            stmt.bindString(8, couseName);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(9, courseId);
        }

        String resourceName = entity.getResourceName();
        if (resourceName != null) {
            stmt.bindString(10, resourceName);
        }

        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(11, resourceId);
        }

        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(12, createTime.getTime());
        }

        String subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindString(13, subjectId);
        }

        String classRoom = entity.getClassRoom();
        if (classRoom != null) {
            stmt.bindString(14, classRoom);
        }

        stmt.bindLong(15, entity.getCurrentPlayTime());

        stmt.bindLong(16, entity.getMaxPlayTime());

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(17, extra);
        }

        String courseSectionId = entity.getCourseSectionId();
        if (courseSectionId != null) {
            stmt.bindString(18, courseSectionId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FileEntity readEntity(Cursor cursor, int offset) {
        FileEntity entity = new FileEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskTag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // iconUrl
            cursor.getInt(offset + 5), // bitrate
            cursor.isNull(offset + 6) ? null : fileTypeConverter.convertToEntityProperty(cursor.getString(offset + 6)), // fileType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // couseName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // courseId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // resourceName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // resourceId
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // createTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // subjectId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // classRoom
            cursor.getLong(offset + 14), // currentPlayTime
            cursor.getLong(offset + 15), // maxPlayTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // extra
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // courseSectionId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FileEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIconUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBitrate(cursor.getInt(offset + 5));
        entity.setFileType(cursor.isNull(offset + 6) ? null : fileTypeConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setCouseName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCourseId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setResourceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setResourceId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setSubjectId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setClassRoom(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCurrentPlayTime(cursor.getLong(offset + 14));
        entity.setMaxPlayTime(cursor.getLong(offset + 15));
        entity.setExtra(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCourseSectionId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }

    @Override
    protected final Long updateKeyAfterInsert(FileEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FileEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FileEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
