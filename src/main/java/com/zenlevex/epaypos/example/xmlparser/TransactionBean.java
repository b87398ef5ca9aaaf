/*
 * Holds four transaction fields looked up by element name and encodes them as TLV in the fixed
 * table order 9C, 1F12, 9F02, 9F03, building a hex string and converting it to bytes.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.text.TextUtils;

import com.example.epaypos600demo.FTStrUtil;
import com.example.epaypos600demo.TLVUtil;

public class TransactionBean extends XmlDataBean{

	private String[][] tlv = {
			{"9C", "transType", ""},  
			{"1F12", "cardType", ""},
			{"9F02", "amount", ""},
			{"9F03", "otherAmount", ""}
	};

	@Override
	public void setTagValue(String name, String... value) {
		// A null or empty first value leaves the field unchanged, and names not in the table are
		// ignored.
		if(TextUtils.isEmpty(value[0])) {
			return;
		}
		for(int j=0; j<tlv.length; j++)
		{
			if(name.equals(tlv[j][1]))
			{
				tlv[j][2] = value[0];
				break;
			}
		}
	}

	@Override
	public byte[] getBytes() {
		String tlvStr = "";
		for(int i=0; i<tlv.length; i++) {
			tlvStr += TLVUtil.getHexTLV1(tlv[i][0], tlv[i][2]);
		}
		return FTStrUtil.hexStringToBytes(tlvStr);
	}
}
