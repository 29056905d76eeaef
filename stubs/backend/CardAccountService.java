// A plain stand-in for the card issuer's account service (sign-in and billing) - another company's
// credit card service, kept in memory and seeded from card-accounts.json. It answers unpaid: no payment
// can be made or is recorded, so every summary says "paid": false.
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/** The card accounts by user id and by account id, and whether the card is offered; guarded by this. */
final class CardAccountService {

    private final Map<String, JsonObject> byUserId = new HashMap<>();
    private final Map<String, JsonObject> byAccountId = new HashMap<>();
    private boolean offered;

    /** Reads the seed file: {"offered": bool, "accounts": [{userId, password, accountId, balance, ...}]}. */
    CardAccountService(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        offered = root.get("offered").getAsBoolean();
        for (JsonElement e : root.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            byUserId.put(text(a, "userId"), a);
            byAccountId.put(text(a, "accountId"), a);
        }
    }

    synchronized void setOffered(boolean offered) {
        this.offered = offered;
    }

    /** GET /cards/offered */
    synchronized JsonElement offered(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("offered", offered);
        return o;
    }

    /** POST /cards/link {"userId","password"}: the account id of that sign-in. */
    synchronized JsonElement link(Request r) throws ApiError {
        JsonObject b = BackendServer.bodyObject(r);
        String userId = text(b, "userId").trim();
        String password = text(b, "password");
        if (userId.isEmpty() || password.isBlank()) throw new ApiError(400, "User id and password are required");
        JsonObject a = byUserId.get(userId);
        if (a == null || !text(a, "password").equals(password)) throw new ApiError(401, "Wrong user id or password");
        JsonObject o = new JsonObject();
        o.addProperty("accountId", text(a, "accountId"));
        return o;
    }

    /** GET /cards/summary?accountId=: the account's billing; never paid, as no payment is recorded. */
    synchronized JsonElement summary(Request r) throws ApiError {
        JsonObject a = byAccountId.get(BackendServer.required(r, "accountId"));
        if (a == null) throw new ApiError(404, "Unknown card account");
        JsonObject o = new JsonObject();
        o.addProperty("accountId", text(a, "accountId"));
        for (String k : new String[] {"balance", "availableCredit", "paymentDue"}) {
            o.addProperty(k, a.get(k).getAsDouble());
        }
        o.addProperty("paymentDueDate", text(a, "paymentDueDate"));
        o.addProperty("paid", false);
        return o;
    }

    /** The field as given, or "" when absent, null or not a primitive. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }
}
