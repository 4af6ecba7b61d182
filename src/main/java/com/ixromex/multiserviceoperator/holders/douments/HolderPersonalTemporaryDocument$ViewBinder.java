/*
 * Plain binder for the holder, with no swipe or expand callbacks; the load-more binder extends it.
 * The lifecycle runs bindViews, which looks up four child views into the holder, then resolveView,
 * which renders them. bindClick routes row and upload taps to the holder, and unbind conditionally
 * nulls the holder's fields.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class HolderPersonalTemporaryDocument$ViewBinder
  extends m_2<HolderPersonalTemporaryDocument, View>
{
  public HolderPersonalTemporaryDocument$ViewBinder(HolderPersonalTemporaryDocument resolver)
  {
    super(resolver, R.layout.temp_personal_document_item_holder, false);
  }
  
  @Override
  public void bindClick(final HolderPersonalTemporaryDocument resolver, View view)
  {
    // For a row whose status is 0, 3 or 4, this opens the viewer with TYPE "1"; for any other
    // status it shows a toast.
    view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        resolver.gotToAnotherActivity();
      }
    });
    // The upload tap always opens the viewer and passes TYPE "2".
    view.findViewById(R.id.upload_new_btn).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        resolver.goToUploaderActivty();
      }
    });
  }
  
  @Override
  public void bindLongClick(HolderPersonalTemporaryDocument document, View view) {}
  
  @Override
  public void bindViewPosition(HolderPersonalTemporaryDocument document, int position) {}
  
  @Override
  public void bindViews(HolderPersonalTemporaryDocument document, View view)
  {
    // setdataAccordingly relies on these four fields being set here first.
    document.documentName = ((TextView)view.findViewById(R.id.document_name));
    document.documentStatus = ((TextView)view.findViewById(R.id.document_status));
    document.documentImage = ((ImageView)view.findViewById(R.id.document_image));
    document.temo_doc_layout = ((LinearLayout)view.findViewById(R.id.temo_doc_layout));
  }
  
  @Override
  public void recycleView()
  {
    HolderPersonalTemporaryDocument resolver = getResolver();
  }
  
  @Override
  public void resolveView(HolderPersonalTemporaryDocument document)
  {
    // The holder renders itself from its own bean.
    document.setdataAccordingly();
  }
  
  @Override
  public void unbind()
  {
    HolderPersonalTemporaryDocument resolver = getResolver();
    boolean nullable = isNullable();
    // Clearing happens only when a resolver is attached and isNullable() returns true.
    if ((resolver != null) && (nullable))
    {
      resolver.documentName = null;
      resolver.documentStatus = null;
      resolver.documentImage = null;
      resolver.temo_doc_layout = null;
      resolver.personalDocBean = null;
      resolver.context = null;
      resolver.DriverId = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
