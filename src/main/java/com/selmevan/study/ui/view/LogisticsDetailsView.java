/*
 * Declares one method receiving a logistics trace response, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.LogisticsDetailsResponse;
import com.selmevan.study.ui.view.base.BaseView;

/**
 * Describe:订单物流详情视图
 */
public interface LogisticsDetailsView extends BaseView {
    void logisticTrace(LogisticsDetailsResponse logisticsDetailsResponse);
}
