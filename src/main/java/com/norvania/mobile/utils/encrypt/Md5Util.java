/*
 * Hashes bytes with MD5 and returns 32 lowercase hex characters, or null after printing any
 * exception; the String overload encodes with the platform default charset.
 */
package com.norvania.mobile.utils.encrypt;

import java.security.MessageDigest;

public class Md5Util {
	public static String md5(String str){
		return md5(str.getBytes());
	}
	
	public static final String md5(byte[] bytes) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(bytes);
			byte[] md = messageDigest.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte b = md[i];
				// Byte 0xAB widens to 0xFFFFFFAB; >>> 4 then & 0xf yields 0xA, the high nibble, so
				// sign extension never picks a wrong digit.
				str[k++] = hexDigits[b >>> 4 & 0xf];
				str[k++] = hexDigits[b & 0xf];
			}
			return new String(str).toLowerCase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
