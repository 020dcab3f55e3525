/*
 * Hooks the tv_agent_apply view of an AgentIntroduceActivity to the activity's onClick. The
 * one-argument constructor searches the window's decor view for it. unbind detaches the listener
 * and drops both references, and it may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class AgentIntroduceActivity_ViewBinding implements Unbinder {
  private AgentIntroduceActivity target;

  private View tvAgentApplyView;

  public AgentIntroduceActivity_ViewBinding(AgentIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentIntroduceActivity_ViewBinding(final AgentIntroduceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_agent_apply, "method 'onClick'");
    tvAgentApplyView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens the apply
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvAgentApplyView.setOnClickListener(null);
    tvAgentApplyView = null;
  }
}
