/*
 * Hosts the main screen's combined UI: a top work-status bar, a draggable bottom sheet with a
 * placeholder list, a six-item bottom menu, GPS and count badges, and a fragment container. Every
 * constructor inflates the layout into this view and binds the view fields. onFinishInflate then
 * wires the click handlers and creates the bottom-sheet behaviour. setUpListeners must supply the
 * callback interface and managers before any click, sheet state change or sign-up screen needs
 * them. Callers drive the display through setTopLayout, the show/hide pairs and the placeholder
 * methods, each of which clears the list first; user actions and sheet states flow back out
 * through OnMainScreenActionListeners.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderBasicProfile;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLoadingOrders;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenLoadingView;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderMainScreenSelectionView;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderSignUpStep;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelMainScreen;
import com.ixromex.multiserviceoperator.models.ModelSegmentConfiguration;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.ixromex.multiserviceoperator.utils.GpsUtils;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

import com.bumptech.glide.Glide;

public class MainScreenActionbar extends LinearLayout {

    /**
     * Context kept from construction; used for the Glide loads, the toast and the colour lookups.
     */
    public Context mContext;
    public static final String TAG = "MainScreenActionbar";
    @BindView(R.id.drawer_header)
    public ImageView drawerHeaderImage;

    @BindView(R.id.booking_count)
    public TextView bookingCount;

    @BindView(R.id.bottom_sheet)
    public LinearLayout bottomSheet;


    @BindView(R.id.root)
    public LinearLayout root;
    @BindView(R.id.place_holder_view)
    public PlaceHolderView placeHolderView;

    @BindView(R.id.top_laupit)
    public LinearLayout topLayoutt;
    @BindView(R.id.bottom_layout)
    public LinearLayout bottomLayout;

    @BindView(R.id.one)
    public LinearLayout one;
    @BindView(R.id.two)
    public LinearLayout two;
    @BindView(R.id.three)
    public LinearLayout three;
    @BindView(R.id.four)
    public LinearLayout four;
    @BindView(R.id.five)
    public LinearLayout five;
    @BindView(R.id.six)
    public LinearLayout six;

    @BindView(R.id.wor_info_layout)
    public LinearLayout worInfoLayout;

    @BindView(R.id.work_Setter_layout)
    public LinearLayout workSetterLayout;

    @BindView(R.id.duty_layout)
    public LinearLayout dutyLayout;

    @BindView(R.id.tips_layout)
    public LinearLayout tipsLayout;

    @BindView(R.id.work_image)
    public ImageView workImage;

    @BindView(R.id.work_segment_name)
    public TextView workSegmentName;

    @BindView(R.id.work_vehicle_info)
    public TextView workVehicleInfo;

    @BindView(R.id.work_services_info)
    public TextView workServicesInfo;

    @BindView(R.id.online_offline_text)
    public TextView onlineOfflineText;

    @BindView(R.id.switch_button)
    public ToggleButton switchButton;

    @BindView(R.id.frag_container)
    public LinearLayout fragContainer;

    @BindView(R.id.gps_layout)
    public LinearLayout gpsLayout;

    @BindView(R.id.notification_count)
    public TextView notificationCount;

    @BindView(R.id.gps_turn_on_button)
    public TextView gpsTurnOnButton;

    /**
     * Created once per view in initializeViews; it reports GPS status through onGpsListener
     * callbacks.
     */
    public GpsUtils gpsUtils;

    /**
     * Assigned only in setTopLayout cases 4 and 5, and this class does not reset it. Once one
     * fragment has been added, later calls on the same instance skip the add.
     */
    public FragmentTransaction fragmentTransaction;

    /**
     * Created in onFinishInflate from bottomSheet. toggleDrawerState and setUpBottomSheet
     * dereference it, so they need onFinishInflate to have run.
     */
    public BottomSheetBehavior sheetBehavior;

    /**
     * Supplied through setUpListeners. It is read for the booking count when the sheet collapses
     * and is passed to the sign-up holders.
     */
    public SessionManager sessionmanager;
    public ConfigurationManager configurationManager;

    /**
     * Receives every click and sheet-state event. The handlers read this field when the event
     * happens, so it may be set after onFinishInflate but must be set before the first event.
     */
    public OnMainScreenActionListeners onMainScreenActionListeners;
    public MainScreenActionbar(Context context) {
        super(context);
        initializeViews(context);
    }

    public MainScreenActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }
    public MainScreenActionbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    /**
     * TargetApi 21 because the four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(21)
    public MainScreenActionbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }


    //Bind all the Listeners
    public void setUpListeners(OnMainScreenActionListeners onMainScreenActionListeners,
                               SessionManager sessionManager,
                               ConfigurationManager configurationManager){
        // Stores the references without checking for null; later handlers use them directly.
        this.onMainScreenActionListeners = onMainScreenActionListeners;
        this.sessionmanager = sessionManager;
        this.configurationManager = configurationManager;
    }

    /**
     * Inflates main_action_bar_layout with attachToRoot true, so its views become children of this
     * LinearLayout, then binds the annotated fields against this view. Binding must follow
     * inflation or the required views would not be found.
     */
    private void initializeViews(Context context) {
        this.mContext = context;
        gpsUtils = new GpsUtils(context);

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.main_action_bar_layout, this,true);
        ButterKnife.bind(this,this);
    }


    /**
     * Runs after XML inflation of this view completes, so the click wiring and the creation of
     * sheetBehavior happen here rather than in the constructors. Any exception, such as
     * BottomSheetBehavior.from failing when bottomSheet has no behaviour, is logged, and the
     * wiring after the failing step is skipped.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            // The six menu items report fixed identifiers 1 to 6, matching the fields one to six
            // in order.
            one.setOnClickListener(v -> MainScreenActionbar.this.onMainScreenActionListeners.onBottomItemSelected(1));
            two.setOnClickListener(v -> MainScreenActionbar.this.onMainScreenActionListeners.onBottomItemSelected(2));
            three.setOnClickListener(v -> MainScreenActionbar.this.onMainScreenActionListeners.onBottomItemSelected(3));
            four.setOnClickListener(v -> MainScreenActionbar.this.onMainScreenActionListeners.onBottomItemSelected(4));
            five.setOnClickListener(v -> MainScreenActionbar.this.onMainScreenActionListeners.onBottomItemSelected(5));
            six.setOnClickListener(v -> MainScreenActionbar.this.onMainScreenActionListeners.onBottomItemSelected(6));

            sheetBehavior = BottomSheetBehavior.from(bottomSheet);
            // Starts collapsed and draggable with the header arrow shown; this call also installs
            // the state callback.
            setUpBottomSheet(BottomSheetBehavior.STATE_COLLAPSED,true);

            drawerHeaderImage.setOnClickListener(v -> MainScreenActionbar.this.toggleDrawerState());
            worInfoLayout.setOnClickListener(v -> MainScreenActionbar.this.onMainScreenActionListeners.onWorkElemnetClick());
            dutyLayout.setOnClickListener(v -> MainScreenActionbar.this.onMainScreenActionListeners.onDutyLayoutSettingClck());

            // Whatever the user chooses in the GPS prompt, the status is read again through
            // checkGpsCondition, ignoring the flag passed to this callback.
            gpsTurnOnButton.setOnClickListener(v -> gpsUtils.turnGPSOn(new GpsUtils.onGpsListener() {
                @Override
                public void gpsStatus(boolean isGPSEnable) {
                    checkGpsCondition();
                }
            }));
        }catch (Exception e){
            Log.e(TAG, ""+e.getMessage());
        }

    }

    /**
     * Shows the GPS warning bar only while GPS is off. The visibility change happens inside the
     * callback, when gpsUtils reports the status.
     */
    public void  checkGpsCondition() {
        gpsUtils.isGPSOn(new GpsUtils.onGpsListener() {
            @Override
            public void gpsStatus(boolean isGPSEnable) {
               gpsLayout.setVisibility(isGPSEnable ? GONE : VISIBLE);
            }
        });
    }

    /**
     * Expanded goes to collapsed; any other state, including collapsed, dragging or settling, goes
     * to expanded.
     */
    public void toggleDrawerState() {

        boolean isOpen = sheetBehavior.getState() == sheetBehavior.STATE_EXPANDED;

        sheetBehavior.setState(isOpen ? sheetBehavior.STATE_COLLAPSED : sheetBehavior.STATE_EXPANDED);

    }

    /**
     * Applies the state, then sets draggability and header-arrow visibility from the same flag,
     * and replaces any earlier callback with a new one. The callback reads sessionmanager on
     * collapse, so setUpListeners must have run before the sheet next collapses.
     */
    public void setUpBottomSheet(int state, boolean clickable){
        sheetBehavior.setState(state);
        sheetBehavior.setDraggable(clickable);
        drawerHeaderImage.setVisibility(clickable ? VISIBLE : GONE);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {
                // Every state value is forwarded first, including intermediate ones such as
                // dragging and settling; only collapsed and expanded update the badge and arrow
                // below.
                MainScreenActionbar.this.onMainScreenActionListeners.onSliderAction(i);
                switch (i) {
                    case BottomSheetBehavior.STATE_COLLAPSED :
                        // On collapse the booking badge shows only for a non-zero session count,
                        // e.g. a count of 3 shows "3"; on expand the badge is always hidden.
                        if (sessionmanager.getBookingCount() == 0) {
                            bookingCount.setVisibility(GONE);
                        }
                        else {
                            bookingCount.setVisibility(VISIBLE);
                            bookingCount.setBackground(StatusUtil.getCircleBackground("AF3330"));
                            bookingCount.setText("" + sessionmanager.getBookingCount());
                        }
                        // The arrow points up while collapsed and down while expanded.
                        drawerHeaderImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_up_arrow_vector));
                        break;

                    case BottomSheetBehavior.STATE_EXPANDED :
                        bookingCount.setVisibility(GONE);
                        drawerHeaderImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_down_arrow_vector));
                        break;
                }
            }

            @Override
            public void onSlide(View view, float v) {

            }
        });
    }

    /**
     * Fills the work card from workConfig. The "" + prefix turns a null name or service into the
     * text "null" instead of throwing. An empty vehicle detail hides its row, and this method does
     * not make the row visible for other values. A null vehicle detail throws, the error is
     * logged, and the service text and switch listener are then not set.
     */
    public void setWorkInfoLayout(WorkConfig workConfig){
        try {
            Glide.with(mContext)
                    .load(workConfig.getImage())
                    .into(workImage)
            ;
            workSegmentName.setText(""+workConfig.getSegment_name());
            if (workConfig.getVehicle_detail().length() == 0) {
                workVehicleInfo.setVisibility(GONE);
            }
            workVehicleInfo.setText(""+workConfig.getVehicle_detail());
            workServicesInfo.setText(""+workConfig.getService_type());

            setSwitchListener();
        }catch (Exception e){
            Log.e(TAG, ""+e.getMessage());
        }
    }

    /**
     * The ToggleButton has already flipped its checked state when the click listener runs, so the
     * listener receives the new state.
     */
    public void setSwitchListener(){
        switchButton.setOnClickListener(v -> onMainScreenActionListeners.onSwitchAction(switchButton.isChecked()));
    }

    /**
     * Chooses which top panels show for screen identifiers 1 to 5. Case 1 shows only the duty
     * panel and skips the work info. Case 2 shows the work panel, and case 3 adds tips but returns
     * early, so its work info is not refreshed here. Cases 4 and 5 hide the bottom sheet and add
     * the given fragment to frag_container, and 5 also forces the green look with no switch or
     * status text. Any other value shows a toast and changes nothing.
     */
    public void setTopLayout(int identifier, WorkConfig workConfig, FragmentManager fragmentManager, Fragment fragment){
        switch (identifier) {
            case 1:
                hideWorkSetterLayout();
                showDutySettingLayour();
                hideTipslayout();
                break;

            case 2:
                showWorkSetterLayout();
                hideDutySettingLayout();
                hideTipslayout();
                break;

            case 3:
                showWorkSetterLayout();
                hideDutySettingLayout();
                showTipsLayout();
                return;

            case 4: {
                hideWorkSetterLayout();
                hideDutySettingLayout();
                hideTipslayout();
                bottomSheet.setVisibility(GONE);
                // Both branches add the fragment; they differ only in flipping the static
                // MainActivity flag. For example, on the first call the transaction is null and
                // the flag false, so the flag becomes true and the fragment is added. A later call
                // on the same instance finds the transaction set and only refreshes the work info.
                if (fragmentTransaction == null && !MainActivity.IS_HANDYMAN_FRAG_LOADED) {
                    MainActivity.IS_HANDYMAN_FRAG_LOADED = true;
                    fragmentTransaction = fragmentManager.beginTransaction();
                } else if (fragmentTransaction == null && MainActivity.IS_HANDYMAN_FRAG_LOADED) {
                    MainActivity.IS_HANDYMAN_FRAG_LOADED = false;
                    fragmentTransaction = fragmentManager.beginTransaction();
                } else {
                    // a transaction already exists: only the work info is refreshed
                    break;
                }
                fragmentTransaction.add(R.id.frag_container, fragment, "handyman_frag");
                fragmentTransaction.commit();
                // After the add, the top layout's margins are set to zero; the cast requires its
                // parent to give it LinearLayout.LayoutParams.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayoutt.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                topLayoutt.setLayoutParams(params);
                break;
            }

            case 5: {
                showWorkSetterLayout();
                hideDutySettingLayout();
                hideTipslayout();
                switchButton.setVisibility(GONE);
                workSetterLayout.setBackgroundColor(mContext.getResources().getColor(R.color.muted_green));
                bottomSheet.setVisibility(GONE);
                onlineOfflineText.setVisibility(GONE);
                // Same transaction and flag handling as case 4.
                if (fragmentTransaction == null && !MainActivity.IS_HANDYMAN_FRAG_LOADED) {
                    MainActivity.IS_HANDYMAN_FRAG_LOADED = true;
                    fragmentTransaction = fragmentManager.beginTransaction();
                } else if (fragmentTransaction == null && MainActivity.IS_HANDYMAN_FRAG_LOADED) {
                    MainActivity.IS_HANDYMAN_FRAG_LOADED = false;
                    fragmentTransaction = fragmentManager.beginTransaction();
                } else {
                    // a transaction already exists: only the work info is refreshed
                    break;
                }
                fragmentTransaction.add(R.id.frag_container, fragment, "handyman_frag");
                fragmentTransaction.commit();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLayoutt.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                topLayoutt.setLayoutParams(params);

                break;
            }

            default:
                Toast.makeText(mContext, "Your are sending wrong identifier for alyout visibility", Toast.LENGTH_SHORT).show();
                return;
        }

        // Only cases 2, 4 and 5 reach this point with the work panel shown, so they alone load the
        // work card.
        if (!(identifier == 1)) {
            setWorkInfoLayout(workConfig);
        }
    }//setTopLayout close

    private void hideTipslayout() {
        tipsLayout.setVisibility(GONE);
    }

    private void showTipsLayout() {
        tipsLayout.setVisibility(VISIBLE);
    }

    private void hideDutySettingLayout() {
        dutyLayout.setVisibility(GONE);
    }

    private void showDutySettingLayour() {
        dutyLayout.setVisibility(VISIBLE);
    }

    private void hideWorkSetterLayout() {
        workSetterLayout.setVisibility(GONE);
    }

    /**
     * Showing the work panel also checks GPS again, so the warning bar matches the current state.
     */
    private void showWorkSetterLayout() {
        workSetterLayout.setVisibility(VISIBLE);
        checkGpsCondition();
    }

    /**
     * Flag 1 marks online (checked, green) and flag 2 offline (unchecked, red). Any other flag
     * only re-enables the switch and leaves the text and colour as they were. This call ends the
     * disabled state set by showSliderLoading.
     */
    public void setSliderstatus(int flag,String message){
        switchButton.setEnabled(true);
        if (flag == 1){
            onlineOfflineText.setText(""+message);
            switchButton.setChecked(true);
            workSetterLayout.setBackgroundColor(mContext.getResources().getColor(R.color.muted_green));
        }
        if (flag == 2){
            onlineOfflineText.setText(""+message);
            switchButton.setChecked(false);
            workSetterLayout.setBackgroundColor(mContext.getResources().getColor(R.color.muted_red));
        }
    }
    /**
     * Disables the switch while a status change is pending, so toggles are blocked until
     * setSliderstatus runs.
     */
    public void showSliderLoading(String message){
        onlineOfflineText.setText(""+message);
        switchButton.setEnabled(false);
    }
    public void showTopView(){
        topLayoutt.setVisibility(VISIBLE);
    }
    public void hideTopView(){
        topLayoutt.setVisibility(GONE);
    }

    public void hideBottomMenu(){
        bottomLayout.setVisibility(GONE);
    }

    public void showBottomMenu(){
        bottomLayout.setVisibility(VISIBLE);
    }

    /**
     * Hides both bars and forces the sheet expanded and undraggable, with no header arrow.
     */
    public void hideTopBottomView(){
        hideTopView();
        hideBottomMenu();
        setUpBottomSheet(BottomSheetBehavior.STATE_EXPANDED,false);
    }

    /**
     * Restores both bars and the collapsed, draggable sheet with its arrow.
     */
    public void showTopBottomView() {
        showTopView();
        showBottomMenu();
        setUpBottomSheet(BottomSheetBehavior.STATE_COLLAPSED, true);
    }

    //Show a loading view in place of the content
    public void showLoadingView(){
        placeHolderView.removeAllViews();
        placeHolderView.a(new HolderMainScreenLoadingView());
        // Content is shown with the bars hidden and the sheet expanded; hideLoadingView reverses
        // this.
        hideTopBottomView();
    }

    public void hideLoadingView(){
        placeHolderView.removeAllViews();
        showTopBottomView();
    }

    //Show a loading holder for live rides
    public void showLoaderForLiveRide(int currentpage, String message){
        // Unlike the other screens, this leaves the bars and the sheet state untouched.
        placeHolderView.removeAllViews();
        placeHolderView.a(new HolderLoadingOrders(currentpage, message));
    }

    //Show a UI to ask for Selection of Segment
    public void showSegmentSelectionView(ModelSegmentConfiguration modelSegmentConfiguration){
        placeHolderView.removeAllViews();
        placeHolderView.a(new HolderMainScreenSelectionView(mContext,modelSegmentConfiguration,onMainScreenActionListeners));
        hideTopBottomView();
    }


    //Show a UI to ask for Selection of Segment along with bottom and top view
    public void showSegmentSelectionView(ModelSegmentConfiguration modelSegmentConfiguration,boolean showBottomView,boolean showTopView){
        // Starts from the fully hidden state and shows again only the requested bars; the sheet
        // stays expanded and undraggable either way.
        placeHolderView.removeAllViews();
        placeHolderView.a(new HolderMainScreenSelectionView(mContext,modelSegmentConfiguration,onMainScreenActionListeners));
        hideTopBottomView();
        if (showBottomView) {
            showBottomMenu();
        }
        if (showTopView) {
            showTopView();
        }
    }

     //Show Live Ride Orders
    public void showHoldersForLiveTaxiorders( List<HolderLiveOngoingOrders> holdersList){
        // Holders are taken in list order; an empty list leaves the placeholder cleared.
        placeHolderView.removeAllViews();
        for (int i = 0;i<holdersList.size();i++){
            placeHolderView.a(holdersList.get(i));
        }
    }
    //Open a UI for signup Stage
    public void showSignUpStageIsPending(ModelMainScreen modelMainScreen){
        // The basic-profile holder comes first, then one sign-up step for each configuration entry
        // in list order. Each step receives both managers, so setUpListeners must have run.
        placeHolderView.removeAllViews();
        placeHolderView.a(new HolderBasicProfile(mContext,sessionmanager));
        for (int i = 0;i<modelMainScreen.getData().getConfiguration().size();i++){
            placeHolderView.a(new HolderSignUpStep(mContext,modelMainScreen.getData().getConfiguration().get(i),sessionmanager,configurationManager));
        }
    }

    /**
     * Zero hides the badge. Any other value, including a negative one, shows it with the circular
     * background and the number as text.
     */
    public void setNotificationCount(int count){
        if (count == 0) {
            notificationCount.setVisibility(View.GONE);
        }
        else {
            notificationCount.setVisibility(View.VISIBLE);
            notificationCount.setBackground(StatusUtil.getCircleBackground("AF3330"));
            notificationCount.setText(""+count);
        }
    }
    /**
     * Same rule as the notification badge; the collapse callback applies the rule again using the
     * session count.
     */
    public void setBookingCount(int count){
        if (count == 0) {
            bookingCount.setVisibility(View.GONE);
        }
        else {
            bookingCount.setVisibility(View.VISIBLE);
            bookingCount.setBackground(StatusUtil.getCircleBackground("AF3330"));
            bookingCount.setText(""+count);
        }
    }
    /**
     * onSwitchAction receives the switch's new checked state, onSliderAction the raw
     * BottomSheetBehavior state, and onBottomItemSelected the menu identifier 1 to 6. The other
     * two fire when the work-info and duty panels are tapped.
     */
    public interface OnMainScreenActionListeners {
        void onSwitchAction(boolean onOff);
        void onSliderAction(int status);
        void onBottomItemSelected(int identifier);
        void onWorkElemnetClick();
        void onDutyLayoutSettingClck();
    }
}
