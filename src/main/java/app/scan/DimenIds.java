/*
 * Gives the scanner code fixed integer ids for named dimension resources as static int fields.
 * Every field except text_size_13sp is a compile-time constant set at its declaration;
 * text_size_13sp is a blank final that the static initializer sets when the class is initialized.
 * With no methods or instance fields, the class serves only as a table read through its static
 * fields.
 */
package app.scan;

/**
 * R.dimen ids referenced by the scanner library sources.
 */
public final class DimenIds {
    /**
     * Each value has to match the id the resource build gives the dimen of the same name; a value
     * that no longer matches makes a dimension lookup return another resource or throw
     * Resources.NotFoundException.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    public static final int abc_action_bar_default_height_material = 2131165846;
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    public static final int abc_action_bar_elevation_material = 2131165849;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    public static final int abc_action_bar_stacked_max_height = 2131165853;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    /**
     * The run skips 2131165861 between abc_alert_dialog_button_bar_height and this entry, so ids
     * cannot be worked out by counting down the list; copy each from the generated resources.
     */
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    public static final int abc_cascading_menus_min_smallest_width = 2131165866;
    public static final int abc_config_prefDialogWidth = 2131165867;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    public static final int abc_dialog_title_divider_material = 2131165882;
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    public static final int abc_dropdownitem_icon_width = 2131165885;
    public static final int abc_dropdownitem_text_padding_left = 2131165886;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    /**
     * Another gap: 2131165891 is followed by 2131165895, three ids with no field here, so matching
     * names to values by position would go wrong after this line.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165895;
    public static final int abc_panel_menu_list_width = 2131165896;
    public static final int abc_progress_bar_height_material = 2131165897;
    public static final int abc_search_view_preferred_height = 2131165898;
    public static final int abc_search_view_preferred_width = 2131165899;
    public static final int abc_seekbar_track_background_height_material = 2131165900;
    public static final int abc_seekbar_track_progress_height_material = 2131165901;
    public static final int abc_select_dialog_padding_start_material = 2131165902;
    public static final int abc_switch_padding = 2131165903;
    /**
     * The abc_text_size_ entries form one unbroken sequence from 2131165904 to 2131165921; they
     * hold ids of dimension resources, not the sizes themselves.
     */
    public static final int abc_text_size_body_1_material = 2131165904;
    public static final int abc_text_size_body_2_material = 2131165905;
    public static final int abc_text_size_button_material = 2131165906;
    public static final int abc_text_size_caption_material = 2131165907;
    public static final int abc_text_size_display_1_material = 2131165908;
    public static final int abc_text_size_display_2_material = 2131165909;
    public static final int abc_text_size_display_3_material = 2131165910;
    public static final int abc_text_size_display_4_material = 2131165911;
    public static final int abc_text_size_headline_material = 2131165912;
    public static final int abc_text_size_large_material = 2131165913;
    public static final int abc_text_size_medium_material = 2131165914;
    public static final int abc_text_size_menu_header_material = 2131165915;
    public static final int abc_text_size_menu_material = 2131165916;
    public static final int abc_text_size_small_material = 2131165917;
    public static final int abc_text_size_subhead_material = 2131165918;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165919;
    public static final int abc_text_size_title_material = 2131165920;
    public static final int abc_text_size_title_material_toolbar = 2131165921;
    /**
     * activity_horizontal_margin and activity_vertical_margin are two ids apart, 2131165923 and
     * 2131165925, unlike the adjacent _dark and _light pairs below.
     */
    public static final int activity_horizontal_margin = 2131165923;
    public static final int activity_vertical_margin = 2131165925;
    /**
     * Values jump from 2131165925 to 2131166012 here and keep rising in declaration order through
     * the last field, as they do from the first; entries named with alpha are still dimen ids in
     * this class.
     */
    public static final int disabled_alpha_material_dark = 2131166012;
    public static final int disabled_alpha_material_light = 2131166013;
    public static final int highlight_alpha_material_colored = 2131166032;
    public static final int highlight_alpha_material_dark = 2131166033;
    public static final int highlight_alpha_material_light = 2131166034;
    public static final int hint_alpha_material_dark = 2131166035;
    public static final int hint_alpha_material_light = 2131166036;
    public static final int hint_pressed_alpha_material_dark = 2131166037;
    public static final int hint_pressed_alpha_material_light = 2131166038;
    /**
     * The notification_ entries are consecutive from 2131166310 to 2131166322, then skip
     * 2131166323 before notification_top_pad.
     */
    public static final int notification_action_icon_size = 2131166310;
    public static final int notification_action_text_size = 2131166311;
    public static final int notification_big_circle_margin = 2131166312;
    public static final int notification_content_margin_start = 2131166313;
    public static final int notification_large_icon_height = 2131166314;
    public static final int notification_large_icon_width = 2131166315;
    public static final int notification_main_column_padding_top = 2131166316;
    public static final int notification_media_narrow_margin = 2131166317;
    public static final int notification_right_icon_size = 2131166318;
    public static final int notification_right_side_padding_top = 2131166319;
    public static final int notification_small_icon_background_padding = 2131166320;
    public static final int notification_small_icon_size_as_large = 2131166321;
    public static final int notification_subtext_size = 2131166322;
    public static final int notification_top_pad = 2131166324;
    public static final int notification_top_pad_large_text = 2131166325;
    /**
     * Blank final with no initializer; the static block sets it to 2131166368, below
     * title_bar_height's 2131166371, so other classes load the field at run time and its value is
     * not copied into them.
     */
    public static final int text_size_13sp;
    /**
     * Constant like the rest, so 2131166371 is compiled into each class that reads it, and a
     * change here reaches such a class only after that class is recompiled.
     */
    public static final int title_bar_height = 2131166371;

    // Assigned here so this id is not a compile-time constant.
    static {
        // Runs once at class initialization, which the first read of text_size_13sp triggers and
        // reads of the constant fields do not; this must be the field's only assignment, or javac
        // reports an error.
        text_size_13sp = 2131166368;
    }
}
