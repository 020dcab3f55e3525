/*
 * Contract for one status query keyed by evaluation id.
 */
package com.selmevan.study.presenter;

public interface ComprehensiveFinishPresenter {
    /**
     * 测评是否结束
     * @param evaluId
     */
    void getStatusByEvaluId(String evaluId);
}
