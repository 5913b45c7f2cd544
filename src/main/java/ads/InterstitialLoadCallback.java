/*
 * Routes a loaded rewarded interstitial into a field of the screen that asked for it, so that
 * screen can show it later. The screen is captured at construction. onAdLoaded is the only
 * override, so a failed load runs the inherited empty handler and leaves the screen's field as it
 * was.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.telrolio.fishcultivation.MainActivityb;
import com.telrolio.fishcultivation.MainActivitydd;
import com.telrolio.fishcultivation.MainActivityg;
import com.telrolio.fishcultivation.MainActivityi;
import com.telrolio.fishcultivation.MainActivityq;

/** Hands a loaded rewarded interstitial to the screen that asked for it, which shows it on exit. */
public class InterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    private final Activity screen;

    public InterstitialLoadCallback(Activity screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        // Matched by runtime class. A screen outside these five types drops the ad, and
        // MainActivitydd keeps it under a different field name.
        if (screen instanceof MainActivityb) {
            ((MainActivityb) screen).interstitialAd = ad;
        } else if (screen instanceof MainActivitydd) {
            ((MainActivitydd) screen).rewardedInterstitialAd = ad;
        } else if (screen instanceof MainActivityg) {
            ((MainActivityg) screen).interstitialAd = ad;
        } else if (screen instanceof MainActivityi) {
            ((MainActivityi) screen).interstitialAd = ad;
        } else if (screen instanceof MainActivityq) {
            ((MainActivityq) screen).interstitialAd = ad;
        }
    }
}
