package com.tortazo.log;

/** @noinspection all*/
public final class R {
  private R() {
  }
}
