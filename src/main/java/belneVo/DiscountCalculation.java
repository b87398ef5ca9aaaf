package belneVo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The discount calculation behind {@link DiscountUtil#calculateDiscount}, done on the JVM (the Go library that did it
 * natively is not part of the build). Amounts are in roubles.
 * <p>
 * In, a RoundingChequeTO: {"discount": the cheque discount (may be absent), "needsRound": 1 to round the total down
 * to whole roubles, "positions": [{"id", "price", "count", "discount": the position's own discount sum (may be
 * absent), "isDiscountProhibited"}]}.
 * <p>
 * Out, a RoundedChequeTO: {"positions": [{"id", "price": the unit price after all discounts, "count", "sum",
 * "ratio": the part of the position's sum taken by the cheque discount, "isDiscountProhibited"}], "sum",
 * "sumWithoutDiscount", "ratio": the cheque discount over the sum it is spread on}; or {"error": {"code", "message"}}
 * with code {@link BelneVo#MARSHAL_ERR} for input that can't be read and {@link BelneVo#CALC_ERR} for a cheque whose
 * discount can't be spread.
 * <p>
 * The cheque discount, plus the kopecks that rounding takes off, is spread over the positions that allow a discount
 * in proportion to their sums after their own discounts; the kopecks left over by the proportion go one each to the
 * positions with the largest remainders, so the spread adds up to the discount exactly.
 */
final class DiscountCalculation {
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private DiscountCalculation() {
    }

    static String calculate(String input) {
        JsonArray in;
        BigDecimal discount;
        boolean needsRound;
        try {
            JsonObject cheque = JsonParser.parseString(input).getAsJsonObject();
            in = cheque.getAsJsonArray("positions");
            discount = kopecks(decimal(cheque, "discount"));
            needsRound = cheque.has("needsRound") && cheque.get("needsRound").getAsInt() == 1;
            for (JsonElement e : in) {
                JsonObject p = e.getAsJsonObject();
                p.get("id").getAsString();
                p.get("price").getAsBigDecimal();
                p.get("count").getAsBigDecimal();
                decimal(p, "discount");
            }
        } catch (RuntimeException e) {
            return error(BelneVo.MARSHAL_ERR, "the cheque can't be read: " + e.getMessage());
        }

        int n = in.size();
        BigDecimal[] base = new BigDecimal[n];
        boolean[] prohibited = new boolean[n];
        BigDecimal total = BigDecimal.ZERO, withoutDiscount = BigDecimal.ZERO, spreadOn = BigDecimal.ZERO;
        for (int i = 0; i < n; i++) {
            JsonObject p = in.get(i).getAsJsonObject();
            BigDecimal count = p.get("count").getAsBigDecimal();
            if (count.signum() <= 0) return error(BelneVo.CALC_ERR, "position " + i + " has no count");
            BigDecimal full = kopecks(p.get("price").getAsBigDecimal().multiply(count));
            base[i] = full.subtract(kopecks(decimal(p, "discount")));
            if (base[i].signum() < 0) return error(BelneVo.CALC_ERR, "position " + i + " has a discount over its sum");
            prohibited[i] = p.has("isDiscountProhibited") && p.get("isDiscountProhibited").getAsBoolean();
            withoutDiscount = withoutDiscount.add(full);
            total = total.add(base[i]);
            if (!prohibited[i]) spreadOn = spreadOn.add(base[i]);
        }
        if (discount.signum() < 0) return error(BelneVo.CALC_ERR, "the discount is negative");
        if (discount.compareTo(spreadOn) > 0) {
            return error(BelneVo.CALC_ERR, "the discount " + discount + " is over the sum " + spreadOn
                    + " of the positions that allow a discount");
        }
        if (needsRound) {
            BigDecimal rest = total.subtract(discount);
            BigDecimal roundedOff = rest.subtract(rest.setScale(0, RoundingMode.FLOOR));
            // Rounding is a discount too: it is left out when the positions that allow one can't take it.
            if (discount.add(roundedOff).compareTo(spreadOn) <= 0) discount = discount.add(roundedOff);
        }

        long[] share = spread(discount, base, prohibited, spreadOn);
        JsonArray out = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = 0; i < n; i++) {
            JsonObject p = in.get(i).getAsJsonObject();
            BigDecimal count = p.get("count").getAsBigDecimal();
            BigDecimal taken = BigDecimal.valueOf(share[i], 2);
            BigDecimal positionSum = base[i].subtract(taken);
            JsonObject r = new JsonObject();
            r.addProperty("id", p.get("id").getAsString());
            r.addProperty("price", positionSum.divide(count, 2, RoundingMode.HALF_UP));
            r.addProperty("count", count);
            r.addProperty("sum", positionSum);
            r.addProperty("ratio", ratio(taken, base[i]));
            r.addProperty("isDiscountProhibited", prohibited[i]);
            out.add(r);
            sum = sum.add(positionSum);
        }
        JsonObject result = new JsonObject();
        result.add("positions", out);
        result.addProperty("sum", sum);
        result.addProperty("sumWithoutDiscount", withoutDiscount);
        result.addProperty("ratio", ratio(discount, spreadOn));
        return result.toString();
    }

    /** Kopecks of the discount each position takes; they add up to the discount. */
    private static long[] spread(BigDecimal discount, BigDecimal[] base, boolean[] prohibited, BigDecimal spreadOn) {
        int n = base.length;
        long[] share = new long[n];
        BigDecimal[] remainder = new BigDecimal[n];
        long left = discount.movePointRight(2).longValueExact();
        for (int i = 0; i < n; i++) {
            remainder[i] = BigDecimal.ZERO;
            if (prohibited[i] || spreadOn.signum() == 0) continue;
            BigDecimal[] qr = discount.multiply(base[i]).movePointRight(2).divideAndRemainder(spreadOn);
            share[i] = qr[0].longValueExact();
            remainder[i] = qr[1];
            left -= share[i];
        }
        for (; left > 0; left--) {
            int best = -1;
            for (int i = 0; i < n; i++) {
                if (remainder[i].signum() > 0 && (best < 0 || remainder[i].compareTo(remainder[best]) > 0)) best = i;
            }
            share[best]++;
            remainder[best] = BigDecimal.ZERO;
        }
        return share;
    }

    private static BigDecimal decimal(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    private static BigDecimal kopecks(BigDecimal roubles) {
        return roubles.setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal ratio(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO.setScale(6) : part.divide(whole, 6, RoundingMode.HALF_UP);
    }

    private static String error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", Integer.parseInt(code));
        error.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.add("error", error);
        return result.toString();
    }
}
