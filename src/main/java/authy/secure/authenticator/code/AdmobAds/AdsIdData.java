/*
 * Resolves the ad unit id for each ad format. Every getter looks up a saved string in
 * AdsDetailSaved under its AdsConstant key and falls back to a string resource bundled with the
 * app when that lookup yields null. The lookup runs on each call, so a value saved later is picked
 * up without recreating this object.
 */
package authy.secure.authenticator.code.AdmobAds;

import android.content.Context;

import authy.secure.authenticator.code.R;

public class  AdsIdData {

    Context context;
    AdsDetailSaved adsDetailSaved;

    /**
     * Keeps the context for resource lookups and builds its own AdsDetailSaved from that same
     * context, so both sources of an id come from one context.
     */
    public AdsIdData(Context context) {
        this.context = context;
        adsDetailSaved = new AdsDetailSaved(context);

    }

    public String getNativeAdId1() {
        String nativeAdId1 = adsDetailSaved.getStringSharedPreferences(AdsConstant.AdsNativeId1);
        // Only null triggers the fallback; any non-null saved value is returned exactly as stored,
        // and the resource is never consulted.
        if (nativeAdId1 == null) {
            nativeAdId1 = context.getResources().getString(R.string.NATIVE_ID);
        }

        return nativeAdId1;
    }



    public String getInterstitialAdId1() {
        String interstitialAdId1 = adsDetailSaved.getStringSharedPreferences(AdsConstant.AdsInterstitialAd1);
        if (interstitialAdId1 == null) {
            interstitialAdId1 = context.getResources().getString(R.string.INTER_ID);
        }

        return interstitialAdId1;
    }


    public String getSplashInterstitialAdId1() {
        String splashInterstitialAdId1 = adsDetailSaved.getStringSharedPreferences(AdsConstant.AdsSplashInterstitialAd1);
        if (splashInterstitialAdId1 == null) {
            splashInterstitialAdId1 = context.getResources().getString(R.string.SPLASH_INTER_ID);
        }

        return splashInterstitialAdId1;
    }

    public String getBannerAdId1() {
        String bannerAdId1 = adsDetailSaved.getStringSharedPreferences(AdsConstant.AdsBannerID1);
        if (bannerAdId1 == null) {
            bannerAdId1 = context.getResources().getString(R.string.BANNER_ID);
        }

        return bannerAdId1;
    }
    public String getRectBannerAdId1() {
        String rectBannerAdId1 = adsDetailSaved.getStringSharedPreferences(AdsConstant.AdsRectBannerID1);
        if (rectBannerAdId1 == null) {
            rectBannerAdId1 = context.getResources().getString(R.string.RECT_BANNER_ID);
        }

        return rectBannerAdId1;
    }

    public String getAppOpenAdId() {
        String appOpenAdId = adsDetailSaved.getStringSharedPreferences(AdsConstant.AdsAppOpenId);
        if (appOpenAdId == null) {
            appOpenAdId = context.getResources().getString(R.string.OPEN_AD_ID);
        }

        return appOpenAdId;
    }


}
