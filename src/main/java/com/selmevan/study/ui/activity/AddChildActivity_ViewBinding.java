/*
 * Connects AddChildActivity to its layout: the constructor looks up seven views by id, stores them
 * in the activity's fields, and makes the five tappable ones forward clicks to onClick. unbind
 * undoes this by clearing the fields and listeners, and it can run only once.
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
import com.selmevan.study.widget.NoEmojiEditText;

public class AddChildActivity_ViewBinding implements Unbinder {
  private AddChildActivity target;

  /**
   * Views whose listeners unbind later removes, one per clickable id; the grade, birthday, boy,
   * girl and confirm views are stored in these fields in that order.
   */
  private View view7f0906e7;

  private View view7f090674;

  private View view7f0904da;

  private View view7f0904f5;

  private View view7f090690;

  public AddChildActivity_ViewBinding(AddChildActivity target) {
    // Uses the window's decor view as the search root, so the ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddChildActivity_ViewBinding(final AddChildActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted field name when an id is missing or the view has a
    // different type.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onClick'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view7f0906e7 = view;
    // Each listener is a Butter Knife debouncing wrapper that forwards the tapped view to the
    // single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birth, "field 'tvBirth' and method 'onClick'");
    target.tvBirth = Utils.castView(view, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    view7f090674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_boy, "field 'rivBoy' and method 'onClick'");
    target.rivBoy = Utils.castView(view, R.id.riv_boy, "field 'rivBoy'", ResizableImageView.class);
    view7f0904da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_girl, "field 'rivGirl' and method 'onClick'");
    target.rivGirl = Utils.castView(view, R.id.riv_girl, "field 'rivGirl'", ResizableImageView.class);
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f090690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddChildActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.etName = null;
    target.tvGrade = null;
    target.tvBirth = null;
    target.rivBoy = null;
    target.rivGirl = null;
    target.tvConfirm = null;

    // Removing the listeners drops the views' references to the activity through them.
    view7f0906e7.setOnClickListener(null);
    view7f0906e7 = null;
    view7f090674.setOnClickListener(null);
    view7f090674 = null;
    view7f0904da.setOnClickListener(null);
    view7f0904da = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f090690.setOnClickListener(null);
    view7f090690 = null;
  }
}
