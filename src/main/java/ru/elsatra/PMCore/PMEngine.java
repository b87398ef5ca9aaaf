/*
 * Drives a card payment terminal from a phone: static methods connect a Bluetooth card reader,
 * send what the reader produces to a payment server through PayMeApiManager, and pass every
 * outcome to the single PMEngineEvents listener. init must run first, since it creates the API
 * manager and installs the callbacks that carry each purchase forward. A purchase goes through
 * reader connection, card reading, an optional AudioCombo session step, a cardholder-verification
 * check, an optional signature via continuePurchase, and then the purchase request. The worker
 * thread, the reader callbacks and the API callbacks all share the static fields below, so only
 * one purchase or gift read can be in progress at a time.
 */
package ru.elsatra.PMCore;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

import ru.elsatra.PMCore.Devices.BaseBluetoothDevice;
import ru.elsatra.PMCore.Devices.Readers.BaseReader;
import ru.elsatra.PMCore.Devices.Readers.CardTypes;
import ru.elsatra.PMCore.Devices.Readers.Feitian.Pos600;
import ru.elsatra.PMCore.Devices.Readers.Readers;
import ru.elsatra.PMCore.Devices.Readers.Sunyard.Vi218;
import ru.elsatra.PMCore.Helpers.LocationHelper;
import ru.elsatra.PMCore.Network.Rest.ApiEvents;
import ru.elsatra.PMCore.Network.Rest.IBaseWebEvents;
import ru.elsatra.PMCore.Network.Rest.Models.Requests.CheckCardRejectStatusRequest;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.CheckCardRejectStatusResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.CheckCardVerificationResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.GetPaymentsResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.GiftDecodeResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.LoginResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.PurchaseResult;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.SessionResponse;
import ru.elsatra.PMCore.Network.Rest.Models.Responses.SlipResponse;
import ru.elsatra.PMCore.Network.Rest.Models.TransactionType;
import ru.elsatra.PMCore.Network.Rest.PayMeApiManager;

public class PMEngine {
    private static String TAG = "PMEngine";
    /**
     * Single listener for all results; every callback checks it for null first, so with no
     * listener set, events are dropped silently.
     */
    public static PMEngineEvents Events;
    /**
     * Filled in init from Settings.Secure.ANDROID_ID and sent with login and purchase requests.
     */
    private static String deviceId;
    private static String readerSn;
    /**
     * Card data taken from the reader and sent to the server; its meaning depends on the reader
     * model (see ICDataReceived), and sessionReceived rewrites both values.
     */
    private static String iceData1, iceData2;
    /**
     * Masked card number, set only by MagDataReceived, so a non-null value marks a magnetic-stripe
     * read; paymentSuccess and paymentFailed skip the reader callback when it is set.
     */
    private static String card;
    /**
     * Reader model of the current device; the switches in the callbacks branch on it.
     */
    private static Readers readerModelId;
    private static BaseReader reader;
    private static PayMeApiManager apiManager;
    private static String appName;
    private static String appToken;
    /**
     * PNG signature bytes from continuePurchase; they are reset at the start of each purchase and
     * also passed by CVMCheckResult.
     */
    private static byte[] signature;
    /**
     * Copied from the API manager on loginSuccess; validatePurchaseModel reads its limits, so a
     * login must succeed before purchase is called.
     */
    public static LoginResponse CurrentUser;
    /**
     * Current purchase request; it is also a condition in the API error handler, and
     * disconnectReader does not clear it.
     */
    private static PMStartPurchaseModel model;

    /**
     * Encodes with commons-codec as lowercase hex, two characters per byte, e.g. {0x0A, 0xFF}
     * gives "0aff".
     */
    public static String bytesToHex(byte[] bytes) {
        return new String(Hex.encodeHex(bytes));
    }

    /**
     * Inverse of bytesToHex; an odd-length string or a non-hex character raises DecoderException.
     */
    public static byte[] hexStringToByteArray(String hex) throws DecoderException {
        return Hex.decodeHex(hex.toCharArray());
    }

    public static String getReaderSn() {
        return readerSn;
    }

