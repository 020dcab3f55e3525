/*
 * Butter Knife view binding for ApplyScheduleActivity. The constructor looks up each required view
 * under a root view and writes it into the activity's fields. It attaches click listeners that all
 * forward to the activity's single onClick(View). Six clicked views are also kept in this object's
 * own fields, including layout_progress_transfer and tv_see_data, which have no activity field,
 * because unbind needs them to detach the listeners. unbind may run only once after construction;
 * it nulls each activity field and each kept view.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class ApplyScheduleActivity_ViewBinding implements Unbinder {
  private ApplyScheduleActivity target;

  /**
   * Each view that gets a click listener is kept in one of these fields, so unbind can remove the
   * listener later.
   */
  private View view2131298018;

  private View view2131298162;

  private View view2131298240;

  private View view2131297140;

  private View view2131298161;

  private View view2131298163;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups throw.
   */
  public ApplyScheduleActivity_ViewBinding(ApplyScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The root is passed separately so binding can run against any view tree holding these ids.
   * target is final because the anonymous listeners capture it.
   */
  public ApplyScheduleActivity_ViewBinding(final ApplyScheduleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the given class. The
    // quoted string only names the field in that error message.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rivProgressContract = Utils.findRequiredViewAsType(source, R.id.riv_progress_contract, "field 'rivProgressContract'", ResizableImageView.class);
    target.rivProgressTransfer = Utils.findRequiredViewAsType(source, R.id.riv_progress_transfer, "field 'rivProgressTransfer'", ResizableImageView.class);
    target.rivProgressFinance = Utils.findRequiredViewAsType(source, R.id.riv_progress_finance, "field 'rivProgressFinance'", ResizableImageView.class);
    target.rivProgressJoin = Utils.findRequiredViewAsType(source, R.id.riv_progress_join, "field 'rivProgressJoin'", ResizableImageView.class);
    target.tvProgressContract = Utils.findRequiredViewAsType(source, R.id.tv_progress_contract, "field 'tvProgressContract'", TextView.class);
    target.tvProgressTransfer = Utils.findRequiredViewAsType(source, R.id.tv_progress_transfer, "field 'tvProgressTransfer'", TextView.class);
    target.tvProgressFinance = Utils.findRequiredViewAsType(source, R.id.tv_progress_finance, "field 'tvProgressFinance'", TextView.class);
    target.tvProgressJoin = Utils.findRequiredViewAsType(source, R.id.tv_progress_join, "field 'tvProgressJoin'", TextView.class);
    target.tvSignContract = Utils.findRequiredViewAsType(source, R.id.tv_sign_contract, "field 'tvSignContract'", TextView.class);
    // When a view needs both a field and a listener, lookup and cast are split: the plain View is
    // kept for the listener and the cast result goes to the field.
    view = Utils.findRequiredView(source, R.id.tv_generate_contract, "field 'tvGenerateContract' and method 'onClick'");
    target.tvGenerateContract = Utils.castView(view, R.id.tv_generate_contract, "field 'tvGenerateContract'", TextView.class);
    view2131298018 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_contract, "field 'tvSeeContract' and method 'onClick'");
    target.tvSeeContract = Utils.castView(view, R.id.tv_see_contract, "field 'tvSeeContract'", TextView.class);
    view2131298162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUploadTransfer = Utils.findRequiredViewAsType(source, R.id.tv_upload_transfer, "field 'tvUploadTransfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_account, "field 'tvSeeAccount' and method 'onClick'");
    target.tvSeeAccount = Utils.castView(view, R.id.tv_see_account, "field 'tvSeeAccount'", TextView.class);
    view2131298161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClick'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view2131298240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutTransfer = Utils.findRequiredViewAsType(source, R.id.layout_transfer, "field 'layoutTransfer'", LinearLayout.class);
    target.layoutFinance = Utils.findRequiredViewAsType(source, R.id.layout_finance, "field 'layoutFinance'", LinearLayout.class);
    // These last two views have no activity field. They are looked up only to attach the listener,
    // and the message string says so.
    view = Utils.findRequiredView(source, R.id.layout_progress_transfer, "method 'onClick'");
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_data, "method 'onClick'");
    view2131298163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyScheduleActivity target = this.target;
    // A second call finds target null and throws, so unbind is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so this binding already counts as unbound even if
    // a later step throws.
    this.target = null;

    target.layoutMain = null;
    target.tvType = null;
    target.rivProgressContract = null;
    target.rivProgressTransfer = null;
    target.rivProgressFinance = null;
    target.rivProgressJoin = null;
    target.tvProgressContract = null;
    target.tvProgressTransfer = null;
    target.tvProgressFinance = null;
    target.tvProgressJoin = null;
    target.tvSignContract = null;
    target.tvGenerateContract = null;
    target.tvSeeContract = null;
    target.tvUploadTransfer = null;
    target.tvSeeAccount = null;
    target.tvUpload = null;
    target.layoutTransfer = null;
    target.layoutFinance = null;

    // Listeners are removed through the kept views, because the activity fields were nulled just
    // above and two clicked views never had one. Detaching drops each listener's captured
    // reference to the activity.
    view2131298018.setOnClickListener(null);
    view2131298018 = null;
    view2131298162.setOnClickListener(null);
    view2131298162 = null;
    view2131298161.setOnClickListener(null);
    view2131298161 = null;
    view2131298240.setOnClickListener(null);
    view2131298240 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131298163.setOnClickListener(null);
    view2131298163 = null;
  }
}
