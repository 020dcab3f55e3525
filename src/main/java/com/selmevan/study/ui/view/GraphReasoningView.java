/*
 * Declares methods receiving a submitted graph id, the graph URL list and a saved evaluation
 * String.
 */
package com.selmevan.study.ui.view;

import java.util.List;

public interface GraphReasoningView {
    void submitGraph(String graphId);
    void queryGraphUrl(List<String> graphUrls);
    void saveChildSpecialEvaluation(String data);
}
