package ru.galtatra.connector.lib;

import androidx.fragment.app.FragmentManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.galtatra.connector.posgui.PosGUI;
import ru.galtatra.connector.posgui.PosGUIData;
import ru.galtatra.connector.posgui.xml.GUIXmlDialog;
import ru.galtatra.connector.utils.Utils;

/**
 * <b>CashierRequest</b> дает возможность работать с устройством или сервером
 * Есть два методы:
 * - обработать каждый запрос в отдельном потоке:
 * {@link #start(SAParam, SAParam)}
 * - проверка работы запроса:
 * {@link #isRunning()}
 * <p>
 */
public class CashierRequest implements PosGUI.IDialogResult {

    /**
     * Время соединения по умолчанию 20 сек.
     */
    public final static int DEFAULT_CONN_TIMEOUT = 20000;
    /**
     * Время ожидания ответа по умолчанию 30 сек
     */
    public final static int DEFAULT_READ_TIMEOUT = 30000;

    /**
     * Dialog result codes are distinct powers of two, with 0 for unknown. setResponse maps only
     * the timeout, escape and error codes.
     */
    final int dataUnknown = 0;
    /**
     * Успешное выполнение
     */
    final int dataOK = 1;
    /**
     * Нажата кнопка да/yes
     */
    final int dataYes = 2;
    /**
     * Нажата кнопка cancel
     */
    final int dataCancel = 4;
    /**
     * Нажата кнопка no/нет
     */
    final int dataNo = 8;
    /**
     * Окончание времени таймаута
     */
    final int dataTimeout = 16;
    /**
     * Нажата кнопка esc/отмены
     */
    final int dataEscape = 32;
    /**
     * Вернулась ошибка
     */
    final int dataError = 64;
    /**
     * Request for send to device or another form
     */
    SAParam request;
    /**
     * Response from device or another form
     */
    SAParam response;
    SocketAddress address;
    /**
     * Static, so one cached pool is shared by every instance. It is created by the first
     * constructor that finds it null.
     */
    private static ExecutorService executorService;
    private FragmentManager manager;

    private AtomicBoolean running = new AtomicBoolean(false);
    private SAParam outData = new SAParam();
    private PosGUI posGUI = null;

    /**
     * Инициализация кэшировоного пула потоков executorService
     * Параметры FragmentManager, если диалог работает через UI
     * Параметры SocketAddress, если диалог работает через сеть
     */
    public CashierRequest(FragmentManager manager, SocketAddress address) {

        // A null argument leaves the field unset. start prefers the network path whenever address
        // is set.
        if (null != manager) this.manager = manager;
        if (null != address) this.address = address;

        if (null == executorService)
            executorService = Executors.newCachedThreadPool();
    }

    /**
     * Параметры экранной формы или диалогового обмена
     */

