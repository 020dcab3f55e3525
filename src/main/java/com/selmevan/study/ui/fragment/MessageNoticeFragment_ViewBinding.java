/*
 * ButterKnife binding whose constructor finds three required views by id in the source view: the
 * message RecyclerView, the SmartRefreshLayout and the empty-state LinearLayout. It assigns them
 * to the fragment and throws if any is missing or of the wrong type. unbind clears all three
 * fields and its own target, so a second call throws IllegalStateException.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class MessageNoticeFragment_ViewBinding implements Unbinder {
  private MessageNoticeFragment target;

  public MessageNoticeFragment_ViewBinding(MessageNoticeFragment target, View source) {
    this.target = target;

    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields marks the binding as spent, which is what makes a
    // repeated unbind fail at the check above.
    this.target = null;

    target.rvMessage = null;
    target.refreshLayout = null;
    target.llDefault = null;
  }
}
