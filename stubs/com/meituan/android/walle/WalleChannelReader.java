// Stand-in for Walle 1.1.7's WalleChannelReader: the channel lives in the APK signing block, which
// this build does not write, so there is no channel (null).
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
