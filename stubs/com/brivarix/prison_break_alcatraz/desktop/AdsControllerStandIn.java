package com.brivarix.prison_break_alcatraz.desktop;

import com.brivarix.prison_break_alcatraz.AdsController;

/**
 * Stand-in for the ad service, which is not part of this build: it shows no ads. It prints each
 * call, reports itself connected and runs the interstitial's follow-up at once.
 */
public class AdsControllerStandIn implements AdsController {

    @Override
    public boolean isWifiConnected() {
        System.out.println("ads: isWifiConnected");
        return true;
    }

    @Override
    public void showBannerAd() {
        System.out.println("ads: showBannerAd");
    }

    @Override
    public void hideBannerAd() {
        System.out.println("ads: hideBannerAd");
    }

    @Override
    public void showInterstitialAd(Runnable then) {
        System.out.println("ads: showInterstitialAd");
        then.run();
    }
}
