/*
 * Declares no methods, so implementing it adds no required members.
 */
package com.selmevan.study.ui.view;

public interface LectureView {
}
