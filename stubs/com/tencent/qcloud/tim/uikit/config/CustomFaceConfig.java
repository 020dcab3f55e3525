/*
 * Stand-in for TUIKit's CustomFaceConfig (TUIKit needs the native IM SDK): the app sets the defaults only.
 */
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
