/*
 * Drives a card reader over a Bluetooth serial socket, using APDU commands wrapped in a small
 * framed protocol. Connect opens the socket, fetches a 16-byte challenge and answers it with a
 * 3DES-decrypted reply. It then reads the serial number and signals ReaderReady through Events.
 * StartTransaction(long) asks the reader for a card read: magnetic-stripe data goes to
 * MagDataReceived, while chip data goes through a second exchange to ICEDataReceived, and
 * transactionResult later sends the outcome back and closes the link. Each exchange writes one
 * frame with SendData and then blocks in RecvData on the same shared streams, with no locking
 * between calls.
 */
package ru.elsatra.PMCore.Devices.Readers.Sunyard;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.commons.codec.DecoderException;
import org.javatuples.Pair;
import org.joou.payme.UByte;

import ru.elsatra.PMCore.Devices.BaseBluetoothDevice;
import ru.elsatra.PMCore.Devices.Readers.CardTypes;
import ru.elsatra.PMCore.Devices.Readers.ComboReader.APDUParser;
import ru.elsatra.PMCore.Helpers.BuildHelper;
import ru.elsatra.PMCore.PMEngine;

public class SunyardReader extends BaseBluetoothDevice {

    /**
     * Socket and its two streams, set by ConnectBluetoothDevice and closed by Disconnect. SendData
     * and RecvData use the streams directly, so they depend on a successful connect first.
     */
    protected BluetoothSocket CurrentSocket;
    protected OutputStream OutputStream;
    protected InputStream InputStream;
    
    /**
     * Callback target that may stay null, so every use is guarded. With no listener, several error
     * messages in EMVStep1 are skipped.
     */
    public  SunyardReaderEvents Events;

    /**
     * Hex form of the reader's serial, set by GetSerial and passed with every card-data event.
     */
    public String ReaderSerial;
    /**
     * Challenge bytes from the latest GetRandom reply. Connect requires at least 16 of them before
     * ExternalAuth decrypts them.
     */
    byte[] random = null;

    private final String TAG = "SunyardReader";

    public static String bytesToHex(byte[] data)
    {
       return PMEngine.bytesToHex(data);
    }

    public static byte[] hexStringToByteArray(String s) throws DecoderException
    {
        return PMEngine.hexStringToByteArray(s);
    }

    /**
     * Computes a 16-bit CRC bit by bit over the first dataLength bytes, with the reflected
     * polynomial 0x8408 and an all-ones start value, then returns it with its two bytes swapped.
     * SendData writes the returned value low byte first, so the raw CRC goes on the wire high byte
     * first: a raw CRC of 0x1234 is returned as 0x3412 and sent as 12 34.
     */
    public static int CalculateCRC(byte[] data, int dataLength) {
        int crcVal = -1;
        int isOne = 0x0001;
        int poly = 0x8408;

        for (int i = 0; i < dataLength; i++) {
            // Negative bytes are masked to 0..255 so sign extension adds no bits above the low
            // eight; the byte 0xFF (-1) becomes 255.
            short data_i = 0x00FF;
            if (data[i] < 0) {
                data_i &= data[i];
                crcVal = crcVal ^ data_i;
            } else {
                crcVal = crcVal ^ data[i];
            }
            for (int j = 0; j < 8; j++) {
                // the low bit is tested before the shift
                int shifted = (crcVal >> 1) & 0x7FFF;
                // The 0x7FFF mask after the shift clears the sign bits left by the -1 start, so
                // from the first bit step on crcVal stays within 16 bits. The polynomial is XORed
                // in only when the bit just shifted out was 1.
                if ((short) (crcVal & isOne) == isOne)
                    shifted = shifted ^ poly;
                crcVal = shifted & 0xffff;
            }
        }

        // Splits the register into low and high bytes, each 0..255 once at least one byte has been
        // processed.
        int rl = (short) (crcVal % 256);
        int rh = (short) (crcVal / 256);
        crcVal = rh;
        crcVal |= (rl << 8);

        return crcVal;
    }

