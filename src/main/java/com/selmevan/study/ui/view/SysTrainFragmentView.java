/*
 * Three callbacks deliver training dates, a generated training lesson plan and offline game data;
 * the offline game data type comes from the base library package.
 */
package com.selmevan.study.ui.view;

import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.study.bean.response.TrainDateBean;
import com.selmevan.study.bean.response.TrainPlanBean;

public interface SysTrainFragmentView {
    void getTrainingDate(TrainDateBean data);

    void generateTrainingLesson(TrainPlanBean data);

    void getOfflineGame(GameOfflineBean data);
}
