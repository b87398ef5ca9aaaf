/*
 * Collects CA public key fields from XML nodes and serializes them into one TLV byte array. Each
 * row of tlv holds a tag in hex, the node name and the current value. setTagValue fills the
 * values, and getBytes walks the rows in table order, ending with the 0000 mark.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.text.TextUtils;

import com.example.epaypos600demo.FTStrUtil;
import com.example.epaypos600demo.TLVUtil;

public class CAPubKeyBean extends XmlDataBean {
    private final String NODE_PUBKEY = "PUBKEY";
    private String[][] tlv = {
            {"DF08", "RID", ""}, // 注册应用提供商标识
            {"9F22", "PUBKEY_INDEX", ""}, // 密钥索引
            {"DF02", "MODULUS", ""}, // 公钥模
            {"DF04", "PUBEXP", ""}, // 公钥指数
            {"DF03", "DIGEST", ""}, // 摘要
            {"DF05", "ValidDate", ""}, // 有效期
            {"0000", "EndingMark", ""}, // 结尾标志
    };

    @Override
    public void setTagValue(String nodeName, String... text) {
        // An empty first text is ignored, so the row keeps whatever value it already had.
        if (TextUtils.isEmpty(text[0])) return;
        // The PUBKEY node must pass two texts: the RID goes to row 0 and text[1] goes to the key
        // index. Passing only one text throws ArrayIndexOutOfBoundsException.
        if (nodeName.equals(NODE_PUBKEY)) {
            tlv[0][2] = text[0];
            tlv[1][2] = text[1];
            return;
        }

        // The loop starts at row 2 because rows 0 and 1 can only be set through the PUBKEY node. A
        // node named RID or PUBKEY_INDEX is therefore ignored.
        for (int i = 2; i < tlv.length; i++) {
            if (nodeName.equals(tlv[i][1])) {
                tlv[i][2] = text[0];
                break;
            }
        }
    }

    @Override
    public byte[] getBytes() {
        String tlvstr = "";
        for (int i = 0; i < tlv.length; i++) {
            tlvstr += TLVUtil.getHexTLV(tlv[i][0], tlv[i][2]);
        }
        return FTStrUtil.hexStringToBytes(tlvstr);
    }
}