    /**
     * Ends a reader session and clears the per-card state (serial, card data, masked card); model,
     * readerModelId and signature stay as they are.
     */
    public static void disconnectReader() {
        if (reader != null)
            reader.disconnect();
        // Clearing reader makes the API error handler and the payment callbacks skip all reader
        // calls afterwards.
        reader = null;
        readerSn = null;
        iceData1 = null;
        iceData2 = null;
        card = null;
    }

    /**
     * Must be called before any other method: it stores the app name and token sent with later
     * requests, creates the API manager for the given base URL, and installs both callback sets
     * that drive the purchase flow.
     */
    @SuppressLint("HardwareIds")
    public static void init(Context context, String token, String name, String url) {
        appName = name;
        appToken = token;

        apiManager = new PayMeApiManager(url);
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Handles any API error: it reports the code and text, and if a purchase is in progress on
        // a connected reader, it tells that reader the transaction failed with no EMV data and
        // then disconnects it.
        apiManager.BaseEvents = new IBaseWebEvents() {
            @Override
            public void OnEventOccured(int errCode, String errDescription) {
                if (Events != null)
                    Events.errorOccured(errCode, errDescription);
                // readerModelId is also checked here, because the switch would throw on a null
                // enum.
                if(reader != null && model != null && readerModelId != null) {
                    switch (readerModelId) {
                        case Vi218:
                            ((Vi218)reader).transactionResult(false, null);
                            break;
                        case FeitianPos600:
                            ((Pos600)reader).transactionResult(false, null);
                            break;
                    }
                    disconnectReader();
                }
            }
        };
        // Server results arrive here and move the purchase to its next step.
        apiManager.Events = new ApiEvents() {
            @Override
            public void loginSuccess() {
                // Stores the user so that validatePurchaseModel can check amounts against its
                // limits.
                CurrentUser = apiManager.CurrentUser;
                if (Events != null)
                    Events.loginSuccess(apiManager.CurrentUser);
            }

            // Reached only through the AudioCombo path in ICDataReceived, which calls getSession
            // after it places the reader's PIN data in iceData2.
            @Override
            public void sessionReceived(SessionResponse session) {
                Log.d(TAG, "Session received");
                try {
                    // The session text is read line by line to extract the PEM public key body.
                    BufferedReader bufReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(session.session.getBytes("UTF-8"))));
                    StringBuilder builder = new StringBuilder();
                    String line;
                    while ((line = bufReader.readLine()) != null) {
                        // Every line between the BEGIN marker and the END marker is trimmed and
                        // joined, giving a single base64 string.
                        if (line.contains("-----BEGIN PUBLIC KEY-----")) {
                            while ((line = bufReader.readLine()) != null && !line.contains("-----END PUBLIC KEY")) {
                                builder.append(line.trim());
                            }
                            break;
                        }
                    }
                    // line is null here either when no BEGIN marker was found or when the END
                    // marker never followed, and both cases are reported as a missing key.
                    if (line == null) {
                        throw new IOException("PUBLIC KEY not found");
                    }
                    // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure for an RSA
                    // key, or generatePublic throws InvalidKeySpecException.
                    byte[] decoded = Base64.decode(builder.toString(), Base64.DEFAULT);

                    X509EncodedKeySpec keySpec =
                            new X509EncodedKeySpec(decoded);
                    KeyFactory keyFactory =
                            KeyFactory.getInstance("RSA");
                    PublicKey pubKey =
                            keyFactory.generatePublic(keySpec);

                    // A random 3DES key is wrapped with the server's RSA key and then used to encrypt the PIN data
                    Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding", "BC");
                    // The OAEP cipher comes from the "BC" provider; if that provider is not
                    // registered, NoSuchProviderException ends this handler.
                    cipher.init(Cipher.ENCRYPT_MODE, pubKey);

                    SecureRandom rand = new SecureRandom();
                    // 24 bytes is a full three-key DESede key.
                    byte[] sourceKey = new byte[24];
                    rand.nextBytes(sourceKey);

                    // The RSA-wrapped key is hex-encoded so that it can be joined with the
                    // encrypted data into a single text value.
                    String encryptedKey = bytesToHex(cipher.doFinal(sourceKey));


                    byte[] decryptedPinData;
                    try {
                        // iceData2 still holds the hex PIN data the reader sent in ICDataReceived;
                        // here it is turned back into raw bytes before re-encryption.
                        decryptedPinData = hexStringToByteArray(iceData2);
                    } catch (DecoderException e) {
                        e.printStackTrace();
                        if(Events != null){
                            PurchaseResult res = new PurchaseResult();
                            res.response_description = "Ошибка подключения ридера";
                            // Code -3 with a reader-connection message is reported as a failed
                            // payment, and the flow stops without a server call.
                            res.response_code = -3;
                            Events.paymentStatusUpdated(PMStatus.PaymentFailed, res);
                        }
                        return;
                    }

                    Cipher cipher2 = Cipher.getInstance("DESede/CBC/PKCS7Padding");
                    // CBC with a fixed eight-byte IV and PKCS7 padding, so the output length is
                    // the input rounded up to the next multiple of 8 bytes.
                    cipher2.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sourceKey, "DESede"), new IvParameterSpec(new byte[]{0x66, 0x66, 0x66, 0x66, 0x66, 0x66, 0x66, 0x66}));
                    byte[] encryptedSourceKey = cipher2.doFinal(decryptedPinData);
                    String encryptedPinData = bytesToHex(encryptedSourceKey);

