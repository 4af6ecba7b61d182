/*
 * The immediate read and the later callback share the DAO taken from MainApplication's session.
 * The callback holds on to the button and changes it only after the reply arrives.
 */
package com.ixromex.multiserviceoperator.developer;

import android.view.View;
import android.widget.Button;

import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.db.SecretTable;
import com.ixromex.multiserviceoperator.db.SecretTableDao;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.List;

import k.d.e.e_2;

/**
 * Fetches the server list (SessionManager.getServerListUrl) into db.SecretTable, whose
 * credentials the change-domain button offers.
 */
public class SecretFetcher {

    /**
     * Shows the button when at least one set of credentials is stored, and hides it otherwise: at
     * once from what is stored, and again once the list has been fetched and stored in its place.
     * When the list cannot be fetched, what is stored stays.
     */
    public static void getSecrets(Button changeDomainButton) {
        // Reading the stored rows first means the button reflects the last saved list even if the
        // request never completes.
        SecretTableDao secretTableDao = MainApplication.getDaoSession().getSecretTableDao();
        showButton(changeDomainButton, secretTableDao.loadAll());

        // The list URL is read from a new SessionManager built on the button's context.
        k.d.a.a.j_2 request = new k.d.a.a.j_2<>(new SessionManager(changeDomainButton.getContext()).getServerListUrl());
        new k.d.a.a<>(request).a(new e_2() {
            @Override
            public void onResponse(String body) {
                try {
                    JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
                    // Any result other than "1" leaves the stored list and the button as they are.
                    // A reply with no "result" key throws here and ends in the catch below.
                    if (!answer.get("result").getAsString().equals("1")) {
                        return;
                    }
                    // Parsing happens before deleteAll, so a malformed data array throws while the
                    // old rows are still stored.
                    List<SecretTable> servers = Arrays.asList(MainApplication.getgson().fromJson(answer.get("data"), SecretTable[].class));
                    // deleteAll and insertInTx are separate calls. An empty data array leaves the
                    // table empty and hides the button.
                    secretTableDao.deleteAll();
                    // insertInTx writes the whole list inside one transaction.
                    secretTableDao.insertInTx(servers);
                    showButton(changeDomainButton, servers);
                } catch (RuntimeException e) {
                    // Parse and database failures are only logged, and the button keeps the state
                    // set from the stored rows.
                    Log.e("SecretFetcher", "" + e.getMessage());
                }
            }

            @Override
            public void onError(k.d.c.a error) {
                // Only logged. The button keeps the state it got from the stored rows.
                Log.e("SecretFetcher", "Code: " + error.f);
            }
        });
    }

    private static void showButton(Button changeDomainButton, List<SecretTable> secrets) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        changeDomainButton.setVisibility(secrets.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
