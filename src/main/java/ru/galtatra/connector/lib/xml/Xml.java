/*
 * Serializes a DOM Document to a byte stream through an identity Transformer. The charset from
 * Utils.defaultCharset is used both as the declared encoding and for the writer, so the
 * declaration matches the written bytes.
 */
package ru.galtatra.connector.lib.xml;

import java.io.OutputStream;
import java.io.OutputStreamWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

import ru.galtatra.connector.utils.Utils;

public class Xml
{
	public static void writeDocument(Document doc, OutputStream output)
	{
		// Default form: XML declaration written, no indentation.
		writeDocument(doc, output, true, false);
	}

	/**
	 * header=false omits the XML declaration, and indent=true only asks the transformer to indent.
	 */
	public static void writeDocument(Document doc, OutputStream output, boolean header, boolean indent)
	{
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, Utils.defaultCharset().name());
			if (!header) transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			if (indent) transformer.setOutputProperty(OutputKeys.INDENT, "yes");

			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(new OutputStreamWriter(output, Utils.defaultCharset()));

			transformer.transform(source, result);

		} catch (TransformerException | TransformerFactoryConfigurationError e) {
			// Errors are logged and rethrown unchecked, so the caller is signalled. The output may
			// hold partial data.
			Utils.e(e.getMessage());
			throw new RuntimeException(e);
		}
	}
}
