/*
 * Models the documents reply as a data holder with three lists. Every group reuses PersonalDocBean
 * for its documents, so one renderer can show a document from any group. Vehicle and segment
 * entries only add their own header fields around a document_list. Getters hand back the stored
 * references, and any list left unset is null. Statuses and dates are text except
 * document_status_int, and no conversion happens here.
 */
package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * The driver's documents, in three groups: personal, per vehicle and per segment.
 * document_status_int is the numeric state the holders switch on; the temp_ fields describe an
 * uploaded replacement that is still waiting for review.
 */
public class ModelDocumentsList {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<PersonalDocBean> personal_doc;
        public List<VehicleDocBean> vehicle_doc;
        public List<SegmentDocBean> segment_doc;

        public List<PersonalDocBean> getPersonal_doc() {
            return personal_doc;
        }

        public List<VehicleDocBean> getVehicle_doc() {
            return vehicle_doc;
        }

        public List<SegmentDocBean> getSegment_doc() {
            return segment_doc;
        }

        /** A document; a vehicle's and a segment's document_list hold the same fields. */
        public static class PersonalDocBean {

            public String id;
            public String documentname;
            public String document_file;
            /**
             * A string rather than a boolean, so callers compare its text instead of testing a
             * flag.
             */
            public String document_number_required;
            public String document_verification_status;
            /**
             * A primitive int, so a missing value reads as 0, and a switch on it takes the 0
             * branch in that case.
             */
            public int document_status_int;
            /**
             * Expiry date and status are plain text; no date parsing or comparison with today
             * happens here.
             */
            public String expire_date;
            public String expire_status;
            /**
             * The temp_ fields are separate from document_file and document_verification_status,
             * so a current file and a pending replacement can both be present on one document at
             * the same time.
             */
            public String temp_doc_status;
            public String temp_document_file;
            public String temp_document_verification_status;

            public String getId() {
                return id;
            }

            public String getDocumentname() {
                return documentname;
            }

            public String getDocument_file() {
                return document_file;
            }

            public String getDocument_number_required() {
                return document_number_required;
            }

            public String getDocument_verification_status() {
                return document_verification_status;
            }

            public int getDocument_status_int() {
                return document_status_int;
            }

            public String getExpire_date() {
                return expire_date;
            }

            public String getExpire_status() {
                return expire_status;
            }

            public String getTemp_doc_status() {
                return temp_doc_status;
            }

            public String getTemp_document_file() {
                return temp_document_file;
            }

            public String getTemp_document_verification_status() {
                return temp_document_verification_status;
            }
        }

        public static class VehicleDocBean {

            public String vehicle_id;
            public String vehicle_number;
            public String vehicle_type;
            public String vehicle_type_image;
            /**
             * Reuses the personal document type, so each vehicle's documents carry the same
             * status, expiry and temp_ fields.
             */
            public List<PersonalDocBean> document_list;

            public String getVehicle_id() {
                return vehicle_id;
            }

            public String getVehicle_number() {
                return vehicle_number;
            }

            public String getVehicle_type() {
                return vehicle_type;
            }

            public String getVehicle_type_image() {
                return vehicle_type_image;
            }

            public List<PersonalDocBean> getDocument_list() {
                return document_list;
            }
        }

        public static class SegmentDocBean {

            public String segment_id;
            public String name;
            public String icon;
            /**
             * A primitive boolean, so it reads false when the reply leaves it out.
             */
            public boolean checkable;
            public List<PersonalDocBean> document_list;

            public String getSegment_id() {
                return segment_id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public boolean isCheckable() {
                return checkable;
            }

            public List<PersonalDocBean> getDocument_list() {
                return document_list;
            }
        }
    }
}
