/*
 * Stand-in for the app's own REST backend (not the vendor's server): a small working HTTPS server on this
 * machine, written from the app's Retrofit interfaces (PosRemoteApi, SyncPosApi, ProcessingPosApi, FiscalApiRemoteApi,
 * PaymentGiftcardPosApi, RemoteTogglesApi, RemapApiNoAuth, IpWhoisApi) and their DTOs. It is seeded from a
 * JSON data file (stubs/stubserver/seed.json), keeps what the app sends under the resource path it was sent
 * to, and answers every request from what it holds. The app reaches it through its alternate-server setting
 * ("https://" + ILocalSettingsRepo.alterServerUrl, e.g. "localhost:8443"); the certificate is made for this
 * machine by the JDK's keytool (see Certificate), which the build makes before the tests run and whose trust
 * store surefire names as javax.net.ssl.trustStore. The outside servers that the app names by a fixed address
 * (HostProxy.HOSTS) reach it through the JVM's proxy settings and the proxy it opens (HostProxy).
 * Start: java -cp <classpath> stubserver.PosStubServer [port] [seed file]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PosStubServer {

    public static final String API = "/api/posap/1.0";
    private static final String TOKEN_HEADER = "Evdano-Pos-Auth-Token";
    private static final String CASHIER_HEADER = "Evdano-Pos-Auth-Cashier-Uid";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
    /** Documents the operation history lists, by the resource they were posted to. */
    private static final String[] OPERATIONS = {"entity/retaildemand", "entity/retailsalesreturn",
            "entity/retaildrawercashin", "entity/retaildrawercashout", "entity/advancepayment",
            "entity/advancepaymentreturn", "entity/debtrepayment"};
    /** The lists the app pages through (an offset, then meta.nextHref) without a limit; it reads any other in one answer. */
    private static final Set<String> PAGED = Set.of("entity/assortment", "entity/counterparty", "entity/customerorder",
            "entity/discount");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject seed;
    /** Kept resources by path (without the API prefix), e.g. "entity/retaildemand". */
    private final Map<String, List<JsonObject>> store = new HashMap<>();
    /** Login to password; registration adds to it. */
    private final Map<String, String> accounts = new LinkedHashMap<>();
    /** Issued token to the retail store id it was attached to. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Issued token to the login it was issued to. */
    private final Map<String, String> tokenLogins = new HashMap<>();
    /** Logins of the accounts deleted (deleteAccount). */
    private final Set<String> deleted = new HashSet<>();
    private final int pageSize;
    private HttpsServer server;
    /** The proxy that brings the outside hosts the app names by a fixed address here (HostProxy). */
    private HostProxy proxy;
    /** Scheme and host of the request being answered, for the links in list metas. */
    private String host;

    public PosStubServer(JsonObject seed) {
        this.seed = seed;
        this.pageSize = seed.has("pageSize") ? seed.get("pageSize").getAsInt() : 100;
        JsonObject account = seed.getAsJsonObject("account");
        accounts.put(account.get("login").getAsString(), account.get("password").getAsString());
        for (String path : OPERATIONS) rows(path);
        rows("retailshift");
        JsonObject collections = seed.getAsJsonObject("collections");
        for (String path : collections.keySet()) {
            for (JsonElement e : collections.getAsJsonArray(path)) rows(path).add(e.getAsJsonObject());
        }
    }

    public static PosStubServer fromFile(String seedFile) throws IOException {
        return new PosStubServer(JsonParser.parseString(Files.readString(Paths.get(seedFile))).getAsJsonObject());
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        PosStubServer s = fromFile(args.length > 1 ? args[1] : "stubs/stubserver/seed.json");
        s.start(port);
        System.out.println("stub server on https://localhost:" + s.port() + " (alternate server: localhost:" + s.port() + ")");
        System.out.println("outside hosts " + HostProxy.HOSTS + " through the proxy 127.0.0.1:" + s.proxyPort());
    }

    /** Starts on the port (0 picks a free one), making the certificate and trust store first when absent. */
    public synchronized void start(int port) throws Exception {
        File dir = new File(System.getProperty("stubserver.dir", "target/stubserver"));
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        KeyStore keys = Certificate.make(dir);
        kmf.init(keys, Certificate.PASSWORD.toCharArray());
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
        proxy = new HostProxy(port(), keys);
    }

    /** Not synchronized: stop waits for the request in flight, which needs this server's lock to finish. */
    public void stop() {
        HttpsServer running = server;
        server = null;
        if (running != null) running.stop(0);
        if (proxy != null) proxy.close();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Expires every issued token, as a session ends on the backend: a request that carries one is answered 401. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** The port of the proxy for the outside hosts (HostProxy), for http.proxyPort and https.proxyPort. */
    public int proxyPort() {
        return proxy.port();
    }

    /** What the server holds under a resource path, e.g. "entity/retaildemand" or "rpc/log". */
    public synchronized List<JsonObject> rows(String path) {
        return store.computeIfAbsent(path, k -> new ArrayList<>());
    }

    /** A part of the seed that the server answers as it stands, e.g. "legalinformation" (a test may change it). */
    public synchronized JsonObject seeded(String key) {
        return seed.getAsJsonObject(key);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            Reply r;
            synchronized (this) {
                host = "https://" + ex.getRequestHeaders().getFirst("Host");
                r = route(ex, new String(in, StandardCharsets.UTF_8));
            }
            byte[] out = r.body == null ? new byte[0] : gson.toJson(r.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(r.code, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] out = gson.toJson(errors(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex, String body) {
        String method = ex.getRequestMethod();
        String full = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (full.equals("/")) return ipInfo(ex);
        if (full.startsWith("/api/suggest/1.0/product")) return suggest(q.get("barcode"));
        if (full.equals("/api/v2/chat/id")) return chatId(JsonParser.parseString(body).getAsJsonObject());
        // The app's notification config (NotificationConfigApi.URL): what the seed holds under notificationConfig.
        if (full.equals("/retail-android-prod/prod-config.json")) return ok(seed.get("notificationConfig"));
        // ATOL Online (AtolOnlineClient's online.atol.ru), for the seed's atolOnline account.
        if (full.startsWith("/possystem/v4/")) return new AtolOnline(seed.getAsJsonObject("atolOnline"), this).route(method,
                full.substring(14), ex.getRequestHeaders().getFirst("Token"), JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject());
        if (!full.startsWith(API + "/")) return error(404, 404, "No such resource: " + full);
        String p = full.substring(API.length() + 1).replaceAll("/+$", "");

        if (p.equals("register") && method.equals("POST")) return register(query(body));
        if (p.startsWith("admin/")) {
            String login = basicLogin(ex.getRequestHeaders().getFirst("Authorization"));
            if (login == null) return error(401, 1001, "Wrong login or password");
            if (deleted.contains(login)) return error(401, 1056, "Account deleted: " + login);
            if (p.equals("admin/retailstore")) return ok(obj("rows", array(rows("retailstore"))));
            if (p.startsWith("admin/attach/") && method.equals("POST")) return attach(login, p.substring(13));
            return error(404, 404, "No such resource: " + full);
        }
        String token = String.valueOf(ex.getRequestHeaders().getFirst(TOKEN_HEADER));
        String storeId = tokens.get(token);
        if (storeId == null) return error(401, 1002, "Authentication required");
        if (deleted.contains(tokenLogins.get(token))) return error(401, 1056, "Account deleted: " + tokenLogins.get(token));
        JsonObject retailStore = find(rows("retailstore"), storeId);
        String cashierHeader = ex.getRequestHeaders().getFirst(CASHIER_HEADER);
        String cashier = cashierHeader == null ? null : URLDecoder.decode(cashierHeader, StandardCharsets.UTF_8);
        if (cashier != null && !isCashier(retailStore, cashier)) return error(403, 1003, "Unknown cashier " + cashier);

        switch (p) {
            case "settings/retailstore": return ok(withLastOperations(retailStore, storeId));
            case "settings/companysettings": return ok(seed.get("companysettings"));
            case "configuration": return ok(seed.get("configuration"));
            case "legalinformation": return ok(seed.get("legalinformation"));
            case "feature-flags": return toggles(JsonParser.parseString(body).getAsJsonObject());
            case "rpc/subscribesync": return ok(obj("counterpartyUpdated", now()));
            case "giftcard": return giftCard(q.get("name"));
            case "qrpayment": return qrPayment(JsonParser.parseString(body).getAsJsonObject());
            case "qrpayment/cancel": return qrCancel(JsonParser.parseString(body).getAsJsonObject());
            case "entity/retailoperation": return list(p, operations(), q, null);
            case "online/customerorder": {
                List<JsonObject> orders = new ArrayList<>();
                for (JsonObject order : rows("entity/customerorder")) orders.add(online(order));
                return list("entity/customerorder", orders, q, null);
            }
            case "rpc/counterparty/detail": {
                String id = id(JsonParser.parseString(body).getAsJsonObject());
                JsonObject found = id == null ? null : find(rows("entity/counterparty"), id);
                return found == null ? error(404, 404, "No counterparty " + id) : ok(found);
            }
            case "rpc/openshift": case "rpc/closeshift": return shift(JsonParser.parseString(body).getAsJsonObject());
            case "rpc/retaildemand/recalc": return recalc(JsonParser.parseString(body).getAsJsonObject());
            case "rpc/bonus/verificationcode": return verificationCode(JsonParser.parseString(body).getAsJsonObject());
            default: break;
        }
        if (p.startsWith("cheque/rpc/minion/status/syncid/")) return minionStatus(p.substring(32));
        if (p.startsWith("fiscalapi/rpc/status/syncid/")) return minionStatus(p.substring(28));
        if (p.startsWith("cheque/minion/entity/") || p.startsWith("fiscalapi/entity/")) {
            String type = p.substring(p.indexOf("entity/"));
            JsonObject sent = JsonParser.parseString(body).getAsJsonObject();
            boolean fresh = id(sent) == null || find(rows(type), id(sent)) == null;
            Reply refused = fresh ? overLimit(type) : null;
            if (refused != null) return refused;
            JsonObject doc = keep(type, document(type, sent, retailStore, cashier));
            if (fresh) settle(type, doc);
            doc.addProperty("fiscalStatus", "OK");
            return ok(doc);
        }
        String type = p.substring(0, Math.max(0, p.lastIndexOf('/')));
        if (method.equals("GET") && !store.containsKey(p) && store.containsKey(type)) {
            JsonObject found = find(rows(type), p.substring(p.lastIndexOf('/') + 1));
            if (found == null) return error(404, 404, "Not found: " + p);
            return ok(type.equals("entity/customerorder") ? online(found) : type.equals("entity/retaildemand") ? withReturns(found) : found);
        }
        if (method.equals("GET")) return list(p, rows(p), q, q.get("updatedFrom"));
        if (method.equals("PUT") && p.startsWith("entity/")) return update(p, JsonParser.parseString(body).getAsJsonObject());
        JsonElement sent = JsonParser.parseString(body.isEmpty() ? "{}" : body);
        if (sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) keep(p, e.getAsJsonObject());
            return ok(null);
        }
        String id = id(sent.getAsJsonObject());
        boolean fresh = id == null || find(rows(p), id) == null;
        Reply refused = fresh ? overLimit(p) : null;
        if (refused != null) return refused;
        JsonObject doc = keep(p, document(p, sent.getAsJsonObject(), retailStore, cashier));
        if (fresh) settle(p, doc);
        if (fresh && p.equals("entity/product")) {
            // A product made at the till is sold from the catalogue the sync downloads, at the price it was made with.
            if (!doc.has("salePrices")) doc.add("salePrices", gson.toJsonTree(List.of(obj("value", doc.get("price")))));
            rows("entity/assortment").add(doc);
        }
        return ok(doc);
    }

    // ---- logic of single endpoints ----

    private Reply register(Map<String, String> form) {
        String email = form.get("email");
        if (email == null || email.isEmpty()) return error(412, 1010, "Email is required");
        if (accounts.containsKey(email)) return error(409, 1011, "Account already exists: " + email);
        String password = UUID.randomUUID().toString().substring(0, 8);
        accounts.put(email, password);
        return ok(obj("password", password, "uid", email));
    }

    /** The store's settings with the number and moment of the last kept document of each kind sold there. */
    private JsonObject withLastOperations(JsonObject retailStore, String storeId) {
        JsonObject settings = retailStore.deepCopy();
        JsonArray last = new JsonArray();
        for (String path : OPERATIONS) {
            JsonObject latest = null;
            for (JsonObject doc : rows(path)) {
                if (storeId.equals(id(doc.has("retailStore") ? doc.getAsJsonObject("retailStore") : new JsonObject()))) latest = doc;
            }
            if (latest != null) last.add(obj("entity", path.substring(7), "name", string(latest, "name"), "moment", string(latest, "moment")));
        }
        settings.add("lastOperationNames", last);
        return settings;
    }

    /** Help desk: one chat per email, kept until it expires a day after it was opened. */
    private Reply chatId(JsonObject request) {
        String email = string(request, "email");
        if (email == null || email.isEmpty()) return error(412, 1060, "Email is required");
        for (JsonObject chat : rows("chat")) {
            if (email.equals(string(chat, "email")) && string(chat, "expires").compareTo(now()) > 0) return chatReply(chat);
        }
        JsonObject chat = obj("id", UUID.randomUUID().toString(), "email", email, "name", string(request, "name"),
                "expires", LocalDateTime.now().plusDays(1).format(TIME));
        rows("chat").add(chat);
        return chatReply(chat);
    }

    private Reply chatReply(JsonObject chat) {
        return ok(obj("data", obj("id", string(chat, "id"), "expires", string(chat, "expires"))));
    }

    private Reply attach(String login, String storeId) {
        if (find(rows("retailstore"), storeId) == null) return error(404, 1020, "No retail store " + storeId);
        String token = UUID.randomUUID().toString();
        tokens.put(token, storeId);
        tokenLogins.put(token, login);
        JsonObject account = seed.getAsJsonObject("account");
        String uid = login.equals(account.get("login").getAsString()) ? account.get("uid").getAsString() : login;
        return ok(obj("token", token, "uid", uid));
    }

    private boolean isCashier(JsonObject retailStore, String uid) {
        // The seeded account and each account registered here own the company and sell in every store.
        return uid.equals(seed.getAsJsonObject("account").get("uid").getAsString()) || accounts.containsKey(uid)
                || cashier(retailStore, uid) != null;
    }

    private static JsonObject cashier(JsonObject retailStore, String uid) {
        JsonElement cashiers = retailStore == null ? null : retailStore.get("cashiers");
        if (cashiers == null || !cashiers.isJsonObject() || !cashiers.getAsJsonObject().has("rows")) return null;
        for (JsonElement c : cashiers.getAsJsonObject().getAsJsonArray("rows")) {
            if (uid.equals(string(c.getAsJsonObject(), "uid")) || uid.equals(id(c.getAsJsonObject()))) return c.getAsJsonObject();
        }
        return null;
    }

    /**
     * A sent sale, return, cash or payment document gets what its history read (RetailOperationTO and the
     * *HistoryTO classes) holds and the app does not send: a number, the moment, its sum and VAT from the
     * positions (or the payments), the store of the token and the cashier of the header.
     */
    private JsonObject document(String path, JsonObject doc, JsonObject retailStore, String cashierUid) {
        if (!Arrays.asList(OPERATIONS).contains(path)) return doc;
        if (string(doc, "name") == null) doc.addProperty("name", String.format(Locale.ROOT, "%05d", rows(path).size() + 1));
        if (string(doc, "moment") == null) doc.addProperty("moment", now());
        if (string(doc, "description") == null) doc.addProperty("description", "");
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal vatSum = BigDecimal.ZERO;
        JsonElement positions = doc.get("positions");
        if (positions != null && positions.isJsonArray()) {
            for (JsonElement e : positions.getAsJsonArray()) {
                JsonObject pos = e.getAsJsonObject();
                // A position is read back with the assortment it names, as the catalogue holds it.
                JsonObject link = pos.get("assortment") instanceof JsonObject ? pos.getAsJsonObject("assortment") : null;
                if (link != null && link.get("meta") instanceof JsonObject) linked(link.getAsJsonObject("meta"));
                JsonObject product = link == null || id(link) == null ? null : find(rows("entity/assortment"), id(link));
                if (product != null) pos.add("assortment", product);
                BigDecimal line = number(pos, "price").multiply(number(pos, "quantity"))
                        .multiply(BigDecimal.valueOf(100).subtract(number(pos, "discount")))
                        .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                sum = sum.add(line);
                BigDecimal vat = number(pos, "vat");
                vatSum = vatSum.add(line.multiply(vat).divide(vat.add(BigDecimal.valueOf(100)), 2, RoundingMode.HALF_UP));
            }
            doc.add("positions", obj("meta", obj("size", positions.getAsJsonArray().size()), "rows", positions));
        } else {
            for (String k : new String[]{"cashSum", "noCashSum", "qrSum"}) sum = sum.add(number(doc, k));
        }
        if (string(doc, "sum") == null) doc.addProperty("sum", sum);
        if (string(doc, "vatSum") == null) doc.addProperty("vatSum", vatSum);
        if (!doc.has("vatIncluded")) doc.addProperty("vatIncluded", true);
        doc.addProperty("applicable", true);
        if (retailStore != null) doc.add("retailStore", retailStore);
        // The agent and a return's sale ("demand") are read back with their type and id.
        for (String k : new String[]{"agent", "demand"}) {
            if (doc.get(k) instanceof JsonObject && doc.getAsJsonObject(k).get("meta") instanceof JsonObject) linked(doc.getAsJsonObject(k).getAsJsonObject("meta"));
        }
        // The shift is read back as the shift it names: its type and id, and the name and moments it was opened with.
        JsonObject shiftLink = doc.get("retailShift") instanceof JsonObject ? doc.getAsJsonObject("retailShift") : null;
        String shiftId = shiftLink == null ? null : id(shiftLink);
        JsonObject shift = shiftId == null ? null : find(rows("retailshift"), shiftId);
        if (shiftId != null && shiftLink.get("meta") instanceof JsonObject) {
            JsonObject meta = linked(shiftLink.getAsJsonObject("meta"));
            doc.add("retailShift", obj("meta", meta, "name", shift == null ? "" : string(shift, "name"),
                    "openmoment", shift == null ? string(doc, "moment") : string(shift, "openmoment"),
                    "closemoment", shift == null ? null : string(shift, "closemoment")));
        }
        if (cashierUid != null) {
            // The cashier is the employee that the sent owner link names, else the one of the header.
            JsonObject owner = doc.get("owner") instanceof JsonObject && doc.getAsJsonObject("owner").get("meta") instanceof JsonObject
                    ? doc.getAsJsonObject("owner").getAsJsonObject("meta") : null;
            String href = owner == null ? null : string(owner, "href");
            JsonObject cashier = href == null ? null : cashier(retailStore, href.substring(href.lastIndexOf('/') + 1));
            if (cashier == null) cashier = cashier(retailStore, cashierUid);
            doc.addProperty("owner", cashierUid);
            doc.add("cashier", cashier != null ? cashier : obj("uid", cashierUid, "email", cashierUid));
        }
        return doc;
    }

    /**
     * The refusal of a new document, customer or product once the account holds as many as its tariff allows (the
     * seed's "tariff": documents, customers, products, the kinds of the app's LimitReachedType), else null.
     */
    private Reply overLimit(String path) {
        String kind = Arrays.asList(OPERATIONS).contains(path) ? "documents" : path.equals("entity/counterparty") ? "customers"
                : path.equals("entity/product") ? "products" : null;
        JsonObject tariff = seed.getAsJsonObject("tariff");
        if (kind == null || tariff == null || !tariff.has(kind)) return null;
        int held = kind.equals("documents") ? operations().size() : rows(kind.equals("customers") ? path : "entity/assortment").size();
        return held < tariff.get(kind).getAsInt() ? null : error(403, 47000, "The tariff's limit of " + kind + " is reached");
    }

    /** A new sale on credit raises its buyer's debt and a debt repayment lowers it; gift card payments draw the cards down. */
    private void settle(String path, JsonObject doc) {
        String agentId = doc.get("agent") instanceof JsonObject ? id(doc.getAsJsonObject("agent")) : null;
        JsonObject agent = agentId == null ? null : find(rows("entity/counterparty"), agentId);
        BigDecimal debt = path.equals("entity/retaildemand") ? number(doc, "debtSum")
                : path.equals("entity/debtrepayment") ? number(doc, "sum").negate() : BigDecimal.ZERO;
        if (agent != null && debt.signum() != 0) {
            agent.addProperty("debtAmount", number(agent, "debtAmount").add(debt));
            agent.addProperty("updated", now());
        }
        if (!path.equals("entity/retaildemand") || !(doc.get("giftCards") instanceof JsonArray)) return;
        for (JsonElement e : doc.getAsJsonArray("giftCards")) {
            String name = string(e.getAsJsonObject(), "name");
            for (JsonObject card : rows("giftcard")) {
                if (card.get("name").getAsString().equals(name))
                    card.addProperty("currentBalance", number(card, "currentBalance").subtract(number(e.getAsJsonObject(), "paymentSum")));
            }
        }
    }

    /**
     * Loyalty recalculation of a cheque for its customer's bonus program: earning gives earnPercent of the sum in
     * points, spending pays with the points asked for (else the whole balance), at most maxPaidPercent of the sum and
     * never more than the balance. A point pays one unit of the currency (100 of the app's price units).
     */
    private Reply recalc(JsonObject request) {
        JsonObject agent = find(rows("entity/counterparty"), String.valueOf(id(request.getAsJsonObject("agent"))));
        JsonObject program = agent != null && agent.get("bonusProgram") instanceof JsonObject
                ? find(rows("entity/bonusprogram"), String.valueOf(id(agent.getAsJsonObject("bonusProgram")))) : null;
        if (program == null) return error(412, 1070, "The customer is in no bonus program");
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : request.getAsJsonArray("positions"))
            sum = sum.add(number(e.getAsJsonObject(), "price").multiply(number(e.getAsJsonObject(), "quantity")));
        BigDecimal hundred = BigDecimal.valueOf(100), balance = number(agent, "bonusPoints");
        boolean spending = "SPENDING".equals(string(request, "transactionType"));
        BigDecimal wanted = request.get("preferredBonusToSpend") instanceof JsonPrimitive ? number(request, "preferredBonusToSpend") : balance;
        BigDecimal spend = !spending ? BigDecimal.ZERO : wanted.min(balance)
                .min(sum.multiply(number(program, "maxPaidPercent")).divide(hundred.multiply(hundred), 0, RoundingMode.DOWN)).max(BigDecimal.ZERO);
        BigDecimal toPay = sum.subtract(spend.multiply(hundred));
        BigDecimal earn = spending ? BigDecimal.ZERO : toPay.multiply(number(program, "earnPercent")).divide(hundred.multiply(hundred), 0, RoundingMode.DOWN);
        JsonArray positions = new JsonArray();
        for (JsonElement e : request.getAsJsonArray("positions")) {
            JsonObject p = e.getAsJsonObject(), meta = p.getAsJsonObject("assortment").getAsJsonObject("meta");
            JsonObject product = find(rows("entity/assortment"), String.valueOf(id(meta)));
            BigDecimal price = number(p, "price");
            positions.add(obj("assortment", obj("meta", meta, "name", product == null ? null : string(product, "name")), "quantity", number(p, "quantity"),
                    "price", price, "discountedPrice", sum.signum() == 0 ? price : price.multiply(toPay).divide(sum, 2, RoundingMode.HALF_UP),
                    "isDiscountProhibited", p.get("isDiscountProhibited")));
        }
        return ok(obj("agentBonusBalance", balance, "receiptExtraInfo", null, "bonusValueToEarn", earn, "bonusValueToSpend", spend,
                "positions", positions, "bonusProgram", obj("meta", program.get("meta")), "chequeSumWithoutDiscount", sum,
                "paidByDiscountWithoutBonus", BigDecimal.ZERO, "paidWithBonusPoints", spend.multiply(hundred), "valueToPay", toPay,
                "needVerification", spending && spend.signum() > 0 && program.has("verifySpending") && program.get("verifySpending").getAsBoolean()));
    }

    /**
     * The code the customer gets by SMS to confirm spending points, kept under rpc/bonus/verificationcode with the
     * phone it went to; the till gets only its SHA-512 (hex) to check what the customer tells the cashier.
     */
    private Reply verificationCode(JsonObject request) {
        JsonObject agent = find(rows("entity/counterparty"), String.valueOf(id(request.getAsJsonObject("agent"))));
        if (agent == null || string(agent, "phone") == null) return error(412, 1071, "The customer has no phone");
        String code = String.format(Locale.ROOT, "%04d", new java.security.SecureRandom().nextInt(10000));
        rows("rpc/bonus/verificationcode").add(obj("phone", string(agent, "phone"), "code", code, "moment", now()));
        StringBuilder hash = new StringBuilder();
        try {
            for (byte b : java.security.MessageDigest.getInstance("SHA-512").digest(code.getBytes(StandardCharsets.UTF_8)))
                hash.append(String.format(Locale.ROOT, "%02X", b));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return ok(obj("verificationCode", hash.toString(), "timeForRepeat", 60, "messageForCashier", null));
    }

    private static BigDecimal number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? BigDecimal.ZERO : e.getAsBigDecimal();
    }

    private Reply toggles(JsonObject request) {
        JsonObject known = seed.getAsJsonObject("featureFlags");
        JsonObject flags = new JsonObject();
        for (JsonElement name : request.getAsJsonArray("flags")) {
            JsonElement v = known.get(name.getAsString());
            flags.addProperty(name.getAsString(), v != null && v.getAsBoolean());
        }
        return ok(obj("flags", flags));
    }

    private Reply giftCard(String name) {
        for (JsonObject card : rows("giftcard")) {
            if (name != null && name.equals(string(card, "name"))) return ok(card);
        }
        return error(404, 28005, "No gift card " + name);
    }

    /** A QR payment (SBP) the buyer pays from a bank app: it waits IN_PROGRESS until payQr() or a cancel. */
    private Reply qrPayment(JsonObject sent) {
        String id = UUID.randomUUID().toString();
        sent.addProperty("id", id);
        sent.addProperty("paymentId", id);
        sent.addProperty("acquiringType", "SBP");
        sent.addProperty("data", "https://qr.nspk.ru/" + id + "?sum=" + string(sent, "amount"));
        sent.addProperty("status", "IN_PROGRESS");
        return ok(keep("qrpayment", sent));
    }

    private Reply qrCancel(JsonObject sent) {
        JsonObject payment = find(rows("qrpayment"), String.valueOf(string(sent, "paymentId")));
        if (payment == null) return error(404, 404, "No QR payment " + string(sent, "paymentId"));
        payment.addProperty("status", "REJECTED");
        return ok(null);
    }

    /** The account is deleted, as its owner does in the web office: its logins and tokens are then refused. */
    public synchronized void deleteAccount(String login) {
        deleted.add(login);
    }

    /** The buyer's bank confirms the QR payments that wait, as paying from a bank app does. */
    public synchronized void payQr() {
        for (JsonObject payment : rows("qrpayment")) {
            if (!"IN_PROGRESS".equals(string(payment, "status"))) continue;
            payment.addProperty("status", "DONE");
            payment.addProperty("externalOperationId", "sbp-" + string(payment, "paymentId"));
            payment.addProperty("authCode", String.valueOf(100000 + rows("qrpayment").indexOf(payment)));
        }
    }

    private Reply suggest(String barcode) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : rows("entity/assortment")) {
            if (barcode != null && a.toString().contains("\"" + barcode + "\"")) found.add(a);
        }
        return ok(obj("rows", array(found)));
    }

    /** Opening keeps the shift under its sync id; closing (or a repeated open) adds what is sent to it. */
    private Reply shift(JsonObject shift) {
        String id = shift.get("retailShift") instanceof JsonObject ? id(shift.getAsJsonObject("retailShift")) : null;
        JsonObject kept = id == null ? null : find(rows("retailshift"), id);
        if (kept == null) {
            if (id != null) shift.addProperty("syncId", id);
            return ok(keep("retailshift", shift));
        }
        for (String k : shift.keySet()) kept.add(k, shift.get(k));
        kept.addProperty("updated", now());
        return ok(kept);
    }

    private Reply minionStatus(String syncId) {
        JsonObject doc = find(rows("entity/retaildemand"), syncId);
        if (doc == null) doc = find(rows("entity/retailsalesreturn"), syncId);
        if (doc == null) return error(404, 1050, "No operation " + syncId);
        JsonObject meta = doc.has("meta") && doc.get("meta").isJsonObject() ? doc.getAsJsonObject("meta") : new JsonObject();
        return ok(obj("operation", meta, "fiscalStatus", string(doc, "fiscalStatus") == null ? "OK" : string(doc, "fiscalStatus"),
                "cheque", doc.has("cheque") ? doc.get("cheque") : JsonNull.INSTANCE));
    }

    private Reply update(String p, JsonObject changes) {
        String[] parts = p.split("/");
        JsonObject kept = find(rows("entity/" + parts[1]), parts[parts.length - 1]);
        if (kept == null) kept = find(rows("entity/assortment"), parts[parts.length - 1]);
        if (kept == null) return error(404, 404, "Not found: " + p);
        for (String k : changes.keySet()) if (!k.equals("meta")) kept.add(k, changes.get(k));
        kept.addProperty("updated", now());
        return ok(kept);
    }

    /**
     * A sale as its read gives it (RetailDemandHistoryTO): with the returns kept against it under "returns", each with
     * what the app reads of one (RetailDemandHistoryTODomainMapper.mapSalesReturn).
     */
    private JsonObject withReturns(JsonObject sale) {
        JsonArray returns = new JsonArray();
        for (JsonObject r : rows("entity/retailsalesreturn")) {
            String saleId = r.get("demand") instanceof JsonObject ? id(r.getAsJsonObject("demand")) : null;
            if (saleId == null || find(rows("entity/retaildemand"), saleId) != sale) continue;
            JsonObject read = new JsonObject();
            for (String k : new String[]{"meta", "id", "name", "moment", "agent", "positions", "qrTransaction", "cardTransaction"})
                if (r.has(k)) read.add(k, r.get(k));
            returns.add(read);
        }
        JsonObject copy = sale.deepCopy();
        copy.add("returns", returns);
        return copy;
    }

    /** An order as the online reads give it (OnlineOrderTO): its positions inside "rows", where the synced list has them flat. */
    private static JsonObject online(JsonObject order) {
        JsonObject copy = order.deepCopy();
        if (copy.get("positions") instanceof JsonArray) {
            JsonObject positions = new JsonObject();
            positions.add("rows", copy.get("positions"));
            copy.add("positions", positions);
        }
        return copy;
    }

    private Reply ipInfo(HttpExchange ex) {
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        return ok(obj("ip", ip, "success", true, "country_code", seed.get("country").getAsString()));
    }

    // ---- store ----

    private JsonObject keep(String path, JsonObject doc) {
        String id = id(doc);
        if (id == null) id = UUID.randomUUID().toString();
        if (string(doc, "id") == null) doc.addProperty("id", id);
        JsonObject meta = doc.has("meta") && doc.get("meta").isJsonObject() ? doc.getAsJsonObject("meta") : new JsonObject();
        if (string(meta, "type") == null) meta.addProperty("type", path.substring(path.lastIndexOf('/') + 1));
        if (!meta.has("id") || meta.get("id").isJsonNull()) meta.addProperty("id", id);
        doc.add("meta", meta);
        doc.addProperty("updated", now());
        List<JsonObject> list = rows(path);
        JsonObject old = find(list, id);
        if (old != null) list.remove(old);
        list.add(doc);
        return doc;
    }

    private List<JsonObject> operations() {
        List<JsonObject> all = new ArrayList<>();
        for (String type : OPERATIONS) all.addAll(rows(type));
        all.sort((a, b) -> String.valueOf(string(b, "updated")).compareTo(String.valueOf(string(a, "updated"))));
        return all;
    }

    /**
     * One page of a list: offsetId (or offset) is the index of its first row, limit its size (without one, the seed's
     * pageSize for a list the app pages, else the whole list); search filters.
     */
    private Reply list(String path, List<JsonObject> all, Map<String, String> q, String updatedFrom) {
        String search = q.get("search");
        List<JsonObject> rows = new ArrayList<>();
        String latest = null;
        for (JsonObject r : all) {
            String updated = string(r, "updated");
            if (updatedFrom != null && updated != null && updated.compareTo(updatedFrom) < 0) continue;
            if (search != null && !search.isEmpty()
                    && !r.toString().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
            if (updated != null && (latest == null || updated.compareTo(latest) > 0)) latest = updated;
            rows.add(r);
        }
        String off = q.get("offsetId") != null ? q.get("offsetId") : q.get("offset");
        // The online lists (counterparties) page on from the id of the last row the app holds.
        JsonObject last = off == null || off.matches("\\d*") ? null : find(rows, off);
        int from = off == null || off.isEmpty() ? 0 : last != null ? rows.indexOf(last) + 1
                : off.matches("\\d+") ? Math.min(Integer.parseInt(off), rows.size()) : rows.size();
        int limit = q.get("limit") != null ? Integer.parseInt(q.get("limit")) : PAGED.contains(path) ? pageSize : rows.size();
        int to = Math.min(rows.size(), from + limit);
        JsonObject meta = obj("href", host + API + "/" + path, "size", rows.size(), "limit", limit,
                "offsetId", String.valueOf(from), "latestChangeTime", latest == null ? now() : latest);
        if (to < rows.size()) meta.addProperty("nextHref", host + API + "/" + path + "?offsetId=" + to);
        return ok(obj("meta", meta, "rows", array(rows.subList(from, to))));
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (id.equals(id(o)) || id.equals(string(o, "syncId")) || (o.get("meta") != null && o.get("meta").isJsonObject()
                    && (id.equals(string(o.getAsJsonObject("meta"), "id")) || id.equals(string(o.getAsJsonObject("meta"), "syncId")))))
                return o;
        }
        return null;
    }

    /** A link the app sends, ".../entity/<type>/syncid/<id>", is read back with its type and id. */
    private static JsonObject linked(JsonObject meta) {
        String href = string(meta, "href");
        int at = href == null ? -1 : href.indexOf("/entity/");
        if (at < 0 || meta.has("type")) return meta;
        String[] parts = href.substring(at + "/entity/".length()).split("/");
        meta.addProperty("type", parts[0]);
        meta.addProperty("id", parts[parts.length - 1]);
        return meta;
    }

    private static String id(JsonObject o) {
        String id = string(o, "id");
        if (id == null && o.get("meta") != null && o.get("meta").isJsonObject()) id = string(o.getAsJsonObject("meta"), "id");
        if (id == null) id = string(o, "syncId");
        if (id == null && o.get("meta") != null && o.get("meta").isJsonObject()) id = string(o.getAsJsonObject("meta"), "syncId");
        // The app names what it sends by a link, ".../entity/<type>/syncid/<syncId>".
        String href = id == null && o.get("meta") != null && o.get("meta").isJsonObject() ? string(o.getAsJsonObject("meta"), "href") : null;
        if (href != null && href.contains("/syncid/")) id = href.substring(href.lastIndexOf('/') + 1);
        return id;
    }

    // ---- helpers ----

    private String basicLogin(String header) {
        if (header == null || !header.startsWith("Basic ")) return null;
        String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        if (colon < 0) return null;
        String login = pair.substring(0, colon);
        return pair.substring(colon + 1).equals(accounts.get(login)) ? login : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private JsonObject errors(int code, String message) {
        JsonObject error = obj("error", message, "error_message", message, "code", code);
        JsonArray list = new JsonArray();
        list.add(error);
        return obj("errors", list);
    }

    private Reply error(int http, int code, String message) {
        return new Reply(http, errors(code, message));
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    static final class Reply {
        final int code;
        final JsonElement body;

        Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }
    }
}
