/*
 * Binds each FaqModel to an inflated faq_layout row that has a question bar and a hidden answer
 * panel. Tapping the question bar toggles the answer with a 500 ms arrow rotation, an answer fade
 * and a vertical scale. It also swaps between the rounded background drawables. The open or closed
 * state lives only in the answer panel's visibility, not in the model, so every rebind starts the
 * row closed.
 */
package authy.secure.authenticator.code.FaqModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.R;

import java.util.ArrayList;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {
    Context context;
    /**
     * This is the list the activity built. getItemCount reads its size on every call.
     */
    ArrayList<FaqModel> faqModelArrayList;

    public FAQAdapter(Context context, ArrayList<FaqModel> faqModelArrayList) {
        this.context = context;
        this.faqModelArrayList = faqModelArrayList;

    }

    @Override
    public FAQAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new FAQAdapter.ViewHolder(inflater.inflate(R.layout.faq_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FAQAdapter.ViewHolder viewHolder, final int position) {
        if (faqModelArrayList != null) {

            viewHolder.question.setText(faqModelArrayList.get(position).getQuestion());
            viewHolder.answer.setText(faqModelArrayList.get(position).getAnswer());
            // A reused holder may still show the open state of the question it held before.
            viewHolder.constraint_answer.setVisibility(View.GONE);
            viewHolder.arrow_click.setRotation(0);
            viewHolder.constraint_question.setBackground(ContextCompat.getDrawable(context, R.drawable.faq_full_corner_ackground));

            viewHolder.constraint_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The panel's visibility is the only record of whether the row is open.
                    if (viewHolder.constraint_answer.getVisibility() == View.VISIBLE) {
                        viewHolder.arrow_click.animate().rotation(0).setDuration(500);
                        // GONE is set only once the fade ends, so the answer stays on screen while
                        // it fades. The fully rounded background comes back at the same moment.
                        viewHolder.answer.animate().alpha(0).setDuration(500).withEndAction(() -> {
                            viewHolder.constraint_answer.setVisibility(View.GONE);
                            viewHolder.constraint_question.setBackground(ContextCompat.getDrawable(context, R.drawable.faq_full_corner_ackground));

                        });

                        // Keeps the width and shrinks the height from full to zero, scaling toward
                        // the top edge, which is the default pivot.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 1, 0);
                        scaleAnimation.setDuration(500);
                        viewHolder.constraint_answer.setAnimation(scaleAnimation);
                    } else {
                        // Starting from alpha 0 makes the fade-in run from invisible even if a
                        // close animation left the answer partly faded.
                        viewHolder.answer.setAlpha(0);
                        viewHolder.answer.animate().alpha(1).setDuration(500);
                        viewHolder.arrow_click.animate().rotation(180).setDuration(500);
                        // The panel must be visible at once so that the scale and fade can be
                        // seen. The top-corner background lets the question bar join the panel
                        // below it.
                        viewHolder.constraint_answer.setVisibility(View.VISIBLE);
                        viewHolder.constraint_question.setBackground(ContextCompat.getDrawable(context, R.drawable.faq_top_corner_background));

                        // Grows the height from zero to full while the width stays at full size.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 0, 1);
                        scaleAnimation.setDuration(500);
                        viewHolder.constraint_answer.setAnimation(scaleAnimation);
                    }

                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return faqModelArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView question, answer;
        ConstraintLayout constraint_question, constraint_answer;
        ImageView arrow_click;

        public ViewHolder(View itemView) {
            // Looks up each child once per inflated row, so each bind reuses these references.
            super(itemView);
            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
            constraint_question = itemView.findViewById(R.id.constraint_question);
            constraint_answer = itemView.findViewById(R.id.constraint_answer);
            arrow_click = itemView.findViewById(R.id.arrow_click);
        }
    }

}
