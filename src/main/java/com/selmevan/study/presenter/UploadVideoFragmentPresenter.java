/*
 * Declares qiNiuFileUpload, a presenter call that takes a video path string.
 */
package com.selmevan.study.presenter;

public interface UploadVideoFragmentPresenter {
    void qiNiuFileUpload(String videoPath);
}
