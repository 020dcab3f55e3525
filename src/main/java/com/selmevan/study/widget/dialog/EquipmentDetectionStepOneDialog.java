/*
 * Runs a pre-class device check in a non-cancelable dialog: a permission gate, then four steps in
 * a fixed order (network, camera, microphone, speaker playback), then a result screen. Each step
 * inflates its own view into commonContentLayout and records its status in detectionList, which
 * the horizontal process list and later the vertical result list both display. A step's buttons
 * mark it 3 or 4 through updateStatus and then call the next step's method, so control runs
 * network → camera → microphone → destroyWaveLayout → audio → displayEquipmentDetectionResult. The
 * preview, recorder, timer and player are shared fields that later steps, pause/resume and
 * dataDestroy stop. The result button's text decides between running the checks again and firing
 * OnStartLiveClassCallback.
 */
package com.selmevan.study.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.utils.AnimUtils;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.XSingleClickUtil;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.EquipmentDetectionBean;
import com.selmevan.study.live.com.tencent.tic.core.TICManager;
import com.selmevan.study.ui.adapter.EquipmentDetectionProcessAdapter;
import com.selmevan.study.ui.adapter.EquipmentDetectionResultAdapter;
import com.selmevan.study.utils.AudioMediaUtils;
import com.selmevan.study.utils.BrandUtils;
import com.selmevan.study.utils.EquipmentDetectionMediaRecorder;
import com.selmevan.study.utils.NetUtils;
import com.selmevan.study.utils.RxTimerUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.SurfaceViewOutlineProvider;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class EquipmentDetectionStepOneDialog extends DialogFragment implements AudioMediaUtils.OnPlayCompleteCallBack {
    /**
     * Log tag taken from the runtime class name; used when logging microphone levels.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Request code passed with every settings-screen launch, so onActivityResult knows to re-check
     * the permissions when the user comes back.
     */
    private final int CODE_REQUEST_PERMISSIONS = 1001;
    @BindView(R.id.open_permission_layout)
    LinearLayout openPermissionLayout;
    @BindView(R.id.equipment_detection_btn)
    TextView equipmentDetectionBtn;
    @BindView(R.id.start_detection_layout)
    LinearLayout startDetectionLayout;
    @BindView(R.id.detection_doing_layout)
    LinearLayout detectionDoingLayout;
    @BindView(R.id.detection_result_layout)
    LinearLayout detectionResultLayout;
    @BindView(R.id.common_content_layout)
    FrameLayout commonContentLayout;
    @BindView(R.id.process_recyclerView)
    RecyclerView processRecyclerView;
    @BindView(R.id.result_recyclerView)
    RecyclerView resultRecyclerView;
    @BindView(R.id.detection_result_desc)
    TextView detectionResultDesc;
    @BindView(R.id.detection_result_btn)
    TextView detectionResultBtn;
    /**
     * Status list shared by both adapters; its index order (0 network, 1 camera, 2 microphone, 3
     * sound) matches the positions hard-coded in each step's updateStatus calls.
     */
    private List<EquipmentDetectionBean> detectionList;
    private Context mContext;
    private EquipmentDetectionProcessAdapter processAdapter;
    private EquipmentDetectionResultAdapter resultAdapter;
    private TICManager mTicManager;
    private TRTCCloud mTrtcCloud;
    private RxTimerUtil rxTimerUtil;
    private AudioMediaUtils audioMediaUtils;
    /**
     * Set only by onPause, so onResume restarts playback only after a real pause and not on the
     * first resume.
     */
    private boolean isPause;
    /**
     * Recorder for the microphone step; kept as a field so destroyWaveLayout and dataDestroy can
     * stop it after the step's view is gone.
     */
    private EquipmentDetectionMediaRecorder recorder;
    private long mLiveStartTime;
    private int mRoomId;
    private String mTeacherName;
    private String mUserID;
    private String mUserSig;
    private String ownerId;



    @Override
    public void onAttach(Context context) {
        // The attached context is kept for resource lookups and SPUtils writes in the code below.
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置style
        setStyle(STYLE_NO_TITLE, R.style.dialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root layout params are not applied; the
        // window params set below size the dialog instead.
        View view = inflater.inflate(R.layout.dialog_equipment_detection_step_one, null);
        ButterKnife.bind(this, view);
        // Back press and outside taps cannot close the dialog; only the close button or the final
        // result button dismiss it.
        setCancelable(false);
        audioMediaUtils = new AudioMediaUtils();
        detectionList = new ArrayList<>();
        // Chooses between the start button and the open-permission layout before any check can
        // begin.
        initCheckPermission();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //居中显示
        params.gravity = Gravity.CENTER;
        //宽高
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The returned window attributes object is edited in place to centre the dialog and let it
        // wrap its content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return view;
    }

    /**
     * Returning from either settings screen re-runs the permission check, so the start button
     * appears once camera and microphone access have been granted there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_REQUEST_PERMISSIONS:
                initCheckPermission();
                break;
        }
    }

    @OnClick({R.id.riv_close, R.id.equipment_detection_btn, R.id.equipment_detection_setting_btn, R.id.detection_result_btn})
    @SingleClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.riv_close:
                // Releases the recorder, timer, player and camera preview before dismissing so no
                // hardware stays in use after the dialog closes.
                dataDestroy();
                dismiss();
                break;
            case R.id.equipment_detection_btn:
                //开始设备检测
                startDetectionLayout.setVisibility(View.GONE);
                // Switches from the start panel to the in-progress panel and begins the chain at
                // the network step.
                detectionDoingLayout.setVisibility(View.VISIBLE);
                detectionResultLayout.setVisibility(View.GONE);
                addCheckNetwork();
                break;
            case R.id.equipment_detection_setting_btn:
                setOpenFloatPermission();
                break;
            case R.id.detection_result_btn://检测结果
                // The branch is picked by the text that displayEquipmentDetectionResult put on the
                // button: the retry text restarts the checks, the enter-live text hands off to the
                // callback.
                if ("重新检测".equals(detectionResultBtn.getText().toString().trim())) {
                    //重新检测
                    SPUtils.put(mContext, "user", "isEquipmentDetection", true);
                    startDetectionLayout.setVisibility(View.GONE);
                    detectionDoingLayout.setVisibility(View.VISIBLE);
                    detectionResultLayout.setVisibility(View.GONE);
                    addCheckNetwork();

                } else if ("进入直播".equals(detectionResultBtn.getText().toString().trim())) {
                    //进入直播
                    if (onStartLiveClassCallback != null) {
                        // The callback is optional; with none registered, this button only
                        // dismisses.
                        onStartLiveClassCallback.OnStartLiveClassCallback();
                    }
                    dismiss();
                }
                break;
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // The dialog is removed from the manager in its own transaction before super.show adds it
        // again; any exception from either step is printed and the dialog is then not shown.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(EquipmentDetectionStepOneDialog.this);
            transaction.commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPause) {
            isPause = false;
            // Playback resumes only when the flag shows onPause paused it.
            if (audioMediaUtils != null)
                audioMediaUtils.start();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
        // Pauses the test sound while the dialog is in the background; onResume undoes this.
        if (audioMediaUtils != null)
            audioMediaUtils.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the same cleanup as the close button when the fragment is destroyed by any other
        // path.
        dataDestroy();

    }

    @Override
    public void onPlayCompleteCallBack() {
        // Stops the player and closes the dialog when playback completion is reported through this
        // interface.
        if (audioMediaUtils != null)
            audioMediaUtils.stop();
        dismiss();
    }


    /**
     * 设备检测项目
     */
    private void initRecyclerView() {
        // Rebuilds the process list on every run, so a retry starts with network in progress and
        // the other three waiting instead of keeping old results.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        processRecyclerView.setLayoutManager(mLayoutManager);
        processAdapter = new EquipmentDetectionProcessAdapter();
        processRecyclerView.setAdapter(processAdapter);
        if (null != detectionList && detectionList.size() > 0) {
            detectionList.clear();
        }
        setDetectionDate();
        processAdapter.setData(detectionList);
    }

    /**
     * 设备检测结果
     */
    private void initResultRecyclerView() {
        // Binds the result list to the same detectionList objects, so it shows the statuses left
        // by the last updateStatus calls.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        resultRecyclerView.setLayoutManager(mLayoutManager);
        resultAdapter = new EquipmentDetectionResultAdapter();
        resultRecyclerView.setAdapter(resultAdapter);
        resultAdapter.setData(detectionList);
    }

    /**
     * 网络测试
     */
    private void addCheckNetwork() {
        // Clears any view from an earlier run or step before the network view is inflated.
        if (commonContentLayout.getChildCount() != 0) {
            commonContentLayout.removeAllViews();
        }
        initRecyclerView();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_equipment_detection_network, null);
        LinearLayout detectionNetworkDoing = view.findViewById(R.id.detection_network_doing);
        LinearLayout detectionNetworkSuccess = view.findViewById(R.id.detection_network_success);
        LinearLayout detectionNetworkError = view.findViewById(R.id.detection_network_error);
        detectionNetworkDoing.setVisibility(View.VISIBLE);
        detectionNetworkSuccess.setVisibility(View.GONE);
        detectionNetworkError.setVisibility(View.GONE);

        ResizableImageView rivNetworkOutside = view.findViewById(R.id.riv_network_outside);
        // The outer network icon rotates while the in-progress panel is visible during the delay.
        AnimUtils.startViewRotateAnimation(getContext(), rivNetworkOutside);

        // After 3000 ms the in-progress panel is hidden and the success or error panel is shown
        // from NetUtils.isNetworkAvailable.
        new Handler().postDelayed(() -> {
            view.findViewById(R.id.detection_network_doing).setVisibility(View.GONE);
            boolean isNetworkAvailable = NetUtils.isNetworkAvailable();
            if (!isNetworkAvailable) {
                view.findViewById(R.id.detection_network_success).setVisibility(View.GONE);
                view.findViewById(R.id.detection_network_error).setVisibility(View.VISIBLE);
                // isNext is false, so item 0 becomes 4 (abnormal) and the camera item stays
                // waiting until the user presses a next button.
                updateStatus(false, 0, 4);

            } else {
                view.findViewById(R.id.detection_network_success).setVisibility(View.VISIBLE);
                view.findViewById(R.id.detection_network_error).setVisibility(View.GONE);
                updateStatus(false, 0, 3);
            }
            // The same view is removed and added again after the status change.
            if (commonContentLayout.getChildCount() != 0) {
                commonContentLayout.removeAllViews();
            }
            commonContentLayout.addView(view);
        }, 3000);
        // Both next buttons set item 0 (3 on the success panel, 4 on the error panel) and mark
        // item 1 in progress before moving on to the camera step.
        TextView nextNetworkSuccessBtn = view.findViewById(R.id.next_network_success_btn);
        nextNetworkSuccessBtn.setOnClickListener(v -> {
            if (XSingleClickUtil.isFastDoubleClick(0)) {
                return;
            }
            updateStatus(true, 0, 3);
            addCheckCamera();
        });

        TextView nextNetworkErrorBtn = view.findViewById(R.id.next_network_error_btn);
        nextNetworkErrorBtn.setOnClickListener(v -> {
            if (XSingleClickUtil.isFastDoubleClick(0)) {
                return;
            }
            updateStatus(true, 0, 4);
            addCheckCamera();
        });
        // Added immediately, so the in-progress panel is on screen during the 3 s delay.
        commonContentLayout.addView(view);
    }

    /**
     * 更新设备检测状态
     *
     * @param isNext   是否进行下一项检测
     * @param position 当前检测项目位置
     * @param type     当前检测项目状态  1.进行中 2.待检测  3.正常状态  4.异常状态
     */
    private void updateStatus(boolean isNext, int position, int type) {
        // Sets the item at position to type and, when isNext is true, sets the item after it to 1
        // (in progress); e.g. updateStatus(true, 1, 3) sets camera to 3 and microphone to 1. The
        // adapter is cleared and given the list again so the row icons redraw.
        if (null != detectionList && detectionList.size() > 0) {
            for (int i = 0; i < detectionList.size(); i++) {
                if (i == position) {
                    detectionList.get(i).setType(type);
                } else if (i == position + 1 && isNext) {
                    // Only the item right after position changes; items further on keep their
                    // waiting status.
                    detectionList.get(i).setType(1);
                }
                processAdapter.clearData();
                processAdapter.setData(detectionList);
            }
        }
    }

    /**
     * 摄像头检测
     */
    private void addCheckCamera() {
        // Shows a live camera preview so the user can confirm the picture.
        try {
            if (commonContentLayout.getChildCount() != 0) {
                commonContentLayout.removeAllViews();
            }
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_equipment_detection_camera, null);
            TXCloudVideoView cvvVideo = view.findViewById(R.id.cvv_video_me);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvvVideo.getLayoutParams();
            // The preview view is sized from the dp_204 and dp_120 dimensions and clipped to the
            // outline provided by SurfaceViewOutlineProvider.
            layoutParams.width = (int) (getResources().getDimension(R.dimen.dp_204));
            layoutParams.height = (int) (getResources().getDimension(R.dimen.dp_120));
            cvvVideo.setLayoutParams(layoutParams);
            cvvVideo.setOutlineProvider(new SurfaceViewOutlineProvider(45));
            cvvVideo.setClipToOutline(true);
            // The TRTC cloud comes from the application's TICManager; the cast requires the host
            // activity's Application to be MyApplication.
            mTicManager = ((MyApplication) getActivity().getApplication()).getTICManager();
            mTrtcCloud = mTicManager.getTRTCClound();
            if (mTrtcCloud != null) {
                // The preview starts only when the manager returns a TRTC instance; with none, the
                // view stays empty and the user can still report the camera as not working.
                mTrtcCloud.startLocalPreview(true, cvvVideo);
            }

            TextView unableBtn = view.findViewById(R.id.unable_btn);
            unableBtn.setOnClickListener(v -> {
                if (XSingleClickUtil.isFastDoubleClick(0)) {
                    return;
                }
                // Either answer records the camera result at position 1 and moves on to the
                // microphone step.
                updateStatus(true, 1, 4);
                addCheckMicrophone();
            });

            TextView enableBtn = view.findViewById(R.id.enable_btn);
            enableBtn.setOnClickListener(v -> {
                if (XSingleClickUtil.isFastDoubleClick(0)) {
                    return;
                }
                updateStatus(true, 1, 3);
                addCheckMicrophone();
            });
            commonContentLayout.addView(view);
        } catch (Exception e) {
            // Any failure while setting up the camera counts as abnormal and moves straight on to
            // the microphone step.
            updateStatus(true, 1, 4);
            addCheckMicrophone();
        }

    }

    /**
     * 麦克风检测
     */
    private void addCheckMicrophone() {
        View view = null;
        LinearLayout microphoneWaveLayout = null;
        try {
            // Stops the camera preview from the previous step and clears the field, so dataDestroy
            // does not stop it a second time.
            if (mTrtcCloud != null) {
                mTrtcCloud.stopLocalPreview();
                mTrtcCloud = null;
            }
            if (commonContentLayout.getChildCount() != 0) {
                commonContentLayout.removeAllViews();
            }


            view = LayoutInflater.from(getContext()).inflate(R.layout.view_equipment_detection_microphone, null);
            LinearLayout microphoneLayout = view.findViewById(R.id.microphone_layout);
            LinearLayout mediaAudioLayout = view.findViewById(R.id.media_audio_layout);
            // This layout holds both the microphone and the sound panels; only the microphone
            // panel is shown in this step.
            microphoneLayout.setVisibility(View.VISIBLE);
            mediaAudioLayout.setVisibility(View.GONE);

            microphoneWaveLayout = view.findViewById(R.id.microphone_wave_layout);
            // Draws ten gray bars before the recorder reports any level.
            setMicrophoneWaveLayout(microphoneWaveLayout, 0);
            recorder = new EquipmentDetectionMediaRecorder();
            recorder.startRecord();
            LinearLayout finalMicrophoneWaveLayout = microphoneWaveLayout;
            // Each level the recorder reports redraws the bars.
            recorder.setOnUpdateMicCallback(micLevel -> {
                LogUtils.i(TAG, "call startAmr(File mRecAudioFile) success!" + micLevel);
                setMicrophoneWaveLayout(finalMicrophoneWaveLayout, micLevel);
            });

            TextView unableBtn = view.findViewById(R.id.unable_btn);
            LinearLayout finalMicrophoneWaveLayout1 = microphoneWaveLayout;
            // Either answer records the microphone result at position 2; destroyWaveLayout then
            // stops recording and opens the sound step.
            unableBtn.setOnClickListener(v -> {
                if (XSingleClickUtil.isFastDoubleClick(0)) {
                    return;
                }
                updateStatus(true, 2, 4);
                destroyWaveLayout(finalMicrophoneWaveLayout1);
            });

            TextView enableBtn = view.findViewById(R.id.enable_btn);
            LinearLayout finalMicrophoneWaveLayout2 = microphoneWaveLayout;
            enableBtn.setOnClickListener(v -> {
                if (XSingleClickUtil.isFastDoubleClick(0)) {
                    return;
                }
                updateStatus(true, 2, 3);
                destroyWaveLayout(finalMicrophoneWaveLayout2);
            });
            commonContentLayout.addView(view);

        } catch (Exception e) {
            // A setup failure marks the microphone abnormal and still continues to the sound step
            // through destroyWaveLayout.
            updateStatus(true, 2, 4);
            destroyWaveLayout(view.findViewById(R.id.microphone_wave_layout));
        }

    }

    /**
     * Ends the microphone step: clears the level bars, stops the recorder if one was created, and
     * moves on to the sound step.
     */
    private void destroyWaveLayout(LinearLayout finalMicrophoneWaveLayout2) {
        if (finalMicrophoneWaveLayout2.getChildCount() != 0) {
            finalMicrophoneWaveLayout2.removeAllViews();
        }
        if (recorder != null)
            recorder.stopRecord();
        addCheckMediaAudio();

    }

    /**
     * 麦克风音量动态展示
     *
     * @param microphoneWaveLayout
     * @param micLevel
     */
    private void setMicrophoneWaveLayout(LinearLayout microphoneWaveLayout, int micLevel) {
        //添加动态话筒音量展示
        microphoneWaveLayout.removeAllViews();
        // Rebuilds ten bars on each call, each with a 3 dp left margin, and fills them according
        // to micLevel.
        LinearLayout.LayoutParams linearParams = null;
        for (int i = 1; i < 11; i++) {
            ImageView imageView = new ImageView(getContext());
            int magin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_3);
            int w = mContext.getResources().getDimensionPixelSize(R.dimen.dp_12);
            int h = mContext.getResources().getDimensionPixelSize(R.dimen.dp_25);
            linearParams = new LinearLayout.LayoutParams(w, h);
            linearParams.setMargins(magin, 0, 0, 0);
            imageView.setLayoutParams(linearParams);
            // Bars numbered 1 to micLevel turn yellow; e.g. micLevel 4 gives four yellow and six
            // gray bars, 0 leaves all ten gray, and any value of 10 or more fills all ten.
            if (i <= micLevel) {
                imageView.setImageResource(R.mipmap.ic_microphone_line_yellow);
            } else {
                imageView.setImageResource(R.mipmap.ic_microphone_line_gray);
            }
            microphoneWaveLayout.addView(imageView);
        }
    }

    /**
     * 声音播放检测
     */
    private void addCheckMediaAudio() {
        // Plays a test sound and asks whether the user can hear it.
        try {
            if (commonContentLayout.getChildCount() != 0) {
                commonContentLayout.removeAllViews();
            }
            // Reuses the microphone layout but shows only its sound panel.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_equipment_detection_microphone, null);
            ResizableImageView rivDetectionTrumpet = view.findViewById(R.id.riv_detection_trumpet);

            LinearLayout microphoneLayout = view.findViewById(R.id.microphone_layout);
            LinearLayout mediaAudioLayout = view.findViewById(R.id.media_audio_layout);
            microphoneLayout.setVisibility(View.GONE);
            mediaAudioLayout.setVisibility(View.VISIBLE);
            // The tag holds the icon's pulse phase: "1" is full size, "2" is shrunk.
            rivDetectionTrumpet.setTag("1");
            audioMediaUtils.playUrl("https://static.example/dragcat.mp3");
            audioMediaUtils.setOnPreparedCompleteCallBack(new AudioMediaUtils.OnPreparedCompleteCallBack() {
                @Override
                public void onPreparedCompleteCallBack() {
                    // Any earlier timer is cancelled first, so only one pulse timer runs even if
                    // preparation is reported again.
                    if (rxTimerUtil != null)
                        rxTimerUtil.cancel();
                    rxTimerUtil = new RxTimerUtil();
                    rxTimerUtil.interval(500, new RxTimerUtil.IRxNext() {
                        @Override
                        public void doNext(long number) {
                            // Every 500 ms the icon switches between 0.85 and 1.0 scale in a 100
                            // ms animation, so it pulses while the sound is playing.
                            if ("1".equals((String) rivDetectionTrumpet.getTag())) {
                                rivDetectionTrumpet.setTag("2");
                                rivDetectionTrumpet.animate().scaleX(0.85f).scaleY(0.85f).setDuration(100).start();
                            } else {
                                rivDetectionTrumpet.setTag("1");
                                rivDetectionTrumpet.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                            }
                        }
                    });

                }
            });

            audioMediaUtils.setOnPlayCompleteCallBack(new AudioMediaUtils.OnPlayCompleteCallBack() {
                @Override
                public void onPlayCompleteCallBack() {
                    // When the clip ends, the same clip is played again, so the sound repeats
                    // until the user answers.
                    audioMediaUtils.playUrl("https://static.example/dragcat.mp3");
                }
            });

            TextView unableBtn = view.findViewById(R.id.media_unable_btn);
            unableBtn.setOnClickListener(v -> {
                if (XSingleClickUtil.isFastDoubleClick(0)) {
                    return;
                }
                // The sound item is the last one (position 3), so isNext is false and no item
                // after it is touched; the result screen follows.
                updateStatus(false, 3, 4);
                displayEquipmentDetectionResult();
            });

            TextView enableBtn = view.findViewById(R.id.media_enable_btn);
            enableBtn.setOnClickListener(v -> {
                if (XSingleClickUtil.isFastDoubleClick(0)) {
                    return;
                }
                updateStatus(false, 3, 3);
                displayEquipmentDetectionResult();
            });
            commonContentLayout.addView(view);
        } catch (Exception e) {
            // A setup failure marks the sound check abnormal and goes straight to the results.
            updateStatus(false, 3, 4);
            displayEquipmentDetectionResult();
        }

    }

    /**
     * Stops everything the steps may have started (recorder, pulse timer, player, camera preview)
     * and clears the step view; each release is skipped when its object is absent.
     */
    private void dataDestroy() {
        if (recorder != null)
            recorder.stopRecord();
        if (rxTimerUtil != null)
            rxTimerUtil.cancel();
        if (audioMediaUtils != null)
            audioMediaUtils.stop();
        if (commonContentLayout.getChildCount() != 0) {
            commonContentLayout.removeAllViews();
        }
        if (null != mTrtcCloud) {
            mTrtcCloud.stopLocalPreview();
            mTrtcCloud = null;
        }
        if (detectionList != null) {
            // The list is dropped here; initRecyclerView builds it again from setDetectionDate.
            detectionList = null;
        }
    }


    /**
     * Stops the sound and its pulse timer, switches to the result panel, and chooses the message
     * and button text from the item statuses.
     */
    private void displayEquipmentDetectionResult() {
        if (audioMediaUtils != null)
            audioMediaUtils.stop();
        if (rxTimerUtil != null)
            rxTimerUtil.cancel();
        startDetectionLayout.setVisibility(View.GONE);
        detectionDoingLayout.setVisibility(View.GONE);
        detectionResultLayout.setVisibility(View.VISIBLE);
        initResultRecyclerView();
        int detectionSuccessItemCount = 0;
        for (EquipmentDetectionBean bean : detectionList) {
            // Sums the status codes of all items.
            detectionSuccessItemCount += bean.getType();
        }
        String desc = "";
        String btnText = "";
        // Each finished item is 3 or 4, so the sum equals size × 3 only when every item is 3: four
        // passes give 12 == 4 × 3, while one failure gives 3+3+4+3 = 13, so the retry text is
        // shown.
        if (detectionSuccessItemCount == detectionList.size() * 3) {
            desc = "你的设备已通过检测，开始上课吧";
            btnText = "进入直播";
        } else {
            desc = "你的设备检测未通过，请自行检查";
            btnText = "重新检测";
        }
        detectionResultDesc.setText(desc);
        detectionResultBtn.setText(btnText);
    }


    /**
     * Appends the four items in the index order that the steps rely on; it does nothing when the
     * list is null.
     */
    private void setDetectionDate() {
        if (detectionList != null) {
            EquipmentDetectionBean networkBean = new EquipmentDetectionBean();
            networkBean.setId("1");
            networkBean.setIcon(R.mipmap.ic_detection_network);
            networkBean.setName("网络");
            // Network starts as 1 (in progress) because it runs first; the other three start as 2
            // (waiting).
            networkBean.setType(1);
            detectionList.add(networkBean);

            EquipmentDetectionBean cameraBean = new EquipmentDetectionBean();
            cameraBean.setId("2");
            cameraBean.setIcon(R.mipmap.ic_detection_camera);
            cameraBean.setName("摄像头");
            cameraBean.setType(2);
            detectionList.add(cameraBean);

            EquipmentDetectionBean microphoneBean = new EquipmentDetectionBean();
            microphoneBean.setId("3");
            microphoneBean.setIcon(R.mipmap.ic_detection_microphone);
            microphoneBean.setName("麦克风");
            microphoneBean.setType(2);
            detectionList.add(microphoneBean);

            EquipmentDetectionBean soundBean = new EquipmentDetectionBean();
            soundBean.setId("4");
            soundBean.setIcon(R.mipmap.ic_detection_sound);
            soundBean.setName("声音");
            soundBean.setType(2);
            detectionList.add(soundBean);
        }
    }


    /**
     * On API 23 and above, the start button is shown only when both CAMERA and RECORD_AUDIO are
     * granted, otherwise the open-permission layout is shown; below API 23 these permissions are
     * granted at install.
     */
    private void initCheckPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions permissions = new RxPermissions(getActivity());
            if (permissions.isGranted(Manifest.permission.CAMERA)
                    && permissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                //可以直接获取权限
                displayEquipmentDetectionButton();
            } else {
                equipmentDetectionBtn.setVisibility(View.GONE);
                openPermissionLayout.setVisibility(View.VISIBLE);

            }
        } else {
            //版本小于M 可以直接获取权限
            displayEquipmentDetectionButton();
        }
    }

    /**
     * Like initCheckPermission, but asks for any missing permissions at runtime.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions permissions = new RxPermissions(getActivity());
            if (permissions.isGranted(Manifest.permission.CAMERA)
                    && permissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                //可以直接获取权限
                displayEquipmentDetectionButton();
            } else {
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // RxPermissions.request emits one Boolean that is true only when all requested
                // permissions are granted, so a single denial shows the open-permission layout
                // again.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            displayEquipmentDetectionButton();
                        } else {
                            equipmentDetectionBtn.setVisibility(View.GONE);
                            openPermissionLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        } else {
            //版本小于M 可以直接获取权限
            displayEquipmentDetectionButton();
        }
    }


    /**
     * 显示开始设备检测按钮
     */
    private void displayEquipmentDetectionButton() {
        // The start button and the open-permission layout are never visible at the same time.
        equipmentDetectionBtn.setVisibility(View.VISIBLE);
        openPermissionLayout.setVisibility(View.GONE);
    }


    /**
     * Set by the host through setOnStartLiveClassCallback; may stay null.
     */
    private OnStartLiveClassCallback onStartLiveClassCallback;

    /**
     * Fired when a passed check's result button is pressed, just before the dialog dismisses.
     */
    public interface OnStartLiveClassCallback {
        void OnStartLiveClassCallback();
    }

    public void setOnStartLiveClassCallback(OnStartLiveClassCallback onStartLiveClassCallback) {
        this.onStartLiveClassCallback = onStartLiveClassCallback;
    }


    /**
     * Sends the user to a permissions screen so they can grant camera and microphone access; the
     * request code makes onActivityResult re-check on return.
     */
    private void setOpenFloatPermission() {
        try {
            // When BrandUtils reports the OS string "sys_miui", that system's own app permission
            // editor is tried first.
            if (TextUtils.equals(BrandUtils.getSystemInfo().getOs(), "sys_miui")) {
                //小米的权限管理页面比较特殊    直接到该app的miui权限管理界面
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
                // The editor is launched only if some activity resolves the intent; otherwise the
                // code falls through to the standard app details screen.
                if (getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    startActivityForResult(intent, CODE_REQUEST_PERMISSIONS);
                    return;
                }
            }
            //跳转系统应用详情页
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Opens the standard system details page for this package, identified by a "package:"
            // URI.
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            startActivityForResult(intent, CODE_REQUEST_PERMISSIONS);
        } catch (Exception e) {
            // If building or launching either intent throws, the code tries again with
            // appDetailSettingIntent.
            appDetailSettingIntent();
        }
    }

    public static void settingPermissionActivity(Activity context, int requestCode) {

    }


    /**
     * 应用信息界面
     */
    private void appDetailSettingIntent() {
        // NEW_TASK is added so the settings screen opens in its own task.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and above use the application details settings action with a package URI.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            // API 8 and below open the settings app's installed-app details class directly and
            // pass the package name as an extra.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getActivity().getPackageName());
        }
        startActivityForResult(intent, CODE_REQUEST_PERMISSIONS);
    }

}
