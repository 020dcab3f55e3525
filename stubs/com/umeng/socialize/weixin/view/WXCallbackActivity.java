/*
 * Stand-in for Umeng Share's WXCallbackActivity (not served): the screen the WeChat app returns to after a share. A
 * local share never goes to WeChat, so if opened it has nothing to hand on and closes.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
