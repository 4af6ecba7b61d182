/*
 * Binds an UploadWorkPhotoHolder to the upload_work_phoot_layout row through the m_2 callbacks.
 * bindViews fills the holder's image and spin_kit fields, bindClick sends image taps to
 * onPhotoClick, and resolveView calls setdataOnView. UploadWorkPhotoHolder$LoadMoreViewBinder
 * extends this class, so both share these bindings.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.annotations.Keep;

import k.p.a.m_2;

@Keep
public class UploadWorkPhotoHolder$ViewBinder extends m_2<UploadWorkPhotoHolder, View> {

        public UploadWorkPhotoHolder$ViewBinder(UploadWorkPhotoHolder resolver) {
            super(resolver, R.layout.upload_work_phoot_layout, false);
        }

        @Override
        public void bindViews(final UploadWorkPhotoHolder resolver, View viewResolver) {
            // Both fields must be set here before resolveView runs, since the photo is loaded into
            // image and the upload spinner is spin_kit.
            resolver.image = (ImageView) viewResolver.findViewById(R.id.image);
            resolver.spin_kit = (SpinKitView) viewResolver.findViewById(R.id.spin_kit);
        }

        @Override
        public void bindClick(final UploadWorkPhotoHolder resolver, View viewResolver) {
            viewResolver.findViewById(R.id.image).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resolver.onPhotoClick();
                }
        });

        }

        @Override
            public void bindLongClick(final UploadWorkPhotoHolder resolver, View viewResolver) {

            }

        @Override
        public void bindViewPosition(final UploadWorkPhotoHolder resolver, int position) {

        }

        @Override
        public void unbind() {
                final UploadWorkPhotoHolder resolver = getResolver();
                final boolean isViewNullable = isNullable();
                // The holder's object fields are cleared only when a resolver exists and
                // isNullable() is true. The boolean tobeUpload is left as it is.
                if (null != resolver && isViewNullable) {
                        resolver.image = null;
        resolver.spin_kit = null;
        resolver.context = null;
        resolver.path = null;
        resolver.segmentId = null;
        resolver.activity = null;
        resolver.apiManager = null;
                    setResolver(null);
                    setAnimationResolver(null);
                }
                }

        @Override
            public void recycleView() {
                final UploadWorkPhotoHolder resolver = getResolver();
        }

        @Override
            public void resolveView(final UploadWorkPhotoHolder resolver) {
        // This one call shows the photo and, while tobeUpload is true, starts the upload.
        resolver.setdataOnView();
        }
}
