/*
 * Holds contactless entry point settings for one AID, kernel and transaction type as rows of tag,
 * node name and hex value, and encodes them as concatenated TLV bytes in row order. An EntryPoint
 * node fills the first three rows at once from three values, and other node names fill the
 * matching later row.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.text.TextUtils;

import com.example.epaypos600demo.FTStrUtil;
import com.example.epaypos600demo.TLVUtil;

public class EMVCLEntryPointBean extends XmlDataBean {



    private static final String NODE_EntryPoint = "EntryPoint";
    private String tlv[][]= new String[][]{
            {"9F06","AID",""},
            {"1F48","KernelID",""},
            {"9C","TransType",""},
            {"1F5E","StatusCheck",""},
            {"1F5F","ZeroAmountAllowed",""},
            {"1F60","ReaderContactlessTransactionLimit",""},
            {"1F61","ReaderContactlessFloorLimit",""},
            {"9F1B","TerminalFloorLimit",""},
            {"1F63","ReaderContactlessCVMRequiredLimit",""},
            {"9F66","TerminalTransactionQualifier",""},
            {"9F29","ExtendedSelectionSupportFlag",""},
            {"0000","EndingMark",""},

    };

    @Override
    public void setTagValue(String nodeName, String... value) {

        // Only value[0] is checked, so an EntryPoint node with an empty kernel ID or transaction
        // type still stores those empty strings.
        if (TextUtils.isEmpty(value[0])){return;}
        if (!nodeName.equals(NODE_EntryPoint)){
            // the first three entries are only set from the EntryPoint node
            for (int i = 3; i < tlv.length; i++) {
                if (nodeName.equals(tlv[i][1])){
                    tlv[i][2] = value[0];
                    break;
                }
            }
        }else {
            // Requires at least three values; fewer throw ArrayIndexOutOfBoundsException.
            tlv[0][2] = value[0];
            tlv[1][2] = value[1];
            tlv[2][2] = value[2];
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
