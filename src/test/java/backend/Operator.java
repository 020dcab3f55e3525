// Test code only: what the world outside the app does to the backend stand-in, which the stand-in never does by itself:
// the pay provider confirms a bill as paid.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.State.str;
import static backend.State.where;

public final class Operator {
    private Operator() {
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
}
