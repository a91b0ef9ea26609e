/*
 * Hashes text with MD5 over its UTF-8 bytes and writes the 16-byte digest as lowercase hex.
 */
package com.syraro.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具
 */
public class CryptHelper {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	/**
	 * 字符串UTF-8字节的MD5摘要：32位小写十六进制
	 * @param s
	 * @return String
	 */
	public static String md5(String s) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			char[] out = new char[digest.length * 2];
			for (int i = 0; i < digest.length; i++) {
				// Example: byte 0xA5 is -91. The shift sign-extends it to -6, and & 0x0f gives 10,
				// which is 'a', so the pair is "a5".
				out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
				out[i * 2 + 1] = HEX[digest[i] & 0x0f];
			}
			return new String(out);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5.
			throw new IllegalStateException(e);
		}
	}
}
