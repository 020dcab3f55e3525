/*
 * Binds InviteAgentPostPop's poster frame, avatar, phone and invite-code views, and routes taps on
 * cancel and the two share icons to InviteAgentPostPop.onClick. unbind clears the four fields and
 * removes the three listeners.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class InviteAgentPostPop_ViewBinding implements Unbinder {
  private InviteAgentPostPop target;

  /**
   * The target has no fields for the three clickable views, so these references exist only so
   * unbind can detach their listeners.
   */
  private View viewCancel;

  private View viewWechat;

  private View viewWechatMoments;

  public InviteAgentPostPop_ViewBinding(final InviteAgentPostPop target, View source) {
    this.target = target;

    View view;
    target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'layoutPage'", FrameLayout.class);
    // The avatar must be the ResizableImageView type, or binding throws.
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", ResizableImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    // Each clickable view is found with findRequiredView, so a missing id throws, and the
    // debounced listener passes the view to onClick, which then switches on its id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_moments, "method 'onClick'");
    viewWechatMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteAgentPostPop target = this.target;
    // unbind may run only once; target is set to null before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPage = null;
    target.rivHead = null;
    target.tvPhone = null;
    target.tvInviteCode = null;

    // After unbind, getBitmap on the popup returns null, because layoutPage has been cleared.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewWechatMoments.setOnClickListener(null);
    viewWechatMoments = null;
  }
}
