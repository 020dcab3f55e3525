/*
 * Stand-in for TUIKit's GeneralConfig (TUIKit needs the native IM SDK): the app sets the defaults only.
 */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
