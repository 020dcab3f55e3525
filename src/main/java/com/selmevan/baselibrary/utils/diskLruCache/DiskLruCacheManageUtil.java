/*
 * Keeps downloaded images in a 100 MB disk LRU cache in the cache folder's "bitmap" directory, one
 * file per entry, keyed by the MD5 hex of the URL. One process-wide instance is created lazily.
 * doEdit streams a download straight into the entry's file and commits only a complete HTTP 200
 * body. doGet decodes the committed file and doRemove deletes it. A volatile cancel flag, read on
 * every buffer, lets another thread stop a download.
 */
package com.selmevan.baselibrary.utils.diskLruCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.selmevan.baselibrary.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Disk LRU cache of downloaded images, keyed by their URL: {@link #doEdit} downloads an image
 * into the cache, {@link #doGet} decodes it, {@link #doRemove} drops it. Downloads run on the
 * caller's (background) thread; {@link #setCancelStatus} stops one in progress.
 */
public class DiskLruCacheManageUtil {

    private static final String TAG = "DiskLruCacheManageUtil";
    private static final long MAX_SIZE = 100L * 1024 * 1024;
    private static DiskLruCacheManageUtil instance;

    private DiskLruCache diskLruCache;
    private volatile boolean cancel;

    private DiskLruCacheManageUtil(Context context) {
        try {
            // If opening fails the field stays null, and every public method then returns at once:
            // doGet gives null, the others do nothing.
            diskLruCache = DiskLruCache.open(new File(context.getCacheDir(), "bitmap"), 1, 1, MAX_SIZE);
        } catch (IOException e) {
            LogUtils.e(TAG, "open failed: " + e);
        }
    }

    public static synchronized DiskLruCacheManageUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DiskLruCacheManageUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * true stops a running download (its entry is discarded) and makes later ones return at once.
     */
    public void setCancelStatus(boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * Downloads the image at url into the cache.
     */
    public void doEdit(String url) {
        if (diskLruCache == null || cancel) {
            return;
        }
        DiskLruCache.Editor editor = null;
        try {
            // edit gives null while another editor for the same key is still open; this call then
            // gives up.
            editor = diskLruCache.edit(key(url));
            if (editor == null) {
                return;
            }
            if (download(url, editor.getFile(0))) {
                editor.commit();
            } else {
                editor.abort();
            }
        } catch (IOException e) {
            LogUtils.e(TAG, "download " + url + " failed: " + e);
        } finally {
            if (editor != null) {
                // Releases the entry when download throws, so the same key can be edited again
                // later.
                editor.abortUnlessCommitted();
            }
        }
    }

    /**
     * @return the cached image of url, or null if it is not cached
     */
    public Bitmap doGet(String url) {
        if (diskLruCache == null) {
            return null;
        }
        try {
            DiskLruCache.Value value = diskLruCache.get(key(url));
            return value == null ? null : BitmapFactory.decodeFile(value.getFile(0).getPath());
        } catch (IOException e) {
            LogUtils.e(TAG, "get " + url + " failed: " + e);
            return null;
        }
    }

    public void doRemove(String url) {
        if (diskLruCache == null) {
            return;
        }
        try {
            diskLruCache.remove(key(url));
        } catch (IOException e) {
            LogUtils.e(TAG, "remove " + url + " failed: " + e);
        }
    }

    private boolean download(String url, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
            // Any status other than 200 leaves the entry uncommitted, and doEdit aborts it.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                // Checked before each write, so setting cancel stops the download within one 8 KB
                // buffer and doEdit aborts the partial file.
                if (cancel) {
                    return false;
                }
                out.write(buffer, 0, n);
            }
            return true;
        } finally {
            connection.disconnect();
        }
    }

    private static String key(String url) {
        try {
            // MD5 gives 16 bytes, written as 32 lowercase hex characters, so every URL maps to a
            // fixed-length key.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Used only if MD5 is unavailable: the hash code with its minus sign turned into an
            // underscore, so -42 becomes "_42".
            return String.valueOf(url.hashCode()).replace('-', '_');
        }
    }
}
