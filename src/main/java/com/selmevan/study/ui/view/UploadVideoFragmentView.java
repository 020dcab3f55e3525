/*
 * Reports a file upload outcome: a result object on success, and a no-argument call on failure.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.FileUploadResult;

public interface UploadVideoFragmentView {

    void qiNiuFileUploadResult(FileUploadResult fileUploadResult);
    void qiNiuFileUploadFail();
}