    // Новый запуск формы или транзакции
    public synchronized void start(SAParam request, SAParam response) {
        // Checked before any field or the response is touched. start throws only here; later
        // failures are logged.
        if ((null == request) || request.isEmpty() || (null == response)) {
            throw new NullPointerException("Incorrect request or response");
        }

        this.request = request;
        this.response = response;

        // Cleared so keys from an earlier call do not carry into this result.
        if (!response.isEmpty()) {
            response.clear();
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Socket socket = null;

        Integer timeoutSec = DEFAULT_READ_TIMEOUT / 1000;
        /// Set default fields values
        if ((request.isEmpty(SAParam.ID.SAF_CMD_MODE1)) || (request.getInteger(SAParam.ID.SAF_CMD_MODE1) < 1)) {
            // Must run before the copy below, so the response always carries a mode of at least 1.
            request.putInteger(SAParam.ID.SAF_CMD_MODE1, 1);
        }

        /// Копируем данные формы
        response.putString(SAParam.ID.SAF_OPER_ID, request.getString(SAParam.ID.SAF_OPER_ID));
        response.putString(SAParam.ID.SAF_STAN, request.getString(SAParam.ID.SAF_STAN));
        response.putString(SAParam.ID.SAF_TERMINAL_ID, request.getString(SAParam.ID.SAF_TERMINAL_ID));
        response.putInteger(SAParam.ID.SAF_CMD_MODE1, request.getInteger(SAParam.ID.SAF_CMD_MODE1));
        // Defaults for both fields. setResponse overwrites them when the forced-request field
        // holds a timeout, escape or error code.
        response.putString(SAParam.ID.SAF_RESULT, "0");        // Общий результат ответа
        response.putString(SAParam.ID.SAF_FORCED_REQUEST, "0");

        if (!request.isEmpty(SAParam.ID.SAF_CARD_TIMEOUT)) {
            try {
                // Read as seconds. A value that does not parse keeps the previous value and is
                // only logged.
                timeoutSec = Integer.valueOf(request.getString(SAParam.ID.SAF_CARD_TIMEOUT));
            } catch (NumberFormatException ex) {
                Utils.e("Field " + SAParam.ID.SAF_CARD_TIMEOUT + "has wrong format");
            }
        }

        if (null != address) {
            // Сетевой обмен

            try {

                int dialogTimeout = 5000;
                // Example: 60 seconds gives 60*1000+5000 = 65000 ms, used as the socket read
                // timeout and as the polling deadline.
                int operationTimeout = timeoutSec * 1000 + dialogTimeout;



                // Serialized before connecting, so a formatting error never opens a socket.
                GUIXmlDialog.saToXmlDialog(outputStream, request);

                socket = new Socket();
                socket.setSoTimeout(operationTimeout);
                socket.connect(address, DEFAULT_CONN_TIMEOUT);
                OutputStream os = socket.getOutputStream();

                os.write(outputStream.toByteArray());

                long timeout = System.currentTimeMillis() + operationTimeout;
                boolean received = false;

                // Polls every 100 ms. The first readable bytes trigger a full parse. If the
                // deadline passes, the response reports a timeout.
                while (socket.isConnected() && !socket.isClosed() && timeout > System.currentTimeMillis()) {
                    if (socket.getInputStream().available() > 0) {
                        GUIXmlDialog.xmlToSA(socket.getInputStream(), response);
                        received = true;
                        break;
                    } else Thread.sleep(100);
                }
                if (!received)
                    response.putString(SAParam.ID.SAF_FORCED_REQUEST, String.valueOf(dataTimeout));
                // Runs even when nothing was read.
                setResponse(response);

            } catch (Exception ex) {
                Utils.e(ex.getMessage());
                response.putString(SAParam.ID.SAF_RESULT, "3");

            } finally {
                try {
                    outputStream.close();
                    if (null != socket) {
                        socket.close();
                    }
                } catch (IOException ex1) {
                    Utils.e(ex1.getMessage());
                }
            }
        } else if (null != manager) {
            // Диалог на устройстве
            try {
                PosGUIData data = new PosGUIData();
                data.setType(request.getString(SAParam.ID.SAF_CMD_MODE1));
                data.setData(request.getString(SAParam.ID.SAF_FORCED_REQUEST));
                data.setAdata(request.getString(SAParam.ID.SAF_FORCED_RESPONSE));
                data.setTimeout(String.valueOf(timeoutSec));

                // Only one PosGUI per instance. The previous one is closed before it is replaced.
                if (null != posGUI)
                    posGUI.close();

                posGUI = new PosGUI();
                posGUI.setPosGUIData(data);
                // Cleared after the old dialog's close, which reports again, so only this dialog's
                // answer reaches the response.
                outData.clear();

                final PosGUI.IDialogResult iDialogResult =
                        (data.getDialogType() != PosGUIData.DialogType.DIALOG_TYPE_INFO) ? this : null;
                // Set only when a callback is registered, before the task is submitted, so the
                // worker loop keeps waiting until OnResult clears it.
                running.set(null != iDialogResult);

                Future<Integer> future =
                        executorService.submit(new Callable<Integer>() {
                            @Override
                            public Integer call() throws Exception {
                                posGUI.setDialogResult(iDialogResult);

                                posGUI.show(manager, "myDialog");

                                while (isRunning()) {
                                    Thread.sleep(100);
                                }
                                return 0;
                            }
                        });
                // Ожидание форма/транзакция
                if (data.getDialogType() != PosGUIData.DialogType.DIALOG_TYPE_INFO) {
                    while (true) {
                        try {
                            // Blocks the caller with no upper bound until the task ends. A failure
                            // inside the task surfaces as an exception and is logged below.
                            future.get(100, TimeUnit.MILLISECONDS);
                            break;
                        } catch (TimeoutException ex) {
                            // still waiting for the dialog to finish
                        }
                    }
                }
                copyResult(response);
                setResponse(response);

            } catch (Exception ex) {
                Utils.e(ex.getMessage());

            } finally {
                try {
                    outputStream.close();
                } catch (IOException ex1) {
                    Utils.e(ex1.getMessage());
                }
            }
        }
    }

    /**
     * Maps forced-request codes to SAF_RESULT: 16 gives "2", 32 gives "1", 64 gives "3", each
     * resetting the code to "0". Other values, including unparsable ones read as 0, leave the
     * response unchanged.
     */
    private void setResponse(SAParam response) {
        if (!response.isEmpty(SAParam.ID.SAF_FORCED_REQUEST)) {
            int resp = 0;
            try {
                resp = Integer.parseInt(response.getString(SAParam.ID.SAF_FORCED_REQUEST));
            } catch (NumberFormatException ex) {
                Utils.e("Field " + SAParam.ID.SAF_FORCED_REQUEST + "has wrong format");
            }
            switch (resp) {
                case dataTimeout:
                    response.putString(SAParam.ID.SAF_RESULT, "2");
                    response.putString(SAParam.ID.SAF_FORCED_REQUEST, "0");
                    break;
                case dataEscape:
                    response.putString(SAParam.ID.SAF_RESULT, "1");
                    response.putString(SAParam.ID.SAF_FORCED_REQUEST, "0");
                    break;
                case dataError:
                    response.putString(SAParam.ID.SAF_RESULT, "3");
                    response.putString(SAParam.ID.SAF_FORCED_REQUEST, "0");
                    break;
            }
        }
    }

    @Override
    public void OnResult(PosGUIData data) {
        outData.putString(SAParam.ID.SAF_CMD_MODE1, data.getType());
        outData.putString(SAParam.ID.SAF_FORCED_REQUEST, data.getData());
        outData.putString(SAParam.ID.SAF_FORCED_RESPONSE, data.getAdata());

        // Cleared last. The AtomicBoolean write makes the puts above visible to a thread that then
        // reads false.
        running.set(false);
    }

    /**
     * Копируем данные из ответа
     *
     * @param resp ответ
     */
    private void copyResult(SAParam resp) {
        // outData holds only the latest dialog's answer (start clears it), so an empty field stays
        // empty.
        SAParam.ID[] ids = new SAParam.ID[]{SAParam.ID.SAF_CMD_MODE1, SAParam.ID.SAF_FORCED_REQUEST, SAParam.ID.SAF_FORCED_RESPONSE};
        for (int i = 0; i < ids.length; i++) {
            if (!outData.isEmpty(ids[i])) {
                resp.putString(ids[i], outData.getString(ids[i]));
            }
        }
    }

    /**
     * Обработка запроса или нет
     */

    public boolean isRunning() {
        return running.get();
    }
}
