package com.norvania.mobile;

public final class R {

    public static final class drawable {
        /**
         * The file name is R.drawable.abc_ab_share_pack_mtrl_alpha
        **/
        public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
        /**
         * The file name is R.drawable.abc_btn_borderless_material
        **/
        public static final int abc_btn_borderless_material = 2130837505;
        /**
         * The file name is R.drawable.abc_btn_check_material
        **/
        public static final int abc_btn_check_material = 2130837506;
        /**
         * The file name is R.drawable.abc_btn_check_to_on_mtrl_000
        **/
        public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
        /**
         * The file name is R.drawable.abc_btn_check_to_on_mtrl_015
        **/
        public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
        /**
         * The file name is R.drawable.abc_btn_default_mtrl_shape
        **/
        public static final int abc_btn_default_mtrl_shape = 2130837509;
        /**
         * The file name is R.drawable.abc_btn_radio_material
        **/
        public static final int abc_btn_radio_material = 2130837510;
        /**
         * The file name is R.drawable.abc_btn_radio_to_on_mtrl_000
        **/
        public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
        /**
         * The file name is R.drawable.abc_btn_radio_to_on_mtrl_015
        **/
        public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
        /**
         * The file name is R.drawable.abc_btn_rating_star_off_mtrl_alpha
        **/
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
        /**
         * The file name is R.drawable.abc_btn_rating_star_on_mtrl_alpha
        **/
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
        /**
         * The file name is R.drawable.abc_btn_switch_to_on_mtrl_00001
        **/
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
        /**
         * The file name is R.drawable.abc_btn_switch_to_on_mtrl_00012
        **/
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
        /**
         * The file name is R.drawable.abc_cab_background_internal_bg
        **/
        public static final int abc_cab_background_internal_bg = 2130837517;
        /**
         * The file name is R.drawable.abc_cab_background_top_material
        **/
        public static final int abc_cab_background_top_material = 2130837518;
        /**
         * The file name is R.drawable.abc_cab_background_top_mtrl_alpha
        **/
        public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
        /**
         * The file name is R.drawable.abc_dialog_material_background_dark
        **/
        public static final int abc_dialog_material_background_dark = 2130837520;
        /**
         * The file name is R.drawable.abc_dialog_material_background_light
        **/
        public static final int abc_dialog_material_background_light = 2130837521;
        /**
         * The file name is R.drawable.abc_edit_text_material
        **/
        public static final int abc_edit_text_material = 2130837522;
        /**
         * The file name is R.drawable.abc_ic_ab_back_mtrl_am_alpha
        **/
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
        /**
         * The file name is R.drawable.abc_ic_clear_mtrl_alpha
        **/
        public static final int abc_ic_clear_mtrl_alpha = 2130837524;
        /**
         * The file name is R.drawable.abc_ic_commit_search_api_mtrl_alpha
        **/
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
        /**
         * The file name is R.drawable.abc_ic_go_search_api_mtrl_alpha
        **/
        public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
        /**
         * The file name is R.drawable.abc_ic_menu_copy_mtrl_am_alpha
        **/
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
        /**
         * The file name is R.drawable.abc_ic_menu_cut_mtrl_alpha
        **/
        public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
        /**
         * The file name is R.drawable.abc_ic_menu_moreoverflow_mtrl_alpha
        **/
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
        /**
         * The file name is R.drawable.abc_ic_menu_paste_mtrl_am_alpha
        **/
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
        /**
         * The file name is R.drawable.abc_ic_menu_selectall_mtrl_alpha
        **/
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
        /**
         * The file name is R.drawable.abc_ic_menu_share_mtrl_alpha
        **/
        public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
        /**
         * The file name is R.drawable.abc_ic_search_api_mtrl_alpha
        **/
        public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
        /**
         * The file name is R.drawable.abc_ic_voice_search_api_mtrl_alpha
        **/
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
        /**
         * The file name is R.drawable.abc_item_background_holo_dark
        **/
        public static final int abc_item_background_holo_dark = 2130837535;
        /**
         * The file name is R.drawable.abc_item_background_holo_light
        **/
        public static final int abc_item_background_holo_light = 2130837536;
        /**
         * The file name is R.drawable.abc_list_divider_mtrl_alpha
        **/
        public static final int abc_list_divider_mtrl_alpha = 2130837537;
        /**
         * The file name is R.drawable.abc_list_focused_holo
        **/
        public static final int abc_list_focused_holo = 2130837538;
        /**
         * The file name is R.drawable.abc_list_longpressed_holo
        **/
        public static final int abc_list_longpressed_holo = 2130837539;
        /**
         * The file name is R.drawable.abc_list_pressed_holo_dark
        **/
        public static final int abc_list_pressed_holo_dark = 2130837540;
        /**
         * The file name is R.drawable.abc_list_pressed_holo_light
        **/
        public static final int abc_list_pressed_holo_light = 2130837541;
        /**
         * The file name is R.drawable.abc_list_selector_background_transition_holo_dark
        **/
        public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
        /**
         * The file name is R.drawable.abc_list_selector_background_transition_holo_light
        **/
        public static final int abc_list_selector_background_transition_holo_light = 2130837543;
        /**
         * The file name is R.drawable.abc_list_selector_disabled_holo_dark
        **/
        public static final int abc_list_selector_disabled_holo_dark = 2130837544;
        /**
         * The file name is R.drawable.abc_list_selector_disabled_holo_light
        **/
        public static final int abc_list_selector_disabled_holo_light = 2130837545;
        /**
         * The file name is R.drawable.abc_list_selector_holo_dark
        **/
        public static final int abc_list_selector_holo_dark = 2130837546;
        /**
         * The file name is R.drawable.abc_list_selector_holo_light
        **/
        public static final int abc_list_selector_holo_light = 2130837547;
        /**
         * The file name is R.drawable.abc_menu_hardkey_panel_mtrl_mult
        **/
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
        /**
         * The file name is R.drawable.abc_popup_background_mtrl_mult
        **/
        public static final int abc_popup_background_mtrl_mult = 2130837549;
        /**
         * The file name is R.drawable.abc_ratingbar_full_material
        **/
        public static final int abc_ratingbar_full_material = 2130837550;
        /**
         * The file name is R.drawable.abc_spinner_mtrl_am_alpha
        **/
        public static final int abc_spinner_mtrl_am_alpha = 2130837551;
        /**
         * The file name is R.drawable.abc_spinner_textfield_background_material
        **/
        public static final int abc_spinner_textfield_background_material = 2130837552;
        /**
         * The file name is R.drawable.abc_switch_thumb_material
        **/
        public static final int abc_switch_thumb_material = 2130837553;
        /**
         * The file name is R.drawable.abc_switch_track_mtrl_alpha
        **/
        public static final int abc_switch_track_mtrl_alpha = 2130837554;
        /**
         * The file name is R.drawable.abc_tab_indicator_material
        **/
        public static final int abc_tab_indicator_material = 2130837555;
        /**
         * The file name is R.drawable.abc_tab_indicator_mtrl_alpha
        **/
        public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
        /**
         * The file name is R.drawable.abc_text_cursor_mtrl_alpha
        **/
        public static final int abc_text_cursor_mtrl_alpha = 2130837557;
        /**
         * The file name is R.drawable.abc_textfield_activated_mtrl_alpha
        **/
        public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
        /**
         * The file name is R.drawable.abc_textfield_default_mtrl_alpha
        **/
        public static final int abc_textfield_default_mtrl_alpha = 2130837559;
        /**
         * The file name is R.drawable.abc_textfield_search_activated_mtrl_alpha
        **/
        public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
        /**
         * The file name is R.drawable.abc_textfield_search_default_mtrl_alpha
        **/
        public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
        /**
         * The file name is R.drawable.abc_textfield_search_material
        **/
        public static final int abc_textfield_search_material = 2130837562;
        /**
         * The file name is R.drawable.about_logo
        **/
        public static final int about_logo = 2130837563;
        /**
         * The file name is R.drawable.account
        **/
        public static final int account = 2130837564;
        /**
         * The file name is R.drawable.app_bg
        **/
        public static final int app_bg = 2130837565;
        /**
         * The file name is R.drawable.author
        **/
        public static final int author = 2130837566;
        /**
         * The file name is R.drawable.back
        **/
        public static final int back = 2130837567;
        /**
         * The file name is R.drawable.browse_count
        **/
        public static final int browse_count = 2130837568;
        /**
         * The file name is R.drawable.button_bg
        **/
        public static final int button_bg = 2130837569;
        /**
         * The file name is R.drawable.button_submit
        **/
        public static final int button_submit = 2130837570;
        /**
         * The file name is R.drawable.button_submit_normal
        **/
        public static final int button_submit_normal = 2130837571;
        /**
         * The file name is R.drawable.button_submit_press
        **/
        public static final int button_submit_press = 2130837572;
        /**
         * The file name is R.drawable.channel_green_bg
        **/
        public static final int channel_green_bg = 2130837573;
        /**
         * The file name is R.drawable.channel_green_pressed_bg
        **/
        public static final int channel_green_pressed_bg = 2130837574;
        /**
         * The file name is R.drawable.comment_count
        **/
        public static final int comment_count = 2130837575;
        /**
         * The file name is R.drawable.comment_normal
        **/
        public static final int comment_normal = 2130837576;
        /**
         * The file name is R.drawable.comment_pressed
        **/
        public static final int comment_pressed = 2130837577;
        /**
         * The file name is R.drawable.comment_selector
        **/
        public static final int comment_selector = 2130837578;
        /**
         * The file name is R.drawable.complete_browse_icon
        **/
        public static final int complete_browse_icon = 2130837579;
        /**
         * The file name is R.drawable.content_box
        **/
        public static final int content_box = 2130837580;
        /**
         * The file name is R.drawable.content_more
        **/
        public static final int content_more = 2130837581;
        /**
         * The file name is R.drawable.custom_radio_btn
        **/
        public static final int custom_radio_btn = 2130837582;
        /**
         * The file name is R.drawable.day_model_icon
        **/
        public static final int day_model_icon = 2130837583;
        /**
         * The file name is R.drawable.default_img_large
        **/
        public static final int default_img_large = 2130837584;
        /**
         * The file name is R.drawable.default_img_normal
        **/
        public static final int default_img_normal = 2130837585;
        /**
         * The file name is R.drawable.default_img_small
        **/
        public static final int default_img_small = 2130837586;
        /**
         * The file name is R.drawable.drop_down
        **/
        public static final int drop_down = 2130837587;
        /**
         * The file name is R.drawable.editer_camera
        **/
        public static final int editer_camera = 2130837588;
        /**
         * The file name is R.drawable.editer_gallery
        **/
        public static final int editer_gallery = 2130837589;
        /**
         * The file name is R.drawable.editer_remove
        **/
        public static final int editer_remove = 2130837590;
        /**
         * The file name is R.drawable.error
        **/
        public static final int error = 2130837591;
        /**
         * The file name is R.drawable.fab_background
        **/
        public static final int fab_background = 2130837592;
        /**
         * The file name is R.drawable.feedback_icon
        **/
        public static final int feedback_icon = 2130837593;
        /**
         * The file name is R.drawable.forum_add
        **/
        public static final int forum_add = 2130837594;
        /**
         * The file name is R.drawable.forum_collected
        **/
        public static final int forum_collected = 2130837595;
        /**
         * The file name is R.drawable.forum_cyclo_selector
        **/
        public static final int forum_cyclo_selector = 2130837596;
        /**
         * The file name is R.drawable.forum_detail_back_normal
        **/
        public static final int forum_detail_back_normal = 2130837597;
        /**
         * The file name is R.drawable.forum_detail_back_pressed
        **/
        public static final int forum_detail_back_pressed = 2130837598;
        /**
         * The file name is R.drawable.forum_detail_back_selector
        **/
        public static final int forum_detail_back_selector = 2130837599;
        /**
         * The file name is R.drawable.forum_post
        **/
        public static final int forum_post = 2130837600;
        /**
         * The file name is R.drawable.forum_post_face_normal
        **/
        public static final int forum_post_face_normal = 2130837601;
        /**
         * The file name is R.drawable.forum_post_face_selected
        **/
        public static final int forum_post_face_selected = 2130837602;
        /**
         * The file name is R.drawable.forum_post_face_selector
        **/
        public static final int forum_post_face_selector = 2130837603;
        /**
         * The file name is R.drawable.forum_post_photo_normal
        **/
        public static final int forum_post_photo_normal = 2130837604;
        /**
         * The file name is R.drawable.forum_post_photo_selected
        **/
        public static final int forum_post_photo_selected = 2130837605;
        /**
         * The file name is R.drawable.forum_post_photo_selector
        **/
        public static final int forum_post_photo_selector = 2130837606;
        /**
         * The file name is R.drawable.forum_post_selector
        **/
        public static final int forum_post_selector = 2130837607;
        /**
         * The file name is R.drawable.forum_refresh
        **/
        public static final int forum_refresh = 2130837608;
        /**
         * The file name is R.drawable.forum_uncollected
        **/
        public static final int forum_uncollected = 2130837609;
        /**
         * The file name is R.drawable.gray_bottom
        **/
        public static final int gray_bottom = 2130837610;
        /**
         * The file name is R.drawable.green_bottom
        **/
        public static final int green_bottom = 2130837611;
        /**
         * The file name is R.drawable.icon_clear_over
        **/
        public static final int icon_clear_over = 2130837612;
        /**
         * The file name is R.drawable.icon_dynamic
        **/
        public static final int icon_dynamic = 2130837613;
        /**
         * The file name is R.drawable.icon_load_green
        **/
        public static final int icon_load_green = 2130837614;
        /**
         * The file name is R.drawable.icon_load_red
        **/
        public static final int icon_load_red = 2130837615;
        /**
         * The file name is R.drawable.icon_load_yellow
        **/
        public static final int icon_load_yellow = 2130837616;
        /**
         * The file name is R.drawable.icon_user_default
        **/
        public static final int icon_user_default = 2130837617;
        /**
         * The file name is R.drawable.info_article_header_icon
        **/
        public static final int info_article_header_icon = 2130837618;
        /**
         * The file name is R.drawable.info_circle_indicator_normal
        **/
        public static final int info_circle_indicator_normal = 2130837619;
        /**
         * The file name is R.drawable.info_circle_indicator_selected
        **/
        public static final int info_circle_indicator_selected = 2130837620;
        /**
         * The file name is R.drawable.info_circle_indicator_selector
        **/
        public static final int info_circle_indicator_selector = 2130837621;
        /**
         * The file name is R.drawable.info_menu_down_arrow
        **/
        public static final int info_menu_down_arrow = 2130837622;
        /**
         * The file name is R.drawable.info_menu_up_arrow
        **/
        public static final int info_menu_up_arrow = 2130837623;
        /**
         * The file name is R.drawable.info_video_watch
        **/
        public static final int info_video_watch = 2130837624;
        /**
         * The file name is R.drawable.information_tab_indicator
        **/
        public static final int information_tab_indicator = 2130837625;
        /**
         * The file name is R.drawable.interaction_my_selector
        **/
        public static final int interaction_my_selector = 2130837626;
        /**
         * The file name is R.drawable.interaction_phone_type_checked
        **/
        public static final int interaction_phone_type_checked = 2130837627;
        /**
         * The file name is R.drawable.interaction_phone_type_normal
        **/
        public static final int interaction_phone_type_normal = 2130837628;
        /**
         * The file name is R.drawable.interaction_phone_type_selector
        **/
        public static final int interaction_phone_type_selector = 2130837629;
        /**
         * The file name is R.drawable.interaction_resource_checked
        **/
        public static final int interaction_resource_checked = 2130837630;
        /**
         * The file name is R.drawable.interaction_resource_normal
        **/
        public static final int interaction_resource_normal = 2130837631;
        /**
         * The file name is R.drawable.interaction_resource_selector
        **/
        public static final int interaction_resource_selector = 2130837632;
        /**
         * The file name is R.drawable.item_channel_bg_selector
        **/
        public static final int item_channel_bg_selector = 2130837633;
        /**
         * The file name is R.drawable.item_transparent_selector
        **/
        public static final int item_transparent_selector = 2130837634;
        /**
         * The file name is R.drawable.item_white_selector
        **/
        public static final int item_white_selector = 2130837635;
        /**
         * The file name is R.drawable.left_rounded_rectangle_gray
        **/
        public static final int left_rounded_rectangle_gray = 2130837636;
        /**
         * The file name is R.drawable.like_button_bg_selector
        **/
        public static final int like_button_bg_selector = 2130837637;
        /**
         * The file name is R.drawable.like_button_gray_bg
        **/
        public static final int like_button_gray_bg = 2130837638;
        /**
         * The file name is R.drawable.like_button_red_bg
        **/
        public static final int like_button_red_bg = 2130837639;
        /**
         * The file name is R.drawable.like_button_red_dark_bg
        **/
        public static final int like_button_red_dark_bg = 2130837640;
        /**
         * The file name is R.drawable.like_button_selector
        **/
        public static final int like_button_selector = 2130837641;
        /**
         * The file name is R.drawable.like_red
        **/
        public static final int like_red = 2130837642;
        /**
         * The file name is R.drawable.like_white
        **/
        public static final int like_white = 2130837643;
        /**
         * The file name is R.drawable.login_back
        **/
        public static final int login_back = 2130837644;
        /**
         * The file name is R.drawable.login_btn_bg
        **/
        public static final int login_btn_bg = 2130837645;
        /**
         * The file name is R.drawable.more
        **/
        public static final int more = 2130837646;
        /**
         * The file name is R.drawable.notification_template_icon_bg
        **/
        public static final int notification_template_icon_bg = 2130837719;
        /**
         * The file name is R.drawable.plates_collected
        **/
        public static final int plates_collected = 2130837647;
        /**
         * The file name is R.drawable.plates_detail_header_bg
        **/
        public static final int plates_detail_header_bg = 2130837648;
        /**
         * The file name is R.drawable.plates_uncollected
        **/
        public static final int plates_uncollected = 2130837649;
        /**
         * The file name is R.drawable.ptr_rotate_arrow
        **/
        public static final int ptr_rotate_arrow = 2130837650;
        /**
         * The file name is R.drawable.push_setting_icon
        **/
        public static final int push_setting_icon = 2130837651;
        /**
         * The file name is R.drawable.radio_checked
        **/
        public static final int radio_checked = 2130837652;
        /**
         * The file name is R.drawable.radio_normal
        **/
        public static final int radio_normal = 2130837653;
        /**
         * The file name is R.drawable.refresh_1
        **/
        public static final int refresh_1 = 2130837654;
        /**
         * The file name is R.drawable.refresh_2
        **/
        public static final int refresh_2 = 2130837655;
        /**
         * The file name is R.drawable.refresh_3
        **/
        public static final int refresh_3 = 2130837656;
        /**
         * The file name is R.drawable.register_button_bg
        **/
        public static final int register_button_bg = 2130837657;
        /**
         * The file name is R.drawable.release_time
        **/
        public static final int release_time = 2130837658;
        /**
         * The file name is R.drawable.right_icon
        **/
        public static final int right_icon = 2130837659;
        /**
         * The file name is R.drawable.rotate_sim_loading
        **/
        public static final int rotate_sim_loading = 2130837660;
        /**
         * The file name is R.drawable.rounded_rectangle_gray
        **/
        public static final int rounded_rectangle_gray = 2130837661;
        /**
         * The file name is R.drawable.rounded_rectangle_gray_light
        **/
        public static final int rounded_rectangle_gray_light = 2130837662;
        /**
         * The file name is R.drawable.rounded_rectangle_sim_transparent
        **/
        public static final int rounded_rectangle_sim_transparent = 2130837663;
        /**
         * The file name is R.drawable.rounded_rectangle_white
        **/
        public static final int rounded_rectangle_white = 2130837664;
        /**
         * The file name is R.drawable.share_dismiss
        **/
        public static final int share_dismiss = 2130837665;
        /**
         * The file name is R.drawable.share_email
        **/
        public static final int share_email = 2130837666;
        /**
         * The file name is R.drawable.share_msm
        **/
        public static final int share_msm = 2130837667;
        /**
         * The file name is R.drawable.share_normal
        **/
        public static final int share_normal = 2130837668;
        /**
         * The file name is R.drawable.share_pressed
        **/
        public static final int share_pressed = 2130837669;
        /**
         * The file name is R.drawable.share_qq
        **/
        public static final int share_qq = 2130837670;
        /**
         * The file name is R.drawable.share_qq_weibo
        **/
        public static final int share_qq_weibo = 2130837671;
        /**
         * The file name is R.drawable.share_qq_zone
        **/
        public static final int share_qq_zone = 2130837672;
        /**
         * The file name is R.drawable.share_selector
        **/
        public static final int share_selector = 2130837673;
        /**
         * The file name is R.drawable.share_sina
        **/
        public static final int share_sina = 2130837674;
        /**
         * The file name is R.drawable.share_wechat
        **/
        public static final int share_wechat = 2130837675;
        /**
         * The file name is R.drawable.share_wechatmoments
        **/
        public static final int share_wechatmoments = 2130837676;
        /**
         * The file name is R.drawable.sim_loading
        **/
        public static final int sim_loading = 2130837677;
        /**
         * The file name is R.drawable.snackbar_background
        **/
        public static final int snackbar_background = 2130837678;
        /**
         * The file name is R.drawable.splash_bottom
        **/
        public static final int splash_bottom = 2130837679;
        /**
         * The file name is R.drawable.splash_top
        **/
        public static final int splash_top = 2130837680;
        /**
         * The file name is R.drawable.sr_primary
        **/
        public static final int sr_primary = 2130837720;
        /**
         * The file name is R.drawable.ssdk_auth_title_back
        **/
        public static final int ssdk_auth_title_back = 2130837681;
        /**
         * The file name is R.drawable.ssdk_back_arr
        **/
        public static final int ssdk_back_arr = 2130837682;
        /**
         * The file name is R.drawable.ssdk_logo
        **/
        public static final int ssdk_logo = 2130837683;
        /**
         * The file name is R.drawable.ssdk_title_div
        **/
        public static final int ssdk_title_div = 2130837684;
        /**
         * The file name is R.drawable.tab_community
        **/
        public static final int tab_community = 2130837685;
        /**
         * The file name is R.drawable.tab_community_selected
        **/
        public static final int tab_community_selected = 2130837686;
        /**
         * The file name is R.drawable.tab_community_selector
        **/
        public static final int tab_community_selector = 2130837687;
        /**
         * The file name is R.drawable.tab_information
        **/
        public static final int tab_information = 2130837688;
        /**
         * The file name is R.drawable.tab_information_selected
        **/
        public static final int tab_information_selected = 2130837689;
        /**
         * The file name is R.drawable.tab_information_selector
        **/
        public static final int tab_information_selector = 2130837690;
        /**
         * The file name is R.drawable.tab_my
        **/
        public static final int tab_my = 2130837691;
        /**
         * The file name is R.drawable.tab_my_selected
        **/
        public static final int tab_my_selected = 2130837692;
        /**
         * The file name is R.drawable.tab_my_selector
        **/
        public static final int tab_my_selector = 2130837693;
        /**
         * The file name is R.drawable.tab_settings
        **/
        public static final int tab_settings = 2130837694;
        /**
         * The file name is R.drawable.tab_settings_selected
        **/
        public static final int tab_settings_selected = 2130837695;
        /**
         * The file name is R.drawable.tab_settings_selector
        **/
        public static final int tab_settings_selector = 2130837696;
        /**
         * The file name is R.drawable.title_bg
        **/
        public static final int title_bg = 2130837697;
        /**
         * The file name is R.drawable.toast_bg
        **/
        public static final int toast_bg = 2130837698;
        /**
         * The file name is R.drawable.transparent_gray_board_bg
        **/
        public static final int transparent_gray_board_bg = 2130837699;
        /**
         * The file name is R.drawable.unlike_blue
        **/
        public static final int unlike_blue = 2130837700;
        /**
         * The file name is R.drawable.unlike_button_bg_selector
        **/
        public static final int unlike_button_bg_selector = 2130837701;
        /**
         * The file name is R.drawable.unlike_button_blue_bg
        **/
        public static final int unlike_button_blue_bg = 2130837702;
        /**
         * The file name is R.drawable.unlike_button_blue_dark_bg
        **/
        public static final int unlike_button_blue_dark_bg = 2130837703;
        /**
         * The file name is R.drawable.unlike_button_selector
        **/
        public static final int unlike_button_selector = 2130837704;
        /**
         * The file name is R.drawable.unlike_white
        **/
        public static final int unlike_white = 2130837705;
        /**
         * The file name is R.drawable.update_icon
        **/
        public static final int update_icon = 2130837706;
        /**
         * The file name is R.drawable.user_bg
        **/
        public static final int user_bg = 2130837707;
        /**
         * The file name is R.drawable.user_psw
        **/
        public static final int user_psw = 2130837708;
        /**
         * The file name is R.drawable.video_tab_bg_selector
        **/
        public static final int video_tab_bg_selector = 2130837709;
        /**
         * The file name is R.drawable.vpi__tab_indicator
        **/
        public static final int vpi__tab_indicator = 2130837710;
        /**
         * The file name is R.drawable.vpi__tab_selected_focused_holo
        **/
        public static final int vpi__tab_selected_focused_holo = 2130837711;
        /**
         * The file name is R.drawable.vpi__tab_selected_holo
        **/
        public static final int vpi__tab_selected_holo = 2130837712;
        /**
         * The file name is R.drawable.vpi__tab_selected_pressed_holo
        **/
        public static final int vpi__tab_selected_pressed_holo = 2130837713;
        /**
         * The file name is R.drawable.vpi__tab_unselected_focused_holo
        **/
        public static final int vpi__tab_unselected_focused_holo = 2130837714;
        /**
         * The file name is R.drawable.vpi__tab_unselected_holo
        **/
        public static final int vpi__tab_unselected_holo = 2130837715;
        /**
         * The file name is R.drawable.vpi__tab_unselected_pressed_holo
        **/
        public static final int vpi__tab_unselected_pressed_holo = 2130837716;
        /**
         * The file name is R.drawable.waiting_0
        **/
        public static final int waiting_0 = 2130837717;
        /**
         * The file name is R.drawable.waiting_1
        **/
        public static final int waiting_1 = 2130837718;
    }

}
