package com.tortazo.thread;

public final class R {

    private R(){}
}
