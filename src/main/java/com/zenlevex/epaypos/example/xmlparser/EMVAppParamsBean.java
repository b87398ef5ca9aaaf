/*
 * Maps EMV application parameter XML nodes onto tag values and packs them into one TLV byte array.
 * setTagValue matches each node name against a fixed set of constants and stores the text, either
 * through FTStrUtil.hexStringToBytes or as UTF-8 bytes. getBytes concatenates TLVUtil.getTLVData
 * output for twenty-three tags in a fixed order ending with 0000, then converts the hex string to
 * bytes. Fields keep their values across calls until overwritten. Unlike EMVAcquirerParamsBean, it
 * handles no 9F1A or 9F1E, but adds 9F06, DF01, DF14, 9F09, 9F1D and 1F1D.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.text.TextUtils;

import com.example.epaypos600demo.FTStrUtil;
import com.example.epaypos600demo.TLVUtil;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * One instance describes one application. Every _value field starts null and is only ever
 * replaced, never cleared.
 */
public class EMVAppParamsBean extends XmlDataBean {
    // EMV应用参数
    private static final byte[] TAG_9F06 = {(byte) 0x9F, 0x06};
    /**
     * DF01 is filled from the ASI node, through hexStringToBytes.
     */
    private static final byte[] TAG_DF01 = {(byte) 0xDF, 0x01};
    /**
     * DF14 is filled from the DefaultDDOL node.
     */
    private static final byte[] TAG_DF14 = {(byte) 0xDF, 0x14};
    /**
     * 9F09 is filled from the TermAppVersion node.
     */
    private static final byte[] TAG_9F09 = {(byte) 0x9F, 0x09};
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
    // EMV终端参数-收单行标识Tag
    private static final byte[] TAG_9F01 = {(byte) 0x9F, 0x01};
    // EMV终端参数-商户分类码Tag
    private static final byte[] TAG_9F15 = {(byte) 0x9F, 0x15};
    // EMV终端参数-商户标识Tag
    private static final byte[] TAG_9F16 = {(byte) 0x9F, 0x16};
    // EMV终端参数-商户名称和位置Tag
    private static final byte[] TAG_9F4E = {(byte) 0x9F, 0x4E};
    // EMV终端参数-终端标识（9F1C：终端编号）Tag
    private static final byte[] TAG_9F1C = {(byte) 0x9F, 0x1C};
    // EMV终端参数-交易货币代码Tag
    private static final byte[] TAG_5F2A = {(byte) 0x5F, 0x2A};
    // EMV终端参数-交易货币指数Tag
    private static final byte[] TAG_5F36 = {(byte) 0x5F, 0x36};
    // EMV终端参数-参考货币代码Tag
    private static final byte[] TAG_9F3C = {(byte) 0x9F, 0x3C};
    // EMV终端参数-参考货币指数Tag
    private static final byte[] TAG_9F3D = {(byte) 0x9F, 0x3D};
    // EMV终端参数-终端风险管理数据Tag
    private static final byte[] TAG_9F1D = {(byte) 0x9F, 0x1D};
    // 缺省TDOL
    private static final byte[] TAG_1F1D = {(byte) 0x1F, 0x1D};
    // EMV终端参数-结尾标志Tag
    private static final byte[] TAG_0000 = {(byte) 0x00, 0x00};

    // EMV应用参数
    private byte[] TAG_9F06_value;
    /**
     * These three fields take the ASI, DefaultDDOL and TermAppVersion node texts, in that order.
     */
    private byte[] TAG_DF01_value;
    private byte[] TAG_DF14_value;
    private byte[] TAG_9F09_value;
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
    // EMV终端参数-收单行标识Value
    private byte[] TAG_9F01_value;
    // EMV终端参数-商户分类码Value
    private byte[] TAG_9F15_value;
    // EMV终端参数-商户标识Value
    private byte[] TAG_9F16_value;
    // EMV终端参数-商户名称和位置Value
    private byte[] TAG_9F4E_value;
    // EMV终端参数-终端标识（9F1C：终端编号）Value
    private byte[] TAG_9F1C_value;
    // EMV终端参数-交易货币代码Value
    private byte[] TAG_5F2A_value;
    // EMV终端参数-交易货币指数Value
    private byte[] TAG_5F36_value;
    // EMV终端参数-参考货币代码Value
    private byte[] TAG_9F3C_value;
    // EMV终端参数-参考货币指数Value
    private byte[] TAG_9F3D_value;
    // EMV终端参数-终端风险管理数据Value
    private byte[] TAG_9F1D_value;
    // 缺省TDOL
    private byte[] TAG_1F1D_value;
    // EMV终端参数-结尾标志Value
    private byte[] TAG_0000_value;

    /**
     * The Parameters node text is what fills tag 9F06.
     */
    private final static String NODE_Parameters = "Parameters";
    private final static String NODE_ASI = "ASI";
    private final static String NODE_DefDDOL = "DefaultDDOL";
    private final static String NODE_TermAppVer = "TermAppVersion";
    private final static String NODE_TraCurCode = "TransCurrencyCode";
    private final static String NODE_TraCurExp = "TransCurrencyExponent";
    private final static String NODE_TraRefCurCode = "TransRefCurrencyCode";
    private final static String NODE_TraRefCurExp = "TransRefCurrencyExponent";
    private final static String NODE_AcqID = "AcquirerID";
    private final static String NODE_TerID = "TerminalID";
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
    /**
     * TermRiskManageData fills tag 9F1D.
     */
    private final static String NODE_TerRisManDat = "TermRiskManageData";
    /**
     * DefaultTDOL fills the field paired with tag constant 1F1D.
     */
    private final static String NODE_DefTDOL = "DefaultTDOL";
    private final static String NODE_EndingMark = "EndingMark";

