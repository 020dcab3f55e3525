// Stand-in for the app's own backend, credit (points) area: balance, earning tasks and daily sign-in, points history,
// the points mall (goods with stock from seed.json) and exchanges, which spend points and stock.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static backend.AccountHandlers.parent;
import static backend.AccountHandlers.required;
import static backend.Router.fail;
import static backend.State.str;
import static backend.State.where;

final class CreditHandlers {
    private CreditHandlers() {
    }

    static void register(Router r, State s) {
        // Balance, rules, goods
        r.get("9380/customerPoints/{custId}/getAccountValue", req ->
                String.valueOf(s.pointBalance(str(parent(s, req.param("custId")), "fatherId"), req.param("productCode"))));
        r.get("9240/integralExchange/getIntegralExchange", req -> s.seed.get("creditRules"));
        r.get("9400/upPointGoods/front/query", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject g : s.creditGoods) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"shoppingGoodsId", "goodName", "viceTitle", "goodImage"}) item.add(key, g.get(key));
                item.addProperty("goodsPoint", String.valueOf(lowestPoint(g)));
                item.addProperty("exchangePeople", String.valueOf(exchangePeople(s, g)));
                items.add(item);
            }
            return page(items, Integer.parseInt(required(req, "pageNumber")), Integer.parseInt(required(req, "pageSize")));
        });
        // Redeem goods
        r.get("9400/upPointGoods/front/detail", req -> {
            JsonObject g = goods(s, required(req, "shoppingGoodsId"));
            JsonObject answer = g.deepCopy();
            // Sold-out specs are left out: the app offers only the labels of the stock entries it gets.
            JsonArray inStock = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("stockList")) {
                if (e.getAsJsonObject().get("goodPointStock").getAsInt() > 0) inStock.add(e);
            }
            answer.add("stockList", inStock);
            answer.addProperty("mallPoint", String.valueOf(lowestPoint(g)));
            answer.addProperty("exchangePeople", String.valueOf(exchangePeople(s, g)));
            return answer;
        });
        r.post("9400/upPointExchange/front/exchangeGoods", req -> exchange(s, req));
        // History and exchange records
        r.get("9380/customerPoints/{custId}/getReceivedHistory", req -> {
            String customerId = str(parent(s, req.param("custId")), "fatherId");
            String productCode = req.param("productCode");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject rec : where(s.pointRecords, "customerId", customerId)) {
                if (productCode != null && !productCode.equals(str(rec, "productCode"))) continue;
                JsonObject item = new JsonObject();
                for (String key : new String[]{"instanceName", "comments", "receivedDate"}) item.add(key, rec.get(key));
                item.addProperty("pointNumber", rec.get("pointNumber").getAsString());
                items.add(0, item);
            }
            return page(items, Integer.parseInt(required(req, "pageNum")), Integer.parseInt(required(req, "pageSize")));
        });
        r.post("9400/upPointExchange/front/goodRecord", req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject e : where(s.exchanges, "customerId", str(parent(s, req.param("customerId")), "fatherId"))) items.add(0, e);
            return page(items, Integer.parseInt(required(req, "pageNumber")), Integer.parseInt(required(req, "pageSize")));
        });
        // Earning tasks and daily sign-in
        r.post("9380/customerPoints/{custId}/earnPoints", req -> earnPoints(s, req));
        r.post("9380/customerPoints/{custId}/listByProduct", req -> tasks(s, req));
        r.get("9380/customerPoints/{custId}/getInstanceDayHistory", req -> dayHistory(s, req));
    }

    private static JsonObject rule(State s, String productCode, String instanceCode) {
        for (JsonElement e : s.seed.getAsJsonArray("pointRules")) {
            JsonObject o = e.getAsJsonObject();
            if (instanceCode.equals(str(o, "instanceCode")) && productCode.equals(str(o, "productCode"))) return o;
        }
        return null;
    }

    /** The limit of a task is reached: once-only and already earned, or daily and earned today. */
    private static boolean done(State s, String customerId, JsonObject rule) {
        String limit = str(rule, "limit");
        String today = LocalDate.now().toString();
        for (JsonObject rec : where(where(s.pointRecords, "customerId", customerId), "instanceCode", str(rule, "instanceCode"))) {
            if ("once".equals(limit)) return true;
            if ("daily".equals(limit) && str(rec, "receivedDate").startsWith(today)) return true;
        }
        return false;
    }

    private static JsonObject earnPoints(State s, Request req) {
        String customerId = str(parent(s, req.param("custId")), "fatherId");
        String instanceCode = required(req, "instanceCode");
        String productCode = required(req, "productCode");
        JsonObject rule = rule(s, productCode, instanceCode);
        if (rule == null) throw fail("404", "没有这个积分任务: " + instanceCode);
        // A task whose limit is reached earns nothing: the answer has no result (the app's callers then show no points).
        if (done(s, customerId, rule)) return null;
        LocalDateTime now = LocalDateTime.now();
        JsonObject record = new JsonObject();
        record.addProperty("customerId", Integer.parseInt(customerId));
        record.addProperty("productCode", productCode);
        record.add("productName", rule.get("productName"));
        record.addProperty("instanceCode", instanceCode);
        record.add("instanceName", rule.get("instanceName"));
        record.addProperty("orderId", Integer.parseInt(s.newId()));
        record.add("pointNumber", rule.get("pointNumber"));
        record.addProperty("expiredPointNumber", 0);
        record.addProperty("receivedFlag", true);
        record.addProperty("receivedDate", now.format(State.TIME));
        record.addProperty("expiredDate", now.plusDays(rule.get("validDays").getAsLong()).format(State.TIME));
        record.add("comments", rule.get("instanceName"));
        s.pointRecords.add(record);
        return record;
    }

    /** CreditEarnResponse list: the asked tasks of a product, btnState "0" once their limit is reached. */
    private static List<JsonObject> tasks(State s, Request req) {
        String customerId = str(parent(s, req.param("custId")), "fatherId");
        String productCode = required(req, "productCode");
        List<JsonObject> list = new ArrayList<>();
        JsonElement asked = req.json().get("instanceList");
        for (JsonElement e : asked != null && asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()) {
            JsonObject rule = rule(s, productCode, e.getAsString());
            if (rule == null) continue;
            boolean done = done(s, customerId, rule);
            JsonObject task = new JsonObject();
            task.add("instanceCode", rule.get("instanceCode"));
            task.add("templateName", rule.get("instanceName"));
            task.addProperty("pointValue", rule.get("pointNumber").getAsString());
            task.add("comments", rule.get("comments"));
            task.addProperty("isMaximum", String.valueOf(done));
            task.addProperty("btnState", done ? "0" : "1");
            list.add(task);
        }
        return list;
    }

    /** CreditSignResponse: the days of one month a task was earned, and the run of days up to today. */
    private static JsonObject dayHistory(State s, Request req) {
        String customerId = str(parent(s, req.param("custId")), "fatherId");
        String instanceCode = required(req, "InstanceCode");
        String productCode = required(req, "productCode");
        JsonObject rule = rule(s, productCode, instanceCode);
        if (rule == null) throw fail("404", "没有这个积分任务: " + instanceCode);
        String month = String.format("%04d-%02d-", Integer.parseInt(required(req, "year")), Integer.parseInt(required(req, "month")));
        List<String> days = new ArrayList<>();
        JsonArray records = new JsonArray();
        for (JsonObject rec : where(where(s.pointRecords, "customerId", customerId), "instanceCode", instanceCode)) {
            String day = str(rec, "receivedDate").substring(0, 10);
            days.add(day);
            if (!day.startsWith(month)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("pointRecordId", rec.get("orderId").getAsString());
            item.addProperty("customerId", customerId);
            item.addProperty("orderId", rec.get("orderId").getAsString());
            item.addProperty("pointNumber", rec.get("pointNumber").getAsString());
            item.addProperty("expiredPointNumber", "0");
            item.addProperty("receivedFlag", "true");
            item.addProperty("receivedDate", day);
            item.add("expiredDate", rec.get("expiredDate"));
            item.add("comments", rec.get("comments"));
            item.add("createDate", rec.get("receivedDate"));
            records.add(item);
        }
        LocalDate day = LocalDate.now();
        if (!days.contains(day.toString())) day = day.minusDays(1);
        int run = 0;
        while (days.contains(day.toString())) {
            run++;
            day = day.minusDays(1);
        }
        LocalDate first = LocalDate.parse(month + "01");
        LocalDate last = first.plusMonths(1).minusDays(1);
        long elapsed = first.isAfter(LocalDate.now()) ? 0 : (last.isBefore(LocalDate.now()) ? last : LocalDate.now()).getDayOfMonth();
        JsonObject answer = new JsonObject();
        answer.addProperty("customerId", customerId);
        answer.addProperty("productCode", productCode);
        answer.add("productName", rule.get("productName"));
        answer.addProperty("instanceCode", instanceCode);
        answer.add("instanceName", rule.get("instanceName"));
        answer.addProperty("signDayCnt", String.valueOf(run));
        answer.addProperty("unsignDayCnt", String.valueOf(Math.max(0, elapsed - records.size())));
        answer.add("recordList", records);
        return answer;
    }

    private static JsonObject goods(State s, String shoppingGoodsId) {
        List<JsonObject> found = where(s.creditGoods, "shoppingGoodsId", shoppingGoodsId);
        if (found.isEmpty()) throw fail("404", "商品不存在: " + shoppingGoodsId);
        return found.get(0);
    }

    private static int lowestPoint(JsonObject goods) {
        int lowest = Integer.MAX_VALUE;
        for (JsonElement e : goods.getAsJsonArray("stockList")) lowest = Math.min(lowest, e.getAsJsonObject().get("goodPoint").getAsInt());
        return lowest;
    }

    private static int exchangePeople(State s, JsonObject goods) {
        List<String> people = new ArrayList<>();
        for (JsonObject e : where(s.exchanges, "shoppingGoodsId", str(goods, "shoppingGoodsId"))) {
            if (!people.contains(str(e, "customerId"))) people.add(str(e, "customerId"));
        }
        return people.size();
    }

    /** The operator ships the goods of a points exchange (its orderId) with a courier and tracking number. */
    static void ship(State s, String orderId, String shipperCode, String trackingNumber) {
        List<JsonObject> found = where(s.exchanges, "orderId", orderId);
        if (found.isEmpty()) throw new IllegalArgumentException("no such exchange: " + orderId);
        JsonObject record = found.get(0);
        CourseHandlers.shipment(s, record, "send", shipperCode, trackingNumber, null);
        record.addProperty("takeStatus", "1");
        record.addProperty("followStatus", "1");
        record.addProperty("logisticsCompanyCode", shipperCode);
        record.addProperty("logisticsNumber", trackingNumber);
    }

    /** Spends points and stock for one stock entry (a spec combination) of a goods, to a parent's address; answers the balance left. */
    private static int exchange(State s, Request req) {
        String customerId = str(parent(s, req.param("customerId")), "fatherId");
        String productCode = required(req, "productCode");
        String pointGoodsId = required(req, "pointGoodsId");
        JsonObject goods = null;
        JsonObject stock = null;
        for (JsonObject g : s.creditGoods) {
            for (JsonElement e : g.getAsJsonArray("stockList")) {
                if (pointGoodsId.equals(str(e.getAsJsonObject(), "pointGoodsId"))) {
                    goods = g;
                    stock = e.getAsJsonObject();
                }
            }
        }
        if (stock == null) throw fail("404", "商品规格不存在: " + pointGoodsId);
        int count;
        try {
            count = Integer.parseInt(required(req, "exchangeCount"));
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (count < 1) throw fail("400", "兑换数量不正确");
        String addressId = required(req, "exchangeAddressId");
        List<JsonObject> addresses = where(where(s.addresses, "parentId", customerId), "parentExpreAddressId", addressId);
        if (addresses.isEmpty()) throw fail("400", "请选择收货地址");
        int left = stock.get("goodPointStock").getAsInt();
        if (left < count) throw fail("400", "库存不足，剩余" + left + "件");
        int cost = stock.get("goodPoint").getAsInt() * count;
        int balance = s.pointBalance(customerId, productCode);
        if (balance < cost) throw fail("400", "积分不足，需要" + cost + "积分，当前" + balance + "积分");
        stock.addProperty("goodPointStock", String.valueOf(left - count));
        LocalDateTime now = LocalDateTime.now();
        String orderId = s.newId();
        JsonObject spent = new JsonObject();
        spent.addProperty("customerId", Integer.parseInt(customerId));
        spent.addProperty("productCode", productCode);
        spent.addProperty("instanceCode", "EXCHANGE");
        spent.addProperty("instanceName", "积分兑换");
        spent.addProperty("orderId", Integer.parseInt(orderId));
        spent.addProperty("pointNumber", -cost);
        spent.addProperty("expiredPointNumber", 0);
        spent.addProperty("receivedFlag", true);
        spent.addProperty("receivedDate", now.format(State.TIME));
        spent.addProperty("comments", "兑换" + str(goods, "goodName") + " x" + count);
        s.pointRecords.add(spent);
        JsonObject record = new JsonObject();
        record.addProperty("pointExchangeId", orderId);
        record.addProperty("orderId", orderId);
        record.addProperty("orderNumber", "JF" + now.toLocalDate().toString().replace("-", "") + orderId);
        record.addProperty("customerId", customerId);
        record.add("shoppingGoodsId", goods.get("shoppingGoodsId"));
        record.add("goodsName", goods.get("goodName"));
        record.addProperty("goodsPoints", String.valueOf(cost));
        record.add("attribute1value", stock.get("attributeFirstWord"));
        record.add("attribute2Value", stock.get("attributeSecondWord"));
        record.add("attribute3Value", stock.get("attributeThirdWord"));
        record.add("goodImage", goods.get("goodImage"));
        record.add("viceTitle", goods.get("viceTitle"));
        record.addProperty("pointGoodsId", pointGoodsId);
        record.addProperty("exchangeCount", String.valueOf(count));
        record.addProperty("exchangeAddressId", addressId);
        record.addProperty("takeStatus", "0");
        record.addProperty("followStatus", "0");
        record.addProperty("createDate", now.format(State.TIME));
        s.exchanges.add(record);
        return balance - cost;
    }

    /** The page fields the app's credit pages read (numbers and flags as strings). */
    private static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, pageSize);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && list.size() < pageSize; i++) list.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", String.valueOf(pageNum));
        page.addProperty("pageSize", String.valueOf(pageSize));
        page.addProperty("total", String.valueOf(all.size()));
        page.addProperty("isLastPage", String.valueOf(pageNum * pageSize >= all.size()));
        page.addProperty("hasNextPage", String.valueOf(pageNum * pageSize < all.size()));
        page.add("list", list);
        return page;
    }
}
