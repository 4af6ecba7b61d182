package com.ixromex.multiserviceoperator.developer;

import android.view.View;
import android.widget.Button;

import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.db.SecretTable;

import java.util.List;

/**
 * Reads the stored server credentials (db.SecretTable) that the change-domain button offers.
 */
public class SecretFetcher {

    /**
     * Shows the button when at least one set of credentials is stored, and hides it otherwise.
     */
    public static void getSecrets(Button changeDomainButton) {
        List<SecretTable> secrets = MainApplication.getDaoSession().getSecretTableDao().loadAll();
        changeDomainButton.setVisibility(secrets.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
