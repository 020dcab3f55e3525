/*
 * Binds CreditDialogActivity's views with ButterKnife. The constructor resolves twelve fields,
 * three of which (tvConfirm, tvReduce, tvAdd) are also click targets, plus two click-only views,
 * tv_cancel and ll_blank. All five clicks go to the one onViewClicked, which must tell them apart
 * by view id. unbind nulls the twelve fields and detaches the five listeners, and a layout lacking
 * any of these ids makes construction throw.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.GoodsLabelView;

public class CreditDialogActivity_ViewBinding implements Unbinder {
  private CreditDialogActivity target;

  /**
   * Each of the five view fields keeps a click target only so unbind can remove its listener.
   * view7f090690 holds tv_confirm, view7f09075f tv_reduce, view7f090657 tv_add, view7f090680
   * tv_cancel and view7f0903b3 ll_blank.
   */
  private View view7f090690;

  private View view7f09075f;

  private View view7f090657;

  private View view7f090680;

  private View view7f0903b3;

  public CreditDialogActivity_ViewBinding(CreditDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditDialogActivity_ViewBinding(final CreditDialogActivity target, View source) {
    this.target = target;

    View view;
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvCreditTips = Utils.findRequiredViewAsType(source, R.id.tv_credit_tips, "field 'tvCreditTips'", TextView.class);
    // For a view that is both a field and a click target, the untyped view is looked up once.
    // castView checks that it is a TextView for the field, and the same reference then gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f090690 = view;
    // Debounced, so a tap arriving right after another debounced click is dropped rather than
    // running onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onViewClicked'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    view7f09075f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f090657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three GoodsLabelView fields are bound by id only and get no listener here.
    target.goodsType1 = Utils.findRequiredViewAsType(source, R.id.goods_type1, "field 'goodsType1'", GoodsLabelView.class);
    target.goodsType2 = Utils.findRequiredViewAsType(source, R.id.goods_type2, "field 'goodsType2'", GoodsLabelView.class);
    target.goodsType3 = Utils.findRequiredViewAsType(source, R.id.goods_type3, "field 'goodsType3'", GoodsLabelView.class);
    // These two have no field; they exist only as click sources and reach onViewClicked with their
    // own ids.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f090680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blank, "method 'onViewClicked'");
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditDialogActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException rather than touch
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivIcon = null;
    target.tvCredit = null;
    target.tvContent = null;
    target.etNumber = null;
    target.tvCreditTips = null;
    target.tvConfirm = null;
    target.tvReduce = null;
    target.tvAdd = null;
    target.goodsType1 = null;
    target.goodsType2 = null;
    target.goodsType3 = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    view7f090690.setOnClickListener(null);
    view7f090690 = null;
    view7f09075f.setOnClickListener(null);
    view7f09075f = null;
    view7f090657.setOnClickListener(null);
    view7f090657 = null;
    view7f090680.setOnClickListener(null);
    view7f090680 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
  }
}
