/*
 * Packs variable-width codes into a 255-byte buffer one bit at a time, least significant bit
 * first, and flushes it to an OutputStream as a GIF data sub-block. Each flush writes a count byte
 * followed by that many data bytes, counting a partly filled last byte. Callers feed codes through
 * addCode, which calls add per bit. add flushes automatically once 255 whole bytes are full, and
 * the caller calls write to flush what remains.
 */
package jclass.chart;

import java.io.OutputStream;

/**
 * The structure for GIF file sub-blocks.
 */
class OutputBlock {
    byte[] outputarray;
    /**
     * curBytePos is the next bit within the current byte (0..7), and size counts the completed
     * bytes.
     */
    int curBytePos = 0;
    int size = 0;
    OutputStream fileOut;
    
    /**
     * OutputBlock constructor.
     */
    OutputBlock(OutputStream o) {
        fileOut = o;
        outputarray = new byte[255];
        for (int i = 0; i < 255; i++)
            outputarray[i] = 0;
    }

    /**
     * Add a bit to the byte array.
     */
    void add(int bit) throws GifEncoderException {
        // A 1 bit is ORed in at position curBytePos. A 0 bit relies on the buffer having been
        // zeroed.
        if (bit == 1)
            outputarray[size] = EncodeGif.byteFromInt(outputarray[size] | (byte)(int)Math.pow(2,curBytePos));
        if (++curBytePos > 7) {
            curBytePos = 0;
            size++;
        }
        // 255 is the largest count one sub-block's length byte can hold, so a full buffer is
        // written at once.
        if (size >= 255)
            write();
    }

    /**
     * Add a code to the byte array.
     */
    void addCode(long code, int codeSize) throws GifEncoderException {
        // Bits go out lowest first: code 5 with codeSize 3 adds 1, 0, 1.
        for (int i = 0; i < codeSize; i++) {
            if ((code & ((int)Math.pow(2,i))) != 0)
                add(1);
            else
                add(0);
        }
    }
    
    /**
     * Write block to output stream.
     */
    void write() throws GifEncoderException {
        // Write block size.
        try {
            // The partly filled byte is counted, so 10 bits give a count of 2. With nothing
            // buffered, a single zero count byte is written.
            fileOut.write(EncodeGif.byteFromInt(size + ((curBytePos > 0) ? 1 : 0)));
            // Write block.
            fileOut.write(outputarray, 0, size + ((curBytePos > 0) ? 1 : 0));
            
        } catch (Exception e) { EncodeGif.error("Error writing to file."); }
        // The counters and the buffer are reset even when the write failed, because add relies on
        // zeroed bytes.
        size = 0;
        curBytePos = 0;
        for (int i = 0; i < 255; i++)
            outputarray[i] = 0;
    }
}
