/*
 * Stand-in for the Tencent IM SDK's TIMGroupDetailInfoResult (native library, IM server): see TIMGroupManager.
 */
package com.tencent.imsdk.ext.group;

/**
 * getGroupOwner always gives an empty string in this stub, where the SDK reports the group's
 * owner.
 */
public class TIMGroupDetailInfoResult {
    private final String groupId;
    private final int resultCode;
    private final String resultInfo;
    private final String groupOwner = "";

    public TIMGroupDetailInfoResult(String groupId, int resultCode, String resultInfo) {
        this.groupId = groupId;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public String getGroupOwner() {
        return groupOwner;
    }
}
