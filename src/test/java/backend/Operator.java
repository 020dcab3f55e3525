// Test code only: what the world outside the app does to the backend stand-in, which the stand-in never does by itself:
// the operator issues a redemption code, the pay provider confirms a bill as paid, a JD purchase gives a JD discount.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.State.str;
import static backend.State.where;

public final class Operator {
    private Operator() {
    }

    /** The operator issues a redemption code (sold or handed out outside the app) giving a coupon of a kind: evaluation, experience or system. */
    public static void issueCode(State s, String code, String kind) {
        synchronized (s) {
            s.redemptionCodes.put(code, offer(kind, "兑换码兑换"));
        }
    }

    /** A JD purchase gives the parent its coupon of a kind, and the JD discount that selectJDDiscount answers. */
    public static void giveJDDiscount(State s, String parentId, String kind) {
        synchronized (s) {
            JsonObject offer = offer(kind, "京东购买赠送");
            JsonObject coupon = CourseHandlers.grant(s, parentId, offer.remove("coupon").getAsJsonObject(), "jdDiscount");
            offer.add("discountPrice", coupon.get("discountPrice"));
            offer.add("sellId", coupon.get("sellId"));
            s.jdDiscounts.put(parentId, offer);
        }
    }

    /** The pay provider confirms that a bill was paid (its payment notification; the app sends none): its coupons are used. */
    public static void markBillPaid(State s, String billId) {
        synchronized (s) {
            JsonObject bill = CourseHandlers.bill(s, billId);
            if (bill.get("paid").getAsBoolean()) return;
            for (JsonElement id : bill.getAsJsonArray("userDiscountIds")) {
                for (JsonObject c : where(s.coupons, "upAbiUserDiscountId", id.getAsString())) c.addProperty("status", "2");
            }
            bill.addProperty("paid", true);
            bill.addProperty("payTime", State.now());
            bill.addProperty("payBillNo", "PAY" + str(bill, "billNo"));
            bill.addProperty("statusProcess", bill.get("physical").getAsBoolean() ? "waitDelivery" : "paid");
            bill.addProperty("status", bill.get("physical").getAsBoolean() ? "待发货" : "已支付");
            bill.addProperty("updateTime", State.now());
        }
    }

    /** discountType, imageUrl and the coupon (CouponResponse fields plus validDays) of a kind of code or JD purchase. */
    private static JsonObject offer(String kind, String subTitle) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("discountTypeKey", "cash");
        coupon.addProperty("subTitle", subTitle);
        coupon.addProperty("applyCode", kind);
        coupon.addProperty("periodUnit", "天");
        coupon.addProperty("allowAddUp", false);
        coupon.addProperty("remark", "");
        String type;
        switch (kind) {
            case "evaluation":
                type = "1";
                course(coupon, "专注力测评券", 39.9, 0, "测评", "evaluation", "31", 90, "可免费进行一次综合测评");
                break;
            case "experience": // the 21-day course (sellType "1"): the 7-day one's pay screen asks for "no_discount" coupons
                type = "3";
                course(coupon, "体验课抵扣券", 50, 0, "体验课", "rich", "12", 30, "购买体验课时抵扣");
                break;
            case "system":
                type = "4";
                course(coupon, "系统课抵扣券", 500, 2000, "系统课", "system", "21", 60, "购买系统课时抵扣");
                break;
            default:
                throw new IllegalArgumentException("no such kind of coupon: " + kind);
        }
        JsonObject offer = new JsonObject();
        offer.addProperty("discountType", type);
        offer.addProperty("imageUrl", "");
        offer.add("coupon", coupon);
        return offer;
    }

    private static void course(JsonObject coupon, String title, Number price, int requirePrice, String applyType,
                               String applicableCourse, String sellId, int days, String rule) {
        coupon.addProperty("title", title);
        coupon.addProperty("discountPrice", price);
        coupon.addProperty("discountRequirePrice", requirePrice);
        coupon.addProperty("applyType", applyType);
        coupon.addProperty("applicableCourse", applicableCourse);
        coupon.addProperty("sellId", sellId);
        coupon.addProperty("period", String.valueOf(days));
        coupon.addProperty("validDays", days);
        coupon.addProperty("rule", rule);
    }
}
