/*
 * Holds the request catalogue as public static pairs. In each pair, first is a short upper-case
 * label and second is a path with no scheme or host, except for the test entries at the end, which
 * hold full URLs. The fields are not final, so any caller can reassign them. Labels are not
 * unique: "OTP", "DD-VEHICLE", "SET-MODE", "ACCEPT_REJECT" and "MAIN_SCREEN" each appear on
 * several pairs, so code keyed on first cannot tell those apart, and only the path in second
 * distinguishes them.
 */
package com.ixromex.multiserviceoperator.common;

import android.util.Pair;

public class EndPoints {


    public static Pair<String, String> Configuration = new Pair<>("CONFIGURATION", "configuration");
    /**
     * Inside this class, a bare String in an expression such as String.valueOf would now mean this
     * field, while type uses like Pair<String, String> still resolve to java.lang.String.
     */
    public static Pair<String, String> String = new Pair<>("GETSTRING", "getString");
    /**
     * Registration paths are spread through the class: reg-step-one and reg-step-two here,
     * reg-step-three under SetMode and reg-step-five under RegisterStepFive.
     */
    public static Pair<String, String> SignUpPhaseOne = new Pair<>("SIGN-UP-ONE", "reg-step-one");
    public static Pair<String, String> SignUpPhaseTwo = new Pair<>("SIGN-UP-TWO", "reg-step-two");
    public static Pair<String, String> SOS = new Pair<>("SOS", "sos");
    public static Pair<String, String> Login = new Pair<>("LOGIN", "on-board");
    public static Pair<String, String> EditProfile = new Pair<>("EDIT-PROFILE", "edit-profile");
    public static Pair<String, String> OnlineOffline = new Pair<>("ONLINE_OFFLINE", "online-offline");
    public static Pair<String, String> DemoLogin = new Pair<>("DEMO-LOGIN", "demo-onboard");
    public static Pair<String, String> HomeAddressStatus = new Pair<>("HOME-ADDRESS-STATUS", "home-address-status");
    /**
     * Some paths contain slashes, such as bank-details/update; each is kept as one string rather
     * than split into segments.
     */
    public static Pair<String, String> UpdateBankDetails = new Pair<>("UPDATE_BANK_DETAILS", "bank-details/update");
    public static Pair<String, String> OTP = new Pair<>("OTP", "otp");
    public static Pair<String, String> PaymentGateway = new Pair<>("PAYMENT-GATEWAY", "payment-gateway-list");
    /**
     * REFERCODE and REDIRECT_URL hold the same path, refer, under different labels, so either
     * field addresses the same path.
     */
    public static Pair<String, String> REFERCODE = new Pair<>("REFER_DRIVER", "refer");
    public static Pair<String, String> REDIRECT_URL = new Pair<>("REDIRECT_URL", "refer");
    public static Pair<String, String> Logout = new Pair<>("LOGOUT", "out-board");
    /**
     * Shares the label OTP with the OTP field, though its path is forgotpassword.
     */
    public static Pair<String, String> UpdatePassword = new Pair<>("OTP", "forgotpassword");
    public static Pair<String, String> VehicleConfiguration = new Pair<>("VEHICLE-CONFIGURATION", "vehicle-configuration");
    public static Pair<String, String> VehicleMake = new Pair<>("VEHICLE-MAKE", "vehicle-model");
    public static Pair<String, String> AddVehicle = new Pair<>("DD-VEHICLE", "add-vehicle");
    public static Pair<String, String> TollApi = new Pair<>("TOLL-API", "toll-api");




