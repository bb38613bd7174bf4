package com.tortazo.apackage;

public final class R {
  private R() {}
}
