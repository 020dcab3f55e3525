/*
 * Declares methods receiving an outcome flag with a String, and a saved evaluation String.
 */
package com.selmevan.study.ui.view;

public interface SeeResponseView {
    void upAbilityResultAddResponse(boolean isSuccess,String data);
    void saveChildSpecialEvaluation(String data);
}
