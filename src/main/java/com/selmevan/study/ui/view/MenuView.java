/*
 * Declares one method receiving a ProceedingResponse from a proceeding query.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.ProceedingResponse;

public interface MenuView {
    void queryProceeding(ProceedingResponse data);
}
