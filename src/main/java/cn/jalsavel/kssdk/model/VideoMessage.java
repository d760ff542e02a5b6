package cn.jalsavel.kssdk.model;

import cn.jalsavel.util.StringUtil;

/**
 * 视频消息：fileUrl 为服务端地址，localUrl 为已下载或待上传的本地路径，status 为上传状态（uploading、success、fail）
 */
public class VideoMessage extends BaseMessage {
    private String fileName;
    private String originalFilename;
    private String fileSize;
    private String fileUrl;
    private String localUrl;
    private String status;

    public VideoMessage() {
        setMessageType(TYPE_VISITOR);
        setContentType("video");
        setAddTime(StringUtil.getCurrentDate());
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
