/*
 * Holds integer ids for string resources as public static final int constants in one final class,
 * one constant per resource name, so other code can name a string's id instead of writing the raw
 * number. There are no methods and no mutable state. The values rise strictly in the alphabetical
 * order of the names, with gaps between some of them, so abc_action_bar_home_description holds the
 * lowest value and zip_helper the highest.
 */
package payment.ui.strings;

/**
 * Resource ids of the string resources.
 */
public final class StringResources {
  /**
   * Each field is a static final int set from a literal, which makes it a constant expression that
   * can serve as a case label in a switch over ids. Because the values rise strictly, no two
   * fields share a value, so such a switch has no duplicate labels.
   */
  public static final int abc_action_bar_home_description = 2131820548;

  public static final int abc_action_bar_up_description = 2131820549;

  public static final int abc_action_menu_overflow_description = 2131820550;

  public static final int abc_action_mode_done = 2131820551;

  public static final int abc_activity_chooser_view_see_all = 2131820552;

  public static final int abc_activitychooserview_choose_application = 2131820553;

  /**
   * abc_capital_off and abc_capital_on have consecutive values, 2131820554 and 2131820555, but the
   * next field, abc_search_hint, is 2131820566, eleven higher. Code cannot reach the next listed
   * id by adding one.
   */
  public static final int abc_capital_off = 2131820554;

  public static final int abc_capital_on = 2131820555;

  public static final int abc_search_hint = 2131820566;

  public static final int abc_searchview_description_clear = 2131820567;

  public static final int abc_searchview_description_query = 2131820568;

  public static final int abc_searchview_description_search = 2131820569;

  public static final int abc_searchview_description_submit = 2131820570;

  public static final int abc_searchview_description_voice = 2131820571;

  public static final int abc_shareactionprovider_share_with = 2131820572;

  public static final int abc_shareactionprovider_share_with_application = 2131820573;

  public static final int abc_toolbar_collapse_description = 2131820574;

  /**
   * The four acc_label ids run without a gap from 2131820577 to 2131820580, and the short zip
   * label comes directly after the full one.
   */
  public static final int acc_label_card_number = 2131820577;

  public static final int acc_label_expiry_date = 2131820578;

  public static final int acc_label_zip = 2131820579;

  public static final int acc_label_zip_short = 2131820580;

  public static final int add_card = 2131820591;

  public static final int address_city_required = 2131820605;

  public static final int address_county_required = 2131820606;

  /**
   * Most address labels pair with an _optional variant exactly one above them: address_label_city
   * is 2131820616 and address_label_city_optional is 2131820617. address_label_address breaks this
   * rule, since its optional variant is 2131820613, five above 2131820608. address_label_country
   * has no optional variant.
   */
  public static final int address_label_address = 2131820608;

  public static final int address_label_address_line1 = 2131820609;

  public static final int address_label_address_line1_optional = 2131820610;

  public static final int address_label_address_line2 = 2131820611;

  public static final int address_label_address_line2_optional = 2131820612;

  public static final int address_label_address_optional = 2131820613;

  public static final int address_label_apt = 2131820614;

  public static final int address_label_apt_optional = 2131820615;

  public static final int address_label_city = 2131820616;

  public static final int address_label_city_optional = 2131820617;

  public static final int address_label_country = 2131820618;

  public static final int address_label_county = 2131820619;

  public static final int address_label_county_optional = 2131820620;

  public static final int address_label_name = 2131820621;

  public static final int address_label_name_optional = 2131820622;

  public static final int address_label_phone_number = 2131820623;

  public static final int address_label_phone_number_optional = 2131820624;

  public static final int address_label_postal_code = 2131820625;

  public static final int address_label_postal_code_optional = 2131820626;

  public static final int address_label_postcode = 2131820627;

  public static final int address_label_postcode_optional = 2131820628;

  public static final int address_label_province = 2131820629;

  public static final int address_label_province_optional = 2131820630;

  public static final int address_label_region_generic = 2131820631;

  public static final int address_label_region_generic_optional = 2131820632;

  public static final int address_label_state = 2131820633;

  public static final int address_label_state_optional = 2131820634;

  public static final int address_label_zip_code = 2131820635;

  public static final int address_label_zip_code_optional = 2131820636;

  public static final int address_label_zip_postal_code = 2131820637;

  public static final int address_label_zip_postal_code_optional = 2131820638;

  /**
   * The required and invalid messages for address fields come after all the labels because of name
   * order. Their values skip numbers, for example 2131820646 then 2131820648, so their position
   * cannot be worked out from the matching label's id.
   */
  public static final int address_name_required = 2131820640;

  public static final int address_phone_number_required = 2131820641;

  public static final int address_postal_code_invalid = 2131820642;

  public static final int address_postcode_invalid = 2131820643;

  public static final int address_province_required = 2131820644;

  public static final int address_region_generic_required = 2131820645;

  public static final int address_required = 2131820646;

  public static final int address_shipping_address = 2131820648;

  public static final int address_state_required = 2131820649;

  public static final int address_zip_invalid = 2131820651;

  public static final int address_zip_postal_invalid = 2131820652;

  public static final int amex_short = 2131820661;

  public static final int appbar_scrolling_view_behavior = 2131820669;

  public static final int bottom_sheet_behavior = 2131820698;

  public static final int card_number_hint = 2131820716;

  public static final int character_counter_pattern = 2131820728;

  public static final int cvc_amex_hint = 2131820807;

  public static final int cvc_multiline_helper = 2131820809;

  public static final int cvc_multiline_helper_amex = 2131820810;

  public static final int cvc_number_hint = 2131820811;

  public static final int ending_in = 2131820841;

  public static final int expiry_date_hint = 2131820874;

  public static final int expiry_label_short = 2131820875;

  /**
   * The invalid_ ids are consecutive from 2131820970 to 2131820975 and follow the alphabetical
   * order of their suffixes.
   */
  public static final int invalid_card_number = 2131820970;

  public static final int invalid_cvc = 2131820971;

  public static final int invalid_expiry_month = 2131820972;

  public static final int invalid_expiry_year = 2131820973;

  public static final int invalid_shipping_information = 2131820974;

  public static final int invalid_zip = 2131820975;

  public static final int no_payment_methods = 2131821126;

  public static final int password_toggle_content_description = 2131821172;

  /**
   * The four path_password ids are consecutive, from 2131821175 to 2131821178.
   */
  public static final int path_password_eye = 2131821175;

  public static final int path_password_eye_mask_strike_through = 2131821176;

  public static final int path_password_eye_mask_visible = 2131821177;

  public static final int path_password_strike_through = 2131821178;

  public static final int payment_method_add_new_card = 2131821186;

  public static final int price_free = 2131821255;

  public static final int search_menu_title = 2131821336;

  public static final int status_bar_notification_info_overflow = 2131821399;

  /**
   * The four title ids are consecutive, from 2131821429 to 2131821432.
   */
  public static final int title_add_a_card = 2131821429;

  public static final int title_add_an_address = 2131821430;

  public static final int title_payment_method = 2131821431;

  public static final int title_select_shipping_method = 2131821432;

  public static final int valid_digits = 2131821481;

  /**
   * zip_helper holds the largest value, 2131821543, far from acc_label_zip and invalid_zip.
   * Related names are ordered by spelling, not grouped by topic.
   */
  public static final int zip_helper = 2131821543;
}
