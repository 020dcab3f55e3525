/*
 * Tests the distribution, agent and withdrawal screens with the same harness. Besides tapping
 * through the app, the tests act on the backend's state directly to do what the operator or the
 * pay provider would do: adding referrals with their rewards, paying a bill, advancing an agent's
 * status and settling withdrawals. certifiedAgent is the longest shared path: it fills the agent
 * form for a tier, then follows the application schedule through the contract and, for
 * non-distributors, the remittance, and returns the new agent id. Popups are found by the same
 * window lookup, and type writes into a popup field when given a null activity.
 */
package com.selmevan.study;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.selmevan.study.bean.request.CoursePayRequest;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.ui.activity.AccountCenterActivity;
import com.selmevan.study.ui.activity.AccountCenterCashRecordActivity;
import com.selmevan.study.ui.activity.AccountCenterDetailsActivity;
import com.selmevan.study.ui.activity.AccountWithdrawActivity;
import com.selmevan.study.ui.activity.AccountWithdrawRecordActivity;
import com.selmevan.study.ui.activity.AddressBookActivity;
import com.selmevan.study.ui.activity.AddressBookDetailsActivity;
import com.selmevan.study.ui.activity.AddressBookPersonDetailDialogActivity;
import com.selmevan.study.ui.activity.AgentApplyActivity;
import com.selmevan.study.ui.activity.AgentGenerateContractActivity;
import com.selmevan.study.ui.activity.AgentIntroduceActivity;
import com.selmevan.study.ui.activity.AgentRemittanceInfoActivity;
import com.selmevan.study.ui.activity.ApplyScheduleActivity;
import com.selmevan.study.ui.activity.BalanceWithdrawalActivity;
import com.selmevan.study.ui.activity.BindZhifubaoActivity;
import com.selmevan.study.ui.activity.BursaryRecordActivity;
import com.selmevan.study.ui.activity.CourseSharePosterActivity;
import com.selmevan.study.ui.activity.DistributionActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.HtmlActivity;
import com.selmevan.study.ui.activity.SeeContractActivity;
import com.selmevan.study.ui.activity.SharePosterActivity;
import com.selmevan.study.ui.fragment.AgentCenterFragment;
import com.selmevan.study.ui.fragment.DistributionCourseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import backend.Operator;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.lastToast;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static com.selmevan.study.OrderAfterSaleTest.followController;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Distribution, rewards and withdrawal, becoming an agent, the account centre and the team address book. */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {

    @Test
    public void inviteFriendsWithTheCoursePoster() {
        HomeActivity home = home("13900001501");
        String parentId = BACKEND.state().parentId("13900001501");
        // The experience course has to be bought before the distribution screen opens, because the
        // screen loads the invite QR code only for a buyer.
        boughtExperience(parentId);
        DistributionActivity distribution = open(home, R.id.layout_distribution, DistributionActivity.class);
        assertNotNull(((ImageView) distribution.findViewById(R.id.riv_qr_code)).getDrawable());
        // saleId "11" is the same sell id that boughtExperience puts on the bill.
        assertEquals("11", BACKEND.last("getQrCode").param("saleId"));
        assertEquals(parentId, BACKEND.last("getQrCode").param("parentId"));
        // The phone number is masked, keeping its first three and last four digits.
        assertEquals("139****1501", text(distribution, R.id.tv_phone));
        click(distribution, R.id.tv_invite_friend);
        clickInWindow(R.id.ll_share_wechat);
        // Sharing to the chat app renders the poster page to a bitmap, which is read back through
        // DistributionCourseFragment.
        assertNotNull(poster(distribution));
        click(distribution, R.id.tv_right);
        // The top-right action opens the agent introduction with enterType "1".
        assertEquals("1", follow(distribution, AgentIntroduceActivity.class).getIntent().getStringExtra("enterType"));
    }

    @Test
    public void theInvitationCodeNeedsABoughtExperienceCourse() {
        HomeActivity home = home("13900001502");
        DistributionActivity distribution = open(home, R.id.layout_distribution, DistributionActivity.class);
        // Without a bought course the screen shows a toast, checks bills with targetType
        // "experience", and leaves the QR image empty.
        assertEquals("您要购买过体验课之后才能邀请好友哦～", lastToast());
        assertEquals("experience", BACKEND.last("checkUpAbiUserBill").param("targetType"));
        assertNull(((ImageView) distribution.findViewById(R.id.riv_qr_code)).getDrawable());
        // The five-page poster screen (nothing in the app opens it) carries the code once the course is bought.
        boughtExperience(BACKEND.state().parentId("13900001502"));
        SharePosterActivity poster = launch(SharePosterActivity.class, new Intent(home, SharePosterActivity.class));
        ViewPager pages = poster.findViewById(R.id.vp_distribution);
        // The poster pager holds five pages. Page 3 is selected and settled so that it has loaded
        // its QR code.
        assertEquals(5, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        settle();
        assertNotNull(((ImageView) pages.getChildAt(3).findViewById(R.id.riv_qr_code)).getDrawable());
        click(poster, R.id.iv_wechat);
        // The share pays 10 points and shows the same reward dialog as the mall's share tasks.
        assertEquals("+10积分 分享成功～", windowText(R.id.tv_credit) + " " + windowText(R.id.tv_tips));
    }

    @Test
    public void rewardsAndWithdrawalRecords() {
        HomeActivity home = home("13900001503");
        String parentId = BACKEND.state().parentId("13900001503");
        // The two referrals differ in reward and in the last flag. The header counts one invited
        // and one waiting, and each tab lists one of the two rewards.
        BACKEND.state().addReferral(parentId, "experience", "王芳", "13700000001", true, new BigDecimal("30"), true);
        BACKEND.state().addReferral(parentId, "experience", "赵强", "13700000002", true, new BigDecimal("20"), false);
        DistributionActivity distribution = open(home, R.id.layout_distribution, DistributionActivity.class);
        click(distribution, R.id.tv_bursary_record);
        BursaryRecordActivity bursary = follow(distribution, BursaryRecordActivity.class);
        assertEquals("1 1", text(bursary, R.id.tv_bursary_invite) + " " + text(bursary, R.id.tv_bursary_wait));
        ViewPager tabs = bursary.findViewById(R.id.vp_bursary);
        assertEquals("+30", text(row(tabs.getChildAt(0).findViewById(R.id.rv_bursary_record), 0), R.id.tv_income));
        ((TabLayout) bursary.findViewById(R.id.layout_bursary)).getTabAt(1).select();
        settle();
        assertEquals("+20", text(row(tabs.getChildAt(1).findViewById(R.id.rv_bursary_record), 0), R.id.tv_income));
        // The credited 30 is withdrawn from the account centre and paid out by the operator.
        AccountCenterActivity centre = withdrawAsDistributor(home, "30");
        // The centre's list of parents who bought through the invite: a parent is no partner, so no partner label.
        View invites = centre.findViewById(R.id.layout_c2c_exp_tab);
        invites.findViewById(R.id.tv_success_invite).performClick();
        settle();
        View invited = row(invites.findViewById(R.id.rv_data), 0);
        // The label's visibility is compared as an int inside the string; View.GONE is 8, so the
        // expected text ends in " 8".
        assertEquals("13700000001 " + View.GONE, text(invited, R.id.tv_phone) + " " + invited.findViewById(R.id.tv_label).getVisibility());
        // Settling the withdrawal on the backend is what lets the balance screen show it as
        // arrived.
        BACKEND.state().settleWithdrawals(parentId);
        click(distribution, R.id.tv_balance_withdrawal);
        BalanceWithdrawalActivity balance = follow(distribution, BalanceWithdrawalActivity.class);
        View record = row(((ViewPager) balance.findViewById(R.id.vp_balance)).getChildAt(0).findViewById(R.id.rv_data), 0);
        assertEquals("30元", text(record, R.id.tv_value));
        assertTrue(text(record, R.id.tv_status).startsWith("已到账 "));
        click(balance, R.id.riv_withdraw);
        // The withdraw icon on the balance screen only shows a coming-soon toast.
        assertEquals("敬请期待", lastToast());
    }

    @Test
    public void alipayAccountIsBoundAndUnbound() {
        home("13900001504");
        String parentId = BACKEND.state().parentId("13900001504");
        // The Alipay account screens have no opener in the app: started as their screens start them.
        AccountWithdrawActivity account = launch(AccountWithdrawActivity.class, new Intent(RuntimeEnvironment.getApplication(), AccountWithdrawActivity.class));
        assertEquals(View.VISIBLE, account.findViewById(R.id.layout_bind).getVisibility());
        click(account, R.id.layout_bind);
        BindZhifubaoActivity bind = follow(account, BindZhifubaoActivity.class);
        click(bind, R.id.tv_bind);
        // Binding checks the account first and then the name, one toast per missing field, before
        // it calls the backend.
        assertEquals("请输入支付宝账号", lastToast());
        type(bind, R.id.et_ali_account, "wangfang@example.com");
        click(bind, R.id.tv_bind);
        assertEquals("请输入姓名", lastToast());
        type(bind, R.id.et_name, "王芳");
        click(bind, R.id.tv_bind);
        assertEquals(parentId, BACKEND.last("alipayAcct").param("distributorId"));
        // A relaunch reloads the bound account. Unbinding then shows a success toast and brings
        // the bind entry back.
        account = launch(AccountWithdrawActivity.class, account.getIntent());
        assertEquals("wangfang@example.com", text(account, R.id.tv_account));
        click(account, R.id.tv_untie);
        assertEquals("解绑成功", lastToast());
        assertEquals(View.VISIBLE, account.findViewById(R.id.layout_bind).getVisibility());
        // Nothing is asserted here; the record screen only has to start.
        launch(AccountWithdrawRecordActivity.class, new Intent(account, AccountWithdrawRecordActivity.class));
    }

    @Test
    public void becomeAnAgent() throws IOException {
        HomeActivity home = home("13900001505");
        // Tier 0 is the distributor tier.
        String agentId = certifiedAgent(home, 0);
        String parentId = BACKEND.state().parentId("13900001505");
        JsonObject agent = BACKEND.state().agent(parentId);
        assertEquals(agentId, agent.get("agentId").getAsString());
        // The stored agent has the distributor cooperate code, three comma-joined area codes, and
        // the area name joined to the typed street by "&".
        assertEquals("FXHZLX_FXS 110000,110100,110101 北京市北京市东城区&幸福路1号", agent.get("cooperateTypeCode").getAsString()
                + " " + agent.get("agentAreaCode").getAsString() + " " + agent.get("agentAreaName").getAsString());
        // Only the second identity number typed in certifiedAgent is stored; the first, which
        // differs in its last digit, was refused.
        assertEquals("110101199003076632", agent.getAsJsonObject("contract").get("identityNo").getAsString());
        AccountCenterActivity centre = open(home, R.id.layout_account_center, AccountCenterActivity.class);
        // The centre shows the agent title, the invite code "DL" plus the agent id, and the
        // distributor grade.
        assertEquals("代理商中心 DL" + agentId + " 分销商", text(centre, R.id.tv_title) + " " + text(centre, R.id.tv_agent_invite_code)
                + " " + text(centre, R.id.tv_agent_gradle));
        // A certified distributor withdraws to the bank account it gives.
        BACKEND.state().addReferral(parentId, "experience", "王芳", "13700000001", true, new BigDecimal("40"), true);
        click(centre, R.id.tv_cash);
        // Null as the activity makes type write into the cash popup, which is found as the topmost
        // window showing the field.
        type(null, R.id.et_bank_name, "招商银行");
        type(null, R.id.et_person_name, "李明");
        type(null, R.id.et_bank_number, "6225880000000002");
        type(null, R.id.et_bank_address, "北京分行");
        type(null, R.id.et_cash_money, "40");
        clickInWindow(R.id.tv_confirm);
        // toast falls back to the plain-toast text, because this success message may not go
        // through the app's own toast view.
        assertEquals("提现成功", toast());
        JsonObject withdrawal = BACKEND.state().withdrawals(parentId).get(0);
        assertEquals("40 李明 6225880000000002 招商银行", withdrawal.get("amount").getAsString() + " " + withdrawal.get("accountName").getAsString()
                + " " + withdrawal.get("accountNo").getAsString() + " " + withdrawal.get("bankName").getAsString());
    }

    @Test
    public void agentFormRefusesMissingFields() {
        AgentApplyActivity apply = applyForm(home("13900001506"));
        click(apply, R.id.tv_submit_apply);
        assertEquals("请输入真实姓名", lastToast());
        // Each field typed in form order moves the refusal to the next one.
        int[] fields = {R.id.et_personal_name, R.id.et_personal_phone, R.id.et_personal_phone, R.id.et_personal_wechat};
        String[] values = {"李明", "1390000", "13900001506", "liming"};
        String[] refusals = {"请输入手机号", "请输入正确的手机号", "请输入微信号", "请上传微信二维码"};
        for (int i = 0; i < fields.length; i++) {
            type(apply, fields[i], values[i]);
            click(apply, R.id.tv_submit_apply);
            assertEquals(refusals[i], lastToast());
        }
        // Switching to the organization type brings up its own required fields: first the name,
        // then the founding date.
        click(apply, R.id.tv_mechanism);
        click(apply, R.id.tv_submit_apply);
        assertEquals("请输入机构名称", lastToast());
        type(apply, R.id.et_mechanism_name, "星星教育");
        click(apply, R.id.tv_submit_apply);
        assertEquals("请选择成立时间", lastToast());
        // No agent record exists after any of the refused submissions.
        assertNull(BACKEND.state().agent(BACKEND.state().parentId("13900001506")));
    }

    @Test
    public void distributorWithdrawsFromTheAccountCentre() {
        HomeActivity home = home("13900001507");
        String parentId = BACKEND.state().parentId("13900001507");
        boughtExperience(parentId);
        BACKEND.state().addReferral(parentId, "experience", "王芳", "13700000001", true, new BigDecimal("50"), true);
        BACKEND.state().addReferral(parentId, "experience", "赵强", "13700000002", true, new BigDecimal("20"), false);
        AccountCenterActivity centre = withdrawAsDistributor(home, "50");
        // The centre's amount reads 70 after withdrawing 50, which is the sum of the two referral
        // rewards, 50 plus 20.
        assertEquals("提现成功 70", toast() + " " + text(centre, R.id.tv_amount));
        assertEquals("邀请成功(2)", text(centre, R.id.tv_success_invite));
        JsonObject withdrawal = BACKEND.state().withdrawals(parentId).get(0);
        // The withdrawal carries the typed Alipay account and name and has status "1".
        assertEquals("50 王芳 wangfang@example.com 1", withdrawal.get("amount").getAsString() + " " + withdrawal.get("accountName").getAsString()
                + " " + withdrawal.get("accountNo").getAsString() + " " + withdrawal.get("status").getAsString());
        click(centre, R.id.iv_btn_record);
        AccountCenterCashRecordActivity records = follow(centre, AccountCenterCashRecordActivity.class);
        assertEquals("50", text(records, R.id.tv_account_total));
        // The experience tab's invite button opens the course poster with the invitation code.
        click(centre, R.id.tv_invite_experience);
        click(centre, R.id.tv_invite_buy_class);
        ShadowActivity.IntentForResult poster = shadowOf(centre).getNextStartedActivityForResult();
        CourseSharePosterActivity share = launch(CourseSharePosterActivity.class, poster.intent);
        assertEquals("COURSE_POSTER_EXP", share.getIntent().getStringExtra("enterType"));
        assertNotNull(((ImageView) share.findViewById(R.id.riv_qr_code)).getDrawable());
        assertNotNull(poster(share));
        // Recreated as on a rotation, the centre, its withdrawal records and its details show their own lists again.
        click(home, R.id.layout_account_center);
        // followController returns the lifecycle controller, so the activity can be recreated the
        // way a rotation would recreate it.
        ActivityController<AccountCenterActivity> rotated = followController(home, AccountCenterActivity.class);
        rotated.recreate();
        settle();
        assertEquals("邀请成功(2)", text(rotated.get(), R.id.tv_success_invite));
        click(rotated.get(), R.id.iv_btn_record);
        ActivityController<AccountCenterCashRecordActivity> rotatedRecords = followController(rotated.get(), AccountCenterCashRecordActivity.class);
        rotatedRecords.recreate();
        settle();
        // After its recreation the record screen asks again for status "1" records and shows the
        // 50 withdrawal again.
        assertEquals("1", BACKEND.last("listWithdrawalRecord").param("status"));
        assertEquals("50元", text(row(rotatedRecords.get().findViewById(R.id.rv_data), 0), R.id.tv_value));
        ((TabLayout) rotatedRecords.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        // Selecting the second tab moves the records pager to page 1.
        assertEquals(1, ((ViewPager) rotatedRecords.get().findViewById(R.id.viewPager)).getCurrentItem());
        click(rotated.get(), R.id.ll_see_details);
        ActivityController<AccountCenterDetailsActivity> rotatedDetails = followController(rotated.get(), AccountCenterDetailsActivity.class);
        rotatedDetails.recreate();
        settle();
        // The recreated details screen reloads the commission list for this parent as distributor.
        assertEquals(parentId, BACKEND.last("listExpCommissionList").param("distributorId"));
        assertEquals("王芳", text(row(rotatedDetails.get().findViewById(R.id.rv_data), 0), R.id.tv_name));
    }

    @Test
    public void withdrawalNeedsABalanceAndNoPendingRequest() {
        HomeActivity home = home("13900001508");
        String parentId = BACKEND.state().parentId("13900001508");
        AccountCenterActivity centre = open(home, R.id.layout_account_center, AccountCenterActivity.class);
        click(centre, R.id.tv_cash);
        // With no reward credited the cash button refuses at once and never opens the form.
        assertEquals("当前暂无可提现金额", toast());
        BACKEND.state().addReferral(parentId, "experience", "王芳", "13700000001", true, new BigDecimal("10"), true);
        click(centre, R.id.tv_cash);
        type(null, R.id.et_alipay_account, "wangfang@example.com");
        type(null, R.id.et_alipay_name, "王芳");
        // An amount that is not a number is refused like a missing one.
        type(null, R.id.et_cash_money, ".");
        clickInWindow(R.id.tv_confirm);
        assertEquals("请输入提现金额", toast());
        type(null, R.id.et_cash_money, "20");
        clickInWindow(R.id.tv_confirm);
        // 20 exceeds the 10 available and is refused; exactly 10 is then accepted.
        assertEquals("输入金额需小于最大可提现金额", toast());
        type(null, R.id.et_cash_money, "10");
        clickInWindow(R.id.tv_confirm);
        assertEquals("提现成功", toast());
        BACKEND.state().addReferral(parentId, "experience", "赵强", "13700000002", true, new BigDecimal("5"), true);
        click(centre, R.id.tv_cash);
        // A new 5 reward does not allow a second request while the first is still pending, so only
        // one withdrawal is stored.
        assertEquals("您有一笔提现正在审核中，到账后才能再次提现", toast());
        assertEquals(1, BACKEND.state().withdrawals(parentId).size());
    }

    @Test
    public void certifiedAgentCentreDetailsAndWithdrawal() throws IOException {
        HomeActivity home = home("13900001509");
        // Tier 1 is an agent, which also goes through the remittance step.
        String agentId = certifiedAgent(home, 1);
        String parentId = BACKEND.state().parentId("13900001509");
        // The credited 300 fills the balance, today and total figures; the uncredited 100 shows in
        // none of them.
        BACKEND.state().addReferral(parentId, "system", "王芳", "13700000001", true, new BigDecimal("300"), true);
        BACKEND.state().addReferral(parentId, "agent", "周杰", "13700000003", true, new BigDecimal("100"), false);
        AccountCenterActivity centre = open(home, R.id.layout_account_center, AccountCenterActivity.class);
        assertEquals("已售账户：1.0", text(centre, R.id.tv_account_consumed));
        click(centre, R.id.ll_see_details);
        AccountCenterDetailsActivity details = follow(centre, AccountCenterDetailsActivity.class);
        assertEquals("300 300 300", text(details, R.id.tv_account_balance) + " " + text(details, R.id.tv_account_today)
                + " " + text(details, R.id.tv_account_total));
        // The agent's withdrawal goes to the bank account of the remittance.
        click(centre, R.id.tv_cash);
        type(null, R.id.et_cash_money, "120");
        clickInWindow(R.id.tv_confirm);
        assertEquals("提现成功", toast());
        JsonObject withdrawal = BACKEND.state().withdrawals(parentId).get(0);
        // The withdrawal goes to the remittance account typed in certifiedAgent and carries the
        // agent cooperate code, not the distributor one.
        assertEquals("120 6225880000000001 FXHZLX_DLS", withdrawal.get("amount").getAsString() + " "
                + withdrawal.get("accountNo").getAsString() + " " + withdrawal.get("agentCode").getAsString());
        // The agents tab invites with the agent code poster.
        row(centre.findViewById(R.id.b2b_tab_recyclerView), 3).findViewById(R.id.item_layout).performClick();
        settle();
        click(centre, R.id.tv_invite_buy_class);
        CourseSharePosterActivity share = launch(CourseSharePosterActivity.class, shadowOf(centre).getNextStartedActivityForResult().intent);
        assertEquals(parentId, BACKEND.last("getAgentQrCode").param("parentId"));
        assertEquals(agentId, BACKEND.state().agent(parentId).get("agentId").getAsString());
    }

    @Test
    public void teamAddressBook() throws IOException {
        HomeActivity home = home("13900001510");
        // Tier 2 is the regional agent.
        certifiedAgent(home, 2);
        String parentId = BACKEND.state().parentId("13900001510");
        BACKEND.state().addReferral(parentId, "agent", "周杰", "13700000003", true, new BigDecimal("100"), true);
        BACKEND.state().addReferral(parentId, "experience", "王芳", "13700000001", true, new BigDecimal("30"), true);
        AccountCenterActivity centre = open(home, R.id.layout_account_center, AccountCenterActivity.class);
        click(centre, R.id.iv_btn_address);
        AddressBookActivity book = follow(centre, AddressBookActivity.class);
        // The book counts one team member, the agent referral, and one direct user, the experience
        // referral, with no others.
        assertEquals("我的团队 1 1 0", text(book, R.id.tv_name) + " " + text(book, R.id.tv_team) + " "
                + text(book, R.id.tv_directly) + " " + text(book, R.id.tv_other));
        click(book, R.id.layout_team);
        AddressBookDetailsActivity team = follow(book, AddressBookDetailsActivity.class);
        assertEquals("周杰", text(row(team.findViewById(R.id.rv_contact), 0), R.id.tv_name));
        click(team, R.id.tv_distributor);
        // The distributor filter on the team list has no entries, so the empty-contacts view is
        // shown.
        assertEquals(View.VISIBLE, team.findViewById(R.id.layout_no_contact).getVisibility());
        click(book, R.id.layout_directly);
        AddressBookDetailsActivity direct = follow(book, AddressBookDetailsActivity.class);
        assertEquals("直属用户 王芳", text(direct, R.id.tv_title) + " " + text(row(direct.findViewById(R.id.rv_contact), 0), R.id.tv_name));
        // The person card has no opener in the app.
        launch(AddressBookPersonDetailDialogActivity.class, new Intent(book, AddressBookPersonDetailDialogActivity.class));
    }

    @Test
    public void agentCentreKeepsFourTabPagesAfterComingBack() throws IOException {
        HomeActivity home = home("13900001511");
        certifiedAgent(home, 0);
        click(home, R.id.ll_mine);
        click(home, R.id.layout_account_center);
        ActivityController<AccountCenterActivity> centre = followController(home, AccountCenterActivity.class);
        // Leaving the centre and coming back reloads it; its tab pages are rebuilt, not stacked.
        centre.pause().stop().restart().resume();
        settle();
        assertEquals(4, centre.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AgentCenterFragment && f.getId() == R.id.ll_content).count());
    }

    // ---- helpers ----

    /** A parent logged in and sent home as LoginActivity sends an existing account. */
    private static HomeActivity home(String phone) {
        loggedIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // "1" sends an existing account home, so no registration points apply in this file.
        intent.putExtra("isLogin", "1");
        return launch(HomeActivity.class, intent);
    }

    /** Mine tab -> one of its entries. */
    private static <T extends Activity> T open(HomeActivity home, int entry, Class<T> screen) {
        // The Mine tab has to be selected first, so the entry views are shown and can be clicked.
        click(home, R.id.ll_mine);
        click(home, entry);
        return follow(home, screen);
    }

    /** Precondition: an experience course bought through the app's own bill calls; the pay provider confirms it. */
    private static void boughtExperience(String parentId) {
        CoursePayRequest bill = new CoursePayRequest();
        bill.setParentId(parentId);
        bill.setSellId("11");
        bill.setTargetType("experience");
        bill.setPayChannel("Alipay");
        // blockingFirst makes the app's own bill calls run in step with the test; the new bill id
        // comes from the create reply.
        String billId = Api.getApiService().createUpAbiUserBill(bill).blockingFirst().getResult().getUpAbiUserBillId();
        CoursePayRequest pay = new CoursePayRequest();
        pay.setUpAbiUserBillId(billId);
        assertNotNull(Api.getApiService().payUpAbiUserBill(pay).blockingFirst().getResult());
        // Paying only starts the payment; Operator.markBillPaid records the provider's
        // confirmation in the backend state.
        Operator.markBillPaid(BACKEND.state(), billId);
    }

    /** Mine -> account centre (distributor) -> withdraw the amount to an Alipay account. */
    private static AccountCenterActivity withdrawAsDistributor(HomeActivity home, String amount) {
        AccountCenterActivity centre = open(home, R.id.layout_account_center, AccountCenterActivity.class);
        // The distribution centre title confirms that the centre opened in distributor mode and
        // not as an agent centre.
        assertEquals("分销中心", text(centre, R.id.tv_title));
        click(centre, R.id.tv_cash);
        type(null, R.id.et_alipay_account, "wangfang@example.com");
        type(null, R.id.et_alipay_name, "王芳");
        type(null, R.id.et_cash_money, amount);
        // The centre is returned without checking the toast, so each caller checks the outcome it
        // expects.
        clickInWindow(R.id.tv_confirm);
        return centre;
    }

    /** Mine -> recommend -> apply as agent -> the application form. */
    private static AgentApplyActivity applyForm(HomeActivity home) {
        DistributionActivity distribution = open(home, R.id.layout_distribution, DistributionActivity.class);
        click(distribution, R.id.tv_right);
        AgentIntroduceActivity intro = follow(distribution, AgentIntroduceActivity.class);
        click(intro, R.id.tv_agent_apply);
        return follow(intro, AgentApplyActivity.class);
    }

    /**
     * Agent application through the app: the personal form for a tier (0 distributor, 1 agent, 2 regional agent) with photo and region,
     * then on its schedule the contract and (agents) the remittance; the operator approves each step. Returns the agent id.
     */
    private static String certifiedAgent(HomeActivity home, int tier) throws IOException {
        AgentApplyActivity apply = applyForm(home);
        type(apply, R.id.et_personal_name, "李明");
        type(apply, R.id.et_personal_phone, "13900001599");
        type(apply, R.id.et_personal_wechat, "liming");
        type(apply, R.id.et_personal_address, "幸福路1号");
        ((ViewGroup) apply.findViewById(R.id.layout_apply_gradle)).getChildAt(tier).performClick();
        click(apply, R.id.riv_personal_upload_code);
        pickPicture(apply);
        // The delete icon showing confirms that the picked picture was taken as the upload.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.riv_personal_delete).getVisibility());
        click(apply, R.id.layout_personal_select_address);
        // The region picker is confirmed with whatever it selects by default.
        clickInWindow(R.id.tv_confirm);
        click(apply, R.id.tv_submit_apply);
        Intent next = shadowOf(apply).getNextStartedActivity();
        String agentId = next.getStringExtra("agentId");
        // Submitting opens the account centre with enterType "1", and the new agent id comes as an
        // extra.
        assertEquals(AccountCenterActivity.class.getName() + " 1", next.getComponent().getClassName() + " " + next.getStringExtra("enterType"));
        // The account centre it opens shows the progress; no withdrawal before certification.
        AccountCenterActivity centre = launch(AccountCenterActivity.class, next);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_generate_contract).getVisibility());
        click(centre, R.id.tv_cash);
        // Before certification the centre refuses every withdrawal.
        assertEquals("代理商认证完成后才能提现", toast());
        // Back on the form, its schedule icon opens the progress of the application.
        apply = applyForm(home);
        click(apply, R.id.iv_right);
        ApplyScheduleActivity schedule = follow(apply, ApplyScheduleActivity.class);
        // The schedule shows the personal type, with contract generation offered and upload
        // hidden.
        assertEquals("个人 " + View.VISIBLE + " " + View.GONE, text(schedule, R.id.tv_type) + " "
                + schedule.findViewById(R.id.tv_generate_contract).getVisibility() + " " + schedule.findViewById(R.id.tv_upload).getVisibility());
        click(schedule, R.id.tv_see_data);
        assertEquals("李明 13900001599", windowText(R.id.tv_name) + " " + windowText(R.id.tv_phone));
        click(schedule, R.id.tv_generate_contract);
        AgentGenerateContractActivity contract = follow(schedule, AgentGenerateContractActivity.class);
        type(contract, R.id.et_personal_name, "李明");
        type(contract, R.id.et_personal_identity_no, "110101199003076633");
        type(contract, R.id.et_personal_domicile, "北京市东城区");
        type(contract, R.id.et_personal_phone, "13900001599");
        click(contract, R.id.tv_generate_contract);
        // The first identity number, which differs only in its last digit, is refused.
        assertEquals("请输入正确的身份证号码", lastToast());
        type(contract, R.id.et_personal_identity_no, "110101199003076632");
        click(contract, R.id.tv_generate_contract);
        assertEquals("生成合同成功", lastToast());
        assertTrue(follow(contract, HtmlActivity.class).getIntent().getStringExtra("url").contains("contractSign?contractId="));
        // Status "3" moves the schedule past the contract: generating is hidden and upload is
        // shown.
        BACKEND.state().setAgentStatus(agentId, "3");
        schedule = launch(ApplyScheduleActivity.class, schedule.getIntent());
        assertEquals(View.GONE + " " + View.VISIBLE, schedule.findViewById(R.id.tv_generate_contract).getVisibility() + " "
                + schedule.findViewById(R.id.tv_upload).getVisibility());
        // Storage permissions are granted before the contract viewer opens, so no permission
        // request stands in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(schedule, R.id.tv_see_contract);
        SeeContractActivity pdf = follow(schedule, SeeContractActivity.class);
        // The viewer's first text ends with the PDF's file name and a count of one page.
        assertTrue(firstText(pdf.findViewById(R.id.layout_pdf)).endsWith(".pdf 共1页"));
        if (tier == 0) {
            // A distributor has no transfer step.
            BACKEND.state().setAgentStatus(agentId, "4");
            return agentId;
        }
        click(schedule, R.id.tv_see_account);
        assertEquals("示例教育科技有限公司", windowText(R.id.tv_name));
        click(schedule, R.id.tv_upload);
        AgentRemittanceInfoActivity remittance = follow(schedule, AgentRemittanceInfoActivity.class);
        type(remittance, R.id.et_bank_name, "招商银行");
        type(remittance, R.id.et_account_name, "李明");
        type(remittance, R.id.et_account_num, "6225880000000001");
        type(remittance, R.id.et_bank_address, "北京分行");
        click(remittance, R.id.tv_save);
        // Saving is refused until a transfer certificate picture is picked.
        assertEquals("请上传转账凭证", lastToast());
        click(remittance, R.id.riv_certificate);
        pickPicture(remittance);
        click(remittance, R.id.tv_save);
        assertEquals("保存成功", lastToast());
        BACKEND.state().setAgentStatus(agentId, "4");
        return agentId;
    }

    /** Answers the system picker the screen opened with a picture file. */
    private static void pickPicture(Activity activity) throws IOException {
        // The most recent for-result start is answered with a 16 by 16 PNG written to the cache
        // directory, returned as RESULT_OK with the file's Uri.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** The last toast: the app's own toast view, or a plain text toast (the fragments' showTs). */
    private static String toast() {
        String text = lastToast();
        // lastToast is tried first; when it is null the latest plain toast from ShadowToast is
        // returned instead.
        return text != null ? text : ShadowToast.getTextOfLatestToast();
    }

    /** The view with this id in the topmost window showing one (a popup or dialog over the screen). */
    private static View inWindow(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && windows.get(i).isShown()) return view;
        }
        throw new AssertionError("no window shows view " + id);
    }

    /** The picture a share hands over: the poster page drawn to a bitmap. */
    private static Bitmap poster(FragmentActivity screen) {
        // The first DistributionCourseFragment among the screen's fragments renders the poster
        // bitmap.
        return LiveClassTest.find(screen.getSupportFragmentManager().getFragments(), DistributionCourseFragment.class).getBitmap();
    }

    private static void clickInWindow(int id) {
        inWindow(id).performClick();
        settle();
    }

    private static String windowText(int id) {
        return ((TextView) inWindow(id)).getText().toString();
    }

    /** Types into a field of the topmost window (activity null) or of the activity. */
    private static void type(Activity activity, int id, String text) {
        ((TextView) (activity == null ? inWindow(id) : activity.findViewById(id))).setText(text);
    }

    /** The bound row of a list, laid out on a tall screen. */
    private static View row(RecyclerView list, int position) {
        // The exact 1080 by 8000 size binds the asked-for rows, so the lookup does not return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String firstText(View view) {
        // Depth-first: the first TextView in child order wins, and null comes back when the tree
        // has no text view.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
