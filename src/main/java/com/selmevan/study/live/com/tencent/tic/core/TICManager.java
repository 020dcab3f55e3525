/*
 * Runs a live classroom over the TUIKit/IM, TRTC and TEduBoard SDKs: login, an audio/video room, a
 * whiteboard, and the IM group whose id is the class id. The single instance needs init before
 * anything else, and needs a successful login before joinClassroom, because the credentials stored
 * by login feed both the board and the room. joinClassroom keeps the option until quitClassroom;
 * while it is set, group sends go to the class group and incoming messages from that group count
 * as in-class. SDK events fan out to four copy-on-write listener lists, and unInit empties all of
 * them.
 */
package com.selmevan.study.live.com.tencent.tic.core;

import android.content.Context;
import android.os.Bundle;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live classroom: IM login (TUIKit), the classroom's audio/video room (TRTC), its whiteboard
 * (TEduBoard) and its group messages (IM group = classId): messages arriving in the classroom's
 * group, and those sent to this user, go to the message listeners; a forced logout or an expired
 * signature goes to the IM status listeners. One instance for the app, set up by MyApplication.
 */
public class TICManager {
    /**
     * Module names passed as the first argument of TICCallback.onError, telling the caller which
     * layer failed.
     */
    private static final String MODULE_IMSDK = "IMSDK";
    private static final String MODULE_TRTC = "TRTC";
    private static final String MODULE_TIC = "TIC";

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static TICManager instance;

    /**
     * Set by init; until then trtcCloud and boardController are null as well, so init must precede
     * every other call.
     */
    private int sdkAppId;
    /**
     * Set only when login succeeds and read by joinClassroom; null before the first successful
     * login.
     */
    private String userId;
    private String userSig;
    private TRTCCloud trtcCloud;
    private TEduBoardController boardController;
    /**
     * Non-null from joinClassroom until quitClassroom; sendGroupMessage and onNewMessages use it
     * to decide whether the user is in a class.
     */
    private TICClassroomOption classroomOption;
    /**
     * Pending answer to joinClassroom, taken and cleared by the first onEnterRoom so it fires at
     * most once.
     */
    private TICCallback joinCallback;

