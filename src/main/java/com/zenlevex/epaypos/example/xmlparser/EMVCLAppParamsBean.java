/*
 * Stores contactless application parameters as a table of tag, XML node name and hex value, which
 * setTagValue fills and getBytes encodes. A Parameters node sets the AID, kernel ID and
 * transaction type together from three values. Every other node name is matched against the
 * remaining rows. getBytes emits all rows in table order, ending with the 0000 end marker.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.text.TextUtils;

import com.example.epaypos600demo.FTStrUtil;
import com.example.epaypos600demo.TLVUtil;

public class EMVCLAppParamsBean extends XmlDataBean {


    private static final String NODE_Parameters = "Parameters";
    /**
     * Each row is {tag hex, node name, value hex}; the value column starts empty, and row order is
     * the output order.
     */
    private String tlv[][]= new String[][]{
            {"9F06","AID",""},
            {"1F48","KernelID",""},
            {"9C","TransType",""},
            {"DF01","ASI",""},
            {"9F01","AcquirerID",""},
            {"9F09","TermAppVersion",""},
            {"9F6D", "Mag-stripeAppVersion",""},
            {"9F15","MerchantCategoryCode",""},
            {"9F35","TerminalType",""},
            {"9F40","AdditionalTerminalCapabilities",""},
            {"5F2A","TransCurrencyCode",""},
            {"5F36","TransCurrencyExponent",""},
            {"9F7E","MobileSupportIndicator",""},
            {"DF810C","PayPassKernelID",""},
            {"DF8117","CardDataInputCapability",""},
            {"DF8118","CVMCapability_Required",""},
            {"DF8119","CVMCapability_NotRequired",""},
            {"DF811A","DefaultUDOL",""},
            {"DF811B","KernelConfiguration",""},
            {"DF811E","Mag-stripeCVMCapability_Required",""},
            {"DF811F","SecurityCapability",""},
            {"DF8120","TAC_Default",""},
            {"DF8121","TAC_Denial",""},
            {"DF8122","TAC_Online",""},
            {"DF8123","ContactlessReaderFloorLimit",""},
            {"DF8124","ContactlessTransactionLimit_NoOnDevice",""},
            {"DF8125","ContactlessTransactionLimit_Ondevice",""},
            {"DF8126","ContactlessReaderCVMRequiredLimit",""},
            {"DF812C","Mag-stripeCVMCapability_NotRequired",""},
            {"DF812D","MessageHoldTime",""},
            {"DF8130","HoldTimeValue",""},
            {"70","ExtraTags",""},
            {"0000","EndingMark",""},

    };

    @Override
    public void setTagValue(String nodeName, String... value) {
        // A null or empty first value leaves the table unchanged.
        if (TextUtils.isEmpty(value[0])){return;}

        if (!nodeName.equals(NODE_Parameters)){
            // the first three entries are only set from the Parameters node
            for (int i = 3; i < tlv.length; i++) {
                // The first row whose name matches is set, and unknown names change nothing.
                if (nodeName.equals(tlv[i][1])){
                    tlv[i][2] = value[0];
                    break;
                }
            }
        }else {
            // The Parameters node must carry at least three values, or value[1] or value[2] throws
            // ArrayIndexOutOfBoundsException; only value[0] is checked for emptiness.
            tlv[0][2] = value[0];
            tlv[1][2] = value[1];
            tlv[2][2] = value[2];
        }
    }

    @Override
    public byte[] getBytes() {

        String temp="";
        for (int i = 0; i < tlv.length; i++) {
            // Rows never set pass an empty string to TLVUtil.getHexTLV.
            temp += TLVUtil.getHexTLV(tlv[i][0],tlv[i][2]);
        }
        return FTStrUtil.hexStringToBytes(temp);
    }
}
