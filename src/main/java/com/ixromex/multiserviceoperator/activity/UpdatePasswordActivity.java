/*
 * Lets a user set a new password by typing it twice, then posts it to the UpdatePassword endpoint.
 * onCreate binds the views, mirrors paddings for Arabic, and wires show/hide icons for both
 * fields. onUpdatePasswordClick runs validateFields, which accepts only lengths 8 to 15, then
 * checks that both entries match. If they do, it sends the password, a PHONE or EMAIL mode from
 * configuration, and the intent's "value" extra. Otherwise it shows one snackbar explaining the
 * failure. onApiCallListeners swaps the button for a spinner while the request runs, and on
 * success replaces the form with a confirmation message and an OK button.
 */
package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;


import java.util.HashMap;

public class UpdatePasswordActivity extends BaseActivity {


    public LinearLayout llBackSignup;
    public TextView updatePasswordTxt;
    public TextInputEditText updatePasswordEdt;
    public TextView confirmPasswordTxt;
    public TextInputEditText confirmPasswordEdt;
    public SpinKitView spinKit;
    public LinearLayout rootView;
    public Button updatePasswordButton;
    /**
     * Each password field has a show icon and a hide icon. Its click handlers keep exactly one of
     * the pair visible and switch the field's transformation method to match.
     */
    public ImageView passwordshow_update;
    public ImageView passwordhide_update;
    public ImageView passwordshow_confirmupdate;
    public ImageView passwordhide_confirmupdate;
    public TextView headerText;
    public LinearLayout passwordLayout;
    public LinearLayout confirmPasswordLayout;
    public Button okButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, since rootView is null until then.
        attachRootView(rootView);

