/*
 * Binds the same holder to the same layout as the other binders and adds expand and collapse
 * toggling. bindToggle puts a click listener on the view it receives. Each tap collapses the row
 * when it is expanded and expands it otherwise. View lookup, click wiring and resolveView work as
 * in the other binders. The collapse, expand and position callbacks are empty, and unbind here
 * clears nothing, so the holder keeps its views, bean and context.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.b;

@Keep
public class HolderPersonalTemporaryDocument$ExpandableViewBinder
  extends b<HolderPersonalTemporaryDocument, View>
{
  public HolderPersonalTemporaryDocument$ExpandableViewBinder(HolderPersonalTemporaryDocument resolver)
  {
    super(resolver, R.layout.temp_personal_document_item_holder, false, false, false);
  }
  
  @Override
  @Deprecated
  public void bindAnimation(int width, int height, View view) {}
  
  @Override
  public void bindChildPosition(int position) {}
  
  @Override
  public void bindClick(final HolderPersonalTemporaryDocument resolver, View view)
  {
    // Both listeners capture the resolver passed in, so each tap acts on the holder that was bound
    // at this point.
    view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        resolver.gotToAnotherActivity();
      }
    });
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
  public void bindCollapse(HolderPersonalTemporaryDocument document) {}
  
  @Override
  public void bindExpand(HolderPersonalTemporaryDocument document) {}
  
  @Override
  public void bindLongClick(HolderPersonalTemporaryDocument document, View view) {}
  
  @Override
  public void bindParentPosition(int position) {}
  
  @Override
  public void bindToggle(HolderPersonalTemporaryDocument document, View view)
  {
    // isExpanded() is read when the tap happens, not when the listener is set. A row that is
    // expanded at tap time collapses, and a collapsed one expands.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clickedView)
      {
        if (HolderPersonalTemporaryDocument$ExpandableViewBinder.this.isExpanded()) {
          HolderPersonalTemporaryDocument$ExpandableViewBinder.this.collapse();
        } else {
          HolderPersonalTemporaryDocument$ExpandableViewBinder.this.expand();
        }
      }
    });
  }
  
  @Override
  public void bindViewPosition(HolderPersonalTemporaryDocument document, int position) {}
  
  @Override
  public void bindViews(HolderPersonalTemporaryDocument document, View view)
  {
    // These fields must be set before resolveView runs, because setdataAccordingly uses all four
    // without a null check.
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
    // Renders the name, status text and file image from personalDocBean into the fields set by
    // bindViews.
    document.setdataAccordingly();
  }
  
  /**
   * Unlike the other binders, this unbind leaves the holder's fields and resolver untouched.
   */
  @Override
  @Deprecated
  public void unbind() {}
}
