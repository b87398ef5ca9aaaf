/*
 * Holds contactless acquirer parameters as raw byte values, one per EMV tag, fills them from XML
 * node text, and serializes them to a single TLV byte stream. setTagValue maps a node name to its
 * tag's field. It decodes the text as hex for most nodes, but stores the character bytes for the
 * merchant ID, terminal ID, IFD serial and merchant name. getBytes joins the TLV hex strings of
 * all seventeen tags in a fixed order and converts the result back to bytes, so every setTagValue
 * call must come before getBytes for its value to be included.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.text.TextUtils;

import com.example.epaypos600demo.FTStrUtil;
import com.example.epaypos600demo.TLVUtil;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class EMVCLAcquirerParamsBean extends XmlDataBean{


    /**
     * Each field stays null until its node arrives with non-empty text, and a later node with the
     * same name replaces the earlier value.
     */
    private byte[] TAG_5F57_value;//Account Type
    private byte[] TAG_9F16_value;//Merchant ID
    private byte[] TAG_9F1A_value;//Terminal Country Code
    private byte[] TAG_9F1C_value;//Terminal ID
    private byte[] TAG_9F1E_value;//IFD Serial Number
    private byte[] TAG_9F33_value;//Terminal Capabilities
    private byte[] TAG_9F4E_value;//Merchant Name and Location
    private byte[] TAG_DF13_value;//TAC-Denial
    private byte[] TAG_DF12_value;//TAC_Online
    private byte[] TAG_DF11_value;//TAC_Default
    private byte[] TAG_DF811C_value;//Max Torn Transaction Log Record Lifetime
    private byte[] TAG_DF811D_value;//Max Torn Transaction Log Records Number
    private byte[] TAG_1F5B_value;//Message Hold Time Remove card
    private byte[] TAG_1F5C_value;//Message Hold Time present card again
    private byte[] TAG_1F5D_value;//see phone
    private byte[] TAG_70_value;//Extra Tags
    /**
     * Decoded from hex like the others; getBytes emits it last, after the extra tags.
     */
    private byte[] TAG_0000_value;//Mark of end

    /**
     * Tag bytes are written in front of each value; the 9F and DF bytes need a cast because 0x9F
     * and 0xDF exceed Java's signed byte range of -128 to 127.
     */
    private final static byte[] TAG_5F57 = new byte[]{0x5F, 0x57};
    private final static byte[] TAG_9F16 = new byte[]{(byte) 0x9f, 0x16};
    private final static byte[] TAG_9F1A = new byte[]{(byte) 0x9f, 0x1A};
    private final static byte[] TAG_9F1C = new byte[]{(byte) 0x9F, 0x1C};
    private final static byte[] TAG_9F1E = new byte[]{(byte) 0x9f, 0x1e};
    private final static byte[] TAG_9F33 = new byte[]{(byte) 0x9f, 0x33};
    private final static byte[] TAG_9F4E = new byte[]{(byte) 0x9f, 0x4e};
    private final static byte[] TAG_DF13 = new byte[]{(byte) 0xDf, 0x13};
    private final static byte[] TAG_DF12 = new byte[]{(byte) 0xDf, 0x12};
    private final static byte[] TAG_DF11 = new byte[]{(byte) 0xDf, 0x11};
    /**
     * Three-byte tags DF 81 1C and DF 81 1D, where the 0x81 byte needs the same cast.
     */
    private final static byte[] TAG_DF811C = new byte[]{(byte) 0xDf, (byte) 0x81, 0x1C};
    private final static byte[] TAG_DF811D = new byte[]{(byte) 0xDf, (byte) 0x81, 0x1D};
    private final static byte[] TAG_1F5B = new byte[]{0x1F, 0x5B};
    private final static byte[] TAG_1F5C = new byte[]{0x1F, 0x5C};
    private final static byte[] TAG_1F5D = new byte[]{0x1F, 0x5D};
    private final static byte[] TAG_70 = new byte[]{0x70};
    private final static byte[] TAG_0000 = new byte[]{0x00, 0x00};

    /**
     * setTagValue matches these node names exactly and case-sensitively, and ignores any other
     * name.
     */
    private static final String NODE_AccType ="AccountType";
    private static final String NODE_MerID ="MerchantID";
    private static final String NODE_TerCouCode ="TerminalCountryCode";
    private static final String NODE_TerID ="TerminalID";
    private static final String NODE_IFDSer ="IFDSerial";
    private static final String NODE_TerCap ="TerminalCapabilities";
    private static final String NODE_MerNameLoc ="MerchantNameLocation";
    private static final String NODE_TAC_Denial ="TAC_Denial";
    private static final String NODE_TAC_Online ="TAC_Online";
    private static final String NODE_TAC_Default ="TAC_Default";
    private static final String NODE_MaxTorTraLogRecLif ="MaxTornTransactionLogRecordLifetime";
    private static final String NODE_MaxTorTraLogRecNum ="MaxTornTransactionLogRecordsNumber";
    private static final String NODE_MesHolTim_RemCard ="MessageHoldTime_RemovCard";
    private static final String NODE_MesHolTim_PreCarAg ="MessageHoldTime_PresentCardAgain";
    private static final String NODE_MesHolTim_SeePho ="MessageHoldTime_SeePhone";
    private static final String NODE_ExtraTags ="ExtraTags";
    private static final String NODE_EndingMark ="EndingMark";

    /**
     * Only value[0] is read, so callers must pass at least one value; an empty varargs array
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void setTagValue(String nodeName, String... value) {

        // Null or empty text leaves the field unchanged, so an empty node cannot clear a value set
        // earlier.
        if (TextUtils.isEmpty(value[0])){
            return;
        }
        if (nodeName.equals(NODE_AccType)){
            TAG_5F57_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_MerID)){
            // The merchant ID is stored as character bytes, not hex: "AB" becomes 0x41 0x42. Every
            // Java platform must support UTF-8, so this catch is not expected to run; if it did,
            // the field would keep its previous value.
            try {
                TAG_9F16_value = value[0].getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else if (nodeName.equals(NODE_TerCouCode)){
            TAG_9F1A_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_TerID)){
            // The terminal ID is always eight bytes: it starts as eight spaces (0x20), and the
            // text is copied over the front.
            TAG_9F1C_value=new byte[]{32,32,32,32,32,32,32,32};
            Arrays.fill(TAG_9F1C_value, (byte) 0x20);
            try {
                byte[] temp = value[0].getBytes("UTF-8");
                // Shorter text stays space-padded and longer text is cut: "T1" gives 54 31 20 20
                // 20 20 20 20, and "ABCDEFGHIJ" keeps only "ABCDEFGH".
                System.arraycopy(temp,0,TAG_9F1C_value,0,Math.min(temp.length, TAG_9F1C_value.length));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else if (nodeName.equals(NODE_IFDSer)){
            try {
                TAG_9F1E_value = value[0].getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else if (nodeName.equals(NODE_TerCap)){
            TAG_9F33_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_MerNameLoc)){
            try {
                TAG_9F4E_value = value[0].getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else if (nodeName.equals(NODE_TAC_Denial)){
            TAG_DF13_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_TAC_Online)){
            TAG_DF12_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_TAC_Default)){
            TAG_DF11_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_MaxTorTraLogRecLif)){
            TAG_DF811C_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_MaxTorTraLogRecNum)){
            TAG_DF811D_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_MesHolTim_RemCard)){
            TAG_1F5B_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_MesHolTim_PreCarAg)){
            TAG_1F5C_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_MesHolTim_SeePho)){
            TAG_1F5D_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_ExtraTags)){
            // The whole extra-tags text is decoded as one hex blob and later wrapped as the value
            // of tag 70; its contents are not parsed here.
            TAG_70_value = FTStrUtil.hexStringToBytes(value[0]);
        }else if (nodeName.equals(NODE_EndingMark)){
            TAG_0000_value = FTStrUtil.hexStringToBytes(value[0]);
        }
    }

    /**
     * Builds one hex string per tag through TLVUtil.getTLVData, concatenates them, and decodes the
     * combined hex to bytes.
     */
    @Override
    public byte[] getBytes() {

        // Fields never set are passed as null, and how they are encoded is left to
        // TLVUtil.getTLVData.
        String temp="";
        temp+=TLVUtil.getTLVData(TAG_5F57,TAG_5F57_value);
        temp+=TLVUtil.getTLVData(TAG_9F16,TAG_9F16_value);
        temp+=TLVUtil.getTLVData(TAG_9F1A,TAG_9F1A_value);
        temp+=TLVUtil.getTLVData(TAG_9F1C,TAG_9F1C_value);
        temp+=TLVUtil.getTLVData(TAG_9F1E,TAG_9F1E_value);
        temp+=TLVUtil.getTLVData(TAG_9F33,TAG_9F33_value);
        temp+=TLVUtil.getTLVData(TAG_9F4E,TAG_9F4E_value);
        temp+=TLVUtil.getTLVData(TAG_DF13,TAG_DF13_value);
        temp+=TLVUtil.getTLVData(TAG_DF12,TAG_DF12_value);
        temp+=TLVUtil.getTLVData(TAG_DF11,TAG_DF11_value);
        temp+=TLVUtil.getTLVData(TAG_DF811C,TAG_DF811C_value);
        temp+=TLVUtil.getTLVData(TAG_DF811D,TAG_DF811D_value);
        temp+=TLVUtil.getTLVData(TAG_1F5B,TAG_1F5B_value);
        temp+=TLVUtil.getTLVData(TAG_1F5C,TAG_1F5C_value);
        temp+=TLVUtil.getTLVData(TAG_1F5D,TAG_1F5D_value);
        temp+=TLVUtil.getTLVData(TAG_70,TAG_70_value);
        // The 0000 end marker is appended last so it follows every other tag in the output.
        temp+=TLVUtil.getTLVData(TAG_0000,TAG_0000_value);
        return FTStrUtil.hexStringToBytes(temp);
    }
}
