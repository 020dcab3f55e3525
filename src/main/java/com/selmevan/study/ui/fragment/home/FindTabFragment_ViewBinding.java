/*
 * Looks up four views by id in source and assigns them to the fragment's fields.
 * Utils.findRequiredViewAsType fails if a view is missing or has another type, with the quoted
 * field name in the message. unbind nulls those fields and drops the target reference. A second
 * unbind throws IllegalStateException.
 */
package com.selmevan.study.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindTabFragment_ViewBinding implements Unbinder {
  private FindTabFragment target;

  public FindTabFragment_ViewBinding(FindTabFragment target, View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", CoordinatorLayout.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_item, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FindTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the already-cleared check.
    this.target = null;

    target.layoutMain = null;
    target.tvFind = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
