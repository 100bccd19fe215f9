/*
 * Rotates an image by 90, 180 or 270 degrees as it passes through the AWT image producer/consumer
 * chain. setColorModel and setDimensions each call allocateArray, and the buffer is created only
 * on the second of those calls, once both the pixel kind and the rotated size are known. Every
 * pixel of each block from setPixels is written into the buffer at its rotated position and
 * nothing is forwarded right away. When imageComplete arrives, the buffer is sent to the consumer
 * row by row and the status is then passed on.
 */
package jclass.chart;

import java.awt.image.ColorModel;
import java.awt.image.ImageFilter;
import java.util.Hashtable;

/**
 * This class implements a filter for rotating an image.
 */


public class RotateFilter extends ImageFilter
{
    /**
     * Becomes true on the first allocateArray call; the second call does the allocation.
     */
    private boolean got_part = false;
    private ColorModel model;
    /**
     * Only one of byte_bits and int_bits is allocated, chosen by use_byte, and both are indexed
     * [row][column] in rotated coordinates.
     */
    private byte [][]byte_bits;
    private int  [][]int_bits;
    private int newWidth, newHeight;
    private boolean use_byte;
    private int angle;

    public static final int DEG_90  = 1;
    public static final int DEG_180 = 2;
    public static final int DEG_270 = 3;

    /**
     * Creates a rotating filter.
     * @param angle rotation - must be DEG_90, DEG_180 or DEG_270
     * @exception IllegalArgumentException if an illegal angle is given
     */

    public RotateFilter(int angle)
    {
	switch( angle )
	{
	case DEG_90:
	case DEG_180:
	case DEG_270:
	    this.angle = angle;
	    break;
	default:
	    throw new IllegalArgumentException (JCChartBundle.string("jclass.chart.Key125"));
	}
    }

    /**
     * Called when image is completed
     * @param status status of image transfer
     */

    public void imageComplete(int status)
    {
	int y;
	// All rows are emitted here with the stored model, because the setPixels overrides only fill
	// the buffer and never pass pixels downstream.
	for(y=0; y<newHeight; ++y)
	{
	    if(use_byte)
	    {
		super.setPixels(0, y, newWidth, 1, model, byte_bits[y], 0, 
				newWidth);
	    }
	    else
	    {
		super.setPixels(0, y, newWidth, 1, model, int_bits[y], 0, 
				newWidth);
	    }
	}
	super.imageComplete(status);
    }

    /**
     * Handles allocation of internal array
     */

    private void allocateArray()
    {
	// allocate only once both the color model and the dimensions are known
	if(got_part)
	{
	    // use_byte is set by setColorModel before it calls this method, so the array kind matches
	    // the model even when the dimensions arrive first.
	    if(use_byte)
	    {
		byte_bits = new byte[newHeight][newWidth];
	    }
	    else
	    {
		int_bits =  new int[newHeight][newWidth];
	    }
	}
	got_part = true;
    }

    /**
     * Sets internal color model.
     * @param model the color model
     */

    public void setColorModel(ColorModel model)
    {
	// Models of 8 bits or fewer per pixel are delivered as byte arrays, wider ones as int arrays.
	if(model.getPixelSize() <= 8)
	{
	    use_byte = true;
	}
	else
	{
	    use_byte = false;
	}

	allocateArray();
	this.model = model;
	super.setColorModel(model);
    }

    /**
     * Sets internal dimensions - allocates array if this has not been done.
     * @param width width given
     * @param height height given
     */

    public void setDimensions(int width, int height)
    {
	// A quarter turn swaps width and height; for a 300x200 source, DEG_90 and DEG_270 give 200x300
	// while DEG_180 keeps 300x200.
	switch(angle)
	{
	case DEG_90:
	case DEG_270:
	    newWidth = height;
	    newHeight = width;
	    break;
	case DEG_180:
	    newWidth = width;
	    newHeight = height;
	    break;
	}

	allocateArray();
	// The consumer is told the rotated size, not the source size.
	super.setDimensions(newWidth, newHeight);
    }

    /**
     * Sets internal hints
     * @param hints hints given
     */

    public void setHints(int hints)
    {
	super.setHints(hints);
    }


    /**
     * Sets internal areas of bytes
     * @param x starting x position
     * @param y starting y position
     * @param w width of area
     * @param h height of area
     * @param model color model
     * @param pixels array of byte pixels
     * @param off offset within pixel array
     * @param scansize size of given scan line
     */

    public void setPixels(int x, int y, int w, int h, ColorModel model,
	byte[] pixels, int off, int scansize)
    {
	// Copies the w by h block at (x, y); source row i of the block starts at off + i*scansize.
	int i, j;

	for(i=0; i<h; ++i)
	    switch(angle)
	    {
	    case DEG_90:
		for(j=0; j<w; ++j)
		{
		    // Source pixel (x+j, y+i) goes to row newHeight-x-j-1, column y+i; in a 3-wide source,
		    // pixel (0, 0) lands at row 2, column 0, the bottom-left corner.
		    byte_bits[newHeight-x-j-1][y+i] = pixels[j+off+i*scansize];
		}
		break;
	    case DEG_180:
		for(j=0; j<w; ++j)
		{
		    byte_bits[newHeight-y-i-1][newWidth-x-j-1] = pixels[j+off+i*scansize];
		}
		break;
	    case DEG_270:
		for(j=0; j<w; ++j)
		{
		    // Source pixel (x+j, y+i) goes to row x+j, column newWidth-y-i-1, so the first source
		    // row becomes the last column.
		    byte_bits[x+j][newWidth-y-i-1] = pixels[j+off+i*scansize];
		}
		break;
	    }
    }

    /**
     * Sets internal areas of pixels
     * @param x starting x position
     * @param y starting y position
     * @param w width of area
     * @param h height of area
     * @param model color model
     * @param pixels array of pixels
     * @param off offset within pixel array
     * @param scansize size of given scan line
     */

    public void setPixels(int x, int y, int w, int h, ColorModel model,
	int[] pixels, int off, int scansize)
    {
	int i, j;

	for(i=0; i<h; ++i)
	    switch(angle)
	    {
	    case DEG_90:
		for(j=0; j<w; ++j)
		{
		    int_bits[newHeight-x-j-1][y+i] = pixels[j+off+i*scansize];
		}
		break;
	    case DEG_180:
		for(j=0; j<w; ++j)
		{
		    int_bits[newHeight-y-i-1][newWidth-x-j-1] = pixels[j+off+i*scansize];
		}
		break;
	    case DEG_270:
		for(j=0; j<w; ++j)
		{
		    int_bits[x+j][newWidth-y-i-1] = pixels[j+off+i*scansize];
		}
		break;
	    }
    }

    /**
     * Ignores the image properties.
     * @param properties properties hashtable
     */

    public void setProperties(Hashtable properties)
    {
    }
}
