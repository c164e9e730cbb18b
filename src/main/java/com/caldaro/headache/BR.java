/*
 * Integer ids for the data binding variables, compared against the variableId given to setVariable
 * in the generated bindings to choose which typed setter runs; the ids here are distinct and run
 * from 0 to 17.
 */
package com.caldaro.headache;

public class BR {
  /**
   * Passed as the fieldId when a whole observed object changes, rather than one of its properties.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int backListener = 2;

  public static final int clearListener = 3;

  public static final int content = 4;

  public static final int context = 5;

  public static final int description = 6;

  public static final int icon = 7;

  public static final int infoListener = 8;

  public static final int listener = 9;

  public static final int nextListener = 10;

  public static final int presenter = 11;

  public static final int successIcon = 12;

  public static final int successText = 13;

  public static final int summaryListener = 14;

  public static final int title = 15;

  public static final int treatment = 16;

  public static final int viewModel = 17;
}
