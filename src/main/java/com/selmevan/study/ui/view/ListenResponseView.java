/*
 * Declares methods receiving class resource strings, an ability result outcome and a saved
 * evaluation String.
 */
package com.selmevan.study.ui.view;

import java.util.List;

public interface ListenResponseView {
    void classResourcesResponse(List<String> data);
    /**
     * Success of the call and of the submission arrive as two separate flags.
     */
    void upAbilityResultAddResponse(boolean isSuccess,boolean isSubmitSuccess,String abilityId);
    void saveChildSpecialEvaluation(String data);
}
