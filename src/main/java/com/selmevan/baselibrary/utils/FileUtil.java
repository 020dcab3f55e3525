/*
 * Filesystem helpers. delete chooses between single-file and recursive directory deletion; the
 * directory case deletes depth-first and stops at the first failure. Other helpers resolve cache
 * folders by file extension, take a file name from a URL, read a video's length in seconds, read
 * an asset into a string and copy a stream to a file. Most failures become a default return value
 * (false, "" or 0) instead of an exception; only writeBytesToFile throws. getExternalDirPath
 * depends on ContentUtils.getContext().
 */
package com.selmevan.baselibrary.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 文件工具类
 */
public class FileUtil {


    /**
     * 删除文件（文件+文件夹）
     *
     * @param fileName 文件的绝对路径
     */
    public static boolean delete(String fileName) {
        File file = new File(fileName);
        // A path that does not exist returns false without logging.
        if (!file.exists()) {
            return false;
        } else {
            // Anything that is not a regular file goes to deleteDirectory, which returns false if
            // it is not a directory either.
            if (file.isFile()) {
                // 如果是文件
                return deleteSingleFile(fileName);
            } else {
                // 如果是其他的情况，使用文件夹删除的方式
                return deleteDirectory(fileName);
            }
        }
    }

    /**
     * 删除单个文件
     *
     * @param fileName 要删除的文件的文件名
     */
    public static boolean deleteSingleFile(String fileName) {
        File file = new File(fileName);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            // The result of File.delete becomes the return value; a false here means the file
            // still exists.
            if (file.delete()) {
                LogUtils.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + fileName + "成功！");
                return true;
            } else {
                LogUtils.e("删除单个文件" + fileName + "失败！");
                return false;
            }
        } else {
            LogUtils.w("删除单个文件失败：" + fileName + "不存在！");
            return false;
        }
    }

    /**
     * 删除文件夹
     *
     * @param dir 文件夹路径
     * @return 文件夹删除失败: 内部的文件删除失败
     */
    public static boolean deleteDirectory(String dir) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator)) {
            // java.io.File drops a trailing separator, so this only changes the path shown in the
            // log messages.
            dir += File.separator;
        }
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            LogUtils.e("删除目录失败：" + dir + "不存在！");
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Children must go first because File.delete fails on a non-empty directory. For dir
        // containing a.txt and sub/b.txt, the order is a.txt, then b.txt, then sub, then dir.
        // Entries deleted before a failure stay deleted.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteSingleFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } // 删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        // After a failed child the directory and its remaining entries are left in place.
        if (!flag) {
            LogUtils.e("删除目录失败！");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            LogUtils.e("--Method--", "Copy_Delete.deleteDirectory: 删除目录" + dir + "成功！");
            return true;
        } else {
            LogUtils.e("删除目录：" + dir + "失败！");
            return false;
        }
    }
    /**
     * Picks a cache subfolder from an exact, case-sensitive extension match: ".png" gives
     * "<cache>/image/". Only ".WAV" is also accepted in upper case. Any other extension returns
     * "". mimeType must not be null because equals is called on it.
     */
    public static String getExternalDirPath(String mimeType) {
        String path = "";


        if (mimeType.equals(".mp4")) {
            path = getDiskCacheDir(ContentUtils.getContext()) + File.separator + "video" + "/";
        } else if (mimeType.equals(".jpg") || mimeType.equals(".png")) {
                path = getDiskCacheDir(ContentUtils.getContext()) + File.separator + "image" + "/";
        } else if (mimeType.equals(".mp3") || mimeType.equals(".wav") || mimeType.equals(".WAV")) {
                path = getDiskCacheDir(ContentUtils.getContext()) + File.separator + "audio" + "/";
        } else if (mimeType.equals(".json")) {
                path = getDiskCacheDir(ContentUtils.getContext()) + File.separator + "json" + "/";
        }else if (mimeType.equals(".apk")){
                path = getDiskCacheDir(ContentUtils.getContext()) + File.separator + "apk" + "/";
        }

        return path;
    }

    /**
     * * 根据url获取文件名
     *
     * @param fullName url
     * @return 文件名
     */
    public static String getFileNameByIndex(String fullName) {

        int index;
        String fileName = "";
        try {
            index = fullName.lastIndexOf("/");
            if (index != -1) {
                fileName = fullName.substring(index + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return fileName;
    }

    public static String getCacheFilePath(Context context, String filePath) {
        // If filePath has no '/', the name part is "" and the result ends with the separator.
        return getParentFile(context) + File.separator + getFileNameByIndex(filePath);
    }
    public static String getDiskCacheDir(Context context) {
        String cachePath = "";
        // Uses the external cache when storage is mounted or not removable, and the internal cache
        // otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable())
            cachePath = context.getExternalCacheDir().getPath();
        else
            cachePath = context.getCacheDir().getPath();

        return cachePath ;
    }

    public static File getParentFile(Context context) {
        // Falls back to the internal cache when no external cache dir is returned.
        // GlideUtil.loadImage looks for downloaded images in this folder.
        File parentFile = context.getExternalCacheDir(); // 选择cache目录
        if (parentFile == null) {
            parentFile = context.getCacheDir();
        }

        return parentFile;
    }

    /**
     * 获取本地视频时长
     *
     * @param filePath 本地路径
     */
    public static int getLocalVideoDuration(String filePath) {
        int duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            // The metadata is in milliseconds and integer division truncates: "65432" becomes 65
            // seconds. A bad path or missing metadata (parseInt on null) throws and is caught,
            // leaving 0.
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // release runs in finally on both success and failure.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return duration;
    }



    public static String getAssetFile(Context context, String jsonName) {
        StringBuilder response = new StringBuilder();
        BufferedReader reader = null;
        try {
            AssetManager mAssetManager = context.getAssets();
            reader = new BufferedReader(new InputStreamReader(mAssetManager.open(jsonName)));

            String line;
            // readLine strips line endings and nothing is added back, so "a\nb" becomes "ab".
            // Bytes are decoded with the platform default charset.
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
        } catch (IOException e) {
            // A missing asset or a read error returns whatever was read so far, which is "" if
            // open failed.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return response.toString();
    }

    public static void writeBytesToFile(InputStream is, File file) throws IOException {
        FileOutputStream fos = null;
        try {
            byte[] data = new byte[2048];
            int nbread = 0;
            // A failure to open the file, such as a missing parent directory, goes through the
            // same log-and-rethrow path.
            fos = new FileOutputStream(file);
            // Copies in 2048-byte chunks until read returns -1, overwriting the file. Errors
            // inside the loop are logged and thrown on to the caller. The input stream is left
            // open for the caller.
            while ((nbread = is.read(data)) > -1) {
                fos.write(data, 0, nbread);
            }
        } catch (Exception ex) {
            LogUtils.e("Exception", ex.toString());
            throw ex;
        } finally {
            if (fos != null) {
                // Runs even after an exception; a failure to close is thrown as IOException.
                fos.close();
            }
        }
    }
}
