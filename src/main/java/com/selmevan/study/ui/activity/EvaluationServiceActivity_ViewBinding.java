/*
 * Binds views and click handlers for EvaluationServiceActivity. The constructor finds each
 * required view under the source root, fills the layoutMain and rivBg fields, and gives the buy,
 * exchange and share buttons listeners that call onClick. The button views are kept in fields so
 * that unbind can remove their listeners and clear every reference.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class EvaluationServiceActivity_ViewBinding implements Unbinder {
  private EvaluationServiceActivity target;

  private View rivExchange;

  private View rivShare;

  private View rivBuy;

  public EvaluationServiceActivity_ViewBinding(EvaluationServiceActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationServiceActivity_ViewBinding(final EvaluationServiceActivity target,
      View source) {
    this.target = target;

    // The view must exist and have the expected type, otherwise the lookup fails and its message
    // includes the description string.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.rivBg = Utils.findRequiredViewAsType(source, R.id.riv_bg, "field 'rivBg'", ResizableImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.riv_exchange, "method 'onClick'");
    rivExchange = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot start two
    // requests or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_share, "method 'onClick'");
    rivShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_buy, "method 'onClick'");
    rivBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationServiceActivity target = this.target;
    // Clearing target first makes a second unbind fail with an exception rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.rivBg = null;

    // Removing the listeners stops the button views from keeping a reference to the activity after
    // unbind.
    rivExchange.setOnClickListener(null);
    rivExchange = null;
    rivShare.setOnClickListener(null);
    rivShare = null;
    rivBuy.setOnClickListener(null);
    rivBuy = null;
  }
}
