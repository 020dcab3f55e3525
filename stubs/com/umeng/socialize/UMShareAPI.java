/*
 * Stand-in for Umeng Share's UMShareAPI (not served; the real one routes the WeChat app's answer back). A local share
 * answers at once (see ShareAction), so there is no result to route and nothing to release.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
