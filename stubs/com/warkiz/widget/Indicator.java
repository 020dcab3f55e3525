// Stand-in for IndicatorSeekBar 2.1 (com.warkiz.widget): the bubble above the thumb that shows the progress. Its content
// is the layout named by the seek bar's app:isb_indicator_content_layout attribute (its TextView with id isb_progress
// shows the value) or, without one, a plain TextView.
package com.warkiz.widget;

import android.view.View;
import android.widget.TextView;

public class Indicator {
    private final View contentView;
    private final TextView progressView;

    Indicator(View contentView, TextView progressView) {
        this.contentView = contentView;
        this.progressView = progressView;
    }

    public View getContentView() {
        return contentView;
    }

    void setProgressText(String text) {
        if (progressView != null) {
            progressView.setText(text);
        }
    }
}
