/*
 * Holds one dynamic reader limits entry as rows of tag, node name and hex value, which are set by
 * node name and encoded as concatenated TLV in row order. A DRL node sets only the program ID row,
 * and other names are matched from the second row on.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.text.TextUtils;

import com.example.epaypos600demo.FTStrUtil;
import com.example.epaypos600demo.TLVUtil;

public class EMVCLDRLBean extends XmlDataBean {



    private final String NODE_DRL = "DRL";
    private String tlv[][]= new String[][]{
            {"9F5A","ProgramID",""},
            {"1F5E","StatusCheck",""},
            {"1F5F","ZeroAmountAllowed",""},
            {"1F62","ZeroAmountCheckOnlineOption",""},
            {"1F60","ReaderContactlessTransactionLimit",""},
            {"9F1B","TerminalFloorLimit",""},
            {"1F61","ReaderContactlessFloorLimit",""},
            {"1F63","ReaderContactlessCVMRequiredLimit",""},
            {"0000","EndingMark",""},

    };

    @Override
    public void setTagValue(String nodeName, String... value) {

        // Empty text is ignored, so earlier values survive.
        if (TextUtils.isEmpty(value[0])){return;}

        if (!nodeName.equals(NODE_DRL)){
            for (int i = 1; i < tlv.length; i++) {
                if (nodeName.equals(tlv[i][1])){
                    tlv[i][2] = value[0];
                    break;
                }
            }
        }else {
            // Only value[0] is used here, unlike the three-value nodes in the entry point and
            // application beans.
            tlv[0][2] = value[0];
        }
    }

    @Override
    public byte[] getBytes() {
        String temp="";
        for (int i = 0; i < tlv.length; i++) {
            temp = temp+ TLVUtil.getHexTLV(tlv[i][0],tlv[i][2]);
        }
        return FTStrUtil.hexStringToBytes(temp);
    }
}
