/*
 * Encrypts bytes with an RSA public key built from hex modulus and exponent strings, cutting the
 * input into chunks of at most blockSize bytes, encrypting each separately with PKCS#1 padding and
 * concatenating the results. The two-argument overload uses exponent 0x10001, 53-byte chunks and
 * Base64 output.
 */
package com.norvania.mobile.utils.encrypt;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
	
	/**
	 * Parsed as hex, so this is 65537.
	 */
	private static String publicExponent = "10001";
	private static int blockSize = 53;
	private static String cipherMode = "ECB/PKCS1Padding";
	private static boolean base64Output = true;
	
	private static PublicKey buildPublicKey(String modulus, String exponent) throws Exception {
		BigInteger key = new BigInteger(modulus, 16);    // 得到16进制表示的公钥模数
		BigInteger exp = new BigInteger(exponent, 16);   // 得到16进制表示的公钥指数
		RSAPublicKeySpec rsaSpec = new RSAPublicKeySpec(key, exp);  // 通过公钥modulus和exponent生成公钥  
		KeyFactory keyFactory = KeyFactory.getInstance("RSA");      // 获取RSA KeyFactory 对象  
		return keyFactory.generatePublic(rsaSpec);                  // 得到公钥
	}
	
	/**
	 * The chunk size must not exceed the modulus length in bytes minus 11, the PKCS#1 v1.5 limit,
	 * or doFinal throws; each chunk yields one modulus-length ciphertext block.
	 */
	public static byte[] encrypt(byte[] orignal, int blockSize, String serverModuls, String serverExponent, boolean hasBase64) throws Exception {  
		PublicKey publicKey = buildPublicKey(serverModuls, serverExponent);
		Cipher cipher = Cipher.getInstance("RSA/" + cipherMode);  
		cipher.init(Cipher.ENCRYPT_MODE, publicKey);
		
		int inputLen = orignal.length;
		int offSet = 0;
		byte[] cache;
		int i = 0;  
		// 对数据分段加密    
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// 120 bytes with blockSize 53 give chunks at offsets 0, 53 and 106 of 53, 53 and 14 bytes;
		// empty input skips the loop and yields empty output.
		while(inputLen - offSet > 0){
			if (inputLen - offSet > blockSize) {
				cache = cipher.doFinal(orignal, offSet, blockSize);    
			} else {
				cache = cipher.doFinal(orignal, offSet, inputLen - offSet);  
			}
			out.write(cache, 0, cache.length);
			i++;    
			offSet = i * blockSize;    
        }
		byte[] encrypted = out.toByteArray(); 
		out.close();
		
		return hasBase64 ? Base64.encode(encrypted, Base64.NO_WRAP) : encrypted;
	} 
	
	public static byte[] encrypt(byte[] orignal, String serverModuls) throws Exception {      
		return encrypt(orignal, blockSize, serverModuls, publicExponent, base64Output);
	}
}
