package com.alvevex.common.commonutils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * File cache of serializable objects under the app cache folder "ACache", one file per key. Each
 * entry carries its expiry time; an expired entry is deleted when read.
 */
public class ACache {
    private static final Map<String, ACache> instances = new HashMap<>();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        String key = dir.getAbsolutePath();
        ACache cache = instances.get(key);
        if (cache == null) {
            cache = new ACache(dir);
            instances.put(key, cache);
        }
        return cache;
    }

    /**
     * saveTime is the lifetime in seconds; 0 or less keeps the entry until it is replaced.
     */
    public void put(String key, Serializable value, int saveTime) {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            return;
        }
        long expiresAt = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : Long.MAX_VALUE;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(key)))) {
            out.writeLong(expiresAt);
            out.writeObject(value);
        } catch (IOException e) {
            fileOf(key).delete();
        }
    }

    /**
     * Null when there is no entry, it has expired or it cannot be read.
     */
    public Object getAsObject(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        boolean expired = false;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            if (in.readLong() < System.currentTimeMillis()) {
                expired = true;
                return null;
            }
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            expired = true;
            return null;
        } finally {
            if (expired) {
                file.delete();
            }
        }
    }

    private File fileOf(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
