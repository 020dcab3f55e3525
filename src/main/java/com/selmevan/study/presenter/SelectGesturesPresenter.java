/*
 * Contract for the gestures task: looking up its URL by subject code, and saving a
 * ChildEvaluationRequest through addParentEvaluChild, the special save or submit.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ChildEvaluationRequest;

public interface SelectGesturesPresenter {

    void addParentEvaluChild(ChildEvaluationRequest childEvaluationRequest);

    void saveChildSpecialEvaluation(ChildEvaluationRequest childEvaluationRequest);

    public void queryGesturesUrl(String subjectCode);

    public void submitGestures(ChildEvaluationRequest childEvaluationRequest);
}
