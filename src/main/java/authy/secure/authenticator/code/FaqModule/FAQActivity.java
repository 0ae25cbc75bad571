/*
 * Shows a fixed list of ten question and answer pairs, all read from string resources, as a
 * vertical list backed by FAQAdapter. onCreate sets the layout and passes the class's simple name
 * to the application's event logger. It then looks up the list and the back image, fills the list,
 * and wires the back image to close the screen.
 */
package authy.secure.authenticator.code.FaqModule;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.MainApplication;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;

import java.util.ArrayList;

public class FAQActivity extends BaseActivity {

    private FAQAdapter faqAdapter;
    private ArrayList<FaqModel> faqModelArrayList;
    private ImageView card_back;

    private RecyclerView recycler_view;
    ViewGroup rootView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqactivity);
        MainApplication.getInstance().LogFirebaseEvent(getClass().getSimpleName());
        // rootView holds the same view that findView later stores in recycler_view.
        rootView = findViewById(R.id.recycler_view);
        // Must run before setUpFaqList and the listener below, because both use the views it
        // finds.
        findView();
        setUpFaqList();
        card_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to whatever screen opened it.
                finish();
            }
        });


    }

    private void setUpFaqList() {
        faqModelArrayList = new ArrayList<>();

        faqModelArrayList.add(new FaqModel(getResources().getString(R.string.faq_question_one), getString(R.string.faq_answer_one)));
        faqModelArrayList.add(new FaqModel(getResources().getString(R.string.faq_question_two), getResources().getString(R.string.faq_answer_two)));
        // The third, fifth and eighth answers each join two string resources with a newline, so
        // each shows as two paragraphs.
        faqModelArrayList.add(new FaqModel(getResources().getString(R.string.faq_question_three), getResources().getString(R.string.faq_answer_three_one) + "\n" + getResources().getString(R.string.faq_answer_three_two)));
        faqModelArrayList.add(new FaqModel(getResources().getString(R.string.faq_question_four), getResources().getString(R.string.faq_answer_four)));
        faqModelArrayList.add(new FaqModel(getResources().getString(R.string.faq_question_five), getResources().getString(R.string.faq_answer_five_one) + "\n" + getResources().getString(R.string.faq_answer_five_two)));
        faqModelArrayList.add(new FaqModel(getResources().getString(R.string.faq_question_six), getResources().getString(R.string.faq_answer_six)));
        faqModelArrayList.add(new FaqModel(getResources().getString(R.string.faq_question_seven), getString(R.string.faq_answer_seven)));
        faqModelArrayList.add(new FaqModel(getResources().getString(R.string.faq_question_eight), getResources().getString(R.string.faq_answer_eight_one) + "\n" + getResources().getString(R.string.faq_answer_eight_two)));
        faqModelArrayList.add(new FaqModel(getResources().getString(R.string.faq_question_nine), getResources().getString(R.string.faq_answer_nine)));
        faqModelArrayList.add(new FaqModel(getResources().getString(R.string.faq_question_ten), getResources().getString(R.string.faq_answer_ten)));




        // The list view's own size does not depend on its items, which lets it skip a relayout
        // when items change.
        recycler_view.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // The adapter keeps this same list object, so the list must be complete before it is
        // handed over.
        faqAdapter = new FAQAdapter(this, faqModelArrayList);
        recycler_view.setAdapter(faqAdapter);

    }

    private void findView() {
        recycler_view = findViewById(R.id.recycler_view);
        // Both ids must exist in activity_faqactivity, or the calls in onCreate and setUpFaqList
        // would fail on null.
        card_back = findViewById(R.id.card_back);
    }


}
