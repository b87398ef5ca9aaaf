package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.evdano.mobile.pos.api.remote.HeadersInterceptor;
import com.evdano.mobile.pos.model.dto.ErrorList;
import com.evdano.mobile.pos.model.dto.ListResponse;
import com.evdano.mobile.pos.model.dto.RetailOperationTO;
import com.evdano.mobile.pos.model.dto.RetailOperationsListTO;
import com.evdano.mobile.pos.model.dto.RetailStoreList;
import com.evdano.mobile.pos.model.dto.TokenTO;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stub backend over TLS, called with the app's own auth headers and read with the app's DTOs. */
public class PosStubServerTest {

    private final Gson gson = new Gson();
    private final HeadersInterceptor headers = new HeadersInterceptor();
    private PosStubServer server;
    private OkHttpClient client;
    private String api;

    @Before
    public void setUp() throws Exception {
        server = PosStubServer.fromFile("stubs/stubserver/seed.json");
        server.start(0);
        api = "https://localhost:" + server.port() + PosStubServer.API;
        client = new OkHttpClient.Builder().addInterceptor(headers).build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginListsStoresAttachesAndRefusesWrongPassword() throws IOException {
        headers.setAuth(basic("admin@shop", "wrong"));
        try (Response refused = call("GET", "/admin/retailstore", null)) {
            assertEquals(401, refused.code());
            assertEquals("Wrong login or password",
                    gson.fromJson(refused.body().string(), ErrorList.class).getErrors().get(0).error);
        }

        headers.setAuth(basic("admin@shop", "secret"));
        RetailStoreList stores = read(call("GET", "/admin/retailstore", null), RetailStoreList.class);
        assertEquals("Main street shop", stores.getRows().get(0).getName());
        TokenTO token = read(call("POST", "/admin/attach/store-2", "{}"), TokenTO.class);

        headers.setAuth(token.getToken(), token.getUid());
        JsonObject settings = read(call("GET", "/settings/retailstore", null), JsonObject.class);
        assertEquals("Station kiosk", settings.get("name").getAsString());
    }

    @Test
    public void whatIsPostedIsReadBackAndListsPageToTheEnd() throws IOException {
        headers.setAuth(basic("admin@shop", "secret"));
        TokenTO token = read(call("POST", "/admin/attach/store-1", "{}"), TokenTO.class);
        headers.setAuth(token.getToken(), "anna@shop");

        String demand = "{\"meta\":{\"syncId\":\"sale-1\"},\"cashSum\":15000,\"positions\":["
                + "{\"quantity\":2,\"price\":4500,\"discount\":0,\"vat\":20},{\"quantity\":1,\"price\":6000,\"discount\":10,\"vat\":10}]}";
        call("POST", "/entity/retaildemand", demand).close();
        JsonObject kept = read(call("GET", "/entity/retaildemand/sale-1", null), JsonObject.class);
        assertEquals(15000, kept.get("cashSum").getAsInt());
        RetailOperationTO sale = read(call("GET", "/entity/retailoperation?offset=0&limit=10&search=", null),
                RetailOperationsListTO.class).getRows().get(0);
        assertEquals("sale-1", sale.getMeta().syncId);
        assertEquals("00001", sale.getName());
        assertEquals(new BigDecimal("14400.00"), sale.getSum());
        assertEquals("Main street shop", sale.getRetailStore().getName());

        call("POST", "/entity/counterparty", "{\"syncId\":\"cp-new\",\"name\":\"New buyer\"}").close();
        List<String> names = new ArrayList<>();
        String next = api + "/entity/counterparty";
        while (next != null) {
            ListResponse<JsonObject> page = gson.fromJson(call("GET", next.substring(api.length()), null).body().string(),
                    new TypeToken<ListResponse<JsonObject>>() {}.getType());
            page.getRows().forEach(row -> names.add(row.get("name").getAsString()));
            next = page.getMeta().nextHref;
        }
        assertEquals(List.of("Olga Smirnova", "Cafe Corner LLC", "New buyer"), names);

        headers.setAuth(token.getToken(), "stranger@shop");
        try (Response refused = call("GET", "/entity/retaildemand/sale-1", null)) {
            assertEquals(403, refused.code());
        }
    }

    private Response call(String method, String path, String json) throws IOException {
        RequestBody body = json == null ? null
                : RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
        return client.newCall(new Request.Builder().url(api + path).method(method, body).build()).execute();
    }

    private <T> T read(Response response, Class<T> type) throws IOException {
        try (response) {
            assertEquals(200, response.code());
            T value = gson.fromJson(response.body().string(), type);
            assertNotNull(value);
            return value;
        }
    }

    private static String basic(String login, String password) {
        return Base64.getEncoder().encodeToString((login + ":" + password).getBytes(StandardCharsets.UTF_8));
    }
}
