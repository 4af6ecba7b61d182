/*
 * Holds one chat message's text, timestamp, sender name and type, together with widget fields that
 * a binder assigns; setData then paints the row. A type of exactly DRIVER shows the right-hand
 * bubble and hides the left one; any other type shows the left bubble. Every widget field must be
 * set before setData runs.
 */
package com.ixromex.multiserviceoperator.holders.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.multiserviceoperator.utils.TimeUtils;

public class HolderChat {

    public LinearLayout leftContainer;
    public LinearLayout leftBlock;
    public TextView leftMessage;
    public TextView leftTimestamp;
    public TextView leftName;
    public LinearLayout rightontainer;
    public LinearLayout rightBlock;
    public TextView rightMessage;
    public TextView rightTimestamp;

    public String message;
    public String timestamp;
    public String name;
    public String type;

    /**
     * Copies the four values out of the event, so later reassignment of the event's fields does
     * not reach this holder.
     */
    public HolderChat(ChatEvent chatDetail) {
        this.message = chatDetail.message;
        this.timestamp = chatDetail.timestamp;
        this.name = chatDetail.name;
        this.type = chatDetail.type;
    }

    public HolderChat(String message, String timestamp, String name, String type) {
        this.message = message;
        this.timestamp = timestamp;
        this.name = name;
        this.type = type;
    }

    public void setData() {
        // Only the exact, case-sensitive string DRIVER selects the right side; a null type throws
        // here.
        if (type.equals("DRIVER")) {
            leftContainer.setVisibility(View.GONE);
            rightontainer.setVisibility(View.VISIBLE);
            rightBlock.setBackground(StatusUtil.getRoundCornerBackground("AF3330"));
            // Concatenating with an empty string turns a null message into the text null instead
            // of throwing.
            rightMessage.setText("" + message);
            try {
                // If TimeUtils throws, the exception is caught and setText is never called, so the
                // timestamp view keeps whatever text it had before.
                rightTimestamp.setText("" + TimeUtils.getString("" + timestamp, "hh:mm: a"));
            } catch (Exception e) {

            }

            leftName.setText("" + name);
        } else {
            leftContainer.setVisibility(View.VISIBLE);
            rightontainer.setVisibility(View.GONE);
            leftBlock.setBackground(StatusUtil.getRoundCornerBackground("AF3330"));
            leftMessage.setText("" + message);
            try {
                leftTimestamp.setText("" + TimeUtils.getString("" + timestamp, "E  hh:mm: a"));
            } catch (Exception e) {

            }

            leftName.setText("" + name);
        }


    }


}
