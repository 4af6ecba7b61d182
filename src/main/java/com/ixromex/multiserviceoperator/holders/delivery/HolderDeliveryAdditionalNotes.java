/*
 * Holds a list of note strings and the TextView they are shown in; the binders set notes and then
 * call setDataOnView to write the list into it.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.TextView;

import java.util.List;

public class HolderDeliveryAdditionalNotes {

    public TextView notes;

    public List<String> additional_notes;

    public HolderDeliveryAdditionalNotes(List<String> additional_notes){
        this.additional_notes=additional_notes;
    }

    public void setDataOnView(){
        String data="";
        // Each note is appended in list order to the running text, which is rebuilt through a new
        // StringBuilder on every pass; a null list throws NullPointerException before anything is
        // shown.
        for(int i=0;i<additional_notes.size();i++){
            data=new StringBuilder(data).append("").append(additional_notes.get(i)).toString();
        }
        notes.setText(""+data);
    }

}
