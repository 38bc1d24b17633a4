/*
 * Declares the ad hooks the game calls: a Wi-Fi check, banner show and hide, and an interstitial
 * with a callback.
 */
package com.brivarix.prison_break_alcatraz;

public interface AdsController {
    public boolean isWifiConnected ();
    public void showBannerAd ();
    public void hideBannerAd ();
    public void showInterstitialAd (Runnable then);
}
