/*
 * Placeholder ad handed over when all retries fail and the nature switch is on. Showing it reports
 * success and then close immediately, so the caller's flow continues without any ad.
 */
package com.zaldelix.ad;

public class NatureErrorAd implements Ad {

    private String type;

    NatureErrorAd(String type) {
        this.type = type;
    }

    @Override
    public String getSource() {
        return "NatureErrorAd";
    }

    @Override
    public String getType() {
        return "NatureErrorAd " + type;
    }

    @Override
    public void show(AdListener adListener) {
        if (adListener != null) {
            adListener.onSuccess();
            adListener.onClose();
        }
    }
}
