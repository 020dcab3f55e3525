/*
 * Contract with one call that creates an IM account for a user code.
 */
package com.selmevan.study.presenter;

public interface MessageWebDialoguePresenter {
    void createUserImAccount(String userCode);
}
