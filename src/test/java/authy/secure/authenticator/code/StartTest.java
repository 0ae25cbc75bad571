/*
 * Robolectric tests that follow the app from the launcher intent through the splash, onboarding
 * pages and language choice to the main screen, opening each next activity by hand from the intent
 * the previous one started, as the system would. The static helpers run the main looper and its
 * clock, collect started intents in start order, and open an activity from an intent after
 * checking its target class; being package-private and static, other tests in the package can call
 * them. Further tests cover the bottom tabs and their banner frame, refused notifications, the
 * back-press dialogs, the premium screen without billing, and the onboarding pager.
 */
package authy.secure.authenticator.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import authy.secure.authenticator.code.AdmobAds.AdsConstant;
import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.MitUtils.LanguageScreen;
import authy.secure.authenticator.code.MitUtils.SpUtil;
import authy.secure.authenticator.code.onBoarding.OnBoardingActivity;
import authy.secure.authenticator.code.onBoarding.OnBoardingOne;
import authy.secure.authenticator.code.onBoarding.OnBoardingRatingActivity;
import authy.secure.authenticator.code.onBoarding.OnBoardingTwo;
import authy.secure.authenticator.code.premium.BillingProcessActivity;
import authy.secure.authenticator.code.ui.Notes.Fragment.NotesMainFragment;
import authy.secure.authenticator.code.ui.authenticator.Activity.HowToGenerateTokenActivity;
import authy.secure.authenticator.code.ui.authenticator.Fragment.AuthenticatorFragment;
import authy.secure.authenticator.code.ui.passwords.Fragment.PasswordFragment;
import authy.secure.authenticator.code.ui.payments.Fragments.PaymentsFragment;
import authy.secure.authenticator.code.ui.settings.SettingsFragment;

