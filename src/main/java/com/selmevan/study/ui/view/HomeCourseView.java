/*
 * Declares methods receiving the banner list and the course sale listing, plus a no-argument
 * signal to stop refreshing.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.BannerResponse;

import java.util.List;

public interface HomeCourseView {
    void getBanner(List<BannerResponse> bannerResponses);
    void stopRefreshUI();
    void courseSellList(LessonPackageResponse baseResponse);
}
