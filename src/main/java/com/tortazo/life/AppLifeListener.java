/*
 * Declares two no-argument callbacks, one for resume and one for pause.
 */
package com.tortazo.life;

public interface AppLifeListener {
    void onAppResume();

    void onAppPause();
}
