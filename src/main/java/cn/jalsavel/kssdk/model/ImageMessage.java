package cn.jalsavel.kssdk.model;

import cn.jalsavel.util.StringUtil;

/**
 * 图片消息；imageUrl 是本地路径或网络地址
 */
public class ImageMessage extends BaseMessage {
    private String imageUrl;

    public ImageMessage() {
        setMessageType(TYPE_VISITOR);
        setContentType("image");
        setAddTime(StringUtil.getCurrentDate());
    }

    public ImageMessage(String imageUrl) {
        this();
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
