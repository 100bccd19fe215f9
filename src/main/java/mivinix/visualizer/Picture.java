package mivinix.visualizer;

import com.vallevia.tools.io.BaseDataInput;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

/**
 * A loaded picture: it reads the picture stream, owns the elements and their dynamic operations,
 * paints them and hands tag values on to the operations of each tag.
 * <p>
 * The stream: int width, int height, the background colour, int number of elements, then per
 * element its record (see Element) followed by int number of operations and per operation int
 * type (1 = line colour set) and the operation's record (the tag name first, see
 * DynamicOperation.load).
 */
public class Picture extends JComponent {

  private final Element[] elements;
  private final Map<String, List<DynamicOperation>> operations = new LinkedHashMap<String, List<DynamicOperation>>();

  public Picture(BaseDataInput dis) throws IOException {
    setPreferredSize(new Dimension(dis.readInt(), dis.readInt()));
    setBackground(dis.readColor());
    setOpaque(true);
    elements = new Element[dis.readInt()];
    for (int i = 0; i < elements.length; i++) {
      elements[i] = new Element(dis);
      int numOfOperations = dis.readInt();
      for (int j = 0; j < numOfOperations; j++) {
        DynamicOperation operation = createOperation(dis.readInt());
        operation.element = elements[i];
        operation.load(dis, this);
      }
    }
  }

  private static DynamicOperation createOperation(int type) throws IOException {
    switch (type) {
      case 1:
        return new LineColorSetOperation();
      default:
        throw new IOException("Unknown dynamic operation type " + type);
    }
  }

  void addOperation(String tag, DynamicOperation operation) {
    if (!operations.containsKey(tag)) {
      operations.put(tag, new ArrayList<DynamicOperation>());
    }
    operations.get(tag).add(operation);
  }

  /**
   * The names of the tags the picture follows.
   */
  public Set<String> getTags() {
    return operations.keySet();
  }

  /**
   * Hands a tag value to the tag's operations: null is a communication error, a number goes to
   * tagChanged(double), any other text to tagChanged(String). Returns the union of the areas to
   * repaint, or null.
   */
  public Rectangle setTagValue(String tag, String value) {
    List<DynamicOperation> list = operations.get(tag);
    if (list == null) {
      return null;
    }
    Double number = null;
    try {
      number = value == null ? null : Double.valueOf(value);
    }
    catch (NumberFormatException e) {
      // not a number: handed on as text
    }
    Rectangle dirty = null;
    for (DynamicOperation operation : list) {
      Rectangle r = value == null ? operation.tagInCommError()
          : number != null ? operation.tagChanged(number.doubleValue()) : operation.tagChanged(value);
      if (r != null) {
        dirty = dirty == null ? r : dirty.union(r);
      }
    }
    return dirty;
  }

  protected void paintComponent(Graphics g) {
    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());
    for (int i = 0; i < elements.length; i++) {
      elements[i].paint((Graphics2D) g);
    }
  }
}
