package com.tortazo.databinding;

/**
 * The app's Application for the tests. Robolectric makes a new Application for each test, in one
 * process: the app-wide view-model owner, which keeps the first Application it is given, starts
 * anew with it, as in a new process.
 */
public class TestApplication extends com.zaldelix.clean.Application {

    @Override
    public void onCreate() {
        App.app = null;
        super.onCreate();
    }
}
