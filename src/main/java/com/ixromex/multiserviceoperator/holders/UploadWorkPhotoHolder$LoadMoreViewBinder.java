/*
 * Reuses every binding of UploadWorkPhotoHolder$ViewBinder and adds bindLoadMore from c. That
 * method is left empty, so load-more events do nothing to this holder.
 */
package com.ixromex.multiserviceoperator.holders;

import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.c;

@Keep
public class UploadWorkPhotoHolder$LoadMoreViewBinder extends UploadWorkPhotoHolder$ViewBinder implements c<UploadWorkPhotoHolder> {

            public UploadWorkPhotoHolder$LoadMoreViewBinder(UploadWorkPhotoHolder resolver) {
                    super(resolver);
            }

    @Override
    public void bindLoadMore(UploadWorkPhotoHolder resolver) {

    }
}
