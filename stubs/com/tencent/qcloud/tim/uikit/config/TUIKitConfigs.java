/*
 * Stand-in for TUIKit's TUIKitConfigs (TUIKit needs the native IM SDK): see com.tencent.qcloud.tim.uikit.TUIKit.
 */
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private CustomFaceConfig customFaceConfig;
    private GeneralConfig generalConfig;

    public TUIKitConfigs setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
        return this;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }
}
