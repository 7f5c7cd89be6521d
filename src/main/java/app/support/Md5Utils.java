/*
 * Static helpers for hex conversion, symmetric and RSA encryption, message digests and keyed
 * signing. Every algorithm, transformation and charset name comes from StringDecoder.decode, so
 * the exact ciphers are fixed there and not in these methods. Encrypt methods turn strings into
 * bytes, run a javax.crypto Cipher, and render the result with android.util.Base64 or with
 * bytesToHex or bytesToHexPadded. Decrypt methods reverse this with Base64.decode or hexToBytes.
 * Failures are caught and printed, then reported as null by the cipher methods and as an empty
 * string by the digest and signing methods.
 */
package app.support;

import android.util.Base64;

import codec.StringDecoder;
import logging.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Md5Utils {

    /**
     * 把字节数组转换成hex字符串
     */
    public static String bytesToHex(byte[] bArray) {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xFF turns a signed byte into 0..255. For example, -1 becomes 255 and
            // prints "ff". Values below 16 print as a single character and get the decoded prefix
            // below.
            String sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() == 1) {
                sTemp = StringDecoder.decode(new byte[]{}, "") + sTemp;
            }
            sb.append(sTemp);
        }
        return sb.toString().trim();
    }

    /**
     * 字节转化为16进制
     */
    public static String bytesToHexPadded(byte[] b) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            int j = b[i];
            // Adding 256 to a negative byte gives the same unsigned value as masking. For example,
            // -16 becomes 240 and prints "f0".
            if (j < 0) {
                j += 256;
            }
            // Only values 0 to 15, which toHexString writes as a single character, get the decoded
            // prefix.
            if (j < 16) {
                hexString.append(StringDecoder.decode(new byte[]{}, ""));
            }
            hexString.append(Integer.toHexString(j));
        }

        return hexString.toString();
    }

    public static String stripControlChars(String s) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0, len = s.length(); i < len; i++) {
            char c = s.charAt(i);
            // Keeps only printable ASCII, 0x20 through 0x7E. Tabs, newlines, DEL and all non-ASCII
            // characters are passed to Logger.D and left out of the result.
            if ((c > 0x1F) && (c < 0x7F)) {
                buffer.append(c);
            } else {
                Logger.D(c);
            }
        }
        return buffer.toString();
    }

    public static byte[] hexToBytes(String key) {
        // Reads two hex characters per byte, so an odd trailing character is ignored, and a
        // non-hex pair throws NumberFormatException. For example, "0aff" gives {10, -1}, because
        // "ff" parses to 255 and byteValue wraps it to -1.
        int len = (key.length() / 2);
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(key.substring(2 * i, 2 * i + 2), 16).byteValue();
        return result;
    }


    /**
     * 解密
     *
     * @param sSrc 加密后的字符串 base64格式
     * @param sKey 密钥
     * @param iv   向量
     */

    public static String decryptAesBase64(String sSrc, String sKey, String iv) {
        try {
            // Key and IV bytes come straight from the strings' encoded bytes, so their lengths
            // must be ones the cipher accepts, or init throws and null is returned.
            byte[] raw = sKey.getBytes(StringDecoder.decode(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, ""));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
            IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes(StringDecoder.decode(new byte[]{}, "")));

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv1);


            // The input is Base64 text. Any failure here, in decryption or in the padding check,
            // ends in the catch and returns null.
            final byte[] decodeBase64Result = Base64.decode(sSrc, Base64.DEFAULT);

            final byte[] original = cipher.doFinal(decodeBase64Result);

            return new String(original, StringDecoder.decode(new byte[]{}, ""));
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 解密
     *
     * @param sSrc 加密后的字符串 hex格式
     * @param sKey 密钥
     * @param iv   向量
     */
    public static String decryptAesHex(String sSrc, String sKey, String iv) {
        try {
            // Unlike decryptAesBase64, key and IV bytes here come from getBytes() with the
            // platform default charset.
            byte[] raw = sKey.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, ""));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
            IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv1);

            // The ciphertext arrives as hex and is converted by hexToBytes instead of Base64.
            final byte[] decodeBase64Result = hexToBytes(sSrc);

            final byte[] original = cipher.doFinal(decodeBase64Result);

            return new String(original, StringDecoder.decode(new byte[]{}, ""));
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * 解密 alt
     * <p>
     * 加密后的字符串 base64格式
     *
     * @param key 密钥
     */

    public static String decryptAesBase64Alt(String encryptedData, String key, String iv) {
        try {
            byte[] raw = key.getBytes(StringDecoder.decode(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, ""));

            Cipher cipher = null;
            cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
            IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes(StringDecoder.decode(new byte[]{}, "")));

            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv1);


            // Same steps as decryptAesBase64: Base64 input, explicit IV, and null on any failure.
            final byte[] decodeBase64Result = Base64.decode(encryptedData, Base64.DEFAULT);

            final byte[] original = cipher.doFinal(decodeBase64Result);

            return new String(original, StringDecoder.decode(new byte[]{}, ""));
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * 加密，明文先用0字节补齐到块长度，结果为base64
     */

    public static String encryptAesPadded(String msg, String sKey, String iv) {

        byte[] iv1 = iv.getBytes();

        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));


            // The cipher's block size drives the zero padding. A cipher reporting 0 would make the
            // modulo throw ArithmeticException, which the catch turns into null.
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = msg.getBytes();
            int plaintextLength = dataBytes.length;
            // Rounds the length up to whole blocks. With block size 16, 20 bytes become 20 + (16 -
            // 4) = 32, 32 stays 32, and an empty message stays 0.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength
                        + (blockSize - (plaintextLength % blockSize));
            }
            // The new array is zero-filled, so the bytes after the copied message are the 0
            // padding. A receiver sees those zeros as part of the plaintext unless it strips them.
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);

            byte[] key = sKey.getBytes();
            SecretKeySpec keyspec = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, ""));
            IvParameterSpec ivspec = new IvParameterSpec(iv1);

            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

            final byte[] encrypted = cipher.doFinal(plaintext);

            // Base64.DEFAULT wraps long output into lines and ends it with a newline, and that
            // newline is part of the returned text.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 加密，不带向量，结果为base64
     *
     * @param msg 需要加密的字符串内容
     * @param key 密钥
     */
    public static String encryptAesEcb(String msg, String key) {
        try {
            byte[] raw = key.getBytes(StringDecoder.decode(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
            IvParameterSpec iv1 = new IvParameterSpec(key.getBytes());
            // No IV is passed to init, so the decoded transformation must be one that needs none,
            // or init throws and null is returned.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(msg.getBytes());

            return android.util.Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static String decryptAesEcb(String encryptedData, String key) {
        try {
            byte[] raw = key.getBytes(StringDecoder.decode(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));

            // Mirrors encryptAesEcb: no IV, Base64 input, and null on any failure.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            final byte[] decodeBase64Result = Base64.decode(encryptedData, Base64.DEFAULT);

            final byte[] original = cipher.doFinal(decodeBase64Result);

            return new String(original, StringDecoder.decode(new byte[]{}, ""));
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * key,iv=相同 加密
     */
    public static String encryptAesCbcKeyIv(String result, String key) {
        try {
            byte[] raw = key.getBytes(StringDecoder.decode(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));

            // The key's bytes also serve as the IV, so the key length must equal the IV length the
            // cipher expects.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(key.getBytes()));
            byte[] encrypted = cipher.doFinal(result.getBytes());

            return android.util.Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * 加密 带key和向量，结果为base64
     *
     * @param msg           需要加密的字符串内容
     * @param encryptionKey 密钥
     * @param iv            加密向量
     */

    public static String encryptAesCbc(String msg, String encryptionKey, String iv) {

        try {
            byte[] raw = encryptionKey.getBytes(StringDecoder.decode(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));

            // The IV uses default-charset bytes of iv, while the key uses the decoded charset.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
            byte[] encrypted = cipher.doFinal(msg.getBytes());

            return android.util.Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 加密
     * 带检测：密钥必须为16位，密钥同时作为向量
     *
     * @param msg           需要加密的字符串内容
     * @param encryptionKey 密钥
     */

    public static String encryptAesCbcChecked(String msg, String encryptionKey) {

        // Both checks print a decoded message and return null before any cipher work.
        if (encryptionKey == null) {
            System.out.print(StringDecoder.decode(new byte[]{}, ""));
            return null;
        }
        // Counts characters, not bytes. A 16-character key containing multibyte characters passes
        // this check but yields more than 16 bytes, so init throws and null is returned.
        if (encryptionKey.length() != 16) {
            System.out.print(StringDecoder.decode(new byte[]{}, ""));
            return null;
        }
        try {
            byte[] raw = encryptionKey.getBytes(StringDecoder.decode(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, ""));
            Cipher cipher;
            cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));

            IvParameterSpec iv = new IvParameterSpec(encryptionKey.getBytes());

            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = msg.getBytes();
            int plaintextLength = dataBytes.length;
            // Same zero padding as encryptAesPadded. For example, 5 bytes with block size 16
            // become 16, with 11 trailing zeros.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength
                        + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);

            // The key bytes double as the IV.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec,
                    new IvParameterSpec(encryptionKey.getBytes()));
            byte[] encrypted = cipher.doFinal(plaintext);
            return android.util.Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }

    /**
     * 加密 ，加密后转16进制，密钥同时作为向量
     */

    public static String encryptAesHex(String encMsg, String AppKey) {

        byte[] key = null;
        String outString = null;
        try {

            key = AppKey.getBytes(StringDecoder.decode(new byte[]{}, ""));
            SecretKeySpec skeySpec = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));

            // The key also acts as the IV. The ciphertext is returned as hex through
            // bytesToHexPadded, and any failure falls through to return null.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(AppKey.getBytes()));
            byte[] encrypted = encMsg.getBytes();
            byte[] ret = cipher.doFinal(encrypted);
            outString = bytesToHexPadded(ret);

            return outString;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;

    }


    /**
     * 加密 ，带向量，加密后转16进制
     */

    public static String encryptAesHexIv(String msgData, String key, String iv) {

        try {
            byte[] key1 = key.getBytes(StringDecoder.decode(new byte[]{}, ""));
            SecretKeySpec keySpec = new SecretKeySpec(key1, StringDecoder.decode(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
            // The IV bytes use the default charset, and the output is hex from bytesToHexPadded.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv.getBytes()));
            byte[] encrypted = msgData.getBytes();

            byte[] ret = cipher.doFinal(encrypted);
            return bytesToHexPadded(ret);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static String encryptDes(String clearText, String keyString, String iv) {
        final byte[] encryptedText;
        // A null key, or one shorter than 8 characters, throws before anything else, even when
        // clearText is null. DESKeySpec reads only the first 8 bytes of the key.
        if ((keyString == null) || (keyString.length() < 8)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, ""));
        }
        // A null plaintext returns null, but only after the key has passed the check.
        if (clearText == null) {
            return null;
        }
        try {
            DESKeySpec keySpec = new DESKeySpec(keyString.getBytes(StringDecoder.decode(new byte[]{}, "")));
            // The key factory turns the DESKeySpec bytes into the SecretKey that the cipher needs.
            SecretKey key = SecretKeyFactory.getInstance(StringDecoder.decode(new byte[]{}, "")).generateSecret(keySpec);

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv.getBytes(StringDecoder.decode(new byte[]{}, ""))));
            encryptedText = cipher.doFinal(clearText.getBytes(StringDecoder.decode(new byte[]{}, "")));
            return bytesToHex(encryptedText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * URL编码，失败时返回原字符串
     */
    public static String urlEncode(String str) {
        String ret = "";
        try {
            ret = URLEncoder.encode(str, StringDecoder.decode(new byte[]{}, ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            ret = str;
        }
        return ret;

    }

    public static String hashHex(String msg) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{(byte) 127, (byte) 118, (byte) 87}, ""));

            digest.update(msg.getBytes(StringDecoder.decode(new byte[]{}, "")));
            byte messageDigest[] = digest.digest();
            String str = "";
            for (int i = 0; i < messageDigest.length; i++) {
                // & binds before |, so each byte becomes 0xFFFFFFxx, toHexString gives eight
                // characters, and substring(6) keeps the last two. For example, 0x0A gives
                // "ffffff0a", then "0a".
                str += Integer.toHexString(0xFF & messageDigest[i] | 0xFFFFFF00).substring(6);
            }
            return str;
        } catch (Exception ex) {
            ex.printStackTrace();
            // A failure yields an empty string, not null.
            return "";
        }


    }

    /**
     * RSA公钥加密
     *
     * @param keyString 公钥
     */
    public static String encryptRsa(String msg, String keyString) {

        try {

            // keyString must be Base64 of an X.509 encoded public key. Decoding or key-parsing
            // failures end in the catch and return null.
            byte[] e = Base64.decode(keyString, Base64.DEFAULT);

            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, ""));
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(e);

            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(x509EncodedKeySpec);
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
            // Encrypts in one doFinal call, so a message too long for a single block of the key
            // makes doFinal throw, and null is returned.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encpt = cipher.doFinal(msg.getBytes(StringDecoder.decode(new byte[]{}, "")));
            return android.util.Base64.encodeToString(encpt, Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }


    }

    /**
     * RSA公钥加密，base64不换行
     *
     * @param keyString 公钥
     */
    public static String encryptRsaNoWrap(String msg, String keyString) {

        try {

            // Same as encryptRsa, except that NO_WRAP is used both to decode the key and to encode
            // the result, so the output has no line breaks.
            byte[] e = Base64.decode(keyString, Base64.NO_WRAP);

            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, ""));
            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(e);

            RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(x509EncodedKeySpec);
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, ""));
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encpt = cipher.doFinal(msg.getBytes(StringDecoder.decode(new byte[]{}, "")));
            return Base64.encodeToString(encpt, Base64.NO_WRAP);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }


    }

    /**
     * 摘要算法 生成sign，结果为16进制
     *
     * @param paramStr 加密前的内容
     * @return 加密后字符串
     */
    public static String digestHex(String paramStr) {
        try {
            String algorithm = StringDecoder.decode(new byte[]{}, "");
            MessageDigest crypto = MessageDigest.getInstance(algorithm);
            byte[] buf = crypto.digest(paramStr.getBytes(StringDecoder.decode(new byte[]{}, "")));

            StringBuffer hexStr = new StringBuffer();
            int len = buf.length;
            for (int i = 0; i < len; i++) {

                // Masks each byte to 0..255. Values under 16 get the decoded prefix first, so 0x05
                // gets the prefix before "5".
                int digit = (buf[i] & 0xff);
                if (digit < 16) {
                    hexStr.append(StringDecoder.decode(new byte[]{}, ""));
                }
                hexStr.append(Integer.toHexString(digit));
            }
            return hexStr.toString();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returns "" rather than null when the algorithm or charset lookup fails.
        return "";
    }

    /**
     * HMAC 生成sign，结果为base64
     *
     * @param sKey     密钥
     * @param paramStr 加密前的内容
     * @return 加密后字符串
     */
    public static String hmacBase64(String paramStr, String sKey) {
        try {
            // create a binary key for the given secret
            Mac mac = Mac.getInstance(StringDecoder.decode(new byte[]{}, ""));
            byte[] bKey = sKey.getBytes(StringDecoder.decode(new byte[]{}, ""));
            SecretKeySpec secret = new SecretKeySpec(bKey, StringDecoder.decode(new byte[]{}, ""));
            mac.init(secret);
            // process the string
            byte[] digest = mac.doFinal(paramStr.getBytes(StringDecoder.decode(new byte[]{}, "")));
            // Base64.DEFAULT appends a newline, which becomes part of the returned signature
            // string.
            String kkk = android.util.Base64.encodeToString(digest, Base64.DEFAULT);
            return kkk;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

}
