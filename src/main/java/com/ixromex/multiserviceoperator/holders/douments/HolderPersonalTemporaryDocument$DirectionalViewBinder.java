/*
 * Connects a HolderPersonalTemporaryDocument to the temp_personal_document_item_holder layout.
 * bindViews copies four child views into the holder's public fields, and resolveView then fills
 * them through setdataAccordingly. bindClick sends taps on the row and on its upload button to the
 * holder's two navigation methods. Every swipe, touch and direction callback is empty, so swiping
 * changes nothing in the row. unbind releases the holder's views, data, context and driver id, but
 * only while the binder reports itself nullable.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.e_2;
import k.p.a.f_2;
import k.p.a.g_2;
import k.p.a.h_2;
import k.p.a.i_2;

@Keep
public class HolderPersonalTemporaryDocument$DirectionalViewBinder
  extends h_2<HolderPersonalTemporaryDocument, i_2, g_2, e_2>
{
  public HolderPersonalTemporaryDocument$DirectionalViewBinder(HolderPersonalTemporaryDocument resolver)
  {
    // The ids looked up below must exist in this layout: findViewById returns null for a missing
    // id, and the calls chained on it would then throw a NullPointerException.
    super(resolver, R.layout.temp_personal_document_item_holder, false);
  }
  
  @Override
  public void bindClick(final HolderPersonalTemporaryDocument resolver, i_2 itemView)
  {
    // A tap on the row calls gotToAnotherActivity. That method opens the viewer only for document
    // status 0, 3 or 4 and shows a toast for any other status.
    itemView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        resolver.gotToAnotherActivity();
      }
    });
    // The upload button calls goToUploaderActivty, which opens the viewer for every status and
    // passes TYPE "2".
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
  public void bindSwipeInDirectional(f_2 direction) {}
  
  @Override
  public void bindSwipeInState() {}
  
  @Override
  public void bindSwipeOut(HolderPersonalTemporaryDocument document) {}
  
  @Override
  public void bindSwipeOutDirectional(f_2 direction) {}
  
  @Override
  public void bindSwipeOutState() {}
  
  @Override
  public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {}
  
  @Override
  public void bindSwipeView(i_2 itemView) {}
  
  @Override
  public void bindSwipingDirection(f_2 direction) {}
  
  @Override
  public void bindViewPosition(HolderPersonalTemporaryDocument document, int position) {}
  
  @Override
  public void bindViews(HolderPersonalTemporaryDocument document, i_2 itemView)
  {
    // This must run before resolveView, because setdataAccordingly writes straight into these four
    // fields and throws a NullPointerException on any that is still null.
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
    // The texts and image are rebuilt from personalDocBean on every call, so a change to the bean
    // shows up the next time the row is resolved.
    document.setdataAccordingly();
  }
  
  @Override
  public void unbind()
  {
    HolderPersonalTemporaryDocument resolver = getResolver();
    boolean nullable = isNullable();
    // Nothing is cleared unless a resolver is attached and isNullable() returns true; otherwise
    // the holder keeps all its references.
    if ((resolver != null) && (nullable))
    {
      // Nulling the view fields and the Context means the holder no longer refers to the inflated
      // row or its context once it is unbound.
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
