/*
 * Declares one method receiving the list of tab type responses.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.FindTabResponse;

import java.util.List;

public interface FindTabView {
    void getFindTabType(List<FindTabResponse> findTabResponses);
}
