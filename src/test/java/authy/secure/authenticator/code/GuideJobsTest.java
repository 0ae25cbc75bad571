/*
 * Runs the guide screens under Robolectric against a GuideServer that each test starts on loopback
 * with GuideServer.DEFAULT_DATA. Before building any screen, each test puts the server's URL in a
 * system property, and the property is cleared afterwards. The tests then idle the main looper
 * until the lists fill. They cover search and navigation from the service list to a guide, correct
 * binding when rows are reused in both adapters, and the toasts for a 404 and for no network.
 */
package authy.secure.authenticator.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import authy.secure.authenticator.code.Guidepackage.Activity.GuideActivity;
import authy.secure.authenticator.code.Guidepackage.Activity.SocialActivity;
import authy.secure.authenticator.code.Guidepackage.Adapter.GuideAdapter;
import authy.secure.authenticator.code.Guidepackage.ModelClass.GuideModel.DataItemModel;
import authy.secure.authenticator.code.Guidepackage.Retrofit.ApiClient;
import authy.secure.authenticator.code.expandablerecyclerview.ExpandableItem;
import guideserver.GuideServer;

/**
 * Job 13: the 2FA guide screens against the guide server stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {

    private GuideServer server;
    private String baseUrl;

    @Before
    public void startServer() throws Exception {
        server = new GuideServer(Paths.get(GuideServer.DEFAULT_DATA));
        // The value start(0) returns becomes the port, so the URL always names the running server.
        // The trailing slash lets paths be appended below it, as in baseUrl + "missing/".
        baseUrl = "http://localhost:" + server.start(0) + "/";
        // This is set before any activity is built, because the tests expect screens created later
        // to load from this address.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, baseUrl);
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps a URL ending in "missing/", or an old port, from leaking
        // into the next test.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 rounds of 20 ms, about 5 seconds. Each round idles the main looper so
        // that callbacks posted by the network responses run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView loaded(RecyclerView list) throws InterruptedException {
        // Returns at once when an adapter is already attached, as on the calls made after a
        // search.
        waitFor(() -> list.getAdapter() != null);
        // An exact 1080 by 4000 measure and layout makes the list create child views for the rows
        // the tests read. Without it, getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static GuideActivity guide(String heading) {
        return Robolectric.buildActivity(GuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("heading", heading)).setup().get();
    }

    @Test
    public void servicesAndStepsComeFromTheGuideServer() throws Exception {
        SocialActivity social = Robolectric.buildActivity(SocialActivity.class).setup().get();
        RecyclerView services = loaded(social.findViewById(R.id.recyclerSocialList));
        assertEquals(4, services.getAdapter().getItemCount());
        ((EditText) social.findViewById(R.id.searchEditText)).setText("DIS");
        // Lays the list out again after the upper-case "DIS" search. A single match, Discord,
        // shows that the filter ignores case.
        loaded(services);
        assertEquals(1, services.getAdapter().getItemCount());
        // Only one row is left, so child 0 is the filtered service. Clicking it should start
        // GuideActivity with the service name as the "heading" extra.
        services.getChildAt(0).findViewById(R.id.mainLayout).performClick();
        Intent open = shadowOf(social).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Discord", open.getStringExtra("heading"));

        // Built from the captured intent, so the guide loads for the same heading the service list
        // sent.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, open).setup().get();
        RecyclerView steps = loaded(guide.findViewById(R.id.recyclerViewGuideList));
        assertEquals(2, steps.getAdapter().getItemCount());
        View first = steps.getChildAt(0);
        assertEquals("User settings", ((TextView) first.findViewById(R.id.txtStepTitle)).getText().toString());
        View content = ((ExpandableItem) first.findViewById(R.id.row)).getContentLayout();
        // Steps start collapsed. Each click on the row's main layout toggles the content between
        // GONE and VISIBLE with no delay.
        assertEquals(View.GONE, content.getVisibility());
        first.findViewById(R.id.mainLayout).performClick();
        assertEquals(View.VISIBLE, content.getVisibility());
        first.findViewById(R.id.mainLayout).performClick();
        assertEquals(View.GONE, content.getVisibility());
        // Tapping a step's image opens a dialog that holds a photo view.
        steps.getChildAt(1).findViewById(R.id.guideImg).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.photoView));

        // A heading the server has no guide for still gets an adapter, just with zero rows.
        assertEquals(0, loaded(guide("Unknown service").findViewById(R.id.recyclerViewGuideList)).getAdapter().getItemCount());
    }

    @Test
    public void reusedRowsShowTheirOwnLogoAndTitles() throws Exception {
        // guides.json lists Slack with no logo: searching for it hides the logo of the row it gets,
        // and clearing the search hands that row back to a service that has one.
        SocialActivity social = Robolectric.buildActivity(SocialActivity.class).setup().get();
        RecyclerView services = loaded(social.findViewById(R.id.recyclerSocialList));
        EditText search = social.findViewById(R.id.searchEditText);
        search.setText("slack");
        assertEquals(1, loaded(services).getChildCount());
        search.getText().clear();
        assertEquals(4, loaded(services).getChildCount());
        // Only the Slack row may have a hidden logo. A reused row that kept GONE from the search
        // would fail here for its new service.
        for (int i = 0; i < services.getChildCount(); i++) {
            View row = services.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.txtHeading)).getText().toString();
            assertEquals(name, "Slack".equals(name) ? View.GONE : View.VISIBLE, row.findViewById(R.id.imgLogo).getVisibility());
        }

        // A step row bound first to a step with no title or sub-title, then reused for one with both.
        GuideAdapter steps = new GuideAdapter(new LinearLayoutManager(social), social, new ArrayList<>(Arrays.asList(
                new DataItemModel("Slack", "", "", ""), new DataItemModel("Slack", "Account settings", "Open Account settings.", ""))));
        // The service list serves only as the parent for inflation. The holder is bound by hand to
        // position 0 and then to position 1, as a RecyclerView does when it reuses a row.
        GuideAdapter.GuideListViewHolder step = steps.createViewHolder(services, 0);
        steps.bindViewHolder(step, 0);
        assertEquals(View.GONE, step.itemView.findViewById(R.id.txtStepTitle).getVisibility());
        steps.bindViewHolder(step, 1);
        assertEquals(View.VISIBLE, step.itemView.findViewById(R.id.txtStepTitle).getVisibility());
        assertEquals(View.VISIBLE, step.itemView.findViewById(R.id.txtSubTitle).getVisibility());
    }

    @Test
    public void guideScreensReportServerErrorsAndNoNetwork() throws Exception {
        // A path the server does not know answers 404.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, baseUrl + "missing/");
        // The server does not know any path under "missing/", so the guide request fails and the
        // test waits for the error toast instead of rows.
        guide("GitHub");
        waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null network info means there is no connection. The service list is expected to show its
        // toast during setup() itself, so no waitFor is needed.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SocialActivity.class).setup();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }
}
