package ru.galtatra.communication.android.vidpid;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import ru.galtatra.communication.android.vidpid.model.Device;

public class DeviceDomParser {

    /**
     * Parses XML file containing TerminalModel elements and returns list of Device objects. Each
     * TerminalModel element is processed individually; elements without Vid or Pid are skipped
     *
     * @param xmlFile XML file containing device configurations
     * @return List of parsed Device objects
     * @throws Exception if parsing fails or file cannot be read
     */
    public List<Device> parseDevicesFromFile(File xmlFile) throws Exception {
        List<Device> devices = new ArrayList<>();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.parse(xmlFile);

        doc.getDocumentElement().normalize();
        NodeList nodeList = doc.getElementsByTagName("TerminalModel");

        for (int i = 0; i < nodeList.getLength(); i++) {
            Element model = (Element) nodeList.item(i);

            String vid = getTagValue("Vid", model);
            String pid = getTagValue("Pid", model);
            String modelName = getTagValue("Model", model);
            String mode = getTagValue("Mode", model);
            String description = getTagValue("Description", model);

            if (vid == null || pid == null) {
                continue;
            }

            devices.add(new Device(vid, pid, modelName, mode, description));
        }

        return devices;
    }

    private String getTagValue(String tag, Element element) {
        NodeList nodeList = element.getElementsByTagName(tag);
        if (nodeList.getLength() > 0) {
            return nodeList.item(0).getTextContent().trim();
        }
        return null;
    }
}
