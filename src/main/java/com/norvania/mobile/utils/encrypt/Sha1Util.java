/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns the digest as 40 lowercase hex characters,
 * two per byte.
 */
package com.norvania.mobile.utils.encrypt;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Util {
	public static String sha1(String info){
		MessageDigest sha1 = null;
		try {
		    sha1 = MessageDigest.getInstance("SHA-1"); 
		    sha1.update(info.getBytes("utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return toHex(sha1.digest());
	}
	
	private static String toHex(byte bytes[]) {
      StringBuilder buf = new StringBuilder();
      for(int idx=0; idx<bytes.length; idx++) {
          int intVal = bytes[idx] & 0xff ;                  //需要返回0-255之间的正值，否则字符转换时会转成负值（ffffff81形式）
          if (intVal < 0x10) buf.append("0");    //一个字节的16进制表示为两位数，在intVal < 0x10时字符会不够，需要补0
          // Integer.toString with radix 16 gives lowercase digits: byte 0x0A becomes 10 and is
          // padded to "0a", while byte 0xFF becomes "ff".
          buf.append(Integer.toString(intVal, 16));
      }
      return buf.toString();
  }
}
