// Stand-in for the galtatra connector SDK's cashier dialog over the network (the SDK part is not in the tree): the
// request's fields go out as one XML element each (named by field ID), and the answer's elements are read back.
package ru.galtatra.connector.posgui.xml;

import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import ru.galtatra.connector.lib.SAParam;
import ru.galtatra.connector.lib.xml.Xml;

public final class GUIXmlDialog {
    private GUIXmlDialog() {
    }

    public static void saToXmlDialog(OutputStream output, SAParam request) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("dialog");
        doc.appendChild(root);
        for (SAParam.ID id : SAParam.ID.values()) {
            if (!request.isEmpty(id)) {
                Element field = doc.createElement(id.name());
                field.setTextContent(request.getString(id));
                root.appendChild(field);
            }
        }
        Xml.writeDocument(doc, output);
    }

    public static void xmlToSA(InputStream input, SAParam response) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input);
        NodeList fields = doc.getDocumentElement().getChildNodes();
        for (int i = 0; i < fields.getLength(); i++) {
            Node field = fields.item(i);
            if (field.getNodeType() != Node.ELEMENT_NODE) continue;
            try {
                response.putString(SAParam.ID.valueOf(field.getNodeName()), field.getTextContent());
            } catch (IllegalArgumentException e) {
                // a field this side doesn't know is skipped
            }
        }
    }
}
