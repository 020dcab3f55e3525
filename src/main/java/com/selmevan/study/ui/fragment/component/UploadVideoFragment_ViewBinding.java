/*
 * ButterKnife binding for UploadVideoFragment that looks up its four views in the inflated layout,
 * assigns them to the fragment's fields and sends clicks on the play area, the add button and the
 * delete icon to onViewClicked. unbind reverses each step. It clears the target and the view
 * fields and removes the three click listeners. A binding can be unbound only once.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class UploadVideoFragment_ViewBinding implements Unbinder {
  private UploadVideoFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View layoutVideoPlayView;

  private View llAddVideoView;

  private View ivVideoDelView;

  @UiThread
  public UploadVideoFragment_ViewBinding(final UploadVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has another type, and the quoted
    // field name appears in that error message.
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ResizableImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_video_play, "field 'layoutVideoPlay' and method 'onViewClicked'");
    target.layoutVideoPlay = Utils.castView(view, R.id.layout_video_play, "field 'layoutVideoPlay'", FrameLayout.class);
    layoutVideoPlayView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_video, "field 'llAddVideo' and method 'onViewClicked'");
    target.llAddVideo = Utils.castView(view, R.id.ll_add_video, "field 'llAddVideo'", LinearLayout.class);
    llAddVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_del, "field 'ivVideoDel' and method 'onViewClicked'");
    target.ivVideoDel = Utils.castView(view, R.id.iv_video_del, "field 'ivVideoDel'", ResizableImageView.class);
    ivVideoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadVideoFragment target = this.target;
    // A second unbind throws instead of silently dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoCover = null;
    target.layoutVideoPlay = null;
    target.llAddVideo = null;
    target.ivVideoDel = null;

    layoutVideoPlayView.setOnClickListener(null);
    layoutVideoPlayView = null;
    llAddVideoView.setOnClickListener(null);
    llAddVideoView = null;
    ivVideoDelView.setOnClickListener(null);
    ivVideoDelView = null;
  }
}
