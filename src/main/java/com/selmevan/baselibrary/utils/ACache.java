/*
 * Stores strings and Serializable objects on disk, one file per key in an ACache folder under the
 * app cache folder, made on first getInstance. Both put methods write the same file for a key, so
 * the last write wins whatever its type; read and write failures are logged and come back as
 * nothing or null.
 */
package com.selmevan.baselibrary.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Small key/value cache kept as one file a key in the app's cache folder ("ACache"), so values
 * outlive the process.
 */
public class ACache {

    private static ACache instance;
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    /**
     * Needs {@link ContentUtils#init} first.
     */
    public static synchronized ACache getInstance() {
        if (instance == null) {
            instance = new ACache(new File(ContentUtils.getContext().getCacheDir(), "ACache"));
        }
        return instance;
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key: key "a" has hashCode 97, so its file
        // is ACache/97.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Errors are only logged, so the caller cannot tell a failed put from a good one.
            LogUtils.e("ACache", "put " + key + " failed: " + e);
        }
    }

    /**
     * @return the stored text, or null if there is none
     */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file's length; the loop fills it because one read may
            // return fewer bytes.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Decodes only the bytes actually read, so a file that shrank while reading yields the
            // shorter text.
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e("ACache", "getAsString " + key + " failed: " + e);
            return null;
        }
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            LogUtils.e("ACache", "put " + key + " failed: " + e);
        }
    }

    /**
     * @return the stored object, or null if there is none (or it was stored as text)
     */
    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Text written by put(String) has no serialization header, so opening the stream
            // throws and the catch returns null.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            LogUtils.e("ACache", "getAsObject " + key + " failed: " + e);
            return null;
        }
    }
}
