/*
 * Integer ids that name the data-binding variables item and context.
 */
package com.tordedor.pmcommon;

public class BR {
  public static final int _all = 0;

  public static final int context = 1;

  public static final int item = 2;
}
