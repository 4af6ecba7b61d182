/*
 * Binds the fifteen views of the document viewer screen into the public fields of
 * DocumentViewerActivity by resource id, and clears them again on unbind. ButterKnife.bind in the
 * activity's onCreate creates this after setContentView. Every later use of those fields, in click
 * handlers, validators and API callbacks, depends on this binding having succeeded. Each lookup is
 * required, so a missing id or a view of another class fails construction with a message naming
 * the field.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.github.barteksc.pdfviewer.PDFView;

import butterknife.internal.Utils;

public class DocumentViewerActivity_ViewBinding implements Unbinder {
    public DocumentViewerActivity target;

    public DocumentViewerActivity_ViewBinding(DocumentViewerActivity target) {
        // Searches from the window's decor view, which holds the whole content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public DocumentViewerActivity_ViewBinding(DocumentViewerActivity target, View source) {
        // Storing target first lets unbind know which activity to clear. The lookups below run in
        // order, and the first one that fails stops the rest.
        this.target = target;

        target.llBackSignup = Utils.findRequiredViewAsType(source, R.id.ll_back_signup, "field 'llBackSignup'", LinearLayout.class);
        target.documentImage = Utils.findRequiredViewAsType(source, R.id.document_image, "field 'documentImage'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.pdfview = Utils.findRequiredViewAsType(source, R.id.pdfview, "field 'pdfview'", PDFView.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageView.class);
        target.documentNameText = Utils.findRequiredViewAsType(source, R.id.document_name_text, "field 'documentNameText'", TextView.class);
        target.documentNumberEdt = Utils.findRequiredViewAsType(source, R.id.document_number_edt, "field 'documentNumberEdt'", EditText.class);
        target.documentNumberLayout = Utils.findRequiredViewAsType(source, R.id.document_number_layout, "field 'documentNumberLayout'", LinearLayout.class);
        target.expiryDateLayout = Utils.findRequiredViewAsType(source, R.id.expiry_date_layout, "field 'expiryDateLayout'", LinearLayout.class);
        target.updateButton = Utils.findRequiredViewAsType(source, R.id.update_button, "field 'updateButton'", Button.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
        target.doucmentNoHeadText = Utils.findRequiredViewAsType(source, R.id.doucment_no_head_text, "field 'doucmentNoHeadText'", TextView.class);
        target.expiryDateHeadText = Utils.findRequiredViewAsType(source, R.id.expiry_date_head_text, "field 'expiryDateHeadText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads and nulls target before clearing fields, so unbinding twice throws an
        // IllegalStateException instead of clearing an already cleared activity.
        DocumentViewerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views; after this, any
        // handler that still touches them gets a NullPointerException.
        target.llBackSignup = null;
        target.documentImage = null;
        target.rootView = null;
        target.pdfview = null;
        target.dateText = null;
        target.backButton = null;
        target.documentNameText = null;
        target.documentNumberEdt = null;
        target.documentNumberLayout = null;
        target.expiryDateLayout = null;
        target.updateButton = null;
        target.loadingLayout = null;
        target.mainLayout = null;
        target.doucmentNoHeadText = null;
        target.expiryDateHeadText = null;
    }
}
