/*
 * Receives the response to a base64 file upload and the result of saving training game data, plus
 * showMsg from BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.SaveGameDataBean;
import com.selmevan.study.bean.response.UploadFileResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface WebGameOfflineView extends BaseView {

    void uploadFileBase64(UploadFileResponse response);

    void saveTrainingRecordResult(SaveGameDataBean data);

}
