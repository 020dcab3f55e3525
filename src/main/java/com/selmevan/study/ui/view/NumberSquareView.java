/*
 * Declares two methods that each receive a result as a plain String.
 */
package com.selmevan.study.ui.view;

public interface NumberSquareView{
    void saveChildSpecialEvaluation(String data );
    void upAbiEvaluChildEvaluationResponse(String data );
}
