/*
 * Binds thirteen view fields of a SelectDirectClassesActivity and two click targets,
 * complete_layout and direct_time_layout, both of which call target.OnClick. Because one handler
 * serves both, OnClick must tell them apart by the view it receives. Each lookup searches source,
 * which is the decor view in the one-argument constructor, and throws with the quoted description
 * if the id is absent or the view has another class. unbind clears target, nulls every field and
 * removes both listeners; it works once, then throws IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class SelectDirectClassesActivity_ViewBinding implements Unbinder {
  private SelectDirectClassesActivity target;

  /**
   * direct_time_layout has no field in the activity, so this reference is the only one unbind can
   * use to detach its listener.
   */
  private View viewDirectTimeLayout;

  /**
   * Same view as target.completeLayout, kept here because that field is nulled before the listener
   * is removed.
   */
  private View viewCompleteLayout;

  public SelectDirectClassesActivity_ViewBinding(SelectDirectClassesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDirectClassesActivity_ViewBinding(final SelectDirectClassesActivity target, View source) {
    this.target = target;

    View view;
    target.dayRecyclerView = Utils.findRequiredViewAsType(source, R.id.day_recyclerView, "field 'dayRecyclerView'", RecyclerView.class);
    target.directGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.direct_group_recyclerView, "field 'directGroupRecyclerView'", RecyclerView.class);
    target.selectDirectClassesTv = Utils.findRequiredViewAsType(source, R.id.select_direct_classes_tv, "field 'selectDirectClassesTv'", TextView.class);
    target.directTimeRightLayout = Utils.findRequiredViewAsType(source, R.id.direct_time_right_layout, "field 'directTimeRightLayout'", LinearLayout.class);
    target.directTimeTv = Utils.findRequiredViewAsType(source, R.id.direct_time_tv, "field 'directTimeTv'", TextView.class);
    target.noTeacherLayout = Utils.findRequiredViewAsType(source, R.id.no_teacher_layout, "field 'noTeacherLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // Looked up once and then cast, so a single view both fills completeLayout and gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.complete_layout, "field 'completeLayout' and method 'OnClick'");
    target.completeLayout = Utils.castView(view, R.id.complete_layout, "field 'completeLayout'", LinearLayout.class);
    viewCompleteLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.imageRightFirst = Utils.findRequiredViewAsType(source, R.id.image_right_first, "field 'imageRightFirst'", ResizableImageView.class);
    target.laterStartTimeTv = Utils.findRequiredViewAsType(source, R.id.later_start_time_tv, "field 'laterStartTimeTv'", TextView.class);
    target.ivCoverHead = Utils.findRequiredViewAsType(source, R.id.iv_cover_head, "field 'ivCoverHead'", ImageView.class);
    target.paymentSuccessLayout = Utils.findRequiredViewAsType(source, R.id.payment_success_layout, "field 'paymentSuccessLayout'", LinearLayout.class);
    // Found with findRequiredView only, since no field receives it; its clicks still reach OnClick
    // just like complete_layout's.
    view = Utils.findRequiredView(source, R.id.direct_time_layout, "method 'OnClick'");
    viewDirectTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first while the fields are still nulled through it.
    SelectDirectClassesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayRecyclerView = null;
    target.directGroupRecyclerView = null;
    target.selectDirectClassesTv = null;
    target.directTimeRightLayout = null;
    target.directTimeTv = null;
    target.noTeacherLayout = null;
    target.bottomLayout = null;
    target.completeLayout = null;
    target.layoutMain = null;
    target.imageRightFirst = null;
    target.laterStartTimeTv = null;
    target.ivCoverHead = null;
    target.paymentSuccessLayout = null;

    // Listeners are removed last, after the fields, using the references saved in the constructor.
    viewDirectTimeLayout.setOnClickListener(null);
    viewDirectTimeLayout = null;
    viewCompleteLayout.setOnClickListener(null);
    viewCompleteLayout = null;
  }
}
