package ru.elsatra.PMCore;

import android.bluetooth.BluetoothDevice;

import ru.elsatra.PMCore.Network.Rest.Models.Responses.GetPaymentsResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.LoginResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.PurchaseResult;

/**
 * Every callback has an empty body, so a subclass overrides only the events it needs and the rest
 * are silently ignored.
 */
public class PMEngineEvents {
    // Метод вызывается, когда в список доступных пилотридеров добавляется новый девайс
    public  void deviceListUpdated(BluetoothDevice device) {};
    // Метод вызывается, когда завершается сканирование устройств. Если пилоты не нашлись - значит недоступны
    public void deviceScanFinished() {};
    // Событие возникает, когда происходит ошибка. Если возвращается 0 в errorCode, * errorMessage содержит ошибку с сервера
    public void errorOccured(int errorCode, String errorMessage) {};

    // Событие возникает, когда изменился статус платежа.
    public void paymentStatusUpdated(PMEngine.PMStatus status, Object result) {};
    // Событие вызывается после отмены платежа и возвращает результат оного. Если * errorCode возвращается 0 - значит отмена прошла успешно.
    public void reversalPaymentResult(String guid, int errorCode) {};
    // Событие возвращает данные о платеже (отсюда можно взять guid). Обращаться к Payment.model строго после этого события.
    public void paymentDataReceived(PurchaseResult paymentData) {};
    /**
     * Delivers the response of a payments request as it is, with no filtering here.
     */
    public void getPaymentsResult(GetPaymentsResponse result) {};
    // Можем получить код, если карта предоплаченная
    public void giftDataReceived(String cardCode) {};

    /**
     * Called with the server response once login succeeds; failures arrive through errorOccured
     * instead.
     */
    public void loginSuccess(LoginResponse response) {};

}
