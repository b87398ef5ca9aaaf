/*
 * Holds one exception list entry, a PAN and its sequence number, as TLV rows and encodes them as
 * bytes ending with the 0000 marker. An EXCEPTIONlIST node sets the PAN, and a PAN_SN node sets
 * the sequence number.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.text.TextUtils;

import com.example.epaypos600demo.FTStrUtil;
import com.example.epaypos600demo.TLVUtil;

public class ExceptionListBean extends XmlDataBean {


    private final  String NODE_EXCEPTIONlIST="EXCEPTIONlIST";
    /**
     * There is a single row per field, so a second entry in the input overwrites the first rather
     * than adding to it.
     */
    private String tlv[][]= new String[][]{
            {"5A","PAN",""},
            {"5F34","PAN_SN",""},
            {"0000","EndingMark",""},
    };

    @Override
    public void setTagValue(String nodeName, String... value) {
        //TODO 当前列表不确定，只用一组进行实验

        if (TextUtils.isEmpty(value[0])){return;}

        if (!nodeName.equals(NODE_EXCEPTIONlIST)){
            for (int i = 1; i < tlv.length; i++) {
                if (nodeName.equals(tlv[i][1])){
                    tlv[i][2] = value[0];
                    break;
                }
            }
        }else {
            tlv[0][2] = value[0];
        }
    }

    @Override
    public byte[] getBytes() {
        String temp="";
        for (int i = 0; i < tlv.length; i++) {
            temp += TLVUtil.getHexTLV(tlv[i][0],tlv[i][2]);
        }
        return FTStrUtil.hexStringToBytes(temp);
    }
}
