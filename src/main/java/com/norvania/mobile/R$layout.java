package com.norvania.mobile;

/**
 * These are layout ids, type byte 0x04, for use with setContentView or LayoutInflater.inflate. The
 * number is only a key into the packaged resource table. The 136 fields run in name order from
 * entry 0x0000 (abc_action_bar_title_item) to 0x0087 (views_load_more_default_footer).
 */
public final class R$layout {
  /**
   * These fields are compile-time constants, so classes that use them keep their own copy of each
   * number. After a value here changes, every such class must be compiled again. Until then it
   * points at whatever layout now owns its old number, or at none, in which case inflation throws
   * Resources.NotFoundException.
   */
  public static final int abc_action_bar_title_item=0x7f040000;
  public static final int abc_action_bar_up_container=0x7f040001;
  public static final int abc_action_bar_view_list_nav_layout=0x7f040002;
  public static final int abc_action_menu_item_layout=0x7f040003;
  public static final int abc_action_menu_layout=0x7f040004;
  public static final int abc_action_mode_bar=0x7f040005;
  public static final int abc_action_mode_close_item_material=0x7f040006;
  public static final int abc_activity_chooser_view=0x7f040007;
  public static final int abc_activity_chooser_view_list_item=0x7f040008;
  public static final int abc_alert_dialog_material=0x7f040009;
  public static final int abc_dialog_title_material=0x7f04000a;
  public static final int abc_expanded_menu_layout=0x7f04000b;
  public static final int abc_list_menu_item_checkbox=0x7f04000c;
  public static final int abc_list_menu_item_icon=0x7f04000d;
  public static final int abc_list_menu_item_layout=0x7f04000e;
  public static final int abc_list_menu_item_radio=0x7f04000f;
  public static final int abc_popup_menu_item_layout=0x7f040010;
  public static final int abc_screen_content_include=0x7f040011;
  public static final int abc_screen_simple=0x7f040012;
  public static final int abc_screen_simple_overlay_action_mode=0x7f040013;
  public static final int abc_screen_toolbar=0x7f040014;
  public static final int abc_search_dropdown_item_icons_2line=0x7f040015;
  public static final int abc_search_view=0x7f040016;
  public static final int abc_select_dialog_material=0x7f040017;
  public static final int abc_simple_dropdown_hint=0x7f040018;
  public static final int activity_article_video=0x7f040019;
  public static final int activity_channel_edit=0x7f04001a;
  public static final int activity_login=0x7f04001b;
  public static final int activity_main=0x7f04001c;
  public static final int activity_plates_detail=0x7f04001d;
  public static final int activity_register=0x7f04001e;
  public static final int activity_splash=0x7f04001f;
  public static final int back_bar=0x7f040020;
  public static final int channel_item=0x7f040021;
  public static final int cube_ptr_classic_default_header=0x7f040022;
  public static final int cube_ptr_simple_loading=0x7f040023;
  public static final int design_navigation_item=0x7f040024;
  public static final int design_navigation_item_header=0x7f040025;
  public static final int design_navigation_item_separator=0x7f040026;
  public static final int design_navigation_item_subheader=0x7f040027;
  public static final int design_navigation_menu=0x7f040028;
  public static final int dialog_article_detail_more=0x7f040029;
  public static final int dialog_forum_detail_more=0x7f04002a;
  public static final int elite_header_layout=0x7f04002b;
  public static final int fragment_about=0x7f04002c;
  public static final int fragment_article_comment_list=0x7f04002d;
  public static final int fragment_article_detail=0x7f04002e;
  public static final int fragment_blank=0x7f04002f;
  public static final int fragment_feedback=0x7f040030;
  public static final int fragment_forum=0x7f040031;
  public static final int fragment_forum_community=0x7f040032;
  public static final int fragment_forum_detail=0x7f040033;
  public static final int fragment_forum_post=0x7f040034;
  public static final int fragment_forum_reply=0x7f040035;
  public static final int fragment_grid_base=0x7f040036;
  public static final int fragment_images_editer=0x7f040037;
  public static final int fragment_information=0x7f040038;
  public static final int fragment_information_article_list=0x7f040039;
  public static final int fragment_information_comment=0x7f04003a;
  public static final int fragment_list_base=0x7f04003b;
  public static final int fragment_my_dynamic=0x7f04003c;
  public static final int fragment_my_note=0x7f04003d;
  public static final int fragment_my_reply=0x7f04003e;
  public static final int fragment_personal_center=0x7f04003f;
  public static final int fragment_pic_detail=0x7f040040;
  public static final int fragment_plates_detail=0x7f040041;
  public static final int fragment_setting=0x7f040042;
  public static final int fragment_video_list=0x7f040043;
  public static final int fragment_web_pic_detail=0x7f040044;
  public static final int header_forum_detail=0x7f040045;
  public static final int header_info_article=0x7f040046;
  public static final int header_plates_detail_layout=0x7f040047;
  public static final int item_article_about=0x7f040048;
  public static final int item_article_comment=0x7f040049;
  public static final int item_article_multi_image=0x7f04004a;
  public static final int item_article_only_text=0x7f04004b;
  public static final int item_article_single_image=0x7f04004c;
  public static final int item_center_note=0x7f04004d;
  public static final int item_center_reply=0x7f04004e;
  public static final int item_editer_photo=0x7f04004f;
  public static final int item_forum_comment=0x7f040050;
  public static final int item_forum_elite=0x7f040051;
  public static final int item_forum_plates=0x7f040052;
  public static final int item_forum_type=0x7f040053;
  public static final int item_pic_grid=0x7f040054;
  public static final int item_plates=0x7f040055;
  public static final int item_plates_elite=0x7f040056;
  public static final int item_plates_layout=0x7f040057;
  public static final int item_recomment_app=0x7f040058;
  public static final int item_share=0x7f040059;
  public static final int item_video_grid=0x7f04005a;
  public static final int layout_error=0x7f04005b;
  public static final int layout_forum_plates=0x7f04005c;
  public static final int layout_grid=0x7f04005d;
  public static final int layout_list=0x7f04005e;
  public static final int layout_loading=0x7f04005f;
  public static final int layout_post_forum=0x7f040060;
  public static final int layout_recycler=0x7f040061;
  public static final int layout_snackbar=0x7f040062;
  public static final int layout_snackbar_include=0x7f040063;
  public static final int layout_tab_icon=0x7f040064;
  public static final int layout_tab_text=0x7f040065;
  public static final int layout_tip_bar=0x7f040066;
  public static final int layout_web=0x7f040067;
  public static final int login_bar=0x7f040068;
  public static final int logout_layout=0x7f040069;
  public static final int noticedialog=0x7f04006a;
  public static final int notification_media_action=0x7f04006b;
  public static final int notification_media_cancel_action=0x7f04006c;
  public static final int notification_template_big_media=0x7f04006d;
  public static final int notification_template_big_media_narrow=0x7f04006e;
  public static final int notification_template_lines=0x7f04006f;
  public static final int notification_template_media=0x7f040070;
  public static final int notification_template_part_chronometer=0x7f040071;
  public static final int notification_template_part_time=0x7f040072;
  public static final int reading_layout=0x7f040073;
  public static final int select_dialog_item_material=0x7f040074;
  public static final int select_dialog_multichoice_material=0x7f040075;
  public static final int select_dialog_singlechoice_material=0x7f040076;
  public static final int sim_loading_layout=0x7f040077;
  public static final int support_simple_spinner_dropdown_item=0x7f040078;
  /**
   * This is a layout, 0x7f040079. R$id.verification_layout, 0x7f0d0130, is a view id with the same
   * name. Passing one where the other is expected does not find what was meant.
   */
  public static final int verification_layout=0x7f040079;
  public static final int view_article_share=0x7f04007a;
  public static final int view_down_pic_layout=0x7f04007b;
  public static final int view_image=0x7f04007c;
  public static final int view_pull_gridview=0x7f04007d;
  public static final int view_pull_listview=0x7f04007e;
  public static final int view_refresh_header=0x7f04007f;
  public static final int view_tab_item=0x7f040080;
  public static final int view_title_bar=0x7f040081;
  public static final int view_toast_animation=0x7f040082;
  public static final int view_toast_clear_over=0x7f040083;
  public static final int view_toast_newest=0x7f040084;
  public static final int view_toast_text=0x7f040085;
  public static final int view_update_version=0x7f040086;
  public static final int views_load_more_default_footer=0x7f040087;
}
