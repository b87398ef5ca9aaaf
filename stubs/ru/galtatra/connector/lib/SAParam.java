// Stand-in for the galtatra connector SDK's parameter set (the SDK part is not in the tree): the fields of one
// exchange with the payment terminal, kept by field ID as text. Only the members the app and the in-tree connector
// files call; the ID numbers are this stand-in's own.
package ru.galtatra.connector.lib;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

public class SAParam {
    public enum ID {
        SAF_TRX_AMOUNT, SAF_TRX_CURRENCY_CODE, SAF_TRX_STATUS, SAF_OPER_ID, SAF_TERMINAL_ID, SAF_STAN, SAF_RRN,
        SAF_AUTH_CODE, SAF_RESULT, SAF_PAN, SAF_EXP_DATE, SAF_TRACK1_DATA, SAF_TRACK2_DATA, SAF_TRACK3_DATA, SAF_CVV2_DATA, SAF_EMV_DATA,
        SAF_MAC, SAF_PIN_DATA, SAF_PULSAR_TAGS, SAF_RECEIPT_DATA, SAF_ADD_RESPONSE_DATA, SAF_CMD_MODE1, SAF_CMD_MODE2,
        SAF_FORCED_REQUEST, SAF_FORCED_RESPONSE, SAF_CARD_TIMEOUT, SAF_MODELNO, SAF_SETT_DEB_VOID_CNT,
        SAF_SETT_CRED_VOID_CNT;

        public int getValue() {
            return ordinal();
        }
    }

    private final Map<ID, String> fields = new EnumMap<>(ID.class);

    public void putString(ID id, String value) {
        if (value == null) fields.remove(id);
        else fields.put(id, value);
    }

    public void putInteger(ID id, Integer value) {
        putString(id, value == null ? null : value.toString());
    }

    public String getString(ID id) {
        return fields.get(id);
    }

    public Integer getInteger(ID id) {
        String value = fields.get(id);
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public byte[] getBytes(ID id) {
        String value = fields.get(id);
        return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
    }

    public boolean isEmpty() {
        return fields.isEmpty();
    }

    public void clear() {
        fields.clear();
    }

    public void copy(SAParam target) {
        target.fields.clear();
        target.fields.putAll(fields);
    }

    public boolean isEmpty(ID id) {
        String value = fields.get(id);
        return value == null || value.isEmpty();
    }
}
