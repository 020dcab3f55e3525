/*
 * Callbacks for an ability-result upload outcome, given as two flags, and for a list of resource
 * strings.
 */
package com.selmevan.study.ui.view;

import java.util.List;

public interface SoundRightView {

    void upAbilityResultAddResponse(boolean isSuccess, boolean isFirst);
    void classResourcesResponse(List<String> strings);
}
