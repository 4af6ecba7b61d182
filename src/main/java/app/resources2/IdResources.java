/*
 * Maps names to fixed int identifiers, held as static final fields on a final class with no
 * methods, so callers only read values such as IdResources.title. Every value shares the upper
 * half 0x7f09, and the values rise strictly in the same order as the alphabetical names, with
 * gaps, so no two names share a value. Most fields are compile-time constants, which Java copies
 * into any class that reads them. Three are instead assigned in the static block at the end, which
 * changes how other code sees them.
 */
package app.resources2;

public final class IdResources {
    /**
     * Gaps between neighbouring values, such as 0x7f09009f for action_bar_title and 0x7f0900a1 for
     * action_container, mean not every number in the range has a name in this class.
     */
    public static final int action_bar = 0x7f090099;
    public static final int action_bar_activity_content = 0x7f09009a;
    public static final int action_bar_container = 0x7f09009b;
    public static final int action_bar_root = 0x7f09009c;
    public static final int action_bar_spinner = 0x7f09009d;
    public static final int action_bar_subtitle = 0x7f09009e;
    public static final int action_bar_title = 0x7f09009f;
    public static final int action_container = 0x7f0900a1;
    public static final int action_context_bar = 0x7f0900a2;
    public static final int action_divider = 0x7f0900a3;
    public static final int action_image = 0x7f0900a4;
    public static final int action_menu_divider = 0x7f0900a6;
    public static final int action_menu_presenter = 0x7f0900a7;
    public static final int action_mode_bar = 0x7f0900a8;
    public static final int action_mode_bar_stub = 0x7f0900a9;
    public static final int action_mode_close_button = 0x7f0900aa;
    public static final int action_text = 0x7f0900ac;
    public static final int actions = 0x7f0900ad;
    public static final int activity_chooser_view_content = 0x7f0900ae;
    public static final int add = 0x7f0900af;
    public static final int alertTitle = 0x7f0900c1;
    public static final int async = 0x7f0900da;
    public static final int blocking = 0x7f0900fb;
    public static final int buttonPanel = 0x7f09010d;
    public static final int checkbox = 0x7f090135;
    public static final int chronometer = 0x7f09013f;
    public static final int contentPanel = 0x7f09015c;
    public static final int custom = 0x7f090177;
    public static final int customPanel = 0x7f090178;
    public static final int decor_content_parent = 0x7f09019b;
    public static final int default_activity_button = 0x7f09019d;
    public static final int edit_query = 0x7f0901f4;
    public static final int expand_activities_button = 0x7f090223;
    public static final int expanded_menu = 0x7f090224;
    public static final int forever = 0x7f090240;
    public static final int home = 0x7f090267;
    public static final int icon = 0x7f090274;
    public static final int icon_group = 0x7f090275;
    public static final int image = 0x7f09027b;
    public static final int info = 0x7f09028a;
    public static final int italic = 0x7f09028e;
    public static final int item_touch_helper_previous_elevation = 0x7f090290;
    /**
     * iv_icon is a blank final with no initializer here, so Java requires the static block to
     * assign it exactly once during class initialization. It is not a constant expression, so it
     * can't be a case label in a switch, and another class reading it triggers initialization of
     * IdResources instead of using a copied literal.
     */
    public static final int iv_icon;
    /**
     * line1 and line3 hold adjacent values, 0x7f0902b0 and 0x7f0902b1, with no line2 between them.
     */
    public static final int line1 = 0x7f0902b0;
    public static final int line3 = 0x7f0902b1;
    public static final int listMode = 0x7f0902b5;
    public static final int list_item = 0x7f0902b6;
    public static final int message = 0x7f090304;
    public static final int multiply = 0x7f090334;
    public static final int none = 0x7f090346;
    public static final int normal = 0x7f090347;
    public static final int notification_background = 0x7f09034a;
    public static final int notification_main_column = 0x7f090351;
    public static final int notification_main_column_container = 0x7f090352;
    public static final int parentPanel = 0x7f090381;
    public static final int progress_circular = 0x7f0903ec;
    public static final int progress_horizontal = 0x7f0903ed;
    public static final int radio = 0x7f09040a;
    public static final int right_icon = 0x7f090482;
    public static final int right_side = 0x7f090484;
    public static final int screen = 0x7f0904a6;
    public static final int scrollIndicatorDown = 0x7f0904a8;
    public static final int scrollIndicatorUp = 0x7f0904a9;
    public static final int scrollView = 0x7f0904aa;
    public static final int search_badge = 0x7f0904ac;
    public static final int search_bar = 0x7f0904ad;
    public static final int search_button = 0x7f0904ae;
    public static final int search_close_btn = 0x7f0904af;
    public static final int search_edit_frame = 0x7f0904b0;
    public static final int search_go_btn = 0x7f0904b2;
    public static final int search_mag_icon = 0x7f0904b3;
    public static final int search_plate = 0x7f0904b4;
    public static final int search_src_text = 0x7f0904b5;
    public static final int search_voice_btn = 0x7f0904b6;
    public static final int select_dialog_listview = 0x7f0904c9;
    public static final int shortcut = 0x7f0904e0;
    public static final int spacer = 0x7f0904fd;
    public static final int split_action_bar = 0x7f090503;
    public static final int src_atop = 0x7f090507;
    public static final int src_in = 0x7f090508;
    public static final int src_over = 0x7f090509;
    public static final int submenuarrow = 0x7f09051f;
    public static final int submit_area = 0x7f090520;
    public static final int tabMode = 0x7f090526;
    public static final int tag_transition_group = 0x7f09052d;
    public static final int text = 0x7f090538;
    public static final int text2 = 0x7f090539;
    public static final int textSpacerNoButtons = 0x7f09053b;
    public static final int textSpacerNoTitle = 0x7f09053c;
    public static final int time = 0x7f09055e;
    public static final int title = 0x7f090567;
    public static final int titleDividerNoCustom = 0x7f090568;
    public static final int title_template = 0x7f09056a;
    public static final int topPanel = 0x7f090583;
    /**
     * Like iv_icon, tv_left and tv_right get their values only in the static block, so the same
     * switch and initialization rules apply to both.
     */
    public static final int tv_left;
    public static final int tv_right;
    public static final int uniform = 0x7f0905a7;
    public static final int up = 0x7f0905aa;
    public static final int wrap_content = 0x7f09060e;

    static {
        // The assignments run in this order when the class initializes, and each value still fits
        // the ascending sequence. For example, 0x7f090293 sits between
        // item_touch_helper_previous_elevation (0x7f090290) and line1 (0x7f0902b0), and 0x7f09059f
        // and 0x7f0905a2 fall between topPanel and uniform.
        iv_icon = 0x7f090293;
        tv_left = 0x7f09059f;
        tv_right = 0x7f0905a2;
    }
}
