/*
 * Receives WeChat SDK callbacks after a payment and turns a successful one into an app-wide bus
 * event. onCreate and onNewIntent pass each incoming intent to the SDK, which calls back into
 * onResp. A successful payment is told apart by the extData tag carried in the response, which
 * selects the event to post. The screen closes after a failed payment and after either known
 * success.
 */
package com.selmevan.study.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selmevan.study.event.SeeReportEvent;
import com.selmevan.study.event.WechatPaySuccessEvent;
import com.selmevan.study.net.event.BusProvider;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent parses the intent and calls onReq or onResp on this activity.
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest callback.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//判断是否是微信的支付回调
            if (baseResp.errCode == 0) {//支付成功
                // Pay responses arrive as PayResp, which makes this cast valid; extData holds the
                // tag that was attached when the payment was requested.
                String extData = ((PayResp) baseResp).extData;
                switch (extData) {
                    case "OrderPay":
                        // Tells bus subscribers that an order payment succeeded before this screen
                        // closes.
                        BusProvider.getBus().post(new WechatPaySuccessEvent(true));
                        finish();
                        break;
                    case "ReportPay":
                        // A report payment posts its own event type, so report and order screens
                        // react separately.
                        BusProvider.getBus().post(new SeeReportEvent(true));
                        finish();
                        break;
                }
            } else {
                finish();
            }
        }
    }
}