    /**
     * Reuses the DD-VEHICLE label of AddVehicle; only the path vehicle-request tells them apart.
     */
    public static Pair<String, String> VehicleRequest = new Pair<>("DD-VEHICLE", "vehicle-request");
    public static Pair<String, String> ProxyPay = new Pair<>("PROXY_PAY", "proxy_pay/initiate_transaction");
    public static Pair<String, String> ProxyPayTransaction = new Pair<>("PROXY_PAY_TRANSACTION", "proxy_pay/transaction_status");
    public static Pair<String, String> SetMode = new Pair<>("SET-MODE", "reg-step-three");
    /**
     * Same label as SetMode above, but a different path.
     */
    public static Pair<String, String> AddRequestVehicle = new Pair<>("SET-MODE", "add-requested-vehicle");
    public static Pair<String, String> DocumentList = new Pair<>("DOCUMENT_LIST", "get-document-list");
    public static Pair<String, String> UploadDocument = new Pair<>("UPLOAD_DOCUMENT", "add-document");
    public static Pair<String, String> RegisterStepFive = new Pair<>("Register-Step-Four", "reg-step-five");
    public static Pair<String, String> SegmentConfiguratoin = new Pair<>("SEGMENT_CONFIGURATION", "get-segment-config");
    public static Pair<String, String> SegmentServices = new Pair<>("SEGMENT_SERVICES", "get-segment-services");
    public static Pair<String, String> SaveSegmentSetup = new Pair<>("SAVE_SEGMENT_SERVICES", "save-segment-config");
    public static Pair<String, String> MainScreen = new Pair<>("MAIN_SCREEN", "get-main-screen-config");
    /**
     * Carries the MAIN_SCREEN label of MainScreen, while its path points into geofence.
     */
    public static Pair<String, String> GeoFence = new Pair<>("MAIN_SCREEN", "geofence/list");
    /**
     * The queue variant nests one level deeper: geofence/in-out versus geofence/queue/in-out.
     */
    public static Pair<String, String> GeoFenceInOut = new Pair<>("GEOFENCE-IN-OUT", "geofence/in-out");
    public static Pair<String, String> GeoQueueInOut = new Pair<>("GEOQUEUE-IN-OUT", "geofence/queue/in-out");
    public static Pair<String, String> PromotionalNotifications = new Pair<>("PROMOTIONAL-NOTIFICAIONS", "promotion/notification");
    public static Pair<String, String> Chat = new Pair<>("CHAT", "chat");
    public static Pair<String, String> SaveCard = new Pair<>("SAVE-CARD", "save-card");
    public static Pair<String, String> ViewCard = new Pair<>("VIEW-CARD", "cards");
    public static Pair<String, String> DeleteCard = new Pair<>("DELETE-CARD", "card/delete");
    /**
     * Labelled DELETE-CARD like DeleteCard; only the card/make-payment path differs.
     */
    public static Pair<String, String> MakePaymentCard = new Pair<>("DELETE-CARD", "card/make-payment");
    public static Pair<String, String> SendMessage = new Pair<>("SEND-MESSAGE", "chat/send_message");
    public static Pair<String, String> UploadLeadsImage = new Pair<>("UPLOAD_LEAD_IMAGE", "upload-booking-image");
    public static Pair<String, String> UploadedLeadsImage = new Pair<>("GET_UPLOADED_LEAD_IMAGE", "get-booking-image");
    public static Pair<String, String> GetSegmentsList = new Pair<>("GET_SEGMENTS_LIST", "get-segment-list");
    public static Pair<String, String> GetTimeSlot = new Pair<>("GET_TIME_SLOT", "service-slots");
    public static Pair<String, String> SaveTimeSlot = new Pair<>("SAVE_TIME_SLOT", "save-service-time-slot");
    public static Pair<String, String> GetWorkConfig = new Pair<>("GET_WORK_CONFIG", "get-online-work-config");
    public static Pair<String, String> SaveWorkConfig = new Pair<>("SAVE_WORK_CONFIG", "save-online-work-config");
    public static Pair<String, String> GetVehiclesList = new Pair<>("GET_VEHICLES_LIST", "get-vehicle-list");
    public static Pair<String, String> MainScreenSlider = new Pair<>("MAIN_SCREEN_SLIDER", "slider-data");
    public static Pair<String, String> CheckExpireDocument = new Pair<>("CHECK_EXPIRED_DOCUMENT", "check-expired-document");
    /**
     * Uses the MAIN_SCREEN_SLIDER label of MainScreenSlider with its own path, demand-spot.
     */
    public static Pair<String, String> DemandSpot = new Pair<>("MAIN_SCREEN_SLIDER", "demand-spot");
    public static Pair<String, String> Checkout = new Pair<>("CHECKOUT", "manual-booking/checkout");
    public static Pair<String, String> ConfirmBooking = new Pair<>("CONFIRM-BOOKING", "manual-booking/confirm");
    /**
     * Labelled CONFIRM-BOOKING like ConfirmBooking, though the path is auto-upgrade.
     */
    public static Pair<String, String> AutoUpgrade = new Pair<>("CONFIRM-BOOKING", "auto-upgrade");
    /**
     * The field name says upgrade, while both the label and the path say downgrade; the vehicle
     * list on the next field sits under the same manual-downgrade prefix.
     */
    public static Pair<String, String> ManualUpgrade = new Pair<>("MANUAL_DOWNGRADE", "manual-downgrade");
    public static Pair<String, String> ManualUpgradeVehiclList = new Pair<>("MANUAL_VEHICLE_LIST", "manual-downgrade/vehicle-type/list");
    /**
     * From here to SaveDriverAddress the paths concern booking orders, and most carry booking or
     * booking-order in their text.
     */
    public static Pair<String, String> AcceptReject = new Pair<>("BOOKING_ORDER_STATUS", "booking-order-accept-reject");
    public static Pair<String, String> AcceptUpcomingBooking = new Pair<>("ACCEPT_UPCOMING_BOOKING", "accept-upcoming-booking");
    public static Pair<String, String> BookingOrderInfo = new Pair<>("BOOKING_ORDER_INFO", "booking-order-info");
    public static Pair<String, String> UploadLoadedItemImage = new Pair<>("UPLOAD_LOADED_ITEM_IMAGE", "upload-loaded-item-image");
    public static Pair<String, String> AriveAtPickUp = new Pair<>("ARRIVE_AT_PICKUP", "arrived-at-pickup");
    public static Pair<String, String> PickOrder = new Pair<>("PICK_ORDER", "booking-order-picked");
    public static Pair<String, String> DeliverOrder = new Pair<>("DELIVER_ORDER", "deliver-order");
    public static Pair<String, String> PaymentInfo = new Pair<>("PAYMENT_INFO", "get-booking-order-payment-info");
    public static Pair<String, String> UpdatePaymentStatus = new Pair<>("UPDATE_PAYMENT_STATUS", "update-booking-order-payment-status");
    public static Pair<String, String> CompleteOrder = new Pair<>("COMPLETE_ORDER", "complete-booking-order");
    public static Pair<String, String> CancelReasons = new Pair<>("CANCEL_REASON", "cancel-reasons");
    public static Pair<String, String> CancelOrder = new Pair<>("CANCEL_ORDER", "cancel-booking-order");
    /**
     * The label LIVE_ORDER differs by one letter from the LIVE_ORDERS label of TestLineOrders near
     * the end.
     */
    public static Pair<String, String> LiveOrders = new Pair<>("LIVE_ORDER", "get-active-booking-order");
    public static Pair<String, String> BookingOtpVerify = new Pair<>("BOOKING_OTP_VERIFY", "booking/otp_verify");
    public static Pair<String, String> ScheduledOrders = new Pair<>("SCHEDULED_ORDER", "get-schedule-upcoming-booking");
    public static Pair<String, String> PastOrders = new Pair<>("PAST_ORDER", "get-past-booking-order");
    public static Pair<String, String> SegmentList = new Pair<>("SEGMENTS_LIST", "get-enrolled-segments");
    public static Pair<String, String> BookingDetails = new Pair<>("BOOKING_DETAILS", "get-booking-order-details");
    public static Pair<String, String> SaveDriverAddress = new Pair<>("SAVE_DRIVER_ADDRESS", "add-address");

