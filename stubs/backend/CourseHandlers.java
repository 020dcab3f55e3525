// Stand-in for the app's own backend, course area: the course catalogue (sells and their prices), delivery
// addresses, coupons and redemption codes (the operator issues them, outside the app), bills (created unpaid; nothing
// here marks one paid: the pay provider confirms a payment from outside the app), orders, logistics, refunds and
// past courses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static backend.AccountHandlers.parent;
import static backend.AccountHandlers.required;
import static backend.Router.fail;
import static backend.State.str;
import static backend.State.where;

final class CourseHandlers {
    private CourseHandlers() {
    }

    static void register(Router r, State s) {
        // Catalogue
        r.get("9275/upAbiSell/courseSellList", req -> {
            JsonObject answer = new JsonObject();
            answer.add("experienceList", sellList(s, "experience"));
            answer.add("evaluationList", sellList(s, "evaluation"));
            answer.add("systemList", sellList(s, "system"));
            return answer;
        });
        r.get("9275/upAbiSell/courseSellDetail", req -> sellDetail(s, sell(s, required(req, "id")), req));
        r.get("9275/upAbiSell/courseSellDateList", req -> prices(s, req));
        // Delivery addresses
        r.get("9240/upParentExpreAddress/upParentExpreAddressList", req ->
                where(s.addresses, "parentId", str(parent(s, req.param("parentId")), "fatherId")));
        r.post("9240/upParentExpreAddress/upParentExpreAddressAddOrUpdate", req -> saveAddress(s, req));
        r.get("9240/upParentExpreAddress/upParentExpreAddressDelete", req -> {
            JsonObject address = one(s.addresses, "parentExpreAddressId", required(req, "parentExpreAddressId"), "地址不存在");
            s.addresses.remove(address);
            return null;
        });
        // Coupons and redemption codes
        r.post("9275/upAbiUserDiscount/calculationPreferentialList", req -> coupons(s, req));
        r.post("9275/upAbiUserDiscount/createComplimentaryCouponsJD", req -> redeem(s, req));
        r.post("9275/upAbiUserDiscount/shareAndGetEvaluationCoupons", req -> {
            String parentId = str(parent(s, req.param("parentId")), "fatherId");
            String type = "2".equals(req.param("type")) ? "2" : "1";
            int shares = s.shares.merge(parentId + "/" + type, 1, Integer::sum);
            if (shares == 2) {
                String eventKey = "2".equals(type) ? "shareSpecialEvaluationEvent" : "shareEvaluationEvent";
                for (JsonElement t : s.seed.getAsJsonObject("couponEvents").getAsJsonArray(eventKey)) {
                    grant(s, parentId, t.getAsJsonObject(), eventKey);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("shareNumber", shares);
            return answer;
        });
        // Bills and payment
        r.post("9275/upAbiUserBill/createUserBill", req -> createBill(s, req));
        r.post("9275/upAbiUserBill/payUpAbiUserBill", req -> payInfo(s, req));
        r.post("9275/upAbiUserBill/addProtocol", req -> {
            JsonObject bill = bill(s, required(req, "upAbiUserBillId"));
            bill.addProperty("protocolHtml", req.param("protocolHtml"));
            bill.addProperty("protocolUrl", req.param("protocolUrl"));
            return null;
        });
        r.get("9170/upAbiEvalu/getAbiEvaluParentChild", req -> {
            List<JsonObject> kids = where(s.children, "parentId", str(parent(s, req.param("parentId")), "fatherId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("parentEvaluated", !kids.isEmpty() && kids.get(0).get("parentEvaluated").getAsBoolean());
            answer.addProperty("childEvaluated", !kids.isEmpty() && kids.get(0).get("childEvaluated").getAsBoolean());
            return answer;
        });
        // Orders, logistics, past courses
        r.post("9275/upAbiUserBill/selectUpAbiUserBill", req -> {
            String status = req.param("status");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject b : where(s.bills, "parentId", str(parent(s, req.param("parentId")), "fatherId"))) {
                String process = str(b, "statusProcess");
                boolean shown = status == null || status.isEmpty() ? b.get("paid").getAsBoolean()
                        : status.equals(process) || ("droping".equals(status) && "sending".equals(process));
                if (shown) orders.add(order(b));
            }
            return orders;
        });
        r.post("9275/upAbiUserBill/getUpAbiUserBillDetails", req -> {
            JsonObject bill = bill(s, required(req, "upAbiUserBillId"));
            JsonObject answer = order(bill);
            String refusal = dropRefusal(s, bill);
            answer.addProperty("showdDropButton", refusal == null);
            answer.addProperty("dropOutReason", refusal);
            answer.addProperty("liveFlag", String.valueOf(bill.has("liveCourseId") && !bill.get("liveCourseId").isJsonNull()));
            return answer;
        });
        r.get("9030/comm/queryDicInfoByTypeCode", req -> {
            JsonElement list = s.seed.getAsJsonObject("dictionaries").get(required(req, "dictitypeCode"));
            return list == null ? new JsonArray() : list;
        });
        r.get("9395/logistic/trace", req -> {
            JsonObject logistic = logistic(s, required(req, "shipperCode"), required(req, "logisticCode"));
            if (logistic == null) throw fail("404", "暂无物流信息");
            JsonObject answer = new JsonObject();
            JsonObject manage = logistic.deepCopy();
            JsonElement traces = manage.remove("traces");
            answer.add("upLogisticManage", manage);
            answer.add("upLogisticTraceList", traces);
            return answer;
        });
        r.post("9275/upAbiReturnAddress/selectUpAbiReturnAddress", req -> s.seed.get("returnAddress"));
        r.post("9275/upAbiUserBill/createUpAbiUpAbiUserBillLogistic", req -> {
            JsonObject bill = bill(s, required(req, "billId"));
            if (!"droping".equals(str(bill, "statusProcess"))) throw fail("400", "该订单不需要寄回");
            JsonObject logistic = shipment(s, bill, "return", required(req, "sendProxy"), required(req, "trackingNumber"), null);
            bill.addProperty("billDropSendProxy", str(logistic, "shipperCode"));
            bill.addProperty("billDropTrackingNumber", str(logistic, "logisticCode"));
            bill.add("billDropLogisticId", logistic.get("logisticId"));
            bill.addProperty("statusProcess", "sending");
            bill.addProperty("updateTime", State.now());
            return null;
        });
        r.post("9395/logistic/save", req -> {
            JsonObject bill = bill(s, required(req, "orderId"));
            JsonObject logistic = shipment(s, bill, "return", required(req, "shipperCode"), required(req, "logisticCode"), req.param("shipperName"));
            logistic.addProperty("createBy", req.param("createBy"));
            return null;
        });
        r.post("9275/upMyTraining/selectUpMyTrainingList", req -> myTraining(s, req));
        // Refunds
        r.post("9275/upAbiUserBill/createUpAbiUserBillDrop", req -> {
            JsonObject bill = bill(s, required(req, "billId"));
            String refusal = dropRefusal(s, bill);
            if (refusal != null) throw fail("400", refusal);
            String dropId = s.newId();
            bill.addProperty("upAbiUserBillDropId", dropId);
            bill.addProperty("dropReason", required(req, "reason"));
            bill.addProperty("dropRemark", req.param("remark"));
            bill.add("returnPrice", bill.get("payMoney"));
            bill.addProperty("statusProcess", "droping");
            bill.addProperty("status", "退款中");
            bill.addProperty("updateTime", State.now());
            JsonObject answer = new JsonObject();
            answer.add("upAbiUserBillId", bill.get("id"));
            answer.addProperty("upAbiUserBillDropId", dropId);
            return answer;
        });
        r.post("9275/upAbiUserBill/selectUpAbiUserBillDrop", req -> {
            String status = req.param("status");
            List<JsonObject> drops = new ArrayList<>();
            for (JsonObject b : where(s.bills, "parentId", str(parent(s, req.param("parentId")), "fatherId"))) {
                if (!b.has("upAbiUserBillDropId")) continue;
                String process = str(b, "statusProcess");
                if (status == null || status.isEmpty() || status.equals(process) || ("droping".equals(status) && "sending".equals(process))) {
                    drops.add(order(b));
                }
            }
            return drops;
        });
    }

    // ---- catalogue ----

    static JsonObject sell(State s, String id) {
        for (JsonElement e : s.seed.getAsJsonArray("sells")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        throw fail("404", "课程不存在: " + id);
    }

    private static JsonObject price(State s, String courseConfigId) {
        for (JsonElement e : s.seed.getAsJsonArray("sellPrices")) {
            if (courseConfigId.equals(str(e.getAsJsonObject(), "courseConfigId"))) return e.getAsJsonObject();
        }
        throw fail("404", "价格配置不存在: " + courseConfigId);
    }

    /** Paid, not refunded bills of a parent. */
    static List<JsonObject> bought(State s, String parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : where(s.bills, "parentId", parentId)) {
            if (b.get("paid").getAsBoolean() && !"refunded".equals(str(b, "statusProcess"))) list.add(b);
        }
        return list;
    }

    /** A system course or the comprehensive ("rich", sellType 1) experience course was bought: no rebuy. */
    private static boolean boughtSystemOrRich(State s, String parentId) {
        for (JsonObject b : bought(s, parentId)) {
            if ("system".equals(str(b, "targetType")) || "1".equals(str(b, "sellType"))) return true;
        }
        return false;
    }

    private static JsonArray sellList(State s, String sellTypeKey) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("sells")) {
            JsonObject sell = e.getAsJsonObject();
            if (sellTypeKey.equals(str(sell, "sellTypeKey"))) list.add(withApplyCount(s, sell));
        }
        return list;
    }

    private static JsonObject withApplyCount(State s, JsonObject sell) {
        JsonObject copy = sell.deepCopy();
        int paid = 0;
        for (JsonObject b : where(s.bills, "sellId", str(sell, "id"))) {
            if (b.get("paid").getAsBoolean()) paid++;
        }
        copy.addProperty("applyCnt", String.valueOf(sell.get("applyCnt").getAsInt() + paid));
        return copy;
    }

    private static JsonObject sellDetail(State s, JsonObject sell, Request req) {
        String parentId = req.param("parentId");
        JsonObject answer = withApplyCount(s, sell);
        boolean experience = false;
        boolean rich = false;
        if (parentId != null && s.parents.containsKey(parentId)) {
            for (JsonObject b : bought(s, parentId)) {
                experience |= "experience".equals(str(b, "targetType"));
                rich |= "1".equals(str(b, "sellType"));
            }
            answer.addProperty("buySystemOrRichExperienceFlag", boughtSystemOrRich(s, parentId));
        }
        answer.addProperty("experienceFlag", experience);
        answer.addProperty("richExperienceFlag", rich);
        JsonArray ages = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("sellPrices")) {
            JsonObject p = e.getAsJsonObject();
            if ("experience".equals(str(p, "courseType")) && str(sell, "id").equals(str(p, "sellId"))) {
                JsonObject age = new JsonObject();
                age.add("upAbiSellId", p.get("sellId"));
                age.addProperty("fitAges", String.join(",", strings(p.getAsJsonArray("fitAges"))));
                ages.add(age);
            }
        }
        answer.add("experienceIdAndfitAgesList", ages);
        // The course's pictures (files under /res/): banners (CourseBannerResponse list) and the long introduction, as JSON text.
        JsonArray banners = new JsonArray();
        JsonArray pictures = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject banner = new JsonObject();
            banner.addProperty("type", "image");
            banner.addProperty("banner", ResourceFiles.url(req, "course/" + str(sell, "id") + "_banner" + i + ".png"));
            banners.add(banner);
            pictures.add(ResourceFiles.url(req, "course/" + str(sell, "id") + "_intro" + i + ".png"));
        }
        answer.addProperty("introNote", banners.toString());
        answer.addProperty("introMaterial", pictures.toString());
        return answer;
    }

    /** CoursePriceBean list: the priced variants of one course type, with start dates today and on the coming Mondays. */
    private static List<JsonObject> prices(State s, Request req) {
        String courseType = required(req, "courseType");
        String experienceType = req.param("experienceType");
        boolean winter = "true".equals(req.param("winterVacation"));
        String parentId = req.param("parentId");
        boolean boughtFlag = parentId != null && s.parents.containsKey(parentId) && boughtSystemOrRich(s, parentId);
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("sellPrices")) {
            JsonObject p = e.getAsJsonObject();
            if (!courseType.equals(str(p, "courseType"))) continue;
            if ("experience".equals(courseType) && experienceType != null && !experienceType.isEmpty()
                    && !experienceType.equals(str(p, "experienceType"))) continue;
            if ("system".equals(courseType) && winter != p.has("winterVacation")) continue;
            JsonObject bean = p.deepCopy();
            JsonArray dates = new JsonArray();
            dates.add(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
            for (int i = 0; i < 2; i++) dates.add(monday.plusWeeks(i).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")));
            bean.add("courseStartDates", dates);
            bean.addProperty("buySystemOrRichExperienceFlag", String.valueOf(boughtFlag));
            bean.addProperty("active", true);
            list.add(bean);
        }
        return list;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) for (JsonElement e : array) list.add(e.getAsString());
        return list;
    }

    // ---- addresses ----

    private static JsonObject saveAddress(State s, Request req) {
        String parentId = str(parent(s, req.param("parentId")), "fatherId");
        String id = req.param("parentExpreAddressId");
        JsonObject address;
        if (id == null || id.isEmpty()) {
            address = new JsonObject();
            address.addProperty("parentExpreAddressId", s.newId());
            address.addProperty("parentId", parentId);
            address.addProperty("createDate", State.now());
            address.addProperty("createBy", parentId);
            s.addresses.add(address);
        } else {
            address = one(s.addresses, "parentExpreAddressId", id, "地址不存在");
            if (!parentId.equals(str(address, "parentId"))) throw fail("403", "不能修改他人的地址");
        }
        String phone = required(req, "parentPhone");
        if (!phone.matches("1\\d{10}")) throw fail("400", "请输入正确的手机号");
        address.addProperty("parentName", required(req, "parentName"));
        address.addProperty("parentPhone", phone);
        address.addProperty("expreAddress", required(req, "expreAddress"));
        address.addProperty("addressCode", req.param("addressCode"));
        address.addProperty("addressCodeName", req.param("addressCodeName"));
        boolean main = "true".equals(req.param("mainFlage")) || where(s.addresses, "parentId", parentId).size() == 1;
        if (main) {
            for (JsonObject a : where(s.addresses, "parentId", parentId)) a.addProperty("mainFlage", false);
        }
        address.addProperty("mainFlage", main);
        address.addProperty("updateDate", State.now());
        address.addProperty("updateBy", parentId);
        return address;
    }

    private static JsonObject one(List<JsonObject> list, String key, String value, String missing) {
        List<JsonObject> found = where(list, key, value);
        if (found.isEmpty()) throw fail("404", missing + ": " + value);
        return found.get(0);
    }

    // ---- coupons ----

    /** Coupons of a parent: type "1" unused, "2" used, "3" expired; optionally of one applyCode, eventKey or coupon id. */
    private static List<JsonObject> coupons(State s, Request req) {
        String type = req.param("type");
        String applyType = req.param("applyType");
        String eventKey = req.param("eventKey");
        String discountId = req.param("discountId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : where(s.coupons, "parentId", str(parent(s, req.param("parentId")), "fatherId"))) {
            if (type != null && !type.isEmpty() && !type.equals(couponStatus(c))) continue;
            if (applyType != null && !applyType.isEmpty() && !applyType.equals(str(c, "applyCode"))) continue;
            if (eventKey != null && !eventKey.isEmpty() && !eventKey.equals(str(c, "eventKey"))) continue;
            if (discountId != null && !discountId.isEmpty() && !discountId.equals(str(c, "id"))) continue;
            found.add(c);
        }
        return found;
    }

    private static String couponStatus(JsonObject c) {
        return "2".equals(str(c, "status")) ? "2" : str(c, "validEndTime").compareTo(State.now()) < 0 ? "3" : "1";
    }

    /** Gives a parent one coupon made from a template (CouponResponse fields plus validDays). */
    static JsonObject grant(State s, String parentId, JsonObject template, String eventKey) {
        JsonObject coupon = template.deepCopy();
        LocalDateTime now = LocalDateTime.now();
        String id = s.newId();
        coupon.addProperty("id", id);
        coupon.addProperty("upAbiUserDiscountId", id);
        coupon.addProperty("parentId", parentId);
        coupon.addProperty("eventKey", eventKey);
        coupon.addProperty("status", "1");
        coupon.addProperty("validStartTime", now.format(State.TIME));
        coupon.addProperty("validEndTime", now.plusDays(coupon.remove("validDays").getAsLong()).format(State.TIME));
        s.coupons.add(coupon);
        return coupon;
    }

    /** A redemption code the operator issued (State.redemptionCodes) gives its coupon once; CouponsJDResponse. */
    private static JsonObject redeem(State s, Request req) {
        String parentId = str(parent(s, req.param("parentId")), "fatherId");
        String code = required(req, "conversionCode").toUpperCase();
        JsonObject entry = s.redemptionCodes.get(code);
        if (entry == null) throw fail("400", "兑换码无效，请核对后重新输入");
        if (!s.usedCodes.add(code)) throw fail("400", "该兑换码已被使用");
        JsonObject coupon = grant(s, parentId, entry.getAsJsonObject("coupon"), "redemptionCode");
        JsonObject answer = new JsonObject();
        answer.add("discountType", entry.get("discountType"));
        answer.add("imageUrl", entry.get("imageUrl"));
        answer.add("discountPrice", coupon.get("discountPrice"));
        answer.add("sellId", coupon.get("sellId"));
        return answer;
    }

    // ---- bills ----

    static JsonObject bill(State s, String billId) {
        return one(s.bills, "id", billId, "订单不存在");
    }

    private static JsonObject createBill(State s, Request req) {
        JsonObject parent = parent(s, req.param("parentId"));
        String parentId = str(parent, "fatherId");
        JsonObject sell = sell(s, required(req, "sellId"));
        String targetType = required(req, "targetType");
        if (!targetType.equals(str(sell, "sellTypeKey"))) throw fail("400", "商品类型不符: " + targetType);
        if (("system".equals(targetType) || "1".equals(str(sell, "sellType"))) && boughtSystemOrRich(s, parentId)) {
            throw fail("400", "您已购买过该课程，无需重复购买");
        }
        String payChannel = required(req, "payChannel");
        if (!"Alipay".equals(payChannel) && !"WeChat".equals(payChannel)) throw fail("400", "不支持的支付方式: " + payChannel);
        BigDecimal original = sell.get("originalPrice").getAsBigDecimal();
        BigDecimal price = sell.get("currentPrice").getAsBigDecimal();
        boolean physical = sell.has("physical") && sell.get("physical").getAsBoolean();
        long periodDays = sell.get("periodDays").getAsLong();
        String cognitionKey = str(sell, "cognitionKey");
        String configId = req.param("upAbiCostConfigId");
        if ("system".equals(targetType)) {
            JsonObject p = price(s, configId == null ? "" : configId);
            if (!str(sell, "id").equals(str(p, "sellId"))) throw fail("400", "价格配置与课程不符: " + configId);
            boolean withoutHeadband = "quarter".equals(str(p, "systemCourseCode")) && "2".equals(req.param("showElectricalFlag"));
            original = p.get(withoutHeadband ? "originalNoElectricalPrice" : "originalPrice").getAsBigDecimal();
            price = p.get(withoutHeadband ? "noElectricalPrice" : "currentPrice").getAsBigDecimal();
            physical = p.has("physical") && p.get("physical").getAsBoolean();
            periodDays = p.get("periodDays").getAsLong();
        }
        JsonObject address = null;
        String addressId = req.param("addressId");
        if (addressId != null && !addressId.isEmpty()) {
            address = one(s.addresses, "parentExpreAddressId", addressId, "地址不存在");
            if (!parentId.equals(str(address, "parentId"))) throw fail("403", "不能使用他人的地址");
        }
        if (physical && address == null) throw fail("400", "请添加邮寄地址");
        BigDecimal discount = BigDecimal.ZERO;
        JsonArray used = new JsonArray();
        JsonElement ids = req.json().get("userDiscountIdList");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                String id = str(e.getAsJsonObject(), "upAbiUserDiscountId");
                JsonObject coupon = one(s.coupons, "upAbiUserDiscountId", id == null ? "" : id, "优惠券不存在");
                if (!parentId.equals(str(coupon, "parentId")) || !"1".equals(couponStatus(coupon))) {
                    throw fail("400", "优惠券不可用: " + str(coupon, "title"));
                }
                if (!targetType.equals(str(coupon, "applyCode"))) throw fail("400", "该优惠券不适用于本课程: " + str(coupon, "title"));
                discount = discount.add(coupon.get("discountPrice").getAsBigDecimal());
                used.add(id);
            }
        }
        BigDecimal pay = price.subtract(discount).max(BigDecimal.ZERO);
        LocalDate start = date(req.param("systemOpenDate"), date(req.param("experienceOpenDate"), LocalDate.now()));
        String id = s.newId();
        JsonObject bill = new JsonObject();
        bill.addProperty("id", id);
        bill.addProperty("upAbiUserBillId", id);
        bill.addProperty("billNo", "FK" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id);
        bill.addProperty("parentId", parentId);
        String childId = req.param("childId");
        bill.addProperty("childId", childId);
        for (JsonObject c : where(s.children, "childId", childId)) bill.add("childName", c.get("name"));
        bill.add("sellId", sell.get("id"));
        bill.add("sellType", sell.get("sellType"));
        bill.add("sellTypeKey", sell.get("sellTypeKey"));
        bill.add("targetId", sell.get("id"));
        bill.addProperty("targetType", targetType);
        bill.add("targetName", sell.get("title"));
        bill.add("targetContent", sell.get("subTitle"));
        bill.add("targetSeqNo", sell.get("seqNo"));
        bill.addProperty("targetPeriodDays", periodDays);
        bill.addProperty("upAbiCostConfigId", configId);
        bill.addProperty("cognitionKey", cognitionKey);
        bill.addProperty("status", "待支付");
        bill.addProperty("statusProcess", "unpaid");
        bill.addProperty("paid", false);
        bill.addProperty("physical", physical);
        bill.addProperty("payChannel", payChannel);
        bill.addProperty("originalMoney", original);
        bill.addProperty("discountMoney", price.subtract(pay));
        bill.addProperty("payMoney", pay);
        bill.add("userDiscountIds", used);
        bill.addProperty("remark", req.param("remark"));
        bill.addProperty("fitAge", req.param("fitAge"));
        bill.addProperty("liveCourseId", req.param("liveCourseId"));
        bill.addProperty("scheduleId", req.param("scheduleId"));
        bill.addProperty("teacherId", req.param("teacherId"));
        bill.addProperty("showElectricalFlag", req.param("showElectricalFlag"));
        if (address != null) {
            bill.add("addressId", address.get("parentExpreAddressId"));
            bill.addProperty("address", str(address, "parentName") + "," + str(address, "parentPhone") + "," + str(address, "expreAddress"));
        }
        bill.addProperty("targetStartTime", start.atStartOfDay().format(State.TIME));
        bill.addProperty("targetEndTime", start.plusDays(periodDays).atStartOfDay().format(State.TIME));
        if ("system".equals(targetType) || "experience".equals(targetType)) bill.addProperty("upAbiTrainingPkgId", s.newId());
        bill.addProperty("createTime", State.now());
        bill.addProperty("updateTime", State.now());
        s.bills.add(bill);
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"upAbiUserBillId", "upAbiTrainingPkgId", "targetStartTime", "targetEndTime", "cognitionKey"}) {
            answer.add(key, bill.get(key));
        }
        answer.add("assistantList", s.seed.get("assistants"));
        return answer;
    }

    private static LocalDate date(String text, LocalDate otherwise) {
        if (text == null || text.length() < 10) return otherwise;
        try {
            return LocalDate.parse(text.substring(0, 10).replace('.', '-').replace('/', '-'));
        } catch (DateTimeParseException e) {
            throw fail("400", "日期格式不正确: " + text);
        }
    }

    /** SendPayResponse: what the Alipay / WeChat pay SDK is started with. The bill stays unpaid. */
    private static JsonObject payInfo(State s, Request req) {
        JsonObject bill = bill(s, required(req, "upAbiUserBillId"));
        if (bill.get("paid").getAsBoolean()) throw fail("400", "订单已支付");
        String channel = str(bill, "payChannel");
        String amount = bill.get("payMoney").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString();
        String payParameter;
        if ("WeChat".equals(channel)) {
            JsonObject p = new JsonObject();
            // The WeChat appid here is a fixed text that is not a registered app id, and the
            // Alipay branch omits the sign_type field. A real backend would fill in the merchant's
            // registered WeChat app id and name its signature type in the Alipay order string.
            p.addProperty("appid", "YOUR_WECHAT_APP_ID");
            p.addProperty("partnerid", s.seed.getAsJsonObject("payMerchant").get("wechatPartnerId").getAsString());
            p.addProperty("prepayid", "wx" + str(bill, "billNo"));
            p.addProperty("package", "Sign=WXPay");
            p.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("sign", sign(p.toString()));
            payParameter = p.toString();
        } else {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", str(bill, "billNo"));
            biz.addProperty("total_amount", amount);
            biz.addProperty("subject", str(bill, "targetName"));
            String order = "app_id=" + s.seed.getAsJsonObject("payMerchant").get("alipayAppId").getAsString()
                    + "&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + State.now();
            payParameter = order + "&sign=" + sign(order);
        }
        JsonObject answer = new JsonObject();
        for (String key : new String[]{"upAbiUserBillId", "targetStartTime", "targetEndTime", "cognitionKey", "payChannel"}) {
            answer.add(key, bill.get(key));
        }
        answer.addProperty("payParameter", payParameter);
        answer.add("assistantList", s.seed.get("assistants"));
        return answer;
    }

    /**
     * This is only an unkeyed SHA-256 hex digest of the text. Alipay and WeChat Pay expect a
     * signature made with the merchant's own key: Alipay uses an RSA signature, and WeChat Pay
     * uses MD5 or HMAC-SHA256 over the sorted fields. A pay SDK started with this value would
     * therefore fail its signature check, whereas a real backend's parameters would pass it.
     */
    private static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Why a bill cannot be refunded, or null when it can. */
    private static String dropRefusal(State s, JsonObject bill) {
        if (!bill.get("paid").getAsBoolean()) return "订单未支付";
        if (bill.has("upAbiUserBillDropId")) return "该订单已申请退款";
        if (LocalDateTime.parse(str(bill, "payTime"), State.TIME).plusDays(s.seed.get("refundDays").getAsLong())
                .isBefore(LocalDateTime.now())) {
            return "已超过" + s.seed.get("refundDays").getAsLong() + "天退款期限";
        }
        return null;
    }

    /** OrderFragmentResponse / OrderDetailsResponse / DropFragmentResponse fields of a bill. */
    private static JsonObject order(JsonObject bill) {
        JsonObject o = bill.deepCopy();
        o.addProperty("showLogisticButton", "droping".equals(str(bill, "statusProcess")) && bill.get("physical").getAsBoolean()
                && !bill.has("billDropLogisticId"));
        return o;
    }

    // ---- logistics ----

    static JsonObject logistic(State s, String shipperCode, String logisticCode) {
        for (JsonObject l : where(s.logistics, "logisticCode", logisticCode)) {
            if (shipperCode.equals(str(l, "shipperCode"))) return l;
        }
        return null;
    }

    /** The shipment with this courier and tracking number, made (with its first trace) when new. */
    static JsonObject shipment(State s, JsonObject bill, String type, String shipperCode, String logisticCode, String shipperName) {
        JsonObject l = logistic(s, shipperCode, logisticCode);
        if (l == null) {
            l = new JsonObject();
            l.addProperty("logisticId", s.newId());
            l.add("orderId", bill.get("id"));
            l.addProperty("logisticType", type);
            l.addProperty("logisticCode", logisticCode);
            l.addProperty("shipperCode", shipperCode);
            l.addProperty("success", true);
            l.addProperty("state", "1");
            l.addProperty("createDate", State.now());
            JsonArray traces = new JsonArray();
            traces.add(trace(l, "return".equals(type) ? "买家已寄出，等待快递揽收" : "商家已发货，快递已揽收"));
            l.add("traces", traces);
            s.logistics.add(l);
        }
        if (shipperName == null) {
            for (JsonElement d : s.seed.getAsJsonObject("dictionaries").getAsJsonArray("SHIPPERCODE")) {
                if (shipperCode.equals(str(d.getAsJsonObject(), "dictiinfoCode"))) shipperName = str(d.getAsJsonObject(), "dictiinfoName");
            }
        }
        if (shipperName != null) l.addProperty("shipperName", shipperName);
        l.addProperty("updateDate", State.now());
        return l;
    }

    private static JsonObject trace(JsonObject logistic, String station) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject t = new JsonObject();
        t.add("logisticId", logistic.get("logisticId"));
        t.addProperty("acceptTime", now.format(State.TIME));
        t.addProperty("acceptStation", station);
        t.addProperty("acceptDateStr", now.toLocalDate().toString());
        t.addProperty("acceptTimeStr", now.toLocalTime().withNano(0).toString());
        t.addProperty("createDate", now.format(State.TIME));
        return t;
    }

    // ---- past courses ----

    /** MyTrainingResponse: bought courses still running (experience/system lists) and, for type "2", those that ended. */
    private static JsonObject myTraining(State s, Request req) {
        String parentId = str(parent(s, req.param("parentId")), "fatherId");
        String now = State.now();
        JsonArray experience = new JsonArray();
        JsonArray system = new JsonArray();
        JsonArray past = new JsonArray();
        for (JsonObject b : bought(s, parentId)) {
            String type = str(b, "targetType");
            if (!"experience".equals(type) && !"system".equals(type)) continue;
            boolean ended = str(b, "targetEndTime").compareTo(now) < 0;
            JsonObject item = new JsonObject();
            item.add("seqNo", b.get("targetSeqNo"));
            item.add("title", b.get("targetName"));
            item.add("subTitle", b.get("targetContent"));
            item.add("giftInfo", sell(s, str(b, "sellId")).get("giftInfo"));
            item.add("onlineStartTime", b.get("targetStartTime"));
            item.add("onlineEndTime", b.get("targetEndTime"));
            item.addProperty("status", ended ? "已结束" : "进行中");
            item.addProperty("statusCode", ended ? "finish" : "training");
            item.add("experience".equals(type) ? "upAbiExpPkgId" : "upAbiTrainingPkgId", b.get("upAbiTrainingPkgId"));
            (ended ? past : "experience".equals(type) ? experience : system).add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("experienceListFlag", String.valueOf(experience.size() > 0));
        answer.add("experienceList", experience);
        answer.add("systemList", system);
        answer.add("trainingList", "2".equals(req.param("type")) ? past : new JsonArray());
        return answer;
    }
}
