/*
 * Connects HomeCourseFragment to its inflated layout with ButterKnife: the constructor looks up
 * twelve views by id and stores them in the fragment's fields. Two of those views, layoutAdvisory
 * and layoutClassGuide, also get debounced click listeners that both call the fragment's onClick.
 * Construction needs every id to be present and of the requested class. unbind may run only once;
 * it nulls the fields and detaches both listeners.
 */
package com.selmevan.study.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.widget.ToolBarView;

public class HomeCourseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is what marks the bindings as cleared.
   */
  private HomeCourseFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still reach the view and detach its
   * listener after that field has been nulled.
   */
  private View viewLayoutAdvisory;

  private View viewLayoutClassGuide;

  public HomeCourseFragment_ViewBinding(final HomeCourseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not the requested class. A layout change that drops or retypes a view therefore fails here,
    // at bind time.
    target.tbView = Utils.findRequiredViewAsType(source, R.id.tb_view, "field 'tbView'", ToolBarView.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    target.layoutPoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'layoutPoint'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is found once and used three ways: cast for the field, kept for unbind, and given
    // the listener. The description names both the field and the method, so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.layout_advisory, "field 'layoutAdvisory' and method 'onClick'");
    target.layoutAdvisory = Utils.castView(view, R.id.layout_advisory, "field 'layoutAdvisory'", LinearLayout.class);
    viewLayoutAdvisory = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. Both rows call the same onClick, which must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_class_guide, "field 'layoutClassGuide' and method 'onClick'");
    target.layoutClassGuide = Utils.castView(view, R.id.layout_class_guide, "field 'layoutClassGuide'", LinearLayout.class);
    viewLayoutClassGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAnimCompass = Utils.findRequiredViewAsType(source, R.id.iv_anim_compass, "field 'ivAnimCompass'", ImageView.class);
    target.ivAnimConsult = Utils.findRequiredViewAsType(source, R.id.iv_anim_consult, "field 'ivAnimConsult'", ImageView.class);
    target.nsvHome = Utils.findRequiredViewAsType(source, R.id.nsv_home, "field 'nsvHome'", NestedScrollView.class);
    target.rivLogo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'rivLogo'", ResizableImageView.class);
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
    target.rvSystem = Utils.findRequiredViewAsType(source, R.id.rv_system, "field 'rvSystem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeCourseFragment target = this.target;
    // A second call throws, because target is cleared on the next line before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbView = null;
    target.vpBanner = null;
    target.layoutPoint = null;
    target.refreshLayout = null;
    target.layoutAdvisory = null;
    target.layoutClassGuide = null;
    target.ivAnimCompass = null;
    target.ivAnimConsult = null;
    target.nsvHome = null;
    target.rivLogo = null;
    target.rvExperience = null;
    target.rvSystem = null;

    // The saved views are used here because the fragment's fields were nulled above. Detaching the
    // listeners drops the views' references back to the fragment.
    viewLayoutAdvisory.setOnClickListener(null);
    viewLayoutAdvisory = null;
    viewLayoutClassGuide.setOnClickListener(null);
    viewLayoutClassGuide = null;
  }
}
