/*
 * Follows a parent past the purchase: addresses added, edited and deleted from the Mine tab, a
 * paid headband order tracked once shipped, and a refund whose goods are sent back with a courier
 * and tracking number. Screens are reached with CourseBuyTest's helpers and checked both on screen
 * and in BACKEND.state(). buyHeadband makes the paid bill that two tests start from.
 * followController and comeBack keep an ActivityController rather than only the activity, so a
 * screen can be resumed to reload its list or recreated as on a rotation.
 */
package com.selmevan.study;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AlipayAnswers;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.selmevan.study.ui.activity.AddOrEditAddressActivity;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.CoursePayActivity;
import com.selmevan.study.ui.activity.CoursePaySuccessActivity;
import com.selmevan.study.ui.activity.DropActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.InitiateDropActivity;
import com.selmevan.study.ui.activity.LogisticsDetailsActivity;
import com.selmevan.study.ui.activity.MyOrderActivity;
import com.selmevan.study.ui.activity.OrderDetailsActivity;
import com.selmevan.study.ui.activity.PastCourseActivity;
import com.selmevan.study.ui.activity.SelectAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Operator;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.lastToast;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static com.selmevan.study.AppHarness.type;
import static com.selmevan.study.CourseBuyTest.clickAndWait;
import static com.selmevan.study.CourseBuyTest.clickMine;
import static com.selmevan.study.CourseBuyTest.clickRow;
import static com.selmevan.study.CourseBuyTest.fillAddress;
import static com.selmevan.study.CourseBuyTest.openSystemDetails;
import static com.selmevan.study.CourseBuyTest.returnResult;
import static com.selmevan.study.CourseBuyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After buying: addresses, orders and logistics, refunds. */
@RunWith(RobolectricTestRunner.class)
public class OrderAfterSaleTest {

    /** From the Mine tab an address is added (an empty name or phone is refused), edited and deleted. */
    @Test
    public void addressesAreAddedEditedAndDeleted() {
        // The returned id is used to read this parent's stored addresses.
        String parentId = loggedIn("13800001311");
        HomeActivity home = launch(HomeActivity.class, null);
        clickMine(home, R.id.layout_address);
        // The list's controller is kept because the list only reloads when it is resumed after an
        // add or edit.
        ActivityController<SelectAddressActivity> list = followController(home, SelectAddressActivity.class);
        click(list.get(), R.id.layout_add_address);
        AddOrEditAddressActivity add = follow(list.get(), AddOrEditAddressActivity.class);
        // A name made only of a space is refused as if it were empty.
        fillAddress(add, " ", "13912345678", "中关村大街1号");
        click(add, R.id.tv_right);
        assertEquals("请输入收货人姓名", lastToast());
        type(add, R.id.et_name, "李四");
        // The phone is cleared after the name is fixed so that the phone check is the one reached.
        type(add, R.id.et_phone, "");
        click(add, R.id.tv_right);
        assertEquals("请输入手机号码", lastToast());
        // Neither refused attempt stored anything.
        assertTrue(BACKEND.state().addresses(parentId).isEmpty());
        type(add, R.id.et_phone, "13912345678");
        clickAndWait(add, R.id.tv_right);
        assertEquals("新增地址成功", lastToast());
        // A successful save closes the add screen.
        assertTrue(add.isFinishing());

        // comeBack resumes the list so that it loads the new address.
        RecyclerView rows = comeBack(list).findViewById(R.id.rv_address);
        clickRow(rows, -1);
        assertEquals("李四", rowText(rows, 0, R.id.tv_name));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit).performClick();
        AddOrEditAddressActivity edit = follow(list.get(), AddOrEditAddressActivity.class);
        // The edit screen opens with the region that fillAddress set.
        assertEquals("北京市北京市海淀区", text(edit, R.id.tv_province));
        type(edit, R.id.et_phone, "13987654321");
        clickAndWait(edit, R.id.tv_right);
        assertEquals("修改地址成功", lastToast());
        JsonObject saved = BACKEND.state().addresses(parentId).get(0);
        // Only the phone changed, and the single stored address is updated in place rather than
        // added again.
        assertEquals("13987654321", saved.get("parentPhone").getAsString());
        // The region and street are stored as one string joined by "&", here the region, then "&",
        // then the street.
        assertEquals("北京市北京市海淀区&中关村大街1号", saved.get("expreAddress").getAsString());

