/*
 * Callbacks for a zip task: when it starts, its percent progress, and whether it succeeded.
 */
package com.selmevan.baselibrary.zip;

public interface IZipCallback {
    void onStart();

    void onProgress(int percentDone);

    void onFinish(boolean success);
}
