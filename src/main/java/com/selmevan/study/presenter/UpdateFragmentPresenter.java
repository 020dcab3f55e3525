/*
 * Declares selectUpAbiAppVersion, which takes a version code and a version type as strings.
 */
package com.selmevan.study.presenter;

public interface UpdateFragmentPresenter {
    void selectUpAbiAppVersion(String VersionCode, String VersionType);
}
