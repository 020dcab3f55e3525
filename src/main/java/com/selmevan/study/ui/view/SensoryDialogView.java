/*
 * Declares one method receiving the training record save result, typed only as Object.
 */
package com.selmevan.study.ui.view;

/**
 * Describe:感统训练
 */
public interface SensoryDialogView {
    void  saveTrainingRecord(Object o);
}
