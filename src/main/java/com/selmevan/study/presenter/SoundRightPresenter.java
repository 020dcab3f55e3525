/*
 * Contract for saving a List of UpAbilityResultRequest results with an isDIY flag, and for loading
 * class resources by an int type.
 */
package com.selmevan.study.presenter;

import com.selmevan.study.bean.request.UpAbilityResultRequest;

import java.util.List;

public interface SoundRightPresenter {

    //专门测试 评测能力 开口说种模块
    void upAbilityResultAdd(List<UpAbilityResultRequest> list, boolean isDIY);
    //专门测试  获取资源
    void getClassResources(int type);
}
