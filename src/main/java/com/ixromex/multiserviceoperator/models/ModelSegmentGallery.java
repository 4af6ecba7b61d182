/*
 * Holds the gallery answer: one upload limit plus a list of segments, each with id, name and a
 * list of image entries. Reading an image goes data, segment_gallery, one segment, segment_images,
 * so each list needs a null and size check.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The photos of the driver's work per segment, and how many may be uploaded.
 */
public class ModelSegmentGallery {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int that reads 0 when absent. The holder neither counts images nor enforces the
         * limit, so with a limit of 5 and 3 images shown, working out that 2 more fit is left to
         * the caller.
         */
        public int maximum_limit;
        public List<SegmentGalleryBean> segment_gallery;

        public int getMaximum_limit() {
            return maximum_limit;
        }

        public List<SegmentGalleryBean> getSegment_gallery() {
            return segment_gallery;
        }

        public static class SegmentGalleryBean {

            public String id;
            public String segment_name;
            /**
             * May be null or empty for a segment without photos; each entry holds only an image
             * string.
             */
            public List<SegmentImagesBean> segment_images;

            public String getId() {
                return id;
            }

            public String getSegment_name() {
                return segment_name;
            }

            public List<SegmentImagesBean> getSegment_images() {
                return segment_images;
            }

            public static class SegmentImagesBean {

                public String image;

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
