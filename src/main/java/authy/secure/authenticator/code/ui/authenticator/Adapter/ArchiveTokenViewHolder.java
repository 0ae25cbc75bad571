/*
 * Binds one archived token to its list row: it shows the code, issuer or label and icon, and
 * routes the row's buttons to the listener callbacks. A Handler-based ticker then refreshes the
 * code, the progress ring and the seconds counter every 100 ms. showBindData stores the model in
 * tokenModel before starting the ticker, and each tick's updateProgress reads that field, so ticks
 * only show data once a model has been bound. Progress values use a 0..1000 scale, set by the
 * ring's maximum in the constructor.
 */
package authy.secure.authenticator.code.ui.authenticator.Adapter;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.tokenicon.TokenImageUtil;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenCreateActionListener;
import authy.secure.authenticator.code.ui.authenticator.Utils.MainTokenType;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import com.daimajia.swipe.SwipeLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.TreeSet;

/**
 * tokenModel holds the model from the most recent bind; a recycled holder overwrites it, and the
 * running ticker then shows the new token.
 */
public class ArchiveTokenViewHolder extends RecyclerView.ViewHolder {
   TextView txt_token_code, txt_label, txt_user_name, txt_counter;
    SwipeLayout swipeLayout;
    LinearLayout btn_active, btn_delete;
    TokenModel tokenModel;
    ViewGroup viewGroup;
    ImageView img_token_refresh, barcode, iv_copy, img_icon;
    CircularProgressBar circularProgress;
    tokenTicker tokenTicker;

    public ArchiveTokenViewHolder(View view) {
        super(view);
        viewGroup = (ViewGroup) view;
        txt_token_code = view.findViewById(R.id.txt_token_code);
        btn_active = view.findViewById(R.id.btnActive);
        swipeLayout = view.findViewById(R.id.main_recycler_view_root_layout);
        circularProgress = view.findViewById(R.id.circularProgress);
        // A model progress of 500 fills half the ring; the 950 threshold in updateProgress uses
        // the same scale.
        circularProgress.setProgressMax(1000f);
        txt_label = view.findViewById(R.id.txt_label);
        txt_user_name = view.findViewById(R.id.txt_user_name);
        img_token_refresh = view.findViewById(R.id.img_token_refresh);
        barcode = view.findViewById(R.id.barcode);
        iv_copy = view.findViewById(R.id.iv_copy);
        img_icon = view.findViewById(R.id.img_icon);
        btn_delete = view.findViewById(R.id.btnDelete);
        txt_counter = view.findViewById(R.id.txt_counter);
    }

