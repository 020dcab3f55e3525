/*
 * Takes the first live class of the chosen day and lets the user enter it, run the device check,
 * or play its recording. initData hides the root view and asks the presenter for the child's live
 * list. getChildLiveList keeps the first entry, shows the card only if there is one, and sets the
 * button label from isEnded. Clicks ask the presenter for room parameters or the record URL. The
 * answers come back through getTrtcParam and getLiveRecordUrl, which start LiveClassActivity
 * directly, start it after the device check dialog, or play the recording. The chosen class is
 * held in live and read by every later step.
 */
package com.selmevan.study.ui.fragment.component;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.LiveRoomListResponse;
import com.selmevan.study.bean.response.TrtcParamResponse;
import com.selmevan.study.injector.components.DaggerLiveEntryFragmentComponent;
import com.selmevan.study.injector.modules.LiveEntryFragmentModule;
import com.selmevan.study.presenter.impl.LiveEntryFragmentPresenterImpl;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.activity.LiveClassActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.LiveEntryFragmentView;
import com.selmevan.study.widget.dialog.EquipmentDetectionStepOneDialog;

import javax.inject.Inject;

/**
 * 直播入口
 * The child's live class on the day chosen in the system training calendar ("train_planData" of
 * the BundleBean under "data"). Before or during the class the row enters the classroom, after it
 * the row plays the recording; the device check can be run before entering.
 */
public class LiveEntryFragment extends BaseFragment<LiveEntryFragmentPresenterImpl> implements LiveEntryFragmentView {
    @BindView(R.id.layout_main)
    CardView layoutMain;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.pb_icon)
    ProgressBar pbIcon;
    @BindView(R.id.iv_tag)
    ResizableImageView ivTag;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.iv_select_arrow)
    ResizableImageView ivSelectArrow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.start_equipment_detection_btn)
    LinearLayout startEquipmentDetectionBtn;

    @Inject
    EquipmentDetectionStepOneDialog equipmentDetectionStepOneDialog;

    /**
     * Null until the list arrives, and null when the list is empty; the click handler checks it
     * before making any request.
     */
    private LiveRoomListResponse.ChildLiveResponseList live;

    public static void init(FragmentManager fragmentManager, int containerId, BundleBean bundleBean) {
        LiveEntryFragment fragment = new LiveEntryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bundleBean);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void initInjector() {
        DaggerLiveEntryFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .liveEntryFragmentModule(new LiveEntryFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_entry;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initData needs the "data" BundleBean that init puts in the arguments.
        BundleBean bundleBean = (BundleBean) getArguments().getSerializable("data");
        // Hidden until the answer shows there is a class, so no empty card appears.
        getView().setVisibility(View.GONE);
        pbIcon.setVisibility(View.GONE);
        getP().getChildLiveList(bundleBean.getString("train_planData"), getParentId());
    }

    @Override
    public void getChildLiveList(LiveRoomListResponse liveRoomListResponse) {
        // Only the first class of the list is used; a null answer, a missing list or an empty list
        // all keep the fragment hidden.
        live = liveRoomListResponse == null || liveRoomListResponse.getChildLiveResponseList() == null
                || liveRoomListResponse.getChildLiveResponseList().isEmpty()
                ? null : liveRoomListResponse.getChildLiveResponseList().get(0);
        getView().setVisibility(live == null ? View.GONE : View.VISIBLE);
        if (live == null) {
            return;
        }
        tvName.setText(R.string.live_class);
        // Shows the date followed by the time range, with a space after the date and a dash
        // between start and end.
        tvContent.setText(live.getLiveDate() + " " + live.getStartTime() + "-" + live.getEndTime());
        // Once a class has ended, the row plays the recording and the device check button is
        // hidden, since there is no class left to enter.
        tvBtn.setText(isEnded() ? R.string.live_replay : R.string.live_enter);
        startEquipmentDetectionBtn.setVisibility(isEnded() ? View.GONE : View.VISIBLE);
    }

    /**
     * Live status 2 and 3 are the finished classes, as in LiveCourseScheduleItemAdapter.
     */
    private boolean isEnded() {
        return "2".equals(live.getLiveStatus()) || "3".equals(live.getLiveStatus());
    }

    @OnClick({R.id.ll_item, R.id.start_equipment_detection_btn})
    public void onViewClicked(View view) {
        if (live == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_item:
                // Uses the same test as the label, so the button text and the action always agree.
                if (isEnded()) {
                    getP().getLiveRecordUrl(live.getCourseRoomId());
                } else {
                    getP().getTrtcParam(live.getCourseRoomId(), getParentId(), true);
                }
                break;
            case R.id.start_equipment_detection_btn:
                // false marks the request as coming from the device check, and getTrtcParam turns
                // that into the dialog.
                getP().getTrtcParam(live.getCourseRoomId(), getParentId(), false);
                break;
            default:
                break;
        }
    }

    /**
     * isLive true enters the classroom at once; false runs the device check first, whose last
     * step enters with the same parameters.
     */
    @Override
    public void getTrtcParam(TrtcParamResponse trtcParamResponse, boolean isLive) {
        // A null answer does nothing.
        if (trtcParamResponse == null) {
            return;
        }
        if (isLive) {
            enterLive(trtcParamResponse);
        } else {
            // The callback is set again on each call, so the injected dialog always enters with
            // the latest parameters.
            equipmentDetectionStepOneDialog.setOnStartLiveClassCallback(() -> enterLive(trtcParamResponse));
            equipmentDetectionStepOneDialog.show(getChildFragmentManager(), "dialog");
        }
    }

    private void enterLive(TrtcParamResponse trtc) {
        Intent intent = new Intent(getActivity(), LiveClassActivity.class);
        // The course and room ids go into the extras as the ints StrUtils.str2Int returns for
        // their strings.
        intent.putExtra("live_class_courseId", StrUtils.str2Int(live.getCourseRoomId()));
        intent.putExtra("live_class_roomId", StrUtils.str2Int(trtc.getRoomId()));
        intent.putExtra("live_class_userId", trtc.getUserId());
        intent.putExtra("live_class_userSig", trtc.getUserSig());
        intent.putExtra("live_class_teacher_name", trtc.getTeacherName());
        intent.putExtra("live_start_time", trtc.getLiveStartTime());
        intent.putExtra("many_people_flag", trtc.isManyPeopleFlag());
        startActivity(intent);
    }

    @Override
    public void getLiveRecordUrl(Object o) {
        // A null answer falls back to the record URL stored with the class; any other answer is
        // used through its toString.
        String url = o == null ? live.getRecordUrl() : o.toString();
        // When neither source has a URL, a notice is shown instead of playing.
        if (TextUtils.isEmpty(url)) {
            showTs(getString(R.string.live_record_none));
            return;
        }
        GSYPlayerActivity.play("", url);
    }
}
