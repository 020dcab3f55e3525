/*
 * Extracts a zip archive on a new worker thread and reports to an IZipCallback on the main thread.
 * onStart runs first on the main thread, and only then does the worker start. The worker posts
 * onProgress whenever the whole-percent value changes, then posts onFinish with whether extraction
 * finished without an IOException. Entries whose path would resolve outside the target folder are
 * skipped.
 */
package com.selmevan.baselibrary.zip;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unzips archives on a background thread; the callback runs on the main thread.
 */
public class ZipManager {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Extracts every entry of the zip file into the folder (created if missing), reporting the
     * start, the percentage of bytes written and whether all went well.
     */
    public static void unzip(final String targetZipFilePath, final String destinationFolderPath, final IZipCallback callback) {
        // onStart runs before extraction begins (it may clear the target files first)
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // The worker is created only after onStart returns, so whatever onStart does
                // happens before any file is written.
                callback.onStart();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final boolean success = extract(targetZipFilePath, destinationFolderPath, callback);
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFinish(success);
                            }
                        });
                    }
                }, "ZipManager").start();
            }
        });
    }

    private static boolean extract(String zipPath, String destPath, final IZipCallback callback) {
        File destDir = new File(destPath);
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            // The trailing separator makes the prefix test below reject sibling folders such as
            // "out2" beside "out".
            String destCanonical = destDir.getCanonicalPath() + File.separator;
            long total = 0;
            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                // The first pass sums uncompressed sizes. An unknown size (-1) counts as 0, so the
                // written count can pass the total, and the percentage is then capped at 100.
                total += Math.max(0, e.nextElement().getSize());
            }
            long written = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            for (Enumeration<? extends ZipEntry> e = zipFile.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                File out = new File(destDir, entry.getName());
                // Canonical paths resolve ".." and links, so an entry like "../x" falls outside
                // destCanonical and is skipped.
                if (!out.getCanonicalPath().startsWith(destCanonical)) {
                    ZipLog.debug("skip entry outside target: " + entry.getName());
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are created here because a file entry need not follow an entry
                // for its directory.
                out.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                        written += n;
                        // 500 of 2000 bytes gives 25. With a total of 0 the value stays 0 and is
                        // posted once.
                        final int percent = total > 0 ? (int) Math.min(100, written * 100 / total) : 0;
                        // Posting only on change limits main-thread messages to at most 101 per
                        // archive.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            MAIN.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onProgress(percent);
                                }
                            });
                        }
                    }
                }
                ZipLog.debug("unzipped " + entry.getName());
            }
            return true;
        } catch (IOException e) {
            ZipLog.debug("unzip " + zipPath + " failed: " + e);
            return false;
        }
    }
}
