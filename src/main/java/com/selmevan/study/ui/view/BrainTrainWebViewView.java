/*
 * Declares a single callback whose argument is typed only as Object.
 */
package com.selmevan.study.ui.view;

public interface BrainTrainWebViewView {
    void saveTrainingRecord(Object response);
}
