/*
 * Connects IntroductionActivity's view fields to its layout and sends two clicks to the activity.
 * The constructor looks up sixteen views by id in the source view and assigns them to the
 * activity's fields. It then attaches debouncing listeners to the back and buy-class views, and
 * both listeners call target.OnClick. unbind undoes all of this once, clearing the fields and
 * listeners; a second call throws.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class IntroductionActivity_ViewBinding implements Unbinder {
  private IntroductionActivity target;

  /**
   * Kept only so unbind can detach the listener, because the activity has no field for the back
   * view; tvBuyClassView is held for the same reason.
   */
  private View ivBackView;

  private View tvBuyClassView;

  @UiThread
  public IntroductionActivity_ViewBinding(IntroductionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroductionActivity_ViewBinding(final IntroductionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error. Note that tvTitle is bound to tv_title_top.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tvTitle'", TextView.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layout_game, "field 'layoutGame'", CardView.class);
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ResizableImageView.class);
    target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.tv_topic_type, "field 'tvTopicType'", TextView.class);
    target.tvTopicTips = Utils.findRequiredViewAsType(source, R.id.tv_topic_tips, "field 'tvTopicTips'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContentTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_content_title_1, "field 'tvContentTitle1'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    target.ivContent1 = Utils.findRequiredViewAsType(source, R.id.iv_content_1, "field 'ivContent1'", ResizableImageView.class);
    target.tvContentTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_content_title_2, "field 'tvContentTitle2'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    target.ivContent2 = Utils.findRequiredViewAsType(source, R.id.iv_content_2, "field 'ivContent2'", ResizableImageView.class);
    target.tvContentTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_content_title_3, "field 'tvContentTitle3'", TextView.class);
    target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content_3, "field 'tvContent3'", TextView.class);
    target.ivContent3 = Utils.findRequiredViewAsType(source, R.id.iv_content_3, "field 'ivContent3'", ResizableImageView.class);
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    // The debouncing listener suppresses rapid repeated taps, so a burst of taps on back does not
    // reach OnClick each time.
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The clicked view is passed through, so one OnClick handler serves both back and buy-class.
    tvBuyClassView = Utils.findRequiredView(source, R.id.tv_buy_class, "method 'OnClick'");
    tvBuyClassView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionActivity target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so a second
    // unbind throws instead of touching views already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutGame = null;
    target.rvGame = null;
    target.ivImage = null;
    target.tvTopicType = null;
    target.tvTopicTips = null;
    target.tvContent = null;
    target.tvContentTitle1 = null;
    target.tvContent1 = null;
    target.ivContent1 = null;
    target.tvContentTitle2 = null;
    target.tvContent2 = null;
    target.ivContent2 = null;
    target.tvContentTitle3 = null;
    target.tvContent3 = null;
    target.ivContent3 = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous listener that captures the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBuyClassView.setOnClickListener(null);
    tvBuyClassView = null;
  }
}
