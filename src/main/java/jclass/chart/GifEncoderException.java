/*
 * Checked exception that only carries a message string to Exception.
 */
package jclass.chart;

public class GifEncoderException extends Exception {

   GifEncoderException(String s) {
        super(s);
   } 
}
