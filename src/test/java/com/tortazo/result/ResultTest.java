/*
 * Checks Result's permission helpers on a ComponentActivity. check returns the permissions not yet
 * granted. requestPermissions asks the activity for them and hands its callback only those still
 * denied in the answer.
 */
package com.tortazo.result;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Test
    public void permissionCallbackGetsTheDeniedOnes() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Result result = new Result.Build(activity).build();
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS};
        // Nothing has been granted yet, so check returns both permissions.
        assertArrayEquals(asked, result.check(asked));

        String[][] denied = new String[1][];
        result.requestPermissions(0, permissions -> denied[0] = permissions, asked);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(asked, request.requestedPermissions);

        // The grant is also made on the application, because the later check reads the granted
        // state rather than the result array.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The main looper is idled before the callback's array is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, denied[0]);
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, result.check(asked));
    }
}
