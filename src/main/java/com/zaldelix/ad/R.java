package com.zaldelix.ad;

public final class R {
    private R() {
    }
}