    /**
     * The model is stored first so that any tick after this call reads the new token, not the one
     * the holder showed before recycling.
     */
    public void showBindData(TokenModel model, TokenCreateActionListener handlers, Picasso picasso, TreeSet<Long> createdHacks) {
        this.tokenModel = model;
        TokenImageUtil.setTokenImage(img_icon, model);
        // Rows for models that are not archived collapse to GONE, so a holder bound to an active
        // token takes no space in this list.
        if (model.isArchive()) {
            viewGroup.setVisibility(View.VISIBLE);
        } else {
            viewGroup.setVisibility(View.GONE);
        }
        // A null code shows a single space.
        if (tokenModel.getCode() != null) {
            txt_token_code.setText(model.getCode());
        } else {
            txt_token_code.setText(" ");
        }
        if (!TextUtils.isEmpty(model.getLabel())) {
            txt_label.setText("" + model.getLabel());
        } else {
            txt_label.setText("");
        }
        circularProgress.setProgress(model.getProgress());

        String title;
        // With an empty issuer the label becomes the title and txt_label is hidden, so it is not
        // shown twice; for example, issuer "" and label "alice" give the title "alice" and no
        // label line.
        if (TextUtils.isEmpty(model.getIssuer())) {
            title = model.getLabel();
            txt_label.setVisibility(View.GONE);
        } else {
            title = model.getIssuer();
            txt_label.setVisibility(View.VISIBLE);

        }
        txt_user_name.setText(title);


        // Only HOTP rows get a refresh action, and other rows clear it, so a recycled holder never
        // keeps a previous HOTP handler.
        if (model.getType() == MainTokenType.HOTP) {
            img_token_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlers.onNewHOTPRequested(model);
                    // The displayed code is whatever the model holds once onNewHOTPRequested
                    // returns.
                    showNewHOTP(model);
                    // Spins the refresh icon one full turn backwards over 500 ms.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", 360f, 0f);
                    anim.setDuration(500);
                    anim.start();
                }
            });
        } else {
            img_token_refresh.setOnClickListener(null);
        }
        barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not at bind time, so it follows
                // later moves in the adapter.
                handlers.share(viewGroup.getContext(), model, getAdapterPosition());
            }
        });
        iv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlers.copyToClipboard(model, getAdapterPosition());

            }
        });
        // TOTP rows show the countdown ring; every other type shows the refresh button instead.
        if (model.getType() == MainTokenType.TOTP) {
            img_token_refresh.setVisibility(View.GONE);
            circularProgress.setVisibility(View.VISIBLE);
        } else {
            img_token_refresh.setVisibility(View.VISIBLE);
            circularProgress.setVisibility(View.GONE);
        }
        btn_active.setOnClickListener(v -> {
            // Passing false to setArchiveState moves the token back to the active list.
            handlers.setArchiveState(model, getAdapterPosition(), false);
        });
        btn_delete.setOnClickListener(v -> {
            handlers.confirmDelete(viewGroup.getContext(), model, getAdapterPosition());
        });
        // Restarts this holder's one 100 ms refresh loop; go() drops its pending tick first.
        if (tokenTicker == null) tokenTicker = new tokenTicker(this, viewGroup);
        tokenTicker.go();
    }

    public void showNewHOTP(TokenModel tokenModel) {
        txt_token_code.setText(tokenModel.getCode());
    }


    /**
     * This runs on every tick and does nothing until a model has been bound.
     */
    public void updateProgress() {
        if (tokenModel != null) {
            txt_token_code.setText(tokenModel.getCode());
            int currentprogress = tokenModel.getProgress();
            circularProgress.setProgress(currentprogress);
            // The row is re-enabled only when progress is strictly between 0 and 950; at 0 or at
            // 950 and above its enabled state stays as it was.
            if (currentprogress > 0 && currentprogress < 950) {
                viewGroup.setEnabled(true);
            }
            if (tokenModel.getType() == MainTokenType.TOTP) {
                try {
                    long time = System.currentTimeMillis() / 1000;
                    // With a 30 s interval and a time of 95 s, 95 % 30 = 5, so 25 is shown. At an
                    // exact boundary such as 90 s it shows 30, not 0. A zero interval throws
                    // ArithmeticException, which is caught, and the counter keeps its old text.
                    long secondsLeft = tokenModel.getIntervalSec() - (time % tokenModel.getIntervalSec());
                    txt_counter.setText(secondsLeft + "");
                } catch (Exception ex) {

                }
                circularProgress.setVisibility(View.VISIBLE);
            } else if (tokenModel.getType() == MainTokenType.HOTP) {
                img_token_refresh.setVisibility(View.VISIBLE);
                circularProgress.setVisibility(View.GONE);
            }
        }
    }

    // Refreshes the holder every 100 ms while the row is still referenced.
    private static class tokenTicker extends Handler {
        /**
         * The view and the holder are both held weakly, so the pending tick keeps neither alive.
         */
        private final WeakReference<View> weakReference;
        private final WeakReference<ArchiveTokenViewHolder> viewHolder;

        /**
         * The no-argument Handler constructor ties ticks to the Looper of the thread that builds
         * the ticker, which is the thread calling showBindData.
         */
        public tokenTicker(ArchiveTokenViewHolder viewHolder, View view) {
            this.weakReference = new WeakReference<>(view);
            this.viewHolder = new WeakReference<>(viewHolder);
        }

        @Override
        public void handleMessage(Message msg) {
            // Once the row has been collected, nothing is posted again and the loop ends.
            ArchiveTokenViewHolder holder = this.viewHolder.get();
            // A tick updates the row and queues the next one only while both the row view and the
            // holder are still reachable.
            if (this.weakReference.get() != null && holder != null) {
                holder.updateProgress();
                go();
            }

        }

        public void go() {
            // Removing the pending message first leaves at most one tick queued, so repeated binds
            // never stack parallel loops.
            stop();
            sendEmptyMessageDelayed(0, 100);
        }

        public void stop() {
            removeMessages(0);
        }
    }
}
