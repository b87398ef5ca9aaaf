// Stand-in for the ATOL driver 10 SDK (ru.atol.drivers10.fptr, not in the tree): no fiscal register exists here.
package ru.atol.drivers10.fptr;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * Stand-in for the ATOL driver 10 (no fiscal register exists here). It takes the settings and
 * parameters the app sets, answers the queries and JSON tasks the app's ATOL code sends and keeps
 * the state it was told per connection (shift open or closed, document numbers, totals, cash), so
 * that a reconnect to the same address finds the same device. Nothing is printed. It answers the FFD
 * version that the system property atol.ffdVersion (FFD_VERSION) sets, 1.2 unless set. Like the driver, it
 * logs what it is asked and its errors to the file the app uploads from help (drivers10/logs/fptr10.log in its
 * external files).
 */
public class Fptr implements IFptr {
    private static final int JSON_DATA = 65645;
    private static final int DATA_TYPE = 65587;
    private static final int FN_DATA_TYPE = 65622;
    private static final int E_NO_CONNECTION = 1, E_NOT_OPENED = 2, E_BAD_TASK = 3, E_SHIFT_CLOSED = 10,
            E_SHIFT_OPENED = 11, E_NO_CASH = 12;
    private static final Map<String, Device> DEVICES = new HashMap<>();
    /** The system property that sets the printer's FFD version ("1.05", "1.1" or "1.2", the default). */
    public static final String FFD_VERSION = "atol.ffdVersion";

    private final Map<String, String> pendingSettings = new HashMap<>();
    private final Map<String, String> settings = new HashMap<>();
    private final Map<Integer, Object> in = new HashMap<>();
    private final Map<Integer, Object> out = new HashMap<>();
    private Device device;
    private int errorCode;
    private String errorDescription = "";
    private final File log;

    /** What the register holds between connections. */
    private static final class Device {
        boolean shiftOpen;
        long shiftNumber, documentNumber, receiptNumber, receiptsInShift, lastDocType;
        BigDecimal lastTotal = BigDecimal.ZERO, cash = BigDecimal.ZERO;
        final Map<String, BigDecimal> totals = new HashMap<>();
        final Map<Integer, Long> deviceSettings = new HashMap<>();
        String lastSign = "";
        Date lastDate = new Date();
    }

    public Fptr(Context context) {
        log = new File(context.getExternalFilesDir(null), "drivers10/logs/fptr10.log");
    }

    private void log(String line) {
        log.getParentFile().mkdirs();
        try (Writer out = new FileWriter(log, true)) {
            out.write(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + line + "\n");
        } catch (IOException e) {
            // an unwritable log leaves the register's work as it is
        }
    }

    @Override public int setSingleSetting(String key, String value) { pendingSettings.put(key, value); return ok(); }

    @Override public int applySingleSettings() { settings.putAll(pendingSettings); return ok(); }

    @Override
    public int open() {
        String port = settings.get("Port");
        String key;
        if ("2".equals(port)) key = "tcp:" + settings.get("IPAddress") + ":" + settings.get("IPPort");
        else if ("3".equals(port)) key = "bt:" + settings.get("MACAddress");
        else key = "usb:" + port;
        if (port == null || key.contains("null")) return fail(E_NO_CONNECTION, "Нет связи: не заданы настройки соединения");
        // Once the connection settings are filled in, any address connects at once with no
        // register reached, unlike the driver, whose open fails when nothing answers. Each address
        // keeps one Device for the life of the process, so a later Fptr that opens the same
        // address finds its shift, numbers and cash.
        synchronized (DEVICES) {
            if (!DEVICES.containsKey(key)) DEVICES.put(key, new Device());
            device = DEVICES.get(key);
        }
        log("open " + key);
        return ok();
    }

    @Override public int close() { device = null; return ok(); }
    @Override public int destroy() { return close(); }
    /**
     * These calls do no work of their own, unlike the driver, which beeps, prints or reports on
     * the register: they only check that open() has succeeded.
     */
    @Override public int beep() { return opened() ? ok() : -1; }
    @Override public int cancelReceipt() { return opened() ? ok() : -1; }
    @Override public int beginNonfiscalDocument() { return opened() ? ok() : -1; }
    @Override public int endNonfiscalDocument() { return opened() ? ok() : -1; }
    @Override public int printText() { return opened() ? ok() : -1; }
    @Override public int report() { return opened() ? ok() : -1; }
    @Override public int commitSettings() { return opened() ? ok() : -1; }

    @Override
    public int readModelFlags() {
        if (!opened()) return -1;
        out.put(65736, true);
        return ok();
    }

    @Override
    public int writeDeviceSetting() {
        if (!opened()) return -1;
        device.deviceSettings.put(intParam(65650), (long) intParam(65651));
        return ok();
    }

