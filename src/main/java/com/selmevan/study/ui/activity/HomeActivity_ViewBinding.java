/*
 * Binds HomeActivity's views by resource id and sends clicks on five LinearLayouts to the
 * activity's OnClick method. The constructor finds each view in the source view and stores it,
 * typed, in the activity's field. The five clickable rows are also kept in this class's own View
 * fields so that unbind can detach their listeners. unbind may run only once: it nulls every bound
 * field on the activity, drops the target and removes the five listeners.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private HomeActivity target;

  /**
   * These five fields keep the clickable rows so their listeners can still be removed after the
   * activity's own fields are nulled.
   */
  private View view7f0903cf;

  private View view7f0903ef;

  private View view7f0903c5;

  private View view7f0903c9;

  private View view7f0903d8;

  /**
   * This form searches the whole window through its decor view, so the activity's content must
   * already be set. A missing required view throws IllegalStateException from the lookup.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // view is reused for each clickable row. findRequiredView fetches it, castView checks its type
    // for the field, and the same reference is saved and given a listener.
    View view;
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'OnClick'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    view7f0903cf = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // after the current one. Each row passes itself as p0, so OnClick can branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluation, "field 'llEvaluation' and method 'OnClick'");
    target.llEvaluation = Utils.castView(view, R.id.ll_evaluation, "field 'llEvaluation'", LinearLayout.class);
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivEvaluation = Utils.findRequiredViewAsType(source, R.id.iv_evaluation, "field 'ivEvaluation'", ImageView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_training, "field 'llTraining' and method 'OnClick'");
    target.llTraining = Utils.castView(view, R.id.ll_training, "field 'llTraining'", LinearLayout.class);
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivTraining = Utils.findRequiredViewAsType(source, R.id.iv_training, "field 'ivTraining'", ImageView.class);
    target.tvTraining = Utils.findRequiredViewAsType(source, R.id.tv_training, "field 'tvTraining'", TextView.class);
    // The id is ll_find while the field is llDiscover; the description strings name the field, so
    // a lookup error reports llDiscover.
    view = Utils.findRequiredView(source, R.id.ll_find, "field 'llDiscover' and method 'OnClick'");
    target.llDiscover = Utils.castView(view, R.id.ll_find, "field 'llDiscover'", LinearLayout.class);
    view7f0903c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivDiscover = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'ivDiscover'", ImageView.class);
    target.tvDiscover = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvDiscover'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'OnClick'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    view7f0903d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    // The message prompt is bound with no click handler, so it has no saved View field for unbind.
    target.rivMessagePrompt = Utils.findRequiredViewAsType(source, R.id.riv_message_prompt, "field 'rivMessagePrompt'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves it holding no view references after unbind.
    target.layoutMain = null;
    target.llHome = null;
    target.ivHome = null;
    target.tvHome = null;
    target.llEvaluation = null;
    target.ivEvaluation = null;
    target.tvEvaluation = null;
    target.llTraining = null;
    target.ivTraining = null;
    target.tvTraining = null;
    target.llDiscover = null;
    target.ivDiscover = null;
    target.tvDiscover = null;
    target.llMine = null;
    target.ivMine = null;
    target.tvMine = null;
    target.rivMessagePrompt = null;

    // Listeners are removed through the saved references, since the activity's matching fields
    // were already nulled above.
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
    view7f0903d8.setOnClickListener(null);
    view7f0903d8 = null;
  }
}
