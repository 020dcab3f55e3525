/*
 * Declares methods receiving a submitted gesture id as String, gesture URLs and a saved evaluation
 * String.
 */
package com.selmevan.study.ui.view;

import java.util.List;

public interface SelectGesturesView {
    void submitGestures(String gesturesId);
    void queryGesturesUrl( List<String> gesturesUrls);
    void saveChildSpecialEvaluation(String data);
}
