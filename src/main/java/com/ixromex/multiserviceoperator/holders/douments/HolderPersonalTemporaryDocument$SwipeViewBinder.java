/*
 * Binds the holder to the temp_personal_document_item_holder layout for swipe use. bindViews fills
 * the holder's four view fields, resolveView renders them, and bindClick routes taps on the row
 * and on the upload button to the holder's navigation methods. Every swipe callback here is empty,
 * so a swipe has no effect on the holder. unbind nulls the holder's views, bean, context and
 * driver id and detaches it, but only when a resolver exists and isNullable() is true.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.i_2;
import k.p.a.j_2;
import k.p.a.k_2;

@Keep
public class HolderPersonalTemporaryDocument$SwipeViewBinder
  extends k_2<HolderPersonalTemporaryDocument, i_2, j_2, e_2>
{
  public HolderPersonalTemporaryDocument$SwipeViewBinder(HolderPersonalTemporaryDocument resolver)
  {
    super(resolver, R.layout.temp_personal_document_item_holder, false);
  }
  
  @Override
  public void bindClick(final HolderPersonalTemporaryDocument resolver, i_2 itemView)
  {
    // Row taps go to gotToAnotherActivity. With a document status of 3 it opens the viewer with
    // TYPE "1"; with a status of 1 it only shows the already-uploaded toast.
    itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        resolver.gotToAnotherActivity();
      }
    });
    // The upload button skips the status check and always opens the viewer with TYPE "2".
    itemView.findViewById(R.id.upload_new_btn).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        resolver.goToUploaderActivty();
      }
    });
  }
  
  @Override
  public void bindLongClick(HolderPersonalTemporaryDocument document, i_2 itemView) {}
  
  @Override
  public void bindSwipeCancelState() {}
  
  @Override
  public void bindSwipeHead(HolderPersonalTemporaryDocument document) {}
  
  @Override
  public void bindSwipeIn(HolderPersonalTemporaryDocument document) {}
  
  @Override
  public void bindSwipeInState() {}
  
  @Override
  public void bindSwipeOut(HolderPersonalTemporaryDocument document) {}
  
  @Override
  public void bindSwipeOutState() {}
  
  @Override
  public void bindSwipeView(i_2 itemView) {}
  
  @Override
  public void bindViewPosition(HolderPersonalTemporaryDocument document, int position) {}
  
  @Override
  public void bindViews(HolderPersonalTemporaryDocument document, i_2 itemView)
  {
    // This has to precede resolveView: setdataAccordingly dereferences these fields, so a missing
    // id here surfaces later as a NullPointerException there.
    document.documentName = ((TextView)itemView.findViewById(R.id.document_name));
    document.documentStatus = ((TextView)itemView.findViewById(R.id.document_status));
    document.documentImage = ((ImageView)itemView.findViewById(R.id.document_image));
    document.temo_doc_layout = ((LinearLayout)itemView.findViewById(R.id.temo_doc_layout));
  }
  
  @Override
  public void recycleView()
  {
    HolderPersonalTemporaryDocument resolver = getResolver();
  }
  
  @Override
  public void resolveView(HolderPersonalTemporaryDocument document)
  {
    // Fills name, verification status and image, then runs setVisibilityOfTemLayout as the last
    // step.
    document.setdataAccordingly();
  }
  
  @Override
  public void unbind()
  {
    HolderPersonalTemporaryDocument resolver = getResolver();
    boolean nullable = isNullable();
    // Both conditions are required. With no resolver, or when isNullable() is false, the holder's
    // references stay as they were.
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
