/*
 * Encrypts and decrypts strings with a time-dependent XOR keystream. The secret is seed + factor *
 * time from the stored configuration; its four little-endian bytes are hashed with SHA-256, and
 * the hash is extended until it covers the input. One XOR routine serves both directions, so
 * decryption recovers the text only with the same time and configuration used to encrypt; any
 * exception yields null.
 */
package br.com.privivia.util;

import br.com.privivia.PriviviaApplication;
import br.com.privivia.model.PriviviaConfiguration;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

import org.spongycastle.util.encoders.Base64;

public class OTPUtil {

    private static int getCurrentSecret(int time) {
        SecureStorage storage = new SecureStorage(PriviviaApplication.Companion.getContext());
        PriviviaConfiguration configuration = storage.getPriviviaConfiguration();
        return calculateSecret(configuration.getOtpSeed(), configuration.getOtpFactor(), time);
    }

    public static String encryptToBase64(String data, int time) {
        String output = null;
        try {
            byte[] dataBytes = data.getBytes();
            // getBytes() here and new String(result) in decrypt use the platform default charset,
            // so both ends must share it.
            byte[] result = xorEncryptAndDecrypt(dataBytes, getCurrentSecret(time));
            output = new String(Base64.encode(result));
        } catch (Exception ignored) { }
        return output;
    }

    public static String decryptFromBase64(String data, int time) {
        String output = null;
        try {
            byte[] dataBytes = Base64.decode(data);
            byte[] result = xorEncryptAndDecrypt(dataBytes, getCurrentSecret(time));
            output = new String(result);
        } catch (Exception ignored) { }
        return output;
    }

    private static byte[] sha256(byte[] input) throws Exception {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        return messageDigest.digest(input);
    }

    // Appends the SHA-256 of the key to the key itself
    private static byte[] keyExpansion(byte[] key) throws Exception {
        byte[] keyHash = sha256(key);
        byte[] result = new byte[key.length + keyHash.length];
        System.arraycopy(key, 0, result, 0, key.length);
        System.arraycopy(keyHash, 0, result, key.length, keyHash.length);
        return result;
    }

    private static byte[] xorEncryptAndDecrypt(byte[] input, int secret) throws Exception {
        ByteBuffer byteBuffer = ByteBuffer.allocate(input.length);
        ByteBuffer byteBufferInt = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        byte[] smallCode = sha256(byteBufferInt.putInt(secret).array());
        // Each expansion adds 32 bytes, giving 32 * (j + 1) bytes, which is always more than the
        // input: for 40 input bytes, j is 1 and the keystream is 64 bytes. An empty input gives an
        // empty result.
        int j = input.length / smallCode.length;
        for (int i = 0; i < j; ++i) {
            smallCode = keyExpansion(smallCode);
        }
        for (int i = 0; i < input.length; ++i) {
            byteBuffer.put((byte)(input[i] ^ smallCode[i]));
        }
        return byteBuffer.array();
    }

    private static int calculateSecret(int seed, int factor, int time) {
        // Plain int arithmetic, so large factor or time values wrap around silently; both sides
        // still agree as long as their inputs match.
        return seed + (factor * time);
    }
}
