/*
 * Holds a fixed table of named int values that other code uses as keys, with no methods and no
 * state that changes after initialization. Forty-five fields are blank finals set by the static
 * initializer at the end; the rest are initialized inline. Every value shares the upper 16 bits
 * 0x7f08 and is distinct. Values rise in declaration order, and the static block supplies exactly
 * the numbers missing between the inline ones.
 */
package app.resources;

/**
 * Final with no declared methods. The default public constructor Java supplies lets instances be
 * created, though they hold nothing.
 */
public final class DrawableIds {

    /**
     * Blank final: the static block gives it 0x7f080006, one below the inline 0x7f080007 on the
     * next field. Reading it from another class happens at run time and initializes this class.
     * Reading an inline field is folded into the caller at compile time and does not.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    /**
     * Constant expression, so callers embed 0x7f080007 directly. They can use it as a switch case
     * label, which the blank finals around it cannot serve as.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080007;

    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    /**
     * Assigned 0x7f08000a in the static block, directly before the inline pair 0x7f08000b and
     * 0x7f08000c. A field's position in the sequence does not tell whether it is inline or blank.
     */
    public static final int abc_btn_check_material_anim;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080012;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080014;

    /**
     * Three blank finals in a row, set to 0x7f080015, 0x7f080016 and 0x7f080017. They sit between
     * the inline 0x7f080014 above and 0x7f080018 below.
     */
    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    public static final int abc_control_background_material = 0x7f080018;

    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_ab_back_material = 0x7f08001b;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001c;

    public static final int abc_ic_clear_material = 0x7f08001d;

    /**
     * Set to 0x7f08001e in the static block, filling the slot between the inline 0x7f08001d and
     * 0x7f08001f around it.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material = 0x7f08001f;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_overflow_material = 0x7f080022;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material = 0x7f080026;

    public static final int abc_ic_star_black_16dp = 0x7f080027;

    public static final int abc_ic_star_black_36dp = 0x7f080028;

    public static final int abc_ic_star_black_48dp = 0x7f080029;

    public static final int abc_ic_star_half_black_16dp = 0x7f08002a;

    public static final int abc_ic_star_half_black_36dp = 0x7f08002b;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002c;

    public static final int abc_ic_voice_search_api_material = 0x7f08002d;

    public static final int abc_item_background_holo_dark = 0x7f08002e;

    public static final int abc_item_background_holo_light = 0x7f08002f;

    public static final int abc_list_divider_material = 0x7f080030;

    /**
     * The only blank final among the list fields, assigned 0x7f080031; the inline list fields
     * around it run 0x7f080030 and 0x7f080032 to 0x7f08003b.
     */
    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo = 0x7f080032;

    public static final int abc_list_longpressed_holo = 0x7f080033;

    public static final int abc_list_pressed_holo_dark = 0x7f080034;

    public static final int abc_list_pressed_holo_light = 0x7f080035;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080036;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080037;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080038;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080039;

    public static final int abc_list_selector_holo_dark = 0x7f08003a;

    public static final int abc_list_selector_holo_light = 0x7f08003b;

    /**
     * Starts a run of five blank finals, 0x7f08003c through 0x7f080040, ending before the inline
     * scrubber fields at 0x7f080041.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080041;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080042;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080043;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080044;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080045;

    /**
     * Starts a run of eight blank finals, 0x7f080046 through 0x7f08004d. It is broken only by the
     * inline abc_tab_indicator_mtrl_alpha at 0x7f08004e.
     */
    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004e;

    /**
     * Starts the longest run of blank finals, twelve fields from 0x7f08004f to 0x7f08005a. These
     * are the last entries of the static block.
     */
    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl_dark;

    public static final int abc_text_select_handle_left_mtrl_light;

    public static final int abc_text_select_handle_middle_mtrl_dark;

    public static final int abc_text_select_handle_middle_mtrl_light;

    public static final int abc_text_select_handle_right_mtrl_dark;

    public static final int abc_text_select_handle_right_mtrl_light;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;

    /**
     * Inline at 0x7f08005b, the highest value in the abc_ group. The next field jumps to
     * 0x7f080066.
     */
    public static final int abc_vector_test = 0x7f08005b;

    public static final int btn_checkbox_checked_mtrl = 0x7f080066;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080067;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080068;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080069;

