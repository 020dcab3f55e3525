/*
 * Runs a student's live class screen that brings together TRTCCloud audio and video, a
 * TEduBoardController whiteboard and group messaging, all reached through the application's shared
 * TICManager. initData logs in and looks up the group owner. It then joins the classroom and
 * registers this activity as the message, event and network listener. From then on, JSON group
 * messages parsed in onTICRecvGroupCustomMessage drive almost every change. isManyPeopleFlag, read
 * once at start, chooses between two fixed video windows and a scrolling tile list backed by
 * videoViewList. A classroom game flow switches to portrait, announces screen capture with a text
 * message and shows a floating overlay while capturing.
 */
package com.selmevan.study.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.selmevan.baselibrary.ui.service.OnePixelService;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.XSingleClickUtil;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.BarrageBean;
import com.selmevan.study.bean.BoardBrushColor;
import com.selmevan.study.bean.LiveMessageCallBackBean;
import com.selmevan.study.bean.LiveVideoViewBean;
import com.selmevan.study.live.com.tencent.tic.core.TICClassroomOption;
import com.selmevan.study.live.com.tencent.tic.core.TICManager;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.adapter.LiveVideoViewAdapter;
import com.selmevan.study.ui.fragment.DirectWebGameFragment;
import com.selmevan.study.utils.DateUtils;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.RxTimerUtil;
import com.selmevan.study.utils.SurfaceViewOutlineProvider;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.barrage.BarrageView;
import com.selmevan.study.widget.dialog.NewDirectSettingDialog;
import com.selmevan.study.widget.liveInput.InputDialog;
import com.selmevan.study.widget.pop.ExitLivePop;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播视频聊天
 */
