/*
 * Wires a WriteLogisticsNumberPop to its layout: it assigns the container, the company label and
 * the number field. Clicks from the label and from the confirm button go to the same onClick,
 * which tells them apart by view id. unbind clears the fields and removes both listeners.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class WriteLogisticsNumberPop_ViewBinding implements Unbinder {
  private WriteLogisticsNumberPop target;

  /**
   * Keeps the label view so unbind can remove its click listener; the next field does the same for
   * the confirm button.
   */
  private View view2131298063;

  private View view2131297981;

  public WriteLogisticsNumberPop_ViewBinding(final WriteLogisticsNumberPop target,
      View source) {
    this.target = target;

    View view;
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    // The label is both a bound field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onClick'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    view2131298063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onClick'");
    view2131297981 = view;
    // Debounced like the label, so rapid repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteLogisticsNumberPop target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.tvLogistics = null;
    target.etNumber = null;

    view2131298063.setOnClickListener(null);
    view2131298063 = null;
    view2131297981.setOnClickListener(null);
    view2131297981 = null;
  }
}
