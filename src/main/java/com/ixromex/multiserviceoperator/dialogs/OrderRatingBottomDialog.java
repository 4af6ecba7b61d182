/*
 * Bottom sheet that takes a star rating, hands it to a listener when submit is pressed, then
 * dismisses itself. onCreateView inflates the layout and binds rating and submitbutton through
 * ButterKnife, so both are set before onViewCreated wires their listeners. Whether a zero rating
 * may be submitted depends on isRatingMandatory, which only the two-argument constructor sets.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;

public class OrderRatingBottomDialog extends BaseBottomDialouge {

    public OnRatingListener onRatingListener;
    /**
     * False unless set through the two-argument constructor or newInstance; while false, submit
     * stays enabled even at zero stars.
     */
    public boolean isRatingMandatory = false;

    public RatingBar rating;
    public Button submitbutton;

    public interface OnRatingListener{
        void onSubmtClick(float rating);
    }

    public OrderRatingBottomDialog() {
    }

    public OrderRatingBottomDialog(Boolean isMandatory , OnRatingListener onRatingListener){
        this.isRatingMandatory = isMandatory;
        this.onRatingListener = onRatingListener;
    }

    public static OrderRatingBottomDialog newInstance(Boolean isMandatory , OnRatingListener onRatingListener){
        return new OrderRatingBottomDialog(isMandatory , onRatingListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_order_rating, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        submitbutton.setOnClickListener((v)->{
            // Sends the bar's current value as a float, then closes the sheet.
            onRatingListener.onSubmtClick(rating.getRating());
            dismiss();
        });
        setButtonClickperMandatory();
        // Re-checks on every change, so with a mandatory rating, moving from zero to one star
        // enables submit and going back to zero disables it again.
        rating.setOnRatingBarChangeListener((bar, value, fromUser) -> setButtonClickperMandatory());
    }

    private void setButtonClickperMandatory() {
        // Evaluated when the view is created and on every rating change: with a mandatory rating
        // and a bar reading zero, submit is disabled.
        submitbutton.setEnabled(!(isRatingMandatory && rating.getRating()== 0) );
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
