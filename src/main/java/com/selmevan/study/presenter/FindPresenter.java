/*
 * Contract for the find feed: loading a page with a loadMore flag, counting reads by int id,
 * awarding points and loading items by type.
 */
package com.selmevan.study.presenter;

public interface FindPresenter {
    void getFindInfo(boolean loadMore,String appKey);

    void addFindReadCount(int id);

    void earnPoints(String userCode, String source, String sourceCode,String sourceName);

    void getFindItemInfo(String appKey,int type);

}
