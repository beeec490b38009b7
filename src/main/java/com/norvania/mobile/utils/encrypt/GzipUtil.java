/*
 * Gzip-compresses a byte array in memory; null is returned unchanged.
 */
package com.norvania.mobile.utils.encrypt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

	public static byte[] compress(byte[] bytes) throws IOException{
		if (bytes != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			GZIPOutputStream gzout = new GZIPOutputStream(out);
			gzout.write(bytes);
			// Closing finishes the gzip stream and writes its trailer, so it must come before
			// toByteArray.
			gzout.close();
			bytes = out.toByteArray();
			out.close();
			gzout.close();
		}
		return bytes;
	}
}
