/*
 * Robolectric tests of the BLE headband flow that starts when a headband item of the daily
 * training plan is tapped. trainingTab builds a parent who has finished the evaluation and bought
 * the system course, grants the Bluetooth permissions and opens the training tab. headband and
 * advertiser register scan results on the shadow adapter, and headband also builds the GATT
 * service the app connects to. frame then injects a notification into the latest GATT connection.
 * The @After method cancels the shared FastBle scan and connection so that no test inherits
 * another's Bluetooth state.
 */
package com.selmevan.study;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.FastBleUtil;
import com.selmevan.baselibrary.widget.dailog.DialogBLE;
import com.selmevan.baselibrary.widget.dailog.DialogBLEScan;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.request.CoursePayRequest;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiService;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.fragment.SysTrainFragment;
import com.selmevan.study.ui.fragment.home.TrainingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

import backend.Operator;

import static com.selmevan.study.AppHarness.BACKEND;
import static com.selmevan.study.AppHarness.advance;
import static com.selmevan.study.AppHarness.click;
import static com.selmevan.study.AppHarness.follow;
import static com.selmevan.study.AppHarness.launch;
import static com.selmevan.study.AppHarness.loggedIn;
import static com.selmevan.study.AppHarness.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The BLE headband, looked for when a headband item of the daily plan is started. */
@RunWith(RobolectricTestRunner.class)
public class HeadbandTest {
    /**
     * Service the headband's GATT interceptor exposes. frame looks this up together with NOTIFY on
     * the connected GATT, so the two must match what headband builds.
     */
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    /**
     * The standard client characteristic configuration descriptor (0x2902) is attached to NOTIFY
     * so the app can enable notifications on it.
     */
    private static final UUID CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    @After
    public void takeOffHeadband() {
        // FastBle is one object for the process: no scan or connection outlives its test
        FastBleUtil.cancelScan();
        BleToolUtil.getInstance().disConnect();
        // Runs the callbacks queued by the cancel and disconnect before the next test starts.
        settle();
    }

    /**
     * Expects two of the four advertisers to be listed: those named FOCUS whose advert text starts
     * with "lyx". Each row shows FOCUS followed by the text after that prefix. After connecting,
     * one frame's attention and meditation values should reach the game page, and a disconnect
     * should close the game.
     */
    @Test
    public void headbandIsFoundConnectedAndFeedsTheFocusGame() throws Exception {
        HomeActivity home = trainingTab("13900001601");
        headband("A0:00:00:00:16:01", "lyxA1B2C3D");
        BluetoothDevice chosen = headband("A0:00:00:00:16:02", "lyxE5F6G7H");
        advertiser("A0:00:00:00:16:03", "FOCUS", "other");
        advertiser("A0:00:00:00:16:04", "Band", "lyx0000000");
        tapPlanItem(home, "专注力脑波训练");
        DialogBLEScan scan = (DialogBLEScan) ShadowDialog.getLatestDialog();
        RecyclerView list = scan.findViewById(R.id.recyclerView);
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The rows are sorted through a TreeSet so the assertion does not depend on the order the
        // adapter lists devices in.
        assertEquals("[FOCUSA1B2C3D, FOCUSE5F6G7H]", new TreeSet<>(Arrays.asList(rowText(list, 0), rowText(list, 1))).toString());
        // Finds which row holds the second headband, the device that later receives the frame and
        // the disconnect.
        int row = rowText(list, 0).equals("FOCUSE5F6G7H") ? 0 : 1;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_layout).performClick();
        scan.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals(home.getString(R.string.connected), text(home, R.id.tv_ble_state));
        BrainTrainWebViewActivity game = follow(home, BrainTrainWebViewActivity.class);
        assertEquals("brainFocus", ((BundleBean) game.getIntent().getSerializableExtra("data")).getString("train_gameType"));

