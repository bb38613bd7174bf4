package app.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSwitchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Loads prefs before each test so AdSwitch reads the state stored for that test.
        AppPrefs.getInstance().load(app);
    }

    @Test
    public void vipMemberAndOrganicTurnAdsOffAcrossARestart() {
        // a new user: privacy text to show, not VIP, ads on
        assertTrue(AppPrefs.getInstance().isShowPrivacyPolicy());
        assertFalse(AdSwitch.isVip());
        assertFalse(AdSwitch.isAdBlocked());

        // membership from registration is the VIP that the pay screens read
        AdSwitch.setMember(true);
        assertTrue(AdSwitch.isVipActive());
        assertTrue(AdSwitch.isAdDisabled());
        // VIP and membership are one flag: clearing VIP clears membership and turns ads back on.
        AdSwitch.setVipEnabled(false);
        assertFalse(AdSwitch.isMember());
        assertFalse(AdSwitch.isAdClosed());

        // organic attribution, set under the splash screens' name, read after a restart
        AdSwitch.setAscribe(true);
        // Reloading the prefs acts as the restart; the organic flag must come back from storage.
        AppPrefs.getInstance().load(app);
        assertTrue(AdSwitch.isOrganicMode());
        assertTrue(AdSwitch.isNatureEnabled());
        assertTrue(AdSwitch.isAdBlocked());
        // Organic mode turns ads off but does not grant VIP.
        assertFalse(AdSwitch.isVip());
    }

    @Test
    public void privacyFlagTurnsOffForGood() {
        AdSwitch.disablePrivacyPolicy(true);
        assertFalse(AppPrefs.getInstance().isShowPrivacyPolicy());
        // The reload proves the flag was stored, not only held in memory.
        AppPrefs.getInstance().load(app);
        assertFalse(AppPrefs.getInstance().isShowPrivacyPolicy());
    }
}
