package com.selmevan.study.presenter;

import java.util.Map;

/**
 * Same as ExpTrainAbiFragmentPresenter, except generateTrainingLesson replaces
 * generateExperiencePlan and there is no confirmReceiveGoods.
 */
public interface SysTrainFragmentPresenter{

    /**
     * 生成专注力体验训练内容
     * @param map
     */
    void generateTrainingLesson(Map<String, Object> map);

    /**
     * 训练完成 保存训练数据
     * @param map
     */
    void saveTrainingRecord(Map<String, Object> map);

    /**
     * 体验课训练内容，优质课
     * @param map
     */
    void getTrainingDate(Map<String, Object> map);

    /**
     * 锻炼法线下课游戏
     * @param id
     */
    void getOfflineGame(String id);
}