public class LiveClassActivity extends BaseActivity implements
        View.OnTouchListener, NewDirectSettingDialog.OnOperationCallback, TICManager.TICINetworkStatusListener,
        TICManager.TICMessageListener, TICManager.TICEventListener, DirectWebGameFragment.OnLoadCompleteCallback {

    private static final String TAG = "LiveClassActivity";
    @BindView(R.id.class_start_time)
    TextView classStartTime;//上课时间 00:00
    @BindView(R.id.network_status_tv)
    TextView networkStatusTv;//网络状态
    @BindView(R.id.cvv_video)
    TXCloudVideoView cvvVideo;//老师视频View
    @BindView(R.id.riv_raise_hand)
    ResizableImageView rivRaiseHand;//举手
    @BindView(R.id.board_parent_layout)
    RelativeLayout boardParentLayout;//白板父容器
    @BindView(R.id.cvv_video_me)
    TXCloudVideoView cvvVideoMe;//自己视频View
    @BindView(R.id.cvv_video_me_layout)
    RelativeLayout cvvVideoMeLayout;//自己视频父容器
    @BindView(R.id.riv_revoke)
    ResizableImageView rivRevoke;//撤销
    @BindView(R.id.riv_clear)
    ResizableImageView rivClear;//清空
    @BindView(R.id.layout_board)
    FrameLayout mBoardContainer;//白板
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;//父容器
    /**
     * Container of the teacher video; initVideoLayout and changeViewShowAction resize and move it,
     * and many-people mode hides it.
     */
    @BindView(R.id.cvv_video_layout)
    RelativeLayout cvvVideoLayout;
    @BindView(R.id.bv_barrage)
    BarrageView bvBarrage;//弹幕
    @BindView(R.id.riv_game_image)
    ResizableImageView rivGameImage;//课间游戏封面
    @BindView(R.id.game_name_tv)
    TextView gameNameTv;//课间游戏名字
    @BindView(R.id.accept_game_layout)
    LinearLayout acceptGameLayout;//是否接受课间游戏
    @BindView(R.id.game_content_layout)
    FrameLayout gameContentLayout;//游戏布局
    @BindView(R.id.riv_new_raise_hand)
    ResizableImageView newRaiseHandRiv;//新版举手
    @BindView(R.id.open_float_permission_layout)
    LinearLayout openFloatPermissionLayout;//开始悬浮权限开启
    @BindView(R.id.riv_live_more_left)
    ResizableImageView liveMoreLeftRiv;//人多直播-向左
    @BindView(R.id.riv_live_more_right)
    ResizableImageView liveMoreRightRiv;//人多直播-向右
    @BindView(R.id.iv_look_me)
    ResizableImageView ivLookMe;//查看自己视频
    @BindView(R.id.iv_pack_up)
    ImageView ivPackUp;//收起自己视频
    @BindView(R.id.student_name_tv)
    TextView studentNameTv;//学生名字
    @BindView(R.id.teacher_name_tv)
    TextView teacherNameTv;//老师名字
    @BindView(R.id.all_video_view_layout)
    LinearLayout allVideoViewLayout;//视频区域
    @BindView(R.id.all_video_view_rev)
    RecyclerView allVideoViewRecyclerView;//视频列表
    @BindView(R.id.raise_hand_avatar_layout)
    LinearLayout raiseHandAvatarLayout;//举手展示头像
    @BindView(R.id.cvv_video_raise_hand_me)
    TXCloudVideoView cvvVideoRaiseHandMe;//发言我自己
    /**
     * Request code shared by the overlay permission screen and the app details screen;
     * onActivityResult uses it to re-test overlay permission. The runtime camera and microphone
     * request uses the separate literal 100.
     */
    private final int CODE_REQUEST_PERMISSIONS = 1001;
    /**
     * Room id from the intent. It is the group id for the owner lookup, the classroom id when
     * joining and the room string passed when a game is reloaded. It is 0 when the extra is
     * absent.
     */
    private int mRoomId;
    /**
     * Group owner id taken from the first group info result. onTICUserVideoAvailable compares
     * incoming user ids against it to pick the teacher's stream. It stays null until the lookup
     * succeeds.
     */
    private String ownerId;
    /**
     * Course id from the intent; it is passed only to the game fragment when that fragment is
     * created.
     */
    private int mCourseRoomId;
    /**
     * This student's id. It signs in, marks the student's own entries in videoViewList, is matched
     * against userIdList for draw permission and filters startSpeak messages to those addressed
     * here.
     */
    private String mUserID;
    private String mUserSig;
    /**
     * Taken from TICManager after login succeeds and null before that, which is why most audio and
     * video helpers test it first.
     */
    private TRTCCloud mTrtcCloud;
    private TRTCCloudListenerImpl trTCCloudListenerImpl;
    private TICManager mTicManager;
    /**
     * Whiteboard controller fetched before login. Undo, draw permission and brush colour all go
     * through it, and its render view is moved between containers by addBoardView and
     * resetBoardContainer.
     */
    private TEduBoardController mBoard;//白板
    private MyBoardCallback mBoardCallback;
    /**
     * Overlay view shown during screen capture; it is null when no overlay is attached.
     * hideFloatingWindow sets it back to null after removal, so the next capture inflates a new
     * one.
     */
    private View mFloatingWindow;
    private boolean mEnableFrontCamera = true;//是否前置摄像头
    private boolean mEnableCamera = true;//是否开启摄像头
    /**
     * Many-people mode forces this to false in initData, and startSpeak messages toggle it.
     * onResume reapplies whatever value it holds at that moment.
     */
    private boolean mEnableMicrophone = true;//是否开启静音-麦克风 默认开启
    private boolean mEnableAudio = true;//是否开启静音-扬声器 默认开启
    /**
     * Elapsed class time fed to DateUtils.getTimeConversion. The timer adds 1 on each tick, so a
     * start value of 120 shows the conversion of 121 after the first second.
     */
    private long mLiveStartTime;//直播在线时间
    private RxTimerUtil rxTimerUtil;
    /**
     * Last courseware state from a liveCourse message. stopScreenCapture reads it to restore the
     * board container's visibility after a game has hidden it.
     */
    private boolean liveCourseEnable = true;//默认启用课件
    /**
     * Last changeViewShow state: "1" enlarges the teacher video, "0" enlarges the board, and any
     * other value leaves the layout as it is.
     */
    private String changeViewShow;//视频切换
    private NewDirectSettingDialog newDirectSettingDialog;//直播设置
    /**
     * Measured width of layoutMain from the first global layout pass. It is 0 before that pass, so
     * a margin computed from it earlier comes out as (0 - centerWidth) / 2.
     */
    private int realScreenWidth;//实际屏幕宽度
    /**
     * Video tiles for many-people mode. After group info loads, the teacher sits at index 0 and
     * this student at index 1, with other members after them. Each change is pushed into the
     * adapter with setData.
     */
    private List<LiveVideoViewBean> videoViewList;
    private LiveVideoViewAdapter liveVideoViewAdapter;
    private DirectWebGameFragment directWebGameFragment;
    private String gameUrl;
    /**
     * Game id from the last receiveGame message. displayWebViewGameLayout shows and loads the game
     * only when this is non-empty, and a replay reloads with it and level.
     */
    private String gameId;
    /**
     * Screen-absolute coordinates of the previous touch event on the teacher video, used to turn
     * each move into a delta.
     */
    private float lastRawX;
    private float lastRawY;
    private String mTeacherName;
    private String level;
    /**
     * Set by onPause. Once true, every onResume restores audio from the flags and stops the
     * keep-alive service.
     */
    private boolean isPause;
    /**
     * Flipped on every configuration change; while true, onResume reapplies speaker mute and
     * microphone capture.
     */
    private boolean isScreenOrientation;
    /**
     * Draw permission in few-people mode. onTEBInit also applies it, so a permission that arrives
     * before the board is ready is not lost.
     */
    private boolean drawEnable;
    /**
     * Read once from the intent. It selects the many-people layout (tile list, new raise-hand
     * button, microphone off) or the few-people layout for the whole session.
     */
    private boolean isManyPeopleFlag;

    /**
     * Reads the launch extras, then starts an asynchronous chain: login, then TRTC setup and the
     * group lookup, then joinClass and listener registration. The view setup after the login call
     * runs as soon as that call is issued, without waiting for its callback. A failure at login or
     * at the lookup shows a toast and finishes the activity.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        // The barrage strip takes a third of the screen height using integer division; a 1080 px
        // tall screen gives 360 px.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bvBarrage.getLayoutParams();
        params.height = DisplayUtil.getScreenHeight(context) / 3;
        bvBarrage.setLayoutParams(params);
        // A missing int or long extra falls back to 0 and a missing string extra to null; later
        // code compares against these ids and names.
        mCourseRoomId = getIntent().getIntExtra("live_class_courseId", 0);
        mRoomId = getIntent().getIntExtra("live_class_roomId", 0);
        mUserID = getIntent().getStringExtra("live_class_userId");
        mUserSig = getIntent().getStringExtra("live_class_userSig");
        mTeacherName = getIntent().getStringExtra("live_class_teacher_name");
        mLiveStartTime = getIntent().getLongExtra("live_start_time", 0);
        isManyPeopleFlag = getIntent().getBooleanExtra("many_people_flag", false);
        // TICManager belongs to the application and is shared, so this activity only adds and
        // later removes its own listeners on it.
        mTicManager = ((MyApplication) getApplication()).getTICManager();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//防止锁屏

        // The permission request is only issued here; login and media setup go on without waiting
        // for the user's answer.
        checkCameraAndMicPermission();//相机权限检测申请

        // The board controller is fetched before login so that joinClass and the click handlers
        // can use it once the classroom is joined.
        mBoard = mTicManager.getBoardController();
        // Every later step hangs off this callback; without a successful login no TRTC setup,
        // classroom join or listener registration happens.
        mTicManager.login(mUserID, mUserSig, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                // TRTC is set up before the group lookup, so mTrtcCloud is already assigned when
                // the many-people branch below hands it to the adapter.
                initTrtc();
                List<String> list = new ArrayList<>();
                // The group is looked up by the room id as a decimal string, so room 1234 becomes
                // "1234".
                list.add(String.valueOf(mRoomId));
                // The group is looked up by the room id. If the lookup fails, a toast is shown and
                // the page closes.
                TIMGroupManager.getInstance().getGroupInfo(list, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                    @Override
                    public void onError(int i, String s) {
                        LogUtils.e(TAG, "获取群组信息失败");
                        ToastUtils.showToastAtCenter("进入直播课堂失败");
                        finish();
                    }

                    @Override
                    public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                        LogUtils.i(TAG, "获取群组信息---0000");
                        // Only the first result is read. A null or empty result leaves ownerId
                        // null, but the classroom is still joined below.
                        if (timGroupDetailInfoResults != null && timGroupDetailInfoResults.size() > 0) {
                            ownerId = timGroupDetailInfoResults.get(0).getGroupOwner();
                            LogUtils.i(TAG, "获取群组信息---TIMGroupDetailInfoResult = " + new Gson().toJson(timGroupDetailInfoResults.get(0)));
                            LogUtils.i(TAG, "获取群组信息---ownerId = " + ownerId);
                            // The adapter receives the TRTC handle, this student's id and the
                            // camera flags. The list is then rebuilt with the teacher at index 0
                            // and this student at index 1, and later getMemberInfo messages merge
                            // other children after them.
                            if (isManyPeopleFlag) {
                                liveVideoViewAdapter.setTrtcCloud(mTrtcCloud);
                                liveVideoViewAdapter.setTrtcUserId(mUserID);
                                liveVideoViewAdapter.setFrontCamera(mEnableFrontCamera);
                                liveVideoViewAdapter.setEnableCamera(mEnableCamera);
                                if (videoViewList == null) {
                                    videoViewList = new ArrayList<>();
                                } else {
                                    videoViewList.clear();
                                }
                                LiveVideoViewBean liveVideoViewBean = new LiveVideoViewBean();
                                liveVideoViewBean.setChildId(ownerId);
                                liveVideoViewBean.setChildName(mTeacherName);
                                liveVideoViewBean.setDefaultAvatar(false);
                                videoViewList.add(0, liveVideoViewBean);

                                LiveVideoViewBean liveVideoViewStudent = new LiveVideoViewBean();
                                liveVideoViewStudent.setChildId(mUserID);
                                liveVideoViewStudent.setChildName(getChildName());
                                liveVideoViewStudent.setDefaultAvatar(false);
                                videoViewList.add(1, liveVideoViewStudent);
                            }
                        }

                        // Classroom join and all three listener registrations happen only in this
                        // success path, so this activity receives no classroom callbacks before
                        // ownerId has been read.
                        joinClass();//加入教室
                        //设置消息监听
                        mTicManager.addIMMessageListener(LiveClassActivity.this);
                        mTicManager.addEventListener(LiveClassActivity.this);
                        //IM与Trtc网络监听
                        mTicManager.addNetworkStatusListener(LiveClassActivity.this);
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtils.showToastAtCenter("进入直播课堂失败");
                finish();
            }
        });

        //初始化自己视频View
        cvvVideoMe.setVisibility(View.VISIBLE);
        // At start the own video is shown and the collapse button hidden; the look-me and pack-up
        // buttons swap these states later.
        ivPackUp.setVisibility(View.INVISIBLE);
        // With no start time the label shows "0" until the first timer tick formats a real
        // duration.
        if (mLiveStartTime == 0) {
            classStartTime.setText(String.valueOf(0));
        } else {
            //获取上课时长
            classStartTime.setText(DateUtils.getTimeConversion(mLiveStartTime));
        }
        //设置在线时长计时器
        setOnlineDuration();
        //初始化WebGame游戏
        directWebGameFragment = DirectWebGameFragment.init(getSupportFragmentManager(), R.id.game_content_layout, mCourseRoomId);
        //游戏状态监听
        directWebGameFragment.setOnStateListener(new DirectWebGameFragment.OnStateListener() {
            // When the game fragment reports leaving, the game is emptied, the group is told
            // capture ended, capture stops locally, the game area hides and the screen returns to
            // landscape. This is the same teardown a leaveGame message with state "1" performs.
            @Override
            public void onGameleave() {
                if (directWebGameFragment != null) {
                    directWebGameFragment.loadEmpty();
                }
                sendMessageStopScreen();
                stopScreenCapture();
                gameContentLayout.setVisibility(View.GONE);
                setScreenOrientationLandscape();
            }
        });
        //游戏设置
        directWebGameFragment.setCallback(this);
        //获取实际屏幕的宽度
        layoutMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener on its first call makes this a one-shot. Without it, every
                // later layout pass would measure again and re-run initVideoLayout, undoing moves
                // made by changeViewShowAction.
                layoutMain.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The width is only known after layout, which is why the small video windows are
                // positioned here rather than in initData.
                realScreenWidth = layoutMain.getMeasuredWidth();
                initVideoLayout();
                LogUtils.e(TAG, "页面加载完成===" + realScreenWidth);
            }
        });
        // Many-people mode hides the two fixed video windows, shows the tile list and raise-hand
        // button, and turns microphone capture off. Few-people mode does the reverse with the
        // microphone on. initTrtc applies whatever mEnableMicrophone holds when it runs.
        if (isManyPeopleFlag) {//人多
            cvvVideoLayout.setVisibility(View.GONE);
            cvvVideoMeLayout.setVisibility(View.GONE);
            allVideoViewLayout.setVisibility(View.VISIBLE);
            newRaiseHandRiv.setVisibility(View.VISIBLE);
            initAllVideoViewRecyclerView();
            mEnableMicrophone = false;
        } else {//人少
            cvvVideoLayout.setVisibility(View.VISIBLE);
            cvvVideoMeLayout.setVisibility(View.VISIBLE);
            allVideoViewLayout.setVisibility(View.GONE);
            newRaiseHandRiv.setVisibility(View.GONE);
            mEnableMicrophone = true;
        }
    }

    /**
     * Sets up a horizontal tile list with an empty list and adapter; real entries arrive once
     * group info loads and member messages come in.
     */
    private void initAllVideoViewRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        allVideoViewRecyclerView.setLayoutManager(manager);
        videoViewList = new ArrayList<>();
        liveVideoViewAdapter = new LiveVideoViewAdapter();
        allVideoViewRecyclerView.setAdapter(liveVideoViewAdapter);
    }

    /**
     * Places a view in a RelativeLayout by absolute edges, anchored top-left: width = right - left
     * and height = bottom - top. For example (40, 20, 200, 110) gives a 160 x 90 box at margins
     * (40, 20).
     */
    private void setRelativeViewLocation(View view, int veiwLeft, int topY, int rightX, int bottomY) {
        int width = rightX - veiwLeft;
        int height = bottomY - topY;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.setMargins(veiwLeft, topY, 0, 0);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Builds layout params of the given size anchored to the parent's top-right corner.
     */
    private void setRelativeViewLocationTopRight(View view, int width, int height) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
    }

    /**
     * One handler for every button bound through ButterKnife. Most branches go through
     * XSingleClickUtil with a 1000 ms window per view id, so a second tap within a second is
     * dropped. The old raise-hand, message, undo, clear and own-video toggle branches have no such
     * guard.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.riv_new_direct_back, R.id.riv_raise_hand, R.id.riv_send_message, R.id.riv_direct_setting,
            R.id.riv_revoke, R.id.riv_leave_live, R.id.accept_game_btn, R.id.riv_clear, R.id.riv_new_raise_hand,
            R.id.open_float_permission_btn, R.id.riv_live_more_left, R.id.riv_live_more_right, R.id.iv_pack_up,
            R.id.iv_look_me})
    protected void onClick(View v) {
        switch (v.getId()) {
            // Scrolls the tile list back to its first item; nothing happens in few-people mode or
            // when the list is empty.
            case R.id.riv_live_more_left:
                if (!XSingleClickUtil.isFastDoubleClick(R.id.riv_live_more_left, 1000)) {
                    if (isManyPeopleFlag) {
                        if (liveVideoViewAdapter.getData().size() > 0) {
                            smoothSeekToPosition(0);
                        }
                    }
                }
                break;
            // Scrolls to the last tile. An empty list gives -1, which smoothSeekToPosition clamps
            // to 0.
            case R.id.riv_live_more_right:
                if (!XSingleClickUtil.isFastDoubleClick(R.id.riv_live_more_right, 1000)) {
                    smoothSeekToPosition(liveVideoViewAdapter.getData().size() - 1);
                }
                break;
            // Leaving is blocked while a game is on screen; returning from onClick swallows the
            // tap.
            case R.id.riv_leave_live://离开直播
                if (!XSingleClickUtil.isFastDoubleClick(R.id.riv_leave_live, 1000)) {
                    if (gameContentLayout.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    exitLiveCourse();
                }
                break;
            case R.id.riv_new_direct_back://返回
                if (!XSingleClickUtil.isFastDoubleClick(R.id.riv_new_direct_back, 1000)) {
                    if (gameContentLayout.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    exitLiveCourse();
                }
                break;
            // Older raise-hand path: sends a custom JSON message with type "raise" and state "2",
            // and swaps the icon to its raised image only after the send succeeds. A failed send
            // changes nothing.
            case R.id.riv_raise_hand://举手
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "raise");
                    jsonObject.put("time", DateUtils.getStyle(System.currentTimeMillis(), "HH:mm"));
                    // The sender name falls back to the parent's phone when the child name is
                    // empty; joinClass and newDialog follow the same rule.
                    if (TextUtils.isEmpty(getChildName())) {
                        jsonObject.put("name", getParentPhone());
                    } else {
                        jsonObject.put("name", getChildName());
                    }
                    jsonObject.put("child", mUserID);
                    jsonObject.put("text", "举手");
                    jsonObject.put("state", "2");
                    jsonObject.put("isSystem", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String message = jsonObject.toString();
                mTicManager.sendGroupCustomMessage(message.getBytes(), new TICManager.TICCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        LogUtils.e(TAG, "举手成功");
                        rivRaiseHand.setImageResource(R.mipmap.ic_live_raise_hand_already);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
                break;
            // The many-people raise-hand button sends a plain text group message instead of the
            // JSON used by the older button.
            case R.id.riv_new_raise_hand://举手
                if (!XSingleClickUtil.isFastDoubleClick(R.id.riv_new_raise_hand, 1000)) {
                    sendMessageRaiseHand();
                }
                break;
            case R.id.riv_send_message://留言
                newDialog();
                break;
            // A new settings dialog is built on each open and seeded with the current width,
            // camera, camera side, microphone and speaker flags. Changes come back through
            // onOperationCallback.
            case R.id.riv_direct_setting://直播设置
                if (!XSingleClickUtil.isFastDoubleClick(R.id.riv_direct_setting, 1000)) {
                    newDirectSettingDialog = new NewDirectSettingDialog();
                    newDirectSettingDialog.setCallback(this);
                    Bundle bundle = new Bundle();
                    bundle.putInt("realScreenWidth", realScreenWidth);
                    bundle.putBoolean("isEnableCamera", mEnableCamera);
                    bundle.putBoolean("isEnableFrontCamera", mEnableFrontCamera);
                    bundle.putBoolean("isEnableMicrophone", mEnableMicrophone);
                    bundle.putBoolean("isEnableAudio", mEnableAudio);
                    newDirectSettingDialog.setArguments(bundle);
                    newDirectSettingDialog.show(getSupportFragmentManager(), "dialog");
                }
                break;
            case R.id.riv_revoke://撤销
                mBoard.undo();
                break;
            // Clearing undoes up to 300 steps in a row; there is no separate clear call, so each
            // tap removes at most 300 actions.
            case R.id.riv_clear://清空
                for (int i = 0; i < 300; i++) {
                    mBoard.undo();
                }
                break;
            // Accepting a game first checks overlay permission; the start message and the game
            // layout only follow through getPermission or onActivityResult.
            case R.id.accept_game_btn://接受游戏
                if (!XSingleClickUtil.isFastDoubleClick(R.id.accept_game_btn, 1000)) {
                    getPermission();
                }
                break;
            // Switches to portrait before opening the overlay settings screen. On return,
            // onActivityResult goes back to landscape if permission is still missing, or starts
            // sharing if it was granted.
            case R.id.open_float_permission_btn://开启悬浮权限
                if (!XSingleClickUtil.isFastDoubleClick(R.id.open_float_permission_btn, 1000)) {
                    setScreenOrientationPortrait();
                    setOpenFloatPermission();
                }
                break;
            // Shows the own video together with the collapse button and hides the look-me button;
            // the pack-up branch below reverses all three.
            case R.id.iv_look_me://查看自己视频
                cvvVideoMe.setVisibility(View.VISIBLE);
                ivPackUp.setVisibility(View.VISIBLE);
                ivLookMe.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_pack_up://收起自己视频
                cvvVideoMe.setVisibility(View.GONE);
                ivPackUp.setVisibility(View.INVISIBLE);
                ivLookMe.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the exit confirmation popup. Confirming quits the classroom; cancelling hides the
     * system bars again through ImmersionBar.
     */
    private void exitLiveCourse() {
        ExitLivePop exitLivePop = new ExitLivePop(context, context, new ExitLivePop.ExitLiveListener() {
            @Override
            public void exitLive() {
                quitClass();//退出教室
            }

            @Override
            public void exitCancel() {
                ImmersionBar.with(LiveClassActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .init();
            }
        });
        // The background alpha stays at 1 here, unlike the 0.5 dimming onBackPressed uses for the
        // same popup.
        DisplayUtil.backgroundAlpha(context, 1);
        exitLivePop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
    }

    /**
     * Runs once login succeeds. Few-people mode binds the own view to this user and starts the
     * local camera. Many-people mode starts no preview here and only applies speaker mute. Both
     * modes then set microphone capture from mEnableMicrophone.
     */
    private void initTrtc() {
        // 获取TRTCCloud单例
        mTrtcCloud = mTicManager.getTRTCClound();
        // If TICManager returns no TRTC instance, no audio or video is set up here and the later
        // helpers stay no-ops.
        if (mTrtcCloud != null) {
            if (!isManyPeopleFlag) {
                cvvVideoMe.setUserId(mUserID);
                startLocalVideo(true);
            } else {
                mTrtcCloud.muteAllRemoteAudio(!mEnableAudio);
            }
            enableAudioCapture(mEnableMicrophone);
        }
    }

    /**
     * Builds the whiteboard init params and joins the classroom with mRoomId; MyBoardCallback
     * holds only a weak reference to this activity. On success a "joinclass" JSON message
     * announces the student, and a failed send is only logged. A failed join shows a toast and
     * finishes.
     */
    private void joinClass() {
        mBoardCallback = new MyBoardCallback(this);
        TEduBoardController.TEduBoardInitParam boardInitParam = new TEduBoardController.TEduBoardInitParam();
        // Initial brush colour given as four channel values; onTEBInit later replaces it with
        // another fixed colour.
        boardInitParam.brushColor = new TEduBoardController.TEduBoardColor(0x00, 0xff, 0x00, 0xff); // 初始化画笔颜色
        boardInitParam.smoothLevel = 0f; // 平滑等级

        TICClassroomOption option = new TICClassroomOption();
        option.classId = mRoomId;//房间号
        option.boardCallback = mBoardCallback; // 监听白板事件回调
        option.boardInitPara = boardInitParam;
        mTicManager.joinClassroom(option, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.e(TAG, "进入课堂成功");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "joinclass");
                    jsonObject.put("time", DateUtils.getStyle(System.currentTimeMillis(), "HH:mm"));
                    if (TextUtils.isEmpty(getChildName())) {
                        jsonObject.put("name", getParentPhone());
                    } else {
                        jsonObject.put("name", getChildName());
                    }
                    jsonObject.put("child", mUserID);
                    jsonObject.put("text", "加入房间");
                    jsonObject.put("isSystem", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String message = jsonObject.toString();
                mTicManager.sendGroupCustomMessage(message.getBytes(), new TICManager.TICCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        LogUtils.e(TAG, "加入房间发送消息成功");
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        LogUtils.e(TAG, "加入房间发送消息失败");
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // 10015 is the only code reported as a missing classroom; every other error code
                // is reported as a finished course.
                if (errCode == 10015) {
                    LogUtils.e(TAG, "课堂不存在");
                    ToastUtils.showToastAtCenter("课堂不存在");
                } else {
                    LogUtils.e(TAG, "该堂课程已结束!" + errMsg);
                    ToastUtils.showToastAtCenter("该堂课程已结束!");
                }
                // 失败退出
                finish();
            }
        });
    }

    /**
     * Dispatches every custom group message by its type field. The checks are separate ifs, each
     * gated by its own type string (and by the mode where stated), so at most one branch matches a
     * given type. The whole body sits in one catch, so malformed JSON or any exception while
     * handling drops the message after printing its stack trace.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onTICRecvGroupCustomMessage(String cmd, byte[] message) {
        try {
            LogUtils.i(TAG, "接收到信息LiveMessage" + new String(message));
            // The bytes are decoded with the platform default charset, the same one getBytes()
            // uses when this class sends its own messages.
            LiveMessageCallBackBean bean = new Gson().fromJson(new String(message), new TypeToken<LiveMessageCallBackBean>() {
            }.getType());
            if ("drawEnable".equals(bean.getType())) {//0不可画1可画
                LogUtils.e(TAG, "白板状态：" + bean.getState());
                // In many-people mode drawing is allowed only if this student's id appears in
                // userIdList; a null or empty list revokes it. When allowed, this student's brush
                // colour is applied if given. For example [{id:"a"}, {id:me, brushColor:c}]
                // enables drawing and sets colour c.
                if (isManyPeopleFlag) {
                    boolean flag = false;
                    if (bean.getUserIdList() != null && bean.getUserIdList().size() > 0) {
                        LogUtils.e(TAG, "userIdList=====" + new Gson().toJson(bean.getUserIdList()));
                        List<String> userList = new ArrayList<>();
                        for (BoardBrushColor boardBrushColor : bean.getUserIdList()) {
                            userList.add(boardBrushColor.getId());
                        }
                        flag = userList.contains(mUserID);
                    }
                    rivRevoke.setVisibility(flag ? View.VISIBLE : View.GONE);
                    rivClear.setVisibility(flag ? View.VISIBLE : View.GONE);
                    mBoard.setDrawEnable(flag);
                    if (flag) {
                        for (BoardBrushColor boardBrushColor : bean.getUserIdList()) {
                            if (boardBrushColor.getId().equals(mUserID) && !TextUtils.isEmpty(boardBrushColor.getBrushColor())) {
                                mBoard.setBrushColor(new TEduBoardController.TEduBoardColor(boardBrushColor.getBrushColor()));
                            }
                        }
                    }
                } else {
                    // Few-people mode ignores the id list and treats state "1" as allowed. The
                    // result is kept in drawEnable so onTEBInit can apply it later.
                    drawEnable = "1".equals(bean.getState());
                    rivRevoke.setVisibility(drawEnable ? View.VISIBLE : View.GONE);
                    rivClear.setVisibility(drawEnable ? View.VISIBLE : View.GONE);
                    mBoard.setDrawEnable(drawEnable);
                }
            }
            // The courseware state is stored as well as applied, so stopScreenCapture can restore
            // the board after a game.
            if ("liveCourse".equals(bean.getType())) {//0隐藏课件1显示课件
                LogUtils.e(TAG, "课件状态：" + bean.getState());
                liveCourseEnable = "1".equals(bean.getState());
                if (liveCourseEnable) {
                    boardParentLayout.setVisibility(View.VISIBLE);
                } else {
                    boardParentLayout.setVisibility(View.GONE);
                }
            }
            // View swaps are honoured only in few-people mode; many-people mode has no separate
            // teacher and board windows to swap.
            if ("changeViewShow".equals(bean.getType()) && !isManyPeopleFlag) {//老师切换主屏通知
                LogUtils.e(TAG, "老师切换主屏的通知：" + bean.getState());
                changeViewShow = bean.getState();
                changeViewShowAction();
            }
            // Teacher chat goes into the barrage as "name：text" with the text trimmed; the current
            // time in milliseconds serves as the barrage tag.
            if ("teacher".equals(bean.getType())) {//发言
                BarrageBean barrageBean = new BarrageBean();
                barrageBean.setTag(System.currentTimeMillis() + "");
                barrageBean.setBarrage(bean.getName() + "：" + bean.getText().trim());
                bvBarrage.addBarrage(barrageBean);
            }
            // A game push closes any completion dialog, shows the accept prompt and stores image,
            // name, url, id and level. An empty field keeps the previous stored value instead of
            // clearing it.
            if ("receiveGame".equals(bean.getType())) {//老师推送游戏
                if (directWebGameFragment != null) {
                    directWebGameFragment.dismissWebGameCompleteDialog();
                }
                acceptGameLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getGameImgUrl())) {
                    GlideUtil.loadRoundedImage(LiveClassActivity.this, bean.getGameImgUrl(), rivGameImage, 20);
                }
                if (!TextUtils.isEmpty(bean.getGameName())) {
                    gameNameTv.setText(bean.getGameName());
                }
                if (!TextUtils.isEmpty(bean.getGameUrl())) {
                    gameUrl = bean.getGameUrl();
                }
                if (!TextUtils.isEmpty(bean.getGameId())) {
                    gameId = bean.getGameId();
                }
                if (!TextUtils.isEmpty(bean.getLevel())) {
                    level = bean.getLevel();
                }
            }
            // State "1" restores landscape, empties the game and hides both the prompt and the
            // game area; any other state skips that UI reset. In both cases capture is announced
            // as ended and stopped, and many-people mode hides the own video window.
            if ("leaveGame".equals(bean.getType())) {//老师收起游戏
                if (!TextUtils.isEmpty(bean.getState()) && "1".equals(bean.getState())) {
                    setScreenOrientationLandscape();
                    if (directWebGameFragment != null) {
                        directWebGameFragment.dismissWebGameCompleteDialog();
                        directWebGameFragment.loadEmpty();//收起课间游戏
                    }
                    if (acceptGameLayout.getVisibility() == View.VISIBLE) {
                        acceptGameLayout.setVisibility(View.GONE);
                    }
                    if (gameContentLayout.getVisibility() == View.VISIBLE) {
                        gameContentLayout.setVisibility(View.GONE);
                    }

                }
                sendMessageStopScreen();//停止屏幕共享
                stopScreenCapture();//停止共享屏幕
                if (isManyPeopleFlag) {//人多
                    cvvVideoMeLayout.setVisibility(View.GONE);
                }
            }
            // Merges arriving members into videoViewList. First this student's entry is removed.
            // If the list is then empty, the incoming list is copied in. Otherwise entries
            // matching any incoming id are removed and every incoming entry is re-added, this
            // student's at index 1 and the rest at the end. Example: [T, me] with incoming [me',
            // A] becomes [T], then [T, me'], then [T, me', A].
            if ("getMemberInfo".equals(bean.getType()) && isManyPeopleFlag) {//获取房间的学生信息
                if (bean.getList() == null || bean.getList().size() == 0) return;
                LogUtils.i(TAG, "进入房间的孩子信息LiveMessage" + new Gson().toJson(bean.getList()));

                List<LiveVideoViewBean> chuanList = bean.getList();
                if (videoViewList != null && videoViewList.size() > 0) {
                    final Iterator<LiveVideoViewBean> iterator = videoViewList.iterator();
                    while (iterator.hasNext()) {
                        final LiveVideoViewBean setDataBean = iterator.next();
                        // Removal goes through the iterator so the list can shrink while it is
                        // being walked.
                        if (setDataBean.getChildId().equals(mUserID)) {
                            //判断是否要删除，如果是，则删除
                            iterator.remove();
                        }
                    }
                }

                if (videoViewList != null && videoViewList.size() == 0) {
                    if (chuanList != null && chuanList.size() > 0) {
                        videoViewList.addAll(chuanList);
                    }
                } else {
                    if (videoViewList != null && videoViewList.size() > 0) {
                        final Iterator<LiveVideoViewBean> iterator = videoViewList.iterator();
                        while (iterator.hasNext()) {
                            final LiveVideoViewBean setDataBean = iterator.next();
                            for (LiveVideoViewBean chuan : chuanList) {
                                if (setDataBean.getChildId().equals(chuan.getChildId())) {
                                    //判断是否要删除，如果是，则删除
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // Adding this student at index 1 assumes at least one entry (the teacher) is
                    // already in the list; the size-0 case was handled by the copy branch above.
                    if (videoViewList != null && chuanList != null && chuanList.size() > 0) {
                        for (LiveVideoViewBean chuan : chuanList) {
                            if (mUserID.equals(chuan.getChildId())) {
                                videoViewList.add(1, chuan);
                            } else {
                                videoViewList.add(chuan);
                            }
                        }
                    }
                }
                //重置底部发言台状态
                resetBottomStageStatus(videoViewList);
            }
            // Rebuilds videoViewList from the adapter's current data, then removes every entry
            // whose id matches a departing member, skipping null ids. For example adapter [T, me,
            // A, B] with leaving [A] gives [T, me, B]. A null or empty leaving list, or a missing
            // adapter, returns before anything changes.
            if ("leaveMemberInfo".equals(bean.getType()) && isManyPeopleFlag) {//离开房间的学生信息
                if (videoViewList == null || liveVideoViewAdapter == null || liveVideoViewAdapter.getData() == null) return;
                if (bean.getList() == null || bean.getList().size() == 0) return;
                // Starting from the adapter's data keeps the list in line with the tiles currently
                // on screen before the removals.
                videoViewList.clear();//列表重置
                videoViewList.addAll(liveVideoViewAdapter.getData());
                LogUtils.i(TAG, "离开房间的孩子信息LiveMessage" + new Gson().toJson(bean.getList()));

                List<LiveVideoViewBean> chuanList = bean.getList();

                final Iterator<LiveVideoViewBean> iterator = videoViewList.iterator();
                while (iterator.hasNext()) {
                    final LiveVideoViewBean setDataBean = iterator.next();
                    for (LiveVideoViewBean chuan : chuanList) {
                        if (setDataBean.getChildId() != null && chuan.getChildId() != null && setDataBean.getChildId().equals(chuan.getChildId())) {
                            //判断是否要删除，如果是，则删除
                            iterator.remove();
                        }
                    }
                }
                LogUtils.i(TAG, "离开房间的孩子最终信息LiveMessage" + new Gson().toJson(videoViewList));
                //重置底部发言台状态
                resetBottomStageStatus(videoViewList);
            }
            // State "1" opens the stage for the user id carried in the message. Any other state
            // closes it: every tile's stage flag is cleared, the stage area hides and the
            // raise-hand button returns.
            if ("startStage".equals(bean.getType()) && isManyPeopleFlag) {//开始发问发言台
                if ("1".equals(bean.getState())) {//1发言台开启0发言台关闭
                    setBottomPreview(bean.getUserId());
                } else {
                    raiseHandAvatarLayout.setVisibility(View.GONE);
                    newRaiseHandRiv.setVisibility(View.VISIBLE);
                    for (LiveVideoViewBean liveVideoViewBean : videoViewList) {
                        liveVideoViewBean.setStartStage(false);
                    }
                    if (liveVideoViewAdapter != null) {
                        liveVideoViewAdapter.setData(videoViewList);
                    }
                }
            }
            // Only messages addressed to this student's id change the microphone. State "1"
            // enables capture and anything else disables it, and the flag is kept so onResume can
            // restore it.
            if ("startSpeak".equals(bean.getType()) && isManyPeopleFlag) {//发言 1可以发言0不能发言
                if (!TextUtils.isEmpty(bean.getUserId()) && bean.getUserId().equals(mUserID)) {//只处理发给自己的
                    if ("1".equals(bean.getState())) {
                        LogUtils.i(TAG, "发言");
                        mEnableMicrophone = true;
                    } else {
                        LogUtils.i(TAG, "不发言");
                        mEnableMicrophone = false;
                    }
                    enableAudioCapture(mEnableMicrophone);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频切换处理
     */
    private void changeViewShowAction() {
        // Swaps which of teacher video and whiteboard is full size. The large one spans the main
        // width and the screen height minus a top offset. The small one goes in the top strip at
        // (width - centerWidth) / 2; with width 2000 and centerWidth 460 that margin is 770.
        if (gameContentLayout.getVisibility() == View.VISIBLE) {//正在游戏中 不移动视频
            return;
        }
        final int marginTop = Math.round(Utils.getDimension(R.dimen.dp_10));
        final int viewHeight = Math.round(Utils.getDimension(R.dimen.dp_80));
        final int parentTopMargin = Math.round(Utils.getDimension(R.dimen.dp_94));
        final int viewWidth = Math.round(Utils.getDimension(R.dimen.dp_112));//视频宽度
        final int centerWidth = Math.round(Utils.getDimension(R.dimen.dp_230));

        if ("1".equals(changeViewShow)) {//老师放大，白板小窗口放在顶部
            // A new params object is built for the enlarged teacher view, while the board reuses
            // its existing params and only changes size and margins.
            final FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(layoutMain.getMeasuredWidth(), DisplayUtil.getScreenHeight(this) - parentTopMargin);
            layoutParams2.topMargin = parentTopMargin;
            layoutParams2.leftMargin = 0;
            cvvVideoLayout.setLayoutParams(layoutParams2);
            cvvVideoLayout.setOutlineProvider(new SurfaceViewOutlineProvider(20));
            cvvVideoLayout.setClipToOutline(true);

            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) boardParentLayout.getLayoutParams();
            layoutParams1.width = viewWidth;
            layoutParams1.height = viewHeight;
            layoutParams1.leftMargin = (layoutMain.getMeasuredWidth() - centerWidth) / 2;
            layoutParams1.topMargin = marginTop;
            boardParentLayout.setLayoutParams(layoutParams1);

            boardParentLayout.setOutlineProvider(new SurfaceViewOutlineProvider(20));
            boardParentLayout.setClipToOutline(true);
            // The board render view is re-added at the small window's size so its content is laid
            // out to fit.
            resetBoardContainer(viewWidth, viewHeight);
        } else if ("0".equals(changeViewShow)) {//白板放大，老师小窗口放在顶部
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cvvVideoLayout.getLayoutParams();
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
            layoutParams.leftMargin = (realScreenWidth - centerWidth) / 2;
            layoutParams.topMargin = marginTop;
            cvvVideoLayout.setLayoutParams(layoutParams);

            cvvVideoLayout.setOutlineProvider(new SurfaceViewOutlineProvider(20));
            cvvVideoLayout.setClipToOutline(true);
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) boardParentLayout.getLayoutParams();
            layoutParams2.width = layoutMain.getMeasuredWidth();
            layoutParams2.height = DisplayUtil.getScreenHeight(this) - parentTopMargin;
            layoutParams2.topMargin = parentTopMargin;
            layoutParams2.leftMargin = 0;
            boardParentLayout.setLayoutParams(layoutParams2);

            boardParentLayout.setOutlineProvider(new SurfaceViewOutlineProvider(20));
            // Clipping is turned off for the enlarged board, unlike the rounded small windows.
            boardParentLayout.setClipToOutline(false);
            // -1 is MATCH_PARENT, so the board view takes the container's full width.
            resetBoardContainer(-1, DisplayUtil.getScreenHeight(this) - parentTopMargin);
        }
    }

    /**
     * Only the teacher's stream, matched by ownerId, is handled; other users are ignored. Until
     * group info arrives ownerId is null, so equals never matches.
     */
    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {//视频来源
        LogUtils.e(TAG, "owner---" + ownerId);
        if (userId.equals(ownerId)) {//有老师远程视频push
            if (available) {//远程视频
                // Many-people mode only pushes the current list into the adapter when the
                // teacher's video becomes available.
                if (isManyPeopleFlag) {//人多直播
                    if (liveVideoViewAdapter != null && videoViewList != null) {
                        liveVideoViewAdapter.setData(videoViewList);
                    }
                } else {//人少直播
                    LogUtils.e(TAG, "显示远程视频" + userId);
                    cvvVideo.setUserId(ownerId);
                    // Render params with fill mode are set before startRemoteView, so the
                    // teacher's stream fills the view from its first frame.
                    TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
                    params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;
                    mTrtcCloud.setRemoteRenderParams(ownerId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, params);
                    mTrtcCloud.startRemoteView(ownerId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, cvvVideo);
                    cvvVideo.setOutlineProvider(new SurfaceViewOutlineProvider(20));
                    cvvVideo.setClipToOutline(true);
                    if (!TextUtils.isEmpty(mTeacherName)) {
                        teacherNameTv.setVisibility(View.VISIBLE);
                        teacherNameTv.setText(mTeacherName);
                    } else {
                        teacherNameTv.setVisibility(View.GONE);
                    }
                }
            } else {//结束老师远程视频
                LogUtils.e(TAG, "隐藏远程视频" + userId);
                // When the teacher's video stops being available, only the remote view is stopped;
                // the teacher name label is left as it was.
                mTrtcCloud.stopRemoteView(userId);
            }
        }
    }

    /**
     * Called when the teacher ends the class. The activity finishes, and onDestroy then releases
     * media and listeners.
     */
    @Override
    public void onTICClassroomDestroy() {
        LogUtils.i(TAG, "课堂已结束==老师端主动结束课堂");
        ToastUtils.showToastAtCenter("课堂已结束");
        finish();
    }

    //设置触摸监听
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returns true for every view, so this listener consumes every touch it receives. For the
        // own video, a move computes a box centred on the finger; for the teacher video, a box
        // shifted by the finger's raw delta. Both are clamped to the screen: on a 1920 px wide
        // screen a 224 px view whose left would be 1800 gets left 1696 and right 1920.
        switch (view.getId()) {
            case R.id.cvv_video_me: {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_MOVE) {//移动
                    //刚开始距离父容易的位置加上按住图片后移动的位置确定当前位置
                    int left = (int) (view.getLeft() + event.getX());
                    int top = (int) (view.getTop() + event.getY());
                    int width = view.getWidth();
                    int height = view.getHeight();
                    //减去图片自身宽度，确定手指在图片中心位置，而不是刚开始点击的位置
                    left = left - width / 2;
                    int right = left + DisplayUtil.getViewWidth(cvvVideoMe);
                    top = top - height / 2;
                    int bottom = top + DisplayUtil.getViewHeight(cvvVideoMe);
                    if (left < 0) {
                        left = 0;
                        right = DisplayUtil.getViewWidth(cvvVideoMe);
                    } else if (right > DisplayUtil.getScreenWidth(context)) {
                        left = DisplayUtil.getScreenWidth(context) - DisplayUtil.getViewWidth(cvvVideoMe);
                        right = DisplayUtil.getScreenWidth(context);
                    }
                    if (top < 0) {
                        top = 0;
                        bottom = DisplayUtil.getViewHeight(cvvVideoMe);
                    } else if (bottom > DisplayUtil.getScreenHeight(context)) {
                        top = DisplayUtil.getScreenHeight(context) - DisplayUtil.getViewHeight(cvvVideoMe);
                        bottom = DisplayUtil.getScreenHeight(context);
                    }
                }
            }
            break;
            case R.id.cvv_video: {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        LogUtils.e(TAG, "按下");
                        // Stores the press point in screen coordinates so each following move can
                        // take a delta from it.
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        LogUtils.e(TAG, "移动");
                        int x = (int) (event.getRawX() - lastRawX);
                        int y = (int) (event.getRawY() - lastRawY);
                        LogUtils.e(TAG, "坐标" + x + "---" + y);
                        int left = cvvVideo.getLeft() + x;
                        int right = left + DisplayUtil.getViewWidth(cvvVideo);
                        int top = cvvVideo.getTop() + y;
                        int bottom = top + DisplayUtil.getViewHeight(cvvVideo);
                        if (left < 0) {
                            left = 0;
                            right = DisplayUtil.getViewWidth(cvvVideo);
                        } else if (right > DisplayUtil.getScreenWidth(context)) {
                            left = DisplayUtil.getScreenWidth(context) - DisplayUtil.getViewWidth(cvvVideo);
                            right = DisplayUtil.getScreenWidth(context);
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = DisplayUtil.getViewHeight(cvvVideo);
                        } else if (bottom > DisplayUtil.getScreenHeight(context)) {
                            top = DisplayUtil.getScreenHeight(context) - DisplayUtil.getViewHeight(cvvVideo);
                            bottom = DisplayUtil.getScreenHeight(context);
                        }
                        // The reference point moves with each event, so deltas are per move rather
                        // than measured from the original press.
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        LogUtils.e(TAG, "抬起");
                        break;
                }
            }
            break;
        }
        return true;
    }

    /**
     * 开启本地视频
     *
     * @param bEnable true:开启    false:关闭
     */
    private void startLocalVideo(boolean bEnable) {
        // Called with true only from initTrtc in few-people mode. It positions the own window
        // beside the teacher's, picks the encoder orientation, starts the camera preview and sets
        // the name label. With false it only stops the preview.
        if (mTrtcCloud != null) {
            LogUtils.e(TAG, "初始化本地视频");
            if (bEnable) {//人少直播
                final int marginTop = Math.round(Utils.getDimension(R.dimen.dp_10));
                final int viewHeight = Math.round(Utils.getDimension(R.dimen.dp_80));
                final int parentTopMargin = Math.round(Utils.getDimension(R.dimen.dp_94));
                final int viewWidth = Math.round(Utils.getDimension(R.dimen.dp_112));//视频宽度
                final int cvx = Math.round(Utils.getDimension(R.dimen.dp_118));//视频窗口X轴平移距离
                final int centerWidth = Math.round(Utils.getDimension(R.dimen.dp_230));
                final int hig120 = Math.round(Utils.getDimension(R.dimen.dp_50));
                final int hig140 = Math.round(Utils.getDimension(R.dimen.dp_60));
                final int centerWidth250 = Math.round(Utils.getDimension(R.dimen.dp_100));
                final int centerWidth410 = Math.round(Utils.getDimension(R.dimen.dp_200));

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cvvVideoMeLayout.getLayoutParams();
                layoutParams.width = viewWidth;
                layoutParams.height = viewHeight;
                // The own window sits cvx to the right of the teacher window at (width -
                // centerWidth) / 2. realScreenWidth may still be 0 here, and initVideoLayout
                // repositions both windows once layout has measured.
                layoutParams.leftMargin = (realScreenWidth - centerWidth) / 2 + cvx;
                layoutParams.topMargin = marginTop;
                cvvVideoMeLayout.setLayoutParams(layoutParams);

                TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
                // Portrait encoding is chosen only when the configuration says portrait and the
                // reported width still exceeds the height. Every other combination encodes
                // landscape.
                if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                        && DisplayUtil.getScreenWidth(this) > DisplayUtil.getScreenHeight(this))) {
                    encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
                } else {
                    encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
                }
                mTrtcCloud.setVideoEncoderParam(encParam);
                // 开启本地视频的预览界面
                mTrtcCloud.startLocalPreview(mEnableFrontCamera, cvvVideoMe);
                //适配P30机型
                if (!TextUtils.isEmpty(Kits.Package.getSystemModel()) && Kits.Package.getSystemModel().equals("P30")) {
                    mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_90);
                }
                cvvVideoMe.setOutlineProvider(new SurfaceViewOutlineProvider(20));
                cvvVideoMe.setClipToOutline(true);
                // The speaker mute is the inverse of mEnableAudio, so the default true leaves
                // remote audio audible.
                mTrtcCloud.muteAllRemoteAudio(!mEnableAudio);
                if (!TextUtils.isEmpty(getChildName())) {
                    studentNameTv.setVisibility(View.VISIBLE);
                    studentNameTv.setText(getChildName());
                } else {
                    studentNameTv.setVisibility(View.GONE);
                }
            } else {
                mTrtcCloud.stopLocalPreview();
            }
        }
    }

    /**
     * 开启或关闭本地音频的采集和上行
     *
     * @param enable
     */
    private void enableAudioCapture(boolean enable) {
        // Single switch for microphone capture and upload. With mTrtcCloud null it does nothing,
        // so calls made before login have no effect.
        if (mTrtcCloud != null) {
            if (enable) {
                mTrtcCloud.startLocalAudio();
            } else {
                mTrtcCloud.stopLocalAudio();
            }
        }
    }

    //将白板View放到当前的容器中
    private void addBoardView() {
        // The board render view is detached from any current parent first, because an Android view
        // can have only one parent and addView would throw otherwise. It then fills
        // mBoardContainer.
        View boardView = mBoard.getBoardRenderView();
        ViewParent parent = boardView.getParent();
        if (parent != null) {
            LogUtils.e(TAG, "哈哈哈哈---" + parent.getClass().toString());
            if (parent instanceof ViewGroup) {
                LogUtils.e(TAG, "哈哈哈哈11---" + parent.getClass().toString());
                ((ViewGroup) parent).removeView(boardView);
            }
        } else {
            LogUtils.e(TAG, "没有父类");
        }

        DisplayUtil.getScreenWidth(this);
        getResources().getDimension(R.dimen.dp_179);
        getResources().getDimension(R.dimen.dp_60);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        mBoardContainer.addView(boardView, layoutParams);
    }

    //移出白板View
    private void removeBoardView() {
        // Safe to call before the board exists or after the container is gone; each missing piece
        // just skips the removal.
        if (mBoard != null) {
            View view = mBoard.getBoardRenderView();
            if (mBoardContainer != null && view != null) {
                mBoardContainer.removeView(view);
            }
        }
    }

    //白板历史数据同步完成
    private void onTEBHistroyDataSyncCompleted() {
        LogUtils.e(TAG, "历史数据同步完成");
    }

    // 退出课堂
    private void quitClass() {
        // Leaves the classroom and finishes on either outcome, so the screen closes once the quit
        // call reports back. The timer is cancelled at once, without waiting for that callback.
        mTicManager.quitClassroom(false, new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                finish();
            }
        });
        //取消计时器
        if (rxTimerUtil != null) {
            rxTimerUtil.cancel();
        }
    }

    //退出按钮
    @Override
    public void onBackPressed() {
        // Back does nothing while a game is showing. Otherwise it shows the same exit popup as the
        // leave button, over a background dimmed to 0.5. super.onBackPressed is not called, so the
        // activity closes only through quitClass.
        if (gameContentLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        final ExitLivePop exitLivePop = new ExitLivePop(context, context, new ExitLivePop.ExitLiveListener() {
            @Override
            public void exitLive() {
                quitClass();
            }

            @Override
            public void exitCancel() {
                ImmersionBar.with(LiveClassActivity.this)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .init();
            }
        });
        DisplayUtil.backgroundAlpha(context, 0.5f);
        exitLivePop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
    }

    /**
     * 动态权限申请
     */
    protected void checkCameraAndMicPermission() {
        // Below Android 6.0 permissions are granted at install, so nothing is requested. Otherwise
        // only the missing ones among microphone, camera and storage are asked for in one request
        // with code 100. When all are already granted, no dialog appears.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        List<String> permissions = new ArrayList<>();
        // 如果没有获取麦克风权限，那就动态申请
        if (!checkPermissionAudioRecorder()) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        // 如果没有获取相机权限，那就动态申请
        if (!checkPermissionCamera()) {
            permissions.add(Manifest.permission.CAMERA);
        }
        // 如果没有获取外部存储写入/读取权限，那就动态申请
        if (!checkPermissionStorage()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // An empty list means every permission is held, so no request is made.
        if (permissions.size() < 1) {
            return;
        }
        String[] requestPermissions = permissions.toArray(new String[0]);
        ActivityCompat.requestPermissions(this, requestPermissions, 100);
    }

    /**
     * 是否有录音权限
     *
     * @return
     */
    private boolean checkPermissionAudioRecorder() {
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        return rc == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否有摄像头权限
     *
     * @return
     */
    private boolean checkPermissionCamera() {
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return rc == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否有读写权限
     *
     * @return
     */
    private boolean checkPermissionStorage() {
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return rc == PackageManager.PERMISSION_GRANTED;
    }

    //动态申请摄像头，录音、存储权限是否同意后的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 100 is handled. A denied permission whose rationale should be shown is only
        // logged, and no media is stopped or restarted as a result.
        if (requestCode == 100) {
            for (int i = 0; i < grantResults.length; i++) {
                if (PackageManager.PERMISSION_GRANTED != grantResults[i] && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    LogUtils.e(TAG, permissions[i] + " 权限未申请");
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Opens the text input and rejects an empty or whitespace-only message with a toast. A valid
     * message goes into the local barrage at once, then is sent as a JSON message with type
     * "teacher", the type this class itself shows as incoming chat. A failed send is silent.
     */
    @SuppressLint("SetTextI18n")
    private void newDialog() {
        new InputDialog(context, context).setSendListener(new InputDialog.IInputSendListener() {
            @Override
            public void onSendClick(String message) {
                if (TextUtils.isEmpty(message.trim())) {
                    ToastUtils.showToastAtCenter("留言不可为空哦!");
                    return;
                }
                BarrageBean barrageBean = new BarrageBean();
                barrageBean.setTag(System.currentTimeMillis() + "");
                if (TextUtils.isEmpty(getChildName())) {
                    barrageBean.setBarrage(getParentPhone() + "：" + message);
                } else {
                    barrageBean.setBarrage(getChildName() + "：" + message);
                }
                bvBarrage.addBarrage(barrageBean);

                JSONObject jsonObject = new JSONObject();
                try {
                    //身份
                    jsonObject.put("type", "teacher");
                    //时间
                    jsonObject.put("time", DateUtils.getStyle(System.currentTimeMillis(), "HH:mm"));
                    if (TextUtils.isEmpty(getChildName())) {
                        jsonObject.put("name", getParentPhone());
                    } else {
                        jsonObject.put("name", getChildName());
                    }
                    //孩子ID
                    jsonObject.put("child", mUserID);
                    //内容
                    jsonObject.put("text", message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String sendMsg = jsonObject.toString();
                mTicManager.sendGroupCustomMessage(sendMsg.getBytes(), new TICManager.TICCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        LogUtils.e(TAG, "发言成功");
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
            }
        }).show();
    }

    /**
     * System bars are hidden again on every resume. After any pause, speaker and microphone state
     * are restored from the flags, and the keep-alive service started in onUserLeaveHint is
     * stopped. Any exception here is caught and ignored.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init();
            if (isPause) {
                if (mTrtcCloud != null) {
                    mTrtcCloud.muteAllRemoteAudio(!mEnableAudio);
                    enableAudioCapture(mEnableMicrophone);
                }
                stopService(LiveClassActivity.this, OnePixelService.class);
            }
            if (isScreenOrientation) {
                if (mTrtcCloud != null) {
                    // mEnableAudio ? false : true is the same as !mEnableAudio, matching the mute
                    // call above.
                    mTrtcCloud.muteAllRemoteAudio(mEnableAudio ? false : true);//是否静音
                    enableAudioCapture(mEnableMicrophone);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records the pause and silences both directions whatever the user's flags say. The flags stay
     * untouched so onResume can put them back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        isPause = true;
        // 防止锁屏和在后台的时候，仍然让SDK保持出音和采集
        if (mTrtcCloud != null) {
            mTrtcCloud.muteAllRemoteAudio(true);
            enableAudioCapture(false);
        }
    }

    /**
     * Tears down in order: stop preview and microphone, detach the board view, remove this
     * activity's three listeners from the shared TICManager, remove any overlay and cancel the
     * timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy");
        // 停止本地预览和音频采集
        unInitTrtc();
        // 移除白板view
        removeBoardView();
        //移除群消息监听
        mTicManager.removeIMMessageListener(this);
        mTicManager.removeEventListener(this);
        mTicManager.removeNetworkStatusListener(this);
        //移除悬浮窗
        hideFloatingWindow();
        //取消计时器
        if (rxTimerUtil != null) {
            rxTimerUtil.cancel();
        }
    }


    /**
     * Stops only local preview and microphone capture; it does not leave the TRTC room.
     */
    private void unInitTrtc() {
        if (mTrtcCloud != null) {
            //关闭本地视频的预览
            mTrtcCloud.stopLocalPreview();
            //关闭本地声音的采集和上行
            enableAudioCapture(false);
        }
    }

    /**
     * Member join and quit callbacks are ignored; the tile list changes only through getMemberInfo
     * and leaveMemberInfo group messages.
     */
    @Override
    public void onTICMemberJoin(List<String> list) {

    }

    @Override
    public void onTICMemberQuit(List<String> list) {

    }

    @Override
    public void onTICVideoDisconnect(int errCode, String errMsg) {

    }

    /**
     * On forced offline the TRTC room is exited directly, then the normal quit path runs and
     * finishes the activity.
     */
    @Override
    public void onTICForceOffline() {
        super.onTICForceOffline();
        if (mTrtcCloud != null) {
            mTrtcCloud.exitRoom();
        }
        quitClass();
    }

    /**
     * Text messages and raw message callbacks are ignored; only custom group messages drive this
     * screen.
     */
    @Override
    public void onTICRecvTextMessage(String userId, String text) {

    }

    @Override
    public void onTICRecvGroupTextMessage(String userId, String text) {

    }

    @Override
    public void onTICRecvCustomMessage(String userId, byte[] customData) {

    }

    @Override
    public void onTICRecvMessage(TIMMessage message) {

    }

    /**
     * Switches from camera to screen capture at 1280x720 portrait, 10 fps and bitrate 1200 with
     * resolution auto-adjust off, then shows the overlay. The camera preview is stopped before
     * capture starts.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startScreenCapture() {
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720;
        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        encParam.videoFps = 10;
        encParam.enableAdjustRes = false;
        encParam.videoBitrate = 1200;

        // Screen-share params are left at their defaults.
        TRTCCloudDef.TRTCScreenShareParams param = new TRTCCloudDef.TRTCScreenShareParams();

        if (mTrtcCloud != null) {
            //停止摄像头的采集和预览（如果有）
            mTrtcCloud.stopLocalPreview();
            //开始屏幕采集
            mTrtcCloud.startScreenCapture(encParam, param);
        }

        // The overlay view is inflated once and reused until hideFloatingWindow clears the field.
        if (mFloatingWindow == null) {
            mFloatingWindow = LayoutInflater.from(this).inflate(R.layout.meeting_screen_capture_floating_window, null, false);
            mFloatingWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "onClick: 悬浮窗");
                }
            });
        }
        showFloatingWindow();
    }

    /**
     * Restores the non-game state. The own window shows only in few-people mode, and board
     * visibility follows liveCourseEnable. Capture stops, and if the camera is enabled it
     * restarts, directly in few-people mode or through the adapter in many-people mode. The
     * overlay is removed last.
     */
    private void stopScreenCapture() {
        if (isManyPeopleFlag) {//人多
            cvvVideoMeLayout.setVisibility(View.GONE);
        } else {//人少
            cvvVideoMeLayout.setVisibility(View.VISIBLE);
        }

        if (liveCourseEnable) {
            boardParentLayout.setVisibility(View.VISIBLE);
        } else {
            boardParentLayout.setVisibility(View.GONE);
        }
        if (mTrtcCloud != null) {
            //停止屏幕采集
            mTrtcCloud.stopScreenCapture();
            //开始摄像头的采集和预览（如果有）
            if (mEnableCamera) {
                // In many-people mode no preview is started here; the adapter is only given the
                // camera side and told to redraw.
                if (isManyPeopleFlag) {//人多
                    liveVideoViewAdapter.setFrontCamera(mEnableFrontCamera);
                    liveVideoViewAdapter.notifyDataSetChanged();
                } else {//人少
                    TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
                    if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                            && DisplayUtil.getScreenWidth(this) > DisplayUtil.getScreenHeight(this))) {
                        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
                    } else {
                        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
                    }
                    mTrtcCloud.setVideoEncoderParam(encParam);
                    mTrtcCloud.startLocalPreview(mEnableFrontCamera, cvvVideoMe);
                    //适配P30机型
                    if (!TextUtils.isEmpty(Kits.Package.getSystemModel()) && Kits.Package.getSystemModel().equals("P30")) {
                        mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_90);
                    }
                }
            }
        }
        hideFloatingWindow();
    }

    /**
     * Picks the overlay window type by API level: TYPE_APPLICATION_OVERLAY from Android 8.0,
     * TYPE_PHONE above API 24 and TYPE_TOAST otherwise. The window wraps its content and sits at
     * the right edge, and it takes neither focus nor touches.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showFloatingWindow() {
        if (mFloatingWindow == null) {
            return;
        }
        WindowManager windowManager = (WindowManager) mFloatingWindow.getContext().getSystemService(WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }

        int overlayType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            overlayType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT > 24) {
            overlayType = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            overlayType = WindowManager.LayoutParams.TYPE_TOAST;
        }
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(overlayType);
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;  //WindowManager对应的View不具有焦点
        windowParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE; //点击事件不能被WindowManager对应的View获取
        windowParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH; //接收窗口外的触摸事件

        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.gravity = Gravity.RIGHT;
        windowManager.addView(mFloatingWindow, windowParams);
    }

    /**
     * Removes the overlay at once through the window manager and clears the field, so the next
     * capture inflates a new view.
     */
    private void hideFloatingWindow() {
        if (mFloatingWindow == null) {
            return;
        }
        WindowManager windowManager = (WindowManager) mFloatingWindow.getContext().getSystemService(WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.removeViewImmediate(mFloatingWindow);
        }
        mFloatingWindow = null;
    }

    /**
     * 获取屏幕共享权限
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void getPermission() {
        // From API 24 upward (SDK_INT > M), missing overlay permission reveals the permission
        // prompt instead of starting. Otherwise the screen turns portrait and the start message is
        // sent; the game only appears if that send succeeds.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !Settings.canDrawOverlays(this))) {
            if (openFloatPermissionLayout.getVisibility() == View.GONE) {
                openFloatPermissionLayout.setVisibility(View.VISIBLE);
            }
        } else {
            setScreenOrientationPortrait();
            sendMessageStartScreen();
        }
    }

    /**
     * Applies a setting returned by the settings dialog; nothing happens before mTrtcCloud exists.
     * Code 1 toggles the camera, 2 and 3 record front or back and call switchCamera when enable is
     * true, 4 sets the microphone, 5 the speaker, and 6 hides the system bars again.
     */
    @Override
    public void onOperationCallback(int operation, boolean enable, boolean enableMicrophone) {
        if (mTrtcCloud == null) {
            return;
        }
        switch (operation) {
            case 1:
                this.mEnableCamera = enable;
                if (isManyPeopleFlag) {
                    if (liveVideoViewAdapter != null) {
                        liveVideoViewAdapter.setEnableCamera(mEnableCamera);
                        liveVideoViewAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (enable) {
                        mTrtcCloud.startLocalPreview(mEnableFrontCamera, cvvVideoMe);
                        //适配P30机型
                        if (!TextUtils.isEmpty(Kits.Package.getSystemModel()) && Kits.Package.getSystemModel().equals("P30")) {
                            mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_90);
                        }
                        cvvVideoMe.setOutlineProvider(new SurfaceViewOutlineProvider(20));
                        cvvVideoMe.setClipToOutline(true);
                    } else {
                        // 停止摄像头本地预览
                        mTrtcCloud.stopLocalPreview();
                    }
                }
                break;
            case 2:
                if (enable) {
                    mEnableFrontCamera = true;//前摄像头
                    if (isManyPeopleFlag) {
                        if (liveVideoViewAdapter != null) {
                            liveVideoViewAdapter.setFrontCamera(mEnableFrontCamera);
                        }
                    }
                    // switchCamera flips to the other camera; the flag only records which side the
                    // dialog reported.
                    mTrtcCloud.switchCamera();
                }
                break;
            case 3:
                if (enable) {
                    mEnableFrontCamera = false;//后摄像头
                    if (isManyPeopleFlag) {
                        if (liveVideoViewAdapter != null) {
                            liveVideoViewAdapter.setFrontCamera(mEnableFrontCamera);
                        }
                    }
                    mTrtcCloud.switchCamera();
                }
                break;
            case 4:
                this.mEnableMicrophone = enable;
                enableAudioCapture(mEnableMicrophone);
                break;
            case 5:
                this.mEnableAudio = enable;
                if (mTrtcCloud == null) return;
                // 静音或取消静音扬声器
                mTrtcCloud.muteAllRemoteAudio(!mEnableAudio);
                break;
            case 6:
                ImmersionBar.with(this)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .init();
                break;
        }
    }

    /**
     * -1308 is the code this class logs as a screen-share start failure. It announces and stops
     * capture, and in many-people mode shows the own window and restarts its preview there. Other
     * codes are ignored here.
     */
    @Override
    public void onTICISDKError(int errCode) {
        if (errCode == -1308) {
            Log.i(TAG, "启动屏幕共享失败");
            //停止共享屏幕
            sendMessageStopScreen();
            stopScreenCapture();
            //人多学生更新视频
            if (isManyPeopleFlag) {//人多
                cvvVideoMeLayout.setVisibility(View.VISIBLE);
                mTrtcCloud.stopLocalPreview();
                mTrtcCloud.startLocalPreview(mEnableFrontCamera, cvvVideoMe);
            }
        }
    }

    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {

    }

    @Override
    public void onTICSendOfflineRecordInfo(int errCode, String errMsg) {

    }

    /**
     * 网络质量回调
     *
     * @param quality 网络状态 0：未知    1：极好    2：好   3：一般  4：差   5：很差  6:不可用
     */
    @Override
    public void onTICINetworkStatus(int quality) {
        // Both this callback and the TRTC listener's onNetworkQuality feed the same label through
        // matchQuality.
        Log.i(TAG, "网络检测回调quality = " + quality);
        matchQuality(quality);
    }

    /**
     * 网络状态
     *
     * @param quality 网络状态
     */
    private void matchQuality(int quality) {
        // Qualities 1 and 2 give green labels and 3 to 5 red ones, while 0 leaves the label
        // unchanged. Any other value, 6 included, shows unavailable in red and raises a network
        // error toast each time it is reported.
        switch (quality) {
            case 0://未知
                break;
            case 1://很好
                networkStatusTv.setText("优");
                networkStatusTv.setTextColor(getResources().getColor(R.color.color_10EE8B));
                break;
            case 2://良好
                networkStatusTv.setText("好");
                networkStatusTv.setTextColor(getResources().getColor(R.color.color_10EE8B));
                break;
            case 3://一般
                networkStatusTv.setText("一般");
                networkStatusTv.setTextColor(getResources().getColor(R.color.colorRed));
                break;
            case 4://差
                networkStatusTv.setText("差");
                networkStatusTv.setTextColor(getResources().getColor(R.color.colorRed));
                break;
            case 5://很差
                networkStatusTv.setText("很差");
                networkStatusTv.setTextColor(getResources().getColor(R.color.colorRed));
                break;
            default://不可用
                networkStatusTv.setText("不可用");
                networkStatusTv.setTextColor(getResources().getColor(R.color.colorRed));
                ToastUtils.showToastAtCenter(Utils.getString(R.string.error_network));
                break;
        }
    }

    /**
     * 在线时长计时
     */
    private void setOnlineDuration() {
        // Ticks every 1000 ms, adding one to mLiveStartTime and refreshing the label. The timer is
        // cancelled in quitClass and onDestroy.
        rxTimerUtil = new RxTimerUtil();
        rxTimerUtil.interval(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                mLiveStartTime = mLiveStartTime + 1;
                classStartTime.setText(DateUtils.getTimeConversion(mLiveStartTime));
            }
        });
    }


    /**
     * TRTC事件监听
     */
    class TRTCCloudListenerImpl extends TRTCCloudListener {
        /**
         * Handles TRTC errors, speed tests and network quality by calling the outer activity's
         * members; it also keeps a weak reference to the activity.
         */
        private WeakReference<LiveClassActivity> mContext;

        public TRTCCloudListenerImpl(LiveClassActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // -1308 is handled as a failed capture start: toast, back to landscape, empty the
            // game, hide the game area, stop capture. Any other error is shown with its code and
            // message.
            if (errCode == -1308) {
                Log.i(TAG, "启动录屏失败");
                ToastUtils.showToastAtCenter("启动录屏失败");
                setScreenOrientationLandscape();
                if (directWebGameFragment != null) {
                    directWebGameFragment.loadEmpty();//收起课间游戏
                }
                gameContentLayout.setVisibility(View.GONE);
                stopScreenCapture();

            } else {
                ToastUtils.showToastAtCenter("出现错误[" + errCode + "]:" + errMsg);
            }
        }

        @Override
        public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult result, int completedCount, int totalCount) {
            Log.i(TAG, "ip = " + result.ip + " | quality = " + result.quality + " | upLostRate = " + result.upLostRate + " | upLostRate = " + result.upLostRate + " | rtt = " + result.rtt + " ||| finishedCount = " + completedCount + " | totalCount = " + totalCount);
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            super.onNetworkQuality(trtcQuality, arrayList);
            Log.i(TAG, "网络检测回调quality = " + trtcQuality.quality);
            matchQuality(trtcQuality.quality);
        }
    }

    /**
     * 打开权限配置页面
     */
    private void appDetailSettingIntent() {
        // Fallback when the overlay settings screen cannot be opened. On API 9 and above it opens
        // this app's details page; the older branch targets the legacy settings activity. Either
        // way the result returns under CODE_REQUEST_PERMISSIONS.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivityForResult(intent, CODE_REQUEST_PERMISSIONS);
    }

    /**
     * On return from either settings screen, overlay permission is tested again. Still missing
     * returns to landscape and leaves the prompt visible. Granted hides the prompt and sends the
     * start message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_REQUEST_PERMISSIONS) {
            if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.M && !Settings.canDrawOverlays(this))) {
                setScreenOrientationLandscape();
            } else {
                if (openFloatPermissionLayout.getVisibility() == View.VISIBLE) {
                    openFloatPermissionLayout.setVisibility(View.GONE);
                }
                sendMessageStartScreen();
            }
        }
    }

    /**
     * 重置白板大小
     */
    private void resetBoardContainer(int width, int height) {
        // Empties the container and detaches the board view from any other parent before re-adding
        // it at the requested size, where -1 means MATCH_PARENT.
        if (mBoardContainer.getChildCount() != 0) {
            mBoardContainer.removeAllViews();
        }
        View boardView = mBoard.getBoardRenderView();
        ViewParent parent = boardView.getParent();
        if (parent != null) {
            LogUtils.e(TAG, "哈哈哈哈---" + parent.getClass().toString());
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(boardView);
            }
        } else {
            LogUtils.e(TAG, "没有父类");
        }
        FrameLayout.LayoutParams frameParas = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        frameParas.width = width;
        frameParas.height = height;
        mBoardContainer.addView(boardView, frameParas);
    }

    /**
     * 发送开始录屏消息
     */
    private void sendMessageStartScreen() {
        // Announces screen capture with a plain text message; in many-people mode the student id
        // follows an "&", as in "开始录屏&u42". Only a successful send shows the game and starts
        // capture. On failure the screen returns to landscape and the accept prompt hides.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("开始录屏");
        if (isManyPeopleFlag) {//人多
            stringBuffer.append("&").append(mUserID);
        }
        LogUtils.i(TAG, "开始录屏发送的文本消息===" + stringBuffer.toString());
        mTicManager.sendGroupTextMessage(stringBuffer.toString(), new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.e(TAG, "开始录屏发送成功");
                displayWebViewGameLayout();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e(TAG, "开始录屏发送失败");
                setScreenOrientationLandscape();
                if (acceptGameLayout.getVisibility() == View.VISIBLE) {
                    acceptGameLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 发送结束录屏消息
     */
    private void sendMessageStopScreen() {
        // The outcome is only logged; callers stop capture locally whether or not the message
        // reaches the group.
        mTicManager.sendGroupTextMessage("结束录屏", new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.e(TAG, "结束录屏发送成功");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e(TAG, "结束录屏发送失败");
            }
        });
    }

    /**
     * 举手
     */
    private void sendMessageRaiseHand() {
        // Plain text raise-hand request; only a successful send shows a confirmation toast.
        mTicManager.sendGroupTextMessage("开始举手", new TICManager.TICCallback() {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.showToastAtCenter("举手请求发送成功");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e(TAG, "举手消息发送失败");
            }
        });
    }

    /**
     * Runs once after the first layout pass. It sizes both small video windows and centres the
     * pair in the top strip, the own window cvx to the right of the teacher's. With measured width
     * 2000, centerWidth 460 and cvx 236 the left margins are 770 and 1006.
     */
    private void initVideoLayout() {
        final int marginTop = Math.round(Utils.getDimension(R.dimen.dp_10));
        final int viewHeight = Math.round(Utils.getDimension(R.dimen.dp_80));
        final int parentTopMargin = Math.round(Utils.getDimension(R.dimen.dp_94));
        final int viewWidth = Math.round(Utils.getDimension(R.dimen.dp_112));//视频宽度
        final int cvx = Math.round(Utils.getDimension(R.dimen.dp_118));//视频窗口X轴平移距离
        final int centerWidth = Math.round(Utils.getDimension(R.dimen.dp_230));
        final int hig140 = Math.round(Utils.getDimension(R.dimen.dp_60));
        final int centerWidth250 = Math.round(Utils.getDimension(R.dimen.dp_100));
        final int centerWidth410 = Math.round(Utils.getDimension(R.dimen.dp_200));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cvvVideoLayout.getLayoutParams();
        layoutParams.width = viewWidth;
        layoutParams.height = viewHeight;
        layoutParams.leftMargin = (layoutMain.getMeasuredWidth() - centerWidth) / 2;
        layoutParams.topMargin = marginTop;
        cvvVideoLayout.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) cvvVideoMeLayout.getLayoutParams();
        layoutParams2.width = viewWidth;
        layoutParams2.height = viewHeight;
        layoutParams2.leftMargin = (layoutMain.getMeasuredWidth() - centerWidth) / 2 + cvx;
        layoutParams2.topMargin = marginTop;
        cvvVideoMeLayout.setLayoutParams(layoutParams2);
    }

    /**
     * 预览WebView游戏置顶放大显示
     */
    private void displayWebViewGameLayout() {
        // Sizes the game area to the full screen width and the main layout's height and hides the
        // accept prompt. With a known game id it shows the area, runs stopScreenCapture to reset
        // capture, reloads the game and hides the board again. In every case it then starts screen
        // capture.
        cvvVideoMeLayout.setVisibility(View.VISIBLE);
        acceptGameLayout.setVisibility(View.GONE);
        //窗口的宽度为屏幕宽度
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) gameContentLayout.getLayoutParams();
        layoutParams2.width = DisplayUtil.getScreenWidth(this);
        layoutParams2.height = layoutMain.getMeasuredHeight();
        gameContentLayout.setLayoutParams(layoutParams2);
        if (!TextUtils.isEmpty(gameId)) {
            LogUtils.e(TAG, "PC端推送过来的游戏路径==" + gameId);

            gameContentLayout.setVisibility(View.VISIBLE);
            // stopScreenCapture restores the board and camera and removes any overlay, so the
            // board is hidden again just below and capture is restarted afterwards.
            stopScreenCapture();

            directWebGameFragment.reloadGame(mRoomId + "", gameId, level);
            boardParentLayout.setVisibility(View.GONE);
        }
        startScreenCapture();
    }

    /**
     * 设置开始悬浮权限
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setOpenFloatPermission() {
        // Opens the system overlay permission screen for this package; if that intent cannot be
        // started, it falls back to the app details page under the same request code.
        try {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), CODE_REQUEST_PERMISSIONS);
        } catch (Exception e) {
            appDetailSettingIntent();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_class;
    }

    @Override
    protected void initInjector() {

    }

    /**
     * 白板事件回调
     */
    private class MyBoardCallback implements TEduBoardController.TEduBoardCallback {
        /**
         * Weak reference to the activity; of the board events, only init, image-file added and
         * history-sync completed lead to any action.
         */
        WeakReference<LiveClassActivity> mActivityRef;

        MyBoardCallback(LiveClassActivity activity) {
            mActivityRef = new WeakReference<LiveClassActivity>(activity);
        }

        /**
         * Called when the board is ready. The render view is placed in the container, the last
         * known drawEnable applied, the video control bar hidden and the brush set to a fixed ARGB
         * colour that replaces the init colour.
         */
        @Override
        public void onTEBInit() {
            LogUtils.e(TAG, "白板回调");
            LiveClassActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.addBoardView();
                mBoard.setDrawEnable(drawEnable);
                mBoard.showVideoControl(false);//隐藏视频播放控制栏
                TEduBoardController.TEduBoardColor color = new TEduBoardController.TEduBoardColor(0xFF2E8B57);
                mBoard.setBrushColor(color);
            }
        }

        @Override
        public void onTEBError(int code, String msg) {
        }

        @Override
        public void onTEBWarning(int code, String msg) {
        }

        @Override
        public void onTEBAddBoard(List<String> boardIds, String fileId) {
        }

        /**
         * Asks the board for information about the newly added images file.
         */
        @Override
        public void onTEBAddImagesFile(String fileId) {
            mActivityRef.get().mBoard.getFileInfo(fileId);
        }

        @Override
        public void onTEBDeleteBoard(List<String> boardIds, String fileId) {
        }

        @Override
        public void onTEBGotoBoard(String fileId, String boardId) {
        }

        @Override
        public void onTEBBackgroundH5StatusChanged(String url, String boardId, int status) {

        }

        @Override
        public void onTEBH5FileStatusChanged(String fileName, int status) {

        }

        @Override
        public void onTEBGotoStep(int current, int total) {
        }

        @Override
        public void onTEBRefresh() {
        }

        @Override
        public void onTEBRectSelected() {
        }

        /**
         * History sync completion is forwarded to the activity only while it is still reachable
         * through the weak reference.
         */
        @Override
        public void onTEBHistroyDataSyncCompleted() {
            LiveClassActivity activity = mActivityRef.get();
            if (activity != null) {
                activity.onTEBHistroyDataSyncCompleted();
            }
        }

        @Override
        public void onTEBImageStatusChanged(String fileName, String boardId, int status) {

        }

        @Override
        public void onTEBAddTranscodeFile(String fileId) {
        }

        @Override
        public void onTEBAddImageElement(String elementId) {
        }


        @Override
        public void onTEBSetBackgroundImage(String boardId) {

        }

        @Override
        public void onTEBDeleteElement(List<String> elementIds) {

        }

        @Override
        public void onTEBUndoStatusChanged(boolean canUndo) {
            LiveClassActivity activity = mActivityRef.get();
        }

        @Override
        public void onTEBRedoStatusChanged(boolean canRedo) {
            LiveClassActivity activity = mActivityRef.get();
        }

        @Override
        public void onTEBAddElement(String fileId, String boardId) {

        }

        @Override
        public void onTEBFileTranscodeProgress(String isFinish, String fileList, String tip, TEduBoardController.TEduBoardTranscodeFileResult recordFileResult) {

        }

        @Override
        public void onTEBFileUploadProgress(String path, int result, int completedCount, int totalCount, float currentProgress) {

        }

        @Override
        public void onTEBFileUploadStatus(String path, int status, int completedCount, String file) {

        }

        @Override
        public void onTEBDeleteFile(String path) {

        }

        @Override
        public void onTEBSyncData(String boardData) {

        }

        @Override
        public void onTEBH5PPTStatusChanged(int action, String fileId, String fileName) {

        }

        @Override
        public void onTEBSwitchFile(String fileId) {

        }

        @Override
        public void onTEBVideoStatusChanged(String path, int action, float currentTime, float totalTime) {

        }

        @Override
        public void onTEBAudioStatusChanged(String path, int action, float currentTime, float totalTime) {

        }

        @Override
        public void onTEBSnapshot(String key, int code, String msg) {
        }
    }

    //进入后台时开启保活服务
    @Override
    protected void onUserLeaveHint() {
        // Runs when the user leaves the screen themselves, for example with the home button. The
        // keep-alive service started here is stopped in onResume after the pause.
        super.onUserLeaveHint();
        LogUtils.i(TAG, "直播页面进入后台, 开启保活service");
        startService(LiveClassActivity.this, OnePixelService.class);
    }

    /**
     * 横屏
     */
    private void setScreenOrientationLandscape() {
        // Requests landscape only when the current configuration is portrait, so repeated calls
        // make no extra requests.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 竖屏
     */
    private void setScreenOrientationPortrait() {
        // Requests portrait only when the current configuration is landscape, so repeated calls
        // make no extra requests.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Flips on every configuration change this activity handles itself, not only rotations; it
        // is true after one change and false again after two.
        isScreenOrientation = !isScreenOrientation;
    }

    /**
     * 游戏加载完成
     */
    @Override
    public void onLoadCompleteCallback() {
        // Called when a game finishes loading; the system bars are hidden again.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    /**
     * 重玩游戏
     */
    @Override
    public void onReloadCallback() {
        // Reloads the game with the same room, game id and level that were used for the last load.
        if (directWebGameFragment != null) {
            directWebGameFragment.reloadGame(mRoomId + "", gameId, level);
        }
    }

    /**
     * 发言台预览
     */
    private void setBottomPreview(String userId) {
        // Marks the stage user's tile, using userId or this student when it is empty, and
        // refreshes the adapter. Another student's remote stream is stopped and restarted on the
        // stage view. For this student the raise-hand button hides and the local preview moves to
        // the stage view.
        raiseHandAvatarLayout.setVisibility(View.VISIBLE);
        String currentUserId = mUserID;
        if (!TextUtils.isEmpty(userId)) {
            currentUserId = userId;
        }
        for (LiveVideoViewBean liveVideoViewBean : videoViewList) {
            if (liveVideoViewBean.getChildId().equals(currentUserId)) {
                liveVideoViewBean.setStartStage(true);
            }
        }
        if (liveVideoViewAdapter != null) {
            liveVideoViewAdapter.setData(videoViewList);
        }
        // Another student on stage: their remote stream moves to the stage view with fill mode.
        if (!TextUtils.isEmpty(userId) && !userId.equals(mUserID)) {//其他学生上台
            mTrtcCloud.stopRemoteView(userId);//结束远程视频
            cvvVideoRaiseHandMe.setUserId(userId);//加载近程视频
            TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
            params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;
            mTrtcCloud.setRemoteRenderParams(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, params);
            //显示
            mTrtcCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, cvvVideoRaiseHandMe);
        } else {//自己举手
            newRaiseHandRiv.setVisibility(View.GONE);
            cvvVideoRaiseHandMe.setUserId(mUserID);
            setBottomStartLocalPreview();
        }
        cvvVideoRaiseHandMe.setOutlineProvider(new SurfaceViewOutlineProvider(30));
        cvvVideoRaiseHandMe.setClipToOutline(true);
    }

    /**
     * 初始化本地视频
     */
    private void setBottomStartLocalPreview() {
        // Uses the same orientation rule as startLocalVideo, measured through the app context, and
        // switches local rendering to FIT. Any running preview is stopped before the preview
        // starts on the stage view.
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        if ((Utils.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                && DisplayUtil.getScreenWidth(Utils.getContext()) > DisplayUtil.getScreenHeight(Utils.getContext()))) {
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        } else {
            encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        }
        mTrtcCloud.setVideoEncoderParam(encParam);
        //FIT优先保证画面的完整性
        mTrtcCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT);
        mTrtcCloud.stopLocalPreview();
        // 开启本地视频的预览界面
        mTrtcCloud.startLocalPreview(mEnableFrontCamera, cvvVideoRaiseHandMe);
        //适配P30机型
        if (!TextUtils.isEmpty(Kits.Package.getSystemModel()) && Kits.Package.getSystemModel().equals("P30")) {
            mTrtcCloud.setLocalViewRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_90);
        }
    }

    /**
     * 主屏我自己视屏窗口大小位置调整
     */
    private void setVideoMeLayout() {
        // Same placement as the own window in initVideoLayout, but based on realScreenWidth
        // instead of a fresh measure.
        final int marginTop = Math.round(Utils.getDimension(R.dimen.dp_10));
        final int viewHeight = Math.round(Utils.getDimension(R.dimen.dp_80));
        final int viewWidth = Math.round(Utils.getDimension(R.dimen.dp_112));//视频宽度
        final int cvx = Math.round(Utils.getDimension(R.dimen.dp_118));//视频窗口X轴平移距离
        final int centerWidth = Math.round(Utils.getDimension(R.dimen.dp_230));

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cvvVideoMeLayout.getLayoutParams();
        layoutParams.width = viewWidth;
        layoutParams.height = viewHeight;
        layoutParams.leftMargin = (realScreenWidth - centerWidth) / 2 + cvx;
        layoutParams.topMargin = marginTop;
        cvvVideoMeLayout.setLayoutParams(layoutParams);
    }

    /**
     * 平滑滑动至指定位置
     *
     * @param position 目标位置
     */
    private void smoothSeekToPosition(int position) {
        // Negative targets are clamped to 0. A LinearSmoothScroller animates to the item instead
        // of jumping, and only when the layout manager is a LinearLayoutManager.
        if (position < 0) {
            position = 0;
        }
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(this);
        linearSmoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = allVideoViewRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).startSmoothScroll(linearSmoothScroller);
        }
    }

    /**
     * 重置底部发言台状态
     *
     * @param list 数据源
     */
    private void resetBottomStageStatus(List<LiveVideoViewBean> list) {
        // Calls setBottomPreview for every tile flagged as on stage. If none is flagged and the
        // stage area is visible, the area hides and the raise-hand button returns. The list is
        // then pushed to the adapter, and an empty list simply means nobody is on stage.
        boolean flag = false;
        for (LiveVideoViewBean liveVideoViewBean : list) {
            if (liveVideoViewBean.isStartStage()) {
                flag = liveVideoViewBean.isStartStage();
                setBottomPreview(liveVideoViewBean.getChildId());
            }
        }
        if (!flag && raiseHandAvatarLayout.getVisibility() == View.VISIBLE) {
            raiseHandAvatarLayout.setVisibility(View.GONE);
            newRaiseHandRiv.setVisibility(View.VISIBLE);
        }
        if (liveVideoViewAdapter != null) {
            liveVideoViewAdapter.setData(list);
        }
    }
}
