/*
 * Hex and mask helpers: Base64 text or chars become two lowercase hex digits per byte, and
 * removeMask strips formatting characters.
 */
package br.com.privivia.util;

import android.util.Base64;

public class StringUtils {

    private static String byteToHex(byte num) {
        char[] hexDigits = new char[2];
        // Masking after the shift handles negative bytes: (byte) 0xAB gives 10 and 11, so "ab".
        hexDigits[0] = Character.forDigit((num >> 4) & 0xF, 16);
        hexDigits[1] = Character.forDigit((num & 0xF), 16);
        return new String(hexDigits);
    }

    public static String encodeBase64StringToHexString(String data) {
        byte[] b = Base64.decode(data,Base64.DEFAULT);
        StringBuilder hexEncoded = new StringBuilder();
        for (byte aB : b) {
            hexEncoded.append(byteToHex(aB));
        }
        return hexEncoded.toString();
    }

    public static String asciiToHex(String data) {
        char[] charsToDecode = data.toCharArray();
        StringBuilder hexDataDecoded = new StringBuilder();
        for(char c: charsToDecode) {
            // The cast keeps only the low 8 bits of each char, so only chars up to 0xFF map
            // faithfully; 'A' gives "41".
            hexDataDecoded.append(byteToHex((byte) c));
        }
        return hexDataDecoded.toString();
    }

    public static String removeMask(String text) {
        // Keeps only ASCII letters and digits, so "123.456.789-01" becomes "12345678901".
        String result = text.replaceAll("[^0-9a-zA-Z]", "");
        return result;
    }
}
