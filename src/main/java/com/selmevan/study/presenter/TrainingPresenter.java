/*
 * Declares getTrainingTab, a presenter call that takes one type string and returns nothing.
 */
package com.selmevan.study.presenter;

public interface TrainingPresenter {

    void getTrainingTab(String type);
}
