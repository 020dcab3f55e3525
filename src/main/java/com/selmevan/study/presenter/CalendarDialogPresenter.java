/*
 * Contract for fetching training records with parameters passed in a map.
 */
package com.selmevan.study.presenter;

import java.util.Map;

public interface CalendarDialogPresenter {
    void getTrainingRecord(Map<String,Object> map);
}
