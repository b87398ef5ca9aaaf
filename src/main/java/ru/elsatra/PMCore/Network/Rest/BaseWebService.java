/*
 * Sends JSON or raw byte POST requests to the configured server over HTTPS and turns the replies
 * into BaseResponse subclasses. Building an instance sets up a TLSv1.2-only socket factory and a
 * single-connection manager, then replaces the static client shared by all instances, closing the
 * previous one. A call runs SendPostAndProcess or SendRawPostAndProcess, then makePostQuery, then
 * ExecutePostQuery, then GetResponseObject. Every failure returns null and, when BaseEvents is
 * set, makes one event call carrying a code and a message.
 */
package ru.elsatra.PMCore.Network.Rest;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.NoHttpResponseException;
import cz.msebera.android.httpclient.StatusLine;
import cz.msebera.android.httpclient.client.HttpRequestRetryHandler;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.config.Registry;
import cz.msebera.android.httpclient.config.RegistryBuilder;
import cz.msebera.android.httpclient.conn.socket.ConnectionSocketFactory;
import cz.msebera.android.httpclient.conn.ssl.SSLConnectionSocketFactory;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClients;
import cz.msebera.android.httpclient.impl.conn.BasicHttpClientConnectionManager;
import cz.msebera.android.httpclient.impl.conn.SystemDefaultDnsResolver;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.ssl.SSLContexts;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLContext;

import ru.elsatra.PMCore.Helpers.BuildHelper;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.BaseResponse;

public class BaseWebService {

    private String baseAddress;
    private String kabukiAddress;

    /**
     * Optional listener; when it is null, failures show up only as a null return.
     */
    public IBaseWebEvents BaseEvents;
    /**
     * Shared by all instances; when non-null, JSON posts (but not raw posts) send it as a Bearer
     * Authorization header.
     */
    protected static String access_token;

    /**
     * Static, so constructing a new BaseWebService closes the client any earlier instance was
     * using, and all instances then send through the newest one.
     */
    private static CloseableHttpClient client;
    /**
     * BasicHttpClientConnectionManager hands out one connection at a time. Leasing while the
     * connection is still held throws IllegalStateException, which handleException reports as a
     * previous request still running.
     */
    BasicHttpClientConnectionManager connManager;

