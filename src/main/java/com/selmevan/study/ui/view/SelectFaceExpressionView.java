/*
 * Declares methods receiving a submitted face expression id as a Long, the image URL list and a
 * saved evaluation String.
 */
package com.selmevan.study.ui.view;

import java.util.List;

public interface SelectFaceExpressionView {
    void submitFaceExpression(Long faceExpressionId);
    void queryFaceExpressionUrl(List<String> faceExpressionUrl);
    void saveChildSpecialEvaluation(String data);
}
