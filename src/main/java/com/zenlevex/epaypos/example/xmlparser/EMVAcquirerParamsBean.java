/*
 * Maps acquirer and terminal parameter XML nodes onto EMV tag values and packs them into one TLV
 * byte array. Callers pass each node name and its text to setTagValue, which picks the target
 * field by name. It stores bytes either through FTStrUtil.hexStringToBytes or as UTF-8 text.
 * getBytes then joins TLVUtil.getTLVData output for all nineteen tags in a fixed order, ending
 * with tag 0000, and converts the result to bytes. Values persist on the instance until they are
 * overwritten and are never reset.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.text.TextUtils;

import com.example.epaypos600demo.FTStrUtil;
import com.example.epaypos600demo.TLVUtil;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Each TAG_ constant pairs with a _value field of the same name. That field stays null until its
 * node arrives.
 */
public class EMVAcquirerParamsBean extends XmlDataBean {
    // EMV终端参数-所在国家代码Tag
    private static final byte[] TAG_9F1A = {(byte) 0x9F, 0x1A};
    // EMV终端参数-交易货币代码Tag
    private static final byte[] TAG_5F2A = {(byte) 0x5F, 0x2A};
    // EMV终端参数-交易货币指数Tag
    private static final byte[] TAG_5F36 = {(byte) 0x5F, 0x36};
    // EMV终端参数-参考货币代码Tag
    private static final byte[] TAG_9F3C = {(byte) 0x9F, 0x3C};
    // EMV终端参数-参考货币指数Tag
    private static final byte[] TAG_9F3D = {(byte) 0x9F, 0x3D};
    // EMV终端参数-收单行标识Tag
    private static final byte[] TAG_9F01 = {(byte) 0x9F, 0x01};
    // EMV终端参数-终端标识（9F1C：终端编号）Tag
    private static final byte[] TAG_9F1C = {(byte) 0x9F, 0x1C};
    // EMV终端参数-IFD信息（9F1E：接口设备序列号）Tag
    private static final byte[] TAG_9F1E = {(byte) 0x9F, 0x1E};
    // EMV终端参数-商户分类码Tag
    private static final byte[] TAG_9F15 = {(byte) 0x9F, 0x15};
    // EMV终端参数-商户标识Tag
    private static final byte[] TAG_9F16 = {(byte) 0x9F, 0x16};
    // EMV终端参数-商户名称和位置Tag
    private static final byte[] TAG_9F4E = {(byte) 0x9F, 0x4E};
    // EMV终端参数-终端最低限额Tag
    private static final byte[] TAG_9F1B = {(byte) 0x9F, 0x1B};
    // EMV终端参数-阈值（偏置随机选择）Tag
    private static final byte[] TAG_DF15 = {(byte) 0xDF, 0x15};
    // EMV终端参数-最大目标百分比（偏置随机选择）Tag
    private static final byte[] TAG_DF16 = {(byte) 0xDF, 0x16};
    // EMV终端参数-目标百分比（随机选择）Tag
    private static final byte[] TAG_DF17 = {(byte) 0xDF, 0x17};
    // EMV终端参数-TAC-拒绝操作Tag
    private static final byte[] TAG_DF13 = {(byte) 0xDF, 0x13};
    // EMV终端参数-TAC-联机操作Tag
    private static final byte[] TAG_DF12 = {(byte) 0xDF, 0x12};
    // EMV终端参数-TAC-缺省操作Tag
    private static final byte[] TAG_DF11 = {(byte) 0xDF, 0x11};


    // EMV终端参数-结尾标志Tag
    private static final byte[] TAG_0000 = {(byte) 0x00, 0x00};


    // EMV终端参数-所在国家代码Value
    private byte[] TAG_9F1A_value;
    // EMV终端参数-交易货币代码Value
    private byte[] TAG_5F2A_value;
    // EMV终端参数-交易货币指数Value
    private byte[] TAG_5F36_value;
    // EMV终端参数-参考货币代码Value
    private byte[] TAG_9F3C_value;
    // EMV终端参数-参考货币指数Value
    private byte[] TAG_9F3D_value;

