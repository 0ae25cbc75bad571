/*
 * Runs a five-step full-screen tip story in which each step is shown for 5000 ms while its own
 * progress bar fills from 0 to 100, then closes the screen. The steps are chained through each
 * progress bar's ViewPropertyAnimator. A translationY(0) call with a start delay works as a timer,
 * and its end action shows one step and schedules the next step on the next bar. So while step n
 * is on screen, its successor waits on bar n+1, and after step five the finish call waits on bar
 * 5. The shared count field records which step is showing, and the shared objectAnimator fills the
 * current bar. Taps on view_1 and view_2 move one step back or forward by cancelling those timers
 * and restarting the chain in StoryImplement or a FromStory method; cancel, or the end of step
 * five, writes Show_in_app as true and finishes.
 */
package authy.secure.authenticator.code;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import authy.secure.authenticator.code.AdmobAds.AdsDetailSaved;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

/**
 * All step state sits in fields shared by the click listeners and the animator end actions, and
 * all of these run on the main thread, so they never change the fields concurrently.
 */
public class StoriesActivity extends BaseActivity
{
    /**
     * One bar per step, in order. Besides showing the fill, the ViewPropertyAnimator of bar n is
     * the timer that starts step n, and bar 5's animator also carries the final finish.
     */
    private ProgressBar progress_1,progress_2,progress_3,progress_4,progress_5;
    /**
     * Fill animator of the bar now running. Each step replaces it with a new one, so only the
     * latest fill can be cancelled or paused through this field.
     */
    private ObjectAnimator objectAnimator;
    private ImageView image_do,image_dont,cancel;
    private TextView do_text,do_text_two,dont_text,dont_text_two;
    /**
     * Shown for steps one and two and hidden for steps three to five, which show the dont views
     * instead.
     */
    private CardView card_do;
    /**
     * Step currently on screen, from 1 to 5. It stays 0 until the first timer ends, and while it
     * is 0 taps on view_1 and view_2 match no branch and do nothing.
     */
    private int count=0;
    /**
     * Writes the Show_in_app flag through savedBooleanSharedPreferences.
     */
    AdsDetailSaved adsDetailSaved;
    private View view_1,view_2;
    /**
     * Used only by onTouchListener: then holds the time of the last press in milliseconds, and
     * isPausesBack is cleared when a press lasts over 500 ms.
     */
    private boolean isPausesBack = true;
    private long then = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);//disabling Screenshots
        setContentView(R.layout.activity_stories);
        adsDetailSaved = new AdsDetailSaved(this);
        // Must run before StoryImplement and ClickEvent, because both dereference the view fields
        // it fills.
        findView();
        // Starts step one and, through nested end actions, the whole chain up to finish.
        StoryImplement();
        ClickEvent();
    }

    /**
     * Wires view_1 to step back one, view_2 to step forward one, and cancel to close. Each handler
     * first stops the running fill and the pending timer, so two chains never drive the same views
     * at once.
     */
    private void ClickEvent(){
        view_1.setOnClickListener(v -> {

            // The ifs are not joined with else, yet only one matches per tap, because each branch
            // lowers count below the values tested after it. For example, count 2 becomes 1, and
            // the later count==3 test then fails.
            if (count==1){
                count=0;
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                // animate() returns the view's own animator, so cancelling bar 2 drops the pending
                // start of step two before StoryImplement schedules a new one. Both bars are
                // emptied because step one refills bar 1.
                if (progress_1.animate()!=null){
                    progress_1.animate().cancel();
                    progress_1.setProgress(0);
                }
                if (progress_2.animate()!=null){
                    progress_2.animate().cancel();
                    progress_2.setProgress(0);
                }
                // Restarts from step one, which schedules steps two to five again.
                StoryImplement();
            }

            // Back from step two: bar 2 is mid-fill and bar 3 holds the pending step three, so
            // both are cancelled and emptied, and bar 1 is reset as well before step one restarts.
            if (count==2){
                count=1;
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                if (progress_2.animate()!=null){
                    progress_2.animate().cancel();
                    progress_2.setProgress(0);
                    progress_1.setProgress(0);
                }
                if (progress_3.animate()!=null){
                    progress_3.animate().cancel();
                    progress_3.setProgress(0);
                }
                StoryImplement();
            }

            // Back from step three to two: bars 2 and 3 are emptied because step two refills bar
            // 2, bar 4's pending step four is cancelled, and bar 1 stays full.
            if (count==3){
                count=2;
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                if (progress_3.animate()!=null){
                    progress_3.animate().cancel();
                    progress_2.setProgress(0);
                    progress_3.setProgress(0);
                }
                if (progress_4.animate()!=null){
                    progress_4.animate().cancel();
                    progress_4.setProgress(0);
                }
                // FromStoryTwo shows step two once its zero-delay timer on bar 2 ends, and then
                // continues the chain from there.
                FromStoryTwo();
            }


            // Back from step four to three: bar 5 holds the pending step five, and bars 3 and 4
            // are emptied because step three refills bar 3.
            if (count==4){
                count=3;
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                if (progress_4.animate()!=null){
                    progress_4.animate().cancel();
                    progress_3.setProgress(0);
                    progress_4.setProgress(0);
                }
                if (progress_5.animate()!=null){
                    progress_5.animate().cancel();
                    progress_5.setProgress(0);
                }
                FromStoryThree();
            }

            // Back from step five to four: bar 5 holds the pending finish, so cancelling it keeps
            // the screen open, and bars 4 and 5 are emptied before step four refills bar 4.
            if (count==5){
                count=4;
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                if (progress_5.animate()!=null){
                    progress_5.animate().cancel();
                    progress_4.setProgress(0);
                    progress_5.setProgress(0);
                }
                FromStoryFour();
            }

        });

        // Forward: cancels the pending start of the next step on bar count+1, marks every earlier
        // bar full, and starts the next step right away instead of after the rest of the 5000 ms.
        view_2.setOnClickListener(v -> {
            if (count==1){
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                // Bar 2 carries the pending step two. Cancelling it first means only the new
                // zero-delay timer that FromStoryTwo sets on the same bar starts step two.
                if (progress_2.animate()!=null){
                    progress_2.animate().cancel();
                    progress_1.setProgress(100);
                }
                FromStoryTwo();
            }

            else if (count==2){
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                if (progress_3.animate()!=null){
                    progress_3.animate().cancel();
                    progress_1.setProgress(100);
                    progress_2.setProgress(100);
                }
                FromStoryThree();
            }

            else if (count==3){
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                if (progress_4.animate()!=null){
                    progress_4.animate().cancel();
                    progress_1.setProgress(100);
                    progress_2.setProgress(100);
                    progress_3.setProgress(100);
                }
                FromStoryFour();
            }

            else if (count==4){
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                if (progress_5.animate()!=null){
                    progress_5.animate().cancel();
                    progress_1.setProgress(100);
                    progress_2.setProgress(100);
                    progress_3.setProgress(100);
                    progress_4.setProgress(100);
                }
                FromStoryFive();
            }
            else if (count==5){
                if (objectAnimator != null) {
                    objectAnimator.cancel();
                }
                if (progress_5.animate()!=null){
                    progress_5.animate().cancel();
                    progress_1.setProgress(100);
                    progress_2.setProgress(100);
                    progress_3.setProgress(100);
                    progress_4.setProgress(100);
                    progress_5.setProgress(100);
                }
                // Same flag that the start of step five and the cancel button write.
                adsDetailSaved.savedBooleanSharedPreferences("Show_in_app",true);
                finish();
            }
        });

        // Stops the fill and every bar's pending timer before finishing, so no queued step runs on
        // the closing screen. The flag is written whichever step is showing.
        cancel.setOnClickListener(v -> {
            if (objectAnimator != null) {
                objectAnimator.cancel();
            }
            if (progress_1.animate()!=null){
                progress_1.animate().cancel();
            }if (progress_2.animate()!=null){
                progress_2.animate().cancel();
            }if (progress_3.animate()!=null){
                progress_3.animate().cancel();
            }if (progress_4.animate()!=null){
                progress_4.animate().cancel();
            }if (progress_5.animate()!=null){
                progress_5.animate().cancel();
            }
            adsDetailSaved.savedBooleanSharedPreferences("Show_in_app",true);
            finish();
        });
    }

    /**
     * Shows step five once the zero-delay timer on bar 5 ends, then schedules finish on the same
     * bar 5000 ms later, so the screen closes when the bar is full.
     */
    private void FromStoryFive()
    {
        // setStartDelay(0) is needed because a ViewPropertyAnimator keeps the last delay set on
        // it, and this bar got 5000 when it was scheduled as a next step. translationY(0) moves
        // nothing and only makes the animator run, so that its end action fires.
        progress_5.animate().translationY(0).setStartDelay(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                //Five story start
                count=5;
                // Steps three to five hide card_do and show the dont views.
                card_do.setVisibility(View.GONE);
                dont_text.setVisibility(View.VISIBLE);
                dont_text_two.setVisibility(View.VISIBLE);
                image_dont.setVisibility(View.VISIBLE);
                dont_text.setText(getResources().getString(R.string.do_nt));
                dont_text_two.setText(getResources().getString(R.string.story_text_five_));
                // If the drawable fails to load, including with OutOfMemoryError, the previous
                // image stays and the step still goes on.
                try {
                    image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_forget_your_password_for_the_app_store_somewhere_you_can_access_easily));
                }
                catch (Exception | OutOfMemoryError e){

                }

                // Fills bar 5 over 5000 ms, the same length as the delay before finish.
                objectAnimator =   ObjectAnimator.ofInt(progress_5, "progress", 0, 100).setDuration(5000);
                objectAnimator.start();

                // Written as soon as step five appears, so the flag is already set if the screen
                // is left before finish runs.
                adsDetailSaved.savedBooleanSharedPreferences("Show_in_app",true);
                //Five story end
                progress_5.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Shows step four, then step five and finish. Each chain method, StoryImplement included,
     * holds its own copy of every later step, so a change to one step's text, image or timing must
     * be repeated in every copy.
     */
    private void FromStoryFour()
    {
        // Explicit zero delay, because bar 4's animator may still hold the 5000 ms given when step
        // four was scheduled from step three.
        progress_4.animate().translationY(0).setStartDelay(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                //Four story start
                count=4;

                card_do.setVisibility(View.GONE);
                dont_text.setVisibility(View.VISIBLE);
                dont_text_two.setVisibility(View.VISIBLE);
                image_dont.setVisibility(View.VISIBLE);
                dont_text.setText(getResources().getString(R.string.do_nt));
                dont_text_two.setText(getResources().getString(R.string.story_text_four_));

                try {
                    image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_app_without_removing_authenticator_app_from_service));
                }
                catch (Exception | OutOfMemoryError e){

                }

                // Fills bar 4 over 5000 ms, matching the delay on bar 5 that starts step five.
                objectAnimator =   ObjectAnimator.ofInt(progress_4, "progress", 0, 100).setDuration(5000);
                objectAnimator.start();

                //Four story end

                progress_5.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        //Five story start
                        count=5;
                        card_do.setVisibility(View.GONE);
                        dont_text.setVisibility(View.VISIBLE);
                        dont_text_two.setVisibility(View.VISIBLE);
                        image_dont.setVisibility(View.VISIBLE);
                        dont_text.setText(getResources().getString(R.string.do_nt));
                        dont_text_two.setText(getResources().getString(R.string.story_text_five_));
                        try {
                            image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_forget_your_password_for_the_app_store_somewhere_you_can_access_easily));
                        }
                        catch (Exception | OutOfMemoryError e){

                        }

                        objectAnimator =   ObjectAnimator.ofInt(progress_5, "progress", 0, 100).setDuration(5000);
                        objectAnimator.start();

                        // Same flag written by the other copies of step five.
                        adsDetailSaved.savedBooleanSharedPreferences("Show_in_app",true);
                        //Five story end
                        progress_5.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Shows step three, then steps four and five at 5000 ms intervals, each on the next bar, and
     * finally finish. Used by view_1 going back from step four and by view_2 going forward from
     * step two.
     */
    private void FromStoryThree()
    {
        progress_3.animate().translationY(0).setStartDelay(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                //Three story start
                count=3;

                card_do.setVisibility(View.GONE);
                dont_text.setVisibility(View.VISIBLE);
                dont_text_two.setVisibility(View.VISIBLE);
                image_dont.setVisibility(View.VISIBLE);

                dont_text.setText(getResources().getString(R.string.do_nt));
                dont_text_two.setText(getResources().getString(R.string.story_text_three_));

                try {
                    image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_your_2fa_backup_code_with_anyone));
                }
                catch (Exception | OutOfMemoryError e){

                }


                objectAnimator =   ObjectAnimator.ofInt(progress_3, "progress", 0, 100).setDuration(5000);
                objectAnimator.start();

                //Three story end

                progress_4.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Here count is set before the views change, unlike the other copies.
                        // Nothing reads it in between, because all callbacks run on the main
                        // thread.
                        count=4;
                        //Four story start
                        card_do.setVisibility(View.GONE);
                        dont_text.setVisibility(View.VISIBLE);
                        dont_text_two.setVisibility(View.VISIBLE);
                        image_dont.setVisibility(View.VISIBLE);
                        dont_text.setText(getResources().getString(R.string.do_nt));
                        dont_text_two.setText(getResources().getString(R.string.story_text_four_));
                        try {
                            image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_app_without_removing_authenticator_app_from_service));
                        }
                        catch (Exception | OutOfMemoryError e){

                        }

                        objectAnimator =   ObjectAnimator.ofInt(progress_4, "progress", 0, 100).setDuration(5000);
                        objectAnimator.start();

                        //Four story end
                        progress_5.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                //Five story start
                                count=5;
                                card_do.setVisibility(View.GONE);
                                dont_text.setVisibility(View.VISIBLE);
                                dont_text_two.setVisibility(View.VISIBLE);
                                image_dont.setVisibility(View.VISIBLE);
                                dont_text.setText(getResources().getString(R.string.do_nt));
                                dont_text_two.setText(getResources().getString(R.string.story_text_five_));
                                try {
                                    image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_forget_your_password_for_the_app_store_somewhere_you_can_access_easily));
                                }
                                catch (Exception | OutOfMemoryError e){

                                }

                                objectAnimator =   ObjectAnimator.ofInt(progress_5, "progress", 0, 100).setDuration(5000);
                                objectAnimator.start();

                                // Flag written when step five appears, as in the other copies.
                                adsDetailSaved.savedBooleanSharedPreferences("Show_in_app",true);
                                        //Five story end
                                        progress_5.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        });
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * Shows step two in the do card and runs the rest of the chain. Used by view_1 going back from
     * step three and by view_2 going forward from step one.
     */
    private void FromStoryTwo()
    {
        progress_2.animate().translationY(0).setStartDelay(0).withEndAction(new Runnable() {
            @Override
            public void run() {

                //Second story start
                count=2;
                // When coming back from step three or later, the dont views are still visible, so
                // this step must hide them and show the card again.
                card_do.setVisibility(View.VISIBLE);
                dont_text.setVisibility(View.GONE);
                dont_text_two.setVisibility(View.GONE);
                image_dont.setVisibility(View.GONE);


                do_text.setText(getResources().getString(R.string.do_s));
                do_text_two.setText(getResources().getString(R.string.story_text_two_));
                try {
                    image_do.setImageDrawable(getResources().getDrawable(R.drawable.ic_ensure_safety_of_account_bystoring_backup_codes));
                }
                catch (Exception | OutOfMemoryError e){

                }

                // Fills bar 2 over 5000 ms, matching the delay on bar 3 that starts step three.
                objectAnimator =   ObjectAnimator.ofInt(progress_2, "progress", 0, 100).setDuration(5000);
                objectAnimator.start();

                //Second story end

                progress_3.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                    @Override
                    public void run() {

                        count=3;
                        //Three story start
                        card_do.setVisibility(View.GONE);
                        dont_text.setVisibility(View.VISIBLE);
                        dont_text_two.setVisibility(View.VISIBLE);
                        image_dont.setVisibility(View.VISIBLE);

                        dont_text.setText(getResources().getString(R.string.do_nt));
                        dont_text_two.setText(getResources().getString(R.string.story_text_three_));
                        try {
                            image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_your_2fa_backup_code_with_anyone));
                        }
                        catch (Exception | OutOfMemoryError e){

                        }


                        objectAnimator =   ObjectAnimator.ofInt(progress_3, "progress", 0, 100).setDuration(5000);
                        objectAnimator.start();
                        //Three story end
                        progress_4.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                //Four story start
                                count=4;
                                card_do.setVisibility(View.GONE);
                                dont_text.setVisibility(View.VISIBLE);
                                dont_text_two.setVisibility(View.VISIBLE);
                                image_dont.setVisibility(View.VISIBLE);
                                dont_text.setText(getResources().getString(R.string.do_nt));
                                dont_text_two.setText(getResources().getString(R.string.story_text_four_));
                                try {
                                    image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_app_without_removing_authenticator_app_from_service));
                                }
                                catch (Exception | OutOfMemoryError e){

                                }

                                objectAnimator =   ObjectAnimator.ofInt(progress_4, "progress", 0, 100).setDuration(5000);
                                objectAnimator.start();

                                //Four story end
                                progress_5.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        //Five story start
                                        count=5;
                                        card_do.setVisibility(View.GONE);
                                        dont_text.setVisibility(View.VISIBLE);
                                        dont_text_two.setVisibility(View.VISIBLE);
                                        image_dont.setVisibility(View.VISIBLE);

                                        dont_text.setText(getResources().getString(R.string.do_nt));
                                        dont_text_two.setText(getResources().getString(R.string.story_text_five_));
                                        try {
                                            image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_forget_your_password_for_the_app_store_somewhere_you_can_access_easily));
                                        }
                                        catch (Exception | OutOfMemoryError e){

                                        }

                                        objectAnimator =   ObjectAnimator.ofInt(progress_5, "progress", 0, 100).setDuration(5000);
                                        objectAnimator.start();

                                        adsDetailSaved.savedBooleanSharedPreferences("Show_in_app",true);
                                        //Five story end
                                        progress_5.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        });
                                    }
                                });
                            }
                        });

                    }
                });

            }
        });
    }

    /**
     * Starts step one and the full chain to finish. Bar 1's animator is never given a start delay
     * anywhere, so step one begins after the default animation duration without setting it to 0.
     */
    private void StoryImplement(){
        progress_1.animate().translationY(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Set inside the end action, so count keeps its old value, which is 0 on first
                // launch, until this timer ends.
                count=1;

                card_do.setVisibility(View.VISIBLE);
                dont_text.setVisibility(View.GONE);
                dont_text_two.setVisibility(View.GONE);
                image_dont.setVisibility(View.GONE);

                do_text.setText(getResources().getString(R.string.do_s));
                do_text_two.setText(getResources().getString(R.string.story_text_one_));
                try {
                    image_do.setImageDrawable(getResources().getDrawable(R.drawable.ic_set_up_2fa_for_services_after_checking_out_the_2fa_guide));
                }
                catch (Exception | OutOfMemoryError e){

                }

                // The fill and the next timer both use 5000 ms, so step two starts as bar 1
                // reaches 100. Changing one without the other leaves the bar short, or leaves it
                // waiting full.
                objectAnimator =   ObjectAnimator.ofInt(progress_1, "progress", 0, 100).setDuration(5000);
                objectAnimator.start();

                //Story one end
                progress_2.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        //Second story start
                        count=2;
                        card_do.setVisibility(View.VISIBLE);
                        dont_text.setVisibility(View.GONE);
                        dont_text_two.setVisibility(View.GONE);
                        image_dont.setVisibility(View.GONE);


                        do_text.setText(getResources().getString(R.string.do_s));
                        do_text_two.setText(getResources().getString(R.string.story_text_two_));
                        try {
                            image_do.setImageDrawable(getResources().getDrawable(R.drawable.ic_ensure_safety_of_account_bystoring_backup_codes));
                        }
                        catch (Exception | OutOfMemoryError e){

                        }

                        // Bar 2 fill, timed to end when bar 3's 5000 ms timer starts step three.
                        objectAnimator =   ObjectAnimator.ofInt(progress_2, "progress", 0, 100).setDuration(5000);
                        objectAnimator.start();

                        //Second story end

                        progress_3.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                            @Override
                            public void run() {

                                count=3;
                                //Three story start
                                card_do.setVisibility(View.GONE);
                                dont_text.setVisibility(View.VISIBLE);
                                dont_text_two.setVisibility(View.VISIBLE);
                                image_dont.setVisibility(View.VISIBLE);

                                dont_text.setText(getResources().getString(R.string.do_nt));
                                dont_text_two.setText(getResources().getString(R.string.story_text_three_));
                                try {
                                    image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_share_your_2fa_backup_code_with_anyone));
                                }
                                catch (Exception | OutOfMemoryError e){

                                }


                                // Bar 3 fill, timed to end when bar 4's timer starts step four.
                                objectAnimator =   ObjectAnimator.ofInt(progress_3, "progress", 0, 100).setDuration(5000);
                                objectAnimator.start();
                                //Three story end
                                progress_4.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        //Four story start
                                        count=4;
                                        card_do.setVisibility(View.GONE);
                                        dont_text.setVisibility(View.VISIBLE);
                                        dont_text_two.setVisibility(View.VISIBLE);
                                        image_dont.setVisibility(View.VISIBLE);
                                        dont_text.setText(getResources().getString(R.string.do_nt));
                                        dont_text_two.setText(getResources().getString(R.string.story_text_four_));
                                        try {
                                            image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete_app_without_removing_authenticator_app_from_service));
                                        }
                                        catch (Exception | OutOfMemoryError e){

                                        }

                                        // Bar 4 fill, timed to end when bar 5's timer starts step
                                        // five.
                                        objectAnimator =   ObjectAnimator.ofInt(progress_4, "progress", 0, 100).setDuration(5000);
                                        objectAnimator.start();

                                        //Four story end
                                        progress_5.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                                            @Override
                                            public void run() {
                                                //Five story start
                                                count=5;
                                                card_do.setVisibility(View.GONE);
                                                dont_text.setVisibility(View.VISIBLE);
                                                dont_text_two.setVisibility(View.VISIBLE);
                                                image_dont.setVisibility(View.VISIBLE);

                                                dont_text.setText(getResources().getString(R.string.do_nt));
                                                dont_text_two.setText(getResources().getString(R.string.story_text_five_));
                                                try {
                                                    image_dont.setImageDrawable(getResources().getDrawable(R.drawable.ic_forget_your_password_for_the_app_store_somewhere_you_can_access_easily));
                                                }
                                                catch (Exception | OutOfMemoryError e){

                                                }

                                                // Bar 5 fill, timed to end when the second timer on
                                                // bar 5 calls finish.
                                                objectAnimator =   ObjectAnimator.ofInt(progress_5, "progress", 0, 100).setDuration(5000);
                                                objectAnimator.start();

                                                // Flag written when step five appears in this chain
                                                // as well.
                                                adsDetailSaved.savedBooleanSharedPreferences("Show_in_app",true);
                                                //Five story end
                                                progress_5.animate().translationY(0).setStartDelay(5000).withEndAction(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        finish();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });

                            }
                        });

                    }
                });

            }
        });
    }

    /**
     * Binds every view field from activity_stories. The ids must exist in that layout, or the
     * later calls on these fields fail.
     */
    private void findView()
    {
        progress_1=findViewById(R.id.progress_1);
        progress_2=findViewById(R.id.progress_2);
        progress_3=findViewById(R.id.progress_3);
        progress_4=findViewById(R.id.progress_4);
        progress_5=findViewById(R.id.progress_5);
        image_do=findViewById(R.id.image_do);
        image_dont=findViewById(R.id.image_dont);
        do_text=findViewById(R.id.do_text);
        do_text_two=findViewById(R.id.do_text_two);
        dont_text=findViewById(R.id.dont_text);
        dont_text_two=findViewById(R.id.dont_text_two);
        card_do=findViewById(R.id.card_do);
        view_1=findViewById(R.id.view_1);
        view_2=findViewById(R.id.view_2);
        cancel=findViewById(R.id.cancel);
    }

    /**
     * Leaving another way than cancel, e.g. with the system back button, also cancels the pending
     * story timers, so no queued step runs after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        // Any bar's animator may hold a pending step, so all five are cancelled, not only the one
        // for the step on screen.
        for (ProgressBar bar : new ProgressBar[]{progress_1, progress_2, progress_3, progress_4, progress_5}) {
            bar.animate().cancel();
        }
    }

    public void fromStoryFiveDone() {

    }

    /**
     * Pauses the current fill while a finger is down and resumes it on release. Only the fill
     * pauses; the timer on the next bar keeps counting. It returns false, so the view still
     * handles the touch, clicks included.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    objectAnimator.pause();
                    // Press time in milliseconds, compared on ACTION_UP.
                    then = System.currentTimeMillis();
                    if (System.currentTimeMillis() - then > 500) {
                        isPausesBack = false;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    objectAnimator.resume();
                    // A press held over 500 ms, for example down at 1000 and up at 1600, which is
                    // 600 ms, clears isPausesBack.
                    if (System.currentTimeMillis() - then > 500) {
                        isPausesBack = false;
                    }
                    return false;
            }
            // Any other action, ACTION_MOVE and ACTION_CANCEL included, changes nothing.
            return false;
        }
    };

}