    /**
     * The handyman paths share the handyman/ prefix, from Leads through CompleteOrderHandyman.
     */
    public static Pair<String, String> Leads = new Pair<>("LEADS", "handyman/get-orders");
    public static Pair<String, String> LeadDetails = new Pair<>("LEAD_DETAILS", "handyman/get-order");
    public static Pair<String, String> AcceptRejectHandymanorder = new Pair<>("ACCEPT_REJECT", "handyman/accept-reject-order");
    /**
     * ACCEPT_REJECT labels four fields: AcceptRejectHandymanorder, this one, StartHandymanorder
     * and EndHandymanorder. The label alone therefore cannot identify the call.
     */
    public static Pair<String, String> CancelHandymanorder = new Pair<>("ACCEPT_REJECT", "handyman/cancel-order");
    public static Pair<String, String> StartOtpHandymanLead = new Pair<>("START_OTP_HANDYMAN", "handyman/start-order-otp");
    public static Pair<String, String> StartHandymanorder = new Pair<>("ACCEPT_REJECT", "handyman/start-order");
    public static Pair<String, String> EndHandymanorder = new Pair<>("ACCEPT_REJECT", "handyman/end-order");
    public static Pair<String, String> updatePaymentHandyman = new Pair<>("UPDATE_PAYMENT_HANDYMAN", "handyman/update-payment-order");
    public static Pair<String, String> CompleteOrderHandyman = new Pair<>("COMPLETE_ORDER_HANDYMAN", "handyman/complete-order");
    /**
     * Takes the COMPLETE_ORDER_HANDYMAN label although its path is the single segment location.
     */
    public static Pair<String, String> LocationUpdater = new Pair<>("COMPLETE_ORDER_HANDYMAN", "location");
    public static Pair<String, String> Reached = new Pair<>("REACHED", "reached-at-multi-drop");


