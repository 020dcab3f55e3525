/*
 * Drives the evaluation records list and the report screens it opens, with the app running under
 * Robolectric against the harness's fake backend, BACKEND, whose last requests and stored state
 * the tests read back. Helpers from EvaluationTest seed a parent with a finished or partial
 * evaluation. records() then enters the list from the evaluation tab, row() forces that list to
 * lay out so its cells exist, and report() taps the first row into the report screen. The report's
 * body is a web page inside a fragment. pageCalls() plays the page's script by invoking the
 * bridge's send method, which raises the pay and share pop-ups, and pageData() reads the same
 * report endpoint to see whether the backend still counts the report as locked.
 */
package com.selmevan.study;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AlipayAnswers;
import com.google.gson.JsonObject;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.bean.response.EvaluationChildReportRes;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.ui.activity.ChildEvaluationReportActivity;
import com.selmevan.study.ui.activity.EvaluationRecordActivity;
import com.selmevan.study.ui.activity.EvaluationSpecReportActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.fragment.component.EvaCommonWebViewFragment;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.pop.ChildEvaluationReportPayPop;
import com.selmevan.study.widget.pop.ChildEvaluationReportSharePop;
import com.selmevan.study.widget.pop.ComprehensiveEvaluationPop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Arrays;

import backend.Operator;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.settle;
import static com.selmevan.study.EvaluationTest.evaluationTab;
import static com.selmevan.study.EvaluationTest.finishedEvaluation;
import static com.selmevan.study.EvaluationTest.map;
import static com.selmevan.study.EvaluationTest.popup;
import static com.selmevan.study.EvaluationTest.tap;
import static com.selmevan.study.EvaluationTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Records and the common report (pay-wall, share for help), the special report. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationReportTest {

    /** The evaluation tab's records, as the user opens them. */
    static EvaluationRecordActivity records() {
        HomeActivity home = evaluationTab();
        // Checking visibility first makes a hidden record entry fail here with a clear cause,
        // instead of later when follow finds no started screen.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_eva_record).getVisibility());
        click(home, R.id.ll_eva_record);
        return follow(home, EvaluationRecordActivity.class);
    }

    static View row(EvaluationRecordActivity records, int position) {
        RecyclerView list = records.findViewById(R.id.rv_record);
        // A RecyclerView that never gets a layout pass has no child views, so getChildAt would
        // return null; the width is exact at 320 px and the height spec of 0 means unspecified.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), 0);
        // Laying out 2000 px tall binds many rows at once. The position is an index among the
        // laid-out children, which matches the adapter position only while the list is unscrolled.
        list.layout(0, 0, 320, 2000);
        return list.getChildAt(position);
    }

    static ChildEvaluationReportActivity report(String phone) {
        // The report opened is the first row's, so this relies on the evaluation finished for this
        // phone being the row shown at the top.
        finishedEvaluation(phone);
        EvaluationRecordActivity records = records();
        tap(row(records, 0), R.id.tv_look_special);
        return follow(records, ChildEvaluationReportActivity.class);
    }

    static EvaCommonWebViewFragment page(ChildEvaluationReportActivity report) {
        // The report swaps this fragment when it reloads after payment, so callers fetch it again
        // each time rather than keeping one reference.
        return (EvaCommonWebViewFragment) report.getSupportFragmentManager().findFragmentById(R.id.report_content_layout);
    }

    /** The report page calls one of the app's bridge handlers, as its script does. */
    static void pageCalls(ChildEvaluationReportActivity report, String handler) throws Exception {
        X5BridgeWebView web = page(report).getView().findViewById(R.id.webView);
        // The bridge object is registered on the platform WebView inside the X5 wrapper, so the
        // shadow of that inner view is asked for it under the wrapper's interface name.
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface(X5BridgeWebView.JS_INTERFACE);
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        // getMethod finds only public methods; setAccessible still lets the call through when the
        // interface's own class is not public.
        send.setAccessible(true);
        // The handler name goes first, and the two remaining string arguments are left empty
        // because the handlers used here need no data from the page.
        send.invoke(bridge, handler, "", "");
        // Lets the work the handler posts run, such as showing a pop-up, before the caller reads
        // popup().
        settle();
    }

    /** What the report page loads for this evaluation (it reads the report with the parent's token). */
    static EvaluationChildReportRes.EvaluationBean pageData(String evaluationId, String parentId) {
        // Long.valueOf throws NumberFormatException when the id is not numeric, which fails the
        // test at this point.
        return Api.getApiService().getReportsChild(Long.valueOf(evaluationId), parentId).blockingFirst().getResult().getEvaluation();
    }

    // ---- Records, the report page it opens, re-evaluate and "look at" ----

    @Test
    public void recordsOpenTheReportPageOfThatEvaluation() {
        String id = finishedEvaluation("13800008201");
        String parentId = BACKEND.state().parentId("13800008201");
        EvaluationRecordActivity records = records();
        assertEquals(parentId, BACKEND.last("getAllEvalu").param("parentId"));
        View row = row(records, 0);
        // The first row's score is the score the backend keeps for the evaluation that
        // finishedEvaluation completed.
        assertEquals("56.5", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        tap(row, R.id.tv_look_special);

        ChildEvaluationReportActivity report = follow(records, ChildEvaluationReportActivity.class);
        assertEquals(Long.parseLong(id), report.getIntent().getLongExtra("reportId", 0));
        String token = SPUtils.get(report, "user", "token", "").toString();
        X5BridgeWebView web = page(report).getView().findViewById(R.id.webView);
        // The page URL carries the evaluation id, type 0, the parent id and the stored login
        // token, so the page can fetch the report as that parent.
        assertEquals(BACKEND.h5Url() + "reportevaluation?evaluationId=" + id + "&type=0&parentId=" + parentId + "&token=" + token, web.getUrl());
        assertEquals("report", BACKEND.last("selectUpAbiSellForReport").param("typeCategory"));

        click(report, R.id.layout_right);
        assertTrue(popup() instanceof ComprehensiveEvaluationPop && popup().isShowing());
        // Only the started intent's function extra is checked. The value "3" is the same one the
        // special report's training link sends.
        click(report, R.id.tv_look_at);
        assertEquals("3", shadowOf(report).getNextStartedActivity().getStringExtra("function"));
        tap(popup().getContentView(), R.id.tv_evaluation_buy);
        assertEquals("1.7.9", BACKEND.last("courseSellList").param("version"));
    }

    // ---- Gate: the report pay-wall holds until the app's pay flow succeeds ----

    @Test
    public void reportPayWallHoldsUntilThePayFlowSucceeds() throws Exception {
        ChildEvaluationReportActivity report = report("13800008202");
        String parentId = BACKEND.state().parentId("13800008202");
        String id = String.valueOf(report.getIntent().getLongExtra("reportId", 0));
        EvaCommonWebViewFragment first = page(report);
        pageCalls(report, "onClick");
        ChildEvaluationReportSharePop share = (ChildEvaluationReportSharePop) popup();
        assertTrue(share.isShowing());
        // First attempt: the pay flow is not told to succeed, so a bill is created and payment is
        // requested, but the bill stays unpaid and the page is neither reloaded nor unlocked.
        tap(share.getContentView(), R.id.tv_pay);
        tap(popup().getContentView(), R.id.tv_confirm_pay);
        backend.Request bill = BACKEND.last("createUserBill");
        assertEquals(Arrays.asList("report", "41", "Alipay", "9.9"), Arrays.asList(bill.param("targetType"),
                bill.param("sellId"), bill.param("payChannel"), bill.param("payMoney")));
        String billId = BACKEND.state().bills(parentId).get(0).get("id").getAsString();
        assertEquals(billId, BACKEND.last("payUpAbiUserBill").param("upAbiUserBillId"));
        assertFalse(BACKEND.state().bills(parentId).get(0).get("paid").getAsBoolean());
        assertSame(first, page(report));
        assertTrue(pageData(id, parentId).isReportLocked());

        // Makes the next payment succeed. That second attempt creates a second bill, at index 1,
        // and closes both pop-ups.
        AlipayAnswers.payNextOrder();
        tap(share.getContentView(), R.id.tv_pay);
        ChildEvaluationReportPayPop pay = (ChildEvaluationReportPayPop) popup();
        tap(pay.getContentView(), R.id.tv_confirm_pay);
        assertFalse(share.isShowing() || pay.isShowing());
        EvaCommonWebViewFragment reloaded = page(report);
        // A successful payment replaces the page fragment, so the report reloads.
        assertNotSame(first, reloaded);
        JsonObject paid = BACKEND.state().bills(parentId).get(1);
        // The backend unlocks only once it marks the bill paid itself; a success on the app side
        // reloads the page but never unlocks the report on its own.
        Operator.markBillPaid(BACKEND.state(), paid.get("id").getAsString());
        EvaluationChildReportRes.EvaluationBean data = pageData(id, parentId);
        assertFalse(data.isReportLocked());
        // Once unlocked, the report points at the bill that was paid, not at the first, unpaid
        // one.
        assertEquals(paid.get("id").getAsString(), data.getReportBillId());
    }

    // ---- Share for help instead of paying ----

    @Test
    public void sharingForHelpUnlocksTheReportOnceEnoughFriendsHelped() throws Exception {
        ChildEvaluationReportActivity report = report("13800008203");
        String parentId = BACKEND.state().parentId("13800008203");
        String id = String.valueOf(report.getIntent().getLongExtra("reportId", 0));
        pageCalls(report, "onClick");
        tap(popup().getContentView(), R.id.iv_wechat);
        // Without the share app installed, tapping share shows only a toast asking for it to be
        // installed.
        assertEquals("请先安装微信", toast());

        EvaluationTest.weChatInstalled();
        pageCalls(report, "onClick");
        ChildEvaluationReportSharePop share = (ChildEvaluationReportSharePop) popup();
        tap(share.getContentView(), R.id.iv_wechat_moments);
        // Sharing to moments closes the pop-up and creates no bill, so sharing costs nothing.
        assertFalse(share.isShowing());
        assertTrue(BACKEND.state().bills(parentId).isEmpty());
        BACKEND.state().helpReport(id);
        BACKEND.state().helpReport(id);
        pageCalls(report, "onClick");
        // After two helps the tip says one more friend is needed, and the third help below unlocks
        // the report, so the threshold in this setup is three.
        assertEquals("还差1个好友即可查看(好友不会看到宝贝报告)", ((TextView) popup().getContentView().findViewById(R.id.tv_show_tips)).getText().toString());
        assertTrue(pageData(id, parentId).isReportLocked());
        BACKEND.state().helpReport(id);
        assertFalse(pageData(id, parentId).isReportLocked());
    }

    // ---- Rule: a record whose child part is unfinished names what is left ----

    @Test
    public void anUnfinishedRecordNamesTheAbilitiesLeftInsteadOfOpeningTheReport() {
        String childId = EvaluationTest.parentWithChild("13800008204");
        String parentId = BACKEND.state().parentId("13800008204");
        EvaluationTest.shareForTicket(parentId, "1");
        // The parent part is done, but only six of the eight child games are played, 5000 through
        // 5184. That leaves the last two abilities, thinking and emotion, unfinished.
        EvaluationTest.parentPart(parentId, childId);
        Api.getApiService().beginChildEvalu(childId, parentId, "5000").blockingFirst();
        EvaluationTest.games(parentId, childId, null, "5000", "5040", "5043", "5103", "5163", "5184");
        // Launched with no intent, so the list works from stored login data alone.
        EvaluationRecordActivity records = launch(EvaluationRecordActivity.class, null);
        tap(row(records, 0), R.id.tv_look_special);
        // The toast lists the abilities left, in game order, and no report screen opens.
        assertEquals("思维力, 情绪力, 尚未完成测评哦", toast());
        // Opening an unfinished record first asks the backend for that evaluation's status, keyed
        // by its id.
        assertEquals(BACKEND.state().evaluations(parentId).get(0).get("id").getAsString(), BACKEND.last("getEvaluStatusAndResult").param("evaluId"));
        assertNull(shadowOf(records).getNextStartedActivity());
    }

    // ---- The special report ----

    @Test
    public void specialReportShowsTheAbilityAndItsPagesAndLeadsToTraining() {
        finishedEvaluation("13800008205");
        String parentId = BACKEND.state().parentId("13800008205");
        String childId = BACKEND.state().children(parentId).get(0).get("childId").getAsString();
        EvaluationTest.shareForTicket(parentId, "2");
        // A special evaluation for the Memory ability: it begins, saves two answered items, then
        // plays only the memory game, 5163.
        Api.getApiService().beginChildSpecialEvalu(map("abilityCode", "Memory", "childId", childId, "parentId", parentId)).blockingFirst();
        Api.getApiService().saveSpecialSubjectEvalu(map("abilityCode", "Memory", "childId", childId, "parentId", parentId, "itemRecordList",
                Arrays.asList(map("itemDetailId", "701", "selectedAnswerId", 1), map("itemDetailId", "702", "selectedAnswerId", 2)))).blockingFirst();
        EvaluationTest.games(parentId, childId, "Memory", "5163");

        EvaluationRecordActivity records = records();
        View row = row(records, 0);
        // A special record's look button names that ability's report, the memory report, instead
        // of the common one.
        assertEquals("记忆力报告", ((TextView) row.findViewById(R.id.tv_look_special)).getText().toString());
        tap(row, R.id.tv_look_special);
        EvaluationSpecReportActivity special = follow(records, EvaluationSpecReportActivity.class);
        String id = special.getIntent().getStringExtra("evaluationId");
        // The special report loads by the evaluation id that the record passed in its intent.
        assertEquals(id, BACKEND.last("getChildSpecialEvaluReport").param("evaluationId"));
        assertEquals("小明", ((TextView) special.findViewById(R.id.tv_name)).getText().toString());
        // The circle shows this evaluation's memory score to one decimal place, and the tip below
        // rates the memory level as excellent for it.
        assertEquals("93.8", ((TextView) special.findViewById(R.id.tv_circle)).getText().toString());
        assertEquals("记忆力水平优秀", ((TextView) special.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("去提升记忆力", ((TextView) special.findViewById(R.id.start_evaluation_tv)).getText().toString());
        // One image view per page of the report; two here.
        assertEquals(2, ((ViewGroup) special.findViewById(R.id.ll_images)).getChildCount());
        assertEquals(View.GONE, special.findViewById(R.id.ll_retest_light).getVisibility());

        click(special, R.id.check_layout);
        Intent training = shadowOf(special).getNextStartedActivity();
        // The training link leads to the home screen with function "3", the same target as the
        // common report's look link.
        assertEquals(HomeActivity.class.getName(), training.getComponent().getClassName());
        assertEquals("3", training.getStringExtra("function"));
    }
}
