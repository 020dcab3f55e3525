/*
 * Stand-in for Tencent TRTC's TXCloudVideoView (native libraries, Tencent's servers): see com.tencent.trtc.TRTCCloud.
 * A plain frame that remembers whose video it is for; nothing is drawn in it.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private String userId;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
