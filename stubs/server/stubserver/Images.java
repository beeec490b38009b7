/*
 * Part of the stand-in server (see StubServer): the images it serves for the urls it hands out.
 * Each is a plain PNG, one solid colour taken from its path; a verification image shows its code
 * as seven-segment digits.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Images {
    private static final int[] SEGMENTS = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};

    /** A solid image whose colour follows the path, so that different images look different. */
    static byte[] forPath(String path) {
        int h = path.hashCode();
        int rgb = 0x404040 | (h & 0xbfbfbf);
        int[] pixels = new int[64 * 48];
        java.util.Arrays.fill(pixels, rgb);
        return png(64, 48, pixels);
    }

    /** The digits of a code, drawn black on white. */
    static byte[] code(String digits) {
        int w = 14 * digits.length() + 4, hgt = 24;
        int[] p = new int[w * hgt];
        java.util.Arrays.fill(p, 0xffffff);
        for (int i = 0; i < digits.length(); i++) {
            int s = SEGMENTS[digits.charAt(i) - '0'], x = 4 + 14 * i;
            if ((s & 1) != 0) fill(p, w, x, 2, 8, 2);
            if ((s & 2) != 0) fill(p, w, x + 8, 2, 2, 10);
            if ((s & 4) != 0) fill(p, w, x + 8, 11, 2, 10);
            if ((s & 8) != 0) fill(p, w, x, 20, 8, 2);
            if ((s & 16) != 0) fill(p, w, x, 11, 2, 10);
            if ((s & 32) != 0) fill(p, w, x, 2, 2, 10);
            if ((s & 64) != 0) fill(p, w, x, 11, 8, 2);
        }
        return png(w, hgt, p);
    }

    private static void fill(int[] p, int w, int x, int y, int fw, int fh) {
        for (int j = y; j < y + fh; j++) for (int i = x; i < x + fw; i++) p[j * w + i] = 0;
    }

    private static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    int c = rgb[y * w + x];
                    raw.write(c >> 16 & 0xff);
                    raw.write(c >> 8 & 0xff);
                    raw.write(c & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream i = new DataOutputStream(ihdr);
            i.writeInt(w);
            i.writeInt(h);
            i.write(new byte[]{8, 2, 0, 0, 0});
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", z.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        d.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
