/*
 * Part of the stub backend (see PosStubServer): stands in for ATOL Online, the cloud fiscal register at
 * https://online.atol.ru (reached through HostProxy), written from the app's AtolOnlineNoAuthApi and AtolOnlineApi,
 * their DTOs and the ATOL Online delegates that read the answers. getToken checks the login and password of the seed's
 * "atolOnline" account (a wrong pair is refused with error code 12); a receipt or correction sent with a token it gave,
 * for the account's group code, is kept under rows("atolonline") with its fiscal data (numbered in the register's
 * fiscal drive), and its report is "done" with that data.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;

final class AtolOnline {

    /** The form of every timestamp the app reads (AtolOnlineFunction.TIMESTAMP_DATE_FORMAT). */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss");

    private final JsonObject account;
    /** The kept receipts and corrections, each with its uuid, group code, operation and fiscal data. */
    private final List<JsonObject> documents;
    /** The issued tokens, each with the moment it expires (a day after it was issued). */
    private final List<JsonObject> tokens;

    /** Answers one request for the seeded account, keeping what it holds in the server. */
    AtolOnline(JsonObject account, PosStubServer server) {
        this.account = account;
        this.documents = server.rows("atolonline");
        this.tokens = server.rows("atolonline/token");
    }

    /** path is what follows /possystem/v4/: getToken, {group}/{operation} or {group}/report/{uuid}. */
    PosStubServer.Reply route(String method, String path, String token, JsonObject body) {
        String[] parts = path.split("/");
        if (path.equals("getToken") && method.equals("POST")) return token(body);
        if (token == null || token.isEmpty()) return error(401, 10, "Токен не передан");
        boolean valid = false;
        for (JsonObject t : tokens) valid |= token.equals(string(t, "token")) && LocalDateTime.parse(string(t, "expires")).isAfter(LocalDateTime.now());
        if (!valid) return error(401, 11, "Срок действия токена истёк");
        if (!parts[0].equals(account.get("groupCode").getAsString())) return error(400, 20, "Код группы не соответствует токену");
        if (parts.length == 3 && parts[1].equals("report") && method.equals("GET")) return report(parts[2]);
        if (parts.length == 2 && method.equals("POST")) return register(parts[0], parts[1], body);
        return error(404, 2, "Неизвестный запрос " + path);
    }

    private PosStubServer.Reply token(JsonObject auth) {
        if (!account.get("login").getAsString().equals(string(auth, "login"))
                || !account.get("password").getAsString().equals(string(auth, "pass"))) {
            return error(401, 12, "Неверный логин или пароль");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject issued = new JsonObject();
        issued.addProperty("token", token);
        issued.addProperty("expires", LocalDateTime.now().plusDays(1).toString());
        tokens.add(issued);
        JsonObject reply = new JsonObject();
        reply.add("error", JsonNull.INSTANCE);
        reply.addProperty("token", token);
        reply.addProperty("timestamp", now());
        return new PosStubServer.Reply(200, reply);
    }

    /**
     * Keeps the receipt (sell, sell_refund, buy, buy_refund) or correction (sell_correction, buy_correction) and
     * registers it at once: the next receipt and document numbers of the fiscal drive, its total, the moment and a
     * fiscal sign made from what was sent.
     */
    private PosStubServer.Reply register(String group, String operation, JsonObject doc) {
        String uuid = UUID.randomUUID().toString();
        BigDecimal total = BigDecimal.ZERO;
        if (doc.get("receipt") instanceof JsonObject) {
            total = doc.getAsJsonObject("receipt").get("total").getAsBigDecimal();
        } else if (doc.get("correction") instanceof JsonObject) {
            for (JsonElement p : doc.getAsJsonObject("correction").getAsJsonArray("payments"))
                total = total.add(p.getAsJsonObject().get("sum").getAsBigDecimal());
        }
        CRC32 sign = new CRC32();
        sign.update((uuid + doc).getBytes(StandardCharsets.UTF_8));
        JsonObject payload = new JsonObject();
        payload.addProperty("total", total);
        payload.addProperty("fns_site", account.get("fnsSite").getAsString());
        payload.addProperty("fn_number", account.get("fnNumber").getAsString());
        payload.addProperty("shift_number", 1);
        payload.addProperty("receipt_datetime", now());
        payload.addProperty("fiscal_receipt_number", documents.size() + 1);
        payload.addProperty("fiscal_document_number", documents.size() + 2);
        payload.addProperty("ecr_registration_number", account.get("registrationNumber").getAsString());
        payload.addProperty("fiscal_document_attribute", sign.getValue());
        JsonObject kept = new JsonObject();
        kept.addProperty("uuid", uuid);
        kept.addProperty("group_code", group);
        kept.addProperty("operation", operation);
        kept.addProperty("external_id", string(doc, "external_id"));
        kept.add("document", doc);
        kept.add("payload", payload);
        documents.add(kept);
        JsonObject reply = new JsonObject();
        reply.addProperty("uuid", uuid);
        reply.addProperty("status", "wait");
        reply.add("error", JsonNull.INSTANCE);
        reply.addProperty("timestamp", now());
        return new PosStubServer.Reply(200, reply);
    }

    private PosStubServer.Reply report(String uuid) {
        for (JsonObject kept : documents) {
            if (!uuid.equals(string(kept, "uuid"))) continue;
            JsonObject reply = new JsonObject();
            reply.addProperty("uuid", uuid);
            reply.addProperty("status", "done");
            reply.add("error", JsonNull.INSTANCE);
            reply.add("payload", kept.get("payload"));
            reply.addProperty("timestamp", now());
            reply.addProperty("group_code", string(kept, "group_code"));
            reply.addProperty("daemon_code", "stub-daemon");
            reply.addProperty("device_code", account.get("registrationNumber").getAsString());
            reply.addProperty("external_id", string(kept, "external_id"));
            return new PosStubServer.Reply(200, reply);
        }
        return error(404, 34, "Документ " + uuid + " не найден");
    }

    /** An error as the app reads it (ResponseTO and TokenTO: error.code, error_id, text, type). */
    private static PosStubServer.Reply error(int http, int code, String text) {
        JsonObject error = new JsonObject();
        error.addProperty("error_id", UUID.randomUUID().toString());
        error.addProperty("code", code);
        error.addProperty("text", text);
        error.addProperty("type", "system");
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        reply.addProperty("status", "fail");
        reply.addProperty("timestamp", now());
        return new PosStubServer.Reply(http, reply);
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }
}
