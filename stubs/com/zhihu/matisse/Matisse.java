// Stand-in for Matisse (com.zhihu.matisse) Matisse: starts picking from an activity or fragment and reads the picked
// items from the result Intent.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** The selection of the last forResult, applied to its result. */
    static SelectionCreator sPending;
    private static Context sAppContext;

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
        if (activity != null) {
            sAppContext = activity.getApplicationContext();
        }
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }

    /**
     * The picked items that pass the selection's types, filters and counts.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> picked = new ArrayList<>();
        if (data == null) {
            return picked;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        SelectionCreator selection = sPending;
        if (selection == null || sAppContext == null) {
            return picked;
        }
        ContentResolver resolver = sAppContext.getContentResolver();
        List<Uri> accepted = new ArrayList<>();
        int images = 0;
        int videos = 0;
        for (Uri uri : picked) {
            if (accepted.size() >= selection.maxSelectable) {
                break;
            }
            String type = resolver.getType(uri);
            MimeType match = null;
            for (MimeType mimeType : selection.mimeTypes) {
                if (mimeType.checkType(resolver, uri)) {
                    match = mimeType;
                    break;
                }
            }
            if (match == null) {
                continue;
            }
            Item item = new Item(uri, type != null ? type : match.getMimeTypeName(), sizeOf(resolver, uri));
            if (refused(item, selection.filters)) {
                continue;
            }
            boolean isVideo = MimeType.isVideo(item.mimeType);
            if (selection.maxImageSelectable > 0 && !isVideo && images >= selection.maxImageSelectable) {
                continue;
            }
            if (selection.maxVideoSelectable > 0 && isVideo && videos >= selection.maxVideoSelectable) {
                continue;
            }
            if (isVideo) {
                videos++;
            } else {
                images++;
            }
            accepted.add(uri);
        }
        return accepted;
    }

    /**
     * File paths of obtainResult's items; an item with no file of its own is copied into the cache
     * folder.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = obtainResult(data);
        if (sAppContext == null) {
            return Collections.emptyList();
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = pathOf(sAppContext, uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static boolean refused(Item item, List<Filter> filters) {
        for (Filter filter : filters) {
            IncapableCause cause = filter.filter(sAppContext, item);
            if (cause != null) {
                if (cause.getForm() != IncapableCause.NONE && cause.getMessage() != null) {
                    Toast.makeText(sAppContext, cause.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
        return false;
    }

    private static long sizeOf(ContentResolver resolver, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException ignored) {
            // providers without a size column leave the size unknown
        }
        return 0;
    }

    private static String pathOf(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = dataColumn(context, uri);
        if (path == null && DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            if (parts.length == 2) {
                Uri base = "video".equals(parts[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                path = dataColumn(context, ContentUris.withAppendedId(base, Long.parseLong(parts[1])));
            }
        }
        if (path == null || !new File(path).canRead()) {
            path = copyToCache(context, uri);
        }
        return path;
    }

    private static String dataColumn(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // not a media store item
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        File folder = new File(context.getCacheDir(), "matisse");
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        String name = uri.getLastPathSegment() == null ? "picked" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File target = new File(folder, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            copy(in, target);
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
