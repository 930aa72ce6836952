/*
 * Integer ids for data-binding variables; DataBinderMapperImpl maps them back to names.
 */
package com.privevik.itrdc.cpexttools;

public class BR {
  public static final int _all = 0;

  public static final int show_multiple = 1;

  public static final int show_root = 2;
}
