package com.selmevan.study.ui.view;

import com.selmevan.study.ui.view.base.BaseView;

/**
 * Describe:我的订单视图
 */
public interface MyOrderView extends BaseView {
}
