package com.vallevia.tools.io;

import java.awt.Color;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the binary picture files of the visualizer: big-endian values as written by
 * java.io.DataOutputStream (readInt, readDouble, readUTF ...), plus colours.
 */
public class BaseDataInput extends DataInputStream {

  public BaseDataInput(InputStream in) {
    super(in);
  }

  /**
   * A colour is stored as one int, 0xRRGGBB.
   */
  public Color readColor() throws IOException {
    return new Color(readInt());
  }
}
