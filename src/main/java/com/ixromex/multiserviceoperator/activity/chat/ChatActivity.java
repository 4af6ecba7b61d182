/*
 * Shows the chat for one booking, whose id comes from the "ORDER_ID" intent extra. Each onResume
 * clears the list and reloads the whole history by posting to EndPoints.Chat. Sending posts the
 * typed text to EndPoints.SendMessage and adds the returned message as a HolderChat. A ChatEvent
 * from the event bus also adds a HolderChat. Childcount tracks how many entries were handed to
 * placeHolderView, and Childcount - 1 is passed to placeHolderView.f after each addition.
 */
package com.ixromex.multiserviceoperator.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.holders.chat.HolderChat;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelChat;
import com.ixromex.multiserviceoperator.models.ModelMessage;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bumptech.glide.Glide;

public class ChatActivity extends BaseActivity {

    public LinearLayout rootView;
    public ProgressBar horizontalProgress;
    public PlaceHolderView placeHolderView;
    public EditText editText;
    public SpinKitView spinKit;
    public ImageView sendButton;
    public RoundedImageView userImage;
    public TextView userName;
    public ImageView callButton;
    public TextView rideId;
    /**
     * Set to the history size after a full load and raised by one per sent or received message;
     * e.g. 5 loaded items, then one send, gives 6.
     */
    public int Childcount = 0;

    public void onBackClick(View view) {
        finish();
    }

    /**
     * Only the length is checked, so text made only of spaces is still sent.
     */
    public void onSendButtonClick(View view) {
        if (editText.getText().length() != 0) {
            fetchSendMessage(editText.getText().toString() + "");
            hidekeyBoard();
        }
    }

    /**
     * Posts booking_id and type "2". If the intent has no extras, getExtras() returns null and the
     * call throws; onResume's try block catches that and shows an error dialog.
     */
    private void fetchFullChat() {
        HashMap<String, String> map = new HashMap();
        map.put("booking_id", "" + getIntent().getExtras().getString("ORDER_ID"));
        map.put("type", "2");
        getApiManager().postRequest(EndPoints.Chat, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String onStart) {
                // ON_START is turned into a string for the comparison; any other progress value
                // hides the bar.
                if (("" + ApiListenerKeys.ON_START).equals(onStart)) {
                    horizontalProgress.setVisibility(View.VISIBLE);
                } else {
                    horizontalProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResultOne(String tag, String response) {
                try {
                    ModelChat modelChat = MainApplication.getgson().fromJson("" + response, ModelChat.class);
                    userName.setText("" + modelChat.getData().getUser_name());
                    rideId.setText(getString(R.string.booking_number) + modelChat.getData().getNumber());


                    // An empty phone hides the call button; otherwise the click dials the number
                    // from this response.
                    if (modelChat.getData().getPhone().length() == 0) {
                        callButton.setVisibility(View.GONE);
                    } else {
                        callButton.setVisibility(View.VISIBLE);
                        callButton.setOnClickListener(v -> callToPhone(modelChat.getData().getPhone()));
                    }

                    // Each history entry becomes a HolderChat built from its message, timestamp
                    // and sender, plus the other user's name from the response.
                    for (int i = 0; i < modelChat.getData().getChat().size(); i++) {
                        placeHolderView.a(new HolderChat(
                                "" + modelChat.getData().getChat().get(i).getMessage(),
                                "" + modelChat.getData().getChat().get(i).getTimestamp(),
                                "" + modelChat.getData().getUser_name(),
                                "" + modelChat.getData().getChat().get(i).getSender()
                        ));
                    }
                    Glide.with(ChatActivity.this).load("" + modelChat.getData().getUser_image()).into(userImage);
                    // Set only after all items are added. An exception earlier in this block is
                    // caught and ignored, which leaves Childcount unchanged and the views partly
                    // filled.
                    Childcount = modelChat.getData().getChat().size();
                } catch (Exception e) {

                }

            }

            @Override
            public void onResultZero(String tag, String message) {
                showSnackbarWithokButton(message + "");
            }

            @Override
            public void onApiParseException(String tag, String message) {
                showErrorDialoge("" + tag,
                        "" + message,
                        () -> {
                            finish();
                        });
            }

            // The callback given to handleApiErroCode reruns the whole history request.
            @Override
            public void onError(String tag, k.d.c.a error) {
                handleApiErroCode(error, () -> {
                    try {
                        fetchFullChat();
                    } catch (Exception e) {

                    }
                });
            }
        }, map);
    }

