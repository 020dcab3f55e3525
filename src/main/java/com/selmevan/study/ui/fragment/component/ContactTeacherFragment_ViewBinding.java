/*
 * Binds the contact row and the teacher name text from the fragment's root view and routes clicks
 * on the row to onViewClicked. unbind clears both fields and the click listener, and throws if it
 * is called twice.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ContactTeacherFragment_ViewBinding implements Unbinder {
  private ContactTeacherFragment target;

  /**
   * Kept here so that unbind can detach the click listener after the target's fields are cleared.
   */
  private View viewLlContact;

  public ContactTeacherFragment_ViewBinding(final ContactTeacherFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'llContact' and method 'onViewClicked'");
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    viewLlContact = view;
    // DebouncingOnClickListener ignores clicks that come right after an accepted one, so a quick
    // double tap opens the chat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContact = null;
    target.tvTeacherName = null;

    viewLlContact.setOnClickListener(null);
    viewLlContact = null;
  }
}
