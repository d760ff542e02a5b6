/*
 * Fetches, unpacks and checks two native artifacts, a core shared library and an internal APK, and
 * places them in the common data directory. The artifact versions are tracked in a
 * SharedPreferences file. checkNeedUpdate compares the stored versions with the build version and
 * reports the items that need work. The caller then passes that result to startDownload, which
 * builds one URL per item for the device ABI and runs one DownloadTask per item on a shared
 * executor. Each task takes the first source it finds from a local path, a versioned cache file,
 * the APK assets or the network. It then decompresses the data under a file lock, checks the
 * SHA-256, marks the file 0555 and records the new version. The static TASK_LIST and
 * remainingTasks are shared by all tasks, and onDownloadCompleted(null) fires when the counter
 * reaches zero.
 */
package com.syvonix.lib.applet.xclip;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.system.ErrnoException;
import android.system.Os;

import com.finclip.xclip.XClipAppVersion;
import com.syvonix.lib.applet.modules.log.FLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only static state and nested helpers, so every caller in the process shares one task list,
 * one counter and one executor.
 */
public class LibraryLoader {
    private static final String TAG = "XClipLibraryLoader";

    /**
     * Describes one artifact to fetch. configName is the preference key for its stored version,
     * versionCheck is the value written there after success, uriSuffix ends the download URL, and
     * checksum is the expected lowercase or uppercase hex SHA-256 of the decompressed file, which
     * is also built into the cache file name.
     */
    public static class LoadItemInfo {
        public final String name;
        public final String configName;
        public final boolean compressed;
        public final String uriSuffix;
        public final String versionCheck;
        public final String checksum;

        /**
         * The parameter order differs from the field order: versionCheck comes before uriSuffix,
         * so callers must pass them in that order.
         */
        public LoadItemInfo(String name, String configName,
                          boolean compressed, String versionCheck, String uriSuffix, String checksum) {
            this.name = name;
            this.configName = configName;
            this.compressed = compressed;
            this.versionCheck = versionCheck;
            this.uriSuffix = uriSuffix;
            this.checksum = checksum;
        }
    }

    /**
     * onCheckFinished receives null when core downloading is turned off, and otherwise an array
     * that is empty when nothing is out of date.
     */
    public interface CheckUpdateListener {
        void onCheckError(int errCode, int statusCode, String errMsg);
        void onCheckCancel();
        void onCheckFinished(LoadItemInfo[] toLoadItem);
    }

    public interface DecompressListener {
        void onDecompressStarted();
        void onDecompressCompleted();
        void onDecompressCancelled();
    }

    /**
     * Within this class, each failed task reports onDownloadFailed(-1, 0), and a single
     * onDownloadCompleted(null) arrives once every item of a batch has succeeded.
     */
    public interface DownloadListener {
        void onDownloadFailed(int errCode, int statusCode);
        void onDownloadStarted();
        // name, progress
        void onDownloadUpdated(String name, int progress);
        void onDownloadCompleted(Uri uri);

        void onDownloadCancelled();
    }

    /**
     * Tasks still in flight; a task is added before it is submitted and is removed in its own
     * finally block, so isRunning stays true until the last run() ends.
     */
    private static final CopyOnWriteArrayList<DownloadTask> TASK_LIST = new CopyOnWriteArrayList<>();
    /**
     * startDownload sets this to the batch size, and only successful tasks decrement it, so the
     * completion callback needs every item to succeed.
     */
    private static final AtomicInteger remainingTasks = new AtomicInteger(0);

    private static ExecutorService EXECUTOR;

