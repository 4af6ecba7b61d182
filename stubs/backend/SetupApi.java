// Part of the backend stand-in (see BackendServer): documents, vehicles, segments and services, pending steps, work photos, availability.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * What a driver must set up before working: the documents to upload (personal, per vehicle, per
 * segment) and their review state, the vehicles (added by hand or shared by their owner through a
 * code and an OTP), the segments and services with their prices, the work photos per segment and
 * the availability slots. The catalogue (document types, vehicle types, makes and models, segments
 * with their services, slots) is the same for every driver; the rest is kept per driver id.
 * steps() tells which sign-up steps are still to do, offers() what a driver can go online with.
 */
public class SetupApi {

    /** A document the drivers must upload. */
    public static class DocumentType {
        public int id;
        public String name;
        public boolean expiryRequired;
        public boolean numberRequired;

        public DocumentType(int id, String name, boolean expiryRequired, boolean numberRequired) {
            this.id = id;
            this.name = name;
            this.expiryRequired = expiryRequired;
            this.numberRequired = numberRequired;
        }
    }

    /** What was uploaded for one document; a replacement for a document on file waits as temp. */
    public static class Document {
        /** The image as the app sent it (a data URI), "" before any upload. */
        public String file = "";
        /** yyyy-MM-dd, "" when the document has no expiry. */
        public String expireDate = "";
        public String number = "";
        /** 1 waiting for verification, 2 approved, 3 rejected. */
        public int status;
        public String tempFile = "";
    }

    public static class VehicleType {
        public String id;
        public String name;

