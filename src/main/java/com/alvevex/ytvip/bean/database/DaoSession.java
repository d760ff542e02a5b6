/*
 * Holds one DAO per entity type for a single session, each built on a private copy of the master's
 * DaoConfig so identity caches are not shared between sessions. The constructor clones and
 * initializes the five configs, builds the DAOs around them, and registers each DAO under its
 * entity class. That registration lets the inherited generic methods route an entity to its DAO.
 * clear empties all five caches, and the getters return the same DAO instances for the session's
 * lifetime.
 */
package com.alvevex.ytvip.bean.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 管理所有的可用实体类 dao 对象，以下三类方法：
 * 1.插入或更新对象、加载所有未修改的对象，删除对象和大量批量操作的实体。
 * 2.获取每个实体类的 dao 对象。
 * 3.跟踪原始数据库事务，重用已加载对象的方法。
 */

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fileEntityDaoConfig;
    private final DaoConfig studyHistory25BeanDaoConfig;
    private final DaoConfig uploadVideo25BeanDaoConfig;
    private final DaoConfig uploadVideoBeanDaoConfig;
    private final DaoConfig videoBodyDaoConfig;

    private final FileEntityDao fileEntityDao;
    private final StudyHistory25BeanDao studyHistory25BeanDao;
    private final UploadVideo25BeanDao uploadVideo25BeanDao;
    private final UploadVideoBeanDao uploadVideoBeanDao;
    private final VideoBodyDao videoBodyDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster did not register, and clone then throws
        // NullPointerException; the clone keeps this session's identity scope apart from other
        // sessions built from the same map.
        fileEntityDaoConfig = daoConfigMap.get(FileEntityDao.class).clone();
        // Creates the cache for the given scope type; with IdentityScopeType.None no entities are
        // cached.
        fileEntityDaoConfig.initIdentityScope(type);

        studyHistory25BeanDaoConfig = daoConfigMap.get(StudyHistory25BeanDao.class).clone();
        studyHistory25BeanDaoConfig.initIdentityScope(type);

        uploadVideo25BeanDaoConfig = daoConfigMap.get(UploadVideo25BeanDao.class).clone();
        uploadVideo25BeanDaoConfig.initIdentityScope(type);

        uploadVideoBeanDaoConfig = daoConfigMap.get(UploadVideoBeanDao.class).clone();
        uploadVideoBeanDaoConfig.initIdentityScope(type);

        videoBodyDaoConfig = daoConfigMap.get(VideoBodyDao.class).clone();
        videoBodyDaoConfig.initIdentityScope(type);

        fileEntityDao = new FileEntityDao(fileEntityDaoConfig, this);
        studyHistory25BeanDao = new StudyHistory25BeanDao(studyHistory25BeanDaoConfig, this);
        uploadVideo25BeanDao = new UploadVideo25BeanDao(uploadVideo25BeanDaoConfig, this);
        uploadVideoBeanDao = new UploadVideoBeanDao(uploadVideoBeanDaoConfig, this);
        videoBodyDao = new VideoBodyDao(videoBodyDaoConfig, this);

        // Keys are entity classes, not DAO classes, so session-level calls such as insert(entity)
        // find the DAO from the object's class.
        registerDao(FileEntity.class, fileEntityDao);
        registerDao(StudyHistory25Bean.class, studyHistory25BeanDao);
        registerDao(UploadVideo25Bean.class, uploadVideo25BeanDao);
        registerDao(UploadVideoBean.class, uploadVideoBeanDao);
        registerDao(VideoBody.class, videoBodyDao);
    }

    /**
     * Afterwards, loads read rows again and return new objects; entities loaded earlier stay
     * usable but are no longer the same instances as new results.
     */
    public void clear() {
        fileEntityDaoConfig.clearIdentityScope();
        studyHistory25BeanDaoConfig.clearIdentityScope();
        uploadVideo25BeanDaoConfig.clearIdentityScope();
        uploadVideoBeanDaoConfig.clearIdentityScope();
        videoBodyDaoConfig.clearIdentityScope();
    }

    public FileEntityDao getFileEntityDao() {
        return fileEntityDao;
    }

    public StudyHistory25BeanDao getStudyHistory25BeanDao() {
        return studyHistory25BeanDao;
    }

    public UploadVideo25BeanDao getUploadVideo25BeanDao() {
        return uploadVideo25BeanDao;
    }

    public UploadVideoBeanDao getUploadVideoBeanDao() {
        return uploadVideoBeanDao;
    }

    public VideoBodyDao getVideoBodyDao() {
        return videoBodyDao;
    }

}
