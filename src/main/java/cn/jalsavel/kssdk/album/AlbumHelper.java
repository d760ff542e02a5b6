/*
 * Scans the device media store for images and videos and groups them into ImageBucket folders.
 * init must run first to supply the ContentResolver. getImagesBucketList then clears the shared
 * maps and reads image thumbnails, images, video thumbnails and videos in that order. Last, it
 * sorts each bucket newest first. Thumbnail paths are keyed by media id in thumbnailList and
 * folders by bucket id in bucketList, where key "0" holds a combined recent bucket of at most 100
 * items.
 */
package cn.jalsavel.kssdk.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.Images.Thumbnails;
import android.provider.MediaStore.Video;

import cn.jalsavel.util.FileUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AlbumHelper {
    /**
     * Both stay null until init runs, and every query goes through cr.
     */
    Context context;
    ContentResolver cr;
    private static ExecutorService threadTool = Executors.newCachedThreadPool();
    // 缩略图列表
    HashMap<String, String> thumbnailList = new HashMap<String, String>();
    // 专辑列表
    List<HashMap<String, String>> albumList = new ArrayList<HashMap<String, String>>();
    /**
     * Insertion order puts the recent bucket "0" first in the returned list, followed by folders
     * in the order they were first met while scanning newest first.
     */
    LinkedHashMap<String, ImageBucket> bucketList = new LinkedHashMap<String, ImageBucket>();
    /**
     * Shared instance, created on the first getHelper call and returned by every later one.
     */
    private static AlbumHelper instance;

    /**
     * 单例模式
     */
    private AlbumHelper() {

    }

    /**
     * 读取视频并加入相册列表
     */
    private void buildVideoBucketList() {
        // Video thumbnails go into the same thumbnailList, keyed by video id, before the videos
        // are read.
        getVideoThumbnail();

        String columns[] = new String[] { Video.Media._ID,
                Video.Media.BUCKET_ID, Video.Media.DATA,
                Video.Media.DISPLAY_NAME, Video.Media.TITLE, Video.Media.SIZE,
                Video.Media.BUCKET_DISPLAY_NAME,
                Video.Media.MINI_THUMB_MAGIC,
                Video.Media.DATE_MODIFIED,
                Video.Media.DURATION };

        // Rows arrive newest first, so each bucket receives its videos in date order before the
        // final merge sort.
        Cursor cur = cr.query(Video.Media.EXTERNAL_CONTENT_URI, columns, null,
                null, Video.Media.DATE_MODIFIED + " desc");// 按时间对相册进行排序

        // Reuses the recent bucket built by buildImagesBucketList, so videos join it only while
        // its count is below 100. For example, with 80 images already in it, the 20 newest videos
        // are added; with 100 images, none are.
        ImageBucket bucket = bucketList.get("0");
        if (bucket == null) {
            bucket = new ImageBucket();
            bucket.imageList = new ArrayList<ImageItem>();
            bucket.bucketName = "最近照片";
            bucketList.put("0", bucket);

        }

        // With no rows, the buckets keep only what the image pass created.
        if (cur.moveToFirst()) {
            int photoIDIndex = cur.getColumnIndexOrThrow(Video.Media._ID);
            int photoPathIndex = cur.getColumnIndexOrThrow(Video.Media.DATA);
            int bucketDisplayNameIndex = cur
                    .getColumnIndexOrThrow(Video.Media.BUCKET_DISPLAY_NAME);
            int bucketIdIndex = cur
                    .getColumnIndexOrThrow(Video.Media.BUCKET_ID);
            int thumbnailIdIndex = cur
                    .getColumnIndexOrThrow(Video.Media.MINI_THUMB_MAGIC);
            int dateModifiedIndex = cur.getColumnIndexOrThrow(Video.Media.DATE_MODIFIED);

            int durationIndex = cur.getColumnIndexOrThrow(Video.Media.DURATION);


            do {
                // The id is read as a string so it matches the keys in thumbnailList.
                String _id = cur.getString(photoIDIndex);
                String path = cur.getString(photoPathIndex);

                String bucketName = cur.getString(bucketDisplayNameIndex);
                String bucketId = cur.getString(bucketIdIndex);
                String thumbnailId = cur.getString(thumbnailIdIndex);
                Long dateModified = cur.getLong(dateModifiedIndex);
                Long duration = cur.getLong(durationIndex);
                // Files whose path contains FileUtil.UPLOADPATH are left out of every bucket,
                // including the recent one.
                if (path.indexOf(FileUtil.UPLOADPATH) == -1) {

                    // The first item seen from an unknown bucket id creates that folder, named by
                    // its display name. The folder's count tracks every item added there, whatever
                    // the recent cap.
                    ImageBucket folderBucket = bucketList.get(bucketId);
                    if (folderBucket == null) {
                        folderBucket = new ImageBucket();
                        bucketList.put(bucketId, folderBucket);
                        folderBucket.imageList = new ArrayList<ImageItem>();
                        folderBucket.bucketName = bucketName;
                    }
                    folderBucket.count++;
                    ImageItem imageItem = new ImageItem();
                    imageItem.imageId = _id;
                    imageItem.imagePath = path;
                    // Null when no thumbnail row matched this id.
                    imageItem.thumbnailPath = thumbnailList.get(_id);
                    imageItem.type = "video";
                    imageItem.dateModified = dateModified;
                    imageItem.duration = duration;
                    folderBucket.imageList.add(imageItem);

                    // 最近照片只保留前100项
                    if (bucket.count < 100) {
                        // The same ImageItem object is placed in both its folder bucket and the
                        // recent bucket.
                        bucket.count++;
                        bucket.imageList.add(imageItem);
                    }
                }
            } while (cur.moveToNext());
        }
        cur.close();

    }

    /**
     * Turns each audio album row into a map of strings and appends it to albumList. The numeric id
     * and song count are stored as decimal text.
     */
    private void getAlbumColumnData(Cursor cur) {
        if (cur.moveToFirst()) {
            int _id;
            String album;
            String albumArt;
            String albumKey;
            String artist;
            int numOfSongs;

            int _idColumn = cur.getColumnIndex(MediaStore.Audio.Albums._ID);

            int album_Column = cur.getColumnIndex(MediaStore.Audio.Albums.ALBUM);

            int albumArt_Column = cur.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART);

            int albumKey_Column = cur.getColumnIndex(MediaStore.Audio.Albums.ALBUM_KEY);

            int artist_Column = cur.getColumnIndex(MediaStore.Audio.Albums.ARTIST);

            int numOfSongs_Column = cur.getColumnIndex(MediaStore.Audio.Albums.NUMBER_OF_SONGS);

            do {
                _id = cur.getInt(_idColumn);
                album = cur.getString(album_Column);
                albumArt = cur.getString(albumArt_Column);
                albumKey = cur.getString(albumKey_Column);
                artist = cur.getString(artist_Column);
                numOfSongs = cur.getInt(numOfSongs_Column);

                HashMap<String, String> hash = new HashMap<String, String>();

                hash.put("_id", _id + "");
                hash.put("album", album);
                hash.put("albumArt", albumArt);
                hash.put("albumKey", albumKey);
                hash.put("artist", artist);
                hash.put("numOfSongs", numOfSongs + "");

                albumList.add(hash);

            } while (cur.moveToNext());

        }
    }

    /**
     * Created on the first call. Later calls return the same instance along with its context and
     * maps.
     */
    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    // 获取缩略图
    private void getThumbnail() {
        // Reads every image thumbnail row. getThumbnailColumnData maps image id text to thumbnail
        // path, so a later row for the same id overwrites the earlier one.
        String[] projection = { Images.Thumbnails._ID, Images.Thumbnails.IMAGE_ID, Images.Thumbnails.DATA };
        Cursor cursor = cr.query(Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
        getThumbnailColumnData(cursor);
        cursor.close();
    }

    private void getThumbnailColumnData(Cursor cur) {
        if (cur.moveToFirst()) {
            int image_id;
            String image_path;
            int image_idColumn = cur.getColumnIndex(Images.Thumbnails.IMAGE_ID);
            int dataColumn = cur.getColumnIndex(Images.Thumbnails.DATA);

            do {
                // Get the field values
                image_id = cur.getInt(image_idColumn);
                image_path = cur.getString(dataColumn);

                // Concatenating with "" turns the int id into a string key that matches Media._ID
                // read as a string.
                thumbnailList.put("" + image_id, image_path);
            } while (cur.moveToNext());
        }
    }

    private void getVideoThumbnail(){
        String[] projection = { Video.Thumbnails._ID, Video.Thumbnails.VIDEO_ID, Video.Thumbnails.DATA };
        Cursor cursor = cr.query(Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
        getVideoThumbnailColumnData(cursor);
        cursor.close();
    }

    private void getVideoThumbnailColumnData(Cursor cur) {
        if (cur.moveToFirst()) {
            int video_id;
            String video_path;
            int video_idColumn = cur.getColumnIndex(Video.Thumbnails.VIDEO_ID);
            int dataColumn = cur.getColumnIndex(Video.Thumbnails.DATA);

            do {
                // Get the field values
                video_id = cur.getInt(video_idColumn);
                video_path = cur.getString(dataColumn);

                thumbnailList.put("" + video_id, video_path);
            } while (cur.moveToNext());
        }
    }

    /**
     * Must run before buildVideoBucketList, because it puts a fresh recent bucket under "0" that
     * the video pass then extends.
     */
    void buildImagesBucketList() {
        getThumbnail();// 先获取缩略图

        String columns[] = new String[] { Media._ID, Media.BUCKET_ID, Media.PICASA_ID, Media.DATA, Media.DISPLAY_NAME, Media.TITLE, Media.SIZE,
                Media.BUCKET_DISPLAY_NAME, Media.DATE_MODIFIED};

        Cursor cur = cr.query(Media.EXTERNAL_CONTENT_URI, columns, null, null, Media.DATE_MODIFIED + " desc");// 按时间对相册进行排序

        // The recent bucket is always recreated here and replaces any earlier "0" entry.
        ImageBucket bucket = new ImageBucket();
        bucket.imageList = new ArrayList<ImageItem>();
        bucket.bucketName = "最近照片";
        bucketList.put("0", bucket);

        if (cur.moveToFirst()) {
            int photoIDIndex = cur.getColumnIndexOrThrow(Media._ID);
            int photoPathIndex = cur.getColumnIndexOrThrow(Media.DATA);
            int bucketDisplayNameIndex = cur.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);
            int bucketIdIndex = cur.getColumnIndexOrThrow(Media.BUCKET_ID);
            int dateModifiedIndex = cur.getColumnIndexOrThrow(Media.DATE_MODIFIED);

            do {
                String _id = cur.getString(photoIDIndex);
                String path = cur.getString(photoPathIndex);

                String bucketName = cur.getString(bucketDisplayNameIndex);
                String bucketId = cur.getString(bucketIdIndex);
                Long dateModified = cur.getLong(dateModifiedIndex);

                // Same exclusion as the video pass: upload-path files are skipped.
                if (path.indexOf(FileUtil.UPLOADPATH) == -1) {

                    ImageBucket folderBucket = bucketList.get(bucketId);
                    if (folderBucket == null) {
                        folderBucket = new ImageBucket();
                        bucketList.put(bucketId, folderBucket);
                        folderBucket.imageList = new ArrayList<ImageItem>();
                        folderBucket.bucketName = bucketName;
                    }
                    folderBucket.count++;
                    ImageItem imageItem = new ImageItem();
                    imageItem.imageId = _id;
                    imageItem.imagePath = path;
                    imageItem.thumbnailPath = thumbnailList.get(_id);
                    imageItem.type = "image";
                    imageItem.dateModified = dateModified;
                    folderBucket.imageList.add(imageItem);

                    // 最近照片只保留前100项
                    if (bucket.count < 100) {
                        bucket.count++;
                        bucket.imageList.add(imageItem);
                    }
                }
            } while (cur.moveToNext());
        }
        cur.close();

    }

    /**
     * 得到图片集
     */
    public List<ImageBucket> getImagesBucketList(boolean refresh) {

        // Each call clears all three maps and rescans the media store from scratch, so the result
        // reflects the store at call time.
        thumbnailList.clear();
        albumList.clear();
        bucketList.clear();
        buildImagesBucketList();
        buildVideoBucketList();

        // 返回图片集
        List<ImageBucket> tmpList = new ArrayList<ImageBucket>();
        Iterator<Entry<String, ImageBucket>> itr = bucketList.entrySet().iterator();
        while (itr.hasNext()) {
            Entry<String, ImageBucket> entry = itr.next();
            // Sorts each bucket by dateModified, largest first, merging its images and videos into
            // one newest-first list.
            Collections.sort(entry.getValue().imageList, new Comparator<ImageItem>() {
                @Override
                public int compare(ImageItem item1, ImageItem item2) {

                    return (int) (item2.dateModified - item1.dateModified);
                }
            });
            tmpList.add(entry.getValue());
        }
        return tmpList;
    }

    /**
     * 得到专辑信息
     */
    void getAlbum() {
        // Queries audio album rows. The results collect in albumList, which getImagesBucketList
        // also clears.
        String[] projection = { MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM, MediaStore.Audio.Albums.ALBUM_ART,
                MediaStore.Audio.Albums.ALBUM_KEY, MediaStore.Audio.Albums.ARTIST, MediaStore.Audio.Albums.NUMBER_OF_SONGS };

        Cursor cursor = cr.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, projection, null, null, null);

        getAlbumColumnData(cursor);
        cursor.close();

    }

    /**
     * 启动新线程
     *
     * @param runnable void
     */
    private void runInNewThread(Runnable runnable) {
        if (runnable != null) {
            threadTool.execute(runnable);
        }
    }

    /**
     * Only the first context is kept and later calls change nothing. This must be called before
     * getImagesBucketList, which queries through cr.
     */
    public void init(Context context) {
        if (this.context == null) {
            this.context = context;
            cr = context.getContentResolver();
        }
    }
}