/**
 * Jobs 1, 2, 3, 17, 19 and 21: the start route from the launcher to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before each test; a test that needs the refusal path denies the permission again
     * itself.
     */
    @Before
    public void grantNotifications() {
        // The user allows notifications, so MainActivity asks nothing at start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Runs the main looper (its clock too) until the activity starts others; returns them in the
     * order they were started.
     */
    static List<Intent> started(Activity activity) throws InterruptedException {
        List<Intent> started = new ArrayList<>();
        // Polls up to 300 rounds, each advancing the looper clock 100 ms and sleeping 10 ms, so up
        // to 30 s of app time; it stops after the first round in which anything started and
        // returns an empty list if nothing starts in time.
        for (int i = 0; i < 300 && started.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Drains every intent the shadow queued this round; inserting each at index 0 turns
            // the latest-first order into start order.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                started.add(0, next); // Robolectric hands out the latest first
            }
            Thread.sleep(10); // lets the splash's background threads post back
        }
        return started;
    }

    /**
     * Requires exactly one activity to have started in the first round that started any, and
     * returns its intent.
     */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        List<Intent> started = started(activity);
        assertEquals(1, started.size());
        return started.get(0);
    }

    /**
     * Compares target class names position by position, so both the count and the start order must
     * match, e.g. MainActivity first and BillingProcessActivity over it.
     */
    static void assertStarted(List<Intent> started, Class<?>... types) {
        assertEquals(types.length, started.size());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i].getName(), started.get(i).getComponent().getClassName());
        }
    }

    /**
     * Checks that the intent really targets the expected class before building the activity from
     * it, then drains the looper so its start-up posts have run.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The launch intent the package manager resolves for this package; open() then checks it
     * targets SplashActivity.
     */
    static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void firstStartWalksOnboardingAndLanguageToMainWithPremiumOnTop() throws Exception {
        // With no saved flags the splash moves on to the first onboarding page, and the progress
        // view is left visible.
        SplashActivity splash = open(SplashActivity.class, launcherIntent());
        Intent intent = nextStarted(splash);
        // The splash interstitial was tried (stand-in: no fill) before moving on.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progress).getVisibility());
        // The splash finishes itself after handing over, so back would not return to it.
        assertTrue(splash.isFinishing());

        OnBoardingOne one = open(OnBoardingOne.class, intent);
        one.findViewById(R.id.continue_o).performClick();
        OnBoardingTwo two = open(OnBoardingTwo.class, nextStarted(one));
        two.findViewById(R.id.continue_b).performClick();
        OnBoardingRatingActivity rating = open(OnBoardingRatingActivity.class, nextStarted(two));
        rating.findViewById(R.id.continue_b).performClick();
        intent = nextStarted(rating);
        // Leaving the rating page records that onboarding was shown, and the language screen is
        // told it was reached from the splash flow.
        assertTrue(new AdsDetailSaved(rating).getBooleanSharedPreferences(SplashActivity.IS_ONBOARDING_SHOWED));
        assertTrue(intent.getBooleanExtra("IS_FROM_SPLASH", false));

        LanguageScreen language = open(LanguageScreen.class, intent);
        // Reached from the splash flow, the language screen hides its back arrow and lists eight
        // languages.
        assertEquals(View.GONE, language.findViewById(R.id.toolbar_back).getVisibility());
        assertEquals(8, ((RecyclerView) language.findViewById(R.id.languageRecyclerView)).getAdapter().getItemCount());
        language.findViewById(R.id.btnDone).performClick();
        // Done starts the main screen and the premium screen over it, marks the language step
        // shown, and stores en since no other item was picked.
        assertStarted(started(language), MainActivity.class, BillingProcessActivity.class);
        assertTrue(new AdsDetailSaved(language).getBooleanSharedPreferences(SplashActivity.IS_LANGUAGE_CHANGE_SHOWN));
        assertEquals("en", SpUtil.getInstance().getString("lang", null));
    }

    @Test
    public void returningUserGoesToMainAndOnlyUnpaidUsersGetThePremiumScreen() throws Exception {
        // Saving both flags up front makes the splash skip onboarding and the language screen.
        AdsDetailSaved saved = new AdsDetailSaved(RuntimeEnvironment.getApplication());
        saved.savedBooleanSharedPreferences(SplashActivity.IS_ONBOARDING_SHOWED, true);
        saved.savedBooleanSharedPreferences(SplashActivity.IS_LANGUAGE_CHANGE_SHOWN, true);
        SplashActivity splash = open(SplashActivity.class, launcherIntent());
        assertStarted(started(splash), MainActivity.class, BillingProcessActivity.class);

        // The user refused consent (one zero per purpose): no splash interstitial is asked for.
        PreferenceManager.getDefaultSharedPreferences(splash).edit().putString("IABTCF_PurposeConsents", "0000000000").commit();
        // The start order stays the same after the refusal; the progress view staying GONE, unlike
        // the first-start case, shows no interstitial was tried.
        splash = open(SplashActivity.class, launcherIntent());
        assertStarted(started(splash), MainActivity.class, BillingProcessActivity.class);
        assertEquals(View.GONE, splash.findViewById(R.id.progress).getVisibility());

        // Once the lifetime purchase is stored only MainActivity starts; idling ten more seconds
        // and finding nothing queued shows the premium screen is not merely delayed.
        SpUtil.getInstance().putBoolean(AdsConstant.IS_LIFE_TIME_PURCHASED, true);
        splash = open(SplashActivity.class, launcherIntent());
        List<Intent> paid = started(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertStarted(paid, MainActivity.class);
    }

    @Test
    public void choosingFrenchStoresLangAndPosAndAppliesTheLocale() throws Exception {
        // Opened directly rather than from the splash flow, the screen shows its back arrow.
        LanguageScreen language = open(LanguageScreen.class, new Intent(RuntimeEnvironment.getApplication(), LanguageScreen.class));
        assertEquals(View.VISIBLE, language.findViewById(R.id.toolbar_back).getVisibility());
        RecyclerView list = language.findViewById(R.id.languageRecyclerView);
        // Position 1 of the list is French; Done then saves both the language code fr and the
        // position 1.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.btnDone).performClick();

        assertEquals("fr", SpUtil.getInstance().getString("lang", null));
        assertEquals(1, SpUtil.getInstance().getInt("pos", -1));
        Intent intent = nextStarted(language);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the new main screen replace the old task, so the app
        // rebuilds under the new locale.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        MainActivity main = open(MainActivity.class, intent);
        // Both the activity's resource configuration and the JVM default locale must now be
        // French.
        assertEquals("fr", main.getResources().getConfiguration().locale.getLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
        // The tab titles and the Settings screen read in French (values-fr).
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Authentificateur", nav.getMenu().findItem(R.id.navigation_Authenticator).getTitle().toString());
        assertEquals("Paramètres", nav.getMenu().findItem(R.id.navigation_settings).getTitle().toString());
        nav.setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // Searches the shown fragment's views for the French label of the language card; exactly
        // one match shows the localized strings are in use.
        shownTab(main).requireView().findViewsWithText(found, "Langue de l'application", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void bottomTabsShowTheirFragmentsAndToolbarIconsOpenTheirScreens() {
        // Only the @Before grant applies here, so MainActivity asks nothing; idling attaches the
        // start destination before the first check.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Tabs are visited in this order, ending back on Authenticator, so each selection is a
        // real change from the tab before it.
        Object[][] tabs = {{R.id.navigation_Password, PasswordFragment.class}, {R.id.navigation_Payments, PaymentsFragment.class},
                {R.id.navigation_notes, NotesMainFragment.class}, {R.id.navigation_settings, SettingsFragment.class},
                {R.id.navigation_Authenticator, AuthenticatorFragment.class}};
        assertEquals(AuthenticatorFragment.class, shownTab(main).getClass());
        for (Object[] tab : tabs) {
            nav.setSelectedItemId((Integer) tab[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab[1], shownTab(main).getClass());
            // The banner frame is hidden on Settings only.
            assertEquals(tab[1] == SettingsFragment.class ? View.GONE : View.VISIBLE,
                    main.findViewById(R.id.ad_frame_layout).getVisibility());
        }
        // The toolbar's pro icon opens the premium screen and the FAQ icon opens the how-to
        // screen.
        main.findViewById(R.id.pro_screen).performClick();
        assertEquals(BillingProcessActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.ic_faq_image).performClick();
        assertEquals(HowToGenerateTokenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedNotificationsLeaveTheTabsWorking() {
        // Denying overrides the @Before grant, so MainActivity requests the permission at start;
        // the test answers with a denial and checks that tab switching still works.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_settings);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingsFragment.class, shownTab(main).getClass());
    }

    private static Fragment shownTab(MainActivity main) {
        // The nav host fragment's child manager holds the tab fragments; its primary navigation
        // fragment is the one currently shown.
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void backShowsRateUsUntilRatedThenTheExitDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press shows the rating dialog; closing it stores rateShowFirstTime, so
        // the next back press shows the exit dialog instead.
        main.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertNotNull(rate.findViewById(R.id.btnRate));
        rate.findViewById(R.id.btnClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SharedPreferenceUtil.getBoolean(main, "rateShowFirstTime", false));

        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertNotNull(exit.findViewById(R.id.btnPositive));
        // The negative button dismisses the exit dialog and leaves the activity running.
        exit.findViewById(R.id.btnNegative).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void premiumScreenReportsBillingUnavailableAndUnlocksNothing() {
        // Without a billing service the screen reports it as unavailable on start and again on
        // continue, and neither purchase flag becomes true.
        BillingProcessActivity premium = Robolectric.buildActivity(BillingProcessActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("unavailable"));

        // Picking the permanent plan checks the lifetime box and unchecks the yearly one.
        premium.findViewById(R.id.btnPermanentPlan).performClick();
        assertTrue(((CheckBox) premium.findViewById(R.id.lifetimeCheckBox)).isChecked());
        assertFalse(((CheckBox) premium.findViewById(R.id.yearCheckBox)).isChecked());
        // Resetting the toasts ensures the second unavailable message comes from the continue
        // click, not from the one shown at start.
        ShadowToast.reset();
        premium.findViewById(R.id.continueBtn).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("unavailable"));

        assertFalse(AdsConstant.isSubScribe());
        assertFalse(AdsConstant.isLifeTimePurchase());
        premium.findViewById(R.id.btnClose).performClick();
        assertTrue(premium.isFinishing());
    }

    @Test
    public void onboardingPagerLastPageOpensTheLanguageScreen() throws Exception {
        // Two next clicks reach the last page, where the button text changes to continue; a third
        // click starts the language screen with the splash flag and marks onboarding shown.
        OnBoardingActivity pager = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        TextView next = pager.findViewById(R.id.continueBtn);
        assertEquals(pager.getString(R.string.next), next.getText().toString());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pager.getString(R.string.continue1), next.getText().toString());
        next.performClick();

        Intent intent = nextStarted(pager);
        assertEquals(LanguageScreen.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("IS_FROM_SPLASH", false));
        assertTrue(new AdsDetailSaved(pager).getBooleanSharedPreferences(SplashActivity.IS_ONBOARDING_SHOWED));
    }
}
