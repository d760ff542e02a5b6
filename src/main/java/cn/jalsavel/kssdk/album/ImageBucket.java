package cn.jalsavel.kssdk.album;

import java.util.List;

/**
 * 相册中的一个目录（bucket）
 */
public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
