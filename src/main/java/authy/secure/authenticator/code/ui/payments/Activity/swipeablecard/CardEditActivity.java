/*
 * Lets the user enter or edit a payment card's number, holder name, expiry and CVV, and mirrors
 * each field live onto a CreditCardView preview. onCreate builds the screen, then checkParams
 * reads starting values from the saved state or, on first launch, from the intent extras.
 * checkParams also fills the fields and wires touch listeners that flip the preview and text
 * watchers that reformat input; all of this setup happens only when such a bundle exists. The card
 * number watcher resets the CVV length cap through setMaxCVV on every change. onDoneTapped checks
 * the typed text, then adds a new ModelPayment row or updates row card_id through DatabaseService,
 * and finishes.
 */
package authy.secure.authenticator.code.ui.payments.Activity.swipeablecard;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import authy.secure.authenticator.code.Databse.DatabaseService;
import authy.secure.authenticator.code.R;
import authy.secure.authenticator.code.SplashActivity;
import authy.secure.authenticator.code.ui.authenticator.Activity.BaseActivity;
import authy.secure.authenticator.code.ui.payments.Activity.swipeablecard.pager.IFocus;
import authy.secure.authenticator.code.ui.payments.Models.ModelPayment;

import java.util.Calendar;

public class CardEditActivity extends BaseActivity implements IFocus {

