package com.jalrabex.task;

/**
 * Binding variable ids; the same numbers as com.tortazo.databinding.BR.
 */
public class BR {
  /**
   * Id 0 means every property; the bindings' change handlers mark fields dirty only for it.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int data = 2;

  public static final int dialog = 3;

  public static final int fragment = 4;
}