    @Override
    public int queryData() {
        if (!opened()) return -1;
        // Each answer is a fixed value whatever address was opened, where the driver reads it from
        // the connected register. An unknown request type, or an unset DATA_TYPE (read as -1),
        // fails.
        switch (intParam(DATA_TYPE)) {
            case 0: out.put(65592, (long) (device.shiftOpen ? LIBFPTR_SS_OPENED : LIBFPTR_SS_CLOSED)); break;
            case 2: out.put(65604, "5.8.100"); break;
            case 4: out.put(65611, false); break;
            case 16: out.put(65559, "00106700000001"); break;
            case 17: out.put(65603, "АТОЛ 30Ф"); break;
            default: return fail(E_BAD_TASK, "Неподдерживаемый запрос");
        }
        return ok();
    }

    @Override
    public int fnQueryData() {
        if (!opened()) return -1;
        switch (intParam(FN_DATA_TYPE)) {
            case 7: {
                // The FFD version of the KKT and of the FN, as 105, 110 or 120: the one this printer is set to.
                long ffd = new BigDecimal(System.getProperty(FFD_VERSION, "1.2")).movePointRight(2).longValue();
                out.put(65627, ffd); out.put(65628, ffd); out.put(65629, ffd);
                break;
            }
            case 9: out.put(1002, false); break;
            case 4:
                out.put(65598, device.documentNumber);
                out.put(65545, device.lastDocType);
                out.put(65600, device.lastTotal.doubleValue());
                out.put(65626, device.lastSign);
                out.put(65590, device.lastDate);
                break;
            case 0: out.put(65624, 0x0100L); break;
            default: return fail(E_BAD_TASK, "Неподдерживаемый запрос");
        }
        return ok();
    }

    @Override
    public int processJson() {
        if (!opened()) return -1;
        try {
            JSONObject task = new JSONObject(String.valueOf(in.get(JSON_DATA)));
            log("processJson " + task.getString("type"));
            JSONObject answer = runTask(task.getString("type"), task);
            if (answer == null) return -1;
            out.put(JSON_DATA, answer.toString());
            return ok();
        } catch (JSONException e) {
            return fail(E_BAD_TASK, "Неверное JSON-задание: " + e.getMessage());
        }
    }

    private JSONObject runTask(String type, JSONObject task) throws JSONException {
        Device d = device;
        switch (type) {
            case "openShift":
                if (d.shiftOpen) return failed(E_SHIFT_OPENED, "Смена открыта");
                d.shiftOpen = true;
                d.shiftNumber++;
                d.receiptsInShift = 0;
                return new JSONObject().put("fiscalParams", shiftParams(newDocument(0, BigDecimal.ZERO)));
            case "closeShift":
                if (!d.shiftOpen) return failed(E_SHIFT_CLOSED, "Смена закрыта");
                d.shiftOpen = false;
                return new JSONObject().put("fiscalParams", shiftParams(newDocument(0, BigDecimal.ZERO)));
            case "sell": case "sellReturn": case "buy": case "buyReturn": case "sellCorrection": case "buyCorrection":
                return receipt(type, task);
            case "cashIn": case "cashOut": {
                if (!d.shiftOpen) return failed(E_SHIFT_CLOSED, "Смена закрыта");
                BigDecimal sum = new BigDecimal(task.get("cashSum").toString());
                if (type.equals("cashOut") && d.cash.compareTo(sum) < 0) return failed(E_NO_CASH, "Недостаточно наличных в кассе");
                d.cash = type.equals("cashIn") ? d.cash.add(sum) : d.cash.subtract(sum);
                d.totals.merge(type, sum, BigDecimal::add);
                return new JSONObject();
            }
            case "reportX": case "reportOfdExchangeStatus":
            case "beginMarkingCodeValidation": case "getMarkingCodeValidationStatus": case "acceptMarkingCode":
            case "declineMarkingCode": case "cancelMarkingCodeValidation": case "clearMarkingCodeValidationResult":
                return markingOrReport(type);
            case "getDeviceInfo":
                return new JSONObject().put("deviceInfo", new JSONObject().put("firmwareVersion", "5.8.100").put("model", 61)
                        .put("modelName", "АТОЛ 30Ф").put("receiptLineLength", 32).put("receiptLineLengthPix", 384)
                        .put("serial", "00106700000001"));
            case "getFnInfo":
                JSONObject warnings = new JSONObject().put("criticalError", false).put("memoryOverflow", false)
                        .put("needReplacement", false).put("ofdTimeout", false).put("resourceExhausted", false);
                return new JSONObject().put("fnInfo", new JSONObject().put("numberOfRegistrations", 1)
                        .put("registrationsRemaining", 29).put("serial", "9999078900000001").put("validityDate", "2030-01-01T00:00:00+03:00")
                        .put("warnings", warnings));
            case "ofdExchangeStatus":
                // No fiscal data operator is contacted, so nothing is ever reported as waiting to
                // be sent, where the driver reports the register's real queue.
                return new JSONObject().put("status", new JSONObject().put("notSentCount", 0)
                        .put("notSentFirstDocDateTime", "").put("notSentFirstDocNumber", 0));
            default:
                return failed(E_BAD_TASK, "Неизвестное задание " + type);
        }
    }

