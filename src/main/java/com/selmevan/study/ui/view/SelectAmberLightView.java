/*
 * Declares two methods that each receive a result as a plain String.
 */
package com.selmevan.study.ui.view;

/**
 * 选择琥珀灯点位
 */
public interface SelectAmberLightView {
    void upAbiEvaluChildEvaluation(String data);
    void saveChildSpecialEvaluation(String data);
}
