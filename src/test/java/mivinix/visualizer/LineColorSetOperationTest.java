/*
 * Writes a one-line picture in the layout Picture reads, then paints it and samples the line's
 * colour after each setTagValue call. A value takes the first range whose inclusive bounds hold
 * it, or the line's own colour if no range does. setTagValue returns a repaint area when the
 * colour changes and null when it stays the same.
 */
package mivinix.visualizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

/** The range rules of the line colour operation, driven through a loaded picture. */
public class LineColorSetOperationTest {

  private static final int GRAY = 0x808080, RED = 0xff0000, GREEN = 0x00ff00;

  /** One line of width 4 from (10,10) to (50,10) following tag "T" with ranges [0,5] red and [5,10] green. */
  private static Picture load() throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    // Header: width, height, background colour and element count.
    out.writeInt(100);
    out.writeInt(50);
    out.writeInt(0xffffff);
    out.writeInt(1);
    out.writeInt(10);
    out.writeInt(10);
    out.writeInt(50);
    out.writeInt(10);
    out.writeInt(4);
    out.writeInt(GRAY);
    out.writeInt(1);
    // Operation type 1 on tag "T", followed by the range count and then each range as from, to and
    // colour.
    out.writeInt(1);
    out.writeUTF("T");
    out.writeInt(2);
    out.writeDouble(0);
    out.writeDouble(5);
    out.writeInt(RED);
    out.writeDouble(5);
    out.writeDouble(10);
    out.writeInt(GREEN);
    return new Picture(new BaseDataInput(new ByteArrayInputStream(bytes.toByteArray())));
  }

  /** The colour drawn in the middle of the line. */
  private static int drawn(Picture picture) {
    BufferedImage image = new BufferedImage(100, 50, BufferedImage.TYPE_INT_RGB);
    picture.setSize(100, 50);
    picture.paint(image.getGraphics());
    // Point (30,10) is midway along the line; the mask drops the pixel's alpha byte.
    return image.getRGB(30, 10) & 0xffffff;
  }

  @Test
  public void boundsAreInclusiveAndTheFirstMatchWins() throws IOException {
    Picture picture = load();
    assertEquals(GRAY, drawn(picture));
    Rectangle dirty = picture.setTagValue("T", "0");
    assertEquals(RED, drawn(picture));
    // A width of 4 around y=10 spans y 8..12, and x runs 10..50 inclusive, so the repaint area
    // must cover 41 by 5 pixels.
    assertTrue(dirty.contains(new Rectangle(10, 8, 41, 5)));
    picture.setTagValue("T", "10");
    assertEquals(GREEN, drawn(picture));
    picture.setTagValue("T", "5");
    // 5 lies in both ranges, and the first one listed, red, wins.
    assertEquals(RED, drawn(picture));
  }

  @Test
  public void noMatchResetsTheColourAndOnlyChangesAskForARepaint() throws IOException {
    Picture picture = load();
    picture.setTagValue("T", "7.5");
    assertNull(picture.setTagValue("T", "6"));
    assertEquals(GREEN, drawn(picture));
    assertTrue(picture.setTagValue("T", "10.01") != null);
    assertEquals(GRAY, drawn(picture));
    assertNull(picture.setTagValue("T", "-3"));
  }
}