    @Override
    public void setTagValue(String nodeName, String... text) {
        // An empty first text is ignored before matching, so an empty node leaves the previous
        // value in place. At least one text must be passed.
        if (TextUtils.isEmpty(text[0])) return;
        // The chain stops at the first matching name. A node that matches none of the constants is
        // dropped silently.
        if (nodeName.equals(NODE_Parameters)) {
            TAG_9F06_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_ASI)) {
            TAG_DF01_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_DefDDOL)) {
            TAG_DF14_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TermAppVer)) {
            TAG_9F09_value = FTStrUtil.hexStringToBytes(text[0]);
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
            // TerminalID is padded to exactly 8 bytes with 0x20. For example, "AB" becomes 41 42
            // followed by six 20 bytes.
            TAG_9F1C_value = new byte[8];
            Arrays.fill(TAG_9F1C_value, (byte) 0x20);
            try {
                byte[] bytes = text[0].getBytes("UTF-8");
                // More than 8 encoded bytes makes arraycopy throw IndexOutOfBoundsException,
                // leaving a field of 8 spaces.
                System.arraycopy(bytes, 0, TAG_9F1C_value, 0, bytes.length);
            } catch (UnsupportedEncodingException e) {
                // On an encoding error the field stays as 8 spaces rather than keeping the earlier
                // ID.
                e.printStackTrace();
            }
        } else if (nodeName.equals(NODE_MerCatCode)) {
            TAG_9F15_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_MerID)) {
            try {
                // MerchantID and MerchantNameLocation keep their full UTF-8 length, with no
                // padding or limit.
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
            // MaxTargetPercentBiasedRandSel fills DF16 and TargetPercentRandSel fills DF17.
            // getBytes emits DF15, DF16 and DF17 in that order.
            TAG_DF16_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TarPerRanSel)) {
            TAG_DF17_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TAC_Denial)) {
            TAG_DF13_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TAC_Online)) {
            TAG_DF12_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TAC_Default)) {
            TAG_DF11_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_TerRisManDat)) {
            TAG_9F1D_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_DefTDOL)) {
            // The DefaultTDOL text is stored under the field paired with tag constant 1F1D, and
            // getBytes writes it just before the ending mark.
            TAG_1F1D_value = FTStrUtil.hexStringToBytes(text[0]);
        } else if (nodeName.equals(NODE_EndingMark)) {
            // The EndingMark node supplies the value of tag 0000, which is always the last term in
            // getBytes.
            TAG_0000_value = FTStrUtil.hexStringToBytes(text[0]);
        }
    }

    @Override
    public byte[] getBytes() {
        // This chain alone fixes the output order: 9F06, DF01, DF14 and 9F09 come first, then
        // currency, acquirer, merchant, floor limit, random selection, TAC, 9F1D and 1F1D, with
        // 0000 last. A new tag must be added both here and in setTagValue.
        String tlvstr = TLVUtil.getTLVData(TAG_9F06, TAG_9F06_value) + TLVUtil.getTLVData(TAG_DF01, TAG_DF01_value)
                + TLVUtil.getTLVData(TAG_DF14, TAG_DF14_value) + TLVUtil.getTLVData(TAG_9F09, TAG_9F09_value)
                + TLVUtil.getTLVData(TAG_5F2A, TAG_5F2A_value) + TLVUtil.getTLVData(TAG_5F36, TAG_5F36_value)
                + TLVUtil.getTLVData(TAG_9F3C, TAG_9F3C_value) + TLVUtil.getTLVData(TAG_9F3D, TAG_9F3D_value)
                + TLVUtil.getTLVData(TAG_9F01, TAG_9F01_value) + TLVUtil.getTLVData(TAG_9F1C, TAG_9F1C_value)
                + TLVUtil.getTLVData(TAG_9F15, TAG_9F15_value) + TLVUtil.getTLVData(TAG_9F16, TAG_9F16_value)
                + TLVUtil.getTLVData(TAG_9F4E, TAG_9F4E_value) + TLVUtil.getTLVData(TAG_9F1B, TAG_9F1B_value)
                + TLVUtil.getTLVData(TAG_DF15, TAG_DF15_value) + TLVUtil.getTLVData(TAG_DF16, TAG_DF16_value)
                + TLVUtil.getTLVData(TAG_DF17, TAG_DF17_value) + TLVUtil.getTLVData(TAG_DF13, TAG_DF13_value)
                + TLVUtil.getTLVData(TAG_DF12, TAG_DF12_value) + TLVUtil.getTLVData(TAG_DF11, TAG_DF11_value)
                + TLVUtil.getTLVData(TAG_9F1D, TAG_9F1D_value) + TLVUtil.getTLVData(TAG_1F1D, TAG_1F1D_value)
                + TLVUtil.getTLVData(TAG_0000, TAG_0000_value);
        // The record is assembled as a single hex string and turned into bytes in one step.
        return FTStrUtil.hexStringToBytes(tlvstr);
    }

}