    /** Sale, return and correction receipts: the total is the sum of the payments. */
    private JSONObject receipt(String type, JSONObject task) throws JSONException {
        Device d = device;
        if (!d.shiftOpen) return failed(E_SHIFT_CLOSED, "Смена закрыта");
        BigDecimal total = BigDecimal.ZERO, cash = BigDecimal.ZERO;
        JSONArray payments = task.optJSONArray("payments");
        for (int i = 0; payments != null && i < payments.length(); i++) {
            JSONObject payment = payments.getJSONObject(i);
            BigDecimal sum = new BigDecimal(payment.opt("sum") == null ? "0" : payment.get("sum").toString());
            total = total.add(sum);
            if ("cash".equals(payment.optString("type"))) cash = cash.add(sum);
        }
        boolean incoming = type.startsWith("sell") != type.contains("Return");
        if (!incoming && d.cash.compareTo(cash) < 0) return failed(E_NO_CASH, "Недостаточно наличных в кассе");
        d.cash = incoming ? d.cash.add(cash) : d.cash.subtract(cash);
        d.totals.merge(type, total, BigDecimal::add);
        long docType = type.startsWith("sell") ? (type.contains("Return") ? 2 : 1) : (type.contains("Return") ? 5 : 4);
        d.receiptNumber++;
        d.receiptsInShift++;
        JSONObject params = newDocument(docType, total);
        return new JSONObject().put("fiscalParams", params.put("total", total)
                .put("fiscalDocumentDateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(d.lastDate))
                .put("fiscalReceiptNumber", String.valueOf(d.receiptNumber)).put("fiscalDocumentNumber", String.valueOf(d.documentNumber)));
    }

    private JSONObject markingOrReport(String type) throws JSONException {
        // No marking operator is reachable from here: codes are reported as not checked.
        JSONObject unchecked = new JSONObject().put("imcCheckFlag", false).put("imcCheckResult", false)
                .put("imcStatusInfo", false).put("imcEstimatedStatusCorrect", false).put("ecrStandAloneFlag", true);
        switch (type) {
            case "beginMarkingCodeValidation":
                return new JSONObject().put("offlineValidation", new JSONObject().put("fmCheck", false));
            case "getMarkingCodeValidationStatus":
                return new JSONObject().put("ready", true).put("sentImcRequest", false)
                        .put("onlineValidation", new JSONObject().put("itemInfoCheckResult", unchecked));
            case "acceptMarkingCode":
                return new JSONObject().put("itemInfoCheckResult", unchecked);
            default:
                return new JSONObject();
        }
    }

    private JSONObject newDocument(long docType, BigDecimal total) throws JSONException {
        Device d = device;
        d.documentNumber++;
        d.lastDocType = docType;
        d.lastTotal = total;
        d.lastDate = new Date();
        // The fiscal sign is only a CRC32 of the document number, total and time, not a sign made
        // by a fiscal storage.
        CRC32 crc = new CRC32();
        crc.update((d.documentNumber + ":" + total.toPlainString() + ":" + d.lastDate.getTime()).getBytes());
        d.lastSign = String.valueOf(crc.getValue());
        return new JSONObject().put("fiscalDocumentNumber", d.documentNumber).put("fiscalDocumentSign", d.lastSign)
                .put("shiftNumber", d.shiftNumber).put("fnNumber", "9999078900000001")
                .put("registrationNumber", "0000000001000001").put("fnsUrl", "www.nalog.gov.ru");
    }

    private JSONObject shiftParams(JSONObject params) throws JSONException {
        return params.put("receiptsCount", device.receiptsInShift);
    }

    private boolean opened() {
        if (device != null) return true;
        fail(E_NOT_OPENED, "Соединение не установлено");
        return false;
    }

    private int intParam(int param) {
        Object value = in.get(param);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    private JSONObject failed(int code, String description) {
        fail(code, description);
        return null;
    }

    private int fail(int code, String description) {
        log("error " + code + ": " + description);
        errorCode = code;
        errorDescription = description;
        return -1;
    }

    private int ok() {
        errorCode = 0;
        errorDescription = "Ошибок нет";
        return 0;
    }

    @Override public int errorCode() { return errorCode; }
    @Override public String errorDescription() { return errorDescription; }
    @Override public void setParam(int param, Object value) { in.put(param, value); }

    @Override
    public String getParamString(int param) {
        Object value = out.get(param);
        return value == null ? "" : value.toString();
    }

    @Override
    public long getParamInt(int param) {
        Object value = out.get(param);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    @Override
    public boolean getParamBool(int param) {
        return Boolean.TRUE.equals(out.get(param));
    }

    @Override
    public double getParamDouble(int param) {
        Object value = out.get(param);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    @Override
    public Date getParamDateTime(int param) {
        Object value = out.get(param);
        return value instanceof Date ? (Date) value : new Date(0);
    }
}
