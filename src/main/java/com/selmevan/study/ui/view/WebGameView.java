/*
 * Has the same upload and save-result callbacks as the offline variant, plus getGameUrl, which
 * delivers game URLs as a string-to-string map. It extends BaseView for showMsg.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.SaveGameDataBean;
import com.selmevan.study.bean.response.UploadFileResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.Map;

public interface WebGameView extends BaseView {

    void getGameUrl(Map<String, String> gameUrl);

    void uploadFileBase64(UploadFileResponse response);

    void saveTrainingRecordResult(SaveGameDataBean data);

}
