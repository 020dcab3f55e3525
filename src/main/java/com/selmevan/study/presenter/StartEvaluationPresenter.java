/*
 * Contract for the start evaluation screen: starting regular, child and special rounds, checking
 * whether a regular evaluation is allowed, checking progress before a start, and resolving game
 * URLs. The progress checks and the start calls are separate methods, so nothing in this type ties
 * one to the other.
 */
package com.selmevan.study.presenter;

import java.util.List;

public interface StartEvaluationPresenter {
    //开始评测
    void beginEvalu(String childId, String evaluationId);

    // 开始新一轮专项评测
    void beginChildSpecialEvalu(String childId, String evaluationId, String evaluationRecordId);

    /*
    * 开始评测
    * type 客户端类型 5 ios ,6 Android
    * */
    void beginChildEvalu(String childCode, String orderCode, String type);

    /**
     * 是否可以普通评测
     * @param childCode
     * @param orderCode
     */
    void isCanCommonEvalu(String childCode, String orderCode);

    //开始评测之前检查评测进度
    void startChildEvalu(String childCode, String code, String batchCode);

    //开始评测之前检查专用测评进度
    void startChildSpecialEvalu(String childCode, String orderCode, String batchCode);

    /**
     * Resolves game URLs for a list of codes, scoped by a child id and a classify code.
     */
    void getGameUrlByCode(List<String> codeList,String childId,String classifyCode);
}
