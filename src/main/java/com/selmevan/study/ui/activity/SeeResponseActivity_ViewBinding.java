/*
 * Binds the views of SeeResponseActivity's layout to its fields. Clicks on iv_key_down, iv_left
 * and iv_select_right all go to the activity's single OnClick method, which tells them apart by
 * the view passed in. The three clicked views are kept in fields so unbind can detach their
 * listeners after clearing the activity's references.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.widget.ClickableImageView;

public class SeeResponseActivity_ViewBinding implements Unbinder {
  private SeeResponseActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the next two fields.
   */
  private View ivKeyDownView;

  private View ivLeftView;

  private View ivSelectRightView;

  public SeeResponseActivity_ViewBinding(SeeResponseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeResponseActivity_ViewBinding(final SeeResponseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so binding fails at
    // once on a layout mismatch.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ResizableImageView.class);
    target.llTask1 = Utils.findRequiredViewAsType(source, R.id.ll_task1, "field 'llTask1'", RelativeLayout.class);
    target.llTask2 = Utils.findRequiredViewAsType(source, R.id.ll_task2, "field 'llTask2'", RelativeLayout.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", FrameLayout.class);
    target.ivIconTask2 = Utils.findRequiredViewAsType(source, R.id.iv_icon_task2, "field 'ivIconTask2'", ResizableImageView.class);
    // findRequiredView is followed by castView: the plain View is needed for the listener, the
    // cast one for the field.
    view = Utils.findRequiredView(source, R.id.iv_key_down, "field 'ivKeyDown' and method 'OnClick'");
    target.ivKeyDown = Utils.castView(view, R.id.iv_key_down, "field 'ivKeyDown'", ClickableImageView.class);
    ivKeyDownView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one quick double tap does not run
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'OnClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ClickableImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivLeftTwo = Utils.findRequiredViewAsType(source, R.id.iv_left_two, "field 'ivLeftTwo'", ResizableImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_right, "field 'ivSelectRight' and method 'OnClick'");
    target.ivSelectRight = Utils.castView(view, R.id.iv_select_right, "field 'ivSelectRight'", ClickableImageView.class);
    ivSelectRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivSelectRightTwo = Utils.findRequiredViewAsType(source, R.id.iv_select_right_two, "field 'ivSelectRightTwo'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    SeeResponseActivity target = this.target;
    // The binding can be cleared only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.llTask1 = null;
    target.llTask2 = null;
    target.imageLayout = null;
    target.ivIconTask2 = null;
    target.ivKeyDown = null;
    target.ivLeft = null;
    target.ivLeftTwo = null;
    target.ivSelectRight = null;
    target.ivSelectRightTwo = null;

    // Listeners are removed so these views no longer hold a reference back to the activity.
    ivKeyDownView.setOnClickListener(null);
    ivKeyDownView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivSelectRightView.setOnClickListener(null);
    ivSelectRightView = null;
  }
}