    public static final int btn_radio_off_mtrl = 0x7f08006a;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006b;

    public static final int btn_radio_on_mtrl = 0x7f08006c;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006d;

    /**
     * Jumps from 0x7f08006d to 0x7f08024c, so values here are not contiguous. Code must use the
     * field names and never derive one value from a neighbour's.
     */
    public static final int notification_action_background = 0x7f08024c;

    public static final int notification_bg = 0x7f08024d;

    public static final int notification_bg_low = 0x7f08024e;

    public static final int notification_bg_low_normal = 0x7f08024f;

    public static final int notification_bg_low_pressed = 0x7f080250;

    public static final int notification_bg_normal = 0x7f080251;

    public static final int notification_bg_normal_pressed = 0x7f080252;

    public static final int notification_icon_background = 0x7f080253;

    public static final int notification_template_icon_bg = 0x7f080254;

    public static final int notification_template_icon_low_bg = 0x7f080255;

    public static final int notification_tile_bg = 0x7f080256;

    public static final int notify_panel_notification_icon_bg = 0x7f080257;

    /**
     * Final jump, from 0x7f080257 to 0x7f080281; these two tooltip frames are the highest values
     * in the table.
     */
    public static final int tooltip_frame_dark = 0x7f080281;

    public static final int tooltip_frame_light = 0x7f080282;

    static {
        // Runs once, at class initialization, and must assign each of the forty-five blank finals
        // exactly once. A missing or doubled assignment is a compile error. Each value here is the
        // one the field's position in the declaration order calls for; for example,
        // abc_btn_borderless_material gets 0x7f080008 between the inline 0x7f080007 and
        // 0x7f08000b.
        abc_ab_share_pack_mtrl_alpha = 0x7f080006;
        abc_btn_borderless_material = 0x7f080008;
        abc_btn_check_material = 0x7f080009;
        abc_btn_check_material_anim = 0x7f08000a;
        abc_btn_colored_material = 0x7f08000d;
        abc_btn_default_mtrl_shape = 0x7f08000e;
        abc_btn_radio_material = 0x7f08000f;
        abc_btn_radio_material_anim = 0x7f080010;
        abc_cab_background_internal_bg = 0x7f080015;
        abc_cab_background_top_material = 0x7f080016;
        abc_cab_background_top_mtrl_alpha = 0x7f080017;
        abc_dialog_material_background = 0x7f080019;
        abc_edit_text_material = 0x7f08001a;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f08001e;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f080020;
        abc_ic_menu_cut_mtrl_alpha = 0x7f080021;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f080023;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f080024;
        abc_ic_menu_share_mtrl_alpha = 0x7f080025;
        abc_list_divider_mtrl_alpha = 0x7f080031;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f08003c;
        abc_popup_background_mtrl_mult = 0x7f08003d;
        abc_ratingbar_indicator_material = 0x7f08003e;
        abc_ratingbar_material = 0x7f08003f;
        abc_ratingbar_small_material = 0x7f080040;
        abc_seekbar_thumb_material = 0x7f080046;
        abc_seekbar_tick_mark_material = 0x7f080047;
        abc_seekbar_track_material = 0x7f080048;
        abc_spinner_mtrl_am_alpha = 0x7f080049;
        abc_spinner_textfield_background_material = 0x7f08004a;
        abc_switch_thumb_material = 0x7f08004b;
        abc_switch_track_mtrl_alpha = 0x7f08004c;
        abc_tab_indicator_material = 0x7f08004d;
        abc_text_cursor_material = 0x7f08004f;
        abc_text_select_handle_left_mtrl_dark = 0x7f080050;
        abc_text_select_handle_left_mtrl_light = 0x7f080051;
        abc_text_select_handle_middle_mtrl_dark = 0x7f080052;
        abc_text_select_handle_middle_mtrl_light = 0x7f080053;
        abc_text_select_handle_right_mtrl_dark = 0x7f080054;
        abc_text_select_handle_right_mtrl_light = 0x7f080055;
        abc_textfield_activated_mtrl_alpha = 0x7f080056;
        abc_textfield_default_mtrl_alpha = 0x7f080057;
        abc_textfield_search_activated_mtrl_alpha = 0x7f080058;
        abc_textfield_search_default_mtrl_alpha = 0x7f080059;
        abc_textfield_search_material = 0x7f08005a;
    }
}
