/*
 * Drives the points mall under Robolectric through AppHarness against the simulated BACKEND. Each
 * test logs a parent in by phone number, launches HomeActivity, and taps from the Mine tab into
 * the mall screens. It then checks both the rendered text and the backend's own state: points,
 * stock, exchanges and received calls. The helpers chain the navigation home, mall, spec dialog
 * and redeem, find views in dialog and popup windows through WindowManagerGlobal, and force a
 * RecyclerView layout so rows can be read by position. Each test uses its own phone number and so
 * its own account.
 */
package com.selmevan.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selmevan.study.bean.CreditSignBean;
import com.selmevan.study.ui.activity.AddOrEditAddressActivity;
import com.selmevan.study.ui.activity.CreditActivity;
import com.selmevan.study.ui.activity.CreditBuyGoodsActivity;
import com.selmevan.study.ui.activity.CreditDetailActivity;
import com.selmevan.study.ui.activity.CreditDialogActivity;
import com.selmevan.study.ui.activity.CreditEarnActivity;
import com.selmevan.study.ui.activity.ParentEvaluationActivity;
import com.selmevan.study.ui.activity.CreditGoodsActivity;
import com.selmevan.study.ui.activity.CreditRecordActivity;
import com.selmevan.study.ui.activity.CreditResultActivity;
import com.selmevan.study.ui.activity.CreditSignActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.LogisticsDetailsActivity;
import com.selmevan.study.widget.CreditCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static com.selmevan.study.AppHarness.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points mall, entered from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class CreditMallTest {

    @Test
    public void browseMallFromMineTab() {
        // True sends isLogin "0", the new-account path; the 100 shown is the registration bonus
        // that redeem also relies on.
        CreditActivity mall = mall(home("13900001401", true));
        assertEquals("100", text(mall, R.id.tv_credit));
        RecyclerView goods = mall.findViewById(R.id.rv_goods);
        // The mall's first list holds exactly two goods, and its first row shows that item's price
        // with the points suffix.
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("100积分", text(row(goods, 0), R.id.tv_credit));
        // The rule icon opens a dialog. ShadowDialog.getLatestDialog reads the dialog's content
        // without looking up its window.
        click(mall, R.id.iv_rule);
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_content).contains("积分有效期"));
        click(mall, R.id.tv_all);
        CreditGoodsActivity all = follow(mall, CreditGoodsActivity.class);
        RecyclerView grid = all.findViewById(R.id.rv_goods);
        assertEquals("舒尔特方格计时器", text(row(grid, 1), R.id.tv_title));
        // The click goes to the row's ll_item child, not to the itemView itself.
        row(grid, 1).findViewById(R.id.ll_item).performClick();
        CreditBuyGoodsActivity detail = follow(all, CreditBuyGoodsActivity.class);
        assertEquals("300积分", text(detail, R.id.tv_credit));
        assertEquals("颜色  分类", text(detail, R.id.tv_type));
    }

    @Test
    public void redeemGoodsSpendsPointsAndStock() {
        // Stock is read before redeeming, so the check below measures a drop of one and not an
        // absolute count shared with other tests.
        int stock = BACKEND.state().stock("50101");
        CreditResultActivity result = redeem("13900001402");
        String parentId = BACKEND.state().parentId("13900001402");
        assertEquals("兑换成功", text(result, R.id.tv_tips));
        // The new account's 100 registration points minus the 100-point card set leaves 0, as the
        // result text and the backend balance both show.
        assertEquals("订单完成，账户剩余0积分", text(result, R.id.tv_content));
        assertEquals("50101", BACKEND.last("exchangeGoods").param("pointGoodsId"));
        assertEquals(0, BACKEND.state().points(parentId, "FOCUS_APP"));
        assertEquals(stock - 1, BACKEND.state().stock("50101"));
        // The same order sent again (the screen re-created) is refused by the balance it left.
        CreditResultActivity again = launch(CreditResultActivity.class, result.getIntent());
        assertEquals("兑换失败", text(again, R.id.tv_tips));
        assertEquals("积分不足，需要100积分，当前0积分", AppHarness.lastToast());
        assertEquals(stock - 1, BACKEND.state().stock("50101"));
    }

    @Test
    public void soldOutSpecsAndStockAndBalanceGateTheExchange() {
        // False sends isLogin "1", so this account has no registration points; that is why the
        // confirm button later offers earning instead of exchanging.
        CreditActivity mall = mall(home("13900001403", false));
        CreditDialogActivity dialog = specDialog(mall, 1);
        // Picking the first colour and confirming is refused with the choose-a-colour toast, so
        // that colour never became a valid selection.
        clickText(dialog, "粉色");
        click(dialog, R.id.tv_confirm);
        assertEquals("请选择颜色", AppHarness.lastToast());
        clickText(dialog, "蓝色");
        // Typing 9 past the stock is clamped back to 3, and the over-stock toast is shown.
        type(dialog, R.id.et_number, "9");
        assertEquals("3", text(dialog, R.id.et_number));
        assertEquals("选择数量不能超过库存", AppHarness.lastToast());
        assertEquals("去赚积分", text(dialog, R.id.tv_confirm));
        click(dialog, R.id.tv_confirm);
        follow(dialog, CreditEarnActivity.class);
        // Going on to the earn screen also finishes the dialog, and no exchange is recorded for
        // the parent.
        assertTrue(dialog.isFinishing());
        assertTrue(BACKEND.state().exchanges(BACKEND.state().parentId("13900001403")).isEmpty());
    }

    @Test
    public void reselectedSpecAndClearedQuantityKeepTheQuantityUsable() {
        CreditDialogActivity dialog = specDialog(mall(home("13900001407", true)), 0);
        // Three taps on the same spec: the second deselects it and disables the quantity field,
        // and the third selects it again and re-enables the field.
        clickText(dialog, "基础版");
        clickText(dialog, "基础版");
        assertFalse(dialog.findViewById(R.id.et_number).isEnabled());
        clickText(dialog, "基础版");
        assertTrue(dialog.findViewById(R.id.et_number).isEnabled());
        type(dialog, R.id.et_number, "");
        // With the quantity field cleared, tapping add yields 2, so an empty quantity counts as 1
        // before it is incremented.
        click(dialog, R.id.tv_add);
        assertEquals("2", text(dialog, R.id.et_number));
    }

    @Test
    public void historyAndRecordsShowTheRedemption() {
        CreditResultActivity result = redeem("13900001404");
        String parentId = BACKEND.state().parentId("13900001404");
        // The backend marks the single exchange shipped by its orderId, giving a carrier code and
        // a tracking number, which the logistics screen later shows.
        BACKEND.state().shipExchange(BACKEND.state().exchanges(parentId).get(0).get("orderId").getAsString(), "SF", "SF1404");
        click(result, R.id.btn_left);
        CreditActivity mall = follow(result, CreditActivity.class);
        click(mall, R.id.ll_credit_detail);
        RecyclerView history = follow(mall, CreditDetailActivity.class).findViewById(R.id.rv_detail);
        // History lists the newest first: the 100-point exchange above the 100-point registration
        // credit.
        assertEquals("积分兑换 -100积分", text(row(history, 0), R.id.tv_title) + " " + text(row(history, 0), R.id.tv_credit));
        assertEquals("注册 +100积分", text(row(history, 1), R.id.tv_title) + " " + text(row(history, 1), R.id.tv_credit));
        click(mall, R.id.ll_credit_record);
        CreditRecordActivity records = follow(mall, CreditRecordActivity.class);
        View record = row(records.findViewById(R.id.rv_record), 0);
        assertEquals("基础版", text(record, R.id.tv_title_sub));
        record.findViewById(R.id.tv_check).performClick();
        LogisticsDetailsActivity logistics = follow(records, LogisticsDetailsActivity.class);
        assertEquals("已发货", text(logistics, R.id.tv_status));
        // The carrier code is shown as the carrier's full name, followed by the tracking number.
        assertEquals("顺丰速运 SF1404", text(logistics, R.id.tv_logistics_company));
    }

    @Test
    public void earnTasksOpenTheirScreensAndShareEarnsOnceADay() {
        CreditActivity mall = mall(home("13900001405", true));
        click(mall, R.id.ll_credit_earn);
        CreditEarnActivity earn = follow(mall, CreditEarnActivity.class);
        RecyclerView tasks = earn.findViewById(R.id.rv_earn);
        // Row 0 of the earn tasks is already marked done for a new account.
        assertEquals("已完成", text(row(tasks, 0), R.id.tv_action));
        String parentId = BACKEND.state().parentId("13900001405");
        // Row 6 shares to the chat app and pays 10 points, taking the balance from 100 to 110.
        row(tasks, 6).findViewById(R.id.tv_action).performClick();
        clickInWindow(R.id.ll_share_wechat);
        assertEquals("+10积分 分享成功～", windowText(R.id.tv_credit) + " " + windowText(R.id.tv_tips));
        clickInWindow(R.id.tv_cancel);
        assertEquals(110, BACKEND.state().points(parentId, "FOCUS_APP"));
        // The invite share reports SHARE_R too, which pays once a day: no second dialog.
        row(tasks, 5).findViewById(R.id.tv_action).performClick();
        clickInWindow(R.id.ll_share_moments);
        // Three earnPoints calls have now reached the backend for this parent, yet the balance
        // stays 110 and the reward dialog is not showing.
        assertEquals(3, BACKEND.received(parentId + "/earnPoints").size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(110, BACKEND.state().points(parentId, "FOCUS_APP"));
        // Each open task leads to its screen: child info, evaluation (no child yet), buy, train, sign in.
        int[] rows = {1, 2, 3, 4, 7};
        String[] opens = {"AddChildActivity null", "AddChildActivity null", "HomeActivity 1", "HomeActivity 3", "CreditSignActivity null"};
        for (int i = 0; i < rows.length; i++) {
            row(tasks, rows[i]).findViewById(R.id.tv_action).performClick();
            Intent next = shadowOf(earn).getNextStartedActivity();
            // replaceAll strips everything up to the last dot, so a full class name such as
            // com.x.HomeActivity becomes HomeActivity.
            assertEquals(opens[i], next.getComponent().getClassName().replaceAll(".*\\.", "") + " " + next.getStringExtra("function"));
        }
        // With a child whose evaluation is pending, "完成测评" opens its parent part.
        EvaluationGamesTest.parentWithTicket("13900001405");
        earn = launch(CreditEarnActivity.class, earn.getIntent());
        row(earn.findViewById(R.id.rv_earn), 2).findViewById(R.id.tv_action).performClick();
        assertEquals(ParentEvaluationActivity.class.getName(), shadowOf(earn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dailySignInMarksTodayAndPaysOnce() {
        CreditActivity mall = mall(home("13900001406", false));
        click(mall, R.id.ll_credit_earn);
        CreditEarnActivity earn = follow(mall, CreditEarnActivity.class);
        row(earn.findViewById(R.id.rv_earn), 7).findViewById(R.id.tv_action).performClick();
        CreditSignActivity sign = follow(earn, CreditSignActivity.class);
        // Signing in opens a dialog at once with the 5-point reward; it is read through the window
        // lookup because it is not the activity's own view.
        assertEquals("+5积分 今日打卡成功～", windowText(R.id.tv_credit) + " " + windowText(R.id.tv_tips));
        assertEquals("你已经坚持打卡1天了，坚持就是胜利！", text(sign, R.id.tv_sign_day));
        // The today cell is searched for on whichever calendar page received the sign-in records.
        assertEquals("+5", text(todayCell(sign), R.id.tv_credit));
        clickInWindow(R.id.tv_cancel);
        String parentId = BACKEND.state().parentId("13900001406");
        // A second sign-in the same day adds nothing; the calendar still shows the day signed.
        CreditSignActivity again = launch(CreditSignActivity.class, sign.getIntent());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, BACKEND.state().points(parentId, "FOCUS_APP"));
        assertEquals("+5", text(todayCell(again), R.id.tv_credit));
        // Paged two months back and straight back, this month's page is filled anew: its reply redraws it.
        ViewPager pager = again.findViewById(R.id.vp_loop);
        int current = pager.getCurrentItem();
        // The pager jumps two pages back without animation and settles, so the current month's
        // page can be dropped and rebuilt.
        pager.setCurrentItem(current - 2, false);
        settle();
        pager.setCurrentItem(current, false);
        // Observers go on every page's adapter after the jump back but before settle. As a result
        // only the month reply delivered during that settle is counted.
        int[] redrawn = {0};
        for (int i = 0; i < pager.getChildCount(); i++) {
            ((RecyclerView) pager.getChildAt(i)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    redrawn[0]++;
                }
            });
        }
        settle();
        assertTrue(redrawn[0] > 0);
        RecyclerView tasks = launch(CreditEarnActivity.class, earn.getIntent()).findViewById(R.id.rv_earn);
        // Row 7, the sign-in task, now shows as done on a freshly launched earn screen.
        assertEquals("已完成", text(row(tasks, 7), R.id.tv_action));
    }

    // ---- helpers ----

    /** A parent just logged in and sent home as LoginActivity does (isLogin "0" for a new account). */
    private static HomeActivity home(String phone, boolean newAccount) {
        // The harness session for this phone is set first, so HomeActivity starts as a logged-in
        // parent.
        loggedIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // "0" marks a just-registered account and "1" an existing one; the tests rely on the
        // registration points only in the "0" case.
        intent.putExtra("isLogin", newAccount ? "0" : "1");
        return launch(HomeActivity.class, intent);
    }

    /** Mine tab -> points mall. */
    private static CreditActivity mall(HomeActivity home) {
        // The Mine tab has to be selected first so that its credit entry is on screen to click.
        click(home, R.id.ll_mine);
        click(home, R.id.layout_credit);
        return follow(home, CreditActivity.class);
    }

    /** From the mall's first list: the goods at a position -> its detail -> the exchange dialog. */
    private static CreditDialogActivity specDialog(CreditActivity mall, int position) {
        // The tap goes to the goods row's ll_item, which opens the detail screen; the exchange
        // button there opens the spec dialog.
        row(mall.findViewById(R.id.rv_goods), position).findViewById(R.id.ll_item).performClick();
        CreditBuyGoodsActivity detail = follow(mall, CreditBuyGoodsActivity.class);
        click(detail, R.id.tv_exchange);
        return follow(detail, CreditDialogActivity.class);
    }

    /** A new account (100 points for registering) redeems one 基础版 card set to a new address. */
    private static CreditResultActivity redeem(String phone) {
        CreditDialogActivity dialog = specDialog(mall(home(phone, true)), 0);
        clickText(dialog, "基础版");
        // A confirm label of the plain OK text, rather than the earn-points label, shows that the
        // 100-point balance covers the item.
        assertEquals("确定", text(dialog, R.id.tv_confirm));
        click(dialog, R.id.tv_confirm);
        // The cost window reads 100, which equals the whole registration balance.
        assertEquals("花费积分: 100", windowText(R.id.tv_cost));
        clickInWindow(R.id.tv_confirm);
        // Confirming asks for an address by a for-result start. The address screen is launched by
        // hand from that same intent.
        ShadowActivity.IntentForResult asked = shadowOf(dialog).getNextStartedActivityForResult();
        AddOrEditAddressActivity address = launch(AddOrEditAddressActivity.class, asked.intent);
        type(address, R.id.et_name, "王芳");
        type(address, R.id.et_phone, phone);
        type(address, R.id.et_address, "幸福路1号");
        click(address, R.id.tv_province);
        // The area picker is answered three times, taking the first row at each level. settle
        // between levels lets the next level's list load before it is read.
        for (int level = 0; level < 3; level++) {
            RecyclerView areas = ShadowDialog.getLatestDialog().findViewById(R.id.rv_area);
            row(areas, 0).performClick();
            settle();
        }
        click(address, R.id.tv_right);
        // The address screen's result code and intent are handed back to the dialog by hand, and
        // the dialog then opens the result screen.
        shadowOf(dialog).receiveResult(asked.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        return follow(dialog, CreditResultActivity.class);
    }

    /** The calendar cell of today on the month page that got the sign-in records. */
    private static View todayCell(CreditSignActivity sign) {
        // Today is formatted as yyyy-MM-dd to match getFormatDay; Locale.CHINA fixes the
        // formatter's locale. Only a day flagged as signed counts.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        ViewGroup pager = sign.findViewById(R.id.vp_loop);
        for (int i = 0; i < pager.getChildCount(); i++) {
            CreditCalendarView month = (CreditCalendarView) pager.getChildAt(i);
            List<CreditSignBean> days = month.getAdapter().getData();
            for (int d = 0; d < days.size(); d++) {
                if (days.get(d).isSign() && today.equals(days.get(d).getFormatDay())) return row(month, d);
            }
        }
        // Reached only when no page has today's date marked as signed.
        throw new AssertionError("today is not marked signed");
    }

    /** Clicks the first view with this text (a spec label chip). */
    private static void clickText(Activity activity, String label) {
        // The search walks up the parents until it reaches a view with a click listener, since the
        // label text may sit inside a clickable chip container.
        View view = find(activity.getWindow().getDecorView(), label);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static View find(View root, String label) {
        // contentEquals compares with any CharSequence, so styled or spanned text still matches
        // the plain label.
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view with this id in the topmost window showing one (a dialog or popup over the screen). */
    private static View inWindow(int id) {
        // Window views come in the order they were added, so scanning from the end finds the
        // topmost one first. isShown skips a dismissed window that still holds a view with the id.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && windows.get(i).isShown()) return view;
        }
        throw new AssertionError("no window shows view " + id);
    }

    private static void clickInWindow(int id) {
        inWindow(id).performClick();
        settle();
    }

    private static String windowText(int id) {
        return ((TextView) inWindow(id)).getText().toString();
    }

    /** The bound row of a list, laid out on a tall screen. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 8000 size lays out the list tall enough that every asked-for row is
        // bound. Otherwise findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * These overloads read a TextView's text from an activity, a dialog or a row view, and the
     * cast assumes the id names a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
