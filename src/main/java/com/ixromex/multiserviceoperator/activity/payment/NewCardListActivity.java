/*
 * Shows the user's saved cards and lets them add, delete or pick one. Cards are listed from the
 * ViewCard endpoint, added by turning the typed card into a token through a client built from the
 * STRIPE public key and posting it to SaveCard, and deleted through DeleteCard. Picking a card
 * does one of three things: posts an event, returns the card id to the caller, or charges the card
 * through MakePaymentCard and then credits the wallet through AddMoneyinWallet. The launch
 * intent's categories, its KEY extra and its TOP_UP_AMOUNT extra decide which of these paths runs.
 * Every request drives one shared spinner: onProgress shows it and every other outcome hides it.
 * Each successful add or delete calls callAPI again, which rebuilds the whole list.
 */
package com.ixromex.multiserviceoperator.activity.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.holders.HolderCardDetail;
import com.ixromex.multiserviceoperator.models.ModelAddMoney;
import com.ixromex.multiserviceoperator.models.ModelEvent;
import com.ixromex.multiserviceoperator.models.ModelGetStripeToken;
import com.ixromex.multiserviceoperator.models.ModelViewCards;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.Calendar;
import java.util.HashMap;

import payment.ui.strings.u_2;
import k.w.a.w.p_2;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own TextWatcher so it can be registered on the card-number field and apply
 * the dash grouping in onTextChangedEditText. The month and year fields use separate ExpiryWatcher
 * instances instead.
 */
