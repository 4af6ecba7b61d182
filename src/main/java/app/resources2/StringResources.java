/*
 * Holds named int identifiers for text entries as static final fields, all sharing the upper half
 * 0x7f11. The class has no methods and is used only by reading its fields.
 */
package app.resources2;

public final class StringResources {
    public static final int abc_action_bar_home_description = 0x7f110004;
    public static final int abc_action_bar_up_description = 0x7f110005;
    public static final int abc_action_menu_overflow_description = 0x7f110006;
    public static final int abc_action_mode_done = 0x7f110007;
    public static final int abc_activity_chooser_view_see_all = 0x7f110008;
    public static final int abc_activitychooserview_choose_application = 0x7f110009;
    public static final int abc_capital_off = 0x7f11000a;
    public static final int abc_capital_on = 0x7f11000b;
    public static final int abc_search_hint = 0x7f110016;
    public static final int abc_searchview_description_clear = 0x7f110017;
    public static final int abc_searchview_description_query = 0x7f110018;
    public static final int abc_searchview_description_search = 0x7f110019;
    public static final int abc_searchview_description_submit = 0x7f11001a;
    public static final int abc_searchview_description_voice = 0x7f11001b;
    public static final int abc_shareactionprovider_share_with = 0x7f11001c;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11001d;
    public static final int abc_toolbar_collapse_description = 0x7f11001e;
    public static final int search_menu_title = 0x7f110318;
    public static final int status_bar_notification_info_overflow = 0x7f110357;

    /**
     * These two are blank finals set in the static block, so unlike the constants above they are
     * not inlined into callers and can't serve as switch case labels. Numerically, 0x7f1101c2 and
     * 0x7f1101c3 fall between abc_toolbar_collapse_description and search_menu_title.
     */
    public static final int jsonViewer_icon_minus;
    public static final int jsonViewer_icon_plus;

    static {
        jsonViewer_icon_minus = 0x7f1101c2;
        jsonViewer_icon_plus = 0x7f1101c3;
    }
}
