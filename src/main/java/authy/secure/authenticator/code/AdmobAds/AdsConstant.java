/*
 * Holds preference keys and ad-related settings, plus three checks that decide whether ads may
 * appear: a stored int switch read through AdsDetailSaved, and two purchase flags read through
 * SpUtil.
 */
package authy.secure.authenticator.code.AdmobAds;

import android.content.Context;

import authy.secure.authenticator.code.MitUtils.SpUtil;

public class AdsConstant {


    public static final String AdsLink = "http://adsconfig.example/api/getAllData.php";
    public static boolean IS_Ads_Enable = false;
    public static boolean IS_SubScribe_Enable = false;
    public static boolean IS_Life_Time_Ads_Enable = false;

    public static String MORE_APP_LINK = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";


    public static final String AdsRectBannerID1 = "AdsRectBannerID1";
    public static final String AdsBannerID1 = "AdsBannerID1";

    public static final String AdsInterstitialAd1 = "AdsInterstitialAd1";
    public static final String AdsSplashInterstitialAd1 = "AdsSplashInterstitialAd1";
    public static final String AdsNativeId1 = "AdsNativeId1";


    public static final String AdsAppOpenId = "AdsAppOpenId";

    public static final String IS_SUBSCRIBE = "is_subscribe";

    public static final  String Yearly_Restore_Purchase = "Yearly_Restore_Purchase";
    public static final  String Life_Time_Restore_Purchase = "Year_Restore_Purchase";

    public static final String IS_PURCHASED = "is_purchased";
    public static final String IS_LIFE_TIME_PURCHASED = "is_life_time_purchased";

    public static final String DATE_FIRST_LAUNCH_RATE = "date_first_launch_rate";
    /**
     * This is a preference key, not a flag value; isAdShow reads the int stored under it.
     */
    public static final String IsAdShow = "1";

    public static final String PREFS_NAME = "auths";
    public static final String PREF_KEY_TOKEN_COUNT = "next_token_orders";
    public static int position = 0;

    /**
     * Reads through a new AdsDetailSaved on each call, so it reflects the stored value at that
     * moment. A missing key reads as 0, so ads stay off until something saves 1 under IsAdShow, as
     * SplashActivity does on every launch.
     */
    public static boolean isAdShow(Context context) {
        AdsDetailSaved saved = new AdsDetailSaved(context);
        return saved.getIntSharedPreferences(IsAdShow) == 1 ? true : false;
    }
    /**
     * Re-reads the stored flag on every call and caches it in the static field, so the field only
     * holds the result of the latest call.
     */
    public static boolean isSubScribe() {
        IS_SubScribe_Enable = SpUtil.getInstance().getBoolean(IS_SUBSCRIBE);
        return IS_SubScribe_Enable;
    }
    /**
     * Follows the same pattern as isSubScribe, for the lifetime-purchase flag.
     */
    public static boolean isLifeTimePurchase() {
        IS_Life_Time_Ads_Enable = SpUtil.getInstance().getBoolean(IS_LIFE_TIME_PURCHASED);
        return IS_Life_Time_Ads_Enable;
    }
}
