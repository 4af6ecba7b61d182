/*
 * Holds one card's data and the item views that the binder classes store in its public fields. It
 * turns taps into callbacks that carry the card id as a string. A delete tap opens a
 * non-cancelable confirmation dialog and notifies OnHolderListener only when OK is pressed; a root
 * tap notifies OnHolderRootListener at once. setdata writes the card number and expiry and shows
 * either select_text or the delete button, depending on AMOUNT, so the views must be bound first.
 */
package com.ixromex.multiserviceoperator.holders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.models.ModelViewCards;

public class HolderCardDetail {

    public ImageView cardImage;

    public TextView cardNumber;

    public TextView cardHlderName;

    public ImageView deleteBtn;

    public LinearLayout root;

    public TextView select_text;


    public ModelViewCards.DataBean mData;
    public OnHolderListener onHolderListener;
    public OnHolderRootListener onHolderRootListener;
    /**
     * Starts empty, so setdata shows the delete button unless a caller assigns a non-empty value
     * before binding.
     */
    public String AMOUNT = "";
    public Context context;

    public HolderCardDetail(Context context, ModelViewCards.DataBean mData, OnHolderListener listener, OnHolderRootListener onHolderRootListener) {
        this.mData = mData;
        this.onHolderListener = listener;
        this.onHolderRootListener = onHolderRootListener;
        this.context = context;
    }

    public void onDeleteClick() {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.delete_card);
        // The back key or an outside touch will not dismiss the dialog; the user must pick Cancel
        // or OK.
        alert.setCancelable(false);
        alert.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        // show() is chained onto the builder, so the dialog appears as soon as it is built.
        alert.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(
                            DialogInterface dialog,
                            int whichButton) {

                        // String.valueOf turns the id into text whatever its type; for example, a
                        // numeric id 42 becomes "42".
                        onHolderListener.onOkClick(String.valueOf(mData.getCard_id())
                        );

                        dialog.dismiss();


                    }
                }).show();

    }

    public void onRootClick() {
        // No confirmation here, and the listener must be non-null or this throws.
        onHolderRootListener.onOkClick(String.valueOf(mData.getCard_id()));
    }

    public interface OnHolderListener {
        public void onOkClick(String status);
    }


    public interface OnHolderRootListener {
        public void onOkClick(String status);
    }

    public void setdata() {

        // Appending "" makes the argument a String whatever getCard_number returns, so the
        // CharSequence overload of setText is chosen; a bare int would be taken as a resource id.
        cardNumber.setText(mData.getCard_number() + "");
        // Writes the expiry as month, a slash, then year, with no zero padding added.
        cardHlderName.setText(mData.getExp_month() + "/" + mData.getExp_year() + "");

        // Without an amount the card list is in manage mode (delete shown); otherwise it is in select mode.
        if (AMOUNT.equals("")) {

            // GONE removes the view from layout rather than leaving blank space. Each branch sets
            // both views, so no state from an earlier setdata call remains.
            select_text.setVisibility(View.GONE);
            deleteBtn.setVisibility(View.VISIBLE);

        } else {
            select_text.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);

        }
    }

}
