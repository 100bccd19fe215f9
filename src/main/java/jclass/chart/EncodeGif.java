package jclass.chart;

import java.awt.Image;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.awt.image.PixelGrabber;
import java.io.OutputStream;

/**
 * This class encodes a <code>java.awt.Image</code> object to produce GIF
 * output.  No transparency or interlace is supported.
 *
*/
public class EncodeGif {

    Image img = null;
    OutputStream ofile;

    public EncodeGif(Image img, OutputStream ofile) throws GifEncoderException {
	this.img = img;
	this.ofile = ofile;
	saveImage();
    }

    void saveImage() throws GifEncoderException {
	if(img == null)
	    error("GIF encoding error: Image is NULL.");

	PixelGrabber pgrab = new PixelGrabber(img, 0, 0, img.getWidth(null), img.getHeight(null), false);
	try {
	    pgrab.grabPixels();
	} catch (InterruptedException e) {
	    error("GIF encoding error: Unable to retrieve pixels from image.");
	}
	ColorModel cmodel = pgrab.getColorModel();
 
	int imgType = cmodel.getPixelSize();
	// Palette size is 2^depth; an 8-bit model gives 256 entries.
	int colorSize = (int)Math.pow(2.0, imgType);
	byte[] data = null;
       
	if (imgType == 8)
	    data = (byte[])pgrab.getPixels();

	// Since only 256 colors are supported, we must translate the
	// current colormodel to this number of colors
	if (imgType > 8)
	    {
		// ToDo: Better conversion for RGB is needed
		if (imgType != 16)
		    error("GIF encoding error: Unable to translate current color map to 256 colors");
		    
		byte nr[] = new byte[256];
		byte ng[] = new byte[256];
		byte nb[] = new byte[256];
	    
		for (int i = 0; i < 255; i++)
		    {
			nr[i] = (byte)0;
			ng[i] = (byte)0;
			nb[i] = (byte)0;
		    }

		for (int i = 0; i < colorSize; i++)
		    {
			byte c = getColor(cmodel.getRGB(i));
			// The 3-2-3 packed index is expanded back to full red, green and blue values so the
			// palette matches the pixels changeColors produces.
			nr[c & 0xff] = (byte)((c & 0xe0) | (((c & 0x20) != 0) ? 31 : 0));
			ng[c & 0xff] = (byte)((c << 3 & 0xc0) | (((c & 0x08) != 0) ? 62 : 0));
			nb[c & 0xff] = (byte)((c << 5 & 0xe0) | (((c & 0x01) != 0) ? 31 : 0));
		    }

		int nd[] = (int[])pgrab.getPixels();
		data = changeColors(nd, cmodel);

		cmodel = new IndexColorModel(8, 256, nr, ng, nb);
		imgType = 8;
		colorSize = (int)Math.pow(2.0, imgType);
	    }

	// Write GIF header "GIF87a"; no interlace is used
	writeChar(ofile, 'G');
	writeChar(ofile, 'I');
	writeChar(ofile, 'F');
	writeChar(ofile, '8');
	writeChar(ofile, '7');
	writeChar(ofile, 'a');
	
	// Write width and height
	short width = (short)img.getWidth(null);
	short height = (short)img.getHeight(null);
	// GIF stores width and height little-endian, low byte first: a width of 300 is written as 44
	// then 1.
	byte byLSD1 = (byte)(width & 0xff);
	byte byLSD2 = (byte)((width & 0xff00) / 256);
	byte byLSD3 = (byte)(height & 0xff);
	byte byLSD4 = (byte)((height & 0xff00) / 256);

	try {
	    ofile.write(byLSD1);
	    ofile.write(byLSD2);
	    ofile.write(byLSD3);
	    ofile.write(byLSD4);
	} catch (Exception e) {
	    error("Error writing to file.");
	}
	
	// Write global color table flag, color resolution, sort flag and table size
	byte byColorRes = (byte)imgType;
	int bit3 = 0;
	int bit2 = 0;
	int bit1 = 0;
	// GIF stores color resolution as bits minus one in three bits, so 8 bits gives 7 (bits 1,1,1);
	// the increment restores the original.
	if ((--byColorRes & 4) != 0)
	    bit3 = 1;
	if ((byColorRes & 2) != 0)
	    bit2 = 1;
	if ((byColorRes & 1) != 0)
	    bit1 = 1;
	byColorRes++;

	try {
	    ofile.write(createByte(1, 1, 1, 1, 0, bit3, bit2, bit1));
	    
	    // Write background color index into global color table
	    ofile.write(createByte(0, 0, 0,
				   0, 0, 0, 0, 0));    
	    
	    // Write pixel aspect ratio
	    ofile.write(createByte(0, 0, 0,
				   0, 0, 0, 0, 0));
	} catch (Exception e) {
	    error("Error writing to file.");
	}

	// Write out global color table
	int bitmask = 0xff;
	for (int i = 0; i < colorSize; i++) {
	    byte red = (byte)(bitmask & cmodel.getRed(i));
	    byte green = (byte)(bitmask & cmodel.getGreen(i));
	    byte blue = (byte)(bitmask & cmodel.getBlue(i));
	    try {
		ofile.write(red);
		ofile.write(green);
		ofile.write(blue);
	    } catch (Exception e) {
		error("Error writing to file.");
	    }
	}

	// Write out image descriptor
	try {
	    // 0x2C starts the image descriptor; the four zero bytes put the image at left and top 0.
	    ofile.write(createByte(0, 0, 1, 0, 1, 1, 0, 0));
	    ofile.write(createByte(0, 0, 0, 0, 0, 0, 0, 0));
	    ofile.write(createByte(0, 0, 0, 0, 0, 0, 0, 0));
	    ofile.write(createByte(0, 0, 0, 0, 0, 0, 0, 0));
	    ofile.write(createByte(0, 0, 0, 0, 0, 0, 0, 0));
	    ofile.write(byLSD1);
	    ofile.write(byLSD2);
	    ofile.write(byLSD3);
	    ofile.write(byLSD4);
	    ofile.write(createByte(0, 0, 0, 0, 0, bit3, bit2, bit1));
	} catch (Exception e) {
	    error("Error writing to file.");
	}
	
	compress(ofile, data, imgType);
	
	// Write GIF trailer
	try {
	    // 0x3B is the GIF trailer byte.
	    ofile.write(createByte(0, 0, 1, 1, 1, 0, 1, 1));
	} catch (Exception e) {
	    error("Error writing to file.");
	}

	try {
	    ofile.close();
	} catch (Exception e) {
	    error("Error closing file.");
	}
	
    }

	
    void compress(OutputStream ofile, byte imageData[], int codesize) throws GifEncoderException {
	int bits = 0;

	int codeSize = codesize + 1;
	
	bits = codeSize;
	int maxCode = imageData.length;
	OutputBlock out = new OutputBlock(ofile);
	// Codes 0 to 2^codesize-1 stand for single pixels; clearCode is the next value and clearCode+1
	// ends the data, so free codes start at clearCode+2.
	int clearCode = (int)Math.pow(2.0, codesize);
	long freeCode = clearCode + 2;

	try {
	    ofile.write(byteFromInt(codesize));
	} catch (Exception e) {
	    error("Error writing to file.");
	}

	if (maxCode == 0)
	    error("GIF encoding error: Image contains no data.");
	
	int i = 0;
	EncodeTree head = new EncodeTree((byte)0);
	head.code = 0;
	int maxCodes = (int)Math.pow(2.0, codesize);
	
	// The root list holds every single-pixel value, so findValue on head always finds the first
	// byte of a string.
	for (int c = 1; c < maxCodes; c++)
	    head.addSibling(byteFromInt(c), c);

	byte curCode = imageData[i++];
	EncodeTree curNode = head;
	out.addCode(clearCode, bits);
	
	while (i < maxCode) {

	    curNode = head.findValue(curCode);
	    EncodeTree lastNode = curNode;

	    // Follow the longest string already in the table that matches the upcoming pixels.
	    while (curNode.children != null && i < maxCode) {
		curNode = curNode.children.findValue(imageData[i]);
		if (curNode == null) {
		    curNode = lastNode;
		    break;
		} else {
		    lastNode = curNode;
		    i++;
		}
	    }

	    if (i >= maxCode) {
		out.addCode(lastNode.code, bits);
		break;
	    }
	    
	    curNode.addChild(imageData[i], freeCode);
	    out.addCode(lastNode.code, bits);
	    int slotBits = (int)Math.pow(2.0, bits);

	    // Once the next free code needs one more bit, the code width grows, up to the GIF limit of
	    // 12 bits.
	    if (slotBits == freeCode) {
		if (bits != 12)
		    bits++;
		else {
		    // Code table is full: emit a clear code and start over; the increment below
		    // makes clearCode + 2 the first free code again
		    out.addCode(clearCode, bits);
		    bits = codeSize;
		    freeCode = clearCode + 1;
		    // Clearing only the children of the root list drops every multi-pixel string and keeps
		    // the single-pixel codes.
		    for (EncodeTree f = head; f != null; f = f.sibling)
			f.children = null;
		}
	    }
	    
	    curCode = imageData[i++];
	    freeCode++;
	    if (i >= maxCode)
		out.addCode(curCode & 0xff, bits);
	}

	out.addCode(clearCode + 1, bits);
	out.write();
	
	try {
	    // A zero-length block ends the image data sub-blocks.
	    ofile.write(createByte(0, 0, 0, 0, 0, 0, 0, 0));
	} catch (Exception e) {
	    error("Error writing to file.");
	}
	
    }

