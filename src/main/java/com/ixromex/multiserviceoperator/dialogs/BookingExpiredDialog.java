/*
 * Shows a bottom sheet that cannot be cancelled and that closes itself ten seconds after it
 * appears. A countdown text and a progress bar fill over the ten seconds. Pressing the submit
 * button cancels the timer, calls the OnOkListener and dismisses. If the timer runs out instead,
 * it makes the same listener call and dismiss. Views are bound with ButterKnife before the click
 * handler and the timer touch them.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.OnOkListener;

public class BookingExpiredDialog extends BaseBottomDialouge {

    public Button submitButton;

    /**
     * Hides BaseBottomDialouge's rootView field of the same name. Base-class helpers still read
     * their own field, which this class does not set.
     */
    public LinearLayout rootView;
    public TextView closingCounterText;
    public ProgressBar closingProgress;
    public OnOkListener onOkListener;
    /**
     * Created and started in onCreateView. It is kept so the submit handler can cancel it.
     */
    private CountDownTimer closingTimer;

    public BookingExpiredDialog() {
    }

    public BookingExpiredDialog(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }


    public static BookingExpiredDialog getInstance(OnOkListener onOkListener) {
        return new BookingExpiredDialog(onOkListener);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.booking_expire_dialog, container, false);
        ButterKnife.bind(this, view);
        // Back presses and outside taps cannot close the sheet. Only the button or the end of the
        // timer do.
        setCancelable(false);


        submitButton.setOnClickListener(view1 -> {

                // Cancelling first stops onFinish from calling onOkClick a second time after
                // dismiss. onOkListener must be non-null here, because this path does not catch
                // exceptions.
                closingTimer.cancel();
                onOkListener.onOkClick();

                dismiss();

        });


        // Max 10 matches the ten one-second ticks, so each tick advances the bar by one.
        closingProgress.setMax(10);
        closingProgress.setProgress(0);


        // Runs for 10000 ms in steps of 1000 ms. l in onTick is the remaining milliseconds.
        closingTimer = new CountDownTimer(10000,1000){

            @Override
            public void onTick(long l) {



                // Integer division floors the seconds. For example, l = 7400 shows 7 and sets the
                // progress to 10 - 7 = 3 of 10.
                closingCounterText.setText("" + getString(R.string.closing_in) + (l/1000) + getString(R.string.seconds));
                closingProgress.setProgress((int) (10-(l/1000)));

            }

            @Override
            public void onFinish() {

               // Any exception from the listener or from dismiss is swallowed, so a null listener
               // or a dialog that can no longer be dismissed does not crash when the timer ends.
               try {
                   onOkListener.onOkClick();
                   dismiss();
               } catch (Exception e) {

               }

            }
        }.start();
            return view;
    }
}
