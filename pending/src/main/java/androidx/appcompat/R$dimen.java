/*
 * Defines integer constants, one per static final field, with no methods and no other state. Most
 * fields get their value in the declaration, which makes them compile-time constants that the Java
 * compiler copies into every class that reads them, so changing one of those values means
 * recompiling the readers too. The twelve fields left blank in their declarations are assigned in
 * the static initializer instead. A read of one of those goes through the field at run time and
 * first triggers initialization of this class. Nothing here depends on call order, and no field's
 * value is computed from another.
 */
package androidx.appcompat;

/**
 * Being final with only static members means no subclass can add fields and an instance would
 * carry nothing. Callers use the class name alone to reach its constants.
 */
public final class R$dimen {
   /**
    * Inline values rise by one per field in declaration order: this 2131165188 is followed by
    * 2131165189 on the next line. A new value must stay clear of those already taken, or two
    * fields would compare equal.
    */
   public static final int abc_action_bar_content_inset_material = 2131165188;
   public static final int abc_action_bar_content_inset_with_nav = 2131165189;
   public static final int abc_action_bar_default_height_material = 2131165190;
   public static final int abc_action_bar_default_padding_end_material = 2131165191;
   public static final int abc_action_bar_default_padding_start_material = 2131165192;
   public static final int abc_action_bar_elevation_material = 2131165193;
   public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
   public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
   public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
   /**
    * This blank final must be assigned exactly once, which happens in the static block
    * (2131165197). That fills the slot between the inline 2131165196 above and 2131165199 below.
    * Because it is not a constant variable, it cannot serve as a switch case label, unlike the
    * inline fields.
    */
   public static final int abc_action_bar_stacked_max_height;
   public static final int abc_action_bar_stacked_tab_max_width;
   public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
   public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
   public static final int abc_action_button_min_height_material = 2131165201;
   public static final int abc_action_button_min_width_material = 2131165202;
   public static final int abc_action_button_min_width_overflow_material = 2131165203;
   public static final int abc_alert_dialog_button_bar_height = 2131165204;
   public static final int abc_alert_dialog_button_dimen = 2131165205;
   public static final int abc_button_inset_horizontal_material = 2131165206;
   public static final int abc_button_inset_vertical_material = 2131165207;
   public static final int abc_button_padding_horizontal_material = 2131165208;
   public static final int abc_button_padding_vertical_material = 2131165209;
   /**
    * Also assigned in the static block, to 2131165210 here and 2131165211 on the next field,
    * filling the gap between 2131165209 and 2131165212.
    */
   public static final int abc_cascading_menus_min_smallest_width;
   public static final int abc_config_prefDialogWidth;
   public static final int abc_control_corner_material = 2131165212;
   public static final int abc_control_inset_material = 2131165213;
   public static final int abc_control_padding_material = 2131165214;
   public static final int abc_dialog_corner_radius_material = 2131165215;
   public static final int abc_dialog_fixed_height_major = 2131165216;
   public static final int abc_dialog_fixed_height_minor = 2131165217;
   public static final int abc_dialog_fixed_width_major = 2131165218;
   public static final int abc_dialog_fixed_width_minor = 2131165219;
   public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
   public static final int abc_dialog_list_padding_top_no_title = 2131165221;
   public static final int abc_dialog_min_width_major = 2131165222;
   public static final int abc_dialog_min_width_minor = 2131165223;
   public static final int abc_dialog_padding_material = 2131165224;
   public static final int abc_dialog_padding_top_material = 2131165225;
   public static final int abc_dialog_title_divider_material = 2131165226;
   public static final int abc_disabled_alpha_material_dark = 2131165227;
   public static final int abc_disabled_alpha_material_light = 2131165228;
   /**
    * Set in the static block to 2131165229 here and 2131165230 below, the two values between
    * 2131165228 and the inline 2131165231 on abc_dropdownitem_text_padding_right.
    */
   public static final int abc_dropdownitem_icon_width;
   public static final int abc_dropdownitem_text_padding_left;
   public static final int abc_dropdownitem_text_padding_right = 2131165231;
   public static final int abc_edit_text_inset_bottom_material = 2131165232;
   public static final int abc_edit_text_inset_horizontal_material = 2131165233;
   public static final int abc_edit_text_inset_top_material = 2131165234;
   public static final int abc_floating_window_z = 2131165235;
   public static final int abc_list_item_height_large_material = 2131165236;
   public static final int abc_list_item_height_material = 2131165237;
   public static final int abc_list_item_height_small_material = 2131165238;
   public static final int abc_list_item_padding_horizontal_material = 2131165239;
   public static final int abc_panel_menu_list_width = 2131165240;
   public static final int abc_progress_bar_height_material = 2131165241;
   /**
    * The static block gives 2131165242 to this field and 2131165243 to the width below it, even
    * though it assigns the width first. That order has no effect, since every right-hand side
    * there is a literal.
    */
   public static final int abc_search_view_preferred_height;
   public static final int abc_search_view_preferred_width;
   public static final int abc_seekbar_track_background_height_material = 2131165244;
   public static final int abc_seekbar_track_progress_height_material = 2131165245;
   public static final int abc_select_dialog_padding_start_material = 2131165246;
   public static final int abc_switch_padding = 2131165247;
   public static final int abc_text_size_body_1_material = 2131165248;
   public static final int abc_text_size_body_2_material = 2131165249;
   public static final int abc_text_size_button_material = 2131165250;
   public static final int abc_text_size_caption_material = 2131165251;
   public static final int abc_text_size_display_1_material = 2131165252;
   public static final int abc_text_size_display_2_material = 2131165253;
   public static final int abc_text_size_display_3_material = 2131165254;
   public static final int abc_text_size_display_4_material = 2131165255;
   public static final int abc_text_size_headline_material = 2131165256;
   public static final int abc_text_size_large_material = 2131165257;
   public static final int abc_text_size_medium_material = 2131165258;
   public static final int abc_text_size_menu_header_material = 2131165259;
   public static final int abc_text_size_menu_material = 2131165260;
   public static final int abc_text_size_small_material = 2131165261;
   public static final int abc_text_size_subhead_material = 2131165262;
   public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
   public static final int abc_text_size_title_material = 2131165264;
   public static final int abc_text_size_title_material_toolbar = 2131165265;
   /**
    * The inline sequence jumps here from 2131165265 to 2131165301, a span of 36 with no field in
    * this class. The later jumps, such as 2131165307 to 2131165563, are likewise left unfilled
    * here.
    */
   public static final int compat_button_inset_horizontal_material = 2131165301;
   public static final int compat_button_inset_vertical_material = 2131165302;
   public static final int compat_button_padding_horizontal_material = 2131165303;
   public static final int compat_button_padding_vertical_material = 2131165304;
   public static final int compat_control_corner_material = 2131165305;
   public static final int compat_notification_large_icon_max_height = 2131165306;
   public static final int compat_notification_large_icon_max_width = 2131165307;
   public static final int disabled_alpha_material_dark = 2131165563;
   public static final int disabled_alpha_material_light = 2131165564;
   public static final int highlight_alpha_material_colored = 2131165614;
   public static final int highlight_alpha_material_dark = 2131165615;
   public static final int highlight_alpha_material_light = 2131165616;
   public static final int hint_alpha_material_dark = 2131165617;
   public static final int hint_alpha_material_light = 2131165618;
   public static final int hint_pressed_alpha_material_dark = 2131165619;
   public static final int hint_pressed_alpha_material_light = 2131165620;
   public static final int notification_action_icon_size = 2131165802;
   public static final int notification_action_text_size = 2131165803;
   public static final int notification_big_circle_margin = 2131165804;
   public static final int notification_content_margin_start = 2131165805;
   public static final int notification_large_icon_height = 2131165806;
   public static final int notification_large_icon_width = 2131165807;
   public static final int notification_main_column_padding_top = 2131165808;
   public static final int notification_media_narrow_margin = 2131165809;
   public static final int notification_right_icon_size = 2131165810;
   public static final int notification_right_side_padding_top = 2131165811;
   public static final int notification_small_icon_background_padding = 2131165812;
   public static final int notification_small_icon_size_as_large = 2131165813;
   public static final int notification_subtext_size = 2131165814;
   public static final int notification_top_pad = 2131165815;
   public static final int notification_top_pad_large_text = 2131165816;
   public static final int tooltip_corner_radius = 2131165915;
   public static final int tooltip_horizontal_padding = 2131165916;
   public static final int tooltip_margin = 2131165917;
   /**
    * The static block assigns 2131165918 here and 2131165919 to the threshold below, placing both
    * right after the inline 2131165917 on tooltip_margin.
    */
   public static final int tooltip_precise_anchor_extra_offset;
   public static final int tooltip_precise_anchor_threshold;
   public static final int tooltip_vertical_padding = 2131165920;
   /**
    * These two take 2131165921 and 2131165922 from the static block, after the inline 2131165920
    * on tooltip_vertical_padding.
    */
   public static final int tooltip_y_offset_non_touch;
   public static final int tooltip_y_offset_touch;

   static {
      // Runs once, when the class is first initialized. Compilation fails unless each blank final
      // above is assigned exactly once here. The assignment order differs from the declaration
      // order, which is allowed because no right-hand side reads another field.
      tooltip_precise_anchor_threshold = 2131165919;
      tooltip_precise_anchor_extra_offset = 2131165918;
      tooltip_y_offset_touch = 2131165922;
      tooltip_y_offset_non_touch = 2131165921;
      abc_config_prefDialogWidth = 2131165211;
      abc_dropdownitem_icon_width = 2131165229;
      abc_dropdownitem_text_padding_left = 2131165230;
      abc_search_view_preferred_width = 2131165243;
      abc_search_view_preferred_height = 2131165242;
      abc_action_bar_stacked_max_height = 2131165197;
      abc_action_bar_stacked_tab_max_width = 2131165198;
      abc_cascading_menus_min_smallest_width = 2131165210;
   }
}
