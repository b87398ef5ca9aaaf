// Stand-in for the galtatra connector SDK's global exchange settings (the SDK part is not in the tree): the values
// PosExchange.SetParameter was given; the log mode and calling activity go on to the in-tree Utils log.
package ru.galtatra.connector.lib;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.net.SocketAddress;
import java.util.EnumMap;
import java.util.Map;

import ru.galtatra.connector.utils.Utils;

final class Config {
    private static final Map<PosExchange.ParameterId, Object> values = new EnumMap<>(PosExchange.ParameterId.class);

    private Config() {
    }

    static synchronized int GetParameter(PosExchange.ParameterId parameterId) {
        Object value = values.get(parameterId);
        if (value instanceof Integer) return (Integer) value;
        if (value instanceof PosExchange.LogMode) return ((PosExchange.LogMode) value).getValue();
        throw new IllegalArgumentException(parameterId + " is not set");
    }

    static synchronized void SetParameter(PosExchange.ParameterId parameterId, Object value) {
        values.put(parameterId, value);
        switch (parameterId) {
            case LOG_MODE:
                Utils.LogSetMode((PosExchange.LogMode) value);
                break;
            case CALLING_ACTIVITY:
                Utils.LogSetActivity((Activity) value);
                break;
            case CALLING_CONTEXT:
                Utils.LogSetContext((Context) value);
                break;
            default:
                break;
        }
    }

    static synchronized SocketAddress getIpAddressGUI() {
        return (SocketAddress) values.get(PosExchange.ParameterId.IP_ADDRESS_GUI);
    }

    static synchronized FragmentManager getFragmentManager() {
        return (FragmentManager) values.get(PosExchange.ParameterId.FRAGMENT_MANAGER);
    }
}
