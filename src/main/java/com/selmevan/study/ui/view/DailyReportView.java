/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package com.selmevan.study.ui.view;

public interface DailyReportView {
}