    // EMV终端参数-收单行标识Value
    private byte[] TAG_9F01_value;
    // EMV终端参数-终端标识（9F1C：终端编号）Value
    private byte[] TAG_9F1C_value;
    // EMV终端参数-IFD信息（9F1E：接口设备序列号）Value
    private byte[] TAG_9F1E_value;
    // EMV终端参数-商户分类码Value
    private byte[] TAG_9F15_value;
    // EMV终端参数-商户标识Value
    private byte[] TAG_9F16_value;
    // EMV终端参数-商户名称和位置Value
    private byte[] TAG_9F4E_value;
    // EMV终端参数-终端最低限额Value
    private byte[] TAG_9F1B_value;

    // EMV终端参数-阈值（偏置随机选择）Value
    private byte[] TAG_DF15_value;
    // EMV终端参数-最大目标百分比（偏置随机选择）Value
    private byte[] TAG_DF16_value;
    // EMV终端参数-目标百分比（随机选择）Value
    private byte[] TAG_DF17_value;
    // EMV终端参数-TAC-拒绝操作Value
    private byte[] TAG_DF13_value;
    // EMV终端参数-TAC-联机操作Value
    private byte[] TAG_DF12_value;
    // EMV终端参数-TAC-缺省操作Value
    private byte[] TAG_DF11_value;
    // EMV终端参数-结尾标志Value
    private byte[] TAG_0000_value;

    /**
     * Node names are compared with equals, so case and spelling must match the XML exactly. A name
     * that matches none of these constants falls through the else-if chain and changes nothing.
     */
    private final static String NODE_TerCouCode = "TerminalCountryCode";
    private final static String NODE_TraCurCode = "TransCurrencyCode";
    private final static String NODE_TraCurExp = "TransCurrencyExponent";
    private final static String NODE_TraRefCurCode = "TransRefCurrencyCode";
    private final static String NODE_TraRefCurExp = "TransRefCurrencyExponent";
    private final static String NODE_AcqID = "AcquirerID";
    private final static String NODE_TerID = "TerminalID";
    private final static String NODE_IFDSer = "IFDSerial";
    private final static String NODE_MerCatCode = "MerchantCategoryCode";
    private final static String NODE_MerID = "MerchantID";
    private final static String NODE_MerNameLoc = "MerchantNameLocation";
    private final static String NODE_TerFloLim = "TermFloorLimit";
    private final static String NODE_ThrValBiaRadSel = "ThresholdValueBiasedRandSel";
    private final static String NODE_TarPerRanSel = "TargetPercentRandSel";
    private final static String NODE_MaxTarPerBiaRanSel = "MaxTargetPercentBiasedRandSel";
    private final static String NODE_TAC_Denial = "TAC_Denial";
    private final static String NODE_TAC_Online = "TAC_Online";
    private final static String NODE_TAC_Default = "TAC_Default";
    private final static String NODE_EndingMark = "EndingMark";

