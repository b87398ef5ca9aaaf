/*
 * Checks an RSA signature embedded in an XML file. verifyXmlSignature parses the file and reads
 * the first Signature element's Base64 public key, digest and signature value. It rebuilds the
 * key, hashes the document re-serialized without any Signature elements, and compares that SHA-512
 * hash with the embedded digest. It then verifies the RSA signature over the digest bytes. Each
 * failure is logged to both the Android log and Utils and surfaces as an exception; the class
 * keeps no mutable state, and each call builds its own parsers, transformers and crypto objects.
 */
package ru.galtatra.communication.android.vidpid;

import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import ru.galtatra.connector.utils.Utils;

public class XmlSignatureVerifier {

    private static final String TAG = "XmlSignatureVerifier";
    private static final String EXPECTED_KEY_ID = "VID_PID_SIG_KEY_2024";
    /**
     * Compared with the document's Algorithm text and also used to create the verifier, so the
     * accepted algorithm and the one actually run always agree.
     */
    private static final String SIGNATURE_ALGORITHM = "SHA512withRSA";
    /**
     * Recomputed over the stripped, normalized XML; its 64-byte output must equal the decoded
     * DigestValue byte for byte.
     */
    private static final String DIGEST_ALGORITHM = "SHA-512";

    /**
     * Verifies digital signature within XML file
     *
     * @param xmlFile signed XML file
     * @return true if signature verification succeeds
     * @throws Exception if verification fails at any stage
     */
    public boolean verifyXmlSignature(File xmlFile) throws Exception {
        Log.d(TAG, "Starting verification process for: " + xmlFile.getName());
        Utils.d(TAG+"Starting verification process for: " + xmlFile.getName());

        //    Parse XML document
        Document document = parseXmlFile(xmlFile);

        //  Extract signature data from XML
        SignatureData signatureData = extractSignatureData(document);
        // A null here means the document has no Signature element at all; a Signature that lacks
        // required children instead throws a RuntimeException from extractSignatureData.
        if (signatureData == null) {
            Log.e(TAG, " verifyXmlSignature Signature not found in XML");
            Utils.d(TAG+" verifyXmlSignature Signature not found in XML");
            throw new Exception("Signature not found in XML");
        }

        //   Validate key identifier
        if (!EXPECTED_KEY_ID.equals(signatureData.getKeyId())) {
            Log.e(TAG, " Invalid Key ID");
            Utils.e(TAG+" Invalid Key ID");
            throw new Exception("Invalid Key ID ");
        }

        //  Reconstruct public key from embedded data
        PublicKey publicKey = reconstructPublicKey(signatureData.getPublicKeyBytes());

        //    Calculate expected hash of XML content
        String contentWithoutSignature = getXmlContentWithoutSignature(document);
        // The hash covers the output of documentToString, so the XML declaration and
        // whitespace-only gaps between tags do not affect it, but any change to text or elements
        // outside Signature elements does.
        byte[] calculatedHash = generateHash(contentWithoutSignature);

        //    Verify hash matches embedded value
        if (!MessageDigest.isEqual(calculatedHash, signatureData.getHash())) {
            // MessageDigest.isEqual returns false when lengths differ, e.g. a 32-byte digest
            // against the 64-byte SHA-512 result, and its running time does not depend on where
            // the bytes differ.
            Utils.e(TAG+" Hash verification failed - content was modified");
            Log.e(TAG, " Hash verification failed - content was modified");
            throw new Exception("Hash verification failed - content was modified");
        }

        //  Verify digital signature
        boolean isSignatureValid = verifySignature(
                signatureData.getHash(),
                signatureData.getSignature(),
                publicKey
        );

        // Reached only after the digests matched, so the signature is checked over embedded digest
        // bytes that equal the recomputed hash.
        if (!isSignatureValid) {
            Utils.e(TAG+"  Signature verification failed");
            Log.e(TAG, " Signature verification failed");
            throw new Exception("Signature verification failed");
        }
        Utils.d(TAG+"  Verification successful!");
        Log.d(TAG, " Verification successful!");
        // The method never returns false: every failure path above throws instead.
        return true;
    }



    /**
     * Parses XML file into DOM document
     */
    private Document parseXmlFile(File xmlFile) throws ParserConfigurationException, IOException, SAXException {
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets the later getElementsByTagNameNS lookup match by local name;
        // the reparsed copy uses the same setting.
        dbFactory.setNamespaceAware(true);
        return dbFactory.newDocumentBuilder().parse(xmlFile);
    }

    /**
     * Extracts all required signature components from XML
     */
    private SignatureData extractSignatureData(Document document) {
        // Matches by tag name anywhere in the document; if several Signature elements exist, only
        // the first is read.
        NodeList signatureNodes = document.getElementsByTagName("Signature");
        if (signatureNodes.getLength() == 0) {
            return null;
        }

        Element signatureElement = (Element) signatureNodes.item(0);

        String publicKeyBase64 = getElementText(signatureElement, "PublicKey");
        String hashBase64 = getElementText(signatureElement, "DigestValue");
        String signatureBase64 = getElementText(signatureElement, "SignatureValue");
        String timestamp = getElementText(signatureElement, "Timestamp");
        String algorithm = getElementText(signatureElement, "Algorithm");

        // Timestamp is the only optional child and is carried as null when absent.
        if (publicKeyBase64 == null || hashBase64 == null ||
                signatureBase64 == null || algorithm == null) {
            Log.e(TAG, " Incomplete signature data in XML");
            Utils.e(TAG+"  Incomplete signature data in XML");
            throw new RuntimeException("Incomplete signature data in XML");
        }

        if (!SIGNATURE_ALGORITHM.equals(algorithm)) {
            Log.e(TAG, " Unsupported algorithm");
            Utils.e(TAG+"  Unsupported algorithm");
            throw new RuntimeException("Unsupported algorithm ");
        }

        // Android Base64 decoding throws IllegalArgumentException on malformed input, which
        // propagates unchecked out of verifyXmlSignature.
        return new SignatureData(
                EXPECTED_KEY_ID,
                Base64.decode(publicKeyBase64, Base64.DEFAULT),
                Base64.decode(hashBase64, Base64.DEFAULT),
                Base64.decode(signatureBase64, Base64.DEFAULT),
                timestamp,
                algorithm
        );
    }