        frame(chosen, 73);
        // Real wall-clock time, not the scheduler clock that advance moves. The push to the page
        // is only checked after more than a second has actually passed.
        Thread.sleep(1100);
        settle();
        // X5BridgeWebView wraps a platform WebView. Its shadow records the last script evaluated,
        // which is how the pushed data is read.
        WebView page = (WebView) ((X5BridgeWebView) game.findViewById(R.id.webView)).getView();
        String pushed = shadowOf(page).getLastEvaluatedJavascript();
        // The payload travels as a JSON string inside a JS string argument, so its quotes arrive
        // backslash-escaped. Attention 73 comes from the frame call, and meditation 40 from byte
        // 40 set in frame.
        assertTrue(pushed, pushed.contains("_call(\"getAttention\"") && pushed.contains("\\\"attention\\\":73")
                && pushed.contains("\\\"meditation\\\":40"));
        // The headband drops: the game closes and the chip shows it unconnected.
        shadowOf(chosen).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        settle();
        assertTrue(game.isFinishing());
        assertEquals("设备连接断开", AppHarness.lastToast());
        assertEquals(home.getString(R.string.unconnected), text(home, R.id.tv_ble_state));
    }

    /**
     * Between one and four seconds after the tap, the searching popup gives way to a DialogBLE and
     * no game starts. Retrying after a headband appears should list it in a DialogBLEScan.
     */
    @Test
    public void noHeadbandFoundOffersARetryThatFindsItOnceSwitchedOn() {
        HomeActivity home = trainingTab("13900001602");
        tapPlanItem(home, "专注力脑波训练");
        // At one second of scheduler time the search is still running; by four seconds it has
        // ended.
        advance(Duration.ofSeconds(1));
        assertTrue(shows("设备搜索中..."));
        advance(Duration.ofSeconds(3));
        assertFalse(shows("设备搜索中..."));
        Dialog notFound = ShadowDialog.getLatestDialog();
        assertTrue(notFound instanceof DialogBLE && notFound.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Registered only after the first scan failed, so only the retry scan can find it.
        headband("A0:00:00:00:16:05", "lyxK9L8M7N");
        notFound.findViewById(R.id.tv_connect_retry).performClick();
        settle();
        Dialog found = ShadowDialog.getLatestDialog();
        assertTrue(found instanceof DialogBLEScan);
        RecyclerView list = found.findViewById(R.id.recyclerView);
        layOut(list);
        assertEquals("FOCUSK9L8M7N", rowText(list, 0));
    }

    /**
     * Choosing to play without a headband on one item starts the game, and from then on that item
     * starts directly. The other headband item's not-found dialog offers only a closing button,
     * which starts nothing.
     */
    @Test
    public void forcedItemNeedsTheHeadbandEvenWhenPlayingWithoutIt() {
        HomeActivity home = trainingTab("13900001603");
        tapPlanItem(home, "专注力脑波训练");
        advance(Duration.ofSeconds(4));
        // Four seconds let the scan end; tv_btn on the not-found dialog is the
        // play-without-the-headband choice for this item.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn).performClick();
        settle();
        assertEquals(BrainTrainWebViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Played without it once: the other headband items start at once now.
        tapPlanItem(home, "专注力脑波训练");
        // No scan this time: the game activity is queued straight from the tap.
        assertEquals(BrainTrainWebViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        advance(Duration.ofSeconds(1));
        tapPlanItem(home, "脑波放松训练");
        advance(Duration.ofSeconds(4));
        Dialog notFound = ShadowDialog.getLatestDialog();
        TextView close = notFound.findViewById(R.id.tv_btn);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        settle();
        assertFalse(notFound.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // ---- helpers ----

    /** A headband in reach: advertises as FOCUS with "lyx" and its number, and serves its notifying characteristic. */
    private static BluetoothDevice headband(String mac, String advert) {
        // Named FOCUS with the "lyx" advert text, which the scan list expects from a headband.
        BluetoothDevice device = advertiser(mac, "FOCUS", advert);
        // Runs when the app opens a GATT connection to this device. It gives the connection the
        // service and notifying characteristic, allows notification on it, and then completes the
        // connect.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(NOTIFY,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
            ch.addDescriptor(new BluetoothGattDescriptor(CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(ch);
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).allowCharacteristicNotification(ch);
            gatt.connect();
        });
        return device;
    }

    /** A device the adapter reports in a scan, with this name and manufacturer text in its advertisement. */
    private static BluetoothDevice advertiser(String mac, String name, String text) {
        BluetoothAdapter adapter = adapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        // Builds one manufacturer-specific AD structure: a length byte, type 0xff, two zero
        // company-id bytes, then the text. For a 10-character text the record is 14 bytes and the
        // length byte is 13, covering type, id and text.
        byte[] data = text.getBytes(StandardCharsets.US_ASCII);
        byte[] record = new byte[data.length + 4];
        record[0] = (byte) (data.length + 3);
        record[1] = (byte) 0xff;
        System.arraycopy(data, 0, record, 4, data.length);
        // RSSI -60 and timestamp 0; each call adds another result to the same shadow scanner, so
        // all advertisers of a test appear in one scan.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0));
        return device;
    }

    /**
     * The default adapter from the BluetoothManager system service; its shadow is where scan
     * results and the enabled state are set.
     */
    private static BluetoothAdapter adapter() {
        Context app = RuntimeEnvironment.getApplication();
        return ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** The headband sends one frame (FF FF 2A 01 ... signal, attention, meditation, blink) over its notifying characteristic. */
    private static void frame(BluetoothDevice device, int attention) {
        // The last GATT object is the newest connection, which matters if the app has connected
        // more than once.
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        // 42 zeroed bytes. Only the header and bytes 39 (attention) and 40 (meditation, fixed at
        // 40) are set, so signal and blink stay zero.
        byte[] f = new byte[42];
        f[0] = (byte) 0xff;
        f[1] = (byte) 0xff;
        f[2] = 0x2a;
        f[3] = 0x01;
        f[39] = (byte) attention;
        f[40] = 40;
        // Calls the app's GATT callback directly with the frame, as a characteristic notification
        // would.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, gatt.getService(SERVICE).getCharacteristic(NOTIFY), f);
        settle();
    }

    /** A parent whose child finished the common evaluation and who bought the system course, on the training tab. */
    private static HomeActivity trainingTab(String phone) {
        // Each test passes its own phone number, so each gets a separate parent on the backend.
        String parentId = loggedIn(phone);
        ApiService api = Api.getApiService();
        api.upAbiEvaluChildAdd(map("parentId", parentId, "name", "小明", "birthday", "2017-03-01", "grade", "1", "sex", "1")).blockingFirst();
        // The evaluation package must be bought before beginEvalu.
        buy(parentId, "31", "evaluation", null);
        api.beginEvalu(null, parentId).blockingFirst();
        List<Object> answers = new ArrayList<>();
        // Four parent answers, each with the same answer and score.
        for (String id : new String[]{"601", "602", "603", "604"}) answers.add(map("id", id, "selectAnswer", 3, "score", "2"));
        api.upAbiEvaluParentEvaluation(map("parentId", parentId, "list", answers)).blockingFirst();
        // Every child game the backend starts is reported judged "1", one upload per game.
        for (String gameId : api.beginChildEvalu(null, parentId, null).blockingFirst().getResult().getGameStartIdList()) {
            List<Object> items = new ArrayList<>();
            items.add(map("id", gameId, "judge", "1", "answerCost", "2"));
            api.upAbiEvaluChildEvaluation(map("parentId", parentId, "list", items)).blockingFirst();
        }
        // Buying the system course with cost config "2103" is what puts the headband items in the
        // daily plan the tests tap.
        buy(parentId, "21", "system", "2103");
        // Permissions and an enabled adapter let the app go straight to scanning instead of asking
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(adapter()).setEnabled(true);
        HomeActivity home = launch(HomeActivity.class, null);
        // Empty loop body: each call pops one queued activity start, so the launch's own starts
        // are drained and later checks see only starts caused by the test.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
        click(home, R.id.ll_training);
        return home;
    }

    /** A package bought through the app's order calls; the pay provider's confirmation comes from test code. */
    private static void buy(String parentId, String sellId, String targetType, String costConfigId) {
        // Filled through the app's request type and sent with the app's ApiService, so the bill
        // goes through the same calls the app uses.
        CoursePayRequest order = new CoursePayRequest();
        order.setParentId(parentId);
        order.setSellId(sellId);
        order.setTargetType(targetType);
        order.setUpAbiCostConfigId(costConfigId);
        order.setPayChannel("Alipay");
        String billId = Api.getApiService().createUpAbiUserBill(order).blockingFirst().getResult().getUpAbiUserBillId();
        CoursePayRequest pay = new CoursePayRequest();
        pay.setUpAbiUserBillId(billId);
        Api.getApiService().payUpAbiUserBill(pay).blockingFirst();
        // The payment is only complete once the backend operator marks the bill paid.
        Operator.markBillPaid(BACKEND.state(), billId);
    }

    /** Taps the row of today's plan that shows this name. */
    private static void tapPlanItem(HomeActivity home, String name) {
        // Stays null if no SysTrainFragment is attached to the training tab. find then returns
        // null and the climb below throws a NullPointerException.
        View plan = null;
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof TrainingFragment)) continue;
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                // If several SysTrainFragment children exist, the last one listed wins.
                if (f instanceof SysTrainFragment) plan = f.getView().findViewById(R.id.rv_lesson_buy);
            }
        }
        // The plan list has no bound rows until it is measured and laid out.
        layOut(plan);
        // Matches by substring, taking the first TextView in depth-first order.
        View row = find(plan, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        settle();
    }

    /**
     * Measures and lays out every RecyclerView in the tree, including those nested inside rows
     * once their parent has bound them. Each gets 1080 pixels of width and up to 20000 of height,
     * so only rows that fit in that height are bound.
     */
    private static void layOut(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, 1080, v.getMeasuredHeight());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOut(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * Depth-first search that returns the first TextView, or any subclass of it, whose text
     * contains the given string, or null.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so the list must have
     * gone through layOut first.
     */
    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView)).getText().toString();
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Whether a window over the screen (a popup) shows this text. */
    private static boolean shows(String text) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            View v = find(window, text);
            if (v != null && v.isShown()) return true;
        }
        return false;
    }

    /**
     * Takes alternating keys and values. An odd count throws ArrayIndexOutOfBoundsException, and a
     * repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }
}
