/*
 * Stores and queries FileEntity rows through greenDAO's FileEntityDao, taken from the
 * application's DaoSession. One instance is created at class load, and its constructor builds two
 * queries once. Each lookup binds its value as parameter 0 on a per-thread copy of a query and
 * lists the matches.
 */
package com.alvevex.ytvip.utils.download;

import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.database.FileEntityDao;

import java.util.List;

import org.greenrobot.greendao.query.Query;

/**
 * 负责存储下载信息的类
 */
public class DownloadInfoSaveHelper {
    private static final DownloadInfoSaveHelper instance = new DownloadInfoSaveHelper();
    private FileEntityDao dao;

    private Query<FileEntity> taskTagQuery;
    private Query<FileEntity> urlQuery;

    private DownloadInfoSaveHelper() {
        dao = ((AppApplication) BaseApplication.getAppContext()).getDaoSession().getFileEntityDao();
        // The equality value here is only a placeholder, because setParameter(0, ...) replaces it
        // on each call.
        taskTagQuery = dao.queryBuilder().where(FileEntityDao.Properties.TaskTag.eq("")).build();
        urlQuery = dao.queryBuilder().where(FileEntityDao.Properties.Url.eq("")).build();
    }

    public static DownloadInfoSaveHelper getInstance() {
        return instance;
    }

    public void delete(FileEntity entity) {
        dao.deleteInTx(entity);
    }

    public void insertOnly(FileEntity fileEntity) {
        // Inserts a new row or replaces one with the same primary key.
        dao.insertOrReplace(fileEntity);
    }

    public List<FileEntity> queryAll() {
        return dao.loadAll();
    }

    public List<FileEntity> queryByTaskTag(String taskTag) {
        // forCurrentThread gives each calling thread its own copy of the compiled query, per
        // greenDAO's query rules.
        return taskTagQuery.forCurrentThread().setParameter(0, taskTag).list();
    }

    public List<FileEntity> queryByVid(String val) {
        // Matches the Url column against the given value.
        return urlQuery.forCurrentThread().setParameter(0, val).list();
    }
}
