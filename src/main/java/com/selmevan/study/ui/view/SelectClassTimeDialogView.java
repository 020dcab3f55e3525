/*
 * Declares no methods, so any class can implement it without adding members.
 */
package com.selmevan.study.ui.view;

public interface SelectClassTimeDialogView {
}