    @Override
    public void setTagValue(String nodeName, String... text) {
        // An empty first text is dropped before any matching, so an empty node never clears an
        // earlier value. Callers must pass at least one text, or text[0] throws.
        if (TextUtils.isEmpty(text[0])) return;
        if (nodeName.equals(NODE_TerCouCode)) {
            // Most fields go through FTStrUtil.hexStringToBytes. Only TerminalID, IFDSerial,
            // MerchantID and MerchantNameLocation are stored as UTF-8 bytes of the raw text.
            TAG_9F1A_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TraCurCode)) {
            TAG_5F2A_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TraCurExp)) {
            TAG_5F36_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TraRefCurCode)) {
            TAG_9F3C_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TraRefCurExp)) {
            TAG_9F3D_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_AcqID)) {
            TAG_9F01_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TerID)) {
            // TerminalID is always held in exactly 8 bytes, right-padded with 0x20 spaces. For
            // example, "T001" gives 54 30 30 31 followed by four 20 bytes.
            TAG_9F1C_value = new byte[8];
            Arrays.fill(TAG_9F1C_value, (byte) 0x20);
            try {
                byte[] bytes = text[0].getBytes("UTF-8");
                // An ID longer than 8 UTF-8 bytes makes arraycopy throw IndexOutOfBoundsException.
                // Multibyte characters count by their encoded bytes, not by characters.
                System.arraycopy(bytes, 0, TAG_9F1C_value, 0, bytes.length);
            } catch (UnsupportedEncodingException e) {
                // If encoding had failed, the field would be left as 8 spaces rather than keeping
                // its old value.
                e.printStackTrace();
            }
        } else if (nodeName.equals(NODE_IFDSer)) {
            try {
                // IFDSerial keeps its full encoded length, with no padding or length limit, unlike
                // TerminalID.
                TAG_9F1E_value = text[0].getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (nodeName.equals(NODE_MerCatCode)) {
            TAG_9F15_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_MerID)) {
            try {
                // MerchantID is stored at its encoded length, with no padding or truncation.
                TAG_9F16_value = text[0].getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (nodeName.equals(NODE_MerNameLoc)) {
            try {
                TAG_9F4E_value = text[0].getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (nodeName.equals(NODE_TerFloLim)) {
            TAG_9F1B_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_ThrValBiaRadSel)) {
            TAG_DF15_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_MaxTarPerBiaRanSel)) {
            TAG_DF16_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TarPerRanSel)) {
            TAG_DF17_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TAC_Denial)) {
            TAG_DF13_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TAC_Online)) {
            TAG_DF12_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TAC_Default)) {
            TAG_DF11_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_EndingMark)) {
            // The EndingMark node text becomes the value of tag 0000, which getBytes writes last.
            TAG_0000_value = FTStrUtil.hexStringToBytes(text[0]);
        }
    }

    @Override
    public byte[] getBytes() {
        // This chain, not the XML order or the setter order, fixes the output layout. A new tag
        // needs both a field assignment in setTagValue and a getTLVData term placed before the
        // 0000 term.
        String tlvstr = TLVUtil.getTLVData(TAG_9F1A, TAG_9F1A_value) + TLVUtil.getTLVData(TAG_5F2A, TAG_5F2A_value) + TLVUtil.getTLVData(TAG_5F36, TAG_5F36_value)
                + TLVUtil.getTLVData(TAG_9F3C, TAG_9F3C_value) + TLVUtil.getTLVData(TAG_9F3D, TAG_9F3D_value) + TLVUtil.getTLVData(TAG_9F01, TAG_9F01_value)
                + TLVUtil.getTLVData(TAG_9F1C, TAG_9F1C_value) + TLVUtil.getTLVData(TAG_9F1E, TAG_9F1E_value) + TLVUtil.getTLVData(TAG_9F15, TAG_9F15_value)
                + TLVUtil.getTLVData(TAG_9F16, TAG_9F16_value) + TLVUtil.getTLVData(TAG_9F4E, TAG_9F4E_value) + TLVUtil.getTLVData(TAG_9F1B, TAG_9F1B_value)
                + TLVUtil.getTLVData(TAG_DF15, TAG_DF15_value) + TLVUtil.getTLVData(TAG_DF16, TAG_DF16_value) + TLVUtil.getTLVData(TAG_DF17, TAG_DF17_value)
                + TLVUtil.getTLVData(TAG_DF13, TAG_DF13_value) + TLVUtil.getTLVData(TAG_DF12, TAG_DF12_value) + TLVUtil.getTLVData(TAG_DF11, TAG_DF11_value)
                + TLVUtil.getTLVData(TAG_0000, TAG_0000_value);
        // The whole record is built as one hex string and converted to bytes once, at the end.
        return FTStrUtil.hexStringToBytes(tlvstr);
    }
}
