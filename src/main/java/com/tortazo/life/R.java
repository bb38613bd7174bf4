package com.tortazo.life;

/** @noinspection all*/
public final class R {
  private R() {
  }
}
