// Stand-in tool, not part of the client: writes the sample picture that the SCADA server stand-in
// serves (stubs/server/images/boiler.pic) in the picture format that mivinix.visualizer.Picture
// reads. Run from the project root: java stubs/picture/MakePicture.java
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class MakePicture {

  public static void main(String[] args) throws IOException {
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream("stubs/server/images/boiler.pic"))) {
      out.writeInt(400); // width, height, background
      out.writeInt(300);
      out.writeInt(0xf0f0f0);
      out.writeInt(5); // elements
      line(out, 60, 40, 60, 260, 6, 0x404040, 0); // tank walls and bottom
      line(out, 160, 40, 160, 260, 6, 0x404040, 0);
      line(out, 60, 260, 160, 260, 6, 0x404040, 0);
      // outlet pipe, by the tank temperature: [0,60] blue, [60,90] red
      line(out, 160, 200, 340, 200, 12, 0x808080, 1);
      out.writeInt(1); // type 1, line colour set
      out.writeUTF("BOILER_TEMP");
      out.writeInt(2);
      range(out, 0, 60, 0x0000ff);
      range(out, 60, 90, 0xff0000);
      // pump line, by the pump state: [1,1] green
      line(out, 340, 120, 340, 280, 12, 0x808080, 1);
      out.writeInt(1);
      out.writeUTF("PUMP_STATE");
      out.writeInt(1);
      range(out, 1, 1, 0x00c000);
    }
  }

  /** A line and its number of operations; the operations follow. */
  private static void line(DataOutputStream out, int x1, int y1, int x2, int y2, int width, int color, int operations)
      throws IOException {
    out.writeInt(x1);
    out.writeInt(y1);
    out.writeInt(x2);
    out.writeInt(y2);
    out.writeInt(width);
    out.writeInt(color);
    out.writeInt(operations);
  }

  private static void range(DataOutputStream out, double from, double to, int color) throws IOException {
    out.writeDouble(from);
    out.writeDouble(to);
    out.writeInt(color);
  }
}
