/*
 * Declares methods receiving find page content and earned points, plus no-argument signals to stop
 * refreshing and to record a read.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.FindResponse;

public interface FindView {
    void getFindInfo(boolean isLoadMore, FindResponse banners);
    void getFindItemInfo(FindResponse itemWorkshop);
    void stopRefreshUI();
    void earnPoints(EarnPointResponse mEarnPointResponse);
    void addFindReadCount();
}
