package com.norvania.mobile;

/**
 * These are ids of raw files, type byte 0x06. Resources.openRawResource opens an InputStream on
 * each. The 24 entries run from 0x0000 (biggrin) to 0x0017 (victory).
 */
public final class R$raw {
  public static final int biggrin=0x7f060000;
  public static final int call=0x7f060001;
  public static final int channel_configs=0x7f060002;
  public static final int cry=0x7f060003;
  public static final int curse=0x7f060004;
  public static final int dizzy=0x7f060005;
  public static final int funk=0x7f060006;
  public static final int handshake=0x7f060007;
  public static final int huffy=0x7f060008;
  public static final int hug=0x7f060009;
  public static final int kiss=0x7f06000a;
  public static final int lol=0x7f06000b;
  public static final int loveliness=0x7f06000c;
  public static final int mad=0x7f06000d;
  public static final int sad=0x7f06000e;
  public static final int shocked=0x7f06000f;
  public static final int shutup=0x7f060010;
  public static final int shy=0x7f060011;
  public static final int sleepy=0x7f060012;
  public static final int smile=0x7f060013;
  public static final int sweat=0x7f060014;
  public static final int titter=0x7f060015;
  public static final int tongue=0x7f060016;
  public static final int victory=0x7f060017;
}