    public SunyardReader(BluetoothDevice device)
    {
        super(device);
    }

    protected void ConnectBluetoothDevice(Context context) throws IOException
    {
        // The UUID is the standard Serial Port Profile service used for RFCOMM serial links.
        CurrentSocket = device.createInsecureRfcommSocketToServiceRecord(java.util.UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        CurrentSocket.connect();
        OutputStream = CurrentSocket.getOutputStream();
        InputStream = CurrentSocket.getInputStream();
    }

    /**
     * Runs the handshake in a fixed order: the challenge must be read before ExternalAuth decrypts
     * it, and the serial is read only after authentication succeeds. A failure at any step is
     * reported through onErrorOccured, and ReaderReady is not sent.
     */
    public void Connect(Context context) {

        try {
            ConnectBluetoothDevice(context);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            onErrorOccured("Не удалось подключиться к Pin-Pad'у! Проверьте настройки Bluetooth.");
            return;
        }

        int counter = 0;
        // Makes up to three attempts; a reply shorter than 16 bytes or a failed exchange triggers
        // another one. A null reply keeps the previous value, because GetRandom assigns only on
        // success.
        while (counter < 3 && (random == null || random.length < 16)) {
            GetRandom();
            counter++;
        }

        if (random == null || random.length < 16) {
            onErrorOccured("Не удалось подключиться к Pin-Pad'у! Проверьте настройки Bluetooth.");
            return;
        }

        if(ExternalAuth()) {
            GetSerial();
        }
    }

    /**
     * Reads the serial with command 7E 44 02 01. The reply payload is taken as ASCII decimal
     * digits, parsed as a long and stored in hex: the bytes "1234" become 1234 and ReaderSerial
     * "4d2".
     */
    private void GetSerial() {
        CommandAPDU commandApdu = new CommandAPDU();
        commandApdu.byCase = CommandAPDU.CommandCaseEnum.CASE_3;
        commandApdu.byCLA = UByte.valueOf(0x7e);
        commandApdu.byINS = UByte.valueOf(0x44);
        commandApdu.byP1 = UByte.valueOf(0x02);
        commandApdu.byP2 = UByte.valueOf(0x01);

        byte[] data = APDUHelper.PackCommandAPDU(commandApdu);
        SendData(data);

        Pair<byte[], byte[]> respons = RecvData();
        byte[] ReadResultData = new byte[0];
        if(respons != null)
            ReadResultData = respons.getValue1();

        try {
            // Arrays.toString returns at least "[]", so this test always passes. An empty or
            // non-numeric payload reaches the NumberFormatException handler instead.
            if (!Arrays.toString(ReadResultData).isEmpty()) {
                String serialhex = new String(ReadResultData);
                long serial = Long.valueOf(serialhex);
                this.ReaderSerial = Long.toHexString(serial);
                if (Events != null)
                    Events.ReaderReady();
            }
        } catch (NumberFormatException ex)
        {
            ex.printStackTrace();
            onErrorOccured("Не удалось подключиться к Pin-Pad'у! Проверьте настройки Bluetooth.");
        }
    }

    /**
     * Answers the challenge: the stored random bytes are 3DES-decrypted (ECB, no padding) and sent
     * back with command 80 13 and a fixed Lc of 16. Success means the first status byte of the
     * reply is 0x90. Because no padding is used, a challenge whose length is not a multiple of 8
     * makes decryptMode return null.
     */
    private boolean ExternalAuth() {
        // 16-byte 3DES authentication key (placeholder)
        byte[] key = new byte[] { 0x01, 0x23, 0x45, 0x67, (byte)0x89, (byte)0xab, (byte)0xcd, (byte)0xef,
                0x01, 0x23, 0x45, 0x67, (byte)0x89, (byte)0xab, (byte)0xcd, (byte)0xef};

        byte[] rdata = ThreeDes.decryptMode(key, random);
        if(rdata == null) {
            onErrorOccured("Не удалось подключиться к Pin-Pad'у! Проверьте настройки Bluetooth.");
            return false;
        }

        CommandAPDU commandApdu = new CommandAPDU();
        commandApdu.byCase = CommandAPDU.CommandCaseEnum.CASE_3;
        commandApdu.byCLA = UByte.valueOf(0x80);
        commandApdu.byINS = UByte.valueOf(0x13);
        commandApdu.byP1 = UByte.valueOf(0x00);
        commandApdu.byP2 = UByte.valueOf(0x00);
        commandApdu.byLc[0] = UByte.valueOf(0x00);
        commandApdu.byLc[1] = UByte.valueOf(0x10);

        commandApdu.strData = UByte.valueOf(rdata);

        byte[] data = APDUHelper.PackCommandAPDU(commandApdu);
        SendData(data);

        Pair<byte[], byte[]> authResponse = RecvData();
        if (authResponse == null || authResponse.getValue0()[0] != (byte) 0x90) {
            onErrorOccured("Не удалось подключиться к Pin-Pad'у! Проверьте настройки Bluetooth.");
            return false;
        }
        return true;
    }

    /**
     * Requests a challenge with command 80 14 and Le 0x0010, that is 16 bytes. The result is
     * stored in the random field rather than returned, and only a non-null reply overwrites it.
     */
    public void GetRandom() {
        CommandAPDU commandApdu = new CommandAPDU();
        commandApdu.byCase = CommandAPDU.CommandCaseEnum.CASE_2;
        commandApdu.byCLA = UByte.valueOf(0x80);
        commandApdu.byINS = UByte.valueOf(0x14);
        commandApdu.byP1 = UByte.valueOf(0x00);
        commandApdu.byP2 = UByte.valueOf(0x00);
        commandApdu.byLe[0] = UByte.valueOf(0x00);
        commandApdu.byLe[1] = UByte.valueOf(0x10);

        byte[] data = APDUHelper.PackCommandAPDU(commandApdu);
        SendData(data);

        Pair<byte[], byte[]> response = RecvData();
        if(response!=null)
            random = response.getValue1();
    }

    public void StartTransaction(long amount) {
            EMVStep1(amount);
    }

    /**
     * Sends the transaction outcome with transaction type 0x02. The payload is a 00 byte followed
     * by emv_data when it is non-empty, and otherwise by one of two fixed hex strings chosen by
     * isSuccess. Once the exchange returns, the link is closed. The reply payload is returned as
     * hex without its first three bytes: AB CD EF 12 34 gives "1234". A reply of three bytes or
     * fewer, an undecodable hex string or a failed exchange gives null.
     */
    public String transactionResult(boolean isSuccess, String emv_data) {
            String strApdu;
            if ((emv_data != null) && (!emv_data.equals(""))){
                if(BuildHelper.isDev) {
                    Log.d(TAG, "[transactionResult] emv_data exists - sending to card as raw");
                }
                strApdu = "00" + emv_data;
            }
            else{
                if(BuildHelper.isDev) {
                    Log.d(TAG, "[transactionResult] emv_data not exists - sending to card generated success/unsuccess string");
                }
                if (isSuccess){
                    strApdu = "00" + "8a023030";
                }
                else{
                    strApdu = "00" + "8a025a33";
                }
            }

            if(BuildHelper.isDev) {
                Log.d(TAG, "strApdu: " + strApdu);
            }
            byte[] hexApdu = null;
            try {
                hexApdu = hexStringToByteArray(strApdu);
            } catch (DecoderException e) {
                e.printStackTrace();
                onErrorOccured("Ошибка чтения карты");
                return null;
            }

            // A null result means the exchange failed, so the link is closed here as well before
            // returning.
            Pair<byte[], byte[]> result = StartTransaction((byte) 0x02, hexApdu);
            if(result == null) {
                Disconnect();
                return null;
            }
            String res = bytesToHex(result.getValue1());
            if(BuildHelper.isDev) {
                Log.d(TAG, "transactionResult: data1: " + bytesToHex(result.getValue0()) + " data2: " + res);
            }

        Disconnect();

        if(res.length() > 6) {
            res = res.substring(6);
            return res;
        }
        return null;
    }

    /**
     * Looks up a tag name linearly in APDUParser.map and returns the paired description, or null
     * when no entry matches.
     */
    private String getFieldDescr(String tlv_desc) {
        int tl = APDUParser.map.size();
        for(int i = 0; i < tl; i++) {
            if(tlv_desc.equals(APDUParser.map.get(i).first)) {
                return APDUParser.map.get(i).second;
            }
        }
        return null;
    }

    /**
     * Builds the start command as hex text: 3C, then the amount left-padded to 12 digits (1500
     * becomes 000000001500), then the date and time, then 00. Hex decoding packs two digits per
     * byte, 14 bytes in all. An amount longer than 12 digits gets no padding and lengthens the
     * command.
     */
    private void EMVStep1(long amount) {
        String strCmd = "3C";

        String sprice = Long.toString(amount);
        int al = 12 - sprice.length();
        String sref = "";
        for (int i = 0; i < al; i++)
        sref += "0";
        sprice = sref + sprice;

        SimpleDateFormat sdf = null;
        sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        Date d = new Date();
        String strNow = sdf.format(d);

        strCmd += sprice;
        // Dropping the first two characters removes the century, leaving 12 digits, or six bytes.
        strCmd += strNow.substring(2);
        strCmd += "00";

        if(BuildHelper.isDev) {
            Log.d(TAG, "Reader start transaction: " + strCmd);
        }
        byte[] BCDCmd;
        try {
            BCDCmd = hexStringToByteArray(strCmd);
        } catch (DecoderException e) {
            e.printStackTrace();
            onErrorOccured("Ошибка чтения карты");
            return;
        }

        Pair<byte[], byte[]> respons = StartTransaction((byte)0x00, BCDCmd);
        if(respons == null)
            return;
        if(respons.getValue0()[0] == (byte) 0x90)
        {
            byte[] ReadResultData = respons.getValue1();
            if(BuildHelper.isDev) {
                Log.d(TAG, "EMV Result Code: " + bytesToHex(ReadResultData));
            }

            // The card-type byte and the two-byte length at offsets 2 and 3 need at least four
            // bytes.
            if (ReadResultData.length < 4) {
                onErrorOccured("Ошибка чтения карты");
                return;
            }

            // The first payload byte selects the card: 0 magnetic stripe, 1 EMV, 2 PayPass. Any
            // other value ends the method without an event.
            switch (ReadResultData[0]) {
                case 0x00://MagCard
                    if(BuildHelper.isDev) {
                        Log.d("PMCore", "Card type: magcard");
                    }
                    String res = bytesToHex(ReadResultData);
                    // Skips the first four bytes (eight hex characters) and appends 9000. The
                    // connection is closed before MagDataReceived fires, unlike on the chip path.
                    String apdu = res.substring(8, res.length()) + "9000";
                    if(BuildHelper.isDev) {
                        Log.d(TAG, "MagCard: " + apdu);
                    }

                    Disconnect();

                    if(Events != null) {
                        Events.MagDataReceived(ReaderSerial, apdu);
                    }
                    return;
                case 0x02://PayPass
                case 0x01://EMV
                    CardTypes type = CardTypes.EMV;
                    if(ReadResultData[0] == 0x02){
                        type = CardTypes.PayPass;
                    }

                    // Bytes 2 and 3 give the chip data length, high byte first: 01 0D gives 269.
                    // Values from 0x8000 up read as a negative short and are rejected below.
                    ByteBuffer bLen = ByteBuffer.allocate(2);
                    bLen.order(ByteOrder.BIG_ENDIAN);
                    bLen.put(ReadResultData[2]);
                    bLen.put(ReadResultData[3]);
                    short icDataLenght = bLen.getShort(0);

                    // A zero length is reported as a declined payment only when a listener is set.
                    // With no listener, the method goes on with an empty buffer.
                    if(icDataLenght == 0 && this.Events != null){
                        onErrorOccured("В платеже отказано.");
                        return;
                    }

                    if(icDataLenght < 0) {
                        onErrorOccured("Ошибка чтения карты");
                        return;
                    }

                    if(BuildHelper.isDev) {
                        Log.d("PMCore", "icDataLenght: " + icDataLenght);
                    }

                    // Rounds the buffer up to a multiple of 8 and zero-fills it: a length of 13
                    // gives 16 bytes. The copy takes no more than the reply holds, so a shorter
                    // reply leaves trailing zeros.
                    byte[] icDataTmp = new byte[(icDataLenght + 7) / 8 * 8];
                    System.arraycopy(ReadResultData, 4, icDataTmp, 0, Math.min(ReadResultData.length - 4, icDataTmp.length));
                    String strIcData = bytesToHex(icDataTmp);
                    if(BuildHelper.isDev) {
                        Log.d(TAG, "ICEData1: " + strIcData);
                    }
                    // A second exchange, type 0x01 with no data, fetches more chip data. Its
                    // payload drops two leading bytes and is again zero-padded to a multiple of 8:
                    // 12 bytes give 10 copied into 16. The link stays open on this path until
                    // transactionResult closes it.
                    Pair<byte[], byte[]> response = StartTransaction((byte) 0x01, null);
                    if(response == null)
                        return;
                    if(response.getValue0()[0] == (byte) 0x90){
                        byte[] responseData = response.getValue1();
                        if(responseData.length < 2) {
                            onErrorOccured("Ошибка чтения карты");
                            return;
                        }
                        byte[] tmpdata = new byte[(responseData.length - 2 + 7) / 8 * 8];
                        System.arraycopy(responseData, 2, tmpdata, 0, responseData.length - 2);
                        String responseStrData = bytesToHex(tmpdata);
                        if(BuildHelper.isDev) {
                            Log.d(TAG, "ICEData2 " + responseStrData);
                        }
                        if(Events != null)
                        {
                            Events.ICEDataReceived(ReaderSerial, strIcData, responseStrData, type, null);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if(respons != null){
            // Failure codes are compared as signed bytes: 0x6F is 111, 0x92 is -110, 0x93 is -109
            // and 0x71 is 113. Messages are sent only when a listener is set, and other codes are
            // ignored.
            switch (respons.getValue0()[0]){
                case 111://OPERATION_CANCELLED
                    if(Events != null)
                        onErrorOccured("Операция отменена.");
                    break;
                case -110://WAIT_CARD_TIMEOUT
                    if(Events != null)
                        onErrorOccured("Время ожидания карты истекло.");
                    break;
                case -109://FAIL_READING_TRACK_DATA
                    if(Events != null)
                        onErrorOccured("Ошибка чтения магнитной полосы карты, попробуйте ещё раз.");
                    break;
                case 113://FAIL_ACCESSING_EMV_CHIP
                    if(Events != null)
                        onErrorOccured("Ошибка чтения чипа карты, попробуйте ещё раз.");
                    break;
            }
        }
    }

    /**
     * Sends card-read command 7E 41, with P1 set to the supported-card mask and P2 to the
     * transaction type, then waits for the reply. With data, Lc carries its length high byte
     * first, so 14 bytes give 00 0E. With null data, Lc keeps CommandAPDU's default.
     */
    private Pair<byte[], byte[]> StartTransaction(byte transType, byte[] data) {
        CommandAPDU commandApdu = new CommandAPDU();
        commandApdu.byCase = CommandAPDU.CommandCaseEnum.CASE_3;
        commandApdu.byCLA = UByte.valueOf(0x7e);
        commandApdu.byINS = UByte.valueOf(0x41);
        commandApdu.byP1 = UByte.valueOf(GetSupportedCards());

        commandApdu.byP2 = UByte.valueOf(transType);
        if(data != null) {
            commandApdu.byLc[1] = UByte.valueOf(data.length & 0x00FF);
            commandApdu.byLc[0] = UByte.valueOf((data.length >> 8) & 0x00FF);
            commandApdu.strData = UByte.valueOf(data);
        }

        byte[] result = APDUHelper.PackCommandAPDU(commandApdu);
        SendData(result);

        return RecvData();
    }

    /**
     * Wraps a packed APDU in a frame: AA 55, then the APDU length low byte first, then the APDU,
     * then the CRC of the APDU alone. A 14-byte APDU starts AA 55 0E 00. A write failure closes
     * the connection without reporting an error.
     */
    private void SendData(byte[] data) {
        Byte[] buf = new Byte[data.length];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = data[i];
        }

        List<Byte> list = new ArrayList<>();
        list.add((byte) 0xAA);
        list.add((byte) 0x55);
        list.add((byte) (buf.length & 0x00FF));
        list.add((byte) ((buf.length >> 8) & 0x00FF));
        list.addAll(Arrays.asList(buf));

        int crc = CalculateCRC(data, data.length);//从APDU开始
        list.add((byte)(crc & 0x00FF));
        list.add((byte)((crc >>8)& 0x00FF));

        byte[] result = new byte[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] =  list.get(i);
        }
        try{
            OutputStream.write(result);
            if(BuildHelper.isDev) {
                Log.d(TAG, "Sent: " + bytesToHex(result));
            }
        }catch (IOException e){
            e.printStackTrace();
            Disconnect();
        }
    }

    @Override
    public void Disconnect() {
        // Closes output, input and socket in that order; an IOException from one close skips the
        // ones after it. The fields are not cleared afterwards.
        Log.d(TAG, "disconnecting");
        try{
            if(OutputStream != null)
                OutputStream.close();

            if(InputStream != null)
                InputStream.close();

            if(CurrentSocket != null)
                CurrentSocket.close();

        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Reads one reply frame: a 4-byte header whose bytes 2 and 3 give a length low byte first,
     * then length minus 2 payload bytes, a 2-byte status and 2 trailing bytes. For header AA 55 12
     * 00 the length is 18, so 16 payload bytes are read. Returns (status, payload), or null on a
     * short header, a length below 2, a short payload or an IOException, which is also reported.
     */
    private Pair<byte[], byte[]> RecvData() {
        try{
            byte[]  msgbuff = new byte[4];
            int size = readFully(msgbuff);
            if (size < 4)          return null;

            // The first two header bytes are not checked. A length of 0x8000 or more turns
            // negative as a short and fails the next test.
            short data_length =  (short)((msgbuff[3] & 0x00FF) * 256  + (msgbuff[2] & 0x00FF));
            if (data_length < 2)  return null;

            byte[]  data = new byte[data_length - 2];
            byte[]  ncode = new byte[2];
            byte[]  sw = new byte[2];

            int lenR = readFully(data);
            if (lenR != data.length) {
                return null;
            }

            // These read counts are not checked, so a stream that ends early leaves zeros in the
            // status or trailing bytes.
            readFully(ncode);
            readFully(sw);

            if(BuildHelper.isDev) {
                Log.d(TAG, "Received: " + bytesToHex(data));
                Log.d(TAG, "Code: " + bytesToHex(ncode));
                Log.d(TAG, "Unk: " + bytesToHex(sw));
            }

            return new Pair<>(ncode, data);
        }catch (IOException e){
            e.printStackTrace();
            onErrorOccured("Соединение с Pin-Pad'ом разорвано.");
        }
        return null;
    }

    /**
     * Blocks until the buffer is full or the stream ends; the returned count is below the buffer
     * length only at end of stream.
     */
    private int readFully(byte[] buf) throws IOException {
        int total = 0;
        while (total < buf.length) {
            int n = InputStream.read(buf, total, buf.length - total);
            if (n < 0)
                break;
            total += n;
        }
        return total;
    }

    /**
     * Builds P1 from the bits 0x01, 0x02, 0x80 and 0x40, giving 0xC3.
     */
    private byte GetSupportedCards() {
        byte _byte = (byte)0x01;//mag
        _byte |= (byte)0x02;//ic
        _byte |= (byte)0x80;//clock mode
        _byte = (byte)(_byte | 0x40);//paypass

        return _byte;
    }
}
