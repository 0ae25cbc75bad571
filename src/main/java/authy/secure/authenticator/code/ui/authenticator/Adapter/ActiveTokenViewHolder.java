/*
 * Displays one row of the active token list: the code, issuer or label, icon, and a TOTP progress
 * ring or a HOTP refresh button. The row's buttons are wired to the TokenCreateActionListener. On
 * each bind, the token is stored in tokenModel and a per-holder Handler is restarted. The Handler
 * calls updateProgress every 100 ms to redraw the code, the ring and the seconds left. Because the
 * ticker reads tokenModel, a recycled holder always ticks for the token it was last bound to.
 */
package authy.secure.authenticator.code.ui.authenticator.Adapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.tokenicon.TokenImageUtil;
import authy.secure.authenticator.code.ui.authenticator.Activity.AddTokenActivity;
import authy.secure.authenticator.code.ui.authenticator.Interface.TokenCreateActionListener;
import authy.secure.authenticator.code.ui.authenticator.Utils.MainTokenType;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.TreeSet;

public class ActiveTokenViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "ActiveTokenViewHolder";

    TextView txt_token_code;
    TextView txt_label;
    CircularProgressBar circularProgress;
    TextView txt_user_name;
    ImageView img_token_refresh, barcode;
    ImageView img_icon;
    LinearLayout btn_archive, btn_edit;
    ViewGroup viewGroup;
    TextView txt_counter;
    ImageView iv_copy;

    TokenModel tokenModel;
    tokenTicker tokenTicker;

    public ActiveTokenViewHolder(View view) {
        super(view);
        viewGroup = (ViewGroup) view;
        txt_token_code = view.findViewById(R.id.txt_token_code);
        btn_archive = view.findViewById(R.id.btnArchive);
        circularProgress = view.findViewById(R.id.circularProgress);
        // The ring works on a 0–1000 scale; updateProgress treats 950 as its upper threshold on
        // that scale.
        circularProgress.setProgressMax(1000.0f);
        txt_label = view.findViewById(R.id.txt_label);
        txt_user_name = view.findViewById(R.id.txt_user_name);
        img_token_refresh = view.findViewById(R.id.img_token_refresh);
        barcode = view.findViewById(R.id.barcode);
        iv_copy = view.findViewById(R.id.iv_copy);
        img_icon = view.findViewById(R.id.img_icon);
        btn_edit = view.findViewById(R.id.btnEdit);
        txt_counter = view.findViewById(R.id.txt_counter);
    }

    public void showBindData(TokenModel token, TokenCreateActionListener tokenCreateActionListener,
                             Picasso picasso, TreeSet<Long> treeSetNoAppIconCatch) {
        // Stored first so that the ticker's next updateProgress reads this token, not the row's
        // previous one.
        tokenModel = token;

        TokenImageUtil.setTokenImage(img_icon, token);

        Log.d(TAG, "showBindData: token.isArchive() = " + token.isArchive());
        // archived tokens are hidden in this list
        if (token.isArchive()) {
            viewGroup.setVisibility(View.GONE);
        } else {
            viewGroup.setVisibility(View.VISIBLE);
        }

        if (tokenModel.getCode() != null) {
            txt_token_code.setText(token.getCode());
        } else {
            // A null code shows a single space rather than stale text from a recycled row.
            txt_token_code.setText(" ");
        }

        if (!TextUtils.isEmpty(token.getLabel())) {
            txt_label.setText("" + token.getLabel());
        } else {
            txt_label.setText("");
        }

        circularProgress.setProgress(token.getProgress());
        String title;
        // With no issuer, the label becomes the title and the label line is hidden so it is not
        // shown twice. Example: issuer "" and label "alice" show "alice" once as the title.
        if (TextUtils.isEmpty(token.getIssuer())) {
            title = token.getLabel();
            txt_label.setVisibility(View.GONE);
        } else {
            title = token.getIssuer();
            txt_label.setVisibility(View.VISIBLE);
        }

        Log.e("====", "===" + title);
        txt_user_name.setText(title);

        if (token.getType() == MainTokenType.HOTP) {
            // The listener steps the counter on this same token object and saves it, so
            // showNewHOTP then reads the new code; the icon spins from 360 to 0 degrees over 500
            // ms.
            img_token_refresh.setOnClickListener(v -> {
                tokenCreateActionListener.onNewHOTPRequested(token);
                showNewHOTP(token);
                ObjectAnimator anim = ObjectAnimator.ofFloat(v, "rotation", 360, 0);
                anim.setDuration(500);
                anim.start();
            });
        } else {
            // Clearing the listener stops a recycled holder from keeping a HOTP refresh action on
            // a TOTP row.
            img_token_refresh.setOnClickListener(null);
        }

        barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects any reordering since the
                // bind.
                tokenCreateActionListener.share(viewGroup.getContext(), token, getAdapterPosition());
            }
        });

        btn_archive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only archives; this active list never un-archives a token.
                tokenCreateActionListener.setArchiveState(token, getAdapterPosition(), true);
            }
        });

        iv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tokenCreateActionListener.copyToClipboard(token, getAdapterPosition());
            }
        });

        if (token.getType() == MainTokenType.TOTP) {
            img_token_refresh.setVisibility(View.GONE);
            circularProgress.setVisibility(View.VISIBLE);
        } else {
            img_token_refresh.setVisibility(View.VISIBLE);
            circularProgress.setVisibility(View.GONE);
        }

        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), AddTokenActivity.class);
                // The token is passed under the key "EditToken"; the cast needs TokenModel to be
                // Parcelable, or the click throws ClassCastException.
                intent.putExtra("EditToken", (Parcelable) token);
                v.getContext().startActivity(intent);
            }
        });

        // The holder's one ticker is restarted on every bind; go() drops its pending tick first.
        if (tokenTicker == null) tokenTicker = new tokenTicker(ActiveTokenViewHolder.this, viewGroup);
        tokenTicker.go();
    }

    public void showNewHOTP(TokenModel next) {
        txt_token_code.setText(next.getCode());
    }

    /**
     * Handler that calls updateProgress every 100 ms. It holds the view and the holder weakly, so
     * the pending tick keeps neither alive.
     */
    private static class tokenTicker extends Handler {
        private final WeakReference<View> weakReference;
        private final WeakReference<ActiveTokenViewHolder> viewHolder;

        public tokenTicker(ActiveTokenViewHolder viewHolder, View view) {
            this.weakReference = new WeakReference<>(view);
            this.viewHolder = new WeakReference<>(viewHolder);
        }

        @Override
        public void handleMessage(Message msg) {
            // Rescheduling stops once the row has been garbage-collected.
            ActiveTokenViewHolder holder = viewHolder.get();
            // Rescheduling stops if either weak reference has been cleared.
            if ((weakReference != null) && (weakReference.get() != null) && holder != null) {
                holder.updateProgress();
                // The next tick is queued only after this update runs, so ticks are spaced 100 ms
                // plus the update time.
                go();
            }
        }

        public void go() {
            // Removing any pending message first keeps at most one tick queued, even when a holder
            // is bound many times.
            stop();
            sendEmptyMessageDelayed(0, 100);
        }

        public void stop() {
            removeMessages(0);
        }
    }

    /**
     * Redrawing the code on every tick makes a TOTP row switch codes within about 100 ms of an
     * interval boundary.
     */
    public void updateProgress() {
        if (tokenModel != null) {
            txt_token_code.setText(tokenModel.getCode());
            int newProgress = tokenModel.getProgress();
            circularProgress.setProgress(newProgress);
            // Enables the row when progress is strictly between 0 and 950 of 1000.
            if (newProgress > 0 && newProgress < 950) {
                viewGroup.setEnabled(true);
            }
            if (tokenModel.getType() == MainTokenType.TOTP) {
                try {
                    // Seconds left in the current window, from 1 up to the interval. Example: with
                    // an interval of 30 at epoch second 1,000,000,015, 1,000,000,015 % 30 = 25, so
                    // "5" is shown. An interval of 0 throws ArithmeticException; the exception is
                    // swallowed, and the counter keeps its last text.
                    long secondsLeft = tokenModel.getIntervalSec() -
                            (System.currentTimeMillis() / 1000 % tokenModel.getIntervalSec());
                    txt_counter.setText("" + secondsLeft);
                } catch (Exception e) {
                }
                circularProgress.setVisibility(View.VISIBLE);
            } else if (tokenModel.getType() == MainTokenType.HOTP) {
                // HOTP rows keep the refresh button shown and the ring hidden on every tick.
                img_token_refresh.setVisibility(View.VISIBLE);
                circularProgress.setVisibility(View.GONE);
            }
        }
    }
}
