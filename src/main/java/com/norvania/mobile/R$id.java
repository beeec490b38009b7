package com.norvania.mobile;

/**
 * Each constant is a view or item id of the form 0xPPTTEEEE: package byte 0x7f, type byte 0x0d for
 * ids, then a 16-bit entry index. For example, about_container, 0x7f0d00b7, is entry 0x00b7, which
 * is 183. The values must match the resource table packaged with the app. A number that matches no
 * view makes findViewById return null.
 */
public final class R$id {
  /**
   * These are static final ints with constant initialisers, so the Java compiler copies each
   * number into every class that reads it. A changed value reaches a class only when that class is
   * compiled again. The fields are listed by name, not by number. The 336 fields here fall in the
   * entry range 0x0000 to 0x014f.
   */
  public static final int about_container=0x7f0d00b7;
  public static final int about_layout=0x7f0d00ed;
  public static final int accountEdit=0x7f0d0085;
  public static final int account_layout=0x7f0d0084;
  public static final int action0=0x7f0d0124;
  public static final int action_bar=0x7f0d005c;
  /**
   * This field has entry index 0, yet its full value 0x7f0d0000 is not zero. No value in this
   * class is zero or negative, because the top byte 0x7f leaves the sign bit clear.
   */
  public static final int action_bar_activity_content=0x7f0d0000;
  public static final int action_bar_container=0x7f0d005b;
  public static final int action_bar_root=0x7f0d0057;
  public static final int action_bar_spinner=0x7f0d0001;
  public static final int action_bar_subtitle=0x7f0d0040;
  public static final int action_bar_title=0x7f0d003f;
  public static final int action_context_bar=0x7f0d005d;
  public static final int action_divider=0x7f0d0128;
  public static final int action_menu_divider=0x7f0d0002;
  public static final int action_menu_presenter=0x7f0d0003;
  public static final int action_mode_bar=0x7f0d0059;
  public static final int action_mode_bar_stub=0x7f0d0058;
  public static final int action_mode_close_button=0x7f0d0041;
  public static final int activity_chooser_view_content=0x7f0d0042;
  public static final int ad_layout=0x7f0d00aa;
  public static final int ad_left=0x7f0d00ab;
  public static final int ad_right=0x7f0d00ac;
  public static final int alertTitle=0x7f0d004c;
  /**
   * Names such as always, never, ifRoom and withText are plain id numbers in this table. They have
   * no menu or layout meaning of their own.
   */
  public static final int always=0x7f0d002e;
  public static final int article_about=0x7f0d0074;
  public static final int article_comment=0x7f0d0073;
  public static final int article_detail=0x7f0d0072;
  public static final int article_tab_group=0x7f0d0071;
  public static final int author=0x7f0d00f0;
  public static final int back=0x7f0d0076;
  public static final int basic_layout=0x7f0d00ff;
  public static final int beginning=0x7f0d002c;
  public static final int border=0x7f0d012f;
  public static final int bottom=0x7f0d001d;
  public static final int bottom_bar=0x7f0d006d;
  public static final int bottom_layout=0x7f0d00b9;
  public static final int brief=0x7f0d0100;
  public static final int brief_layout=0x7f0d0101;
  public static final int browse_count=0x7f0d0102;
  public static final int btn_confirm=0x7f0d00bb;
  public static final int buttonPanel=0x7f0d0052;
  public static final int cacheClean=0x7f0d00ec;
  public static final int cancel=0x7f0d0135;
  public static final int cancel_action=0x7f0d0125;
  /**
   * center, left, right, top and the like are ids, not Gravity flags. Passing one where a gravity
   * is expected gives an unrelated bit pattern: center here is 0x7f0d001e, not a Gravity value.
   */
  public static final int center=0x7f0d001e;
  public static final int center_horizontal=0x7f0d001f;
  public static final int center_vertical=0x7f0d0020;
  public static final int change=0x7f0d0133;
  public static final int change_loading=0x7f0d0134;
  public static final int channel_dragGrid=0x7f0d007f;
  public static final int channel_gridView=0x7f0d0083;
  public static final int checkbox=0x7f0d0054;
  public static final int choice_cancel_btn=0x7f0d0120;
  public static final int choice_message_rl=0x7f0d011d;
  public static final int choice_message_tv=0x7f0d011f;
  public static final int choice_sure_btn=0x7f0d0121;
  public static final int choice_title_tv=0x7f0d011e;
  public static final int chronometer=0x7f0d0129;
  public static final int clip_horizontal=0x7f0d0021;
  public static final int clip_vertical=0x7f0d0022;
  public static final int collapseActionView=0x7f0d002f;
  public static final int collect=0x7f0d00ef;
  public static final int comment=0x7f0d0077;
  public static final int comment_content=0x7f0d00d5;
  public static final int comment_count=0x7f0d0103;
  public static final int community_phone_type=0x7f0d00c0;
  public static final int community_resource=0x7f0d00c1;
  public static final int community_tab_group=0x7f0d00bf;
  public static final int confirmPasswordEdit=0x7f0d0091;
  public static final int confirm_password_layout=0x7f0d0090;
  public static final int container=0x7f0d006b;
  public static final int content=0x7f0d00f9;
  public static final int contentPanel=0x7f0d004d;
  public static final int content_layout=0x7f0d007b;
  public static final int content_more=0x7f0d0108;
  public static final int cube_views_load_more_default_footer_text_view=0x7f0d014f;
  public static final int custom=0x7f0d0051;
  public static final int customPanel=0x7f0d0050;
  public static final int decor_content_parent=0x7f0d005a;
  public static final int default_activity_button=0x7f0d0045;
  public static final int description=0x7f0d00e8;
  public static final int dialog=0x7f0d0033;
  public static final int disableHome=0x7f0d0010;
  public static final int drag_layout=0x7f0d006c;
  public static final int drop_down_list_footer_progress_bar=0x7f0d0122;
  public static final int dropdown=0x7f0d0034;
  public static final int dynamdic_tab_group=0x7f0d00d9;
  public static final int dynamin_layout=0x7f0d00d6;
  public static final int editText=0x7f0d00ae;
  public static final int edit_query=0x7f0d005e;
  public static final int editer_container=0x7f0d00cf;
  public static final int email=0x7f0d00ba;
  public static final int end=0x7f0d0023;
  public static final int end_padder=0x7f0d012d;
  public static final int enterAlways=0x7f0d0017;
  public static final int enterAlwaysCollapsed=0x7f0d0018;
  public static final int exitUntilCollapsed=0x7f0d0019;
  public static final int expand_activities_button=0x7f0d0043;
  public static final int expanded_menu=0x7f0d0053;
  public static final int feedback=0x7f0d00b8;
  public static final int fill=0x7f0d0024;
  public static final int fill_horizontal=0x7f0d0025;
  public static final int fill_vertical=0x7f0d0026;
  public static final int fixed=0x7f0d0035;
  public static final int floor=0x7f0d0109;
  public static final int font_size=0x7f0d00a1;
  public static final int font_size_bigger=0x7f0d00a4;
  public static final int font_size_layout=0x7f0d009f;
  public static final int font_size_little=0x7f0d00a2;
  public static final int font_size_middle=0x7f0d00a3;
  public static final int forum_add=0x7f0d00c3;
  public static final int forum_content=0x7f0d00cc;
  public static final int forum_elite=0x7f0d00bd;
  public static final int forum_interaction=0x7f0d00be;
  public static final int forum_more=0x7f0d00c5;
  public static final int forum_post=0x7f0d00c7;
  public static final int forum_post_face=0x7f0d00cd;
  public static final int forum_post_photo=0x7f0d00ce;
  public static final int forum_refresh=0x7f0d00ea;
  public static final int forum_reply=0x7f0d00c4;
  public static final int forum_reward=0x7f0d00ca;
  public static final int forum_reward_layout=0x7f0d00c9;
  public static final int forum_title=0x7f0d00cb;
  public static final int forum_type=0x7f0d00c8;
  public static final int green_view=0x7f0d0148;
  public static final int grid=0x7f0d00d1;
  public static final int grid_view=0x7f0d0113;
  public static final int header_load_view=0x7f0d0145;
  public static final int home=0x7f0d0004;
  public static final int homeAsUp=0x7f0d0011;
  public static final int hot=0x7f0d00fa;
  public static final int icon=0x7f0d0047;
  public static final int id_index_gallery_item_image=0x7f0d0110;
  public static final int id_index_gallery_item_text=0x7f0d0111;
  public static final int ifRoom=0x7f0d0030;
  public static final int image=0x7f0d0044;
  /**
   * image1, image2 and image3 happen to hold consecutive numbers, 0x00fb to 0x00fd. The numbers
   * come from the resource table, so adding offsets to image1 ties code to the current numbering.
   * Naming each field does not.
   */
  public static final int image1=0x7f0d00fb;
  public static final int image2=0x7f0d00fc;
  public static final int image3=0x7f0d00fd;
  public static final int imageView=0x7f0d00ad;
  public static final int imageViewPager=0x7f0d00e3;
  public static final int image_loading=0x7f0d014b;
  public static final int images_tab_group=0x7f0d00d2;
  public static final int img_btn_channel=0x7f0d00d3;
  public static final int indicator=0x7f0d00a9;
  public static final int info=0x7f0d012c;
  public static final int item_title=0x7f0d014d;
  public static final int item_touch_helper_previous_elevation=0x7f0d0005;
  public static final int layoutLike=0x7f0d00b3;
  public static final int layoutTop=0x7f0d00e4;
  public static final int layoutUnlike=0x7f0d00b5;
  public static final int layout_container=0x7f0d0075;
  public static final int left=0x7f0d0027;
  public static final int left_plates=0x7f0d010d;
  public static final int like_count=0x7f0d00f4;
  public static final int line=0x7f0d00e9;
  public static final int line1=0x7f0d0086;
  public static final int line2=0x7f0d0089;
  public static final int line3=0x7f0d0092;
  public static final int line4=0x7f0d0095;
  public static final int list=0x7f0d00d7;
  public static final int listMode=0x7f0d000d;
  public static final int list_item=0x7f0d0046;
  public static final int list_layout=0x7f0d0114;
  public static final int list_view=0x7f0d0115;
  public static final int list_view_ptr_frame=0x7f0d0141;
  public static final int load_more_list_view_container=0x7f0d0142;
  public static final int load_more_view_container=0x7f0d0140;
  public static final int loading=0x7f0d0116;
  public static final int login_button=0x7f0d008a;
  public static final int login_layout=0x7f0d00dc;
  public static final int logout=0x7f0d00ee;
  public static final int media_actions=0x7f0d0127;
  public static final int middle=0x7f0d002d;
  public static final int mini=0x7f0d002b;
  public static final int more=0x7f0d0079;
  public static final int multiply=0x7f0d003a;
  public static final int my_channel_group_title=0x7f0d007c;
  public static final int never=0x7f0d0031;
  public static final int no_data_view=0x7f0d00d8;
  public static final int none=0x7f0d0012;
  public static final int normal=0x7f0d000e;
  public static final int note_recycler_view=0x7f0d00da;
  public static final int only_building=0x7f0d00a6;
  public static final int only_building_layout=0x7f0d00a5;
  public static final int other_channel_group_title=0x7f0d0080;
  public static final int pager=0x7f0d00a7;
  public static final int parallax=0x7f0d001b;
  public static final int parentPanel=0x7f0d0049;
  public static final int password_layout=0x7f0d0087;
  public static final int photo=0x7f0d0106;
  public static final int picNum=0x7f0d00e6;
  public static final int pin=0x7f0d001c;
  public static final int plates_detail_header_bg=0x7f0d00f3;
  public static final int plates_elites=0x7f0d00f7;
  public static final int profile_image=0x7f0d00dd;
  public static final int progressBar=0x7f0d012e;
  public static final int progress_circular=0x7f0d0006;
  public static final int progress_horizontal=0x7f0d0007;
  public static final int progress_message_tv=0x7f0d0123;
  public static final int pswEdit=0x7f0d0088;
  public static final int ptr_classic_header_rotate_view=0x7f0d009d;
  public static final int ptr_classic_header_rotate_view_header_last_update=0x7f0d009c;
  public static final int ptr_classic_header_rotate_view_header_text=0x7f0d009a;
  public static final int ptr_classic_header_rotate_view_header_title=0x7f0d009b;
  public static final int ptr_classic_header_rotate_view_progressbar=0x7f0d009e;
  public static final int ptr_frame=0x7f0d013f;
  public static final int radio=0x7f0d0056;
  public static final int radioGroup=0x7f0d00eb;
  public static final int realtabcontent=0x7f0d008b;
  public static final int recyclerView=0x7f0d00d4;
  public static final int recycler_contnet=0x7f0d0117;
  /**
   * recycler_view (0x00e2) and recyclerView (0x00d4) are two distinct ids. The one passed to
   * findViewById must match the id given to the view in its layout.
   */
  public static final int recycler_view=0x7f0d00e2;
  public static final int red_view=0x7f0d0146;
  public static final int refresh=0x7f0d0149;
  public static final int refresh_view=0x7f0d0144;
  /**
   * releaseTime (0x00f8) and release_time (0x00fe) are likewise separate ids, although the names
   * differ only in spelling.
   */
  public static final int releaseTime=0x7f0d00f8;
  public static final int release_time=0x7f0d00fe;
  public static final int release_time_day=0x7f0d010a;
  public static final int remove=0x7f0d0107;
  public static final int reply=0x7f0d00af;
  public static final int reply_content=0x7f0d00d0;
  public static final int reply_id=0x7f0d010b;
  public static final int reply_recycler_view=0x7f0d00db;
  public static final int reply_title=0x7f0d0105;
  public static final int right=0x7f0d0028;
  public static final int right_Button=0x7f0d011c;
  public static final int right_plates=0x7f0d010e;
  public static final int rl_subscribe=0x7f0d0098;
  public static final int root_layout=0x7f0d00c2;
  public static final int screen=0x7f0d003b;
  public static final int scroll=0x7f0d001a;
  public static final int scrollContainer=0x7f0d00b0;
  public static final int scrollView=0x7f0d004e;
  public static final int scrollable=0x7f0d0036;
  public static final int search_badge=0x7f0d0060;
  public static final int search_bar=0x7f0d005f;
  public static final int search_button=0x7f0d0061;
  public static final int search_close_btn=0x7f0d0066;
  public static final int search_edit_frame=0x7f0d0062;
  public static final int search_go_btn=0x7f0d0068;
  public static final int search_mag_icon=0x7f0d0063;
  public static final int search_plate=0x7f0d0064;
  public static final int search_src_text=0x7f0d0065;
  public static final int search_voice_btn=0x7f0d0069;
  public static final int select_dialog_listview=0x7f0d006a;
  public static final int send=0x7f0d00c6;
  public static final int separator=0x7f0d00e5;
  public static final int share=0x7f0d0078;
  public static final int share_dismiss=0x7f0d013e;
  public static final int share_email=0x7f0d013d;
  public static final int share_msm=0x7f0d013c;
  public static final int share_qq=0x7f0d0139;
  public static final int share_qq_weibo=0x7f0d013b;
  public static final int share_qq_zone=0x7f0d013a;
  public static final int share_sina=0x7f0d0138;
  public static final int share_wechat=0x7f0d0137;
  public static final int share_wechatmoments=0x7f0d0136;
  public static final int short_title=0x7f0d00b1;
  public static final int shortcut=0x7f0d0055;
  public static final int showCustom=0x7f0d0013;
  public static final int showHome=0x7f0d0014;
  public static final int showTitle=0x7f0d0015;
  public static final int snackbar_action=0x7f0d0119;
  public static final int snackbar_text=0x7f0d0118;
  public static final int source=0x7f0d00f2;
  public static final int splash_bottom=0x7f0d0096;
  public static final int split_action_bar=0x7f0d0008;
  public static final int src_atop=0x7f0d003c;
  public static final int src_in=0x7f0d003d;
  public static final int src_over=0x7f0d003e;
  public static final int start=0x7f0d0029;
  public static final int status_bar_latest_event_content=0x7f0d0126;
  public static final int submit_area=0x7f0d0067;
  public static final int summary=0x7f0d00b2;
  public static final int tabMode=0x7f0d000f;
  public static final int tab_community_selector=0x7f0d008d;
  public static final int tab_group=0x7f0d00bc;
  public static final int tab_information_selector=0x7f0d008c;
  public static final int tab_my_selector=0x7f0d008e;
  public static final int tab_settings_selector=0x7f0d008f;
  /**
   * tag_bean and tag_holder are resource ids like the rest. Keys passed to View.setTag(int,
   * Object) must be ids of this kind, or the call throws IllegalArgumentException.
   */
  public static final int tag_bean=0x7f0d0009;
  public static final int tag_holder=0x7f0d000a;
  /**
   * text2 has the lower number (0x012a) and text the higher (0x012b). The order of names says
   * nothing about the order of values.
   */
  public static final int text=0x7f0d012b;
  public static final int text2=0x7f0d012a;
  public static final int textSpacerNoButtons=0x7f0d004f;
  public static final int textView=0x7f0d00df;
  public static final int text_item=0x7f0d0099;
  public static final int theme_count=0x7f0d00f5;
  public static final int thumbnail=0x7f0d010c;
  public static final int time=0x7f0d00f1;
  public static final int title=0x7f0d0048;
  public static final int title_bar_function=0x7f0d014a;
  public static final int title_bar_title=0x7f0d0097;
  public static final int title_layout=0x7f0d00a0;
  public static final int title_template=0x7f0d004b;
  public static final int toast_text=0x7f0d014e;
  public static final int toast_title=0x7f0d014c;
  public static final int today_count=0x7f0d00f6;
  public static final int top=0x7f0d002a;
  public static final int topPanel=0x7f0d004a;
  public static final int totalNum=0x7f0d00e7;
  public static final int triangle=0x7f0d0038;
  public static final int tvLikeNum=0x7f0d00b4;
  public static final int tvTip=0x7f0d011a;
  public static final int tvTitle=0x7f0d00a8;
  public static final int tvUnlikeNum=0x7f0d00b6;
  public static final int tv_dynamic=0x7f0d00e0;
  public static final int tv_group_explain=0x7f0d007e;
  public static final int tv_group_my=0x7f0d007d;
  public static final int tv_group_other=0x7f0d0081;
  public static final int tv_group_other_explain=0x7f0d0082;
  public static final int tv_title=0x7f0d011b;
  public static final int type=0x7f0d010f;
  public static final int underline=0x7f0d0039;
  public static final int up=0x7f0d000b;
  public static final int update=0x7f0d00e1;
  public static final int useLogo=0x7f0d0016;
  public static final int userName=0x7f0d00de;
  public static final int userNameEdit=0x7f0d0094;
  public static final int user_id=0x7f0d0104;
  public static final int username_layout=0x7f0d0093;
  public static final int verification_content=0x7f0d0132;
  public static final int verification_icon=0x7f0d0131;
  /**
   * A field with this name also exists in R$layout as 0x7f040079. The type bytes differ, 0x0d here
   * and 0x04 there, and the two are not interchangeable: this one finds a view, the other names a
   * layout to inflate.
   */
  public static final int verification_layout=0x7f0d0130;
  public static final int video_container=0x7f0d006e;
  public static final int video_layout=0x7f0d007a;
  public static final int video_web_container=0x7f0d006f;
  public static final int view_header_title=0x7f0d0143;
  public static final int view_offset_helper=0x7f0d000c;
  public static final int watchNum=0x7f0d0112;
  public static final int web_view=0x7f0d0070;
  public static final int withText=0x7f0d0032;
  /**
   * wrap_content here is an id, 0x7f0d0037. It is not the layout size constant
   * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2.
   */
  public static final int wrap_content=0x7f0d0037;
  public static final int yellow_view=0x7f0d0147;
}
