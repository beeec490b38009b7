/*
 * Transforms bytes by an encryption level: 1 gzips them, 2 AES-encrypts them, 3 gzips and then
 * AES-encrypts them, and 4 RSA-encrypts them with the public key from CryptoKeys. Any other level
 * returns the same array unchanged. Levels 1 to 4 return null if the operation throws.
 */
package com.norvania.mobile.utils;

import com.norvania.mobile.server.CryptoKeys;
import com.norvania.mobile.utils.encrypt.AESProvider;
import com.norvania.mobile.utils.encrypt.GzipUtil;
import com.norvania.mobile.utils.encrypt.RsaEncryptor;

import java.io.IOException;

public class CryptoUtils {
	public static byte[] processBytes(byte[] bytes, int encryptLevel){
		switch (encryptLevel) {
		case 1:
			try {
				return GzipUtil.compress(bytes);
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		case 4:
			try {
				return RsaEncryptor.encrypt(bytes, CryptoKeys.getInstance().getPublicKey());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		case 2:
			try {
				return AESProvider.encrypt(bytes, CryptoKeys.getInstance().getAesKey(), 
						CryptoKeys.getInstance().getAesIv(), true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		case 3:
			// Key and IV are read outside the try, so an exception from CryptoKeys here is not
			// caught.
			byte[] aesKey = CryptoKeys.getInstance().getAesKey();
			byte[] aesIv = CryptoKeys.getInstance().getAesIv();
			try {
				// Compression comes before encryption because ciphertext doesn't compress.
				return AESProvider.encrypt(GzipUtil.compress(bytes), aesKey, aesIv, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		default:
			return bytes;
		}
	}
		
}