    /**
     * Copy-on-write, so a listener may add or remove listeners while an event is being dispatched;
     * the running loop keeps iterating over its snapshot.
     */
    private final List<TICIMStatusListener> imStatusListeners = new CopyOnWriteArrayList<>();
    private final List<TICMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TICEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final List<TICINetworkStatusListener> networkStatusListeners = new CopyOnWriteArrayList<>();
    /**
     * Kept in a field so init and unInit pass the same object to add and remove; a new method
     * reference would be a different object and would not match on removal.
     */
    private final TIMMessageListener imMessageListener = this::onNewMessages;
    /**
     * Forwards TUIKit's forced-logout and expired-signature events to every registered IM status
     * listener.
     */
    private final IMEventListener imEventListener = new IMEventListener() {
        @Override
        public void onForceOffline() {
            for (TICIMStatusListener listener : imStatusListeners) {
                listener.onTICForceOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (TICIMStatusListener listener : imStatusListeners) {
                listener.onTICUserSigExpired();
            }
        }
    };

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized TICManager getInstance() {
        if (instance == null) {
            instance = new TICManager();
        }
        return instance;
    }

    public void init(Context context, int sdkAppId) {
        this.sdkAppId = sdkAppId;
        // Only the application context is handed to the SDK objects, never the caller's own
        // context.
        trtcCloud = TRTCCloud.sharedInstance(context.getApplicationContext());
        trtcCloud.setListener(new TrtcListener());
        boardController = new TEduBoardController(context.getApplicationContext());
        // Removing before adding keeps a repeated init from registering the same listener twice,
        // which would double every callback.
        TIMManager.getInstance().removeMessageListener(imMessageListener);
        TIMManager.getInstance().addMessageListener(imMessageListener);
        TUIKit.removeIMEventListener(imEventListener);
        TUIKit.addIMEventListener(imEventListener);
    }

    /**
     * Empties every listener list, so screens must register again after the next init; the
     * destroyed TRTC instance must not be used until init runs again.
     */
    public void unInit() {
        trtcCloud.setListener(null);
        TRTCCloud.destroySharedInstance();
        boardController.uninit();
        TIMManager.getInstance().removeMessageListener(imMessageListener);
        TUIKit.removeIMEventListener(imEventListener);
        imStatusListeners.clear();
        messageListeners.clear();
        eventListeners.clear();
        networkStatusListeners.clear();
    }

    /**
     * On failure the previously stored credentials stay as they were; only success replaces them,
     * just before the callback runs.
     */
    public void login(String userId, String userSig, TICCallback callback) {
        TUIKit.login(userId, userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                TICManager.this.userId = userId;
                TICManager.this.userSig = userSig;
                callback.onSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                callback.onError(module, errCode, errMsg);
            }
        });
    }

    /**
     * Starts the whiteboard and enters the classroom's TRTC room; the callback answers once the
     * room is entered.
     */
    public void joinClassroom(TICClassroomOption option, TICCallback callback) {
        // The class id serves three roles: whiteboard room, TRTC roomId and, as a decimal string,
        // the IM group id; class 1234 uses group "1234".
        classroomOption = option;
        joinCallback = callback;
        // Added before init, so the callback is already in place for whatever the board reports.
        if (option.boardCallback != null) {
            boardController.addCallback(option.boardCallback);
        }
        boardController.init(new TEduBoardController.TEduBoardAuthParam(sdkAppId, userId, userSig),
                option.classId, option.boardInitPara);
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.userId = userId;
        params.userSig = userSig;
        params.roomId = option.classId;
        // The callback is not answered here; TrtcListener.onEnterRoom answers it once the room
        // reports back.
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /**
     * Leaves the TRTC room and closes the whiteboard.
     */
    public void quitClassroom(boolean clearBoard, TICCallback callback) {
        trtcCloud.exitRoom();
        if (classroomOption != null && classroomOption.boardCallback != null) {
            boardController.removeCallback(classroomOption.boardCallback);
        }
        boardController.uninit();
        // Clearing the option stops group sends and makes later group messages count as outside
        // the class; clearing joinCallback keeps a late onEnterRoom from answering.
        classroomOption = null;
        joinCallback = null;
        // Success is reported at once, without waiting for TRTC to confirm the exit.
        callback.onSuccess(null);
    }

    public void sendGroupTextMessage(String text, TICCallback callback) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        sendGroupMessage(elem, callback);
    }

    public void sendGroupCustomMessage(byte[] data, TICCallback callback) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        sendGroupMessage(elem, callback);
    }

    private void sendGroupMessage(TIMElem elem, TICCallback callback) {
        // Outside a classroom nothing is sent, and the caller gets module TIC with code -1.
        if (classroomOption == null) {
            callback.onError(MODULE_TIC, -1, "not in a classroom");
            return;
        }
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // The group is addressed by the class id as a decimal string, matching the peer check in
        // onNewMessages.
        TIMConversation conversation = TIMManager.getInstance()
                .getConversation(TIMConversationType.Group, String.valueOf(classroomOption.classId));
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE_IMSDK, code, desc);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                callback.onSuccess(sent);
            }
        });
    }

    /**
     * Group messages count only in the classroom's group; C2C messages are those sent to this
     * user. Every message also goes to onTICRecvMessage.
     */
    private boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            TIMConversation conversation = message.getConversation();
            boolean group = conversation.getType() == TIMConversationType.Group;
            // A group message from another group is neither in-class nor C2C, so it reaches only
            // onTICRecvMessage.
            boolean inClass = group && classroomOption != null
                    && String.valueOf(classroomOption.classId).equals(conversation.getPeer());
            // Listeners form the outer loop: each listener gets all of a message's elements and
            // then onTICRecvMessage before the next listener starts.
            for (TICMessageListener listener : messageListeners) {
                for (int i = 0; i < message.getElementCount(); i++) {
                    TIMElem elem = message.getElement(i);
                    // Only text and custom elements are forwarded and other kinds are skipped; a
                    // message with two text elements gives two calls per listener.
                    if (elem instanceof TIMTextElem) {
                        String text = ((TIMTextElem) elem).getText();
                        if (inClass) listener.onTICRecvGroupTextMessage(message.getSender(), text);
                        else if (!group) listener.onTICRecvTextMessage(message.getSender(), text);
                    } else if (elem instanceof TIMCustomElem) {
                        byte[] data = ((TIMCustomElem) elem).getData();
                        if (inClass) listener.onTICRecvGroupCustomMessage(message.getSender(), data);
                        else if (!group) listener.onTICRecvCustomMessage(message.getSender(), data);
                    }
                }
                listener.onTICRecvMessage(message);
            }
        }
        return false;
    }

    /**
     * Returns the TRTCCloud set by init; after unInit it still refers to the destroyed shared
     * instance.
     */
    public TRTCCloud getTRTCClound() {
        return trtcCloud;
    }

    public TEduBoardController getBoardController() {
        return boardController;
    }

    /**
     * Duplicates are not checked here or in the other add methods: a listener added twice receives
     * each event twice, and one remove drops only one copy.
     */
    public void addIMStatusListener(TICIMStatusListener listener) {
        imStatusListeners.add(listener);
    }

    public void removeIMStatusListener(TICIMStatusListener listener) {
        imStatusListeners.remove(listener);
    }

    public void addIMMessageListener(TICMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeIMMessageListener(TICMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addEventListener(TICEventListener listener) {
        eventListeners.add(listener);
    }

    public void removeEventListener(TICEventListener listener) {
        eventListeners.remove(listener);
    }

    public void addNetworkStatusListener(TICINetworkStatusListener listener) {
        networkStatusListeners.add(listener);
    }

    public void removeNetworkStatusListener(TICINetworkStatusListener listener) {
        networkStatusListeners.remove(listener);
    }

    /**
     * Passes the TRTC room's events on to the classroom's listeners.
     */
    private class TrtcListener extends TRTCCloudListener {
        @Override
        public void onEnterRoom(long result) {
            // Taken and cleared before answering, so repeated onEnterRoom events answer a join
            // only once, and events after quitClassroom are ignored.
            TICCallback callback = joinCallback;
            joinCallback = null;
            if (callback == null) {
                return;
            }
            // A positive result counts as success; zero or a negative value is an error and is
            // passed on as the error code, so -1 gives onError("TRTC", -1, "enter room failed").
            if (result > 0) {
                callback.onSuccess(null);
            } else {
                callback.onError(MODULE_TRTC, (int) result, "enter room failed");
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // TRTC errors go to the network status listeners, not to the event listeners.
            for (TICINetworkStatusListener listener : networkStatusListeners) {
                listener.onTICISDKError(errCode);
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            for (TICINetworkStatusListener listener : networkStatusListeners) {
                // Only the local quality value is passed on; the list of remote qualities is not
                // forwarded.
                listener.onTICINetworkStatus(localQuality.quality);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            for (TICEventListener listener : eventListeners) {
                // Each join or leave is reported as a one-element list.
                listener.onTICMemberJoin(Collections.singletonList(userId));
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            for (TICEventListener listener : eventListeners) {
                listener.onTICMemberQuit(Collections.singletonList(userId));
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            for (TICEventListener listener : eventListeners) {
                listener.onTICUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserSubStreamAvailable(String userId, boolean available) {
            for (TICEventListener listener : eventListeners) {
                listener.onTICUserSubStreamAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            for (TICEventListener listener : eventListeners) {
                listener.onTICUserAudioAvailable(userId, available);
            }
        }

        @Override
        public void onConnectionLost() {
            for (TICEventListener listener : eventListeners) {
                // A lost connection is reported as a video disconnect with code -1.
                listener.onTICVideoDisconnect(-1, "connection lost");
            }
        }
    }

    /**
     * Type parameter for the success data; the manager's own calls pass null, TUIKit's login
     * result, or the sent TIMMessage.
     */
    public interface TICCallback<T> {
        void onSuccess(T data);

        void onError(String module, int errCode, String errMsg);
    }

    public interface TICIMStatusListener {
        void onTICForceOffline();

        void onTICUserSigExpired();
    }

    public interface TICMessageListener {
        void onTICRecvTextMessage(String userId, String text);

        void onTICRecvCustomMessage(String userId, byte[] data);

        void onTICRecvGroupTextMessage(String userId, String text);

        void onTICRecvGroupCustomMessage(String userId, byte[] data);

        void onTICRecvMessage(TIMMessage message);
    }

    public interface TICEventListener {
        void onTICUserVideoAvailable(String userId, boolean available);

        void onTICUserSubStreamAvailable(String userId, boolean available);

        void onTICUserAudioAvailable(String userId, boolean available);

        void onTICMemberJoin(List<String> userIds);

        void onTICMemberQuit(List<String> userIds);

        void onTICVideoDisconnect(int errCode, String errMsg);

        void onTICClassroomDestroy();

        void onTICSendOfflineRecordInfo(int errCode, String errMsg);
    }

    public interface TICINetworkStatusListener {
        void onTICINetworkStatus(int quality);

        void onTICISDKError(int errCode);
    }
}
