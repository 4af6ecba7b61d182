/*
 * Holds one language entry for a PlaceHolderView row. It renders the row as selected or not by
 * comparing its row position with the static selectedPosition on LanguageSelectAcivity, which
 * every row shares. The binders set its fields and position and call setdata and onitemClick.
 */
package com.ixromex.multiserviceoperator.holders.language;

import android.graphics.Color;
import android.util.Pair;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.LanguageSelectAcivity;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.mindorks.placeholderview.PlaceHolderView;

public class HolderLanguageItem {

    /**
     * Row index set by the binders and compared with the shared selection to choose the styling.
     */
    public int mPosition;
    public Pair language;
    public PlaceHolderView placeHolderView;
    public LocaleManager localeManager;
    public TextView text;

    public HolderLanguageItem(Pair language, PlaceHolderView mPlaceHolderView, LocaleManager localeManager) {
        this.language = language;
        this.localeManager = localeManager;
        this.placeHolderView = mPlaceHolderView;
    }

    // Marks this item as the selected language and updates the list.
    public void onitemClick() {
        // Selection lives in one static field, so picking this row also deselects whichever row
        // held it before; I() is called on the list view only after that update.
        LanguageSelectAcivity.selectedPosition = mPosition;
        placeHolderView.I();
    }


    public void setdata() {
        // The pair's first element is turned into text by string concatenation, so a null first
        // element shows as the word null.
        text.setText("" + language.first);
        setViewAccordingToSelection();
    }

    public void setViewAccordingToSelection() {
        // One of the two styles is applied on every call, so a reused row that was highlighted
        // before is reset once it no longer matches.
        if (LanguageSelectAcivity.selectedPosition == mPosition) {
            text.setBackground(StatusUtil.getRoundCornerBackground("AF3330"));
            text.setTextColor(Color.parseColor("#ffffff"));

        } else {
            text.setBackground(StatusUtil.getRoundCornerBackground(R.color.off_white));
            text.setTextColor(Color.parseColor("#333333"));
        }
    }
}