public class NewCardListActivity extends BaseActivity implements TextWatcher {
    /**
     * Holds the most recently parsed ViewCard response. It is reassigned on every successful load,
     * but the row-building loops read a local copy of the same name parsed from the same JSON.
     */
    public ModelViewCards modelViewCards;
    /**
     * Tapping this row opens the add-card form. It is also made visible whenever a load returns no
     * cards.
     */
    public LinearLayout addcard;
    public EditText cardholdername, cardnumber, month, year, cvv;
    public Button nextbutton, cancel, cardaddbutton;
    public TextView cardnumberview;
    public CardView cardView;
    public TextView headingone, heading, addcardtext;
    public PlaceHolderView placeHolderView;
    public ImageView back;
    public LinearLayout root, carddetailstrip, securepayment;
    /**
     * One of "FROM_CHECKOUT", "FROM_WALLET" or "MANAGE_CARD", taken from the launch intent's
     * categories in onCreate. Only onActivityResult's selection path and the heading logic read
     * it.
     */
    public String type;
    /**
     * Decides what tapping a card does. "XYZ" posts a selection event, "" does nothing, and any
     * other text opens the charge dialog. onCreate always overwrites the default with "" plus the
     * extra, so a missing TOP_UP_AMOUNT becomes the text "null", which counts as a chargeable
     * amount.
     */
    public String AMOUNT = "";
    /**
     * Snapshots of the form fields, taken only when the add button is pressed.
     */
    public String card_number = "", expiry_month = "", expiry_year = "";
    public String cvv_number = "";
    public SpinKitView spinKitView;
    public TextView expirymonth_year;
    public String newcard = "";
    /**
     * Read from the launch intent in onCreate. An empty value shows the list, "1" closes the
     * screen with RESULT_OK, and any other non-empty value closes it with the default result.
     */
    public String KEY = "0";
    /**
     * Fixed to "STRIPE" in onCreate, so the add-card branch is always taken once the form is
     * complete.
     */
    public String payment_option;
    /**
     * Set from the PAYMENT_ID extra for every type except MANAGE_CARD. It is sent as
     * payment_option_id in the wallet credit made from onActivityResult. When it was never set, ""
     * + payment_id sends the text "null".
     */
    public String payment_id;
    /**
     * Only used in the heading text. Payment requests send the session manager's currency instead.
     */
    public String currency;
    /**
     * Slug of the payment option the configuration loop looked at last. It is only compared
     * against "STRIPE" and has no meaning afterwards.
     */
    public String payment_key;
    /**
     * Public key of the STRIPE option from the configuration. If no option has that slug, it keeps
     * its earlier value, which is null on the first attempt.
     */
    public String api_key;
    /**
     * Set to 1 by the key listener when the delete key is pressed, and read and reset to 0 by the
     * next card-number text change. While it is 1, that change gets no dash appended.
     */
    public int keyDel;
    /**
     * Last card-number text whose groups were all four characters or shorter. It is restored
     * whenever a group grows past four.
     */
    public String lastValidCardNumber;
    /**
     * Becomes 1 once a loaded list has more than three cards. After that, cancel no longer shows
     * the securepayment section again. Nothing in this class sets it back to 0.
     */
    public int flag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_card_list);
        // Fills every view field from the layout. All later view access in this class depends on
        // this running after setContentView.
        ButterKnife.bind(this);
        attachRootView(root);

        // On Android, getCategories returns null when the intent has no categories, so the
        // launching code must add at least one. If both FROM_CHECKOUT and FROM_WALLET are present,
        // FROM_CHECKOUT wins because it is checked first.
        if (getIntent().getCategories().contains("FROM_CHECKOUT")) {
            type = "FROM_CHECKOUT";
        }
        else {
            if (getIntent().getCategories().contains("FROM_WALLET")) {
                type = "FROM_WALLET";
            } else {
                type = "MANAGE_CARD";
            }
        }

        // The launch intent must carry a KEY extra, because the equals call below runs on it
        // directly.
        KEY = getIntent().getStringExtra("KEY");
        payment_option = "STRIPE";

        // finish only asks the system to close the activity and does not return, so the rest of
        // onCreate still runs, including the list request and the listener setup.
        if (!KEY.equals("")) {
            if (KEY.equals("1")) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }

        AMOUNT = "" + getIntent().getExtras().getString("TOP_UP_AMOUNT");
        if (!type.equals("MANAGE_CARD")) {
            AMOUNT = "" + getIntent().getExtras().getString("TOP_UP_AMOUNT");
            // Stored as text. A missing PAYMENT_ID becomes "null" here as well.
            payment_id = "" + getIntent().getExtras().getString("PAYMENT_ID");
            if (getIntent().getExtras().getString("CURRENCY") != null) {
                currency = "" + getIntent().getExtras().getString("CURRENCY");
                headingone.setText(new StringBuilder().append(getResources().getString(R.string.select_card_payment)).append(" ").append(currency).append(" ").append(AMOUNT).toString());

            } else {
                headingone.setText(new StringBuilder().append(getResources().getString(R.string.select_card_payment)).append(" ").append(AMOUNT).toString());
            }
        }

        // Clears any rows, then requests the card list. Only exceptions thrown while the request
        // is being issued are caught here. Response failures arrive later through the listener
        // callbacks.
        try {
            placeHolderView.removeAllViews();
            callAPI();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The activity formats the card number. Each expiry field gets its own ExpiryWatcher,
        // which switches on that field's view id.
        cardnumber.addTextChangedListener(this);
        month.addTextChangedListener(new ExpiryWatcher(month));
        year.addTextChangedListener(new ExpiryWatcher(year));
        addcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-card form and hides the list, the securepayment section and the
                // list heading in favour of the form heading. clearCardHolder and the cancel
                // handler reverse this.
                carddetailstrip.setVisibility(View.VISIBLE);
                securepayment.setVisibility(View.GONE);
                placeHolderView.setVisibility(View.GONE);
                headingone.setVisibility(View.GONE);
                heading.setVisibility(View.VISIBLE);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        cardaddbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card number is read as shown, so it still contains the dashes the formatter
                // inserted, for example "1234-5678-9012-3456".
                card_number = cardnumber.getText().toString();
                expiry_month = month.getText().toString();
                expiry_year = year.getText().toString();
                cvv_number = cvv.getText().toString();

                // All five fields, the cardholder name included, must be non-empty. The name is
                // only checked here and is never sent anywhere.
                if (!card_number.equals("") && !expiry_month.equals("") && !expiry_year.equals("") && !cardholdername.getText().toString().equals("") && !cvv_number.equals("")) {

                    if (payment_option.equals("STRIPE")) {
                        // Month and year are parsed to ints here, outside the try below. The
                        // number string and the CVV are passed as typed.
                        k.w.a.w.c cardParams = new k.w.a.w.c(card_number, Integer.parseInt(expiry_month), Integer.parseInt(expiry_year), cvv_number);
                        try {
                            // Scans every configured payment option without stopping early. If
                            // several have the slug "STRIPE", the last one's public key is the one
                            // used.
                            for (int i = 0; i < getConfigurationManager().getpaymentoption().size(); i++) {
                                payment_key = getConfigurationManager().getpaymentoption().get(i).getSlug();
                                if (payment_key.equals("STRIPE")) {
                                    api_key = getConfigurationManager().getpaymentoption().get(i).getParams_arr().getApi_public_key();
                                    Log.d("My App", api_key);
                                }
                            }

                            // The client is created with the application context rather than the
                            // activity, and with the key found above.
                            k.w.a.p_2 paymentClient = new k.w.a.p_2(getApplicationContext(),
                                    api_key);
                            // The card data goes to the client together with a callback. Its
                            // onSuccess receives an object whose field a is turned into the token
                            // id posted to SaveCard. Its onError receives the exception.
                            paymentClient.a(cardParams, new u_2() {
                                @Override
                                public void onSuccess(p_2 token) {
                                    spinKitView.setVisibility(View.GONE);
                                    // "" + turns the field into a string, so a null value would be
                                    // sent as the text "null".
                                    final String tokenId = "" + token.a;
                                    Log.e("Id  ", "" + token.a);
                                    // The SaveCard body has exactly two keys: payment_option set
                                    // to "STRIPE", and token set to the id just received.
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("payment_option", "STRIPE");
                                    map.put("token", "" + tokenId);
                                    try {
                                        getApiManager().postRequest(EndPoints.SaveCard, new OnApiCallListeners() {
                                            @Override
                                            public void onResultZero(String tag, String result) {
                                                spinKitView.setVisibility(View.GONE);
                                                Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();

                                            }

                                            @Override
                                            public void onResultOne(String tag, String result) {
                                                spinKitView.setVisibility(View.GONE);
                                                ModelGetStripeToken model = MainApplication.getgson().fromJson("" + result, ModelGetStripeToken.class);
                                                if (model.getResult().equals("1")) {
                                                    Toast.makeText(NewCardListActivity.this, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                                    try {
                                                        placeHolderView.removeAllViews();
                                                        callAPI();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    Toast.makeText(NewCardListActivity.this, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onProgress(String tag, String result) {
                                                spinKitView.setVisibility(View.VISIBLE);

                                            }

                                            @Override
                                            public void onError(String tag, k.d.c.a error) {
                                                spinKitView.setVisibility(View.GONE);
                                                Toast.makeText(NewCardListActivity.this, "" + error, Toast.LENGTH_SHORT).show();

                                            }

                                            @Override
                                            public void onApiParseException(String tag, String result) {
                                                spinKitView.setVisibility(View.GONE);
                                                Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();


                                            }
                                        }, map);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(Exception err) {
                                    spinKitView.setVisibility(View.GONE);
                                    Toast.makeText(NewCardListActivity.this, getString(R.string.enter_card_number), Toast.LENGTH_SHORT).show();
                                    Log.e("err", err.toString());
                                }
                            });


                        } catch (Exception e) {

                        }

                    }

                } else {
                    Toast.makeText(NewCardListActivity.this, "Please Enter Details first", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Empties and hides the form through clearCardHolder, then shows the list again. The
        // securepayment section comes back only while flag is 0, that is, until a load has
        // returned more than three cards.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCardHolder();
                if (flag == 0) {
                    securepayment.setVisibility(View.VISIBLE);
                }
                placeHolderView.setVisibility(View.VISIBLE);
                headingone.setVisibility(View.VISIBLE);
                heading.setVisibility(View.GONE);
            }
        });

        nextbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Posts payment_option "STRIPE" to ViewCard. With a non-empty result, it replaces the list
     * with one HolderCardDetail per card, each with a delete listener and a select listener. With
     * an empty result, it shows the add-card entry and the securepayment section instead.
     */
    private void callAPI() {

        HashMap<String, String> map = new HashMap<>();
        map.put("payment_option", "STRIPE");
        getApiManager().postRequest(EndPoints.ViewCard, new OnApiCallListeners() {
            @Override
            public void onResultZero(String tag, String result) {

                spinKitView.setVisibility(View.GONE);
                Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResultOne(String tag, String result) {
                spinKitView.setVisibility(View.GONE);
                modelViewCards = MainApplication.getgson().fromJson("" + result, ModelViewCards.class);
                if (modelViewCards.getData().size() > 0) {

                    headingone.setVisibility(View.VISIBLE);
                    heading.setVisibility(View.GONE);
                    placeHolderView.setVisibility(View.VISIBLE);
                    addcardtext.setText(R.string.addnewcard);
                    // Removing rows again here keeps a repeated load from duplicating rows, even
                    // when the caller did not clear the list first.
                    placeHolderView.removeAllViews();
                    ModelViewCards modelViewCards = MainApplication.getgson().fromJson("" + result, ModelViewCards.class);
                    for (int i = 0; i < modelViewCards.getData().size(); i++) {

                        // Each row gets the activity, its card data and two listeners. The first
                        // listener receives a card id to delete. The second receives a string,
                        // named message here, that is used as the card_id when the card is picked.
                        placeHolderView.addView(new HolderCardDetail(NewCardListActivity.this, modelViewCards.getData().get(i), new HolderCardDetail.OnHolderListener() {
                                    @Override
                                    public void onOkClick(final String cardId) {

                                        // Deleting sends only card_id. On success the list is
                                        // reloaded. On result zero, an error or a parse failure,
                                        // only the spinner is hidden and no message is shown.
                                        HashMap<String, String> map = new HashMap<>();
                                        map.put("card_id", "" + cardId);
                                        try {
                                            getApiManager().postRequest(EndPoints.DeleteCard, new OnApiCallListeners() {
                                                @Override
                                                public void onResultZero(String tag, String result) {
                                                    spinKitView.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onResultOne(String tag, String result) {
                                                    spinKitView.setVisibility(View.GONE);
                                                    Toast.makeText(NewCardListActivity.this, "card deleted successfully", Toast.LENGTH_SHORT).show();
                                                    try {
                                                        placeHolderView.removeAllViews();
                                                        callAPI();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onProgress(String tag, String result) {
                                                    spinKitView.setVisibility(View.VISIBLE);

                                                }

                                                @Override
                                                public void onError(String tag, k.d.c.a error) {
                                                    spinKitView.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onApiParseException(String tag, String result) {
                                                    spinKitView.setVisibility(View.GONE);

                                                }
                                            }, map);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, new HolderCardDetail.OnHolderRootListener() {
                                    @Override
                                    public void onOkClick(final String message) {

                                        // "XYZ" is the selection mode. An event carrying the
                                        // PAYMENT_ID extra as payment option, the
                                        // payment_option_name extra and the card id goes to the
                                        // default EventBus, and the screen closes without setting
                                        // a result. A missing name extra arrives as the text
                                        // "null".
                                        if (AMOUNT.equals("XYZ")) {
                                            ModelEvent modelEvent = new ModelEvent();
                                            modelEvent.setPayment_option(getIntent().getStringExtra("PAYMENT_ID"));
                                            modelEvent.setPayment_option_name("" + getIntent().getStringExtra("payment_option_name"));
                                            modelEvent.setCard_id("" + message);
                                            EventBus.getDefault().post(modelEvent);
                                            finish();
                                        } else {
                                            // An empty AMOUNT makes tapping a card do nothing.
                                            // onCreate only leaves AMOUNT empty when TOP_UP_AMOUNT
                                            // was itself the empty string.
                                            if (!AMOUNT.equals("")) {
                                                try {
                                                    Log.e("NewCardListActivity", "Now GPS Status = false, Now Showing Dialog");
                                                    // The charge starts only from the positive button.
                                                    // Cancel just closes the dialog.
                                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NewCardListActivity.this);
                                                    // set title
                                                    alertDialogBuilder.setTitle(R.string.are_you_sure);
                                                    // set dialog message
                                                    alertDialogBuilder
                                                            .setMessage(R.string.are_you_sure_you_want_to_proceed_transaction)
                                                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int id) {
                                                                    try {
                                                                        // The charge request sends the card id, the amount
                                                                        // text exactly as it came from the intent, and the
                                                                        // session manager's currency. The CURRENCY extra
                                                                        // shown in the heading is not used here.
                                                                        HashMap<String, String> map = new HashMap<>();
                                                                        map.put("card_id", "" + message);
                                                                        map.put("amount", "" + AMOUNT);
                                                                        map.put("currency", getSessionmanager().getCurrency());
                                                                        getApiManager().postRequest(EndPoints.MakePaymentCard, new OnApiCallListeners() {
                                                                            @Override
                                                                            public void onResultZero(String tag, String result) {
                                                                                spinKitView.setVisibility(View.GONE);
                                                                                Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();
                                                                            }

                                                                            @Override
                                                                            public void onResultOne(String tag, String result) {
                                                                                spinKitView.setVisibility(View.GONE);
                                                                                final ModelAddMoney model = MainApplication.getgson().fromJson("" + result, ModelAddMoney.class);
                                                                                // The wallet is credited only after the charge
                                                                                // reports result "1". It sends the same amount,
                                                                                // payment_method "1" and fixed receipt_number and
                                                                                // description values. Any other result only shows
                                                                                // the server message.
                                                                                if (model.getResult().equals("1")) {
                                                                                    HashMap<String, String> map = new HashMap<>();
                                                                                    map.put("amount", "" + AMOUNT);
                                                                                    map.put("payment_method", "1");
                                                                                    map.put("receipt_number", "Test");
                                                                                    map.put("description", "Test");
                                                                                    try {
                                                                                        getApiManager().postRequest(EndPoints.AddMoneyinWallet, new OnApiCallListeners() {
                                                                                            @Override
                                                                                            public void onResultZero(String tag, String result) {
                                                                                                spinKitView.setVisibility(View.GONE);
                                                                                                Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();
                                                                                            }

                                                                                            @Override
                                                                                            public void onResultOne(String tag,
                                                                                                                    String result) {
                                                                                                // A successful credit opens WalletActivity and
                                                                                                // closes this screen without setting a result. This
                                                                                                // differs from the onActivityResult path, which
                                                                                                // returns RESULT_OK instead.
                                                                                                spinKitView.setVisibility(View.GONE);
                                                                                                ModelAddMoney model3 = MainApplication.getgson().fromJson("" + result, ModelAddMoney.class);
                                                                                                Toast.makeText(NewCardListActivity.this, "" + model3.getMessage(), Toast.LENGTH_SHORT).show();
                                                                                                Intent intent = new Intent(NewCardListActivity.this, WalletActivity.class);
                                                                                                startActivity(intent);
                                                                                                finish();

                                                                                            }

                                                                                            @Override
                                                                                            public void onProgress(String tag, String result) {
                                                                                                spinKitView.setVisibility(View.VISIBLE);
                                                                                            }

                                                                                            @Override
                                                                                            public void onError(String tag, k.d.c.a error) {
                                                                                                spinKitView.setVisibility(View.GONE);
                                                                                                Toast.makeText(NewCardListActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                                                                                            }

                                                                                            @Override
                                                                                            public void onApiParseException(String tag, String result) {
                                                                                                spinKitView.setVisibility(View.GONE);
                                                                                                Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();
                                                                                            }
                                                                                        }, map);
                                                                                    } catch (Exception e) {
                                                                                        e.printStackTrace();
                                                                                    }
                                                                                } else {
                                                                                    Toast.makeText(NewCardListActivity.this, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                                                                }

                                                                            }

                                                                            @Override
                                                                            public void onProgress(String tag, String result) {
                                                                                spinKitView.setVisibility(View.VISIBLE);
                                                                            }

                                                                            @Override
                                                                            public void onError(String tag, k.d.c.a error) {
                                                                                spinKitView.setVisibility(View.GONE);
                                                                                Toast.makeText(NewCardListActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                                                                            }

                                                                            @Override
                                                                            public void onApiParseException(String tag, String result) {
                                                                                spinKitView.setVisibility(View.GONE);
                                                                                Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();
                                                                            }
                                                                        }, map);
                                                                        dialog.dismiss();

                                                                    } catch (Exception e) {
                                                                        Log.e("NewCardListActivity", new StringBuilder().append("Exception caught while calling API ").append(e.getMessage()).toString());
                                                                    }
                                                                    dialog.dismiss();
                                                                }
                                                            })
                                                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                                                public void onClick(DialogInterface dialog, int id) {
                                                                    dialog.dismiss();
                                                                }
                                                            });
                                                    AlertDialog alertDialog = alertDialogBuilder.create();
                                                    alertDialog.show();
                                                } catch (Exception e) {
                                                    // Exceptions raised while building or showing the
                                                    // dialog appear as a snackbar anchored on the root
                                                    // layout.
                                                    Snackbar.make(root, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    }
                                }
                        ));
                    }
                    // Clearing the form here is what closes the add-card form after a card is
                    // saved and the list reloads.
                    clearCardHolder();
                    // More than three cards hides the securepayment section and sets flag so that
                    // cancel keeps it hidden. For example, four cards hide it, while exactly three
                    // leave it as it was.
                    if (modelViewCards.getData().size() > 3) {
                        flag = 1;
                        securepayment.setVisibility(View.GONE);
                    }
                } else {
                    // With no saved cards, the list and its heading are hidden and the add-card
                    // entry and the securepayment section are shown. The form heading is left
                    // unchanged.
                    securepayment.setVisibility(View.VISIBLE);
                    placeHolderView.setVisibility(View.GONE);
                    headingone.setVisibility(View.GONE);
                    addcard.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgress(String tag, String result) {
                spinKitView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                spinKitView.setVisibility(View.GONE);
                Toast.makeText(NewCardListActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onApiParseException(String tag, String result) {
                spinKitView.setVisibility(View.GONE);
                Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();
            }
        }, map);

    }

    /**
     * Empties all five form fields and hides the form strip. Emptying the month and year fires
     * their ExpiryWatchers, whose parse of the empty text throws a NumberFormatException that they
     * catch and print.
     */
    public void clearCardHolder() {
        cardnumber.setText("");
        year.setText("");
        cvv.setText("");
        month.setText("");
        cardholdername.setText("");
        carddetailstrip.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final EditText edittext;
        edittext = findViewById(R.id.edt_card_number);
        onTextChangedEditText(edittext);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            try {
                Toast.makeText(this, "hello", Toast.LENGTH_SHORT).show();
                finish();
            } catch (Exception e) {
            }
        } else if (resultCode == 3) {
            try {
                // If data is null, the NullPointerException is caught by the outer catch at the
                // end of this method and only printed.
                HashMap<String, String> map = new HashMap<>();
                map.put("payment_option", "" + data.getStringExtra("payment_option"));
                getApiManager().postRequest(EndPoints.ViewCard, new OnApiCallListeners() {
                    @Override
                    public void onResultZero(String tag, String result) {
                        spinKitView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResultOne(String tag, String result) {
                        spinKitView.setVisibility(View.GONE);
                        modelViewCards = MainApplication.getgson().fromJson("" + result, ModelViewCards.class);
                        // There is no else branch for an empty list here, unlike callAPI, so a
                        // reload that returns no cards leaves the screen as it was.
                        if (modelViewCards.getData().size() > 0) {
                            headingone.setVisibility(View.VISIBLE);
                            heading.setVisibility(View.GONE);
                            placeHolderView.setVisibility(View.VISIBLE);
                            addcardtext.setText(R.string.addnewcard);
                            // The adapter is notified before the rows are removed, and the rows
                            // are then rebuilt one per card as in callAPI.
                            placeHolderView.getViewAdapter().notifyDataSetChanged();
                            placeHolderView.removeAllViews();
                            ModelViewCards modelViewCards = MainApplication.getgson().fromJson("" + result, ModelViewCards.class);
                            for (int i = 0; i < modelViewCards.getData().size(); i++) {
                                placeHolderView.addView(new HolderCardDetail(NewCardListActivity.this, modelViewCards.getData().get(i), new HolderCardDetail.OnHolderListener() {
                                            @Override
                                            public void onOkClick(final String cardId) {
                                                // Identical to callAPI's delete listener. A
                                                // successful delete reloads through callAPI, which
                                                // uses payment_option "STRIPE" rather than the
                                                // option returned in data.
                                                HashMap<String, String> map = new HashMap<>();
                                                map.put("card_id", "" + cardId);
                                                try {
                                                    getApiManager().postRequest(EndPoints.DeleteCard, new OnApiCallListeners() {
                                                        @Override
                                                        public void onResultZero(String tag, String result) {
                                                            spinKitView.setVisibility(View.GONE);
                                                        }

                                                        @Override
                                                        public void onResultOne(String tag, String result) {
                                                            spinKitView.setVisibility(View.GONE);
                                                            Toast.makeText(NewCardListActivity.this, "card deleted successfully", Toast.LENGTH_SHORT).show();
                                                            try {
                                                                placeHolderView.removeAllViews();
                                                                callAPI();
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        @Override
                                                        public void onProgress(String tag, String result) {
                                                            spinKitView.setVisibility(View.VISIBLE);

                                                        }

                                                        @Override
                                                        public void onError(String tag, k.d.c.a error) {
                                                            spinKitView.setVisibility(View.GONE);
                                                        }

                                                        @Override
                                                        public void onApiParseException(String tag, String result) {
                                                            spinKitView.setVisibility(View.GONE);
                                                        }
                                                    }, map);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, new HolderCardDetail.OnHolderRootListener() {
                                            @Override
                                            public void onOkClick(final String message) {
                                                // In "XYZ" mode the behaviour is the same as in
                                                // callAPI: the default EventBus receives the card
                                                // selection and the screen closes.
                                                if (AMOUNT.equals("XYZ")) {
                                                    ModelEvent modelEvent = new ModelEvent();
                                                    modelEvent.setPayment_option(getIntent().getStringExtra("PAYMENT_ID"));
                                                    modelEvent.setPayment_option_name("" + getIntent().getStringExtra("payment_option_name"));
                                                    modelEvent.setCard_id("" + message);
                                                    EventBus.getDefault().post(modelEvent);
                                                    finish();
                                                } else {
                                                    if (!AMOUNT.equals("")) {
                                                        try {
                                                            Log.e("NewCardListActivity", "Now GPS Status = false, Now Showing Dialog");
                                                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NewCardListActivity.this);
                                                            // set title
                                                            alertDialogBuilder.setTitle(R.string.are_you_sure);
                                                            // set dialog message
                                                            alertDialogBuilder
                                                                    .setMessage(R.string.are_you_sure_you_want_to_proceed_transaction)
                                                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                                        public void onClick(DialogInterface dialog, int id) {
                                                                            try {
                                                                                // From checkout, the picked card is handed back
                                                                                // without any network call. The result intent
                                                                                // carries card_id and, when the launch intent had a
                                                                                // payment_option extra, that option and its name.
                                                                                // The screen then closes with RESULT_OK.
                                                                                if (type.equals("FROM_CHECKOUT")) {
                                                                                    Intent intent = new Intent();
                                                                                    if (getIntent().getStringExtra("payment_option") != null) {
                                                                                        intent.putExtra("payment_option", getIntent().getStringExtra("payment_option"));
                                                                                        intent.putExtra("payment_option_name", getIntent().getStringExtra("payment_option_name"));
                                                                                    }
                                                                                    intent.putExtra("card_id", message);
                                                                                    setResult(RESULT_OK, intent);
                                                                                    finish();
                                                                                }
                                                                                else {
                                                                                    // Outside checkout, the card is charged with the
                                                                                    // card id, the amount and the session currency, as
                                                                                    // in callAPI.
                                                                                    HashMap<String, String> map = new HashMap<>();
                                                                                    map.put("card_id", "" + message);
                                                                                    map.put("amount", "" + AMOUNT);
                                                                                    map.put("currency", getSessionmanager().getCurrency());
                                                                                    getApiManager().postRequest(EndPoints.MakePaymentCard, new OnApiCallListeners() {
                                                                                        @Override
                                                                                        public void onResultZero(String tag, String result) {
                                                                                            spinKitView.setVisibility(View.GONE);
                                                                                            Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();
                                                                                        }

                                                                                        @Override
                                                                                        public void onResultOne(String tag, String result) {
                                                                                            spinKitView.setVisibility(View.GONE);
                                                                                            final ModelAddMoney model = MainApplication.getgson().fromJson("" + result, ModelAddMoney.class);
                                                                                            if (model.getResult().equals("1")) {
                                                                                                Toast.makeText(NewCardListActivity.this, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                                                                                // The wallet credit here sends amount and
                                                                                                // payment_option_id set to payment_id, not the
                                                                                                // payment_method, receipt and description fields
                                                                                                // used in callAPI. For MANAGE_CARD, payment_id was
                                                                                                // never set, so "null" is sent.
                                                                                                HashMap<String, String> map = new HashMap<>();
                                                                                                map.put("amount", "" + AMOUNT);
                                                                                                map.put("payment_option_id", "" + payment_id);
                                                                                                try {
                                                                                                    getApiManager().postRequest(EndPoints.AddMoneyinWallet, new OnApiCallListeners() {
                                                                                                        @Override
                                                                                                        public void onResultZero(String tag, String result) {
                                                                                                            spinKitView.setVisibility(View.GONE);
                                                                                                            Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onResultOne(String tag, String result) {
                                                                                                            spinKitView.setVisibility(View.GONE);
                                                                                                            ModelAddMoney model2 = MainApplication.getgson().fromJson("" + result, ModelAddMoney.class);
                                                                                                            Toast.makeText(NewCardListActivity.this, "" + model2.getMessage(), Toast.LENGTH_SHORT).show();
                                                                                                            // Success returns RESULT_OK to the caller and closes
                                                                                                            // the screen rather than opening WalletActivity.
                                                                                                            setResult(Activity.RESULT_OK);
                                                                                                            finish();
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onProgress(String tag, String result) {
                                                                                                            spinKitView.setVisibility(View.VISIBLE);
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onError(String tag, k.d.c.a error) {
                                                                                                            spinKitView.setVisibility(View.GONE);
                                                                                                            Toast.makeText(NewCardListActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onApiParseException(String tag, String result) {
                                                                                                            spinKitView.setVisibility(View.GONE);
                                                                                                            Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();
                                                                                                        }
                                                                                                    }, map);
                                                                                                } catch (Exception e) {

                                                                                                    e.printStackTrace();
                                                                                                }
                                                                                            } else {
                                                                                                Toast.makeText(NewCardListActivity.this, "" + model.getMessage(), Toast.LENGTH_SHORT).show();
                                                                                            }

                                                                                        }

                                                                                        @Override
                                                                                        public void onProgress(String tag, String result) {
                                                                                            spinKitView.setVisibility(View.VISIBLE);
                                                                                        }

                                                                                        @Override
                                                                                        public void onError(String tag, k.d.c.a error) {
                                                                                            spinKitView.setVisibility(View.GONE);
                                                                                            Toast.makeText(NewCardListActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                                                                                        }

                                                                                        @Override
                                                                                        public void onApiParseException(String tag, String result) {
                                                                                            spinKitView.setVisibility(View.GONE);
                                                                                            Toast.makeText(NewCardListActivity.this, "" + result, Toast.LENGTH_SHORT).show();
                                                                                        }
                                                                                    }, map);
                                                                                    dialog.dismiss();
                                                                                }
                                                                            } catch (Exception e) {
                                                                                Log.e("NewCardListActivity", new StringBuilder().append("Exception caught while calling API ").append(e.getMessage()).toString());
                                                                            }

                                                                            dialog.dismiss();
                                                                        }

                                                                    })
                                                                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                                                        public void onClick(DialogInterface dialog, int id) {
                                                                            dialog.dismiss();
                                                                        }
                                                                    });


                                                            AlertDialog alertDialog = alertDialogBuilder.create();
                                                            alertDialog.show();

                                                        } catch (Exception e) {
                                                            Snackbar.make(root, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                ));
                            }
                            // Clears and hides the form after the rebuild, and applies the same
                            // more-than-three-cards rule to flag and the securepayment section.
                            clearCardHolder();
                            if (modelViewCards.getData().size() > 3) {
                                flag = 1;
                                securepayment.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onProgress(String tag, String result) {
                        spinKitView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String tag, k.d.c.a error) {
                        spinKitView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onApiParseException(String tag, String result) {
                        spinKitView.setVisibility(View.GONE);
                    }
                }, map);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Formats the card number into dash-separated groups of four while the user types. Changes
     * made when the field is not focused are ignored, so the programmatic clear in clearCardHolder
     * is skipped unless the field has focus. The setText calls here fire the watcher again, and
     * that re-entry passes through this same logic.
     */
    private void onTextChangedEditText(EditText mCardNumberEditText) {
        if (mCardNumberEditText.hasFocus()) {
            // Java's split drops trailing empty strings, so "1234-" gives one part and
            // "1234-5678-9012" gives three.
            String[] parts = mCardNumberEditText.getText().toString().split("-");
            boolean isEventDigit = true;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].length() > 4) {
                    isEventDigit = false;
                }
            }
            if (isEventDigit) {
                // A new key listener replaces the previous one on every change. It only records
                // delete presses in keyDel and returns false, so the key is still handled
                // normally.
                mCardNumberEditText.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            keyDel = 1;
                        }
                        return false;
                    }
                });
                if (keyDel == 0) {
                    // A dash is appended when the length is one less than a multiple of five, that
                    // is, at lengths 4, 9 and 14. For example, "1234" has length 4, 4+1=5, so it
                    // becomes "1234-". The re-entry then sees length 5, 6%5 is not 0, and nothing
                    // more is added.
                    if (((mCardNumberEditText.getText().length() + 1) % 5) == 0) {
                        // This caps the number at four groups. At length 19, "1234-5678-9012-3456"
                        // splits into four parts, so no dash is added even though 20%5 is 0.
                        if (mCardNumberEditText.getText().toString().split("-").length <= 3) {
                            mCardNumberEditText.setText(mCardNumberEditText.getText() + "-");
                            // The cursor is moved to the end because setText would otherwise leave
                            // it at the start.
                            mCardNumberEditText.setSelection(mCardNumberEditText.getText().length());
                        }
                    }
                    lastValidCardNumber = mCardNumberEditText.getText().toString();
                } else {
                    lastValidCardNumber = mCardNumberEditText.getText().toString();
                    keyDel = 0;
                }
            } else {
                mCardNumberEditText.setText(lastValidCardNumber);
            }
        }
    }

    /**
     * Clamps the expiry fields as the user types and moves focus forward when a field is complete.
     * One instance is attached to each field, and it tells them apart by view id.
     */
    public class ExpiryWatcher implements TextWatcher {

        /**
         * The field this watcher was attached to. Its id selects the month or the year rules.
         */
        public EditText editText;

        public ExpiryWatcher(EditText editText) {
            this.editText = editText;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Parses the whole field as an int. Empty or non-numeric text throws a
         * NumberFormatException, which is printed and otherwise ignored. Despite its name, the
         * local month holds the parsed value of whichever field changed.
         */
        @Override
        public void afterTextChanged(Editable s) {

            try {
                int month = Integer.parseInt(s.toString());
                int length = s.length();

                switch (editText.getId()) {
                    case R.id.date_month:
                        // A single digit above 1 becomes two digits. For example, "3" becomes
                        // "03", and the re-entry then sees length 2 and moves on to the year. "0"
                        // and "1" wait for a second digit.
                        if (length == 1) {
                            if (month > 1) {
                                setText("0" + month);
                            }
                        } else {
                            // Two or more digits above 12 are clamped. For example, "13" becomes
                            // "12". Focus then moves to the year field, even when no clamping was
                            // needed.
                            if (month > 12) {
                                setText("12");
                            }
                            // Here year still means the year EditText field. The int named year
                            // declared in the next case is only in scope after its declaration.
                            year.requestFocus();
                        }
                        break;
                    case R.id.date_year:
                        // The current calendar year as an int. It shadows the year field for the
                        // rest of the switch.
                        int year = Integer.parseInt("" + Calendar.getInstance().get(Calendar.YEAR));
                        if (length == 1) {
                            // For the first digit, the minimum is the current year's leading
                            // digit. A smaller first digit is replaced by that digit.
                            int min = Integer.parseInt(String.valueOf(year).substring(0, length));
                            if (month < min) {

                                setText("" + min);

                            }
                        } else if (length == 4) {
                            if (month < year) {
                                setText("" + year);
                            }

                            cvv.requestFocus();
                        }
                        break;
                }


            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }


        /**
         * Replaces the text and puts the cursor after the trimmed text. Calling setText triggers
         * afterTextChanged again for the new value.
         */
        private void setText(String text) {
            editText.setText(text);
            editText.setSelection(editText.getText().toString().trim().length());
        }
    }
}
