// Stand-in for the galtatra connector SDK's cashier dialog request (the SDK part is not in the tree): the type,
// text, input and timeout of one dialog the terminal asks the cashier. The terminal's own dialog format is not
// rebuilt: the type number picks the dialog kind in the order declared here, the request text is the message,
// answer choices are the lines of the input field, and the dialog has one OK button.
package ru.galtatra.connector.posgui;

public class PosGUIData {
    public enum DialogType { DIALOG_TYPE_UNKNOWN, DIALOG_TYPE_INFO, DIALOG_TYPE_SELECT, DIALOG_TYPE_INPUT }

    public enum DialogIconType { DIALOG_ICON_TYPE_INFO, DIALOG_ICON_TYPE_WARNING, DIALOG_ICON_TYPE_ERROR, DIALOG_ICON_TYPE_CONFORM }

    public static class DialogData {
        private final String message;

        DialogData(String message) {
            this.message = message;
        }

        public String getTitle() {
            return null;
        }

        public String getMessage() {
            return message;
        }

        public DialogIconType getDialogIconType() {
            return DialogIconType.DIALOG_ICON_TYPE_INFO;
        }

        public int getButtons() {
            return 1;
        }
    }

    private String type;
    private String data;
    private String adata;
    private int timeout;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAdata() {
        return adata;
    }

    public void setAdata(String adata) {
        this.adata = adata;
    }

    public void setAdataInteger(int value) {
        adata = String.valueOf(value);
    }

    public String[] getArrayAdata() {
        return adata == null ? null : adata.split("\n");
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        try {
            this.timeout = Integer.parseInt(timeout);
        } catch (NumberFormatException e) {
            this.timeout = 0;
        }
    }

    public DialogType getDialogType() {
        try {
            int index = Integer.parseInt(type);
            return index > 0 && index < DialogType.values().length ? DialogType.values()[index] : DialogType.DIALOG_TYPE_UNKNOWN;
        } catch (NumberFormatException e) {
            return DialogType.DIALOG_TYPE_UNKNOWN;
        }
    }

    public DialogData getDialogData() {
        return new DialogData(data);
    }
}
