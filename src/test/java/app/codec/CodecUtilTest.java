/*
 * Checks CodecUtil's codec-string builders and its byte helpers: hex formatting, region matching
 * against the start code, and bounds checks on offset and count.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.quaravan.quaravan.AppTest;

import org.junit.Test;

public class CodecUtilTest extends AppTest {

  @Test
  public void codecStringsAreBuiltFromProfileAndLevel() {
    // Profile 100 is 0x64, constraints 0 give 00 and level 31 is 0x1F, which join as 64001F.
    assertEquals("avc1.64001F", CodecUtil.formatAvcCodec(100, 0, 31));
    // Trailing zero constraint bytes are dropped.
    assertEquals("hvc1.A1.6.L93.90", CodecUtil.formatHevcCodec(1, false, 1, 6, new int[] {0x90, 0, 0}, 93));
    assertEquals("hvc1.2.4.H120", CodecUtil.formatHevcCodec(0, true, 2, 4, new int[] {0, 0}, 120));
  }

  @Test
  public void byteHelpers() {
    // Two lowercase digits, read from the byte's low eight bits, so -1 prints as ff.
    assertEquals("ff", CodecUtil.byteToHex((byte) -1));
    assertEquals("0a", CodecUtil.byteToHex((byte) 10));
    byte[] a = {0, 0, 0, 1, 7};
    assertTrue(CodecUtil.regionMatches(a, 0, CodecUtil.startCode, 0, 4));
    assertFalse(CodecUtil.regionMatches(a, 1, CodecUtil.startCode, 0, 4));
    // Offset 4 plus count 6 reaches exactly the length 10 and passes, while one more, or a
    // negative offset, throws.
    CodecUtil.checkOffsetAndCount(10, 4, 6);
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> CodecUtil.checkOffsetAndCount(10, 4, 7));
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> CodecUtil.checkOffsetAndCount(10, -1, 1));
  }
}
