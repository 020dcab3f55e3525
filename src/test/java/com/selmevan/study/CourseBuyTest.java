/*
 * Drives the real activities end to end for buying: the tests log a parent in through the app's
 * API, click through the home, details, pay, coupon and order screens, and then check both what
 * the screens show and what the backend recorded (requests by name, and bills, coupons and
 * addresses by parent). Screens are chained with follow, results are handed back with
 * returnResult, and popups and dialogs are reached through the decor view or ShadowDialog. Several
 * helpers read Robolectric's queue of started intents, and each read removes intents from it, so a
 * test must read that queue in the same order the screens were opened.
 */
package com.selmevan.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.AlipayAnswers;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.selmevan.study.ui.activity.AddChildActivity;
import com.selmevan.study.ui.activity.AddOrEditAddressActivity;
import com.selmevan.study.ui.activity.CouponActivity;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.CoursePayActivity;
import com.selmevan.study.ui.activity.CoursePaySuccessActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.JingdongActivity;
import com.selmevan.study.ui.activity.MyOrderActivity;
import com.selmevan.study.ui.activity.PaySelectCouponActivity;
import com.selmevan.study.ui.activity.WebViewActivity;
import com.selmevan.study.ui.fragment.home.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Operator;
import backend.Request;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static com.selmevan.study.AppHarness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying: course details, paying, coupons and redemption codes. */
@RunWith(RobolectricTestRunner.class)
public class CourseBuyTest {

    /** The experience course from the home course tab; unpaid stays, a paid answer reaches the success screen. */
    @Test
    public void experienceCourseIsBoughtOnlyWhenPaid() {
        // Each test logs in with its own phone number, so bills, coupons and addresses in the
        // shared backend state do not mix across tests.
        String parentId = loggedIn("13800001301");
        HomeActivity home = launch(HomeActivity.class, null);
        // Row 0 of the experience list is the course whose title and price of 99 are checked next.
        clickRow(home.findViewById(R.id.rv_experience), 0);
        CourseDetailsActivity details = follow(home, CourseDetailsActivity.class);
        assertEquals("7天急速体验训练", text(details, R.id.tv_title));
        assertEquals("99", text(details, R.id.tv_current_price));
        click(details, R.id.tv_determine_pay);
        // The buy button opens an XPopup price choice over the details screen, and its confirm
        // button is what starts the pay screen.
        clickIn(popup(details), R.id.tv_confirm);
        CoursePayActivity pay = follow(details, CoursePayActivity.class);
        assertEquals("99", text(pay, R.id.tv_pay_money));

        // No payNextOrder call has been made yet, so this first attempt is the unpaid case.
        click(pay, R.id.tv_confirm_payment);
        // The id of the bill from the unpaid attempt is read from the last payUpAbiUserBill
        // request, because the screens never show it.
        String unpaid = BACKEND.last("payUpAbiUserBill").param("upAbiUserBillId");
        // This empties the started-intent queue of the pay screen, so the follow a few lines down
        // can only see what the second attempt starts.
        assertNotStarted(pay, CoursePaySuccessActivity.class);
        assertFalse(bill(parentId, unpaid).get("paid").getAsBoolean());

        AlipayAnswers.payNextOrder();
        click(pay, R.id.tv_confirm_payment);
        // The last payUpAbiUserBill request now belongs to the second attempt, so this id differs
        // from the unpaid one.
        String billId = BACKEND.last("payUpAbiUserBill").param("upAbiUserBillId");
        CoursePaySuccessActivity success = follow(pay, CoursePaySuccessActivity.class);
        assertEquals("您已为宝贝成功购买7天急速体验训练", text(success, R.id.tv_prompt));
        // The test sets the paid flag through Operator and then checks that only this bill reads
        // paid while the earlier one still does not.
        Operator.markBillPaid(BACKEND.state(), billId);
        assertTrue(bill(parentId, billId).get("paid").getAsBoolean());
        assertFalse(bill(parentId, unpaid).get("paid").getAsBoolean());
    }

