/*
 * Declares three callbacks: one takes a List of Strings and the other two each take a raw String.
 */
package com.selmevan.study.ui.view;

import java.util.List;

public interface EarCongmumingView {
    void classResourcesResponse(List<String> response);
    void saveChildSpecialEvaluation(String response);
    void upAbiEvaluChildEvaluationResponse(String response);
}
