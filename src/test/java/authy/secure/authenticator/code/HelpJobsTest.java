/*
 * Drives the FAQ, the how-to-generate-token help screen and the stories screen under Robolectric
 * on the main looper. idleFor advances the looper clock in 50 ms slices, so timed work such as a
 * collapse animation or the stories' auto-advance runs frame by frame. Each test clicks views by
 * id and checks visibility, text, or that the screen is finishing.
 */
package authy.secure.authenticator.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import authy.secure.authenticator.code.FaqModule.FAQActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.HowToGenerateTokenActivity;

/**
 * Jobs 14, 15 and 16: the FAQ, the how-to help screen and the stories.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    private static void idleFor(long millis) {
        // Small steps, so each animation frame runs at its own time.
        for (long t = 0; t < millis; t += 50) {
            // A 1000 ms wait becomes twenty slices and 5500 ms becomes 110. A value that is not a
            // multiple of 50 is rounded up, so 1025 ms runs 21 slices.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // activity has no view with that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void faqQuestionExpandsToItsAnswer() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.recycler_view);
        // Lays the list out at 1080 by 4000 so that rows exist as children. The adapter count
        // alone does not create them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(10, list.getAdapter().getItemCount());
        // Index 2 is the third question, and its answer starts hidden.
        View row = list.getChildAt(2);
        View answer = row.findViewById(R.id.constraint_answer);
        assertEquals(faq.getString(R.string.faq_question_three), ((TextView) row.findViewById(R.id.question)).getText().toString());
        assertEquals(View.GONE, answer.getVisibility());
        // Expanding is immediate. The answer text joins two string resources with a newline.
        row.findViewById(R.id.constraint_question).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(faq.getString(R.string.faq_answer_three_one) + "\n" + faq.getString(R.string.faq_answer_three_two),
                ((TextView) row.findViewById(R.id.answer)).getText().toString());
        // Collapsing completes only after time passes, so the check waits through a second of
        // frames first.
        row.findViewById(R.id.constraint_question).performClick();
        idleFor(1000);
        assertEquals(View.GONE, answer.getVisibility());
    }

    @Test
    public void howToScreenClosesOnBack() {
        HowToGenerateTokenActivity help = Robolectric.buildActivity(HowToGenerateTokenActivity.class).setup().get();
        help.findViewById(R.id.card_back).performClick();
        // isFinishing becomes true once finish() has been called on the screen.
        assertTrue(help.isFinishing());
    }

    @Test
    public void storiesStepForwardAndBackOnTapsAndTime() {
        // Frames come only when the test moves the clock, so the five-second steps wait for it.
        ShadowChoreographer.setPaused(true);
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class).setup().get();
        // After the first second, story one shows in the "do" card.
        idleFor(1000);
        assertEquals(stories.getString(R.string.story_text_one_), text(stories, R.id.do_text_two));
        // view_2 steps forward and view_1 steps back. Each tap is followed by a second of frames
        // before the text is checked.
        stories.findViewById(R.id.view_2).performClick();
        idleFor(1000);
        assertEquals(stories.getString(R.string.story_text_two_), text(stories, R.id.do_text_two));
        stories.findViewById(R.id.view_2).performClick();
        idleFor(1000);
        // The third story uses the "don't" card, so the "do" card is hidden.
        assertEquals(View.GONE, stories.findViewById(R.id.card_do).getVisibility());
        assertEquals(stories.getString(R.string.story_text_three_), text(stories, R.id.dont_text_two));
        stories.findViewById(R.id.view_1).performClick();
        idleFor(1000);
        assertEquals(View.VISIBLE, stories.findViewById(R.id.card_do).getVisibility());
        assertEquals(stories.getString(R.string.story_text_two_), text(stories, R.id.do_text_two));
        // With no tap, 5.5 s of frames passes the five-second step and moves from story two to
        // story three.
        idleFor(5500);
        assertEquals(stories.getString(R.string.story_text_three_), text(stories, R.id.dont_text_two));
        // The cancel view closes the stories screen.
        stories.findViewById(R.id.cancel).performClick();
        assertTrue(stories.isFinishing());
    }
}
