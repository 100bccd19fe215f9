package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.IOException;

/**
 * A line of a picture: its two end points, its width and its default colour, which dynamic
 * operations may replace.
 */
public class Element {

  private final int x1, y1, x2, y2, width;
  private final Color defaultColor;
  private Color lineColor;

  /**
   * Reads int x1, y1, x2, y2, int width and the default line colour.
   */
  Element(BaseDataInput dis) throws IOException {
    x1 = dis.readInt();
    y1 = dis.readInt();
    x2 = dis.readInt();
    y2 = dis.readInt();
    width = dis.readInt();
    defaultColor = dis.readColor();
    lineColor = defaultColor;
  }

  /**
   * Sets the line colour; null restores the default one. Returns true when the colour changed.
   */
  public boolean setLineColor(Color c) {
    if (c == null) {
      c = defaultColor;
    }
    if (c.equals(lineColor)) {
      return false;
    }
    lineColor = c;
    return true;
  }

  /**
   * The area the line covers, its width included.
   */
  public Rectangle getBounds() {
    Rectangle r = new Rectangle(x1, y1, 0, 0);
    r.add(x2, y2);
    r.grow(width / 2 + 1, width / 2 + 1);
    return r;
  }

  void paint(Graphics2D g) {
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(width, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    g.drawLine(x1, y1, x2, y2);
  }
}
