/*
 * Gives the scanner code fixed integer ids for named color resources as static int fields. All but
 * four fields are compile-time constants set at their declaration; qr_code_finder_frame,
 * qr_code_finder_laser, qr_code_finder_mask and qr_code_white are blank finals filled in by the
 * static initializer. There are no methods or instance fields, so the class is only a table of
 * values.
 */
package app.scan;

/**
 * R.color ids referenced by the scanner library sources.
 */
public final class ColorIds {
    /**
     * Every value must equal the id the resource build assigns to the color of the same name; a
     * lookup with a value that no longer matches returns some other resource or throws
     * Resources.NotFoundException.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    /**
     * Ids are not a dense run: 2131099652 on the line above is followed by 2131099655, so an entry
     * added in between must take its value from the generated resources, not from a neighbour plus
     * one.
     */
    public static final int abc_hint_foreground_material_dark = 2131099655;
    public static final int abc_hint_foreground_material_light = 2131099656;
    public static final int abc_primary_text_disable_only_material_dark = 2131099657;
    public static final int abc_primary_text_disable_only_material_light = 2131099658;
    public static final int abc_primary_text_material_dark = 2131099659;
    public static final int abc_primary_text_material_light = 2131099660;
    public static final int abc_search_url_text = 2131099661;
    public static final int abc_search_url_text_normal = 2131099662;
    public static final int abc_search_url_text_pressed = 2131099663;
    public static final int abc_search_url_text_selected = 2131099664;
    public static final int abc_secondary_text_material_dark = 2131099665;
    public static final int abc_secondary_text_material_light = 2131099666;
    public static final int abc_tint_btn_checkable = 2131099667;
    public static final int abc_tint_default = 2131099668;
    public static final int abc_tint_edittext = 2131099669;
    public static final int abc_tint_seek_thumb = 2131099670;
    public static final int abc_tint_spinner = 2131099671;
    public static final int abc_tint_switch_track = 2131099672;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    public static final int background_floating_material_dark = 2131099680;
    public static final int background_floating_material_light = 2131099681;
    public static final int background_material_dark = 2131099682;
    public static final int background_material_light = 2131099683;
    public static final int bright_foreground_disabled_material_dark = 2131099684;
    public static final int bright_foreground_disabled_material_light = 2131099685;
    public static final int bright_foreground_inverse_material_dark = 2131099686;
    public static final int bright_foreground_inverse_material_light = 2131099687;
    public static final int bright_foreground_material_dark = 2131099688;
    public static final int bright_foreground_material_light = 2131099689;
    public static final int button_material_dark = 2131099694;
    public static final int button_material_light = 2131099695;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark are constants like the abc_ entries, so javac
     * copies 2131099701 and the others into each class that reads them; changing a value here
     * reaches such a class only once it is recompiled.
     */
    public static final int colorAccent = 2131099701;
    public static final int colorPrimary = 2131099702;
    public static final int colorPrimaryDark = 2131099703;
    public static final int dim_foreground_disabled_material_dark = 2131099764;
    public static final int dim_foreground_disabled_material_light = 2131099765;
    public static final int dim_foreground_material_dark = 2131099766;
    public static final int dim_foreground_material_light = 2131099767;
    public static final int foreground_material_dark = 2131099772;
    public static final int foreground_material_light = 2131099773;
    public static final int highlighted_text_material_dark = 2131099775;
    public static final int highlighted_text_material_light = 2131099776;
    public static final int material_blue_grey_800 = 2131099791;
    public static final int material_blue_grey_900 = 2131099792;
    public static final int material_blue_grey_950 = 2131099793;
    public static final int material_deep_teal_200 = 2131099795;
    public static final int material_deep_teal_500 = 2131099796;
    public static final int material_grey_100 = 2131099797;
    public static final int material_grey_300 = 2131099798;
    public static final int material_grey_50 = 2131099799;
    public static final int material_grey_600 = 2131099800;
    public static final int material_grey_800 = 2131099801;
    public static final int material_grey_850 = 2131099802;
    public static final int material_grey_900 = 2131099803;
    public static final int notification_action_color_filter = 2131099892;
    public static final int notification_icon_bg_color = 2131099893;
    public static final int notification_material_background_media_default_color = 2131099894;
    public static final int primary_dark_material_dark = 2131099915;
    public static final int primary_dark_material_light = 2131099916;
    public static final int primary_material_dark = 2131099917;
    public static final int primary_material_light = 2131099918;
    public static final int primary_text_default_material_dark = 2131099919;
    public static final int primary_text_default_material_light = 2131099920;
    public static final int primary_text_disabled_material_dark = 2131099921;
    public static final int primary_text_disabled_material_light = 2131099922;
    /**
     * Blank final with no initializer; its value, 2131099928, comes from the static block, so
     * classes reading it fetch the field at run time instead of holding a copied literal, and that
     * read triggers initialization of ColorIds.
     */
    public static final int qr_code_finder_frame;
    public static final int qr_code_finder_laser;
    public static final int qr_code_finder_mask;
    /**
     * Declared with an initializer, unlike the three finder entries above and qr_code_white below,
     * so this id and qr_code_flashlight_bg are inlined into callers as constants.
     */
    public static final int qr_code_flash_light_text_color = 2131099931;
    public static final int qr_code_flashlight_bg = 2131099932;
    public static final int qr_code_white;
    /**
     * Values rise in declaration order across the whole class, here jumping from 2131099933 to
     * 2131100294, so a new entry's position follows from its id.
     */
    public static final int ripple_material_dark = 2131100294;
    public static final int ripple_material_light = 2131100295;
    public static final int secondary_text_default_material_dark = 2131100299;
    public static final int secondary_text_default_material_light = 2131100300;
    public static final int secondary_text_disabled_material_dark = 2131100301;
    public static final int secondary_text_disabled_material_light = 2131100302;
    public static final int switch_thumb_disabled_material_dark = 2131100310;
    public static final int switch_thumb_disabled_material_light = 2131100311;
    public static final int switch_thumb_material_dark = 2131100312;
    public static final int switch_thumb_material_light = 2131100313;
    public static final int switch_thumb_normal_material_dark = 2131100314;
    public static final int switch_thumb_normal_material_light = 2131100315;

    // Assigned here so these ids are not compile-time constants.
    static {
        // Runs once, at class initialization; reading only the constant fields does not start it,
        // because those reads are compiled to literals, whereas the first read of any of the four
        // blank finals does.
        qr_code_finder_frame = 2131099928;
        qr_code_finder_laser = 2131099929;
        qr_code_finder_mask = 2131099930;
        // Each blank final is assigned exactly once; dropping a line leaves a field unassigned and
        // adding a second assignment repeats one, and javac rejects both.
        qr_code_white = 2131099933;
    }
}
