/*
 * Receives the result of a request made through Result, with the requestCode the caller gave.
 */
package com.tortazo.result.activity;

import android.content.Intent;

/**
 * 收到startActivityForResult的结果，requestCode是发起时传入的
 */
public interface ResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