    /**
     * While the request runs, the spinner replaces the send button. The button is GONE and cannot
     * be clicked again until a non-start progress value restores it.
     */
    private void fetchSendMessage(String message) {

        HashMap<String, String> map = new HashMap();
        map.put("booking_id", "" + getIntent().getExtras().getString("ORDER_ID"));
        map.put("message", message + "");
        getApiManager().postRequest(EndPoints.SendMessage, new OnApiCallListeners() {
            @Override
            public void onProgress(String tag, String onStart) {
                if (("" + ApiListenerKeys.ON_START).equals(onStart)) {
                    spinKit.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.GONE);

                } else {
                    spinKit.setVisibility(View.GONE);
                    sendButton.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onResultOne(String tag, String response) {
                // Cleared as soon as a success result arrives, before parsing, so the typed text
                // is gone even if parsing then fails.
                editText.setText("");


                try {
                    ModelMessage modelMessage = MainApplication.getgson().fromJson("" + response, ModelMessage.class);
                    placeHolderView.a(new HolderChat(
                            "" + modelMessage.getData().getChat().getMessage(),
                            "" + modelMessage.getData().getChat().getTimestamp(),
                            "" + modelMessage.getData().getChat().getDriver(),
                            "" + modelMessage.getData().getChat().getSender()
                    ));
                    // With 5 entries loaded, this makes Childcount 6 and passes 5 to
                    // placeHolderView.f.
                    Childcount = Childcount + 1;
                    placeHolderView.f(Childcount - 1);
                } catch (Exception e) {
                    showSnackbar("" + e.getMessage());
                }
            }

            @Override
            public void onResultZero(String tag, String message) {
                showSnackbar(message + "");
            }

            @Override
            public void onApiParseException(String tag, String message) {
                showSnackbar(message + "");
            }

            @Override
            public void onError(String tag, k.d.c.a error) {
                handleApiErroCode(error, () -> {
                    // The retry resends the same text captured by this lambda.
                    fetchSendMessage(message);
                });
            }
        }, map);
    }

    /**
     * Resets the session cancel flag to "NA" so the cancel is not handled again. It then shows an
     * alert whose callback opens MainActivity and finishes this screen.
     */
    @Override
    public void onRideCancelEvent() {
        super.onRideCancelEvent();
        getSessionmanager().setCancel("NA");
        showAlert(
                getString(R.string.ride_cancel),
                "" + getString(R.string.this_ride_is_cancelled_by_driver),
                false, () -> {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view changes below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatNotificationEvent(ChatEvent chatEvent) {
        placeHolderView.a(new HolderChat(chatEvent));
        Childcount = Childcount + 1;
        placeHolderView.f(Childcount - 1);
    }


    /**
     * ButterKnife.bind must follow setContentView so the views exist. It must also precede
     * attachRootView and the background calls, which use the bound fields. The stored chat count
     * is reset to 0 on entry.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        attachRootView(rootView);
        clearUpNotification(ZNotificationManager.CHAT);
        clearNotification();
        editText.setBackground(StatusUtil.getRectangularRounded("BBBBBB"));
        sendButton.setBackground(StatusUtil.getCircleBackground("AF3330"));
        getSessionmanager().setChatCount(0);
    }

    /**
     * The list is emptied before the reload so history is not added twice on each resume. A
     * session cancel flag of "CANCEL_BOOKING" is reset to "NA" and handled through
     * onRideCancelEvent. Any exception here becomes an error dialog, and super.onResume still runs
     * afterwards.
     */
    @Override
    public void onResume() {
        try {
            placeHolderView.removeAllViews();
            fetchFullChat();
            clearUpNotification(ZNotificationManager.CHAT);
            clearNotification();
            if (getSessionmanager().getCancel().equals("CANCEL_BOOKING")) {
                getSessionmanager().setCancel("NA");
                onRideCancelEvent();
            }
        } catch (Exception e) {
            showErrorDialoge("" + e.getMessage());
        }
        super.onResume();
    }
}
