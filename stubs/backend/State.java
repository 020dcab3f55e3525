// Stand-in for the app's own backend: its in-memory data (accounts, children, bills, coupons, points, messages ...)
// and the catalogue seeded from seed.json. Handlers change it; the public accessors read copies for tests.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class State {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The catalogue (seed.json). */
    final JsonObject seed;
    private long nextId = 10001;
    /** phone -> last SMS code sent to it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** fatherId -> parent account (LoginResponse fields). */
    final Map<String, JsonObject> parents = new LinkedHashMap<>();
    /** ChildInfoResponse.ResultBean fields plus "parentId". */
    final List<JsonObject> children = new ArrayList<>();
    /** Bills with "parentId" and boolean "paid" (false when made; nothing here sets it: the pay provider confirms a payment from outside the app). */
    final List<JsonObject> bills = new ArrayList<>();
    /** CouponResponse fields plus "parentId" and "status" ("1" unused, "2" used). */
    final List<JsonObject> coupons = new ArrayList<>();
    /** Point records: customerId, productCode, instanceCode, pointNumber (negative when spent), receivedDate. */
    final List<JsonObject> pointRecords = new ArrayList<>();
    /** MessageCenterResponse list items plus "fatherId"; messageStatus "0" unread, "1" read. */
    final List<JsonObject> messages = new ArrayList<>();
    /** parentId -> SelectJDDiscountResponse fields of the parent's JD discount (a JD purchase gives it, outside the app; none at the start). */
    final Map<String, JsonObject> jdDiscounts = new HashMap<>();
    final Map<String, JsonObject> imAccounts = new HashMap<>();
    final Map<String, JsonObject> loginInfos = new HashMap<>();
    final Map<String, String> locations = new HashMap<>();
    /** VersionResponse fields. */
    final List<JsonObject> appVersions = new ArrayList<>();
    /** The app's preloaded resources: PreloadBean fields, "url" holding the file name under /res/preload/. */
    final List<JsonObject> appResources = new ArrayList<>();
    /** Analytics rows uploaded by the app, each with "kind": user, pv, uv or oc. */
    final List<JsonObject> analytics = new ArrayList<>();
    /** AddressListResponse fields (parentId, parentExpreAddressId, mainFlage ...). */
    final List<JsonObject> addresses = new ArrayList<>();
    /** Shipments of bills: LogisticsDetailsResponse.UpLogisticManageBean fields plus "traces". */
    final List<JsonObject> logistics = new ArrayList<>();
    /** Redemption codes the operator issued (outside the app; none at the start): code -> discountType, imageUrl, coupon. */
    final Map<String, JsonObject> redemptionCodes = new HashMap<>();
    /** Redemption codes already used (each gives its coupon once). */
    final Set<String> usedCodes = new HashSet<>();
    /** parentId + "/" + share type -> shares counted by shareAndGetEvaluationCoupons. */
    final Map<String, Integer> shares = new HashMap<>();
    /** Points goods (seed creditGoods) with their live stock. */
    final List<JsonObject> creditGoods = new ArrayList<>();
    /** Points exchanges: CreditRecordResponse list items plus customerId, shoppingGoodsId, exchangeAddressId. */
    final List<JsonObject> exchanges = new ArrayList<>();
    /** Agent applications: AgentSchedulePersonInfoResponse fields plus parentId, status "1".."4", contractId, contract, remittance. */
    final List<JsonObject> agents = new ArrayList<>();
    /** Friends who came through a parent's invitation (outside the app): referrerId, kind, status, commission, credited ... */
    final List<JsonObject> referrals = new ArrayList<>();
    /** Withdrawals: parentId, amount, account fields, applyTime, accountTime, status "1" applied / "2" paid out. */
    final List<JsonObject> withdrawals = new ArrayList<>();
    /** parentId -> bound Alipay account. */
    final Map<String, String> alipayAccounts = new HashMap<>();
    /** Uploaded agent files: fileName -> data URL. */
    final Map<String, String> uploads = new HashMap<>();
    /** Evaluations (EvaluationHandlers): id, parentId, childId, abilityCode ("Common" or a special code), ticket, parent and child parts, games. */
    final List<JsonObject> evaluations = new ArrayList<>();
    /** Evaluation id -> friends who helped unlock its report on the shared assistance page. */
    final Map<String, Integer> reportHelps = new HashMap<>();
    /** Ids of paid evaluation bills already used as an evaluation ticket. */
    final Set<String> usedEvaluationBills = new HashSet<>();
    /** Parent-mode game results (addParentEvaluChild) and legacy game answers (upAbilityResultAdd). */
    final List<JsonObject> parentTrials = new ArrayList<>();
    /** Training plan items: TrainPlanBean.TrainingPlanListBean fields plus parentId, pkgId. */
    final List<JsonObject> planItems = new ArrayList<>();
    /** Training records: planItemId, parentId, pkgId, itemId, planDate, gameData, waveData, time. */
    final List<JsonObject> trainingRecords = new ArrayList<>();
    /** Training packages whose goods the parent confirmed as received. */
    final Set<String> receivedPackages = new HashSet<>();
    /** Schulte rounds: ShulteSaveRecordResponse.TrainingRecordListBean fields. */
    final List<JsonObject> pkRecords = new ArrayList<>();
    /** Files uploaded by qiNiuFileUpload / qiNiuFileUploadBase64 and generated agent contracts: stored name -> bytes (served under /res/upload/). */
    final Map<String, byte[]> files = new HashMap<>();
    /** Schulte lesson rounds (saveExpAbilityGameRecord bodies) plus id, parentId, time. */
    final List<JsonObject> expGameRecords = new ArrayList<>();
    /** Names under /res/ the file host no longer serves (withdrawFile). */
    final Set<String> withdrawnFiles = new HashSet<>();
    /** Live classes chosen: id, parentId, pkgId, liveCourseId. */
    final List<JsonObject> liveChoices = new ArrayList<>();
    /** Live lessons of the chosen classes: courseRoomId, liveRoomId, parentId, pkgId, liveDate, times, teacher. */
    final List<JsonObject> lessons = new ArrayList<>();
    /** Reads counted by addFindReadCount ("info" + id) and readFamousTeacher ("lecture" + id). */
    final Map<String, Integer> reads = new HashMap<>();
    /** How far the backend's clock (live lessons) is ahead of the real one. */
    private Duration clockAhead = Duration.ZERO;

    private State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement v : seed.getAsJsonArray("appVersions")) appVersions.add(v.getAsJsonObject().deepCopy());
        for (JsonElement r : seed.getAsJsonArray("appResources")) appResources.add(r.getAsJsonObject().deepCopy());
        for (JsonElement g : seed.getAsJsonArray("creditGoods")) creditGoods.add(g.getAsJsonObject().deepCopy());
    }

    static State seeded() {
        InputStream in = State.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** The backend's time for live lessons: they start and end by it. */
    LocalDateTime clock() {
        return LocalDateTime.now().plus(clockAhead);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The live items of a list whose field key equals value. */
    static List<JsonObject> where(List<JsonObject> list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : list) {
            if (value != null && value.equals(str(o, key))) found.add(o);
        }
        return found;
    }

    JsonObject parentByPhone(String phone) {
        List<JsonObject> found = where(new ArrayList<>(parents.values()), "fatherPhone", phone);
        return found.isEmpty() ? null : found.get(0);
    }

    int pointBalance(String customerId, String productCode) {
        int sum = 0;
        for (JsonObject r : where(pointRecords, "customerId", customerId)) {
            if (productCode == null || productCode.equals(str(r, "productCode"))) sum += r.get("pointNumber").getAsInt();
        }
        return sum;
    }

    boolean hasBill(String parentId, boolean paidOnly) {
        for (JsonObject b : where(bills, "parentId", parentId)) {
            if (!paidOnly || (b.has("paid") && b.get("paid").getAsBoolean())) return true;
        }
        return false;
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    // ---- read accessors for tests (copies) ----

    /** The last SMS code sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The parent id (fatherId) registered with this phone, or null. */
    public synchronized String parentId(String phone) {
        JsonObject p = parentByPhone(phone);
        return p == null ? null : str(p, "fatherId");
    }

    public synchronized JsonObject parent(String parentId) {
        JsonObject p = parents.get(parentId);
        return p == null ? null : p.deepCopy();
    }

    public synchronized List<JsonObject> children(String parentId) {
        return copies(where(children, "parentId", parentId));
    }

    public synchronized List<JsonObject> bills(String parentId) {
        return copies(where(bills, "parentId", parentId));
    }

    public synchronized List<JsonObject> coupons(String parentId) {
        return copies(where(coupons, "parentId", parentId));
    }

    public synchronized List<JsonObject> messages(String parentId) {
        return copies(where(messages, "fatherId", parentId));
    }

    public synchronized List<JsonObject> pointRecords(String parentId) {
        return copies(where(pointRecords, "customerId", parentId));
    }

    /** The point balance of a parent for a product code (e.g. "FOCUS_APP"). */
    public synchronized int points(String parentId, String productCode) {
        return pointBalance(parentId, productCode);
    }

    public synchronized String location(String parentId) {
        return locations.get(parentId);
    }

    public synchronized JsonObject loginInfo(String parentId) {
        JsonObject info = loginInfos.get(parentId);
        return info == null ? null : info.deepCopy();
    }

    /** The operator publishes a new app version (what selectUpAbiAppVersion answers). */
    public synchronized void publishAppVersion(String type, long versionNum, String updateFlag, String content) {
        JsonObject v = new JsonObject();
        v.addProperty("type", type);
        v.addProperty("versionNum", versionNum);
        v.addProperty("updateFlag", updateFlag);
        v.addProperty("content", content);
        appVersions.add(v);
    }

    /** The operator withdraws a published app version. */
    public synchronized void withdrawAppVersion(long versionNum) {
        appVersions.removeIf(v -> v.get("versionNum").getAsLong() == versionNum);
    }

    /** The operator publishes a new version of a preloaded resource (or a new one): its version goes above all others. */
    public synchronized void publishAppResource(String code, String name, String file) {
        int version = 0;
        for (JsonObject r : appResources) version = Math.max(version, r.get("version").getAsInt());
        appResources.removeAll(where(appResources, "code", code));
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("name", name);
        r.addProperty("type", file.substring(file.lastIndexOf('.') + 1));
        r.addProperty("url", file);
        r.addProperty("version", version + 1);
        appResources.add(r);
    }

    /** The analytics rows the app uploaded, of one kind: user, pv, uv or oc. */
    public synchronized List<JsonObject> analytics(String kind) {
        return copies(where(analytics, "kind", kind));
    }

    // ---- course, credit, distribution and message areas ----

    public synchronized List<JsonObject> addresses(String parentId) {
        return copies(where(addresses, "parentId", parentId));
    }

    public synchronized List<JsonObject> exchanges(String parentId) {
        return copies(where(exchanges, "customerId", parentId));
    }

    /** The stock left of one spec of a points goods (its pointGoodsId). */
    public synchronized int stock(String pointGoodsId) {
        for (JsonObject g : creditGoods) {
            for (JsonElement e : g.getAsJsonArray("stockList")) {
                if (pointGoodsId.equals(str(e.getAsJsonObject(), "pointGoodsId"))) return e.getAsJsonObject().get("goodPointStock").getAsInt();
            }
        }
        throw new IllegalArgumentException("no such pointGoodsId: " + pointGoodsId);
    }

    /** The operator ships the goods of a points exchange (its orderId). */
    public synchronized void shipExchange(String orderId, String shipperCode, String trackingNumber) {
        CreditHandlers.ship(this, orderId, shipperCode, trackingNumber);
    }

    /** The parent's agent application, or null. */
    public synchronized JsonObject agent(String parentId) {
        JsonObject agent = DistributionHandlers.agentOf(this, parentId);
        return agent == null ? null : agent.deepCopy();
    }

    public synchronized List<JsonObject> withdrawals(String parentId) {
        return copies(where(withdrawals, "parentId", parentId));
    }

    /** The operator ships the goods of a paid bill. */
    public synchronized void shipBill(String billId, String shipperCode, String trackingNumber) {
        JsonObject bill = CourseHandlers.bill(this, billId);
        if (!"waitDelivery".equals(str(bill, "statusProcess"))) throw new IllegalStateException("bill is not waiting for delivery: " + billId);
        JsonObject shipment = CourseHandlers.shipment(this, bill, "send", shipperCode, trackingNumber, null);
        bill.add("logisticId", shipment.get("logisticId"));
        bill.addProperty("sendProxy", shipperCode);
        bill.addProperty("trackingNumber", trackingNumber);
        bill.addProperty("statusProcess", "alreadyDelivery");
        bill.addProperty("status", "已发货");
    }

    /** The operator pays back a bill whose refund was asked for. */
    public synchronized void completeRefund(String billId) {
        JsonObject bill = CourseHandlers.bill(this, billId);
        if (!bill.has("upAbiUserBillDropId")) throw new IllegalStateException("no refund asked for bill " + billId);
        bill.addProperty("statusProcess", "refunded");
        bill.addProperty("status", "已退款");
    }

    /** The operator moves an agent application on: "3" contract approved (awaiting transfer), "4" joined (certified). */
    public synchronized void setAgentStatus(String agentId, String status) {
        for (JsonObject agent : where(agents, "agentId", agentId)) {
            agent.addProperty("status", status);
            if ("4".equals(status)) {
                agent.addProperty("certifiedStatus", "2");
                agent.addProperty("certifiedDate", now());
            }
            return;
        }
        throw new IllegalArgumentException("no such agent: " + agentId);
    }

    /**
     * A friend reached the app through a parent's invitation (poster, link; outside the app). kind: experience,
     * system, agent or evaluation; succeeded: bought / registered; credited: the reward is in the balance.
     */
    public synchronized String addReferral(String referrerId, String kind, String name, String phone, boolean succeeded,
                                           BigDecimal commission, boolean credited) {
        String sellType = "agent".equals(kind) ? null : kind;
        String id = newId();
        JsonObject ref = new JsonObject();
        ref.addProperty("id", id);
        ref.addProperty("referrerId", referrerId);
        ref.addProperty("subParentId", newId());
        ref.addProperty("name", name);
        ref.addProperty("phone", phone);
        ref.addProperty("kind", kind);
        ref.addProperty("identityType", "agent".equals(kind) ? "AGENT" : "CTERMINAL");
        ref.addProperty("cooperateTypeCode", "agent".equals(kind) ? "FXHZLX_DLS" : "C_TERMINAL");
        ref.addProperty("cooperateTypeName", "agent".equals(kind) ? "代理商" : "推广用户");
        for (JsonElement e : seed.getAsJsonArray("sells")) {
            if (sellType != null && sellType.equals(str(e.getAsJsonObject(), "sellTypeKey")) && !ref.has("courseId")) {
                ref.add("courseId", e.getAsJsonObject().get("id"));
                ref.add("courseName", e.getAsJsonObject().get("title"));
            }
        }
        if (!ref.has("courseName")) ref.addProperty("courseName", "代理商加盟");
        ref.addProperty("status", succeeded ? "2" : "1");
        ref.addProperty("commission", succeeded ? commission : BigDecimal.ZERO);
        ref.addProperty("credited", succeeded && credited);
        ref.addProperty("createTime", now());
        ref.addProperty("targetStartTime", LocalDateTime.now().toLocalDate().toString());
        referrals.add(ref);
        return id;
    }

    /** The operator pays out a parent's applied withdrawals. */
    public synchronized void settleWithdrawals(String parentId) {
        for (JsonObject w : where(where(withdrawals, "parentId", parentId), "status", "1")) {
            w.addProperty("status", "2");
            w.addProperty("accountTime", now());
        }
    }

    /** The operator sends a notice to a parent. */
    public synchronized String postMessage(String parentId, String title, String content) {
        JsonObject message = new JsonObject();
        String id = newId();
        message.addProperty("messageId", id);
        message.addProperty("fatherId", parentId);
        message.addProperty("messageTitle", title);
        message.addProperty("messageContent", content);
        message.addProperty("messageStatus", "0");
        message.addProperty("sendDate", now());
        messages.add(message);
        return id;
    }

    // ---- evaluation, training and live areas ----

    public synchronized List<JsonObject> evaluations(String parentId) {
        return copies(where(evaluations, "parentId", parentId));
    }

    /** A friend helps on the assistance page the parent shared for a report (outside the app). */
    public synchronized void helpReport(String evaluationId) {
        if (where(evaluations, "id", evaluationId).isEmpty()) throw new IllegalArgumentException("no such evaluation: " + evaluationId);
        reportHelps.merge(evaluationId, 1, Integer::sum);
    }

    public synchronized List<JsonObject> planItems(String parentId) {
        return copies(where(planItems, "parentId", parentId));
    }

    public synchronized List<JsonObject> trainingRecords(String parentId) {
        return copies(where(trainingRecords, "parentId", parentId));
    }

    /** The parent's IM account (userId, userSig), or null before createUserImAccount. */
    public synchronized JsonObject imAccount(String parentId) {
        JsonObject account = imAccounts.get(parentId);
        return account == null ? null : account.deepCopy();
    }

    /** Time passes for the live area: lessons due by then have taken place. */
    public synchronized void passTime(Duration duration) {
        clockAhead = clockAhead.plus(duration);
    }

    public synchronized List<JsonObject> lessons(String parentId) {
        return copies(where(lessons, "parentId", parentId));
    }

    /** The operator takes a file off the file host (e.g. "game/803.zip"): its URL answers 404 from now on. */
    public synchronized void withdrawFile(String name) {
        withdrawnFiles.add(name);
    }

    /** An uploaded file by the name its URL ends with, or null. */
    public synchronized byte[] uploadedFile(String name) {
        byte[] data = files.get(name);
        return data == null ? null : data.clone();
    }
}
