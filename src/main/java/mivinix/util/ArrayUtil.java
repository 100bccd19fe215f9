/*
 * Grows or shrinks fixed-size arrays of Color, String, int, long, double and boolean by building a
 * new array one slot longer or shorter and copying into it. The input array is never written to,
 * so callers must keep the returned array. addArrayElement appends at the end, and rmvArrayElement
 * drops the element at one index and moves the later ones down by one place.
 */
package mivinix.util;

import java.awt.Color;

public class ArrayUtil
{
	public static Color[] addArrayElement(Color arr[], Color element){
		// The new array is one longer, so arraycopy fills indices 0 to length-1 and the last slot
		// gets the element; {a,b} plus c gives {a,b,c}, and an empty array gives a one-element
		// array.
		Color[] tmp = new Color[arr.length + 1];
		// For Color and String arrays only references are copied, so the old and new arrays share
		// the same element objects.
		System.arraycopy(arr,0,tmp,0,arr.length);
		tmp[tmp.length -1] = element;
		return tmp;
	}

	public static String[] addArrayElement(String arr [], String element){
		 String[] tmp = new String[arr.length + 1];
		 System.arraycopy(arr,0,tmp,0,arr.length);
		 tmp[tmp.length -1] = element;
		 return tmp;
	}

	/**
	 * Primitive versions use the same copy; the values themselves land in the new array.
	 */
	public static int[] addArrayElement(int arr[], int element){

		int[] tmp = new int[arr.length + 1];
		System.arraycopy(arr,0,tmp,0,arr.length);
		tmp[tmp.length -1] = element;
		return tmp;
	}

	public static long[] addArrayElement(long arr[], long element){
		long[] tmp = new long[arr.length + 1];
		System.arraycopy(arr,0,tmp,0,arr.length);
		tmp[tmp.length -1] = element;
		return tmp;
	}
	public static double[] addArrayElement(double arr[], double element){
		double[] tmp = new double[arr.length + 1];
		System.arraycopy(arr,0,tmp,0,arr.length);
		tmp[tmp.length -1] = element;
		return tmp;

	}
	public static boolean[] addArrayElement(boolean arr[], boolean element){
		boolean[] tmp = new boolean[arr.length + 1];
		System.arraycopy(arr,0,tmp,0,arr.length);
		tmp[tmp.length -1] = element;
		return tmp;
	}

	public static Color[] rmvArrayElement(Color arr[], int inx){
			// Valid indices run from 0 to length-1, so an empty array has none and any index
			// throws, which also keeps the new length from going negative.
			if( inx < 0  || inx > (arr.length -1))
						throw new IllegalArgumentException("Index must be  0 <= index <= array.length -1");

			Color[] tmp = new Color[arr.length - 1];

				// The first copy takes the inx elements before the index and the second moves the
				// length-inx-1 elements after it down to start at inx; for length 5 and inx 2,
				// slots 0-1 are copied, then 3-4 land in 2-3.
				System.arraycopy(arr,0,tmp,0,inx);
					System.arraycopy(arr,inx + 1,tmp,inx,arr.length - inx -1);
							return tmp;
							}

			public static String[] rmvArrayElement(String arr [], int inx){
										if( inx < 0  || inx > (arr.length -1))
											throw new IllegalArgumentException("Index must be  0 <= index <= array.length -1");
												String[] tmp = new String[arr.length - 1];
													System.arraycopy(arr,0,tmp,0,inx);
														System.arraycopy(arr,inx + 1,tmp,inx,arr.length - inx -1);
														return tmp;
														}

		/**
		 * When inx is length-1 the second copy has a count of 0, so only the first copy runs.
		 */
		public static int[] rmvArrayElement(int arr[], int inx){
								if( inx < 0  || inx > (arr.length -1))
									throw new IllegalArgumentException("Index must be  0 <= index <= array.length -1");
										int[] tmp = new int[arr.length - 1];
											System.arraycopy(arr,0,tmp,0,inx);
												System.arraycopy(arr,inx + 1,tmp,inx,arr.length - inx -1);
												return tmp;
												}

			public static long[] rmvArrayElement(long arr[], int inx){
													if( inx < 0  || inx > (arr.length -1))
														throw new IllegalArgumentException("Index must be  0 <= index <= array.length -1");
															long[] tmp = new long[arr.length - 1];
																System.arraycopy(arr,0,tmp,0,inx);
																	System.arraycopy(arr,inx + 1,tmp,inx,arr.length - inx -1);
																	return tmp;
																	}


				public static double[] rmvArrayElement(double arr[], int inx){
																		if( inx < 0  || inx > (arr.length -1))
																			throw new IllegalArgumentException("Index must be  0 <= index <= array.length -1");
																				double[] tmp = new double[arr.length - 1];
																					System.arraycopy(arr,0,tmp,0,inx);
																						System.arraycopy(arr,inx + 1,tmp,inx,arr.length - inx -1);
																						return tmp;
																						}

					public static boolean[] rmvArrayElement(boolean arr[], int inx){
																							if( inx < 0  || inx > (arr.length -1))
																								throw new IllegalArgumentException("Index must be  0 <= index <= array.length -1");
																									boolean[] tmp = new boolean[arr.length - 1];
																										System.arraycopy(arr,0,tmp,0,inx);
																											System.arraycopy(arr,inx + 1,tmp,inx,arr.length - inx -1);
																											return tmp;
																											}
																											}