        public VehicleType(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class VehicleMake {
        public String id;
        public String name;

        public VehicleMake(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static class VehicleModel {
        public String id;
        public String name;
        public String typeId;
        public String makeId;

        public VehicleModel(String id, String name, String typeId, String makeId) {
            this.id = id;
            this.name = name;
            this.typeId = typeId;
            this.makeId = makeId;
        }
    }

    /** A vehicle, its owner and the drivers who may drive it (the owner and those it is shared with). */
    public static class Vehicle {
        public String id;
        public String ownerId;
        public List<String> drivers = new ArrayList<>();
        public String typeId;
        public String make;
        public String model;
        public String number;
        public String color;
        public String image = "";
        public String plateImage = "";
        public String expireDate = "";
        public boolean ac;
        public boolean babySeat;
        public boolean wheelChair;
        /** Another driver asks for the vehicle with this code. */
        public String shareCode;
        /** Driver id to the OTP the owner was given for that driver's request. */
        public Map<String, String> requestOtps = new LinkedHashMap<>();
        /** Document type id to its upload. */
        public Map<Integer, Document> documents = new LinkedHashMap<>();
    }

    public static class Service {
        public int id;
        public String name;
        /** The price the admin set; drivers of a segment whose price card they own set their own. */
        public int amount;
        public int minHours;

        public Service(int id, String name, int amount, int minHours) {
            this.id = id;
            this.name = name;
            this.amount = amount;
            this.minHours = minHours;
        }
    }

    public static class Segment {
        public int id;
        public String name;
        public String slug;
        /** 1 drive mode, 2 handyman. */
        public String groupId;
        /** The vehicle types that may work in it (drive mode). */
        public List<String> vehicleTypeIds = new ArrayList<>();
        /** "FIXED", "HOURLY" or "BOTH". */
        public String priceTypeConfig = "FIXED";
        /** 1 the admin sets the prices, 2 the driver does. */
        public int priceCardOwner = 1;
        public String minimumBookingAmount = "0";
        public String hourlyAmount = "0";
        public List<Service> services = new ArrayList<>();
        public List<DocumentType> documents = new ArrayList<>();

        public Segment(int id, String name, String slug, String groupId) {
            this.id = id;
            this.name = name;
            this.slug = slug;
            this.groupId = groupId;
        }
    }

    /** The services a driver offers in a segment, with the prices they set. */
    public static class SegmentSetup {
        public int segmentId;
        /** The vehicles it was saved for (drive mode). */
        public Set<String> vehicleIds = new LinkedHashSet<>();
        /** "1" fixed, "2" hourly. */
        public String priceType = "1";
        public String minimumBookingAmount = "0";
        public String hourlyAmount = "0";
        /** Service id to its price. */
        public Map<Integer, Double> prices = new LinkedHashMap<>();
    }

    public static class TimeSlot {
        public String id;
        public String day;
        public String text;

        public TimeSlot(String id, String day, String text) {
            this.id = id;
            this.day = day;
            this.text = text;
        }
    }

    /** One driver's setup. */
    public static class Setup {
        /** Personal documents by type id. */
        public Map<Integer, Document> personal = new LinkedHashMap<>();
        /** Segment id to its documents by type id. */
        public Map<Integer, Map<Integer, Document>> segmentDocuments = new LinkedHashMap<>();
        public Map<Integer, SegmentSetup> segments = new LinkedHashMap<>();
        /** Segment id to its photos (data URIs). */
        public Map<Integer, List<String>> gallery = new LinkedHashMap<>();
        public Set<String> slots = new LinkedHashSet<>();
        /** The driver sent the documents for verification (end of sign-up). */
        public boolean documentsSubmitted;
    }

    public final List<DocumentType> personalDocuments = new ArrayList<>();
    public final List<DocumentType> vehicleDocuments = new ArrayList<>();
    public final List<VehicleType> vehicleTypes = new ArrayList<>();
    public final List<VehicleMake> vehicleMakes = new ArrayList<>();
    public final List<VehicleModel> vehicleModels = new ArrayList<>();
    public final List<Segment> segments = new ArrayList<>();
    public final List<TimeSlot> timeSlots = new ArrayList<>();
    public final List<Vehicle> vehicles = new ArrayList<>();
    /** The most work photos a driver may keep per segment. */
    public int galleryLimit = 5;
    public String currency = "₹";
    /** A document expiring within this many days is reported by the expiry check. */
    public int expiryWarningDays = 30;

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-M-d");
    private final BackendServer backend;
    private final Map<String, Setup> setups = new LinkedHashMap<>();
    private final Random random = new Random();
    private final Gson gson = new Gson();

    SetupApi(BackendServer backend) {
        this.backend = backend;
        personalDocuments.add(new DocumentType(1, "Driving licence", true, true));
        personalDocuments.add(new DocumentType(2, "Identity card", false, true));
        vehicleDocuments.add(new DocumentType(3, "Registration certificate", true, true));
        vehicleDocuments.add(new DocumentType(4, "Insurance", true, false));
        vehicleTypes.add(new VehicleType("1", "Car"));
        vehicleTypes.add(new VehicleType("2", "Bike"));
        vehicleMakes.add(new VehicleMake("1", "Toyota"));
        vehicleMakes.add(new VehicleMake("2", "Honda"));
        vehicleModels.add(new VehicleModel("1", "Corolla", "1", "1"));
        vehicleModels.add(new VehicleModel("2", "Camry", "1", "1"));
        vehicleModels.add(new VehicleModel("3", "City", "1", "2"));
        vehicleModels.add(new VehicleModel("4", "Shine", "2", "2"));
        Segment taxi = new Segment(1, "Taxi", "TAXI", "1");
        taxi.vehicleTypeIds.add("1");
        taxi.services.add(new Service(1, "Mini", 0, 0));
        taxi.services.add(new Service(2, "Sedan", 0, 0));
        segments.add(taxi);
        Segment delivery = new Segment(2, "Delivery", "DELIVERY", "1");
        delivery.vehicleTypeIds.add("1");
        delivery.vehicleTypeIds.add("2");
        delivery.services.add(new Service(3, "Parcel", 0, 0));
        segments.add(delivery);
        Segment plumbing = new Segment(3, "Plumbing", "PLUMBING", "2");
        plumbing.priceCardOwner = 2;
        plumbing.services.add(new Service(4, "Tap repair", 0, 1));
        plumbing.services.add(new Service(5, "Pipe fitting", 0, 1));
        segments.add(plumbing);
        Segment electrical = new Segment(4, "Electrical", "ELECTRICIAN", "2");
        electrical.priceTypeConfig = "BOTH";
        electrical.priceCardOwner = 2;
        electrical.services.add(new Service(6, "Wiring", 0, 1));
        electrical.services.add(new Service(7, "Fan installation", 0, 1));
        electrical.documents.add(new DocumentType(5, "Electrician licence", true, true));
        segments.add(electrical);
        String[] days = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        String[] hours = {"09:00 - 12:00", "12:00 - 15:00", "15:00 - 18:00"};
        for (String day : days) {
            for (String hour : hours) {
                timeSlots.add(new TimeSlot("" + (timeSlots.size() + 1), day, hour));
            }
        }
        backend.forDriver("get-document-list", this::documentList);
        backend.forDriver("add-document", this::uploadDocument);
        backend.forDriver("reg-step-five", this::submitDocuments);
        backend.forDriver("check-expired-document", this::checkExpiredDocument);
        backend.forDriver("get-vehicle-list", this::vehicleList);
        backend.forDriver("vehicle-configuration", this::vehicleConfiguration);
        backend.forDriver("vehicle-model", this::vehicleModels);
        backend.forDriver("add-vehicle", this::addVehicle);
        backend.forDriver("vehicle-request", this::vehicleRequest);
        backend.forDriver("add-requested-vehicle", this::addRequestedVehicle);
        backend.forDriver("get-segment-list", this::segmentList);
        backend.forDriver("get-segment-services", this::segmentServices);
        backend.forDriver("save-segment-config", this::saveSegmentSetup);
        backend.forDriver("get-segment-gallery", this::gallery);
        backend.forDriver("save-segment-gallery", this::uploadWorkPhoto);
        backend.forDriver("service-slots", this::timeSlots);
        backend.forDriver("save-service-time-slot", this::saveTimeSlots);
    }

    /** The setup of a driver (created on first use). */
    public Setup setup(String driverId) {
        return setups.computeIfAbsent(driverId, id -> new Setup());
    }

    /** The vehicles the driver may drive, in the order they were added. */
    public List<Vehicle> vehiclesOf(String driverId) {
        List<Vehicle> list = new ArrayList<>();
        for (Vehicle vehicle : vehicles) {
            if (vehicle.drivers.contains(driverId)) {
                list.add(vehicle);
            }
        }
        return list;
    }

    /** The OTP the owner of the vehicle was given for the driver's request, or null. */
    public String vehicleRequestOtp(String vehicleId, String driverId) {
        Vehicle vehicle = vehicle(vehicleId);
        return vehicle == null ? null : vehicle.requestOtps.get(driverId);
    }

    // ----- what other areas read -----

    /**
     * The sign-up steps of the driver's segment group, as the main screen shows them (step_name,
     * step_description, step_type, step_status, button_text, button_display): step_status 0 while
     * the step is still to do, 4 once it is done. Drive mode: personal documents, a vehicle, its
     * documents, its services. Handyman: personal documents, services with prices, availability.
     */
    public List<Map<String, Object>> steps(BackendState.Driver driver) {
        Setup setup = setup(driver.id);
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(step("Personal documents", "Upload your licence and identity card", "MANAGE_PERSONAL_DOCUMENT",
                "Upload", missing(personalDocuments, setup.personal).isEmpty()));
        if (isDriveMode(driver)) {
            List<Vehicle> vehicles = vehiclesOf(driver.id);
            boolean vehicleDocuments = !vehicles.isEmpty();
            for (Vehicle vehicle : vehicles) {
                vehicleDocuments &= missing(this.vehicleDocuments, vehicle.documents).isEmpty();
            }
            steps.add(step("Vehicle", "Add the vehicle you drive", "MANAGE_VEHICLE", "Add vehicle", !vehicles.isEmpty()));
            steps.add(step("Vehicle documents", "Upload the documents of your vehicle", "MANAGE_VEHICLE_DOCUMENT",
                    "Upload", vehicleDocuments));
        }
        steps.add(step("Services", isDriveMode(driver) ? "Choose the services you offer" : "Choose your services and set their prices",
                "MANAGE_SEGMENT_SERVICES", "Set up", !setup.segments.isEmpty()));
        if (!isDriveMode(driver)) {
            steps.add(step("Availability", "Choose the hours you work", "MANAGE_AVAILABILITY_SLOT", "Set hours", !setup.slots.isEmpty()));
        }
        return steps;
    }

    /**
     * What the driver can go online with: each vehicle (drive mode) with the segments set up for
     * it and their services; a handyman gets one offer with no vehicle (vehicleId "") holding the
     * segments they set up.
     */
    public List<DutyApi.Offer> offers(BackendState.Driver driver) {
        Setup setup = setup(driver.id);
        List<DutyApi.Offer> offers = new ArrayList<>();
        if (isDriveMode(driver)) {
            for (Vehicle vehicle : vehiclesOf(driver.id)) {
                DutyApi.Offer offer = new DutyApi.Offer();
                offer.vehicleId = vehicle.id;
                offer.vehicleTypeId = vehicle.typeId;
                offer.vehicleType = vehicleTypeName(vehicle.typeId);
                offer.vehicleModel = vehicle.model;
                offer.vehicleNumber = vehicle.number;
                offer.image = vehicle.image;
                for (SegmentSetup segmentSetup : setup.segments.values()) {
                    if (segmentSetup.vehicleIds.contains(vehicle.id)) {
                        offer.segments.add(segmentOffer(segmentSetup));
                    }
                }
                offers.add(offer);
            }
        } else if (!setup.segments.isEmpty()) {
            DutyApi.Offer offer = new DutyApi.Offer();
            offer.vehicleId = "";
            offer.vehicleTypeId = "";
            offer.vehicleType = "";
            offer.vehicleModel = "";
            offer.vehicleNumber = "";
            for (SegmentSetup segmentSetup : setup.segments.values()) {
                offer.segments.add(segmentOffer(segmentSetup));
            }
            offers.add(offer);
        }
        return offers;
    }

    private DutyApi.SegmentOffer segmentOffer(SegmentSetup segmentSetup) {
        Segment segment = segment(segmentSetup.segmentId);
        DutyApi.SegmentOffer offer = new DutyApi.SegmentOffer();
        offer.id = segment.id;
        offer.name = segment.name;
        offer.slug = segment.slug;
        for (Integer serviceId : segmentSetup.prices.keySet()) {
            offer.services.put(serviceId, service(segment, serviceId).name);
        }
        return offer;
    }

    private static Map<String, Object> step(String name, String description, String type, String button, boolean done) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("step_name", name);
        step.put("step_description", description);
        step.put("step_type", type);
        step.put("step_status", done ? 4 : 0);
        step.put("button_text", button);
        step.put("button_display", !done);
        return step;
    }

    // ----- documents -----

    /** personal_doc, vehicle_doc (of driver_vehicle_id when it names one, else of every vehicle) and segment_doc. */
    private Map<String, Object> documentList(BackendServer.Request request) {
        if (!ownDriverId(request)) {
            return BackendServer.fail("These documents belong to another driver");
        }
        Setup setup = setup(request.driver.id);
        List<Map<String, Object>> personal = new ArrayList<>();
        for (DocumentType type : personalDocuments) {
            personal.add(documentItem(type, setup.personal.get(type.id)));
        }
        List<Map<String, Object>> vehicleDocs = new ArrayList<>();
        String vehicleId = request.field("driver_vehicle_id");
        for (Vehicle vehicle : vehiclesOf(request.driver.id)) {
            if (vehicle(vehicleId) != null && !vehicle.id.equals(vehicleId)) {
                continue;
            }
            List<Map<String, Object>> documents = new ArrayList<>();
            for (DocumentType type : vehicleDocuments) {
                documents.add(documentItem(type, vehicle.documents.get(type.id)));
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("vehicle_id", vehicle.id);
            item.put("vehicle_number", vehicle.number);
            item.put("vehicle_type", vehicleTypeName(vehicle.typeId));
            item.put("vehicle_type_image", vehicle.image);
            item.put("document_list", documents);
            vehicleDocs.add(item);
        }
        List<Map<String, Object>> segmentDocs = new ArrayList<>();
        for (Segment segment : segmentsOf(request.driver)) {
            if (segment.documents.isEmpty()) {
                continue;
            }
            Map<Integer, Document> uploaded = setup.segmentDocuments.get(segment.id);
            List<Map<String, Object>> documents = new ArrayList<>();
            for (DocumentType type : segment.documents) {
                documents.add(documentItem(type, uploaded == null ? null : uploaded.get(type.id)));
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("segment_id", "" + segment.id);
            item.put("name", segment.name);
            item.put("icon", "");
            item.put("checkable", true);
            item.put("document_list", documents);
            segmentDocs.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("personal_doc", personal);
        data.put("vehicle_doc", vehicleDocs);
        data.put("segment_doc", segmentDocs);
        return BackendServer.ok("Documents", data);
    }

    private Map<String, Object> documentItem(DocumentType type, Document document) {
        int status = status(type, document);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", "" + type.id);
        item.put("documentname", type.name);
        item.put("document_file", document == null ? "" : document.file);
        item.put("document_number_required", type.numberRequired ? "1" : "2");
        item.put("document_verification_status", statusText(status));
        item.put("document_status_int", status);
        item.put("expire_date", document == null ? "" : document.expireDate);
        item.put("expire_status", type.expiryRequired ? "1" : "2");
        // a document on file may be replaced by a new upload, which waits for verification
        item.put("temp_doc_status", status == 0 ? "0" : "1");
        item.put("temp_document_file", document == null ? "" : document.tempFile);
        item.put("temp_document_verification_status", document == null || document.tempFile.isEmpty() ? "" : statusText(1));
        return item;
    }

    /** 0 not uploaded, 1 waiting for verification, 2 approved, 3 rejected, 4 expired. */
    private static int status(DocumentType type, Document document) {
        if (document == null || document.file.isEmpty()) {
            return 0;
        }
        if (document.status == 3) {
            return 3;
        }
        if (type.expiryRequired && !document.expireDate.isEmpty() && LocalDate.parse(document.expireDate).isBefore(LocalDate.now())) {
            return 4;
        }
        return document.status;
    }

    private static String statusText(int status) {
        switch (status) {
            case 1:
                return "Verification pending";
            case 2:
                return "Approved";
            case 3:
                return "Rejected";
            case 4:
                return "Expired";
            default:
                return "Not uploaded";
        }
    }

    /** The documents of the list that are not on file (never uploaded, rejected or expired). */
    private static List<DocumentType> missing(List<DocumentType> types, Map<Integer, Document> uploaded) {
        List<DocumentType> missing = new ArrayList<>();
        for (DocumentType type : types) {
            int status = status(type, uploaded == null ? null : uploaded.get(type.id));
            if (status != 1 && status != 2) {
                missing.add(type);
            }
        }
        return missing;
    }

    /**
     * document_for PERSONAL, VEHICLE (driver_vehicle_id) or SEGMENT (segment_id), document_id,
     * document_image (data URI), expire_date (yyyy-M-d), document_number, type "1" a first upload,
     * "2" a replacement of the document on file.
     */
    private Map<String, Object> uploadDocument(BackendServer.Request request) {
        if (!ownDriverId(request)) {
            return BackendServer.fail("These documents belong to another driver");
        }
        String documentFor = "" + request.field("document_for");
        String documentId = "" + request.field("document_id");
        DocumentType type;
        Map<Integer, Document> documents;
        if (documentFor.equals("PERSONAL")) {
            type = documentType(personalDocuments, documentId);
            documents = setup(request.driver.id).personal;
        } else if (documentFor.equals("VEHICLE")) {
            Vehicle vehicle = vehicle(request.field("driver_vehicle_id"));
            if (vehicle == null || !vehicle.drivers.contains(request.driver.id)) {
                return BackendServer.fail("This vehicle is not in your list");
            }
            type = documentType(vehicleDocuments, documentId);
            documents = vehicle.documents;
        } else if (documentFor.equals("SEGMENT")) {
            Segment segment = segment(request.field("segment_id"));
            if (segment == null || !segmentsOf(request.driver).contains(segment)) {
                return BackendServer.fail("You don't work in this segment");
            }
            type = documentType(segment.documents, documentId);
            documents = setup(request.driver.id).segmentDocuments.computeIfAbsent(segment.id, id -> new LinkedHashMap<>());
        } else {
            return BackendServer.fail("Unknown document kind " + documentFor);
        }
        if (type == null) {
            return BackendServer.fail("No such document");
        }
        String image = request.field("document_image");
        if (!isImage(image)) {
            return BackendServer.fail("Please select the document's photo");
        }
        String expireDate = "";
        if (type.expiryRequired) {
            LocalDate date = date(request.field("expire_date"));
            if (date == null) {
                return BackendServer.fail("Please select the expiry date of the " + type.name);
            }
            if (date.isBefore(LocalDate.now())) {
                return BackendServer.fail("The " + type.name + " has expired");
            }
            expireDate = date.toString();
        }
        String number = ("" + request.field("document_number")).trim();
        if (type.numberRequired && (number.isEmpty() || number.equals("null"))) {
            return BackendServer.fail("Please enter the number of the " + type.name);
        }
        Document document = documents.computeIfAbsent(type.id, id -> new Document());
        if ("2".equals(request.field("type")) && (document.status == 1 || document.status == 2) && !document.file.isEmpty()) {
            document.tempFile = image;
            return BackendServer.ok("The new " + type.name + " is waiting for verification", new LinkedHashMap<>());
        }
        document.file = image;
        document.expireDate = expireDate;
        document.number = number;
        document.status = 1;
        document.tempFile = "";
        return BackendServer.ok("The " + type.name + " is waiting for verification", new LinkedHashMap<>());
    }

    /** The end of sign-up: the documents go for verification; arr_segment, a JSON array of segment ids, or "". */
    private Map<String, Object> submitDocuments(BackendServer.Request request) {
        if (!ownDriverId(request)) {
            return BackendServer.fail("These documents belong to another driver");
        }
        List<DocumentType> missing = missing(personalDocuments, setup(request.driver.id).personal);
        if (!missing.isEmpty()) {
            return BackendServer.fail("Please upload your " + missing.get(0).name);
        }
        String segmentIds = request.field("arr_segment");
        if (segmentIds != null && !segmentIds.isEmpty()) {
            try {
                for (JsonElement id : gson.fromJson(segmentIds, JsonArray.class)) {
                    Segment segment = segment(id.getAsString());
                    if (segment == null || !segmentsOf(request.driver).contains(segment)) {
                        return BackendServer.fail("You can't work in segment " + id.getAsString());
                    }
                }
            } catch (RuntimeException e) {
                return BackendServer.fail("Unreadable segments: " + e.getMessage());
            }
        }
        setup(request.driver.id).documentsSubmitted = true;
        return BackendServer.ok("Your documents were sent for verification", new LinkedHashMap<>());
    }

    /** Whether a document on file has expired or expires within expiryWarningDays, and which. */
    private Map<String, Object> checkExpiredDocument(BackendServer.Request request) {
        Setup setup = setup(request.driver.id);
        String message = "";
        LocalDate warnFrom = LocalDate.now().plusDays(expiryWarningDays);
        List<Object[]> onFile = new ArrayList<>();
        for (DocumentType type : personalDocuments) {
            onFile.add(new Object[]{type, setup.personal.get(type.id)});
        }
        for (Vehicle vehicle : vehiclesOf(request.driver.id)) {
            for (DocumentType type : vehicleDocuments) {
                onFile.add(new Object[]{type, vehicle.documents.get(type.id)});
            }
        }
        for (Object[] pair : onFile) {
            DocumentType type = (DocumentType) pair[0];
            Document document = (Document) pair[1];
            if (message.isEmpty() && type.expiryRequired && document != null && !document.expireDate.isEmpty()
                    && LocalDate.parse(document.expireDate).isBefore(warnFrom)) {
                message = status(type, document) == 4 ? "Your " + type.name + " has expired"
                        : "Your " + type.name + " expires on " + document.expireDate;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("document_expire", !message.isEmpty());
        data.put("message", message);
        return BackendServer.ok("Document expiry", data);
    }

    // ----- vehicles -----

    private Map<String, Object> vehicleList(BackendServer.Request request) {
        Setup setup = setup(request.driver.id);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Vehicle vehicle : vehiclesOf(request.driver.id)) {
            boolean documentsMissing = !missing(vehicleDocuments, vehicle.documents).isEmpty();
            boolean servicesMissing = true;
            for (SegmentSetup segmentSetup : setup.segments.values()) {
                servicesMissing &= !segmentSetup.vehicleIds.contains(vehicle.id);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", vehicle.id);
            item.put("vehicle_number", vehicle.number);
            item.put("vehicle_make", vehicle.make);
            item.put("vehicle_model", vehicle.model);
            item.put("vehicle_color", vehicle.color);
            item.put("vehicle_type_image", vehicle.image);
            item.put("shareCode", vehicle.ownerId.equals(request.driver.id) ? vehicle.shareCode : "");
            item.put("show_message", documentsMissing ? "Documents pending" : servicesMissing ? "Services not set" : "Active");
            item.put("message_background_color", documentsMissing ? "E67E22" : servicesMissing ? "2980B9" : "27AE60");
            item.put("other_pending", documentsMissing ? 1 : servicesMissing ? 2 : 0);
            list.add(item);
        }
        return BackendServer.ok("Vehicles", list);
    }

    /** The vehicle types and makes of country_area_id. */
    private Map<String, Object> vehicleConfiguration(BackendServer.Request request) {
        if (!areaExists(request.field("country_area_id"))) {
            return BackendServer.fail("No vehicle types are offered in this area");
        }
        List<Map<String, Object>> types = new ArrayList<>();
        for (VehicleType type : vehicleTypes) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", type.id);
            item.put("vehicleTypeName", type.name);
            types.add(item);
        }
        List<Map<String, Object>> makes = new ArrayList<>();
        for (VehicleMake make : vehicleMakes) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", make.id);
            item.put("vehicleMakeName", make.name);
            makes.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("vehicle_type", types);
        data.put("vehicle_make", makes);
        return BackendServer.ok("Vehicle configuration", data);
    }

    /** The models of vehicle_make for vehicle_type. */
    private Map<String, Object> vehicleModels(BackendServer.Request request) {
        List<Map<String, Object>> models = new ArrayList<>();
        for (VehicleModel model : vehicleModels) {
            if (model.typeId.equals(request.field("vehicle_type")) && model.makeId.equals(request.field("vehicle_make"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", model.id);
                item.put("vehicleTypeName", model.name);
                models.add(item);
            }
        }
        if (models.isEmpty()) {
            return BackendServer.fail("This make has no model of this type");
        }
        return BackendServer.ok("Vehicle models", models);
    }

    /**
     * vehicle_type_id; vehicle_make_id and vehicle_model_id (ids, or the typed names when the
     * configuration lets the driver type them); vehicle_number (unique), vehicle_color, the two
     * photos (data URIs), the register and expiry dates (when the configuration asks for them) and
     * the features ("1"/"0").
     */
    private Map<String, Object> addVehicle(BackendServer.Request request) {
        VehicleType type = vehicleType(request.field("vehicle_type_id"));
        if (type == null) {
            return BackendServer.fail("Please select the vehicle type");
        }
        String make = "" + request.field("vehicle_make_id");
        String model = "" + request.field("vehicle_model_id");
        if (!flag(backend.state.vehicleConfig.get("vehicle_make"))) {
            VehicleMake known = vehicleMake(make);
            if (known == null) {
                return BackendServer.fail("Please select the vehicle make");
            }
            make = known.name;
        }
        if (!flag(backend.state.vehicleConfig.get("vehicle_model"))) {
            VehicleModel known = vehicleModel(model);
            if (known == null || !known.typeId.equals(type.id)) {
                return BackendServer.fail("Please select the vehicle model");
            }
            model = known.name;
        }
        if (make.trim().isEmpty() || model.trim().isEmpty()) {
            return BackendServer.fail("Please enter the vehicle make and model");
        }
        String number = ("" + request.field("vehicle_number")).trim();
        if (number.isEmpty()) {
            return BackendServer.fail("Please enter the vehicle number");
        }
        for (Vehicle vehicle : vehicles) {
            if (plate(vehicle.number).equals(plate(number))) {
                return BackendServer.fail("The vehicle " + number + " is already registered");
            }
        }
        if (!isImage(request.field("vehicle_image"))) {
            return BackendServer.fail("Please add the vehicle's photo");
        }
        if (!isImage(request.field("vehicle_number_plate_image"))) {
            return BackendServer.fail("Please add the number plate's photo");
        }
        String expireDate = "";
        if (flag(backend.state.vehicleConfig.get("vehicle_model_expire"))) {
            LocalDate register = date(request.field("vehicle_register_date"));
            LocalDate expire = date(request.field("vehicle_expire_date"));
            if (register == null || expire == null) {
                return BackendServer.fail("Please select the register and expiry dates");
            }
            if (register.isAfter(LocalDate.now()) || !expire.isAfter(register) || expire.isBefore(LocalDate.now())) {
                return BackendServer.fail("The expiry date must come after the register date and today");
            }
            expireDate = expire.toString();
        }
        Vehicle vehicle = new Vehicle();
        vehicle.id = "" + (vehicles.size() + 1);
        vehicle.ownerId = request.driver.id;
        vehicle.drivers.add(request.driver.id);
        vehicle.typeId = type.id;
        vehicle.make = make.trim();
        vehicle.model = model.trim();
        vehicle.number = number;
        vehicle.color = "" + request.field("vehicle_color");
        vehicle.image = request.field("vehicle_image");
        vehicle.plateImage = request.field("vehicle_number_plate_image");
        vehicle.expireDate = expireDate;
        vehicle.ac = "1".equals(request.field("ac_nonac"));
        vehicle.babySeat = "1".equals(request.field("baby_seat"));
        vehicle.wheelChair = "1".equals(request.field("wheel_chair"));
        vehicle.shareCode = newShareCode();
        vehicles.add(vehicle);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("driver_vehicle_id", vehicle.id);
        return BackendServer.ok("Vehicle added", data);
    }

    /** Another driver's vehicle by its share code; the owner is given an OTP for this request. */
    private Map<String, Object> vehicleRequest(BackendServer.Request request) {
        String code = ("" + request.field("code")).trim();
        Vehicle vehicle = null;
        for (Vehicle candidate : vehicles) {
            if (candidate.shareCode.equalsIgnoreCase(code)) {
                vehicle = candidate;
            }
        }
        if (vehicle == null) {
            return BackendServer.fail("No vehicle has the code " + code);
        }
        if (vehicle.drivers.contains(request.driver.id)) {
            return BackendServer.fail("This vehicle is already in your list");
        }
        vehicle.requestOtps.put(request.driver.id, String.format("%04d", random.nextInt(10000)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("driver_vehicle_id", vehicle.id);
        data.put("vehicle_type_name", vehicleTypeName(vehicle.typeId));
        data.put("vehicle_make_name", vehicle.make);
        data.put("vehicle_model_name", vehicle.model);
        data.put("vehicle_number", vehicle.number);
        data.put("vehicle_color", vehicle.color);
        data.put("vehicle_image", vehicle.image);
        data.put("vehicle_number_plate_image", vehicle.plateImage);
        data.put("ac_nonac", vehicle.ac ? 1 : 0);
        data.put("baby_seat", vehicle.babySeat ? 1 : 0);
        data.put("wheel_chair", vehicle.wheelChair ? 1 : 0);
        return BackendServer.ok("The vehicle's owner was sent an OTP", data);
    }

    /** driver_vehicle_id and the otp its owner was given: the vehicle is shared with the driver. */
    private Map<String, Object> addRequestedVehicle(BackendServer.Request request) {
        Vehicle vehicle = vehicle(request.field("driver_vehicle_id"));
        String otp = vehicle == null ? null : vehicle.requestOtps.get(request.driver.id);
        if (otp == null) {
            return BackendServer.fail("Ask for the vehicle by its code first");
        }
        if (!otp.equals(("" + request.field("otp")).trim())) {
            return BackendServer.fail("Wrong OTP");
        }
        vehicle.requestOtps.remove(request.driver.id);
        vehicle.drivers.add(request.driver.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("driver_vehicle_id", vehicle.id);
        return BackendServer.ok("Vehicle added", data);
    }

    // ----- segments and services -----

    /**
     * The segments of the driver's group (drive mode: those the vehicle's type works in) with
     * selected when set up, and the vehicle (driver_vehicle_id, else the driver's first).
     */
    private Map<String, Object> segmentList(BackendServer.Request request) {
        Setup setup = setup(request.driver.id);
        List<Map<String, Object>> vehicleList = new ArrayList<>();
        Vehicle vehicle = null;
        if (isDriveMode(request.driver)) {
            vehicle = vehicle(request.field("driver_vehicle_id"));
            List<Vehicle> own = vehiclesOf(request.driver.id);
            if (vehicle == null || !own.contains(vehicle)) {
                if (own.isEmpty()) {
                    return BackendServer.fail("Please add a vehicle first");
                }
                vehicle = own.get(0);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("driver_vehicle_id", vehicle.id);
            item.put("vehicle_type", vehicleTypeName(vehicle.typeId));
            item.put("vehicle_model", vehicle.model);
            item.put("vehicle_number", vehicle.number);
            vehicleList.add(item);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Segment segment : segmentsOf(request.driver)) {
            if (vehicle != null && !segment.vehicleTypeIds.contains(vehicle.typeId)) {
                continue;
            }
            SegmentSetup segmentSetup = setup.segments.get(segment.id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", "" + segment.id);
            item.put("segment_name", segment.name);
            item.put("selected", segmentSetup != null && (vehicle == null || segmentSetup.vehicleIds.contains(vehicle.id)));
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("arr_segment", list);
        data.put("vehicle", vehicleList);
        return BackendServer.ok("Segments", data);
    }

    /** The services of segment_id with the driver's prices and choice, the price rules and the segment's documents. */
    private Map<String, Object> segmentServices(BackendServer.Request request) {
        Segment segment = segment(request.field("segment_id"));
        if (segment == null || !segmentsOf(request.driver).contains(segment)) {
            return BackendServer.fail("You don't work in this segment");
        }
        Setup setup = setup(request.driver.id);
        SegmentSetup segmentSetup = setup.segments.get(segment.id);
        boolean driverPrices = segment.priceCardOwner == 2 && segmentSetup != null;
        List<Map<String, Object>> services = new ArrayList<>();
        for (Service service : segment.services) {
            Double price = segmentSetup == null ? null : segmentSetup.prices.get(service.id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", service.id);
            item.put("name", service.name);
            item.put("amount", segment.priceCardOwner == 2 && price != null ? (int) Math.round(price) : service.amount);
            item.put("min_hours_to_be_charged", service.minHours);
            item.put("price_type", 1);
            item.put("price_type_text", "Fixed");
            item.put("segment_price_card_id", "" + segment.id);
            item.put("selected", price != null);
            services.add(item);
        }
        Map<Integer, Document> uploaded = setup.segmentDocuments.get(segment.id);
        boolean documentPending = false;
        List<Map<String, Object>> documents = new ArrayList<>();
        for (DocumentType type : segment.documents) {
            Document document = uploaded == null ? null : uploaded.get(type.id);
            int status = status(type, document);
            documentPending |= status != 1 && status != 2;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", type.id);
            item.put("documentname", type.name);
            item.put("document_status_int", status);
            item.put("document_verification_status", statusText(status));
            item.put("document_file", document == null ? "" : document.file);
            item.put("expire_status", type.expiryRequired ? 1 : 2);
            item.put("document_number_required", type.numberRequired ? 1 : 2);
            item.put("document_mandatory", 1);
            documents.add(item);
        }
        List<Map<String, Object>> priceTypes = new ArrayList<>();
        if (!segment.priceTypeConfig.equals("HOURLY")) {
            priceTypes.add(priceType(1, "Fixed"));
        }
        if (!segment.priceTypeConfig.equals("FIXED")) {
            priceTypes.add(priceType(2, "Hourly"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("segment_id", segment.id);
        data.put("name", segment.name);
        data.put("segment_group_id", Integer.parseInt(segment.groupId));
        data.put("price_type", segmentSetup != null ? segmentSetup.priceType : segment.priceTypeConfig.equals("HOURLY") ? "2" : "1");
        data.put("price_type_config", segment.priceTypeConfig);
        data.put("hourly_amount", driverPrices ? segmentSetup.hourlyAmount : segment.hourlyAmount);
        data.put("minimum_booking_amount", driverPrices ? segmentSetup.minimumBookingAmount : segment.minimumBookingAmount);
        data.put("currency", currency);
        data.put("mandatory_doc_pending", documentPending);
        data.put("price_card_owner", segment.priceCardOwner);
        data.put("segment_doc_list", documents);
        data.put("arr_price_type", priceTypes);
        data.put("arr_services", services);
        return BackendServer.ok("Services", data);
    }

    private static Map<String, Object> priceType(int id, String value) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("value", value);
        return item;
    }

    /**
     * segment_id, driver_vehicle_id (drive mode), arr_service (JSON array of {service_type_id,
     * price}), price_type "1" fixed / "2" hourly, minimum_booking_amount and hourly_amount. Where
     * the driver owns the price card every chosen service and the minimum bill need a price, and
     * hourly pricing an hourly amount too. The segment's documents must be uploaded first.
     */
    private Map<String, Object> saveSegmentSetup(BackendServer.Request request) {
        Segment segment = segment(request.field("segment_id"));
        if (segment == null || !segmentsOf(request.driver).contains(segment)) {
            return BackendServer.fail("You don't work in this segment");
        }
        Vehicle vehicle = null;
        if (isDriveMode(request.driver)) {
            vehicle = vehicle(request.field("driver_vehicle_id"));
            if (vehicle == null || !vehicle.drivers.contains(request.driver.id)) {
                return BackendServer.fail("Please choose one of your vehicles");
            }
            if (!segment.vehicleTypeIds.contains(vehicle.typeId)) {
                return BackendServer.fail("A " + vehicleTypeName(vehicle.typeId) + " can't work in " + segment.name);
            }
        }
        List<DocumentType> missing = missing(segment.documents, setup(request.driver.id).segmentDocuments.get(segment.id));
        if (!missing.isEmpty()) {
            return BackendServer.fail("Please upload your " + missing.get(0).name);
        }
        boolean driverPrices = segment.priceCardOwner == 2 && !isDriveMode(request.driver);
        String priceType = "" + request.field("price_type");
        if (driverPrices && !(priceType.equals("1") && !segment.priceTypeConfig.equals("HOURLY")
                || priceType.equals("2") && !segment.priceTypeConfig.equals("FIXED"))) {
            return BackendServer.fail("This segment can't be priced that way");
        }
        Map<Integer, Double> prices = new LinkedHashMap<>();
        try {
            for (JsonElement element : gson.fromJson("" + request.field("arr_service"), JsonArray.class)) {
                JsonObject item = element.getAsJsonObject();
                Service service = service(segment, item.get("service_type_id").getAsInt());
                if (service == null) {
                    return BackendServer.fail("No such service in " + segment.name);
                }
                double price = driverPrices ? amount(item.get("price").getAsString()) : service.amount;
                if (driverPrices && priceType.equals("1") && price <= 0) {
                    return BackendServer.fail("Please set the price of " + service.name);
                }
                prices.put(service.id, price);
            }
        } catch (RuntimeException e) {
            return BackendServer.fail("Unreadable services: " + e.getMessage());
        }
        if (prices.isEmpty()) {
            return BackendServer.fail("Please select at least one service");
        }
        double minimum = amount(request.field("minimum_booking_amount"));
        double hourly = amount(request.field("hourly_amount"));
        if (driverPrices && minimum <= 0) {
            return BackendServer.fail("Please set the minimum bill");
        }
        if (driverPrices && priceType.equals("2") && hourly <= 0) {
            return BackendServer.fail("Please set your hourly charges");
        }
        SegmentSetup segmentSetup = setup(request.driver.id).segments.computeIfAbsent(segment.id, id -> new SegmentSetup());
        segmentSetup.segmentId = segment.id;
        if (vehicle != null) {
            segmentSetup.vehicleIds.add(vehicle.id);
        }
        segmentSetup.prices = prices;
        if (driverPrices) {
            segmentSetup.priceType = priceType;
            segmentSetup.minimumBookingAmount = whole(minimum);
            segmentSetup.hourlyAmount = whole(hourly);
        }
        return BackendServer.ok("Your services in " + segment.name + " are saved", new LinkedHashMap<>());
    }

    // ----- work photos -----

    /** The photos per segment the driver set up, and how many a segment may have. */
    private Map<String, Object> gallery(BackendServer.Request request) {
        Setup setup = setup(request.driver.id);
        if (setup.segments.isEmpty()) {
            return BackendServer.fail("Set up your services first");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (SegmentSetup segmentSetup : setup.segments.values()) {
            List<Map<String, Object>> images = new ArrayList<>();
            for (String image : setup.gallery.getOrDefault(segmentSetup.segmentId, new ArrayList<>())) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("image", image);
                images.add(item);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", "" + segmentSetup.segmentId);
            item.put("segment_name", segment(segmentSetup.segmentId).name);
            item.put("segment_images", images);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("maximum_limit", galleryLimit);
        data.put("segment_gallery", list);
        return BackendServer.ok("Work photos", data);
    }

    /** image (data URI) for segment_id, a segment the driver set up, up to galleryLimit photos. */
    private Map<String, Object> uploadWorkPhoto(BackendServer.Request request) {
        Setup setup = setup(request.driver.id);
        Segment segment = segment(request.field("segment_id"));
        if (segment == null || !setup.segments.containsKey(segment.id)) {
            return BackendServer.fail("Set up your services in this segment first");
        }
        List<String> photos = setup.gallery.computeIfAbsent(segment.id, id -> new ArrayList<>());
        if (photos.size() >= galleryLimit) {
            return BackendServer.fail("A segment may have at most " + galleryLimit + " photos");
        }
        if (!isImage(request.field("image"))) {
            return BackendServer.fail("The photo can't be read");
        }
        photos.add(request.field("image"));
        return BackendServer.ok("Photo uploaded", new LinkedHashMap<>());
    }

    // ----- availability -----

    /** Per week day, the slots with selected for those the driver works in. */
    private Map<String, Object> timeSlots(BackendServer.Request request) {
        Set<String> chosen = setup(request.driver.id).slots;
        Map<String, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
        for (TimeSlot slot : timeSlots) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", slot.id);
            item.put("slot_time_text", slot.text);
            item.put("selected", chosen.contains(slot.id));
            byDay.computeIfAbsent(slot.day, day -> new ArrayList<>()).add(item);
        }
        List<Map<String, Object>> days = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> day : byDay.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("day", day.getKey());
            item.put("service_time_slot", day.getValue());
            days.add(item);
        }
        return BackendServer.ok("Time slots", days);
    }

    /** service_time_slot_id: the chosen slot ids, comma separated; at least one. */
    private Map<String, Object> saveTimeSlots(BackendServer.Request request) {
        Set<String> chosen = new LinkedHashSet<>();
        for (String id : ("" + request.field("service_time_slot_id")).split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            if (timeSlot(id.trim()) == null) {
                return BackendServer.fail("No such time slot: " + id.trim());
            }
            chosen.add(id.trim());
        }
        if (chosen.isEmpty()) {
            return BackendServer.fail("Please select at least one time slot");
        }
        setup(request.driver.id).slots = chosen;
        return BackendServer.ok("Availability saved", new LinkedHashMap<>());
    }

    // ----- helpers -----

    private static boolean isDriveMode(BackendState.Driver driver) {
        return "1".equals(driver.segmentGroupId);
    }

    /** The segments of the driver's segment group. */
    private List<Segment> segmentsOf(BackendState.Driver driver) {
        List<Segment> list = new ArrayList<>();
        for (Segment segment : segments) {
            if (segment.groupId.equals(driver.segmentGroupId)) {
                list.add(segment);
            }
        }
        return list;
    }

    /** A driver_id the app sends must be the logged-in driver's. */
    private static boolean ownDriverId(BackendServer.Request request) {
        String driverId = request.field("driver_id");
        return driverId == null || driverId.equals(request.driver.id);
    }

    private Segment segment(Object id) {
        for (Segment segment : segments) {
            if (("" + segment.id).equals("" + id)) {
                return segment;
            }
        }
        return null;
    }

    private static Service service(Segment segment, int id) {
        for (Service service : segment.services) {
            if (service.id == id) {
                return service;
            }
        }
        return null;
    }

    private Vehicle vehicle(String id) {
        for (Vehicle vehicle : vehicles) {
            if (vehicle.id.equals(id)) {
                return vehicle;
            }
        }
        return null;
    }

    private VehicleType vehicleType(String id) {
        for (VehicleType type : vehicleTypes) {
            if (type.id.equals(id)) {
                return type;
            }
        }
        return null;
    }

    private String vehicleTypeName(String id) {
        VehicleType type = vehicleType(id);
        return type == null ? "" : type.name;
    }

    private VehicleMake vehicleMake(String id) {
        for (VehicleMake make : vehicleMakes) {
            if (make.id.equals(id)) {
                return make;
            }
        }
        return null;
    }

    private VehicleModel vehicleModel(String id) {
        for (VehicleModel model : vehicleModels) {
            if (model.id.equals(id)) {
                return model;
            }
        }
        return null;
    }

    private TimeSlot timeSlot(String id) {
        for (TimeSlot slot : timeSlots) {
            if (slot.id.equals(id)) {
                return slot;
            }
        }
        return null;
    }

    private static DocumentType documentType(List<DocumentType> types, String id) {
        for (DocumentType type : types) {
            if (("" + type.id).equals(id)) {
                return type;
            }
        }
        return null;
    }

    private boolean areaExists(String areaId) {
        for (Map<String, Object> country : backend.state.countries) {
            for (Object area : (List<?>) country.get("country_area")) {
                if (("" + ((Map<?, ?>) area).get("id")).equals(areaId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean flag(Object value) {
        return Boolean.TRUE.equals(value) || "1".equals("" + value) || "true".equals("" + value);
    }

    private String newShareCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        return code.toString();
    }

    private static String plate(String number) {
        return number.replaceAll("[\\s-]", "").toUpperCase();
    }

    /** yyyy-M-d as the app sends dates, or null. */
    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text.trim(), DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** An amount as the app sends it ("150", "150.0"); 0 when blank or unreadable. */
    private static double amount(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String whole(double amount) {
        return amount == Math.rint(amount) ? "" + (long) amount : "" + amount;
    }

    /** A data URI (or bare base64) whose bytes are a JPEG or PNG image. */
    private static boolean isImage(String data) {
        if (data == null) {
            return false;
        }
        String base64 = data.startsWith("data:") && data.contains(",") ? data.substring(data.indexOf(',') + 1) : data;
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            boolean jpeg = bytes.length > 3 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8;
            boolean png = bytes.length > 8 && (bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            return jpeg || png;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
