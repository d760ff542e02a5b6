/*
 * Pairs a FileEntity and an UploadVideoBean from the database package with an AppConstant.FileType
 * tag. All three are set independently. The class requires none of them and does not check the tag
 * against whichever object is present.
 */
package com.alvevex.ytvip.bean;

import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.database.UploadVideoBean;

public class UploadVideoParentBean {

    private FileEntity fileEntity;
    private UploadVideoBean uploadVideoBean;
    private AppConstant.FileType type;

    public FileEntity getFileEntity() {
        return fileEntity;
    }

    public UploadVideoBean getUploadVideoBean() {
        return uploadVideoBean;
    }

    public AppConstant.FileType getType() {
        return type;
    }

    public void setFileEntity(FileEntity fileEntity) {
        this.fileEntity = fileEntity;
    }

    public void setType(AppConstant.FileType type) {
        this.type = type;
    }

    public void setUploadVideoBean(UploadVideoBean uploadVideoBean) {
        this.uploadVideoBean = uploadVideoBean;
    }
}
