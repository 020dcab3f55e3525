/*
 * Measures and deletes the app's external cache directory, acting only when external storage is
 * mounted. getTotalCacheSize sums file lengths recursively through getFolderSize and renders the
 * total with getFormatSize. clearAllCache removes the directory tree depth-first through
 * deleteDir.
 */
package com.selmevan.baselibrary.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清理缓存
 */
public class DataCleanManager {

    /**
     * An exception from the storage check or measurement is ignored, and whatever total was
     * reached is still formatted.
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = 0;
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                cacheSize = cacheSize + getFolderSize(context.getExternalCacheDir()); //外部缓存
            }
        } catch (Exception e) {

        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir()); //外部缓存
        }
    }

    /**
     * Deletes children before the directory itself, because File.delete fails on a non-empty
     * directory; the first failed child stops the walk and returns false, leaving the remaining
     * entries in place.
     */
    private static boolean deleteDir(File dir) {

        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Adds file lengths and recurses into subdirectories; on an exception it prints the trace and
     * returns the partial sum reached so far.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    /**
     * Divides by 1024 until the value is below the next unit, then rounds half up to two places;
     * for example, 1536 bytes gives 1.5 KB, shown as "1.50K". Anything under 1024 bytes is "0K".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraByte);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
