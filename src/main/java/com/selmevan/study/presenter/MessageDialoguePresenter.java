/*
 * Marker contract whose body is empty.
 */
package com.selmevan.study.presenter;

public interface MessageDialoguePresenter {
}