    public BaseWebService(){
        baseAddress = BuildHelper.Server;
        kabukiAddress = BuildHelper.kabukiServer;
        SystemDefaultDnsResolver sysDnsResolver = new SystemDefaultDnsResolver();
        Log.d("PMCore", "using server:" + BuildHelper.Server);
        Log.d("PMCore", "using kabuki:" + BuildHelper.kabukiServer);

        SSLContext sslcontext = null;

        try {
            sslcontext = SSLContexts.custom()
            .useProtocol("TLS")
            .build();
        }
        catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        catch (KeyManagementException e){
            e.printStackTrace();
        }

        SSLConnectionSocketFactory sslConnectionFactory = new SSLConnectionSocketFactory(sslcontext, new String[]{"TLSv1.2"}, null, SSLConnectionSocketFactory.getDefaultHostnameVerifier());
        // Only the https scheme is registered, so base addresses must be https URLs.
        Registry<ConnectionSocketFactory> sfr = RegistryBuilder.<ConnectionSocketFactory> create().register("https", sslConnectionFactory).build();
        connManager = new BasicHttpClientConnectionManager(sfr, null, null, sysDnsResolver);

        if (client != null) {
            try {
                client.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Retries only on NoHttpResponseException, and only while the execution count i is at most
        // 3; with i counting from 1, that allows three retries, four attempts in total.
        client = HttpClients.custom().setRetryHandler(new HttpRequestRetryHandler() {
            @Override
            public boolean retryRequest(IOException e, int i, HttpContext httpContext) {
                if (i > 3) {
                    Log.d("PMCore", "Maximum tries reached for client http pool (NoHttpResponseException)");
                    return false;
                }
                if (e instanceof NoHttpResponseException) {
                    Log.d("PMCore", "No response from server on "+i+" call (NoHttpResponseException)");
                    return true;
                }
                return false;
            }
        }).setConnectionManager(connManager).build();
    }

    /**
     * Serializes request with default Gson settings, posts it as JSON and parses the reply into
     * clazz. A null reply means ExecutePostQuery has already reported the exception.
     */
    public <T extends BaseResponse> T SendPostAndProcess(String Uri, Object request, Class<T> clazz){
        String requestJson = new Gson().toJson(request);
        if(BuildHelper.isDev)  Log.d("PMCore", "SendPostAndProcess: path "+Uri+" request "+requestJson);
        ApiReply temp = SendPost(Uri, requestJson);
        if(temp != null) {
            if(BuildHelper.isDev)  Log.d("PMCore", "SendPostAndProcess: response "+temp.toString());
            return GetResponseObject(temp, clazz);
        }else
            return null;
    }

    /**
     * A status outside CheckHTTPStatus, e.g. 404, raises event -999 with the status in the
     * message. Accepted statuses, including 400 and 500, still have their body parsed.
     */
    private <T extends BaseResponse> T GetResponseObject(ApiReply temp, Class<T> clazz){
        if (temp != null && !CheckHTTPStatus(temp.status)){
            if(BaseEvents != null) BaseEvents.OnEventOccured(-999, "Ошибка интернет подключения ("+temp.status+")");
            return null;
        }
        if(temp != null && temp.data != null && !temp.data.isEmpty()){
            if(BuildHelper.isDev)  Log.d("PMCore", "SendPostAndProcess POST  Response: "+temp.data+" status "+temp.status);
            T response;
            try {
                // Dates in the reply must match this pattern, with a numeric zone offset such as
                // +0300, or parsing fails with JsonSyntaxException.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
                response = gson.fromJson(temp.data, clazz);
            }
            catch (JsonSyntaxException e){
                e.printStackTrace();
                if(BaseEvents != null) BaseEvents.OnEventOccured(-999, "Некорректный ответ от сервера");
                return null;
            }
            if(response != null) {
                // Only response codes 0 and 3 count as success; any other code goes to BaseEvents
                // together with the server's own message.
                if (response.code == 0 || response.code == 3){
                    return response;
                }else{
                    if(BaseEvents != null) BaseEvents.OnEventOccured(response.code, response.message);
                    return null;
                }
            }
            else{
                // Reached when the body deserializes to null, for example the JSON literal null.
                if(BaseEvents != null) BaseEvents.OnEventOccured(-999, "Ошибка интернет подключения (пустой ответ)");
                return null;
            }
        }else {
            if(BaseEvents != null) BaseEvents.OnEventOccured(-999, "Ошибка интернет подключения (пустой ответ)");
            return null;
        }
    }

    /**
     * Posts the bytes unchanged, without JSON serialization, and parses the reply the same way as
     * SendPostAndProcess.
     */
    public <T extends BaseResponse> T SendRawPostAndProcess(String Uri, byte[] request, Class<T> clazz){
        if(BuildHelper.isDev)  Log.d("PMCore", "SendRawPostAndProcess POST Uri " + Uri);
        ApiReply temp = SendRawPost(Uri, request);
        if(temp != null)
            return GetResponseObject(temp, clazz);
        else
            return null;
    }

    private ApiReply SendPost(String path, String request){
        HttpPost httpPost = makePostQuery(path, request);
        return ExecutePostQuery(httpPost);
    }

    /**
     * Maps exception types to events with code -999. Types not listed, such as runtime exceptions
     * other than IllegalStateException, are only printed.
     */
    private void handleException(Exception ex) {
        ex.printStackTrace();
        if (ex instanceof IOException) {
            if (BaseEvents != null) BaseEvents.OnEventOccured(-999, "Ошибка интернет подключения");
        }
        else if (ex instanceof IllegalStateException) {
            if (BaseEvents != null) BaseEvents.OnEventOccured(-999, "Ошибка: Предыдущий запрос ещё выполняется");
        }
        else if (ex instanceof InterruptedException) {
            if (BaseEvents != null) BaseEvents.OnEventOccured(-999, "Ошибка интернет подключения");
        }
        else if (ex instanceof ExecutionException) {
            if(BaseEvents != null) BaseEvents.OnEventOccured(-999, "Ошибка интернет подключения");
        }
    }

    /**
     * Raw overload: sets no Authorization or Content-type header, unlike the String overload.
     */
    private HttpPost makePostQuery(String Uri, byte[] request){
        HttpPost httpPost = new HttpPost(baseAddress + Uri);
        httpPost.setEntity(new ByteArrayEntity(request));
        return httpPost;
    }

    /**
     * path is appended to baseAddress as-is, so one of them must supply the separating slash.
     */
    private HttpPost makePostQuery(String path, String request){
        HttpPost httpPost = new HttpPost(baseAddress + path);
        if(access_token != null) {
            httpPost.setHeader("Authorization", "Bearer " + access_token);
        }
        httpPost.setHeader("Content-type", "application/json");
        // Body is encoded as UTF-8 to match the JSON content type.
        httpPost.setEntity(new StringEntity(request, "UTF8"));
        if(BuildHelper.isDev) Log.d("PMCore", "SendPost POST: path\n " + httpPost.getURI() + ", \nrequest: " + request);
        return httpPost;
    }

    private ApiReply SendRawPost(String Uri, byte[] request){
        if(BuildHelper.isDev) Log.d("PMCore", "SendRawPost POST Uri " + Uri);
        HttpPost httpPost = makePostQuery(Uri, request);
        return ExecutePostQuery(httpPost);
    }

    /**
     * Reads the whole body into a string, then consumes the entity and closes the response, so the
     * single managed connection is released for the next request. Any exception returns null after
     * handleException.
     */
    private ApiReply ExecutePostQuery(HttpPost httpPost){
        try{
            CloseableHttpResponse response1 = client.execute(httpPost);
            HttpEntity httpEntity = response1.getEntity();
            StatusLine statusLine = response1.getStatusLine();
            String data = EntityUtils.toString(httpEntity);
            EntityUtils.consume(httpEntity);
            response1.close();
            return new ApiReply(data, statusLine.getStatusCode());
        }
        catch (Exception e){
            handleException(e);
            return null;
        }
    }

    /**
     * These statuses have their body parsed as a BaseResponse, so error replies such as 400, 401,
     * 422 and 500 can pass their code and message to BaseEvents.
     */
    private boolean CheckHTTPStatus(int status){
        return status == 200
                || status == 400
                || status == 422
                || status == 401
                || status == 500
        ;
    }

}
