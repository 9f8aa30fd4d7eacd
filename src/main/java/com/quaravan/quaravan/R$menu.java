package com.quaravan.quaravan;

/**
 * Menu resource IDs, with type byte 0x0D.
 */
public final class R$menu {
  private R$menu() {
  }

  /**
   * 2131558400 = 0x7F0D0000. Entry index 0 is a valid ID because the package and type bytes are
   * nonzero.
   */
  public static final int menu_webview = 2131558400;
}