        rows = comeBack(list).findViewById(R.id.rv_address);
        clickRow(rows, -1);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit).performClick();
        // The delete button is on the edit screen, which is reopened from row 0.
        clickAndWait(follow(list.get(), AddOrEditAddressActivity.class), R.id.tv_delete);
        assertEquals("删除成功", lastToast());
        assertTrue(BACKEND.state().addresses(parentId).isEmpty());
    }

    /** A paid headband order is shipped; the order list, its logistics and its details show it. */
    @Test
    public void shippedOrderIsTracked() {
        loggedIn("13800001312");
        HomeActivity home = launch(HomeActivity.class, null);
        String billId = buyHeadband(home);
        // The bill is marked shipped with courier code "SF" and number "SF1001".
        BACKEND.state().shipBill(billId, "SF", "SF1001");

        clickMine(home, R.id.layout_order);
        MyOrderActivity orders = follow(home, MyOrderActivity.class);
        View row = firstRow(orders, R.id.rv_order);
        assertEquals("已发货", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.findViewById(R.id.tv_see_logistics).performClick();
        settle();
        LogisticsDetailsActivity logistics = follow(orders, LogisticsDetailsActivity.class);
        // The logistics screen shows a display name for the courier code, followed by the tracking
        // number.
        assertEquals("顺丰速运 SF1001", text(logistics, R.id.tv_logistics_company));

        // The same row view is clicked again to open the order details.
        row.findViewById(R.id.ll_item).performClick();
        settle();
        OrderDetailsActivity details = follow(orders, OrderDetailsActivity.class);
        assertEquals("已发货", text(details, R.id.tv_status));
        // The recipient shown is the one entered in buyHeadband.
        assertEquals("王五", text(details, R.id.tv_parent_name));
        click(details, R.id.tv_see_logistics);
        follow(details, LogisticsDetailsActivity.class);

        PastCourseActivity past = launch(PastCourseActivity.class, null);
        // The past-course screen asks for list type "2"; having bought only the headband, this
        // parent has no past courses, so the empty layout is shown.
        assertEquals("2", BACKEND.last("selectUpMyTrainingList").param("type"));
        assertEquals(View.VISIBLE, past.findViewById(R.id.layout_no_past_course).getVisibility());
    }

    /** A refund needs a reason; the goods go back with a courier and tracking number entered under after-sales. */
    @Test
    public void refundNeedsAReasonAndTheReturnIsTracked() {
        String parentId = loggedIn("13800001313");
        HomeActivity home = launch(HomeActivity.class, null);
        String billId = buyHeadband(home);
        clickMine(home, R.id.layout_order);
        MyOrderActivity orders = follow(home, MyOrderActivity.class);
        firstRow(orders, R.id.rv_order).findViewById(R.id.ll_item).performClick();
        settle();
        OrderDetailsActivity details = follow(orders, OrderDetailsActivity.class);
        // The refund request screen is opened from the order details.
        click(details, R.id.tv_need_drop);
        InitiateDropActivity drop = follow(details, InitiateDropActivity.class);
        assertEquals("售后服务中心（收）", text(drop, R.id.tv_recipient_name));
        // Confirming with no reason chosen shows a toast and sends nothing.
        click(drop, R.id.tv_determine_drop);
        assertEquals("请选择退款原因", lastToast());
        click(drop, R.id.layout_drop_reason);
        // The reason is picked in a popup; this entry is stored as the text asserted below.
        latestPopup().getContentView().findViewById(R.id.layout_buy_wrong).performClick();
        settle();
        clickAndWait(drop, R.id.tv_determine_drop);
        assertEquals("退款成功", lastToast());
        follow(drop, MyOrderActivity.class);
        assertEquals("买错了", bill(parentId, billId).get("dropReason").getAsString());

        clickMine(home, R.id.layout_drop);
        DropActivity after = follow(home, DropActivity.class);
        View row = firstRow(after, R.id.rv_drop);
        row.findViewById(R.id.tv_see_send_address).performClick();
        settle();
        assertEquals("北京市海淀区中关村大街1号 售后部", ((TextView) latestPopup().getContentView().findViewById(R.id.tv_address)).getText().toString());
        // Dismissing this popup makes the next latestPopup() call return the number popup.
        latestPopup().dismiss();
        row.findViewById(R.id.tv_write_logistics_number).performClick();
        settle();
        PopupWindow numberPop = latestPopup();
        ((TextView) numberPop.getContentView().findViewById(R.id.et_number)).setText("ZT2002");
        numberPop.getContentView().findViewById(R.id.tv_determine).performClick();
        settle();
        assertEquals("请选择物流公司", lastToast());
        assertEquals("droping", bill(parentId, billId).get("statusProcess").getAsString());
        numberPop.getContentView().findViewById(R.id.tv_logistics).performClick();
        settle();
        // Row 1 of the courier list opened from the number popup is the courier saved as "ZTO".
        clickRow(latestPopup().getContentView().findViewById(R.id.rv_express_delivery), 1);
        ((TextView) numberPop.getContentView().findViewById(R.id.et_number)).setText("ZT2002");
        numberPop.getContentView().findViewById(R.id.tv_determine).performClick();
        settle();
        JsonObject sent = bill(parentId, billId);
        // Confirming with both a courier and a number moves the bill from "droping" to "sending".
        assertEquals("sending", sent.get("statusProcess").getAsString());
        assertEquals("ZTO", sent.get("billDropSendProxy").getAsString());
        assertEquals("ZT2002", sent.get("billDropTrackingNumber").getAsString());
        firstRow(after, R.id.rv_drop).findViewById(R.id.tv_see_logistics).performClick();
        settle();
        assertEquals("中通快递 ZT2002", text(follow(after, LogisticsDetailsActivity.class), R.id.tv_logistics_company));

        // Recreated as on a rotation, the order list and the after-sales tab in view load their own orders again.
        clickMine(home, R.id.layout_drop);
        ActivityController<DropActivity> rotatedAfter = followController(home, DropActivity.class);
        ((TabLayout) rotatedAfter.get().findViewById(R.id.layout_drop)).getTabAt(1).select();
        settle();
        rotatedAfter.recreate();
        settle();
        assertEquals("droping", BACKEND.last("selectUpAbiUserBillDrop").param("status"));
        clickMine(home, R.id.layout_order);
        ActivityController<MyOrderActivity> rotatedOrders = followController(home, MyOrderActivity.class);
        rotatedOrders.recreate();
        settle();
        // The recreated order list queries with an empty status, and the returned order shows a
        // refund in progress.
        assertEquals("", BACKEND.last("selectUpAbiUserBill").param("status"));
        assertEquals("退款中", ((TextView) firstRow(rotatedOrders.get(), R.id.rv_order).findViewById(R.id.tv_status)).getText().toString());
    }

    /** Buys the headband through the app (the system course's gift leads there), paid by the Alipay stand-in; returns the bill id. */
    static String buyHeadband(HomeActivity home) {
        // The headband is reached through the gift image on the system course's details page.
        CourseDetailsActivity sys = openSystemDetails(home);
        click(sys, R.id.riv_gift_package);
        CourseDetailsActivity headband = follow(sys, CourseDetailsActivity.class);
        assertEquals("专注力脑波头环", text(headband, R.id.tv_title));
        click(headband, R.id.tv_determine_pay);
        CoursePayActivity pay = follow(headband, CoursePayActivity.class);
        click(pay, R.id.layout_add_address);
        AddOrEditAddressActivity add = follow(pay, AddOrEditAddressActivity.class);
        fillAddress(add, "王五", "13911112222", "中关村大街1号");
        clickAndWait(add, R.id.tv_right);
        // The new address is handed back to the pay screen as an activity result.
        returnResult(pay, add);
        click(pay, R.id.layout_address);
        SelectAddressActivity pick = follow(pay, SelectAddressActivity.class);
        // Row 0 is the only address this parent has.
        clickRow(pick.findViewById(R.id.rv_address), 0);
        returnResult(pay, pick);
        // This is set before the confirm click so that the payment the click starts is answered.
        AlipayAnswers.payNextOrder();
        click(pay, R.id.tv_confirm_payment);
        follow(pay, CoursePaySuccessActivity.class);
        // The bill id is taken from the pay request the app sent.
        String billId = BACKEND.last("payUpAbiUserBill").param("upAbiUserBillId");
        // The bill is then marked paid in the backend state, so the order lists and details show
        // it as paid.
        Operator.markBillPaid(BACKEND.state(), billId);
        return billId;
    }

    static JsonObject bill(String parentId, String billId) {
        // Delegates to CourseBuyTest.bill.
        return CourseBuyTest.bill(parentId, billId);
    }

    static View firstRow(Activity host, int listId) {
        RecyclerView list = host.findViewById(listId);
        clickRow(list, -1);
        // Throws if the list has no view holder at position 0.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static <T extends Activity> ActivityController<T> followController(Activity from, Class<T> type) {
        // Takes the next started activity from the queue, checks that it is the expected class and
        // builds it with setup(). Unlike follow, it returns the controller.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
        settle();
        return c;
    }

    /** The screen comes to the front again (its onResume runs). */
    static <T extends Activity> T comeBack(ActivityController<T> c) {
        // Pausing and then resuming runs onResume again without recreating the screen.
        c.pause().resume();
        settle();
        return c.get();
    }
}
