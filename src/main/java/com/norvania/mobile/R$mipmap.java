package com.norvania.mobile;

/**
 * Holds a single launcher icon id, entry 0 of type 0x03.
 */
public final class R$mipmap {
  public static final int ic_launcher=0x7f030000;
}
