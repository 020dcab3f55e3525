/*
 * Contract with one call that loads live records one page at a time by an int page number.
 */
package com.selmevan.study.presenter;

public interface LiveRecordPresenter {
    void getLiveRecord(int pageNo);
}
