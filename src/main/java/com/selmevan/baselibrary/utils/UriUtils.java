/*
 * Turns a Uri chosen by the user into a readable file path. File Uris give their path directly.
 * Content Uris are first queried for a media-store path that can be read; when there is none, the
 * stream is copied into the app's cache folder and the copy's path is returned. Other schemes and
 * failed copies give null.
 */
package com.selmevan.baselibrary.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    /**
     * A file path for a picked file's Uri: the path itself for a file Uri; for a content Uri the
     * media store's file path, or, when the provider gives none, a copy in the app's cache folder.
     *
     * @return the path, or null if the Uri cannot be read
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        // Stays null unless the provider offers a usable display name; the copy then gets a
        // time-stamped name instead.
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The stored path is returned only when the file there can be read, so a DATA
                // value pointing somewhere inaccessible falls through to the copy.
                if (dataIndex >= 0 && cursor.getString(dataIndex) != null && new File(cursor.getString(dataIndex)).canRead()) {
                    return cursor.getString(dataIndex);
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0 && cursor.getString(nameIndex) != null) {
                    // File.getName keeps only the last segment, so a display name such as
                    // "a/b.pdf" becomes "b.pdf". Empty, "." and ".." are dropped, so the copy is
                    // always a direct child of the cache folder.
                    name = new File(cursor.getString(nameIndex)).getName();
                    if (name.isEmpty() || name.equals(".") || name.equals("..")) {
                        name = null;
                    }
                }
            }
        } catch (RuntimeException e) {
            // A failed query is only logged; the stream copy below is still tried.
            LogUtils.e("UriUtils", "query " + uri + " failed: " + e);
        }
        // A later pick with the same display name overwrites this copy.
        File copy = new File(context.getCacheDir(), name != null ? name : "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            LogUtils.e("UriUtils", "copy " + uri + " failed: " + e);
            return null;
        }
    }
}
