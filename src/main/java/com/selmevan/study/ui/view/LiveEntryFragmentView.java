/*
 * Declares methods receiving the child's live room list, Trtc parameters tagged with an isLive
 * flag, and a record URL typed only as Object.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.LiveRoomListResponse;
import com.selmevan.study.bean.response.TrtcParamResponse;

// 直播间
public interface LiveEntryFragmentView {
    void getChildLiveList(LiveRoomListResponse liveRoomListResponse);
    void getTrtcParam(TrtcParamResponse trtcParamResponse, boolean isLive);
    void getLiveRecordUrl(Object o);
}
