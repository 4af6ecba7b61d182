/*
 * Adds nothing to HistoryFragmentAdapter: the constructor forwards all three arguments, so the
 * same rules hold, including that fragments and titles must have equal length.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixromex.multiserviceoperator.activity.orderhistory.HistoryFragmentAdapter;

/** Pager of the handyman lead tabs: the history screens' pager under the name HandymanFragment uses. */
public class LeadsAdapter extends HistoryFragmentAdapter {

    public LeadsAdapter(FragmentManager fragmentManager, Fragment[] fragments, String[] titles) {
        super(fragmentManager, fragments, titles);
    }
}
