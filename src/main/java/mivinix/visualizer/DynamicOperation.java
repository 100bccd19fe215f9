package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Rectangle;
import java.io.IOException;

/**
 * A change of an element's look driven by the values of one tag. Each callback returns the area
 * to repaint, or null when nothing changed.
 */
public abstract class DynamicOperation {

  /** The element this operation changes; set by the picture before load. */
  protected Element element;

  /**
   * Reads the part of the record all operations share, the tag name, and registers this
   * operation with the picture under it.
   */
  public void load(BaseDataInput dis, Picture picture) throws IOException {
    picture.addOperation(dis.readUTF(), this);
  }

  public abstract Rectangle tagChanged(double gateValue);

  public abstract Rectangle tagChanged(String gateVal);

  public abstract Rectangle tagInCommError();
}
