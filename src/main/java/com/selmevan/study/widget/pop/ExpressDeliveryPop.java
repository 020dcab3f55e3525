/*
 * Shows a list of logistics companies in a popup and reports the one the user picks. The
 * constructor stores the list, two host views and the listener, inflates and binds the layout in
 * init, and then sizes the window from the host views in setPopupWindow. A tap on a row closes the
 * popup and passes that row's LogisticsCompanyResponse to the listener.
 */
package com.selmevan.study.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selmevan.study.R;
import com.selmevan.study.bean.response.LogisticsCompanyResponse;
import com.selmevan.study.ui.adapter.ExpressDeliveryAdapter;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.decoration.MyDividerItemDecoration;

import java.util.List;

public class ExpressDeliveryPop extends PopupWindow {

    @BindView(R.id.rv_express_delivery)
    RecyclerView rvExpressDelivery;

    private View popView;
    private List<LogisticsCompanyResponse> companyResponseList;
    private ExpressDeliveryAdapter deliveryAdapter;
    /**
     * Called with no null check, so a null listener makes every item tap throw after the popup has
     * closed.
     */
    private SelectExpressDeliveryListener deliveryListener;
    private LinearLayout layoutMain;
    private TextView tvLogistics;

    public interface SelectExpressDeliveryListener {
        void selectExpressDelivery(LogisticsCompanyResponse companyResponse);
    }

    /**
     * init must run before setPopupWindow, because setContentView needs the popView that init
     * inflates.
     */
    public ExpressDeliveryPop(Context context, Activity activity, List<LogisticsCompanyResponse> companyResponseList, LinearLayout layoutMain, TextView tvLogistics,
                              SelectExpressDeliveryListener deliveryListener) {
        this.companyResponseList = companyResponseList;
        this.layoutMain = layoutMain;
        this.tvLogistics = tvLogistics;
        this.deliveryListener = deliveryListener;
        init(context);
        setPopupWindow(activity);
    }

    private void init(Context context) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_express_delivery, null);
        // Binding fills rvExpressDelivery; the RecyclerView calls below would throw on null
        // without it.
        ButterKnife.bind(this, popView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvExpressDelivery.addItemDecoration(new MyDividerItemDecoration(context, 0, 1.0f, R.color.line));
        rvExpressDelivery.setLayoutManager(layoutManager);
        deliveryAdapter = new ExpressDeliveryAdapter();
        // The adapter is given the same list reference that onItemClick later indexes, so position
        // maps directly to companyResponseList.get(position).
        deliveryAdapter.setData(companyResponseList);
        rvExpressDelivery.setAdapter(deliveryAdapter);

        deliveryAdapter.setOnItemClickListener(new ExpressDeliveryAdapter.OnRecodeItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The popup closes before the callback runs, so the listener sees an already
                // dismissed window.
                dismiss();
                deliveryListener.selectExpressDelivery(companyResponseList.get(position));
            }
        });
    }

    private void setPopupWindow(Activity activity) {

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        setContentView(popView);
        // The popup is as wide as the logistics TextView and half as tall as the main layout; for
        // example, a 600 px wide text and a 900 px tall layout give a 600 x 450 popup, and integer
        // division drops the odd pixel.
        int viewWidth = DisplayUtil.getViewWidth(tvLogistics);
        int viewHeight = DisplayUtil.getViewHeight(layoutMain);
        setWidth(viewWidth);
        setHeight(viewHeight / 2);
        // Focusable lets the back key close the popup, while outside touches do not close it.
        setFocusable(true);
        setOutsideTouchable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }
}
