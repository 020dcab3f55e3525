/*
 * Wires the six view fields of LiveVideoViewAdapter.ItemViewHolder to views found by id under a
 * given root, and clears them again on unbind. The constructor does every lookup at once, so it
 * needs the inflated item layout as its source. unbind may run only once: a second call finds
 * target already null and throws IllegalStateException.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class LiveVideoViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so this object no longer references the holder or its
   * views.
   */
  private LiveVideoViewAdapter.ItemViewHolder target;

  public LiveVideoViewAdapter$ItemViewHolder_ViewBinding(LiveVideoViewAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source or the view is not of the given
    // class, Utils throws an error that uses the quoted field text.
    target.defaultAvatarRiv = Utils.findRequiredViewAsType(source, R.id.default_avatar_riv, "field 'defaultAvatarRiv'", ResizableImageView.class);
    target.videoAvatarLayout = Utils.findRequiredViewAsType(source, R.id.video_avatar_layout, "field 'videoAvatarLayout'", CardView.class);
    target.videoAvatar = Utils.findRequiredViewAsType(source, R.id.video_avatar, "field 'videoAvatar'", TXCloudVideoView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.identityTv = Utils.findRequiredViewAsType(source, R.id.identity_tv, "field 'identityTv'", TextView.class);
    target.startStageRiv = Utils.findRequiredViewAsType(source, R.id.start_stage_riv, "field 'startStageRiv'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    LiveVideoViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the holder keeps no views after
    // unbind.
    target.defaultAvatarRiv = null;
    target.videoAvatarLayout = null;
    target.videoAvatar = null;
    target.nameTv = null;
    target.identityTv = null;
    target.startStageRiv = null;
  }
}
