/*
 * Contract with one call that loads training for an int position.
 */
package com.selmevan.study.presenter;

public interface SensoryTrainOldPresenter {

    //专门训练
    void getSenseTrain(int position);
}
