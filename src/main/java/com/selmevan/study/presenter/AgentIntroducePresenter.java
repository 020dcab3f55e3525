/*
 * Contract for loading general app resources of a given type string.
 */
package com.selmevan.study.presenter;

public interface AgentIntroducePresenter {
    void selectUpAbiAppGeneralResources(String type);
}
