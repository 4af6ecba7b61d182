/*
 * Shows the user's saved payment cards for one payment method and lets a card be deleted, picked
 * or charged. fetchCard posts the method to ViewCard, and setDataOnView adds one HolderCardDetail
 * per card to the placeholder. Views are only ever appended, so every reload path (onResume, swipe
 * refresh, a successful delete) clears the placeholder first. The intent extras read in onCreate
 * fill AMOUNT, PAYMENT, url and payment_id, which all later requests share. AMOUNT decides what a
 * card tap does: "XYZ" returns the card through EventBus, any other non-empty value confirms and
 * then charges through PAYSTACK or PayGate, and an empty value does nothing.
 */
package com.ixromex.multiserviceoperator.activity.payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.holders.HolderCardDetail;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.ixromex.multiserviceoperator.models.ModelAddMoney;
import com.ixromex.multiserviceoperator.models.ModelEvent;
import com.ixromex.multiserviceoperator.models.ModelRedirectResponse;
import com.ixromex.multiserviceoperator.models.ModelViewCards;
import com.google.android.material.snackbar.Snackbar;
import com.mindorks.placeholderview.PlaceHolderView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class CardListActivity extends BaseActivity {
    @BindView(R.id.placeholder)
    public PlaceHolderView placeholder;
    /**
     * Holds the last ViewCard response. It is replaced on every fetch and stays null until the
     * first response is parsed.
     */
    public ModelViewCards modelViewCards = null;
    public AlertBottonDialog alertBottonDialog;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout SwipeRefreshLayout;
    @BindView(R.id.add_new)
    public TextView addNew;
    /**
     * Top-up amount from the TOP_UP_AMOUNT extra. It is sent as the amount in every payment
     * request and chooses the card-tap branch. It stays empty only when the extras cannot be read,
     * because a missing single extra becomes the text "null".
     */
    public String AMOUNT = "";
    /**
     * Payment method from the PAYMENT_METHOD extra. Only the exact, case-sensitive values
     * "PAYSTACK" and "PayGate" lead anywhere in the tap and add-new handlers.
     */
    public String PAYMENT = "";
    /**
     * Endpoint from the PAYMENT_REDIRECT_URL extra that both PayGate requests post to. It is null
     * if the extras could not be read.
     */
    public String url;
    @BindView(R.id.root_view)
    public LinearLayout rootView;

    /**
     * Requests the saved cards for PAYMENT and renders them. The caller must clear the placeholder
     * first, because this method only appends views.
     */
    private void fetchCard() {
        HashMap<String, String> map = new HashMap<>();
        map.put("payment_option", PAYMENT);
        getApiManager().postRequest(EndPoints.ViewCard, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, @Nullable String message) {
                // The refresh spinner doubles as the loading indicator. Every outcome except
                // onError turns it off again.
                SwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onResultOne(String tag, @Nullable String message) {
                SwipeRefreshLayout.setRefreshing(false);
                // A null message becomes the text "null", which Gson parses to null. The
                // NullPointerException that follows is caught below, as is a missing data list,
                // and both are shown through showErrorDialoge.
                modelViewCards = MainApplication.getgson().fromJson("" + message, ModelViewCards.class);
                try {
                    if (modelViewCards.getData().size() > 0) {
                        setDataOnView(modelViewCards);
                    } else {
                        String messages = modelViewCards.getMessage();
                        // An empty list shows a single no-data holder carrying the server's
                        // message instead of card rows.
                        placeholder.addView(new HolderNoDataFound(messages, "000000"));

                    }


                } catch (Exception e) {
                    showErrorDialoge("setDataOnView", "" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, @Nullable String message) {
                // A result-zero reply is shown in a bottom dialog that cannot be cancelled and
                // closes only through its OK callback. The spinner is stopped after the dialog is
                // shown.
                alertBottonDialog = AlertBottonDialog.newInstance("" + tag, "" + message,
                        new AlertBottonDialog.OnAlertDialogDismissListener() {
                            @Override
                            public void onOkClick() {

                                alertBottonDialog.dismiss();

                            }
                        });

                alertBottonDialog.setCancelable(false);
                alertBottonDialog.show(getSupportFragmentManager(), "alert");
                SwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(String tag, k.d.c.a errorMsg) {
                // Hands the error, plus a callback that reruns fetchCard, to handleApiErroCode.
                // The spinner is not stopped in this branch.
                handleApiErroCode(errorMsg, () -> {
                    fetchCard();
                });
            }

            @Override
            public void onApiParseException(String tag, @Nullable String message) {
                SwipeRefreshLayout.setRefreshing(false);
                showErrorDialoge("" + tag, "" + message);
            }
        }, map);
    }

    /**
     * Appends one HolderCardDetail per card, in list order. Each holder gets two listeners built
     * around that card's id: the first deletes the card, and the second acts on it according to
     * AMOUNT.
     */
    private void setDataOnView(ModelViewCards modelViewCards) {

        for (int i = 0; i < modelViewCards.getData().size(); i++) {
            placeholder.addView(new HolderCardDetail(this, modelViewCards.getData().get(i),
                    new HolderCardDetail.OnHolderListener() {
                @Override
                public void onOkClick(String card_id) {
                    // The delete request carries only the card id. Its progress, result-zero,
                    // error and parse-failure replies are all ignored.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("card_id", "" + card_id);
                    try {
                        getApiManager().postRequest(EndPoints.DeleteCard, new OnApiCallListeners() {
                            @Override
                            public void onProgress(String tag, @Nullable String message) {

                            }

                            @Override
                            public void onResultOne(String tag, @Nullable String message) {
                                Toast.makeText(
                                        CardListActivity.this,
                                        "card deleted successfully",
                                        Toast.LENGTH_SHORT)
                                        .show();

                                try {
                                    // After a successful delete, the whole list is cleared and
                                    // fetched again. This makes the removed card disappear without
                                    // duplicating the remaining rows.
                                    placeholder.removeAllViews();
                                    fetchCard();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onResultZero(String tag, @Nullable String message) {

                            }

                            @Override
                            public void onError(String tag, k.d.c.a errorMsg) {

                            }

                            @Override
                            public void onApiParseException(String tag, @Nullable String message) {

                            }
                        }, map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new HolderCardDetail.OnHolderRootListener() {
                @Override
                public void onOkClick(String card_id) {

                    // "XYZ" means the card is only picked and handed back through an event
                    if (AMOUNT.equals("XYZ")) {
                        // Builds the pick event. The option id is taken raw from PAYMENT_ID and
                        // may be null, while the name and card id are prefixed with "" so they are
                        // never null.
                        ModelEvent event = new ModelEvent();
                        event.setPayment_option(getIntent().getStringExtra("PAYMENT_ID"));
                        event.setPayment_option_name("" + getIntent().getStringExtra("payment_option_name"));
                        event.setCard_id("" + card_id);
                        // Posts to the default EventBus, so only subscribers registered there
                        // receive the card. The activity then closes without making any network
                        // call.
                        EventBus.getDefault().post(event);
                        finish();

                    } else if (!AMOUNT.equals("")) {
                        try {
                            Log.e("CardListActivity", "Now GPS Status = false, Now Showing Dialog");

                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(CardListActivity.this);
                            builder.setTitle(R.string.are_you_sure);
                            builder.setMessage(R.string.are_you_sure_you_want_to_proceed_transaction)
                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            try {


                                                // OK branches on PAYMENT. For any value other than
                                                // PAYSTACK or PayGate, it only dismisses the dialog.
                                                if (PAYMENT.equals("PAYSTACK")) {


                                                    // The PAYSTACK charge sends the card id, the amount
                                                    // and the session's currency to MakePaymentCard.
                                                    HashMap<String, String> map = new HashMap<>();
                                                    map.put("card_id", "" + card_id);
                                                    map.put("amount", "" + AMOUNT);
                                                    map.put("currency", getSessionmanager().getCurrency());

                                                    getApiManager().postRequest(EndPoints.MakePaymentCard, new OnApiCallListeners() {
                                                        @Override
                                                        public void onProgress(String tag, @Nullable String message) {

                                                        }

                                                        @Override
                                                        public void onResultOne(String tag, @Nullable String message) {
                                                            ModelAddMoney modelAddMoney = MainApplication.getgson().fromJson("" + message, ModelAddMoney.class);
                                                            // The charge counts as done only when the parsed
                                                            // result equals "1"; any other result just shows the
                                                            // server message. On success a second request
                                                            // credits the wallet with the same AMOUNT, so a
                                                            // top-up takes two requests made in order.
                                                            if (modelAddMoney.getResult().equals("1")) {
                                                                Toast.makeText(CardListActivity.this, "" + modelAddMoney.getMessage(), Toast.LENGTH_SHORT).show();

                                                                HashMap<String, String> map = new HashMap<>();
                                                                map.put("amount", "" + AMOUNT);
                                                                map.put("payment_method", "1");
                                                                map.put("receipt_number", "Test");
                                                                map.put("description", "Test");
                                                                try {
                                                                    // Credit request. Success shows the message, opens
                                                                    // WalletActivity and closes this screen, while each
                                                                    // failure only shows a toast and leaves the screen
                                                                    // open.
                                                                    getApiManager().postRequest(EndPoints.AddMoneyinWallet, new OnApiCallListeners() {
                                                                        @Override
                                                                        public void onProgress(String tag, @Nullable String message) {

                                                                        }

                                                                        @Override
                                                                        public void onResultOne(String tag, @Nullable String message) {
                                                                            ModelAddMoney modelAddMoney = MainApplication.getgson().fromJson("" + message, ModelAddMoney.class);

                                                                            Toast.makeText(CardListActivity.this, "" + modelAddMoney.getMessage(), Toast.LENGTH_SHORT).show();

                                                                            startActivity(new Intent(CardListActivity.this, WalletActivity.class));
                                                                            finish();

                                                                        }

                                                                        @Override
                                                                        public void onResultZero(String tag, @Nullable String message) {
                                                                            Toast.makeText(CardListActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                                                                        }

                                                                        @Override
                                                                        public void onError(String tag, k.d.c.a errorMsg) {
                                                                            Toast.makeText(CardListActivity.this, "" + errorMsg, Toast.LENGTH_SHORT).show();


                                                                        }

                                                                        @Override
                                                                        public void onApiParseException(String tag, @Nullable String message) {
                                                                            Toast.makeText(CardListActivity.this, "" + message, Toast.LENGTH_SHORT).show();


                                                                        }
                                                                    }, map);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } else {
                                                                Toast.makeText(CardListActivity.this, "" + modelAddMoney.getMessage(), Toast.LENGTH_SHORT).show();

                                                            }

                                                        }

                                                        @Override
                                                        public void onResultZero(String tag, @Nullable String message) {
                                                            Toast.makeText(CardListActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                                                        }

                                                        @Override
                                                        public void onError(String tag, k.d.c.a errorMsg) {
                                                            Toast.makeText(CardListActivity.this, "" + errorMsg, Toast.LENGTH_SHORT).show();


                                                        }

                                                        @Override
                                                        public void onApiParseException(String tag, @Nullable String message) {
                                                            Toast.makeText(CardListActivity.this, "" + message, Toast.LENGTH_SHORT).show();


                                                        }
                                                    }, map);
                                                    dialog.dismiss();

                                                } else if (PAYMENT.equals("PayGate")) {


                                                    // PayGate with a saved card posts to url with type,
                                                    // new_card and save_card all set to "2", plus the
                                                    // option id. The add-new path sends "1" for new_card
                                                    // and save_card instead.
                                                    HashMap<String, String> map = new HashMap<>();
                                                    map.put("card_id", "" + card_id);
                                                    map.put("amount", "" + AMOUNT);
                                                    map.put("currency", getSessionmanager().getCurrency());
                                                    map.put("card_id", "" + card_id);
                                                    map.put("amount", "" + AMOUNT);
                                                    map.put("type", "2");
                                                    map.put("new_card", "2"
                                                    );
                                                    map.put("save_card", "2");
                                                    map.put("payment_option_id", "" + payment_id);


                                                    // postRequestString posts to the raw url taken from
                                                    // the intent rather than to an EndPoints constant.
                                                    getApiManager().postRequestString(url, new OnApiCallListeners() {
                                                        @Override
                                                        public void onProgress(String tag, @Nullable String message) {

                                                        }

                                                        @Override
                                                        public void onResultOne(String tag, @Nullable String message) {
                                                            ModelRedirectResponse addmoney_paygate = MainApplication.getgson().fromJson("" + message, ModelRedirectResponse.class);

                                                            // Double quotes are stripped from the returned
                                                            // webview URL before it is passed as the data extra,
                                                            // so a value written as "\"abc\"" becomes abc. The
                                                            // amount travels along as TOP_UP_AMOUNT, and this
                                                            // screen closes.
                                                            Intent intent = new Intent(CardListActivity.this, PayGateActivity.class).putExtra("data", "" + addmoney_paygate.getData().getWebview_url().replace("\"", "")).putExtra("TOP_UP_AMOUNT", "" + AMOUNT);
                                                            startActivity(intent);
                                                            finish();

                                                        }

                                                        @Override
                                                        public void onResultZero(String tag, @Nullable String message) {
                                                            Toast.makeText(CardListActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                                                        }

                                                        @Override
                                                        public void onError(String tag, k.d.c.a errorMsg) {
                                                            Toast.makeText(CardListActivity.this, "" + errorMsg, Toast.LENGTH_SHORT).show();


                                                        }

                                                        @Override
                                                        public void onApiParseException(String tag, @Nullable String message) {
                                                            Toast.makeText(CardListActivity.this, "" + message, Toast.LENGTH_SHORT).show();


                                                        }
                                                    }, map);
                                                    dialog.dismiss();


                                                }
                                            } catch (Exception e) {
                                                // Any exception from building or sending either
                                                // payment request is only logged. The dialog is
                                                // still dismissed just below.
                                                Log.e("CardListActivity", "Exception caught while calling API " + e.getMessage());
                                            }
                                            dialog.dismiss();


                                        }
                                    })
                                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {


                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog alert = builder.create();
                            alert.show();


                        } catch (Exception e) {
                            // If building or showing the confirmation dialog throws, the exception
                            // message is shown in a snackbar on rootView.
                            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }
            }));
        }
    }

    /**
     * Option id from the PAYMENT_ID extra, sent as payment_option_id in both PayGate requests.
     */
    public String payment_id;
    /**
     * Set to url just before the add-new PayGate request is posted.
     */
    public String redirect_url;
    public String slug;

    /**
     * Starts adding a card for the current method. PayGate asks the server at url for a payment
     * page with new_card and save_card set to "1", then opens it in PayGateActivity. PAYSTACK
     * opens PayStackActivity directly and keeps this screen open. Any other method does nothing.
     */
    public void onAddNewButtonClick(View view) {

        if (PAYMENT.equals("PayGate")) {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", "2");
            map.put("amount", "" + AMOUNT);
            map.put("new_card", "1");
            map.put("save_card", "1");
            map.put("payment_option_id", "" + payment_id);
            redirect_url = url;
            getApiManager().postRequestString(redirect_url, new OnApiCallListeners() {
                @Override
                public void onProgress(String tag, @Nullable String message) {
                }

                @Override
                public void onResultOne(String tag, @Nullable String message) {
                    ModelRedirectResponse addmoney_paygate = MainApplication.getgson().fromJson("" + message, ModelRedirectResponse.class);

                    // Uses the same quote stripping and hand-off as the saved-card PayGate path,
                    // after which this screen closes.
                    Intent intent = new Intent(CardListActivity.this, PayGateActivity.class).putExtra("data", "" + addmoney_paygate.getData().getWebview_url().replace("\"", "")).putExtra("TOP_UP_AMOUNT", "" + AMOUNT);
                    startActivity(intent);
                    finish();

                }

                @Override
                public void onResultZero(String tag, @Nullable String message) {
                    Toast.makeText(CardListActivity.this, "" + message, Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onError(String tag, k.d.c.a errorMsg) {
                    Toast.makeText(CardListActivity.this, "" + errorMsg, Toast.LENGTH_SHORT).show();


                }

                @Override
                public void onApiParseException(String tag, @Nullable String message) {
                    Toast.makeText(CardListActivity.this, "" + message, Toast.LENGTH_SHORT).show();


                }
            }, map);
        } else if (PAYMENT.equals("PAYSTACK")) {
            // No extras are passed to PayStackActivity. Coming back here runs onResume, which
            // reloads the list.
            startActivity(new Intent(CardListActivity.this, PayStackActivity.class));

        }


    }


    public void onBackButtonClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_list);
        // Must run before attachRootView and before any bound field below is used, because it
        // assigns placeholder, SwipeRefreshLayout, addNew and rootView.
        ButterKnife.bind(this);
        attachRootView(rootView);
        // When there are no extras, getExtras() returns null and the NullPointerException is
        // swallowed. That leaves AMOUNT and PAYMENT empty and url and payment_id null.
        try {
            AMOUNT = "" + getIntent().getExtras().getString("TOP_UP_AMOUNT");
            PAYMENT = "" + getIntent().getExtras().getString("PAYMENT_METHOD");
            url = "" + getIntent().getExtras().getString("PAYMENT_REDIRECT_URL");
            payment_id = "" + getIntent().getExtras().getString("PAYMENT_ID");

        } catch (Exception e) {
        }
        // Swipe-to-refresh clears the rows before refetching, for the same append-only reason as
        // onResume.
        SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    placeholder.removeAllViews();
                    fetchCard();
                } catch (Exception e) {
                    Log.e("CardListActivity", "Exception caught while calling API " + e.getMessage());

                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so a card added in PayStackActivity shows up.
        // Anything thrown here is only logged.
        try {
            placeholder.removeAllViews();
            fetchCard();
        } catch (Exception e) {
            Log.d("CardListActivity", "Exception caught while calling API " + e.getMessage());

        }
    }
}
