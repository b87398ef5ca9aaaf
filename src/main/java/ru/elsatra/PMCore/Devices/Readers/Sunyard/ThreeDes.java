/*
 * Wraps the platform's DESede cipher in ECB mode without padding for one-shot encryption and
 * decryption, and adds a hex formatter and a round-trip demo in main. Both cipher methods print
 * and swallow any exception and return null instead, so callers check for null.
 */
package ru.elsatra.PMCore.Devices.Readers.Sunyard;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ThreeDes {
    private static final String Algorithm = "DESede"; //定义 加密算法,可用 DES,DESede,Blowfish

    //keybyte为加密密钥
    //src为被加密的数据缓冲区（源）
    public static byte[] encryptMode(byte[] keybyte, byte[] src) {
        // Encrypts src in one call. With no padding, its length must be a multiple of 8, and the
        // key must be accepted as a DESede key; otherwise the exception is caught and null is
        // returned.
        try {
            //生成密钥
            SecretKeySpec deskey = new SecretKeySpec(keybyte, Algorithm);
            //加密
            Cipher cipher = Cipher.getInstance(Algorithm + "/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, deskey);
            return cipher.doFinal(src);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //keybyte为加密密钥
    //src为加密后的缓冲区
    public static byte[] decryptMode(byte[] keybyte, byte[] src) {
        // Reverses encryptMode under the same length and key rules. The reader's authentication
        // step uses it to turn the challenge into its reply.
        try {
            //生成密钥
            SecretKeySpec deskey = new SecretKeySpec(keybyte, Algorithm);
            //解密
            Cipher cipher = Cipher.getInstance(Algorithm + "/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, deskey);
            return cipher.doFinal(src);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //转换成十六进制字符串
    public static String byte2Hex(byte[] b) {
        // Formats each byte as two uppercase hex digits, zero-padded and with no separator: {0x0A,
        // 0xFF} gives "0AFF".
        String hs = "";
        for (int n = 0; n < b.length; n++) {
            String stmp = (Integer.toHexString(b[n] & 0xFF));
            if (stmp.length() == 1) hs = hs + "0" + stmp;
            else hs = hs + stmp;
            if (n < b.length - 1) hs = hs + "";
        }
        return hs.toUpperCase();
    }

    /**
     * Runs a round-trip demo with a 24-byte key. The source text repeats one 8-character group, so
     * its bytes fill whole blocks. The last line prints the decrypted bytes in hex, so the digit 1
     * shows as 31 rather than as text.
     */
    public static void main(String[] args) {
        byte[] keyBytes = new  byte[]{ 0x01, 0x23, 0x45, 0x67, (byte)0x89, (byte)0xab, (byte)0xcd, (byte)0xef,
                0x01, 0x23, 0x45, 0x67, (byte)0x89, (byte)0xab, (byte)0xcd, (byte)0xef,
                0x01, 0x23, 0x45, 0x67, (byte)0x89, (byte)0xab, (byte)0xcd, (byte)0xef}; //24字节的密钥 (placeholder)
        String szSrc = "123456781234567812345678123456781234567812345678123456781234567812345678123456781234567812345678123456781234567812345678123456781234567812345678123456781234567812345678123456781234567812345678";

        System.out.println("\ufffd\ufffd\ufffd\ufffd\u01f0\ufffd\ufffd\ufffd\u05b7\ufffd:" + szSrc);

        byte[] encoded = encryptMode(keyBytes, szSrc.getBytes());
        System.out.println("\ufffd\ufffd\ufffd\u073a\ufffd\ufffd\ufffd\u05b7\ufffd:" + byte2Hex(encoded));

        byte[] srcBytes = decryptMode(keyBytes, encoded);
        System.out.println("\ufffd\ufffd\ufffd\u073a\ufffd\ufffd\ufffd\u05b7\ufffd:" + byte2Hex(srcBytes));
    }
}
