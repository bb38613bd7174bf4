package com.zaldelix.camera.task;

public final class Utils {

    private Utils() {
    }

}