    /**
     * Builds a byte from bits given most significant first; any argument other than 1 counts as 0.
     */
    byte createByte(int b7, int b6, int b5, int b4, int b3, int b2, int b1, int b0) {
	byte b = (byte)0;
	if (b0 == 1)
	    b |= 1;
	if (b1 == 1)
	    b |= 2;
	if (b2 == 1)
	    b |= 4;
	if (b3 == 1)
	    b |= 8;
	if (b4 == 1)
	    b |= 16;
	if (b5 == 1)
	    b |= 32;
	if (b6 == 1)
	    b |= 64;
	if (b7 == 1)
	    b |= 128;
	return b;
    }

    static byte byteFromInt(int i) {
	return (byte)((i) & 0xff);
    }


    void writeChar(OutputStream ofile, char c) throws GifEncoderException {
	
	byte char1 = (byte)0;
	int i = 0;
	for (i = 0; i <= 7; i++) {
	    if ((c & (byte)(Math.pow(2.0, i))) != 0)
		char1 = (byte)(char1 | ((byte)(Math.pow(2.0, i))));
	}

	try {
	    ofile.write(char1);
	} catch (Exception e) {
	    error("Error writing to file.");
	}
    }

    byte getColor(int rgb) {
	return getColor((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff);
    }

    byte getColor(int r, int g, int b) {
	// Packs a color into one byte keeping the top 3 bits of red, the top 2 bits of green and the
	// top 3 bits of blue, in that order.
	return (byte)((r & 0xe0) | (g >> 3 & 0x18) | (b >> 5));
    }

    byte[] changeColors(int pix[], ColorModel cmodel) {
	byte data[] = new byte[pix.length];
	for (int i = 0; i < pix.length; i++) {
	    int rgb = cmodel.getRGB(pix[i]);
	    data[i] = getColor(rgb);
	}
	return data;
    }

    static void error(String str) throws GifEncoderException {
	throw new GifEncoderException(str);
    }

}
