package com.bridenex.app.setup;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One instance shares a Cipher and the key and iv arrays across calls, so it must not be used from
 * several threads at once.
 */
public class AesCipher {
    byte[] key = new byte[32]; // 256 bit key space
    byte[] iv = new byte[16]; // 128 bit IV
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    public AesCipher () throws NoSuchAlgorithmException, NoSuchPaddingException {

    }
    private enum CipherMode { ENCRYPT, DECRYPT }
    // encrypt/decrypt routine
    private String crypt(String value,String keyString,CipherMode cipherMode,String ivString) throws UnsupportedEncodingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        String cipherText = "";

        // Keys longer than 32 UTF-8 bytes and IVs longer than 16 are truncated. Shorter ones
        // fill only the leading bytes, so a 10-byte key fills key[0..9] and the rest are zero.
        int keyLength=keyString.getBytes("UTF-8").length; // length of the key	provided
        int ivLength=ivString.getBytes("UTF-8").length; // length of the iv	provided

        if (keyString.getBytes("UTF-8").length > key.length) keyLength= key.length;

        if (ivString.getBytes("UTF-8").length > iv.length) ivLength= iv.length;

        Arrays.fill(key, (byte) 0);
        Arrays.fill(iv, (byte) 0);
        System.arraycopy(keyString.getBytes("UTF-8"), 0,key,0,keyLength);
        System.arraycopy(ivString.getBytes("UTF-8"), 0, iv,0,ivLength);

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES"); // Create a new SecretKeySpec for the specified key data and algorithm name.

        IvParameterSpec ivSpec = new IvParameterSpec(iv); // Create a new IvParameterSpec instance with the bytes from the specified buffer iv used as initialization vector.
        // encryption
        if (cipherMode.equals(CipherMode.ENCRYPT)) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec); // Initialize this cipher instance
            byte [] encrypted = cipher.doFinal(value.getBytes("UTF-8")); //Encrypt the buffer
            cipherText = new String(org.bouncycastle.util.encoders.Base64.encode(encrypted));
        }
        // decryption
        if (cipherMode.equals(CipherMode.DECRYPT)) {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec); // Initialize this cipher instance
            byte [] decrypted_hex = Base64.decode(value.getBytes(), Base64.DEFAULT); //Decode the buffer
            byte [] decrypted = cipher.doFinal(decrypted_hex); //Decrypt the buffer
            cipherText = new String(decrypted);
        }
        System.out.println(cipherText);
        return cipherText;
    }

    /**
     * Returns null when HmacSHA256 is unavailable or the key is rejected. An empty secret makes
     * SecretKeySpec throw IllegalArgumentException, which is not caught.
     */
    public static String hmacSha256(String secret, String value) {
        try {

            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            return new String(org.bouncycastle.util.encoders.Base64.encode(sha256_HMAC.doFinal(value.getBytes("UTF-8"))));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException | InvalidKeyException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * value, key and ivValue must be non-null, or getBytes throws NullPointerException.
     */
    public String encrypt(String value, String key ,String ivValue) throws InvalidKeyException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        return crypt(value, key, CipherMode.ENCRYPT, ivValue);
    }

    /**
     * Always draws 16 random bytes, i.e. 32 hex characters. A length of 32 or more returns all 32,
     * randomHex(8) returns the first 8, and a negative length throws
     * StringIndexOutOfBoundsException.
     */
    public static String randomHex(int length) {
        SecureRandom sr = new SecureRandom ();
        byte[] challenge = new byte[16];
        sr.nextBytes(challenge);
        StringBuffer sb = new StringBuffer ();
        for (byte b : challenge)
            sb.append (String.format ("%02x", b));
        if (length > sb.toString ().length ())
            return sb.toString ();
        else
            return sb.toString ().substring (0, length);
    }
}
