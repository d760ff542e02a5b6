/*
 * Keeps one eagerly created, process-wide map from URL to a soft reference to a Bitmap, so the
 * garbage collector may clear cached bitmaps under memory pressure.
 */
package cn.jalsavel.kssdk.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * <p>Description: 图片缓存KSPhotoCache</p>
 */
public class KSPhotoCache {

	public static KSPhotoCache getInstance() {
		return instance;
	}

	private static KSPhotoCache instance = new KSPhotoCache();

	private HashMap<String, SoftReference<Bitmap>> imageCache;

	private KSPhotoCache() {
		imageCache = new HashMap<String, SoftReference<Bitmap>>();
	}

	public Bitmap get(String url) {
		Bitmap bitmap = null;
		
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		
		if (imageCache.containsKey(url)) {
			// Null here means the reference was already cleared, the same result as a missing key
			// or an empty URL.
			bitmap = imageCache.get(url).get();
		}
		return bitmap;
	}
	
	public void put(String url, Bitmap bitmap) {
		// Ignores an empty URL or a null bitmap; a repeated URL replaces the earlier entry.
		if (!TextUtils.isEmpty(url) && bitmap != null) {
			imageCache.put(url, new SoftReference<Bitmap>(bitmap));
		}
	}

}