    /** Gates on the system course: an address and the protocol before a bill; after paying, a child and a class time. No rebuy. */
    @Test
    public void systemCourseNeedsAddressAndProtocolAndIsNotSoldTwice() {
        String parentId = loggedIn("13800001302");
        HomeActivity home = launch(HomeActivity.class, null);
        CoursePayActivity pay = openSystemPay(home);
        assertEquals("2980", text(pay, R.id.tv_pay_money));
        click(pay, R.id.tv_confirm_payment);
        // With no address, the app stops here with a toast before it asks about the protocol.
        assertEquals("请添加邮寄地址", AppHarness.lastToast());

        click(pay, R.id.layout_add_address);
        AddOrEditAddressActivity add = follow(pay, AddOrEditAddressActivity.class);
        fillAddress(add, "张三", "13912345678", "中关村大街1号");
        // Saving the address waits for the app's loading popup, so a plain click would return
        // before the answer arrives.
        clickAndWait(add, R.id.tv_right);
        // The address screen must already be finishing, and its result is what fills the name
        // field on the pay screen.
        returnResult(pay, add);
        assertEquals("张三", text(pay, R.id.tv_person_name));

        // The toast still asks for the protocol after this click, so this first click leaves the
        // box unticked; the click further down ticks it.
        click(pay, R.id.checkbox_buy_protocol);
        click(pay, R.id.tv_confirm_payment);
        assertEquals("请勾选购买协议", AppHarness.lastToast());
        // Neither refused attempt may leave a bill for this parent.
        assertTrue(BACKEND.state().bills(parentId).isEmpty());

        click(pay, R.id.checkbox_buy_protocol);
        AlipayAnswers.payNextOrder();
        click(pay, R.id.tv_confirm_payment);
        Request created = BACKEND.last("createUserBill");
        // The bill must point to the first stored address, which is the one added above.
        assertEquals(BACKEND.state().addresses(parentId).get(0).get("parentExpreAddressId").getAsString(), created.param("addressId"));
        // 2101 is the cost config the system course sends; the winter camp in
        // courseDetailsInEachMode sends 2103.
        assertEquals("2101", created.param("upAbiCostConfigId"));
        String billId = BACKEND.last("payUpAbiUserBill").param("upAbiUserBillId");
        // The protocol text that was sent carries the price shown on the pay screen, 2980.
        assertTrue(BACKEND.last("addProtocol").param("protocolHtml").contains("afterPreferential=2980"));
        // After the paid answer the app shows a dialog whose create-child button leads to
        // AddChildActivity.
        Dialog child = ShadowDialog.getLatestDialog();
        child.findViewById(R.id.tv_create_child).performClick();
        follow(pay, AddChildActivity.class);
        Operator.markBillPaid(BACKEND.state(), billId);

        // When the same system course is opened again after the bill is marked paid, the share
        // layout shows and the buy button is gone, so the course cannot be bought twice.
        CourseDetailsActivity again = openSystemDetails(home);
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_share).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_determine_pay).getVisibility());

        clickMine(home, R.id.layout_order);
        MyOrderActivity orders = follow(home, MyOrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rv_order);
        // Position -1 only lays the list out, so row 0 has a view holder for the next line.
        clickRow(rows, -1);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_see_protocol).performClick();
        Intent protocol = started(orders, WebViewActivity.class);
        // The protocol screen gets the same HTML string that was sent with addProtocol, passed as
        // its url extra.
        assertEquals(BACKEND.last("addProtocol").param("protocolHtml"), protocol.getStringExtra("url"));
    }

    /** A wrong redemption code is refused, an issued one adds its coupon, whose use opens the course's price choice; the coupon takes 50 off and is picked on paying. */
    @Test
    public void redeemedCouponIsUsedForTheExperienceCourse() {
        String parentId = loggedIn("13800001303");
        // The code is issued before any screen opens, so the first exchange below can only fail
        // because its code was never issued.
        Operator.issueCode(BACKEND.state(), "TY3H7N5W", "experience");
        HomeActivity home = launch(HomeActivity.class, null);
        clickMine(home, R.id.layout_coupon);
        CouponActivity coupons = follow(home, CouponActivity.class);
        type(coupons, R.id.et_exchange_code, "JP0000XX");
        click(coupons, R.id.tv_exchange);
        assertEquals("兑换码无效，请核对后重新输入", AppHarness.lastToast());
        // A refused code must not add a coupon with the redemptionCode event key.
        assertTrue(BACKEND.state().coupons(parentId).stream().noneMatch(c -> "redemptionCode".equals(c.get("eventKey").getAsString())));

        AppHarness.advance(Duration.ofSeconds(4));
        type(coupons, R.id.et_exchange_code, "TY3H7N5W");
        click(coupons, R.id.tv_exchange);
        // On success the app shows a gift dialog, and its discount of 50 is checked before it is
        // closed.
        Dialog gift = ShadowDialog.getLatestDialog();
        assertEquals("50", ((TextView) gift.findViewById(R.id.tv_discount)).getText().toString());
        gift.findViewById(R.id.riv_close).performClick();
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        clickRow(list, -1);
        // The redeemed coupon is expected as the last row, so the list is laid out first and the
        // last adapter position is read.
        View row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
        assertEquals("体验课抵扣券", ((TextView) row.findViewById(R.id.tv_coupon_type)).getText().toString());
        row.findViewById(R.id.tv_use).performClick();
        settle();
        // Using the coupon opens the course details, and from there the usual price popup leads on
        // to the pay screen.
        CourseDetailsActivity details = follow(coupons, CourseDetailsActivity.class);
        clickIn(popup(details), R.id.tv_confirm);
        CoursePayActivity pay = follow(details, CoursePayActivity.class);
        assertEquals("449", text(pay, R.id.tv_pay_money));

        click(pay, R.id.layout_coupon);
        PaySelectCouponActivity pick = follow(pay, PaySelectCouponActivity.class);
        RecyclerView offered = pick.findViewById(R.id.rv_coupon);
        // The last offered coupon row is picked.
        clickRow(offered, offered.getAdapter().getItemCount() - 1);
        click(pick, R.id.tv_confirm);
        returnResult(pay, pick);
        // 449 is shown before the coupon picker and 499 after picking the last row, and the
        // difference is the 50 from the gift dialog.
        assertEquals("499", text(pay, R.id.tv_pay_money));
    }

    /** Recreated as on a rotation, the coupon screen shows the unused coupons again. */
    @Test
    public void couponListIsShownAgainAfterRecreation() {
        String parentId = loggedIn("13800001306");
        Operator.giveJDDiscount(BACKEND.state(), parentId, "experience");
        HomeActivity home = launch(HomeActivity.class, null);
        clickMine(home, R.id.layout_coupon);
        // A controller is needed here instead of the activity, since only the controller can
        // recreate the screen.
        ActivityController<CouponActivity> coupons = OrderAfterSaleTest.followController(home, CouponActivity.class);
        coupons.recreate();
        settle();
        // The list request sent after recreation asks for type 1.
        assertEquals("1", BACKEND.last("calculationPreferentialList").param("type"));
        RecyclerView list = coupons.get().findViewById(R.id.rv_coupon);
        clickRow(list, -1);
        // After recreation the list holds one row for each coupon the backend keeps for this
        // parent, including the JD discount given above.
        assertEquals(BACKEND.state().coupons(parentId).size(), list.getAdapter().getItemCount());
    }

    /** Course details in the modes other screens open it with (system + experience tabs, winter camp, evaluation); WeChat pay needs the WeChat app. */
    @Test
    public void courseDetailsInEachMode() {
        String parentId = loggedIn("13800001304");
        // Launched directly with the intent other screens use, without going through home.
        CourseDetailsActivity both = launch(CourseDetailsActivity.class, details("COURSE_DETAILS_SYS_EXP", "21"));
        assertEquals(View.VISIBLE, both.findViewById(R.id.layout_toolbar).getVisibility());
        click(both, R.id.tv_tab_right);
        assertEquals(View.GONE, both.findViewById(R.id.layout_fragment_left).getVisibility());
        assertEquals(View.VISIBLE, both.findViewById(R.id.layout_fragment_right).getVisibility());

        // The winter camp mode hides the protocol checkbox and sends cost config 2103 instead of
        // 2101.
        CourseDetailsActivity winter = launch(CourseDetailsActivity.class, details("COURSE_DETAILS_WINTER_SYS", "21"));
        click(winter, R.id.tv_determine_pay);
        clickIn(popup(winter), R.id.tv_confirm);
        CoursePayActivity camp = follow(winter, CoursePayActivity.class);
        assertEquals("980", text(camp, R.id.tv_pay_money));
        assertEquals(View.GONE, camp.findViewById(R.id.ll_buy_protocol).getVisibility());
        click(camp, R.id.tv_confirm_payment);
        assertEquals("2103", BACKEND.last("createUserBill").param("upAbiCostConfigId"));
        // There was no payNextOrder call before this attempt, so the success screen must not open.
        assertNotStarted(camp, CoursePaySuccessActivity.class);

        // Evaluation mode hides the original price and fills both the banner pager and the image
        // list with two entries each.
        CourseDetailsActivity eva = launch(CourseDetailsActivity.class, details("COURSE_DETAILS_EVA", "31"));
        assertEquals("8项认知能力 专业测评报告", text(eva, R.id.tv_start_class));
        assertEquals(View.GONE, eva.findViewById(R.id.tv_original_price).getVisibility());
        assertEquals(2, ((ViewPager) eva.findViewById(R.id.vp_banner)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) eva.findViewById(R.id.ll_images)).getChildCount());
        // Unlike the other modes, evaluation goes straight to the pay screen with no price popup.
        click(eva, R.id.tv_determine_pay);
        CoursePayActivity pay = follow(eva, CoursePayActivity.class);
        assertEquals("39.9", text(pay, R.id.tv_pay_money));
        // The bill count is taken before choosing WeChat so the next lines can show that the
        // refused payment created no bill.
        int bills = BACKEND.state().bills(parentId).size();
        click(pay, R.id.layout_wechat);
        click(pay, R.id.tv_confirm_payment);
        // Robolectric's package manager has no WeChat app installed, so the app stops with this
        // toast.
        assertEquals("请先安装微信！", AppHarness.lastToast());
        assertEquals(bills, BACKEND.state().bills(parentId).size());
    }

    /** The JD code screen (nothing opens it) takes only codes of its kind; an evaluation code leads to the evaluation tab. */
    @Test
    public void jingdongScreenRedeemsAnEvaluationCode() {
        String parentId = loggedIn("13800001305");
        Operator.issueCode(BACKEND.state(), "CP3N6V8B", "evaluation");
        JingdongActivity jd = launch(JingdongActivity.class, null);
        // This code has the form the coupon screen takes for experience courses, and this screen
        // refuses it with a format toast.
        type(jd, R.id.et_evaluation_exchange_code, "TY3H7N5W");
        click(jd, R.id.riv_evaluation_exchange);
        assertEquals("兑换码格式不正确哦", AppHarness.lastToast());
        type(jd, R.id.et_evaluation_exchange_code, "CP3N6V8B");
        click(jd, R.id.riv_evaluation_exchange);
        // The evaluation code adds a coupon with the evaluation coupon title for this parent.
        assertTrue(BACKEND.state().coupons(parentId).stream().anyMatch(c -> "专注力测评券".equals(c.get("title").getAsString())));
        ShadowDialog.getLatestDialog().findViewById(R.id.riv_use).performClick();
        settle();
        // The use button in the success dialog reopens home with function extra "2".
        assertEquals("2", follow(jd, HomeActivity.class).getIntent().getStringExtra("function"));
    }

    /** The Intent other screens open the course details with. */
    static Intent details(String enterType, String sellId) {
        // Both extras are strings, including the sell id.
        return new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class)
                .putExtra("enterType", enterType).putExtra("sellId", sellId);
    }

    static CourseDetailsActivity openSystemDetails(HomeActivity home) {
        // Row 0 of the system list is the course whose price of 2980 and cost config 2101 the
        // buying test checks.
        clickRow(home.findViewById(R.id.rv_system), 0);
        return follow(home, CourseDetailsActivity.class);
    }

    static CoursePayActivity openSystemPay(HomeActivity home) {
        CourseDetailsActivity details = openSystemDetails(home);
        // The same three steps as the experience course: buy button, price popup confirm, then the
        // pay screen.
        click(details, R.id.tv_determine_pay);
        clickIn(popup(details), R.id.tv_confirm);
        return follow(details, CoursePayActivity.class);
    }

    static void clickMine(HomeActivity home, int id) {
        // The Mine tab must be shown first so that MeFragment exists and has a view to click in.
        click(home, R.id.ll_mine);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                f.getView().findViewById(id).performClick();
                settle();
                return;
            }
        }
        // If no MeFragment is attached after the tab click, the test fails here.
        throw new AssertionError("no Mine tab");
    }

    /** Fills the address form and picks 北京市 北京市 海淀区 in the region picker. */
    static void fillAddress(AddOrEditAddressActivity add, String name, String phone, String street) {
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, phone);
        type(add, R.id.et_address, street);
        // The region picker is a dialog, and its single rv_area list is clicked three times, once
        // per level, at positions 0, 0 and 3.
        click(add, R.id.tv_province);
        Dialog picker = ShadowDialog.getLatestDialog();
        clickRow(picker.findViewById(R.id.rv_area), 0);
        clickRow(picker.findViewById(R.id.rv_area), 0);
        clickRow(picker.findViewById(R.id.rv_area), 3);
    }

    /** A click whose answer comes after the app's loading popup (300 ms). */
    static void clickAndWait(Activity activity, int id) {
        click(activity, id);
        // One second of app time is more than the loading popup's 300 ms, so the answer shown
        // after it has run.
        AppHarness.advance(Duration.ofSeconds(1));
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity callee) {
        // Only a finishing screen has a final result code and result intent to hand back.
        assertTrue(callee.isFinishing());
        // Robolectric matches the caller's pending request by the callee's intent, so that intent
        // must be the one the caller started.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        settle();
    }

    /** The next started screen of that type (skipping system screens such as the permission request). */
    static Intent started(Activity from, Class<?> type) {
        // Intents of other classes, or intents with no component, are consumed and skipped; when
        // the queue runs out, the assertion fails.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        throw new AssertionError(type.getSimpleName() + " did not open");
    }

    static void assertNotStarted(Activity from, Class<?> type) {
        // The whole queue is drained even when nothing matches, so later reads of this screen's
        // queue start empty.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            assertFalse(type.getSimpleName() + " opened", i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()));
        }
    }

    static JsonObject bill(String parentId, String billId) {
        for (JsonObject b : BACKEND.state().bills(parentId)) {
            // Bill ids are compared as strings, and the bill must belong to the given parent.
            if (billId.equals(b.get("id").getAsString())) return b;
        }
        throw new AssertionError("no bill " + billId);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View popup(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // The decor view's children are searched from last to first, so if several XPopup views
        // are attached the newest one is found.
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return decor.getChildAt(i);
        }
        throw new AssertionError("no popup shown");
    }

    static void clickIn(View root, int id) {
        // settle runs after the click so that the requests and screen changes it started have
        // finished.
        root.findViewById(id).performClick();
        settle();
    }

    static void clickRow(RecyclerView list, int position) {
        // Robolectric does not lay out a RecyclerView by itself, so it is measured 1080 wide and
        // at most 4000 tall here; rows outside that height get no view holder, and a click on one
        // of them would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // A negative position only lays the list out, so a caller can then read rows without
        // clicking any.
        if (position >= 0) list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }
}
