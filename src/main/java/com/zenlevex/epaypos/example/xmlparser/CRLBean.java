/*
 * Builds a revocation-list entry the same way. setTagValue fills the value column of the tlv rows
 * by node name, and getBytes emits every row in table order as one TLV byte array ending with the
 * 0000 mark.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.text.TextUtils;

import com.example.epaypos600demo.FTStrUtil;
import com.example.epaypos600demo.TLVUtil;

public class CRLBean extends XmlDataBean {
    private final String NODE_CRL = "CRL";
    private String[][] tlv = {
            {"DF08", "RID", ""}, // 注册应用提供商标识
            {"9F22", "PUBKEY_INDEX", ""}, // 密钥索引
            {"DF09", "Cert_SN", ""}, // 发卡行公钥证书序列号
            {"DF0A", "AdditionData", ""}, // 其他信息
            {"0000", "EndingMark", ""}, // 结尾标志
    };

    @Override
    public void setTagValue(String nodeName, String... text) {
        if (TextUtils.isEmpty(text[0])) return;
        // The CRL node supplies only the RID. The key index comes from its own PUBKEY_INDEX node,
        // which is why the loop starts at row 1.
        if (nodeName.equals(NODE_CRL)) {
            tlv[0][2] = text[0];
            return;
        }

        for (int i = 1; i < tlv.length; i++) {
            if (nodeName.equals(tlv[i][1])) {
                tlv[i][2] = text[0];
                break;
            }
        }
    }

    @Override
    public byte[] getBytes() {
        String tlvstr = "";
        // Rows that were never set are still emitted, with their value left as "".
        for (int i = 0; i < tlv.length; i++) {
            tlvstr += TLVUtil.getHexTLV(tlv[i][0], tlv[i][2]);
        }
        return FTStrUtil.hexStringToBytes(tlvstr);
    }
}
