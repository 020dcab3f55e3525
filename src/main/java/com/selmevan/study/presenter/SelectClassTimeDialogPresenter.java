/*
 * Marker contract for a dialog, with no methods.
 */
package com.selmevan.study.presenter;

public interface SelectClassTimeDialogPresenter {
}
