/*
 * Declares four receiving methods: offline game data, a generated experience plan, training dates
 * and a goods-receipt confirmation.
 */
package com.selmevan.study.ui.view;

import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.study.bean.response.TrainDateBean;
import com.selmevan.study.bean.response.TrainPlanBean;

public interface ExpTrainAbiFragmentView {
    void getOfflineGame(GameOfflineBean offlineBean);
    void generateExperiencePlan(TrainPlanBean trainPlanBean);
    void getTrainingDate(TrainDateBean trainDateBean);
    /**
     * The parameter is a plain Object, so this interface fixes no shape for it.
     */
    void confirmReceiveGoods(Object o);
}
