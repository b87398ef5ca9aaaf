/*
 * Reads a UTF-8 XML stream in one pull-parser pass and turns each record element into an
 * XmlDataBean subclass chosen by dataType, from 0 to 10. On a start tag, the branch for that type
 * does one of three things: it ignores a container element, creates a new bean for the record
 * element (sometimes seeding it from attributes), or reads the element's text into the current
 * bean with setTagValue. On the record element's end tag the bean is logged as hex, appended to
 * the list and cleared. The current bean and the last tag name are the only state carried between
 * events, so every field element must sit inside a record element.
 */
package com.zenlevex.epaypos.example.xmlparser;

import android.util.Log;
import android.util.Xml;

import com.zenlevex.epaypos.sdk.utils.Convection;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PullXMLParser {
	private static final String MESSAGE = "message";
	private static final String PARAMS = "Parameters";
	private static final String ENTRYP = "EntryPoint";
	private static final String DRL = "DRL";
	private static final String CAPUBKEY = "PUBKEY";
	private static final String EMV = "EMV";
	private static final String EMVCL = "EMVCL";
	private static final String CRL = "CRL";
	private static final String EXCEPTIONlIST = "EXCEPTIONlIST";	

	/**
	 * Returns one bean per closed record element, in document order. A dataType outside 0 to 10
	 * matches no branch and yields an empty list. Parser and stream errors propagate as
	 * XmlPullParserException or IOException, and the stream is not closed here.
	 */
	public static List<XmlDataBean> parseXMLFile(int dataType, InputStream inputStream) throws XmlPullParserException,
			IOException {
		XmlPullParser XMLParser = Xml.newPullParser();
		XMLParser.setInput(inputStream, "UTF-8");
		int eventType = XMLParser.getEventType();

		XmlDataBean dataBean = null;
		// Created on the START_DOCUMENT event, which is the parser's first event after setInput,
		// so it is non-null by the time any tag is handled.
		List<XmlDataBean> xmlDataList = null;
		
		String name = null;
		// Text, comment and other events match neither case of the outer switch; only START_TAG
		// and END_TAG change state.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				Log.e("PullXMLParser", "enter START_DOCUMENT");
				xmlDataList = new ArrayList<>();
				break;
			case XmlPullParser.START_TAG:
				name = XMLParser.getName();
				// Container tags are skipped; the record tag creates the bean, other tags fill it
				switch (dataType) {
				// The message element is the record here, and its first three attributes are
				// passed by position, so their order in the file decides which value goes where.
				case 0: // output template
					if (name.equals("Body")) {
						Log.e("PullOutputTemplateParse", "enter Body");
					} else if (name.equals(MESSAGE)) {
						dataBean = new OutputTemplateBean();
						dataBean.setTagValue(name, XMLParser.getAttributeValue(0), 
								XMLParser.getAttributeValue(1), XMLParser.getAttributeValue(2));
					} else {
						// Calling next() here consumes the element's text, so the loop's own
						// next() then moves past it. Spaces are removed from the text, e.g. "9F 02
						// 00" becomes "9F0200". An element whose next event is not text, such as
						// an empty tag, stores an empty string.
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText().replace(" ", ""));
						} else {
							dataBean.setTagValue(name, "");
						}
					}
					break;

				case 1: // EMV acquirer parameters
					// GlobalParams is a container in both acquirer types and is skipped; EMV (type
					// 1) or EMVCL (type 2) is the record.
					if (name.equals("GlobalParams")) {

					} else if (name.equals(EMV)) {
						dataBean = new EMVAcquirerParamsBean();
					} else {
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText().replace(" ", ""));
						} else {
							dataBean.setTagValue(name, "");
						}
					}
					break;
				case 2: // EMVCL acquirer parameters
					if (name.equals("GlobalParams")) {

					} else if (name.equals(EMVCL)) {
						dataBean = new EMVCLAcquirerParamsBean();
					} else {
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText().replace(" ", ""));
						} else {
							dataBean.setTagValue(name, "");
						}
					}
					break;
				case 3: // EMV application parameters
					// For application parameters the roles change: EMV (or EMVCL in type 4) is the
					// container and each Parameters element is a record. Its field text is kept as
					// is, spaces included.
					if (name.equals(EMV)) {

					} else if (name.equals(PARAMS)) {
						dataBean = new EMVAppParamsBean();
						// Type 3 uses only the first attribute of Parameters, while type 4 passes
						// three.
						dataBean.setTagValue(name, XMLParser.getAttributeValue(0));
					} else {
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText());
						} else {
							dataBean.setTagValue(name, "");
						}
					}
					break;
				case 4: // EMVCL application parameters
					if (name.equals(EMVCL)) {

					} else if (name.equals(PARAMS)) {
						dataBean = new EMVCLAppParamsBean();
						dataBean.setTagValue(name, XMLParser.getAttributeValue(0), 
								XMLParser.getAttributeValue(1), XMLParser.getAttributeValue(2));
					} else {
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText());
						} else {
							dataBean.setTagValue(name, "");
						}
					}
					break;
				case 5: // EMVCL entry point
					if (name.equals("Body")) {

					} else if (name.equals(ENTRYP)) {
						dataBean = new EMVCLEntryPointBean();
						dataBean.setTagValue(name, XMLParser.getAttributeValue(0), 
								XMLParser.getAttributeValue(1), XMLParser.getAttributeValue(2));
					} else {
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText());
						} else {
							dataBean.setTagValue(name, "");
						}
					}
					break;
				case 6: // EMVCL DRL
					if (name.equals("Body")) {
					} else if (name.equals(DRL)) {
						dataBean = new EMVCLDRLBean();
						// DRL, CRL and exception-list records pass only their first attribute; CA
						// public key records pass two.
						dataBean.setTagValue(name, XMLParser.getAttributeValue(0));
					} else {
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText());
						} else {
							dataBean.setTagValue(name, "");
						}
					}
					break;
				case 7: // CA public keys
					if (name.equals("CAPUBKEY")) {
					} else if (name.equals(CAPUBKEY)) {
						dataBean = new CAPubKeyBean();
						dataBean.setTagValue(name, XMLParser.getAttributeValue(0), XMLParser.getAttributeValue(1));
					} else {
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText());
						} else {
							dataBean.setTagValue(name, "");
						}
					}

					break;
				case 8: // CRL
					if (name.equals("Body")) {
					} else if (name.equals(CRL)) {
						dataBean = new CRLBean();
						dataBean.setTagValue(name, XMLParser.getAttributeValue(0));
					} else {
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText());
						} else {
							dataBean.setTagValue(name, "");
						}
					}
					break;
				case 9: // exception list
					if (name.equals("Body")) {
					}else if (name.equals(EXCEPTIONlIST)) {
						dataBean = new ExceptionListBean();
						dataBean.setTagValue(name, XMLParser.getAttributeValue(0));
					} else {
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText());
						} else {
							dataBean.setTagValue(name, "");
						}
					}
					break;
				// DEK records take no attributes. Unlike the other types, a field whose next event
				// is not text is left unset rather than given an empty string.
				case 10: // DEK
					if (name.equals("DEK")) {
						dataBean = new DEKBean();
					} else {
						if (XMLParser.next() == XmlPullParser.TEXT) {
							dataBean.setTagValue(name, XMLParser.getText());
						}
					}
					break;	
				default:
					break;
				}
				break;
			// Only the record element's closing tag acts; closing tags of fields and containers
			// are ignored, so the bean stays open until its record ends.
			case XmlPullParser.END_TAG:
				name = XMLParser.getName();	
				switch (dataType) {
				case 0:
					if (name.equals(MESSAGE)) {
						// getBytes is called here only to log the encoded TLV in hex before the
						// bean is added. dataBean is then reset so the next record starts from a
						// fresh bean.
						Log.e("Output_Template_Type", "--- outputTemplateBean tlv:"+ Convection.Bytes2HexString(dataBean.getBytes()));
						xmlDataList.add(dataBean);
						dataBean = null;
					}
					break;
				case 1:	
					if (name.equals(EMV)) {
						Log.e("EMV_AcquirerParams_Type", "--- emvAcquirerParamsBean tlv: " + 
										Convection.Bytes2HexString(dataBean.getBytes()));
						xmlDataList.add(dataBean);
						dataBean = null;

					}
					break;
				case 2:	
					if (name.equals(EMVCL)) {
						Log.e("EMVCLAcquirerParamsType", " --- emvclAcquirerParamsBean tlv: " +
										Convection.Bytes2HexString(dataBean.getBytes()));
						xmlDataList.add(dataBean);
						dataBean = null;

					}
					break;
				// Application parameter types 3 and 4 both close their record on Parameters.
				case 3:
				case 4:		
					if (name.equals(PARAMS)) {
						Log.e("App_Params_Type", "--- appParamsBean tlv: " + 
								Convection.Bytes2HexString(dataBean.getBytes()));
						xmlDataList.add(dataBean);
						dataBean = null;
					}
					break;
				case 5:
					if (name.equals(ENTRYP)) {
						Log.e("EMVCL_Entry_Point_Type", " --- emvclEntryPointBean tlv: " + 
										Convection.Bytes2HexString(dataBean.getBytes()));
						xmlDataList.add(dataBean);
						dataBean = null;

					}
					break;
				case 6:
					if (name.equals(DRL)) {
						Log.e("EMVCL_DRL", " --- DRLBean tlv: "+ Convection.Bytes2HexString(dataBean.getBytes()));
						xmlDataList.add(dataBean);
						dataBean = null;
					}
					break;
				case 7:
					if (name.equals(CAPUBKEY)) {
						Log.e("CAPUBKEY", " --- CAPUBKEYBean tlv: "+ Convection.Bytes2HexString(dataBean.getBytes()));
						xmlDataList.add(dataBean);
						dataBean = null;
					}
					break;
				case 8:
					if (name.equals(CRL)) {
						Log.e("CRL --- CRLBean tlv: ", Convection.Bytes2HexString(dataBean.getBytes()));
						xmlDataList.add(dataBean);
						dataBean = null;
					}
					break;
				case 9:
					if (name.equals(EXCEPTIONlIST)) {
						Log.e("EXCEPTIONlIST", " --- EXCEPTIONlISTBean tlv: "+ 
										Convection.Bytes2HexString(dataBean.getBytes()));
						xmlDataList.add(dataBean);
						dataBean = null;
					}
					break;
				case 10:
					// DEK records are added without the hex log line that the other types write.
					if (name.equals("DEK")) {
						xmlDataList.add(dataBean);
						dataBean = null;
					}
					break;
				default:
					break;
				}
				break;
			}
			// Advances to the next event in every case, including after a field's text was
			// consumed above.
			eventType = XMLParser.next();
		}
		return xmlDataList;
	}	
}
