/*
 * Binds the live-class screen's views to the activity's fields and routes taps from seventeen
 * views to the activity's single onClick. These views are text labels, layouts, video surfaces, a
 * barrage view, a recycler list and many image buttons. The constructor looks up every id in the
 * source tree, casts it where the activity has a field for it, and attaches a debounced listener
 * to each clickable view. It also keeps each clickable view in a private field. unbind must run
 * once, after binding: it nulls the activity's fields, then detaches every listener through those
 * private fields.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.widget.barrage.BarrageView;

public class LiveClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared, and a second
   * unbind throws.
   */
  private LiveClassActivity target;

  /**
   * Each of these holds a view that has a click listener, so that unbind can remove it even after
   * the activity's field for the view is cleared.
   */
  private View ivPackUpView;
  private View ivLookMeView;
  private View rivRevokeView;
  private View rivClearView;
  private View rivRaiseHandView;
  private View acceptGameLayoutView;
  private View openFloatPermissionLayoutView;
  private View liveMoreLeftRivView;
  private View liveMoreRightRivView;
  private View raiseHandAvatarLayoutView;
  private View newRaiseHandRivView;
  /**
   * These six views are bound only for clicks and have no activity field, so this field is the
   * only reference through which their listeners get removed.
   */
  private View leaveLiveView;
  private View sendMessageView;
  private View newDirectBackView;
  private View directSettingView;
  private View acceptGameBtnView;
  private View openFloatPermissionBtnView;

  public LiveClassActivity_ViewBinding(LiveClassActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LiveClassActivity_ViewBinding(final LiveClassActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class. If
    // one fails partway, the earlier fields and listeners stay assigned.
    target.networkStatusTv = Utils.findRequiredViewAsType(source, R.id.network_status_tv, "field 'networkStatusTv'", TextView.class);
    target.classStartTime = Utils.findRequiredViewAsType(source, R.id.class_start_time, "field 'classStartTime'", TextView.class);
    target.teacherNameTv = Utils.findRequiredViewAsType(source, R.id.teacher_name_tv, "field 'teacherNameTv'", TextView.class);
    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.student_name_tv, "field 'studentNameTv'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.boardParentLayout = Utils.findRequiredViewAsType(source, R.id.board_parent_layout, "field 'boardParentLayout'", RelativeLayout.class);
    // Field names do not always follow the ids: mBoardContainer comes from layout_board,
    // liveMoreLeftRiv from riv_live_more_left and allVideoViewRecyclerView from
    // all_video_view_rev. A rename in the layout must change the id here, not the field.
    target.mBoardContainer = Utils.findRequiredViewAsType(source, R.id.layout_board, "field 'mBoardContainer'", FrameLayout.class);
    target.cvvVideoLayout = Utils.findRequiredViewAsType(source, R.id.cvv_video_layout, "field 'cvvVideoLayout'", RelativeLayout.class);
    // The video surfaces must be declared in the layout with exactly this view class, or the cast
    // fails.
    target.cvvVideo = Utils.findRequiredViewAsType(source, R.id.cvv_video, "field 'cvvVideo'", TXCloudVideoView.class);
    target.cvvVideoMeLayout = Utils.findRequiredViewAsType(source, R.id.cvv_video_me_layout, "field 'cvvVideoMeLayout'", RelativeLayout.class);
    target.cvvVideoMe = Utils.findRequiredViewAsType(source, R.id.cvv_video_me, "field 'cvvVideoMe'", TXCloudVideoView.class);
    // The same local is reused for each clickable view: it is assigned, cast into the activity's
    // field where one exists, stored in the private field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_pack_up, "field 'ivPackUp' and method 'onClick'");
    target.ivPackUp = Utils.castView(view, R.id.iv_pack_up, "field 'ivPackUp'", ImageView.class);
    ivPackUpView = view;
    // Every listener here calls the same onClick, which has to branch on the clicked view's id.
    // The debouncing listener drops a click on any debounced view that arrives before the main
    // thread runs the re-enable step posted by the previous click, so a quick double tap acts
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_look_me, "field 'ivLookMe' and method 'onClick'");
    target.ivLookMe = Utils.castView(view, R.id.iv_look_me, "field 'ivLookMe'", ResizableImageView.class);
    ivLookMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.riv_revoke, "field 'rivRevoke' and method 'onClick'");
    target.rivRevoke = Utils.castView(view, R.id.riv_revoke, "field 'rivRevoke'", ResizableImageView.class);
    rivRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.riv_clear, "field 'rivClear' and method 'onClick'");
    target.rivClear = Utils.castView(view, R.id.riv_clear, "field 'rivClear'", ResizableImageView.class);
    rivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.riv_raise_hand, "field 'rivRaiseHand' and method 'onClick'");
    target.rivRaiseHand = Utils.castView(view, R.id.riv_raise_hand, "field 'rivRaiseHand'", ResizableImageView.class);
    rivRaiseHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The barrage view, the game image and name, and the content layouts are bound without
    // listeners; they are only reached through the activity's fields.
    target.bvBarrage = Utils.findRequiredViewAsType(source, R.id.bv_barrage, "field 'bvBarrage'", BarrageView.class);
    // Both this layout and accept_game_btn further down have listeners. A tap on the button is
    // handled by the button, and a tap elsewhere in the layout is handled by the layout, each
    // passing its own view to onClick.
    view = Utils.findRequiredView(source, R.id.accept_game_layout, "field 'acceptGameLayout' and method 'onClick'");
    target.acceptGameLayout = Utils.castView(view, R.id.accept_game_layout, "field 'acceptGameLayout'", LinearLayout.class);
    acceptGameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.rivGameImage = Utils.findRequiredViewAsType(source, R.id.riv_game_image, "field 'rivGameImage'", ResizableImageView.class);
    target.gameNameTv = Utils.findRequiredViewAsType(source, R.id.game_name_tv, "field 'gameNameTv'", TextView.class);
    target.gameContentLayout = Utils.findRequiredViewAsType(source, R.id.game_content_layout, "field 'gameContentLayout'", FrameLayout.class);
    // As with the game layout, this layout and open_float_permission_btn each report their own
    // taps to onClick.
    view = Utils.findRequiredView(source, R.id.open_float_permission_layout, "field 'openFloatPermissionLayout' and method 'onClick'");
    target.openFloatPermissionLayout = Utils.castView(view, R.id.open_float_permission_layout, "field 'openFloatPermissionLayout'", LinearLayout.class);
    openFloatPermissionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.allVideoViewLayout = Utils.findRequiredViewAsType(source, R.id.all_video_view_layout, "field 'allVideoViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.riv_live_more_left, "field 'liveMoreLeftRiv' and method 'onClick'");
    target.liveMoreLeftRiv = Utils.castView(view, R.id.riv_live_more_left, "field 'liveMoreLeftRiv'", ResizableImageView.class);
    liveMoreLeftRivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.riv_live_more_right, "field 'liveMoreRightRiv' and method 'onClick'");
    target.liveMoreRightRiv = Utils.castView(view, R.id.riv_live_more_right, "field 'liveMoreRightRiv'", ResizableImageView.class);
    liveMoreRightRivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.allVideoViewRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_video_view_rev, "field 'allVideoViewRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.raise_hand_avatar_layout, "field 'raiseHandAvatarLayout' and method 'onClick'");
    target.raiseHandAvatarLayout = Utils.castView(view, R.id.raise_hand_avatar_layout, "field 'raiseHandAvatarLayout'", LinearLayout.class);
    raiseHandAvatarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.cvvVideoRaiseHandMe = Utils.findRequiredViewAsType(source, R.id.cvv_video_raise_hand_me, "field 'cvvVideoRaiseHandMe'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.riv_new_raise_hand, "field 'newRaiseHandRiv' and method 'onClick'");
    target.newRaiseHandRiv = Utils.castView(view, R.id.riv_new_raise_hand, "field 'newRaiseHandRiv'", ResizableImageView.class);
    newRaiseHandRivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Found for its click only: the description names no field, and the view is kept just so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.riv_leave_live, "method 'onClick'");
    leaveLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.riv_send_message, "method 'onClick'");
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.riv_new_direct_back, "method 'onClick'");
    newDirectBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.riv_direct_setting, "method 'onClick'");
    directSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.accept_game_btn, "method 'onClick'");
    acceptGameBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.open_float_permission_btn, "method 'onClick'");
    openFloatPermissionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveClassActivity target = this.target;
    // This guard must come before the fields are touched, so a repeated unbind fails fast instead
    // of nulling a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views that have an activity field appear here. The six click-only views are cleared
    // only in the listener section below.
    target.networkStatusTv = null;
    target.classStartTime = null;
    target.teacherNameTv = null;
    target.studentNameTv = null;
    target.layoutMain = null;
    target.boardParentLayout = null;
    target.mBoardContainer = null;
    target.cvvVideoLayout = null;
    target.cvvVideo = null;
    target.cvvVideoMeLayout = null;
    target.cvvVideoMe = null;
    target.ivPackUp = null;
    target.ivLookMe = null;
    target.rivRevoke = null;
    target.rivClear = null;
    target.rivRaiseHand = null;
    target.bvBarrage = null;
    target.acceptGameLayout = null;
    target.rivGameImage = null;
    target.gameNameTv = null;
    target.gameContentLayout = null;
    target.openFloatPermissionLayout = null;
    target.allVideoViewLayout = null;
    target.liveMoreLeftRiv = null;
    target.liveMoreRightRiv = null;
    target.allVideoViewRecyclerView = null;
    target.raiseHandAvatarLayout = null;
    target.cvvVideoRaiseHandMe = null;
    target.newRaiseHandRiv = null;

    // Each listener holds the activity through its captured target, so it is removed to stop the
    // views from keeping the activity reachable after unbind.
    ivPackUpView.setOnClickListener(null);
    ivPackUpView = null;
    ivLookMeView.setOnClickListener(null);
    ivLookMeView = null;
    rivRevokeView.setOnClickListener(null);
    rivRevokeView = null;
    rivClearView.setOnClickListener(null);
    rivClearView = null;
    rivRaiseHandView.setOnClickListener(null);
    rivRaiseHandView = null;
    acceptGameLayoutView.setOnClickListener(null);
    acceptGameLayoutView = null;
    openFloatPermissionLayoutView.setOnClickListener(null);
    openFloatPermissionLayoutView = null;
    liveMoreLeftRivView.setOnClickListener(null);
    liveMoreLeftRivView = null;
    liveMoreRightRivView.setOnClickListener(null);
    liveMoreRightRivView = null;
    raiseHandAvatarLayoutView.setOnClickListener(null);
    raiseHandAvatarLayoutView = null;
    newRaiseHandRivView.setOnClickListener(null);
    newRaiseHandRivView = null;
    leaveLiveView.setOnClickListener(null);
    leaveLiveView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    newDirectBackView.setOnClickListener(null);
    newDirectBackView = null;
    directSettingView.setOnClickListener(null);
    directSettingView = null;
    acceptGameBtnView.setOnClickListener(null);
    acceptGameBtnView = null;
    openFloatPermissionBtnView.setOnClickListener(null);
    openFloatPermissionBtnView = null;
  }
}
