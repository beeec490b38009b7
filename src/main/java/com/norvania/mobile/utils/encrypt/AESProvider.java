/*
 * Encrypts and decrypts bytes with AES/CBC and no cipher padding, zero-filling input to whole
 * blocks before encryption and trimming trailing zero bytes after decryption. The one-argument
 * overloads take key and IV strings from native methods and use Base64 text; the four-argument
 * overloads take key, IV and Base64 flag directly, and a null IV initialises the cipher with the
 * key alone. Exceptions are printed, not rethrown.
 */
package com.norvania.mobile.utils.encrypt;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESProvider {

	public static native String getLocalAesIv();
	public static native String getLocalAesKey();
	
	private static int keySize = 128;
	/**
	 * Joined to "AES/" to name the transformation; zero padding and zero trimming apply only while
	 * this contains "NoPadding".
	 */
	private static String cipherMode = "CBC/NoPadding";
	private static boolean base64Output = true;
	
	static {
		System.loadLibrary("code"); 
	}
	
	/**
	 * Grows a copy to the next block multiple with zero bytes: with 16-byte blocks, 20 bytes
	 * become 32, while 32 or 0 bytes keep their length.
	 */
	private static byte[] padToBlockSize(Cipher cipher, byte[] raw) {
		int blockSize = cipher.getBlockSize();
		int length = raw.length;
		int remainder = length % blockSize;
		if (remainder != 0) {
			length += blockSize - remainder;
		}
		byte[] result = new byte[length];
		System.arraycopy(raw, 0, result, 0, raw.length);
		return result;
	}
	
	public static byte[] encrypt(byte[] raw) {
		return encrypt(raw, getLocalAesKey().getBytes(), getLocalAesIv().getBytes(), base64Output); 
	}
	
	public static byte[] encrypt(byte[] raw, byte[] key, byte[] ivSpec, boolean needBase64) {
		byte[] encrypted = null;
		try {
			SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/" + cipherMode);
			if(ivSpec != null) {
				cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(ivSpec));
			} else {
				cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			}
			
			if (cipherMode.contains("NoPadding")) {
				raw = padToBlockSize(cipher, raw);
			}
			
			encrypted = cipher.doFinal(raw);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return needBase64 ? Base64.encode(encrypted, Base64.NO_WRAP) : encrypted;
	}

	public static byte[] decrypt(byte[] encrypted){
		return decrypt(encrypted, getLocalAesKey().getBytes(), getLocalAesIv().getBytes(), base64Output);
	}

	public static byte[] decrypt(byte[] encrypted, byte[] key, byte[] ivSpec, boolean hasBase64) {
		byte[] decrypted = null;
		try {
			SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/" + cipherMode);

			if (ivSpec != null) {
				cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(ivSpec));	
			} else {
				cipher.init(Cipher.DECRYPT_MODE, skeySpec);	
			}

			decrypted = cipher.doFinal(hasBase64 ? Base64.decode(encrypted, Base64.NO_WRAP) : encrypted);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cipherMode.contains("NoPadding") ? stripTrailingNulls(decrypted) : decrypted;
	}
	
	/**
	 * Cuts zero bytes from the end: [65, 66, 0, 0] becomes [65, 66], all zeros become empty, and
	 * an array without trailing zeros is returned as is.
	 */
	private static byte[] stripTrailingNulls(byte[] raw) {
		int firstNull = raw.length;
		while (firstNull > 0 && raw[firstNull - 1] == 0) firstNull--;
		if(firstNull != raw.length) {
			byte[] result = new byte[firstNull];
			System.arraycopy(raw, 0, result, 0, firstNull);
			return result;
		} else {
			return raw;
		}
	}
}
