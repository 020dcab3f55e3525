/*
 * Contract for the face expression task: looking up its URL by subject code, and saving or
 * submitting a ChildEvaluationRequest.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ChildEvaluationRequest;

public interface SelectFaceExpressionPresenter {

    void saveChildSpecialEvaluation(ChildEvaluationRequest childEvaluationRequest);

    public void queryFaceExpressionUrl(String subjectCode);

    public void submitFaceExpression(ChildEvaluationRequest childEvaluationRequest);
}
