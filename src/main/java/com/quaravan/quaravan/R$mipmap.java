package com.quaravan.quaravan;

/**
 * Mipmap resource IDs, with type byte 0x0E.
 */
public final class R$mipmap {
  private R$mipmap() {
  }

  public static final int ic_launcher = 2131623936;

  /**
   * ic_launcher is 0x7F0E0000 (entry 0) and ic_launcher_round is entry 1; they are separate
   * resources.
   */
  public static final int ic_launcher_round = 2131623937;
}
