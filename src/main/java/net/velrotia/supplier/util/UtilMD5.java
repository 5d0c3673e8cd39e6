/*
 * Computes MD5 digests of strings and renders byte arrays as lowercase hex, two characters per
 * byte.
 */
package net.velrotia.supplier.util;

import java.security.MessageDigest;

public class UtilMD5 {
	private static final String[] hexDigits = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

	public static String byteArrayToHexString(byte[] bA) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bA.length; i++) {
			sb.append(byteToHexString(bA[i]));
		}
		return sb.toString();
	}

	private static String byteToHexString(byte b) {
		// Java bytes are signed, so negatives are shifted into 0..255 first; e.g. -1 becomes 255,
		// which gives d1 = 15 and d2 = 15, i.e. "ff".
		int temInt = b;
		if (temInt < 0)
			temInt = temInt + 256;
		int d1 = temInt / 16;
		int d2 = temInt % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

	/**
	 * 计算字符串的MD5摘要，返回小写十六进制字符串
	 */
	public static String crypt(String origin) {
		String resultString = null;
		try {
			// Hashes String.getBytes(), i.e. the platform default charset. If an exception is
			// thrown, resultString keeps its last value: the copied input if hashing failed, or
			// null if origin was null.
			resultString = new String(origin);
			MessageDigest md = MessageDigest.getInstance("MD5");
			resultString = byteArrayToHexString(md.digest(resultString
					.getBytes()));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return resultString;
	}
}
