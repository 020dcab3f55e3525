/*
 * Stand-in for the Tencent IM SDK's TIMGroupManager (native library, IM server): see TIMManager. Group data lives on
 * the IM server, so each group asked for comes back as a failed result (code 10010, group unknown), in the list the
 * SDK answers with.
 */
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    /** The IM server's code for a group it does not know. */
    static final int ERR_GROUP_NOT_FOUND = 10010;

    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack) {
        if (TIMManager.getInstance().getLoginStatus() != TIMManager.STATUS_LOGINED) {
            TIMManager.MAIN.post(() -> callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<TIMGroupDetailInfoResult> results = new ArrayList<>();
        for (String groupId : groupIds) {
            results.add(new TIMGroupDetailInfoResult(groupId, ERR_GROUP_NOT_FOUND, "group unknown: no IM server here"));
        }
        TIMManager.MAIN.post(() -> callBack.onSuccess(results));
    }
}
