/*
 * Shows an order confirmation for a credit goods exchange. The constructor inflates the layout and
 * binds the views. setData fills them from a goods item, a chosen stock entry and a count. The
 * confirm button runs the registered callback and then closes the dialog.
 */
package com.selmevan.study.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.CreditGoodsDetailResponse;
import com.selmevan.study.bean.response.CreditGoodsResponse;

public class DialogCreditOrderConfirm extends Dialog {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    /**
     * Optional; when it is unset, confirming only dismisses the dialog.
     */
    private ConfirmResponseCallBack confirmResponseCallBack;

    public void setConfirmResponseCallBack(ConfirmResponseCallBack confirmResponseCallBack) {
        this.confirmResponseCallBack = confirmResponseCallBack;
    }

    public DialogCreditOrderConfirm(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.widget_dialog_credit_order_confirm);
        // Binding comes right after setContentView so the view fields that setData writes into are
        // non-null.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (confirmResponseCallBack != null) {
                    confirmResponseCallBack.confirm();
                }
                this.dismiss();
                break;
        }
    }

    public void setData(CreditGoodsResponse.ListBean goodsBean, int count, CreditGoodsDetailResponse.StockListBean stockListBean) {
        tvGoodsName.setText(goodsBean.getGoodName());

        // A comma-separated image value uses only its first entry, so "a.png,b.png" loads "a.png";
        // a null value leaves the icon untouched.
        if (goodsBean.getGoodImage() != null) {
            if (goodsBean.getGoodImage().contains(",")) {
                String[] image = goodsBean.getGoodImage().split(",");
                if (image.length >= 1) {
                    Glide.with(getContext()).load(image[0]).into(ivIcon);
                }
            } else {
                Glide.with(getContext()).load(goodsBean.getGoodImage()).into(ivIcon);
            }
        }

        // Each non-null attribute is appended, with a separator mark after the first two, and a
        // trailing mark is cut off; first "red", second "L" and no third gives the prefix followed
        // by "red", a mark, "L".
        String firstWord = "分类:";
        if (stockListBean.getAttributeFirstWord() != null) {
            firstWord += stockListBean.getAttributeFirstWord() + "、";
        }
        if (stockListBean.getAttributeSecondWord() != null) {
            firstWord += stockListBean.getAttributeSecondWord() + "、";
        }
        if (stockListBean.getAttributeThirdWord() != null) {
            firstWord += stockListBean.getAttributeThirdWord();
        }

        if (firstWord.endsWith("、")) {
            firstWord = firstWord.substring(0, firstWord.length() - 1);
        }
        firstWord += "\n兑换数量：" + count;

        tvContent.setText(firstWord);
        // The point price is parsed as a decimal, multiplied by the count and truncated: "12.5"
        // times 3 is 37.5, shown as 37. A non-numeric price makes parseDouble throw.
        double oCost = Double.parseDouble(stockListBean.getGoodPoint()) * count;
        int cost = (int) oCost;

        tvCost.setText(Html.fromHtml("花费积分: <font color=\"#FF6E74\">" + cost + "</font>"));
    }

    public interface ConfirmResponseCallBack {
        void confirm();
    }
}