    private String getElementText(Element parent, String tagName) {
        NodeList nodes = parent.getElementsByTagName(tagName);
        // Searches all descendants, not only direct children, and returns the text untrimmed, so
        // whitespace around the Algorithm text makes the equality check against
        // SIGNATURE_ALGORITHM fail.
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : null;
    }

    /**
     * Reconstructs RSA public key from encoded bytes
     */
    private PublicKey reconstructPublicKey(byte[] encodedKey) throws Exception {
        try {
            // Expects DER-encoded X.509 SubjectPublicKeyInfo bytes; any failure is rethrown as a
            // checked Exception with the original cause attached.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            Utils.e(TAG+"  Failed to reconstruct public key"+ e.getMessage());
            Log.e(TAG, " Failed to reconstruct public key: " + e.getMessage());
            throw new Exception("Failed to reconstruct public key: " + e.getMessage(), e);
        }
    }

    /**
     * Extracts clean XML content for hash verification
     */
    private String getXmlContentWithoutSignature(Document document) throws Exception {
        // Serialize to work on a copy and leave the original document untouched
        String xmlString = documentToString(document);

        // Create new document from string to work with
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // Parsing the serialized string yields an independent document, so removing Signature
        // elements does not alter the one the signature data was read from.
        Document cleanDoc = factory.newDocumentBuilder()
                .parse(new InputSource(new StringReader(xmlString)));

        // Remove signature elements
        removeSignatureElements(cleanDoc);

        return documentToString(cleanDoc);
    }

    private void removeSignatureElements(Document document) {
        // Find and remove all signature elements regardless of namespace
        NodeList signatureNodes = document.getElementsByTagNameNS("*", "Signature");

        // Copying into a list first matters because the NodeList is live: removing nodes while
        // indexing it would shift later entries and skip some. The parent check skips an element
        // that is already detached.
        List<Element> nodesToRemove = new ArrayList<>();
        for (int i = 0; i < signatureNodes.getLength(); i++) {
            nodesToRemove.add((Element) signatureNodes.item(i));
        }

        for (Element element : nodesToRemove) {
            if (element.getParentNode() != null) {
                element.getParentNode().removeChild(element);
            }
        }
    }

    /**
     * Serializes DOM document to normalized string
     */
    private String documentToString(Document document) throws Exception {
        TransformerFactory tf = TransformerFactory.newInstance();
        Transformer transformer = tf.newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.INDENT, "no");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

        StringWriter writer = new StringWriter();
        transformer.transform(new DOMSource(document), new StreamResult(writer));
        // Example: "<Root>\n  <Vid>1A2B</Vid>\n</Root>" becomes "<Root><Vid>1A2B</Vid></Root>";
        // text such as "> 1 <" keeps its spaces because it holds other characters, while
        // whitespace-only text between tags is dropped.
        return writer.toString()
                .replaceAll(">\\s+<", "><")
                .trim();
    }

    /**
     * Generates SHA-512 hash of input string
     */
    private byte[] generateHash(String input) throws NoSuchAlgorithmException {
        // Encodes as UTF-8 explicitly so the digest does not depend on the platform's default
        // charset.
        return MessageDigest.getInstance(DIGEST_ALGORITHM)
                .digest(input.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Verifies digital signature
     */
    private boolean verifySignature(byte[] dataToVerify, byte[] signatureBytes, PublicKey publicKey) {
        try {
            // SHA512withRSA hashes dataToVerify again internally, so a matching signature is one
            // made over the raw 64 digest bytes, not over the XML text.
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(publicKey);
            signature.update(dataToVerify);
            return signature.verify(signatureBytes);
        } catch (Exception e) {
            // Provider or key errors become unchecked exceptions, while a plain mismatch returns
            // false and is reported by the caller.
            throw new RuntimeException("Signature verification failed: " + e.getMessage(), e);
        }
    }

    /**
     * Container for parsed signature components
     */
    private static class SignatureData {
        /**
         * Immutable holder built only by extractSignatureData; the byte arrays are kept as passed
         * and returned by the getters without copying.
         */
        private final String keyId;
        private final byte[] publicKeyBytes;
        private final byte[] hash;
        private final byte[] signature;
        private final String timestamp;
        private final String algorithm;

        public SignatureData(String keyId, byte[] publicKeyBytes, byte[] hash,
                             byte[] signature, String timestamp, String algorithm) {
            this.keyId = keyId;
            this.publicKeyBytes = publicKeyBytes;
            this.hash = hash;
            this.signature = signature;
            this.timestamp = timestamp;
            this.algorithm = algorithm;
        }

        public String getKeyId() { return keyId; }
        public byte[] getPublicKeyBytes() { return publicKeyBytes; }
        public byte[] getHash() { return hash; }
        public byte[] getSignature() { return signature; }
        public String getTimestamp() { return timestamp; }
        public String getAlgorithm() { return algorithm; }
    }
}
