/*
 * Holds a set index and three corner points of a bar; all points start at the origin.
 */
package jclass.chart;

import java.awt.Point;

//---------------------------------------------------------------
// SBarVal Class
//
// Holds an index and three vertices of a bar.
//---------------------------------------------------------------
public class SBarVal
{
   int   nset_index  = 0;
   Point top_point   = new Point(0, 0);
   Point side_point0 = new Point(0, 0);
   Point side_point2 = new Point(0, 0);

   SBarVal() {} 
}
