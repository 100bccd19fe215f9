/*
 * Sets an element's line colour from a numeric gate value using ranges that load reads.
 * tagChanged(double) picks the first inclusive [from, to] range that holds the value, or a null
 * colour when no range does, and returns the element's bounds only when setLineColor reports true.
 */
package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.IOException;

class LineColorSetOperation extends DynamicOperation {

  private double[] from, to;
  private Color[] color;

  public Rectangle tagChanged(double gateValue) {
    for (int i = 0; i < from.length; i++) {
      // The first match wins, so with ranges 0–10 and 10–20 a value of 10 gets the first colour.
      if (gateValue >= from[i] && gateValue <= to[i]) {
        if (element.setLineColor(color[i])) {
          return element.getBounds();
        }
        else {
          return null;
        }
      }
    }
    if (element.setLineColor(null)) {
      return element.getBounds();
    }
    else {
      return null;
    }
  }

  public Rectangle tagChanged(String gateVal) {
    return null;
  }

  public Rectangle tagInCommError() {
    return null;
  }

  public void load(BaseDataInput dis, Picture picture) throws IOException {
    super.load(dis, picture);
    // A count of zero leaves the arrays empty, so every value sets the colour to null.
    int numOfColors = dis.readInt();
    from = new double[numOfColors];
    to = new double[numOfColors];
    color = new Color[numOfColors];
    for (int i = 0; i < numOfColors; i++) {
      from[i] = dis.readDouble();
      to[i] = dis.readDouble();
      color[i] = dis.readColor();
    }
  }
}