    /**
     * Preview card: the watchers push each edit into it, and the touch listeners flip it to the
     * back for the CVV field and to the front for the other fields.
     */
    public CreditCardView mCreditCardView;
    /**************************************************** CVV **********************************************************/
    private EditText mCardCVVView;
    // max length of a CVV
    private int mMaxCVV = 3;
    /**
     * Holds the bundle value, cut to the card type's CVV length in checkParams; typing in the CVV
     * field does not update it.
     */
    private String mCVV;
    /**************************************************** Expiry **********************************************************/
    EditText cardExpiryView;
    private String mExpiry;
    /**
     * Never changed in the shown code, so the expiry watcher always runs its month and expiry
     * checks.
     */
    private boolean mValidateCard = true;
    /**************************************************** Card name and number  ********************************************/
    private EditText mCardNameView;
    EditText mCardNumberView;
    private String mCardHolderName;
    int mLastPageSelected = 0;
    /**
     * Read from the bundle and used in onDoneTapped to choose between an insert and an update of
     * row mCardId.
     */
    private boolean card_update;
    private int mCardId;
    private String mCardNumber;
    DatabaseService databaseService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_edit);
        // Runs before any field is looked up; the true branch only sets the window's soft input
        // mode to always visible.
        setKeyboardVisibility(true);

        mCreditCardView = findViewById(R.id.credit_card_view);

        try {
            // Any exception from loading the banner is ignored, so the editor still opens.
            SplashActivity.admobAdsClass.loadBanner(this, findViewById(R.id.ad_frame_layout));
        } catch (Exception e) {
        }
        findViewById(R.id.toolbar_back).setOnClickListener(view -> onBackPressed());

        // On first launch there is no saved state, so the starting values come from the intent
        // extras; after recreation the bundle written by onSaveInstanceState is used instead.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }

        databaseService = new DatabaseService(this);

        checkParams(savedInstanceState);
    }

    private void checkParams(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        mCardHolderName = savedInstanceState.getString("card_holder_name");
        mCVV = savedInstanceState.getString("card_cvv");
        mExpiry = savedInstanceState.getString("card_expiry");
        mCardNumber = savedInstanceState.getString("card_number");
        card_update = savedInstanceState.getBoolean("card_update");
        mCardId = savedInstanceState.getInt("card_id");

        mCardCVVView = findViewById(R.id.card_cvv);
        mCardCVVView.setText((mCVV == null) ? "" : mCVV);

        // The cap comes from the starting card number, so an edit of a stored card gets its type's
        // CVV length before any typing.
        int cvvLength = CardSelector.selectCard(mCardNumber).getCvvLength();

        // A stored "1234" with a cap of 3 becomes "123". The field above already shows the uncut
        // text, and setMaxCVV below trims that text as well.
        if (mCVV != null && mCVV.length() > cvvLength) {
            mCVV = mCVV.substring(0, cvvLength);
        }

        // The cap is the card type's CVV length (4 on Amex, 3 otherwise), as onDoneTapped checks.
        setMaxCVV(cvvLength);

        // Returning false lets the EditText still handle the touch normally, for example taking
        // focus and placing the cursor.
        mCardCVVView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent m) {
                if (!mCreditCardView.isShowBack()) {
                    mCreditCardView.showBack();
                }
                return false;
            }
        });

        mCardCVVView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCreditCardView.setCVV(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /***************************** Card name and number *************************/
        mCardNameView = findViewById(R.id.card_name);
        // Text set here, before the watcher is attached, does not fire the watcher; the preview
        // gets these values directly further down.
        mCardNameView.setText((mCardHolderName == null) ? "" : mCardHolderName);

        mCardNameView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent m) {
                if (mCreditCardView.isShowBack()) {
                    mCreditCardView.showFront();
                }
                return false;
            }
        });

        mCardNameView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCreditCardView.setCardHolderName(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /**************************************************** Expiry **********************************************************/
        cardExpiryView = findViewById(R.id.card_expiry);
        cardExpiryView.setText((mExpiry == null) ? "" : mExpiry);

        cardExpiryView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent m) {
                if (mCreditCardView.isShowBack()) {
                    mCreditCardView.showFront();
                }
                return false;
            }
        });

        // Strips the slash, splits the digits into month and year, checks them, and writes back
        // the formatted text from CreditCardUtils.handleExpiration without re-entering itself.
        cardExpiryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int lengthBefore, int count) {
                String mm;
                String yy;
                String currentString = s.toString();
                String expiry = currentString.replace("/", "");

                // For "12/2" the digits are "122", so mm is "12" and yy is "2".
                if (expiry.length() >= 2) {
                    mm = expiry.substring(0, 2);
                    yy = (expiry.length() > 2) ? expiry.substring(2) : "";

                    if (mValidateCard) {
                        int month = Integer.parseInt(mm);
                        // "00" or "13" sets the month error and returns. The text then stays
                        // unformatted, the preview is not updated, and the error stays in place
                        // until a later edit passes the checks.
                        if (month <= 0 || month >= 13) {

                            cardExpiryView.setError(getString(R.string.error_invalid_month));
                            return;
                        }

                        // The date is checked only once four digits exist. In May 2024, "04/24"
                        // gives year 2024 and month 4 < 5, which counts as expired, while "05/24"
                        // passes.
                        if (expiry.length() >= 4) {

                            int year = Integer.parseInt(yy);
                            Calendar cal = Calendar.getInstance();
                            int currentYear = cal.get(Calendar.YEAR);
                            int currentMonth = cal.get(Calendar.MONTH) + 1;
                            // The two-digit year is placed in the current millennium: in 2024,
                            // millennium is 2000, so "27" becomes 2027.
                            int millennium = currentYear / 1000 * 1000;

                            year += millennium;

                            if (year < currentYear) {
                                cardExpiryView.setError(getString(R.string.error_card_expired));
                                return;
                            } else if (year == currentYear) {
                                if (month < currentMonth) {
                                    cardExpiryView.setError(getString(R.string.error_card_expired));
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    // With fewer than two digits, whatever was typed becomes the month and no
                    // check runs.
                    mm = expiry;
                    yy = "";
                }
                // The text passed the checks above, so an earlier month or expiry error is cleared.
                cardExpiryView.setError(null);
                // Length and cursor are captured before the rewrite so the cursor can be put back
                // afterwards.
                int currentLength = cardExpiryView.getText().length();
                int cursor = cardExpiryView.getSelectionEnd();

                expiry = CreditCardUtils.handleExpiration(mm, yy);

                // The watcher is detached while its own setText runs; otherwise writing the
                // formatted text would call this method again.
                cardExpiryView.removeTextChangedListener(this);
                cardExpiryView.setText(expiry);
                cardExpiryView.setSelection(expiry.length());
                cardExpiryView.addTextChangedListener(this);

                int afterLength = expiry.length();

                // The old cursor position comes back only when the text did not grow and that
                // position still fits, for example after deleting a middle character. Otherwise
                // the cursor stays at the end.
                if (afterLength <= currentLength && cursor < afterLength) {
                    cardExpiryView.setSelection(cursor);
                }

                mCreditCardView.setCardExpiry(expiry);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The watchers were attached after the fields got their text, so the preview is seeded
        // here with the bundle values.
        mCreditCardView.setCVV(mCVV);
        mCreditCardView.setCardHolderName(mCardHolderName);
        mCreditCardView.setCardExpiry(mExpiry);
        mCreditCardView.setCardNumber(mCardNumber);

        // A value of 0 shows the back of the preview; a missing key gives 1, which leaves the
        // front showing.
        int side = savedInstanceState.getInt("card_side", 1);

        if (side == 0) {
            mCreditCardView.showBack();
        }

        mCardNumberView = findViewById(R.id.card_number_field);
        mCardNumberView.setText((mCardNumber == null) ? "" : mCardNumber);

        mCardNumberView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent m) {
                if (mCreditCardView.isShowBack()) {
                    mCreditCardView.showFront();
                }
                return false;
            }
        });

        mCardNumberView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int lengthBefore, int count) {
                // Cursor and length are read before reformatting, as in the expiry watcher.
                int cursor = mCardNumberView.getSelectionEnd();
                int currentLength = mCardNumberView.getText().length();
                String number = s.toString();

                number = CreditCardUtils.handleCardNumber(number);

                int afterLength = number.length();

                mCardNumberView.removeTextChangedListener(this);
                mCardNumberView.setText(number);

                // The card type is taken from the digits without spaces. An AMEX_CARD pattern
                // allows 17 characters; any other type allows 19.
                CreditCardUtils.CardType type = CreditCardUtils.selectCardType(number.replace(" ", ""));
                String cardNumberFormat;

                if (type == CreditCardUtils.CardType.AMEX_CARD) {
                    cardNumberFormat = "XXXX XXXXXX XXXXX";
                } else {
                    cardNumberFormat = "XXXX XXXX XXXX XXXX";
                }

                int max = cardNumberFormat.length();

                // The selection is clamped to the pattern length: a 21-character non-Amex result
                // puts the cursor at 19.
                mCardNumberView.setSelection((number.length() <= max) ? number.length() : max);

                mCardNumberView.addTextChangedListener(this);

                if (afterLength <= currentLength && cursor < afterLength) {
                    mCardNumberView.setSelection(cursor);
                }
                mCreditCardView.setCardNumber(number);
                // The CVV cap follows the number on every edit, so moving between card types
                // shortens or lengthens the CVV field and trims its text.
                setMaxCVV(CardSelector.selectCard(number).getCvvLength());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDoneTapped(view);
            }
        });

    }

    /**
     * These fields hold the values read from the bundle, plus the number read on done, not the
     * live text being typed; the fields restore their typed text themselves after onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {


        outState.putString("card_cvv", mCVV);
        outState.putString("card_holder_name", mCardHolderName);
        outState.putString("card_expiry", mExpiry);
        outState.putString("card_number", mCardNumber);
        outState.putBoolean("card_update", card_update);
        outState.putInt("card_id", mCardId);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * A card is accepted only with 16 digits ignoring spaces (15 on Amex), a name longer than 5
     * characters, a CVV of the card type's length (4 on Amex, 3 otherwise) and a 5-character expiry
     * such as "MM/YY" that shows no error. Any failure shows the same toast and keeps the screen
     * open.
     */
    public void onDoneTapped(View view) {

        // mCardNumber is refreshed from the field here, so a later onSaveInstanceState stores the
        // typed number.
        mCardNumber = mCardNumberView.getText().toString();
        String digits = mCardNumber.replace(" ", "");
        ModelPayment card = new ModelPayment();
        // Spaces are ignored: "4111 1111 1111 1111" gives 16 digits, which passes when the
        // selector does not report AMEX.
        if (digits.length() == (CardSelector.selectCard(digits) == CardSelector.AMEX ? 15 : 16)) {
            card.setNumber(mCardNumberView.getText().toString());
            // The name needs at least six characters; a 5-character "Jo Li" fails.
            if (mCardNameView.getText().toString().length() > 5) {
                card.setName(mCardNameView.getText().toString());
                if (mCardCVVView.getText().toString().length() == CardSelector.selectCard(digits).getCvvLength()) {
                    card.setCvv(mCardCVVView.getText().toString());
                    // A bad month or past date leaves the field's error set, because the watcher
                    // returns before clearing it, so such an expiry blocks saving.
                    if (cardExpiryView.getText().toString().length() == 5 && cardExpiryView.getError() == null) {
                        card.setExtdate(cardExpiryView.getText().toString());
                        card.setArchive(false);
                        // card_update comes from the "card_update" key and defaults to false, so a
                        // new row is added unless the caller asks for an update of row "card_id".
                        if (!card_update) {
                            databaseService.addCardDB(card);
                        } else {
                            card.setId(mCardId);
                            databaseService.updateCard(card);
                        }
                        // The screen closes only after the insert or update call.
                        finish();

                    } else {
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();

        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // When a hardware keyboard is showing, the CENTER_IN_PARENT rule is removed (a value of 0
        // turns a RelativeLayout rule off), so the layout is no longer centred.
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            RelativeLayout parent = findViewById(R.id.parent);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();

            params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            parent.setLayoutParams(params);
        }

    }

    /**
     * Only the true branch is reached from the shown code. The hide branch uses the card number
     * field's window token, so that field must already be inflated.
     */
    private void setKeyboardVisibility(boolean visible) {
        EditText cardNumberView = findViewById(R.id.card_number_field);

        if (!visible) {
            // Hide
            InputMethodManager imm = (InputMethodManager) getSystemService(CardEditActivity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cardNumberView.getWindowToken(), 0);
        } else {
            // Show
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves without saving anything typed.
        finish();
    }

    @Override
    public void focus() {
        mCardCVVView.selectAll();
    }

    /**
     * Trims the current CVV text to max, replaces every filter on the field with a single
     * LengthFilter, and rebuilds the hint as max "X" characters, so a max of 4 gives "XXXX".
     */
    public void setMaxCVV(int max) {
        if (mCardCVVView != null) {
            String cvv = mCardCVVView.getText().toString();

            if (cvv.length() > max) {
                // The trim runs before the new filter is installed, so text longer than the new
                // cap, such as a 4-digit CVV left after switching away from Amex, is cut first.
                mCardCVVView.setText(mCardCVVView.getText().toString().substring(0, max));
            }
        }

        InputFilter[] filterArray = new InputFilter[1];

        filterArray[0] = new InputFilter.LengthFilter(max);

        mCardCVVView.setFilters(filterArray);

        mMaxCVV = max;

        String hint = "";

        for (int i = 0; i < mMaxCVV; i++) {
            hint += "X";
        }

        mCardCVVView.setHint(hint);
    }
}
