/*
 * Contract for the graph reasoning task: looking up a graph URL by subject code, and saving or
 * submitting a child's answers under an evaluation record code and an evaluation code.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.ChildEvaluationListRequest;

import java.util.List;

public interface GraphReasoningPresenter {
    public void queryGraphUrl(String subjectCode);

    /**
     * Receives the answers twice, once as a String and once as a request list.
     */
    public void saveChildSpecialEvaluation(String childCode, String evaluationRecordCode, String evaluationCode, String answers, List<ChildEvaluationListRequest> req);

    public void submitGraph(String childCode, String evaluationRecordCode, String evaluationCode, List<ChildEvaluationListRequest> req);
}
