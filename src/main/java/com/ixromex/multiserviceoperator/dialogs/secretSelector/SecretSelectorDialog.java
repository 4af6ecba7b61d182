/*
 * Builds a bottom sheet from every SecretTable row that the DAO session's loadAll returns. It adds
 * one HolderSecrets per row to a PlaceHolderView, or a single HolderNoDataFound when there are
 * none. Each holder also gets the session manager and a callback, and the callback dismisses the
 * sheet and then passes the chosen row to the onitemSelected listener.
 */
package com.ixromex.multiserviceoperator.dialogs.secretSelector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.db.SecretTable;
import com.ixromex.multiserviceoperator.dialogs.BaseBottomDialouge;
import com.ixromex.multiserviceoperator.holders.handymanleads.HolderNoDataFound;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

/**
 * Lists the stored server credentials, the one in use marked. Picking a row closes the sheet and
 * passes that entry to the listener.
 */
public class SecretSelectorDialog extends BaseBottomDialouge {

    public PlaceHolderView placeholder;

    public onitemSelected onitemSelected;

    public SecretSelectorDialog() {
    }

    public SecretSelectorDialog(onitemSelected onitemSelected) {
        this.onitemSelected = onitemSelected;
    }

    public static SecretSelectorDialog newInstance(onitemSelected onitemSelected) {
        return new SecretSelectorDialog(onitemSelected);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.secret_selector_dialog, container, false);
        attachRootView(view);
        placeholder = view.findViewById(R.id.placeholder);

        // Rows are read on the calling thread each time the view is created, in the order loadAll
        // returns them.
        List<SecretTable> secrets = MainApplication.getDaoSession().getSecretTableDao().loadAll();
        if (secrets.size() == 0) {
            placeholder.addView(new HolderNoDataFound("" + getString(R.string.no_data_found), "000000"));
        }
        // With an empty list the loop does not run, so only the no-data row is shown.
        for (int i = 0; i < secrets.size(); i++) {
            placeholder.addView(new HolderSecrets(secrets.get(i), getSessionmanager(), table -> {
                dismiss();
                onitemSelected.onitemSelect(table);
            }));
        }
        return view;
    }

    public interface onitemSelected {
        void onitemSelect(SecretTable table);
    }
}
