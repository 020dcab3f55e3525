/*
 * Runs a dialog-style screen where the user picks one label in each of up to three spec rows for a
 * points-exchange item, sets a quantity and starts an exchange. initData reads the item from the
 * intent extra "data" and wires the rows. onResume asks the presenter for the account balance and
 * the item detail, and the callbacks getAccountValue and getCreditGoodsDetail store creditPoint
 * and mCreditGoodsDetail. Each label click runs onItemClick and then RefreshLabelState, which
 * narrows the stock list to the current selections and disables labels no remaining entry uses.
 * getSelectStock maps a complete selection to one stock entry, which supplies the price, the stock
 * cap and the point check. Confirm builds an ExchangeGoodsRequest, asks for an address and, in
 * onActivityResult, completes the request and opens the result screen.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.CreditGoodsTypeBean;
import com.selmevan.study.bean.TypeLabelBean;
import com.selmevan.study.bean.request.ExchangeGoodsRequest;
import com.selmevan.study.bean.response.AddOrEditAddressResponse;
import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.bean.response.CreditGoodsDetailResponse;
import com.selmevan.study.bean.response.CreditGoodsResponse;
import com.selmevan.study.injector.components.DaggerCreditDialogComponent;
import com.selmevan.study.injector.modules.CreditDialogModule;
import com.selmevan.study.presenter.impl.CreditDialogPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseDialogActivity;
import com.selmevan.study.ui.view.CreditDialogView;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.GoodsLabelView;
import com.selmevan.study.widget.dialog.DialogCreditOrderConfirm;

import java.util.ArrayList;
import java.util.List;

public class CreditDialogActivity extends BaseDialogActivity<CreditDialogPresenterImpl> implements CreditDialogView, GoodsLabelView.ItemClickCallBack {


    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.goods_type1)
    GoodsLabelView goodsType1;
    @BindView(R.id.goods_type2)
    GoodsLabelView goodsType2;
    @BindView(R.id.goods_type3)
    GoodsLabelView goodsType3;
    @BindView(R.id.tv_credit_tips)
    TextView tvCreditTips;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Rows in fixed order; the row at index i is compared with the (i+1)-th attribute word of each
     * stock entry (first, second, third), so this order must match the spec order from the detail
     * response.
     */
    private List<GoodsLabelView> mGoodsLabelList = new ArrayList<>();

    /**
     * Requested quantity, kept in step with etNumber by the text watcher and the +/- buttons;
     * isPointEnough multiplies the unit price by it.
     */
    private int buyNum = 1;
    /**
     * Count of rows shown for the current item, set by getCreditGoodsDetail; while it is 0,
     * getSelectStock returns null and getUnSelectTypeName reports nothing missing.
     */
    private int typeNum = 0;
    /**
     * Account balance from the last getAccountValue callback; stays at its previous value (0 at
     * start) when the reply cannot be parsed.
     */
    private int creditPoint;
    /**
     * Re-read from the "user" preferences on each onResume and sent as the customer id of the
     * exchange request.
     */
    private String parentId;
    /**
     * Built when confirm is clicked and completed with an address id in onActivityResult, so it
     * must exist before an address screen returns.
     */
    private ExchangeGoodsRequest exchangeGoodsRequest;
    private static final String TAG = "CreditDialogActivity";
    /**
     * Request codes that tell onActivityResult which address screen returned, since each one
     * returns a different result type.
     */
    private static final int ADD_ADDRESS_CODE = 200;
    private static final int SELECT_ADDRESS_CODE = 300;
    /**
     * Item passed in by the caller; null when the intent had no "data" extra.
     */
    private CreditGoodsResponse.ListBean mBundleBean;
    /**
     * Latest detail response; every label-refresh method reads its stock list, so it must be set
     * before any label can be clicked.
     */
    private CreditGoodsDetailResponse mCreditGoodsDetail;

    /**
     * Runs on each return to this screen, for example after the address or earn screens, so the
     * balance and stock are fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        // The same product code is written into the exchange request on confirm.
        getP().getAccountValue(parentId, "FOCUS_APP");
        // The detail is requested only when the intent carried an item, because its id comes from
        // mBundleBean.
        if (mBundleBean != null) {
            getP().getCreditGoodsDetail(mBundleBean.getShoppingGoodsId());
        }

    }

    /**
     * Builds the Dagger component with a module bound to this view, which supplies the presenter
     * returned by getP().
     */
    @Override
    protected void initInjector() {
        DaggerCreditDialogComponent.builder()
                .applicationComponent(getAppComponent())
                .creditDialogModule(new CreditDialogModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_dialog;
    }

    /**
     * Without the item extra the method shows a toast and returns before initView, so the rows
     * never get their index or click callback.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        setTitleResId(R.string.details);
        mBundleBean = (CreditGoodsResponse.ListBean) getIntent().getSerializableExtra("data");
        if (mBundleBean == null) {
            ToastUtils.showToastAtCenter("data is null");
            return;
        }
        initView();

    }


    /**
     * Gives each row its index 0, 1 or 2 and this activity as callback, so onItemClick's
     * parentIndex points back into mGoodsLabelList.
     */
    private void initView() {
        mGoodsLabelList.add(goodsType1);
        mGoodsLabelList.add(goodsType2);
        mGoodsLabelList.add(goodsType3);
        int index = 0;
        for (GoodsLabelView goodsLabelView : mGoodsLabelList) {
            goodsLabelView.setIndex(index);
            goodsLabelView.setClickCallBack(this);
            index++;
        }

        // The image field may hold several comma-separated URLs and only the first is shown;
        // "a.jpg,b.jpg" loads "a.jpg".
        if (mBundleBean.getGoodImage() != null) {
            if (mBundleBean.getGoodImage().contains(",")) {
                String[] array = mBundleBean.getGoodImage().split(",");
                // Guards the case where split returns no elements: a value of just "," splits into
                // an empty array in Java, and then no image loads.
                if (array.length >= 1) {
                    Glide.with(this).load(array[0]).into(ivIcon);
                }
            } else {
                Glide.with(this).load(mBundleBean.getGoodImage()).into(ivIcon);
            }
        }

        //默认展示商品所需兑换积分
        tvCredit.setText(mBundleBean.getGoodsPoint() + "积分");
        tvContent.setText("" + mBundleBean.getViceTitle());
        // Enter closes editing: it drops focus, hides the soft keyboard and puts back "1" if the
        // field is empty. The key action is not checked, so this runs on both key down and key up,
        // and returning true consumes Enter.
        etNumber.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        etNumber.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        View view = getWindow().peekDecorView();
                        if (v != null) {
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        if ("".equals(etNumber.getText().toString())) {
                            etNumber.setText("1");
                            buyNum = 1;
                            Editable etext = etNumber.getText();
                            // Moves the cursor to the end after the text is replaced, so further
                            // typing appends to the number.
                            Selection.setSelection(etext, etext.length());
                        }
                        refreshButtonState();
                        return true;
                }
                return false;
            }
        });
        // Clamps typed quantities against the stock of the selected variant; nothing is checked
        // until every row has a selection that matches a stock entry.
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    // A lone newline is caught here before it reaches Integer.parseInt below.
                    if ("\n".equals(s.toString())) {
                        ToastUtils.showToastAtCenter("\n");
                        etNumber.clearFocus();
                    } else if (getSelectStock() != null) {
                        int writeNum = Integer.parseInt(s.toString());
                        int stockNum = Integer.parseInt(getSelectStock().getGoodPointStock());
                        // Example with stock "5": typing 8 shows a toast and sets the text to "5".
                        // That setText fires this watcher again with 5, which falls into the else
                        // branch and stops, because a clamped value is never above the stock.
                        if (writeNum > stockNum) {
                            ToastUtils.showToastAtCenter("选择数量不能超过库存");
                            etNumber.setText("" + stockNum);
                            buyNum = stockNum;
                        } else if (writeNum == 0 && stockNum > 0) {
                            etNumber.setText("1");
                            buyNum = 1;
                        } else {
                            buyNum = writeNum;
                        }

                        Editable etext = etNumber.getText();
                        Selection.setSelection(etext, etext.length());
                        refreshButtonState();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Presenter callback with the item detail. It shows one row per spec entry, fills its labels
     * from the attribute list at the same index, and applies the stock-based enabled state.
     */
    @Override
    public void getCreditGoodsDetail(CreditGoodsDetailResponse data) {
        if (data == null) {
            return;
        }
        mCreditGoodsDetail = data;
        List<CreditGoodsTypeBean> goodsTypeList = new ArrayList<>();
        int numTypeCount = data.getSpecCodeList().size();
        List<CreditGoodsDetailResponse.SpecCodeListBean> specList = data.getSpecCodeList();
        List<CreditGoodsDetailResponse.ManageGoodAttributeListBean> labels = data.getManageGoodAttributeList();

        // Reset before counting so a repeated detail response, one per onResume, does not add to
        // the old count.
        typeNum = 0;
        for (int j = 0; j < numTypeCount; j++) {
            CreditGoodsTypeBean goodsType = new CreditGoodsTypeBean();
            typeNum++;
            // Indexes the three fixed rows by spec position, so the spec list must have at most
            // three entries.
            mGoodsLabelList.get(j).setVisibility(View.VISIBLE);
            mGoodsLabelList.get(j).setTypeName(specList.get(j).getDictionName());
            goodsType.setTypeName(specList.get(j).getDictionName());
            List<TypeLabelBean> typeLabelBeanMyList = new ArrayList<>();
            // Attribute lists are read by the same index j as specs; when the attribute list is
            // empty every row gets no labels.
            if (labels.size() > 0) {
                for (String string : labels.get(j).getAttributeList()) {
                    TypeLabelBean labelBean = new TypeLabelBean();
                    labelBean.setLabel(string);
                    typeLabelBeanMyList.add(labelBean);
                }
            }
            mGoodsLabelList.get(j).setTypeLabel(typeLabelBeanMyList);

            // 根据剩余标签刷新
            RefreshLabelState();
            mGoodsLabelList.get(j).notifyDataSetChanged();


            goodsType.setList(typeLabelBeanMyList);
            goodsTypeList.add(goodsType);
        }
        // 调试打印
        printStockList("——————所有stocklist——————", data.getStockList());
    }

    /**
     * Returns the stock entry matching a complete selection, or null. Selected labels are gathered
     * row by row, so their order matches the first, second and third attribute words. This relies
     * on onItemClick keeping at most one selection per row. Example: with typeNum 2 and Red and M
     * selected, it returns the entry whose first word is Red and whose second is M.
     */
    public CreditGoodsDetailResponse.StockListBean getSelectStock() {
        List<String> selectList = new ArrayList<>();
        // 判断有几个可用的，即typeNum，然后选中的个数应该等于typeNum
        for (GoodsLabelView goodsLabelView : mGoodsLabelList) {
            // 可用的GoodsLabelView
            if (goodsLabelView.getVisibility() == View.VISIBLE) {
                for (TypeLabelBean typeLabelBean : goodsLabelView.getList()) {
                    // 保存所有选中的label的值
                    if (typeLabelBean.isSelect()) {
                        selectList.add(typeLabelBean.getLabel());
                    }
                }
            }
        }
        // Partial selections return null, and typeNum above 0 means a detail response has set
        // mCreditGoodsDetail.
        if (typeNum > 0 && selectList.size() == typeNum) {
            int checkWordCount = selectList.size();
            for (CreditGoodsDetailResponse.StockListBean stockListBean : mCreditGoodsDetail.getStockList()) {
                if (checkWordCount == 1) {
                    if (selectList.get(0).equals(stockListBean.getAttributeFirstWord())) {
                        return stockListBean;
                    }
                } else if (checkWordCount == 2) {
                    if (selectList.get(0).equals(stockListBean.getAttributeFirstWord())
                            && selectList.get(1).equals(stockListBean.getAttributeSecondWord())) {
                        return stockListBean;
                    }
                } else if (checkWordCount == 3) {
                    if (selectList.get(0).equals(stockListBean.getAttributeFirstWord())
                            && selectList.get(1).equals(stockListBean.getAttributeSecondWord())
                            && selectList.get(2).equals(stockListBean.getAttributeThirdWord())) {
                        return stockListBean;
                    }
                }
            }
        }
        return null;
    }

    // 刷新标签的状态
    private void RefreshLabelState() {
        disableAllLabel();
        for (CreditGoodsDetailResponse.StockListBean stockListBean : mCreditGoodsDetail.getStockList()) {
            setLabelState(stockListBean.getAttributeFirstWord(), false, false);
            setLabelState(stockListBean.getAttributeSecondWord(), false, false);
            setLabelState(stockListBean.getAttributeThirdWord(), false, false);
        }
        refreshGoodsLabelView();
    }

    /**
     * Narrows the stock list to entries matching every non-null selected word, then rebuilds label
     * states from that list. selectItems from onItemClick is positional, so a null word means that
     * row has no selection.
     */
    private void RefreshLabelState(int clickLineNum, int selectCount, boolean itemSelect, String firstWord, String secondWord, String thirdWord) {
        String stockLabel = null;
        List<CreditGoodsDetailResponse.StockListBean> currentStockList = new ArrayList<>();
        // 第一个非空的标签所在行：1、2、3
        int selectWordCount = 0;
        // The first row with a selection decides which attribute seeds the filter; the later
        // non-null words then trim it.
        if (firstWord != null) {
            stockLabel = firstWord;
            selectWordCount = 1;
        } else if (secondWord != null) {
            stockLabel = secondWord;
            selectWordCount = 2;
        } else if (thirdWord != null) {
            stockLabel = thirdWord;
            selectWordCount = 3;
        }

        // Everything deselected: fall back to the full stock-based reset.
        if (stockLabel == null) {
            RefreshLabelState();
        } else {

            /**
             * 根据当前选取标签，单标签选中，或是多标签
             */
            for (CreditGoodsDetailResponse.StockListBean stockListBean : mCreditGoodsDetail.getStockList()) {
                // Each pass adds a matching entry and re-filters the list by the other set words,
                // so after the loop the list holds exactly the entries that match all selected
                // words.
                if (selectWordCount == 1) {
                    if (stockListBean.getAttributeFirstWord().equals(firstWord)) {
                        currentStockList.add(stockListBean);
                        printStockList("label1一阶选择:", currentStockList);
                    }
                    if (secondWord != null) {
                        // 二阶label不为空，并且一阶list还在，需要继续减少List
                        ArrayList<CreditGoodsDetailResponse.StockListBean> copyList = new ArrayList<>();
                        copyList.addAll(currentStockList);
                        currentStockList.clear();
                        for (CreditGoodsDetailResponse.StockListBean stockListBeanInCopy : copyList) {
                            if (stockListBeanInCopy.getAttributeSecondWord().equals(secondWord)) {
                                currentStockList.add(stockListBeanInCopy);
                            }
                        }
                        printStockList("label1 label2二阶选择:", currentStockList);
                        if (thirdWord != null) {
                            // 此时二阶与三阶都不为空，继续按三阶筛选
                            ArrayList<CreditGoodsDetailResponse.StockListBean> afterChoiceList = new ArrayList<>();
                            afterChoiceList.addAll(currentStockList);
                            currentStockList.clear();
                            // 遍历二阶中的元素
                            for (CreditGoodsDetailResponse.StockListBean stockListBeanInChoiceList : afterChoiceList) {
                                if (stockListBeanInChoiceList.getAttributeThirdWord().equals(thirdWord)) {
                                    currentStockList.add(stockListBeanInChoiceList);
                                }
                            }
                            printStockList("label1三阶选择:", currentStockList);
                        }
                    } else {
                        // 二阶label为空，但三阶label不为空
                        if (thirdWord != null) {
                            ArrayList<CreditGoodsDetailResponse.StockListBean> copyList = new ArrayList<>();
                            copyList.addAll(currentStockList);
                            currentStockList.clear();
                            // 遍历一阶中的元素
                            for (CreditGoodsDetailResponse.StockListBean stockListBeanInChoiceList : copyList) {
                                if (stockListBeanInChoiceList.getAttributeThirdWord().equals(thirdWord)) {
                                    currentStockList.add(stockListBeanInChoiceList);
                                }
                            }
                            printStockList("label1 无label2,三阶选择:", currentStockList);
                        }
                    }
                } else if (selectWordCount == 2) {
                    if (stockListBean.getAttributeSecondWord().equals(secondWord)) {
                        currentStockList.add(stockListBean);
                        printStockList("label2一阶选择:", currentStockList);
                    }

                    if (thirdWord != null) {
                        ArrayList<CreditGoodsDetailResponse.StockListBean> copyList = new ArrayList<>();
                        copyList.addAll(currentStockList);
                        currentStockList.clear();

                        for (CreditGoodsDetailResponse.StockListBean stockListBeanInChoiceList : copyList) {
                            if (stockListBeanInChoiceList.getAttributeThirdWord().equals(thirdWord)) {
                                currentStockList.add(stockListBeanInChoiceList);
                            }
                        }
                        printStockList("label2二阶选择:", currentStockList);
                    }
                } else if (selectWordCount == 3) {
                    if (stockListBean.getAttributeThirdWord().equals(thirdWord)) {
                        currentStockList.add(stockListBean);
                    }
                    printStockList("label3一阶选择:", currentStockList);
                }
            }

            // 设为不可用
            disableAllLabel();
            for (CreditGoodsDetailResponse.StockListBean stockListBeanFinal : currentStockList) {
                setLabelState(stockListBeanFinal.getAttributeFirstWord(), false, false);
                setLabelState(stockListBeanFinal.getAttributeSecondWord(), false, false);
                setLabelState(stockListBeanFinal.getAttributeThirdWord(), false, false);
            }
            printStockList("————————最后刷新———————:", currentStockList);

            // The re-enable step above clears selection flags, so the chosen words are marked
            // selected again here.
            if (firstWord != null) {
                setLabelSelect(firstWord);
                LogUtils.d("labelStock", "选中:" + firstWord);
            }
            if (secondWord != null) {
                setLabelSelect(secondWord);
                LogUtils.d("labelStock", "选中:" + secondWord);
            }
            if (thirdWord != null) {
                setLabelSelect(thirdWord);
                LogUtils.d("labelStock", "选中:" + thirdWord);
            }
            /**
             *
             常规容错逻辑，选中后设置当前行可用
             */
            if (selectCount == 1 && itemSelect) {
                enableSelectType(clickLineNum);
            }
            /**
             *
             发生了取消选择：将未选中的第一行设为可用
             */
            if (selectCount == 1 && !itemSelect) {
                int k = -1;
                for (int i = 0; i < typeNum; i++) {
                    if (!mGoodsLabelList.get(i).hasItemSelect()) {
                        k = i;
                        break;
                    }
                }
                if (k != -1) {
                    enableSelectType(k);
                }
            }
        }
        // Redraws every visible row after the model changes above.
        refreshGoodsLabelView();
    }

    /**
     * First step of each refresh; callers then re-enable labels that have stock.
     */
    private void disableAllLabel() {
        for (GoodsLabelView goodsLabelView : mGoodsLabelList) {
            if (goodsLabelView.getVisibility() == View.VISIBLE) {
                for (TypeLabelBean typeLabelBean : goodsLabelView.getList()) {
                    typeLabelBean.setDisable(true);
                }
            }
        }
    }

    /**
     * Selects by label text in every visible row, so the same text in two rows is selected in
     * both.
     */
    private void setLabelSelect(String labelString) {
        // 需要遍历类型
        for (GoodsLabelView goodsLabelView : mGoodsLabelList) {
            if (goodsLabelView.getVisibility() == View.VISIBLE) {
                for (TypeLabelBean typeLabelBean : goodsLabelView.getList()) {
                    if (typeLabelBean.getLabel().equals(labelString)) {
                        typeLabelBean.setSelect(true);
                    }
                }
            }
        }
    }

    private void refreshGoodsLabelView() {
        for (GoodsLabelView goodsLabelView : mGoodsLabelList) {
            if (goodsLabelView.getVisibility() == View.VISIBLE) {
                goodsLabelView.notifyDataSetChanged();
            }
        }
    }


    /**
     * Matches by label text across all visible rows; callers pass false, false, which enables and
     * deselects the label.
     */
    private void setLabelState(String labelString, boolean select, boolean disable) {
        // 需要遍历类型
        for (GoodsLabelView goodsLabelView : mGoodsLabelList) {
            if (goodsLabelView.getVisibility() == View.VISIBLE) {
                for (TypeLabelBean typeLabelBean : goodsLabelView.getList()) {
                    if (typeLabelBean.getLabel().equals(labelString)) {
                        typeLabelBean.setSelect(select);
                        typeLabelBean.setDisable(disable);
                        LogUtils.d("labelName", "labelName:" + labelString + "," + select + "," + disable);
                    }
                }
            }
        }
    }


    /**
     * Presenter callback with the balance as text; null or non-numeric values leave creditPoint
     * unchanged and are only logged.
     */
    @Override
    public void getAccountValue(String point) {
        try {
            if (point != null) {
                creditPoint = Integer.parseInt(point);
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    /**
     * Compares the balance with unit price × quantity. Example: price "50" and buyNum 3 need 150,
     * so a balance of 120 gives false. Any exception, such as a null from getSelectStock on an
     * incomplete selection or an unparseable price, also gives false.
     */
    public boolean isPointEnough() {
        boolean isEnough = false;
        try {
            int pointNeed = Integer.parseInt(getSelectStock().getGoodPoint());
            if (creditPoint >= pointNeed * buyNum) {
                isEnough = true;
            }
        } catch (Exception e) {
        }
        return isEnough;
    }

    /**
     * Presenter callback after the order is confirmed. A non-empty list opens the address picker,
     * and a null or empty list opens the add-address screen. Both tag the launch with enterType
     * CREDIT_PAGE and return through onActivityResult.
     */
    @Override
    public void upParentExpreAddressList(List<AddressListResponse> data) {
        Bundle bundleAddress = new Bundle();
        if (data != null && data.size() > 0) {
//         收货地址列表界面
            bundleAddress.putString("enterType", "CREDIT_PAGE");
            toActivityForResult(SelectAddressActivity.class, bundleAddress, SELECT_ADDRESS_CODE);
        } else {
            bundleAddress.putString("enterType", "CREDIT_PAGE");
            toActivityForResult(AddOrEditAddressActivity.class, bundleAddress, ADD_ADDRESS_CODE);
        }
    }

    /**
     * Updates the balance line, red via Html.fromHtml, and the button label. The confirm handler
     * checks isPointEnough again rather than reading this label.
     */
    private void refreshButtonState() {
        tvCreditTips.setVisibility(View.VISIBLE);
        /**
         1、积分够的话：确定，积分文本提示
         2、积分不够的话：去赚积分，积分文本提示
         */
        String creditTips;
        if (isPointEnough()) {
            creditTips = "当前您还有<font color=\"#D75E5E\">" + creditPoint + "</font>积分可消费";
            tvConfirm.setText("确定");
        } else {
            creditTips = "当前您还有<font color=\"#D75E5E\">" + creditPoint + "</font>积分，积分余额不足";
            tvConfirm.setText("去赚积分");
        }
        tvCreditTips.setText(Html.fromHtml(creditTips));
    }


    /**
     * Every action except cancel and blank-area taps first needs a label in each row;
     * getUnSelectTypeName names the first missing row for the toast.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_reduce, R.id.tv_add, R.id.ll_blank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (getUnSelectTypeName() == null) {
                    if (isPointEnough()) {
                        CreditGoodsDetailResponse.StockListBean stockListBean = getSelectStock();

                        if (mBundleBean == null) {
                            ToastUtils.showToastAtCenter("未选择好");
                            return;
                        }
                        // 去兑换商品
                        exchangeGoodsRequest = new ExchangeGoodsRequest();
                        exchangeGoodsRequest.setCustomerId(parentId);
                        exchangeGoodsRequest.setExchangeCount("" + buyNum);
                        exchangeGoodsRequest.setGoodName(mBundleBean.getGoodName());
                        exchangeGoodsRequest.setPoint(stockListBean.getGoodPoint());
                        exchangeGoodsRequest.setPointGoodsId(stockListBean.getPointGoodsId());
                        exchangeGoodsRequest.setProductCode("FOCUS_APP");

                        // 先弹出二次确认的dialog，用户仍点击确认的话，才会去选择地址
                        DialogCreditOrderConfirm confirmDiaog = new DialogCreditOrderConfirm(CreditDialogActivity.this);
                        confirmDiaog.setData(mBundleBean, buyNum, stockListBean);
                        confirmDiaog.setConfirmResponseCallBack(new DialogCreditOrderConfirm.ConfirmResponseCallBack() {
                            @Override
                            public void confirm() {
                                // The address list is fetched only after the second confirm in the
                                // dialog, so closing the dialog leaves no order in progress.
                                getP().upParentExpreAddressList(getParentId());
                            }
                        });
                        confirmDiaog.show();
                        onPause();
                    } else {
                        // Too few points sends the user to the earn screen and closes this one.
                        toActivity(CreditEarnActivity.class, null);
                        finish();
                    }
                } else {
                    ToastUtils.showToastAtCenter("请选择" + getUnSelectTypeName());
                }
                break;
            case R.id.tv_reduce:
                if (getUnSelectTypeName() == null) {
                    // Reads the field rather than buyNum so typed edits count; the value never
                    // drops below 1.
                    buyNum = getInputNumber();
                    buyNum--;
                    if (buyNum < 1) {
                        buyNum = 1;
                    }
                    etNumber.setText("" + buyNum);
                } else {
                    ToastUtils.showToastAtCenter("请选择" + getUnSelectTypeName());
                }
                break;
            case R.id.tv_add:
                if (getUnSelectTypeName() == null) {
                    // No upper limit here: setText fires the text watcher, which clamps to stock.
                    // With stock 5 and text 5, add gives "6", then a toast and "5".
                    buyNum = getInputNumber();
                    buyNum++;
                    etNumber.setText("" + buyNum);
                } else {
                    ToastUtils.showToastAtCenter("请选择" + getUnSelectTypeName());
                }
                break;
            case R.id.ll_blank:
            case R.id.tv_cancel:
                finish();
                overridePendingTransition(0, R.anim.dialog_fade_out);
                break;
            default:
                break;
        }
    }

    /**
     * Empty text counts as 1, matching the Enter handler's default.
     */
    private int getInputNumber() {
        String text = etNumber.getText().toString();
        return "".equals(text) ? 1 : Integer.parseInt(text);
    }

    /**
     * Returns the name of the first row among the shown ones that has no selection, or null when
     * all are selected or no rows are shown yet.
     */
    private String getUnSelectTypeName() {
        String unSelectTypeName = null;
        for (int k = 0; k < typeNum; k++) {
            if (!mGoodsLabelList.get(k).hasItemSelect()) {
                unSelectTypeName = mGoodsLabelList.get(k).getTypeName();
                break;
            }
        }
        return unSelectTypeName;
    }


    /**
     * 单个类型的item被点击

     1、先找到当前选中的item
     2、根据同行，同列下得到最新的stockList
     3、根据stockList回写标签状态
     */
    @Override
    public void onItemClick(int parentIndex, int itemIndex, String label) {
        TypeLabelBean typeLabelBeanSelected = mGoodsLabelList.get(parentIndex).getList().get(itemIndex);
        // Disabled labels ignore clicks, so only combinations that exist in stock can be built.
        if (typeLabelBeanSelected.isDisable()) {
            return;
        }

        // 一个类型只能选定一个关键字
        boolean isItemSelected = false;

        // 当前点击行的某项，赋值为选中状态
        if (typeLabelBeanSelected.isSelect()) {
            typeLabelBeanSelected.setSelect(false);
            isItemSelected = false;
        } else {
            // 取消该行其他可用item的选中状态
            for (TypeLabelBean typeLabelBean : mGoodsLabelList.get(parentIndex).getList()) {
                if (!typeLabelBean.isDisable()) {
                    typeLabelBean.setSelect(false);
                }
            }
            typeLabelBeanSelected.setSelect(true);
            isItemSelected = true;
        }
        // Filled by row index so the position of each non-null value tells RefreshLabelState which
        // attribute word it must match.
        String[] selectItems = new String[]{null, null, null};
        int selectCount = 0;
        // 遍历数据分析选中数
        for (int k = 0; k < typeNum; k++) {
            if (mGoodsLabelList.get(k).hasItemSelect()) {
                selectCount++;
                selectItems[k] = mGoodsLabelList.get(k).getSelectLabel();
            }
        }

        RefreshLabelState(parentIndex, selectCount, isItemSelected, selectItems[0], selectItems[1], selectItems[2]);

        /**
         1、判断是否全部选中，未全部选中，文本则无数据
         2、全选中时，则根据选中的标签查找相应的商品所需积分
         */
        if (selectCount == typeNum) {
            etNumber.setEnabled(true);
            tvCreditTips.setVisibility(View.VISIBLE);
            refreshButtonState();

            // 计算该stock对应的积分
            CreditGoodsDetailResponse.StockListBean stockListBean = getSelectStock();
            if (stockListBean != null) {
                tvCredit.setText(stockListBean.getGoodPoint() + "积分");
            }
        } else {
            etNumber.setEnabled(false);
            tvCreditTips.setVisibility(View.INVISIBLE);
            tvConfirm.setText("确定");
            //默认展示商品所需兑换积分
            tvCredit.setText(mBundleBean.getGoodsPoint() + "积分");
        }

        // 计算拿到最新的stock接口，判断当前的购买数量是否大于库存数，若大于则修正
        if (getUnSelectTypeName() == null) {
            int number = getInputNumber();
            int realNumber = Integer.parseInt(getSelectStock().getGoodPointStock());
            if (number > realNumber) {
                // 最大值只到库存数
                etNumber.setText("" + realNumber);
                buyNum = realNumber;
            }
        }

        // Redraws the clicked row; the other rows were redrawn during the refresh above.
        mGoodsLabelList.get(parentIndex).notifyDataSetChanged();
    }


    /**
     * 将指定行中有库存对应的标签设为可用
     */
    private void enableSelectType(int enableType) {
        // 遍历本行数据TypeLabelBean
        for (TypeLabelBean typeLabelBeanEnable : mGoodsLabelList.get(enableType).getList()) {
            // 遍历数据源，找到相应的stock，并且相应标签要对应上
            for (CreditGoodsDetailResponse.StockListBean stockListBean : mCreditGoodsDetail.getStockList()) {
                if (enableType == 0) {
                    if (stockListBean.getAttributeFirstWord().equals(typeLabelBeanEnable.getLabel())) {
                        typeLabelBeanEnable.setDisable(false);
                        LogUtils.d("labelName", "当行选择 enable:" + typeLabelBeanEnable.getLabel());
                    }
                } else if (enableType == 1) {
                    if (stockListBean.getAttributeSecondWord().equals(typeLabelBeanEnable.getLabel())) {
                        typeLabelBeanEnable.setDisable(false);
                        LogUtils.d("labelName", "当行选择 enable:" + typeLabelBeanEnable.getLabel());
                    }
                } else if (enableType == 2) {
                    if (stockListBean.getAttributeThirdWord().equals(typeLabelBeanEnable.getLabel())) {
                        typeLabelBeanEnable.setDisable(false);
                        LogUtils.d("labelName", "当行选择 enable:" + typeLabelBeanEnable.getLabel());
                    }
                }
            }
        }
        // 刷新列表
        refreshGoodsLabelView();
    }

    /**
     * Debug logging of each entry's three attribute words under the given tag.
     */
    private void printStockList(String tag, List<CreditGoodsDetailResponse.StockListBean> stockList) {
        for (CreditGoodsDetailResponse.StockListBean labelBean : stockList) {
            LogUtils.d("labelStock", tag + ":" + labelBean.getAttributeFirstWord() + "," + labelBean.getAttributeSecondWord() + "," + labelBean.getAttributeThirdWord());
        }
    }

    /**
     * Only a successful result with data continues the exchange; a cancelled address screen leaves
     * the pending request unused.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            Bundle bundle = new Bundle();
            switch (requestCode) {
                case ADD_ADDRESS_CODE:
                    // 添加了新地址，此时直接跳转
                    AddOrEditAddressResponse addOrEditAddressResponse = (AddOrEditAddressResponse) data.getSerializableExtra("addressInfo");
                    exchangeGoodsRequest.setExchangeAddressId(addOrEditAddressResponse.getParentExpreAddressId());
                    bundle.putSerializable("data", exchangeGoodsRequest);
                    toActivity(CreditResultActivity.class, bundle);
                    break;
                case SELECT_ADDRESS_CODE:
                    AddressListResponse addressListResponse = (AddressListResponse) data.getSerializableExtra("addressInfo");
                    exchangeGoodsRequest.setExchangeAddressId(addressListResponse.getParentExpreAddressId());
                    bundle.putSerializable("data", exchangeGoodsRequest);
                    toActivity(CreditResultActivity.class, bundle);
                    break;
            }
        }
    }

    /**
     * Adds the same fade-out exit animation as the cancel button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.dialog_fade_out);
    }

}
