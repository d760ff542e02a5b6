package cn.jalsavel.kssdk.album;

/**
 * 相册中的一张图片或一段视频；type 为 "image" 或 "video"，dateModified 为秒，duration 为毫秒
 */
public class ImageItem {
	public String imageId;
	public String imagePath;
	public String thumbnailPath;
	public String type;
	public long dateModified;
	public long duration;
}
