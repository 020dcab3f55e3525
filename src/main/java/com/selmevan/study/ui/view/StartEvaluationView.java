/*
 * Callbacks for starting evaluations: a no-argument signal, begin and start responses for common
 * and special evaluations, an eligibility check result, and game URL lookup results. It does not
 * extend BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.GetGameUrlResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;

import java.util.List;

public interface StartEvaluationView {

    void beginEvalu();

    void beginChildEvalu(BeginChildEvaluResponse beginChildEvaluResponse);

    void startChildEvalu(BeginChildEvaluResponse beginChildEvaluResponse);
    void startChildSpecialEvalu(SpecialBeginEvaluationResponse specialBeginEvaluationResponse);

    void isCanCommonEvalu(CanEvaluationResponse canEvaluationResponse);

    void beginChildSpecialEvalu(SpecialBeginEvaluationResponse specialBeginEvaluationResponse);


    /**
     * Passes the game codes and class string back alongside the response, so the implementer
     * receives the request inputs together with their result.
     */
    void getGameUrlByCode(List<String> gameCode, String classStr, GetGameUrlResponse response);
}