        // Arabic is right-to-left, so the padding moves to the other side
        if (getSessionmanager().getLocale().equals("ar")) {

            // setPadding takes pixels, so these are 15 px, not dp. Only the right side of the text
            // fields and the left side of the icons get padding.
            updatePasswordEdt.setPadding(0, 0, 15, 0);
            confirmPasswordEdt.setPadding(0, 0, 15, 0);
            passwordhide_update.setPadding(15, 0, 0, 0);
            passwordshow_update.setPadding(15, 0, 0, 0);
            passwordshow_confirmupdate.setPadding(15, 0, 0, 0);
            passwordhide_confirmupdate.setPadding(15, 0, 0, 0);

        }
        // Tapping the hide icon reveals the text. HideReturnsTransformationMethod displays
        // characters plainly, and the show icon takes its place.
        passwordhide_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                passwordshow_update.setVisibility(View.VISIBLE);
                passwordhide_update.setVisibility(View.GONE);
                updatePasswordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            }
        });

        // Reverses the handler above: the text is masked again and the hide icon returns.
        passwordshow_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                passwordhide_update.setVisibility(View.VISIBLE);
                passwordshow_update.setVisibility(View.GONE);
                updatePasswordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());

            }
        });

        // Same reveal toggle as above, for the confirmation field.
        passwordhide_confirmupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                passwordshow_confirmupdate.setVisibility(View.VISIBLE);
                passwordhide_confirmupdate.setVisibility(View.GONE);
                confirmPasswordEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            }
        });

        // Masks the confirmation field again and restores its hide icon.
        passwordshow_confirmupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                passwordhide_confirmupdate.setVisibility(View.VISIBLE);
                passwordshow_confirmupdate.setVisibility(View.GONE);
                confirmPasswordEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());

            }
        });
    }

    /**
     * Takes a View so it can act as a click handler. Only a valid, matching pair sends a request
     * and returns early; every other path ends by showing one snackbar.
     */
    public void onUpdatePasswordClick(View view) {

        hidekeyBoard();

        // Every path that reaches snackbar.show() assigns this first. Only the request path
        // returns before it.
        Snackbar snackbar = null;

        if (validateFields()) {

            try {

                // validateFields checks only lengths, so the contents are compared here. For
                // example, "abcdefgh" and "abcdefgi" both pass validation but end in the
                // password_does_not_matches message.
                if (updatePasswordEdt.getText().toString().equals("" + confirmPasswordEdt.getText().toString())) {

                    HashMap<String, String> map = new HashMap<>();
                    // The two entries are equal at this point, so sending the confirmation text
                    // sends the chosen password.
                    map.put("password", "" + confirmPasswordEdt.getText().toString());
                    map.put("for", configurationManager.isPhoneLoginAvailable() ? "PHONE" : "EMAIL");
                    // If the intent has no extras, this throws and the catch below shows the
                    // exception message. If the key is absent, "" + null sends the text "null".
                    map.put("phone", "" + getIntent().getExtras().getString("value"));

                    // The result arrives later through onApiCallListeners. Returning skips the
                    // snackbar at the end.
                    apiManager.postRequest(EndPoints.UpdatePassword, onApiCallListeners, map);
                    return;

                } else {
                    snackbar = Snackbar.make(rootView, "" + getString(R.string.password_does_not_matches), Snackbar.LENGTH_SHORT);
                }

            } catch (Exception e) {
                snackbar = Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT);
            }
        } else {

            // Messages are chosen by priority: empty field, then mismatch, then too short, then
            // too long. For example, "abc" in both fields is non-empty and matching but under 8
            // characters, so the minimum-length message is shown.
            if (updatePasswordEdt.getText().toString().length() == 0 || confirmPasswordEdt.getText().toString().length() == 0) {
                snackbar = Snackbar.make(rootView, "" + getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT);
            } else {
                if (!updatePasswordEdt.getText().toString().equals(confirmPasswordEdt.getText().toString())) {
                    snackbar = Snackbar.make(rootView, getResources().getString(R.string.password_not_match), Snackbar.LENGTH_SHORT);
                } else {
                    if (updatePasswordEdt.getText().toString().length() < 8 || confirmPasswordEdt.getText().toString().length() < 8) {
                        snackbar = Snackbar.make(rootView, getResources().getString(R.string.password_minimum_6_or_8), Snackbar.LENGTH_SHORT);
                    } else if (updatePasswordEdt.getText().toString().length() > 15 || confirmPasswordEdt.getText().toString().length() > 15) {
                        // This Snackbar.make overload takes the string resource ID directly.
                        snackbar = Snackbar.make(rootView, R.string.pass_max_15, Snackbar.LENGTH_SHORT);
                    } else {
                        snackbar = Snackbar.make(rootView, "" + getString(R.string.required_field_missing), Snackbar.LENGTH_SHORT);
                    }
                }
            }

        }

        snackbar.show();
    }


    /**
     * Repaints each field's label and outline, grey when acceptable and red when not. Returns true
     * only if both lengths are between 8 and 15 inclusive. The contents are not compared. For
     * example, 16 characters in either field returns false and turns that field red.
     */
    private boolean validateFields() {

        boolean validate = true;

        // Resets a non-empty field to grey first, so a corrected entry loses its red. The range
        // check below can repaint it: "abc" is non-empty, so it turns grey, then red for being
        // under 8.
        if (updatePasswordEdt.getText().toString().length() != 0) {

            updatePasswordTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
            passwordLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));
            validate = true;
        }

        if (confirmPasswordEdt.getText().toString().length() != 0) {

            confirmPasswordTxt.setTextColor(getResources().getColor(R.color.muted_dark_grey));
            confirmPasswordLayout.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_outline));

            validate = true;
        }

        if (updatePasswordEdt.getText().toString().length() == 0) {

            updatePasswordTxt.setTextColor(getResources().getColor(R.color.muted_red));
            passwordLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            validate = false;

        }


        // An empty field also fails here, because 0 is below 8.
        if (updatePasswordEdt.getText().toString().length() < 8 || updatePasswordEdt.getText().toString().length() > 15) {

            updatePasswordTxt.setTextColor(getResources().getColor(R.color.muted_red));
            passwordLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            validate = false;

        }


        if (confirmPasswordEdt.getText().toString().length() == 0) {

            confirmPasswordTxt.setTextColor(getResources().getColor(R.color.muted_red));
            confirmPasswordLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            validate = false;

        }

        if (confirmPasswordEdt.getText().toString().length() < 8 || confirmPasswordEdt.getText().toString().length() > 15) {

            confirmPasswordTxt.setTextColor(getResources().getColor(R.color.muted_red));
            confirmPasswordLayout.setBackground(getResources().getDrawable(R.drawable.red_rounded_corner_outline));
            validate = false;
        }


        return validate;
    }

    /**
     * Closes the screen without sending anything.
     */
    public void onbackButtonCick(View view) {
        finish();
    }

    /**
     * Closes the screen once the success state has been shown.
     */
    public void okOkButtonClicked(View view) {
        finish();
    }


    /**
     * None of the callbacks check api_name; in this class the listener is passed only with the
     * UpdatePassword request.
     */
    public OnApiCallListeners onApiCallListeners = new OnApiCallListeners() {
        @Override
        public void onError(String api_name, k.d.c.a error) {
            Snackbar.make(rootView, "" + error.g, Snackbar.LENGTH_SHORT).show();
        }

        @Override
        public void onApiParseException(String api_name, String errMsg) {
            Snackbar.make(rootView, "" + errMsg, Snackbar.LENGTH_SHORT).show();
        }

        @Override
        public void onProgress(String api_name, String status) {

            // ON_START is turned into a string before comparing. Any other status counts as
            // finished and brings the button back. Hiding the button while the spinner shows stops
            // a second tap during the request.
            if (("" + ApiListenerKeys.ON_START).equals(status)) {
                spinKit.setVisibility(View.VISIBLE);
                updatePasswordButton.setVisibility(View.GONE);
            } else {
                spinKit.setVisibility(View.GONE);
                updatePasswordButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onResultOne(String api_name, String response) {

            // Success hides both fields, their labels and the update button, and shows the OK
            // button in their place.
            headerText.setText("" + getString(R.string.password_updated));
            updatePasswordTxt.setVisibility(View.GONE);
            confirmPasswordTxt.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
            confirmPasswordLayout.setVisibility(View.GONE);
            updatePasswordButton.setVisibility(View.GONE);
            okButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onResultZero(String api_name, String response) {
            // The server's response text is shown as is, and the form stays editable for another
            // try.
            Snackbar.make(rootView, "" + response, Snackbar.LENGTH_SHORT).show();
        }


    };

}
