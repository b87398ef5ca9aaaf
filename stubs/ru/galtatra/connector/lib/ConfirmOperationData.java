// Stand-in for the galtatra connector SDK's record of the last exchange (the SDK part is not in the tree): the
// terminal, slip number and status that the next request reports, kept for the life of the process.
package ru.galtatra.connector.lib;

import java.io.File;

final class ConfirmOperationData {
    private static ConfirmOperationData saved;

    final String terminalId;
    final String slipNumber;
    final String termResponseStatus;

    ConfirmOperationData(String terminalId, String slipNumber, String termResponseStatus) {
        this.terminalId = terminalId;
        this.slipNumber = slipNumber;
        this.termResponseStatus = termResponseStatus;
    }

    static void setFilePath(File path) {
    }

    static synchronized ConfirmOperationData loadConfirmOperation() {
        return saved;
    }

    static synchronized void saveConfirmOperation(ConfirmOperationData data) {
        saved = data;
    }

    static synchronized void deleteConfirmOperation() {
        saved = null;
    }

    @Override
    public String toString() {
        return "ConfirmOperationData{" + terminalId + ", " + slipNumber + ", " + termResponseStatus + "}";
    }
}
