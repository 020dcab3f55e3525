/*
 * Receives the list of app version responses from a version lookup.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.VersionResponse;

import java.util.List;

public interface UpdateFragmentView {

    void selectUpAbiAppVersion(List<VersionResponse> versionResponses);

}