    /**
     * Taxi ride, route, geocoding and receipt paths follow; getlocationfromLatlong keeps its mixed
     * case as written.
     */
    public static Pair<String, String> EndTaxiRide = new Pair<>("TAXI_END_RIDE", "booking/end");
    public static Pair<String, String> DirectionApi = new Pair<>("DIRECTION", "direction-data");
    public static Pair<String, String> ReverseGeoCode = new Pair<>("REVERSE_GEO_CODE", "getlocationfromLatlong");
    public static Pair<String, String> TaxiReceipt = new Pair<>("TAXI_RECEIPT", "receipt");
    public static Pair<String, String> RidePaymentStatus = new Pair<>("RIDE_PAYMENT", "ride-payment-status");
    public static Pair<String, String> UploadWorkPhoto = new Pair<>("UPLOAD_WORK_PHOTO", "save-segment-gallery");
    public static Pair<String, String> GetSegmentGallery = new Pair<>("GET_SEGMENT_GALLERY", "get-segment-gallery");
    /**
     * Labelled UPLOAD_WORK_PHOTO like UploadWorkPhoto; delete-segment-gallery is its own path.
     */
    public static Pair<String, String> DeleteSegmentGallery = new Pair<>("UPLOAD_WORK_PHOTO", "delete-segment-gallery");

    /**
     * Cash-out and wallet paths; AddMoneyinWallet reuses the WALLET_TRANSACTIONS label of
     * WalletTransaction.
     */
    public static Pair<String, String> NewCashOutRequest = new Pair<>("CASH_OUT_REQUEST", "cashout/request");
    public static Pair<String, String> CashOutHistory = new Pair<>("CASH_OUT_HISTORY", "cashout/history");
    public static Pair<String, String> WalletTransaction = new Pair<>("WALLET_TRANSACTIONS", "wallet/transaction");
    public static Pair<String, String> AddMoneyinWallet = new Pair<>("WALLET_TRANSACTIONS", "wallet/add-money");
    public static Pair<String, String> CMSPages = new Pair<>("CMS_PAGES", "cms/pages");

    /**
     * The EARNINGS label is shared with EarningTest below, which holds a full URL instead of a
     * path.
     */
    public static Pair<String, String> Earnings = new Pair<>("EARNINGS", "account/earnings");

public static Pair<String, String> PaypalUrl = new Pair<>("DRIVER_PAYPAL", "paypal");
    /**
     * Earning details nest under account/earning, in the singular, unlike account/earnings above.
     */
    public static Pair<String, String> EarningDetails = new Pair<>("EARNING_DETAILS", "account/earning/details");

    public static Pair<String, String> DevelopmentVerification = new Pair<>("DEVELOPMENT_VERIFICATION", "development/verification");


    /**
     * Label SAVE_AREA_DRIVE_MODE goes with the path set-radius, and the two texts share no words.
     */
    public static Pair<String, String> SaveWorkAreaRadiusDriveMode = new Pair<>("SAVE_AREA_DRIVE_MODE", "set-radius");






    //TEST APIS

    public static Pair<String, String> EarningTest = new Pair<>("EARNINGS", "https://dev-one.example/earnings");

    /**
     * Unlike the relative paths, this value is a complete https URL with scheme, host and a fixed
     * query string of origin, destination and key. Appending it to another base would therefore
     * not give a usable address.
     */
    public static Pair<String, String> GoogleDirectionApi = new Pair<>("GOOGLE_DIRECTION_API", "https://maps.googleapis.com/maps/api/directions/json?origin=Disneyland&destination=Universal+Studios+Hollywood&key=YOUR_GOOGLE_API_KEY");

    /**
     * A full URL with status=ARRIVING fixed in its query, so every call through this field asks
     * for that one status.
     */
    public static Pair<String, String> TestApi = new Pair<>("TEST_API", "https://dev-one.example/test_food_order?status=ARRIVING");

    /**
     * The remaining test entries are full URLs on two hosts rather than relative paths. Their
     * labels, such as RIDE_DETAILS and ALL_LEADS, do not appear among the relative entries.
     */
    public static Pair<String, String> TestSliderData = new Pair<>("TEST_SLIDER_DATA", "https://dev-one.example/ongoing_orders");

    public static Pair<String, String> TestFoodGroceryDetalis = new Pair<>("FOOD_GROCERY_ORDER_DETAILS", "https://dev-two.example/multiservice/food-grocery-order-detilals");


    public static Pair<String, String> TestLineOrders = new Pair<>("LIVE_ORDERS", "https://dev-two.example/multiservice/liveorders");

    public static Pair<String, String> TestAllLeads = new Pair<>("ALL_LEADS", "https://dev-one.example/all_leads");

    public static Pair<String, String> TESTRIdeDEtails = new Pair<>("RIDE_DETAILS", "https://dev-one.example/ride_details");

}
