/*
 * Contract for fetching QR codes of several kinds for share posters, awarding points, and loading
 * distribution sells.
 */
package com.selmevan.study.presenter;

/**
 * 课程分享海报
 *
 */
public interface CourseSharePosterPresenter {
    void getQrCode(String parentId, String contractNo);
    void getEvaluationQrCode(String parentId, String contractNo);
    void getSystemCourseQrCode(String agentId);
    void getAgentQrCode(String agentId);
    void earnPoints(String userId, String type, String eventId, String relationId);
    void selectUpAbiSellDistribution();
}
