package com.zaldelix.clean;

/**
 * Binding variable ids; the same numbers as com.tortazo.databinding.BR and LogLevel. The other
 * names are read by the bindings of this module for the variable that their screen binds under
 * one of those numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int data = 2;

  public static final int dialog = 3;

  public static final int fragment = 4;

  public static final int info = 5;

  public static final int model = 6;

  /**
   * A change of an ObservableField or ObservableInt is reported with _all.
   */
  public static final int toString = _all;

  /**
   * These aliases share one id, so a binding that matches one of them accepts a variable sent
   * under any of them.
   */
  public static final int self = activity;

  public static final int scan = activity;

  public static final int cleaning = activity;

  public static final int Cleaning = activity;

  public static final int cpuList = activity;

  public static final int viewModel = fragment;

  /**
   * LOG_LEVEL shares its id with dialog.
   */
  public static final int LOG_LEVEL = dialog;
}
