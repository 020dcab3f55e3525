/*
 * Declares methods receiving an IM chat account response, the child list and a discount selection
 * result, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ChatUserInfoResponse;
import com.selmevan.study.bean.response.ChildInfoResponse;
import com.selmevan.study.bean.response.SelectJDDiscountResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView {
    void createUserImAccount(ChatUserInfoResponse chatUserInfoBean);
    /**
     * Elements are the nested ChildInfoResponse.ResultBean type, the same list MeView receives.
     */
    void upAbiEvaluChildList(List<ChildInfoResponse.ResultBean> childInfoResponses);
    void selectJDDiscount(SelectJDDiscountResponse mJDDiscountResponse);
}
