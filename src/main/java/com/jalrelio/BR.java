/*
 * Integer ids for bindable variables and properties, numbered from 0. The binding classes match
 * incoming ids against these constants, so each value has to stay unique.
 */
package com.jalrelio;

public class BR {
  /**
   * _all is the only field id that the change handlers in ActivityAddCameraScreenBindingImpl
   * accept as marking a field dirty.
   */
  public static final int _all = 0;

  public static final int visibility = 1;

  public static final int lineHide = 2;

  public static final int isMonitorHeader = 3;

  public static final int isRightIconNeeded = 4;

  public static final int isSubTitleVisible = 5;

  public static final int title = 6;

  public static final int isInner = 7;

  public static final int isNavIconNeeded = 8;

  public static final int isBackArrow = 9;

  public static final int isMonitor = 10;

  public static final int isToShowNegative = 11;

  public static final int subTitle = 12;

  public static final int titleText = 13;

  public static final int name = 14;

  /**
   * ActivityAddCameraScreenBindingImpl.setVariable accepts only this id; for any other id it
   * returns false.
   */
  public static final int viewModel = 15;

  public static final int callback = 16;

  public static final int isDoneButtonNeeded = 17;

  public static final int position = 18;

  public static final int text = 19;

  public static final int itemViewModel = 20;

  public static final int disableDivider = 21;

  public static final int reviewModel = 22;
}
