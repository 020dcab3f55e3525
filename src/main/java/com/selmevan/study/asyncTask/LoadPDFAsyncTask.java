/*
 * AsyncTask that streams a URL into a ".part" file beside the target name in FileUtil's folder and
 * then renames it into place. It publishes bytes read and the reported length after each buffer.
 * Its main-thread callbacks report the file on success, or a failure when the download throws or
 * the rename fails.
 */
package com.selmevan.study.asyncTask;

import android.os.AsyncTask;

import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.study.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a PDF (the url given to execute) into the app's cache folder under fileName and
 * reports progress (bytes, total) and the file.
 */
public class LoadPDFAsyncTask extends AsyncTask<String, Integer, File> {
    private final String fileName;
    private final OnLoadPDFListener listener;

    public LoadPDFAsyncTask(String fileName, OnLoadPDFListener listener) {
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(FileUtil.getParentFile(Utils.getContext()), fileName);
        // Writing to a separate part file keeps an incomplete download from appearing under the
        // final name.
        File part = new File(file.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // -1 when the server sends no length; it is passed to the listener unchanged as max.
            int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int count = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    count += read;
                    publishProgress(count, total);
                }
            } finally {
                connection.disconnect();
            }
            // A failed rename returns null, which onPostExecute reports as a failure.
            return part.renameTo(file) ? file : null;
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the half-written part file.
            part.delete();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.onProgressListener(values[0], values[1]);
    }

    @Override
    protected void onPostExecute(File file) {
        if (file != null) {
            listener.onCompleteListener(file);
        } else {
            listener.onFailureListener();
        }
    }

    public interface OnLoadPDFListener {
        void onProgressListener(Integer progress, Integer max);

        void onCompleteListener(File file);

        void onFailureListener();
    }
}
