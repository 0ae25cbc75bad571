/*
 * Inflates the rate-us dialog layout under the app theme and checks that a view id from the
 * committed R class is found in it. This shows that the linked layout and the generated ids agree.
 */
package authy.secure.authenticator.code;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The linked resources answer to the ids of the committed R.java. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutInflatesByItsCommittedIds() {
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.dialog_rate_us, null);
        assertNotNull(root.findViewById(R.id.btnRate));
    }
}
