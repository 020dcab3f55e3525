/*
 * Connects AgentRemittanceInfoActivity to its layout. It looks up two image views and four text
 * fields, stores them in the activity's fields, and routes clicks on the certificate image, the
 * delete image and the save button to onClick. The one-argument constructor searches the window's
 * decor view. unbind nulls the activity's fields, detaches all three listeners, and throws if it
 * is called again.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class AgentRemittanceInfoActivity_ViewBinding implements Unbinder {
  private AgentRemittanceInfoActivity target;

  private View rivCertificateView;

  private View rivDeleteView;

  private View saveView;

  public AgentRemittanceInfoActivity_ViewBinding(AgentRemittanceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentRemittanceInfoActivity_ViewBinding(final AgentRemittanceInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.riv_certificate, "field 'rivCertificate' and method 'onClick'");
    // castView also fails, with the field name in the message, if the view is not a
    // ResizableImageView.
    target.rivCertificate = Utils.castView(view, R.id.riv_certificate, "field 'rivCertificate'", ResizableImageView.class);
    rivCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_delete, "field 'rivDelete' and method 'onClick'");
    target.rivDelete = Utils.castView(view, R.id.riv_delete, "field 'rivDelete'", ResizableImageView.class);
    rivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text fields take no clicks, so a typed lookup is all they need.
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", NoEmojiEditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", NoEmojiEditText.class);
    target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.et_account_num, "field 'etAccountNum'", NoEmojiEditText.class);
    target.etBankAddress = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'etBankAddress'", NoEmojiEditText.class);
    // The save button is not stored on the activity. This class keeps it only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled afterwards.
    AgentRemittanceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivCertificate = null;
    target.rivDelete = null;
    target.etBankName = null;
    target.etAccountName = null;
    target.etAccountNum = null;
    target.etBankAddress = null;

    // Removing the listeners stops the views from keeping references to the activity after unbind.
    rivCertificateView.setOnClickListener(null);
    rivCertificateView = null;
    rivDeleteView.setOnClickListener(null);
    rivDeleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