                    iceData1 = session.key_id;
                    // The format is "<hex RSA-wrapped key>_<hex 3DES ciphertext>", and the server
                    // key id replaces the "emv" marker in iceData1.
                    iceData2 = encryptedKey + "_" + encryptedPinData;

                    apiManager.CheckCardVerification(readerModelId, readerSn, iceData1, iceData2);

                } catch (InvalidKeySpecException
                        | NoSuchAlgorithmException
                        | IllegalBlockSizeException
                        | BadPaddingException
                        | InvalidKeyException
                        | NoSuchPaddingException
                        | InvalidAlgorithmParameterException
                        | NoSuchProviderException
                        | IOException e) {
                    // Crypto and parsing failures are only printed; no event reaches the listener,
                    // so the purchase makes no further progress.
                    e.printStackTrace();
                }
            }


            @Override
            public void CVMCheckResult(CheckCardVerificationResponse result) {
                // When no signature is needed, the purchase is sent at once with the signature
                // field as it is (null after a reset). Otherwise the app must collect a signature
                // and call continuePurchase.
                if (!result.sign_required) {
                    apiManager.paymentPurchase(deviceId, appName, TransactionType.BankCard, readerModelId, readerSn, model, null, iceData1, iceData2, signature, null);
                } else {
                    if (Events != null)
                        Events.paymentStatusUpdated(PMStatus.SignatureRequired, null);
                }
            }

            @Override
            public void paymentSuccess(PurchaseResult result) {
                // The reader gets the result only on the chip path (card is null). A
                // magnetic-stripe read left no reader transaction to finish.
                if (reader != null && readerSn != null && card == null)
                    switch (readerModelId) {
                        case Vi218:
                            ((Vi218)reader).transactionResult(true, result.emv_data);
                            break;
                        case FeitianPos600:
                            ((Pos600)reader).transactionResult(true, result.emv_data);
                            break;
                    }
                if (Events != null) {
                    Events.paymentStatusUpdated(PMStatus.PaymentSuccess, result);
                    Events.paymentDataReceived(result);
                }
                // The reader is released after every success, on either path.
                disconnectReader();
            }

            @Override
            public void paymentFailed(PurchaseResult result) {
                // Vi218 clears reader before disconnectReader, so that call only resets the fields
                // without calling disconnect; Pos600 keeps its connection and state.
                if (reader != null && readerSn != null && card == null) {
                    switch (readerModelId) {
                        case Vi218:
                            ((Vi218)reader).transactionResult(false, result.emv_data);
                            reader = null;
                            disconnectReader();
                            break;
                        case FeitianPos600:
                            ((Pos600)reader).transactionResult(false, result.emv_data);
                            break;
                    }
                }
                // The listener receives both the failed status and the full result data.
                if (Events != null) {
                    Events.paymentStatusUpdated(PMStatus.PaymentFailed, result);
                    Events.paymentDataReceived(result);
                }
            }

            @Override
            public void getPaymentsResult(GetPaymentsResponse result) {
                if (Events != null)
                    Events.getPaymentsResult(result);
            }

            @Override
            public void OrderReversaled(String orderId, int errorCode) {
                if (Events != null)
                    Events.reversalPaymentResult(orderId, errorCode);
            }

            @Override
            public void GiftDataResult(GiftDecodeResponse response) {
                if (Events != null)
                    Events.giftDataReceived(response.decrypted_data);
            }
        };
    }

    public static void login(String login, String password) {
        apiManager.Login(deviceId, appToken, login, password, appName);
    }

    public static void login(String accessKey) {
        apiManager.GetUser(deviceId, accessKey);
    }

    /**
     * Paired devices that BaseBluetoothDevice.isReader accepts, by display name; a null paired set
     * gives an empty list.
     */
    public static ArrayList<String> getDevices() {
        Set<BluetoothDevice> bonded = BaseBluetoothDevice.GetAvailableDevices();
        ArrayList<String> devices = new ArrayList<>();
        if (bonded != null) {
            for (BluetoothDevice dev : bonded) {
                if (BaseBluetoothDevice.isReader(dev)) {
                    devices.add(dev.getName());
                }
            }
        }
        return devices;
    }

    /**
     * Same filter as getDevices, but returns the device objects that purchase and getGiftData
     * need.
     */
    public static ArrayList<BluetoothDevice> getBondedDevices() {
        Set<BluetoothDevice> bonded = BaseBluetoothDevice.GetAvailableDevices();
        ArrayList<BluetoothDevice> devices = new ArrayList<>();
        if (bonded != null) {
            for (BluetoothDevice dev : bonded) {
                if (BaseBluetoothDevice.isReader(dev)) {
                    devices.add(dev);
                }
            }
        }
        return devices;
    }

    /**
     * Starts discovery through BaseBluetoothDevice; stopScanDevices should be called with the same
     * context to end it.
     */
    public static void beginScanDevices(Context context) {
        Log.d(TAG, "Beginning devices scan");
        BaseBluetoothDevice.beginScanDevices(context);
    }

    public static void stopScanDevices(Context context) {
        Log.d(TAG, "Ending devices scan");
        BaseBluetoothDevice.stopScanDevices(context);
    }

    /**
     * Reads a gift card on a background thread: it connects the reader, runs a zero-amount
     * transaction, accepts only a magnetic-stripe swipe, and sends the masked card to the server
     * to decode. The result arrives through GiftDataResult as giftDataReceived.
     */
    public static void getGiftData(Context ctx, final BluetoothDevice device) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The previous operation's state is reset so that stale card data or a stale
                // signature cannot leak into this one.
                iceData1 = null;
                iceData2 = null;
                card = null;
                signature = null;
                model = new PMStartPurchaseModel();
                model.device = device;
                // The model decides the reader class; for any model other than Vi218 or Pos600 no
                // reader is created here.
                readerModelId = BaseBluetoothDevice.getDeviceModel(model.device);

                switch (readerModelId) {
                    case Vi218:
                        reader = new Vi218();
                        ((Vi218) reader).BaseEvents = new Vi218.BaseReaderEvents() {
                            @Override
                            public void ErrorOccured(String errorMessage) {
                                if (Events != null)
                                    Events.errorOccured(0, errorMessage);
                            }
                        };
                        break;
                    case FeitianPos600:
                        reader = new Pos600();
                        ((Pos600) reader).BaseEvents = new Pos600.BaseReaderEvents() {
                            @Override
                            public void ErrorOccured(String errorMessage) {
                                if (Events != null)
                                    Events.errorOccured(0, errorMessage);
                            }
                        };
                        break;
                    default:break;
                }
                // Card events from the reader, which drive the gift read.
                reader.Events = new BaseReader.ICRK2Events() {
                    @Override
                    public void ReaderReady(String sn) {
                        if (Events != null)
                            Events.paymentStatusUpdated(PMStatus.ReaderConnectionSuccess, null);
                        readerSn = sn;
                        SimpleDateFormat date = new SimpleDateFormat("yyMMdd", Locale.US);
                        Calendar cal = Calendar.getInstance();
                        // The amount is 0 and the date is today's, formatted as six digits (year,
                        // month, day), because only the card data matters here.
                        reader.authorize("1234567812345678", 0L, date.format(cal.getTime()));
                        reader.startTransaction();
                    }

                    @Override
                    public void CardInserted() {
                        if (Events != null)
                            Events.paymentStatusUpdated(PMStatus.ProcessingData, null);
                    }

                    // A chip read is refused with code -1 and a message asking for a
                    // magnetic-stripe card; the reader stays connected.
                    @Override
                    public void ICDataReceived(String mkey, String data, CardTypes cardType, String emvData) {
                        if (Events != null)
                            Events.errorOccured(-1, "Используйте карту магнитной полосой");
                    }

                    @Override
                    public void MagDataReceived(String trackData, String maskedCard) {
                        card = maskedCard;
                        if (Events != null)
                            Events.paymentStatusUpdated(PMStatus.ProcessingData, null);
                        // The masked card is sent with a zero third argument, and the answer comes
                        // back in GiftDataResult.
                        apiManager.GiftDecode(readerSn, maskedCard, 0);
                    }

                    @Override
                    public void OnErrorOccured(String errorMessage) {
                        if (Events != null)
                            Events.errorOccured(0, errorMessage);
                    }
                };
                if (Events != null)
                    Events.paymentStatusUpdated(PMStatus.ReaderConnecting, null);
                // The connection is opened from this worker thread; ReaderReady starts the
                // transaction once the link is up.
                reader.initConnection(ctx, device, true);
            }
        }).start();
    }

    /**
     * Throws with a user-readable message on the first failed rule. Amount bounds are inclusive:
     * an amount equal to min_transaction or max_transaction passes.
     */
    public static void validatePurchaseModel(PMStartPurchaseModel model) throws Exception {
        if (model.amount < CurrentUser.limits.min_transaction) {
            throw new Exception("Слишком малая сумма транзакции, проверьте ваши лимиты!");
        }
        if (model.amount > CurrentUser.limits.max_transaction) {
            throw new Exception("Слишком большая сумма транзакции, проверьте ваши лимиты!");
        }
        // Email and phone are optional: null or empty values skip their checks.
        if (model.email != null && !model.email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(model.email).matches()) {
            throw new Exception("Некорректный емейл!");
        }
        // The length must be 10 to 15 characters inclusive, e.g. 11 passes and 9 fails; the
        // content is not checked.
        if (model.phone != null && !model.phone.isEmpty() && (model.phone.length() < 10 || model.phone.length() > 15)) {
            throw new Exception("Некорректный номер телефона!");
        }
        // This check comes after the others, so a bad amount is reported even when no device is
        // set.
        if (model.device == null) {
            throw new Exception("Не указан Pin-Pad!");
        }
    }

    /**
     * Entry point of a card payment. Validation runs on the caller's thread; the reader work runs
     * on a new thread, and every later step is driven by reader and API callbacks.
     */
    public static void purchase(Context ctx, final PMStartPurchaseModel startPurchaseModel) {
        try {
            // A validation failure is reported as errorOccured with code 0, and no thread is
            // started.
            validatePurchaseModel(startPurchaseModel);
        } catch (Exception ex) {
            if (Events != null) {
                Events.errorOccured(0, ex.getMessage());
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The model is stored before the reset, so the API callbacks send this request.
                model = startPurchaseModel;
                iceData1 = null;
                iceData2 = null;
                card = null;
                signature = null;
                // For any model other than Vi218 or Pos600 no reader is created, yet the
                // ICDataReceived and MagDataReceived switches still handle ICR_K2 and AudioCombo.
                readerModelId = BaseBluetoothDevice.getDeviceModel(model.device);
                switch (readerModelId) {
                    case Vi218:
                        reader = new Vi218();
                        Log.d(TAG, "using Vi218 reader");
                        ((Vi218) reader).BaseEvents = new Vi218.BaseReaderEvents() {
                            @Override
                            public void ErrorOccured(String errorMessage) {
                                if (Events != null)
                                    Events.errorOccured(0, errorMessage);
                                // Here, unlike getGiftData, a reader error also ends the session.
                                disconnectReader();
                            }
                        };
                        break;
                    case FeitianPos600:
                        Log.d(TAG, "using Pos600 reader");
                        reader = new Pos600();
                        ((Pos600) reader).BaseEvents = new Pos600.BaseReaderEvents() {
                            @Override
                            public void ErrorOccured(String errorMessage) {
                                if (Events != null)
                                    Events.errorOccured(0, errorMessage);
                                disconnectReader();
                            }
                        };
                        break;
                    default:break;
                }
                reader.Events = new BaseReader.ICRK2Events() {
                    @Override
                    public void ReaderReady(String sn) {
                        if (Events != null)
                            Events.paymentStatusUpdated(PMStatus.ReaderConnectionSuccess, null);
                        readerSn = sn;
                        SimpleDateFormat date = new SimpleDateFormat("yyMMdd", Locale.US);
                        Calendar cal = Calendar.getInstance();
                        // The amount is sent in minor units, rounded: 12.34 becomes 1234, and
                        // 0.005 becomes 1 after 0.5 rounds up.
                        reader.authorize("1234567812345678", Math.round(startPurchaseModel.amount * 100.0), date.format(cal.getTime()));
                        reader.startTransaction();
                    }

                    @Override
                    public void CardInserted() {
                        if (Events != null)
                            Events.paymentStatusUpdated(PMStatus.ProcessingData, null);
                    }

                    @Override
                    public void ICDataReceived(String populatedPinData, String encryptedPinData, CardTypes cardType, String emvData) {
                        if (Events != null)
                            Events.paymentStatusUpdated(PMStatus.ProcessingData, null);
                        // Each model shapes iceData1 and iceData2 in its own way before the
                        // server's cardholder-verification check.
                        switch (readerModelId) {
                            case Vi218:
                                // Vi218 sends "part1_part2"; only the first two parts are used,
                                // and data without "_" throws ArrayIndexOutOfBoundsException.
                                iceData1 = encryptedPinData.split("_")[0];
                                iceData2 = encryptedPinData.split("_")[1];
                                // A PayPass card skips the verification step and goes straight to
                                // the purchase with no signature.
                                if (cardType != CardTypes.PayPass) {
                                    apiManager.CheckCardVerification(readerModelId, readerSn, iceData1, iceData2);
                                } else {
                                    apiManager.paymentPurchase(deviceId, appName, TransactionType.BankCard, readerModelId, readerSn, model, card, iceData1, iceData2, null, null);
                                }
                                break;
                            case FeitianPos600:
                                iceData1 = encryptedPinData;
                                iceData2 = encryptedPinData;
                                // A Pos600 magnetic card goes to the signature step with its
                                // emvData, and no verification request is made.
                                if(cardType == CardTypes.Magnet) {
                                    if (Events != null)
                                        Events.paymentStatusUpdated(PMStatus.SignatureRequired, emvData);
                                }else {
                                    apiManager.CheckCardVerification(Readers.FeitianPos600, readerSn, encryptedPinData, encryptedPinData);
                                }
                                break;
                            // ICR_K2 sends the PIN data first and the "emv" marker second.
                            case ICR_K2:
                                iceData1 = encryptedPinData;
                                iceData2 = "emv";
                                apiManager.CheckCardVerification(readerModelId, readerSn, iceData1, iceData2);
                                break;
                            // AudioCombo holds the PIN data until getSession returns;
                            // sessionReceived encrypts it with a session key and then asks for
                            // verification.
                            case AudioCombo:
                                iceData1 = "emv";
                                iceData2 = encryptedPinData;
                                apiManager.getSession();
                                break;
                        }
                    }

                    @Override
                    public void MagDataReceived(String trackData, String maskedCard) {
                        // On every path this handler ends by asking for a signature, passing
                        // emvAnswer, which stays null unless the Vi218 parse succeeds.
                        String emvAnswer = null;
                        card = maskedCard;
                        switch (readerModelId) {
                            case Vi218:
                                // Skip the three length-prefixed blocks; the answer is the last 1A-separated field
                                String tmpHex;
                                // The first three hex bytes are lengths and are summed, e.g.
                                // "03","05","02" give len 10.
                                tmpHex = maskedCard.substring(0, 2);
                                int len = Integer.parseInt(tmpHex, 16);
                                tmpHex = maskedCard.substring(2, 4);
                                len += Integer.parseInt(tmpHex, 16);
                                tmpHex = maskedCard.substring(4, 6);
                                len += Integer.parseInt(tmpHex, 16);

                                // Skips len bytes (len*2 hex characters) from the start and drops
                                // the last 4 hex characters; with len 10 the TLV starts at
                                // character 20.
                                String tlv = maskedCard.substring(len * 2, maskedCard.length() - 4);

                                // The hex text is split on "1A" and the last piece is decoded as
                                // the answer text; if that piece is not valid hex, emvAnswer stays
                                // null.
                                String ds = tlv.split("1A")[tlv.split("1A").length - 1];
                                try {
                                    emvAnswer = new String(hexStringToByteArray(ds));
                                } catch (DecoderException e) {
                                    e.printStackTrace();
                                }
                                Log.d(TAG, emvAnswer);
                                break;
                            // ICR_K2 disconnects the reader directly but keeps the engine fields
                            // for continuePurchase.
                            case ICR_K2:
                                reader.disconnect();
                                break;
                            case AudioCombo:
                                // For AudioCombo, the serial sent with the purchase is the first 8
                                // characters of the masked card.
                                readerSn = maskedCard.substring(0, 8);
                                break;
                        }
                        if (Events != null)
                            Events.paymentStatusUpdated(PMStatus.SignatureRequired, emvAnswer);
                    }

                    @Override
                    public void OnErrorOccured(String errorMessage) {
                        if (Events != null)
                            Events.errorOccured(0, errorMessage);
                    }
                };
                if (Events != null)
                    Events.paymentStatusUpdated(PMStatus.ReaderConnecting, null);
                reader.initConnection(ctx, model.device, true);
            }
        }).start();
        // Runs on the caller's thread right after the worker starts, even though validation has
        // already passed.
        LocationHelper.getInstance().updateLocation(ctx);
    }


    /**
     * Resumes after SignatureRequired: it takes a PNG from the view and sends the purchase with
     * all the state gathered so far.
     */
    public static void continuePurchase(PMSignatureView signatureView) {
        if (Events != null)
            Events.paymentStatusUpdated(PMStatus.ProcessingData, null);
        signature = signatureView.getPngImage();
        apiManager.paymentPurchase(deviceId, appName, TransactionType.BankCard, readerModelId, readerSn, model, card, iceData1, iceData2, signature, null);
    }

    /**
     * Same as the view overload, but takes PNG bytes the caller already has.
     */
    public static void continuePurchase(byte[] signature) {
        if (Events != null)
            Events.paymentStatusUpdated(PMStatus.ProcessingData, null);
        PMEngine.signature = signature;

        apiManager.paymentPurchase(deviceId, appName, TransactionType.BankCard, readerModelId, readerSn, model, card, iceData1, iceData2, PMEngine.signature, null);
    }

    /**
     * Only releases the reader locally; no request goes to the server.
     */
    public static void cancelPurchase() {
        disconnectReader();
    }

    public static void getPayments() {
        apiManager.getMonthPayments();
    }

    public static void paymentReversal(String orderNumber) {
        apiManager.paymentReversal(orderNumber);
    }

    /**
     * Returns the API manager's result directly, unlike the listener-based calls above.
     */
    public static SlipResponse getSlipCheque(String orderNumber) {
        return apiManager.getSlipCheque(orderNumber);
    }

    public static CheckCardRejectStatusResponse checkCardRejectStatus(CheckCardRejectStatusRequest request) {
        return apiManager.checkCardRejectStatus(request);
    }




    /**
     * Values passed to PMEngineEvents.paymentStatusUpdated to report where a purchase or gift read
     * has reached.
     */
    public enum PMStatus {
        ReaderConnecting,
        ReaderConnectionFailed,
        ReaderConnectionSuccess,
        ProcessingData,
        SignatureRequired,
        PaymentSuccess,
        PaymentFailed,
        Payment
    }
}
