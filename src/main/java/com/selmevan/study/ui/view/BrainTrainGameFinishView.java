/*
 * saveTrainingRecord accepts a plain Object that implementations must cast or inspect, while
 * earnPoints is typed.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.EarnPointResponse;

public interface BrainTrainGameFinishView {
    void saveTrainingRecord(Object response);
    void earnPoints(EarnPointResponse response);
}