    static {
        // Runs up to five tasks at once on API 26 and above; older devices get a single thread, so
        // tasks and cache cleanup there run one by one in submission order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            EXECUTOR = Executors.newFixedThreadPool(5);
        } else {
            EXECUTOR = Executors.newFixedThreadPool(1);
        }
    }

    /**
     * Only raises each task's flag, which tasks poll between network reads and while waiting on
     * another process; a decompression already under way is not interrupted, and the method always
     * returns true.
     */
    public static boolean cancelDownload() {
        for (DownloadTask task : TASK_LIST) {
            task.cancel();
        }
        return true;
    }

    /**
     * Decides which artifacts are stale by comparing stored versions with
     * XClipAppVersion.XCLIP_BUILD_VERSION; the core and the APK are checked against separate keys,
     * so either one can be scheduled alone.
     */
    public static void checkNeedUpdate(Context context, CheckUpdateListener listener) {
        try {
            FLog.d(TAG, String.format("XClipAppVersion.DOWNLOAD_XCLIP_CORE: %b", XClipAppVersion.DOWNLOAD_XCLIP_CORE));
            // With downloading turned off, listeners get null rather than an empty array and must
            // handle both.
            if (!XClipAppVersion.DOWNLOAD_XCLIP_CORE) {
                listener.onCheckFinished(null);
                return;
            }

            SharedPreferences sp = getSharedPreferences(context);
            final List<LoadItemInfo> toHandleList = new CopyOnWriteArrayList<>();

            // The default "0" makes a fresh install differ from any real build version, so both
            // items get scheduled.
            String oldCoreVersion = getVersion(sp, "core_version", "0");
            String newCoreVersion = XClipAppVersion.XCLIP_BUILD_VERSION;
            FLog.d(TAG, String.format("Current version: %s, New version: %s", oldCoreVersion, newCoreVersion));

            if (!newCoreVersion.equals(oldCoreVersion)) {
                toHandleList.add(new LoadItemInfo("libxclipcore.so", "core_version", true, newCoreVersion, "libxclipcore.so.lzma", XClipAppVersion.XCLIP_CORE_HASH_CODE));
            }
            if (!newCoreVersion.equals(getVersion(sp, "dex_version", "0"))) {
                toHandleList.add(new LoadItemInfo("XClipInternal.apk", "dex_version", true, newCoreVersion, "XClipInternal.apk.lzma", XClipAppVersion.XCLIP_APK_HASH_CODE));
            }

            // Old external downloads and stale cache files are cleared only when something will be
            // fetched; the cache cleanup is queued on the executor and runs asynchronously,
            // keeping files named with the current hashes.
            if (!toHandleList.isEmpty()) {
                XClipFileUtils.deleteExternalXclipDownloadDir(context);
                cleanupOldCacheFiles(context);
            }

            // Re-applies read and execute permission to any artifact already present; an
            // IOException, such as for a missing file, is ignored so the check still finishes.
            String commonDataDir = XClipLoader.getCommonDataDir(context);
            try {
                chmod0555(commonDataDir + "/libxclipcore.so");
                chmod0555(commonDataDir + "/XClipInternal.apk");
            } catch (IOException ignored) {
            }

            listener.onCheckFinished(toHandleList.toArray(new LoadItemInfo[0]));

        } catch (Exception e) {
            FLog.e(TAG, "Error checking for updates", e);
            listener.onCheckError(-1, -1, "Error checking for updates: " + e.getMessage());
        }
    }

    /**
     * Octal 0555 is read and execute for owner, group and others, with no write bit.
     */
    private static final int FILE_PERMISSION_0555 = 0555;

    /**
     * Turns errors from Os.chmod into IOException so callers handle a single exception type.
     */
    private static void chmod0555(String path) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Os.chmod(path, FILE_PERMISSION_0555);
            } catch (ErrnoException e) {
                throw new IOException("Failed to set file permissions for " + path, e);
            }
        } else {
            try {
                // Before API 21 this runs the shell chmod and blocks until it exits; the exit
                // status is not checked.
                Runtime.getRuntime().exec("chmod 0555 " + path).waitFor();
            } catch (InterruptedException e) {
                throw new IOException("Failed to set file permissions for " + path, e);
            }
        }
    }

    /**
     * Deletes every ".cached" file whose name contains neither current hash. For example,
     * "libxclipcore.so.lzma.aarch64_abc.cached" is kept only if "abc" is the current core or APK
     * hash.
     */
    private static void cleanupOldCacheFiles(final Context context) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File downloadDir = new File(context.getFilesDir(), "xclip_downloads");
                    if (!downloadDir.exists()) {
                        return;
                    }

                    final Set<String> knownGoodHashes = new HashSet<>();
                    // Null hashes are skipped; if both are null the set is empty and every cached
                    // file is deleted.
                    if (XClipAppVersion.XCLIP_CORE_HASH_CODE != null) {
                        knownGoodHashes.add(XClipAppVersion.XCLIP_CORE_HASH_CODE);
                    }
                    if (XClipAppVersion.XCLIP_APK_HASH_CODE != null) {
                        knownGoodHashes.add(XClipAppVersion.XCLIP_APK_HASH_CODE);
                    }

                    File[] cachedFiles = downloadDir.listFiles(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String name) {
                            return name.endsWith(".cached");
                        }
                    });

                    // listFiles returns null on an I/O error or when the path is not a directory,
                    // so nothing is deleted in that case.
                    if (cachedFiles == null) return;

                    for (final File file : cachedFiles) {
                        boolean isStale = true;
                        for (String goodHash : knownGoodHashes) {
                            if (file.getName().contains(goodHash)) {
                                isStale = false;
                                break;
                            }
                        }
                        if (isStale) {
                            FLog.d(TAG, "Deleting stale cache file: " + file.getName());
                            file.delete();
                        }
                    }
                } catch (Exception e) {
                    FLog.e(TAG, "Failed to cleanup old cache files.", e);
                }
            }
        });
    }

    /**
     * Maps the primary ABI to the directory name used in download URLs and file names. "arm64-v8a"
     * gives aarch64, "armeabi-v7a" gives arm, and "x86_64" gives x86_64; arm is tested before x86.
     */
    private static String getArchName() {
        String abi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abi = Build.SUPPORTED_ABIS[0];
        } else {
            abi = Build.CPU_ABI;
        }

        if (abi.contains("arm")) {
            if (abi.contains("64")) {
                return "aarch64";
            } else {
                return "arm";
            }
        } else if (abi.contains("x86")) {
            if (abi.contains("64")) {
                return "x86_64";
            } else {
                return "x86";
            }
        } else {
            return "unknown";
        }
    }

    /**
     * Keeps versions and attempt counters in the "libxclip" preferences file, under the keys
     * configName, configName_count and configName_timestamp.
     */
    private static class XClipPreferences {
        private static final String PREFS_NAME = "libxclip";

        public static class AttemptInfo {
            public final int count;
            public final long lastTimestamp;

            AttemptInfo(int count, long lastTimestamp) {
                this.count = count;
                this.lastTimestamp = lastTimestamp;
            }
        }

        /**
         * Returns a count of 0 and a timestamp of 0 when no attempt has been recorded.
         */
        public static AttemptInfo getDownloadAttemptInfo(Context context, String configName) {
            SharedPreferences prefs = getSharedPreferences(context);
            int count = prefs.getInt(configName + "_count", 0);
            long timestamp = prefs.getLong(configName + "_timestamp", 0L);
            return new AttemptInfo(count, timestamp);
        }

        /**
         * A read-then-write with an asynchronous apply, so two simultaneous failures for the same
         * key can both read the same count and store the same value.
         */
        public static void recordDownloadAttempt(Context context, String configName) {
            SharedPreferences prefs = getSharedPreferences(context);
            int currentCount = prefs.getInt(configName + "_count", 0);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(configName + "_count", currentCount + 1);
            editor.putLong(configName + "_timestamp", System.currentTimeMillis());
            editor.apply();
        }

        /**
         * Removes both keys only when a count exists, which avoids an empty commit on each
         * success.
         */
        public static void resetDownloadAttempt(Context context, String configName) {
            SharedPreferences prefs = getSharedPreferences(context);
            if (prefs.contains(configName + "_count")) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(configName + "_count");
                editor.remove(configName + "_timestamp");
                editor.apply();
            }
        }

        public static void updateVersion(Context context, String configName, String newVersion) {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.putString(configName, newVersion);
            editor.apply();
        }
    }

    /**
     * Every reader and writer in this class goes through this one file, opened with
     * MODE_MULTI_PROCESS.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(XClipPreferences.PREFS_NAME, Context.MODE_MULTI_PROCESS);
    }
    /**
     * Falls back to an int value when the key was stored as an int; a stored 3 becomes "3". On
     * that path defaultValue must parse as an int, or NumberFormatException is thrown.
     */
    public static String getVersion(SharedPreferences prefs, String key, String defaultValue) {
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return Integer.toString(prefs.getInt(key, Integer.parseInt(defaultValue)));
        }
    }

    private static class XClipFileUtils {
        /**
         * Recurses into children first, because File.delete cannot remove a non-empty directory;
         * for a plain file listFiles returns null and only delete runs. The result reports only
         * the top-level delete.
         */
        public static boolean deleteDirectory(File directory) {
            File[] children = directory.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDirectory(child);
                }
            }
            return directory.delete();
        }

        public static void deleteExternalXclipDownloadDir(Context context) {
            // getExternalFilesDir returns null when shared storage is not available, and then
            // nothing is deleted.
            File externalDownloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/xclip");
            if (externalDownloadDir != null) {
                deleteDirectory(externalDownloadDir);
            }
        }

        /**
         * Throws a RuntimeException rather than IOException, so in startDownload this failure
         * escapes to the caller.
         */
        public static void ensureDirectoryExists(String path) {
            File dir = new File(path);
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    throw new RuntimeException("Failed to create directory: " + path);
                }
            }
        }
    }

    /**
     * True from the moment startDownload adds a task until the last task leaves its finally block,
     * whether it succeeded or failed.
     */
    public static boolean isRunning() {
        return !TASK_LIST.isEmpty();
    }

    private static void removeTask(DownloadTask downloadTask) {
        TASK_LIST.remove(downloadTask);
    }

    /**
     * Expects the item array from checkNeedUpdate; an empty array sets the counter to 0, starts no
     * task and never fires onDownloadCompleted.
     */
    public static void startDownload(Context context, String baseUrl, LoadItemInfo[] toLoadItem, DownloadListener listener) {
        String targetDir = XClipLoader.getCommonDataDir(context);
        XClipFileUtils.ensureDirectoryExists(targetDir);
        String arch_name = getArchName();

        String fullVersion = XClipAppVersion.XCLIP_BUILD_VERSION;
        String version;
        if (!XClipAppVersion.DEV_VERSION.isEmpty()) {
            version = fullVersion.substring(0, fullVersion.lastIndexOf('.')) + "-dev/" + XClipAppVersion.DEV_VERSION;
        } else {
            version = fullVersion.substring(0, fullVersion.lastIndexOf('.'));
        }
        
        // Track the total number of tasks for completion checking
        remainingTasks.set(toLoadItem.length);
        
        for (LoadItemInfo item : toLoadItem) {
            File targetFile = new File(targetDir + File.separator + item.name);
            // Removing the old output ensures the later validity check fails and decompression
            // runs again.
            if (targetFile.exists()) {
                targetFile.delete();
            }

            // baseUrl is concatenated directly, so it must end with "/", giving for example
            // "<base>/xclip_core_library/1.2.3/aarch64/libxclipcore.so.lzma".
            String downloadUrl = String.format("%sxclip_core_library/%s/%s/%s",
                    baseUrl, version, arch_name, item.uriSuffix);

            DownloadTask downloadTask = new DownloadTask(listener, context, downloadUrl, item);
            // Added before execute so that cancelDownload and isRunning see the task even before a
            // worker thread picks it up.
            TASK_LIST.add(downloadTask);
            EXECUTOR.execute(downloadTask);
        }
    }

    /**
     * Runs one artifact from source selection to a verified, executable file, coordinating with
     * other processes through lock files in the download and target directories.
     */
    private static class DownloadTask implements Runnable {
        private static final String TAG = "DownloadTask";

        private static final String LOCK_FILE_SUFFIX = ".lock";
        private static final String DECOMPRESS_LOCK_SUFFIX = ".decompress.lock";
        private static final String CACHED_FILE_SUFFIX = ".cached";
        private static final String PARTIAL_FILE_SUFFIX = ".part";
        /**
         * Joined with the arch name, this gives base names such as "libxclipcore.so.lzma.aarch64".
         */
        private static final String COMPRESSION_SUFFIX = ".lzma.";

        /**
         * The lock-wait timeout is 2 minutes and the decompression wait is 5 minutes, both polled
         * every 200 ms.
         */
        private static final long LOCK_WAIT_TIMEOUT_MS = 2 * 60 * 1000;
        private static final long DECOMPRESS_WAIT_TIMEOUT_MS = 5 * 60 * 1000;
        private static final long LOCK_WAIT_INTERVAL_MS = 200;

        private static final int BUFFER_SIZE = 8192;
        /**
         * A 100 MiB limit on the compressed bytes received from the network.
         */
        private static final int MAX_FILE_SIZE = 100 * 1024 * 1024;
        private static final String DOWNLOAD_SUBDIR = "xclip_downloads";
        private static final String HASH_ALGORITHM = "SHA-256";

        /**
         * The delays are 10, 30, 60 and 120 minutes.
         */
        private static final long[] BACKOFF_DELAYS_MS = {
            10 * 60 * 1000,
            30 * 60 * 1000,
            60 * 60 * 1000,
            2 * 60 * 60 * 1000
        };

        private final DownloadListener mListener;
        private final Context mContext;
        private final String mDownloadUrl;
        /**
         * Set from any thread by cancel(); checked only in the download read loop and in the two
         * wait loops.
         */
        private final AtomicBoolean mCancelled = new AtomicBoolean(false);
        private final LoadItemInfo mLoadItemInfo;

        public DownloadTask(DownloadListener listener, Context context, String url, LoadItemInfo loadItemInfo) {
            mListener = listener;
            mContext = context;
            mDownloadUrl = url;
            mLoadItemInfo = loadItemInfo;
        }

        public void cancel() {
            mCancelled.set(true);
        }

        @Override
        public void run() {
            String attemptKey = "download_attempt_" + mLoadItemInfo.name + "_" + mLoadItemInfo.versionCheck;
            File sourceFile = null;

            try {
                SourceResult source = getSourceInputStream();
                sourceFile = source.sourceFile;
                InputStream compressedStream = source.inputStream;

                if (compressedStream == null) {
                    throw new IOException("Failed to find or download the compressed file.");
                }

                String decompressedFilePath;
                // The source stream is closed only after decompression and the final hash check,
                // including when one of them throws.
                try (InputStream stream = compressedStream) {
                    decompressedFilePath = decompressStreamWithLock(stream);
                    verifyAndFinalizeFile(decompressedFilePath);
                }

                // Permissions and the stored version are set only after verification, so a failed
                // run leaves the old version in place and the next check schedules the item again.
                LibraryLoader.chmod0555(decompressedFilePath);
                updateVersionInfo();

                XClipPreferences.resetDownloadAttempt(mContext, attemptKey);
                
                // All downloads completed successfully - trigger callback
                checkAllTasksCompleted();

            } catch (Exception e) {
                FLog.e(TAG, "Download task failed for " + mLoadItemInfo.name, e);

                // Failures are classified by message text. Unless the message mentions a backoff
                // period, the attempt is counted, and a "Checksum mismatch" from
                // verifyAndFinalizeFile deletes the cached or downloaded source so that the next
                // run fetches it again. Local and asset sources have a null sourceFile and are
                // never deleted.
                if (e.getMessage() == null || !e.getMessage().contains("In backoff period")) {
                    XClipPreferences.recordDownloadAttempt(mContext, attemptKey);

                    if (sourceFile != null && sourceFile.exists() && e.getMessage() != null && e.getMessage().contains("Checksum mismatch")) {
                        FLog.w(TAG, "Deleting corrupt source file due to checksum mismatch: " + sourceFile.getPath());
                        sourceFile.delete();
                    }
                }

                if (e.getMessage() == null || !e.getMessage().contains("In backoff period")) {
                    mListener.onDownloadFailed(-1, 0);
                }
            } finally {
                // Runs on success, failure and cancellation, so the list always shrinks even
                // though the counter does not.
                removeTask(this);
            }
        }

        /**
         * sourceFile is set only for cache or network sources, marking the file that run() may
         * delete on a checksum mismatch.
         */
        private static class SourceResult {
            final InputStream inputStream;
            final File sourceFile;

            SourceResult(InputStream is, File file) {
                this.inputStream = is;
                this.sourceFile = file;
            }
        }

        /**
         * Only the task whose decrement reaches zero calls back; with two items, the second
         * success fires onDownloadCompleted(null) once.
         */
        private void checkAllTasksCompleted() {
            if (remainingTasks.decrementAndGet() == 0) {
                FLog.d(TAG, "All download tasks completed.");
                // Pass null Uri to indicate all downloads completed successfully
                mListener.onDownloadCompleted(null);
            }
        }

        /**
         * The mkdirs result is ignored; a failure shows up later when a file inside cannot be
         * opened.
         */
        private File getDownloadDirectory() {
            File downloadDir = new File(mContext.getFilesDir(), DOWNLOAD_SUBDIR);
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
            return downloadDir;
        }

        /**
         * Appends ".cached" to the given name inside the download directory.
         */
        private File getCacheFile(String cachedFileName) {
            return new File(getDownloadDirectory(), cachedFileName + CACHED_FILE_SUFFIX);
        }

        /**
         * Checks sources in a fixed order: the local path, then the versioned cache file, then
         * assets, then the network. The cache name includes the checksum, as in
         * "libxclipcore.so.lzma.aarch64_<checksum>.cached", so a new build never reuses an older
         * blob. An empty cache file is treated as absent.
         */
        private SourceResult getSourceInputStream() throws IOException, InterruptedException {
            String originalFileName = mLoadItemInfo.name + COMPRESSION_SUFFIX + getArchName();
            String versionedCachedFileName = originalFileName + "_" + mLoadItemInfo.checksum + CACHED_FILE_SUFFIX;

            InputStream assetStream = tryLoadFromLocalPath(originalFileName);
            if (assetStream != null) {
                FLog.d(TAG, "Found compressed file in local path: " + originalFileName);
                return new SourceResult(assetStream, null);
            }

            File cacheFile = new File(getDownloadDirectory(), versionedCachedFileName);
            if (cacheFile.exists() && cacheFile.length() > 0) {
                FLog.d(TAG, "Found versioned cached file: " + cacheFile.getPath());
                return new SourceResult(new FileInputStream(cacheFile), cacheFile);
            }

            assetStream = tryLoadFromAssets(originalFileName);
            if (assetStream != null) {
                FLog.d(TAG, "Found compressed file in assets.");
                return new SourceResult(assetStream, null);
            }

            FLog.d(TAG, "File not found locally, starting download for version: " + mLoadItemInfo.checksum);
            return downloadAndCacheFileWithLock(versionedCachedFileName);
        }

        /**
         * Used only when setLocalCorePath was given a non-empty path; the file is marked 0555
         * before it is opened, and any IOException is logged and treated as not found.
         */
        private InputStream tryLoadFromLocalPath(String fileName) {
            if (sLocalCorePath == null || sLocalCorePath.isEmpty()) {
                return null;
            }
            
            try {
                File localFile = new File(sLocalCorePath, fileName);
                if (localFile.exists()) {
                    LibraryLoader.chmod0555(localFile.getAbsolutePath());
                    return new FileInputStream(localFile);
                }
            } catch (IOException e) {
                FLog.e(TAG, "Failed to load from local path: " + sLocalCorePath, e);
            }
            return null;
        }

        /**
         * A missing asset throws IOException, which is mapped to null so the search can continue.
         */
        private InputStream tryLoadFromAssets(String fileName) {
            try {
                return mContext.getAssets().open(fileName);
            } catch (IOException e) {
                return null;
            }
        }

        /**
         * The lock name depends on artifact and arch but not on checksum, so processes fetching
         * different versions of the same artifact also exclude each other.
         */
        private SourceResult downloadAndCacheFileWithLock(final String cacheFileName) throws IOException, InterruptedException {
            final File finalCacheFile = new File(getDownloadDirectory(), cacheFileName);
            File lockFile = new File(getDownloadDirectory(), mLoadItemInfo.name + COMPRESSION_SUFFIX + getArchName() + LOCK_FILE_SUFFIX);
            if (lockFile.getParentFile() != null) {
                lockFile.getParentFile().mkdirs();
            }

            try (RandomAccessFile randomAccessFile = new RandomAccessFile(lockFile, "rw");
                 FileChannel channel = randomAccessFile.getChannel()) {

                FileLock lock = null;
                try {
                    // tryLock returns null when another process holds the lock;
                    // OverlappingFileLockException means this JVM already holds it, and both cases
                    // fall through to waiting.
                    lock = channel.tryLock();
                } catch (OverlappingFileLockException e) {
                }
                // If the lock file was deleted and recreated after this process opened it, the
                // lock covers an unlinked inode, so it is dropped and this process waits instead.
                if (lock != null && !isSameFile(randomAccessFile, lockFile)) {
                    lock.release();
                    lock = null;
                }

                if (lock != null) {
                    FLog.d(TAG, "Acquired file lock. This process will handle the download for: " + (mLoadItemInfo.name + COMPRESSION_SUFFIX + getArchName()));
                    try {
                        // Another process may have finished between the first cache check and
                        // acquiring the lock, so the cache is checked again to avoid a second
                        // download.
                        if (finalCacheFile.exists() && finalCacheFile.length() > 0) {
                            FLog.d(TAG, "Cache file appeared after acquiring lock. Using it.");
                            return new SourceResult(new FileInputStream(finalCacheFile), finalCacheFile);
                        }
                        return performDownload(finalCacheFile);
                    } finally {
                        lock.release();
                        // The lock file is deleted after release. A process that opened it earlier
                        // and then locks that unlinked inode detects it and waits instead.
                        lockFile.delete();
                        FLog.d(TAG, "Released file lock for: " + (mLoadItemInfo.name + COMPRESSION_SUFFIX + getArchName()));
                    }
                } else {
                    FLog.d(TAG, "Could not acquire lock. Waiting for another process to finish download for: " + (mLoadItemInfo.name + COMPRESSION_SUFFIX + getArchName()));
                    // Waits for the lock holder to produce a non-empty cache file; the lock is not
                    // retried.
                    return waitForDownloader(finalCacheFile);
                }
            }
        }

        /**
         * Compares inode numbers of the open descriptor and the current path. Before API 21 only
         * existence is checked, and any stat error counts as a mismatch.
         */
        private static boolean isSameFile(RandomAccessFile raf, File file) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return file.exists();
            try {
                return Os.fstat(raf.getFD()).st_ino == Os.stat(file.getPath()).st_ino;
            } catch (ErrnoException | IOException e) {
                return false;
            }
        }

        /**
         * Returns the absolute path of the decompressed file in the common data directory,
         * decompressing only when no valid copy exists, and uses the same lock-and-inode pattern
         * as the download step.
         */
        private String decompressStreamWithLock(InputStream compressedStream) throws IOException, InterruptedException {
            String targetDir = XClipLoader.getCommonDataDir(mContext);
            String decompressedFileName = mLoadItemInfo.name;
            File decompressedFile = new File(targetDir, decompressedFileName);

            // A valid existing file lets the task skip both the lock and the decompression; the
            // caller still rehashes it.
            if (isDecompressedFileValid(decompressedFile)) {
                FLog.d(TAG, "Decompressed file already exists and is valid. Skipping decompression.");
                return decompressedFile.getAbsolutePath();
            }

            File decompressLockFile = new File(targetDir, decompressedFileName + DECOMPRESS_LOCK_SUFFIX);
            decompressLockFile.getParentFile().mkdirs();

            try (RandomAccessFile randomAccessFile = new RandomAccessFile(decompressLockFile, "rw");
                 FileChannel channel = randomAccessFile.getChannel()) {

                FileLock lock = null;
                try {
                    lock = channel.tryLock();
                } catch (OverlappingFileLockException e) {
                }
                if (lock != null && !isSameFile(randomAccessFile, decompressLockFile)) {
                    lock.release();
                    lock = null;
                }

                if (lock != null) {
                    FLog.d(TAG, "Acquired decompression lock for " + decompressedFileName);
                    try {
                        if (isDecompressedFileValid(decompressedFile)) {
                            FLog.d(TAG, "Decompressed file appeared after acquiring lock. Using it.");
                            return decompressedFile.getAbsolutePath();
                        }

                        // On failure the partial output is deleted, so waiting processes, which
                        // poll for a valid file, never accept it.
                        boolean success = Decompressor.decompress(compressedStream, decompressedFileName, targetDir);
                        if (!success) {
                            decompressedFile.delete();
                            throw new IOException("Decompression failed for " + decompressedFileName);
                        }
                        FLog.d(TAG, "Decompression successful for " + decompressedFileName);
                        return decompressedFile.getAbsolutePath();
                    } finally {
                        lock.release();
                        decompressLockFile.delete();
                        FLog.d(TAG, "Released decompression lock for " + decompressedFileName);
                    }
                } else {
                    FLog.d(TAG, "Could not acquire decompression lock. Waiting...");
                    // Here the compressed stream is left unread and the task only polls until the
                    // other process's output passes the hash check.
                    long startTime = System.currentTimeMillis();
                    while (System.currentTimeMillis() - startTime < DECOMPRESS_WAIT_TIMEOUT_MS) {
                        if (mCancelled.get()) throw new InterruptedException("Wait for decompression cancelled.");
                        if (isDecompressedFileValid(decompressedFile)) {
                            FLog.d(TAG, "Decompressed file found after waiting. Success!");
                            return decompressedFile.getAbsolutePath();
                        }
                        Thread.sleep(LOCK_WAIT_INTERVAL_MS);
                    }
                    throw new IOException("Timed out waiting for another process to decompress the file.");
                }
            }
        }

        /**
         * When no checksum is given, any non-empty file counts as valid; otherwise the SHA-256
         * comparison ignores case.
         */
        private boolean isDecompressedFileValid(File file) {
            if (!file.exists() || file.length() == 0) return false;
            if (mLoadItemInfo.checksum == null || mLoadItemInfo.checksum.isEmpty()) return true;
            try {
                String actualChecksum = getFileChecksum(file.getAbsolutePath());
                return mLoadItemInfo.checksum.equalsIgnoreCase(actualChecksum);
            } catch (IOException e) {
                FLog.e(TAG, "Could not calculate checksum for existing decompressed file", e);
                return false;
            }
        }

        /**
         * Writes to a ".part" file and renames it at the end, so a process polling for a non-empty
         * cache file never sees a partial download.
         */
        private SourceResult performDownload(File cacheFile) throws IOException, InterruptedException {
            File partialFile = new File(cacheFile.getParentFile(), cacheFile.getName() + PARTIAL_FILE_SUFFIX);
            if (partialFile.exists()) partialFile.delete();
            try (InputStream inputStream = new BufferedInputStream(new URL(mDownloadUrl).openStream());
                 OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(partialFile))) {
                byte[] data = new byte[BUFFER_SIZE];
                int count;
                long total = 0;
                while ((count = inputStream.read(data)) != -1) {
                    // Cancellation is checked after each read of up to 8192 bytes.
                    if (mCancelled.get()) throw new InterruptedException("Download cancelled.");
                    total += count;
                    // The total is checked before each write, so a stream of 100 MiB plus one byte
                    // fails without writing the last chunk.
                    if (total > MAX_FILE_SIZE) throw new IOException("File size exceeds limit.");
                    outputStream.write(data, 0, count);
                }
            } catch (IOException | InterruptedException e) {
                // Removes the partial file on any I/O error or cancellation before rethrowing, so
                // the next attempt starts clean.
                partialFile.delete();
                throw e;
            }
            if (partialFile.renameTo(cacheFile)) {
                FLog.d(TAG, "Download finished and cached at: " + cacheFile.getPath());
                return new SourceResult(new FileInputStream(cacheFile), cacheFile);
            } else {
                throw new IOException("Failed to rename partial file to cache file.");
            }
        }

        /**
         * Polls every 200 ms for up to 2 minutes, about 600 checks, and relies on the downloader's
         * rename to make a non-empty cache file complete.
         */
        private SourceResult waitForDownloader(File cacheFile) throws IOException, InterruptedException {
            long startTime = System.currentTimeMillis();
            while (System.currentTimeMillis() - startTime < LOCK_WAIT_TIMEOUT_MS) {
                if (mCancelled.get()) throw new InterruptedException("Wait cancelled by user.");
                if (cacheFile.exists() && cacheFile.length() > 0) {
                    FLog.d(TAG, "Cache file found after waiting. Success!");
                    return new SourceResult(new FileInputStream(cacheFile), cacheFile);
                }
                Thread.sleep(LOCK_WAIT_INTERVAL_MS);
            }
            throw new IOException("Timed out waiting for another process to download the file.");
        }

        /**
         * Streams the file through SHA-256 in 8192-byte chunks; a missing algorithm is turned into
         * a RuntimeException.
         */
        private String getFileChecksum(String filePath) throws IOException {
            try {
                MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
                try (InputStream is = new FileInputStream(filePath)) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int n;
                    while ((n = is.read(buffer)) != -1) digest.update(buffer, 0, n);
                }
                return bytesToHex(digest.digest());
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("SHA-256 algorithm not found", e);
            }
        }

        /**
         * "%02x" prints each byte as two lowercase digits, with negative bytes shown as unsigned,
         * so -1 becomes "ff".
         */
        private static String bytesToHex(byte[] hash) {
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) hexString.append(String.format("%02x", b));
            return hexString.toString();
        }

        /**
         * Rehashes the final file even on the fast path. The mismatch message starts with
         * "Checksum mismatch", which run() matches to delete the cached source.
         */
        private void verifyAndFinalizeFile(String filePath) throws IOException {
            String actualFileChecksum = getFileChecksum(filePath);
            if (actualFileChecksum == null || actualFileChecksum.isEmpty()) {
                throw new IOException("Final file checksum calculation failed for " + filePath);
            }
            if (mLoadItemInfo.checksum != null && !mLoadItemInfo.checksum.isEmpty() && !actualFileChecksum.equalsIgnoreCase(mLoadItemInfo.checksum)) {
                throw new IOException("Checksum mismatch after decompression! Expected: " + mLoadItemInfo.checksum + ", Got: " + actualFileChecksum);
            }
            FLog.d(TAG, "Final verification successful. Calculated Hash: " + actualFileChecksum);
        }

        /**
         * Writes versionCheck under configName, for example "core_version", which makes the next
         * checkNeedUpdate skip this item; empty or null values leave the stored version unchanged.
         */
        private void updateVersionInfo() {
            if (mLoadItemInfo.versionCheck != null && !mLoadItemInfo.versionCheck.isEmpty()) {
                FLog.d(TAG, "Updating version info to: " + mLoadItemInfo.versionCheck);
                XClipPreferences.updateVersion(mContext, mLoadItemInfo.configName, mLoadItemInfo.versionCheck);
            }
        }
    }

    /**
     * When set to a non-empty directory, tasks look there first for files named like
     * "libxclipcore.so.lzma.aarch64".
     */
    private static String sLocalCorePath;
    
    /**
     * Affects only tasks that reach source selection after this call.
     */
    public static void setLocalCorePath(String path) {
        sLocalCorePath = path;
    }
}
