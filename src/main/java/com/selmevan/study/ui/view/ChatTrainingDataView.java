/*
 * Declares an empty interface, so implementing it adds no obligations.
 */
package com.selmevan.study.ui.view;

public interface ChatTrainingDataView {
}
