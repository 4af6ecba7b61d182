/*
 * One row of a saved-configuration list. It holds a SecretTable row, the session and a selection
 * callback, and its view fields are set by the HolderSecrets binders. setDataOnView shows the
 * row's text and logo and checks the radio button when the row matches the session, and
 * onItemClick reports the row.
 */
package com.ixromex.multiserviceoperator.dialogs.secretSelector;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.db.SecretTable;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import com.bumptech.glide.Glide;

public class HolderSecrets {
    public SecretTable mData;


    public RadioButton radioButton;
    public TextView url;

    public TextView appName;

    public TextView public_key;

    public TextView secret_key;
    public ImageView image;

    public SecretSelectorDialog.onitemSelected onitemSelected;


    public SessionManager mSessionmanager;



    public HolderSecrets(SecretTable data, SessionManager sessionManager, SecretSelectorDialog.onitemSelected onitemSelected) {
        this.onitemSelected = onitemSelected;
        mData = data;
        mSessionmanager = sessionManager;

    }


    public void onItemClick()
    {

        // Throws if the callback was null or has been cleared by unbind.
        onitemSelected.onitemSelect(mData);



    }





    public void setDataOnView() {
        url.setText("BASE URL: " + mData.getBaseUrl());


        public_key.setText("Public key: " + mData.getPublicKey());
        secret_key.setText("Secret key: " + mData.getSecretkey());
        appName.setText("" + mData.getAppName());


        // The empty string turns a null logo into the text "null" rather than passing null to
        // Glide.
        Glide.with(image.getContext())
                .load(""+mData.getLogo())
                .into(image);


        // Checked only when base URL, public key and secret key all equal the session's values, so
        // two rows with the same three values both show as selected.
        if (mSessionmanager.getBaseUrl().equals(""+mData.getBaseUrl())&&
                mSessionmanager.getPublicKey().equals(""+mData.getPublicKey())
                &&mSessionmanager.getSecretKey().equals(""+mData.getSecretkey()))
        {
            radioButton.setChecked(true);
        }else
        {
            radioButton.setChecked(false);
        }


    }

}
