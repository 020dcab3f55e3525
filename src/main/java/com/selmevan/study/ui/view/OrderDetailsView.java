/*
 * Declares one method receiving an OrderDetailsResponse, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.OrderDetailsResponse;
import com.selmevan.study.ui.view.base.BaseView;

/**
 * Describe:订单详情视图
 */
public interface OrderDetailsView extends BaseView {

    void getOrderDetails(OrderDetailsResponse orderDetailsResponse);

}
