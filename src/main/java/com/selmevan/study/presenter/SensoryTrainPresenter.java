/*
 * Contract with one call that fetches training by an int position.
 */
package com.selmevan.study.presenter;

public interface SensoryTrainPresenter {

    //专门训练
    void getSenseTrain(int position);
}
