/*
 * Gathers int constants into nested holder classes, one class per category, so other code can
 * refer to a number by name. No code runs here: each field is a public static final int set from a
 * literal, which Java treats as a constant variable. Every use in another class is therefore
 * copied into that class at compile time, and any of them may serve as a case label. The classes
 * share no state and need no call order. Drawable, Layout, Anim and Integer number their entries
 * one by one in listing order, while Id, Color, Dimen, Style and parts of String follow an order
 * the listing does not show.
 */
package com.lannolin;

/**
 * ResourceIds declares no fields of its own, only the nested classes. Because each value is
 * inlined where it is used, changing a number here reaches another class only when that class is
 * recompiled; a class built earlier keeps the old literal. A new constant has to stay inside the
 * block of its class and off every number already used in any class, or a switch that mixes
 * constants from two classes stops compiling with a duplicate label. All values lie between
 * 2130837504 and 2131428387, so the difference between any two, at most 590883, fits in an int.
 */
public final class ResourceIds {
	/**
	 * Attr holds one constant, at offset 0 of its block. Anything added to Attr has to lie between
	 * 2131296257 and 2131361791, above spinnername and below the Integer block start, to keep the
	 * blocks apart.
	 */
	public static final class Attr {
		/**
		 * spinnername equals the Attr block start, 2131296256, which is exactly 65536 below
		 * Integer.aa (2131361792 - 65536 = 2131296256).
		 */
		public static final int spinnername = 2131296256;

	}
	/**
	 * Styleable declares no members and is not among the blocks listed above Drawable, so it has
	 * no numbers; a reference such as ResourceIds.Styleable.anything does not compile.
	 */
	public static final class Styleable {

	}
	/**
	 * Each nested class takes its values from its own block, and the block starts sit 65536 apart
	 * in this order: Drawable 2130837504, Layout 2130903040, Anim 2130968576, String 2131034112,
	 * Color 2131099648, Dimen 2131165184, Style 2131230720, Attr 2131296256, Integer 2131361792,
	 * Id 2131427328. The largest value in every class stays below the next block start; for
	 * example, Drawable ends at 2130837859. No two classes share a number, so one switch may mix
	 * constants from several classes without duplicate labels.
	 */
	public static final class Drawable {
		/**
		 * about_page here is 2130837504, the Drawable block start. Layout.about_page is
		 * 2130903040. All fields are int, so the compiler cannot catch passing a Drawable
		 * constant where a Layout constant belongs.
		 */
		public static final int about_page = 2130837504;

		/**
		 * Drawable numbers rise by one down the whole listing, from about_page at 2130837504 to
		 * zyhd_title at 2130837859, so a constant's value is 2130837504 plus its zero-based place
		 * in the listing. Here actionbar_back_indicator is second, 2130837504 + 1 = 2130837505.
		 * Nothing checks this pattern; it holds only because each literal matches it, so a field
		 * added in the middle with its own number would leave the rest unchanged and break the
		 * rule from there on.
		 */
		public static final int actionbar_back_indicator = 2130837505;

		public static final int add_more_bg_default = 2130837506;

		public static final int add_more_bg_pressed = 2130837507;

		public static final int add_more_selector = 2130837508;

		/**
		 * app_icon (2130837509), ic_launcher (2130837599) and icon (2130837638) are three separate
		 * numbers, 90 and 39 apart, not aliases of one another; code that swaps one name for
		 * another gets a different drawable constant.
		 */
		public static final int app_icon = 2130837509;

		/**
		 * Drawable.arrow_left (2130837510) and Layout.arrow_left (2130903050) are 65540 apart: the
		 * 65536 gap between the two block starts plus 4, the difference between offset 6 here and
		 * offset 10 in Layout. arrow_right shows the same gap, 2130837511 against 2130903051.
		 */
		public static final int arrow_left = 2130837510;

		public static final int arrow_right = 2130837511;

		public static final int attentgz = 2130837512;

		public static final int attentionqx = 2130837513;

		public static final int attentno = 2130837514;

		public static final int background_star = 2130837515;

		public static final int banner_tab_selected = 2130837516;

		public static final int banner_tab_unselected = 2130837517;

		public static final int bar_bg = 2130837518;

		/**
		 * The battery_ names sort as text, not by the number in them: battery_10 (2130837519) is
		 * followed by battery_100 (2130837520), then battery_20, battery_50 and battery_80 up to
		 * 2130837523. A caller holding a charge level therefore cannot reach the right constant by
		 * arithmetic on that level.
		 */
		public static final int battery_10 = 2130837519;

		public static final int battery_100 = 2130837520;

		public static final int battery_20 = 2130837521;

		public static final int battery_50 = 2130837522;

		public static final int battery_80 = 2130837523;

		public static final int bg = 2130837524;

		public static final int bg_head = 2130837525;

		/**
		 * The bottom_ names come in twelve pairs, each plain name followed one value later by its
		 * _blue form: bottom_bszn 2130837526 and bottom_bszn_blue 2130837527. The run ends with
		 * bottom_zxcx_blue at 2130837549, so inside it plain names sit on even values and _blue
		 * names on odd ones, and a _blue value is its plain value plus one.
		 */
		public static final int bottom_bszn = 2130837526;

		public static final int bottom_bszn_blue = 2130837527;

		public static final int bottom_dfwb = 2130837528;

		public static final int bottom_dfwb_blue = 2130837529;

		public static final int bottom_jggs = 2130837530;

		public static final int bottom_jggs_blue = 2130837531;

		public static final int bottom_spbd = 2130837532;

		public static final int bottom_spbd_blue = 2130837533;

		public static final int bottom_tpbd = 2130837534;

		public static final int bottom_tpbd_blue = 2130837535;

		public static final int bottom_usermanager = 2130837536;

		public static final int bottom_usermanager_blue = 2130837537;

		public static final int bottom_xwdt = 2130837538;

		public static final int bottom_xwdt_blue = 2130837539;

		public static final int bottom_xycx = 2130837540;

		public static final int bottom_xycx_blue = 2130837541;

		public static final int bottom_znss = 2130837542;

		public static final int bottom_znss_blue = 2130837543;

		public static final int bottom_zongju_mail = 2130837544;

		public static final int bottom_zongju_mail_blue = 2130837545;

		public static final int bottom_zwgk = 2130837546;

		public static final int bottom_zwgk_blue = 2130837547;

		public static final int bottom_zxcx = 2130837548;

		public static final int bottom_zxcx_blue = 2130837549;

		public static final int botton = 2130837550;

		/**
		 * bpush_gray_logo opens five bpush_ drawables at 2130837551 to 2130837555. Layout has its
		 * own bpush_ entries at 2130903054 to 2130903056 and Id has a bpush_ run from 2131427392
		 * to 2131427403; the prefix is shared, but the three classes number them independently.
		 */
		public static final int bpush_gray_logo = 2130837551;

		public static final int bpush_list_item_bg = 2130837552;

		public static final int bpush_message_prompt = 2130837553;

		public static final int bpush_return_btn = 2130837554;

		public static final int bpush_top_bg = 2130837555;

		public static final int btn_back = 2130837556;

		public static final int btn_full_screen_normal = 2130837557;

		/**
		 * Drawable.btn_ok (2130837558) and Id.btn_ok (2131427459) share a name only. The same
		 * holds for decide_button, get_code_btn, dongfang, renmin, sina, tencent, to, top_top and
		 * xinmin, each of which also appears in Id with a value from the Id block.
		 */
		public static final int btn_ok = 2130837558;

		public static final int btn_original_size_normal = 2130837559;

		public static final int btn_refresh_code = 2130837560;

		public static final int btn_share = 2130837561;

		public static final int btn_update = 2130837562;

		public static final int buttom_bar = 2130837563;

		/**
		 * The bw names sort by the spelled number and then the n or y ending: bwfiven 2130837564,
		 * bwfivey 2130837565, then four, one, three and two, up to bwtwoy at 2130837573. Each n
		 * form is on an even value with its y form next, yet the words do not rise with the
		 * values: bwonen (2130837568) is above bwfiven (2130837564) and below bwtwon (2130837572).
		 */
		public static final int bwfiven = 2130837564;

		public static final int bwfivey = 2130837565;

		public static final int bwfourn = 2130837566;

		public static final int bwfoury = 2130837567;

		public static final int bwonen = 2130837568;

		public static final int bwoney = 2130837569;

		public static final int bwthreen = 2130837570;

		public static final int bwthreey = 2130837571;

		public static final int bwtwon = 2130837572;

		public static final int bwtwoy = 2130837573;

		public static final int call_locate_gray = 2130837574;

		public static final int decide_button = 2130837575;

		public static final int device = 2130837576;

		public static final int dianshi = 2130837577;

		public static final int dianwu = 2130837578;

		public static final int dongfang = 2130837579;

		public static final int down = 2130837580;

		public static final int dwjs_title = 2130837581;

		public static final int edit_bg = 2130837582;

		/**
		 * email, email1 and email2 take three neighbouring values, 2130837583 to 2130837585, bare
		 * name first. The same three-value run appears for info_inquiry, management, microblog,
		 * news, overt, overview, piblice_info, pictures, search and video, so in each of these the
		 * 1 form is the bare value plus one and the 2 form plus two, e.g. news 2130837684, news1
		 * 2130837685, news2 2130837686.
		 */
		public static final int email = 2130837583;

		public static final int email1 = 2130837584;

		public static final int email2 = 2130837585;

		public static final int enterprise_details = 2130837586;

		public static final int food_rating_bar_full = 2130837587;

		public static final int foreground_star = 2130837588;

		public static final int gallery_default = 2130837589;

		public static final int gallery_point_bg = 2130837590;

		/**
		 * Drawable.get_code_btn is 2130837591 while Id.get_code_btn is 2131427366; the Id one sits
		 * in the consecutive run et_reg_no, et_code, tv_code, get_code_btn, btn_query, btn_reset
		 * at 2131427363 to 2131427368.
		 */
		public static final int get_code_btn = 2130837591;

		public static final int gl_footer = 2130837592;

		public static final int gl_footer_tmbg = 2130837593;

		public static final int gl_icon = 2130837594;

		public static final int guohui_icon = 2130837595;

		public static final int hdfc_title = 2130837596;

		public static final int home = 2130837597;

		public static final int hxfw_title = 2130837598;

		public static final int ic_launcher = 2130837599;

		/**
		 * The ico_ run also pairs plain names with _blue forms one value later, but not
		 * throughout: ico_gnsz (2130837606), ico_gzhd (2130837607), ico_xycx (2130837628) and
		 * ico_zjyx (2130837629) have no _blue form. Plain names other than ico_gzhd and ico_zjyx
		 * still sit on even values, with the _blue twin on the next odd value where one exists, so
		 * a twin cannot be assumed from the bottom_ pattern.
		 */
		public static final int ico_bszn = 2130837600;

		public static final int ico_bszn_blue = 2130837601;

		public static final int ico_custom = 2130837602;

		public static final int ico_custom_blue = 2130837603;

		public static final int ico_dfwb = 2130837604;

		public static final int ico_dfwb_blue = 2130837605;

		public static final int ico_gnsz = 2130837606;

		public static final int ico_gzhd = 2130837607;

		public static final int ico_home = 2130837608;

		public static final int ico_home_blue = 2130837609;

		public static final int ico_infor = 2130837610;

		public static final int ico_infor_blue = 2130837611;

		public static final int ico_inter = 2130837612;

		public static final int ico_inter_blue = 2130837613;

		public static final int ico_jggs = 2130837614;

		public static final int ico_jggs_blue = 2130837615;

		public static final int ico_message = 2130837616;

		public static final int ico_message_blue = 2130837617;

		public static final int ico_search = 2130837618;

		public static final int ico_search_blue = 2130837619;

		public static final int ico_spbd = 2130837620;

		public static final int ico_spbd_blue = 2130837621;

		public static final int ico_tpbd = 2130837622;

		public static final int ico_tpbd_blue = 2130837623;

		public static final int ico_usermanager = 2130837624;

		public static final int ico_usermanager_blue = 2130837625;

		public static final int ico_xwdt = 2130837626;

		public static final int ico_xwdt_blue = 2130837627;

		public static final int ico_xycx = 2130837628;

		public static final int ico_zjyx = 2130837629;

		public static final int ico_znss = 2130837630;

		public static final int ico_znss_blue = 2130837631;

		public static final int ico_zongju_mail = 2130837632;

		public static final int ico_zongju_mail_blue = 2130837633;

		public static final int ico_zwgk = 2130837634;

		public static final int ico_zwgk_blue = 2130837635;

		public static final int ico_zxcx = 2130837636;

		public static final int ico_zxcx_blue = 2130837637;

		public static final int icon = 2130837638;

		/**
		 * icon_bszn begins a separate icon_ run, 2130837639 to 2130837652, fourteen entries with
		 * no _blue forms, right after icon at 2130837638. Stems such as bszn, dfwb and xycx appear
		 * under bottom_, ico_ and icon_, each time with its own number.
		 */
		public static final int icon_bszn = 2130837639;

		public static final int icon_dfwb = 2130837640;

		public static final int icon_gnsz = 2130837641;

		public static final int icon_gzhd = 2130837642;

		public static final int icon_jggs = 2130837643;

		public static final int icon_spbd = 2130837644;

		public static final int icon_tpbd = 2130837645;

		public static final int icon_xwdt = 2130837646;

		public static final int icon_xycx = 2130837647;

		public static final int icon_xycx1 = 2130837648;

		public static final int icon_zjyx = 2130837649;

		public static final int icon_znss = 2130837650;

		public static final int icon_zwgk = 2130837651;

		public static final int icon_zxcx = 2130837652;

		public static final int info_inquiry = 2130837653;

		public static final int info_inquiry1 = 2130837654;

		public static final int info_inquiry2 = 2130837655;

		public static final int input = 2130837656;

		public static final int ios7_btn = 2130837657;

		/**
		 * The off form comes one value before the on form here, 2130837658 then 2130837659, and
		 * the same off-then-on order holds for umeng_socialize_follow, location, oauth_check, sina
		 * and tx, e.g. umeng_socialize_tx_off 2130837826 and umeng_socialize_tx_on 2130837827.
		 */
		public static final int ios7_switch_off = 2130837658;

		public static final int ios7_switch_on = 2130837659;

		public static final int jgzf = 2130837660;

		public static final int jgzf_title = 2130837661;

		public static final int jt_btn = 2130837662;

		public static final int know = 2130837663;

		public static final int leftbg = 2130837664;

		public static final int line = 2130837665;

		public static final int line_h = 2130837666;

		public static final int load = 2130837667;

		public static final int location = 2130837668;

		/**
		 * Drawable.login is 2130837669, while Layout.login is 2130903144.
		 */
		public static final int login = 2130837669;

		/**
		 * login_bk (2130837670), login_btn (2130837671) and logon_button (2130837672) follow
		 * login. Id holds login_button (2131427829), btn_logon (2131427820) and btn_login
		 * (2131427821); logon_button and login_button differ by one letter and sit in different
		 * classes, and since both are int a mix-up compiles without complaint.
		 */
		public static final int login_bk = 2130837670;

		public static final int login_btn = 2130837671;

		public static final int logon_button = 2130837672;

		public static final int logout = 2130837673;

		public static final int manage_click = 2130837674;

		public static final int management = 2130837675;

		public static final int management1 = 2130837676;

		public static final int management2 = 2130837677;

		public static final int microblog = 2130837678;

		public static final int microblog1 = 2130837679;

		public static final int microblog2 = 2130837680;

		public static final int my_horizontal_scroll_bg = 2130837681;

		public static final int my_message = 2130837682;

		public static final int my_pub_but = 2130837683;

		public static final int news = 2130837684;

		public static final int news1 = 2130837685;

		public static final int news2 = 2130837686;

		public static final int news_content_head = 2130837687;

		public static final int news_icon_selector = 2130837688;

		public static final int news_image_default = 2130837689;

		public static final int news_item_bg = 2130837690;

		public static final int notitle_button = 2130837691;

		public static final int our_pub_but = 2130837692;

		public static final int overt = 2130837693;

		public static final int overt1 = 2130837694;

		public static final int overt2 = 2130837695;

		public static final int overview = 2130837696;

		public static final int overview1 = 2130837697;

		public static final int overview2 = 2130837698;

		public static final int pagebg = 2130837699;

		public static final int piblice_info = 2130837700;

		public static final int piblice_info1 = 2130837701;

		public static final int piblice_info2 = 2130837702;

		public static final int picture_report_m_default = 2130837703;

		public static final int picture_report_top = 2130837704;

		public static final int pictures = 2130837705;

		public static final int pictures1 = 2130837706;

		public static final int pictures2 = 2130837707;

		public static final int progress_dialog_bg = 2130837708;

		public static final int public_message = 2130837709;

		public static final int qh_jd = 2130837710;

		public static final int qh_ss = 2130837711;

		public static final int quanlan = 2130837712;

		/**
		 * Drawable.query is 2130837713, while Id.query is 2131428219, Id.query_btn 2131427434 and
		 * Color.query_black 2131099654. Only the class qualifier tells Drawable.query and Id.query
		 * apart.
		 */
		public static final int query = 2130837713;

		public static final int questionnaire = 2130837714;

		public static final int qyfwwd_icon = 2130837715;

		public static final int qyjexx_icon = 2130837716;

		public static final int register_btn = 2130837717;

		public static final int renmin = 2130837718;

		public static final int reset = 2130837719;

		public static final int revise_button = 2130837720;

		public static final int sbxxzh_icon = 2130837721;

		public static final int search = 2130837722;

		public static final int search1 = 2130837723;

		public static final int search2 = 2130837724;

		public static final int search_box = 2130837725;

		public static final int select_edittext_bg = 2130837726;

		public static final int select_listview_bg = 2130837727;

		public static final int select_listview_two_bg = 2130837728;

		public static final int shape_bottom_corner_no_top_line = 2130837729;

		public static final int shape_corner_bg = 2130837730;

		public static final int shape_new_button = 2130837731;

		public static final int shape_no_corner_without_bottom = 2130837732;

		public static final int shape_top_corner_no_bottom_line = 2130837733;

		public static final int shape_top_corner_with_bottom_line = 2130837734;

		/**
		 * Drawable.sina is 2130837735, Id.sina is 2131428375, Drawable's umeng_socialize_sina_off
		 * and umeng_socialize_sina_on are 2130837811 and 2130837812, and
		 * Id.umeng_socialize_bind_sina is 2131428315, so five unrelated numbers carry the fragment
		 * sina.
		 */
		public static final int sina = 2130837735;

		public static final int sou = 2130837736;

		public static final int sousuo = 2130837737;

		public static final int sousuo1 = 2130837738;

		/**
		 * Drawable.splash is 2130837739, while Layout.splash is 2130903207.
		 */
		public static final int splash = 2130837739;

		public static final int tab_bg1 = 2130837740;

		public static final int tab_selected_bg = 2130837741;

		public static final int tab_selected_bg2 = 2130837742;

		public static final int tabrow = 2130837743;

		public static final int tencent = 2130837744;

		public static final int text_gradient = 2130837745;

		public static final int textture = 2130837746;

		public static final int tiltenav_bg = 2130837747;

		public static final int tiltenav_bg01 = 2130837748;

		public static final int title_bg = 2130837749;

		public static final int titletext = 2130837750;

		/**
		 * Drawable.to is 2130837751; Id.to is 2131428377, and Id also has to1 to to4, which have
		 * no Drawable forms.
		 */
		public static final int to = 2130837751;

		public static final int toast_bg = 2130837752;

		public static final int top_bg = 2130837753;

		public static final int top_bules = 2130837754;

		public static final int top_top = 2130837755;

		public static final int topic_icon = 2130837756;

		public static final int tp_cyjc = 2130837757;

		public static final int tp_jyyc = 2130837758;

		public static final int tp_top = 2130837759;

		public static final int tp_xxgg = 2130837760;

		public static final int tp_yzwf = 2130837761;

		public static final int tpbd_footer = 2130837762;

		public static final int tpbd_footer_tmbg = 2130837763;

		public static final int tpbd_icon = 2130837764;

		public static final int twotoptitle = 2130837765;

		/**
		 * The umeng_socialize_ drawables fill 2130837766 to 2130837833, 68 values, between
		 * twotoptitle and up. Several appear as a base followed by state forms on the next values:
		 * action_back 2130837766, action_back_normal 2130837767, action_back_selected 2130837768.
		 * The base is not always spelled like its states: at_button (2130837769) is followed by
		 * at_normal and at_selected.
		 */
		public static final int umeng_socialize_action_back = 2130837766;

		public static final int umeng_socialize_action_back_normal = 2130837767;

		public static final int umeng_socialize_action_back_selected = 2130837768;

		public static final int umeng_socialize_at_button = 2130837769;

		public static final int umeng_socialize_at_normal = 2130837770;

		public static final int umeng_socialize_at_selected = 2130837771;

		public static final int umeng_socialize_bind_bg = 2130837772;

		public static final int umeng_socialize_button_blue = 2130837773;

		public static final int umeng_socialize_button_grey = 2130837774;

		public static final int umeng_socialize_button_grey_blue = 2130837775;

		public static final int umeng_socialize_button_login = 2130837776;

		public static final int umeng_socialize_button_login_normal = 2130837777;

		public static final int umeng_socialize_button_login_pressed = 2130837778;

		public static final int umeng_socialize_button_red = 2130837779;

		public static final int umeng_socialize_button_red_blue = 2130837780;

		public static final int umeng_socialize_button_white = 2130837781;

		public static final int umeng_socialize_button_white_blue = 2130837782;

		public static final int umeng_socialize_default_avatar = 2130837783;

		public static final int umeng_socialize_fetch_image = 2130837784;

		public static final int umeng_socialize_follow_check = 2130837785;

		public static final int umeng_socialize_follow_off = 2130837786;

		public static final int umeng_socialize_follow_on = 2130837787;

		public static final int umeng_socialize_light_bar_bg = 2130837788;

		/**
		 * Each _pad form here is one above its base: light_bar_bg 2130837788 and light_bar_bg_pad
		 * 2130837789, nav_bar_bg 2130837793 and nav_bar_bg_pad 2130837794.
		 * umeng_socialize_window_shadow_pad at 2130837830 has no base form in Drawable.
		 */
		public static final int umeng_socialize_light_bar_bg_pad = 2130837789;

		public static final int umeng_socialize_location_ic = 2130837790;

		public static final int umeng_socialize_location_off = 2130837791;

		public static final int umeng_socialize_location_on = 2130837792;

		public static final int umeng_socialize_nav_bar_bg = 2130837793;

		public static final int umeng_socialize_nav_bar_bg_pad = 2130837794;

		public static final int umeng_socialize_oauth_check = 2130837795;

		public static final int umeng_socialize_oauth_check_off = 2130837796;

		public static final int umeng_socialize_oauth_check_on = 2130837797;

		public static final int umeng_socialize_refersh = 2130837798;

		public static final int umeng_socialize_search_icon = 2130837799;

		public static final int umeng_socialize_shape_solid_black = 2130837800;

		public static final int umeng_socialize_shape_solid_grey = 2130837801;

		public static final int umeng_socialize_share_music = 2130837802;

		public static final int umeng_socialize_share_pic = 2130837803;

		public static final int umeng_socialize_share_to_button = 2130837804;

		public static final int umeng_socialize_share_transparent_corner = 2130837805;

		public static final int umeng_socialize_share_video = 2130837806;

		public static final int umeng_socialize_shareboard_item_background = 2130837807;

		public static final int umeng_socialize_sidebar_normal = 2130837808;

		public static final int umeng_socialize_sidebar_selected = 2130837809;

		public static final int umeng_socialize_sidebar_selector = 2130837810;

		public static final int umeng_socialize_sina_off = 2130837811;

		public static final int umeng_socialize_sina_on = 2130837812;

		public static final int umeng_socialize_title_back_bt = 2130837813;

		public static final int umeng_socialize_title_back_bt_normal = 2130837814;

		public static final int umeng_socialize_title_back_bt_selected = 2130837815;

		public static final int umeng_socialize_title_right_bt = 2130837816;

		public static final int umeng_socialize_title_right_bt_normal = 2130837817;

		public static final int umeng_socialize_title_right_bt_selected = 2130837818;

		public static final int umeng_socialize_title_tab_button_left = 2130837819;

		public static final int umeng_socialize_title_tab_button_right = 2130837820;

		public static final int umeng_socialize_title_tab_left_normal = 2130837821;

		public static final int umeng_socialize_title_tab_left_pressed = 2130837822;

		public static final int umeng_socialize_title_tab_right_normal = 2130837823;

		public static final int umeng_socialize_title_tab_right_pressed = 2130837824;

		public static final int umeng_socialize_twitter = 2130837825;

		public static final int umeng_socialize_tx_off = 2130837826;

		public static final int umeng_socialize_tx_on = 2130837827;

		/**
		 * umeng_socialize_wechat (2130837828) and umeng_socialize_wechat_gray (2130837829), and
		 * umeng_socialize_wxcircle (2130837831) and umeng_socialize_wxcircle_gray (2130837832),
		 * are plain-then-gray pairs one apart, with umeng_socialize_window_shadow_pad between the
		 * two pairs at 2130837830.
		 */
		public static final int umeng_socialize_wechat = 2130837828;

		public static final int umeng_socialize_wechat_gray = 2130837829;

		public static final int umeng_socialize_window_shadow_pad = 2130837830;

		public static final int umeng_socialize_wxcircle = 2130837831;

		public static final int umeng_socialize_wxcircle_gray = 2130837832;

		public static final int umeng_socialize_x_button = 2130837833;

		/**
		 * up (2130837834) and down (2130837580) are not neighbours; they are 254 apart, each where
		 * its name falls in the listing.
		 */
		public static final int up = 2130837834;

		public static final int video = 2130837835;

		public static final int video1 = 2130837836;

		public static final int video2 = 2130837837;

		public static final int video_item_bg = 2130837838;

		public static final int video_item_play_icon = 2130837839;

		public static final int word_button = 2130837840;

		public static final int xinmin = 2130837841;

		public static final int xwdt_footer_tmbg = 2130837842;

		public static final int xwdt_icon = 2130837843;

		public static final int xzxk = 2130837844;

		public static final int zwgk_footer = 2130837845;

		public static final int zwgk_footer_tmbg = 2130837846;

		public static final int zwgk_icon = 2130837847;

		public static final int zxbs_footer = 2130837848;

		public static final int zxbs_footer_tmbg = 2130837849;

		public static final int zxbs_icon = 2130837850;

		/**
		 * zxbsicon1_images to zxbsicon5_images run 2130837851 to 2130837855, so here the digit
		 * does match the value: zxbsiconN_images is 2130837850 + N for N from 1 to 5, and
		 * 2130837850 itself is zxbs_icon. zxbsiconbg_image at 2130837856 ends the run and does not
		 * fit the formula.
		 */
		public static final int zxbsicon1_images = 2130837851;

		public static final int zxbsicon2_images = 2130837852;

		public static final int zxbsicon3_images = 2130837853;

		public static final int zxbsicon4_images = 2130837854;

		public static final int zxbsicon5_images = 2130837855;

		public static final int zxbsiconbg_image = 2130837856;

		public static final int zxpx_icon = 2130837857;

		public static final int zyhd = 2130837858;

		/**
		 * zyhd_title has the largest Drawable value, offset 355, so the class holds 356 constants.
		 * Between it and the Layout start at 2130903040 lie 65180 unused numbers, the room this
		 * block leaves for further drawables.
		 */
		public static final int zyhd_title = 2130837859;

	}

	/**
	 * Color fills 2131099648 through 2131099675 with no gaps, 28 fields for 28 numbers, but the
	 * numbers do not follow the alphabetical listing: deep_red holds the block start, red is
	 * 2131099649, black 2131099650 and gray 2131099651. A new color needs a number outside that
	 * range and below the Dimen start 2131165184.
	 */
	public static final class Color {
		public static final int black = 2131099650;

		public static final int blue = 2131099653;

		public static final int deep_gray = 2131099652;

		public static final int deep_red = 2131099648;

		public static final int dozxulv = 2131099655;

		public static final int gray = 2131099651;

		/**
		 * gs_black (2131099661) and query_black (2131099654) are distinct constants from black
		 * (2131099650) and from each other; passing any of them where another is expected
		 * compiles, since all three are int.
		 */
		public static final int gs_black = 2131099661;

		public static final int huise = 2131099656;

		public static final int listItme = 2131099660;

		public static final int qianhui = 2131099662;

		public static final int query_black = 2131099654;

		public static final int red = 2131099649;

		public static final int texthui = 2131099659;

		public static final int titlelan = 2131099658;

		/**
		 * The umeng_socialize_ colors take every number from 2131099663 to 2131099675, the top
		 * thirteen of the block, above qianhui at 2131099662. Their order inside that span is not
		 * alphabetical: comments_bg 2131099663, color_group 2131099664, list_item_textcolor
		 * 2131099665, list_item_bgcolor 2131099666, divider 2131099667, and grid_divider_line last
		 * at 2131099675.
		 */
		public static final int umeng_socialize_color_group = 2131099664;

		public static final int umeng_socialize_comments_bg = 2131099663;

		/**
		 * Color.umeng_socialize_divider (2131099667) and Style.umeng_socialize_divider
		 * (2131230740) share a name but lie in different blocks; a method expecting one kind
		 * accepts the other without a compile error.
		 */
		public static final int umeng_socialize_divider = 2131099667;

		public static final int umeng_socialize_edit_bg = 2131099674;

		public static final int umeng_socialize_grid_divider_line = 2131099675;

		public static final int umeng_socialize_list_item_bgcolor = 2131099666;

		public static final int umeng_socialize_list_item_textcolor = 2131099665;

		public static final int umeng_socialize_text_friends_list = 2131099670;

		public static final int umeng_socialize_text_share_content = 2131099671;

		public static final int umeng_socialize_text_time = 2131099668;

		public static final int umeng_socialize_text_title = 2131099669;

		/**
		 * Color.umeng_socialize_text_ucenter (2131099673) has a namesake in String at 2131034229,
		 * 65444 numbers lower; that gap is not the 65536 between block starts, so one cannot be
		 * computed from the other.
		 */
		public static final int umeng_socialize_text_ucenter = 2131099673;

		public static final int umeng_socialize_ucenter_bg = 2131099672;

		/**
		 * white is 2131099657, offset 9 in the block, even though it is last in the listing; the
		 * highest Color number belongs to umeng_socialize_grid_divider_line at offset 27.
		 */
		public static final int white = 2131099657;

	}

	/**
	 * Integer holds three constants numbered in listing order from its block start: aa 2131361792,
	 * ms 2131361793 and search_deatil 2131361794.
	 */
	public static final class Integer {

		public static final int aa = 2131361792;

		public static final int ms = 2131361793;

		/**
		 * Integer.search_deatil (2131361794) shares its name with Layout.search_deatil
		 * (2130903201), and String.title_activity_search_deatil is 2131034204; each name has to be
		 * written exactly as declared.
		 */
		public static final int search_deatil = 2131361794;

	}

	/**
	 * Unlike Drawable, Layout and Anim, Id values do not follow the listing order. The lowest is
	 * ratingBar1 at 2131427328 and the highest is action_settings at 2131428387, a span of 1060
	 * values. Adjacent names can be far apart, and adjacent numbers can belong to unrelated names,
	 * so one id is never to be derived from another by adding an offset.
	 */
	public static final class Id {

		/**
		 * The Custom and Costom menu ids sit near each other: CustomMenuHeadBar 2131427420,
		 * CustomMenuiv_icon 2131427421, CustomMenuTitle 2131427422, CustomMenulistView 2131427424
		 * and CostomMenutablayout 2131427426. The listing sorts capitals before lower case, which
		 * puts them first, while 2131427423 and 2131427425 between them belong to queding and
		 * line.
		 */
		public static final int CostomMenutablayout = 2131427426;

		public static final int CustomMenuHeadBar = 2131427420;

		public static final int CustomMenuTitle = 2131427422;

		public static final int CustomMenuiv_icon = 2131427421;

		public static final int CustomMenulistView = 2131427424;

		/**
		 * ImageView01 (2131428056) and imageView01 (2131428039) are two constants 17 apart because
		 * Java names are case-sensitive; TextView02 (2131427790) and textView02 (2131428036) are
		 * likewise separate, so a change of case in a reference silently selects a different id.
		 */
		public static final int ImageView01 = 2131428056;

		public static final int TextView02 = 2131427790;

		public static final int a0 = 2131427624;

		public static final int a1 = 2131427524;

		public static final int aa = 2131427687;

		public static final int aaa = 2131427805;

		public static final int aaa1 = 2131427806;

		public static final int aaa2 = 2131427807;

		/**
		 * action_settings is the largest number in the file, 2131428387, leaving 16055260 below
		 * Integer.MAX_VALUE (2147483647). String.action_settings, at 2131034162, is a different
		 * constant with the same name, and lv_work_guide sits just below at 2131428386.
		 */
		public static final int action_settings = 2131428387;

		public static final int address = 2131428230;

		public static final int adsd = 2131427493;

		public static final int advise = 2131428070;

		public static final int allqiehuan = 2131428054;

		public static final int appversion = 2131428369;

		public static final int arrow_left_ico = 2131427838;

		public static final int arrow_right_ico = 2131427839;

		public static final int asd = 2131427523;

		public static final int assText1 = 2131427519;

		public static final int assText2 = 2131427520;

		public static final int ass_equ_wu = 2131427527;

		public static final int ass_gqdjList = 2131427528;

		public static final int ass_stoList = 2131427530;

		public static final int ass_sto_wu = 2131427529;

		public static final int assone = 2131427521;

		public static final int asstwo = 2131427522;

		/**
		 * attentqx (2131427385) resembles Drawable.attentionqx (2130837513) and Drawable.attentgz
		 * (2130837512) but matches neither name, so no Drawable constant pairs with it by name.
		 */
		public static final int attentqx = 2131427385;

		/**
		 * back is 2131427457, while backone (2131427494) and backtwo (2131427496) have viewtwo
		 * between them at 2131427495, so backtwo is not backone plus one.
		 */
		public static final int back = 2131427457;

		public static final int backone = 2131427494;

		public static final int backtwo = 2131427496;

		public static final int bar = 2131427779;

		public static final int baxx_fzjg = 2131427607;

		public static final int baxx_qszx = 2131427614;

		public static final int baxx_zyry = 2131427601;

		public static final int bbb = 2131428064;

		/**
		 * bdbzqtext1 and bdbzqtext2 are 2131427576 and 2131427577; after dcdysan at 2131427578 the
		 * bdbzqtext and dcdyitemtext ids alternate, with bdbzqtextN equal to 2131427574 + 2N for N
		 * from 3 to 6 and dcdyitemtextK equal to 2131427571 + 2K for K from 4 to 7. So
		 * dcdyitemtext4 is 2131427579 and bdbzqtext3 is 2131427580.
		 */
		public static final int bdbzqtext1 = 2131427576;

		public static final int bdbzqtext2 = 2131427577;

		public static final int bdbzqtext3 = 2131427580;

		public static final int bdbzqtext4 = 2131427582;

		public static final int bdbzqtext5 = 2131427584;

		public static final int bdbzqtext6 = 2131427586;

		/**
		 * The beian digits run 1, 2, 3, 5, 6: beian1, beian2 and beian3 are 2131427603, 2131427605
		 * and 2131427610, and beian5 and beian6 follow at 2131427611 and 2131427612. The gaps hold
		 * beiantext3 (2131427604) and yxrydeatel (2131427606), among others, so the digit gives no
		 * offset.
		 */
		public static final int beian1 = 2131427603;

		public static final int beian2 = 2131427605;

		public static final int beian3 = 2131427610;

		public static final int beian5 = 2131427611;

		public static final int beian6 = 2131427612;

		public static final int beianText1 = 2131427602;

		public static final int beiantext3 = 2131427604;

		public static final int beiyong1 = 2131427674;

		public static final int beiyong2 = 2131427675;

		public static final int beiyong3 = 2131427676;

		public static final int bg1 = 2131427650;

		public static final int bg2 = 2131427652;

		public static final int bg3 = 2131427655;

		public static final int bg_wu = 2131427648;

		public static final int bgdeatel = 2131427658;

		public static final int bgxxtext1 = 2131427651;

		public static final int bgxxtext2 = 2131427654;

		public static final int bgxxtext3 = 2131427656;

		public static final int bgxxtext4 = 2131427657;

		public static final int booktext = 2131427704;

		/**
		 * The bpush_ ids fill 2131427392 to 2131427403, twelve consecutive numbers, in the order
		 * download_icon, progress_percent, progress_title, progress_text, download_progress,
		 * media_list_return_btn, media_none_layout, type_listview, media_list_img,
		 * media_list_title, media_list_from_text, media_list_time_text. Id.bpush_download_progress
		 * (2131427396) and Layout.bpush_download_progress (2130903054) are different constants.
		 */
		public static final int bpush_download_icon = 2131427392;

		public static final int bpush_download_progress = 2131427396;

		public static final int bpush_media_list_from_text = 2131427402;

		public static final int bpush_media_list_img = 2131427400;

		public static final int bpush_media_list_return_btn = 2131427397;

		public static final int bpush_media_list_time_text = 2131427403;

		public static final int bpush_media_list_title = 2131427401;

		public static final int bpush_media_none_layout = 2131427398;

		public static final int bpush_progress_percent = 2131427393;

		public static final int bpush_progress_text = 2131427395;

		public static final int bpush_progress_title = 2131427394;

		public static final int bpush_type_listview = 2131427399;

		public static final int brand = 2131427824;

		/**
		 * btRefresh (2131427335) and bt_Refresh (2131427811) differ only by an underscore and are
		 * 476 apart; bt_Refresh sits next to bt_Back at 2131427810.
		 */
		public static final int btRefresh = 2131427335;

		public static final int bt_Back = 2131427810;

		public static final int bt_Refresh = 2131427811;

		public static final int btn_add_more = 2131427329;

		public static final int btn_branch_query = 2131427412;

		public static final int btn_branch_reset = 2131427413;

		/**
		 * et_input_username 2131427818, et_input_password 2131427819, btn_logon 2131427820 and
		 * btn_login 2131427821 are consecutive, so btn_logon is one below btn_login although the
		 * listing shows btn_login first.
		 */
		public static final int btn_login = 2131427821;

		public static final int btn_logon = 2131427820;

		public static final int btn_ok = 2131427459;

		public static final int btn_query = 2131427367;

		public static final int btn_register = 2131428227;

		public static final int btn_reset = 2131427368;

		public static final int btn_trainpeo_query = 2131428288;

		public static final int btn_trainpeo_reset = 2131428289;

		public static final int button1 = 2131427989;

		/**
		 * The bzdbText ids run 2131428181 to 2131428198, just above nb_guarantee at 2131428180.
		 * bzdbText10 to bzdbText15 are 2131428181 to 2131428186, then bzdbText141 and bzdbText151
		 * take 2131428187 and 2131428188, and bzdbText16 resumes at 2131428189, so for N from 16
		 * to 25 the value is 2131428173 + N.
		 */
		public static final int bzdbText10 = 2131428181;

		public static final int bzdbText11 = 2131428182;

		public static final int bzdbText12 = 2131428183;

		public static final int bzdbText13 = 2131428184;

		public static final int bzdbText14 = 2131428185;

		public static final int bzdbText141 = 2131428187;

		public static final int bzdbText15 = 2131428186;

		public static final int bzdbText151 = 2131428188;

		public static final int bzdbText16 = 2131428189;

		public static final int bzdbText17 = 2131428190;

		public static final int bzdbText18 = 2131428191;

		public static final int bzdbText19 = 2131428192;

		public static final int bzdbText20 = 2131428193;

		public static final int bzdbText21 = 2131428194;

		public static final int bzdbText22 = 2131428195;

		public static final int bzdbText23 = 2131428196;

		public static final int bzdbText24 = 2131428197;

		public static final int bzdbText25 = 2131428198;

		public static final int checkListView = 2131427621;

		public static final int checkNowPage = 2131427980;

		public static final int check_buton1 = 2131427975;

		public static final int check_buton2 = 2131427982;

		/**
		 * check_edit1 at 2131427974 opens eleven consecutive ids that run through check_buton1,
		 * pt_view, linearLayout1, check_pagecount, fourcheckup, checkNowPage, check_edit2,
		 * check_buton2 and fourcheckdown to p_check_listView at 2131427984. The law_ ids from
		 * 2131427991 and the ptwo_ ids from 2131428000 repeat a shorter form of this shape.
		 */
		public static final int check_edit1 = 2131427974;

		public static final int check_edit2 = 2131427981;

		public static final int check_pagecount = 2131427978;

		public static final int check_wu = 2131427620;

		/**
		 * province (2131427431), city (2131427432) and district (2131427433) are consecutive, and
		 * query_btn follows at 2131427434. Layout.province (2130903170) and Layout.province_two
		 * are separate constants in another block.
		 */
		public static final int city = 2131427432;

		public static final int classCode = 2131427823;

		public static final int code = 2131427822;

		public static final int companyId = 2131427451;

		public static final int companyName = 2131427452;

		public static final int company_dj_gd = 2131427633;

		public static final int conedit = 2131428097;

		public static final int content = 2131428276;

		public static final int content_frame = 2131427836;

		public static final int content_list = 2131428233;

		public static final int contoller_content = 2131427843;

		public static final int db = 2131427871;

		public static final int db1 = 2131427764;

		public static final int db2 = 2131427767;

		public static final int db3 = 2131427770;

		public static final int db4 = 2131427773;

		public static final int db5 = 2131427776;

		/**
		 * For N from 1 to 5, dbTextN is 2131427763 + 3N and dbimageN is one below it, e.g. dbText1
		 * 2131427766 with dbimage1 2131427765, up to dbText5 2131427778. The number below each
		 * dbimageN, 2131427761 + 3N, is the matching entry from db1 to db5, so three families
		 * interleave in steps of three from 2131427764.
		 */
		public static final int dbText1 = 2131427766;

		public static final int dbText2 = 2131427769;

		public static final int dbText3 = 2131427772;

		public static final int dbText4 = 2131427775;

		public static final int dbText5 = 2131427778;

		public static final int dbimage1 = 2131427765;

		public static final int dbimage2 = 2131427768;

		public static final int dbimage3 = 2131427771;

		public static final int dbimage4 = 2131427774;

		public static final int dbimage5 = 2131427777;

		public static final int dcdyListView = 2131427623;

		public static final int dcdy_bgxx_text1 = 2131427594;

		public static final int dcdy_bgxx_text2 = 2131427595;

		public static final int dcdy_bgxxdeatel = 2131427596;

		public static final int dcdy_dyw_deatel = 2131427593;

		public static final int dcdy_dyw_text1 = 2131427589;

		public static final int dcdy_dyw_text2 = 2131427590;

		public static final int dcdy_dyw_text3 = 2131427591;

		public static final int dcdy_dyw_text4 = 2131427592;

		public static final int dcdy_wu = 2131427622;

		public static final int dcdy_zx_deatel = 2131427599;

		public static final int dcdy_zx_text1 = 2131427597;

		public static final int dcdy_zx_text2 = 2131427598;

		public static final int dcdyitem_wu = 2131427587;

		public static final int dcdyitemsome = 2131427588;

		/**
		 * The dcdyitemtext digits do not follow the values: dcdyitemtext9 is 2131427525;
		 * dcdyitemtext10 to dcdyitemtext21 run 2131427546 to 2131427557; dcdyitemtext22 jumps to
		 * 2131427559 past relativelayouts0 at 2131427558; dcdyitemtext1, 2 and 3 are 2131427569,
		 * 2131427571 and 2131427573, alternating with dyqrtext1 to 3.
		 */
		public static final int dcdyitemtext1 = 2131427569;

		public static final int dcdyitemtext10 = 2131427546;

		public static final int dcdyitemtext11 = 2131427547;

		public static final int dcdyitemtext12 = 2131427548;

		public static final int dcdyitemtext13 = 2131427549;

		public static final int dcdyitemtext14 = 2131427550;

		public static final int dcdyitemtext15 = 2131427551;

		public static final int dcdyitemtext16 = 2131427552;

		public static final int dcdyitemtext17 = 2131427553;

		public static final int dcdyitemtext18 = 2131427554;

		public static final int dcdyitemtext19 = 2131427555;

		public static final int dcdyitemtext2 = 2131427571;

		public static final int dcdyitemtext20 = 2131427556;

		public static final int dcdyitemtext21 = 2131427557;

		public static final int dcdyitemtext22 = 2131427559;

		public static final int dcdyitemtext23 = 2131427560;

		public static final int dcdyitemtext24 = 2131427561;

		public static final int dcdyitemtext25 = 2131427562;

		public static final int dcdyitemtext26 = 2131427563;

		public static final int dcdyitemtext27 = 2131427564;

		public static final int dcdyitemtext28 = 2131427565;

		public static final int dcdyitemtext29 = 2131427566;

		public static final int dcdyitemtext3 = 2131427573;

		public static final int dcdyitemtext30 = 2131427567;

		public static final int dcdyitemtext31 = 2131427568;

		public static final int dcdyitemtext4 = 2131427579;

		public static final int dcdyitemtext5 = 2131427581;

		/**
		 * dcdyitemtext50 (2131428133) and dsrtext50 (2131428134) alternate with dcdyitemtext51 and
		 * dsrtext51 at 2131428135 and 2131428136, right after nb_gdcz at 2131428132 and far from
		 * the other dcdyitemtext ids.
		 */
		public static final int dcdyitemtext50 = 2131428133;

		public static final int dcdyitemtext51 = 2131428135;

		public static final int dcdyitemtext6 = 2131427583;

		public static final int dcdyitemtext7 = 2131427585;

		public static final int dcdyitemtext9 = 2131427525;

		public static final int dcdysan = 2131427578;

		public static final int decide_button = 2131428096;

		public static final int diaplay_mode = 2131427852;

		public static final int diliuhang = 2131427695;

		public static final int district = 2131427433;

		public static final int diwuhang = 2131427808;

		public static final int djxx_bg = 2131427649;

		public static final int dongfang = 2131428380;

		/**
		 * dsrtext1 to dsrtext5 are consecutive, dsrtextN = 2131427695 + N; 2131427695 itself is
		 * diliuhang, and 2131427701 above the run is xzbgtext1.
		 */
		public static final int dsrtext1 = 2131427696;

		public static final int dsrtext2 = 2131427697;

		public static final int dsrtext3 = 2131427698;

		public static final int dsrtext4 = 2131427699;

		public static final int dsrtext5 = 2131427700;

		public static final int dsrtext50 = 2131428134;

		public static final int dsrtext51 = 2131428136;

		public static final int dyqrdeatel = 2131427575;

		public static final int dyqrtext1 = 2131427570;

		public static final int dyqrtext2 = 2131427572;

		public static final int dyqrtext3 = 2131427574;

		public static final int edit = 2131427428;

		public static final int editText1 = 2131427987;

		public static final int eigth = 2131428052;

		public static final int elv_xzxk = 2131427344;

		public static final int et_branch_com_name = 2131427408;

		public static final int et_branch_name = 2131427411;

		public static final int et_branch_peo_name = 2131428286;

		public static final int et_branch_peo_no = 2131428287;

		public static final int et_branch_reg_no = 2131427409;

		public static final int et_branch_xk_no = 2131427410;

		public static final int et_code = 2131427364;

		public static final int et_company_name = 2131427440;

		public static final int et_input_password = 2131427819;

		public static final int et_input_username = 2131427818;

		public static final int et_name = 2131427474;

		public static final int et_owner_name = 2131427473;

		/**
		 * et_reg_no (2131427363), et_code, tv_code, get_code_btn, btn_query and btn_reset
		 * (2131427368) form six consecutive ids; et_company_name and et_xk_no are elsewhere at
		 * 2131427440 and 2131427441.
		 */
		public static final int et_reg_no = 2131427363;

		public static final int et_username = 2131428220;

		public static final int et_xk_no = 2131427441;

		public static final int ewrwe = 2131427707;

		public static final int example_text_view = 2131428257;

		public static final int fcmoneybz = 2131428169;

		public static final int ffwd = 2131427850;

		public static final int first_topic_list_lv = 2131428280;

		public static final int first_topic_title_tv = 2131428279;

		public static final int five = 2131428046;

		public static final int fl_webview = 2131427812;

		public static final int foots = 2131427499;

		public static final int fot = 2131428042;

		/**
		 * From four (2131428044) to eigth (2131428052), each of four, five, six, seven and eigth
		 * is followed one value later by textView40, textView50, textView60, textView70 and
		 * textView80, so textViewN0 is the matching word's id plus one. three is 2131428043 and
		 * fot 2131428042, while one and two are far off at 2131427659 and 2131427660.
		 */
		public static final int four = 2131428044;

		public static final int fourcheckdown = 2131427983;

		public static final int fourcheckup = 2131427979;

		public static final int fram = 2131427860;

		public static final int fresh = 2131428370;

		public static final int fzjg_wu = 2131427608;

		public static final int fzjgdeatel = 2131427613;

		public static final int gallery = 2131427480;

		public static final int gartitle = 2131427832;

		public static final int gaytitle = 2131427481;

		public static final int gdNameTitle = 2131427647;

		public static final int gdcz_wu = 2131428101;

		public static final int gddeatel = 2131427646;

		public static final int gdtextView2 = 2131427634;

		public static final int gdtextView3 = 2131427636;

		public static final int gdtextView4 = 2131427638;

		public static final int gdtextView5 = 2131427640;

		public static final int gdxxtext1 = 2131427635;

		public static final int gdxxtext2 = 2131427637;

		public static final int gdxxtext3 = 2131427639;

		public static final int gdxxtext4 = 2131427641;

		public static final int gdxxtext6 = 2131427643;

		public static final int gdxxtext7 = 2131427644;

		public static final int gdxxtext8 = 2131427645;

		public static final int get_code_btn = 2131427366;

		/**
		 * Each gg_ group holds sixteen consecutive ids: _more, then _one, _one_text1, _one_text2,
		 * and so on through _five_text2, so _X_textK is _more + 3 × (X − 1) + 1 + K; e.g.
		 * gg_JudInfo_three_text2 is 2131427958 + 6 + 1 + 2 = 2131427967. The groups start sixteen
		 * apart at 2131427878 (ycxx), 2131427894 (yzwf), 2131427910 (ccjc), 2131427926 (other),
		 * 2131427942 (qtbm) and 2131427958 (JudInfo); JudInfo is listed first because capitals
		 * sort before lower case.
		 */
		public static final int gg_JudInfo_five = 2131427971;

		public static final int gg_JudInfo_five_text1 = 2131427972;

		public static final int gg_JudInfo_five_text2 = 2131427973;

		public static final int gg_JudInfo_four = 2131427968;

		public static final int gg_JudInfo_four_text1 = 2131427969;

		public static final int gg_JudInfo_four_text2 = 2131427970;

		public static final int gg_JudInfo_more = 2131427958;

		public static final int gg_JudInfo_one = 2131427959;

		public static final int gg_JudInfo_one_text1 = 2131427960;

		public static final int gg_JudInfo_one_text2 = 2131427961;

		public static final int gg_JudInfo_three = 2131427965;

		public static final int gg_JudInfo_three_text1 = 2131427966;

		public static final int gg_JudInfo_three_text2 = 2131427967;

		public static final int gg_JudInfo_two = 2131427962;

		public static final int gg_JudInfo_two_text1 = 2131427963;

		public static final int gg_JudInfo_two_text2 = 2131427964;

		public static final int gg_ccjc_five = 2131427923;

		public static final int gg_ccjc_five_text1 = 2131427924;

		public static final int gg_ccjc_five_text2 = 2131427925;

		public static final int gg_ccjc_four = 2131427920;

		public static final int gg_ccjc_four_text1 = 2131427921;

		public static final int gg_ccjc_four_text2 = 2131427922;

		public static final int gg_ccjc_more = 2131427910;

		public static final int gg_ccjc_one = 2131427911;

		public static final int gg_ccjc_one_text1 = 2131427912;

		public static final int gg_ccjc_one_text2 = 2131427913;

		public static final int gg_ccjc_three = 2131427917;

		public static final int gg_ccjc_three_text1 = 2131427918;

		public static final int gg_ccjc_three_text2 = 2131427919;

		public static final int gg_ccjc_two = 2131427914;

		public static final int gg_ccjc_two_text1 = 2131427915;

		public static final int gg_ccjc_two_text2 = 2131427916;

		public static final int gg_other_five = 2131427939;

		public static final int gg_other_five_text1 = 2131427940;

		public static final int gg_other_five_text2 = 2131427941;

		public static final int gg_other_four = 2131427936;

		public static final int gg_other_four_text1 = 2131427937;

		public static final int gg_other_four_text2 = 2131427938;

		public static final int gg_other_more = 2131427926;

		public static final int gg_other_one = 2131427927;

		public static final int gg_other_one_text1 = 2131427928;

		public static final int gg_other_one_text2 = 2131427929;

		public static final int gg_other_three = 2131427933;

		public static final int gg_other_three_text1 = 2131427934;

		public static final int gg_other_three_text2 = 2131427935;

		public static final int gg_other_two = 2131427930;

		public static final int gg_other_two_text1 = 2131427931;

		public static final int gg_other_two_text2 = 2131427932;

		public static final int gg_qtbm_five = 2131427955;

		public static final int gg_qtbm_five_text1 = 2131427956;

		public static final int gg_qtbm_five_text2 = 2131427957;

		public static final int gg_qtbm_four = 2131427952;

		public static final int gg_qtbm_four_text1 = 2131427953;

		public static final int gg_qtbm_four_text2 = 2131427954;

		public static final int gg_qtbm_more = 2131427942;

		public static final int gg_qtbm_one = 2131427943;

		public static final int gg_qtbm_one_text1 = 2131427944;

		public static final int gg_qtbm_one_text2 = 2131427945;

		public static final int gg_qtbm_three = 2131427949;

		public static final int gg_qtbm_three_text1 = 2131427950;

		public static final int gg_qtbm_three_text2 = 2131427951;

		public static final int gg_qtbm_two = 2131427946;

		public static final int gg_qtbm_two_text1 = 2131427947;

		public static final int gg_qtbm_two_text2 = 2131427948;

		public static final int gg_ycxx_five = 2131427891;

		public static final int gg_ycxx_five_text1 = 2131427892;

		public static final int gg_ycxx_five_text2 = 2131427893;

		public static final int gg_ycxx_four = 2131427888;

		public static final int gg_ycxx_four_text1 = 2131427889;

		public static final int gg_ycxx_four_text2 = 2131427890;

		/**
		 * gg_ycxx_more (2131427878) is the lowest gg_ id, with text0 just below it at 2131427877;
		 * gg_JudInfo_five_text2, the highest at 2131427973, is followed by check_edit1 at
		 * 2131427974.
		 */
		public static final int gg_ycxx_more = 2131427878;

		public static final int gg_ycxx_one = 2131427879;

		public static final int gg_ycxx_one_text1 = 2131427880;

		public static final int gg_ycxx_one_text2 = 2131427881;

		public static final int gg_ycxx_three = 2131427885;

		public static final int gg_ycxx_three_text1 = 2131427886;

		public static final int gg_ycxx_three_text2 = 2131427887;

		public static final int gg_ycxx_two = 2131427882;

		public static final int gg_ycxx_two_text1 = 2131427883;

		public static final int gg_ycxx_two_text2 = 2131427884;

		public static final int gg_yzwf_five = 2131427907;

		public static final int gg_yzwf_five_text1 = 2131427908;

		public static final int gg_yzwf_five_text2 = 2131427909;

		public static final int gg_yzwf_four = 2131427904;

		public static final int gg_yzwf_four_text1 = 2131427905;

		public static final int gg_yzwf_four_text2 = 2131427906;

		public static final int gg_yzwf_more = 2131427894;

		public static final int gg_yzwf_one = 2131427895;

		public static final int gg_yzwf_one_text1 = 2131427896;

		public static final int gg_yzwf_one_text2 = 2131427897;

		public static final int gg_yzwf_three = 2131427901;

		public static final int gg_yzwf_three_text1 = 2131427902;

		public static final int gg_yzwf_three_text2 = 2131427903;

		public static final int gg_yzwf_two = 2131427898;

		public static final int gg_yzwf_two_text1 = 2131427899;

		public static final int gg_yzwf_two_text2 = 2131427900;

		public static final int goes = 2131427735;

		public static final int gqbg_wu = 2131428109;

		public static final int gqczListView = 2131427664;

		public static final int gqcz_wu = 2131427663;

		public static final int grid_bottom = 2131427485;

		public static final int grid_left = 2131427486;

		public static final int grid_right = 2131427487;

		public static final int gridimg = 2131427483;

		public static final int gsName = 2131427689;

		public static final int gsNumber = 2131427690;

		public static final int gs_ba_fz = 2131427609;

		public static final int gs_ba_qs = 2131427616;

		public static final int gsgs = 2131427717;

		/**
		 * gsgsxinxi1 to gsgsxinxi8 use 2131427665 to 2131427673 in the order 1, 6, 3, 8, then
		 * linearlayout2, then 5, 2, 7, 4, so the digit gives no clue to the value: gsgsxinxi2 is
		 * 2131427671, above gsgsxinxi5 at 2131427670.
		 */
		public static final int gsgsxinxi1 = 2131427665;

		public static final int gsgsxinxi2 = 2131427671;

		public static final int gsgsxinxi3 = 2131427667;

		public static final int gsgsxinxi4 = 2131427673;

		public static final int gsgsxinxi5 = 2131427670;

		public static final int gsgsxinxi6 = 2131427666;

		public static final int gsgsxinxi7 = 2131427672;

		public static final int gsgsxinxi8 = 2131427668;

		public static final int gsxxLayout = 2131427632;

		public static final int gsxxLayout2 = 2131427642;

		public static final int guanzhu = 2131427692;

		public static final int gv_infoquery = 2131427816;

		public static final int gv_main = 2131427491;

		public static final int hd = 2131427500;

		public static final int hdmain = 2131427715;

		public static final int head = 2131427497;

		public static final int header = 2131428256;

		public static final int header_parent = 2131428255;

		public static final int header_text = 2131427817;

		public static final int headtwo = 2131428057;

		public static final int hed = 2131427729;

		public static final int hestwo = 2131427730;

		public static final int homepage = 2131427427;

		public static final int hori_scroll = 2131427336;

		public static final int imageView = 2131427369;

		public static final int imageView01 = 2131428039;

		public static final int imageView1 = 2131427531;

		public static final int imageView2 = 2131427532;

		public static final int imageView3 = 2131427533;

		public static final int imageView4 = 2131427534;

		public static final int imageView5 = 2131427535;

		public static final int img = 2131428371;

		public static final int imgPoint = 2131427482;

		public static final int img_back = 2131427331;

		public static final int img_branch_back = 2131427407;

		public static final int img_logo = 2131427332;

		public static final int include1 = 2131427985;

		public static final int infoquery_back = 2131427815;

		public static final int inquiry_button = 2131428071;

		public static final int itemcheckBox = 2131427419;

		public static final int itemimageView = 2131427417;

		public static final int itemtextView = 2131427418;

		public static final int iv_arr_r = 2131428281;

		/**
		 * The five iv_bottombar_ ids run 2131427387 to 2131427391 in the order news, picreport,
		 * affairspublic, onlinework, manager, right after linToolBar at 2131427386; the listing
		 * shows them sorted by name, so this order is visible only in the values.
		 */
		public static final int iv_bottombar_affairspublic = 2131427389;

		public static final int iv_bottombar_manager = 2131427391;

		public static final int iv_bottombar_news = 2131427387;

		public static final int iv_bottombar_onlinework = 2131427390;

		public static final int iv_bottombar_picreport = 2131427388;

		/**
		 * The iv_ ids near here interleave with ll1 to ll3: ll1 2131428019, iv_zyhd, ll2, iv_jgzf,
		 * iv_hxfw, ll3, iv_dwjs 2131428025 and iv_hdfc 2131428026, just before playerContent at
		 * 2131428027.
		 */
		public static final int iv_dwjs = 2131428025;

		public static final int iv_hdfc = 2131428026;

		public static final int iv_hxfw = 2131428023;

		public static final int iv_icon = 2131427490;

		public static final int iv_img = 2131427865;

		public static final int iv_jgzf = 2131428022;

		public static final int iv_onlinework_item_picture = 2131427868;

		public static final int iv_zyhd = 2131428020;

		public static final int jb_one = 2131428118;

		public static final int jb_one_yc = 2131428117;

		public static final int jb_zero_yc = 2131428116;

		/**
		 * jblayout2 is 2131427508, far below jblayout0 (2131427625) and jblayout1 (2131427626), so
		 * the three do not form a run even though their names do.
		 */
		public static final int jblayout0 = 2131427625;

		public static final int jblayout1 = 2131427626;

		public static final int jblayout2 = 2131427508;

		public static final int jinongdk = 2131428167;

		public static final int jyycListView = 2131427678;

		public static final int jyyc_wu = 2131427677;

		public static final int kaiguan = 2131428367;

		public static final int know_back = 2131428093;

		public static final int knowcq_wu = 2131428111;

		/**
		 * The law_ group is a nine-id version of the check_ shape at 2131427991 to 2131427999:
		 * law_edit1, law_buton1, law_pagecount, threelawup, lawNowPage, law_edit2, law_buton2,
		 * threelawdown, p_law_listView. Unlike the check_ run it has nothing between the first
		 * button and the page count.
		 */
		public static final int lawNowPage = 2131427995;

		public static final int law_buton1 = 2131427992;

		public static final int law_buton2 = 2131427997;

		public static final int law_edit1 = 2131427991;

		public static final int law_edit2 = 2131427996;

		public static final int law_pagecount = 2131427993;

		public static final int layout1 = 2131428248;

		public static final int layout2 = 2131428249;

		public static final int linHeadBar = 2131427330;

		public static final int linHeadBar_infoquery = 2131427814;

		public static final int linToolBar = 2131427386;

		public static final int line = 2131427425;

		public static final int linearLayout1 = 2131427977;

		public static final int linearlayout1 = 2131427518;

		public static final int linearlayout2 = 2131427669;

		/**
		 * list (2131427437), listview (2131427450), listView (2131428306) and listView1
		 * (2131427498) are four separate ids; listview and listView differ only in case, and
		 * listView sits among the umeng_socialize_ ids rather than near the others.
		 */
		public static final int list = 2131427437;

		public static final int listView = 2131428306;

		public static final int listView1 = 2131427498;

		public static final int listview = 2131427450;

		public static final int liuyan_content = 2131428090;

		public static final int liuyan_reply = 2131428092;

		public static final int liuyan_table = 2131428086;

		public static final int liuyan_title = 2131428088;

		public static final int ll = 2131427337;

		public static final int ll1 = 2131428019;

		public static final int ll2 = 2131428021;

		public static final int ll3 = 2131428024;

		public static final int ll_content = 2131427489;

		public static final int ll_saic_contact = 2131428243;

		public static final int ll_title = 2131427855;

		public static final int login_button = 2131427829;

		public static final int logout_button = 2131427828;

		public static final int lv_SaicContact = 2131428244;

		public static final int lv_SaicLeader = 2131428241;

		public static final int lv_SaicOrgan = 2131428240;

		public static final int lv_consume_prompt = 2131427863;

		public static final int lv_dwjs = 2131427353;

		public static final int lv_enterprise = 2131427362;

		public static final int lv_gggs = 2131427347;

		public static final int lv_ggsp = 2131428274;

		public static final int lv_gtsydj = 2131428275;

		/**
		 * tv_zyhd, tv_jgzf, tv_hxfw, tv_dwjs and tv_hdfc take 2131428010 to 2131428014 in that
		 * order, and lv_zyhd, lv_jgzf, lv_hxfw and lv_hdfc follow at 2131428015 to 2131428018.
		 * lv_dwjs lies apart at 2131427353, so no fixed offset leads from a tv_ id to its lv_
		 * namesake.
		 */
		public static final int lv_hdfc = 2131428018;

		public static final int lv_hxfw = 2131428017;

		public static final int lv_jgzf = 2131428016;

		public static final int lv_jhgh = 2131427346;

		public static final int lv_leader_activity = 2131427862;

		public static final int lv_main = 2131428373;

		public static final int lv_ndbg = 2131427352;

		public static final int lv_news = 2131427861;

		public static final int lv_nzdj = 2131428267;

		public static final int lv_onlinework = 2131427867;

		public static final int lv_project_report = 2131427864;

		public static final int lv_rszk = 2131427356;

		public static final int lv_sbps = 2131428272;

		public static final int lv_sbsq = 2131428271;

		public static final int lv_scgl = 2131428273;

		public static final int lv_tjzl = 2131427355;

		public static final int lv_topic = 2131428283;

		public static final int lv_topic_detail = 2131428278;

		public static final int lv_work_guide = 2131428386;

		public static final int lv_wzdj = 2131428270;

		public static final int lv_xzxk = 2131427348;

		public static final int lv_zcfg = 2131427354;

		public static final int lv_zdjs = 2131427351;

		public static final int lv_zyfb = 2131427345;

		public static final int lv_zyhd = 2131428015;

		public static final int lx = 2131428082;

		public static final int ly_detail_back = 2131428085;

		public static final int manyi = 2131428080;

		public static final int map = 2131428245;

		/**
		 * media_battery belongs to a run of thirteen consecutive ids, 2131427840 to 2131427852:
		 * media_title, media_battery, media_current_system_time, contoller_content, time_current,
		 * mediacontroller_progress, time, prev, rew, pause, ffwd, next and diaplay_mode.
		 */
		public static final int media_battery = 2131427841;

		public static final int media_current_system_time = 2131427842;

		public static final int media_title = 2131427840;

		public static final int mediacontroller_progress = 2131427845;

		public static final int mess_back = 2131428072;

		public static final int mmmm = 2131427488;

		public static final int mobile = 2131428232;

		public static final int more1 = 2131427761;

		public static final int more2 = 2131427762;

		public static final int my_pub = 2131428078;

		public static final int mysecond = 2131427837;

		public static final int nb_dwtz = 2131428137;

		public static final int nb_gdcz = 2131428132;

		public static final int nb_gqchange = 2131428170;

		public static final int nb_guarantee = 2131428180;

		public static final int nb_operation = 2131428199;

		public static final int nb_qiyesome = 2131428143;

		public static final int nb_qiyesome_1 = 2131428144;

		public static final int nb_qiyesome_2 = 2131428162;

		public static final int nb_scjyqk1 = 2131428200;

		public static final int nb_scjyqk2 = 2131428201;

		public static final int nb_scjyqk3 = 2131428202;

		public static final int nb_scjyqk4 = 2131428203;

		public static final int nb_scjyqk5 = 2131428204;

		public static final int nb_scjyqk6 = 2131428205;

		public static final int neirong = 2131427870;

		public static final int newbutton = 2131427853;

		public static final int newgallery = 2131427831;

		public static final int newgridview = 2131427834;

		public static final int newimgPoint = 2131427833;

		public static final int newiv_icon = 2131427826;

		public static final int newlinHeadBar = 2131427825;

		public static final int newrl_gallery = 2131427830;

		public static final int newsltfour = 2131428063;

		public static final int newsltone = 2131428060;

		public static final int newsltthree = 2131428062;

		public static final int newslttwo = 2131428061;

		public static final int newtext = 2131427854;

		public static final int newtvTitle = 2131427827;

		public static final int next = 2131427851;

		public static final int notext = 2131428084;

		public static final int nowpage = 2131427733;

		public static final int one = 2131427659;

		public static final int oneTitle = 2131427986;

		public static final int organ = 2131428229;

		/**
		 * organName, organAddress and organMobile (2131427447 to 2131427449) and serverName,
		 * serverAddress and serverMobile (2131427453 to 2131427455) share the order Name, Address,
		 * Mobile; between them lie listview, companyId and companyName at 2131427450 to
		 * 2131427452.
		 */
		public static final int organAddress = 2131427448;

		public static final int organMobile = 2131427449;

		public static final int organName = 2131427447;

		public static final int otherText1 = 2131427725;

		public static final int otherText2 = 2131427726;

		public static final int other_xzcf = 2131427722;

		public static final int other_xzxk = 2131427724;

		public static final int otherone = 2131427727;

		public static final int othertwo = 2131427728;

		public static final int otherxzcf_wu = 2131427721;

		public static final int otherxzxk_wu = 2131427723;

		public static final int our_pub = 2131428079;

		public static final int p_check_listView = 2131427984;

		public static final int p_law_listView = 2131427999;

		public static final int p_one_tishilist = 2131427990;

		public static final int p_two_listView = 2131428008;

		public static final int pageNumber = 2131427734;

		public static final int pagecount = 2131427731;

		public static final int pagedown = 2131427736;

		public static final int pagesup = 2131427732;

		public static final int passTime = 2131427439;

		public static final int pause = 2131427849;

		public static final int pb_ll = 2131427438;

		public static final int playerContent = 2131428027;

		public static final int player_load = 2131428029;

		public static final int player_myVideoView = 2131428028;

		public static final int pone = 2131427872;

		public static final int postcode = 2131428231;

		public static final int prev = 2131427847;

		public static final int profile = 2131428372;

		public static final int progress_bar_parent = 2131428330;

		public static final int progress_dialog_content = 2131427416;

		public static final int province = 2131427431;

		public static final int pt_edit1 = 2131428000;

		public static final int pt_edit2 = 2131428005;

		public static final int pt_view = 2131427976;

		public static final int ptfive = 2131427876;

		public static final int ptfour = 2131427875;

		public static final int pthree = 2131427874;

		public static final int ptwo = 2131427873;

		public static final int ptwo_buton1 = 2131428001;

		public static final int ptwo_buton2 = 2131428006;

		public static final int ptwo_pagecount = 2131428002;

		public static final int pub_ishuifu = 2131428067;

		public static final int pub_mess_sys = 2131428073;

		public static final int pub_title = 2131428066;

		public static final int publishTime = 2131427446;

		public static final int pubmesscontent = 2131428077;

		public static final int pubmessimage = 2131428076;

		public static final int pubmesstitle = 2131428075;

		public static final int push = 2131428100;

		public static final int push_button = 2131428366;

		public static final int push_switch = 2131428368;

		public static final int qings1 = 2131427617;

		public static final int qings2 = 2131427618;

		public static final int qiye_gdmoney = 2131428102;

		public static final int qiye_knowcq = 2131428112;

		public static final int qiye_xzcf = 2131428216;

		public static final int qiyegongshi = 2131428206;

		public static final int qiyegslayout2 = 2131428210;

		public static final int qsxx_wu = 2131427615;

		public static final int qtbm = 2131427719;

		public static final int queding = 2131427423;

		public static final int query = 2131428219;

		public static final int query_btn = 2131427434;

		public static final int question = 2131428083;

		public static final int questionnaires = 2131428074;

		public static final int qyGqbgListview = 2131428110;

		public static final int qyXzDeatelList = 2131428214;

		public static final int qyXzList = 2131428218;

		public static final int qy_nb_mc = 2131428115;

		public static final int qy_xzcf_wu = 2131428215;

		public static final int qyfour = 2131427712;

		public static final int qyfrive = 2131427713;

		/**
		 * qygq1 to qygq9 are consecutive, so qygqN is 2131428170 + N, where 2131428170 is
		 * nb_gqchange; the next number, 2131428180, is nb_guarantee.
		 */
		public static final int qygq1 = 2131428171;

		public static final int qygq2 = 2131428172;

		public static final int qygq3 = 2131428173;

		public static final int qygq4 = 2131428174;

		public static final int qygq5 = 2131428175;

		public static final int qygq6 = 2131428176;

		public static final int qygq7 = 2131428177;

		public static final int qygq8 = 2131428178;

		public static final int qygq9 = 2131428179;

		public static final int qygs = 2131427718;

		/**
		 * The qygsText digits run 1, 2, 3, 5, 6, 7. qiyegongshi (2131428206) is followed by
		 * qygsText1, qygsText6, qygsText7, qiyegslayout2, qygsText5, qygsText2 and qygsText3,
		 * ending at 2131428213, so qygsText2 is not one above qygsText1.
		 */
		public static final int qygsText1 = 2131428207;

		public static final int qygsText2 = 2131428212;

		public static final int qygsText3 = 2131428213;

		public static final int qygsText5 = 2131428211;

		public static final int qygsText6 = 2131428208;

		public static final int qygsText7 = 2131428209;

		public static final int qyone = 2131427709;

		public static final int qyreportListView = 2131428114;

		public static final int qysix = 2131427714;

		public static final int qythree = 2131427711;

		public static final int qytwo = 2131427710;

		/**
		 * ratingBar (2131428069) and ratingBar1 (2131427328) are 741 apart, so ratingBar1 is not
		 * ratingBar plus one.
		 */
		public static final int ratingBar = 2131428069;

		public static final int ratingBar1 = 2131427328;

		public static final int relat7 = 2131428157;

		public static final int relat8 = 2131428119;

		public static final int relat9 = 2131428120;

		public static final int relat901 = 2131428121;

		public static final int relat902 = 2131428122;

		public static final int relat903 = 2131428123;

		public static final int relat904 = 2131428124;

		public static final int relateight = 2131427544;

		public static final int relatfive = 2131427541;

		public static final int relatfour = 2131427540;

		public static final int relativ1 = 2131427708;

		public static final int relative1 = 2131428258;

		public static final int relative2 = 2131428266;

		public static final int relativeLayout1 = 2131427600;

		public static final int relativelayouts0 = 2131427558;

		public static final int relativelayouts1 = 2131427513;

		/**
		 * relatone to relateight are consecutive at 2131427537 to 2131427544, rising with the
		 * spelled number, while the digit forms relat7 (2131428157), relat8 (2131428119) and
		 * relat9 (2131428120) lie elsewhere and do not follow their digits.
		 */
		public static final int relatone = 2131427537;

		public static final int relatseven = 2131427543;

		public static final int relatsix = 2131427542;

		public static final int relatthree = 2131427539;

		public static final int relattwo = 2131427538;

		public static final int renmin = 2131428384;

		public static final int report_wu = 2131428113;

		public static final int rew = 2131427848;

		public static final int rl_about = 2131428358;

		public static final int rl_check_update = 2131428360;

		public static final int rl_email = 2131428362;

		public static final int rl_gallery = 2131427479;

		public static final int rl_login = 2131428356;

		public static final int rl_register = 2131428357;

		public static final int scrollView1 = 2131427545;

		public static final int scrollview0 = 2131428041;

		public static final int search_bt = 2131428252;

		public static final int search_btn = 2131427436;

		public static final int search_text = 2131428253;

		public static final int search_zn = 2131428251;

		public static final int second_hori = 2131428254;

		public static final int section = 2131428304;

		public static final int selecttext = 2131427359;

		public static final int serverAddress = 2131427454;

		public static final int serverMobile = 2131427455;

		public static final int serverName = 2131427453;

		public static final int seven = 2131428050;

		public static final int sfxz = 2131427720;

		/**
		 * sfxztext10 to sfxztext33 are consecutive, so sfxztextN is 2131427727 + N for N from 10
		 * to 33; 2131427727 itself is otherone, and sfxztext33 at 2131427760 is followed by more1.
		 */
		public static final int sfxztext10 = 2131427737;

		public static final int sfxztext11 = 2131427738;

		public static final int sfxztext12 = 2131427739;

		public static final int sfxztext13 = 2131427740;

		public static final int sfxztext14 = 2131427741;

		public static final int sfxztext15 = 2131427742;

		public static final int sfxztext16 = 2131427743;

		public static final int sfxztext17 = 2131427744;

		public static final int sfxztext18 = 2131427745;

		public static final int sfxztext19 = 2131427746;

		public static final int sfxztext20 = 2131427747;

		public static final int sfxztext21 = 2131427748;

		public static final int sfxztext22 = 2131427749;

		public static final int sfxztext23 = 2131427750;

		public static final int sfxztext24 = 2131427751;

		public static final int sfxztext25 = 2131427752;

		public static final int sfxztext26 = 2131427753;

		public static final int sfxztext27 = 2131427754;

		public static final int sfxztext28 = 2131427755;

		public static final int sfxztext29 = 2131427756;

		public static final int sfxztext30 = 2131427757;

		public static final int sfxztext31 = 2131427758;

		public static final int sfxztext32 = 2131427759;

		public static final int sfxztext33 = 2131427760;

		public static final int sina = 2131428375;

		public static final int six = 2131428048;

		/**
		 * The sjjeText digits run 1, 3, 4, 5, 6: sjjeText1, 3 and 4 are 2131428103 to 2131428105,
		 * xzbgtext4 takes 2131428106, and sjjeText5 and 6 follow at 2131428107 and 2131428108.
		 */
		public static final int sjjeText1 = 2131428103;

		public static final int sjjeText3 = 2131428104;

		public static final int sjjeText4 = 2131428105;

		public static final int sjjeText5 = 2131428107;

		public static final int sjjeText6 = 2131428108;

		public static final int slideBar = 2131428307;

		public static final int slteditext = 2131428058;

		public static final int sltnew_three = 2131428059;

		public static final int sltnew_tishilist = 2131428065;

		public static final int sousuo = 2131427988;

		public static final int sp_iv = 2131428228;

		public static final int spinner1 = 2131428081;

		/**
		 * stz1 to stz5 are consecutive, stzN = 2131428137 + N, where 2131428137 is nb_dwtz;
		 * nb_qiyesome follows at 2131428143.
		 */
		public static final int stz1 = 2131428138;

		public static final int stz2 = 2131428139;

		public static final int stz3 = 2131428140;

		public static final int stz4 = 2131428141;

		public static final int stz5 = 2131428142;

		public static final int sv_title = 2131428009;

		public static final int tab_title = 2131428247;

		public static final int tab_top = 2131427360;

		public static final int tabhost_tv = 2131427361;

		public static final int tablayout = 2131427835;

		public static final int tencent = 2131428378;

		public static final int text = 2131427780;

		public static final int text0 = 2131427877;

		public static final int text1 = 2131427688;

		public static final int text2 = 2131427691;

		public static final int textView = 2131428277;

		public static final int textView018 = 2131427627;

		public static final int textView02 = 2131428036;

		public static final int textView03 = 2131428037;

		/**
		 * textView1 (2131427384) is above textView4 to textView16 (2131427370 to 2131427383), and
		 * textxx at 2131427375 sits between textView8 and textView9. So textViewN is 2131427366 +
		 * N for N from 4 to 8 and 2131427367 + N for N from 9 to 16. textView2 and textView3 are
		 * at 2131427435 and 2131427653.
		 */
		public static final int textView1 = 2131427384;

		public static final int textView10 = 2131427377;

		public static final int textView11 = 2131427378;

		public static final int textView12 = 2131427379;

		public static final int textView13 = 2131427380;

		public static final int textView14 = 2131427381;

		public static final int textView15 = 2131427382;

		public static final int textView16 = 2131427383;

		public static final int textView17 = 2131427501;

		public static final int textView18 = 2131427502;

		public static final int textView19 = 2131427504;

		public static final int textView2 = 2131427435;

		public static final int textView20 = 2131427503;

		public static final int textView21 = 2131427505;

		public static final int textView22 = 2131427506;

		public static final int textView23 = 2131427507;

		public static final int textView24 = 2131427509;

		public static final int textView25 = 2131427510;

		public static final int textView26 = 2131427511;

		public static final int textView27 = 2131427512;

		public static final int textView28 = 2131427514;

		public static final int textView29 = 2131427515;

		public static final int textView3 = 2131427653;

		public static final int textView30 = 2131427516;

		public static final int textView31 = 2131427517;

		public static final int textView32 = 2131427628;

		public static final int textView33 = 2131427629;

		public static final int textView34 = 2131427630;

		public static final int textView35 = 2131427631;

		public static final int textView4 = 2131427370;

		public static final int textView40 = 2131428045;

		/**
		 * Apart from textView40, 50, 60, 70 and 80, the textView ids from textView41 to textView85
		 * are scattered over 2131427781 to 2131427804, with TextView02 at 2131427790 among them:
		 * textView44 is lowest, textView43 highest, and textView71 (2131427782) sits between
		 * textView44 and textView45. Each of these names also has a String constant with a
		 * different number.
		 */
		public static final int textView41 = 2131427797;

		public static final int textView42 = 2131427793;

		public static final int textView43 = 2131427804;

		public static final int textView44 = 2131427781;

		public static final int textView45 = 2131427783;

		public static final int textView46 = 2131427794;

		public static final int textView47 = 2131427798;

		public static final int textView5 = 2131427371;

		public static final int textView50 = 2131428047;

		public static final int textView51 = 2131427784;

		public static final int textView52 = 2131427785;

		public static final int textView53 = 2131427788;

		public static final int textView6 = 2131427372;

		public static final int textView60 = 2131428049;

		public static final int textView61 = 2131427789;

		public static final int textView62 = 2131427791;

		public static final int textView63 = 2131427792;

		public static final int textView7 = 2131427373;

		public static final int textView70 = 2131428051;

		public static final int textView71 = 2131427782;

		public static final int textView72 = 2131427799;

		public static final int textView73 = 2131427786;

		public static final int textView74 = 2131427803;

		public static final int textView75 = 2131427801;

		public static final int textView7aa = 2131427662;

		public static final int textView8 = 2131427374;

		public static final int textView80 = 2131428053;

		public static final int textView81 = 2131427800;

		public static final int textView82 = 2131427787;

		public static final int textView83 = 2131427796;

		public static final int textView84 = 2131427795;

		public static final int textView85 = 2131427802;

		public static final int textView9 = 2131427376;

		public static final int textdiaocha = 2131428068;

		public static final int textjia = 2131428038;

		public static final int textxx = 2131427375;

		public static final int three = 2131428043;

		public static final int threehd = 2131427536;

		public static final int threelawdown = 2131427998;

		public static final int threelawup = 2131427994;

		public static final int time = 2131427846;

		public static final int time_current = 2131427844;

		public static final int title = 2131427456;

		public static final int titlebar = 2131428094;

		public static final int titleedit = 2131428095;

		public static final int titletext1 = 2131428087;

		public static final int titletext2 = 2131428089;

		public static final int titletext3 = 2131428091;

		/**
		 * to (2131428377) and to1 to to4 step by two up to 2131428385, and the even numbers
		 * between them are tencent (2131428378), dongfang (2131428380), xinmin (2131428382) and
		 * renmin (2131428384). With sina at 2131428375 these make six names in one stretch that
		 * also name Drawable constants.
		 */
		public static final int to = 2131428377;

		public static final int to1 = 2131428379;

		public static final int to2 = 2131428381;

		public static final int to3 = 2131428383;

		public static final int to4 = 2131428385;

		public static final int top_top = 2131428055;

		public static final int topfour = 2131427682;

		public static final int topone = 2131427679;

		public static final int topthree = 2131427681;

		public static final int toptwo = 2131427680;

		public static final int train_etps = 2131428285;

		public static final int train_people_name = 2131428284;

		public static final int tv = 2131427472;

		public static final int tvTitle = 2131427333;

		public static final int tvTitleContent = 2131427334;

		/**
		 * tv_MainFunction opens the run 2131428234 to 2131428244: tv_MainFunction, tv_SaicOrgan,
		 * tv_SaicLeader, tv_SaicStaff and tv_SaicContact, then web_MainFunction, lv_SaicOrgan,
		 * lv_SaicLeader, web_SaicStaff, ll_saic_contact and lv_SaicContact. Each tv_ name has one
		 * partner, web_ for MainFunction and SaicStaff and lv_ for the rest.
		 */
		public static final int tv_MainFunction = 2131428234;

		public static final int tv_SaicContact = 2131428238;

		public static final int tv_SaicLeader = 2131428236;

		public static final int tv_SaicOrgan = 2131428235;

		public static final int tv_SaicStaff = 2131428237;

		public static final int tv_activity = 2131427857;

		public static final int tv_address = 2131427405;

		public static final int tv_affairspublic_item_content = 2131427358;

		public static final int tv_affairspublic_item_title = 2131427357;

		public static final int tv_business_deadline = 2131427468;

		public static final int tv_business_scope = 2131427466;

		public static final int tv_category = 2131428033;

		public static final int tv_checked_date = 2131427469;

		public static final int tv_code = 2131427365;

		/**
		 * tv_company_name opens twelve consecutive ids, 2131427460 to 2131427471: tv_company_name,
		 * tv_reg_no, tv_owner_name, tv_reg_money, tv_real_money, tv_company_type,
		 * tv_business_scope, tv_setup_date, tv_business_deadline, tv_checked_date, tv_star and
		 * tv_year_check. btn_ok sits just below at 2131427459.
		 */
		public static final int tv_company_name = 2131427460;

		public static final int tv_company_type = 2131427465;

		public static final int tv_consumer_tips = 2131427858;

		public static final int tv_content = 2131427415;

		public static final int tv_date = 2131428035;

		public static final int tv_disclaimer_content = 2131427458;

		public static final int tv_dwjs = 2131428013;

		public static final int tv_enterprise = 2131428034;

		public static final int tv_four = 2131427478;

		public static final int tv_gggs = 2131427340;

		public static final int tv_ggsp = 2131428264;

		public static final int tv_gtsydj = 2131428265;

		public static final int tv_hdfc = 2131428014;

		public static final int tv_hxfw = 2131428012;

		public static final int tv_jgzf = 2131428011;

		public static final int tv_jiguan = 2131428098;

		public static final int tv_main_title = 2131427484;

		public static final int tv_name = 2131428032;

		public static final int tv_news = 2131427856;

		public static final int tv_nzdj = 2131428259;

		public static final int tv_one = 2131427475;

		public static final int tv_onlinework_item_title = 2131427869;

		public static final int tv_owner_name = 2131427462;

		public static final int tv_phone_no = 2131427406;

		public static final int tv_real_money = 2131427464;

		public static final int tv_reg_money = 2131427463;

		public static final int tv_reg_no = 2131427461;

		public static final int tv_register_protocol = 2131428226;

		public static final int tv_riqi = 2131428099;

		public static final int tv_rszk = 2131427343;

		public static final int tv_sbps = 2131428262;

		public static final int tv_sbsq = 2131428261;

		public static final int tv_scgl = 2131428263;

		public static final int tv_setup_date = 2131427467;

		public static final int tv_special_report = 2131427859;

		public static final int tv_star = 2131427470;

		public static final int tv_svcStation_name = 2131427404;

		public static final int tv_three = 2131427477;

		public static final int tv_title = 2131427414;

		public static final int tv_tjzl = 2131427342;

		public static final int tv_topic_item_title = 2131428282;

		public static final int tv_two = 2131427476;

		public static final int tv_usermanager = 2131428361;

		public static final int tv_wzdj = 2131428260;

		public static final int tv_xzxk = 2131427341;

		public static final int tv_year_check = 2131427471;

		public static final int tv_zcfg = 2131427339;

		public static final int tv_zyfb = 2131427338;

		public static final int tv_zyhd = 2131428010;

		public static final int two = 2131427660;

		public static final int twoNowPage = 2131428004;

		public static final int twoText1 = 2131428003;

		public static final int twoText2 = 2131428007;

		public static final int twoaa = 2131427661;

		public static final int twohd = 2131427716;

		public static final int tx1 = 2131428030;

		public static final int tx2 = 2131428031;

		/**
		 * The umeng_socialize_ ids occupy 61 of the 66 numbers from 2131428290 (switcher) to
		 * 2131428355 (title_bar_rightBt_progress); the other five in that span are section,
		 * listView, slideBar, webView and progress_bar_parent. Their order follows no visible
		 * rule, e.g. alert_body 2131428310, alert_footer 2131428311 and alert_button 2131428312.
		 */
		public static final int umeng_socialize_alert_body = 2131428310;

		public static final int umeng_socialize_alert_button = 2131428312;

		public static final int umeng_socialize_alert_footer = 2131428311;

		public static final int umeng_socialize_avatar_imv = 2131428295;

		public static final int umeng_socialize_bind_cancel = 2131428319;

		public static final int umeng_socialize_bind_douban = 2131428317;

		public static final int umeng_socialize_bind_no_tip = 2131428318;

		public static final int umeng_socialize_bind_qzone = 2131428313;

		public static final int umeng_socialize_bind_renren = 2131428316;

		public static final int umeng_socialize_bind_sina = 2131428315;

		public static final int umeng_socialize_bind_tel = 2131428314;

		public static final int umeng_socialize_first_area = 2131428322;

		public static final int umeng_socialize_first_area_title = 2131428321;

		public static final int umeng_socialize_follow = 2131428327;

		public static final int umeng_socialize_follow_check = 2131428328;

		public static final int umeng_socialize_follow_layout = 2131428334;

		public static final int umeng_socialize_full_alert_dialog_divider = 2131428325;

		public static final int umeng_socialize_full_alert_dialog_item_icon = 2131428297;

		public static final int umeng_socialize_full_alert_dialog_item_status = 2131428299;

		public static final int umeng_socialize_full_alert_dialog_item_text = 2131428298;

		public static final int umeng_socialize_line_serach = 2131428305;

		public static final int umeng_socialize_list_fds = 2131428292;

		public static final int umeng_socialize_list_fds_root = 2131428294;

		public static final int umeng_socialize_list_progress = 2131428293;

		public static final int umeng_socialize_list_recently_fds_root = 2131428291;

		/**
		 * Id.umeng_socialize_location_ic (2131428336) and Id.umeng_socialize_follow_check
		 * (2131428328) share their names with Drawable constants at 2130837790 and 2130837785; the
		 * names match, the numbers do not.
		 */
		public static final int umeng_socialize_location_ic = 2131428336;

		public static final int umeng_socialize_location_progressbar = 2131428337;

		public static final int umeng_socialize_platforms_lv = 2131428302;

		public static final int umeng_socialize_platforms_lv_second = 2131428303;

		public static final int umeng_socialize_post_fetch_image = 2131428344;

		public static final int umeng_socialize_progress = 2131428308;

		public static final int umeng_socialize_second_area = 2131428324;

		public static final int umeng_socialize_second_area_title = 2131428323;

		public static final int umeng_socialize_share_at = 2131428338;

		public static final int umeng_socialize_share_bottom_area = 2131428333;

		public static final int umeng_socialize_share_edittext = 2131428342;

		public static final int umeng_socialize_share_info = 2131428301;

		public static final int umeng_socialize_share_location = 2131428335;

		public static final int umeng_socialize_share_previewImg = 2131428339;

		public static final int umeng_socialize_share_previewImg_progressbar = 2131428341;

		public static final int umeng_socialize_share_previewImg_remove = 2131428340;

		public static final int umeng_socialize_share_root = 2131428331;

		public static final int umeng_socialize_share_titlebar = 2131428332;

		public static final int umeng_socialize_share_word_num = 2131428343;

		public static final int umeng_socialize_shareboard_image = 2131428345;

		public static final int umeng_socialize_shareboard_pltform_name = 2131428346;

		public static final int umeng_socialize_spinner_img = 2131428347;

		public static final int umeng_socialize_spinner_txt = 2131428348;

		public static final int umeng_socialize_switcher = 2131428290;

		public static final int umeng_socialize_text_view = 2131428296;

		public static final int umeng_socialize_tipinfo = 2131428309;

		public static final int umeng_socialize_title = 2131428300;

		public static final int umeng_socialize_title_bar_leftBt = 2131428349;

		public static final int umeng_socialize_title_bar_middleTv = 2131428350;

		public static final int umeng_socialize_title_bar_middle_tab = 2131428351;

		public static final int umeng_socialize_title_bar_rightBt = 2131428354;

		public static final int umeng_socialize_title_bar_rightBt_progress = 2131428355;

		public static final int umeng_socialize_title_middle_left = 2131428352;

		public static final int umeng_socialize_title_middle_right = 2131428353;

		public static final int umeng_socialize_titlebar = 2131428326;

		public static final int umeng_xp_ScrollView = 2131428320;

		public static final int useMoney = 2131427443;

		public static final int useOrgan = 2131427444;

		public static final int useReason = 2131427445;

		public static final int useTime = 2131427442;

		/**
		 * et_username (2131428220) opens eight consecutive ids: et_username, user_mail,
		 * user_password, user_password_cofirm, verification_code, validcode, tv_register_protocol
		 * and btn_register, ending at 2131428227.
		 */
		public static final int user_mail = 2131428221;

		public static final int user_password = 2131428222;

		public static final int user_password_cofirm = 2131428223;

		public static final int usermanager = 2131427430;

		public static final int v1 = 2131427683;

		public static final int v2 = 2131427684;

		public static final int v3 = 2131427685;

		public static final int v4 = 2131427686;

		public static final int validcode = 2131428225;

		public static final int verification_code = 2131428224;

		public static final int view0 = 2131428040;

		public static final int view1 = 2131427763;

		public static final int view2 = 2131428250;

		public static final int views = 2131427492;

		public static final int views1 = 2131427619;

		public static final int views3 = 2131427526;

		public static final int viewtwo = 2131427495;

		public static final int web = 2131427809;

		/**
		 * web1 to web7 are consecutive, webN = 2131428124 + N, where 2131428124 is relat904;
		 * nb_gdcz follows at 2131428132.
		 */
		public static final int web1 = 2131428125;

		public static final int web2 = 2131428126;

		public static final int web3 = 2131428127;

		public static final int web4 = 2131428128;

		public static final int web5 = 2131428129;

		public static final int web6 = 2131428130;

		public static final int web7 = 2131428131;

		public static final int webView = 2131428329;

		public static final int webView1 = 2131428246;

		public static final int web_MainFunction = 2131428239;

		public static final int web_SaicStaff = 2131428242;

		public static final int webview = 2131427813;

		public static final int webview_pb = 2131427350;

		public static final int weibo_img = 2131428376;

		public static final int what_gongs = 2131428374;

		public static final int wipe_cache = 2131428359;

		public static final int word_size = 2131428364;

		public static final int word_size_button = 2131428363;

		public static final int word_switch = 2131428365;

		public static final int wv_detail = 2131427866;

		public static final int wv_nzdj = 2131428268;

		public static final int wv_wzdj = 2131428269;

		public static final int wv_xzxk = 2131427349;

		public static final int xinmin = 2131428382;

		public static final int xzbgtext1 = 2131427701;

		public static final int xzbgtext2 = 2131427702;

		public static final int xzbgtext3 = 2131427703;

		public static final int xzbgtext4 = 2131428106;

		public static final int xzcfListView = 2131427694;

		public static final int xzcf_wu = 2131427693;

		public static final int xzxk_wu = 2131428217;

		public static final int yxrydeatel = 2131427606;

		public static final int yzwfListView = 2131427706;

		public static final int yzwf_wu = 2131427705;

		/**
		 * The zczkText ids cover 2131428145 to 2131428168 with three others mixed in: zczkText10
		 * to 21 run 2131428145 to 2131428156, relat7 takes 2131428157, zczkText22 to 25 run
		 * 2131428158 to 2131428161, nb_qiyesome_2 takes 2131428162, zczkText01 to 04 run
		 * 2131428163 to 2131428166, jinongdk takes 2131428167 and zczkText05 is 2131428168. So
		 * zczkText01 is higher than zczkText25.
		 */
		public static final int zczkText01 = 2131428163;

		public static final int zczkText02 = 2131428164;

		public static final int zczkText03 = 2131428165;

		public static final int zczkText04 = 2131428166;

		public static final int zczkText05 = 2131428168;

		public static final int zczkText10 = 2131428145;

		public static final int zczkText11 = 2131428146;

		public static final int zczkText12 = 2131428147;

		public static final int zczkText13 = 2131428148;

		public static final int zczkText14 = 2131428149;

		public static final int zczkText15 = 2131428150;

		public static final int zczkText16 = 2131428151;

		public static final int zczkText17 = 2131428152;

		public static final int zczkText18 = 2131428153;

		public static final int zczkText19 = 2131428154;

		public static final int zczkText20 = 2131428155;

		public static final int zczkText21 = 2131428156;

		public static final int zczkText22 = 2131428158;

		public static final int zczkText23 = 2131428159;

		public static final int zczkText24 = 2131428160;

		public static final int zczkText25 = 2131428161;

		/**
		 * zongju_mail ends the alphabetical listing at 2131427429, between edit (2131427428) and
		 * usermanager (2131427430); Drawable uses the same stem in ico_zongju_mail and
		 * bottom_zongju_mail and their _blue forms.
		 */
		public static final int zongju_mail = 2131427429;

	}

	/**
	 * Layout numbers rise by one down the listing from about_page at 2130903040 to work_guide at
	 * 2130903247, 208 constants, so each value is 2130903040 plus the zero-based place in the
	 * listing. Example: login is the 105th entry, 2130903040 + 104 = 2130903144.
	 */
	public static final class Layout {
		public static final int about_page = 2130903040;

		public static final int activity_aa = 2130903041;

		public static final int add_more = 2130903042;

		public static final int affairspublic = 2130903043;

		public static final int affairspublic_item = 2130903044;

		public static final int alert_spinner_item = 2130903045;

		public static final int api_tab_host = 2130903046;

		public static final int api_tab_item = 2130903047;

		public static final int apply_stat_list = 2130903048;

		public static final int applystat_query = 2130903049;

		public static final int arrow_left = 2130903050;

		public static final int arrow_right = 2130903051;

		public static final int atten_item = 2130903052;

		public static final int bottombar = 2130903053;

		public static final int bpush_download_progress = 2130903054;

		public static final int bpush_media_list = 2130903055;

		public static final int bpush_media_list_item = 2130903056;

		public static final int branch_detail_item = 2130903057;

		public static final int branch_search = 2130903058;

		public static final int consume_prompt_item = 2130903059;

		public static final int custom_progress_dialog = 2130903060;

		public static final int custom_spinner_item = 2130903061;

		public static final int customlistitem = 2130903062;

		public static final int custommenu = 2130903063;

		public static final int dialog_layout = 2130903064;

		public static final int dialog_lm = 2130903065;

		public static final int direct_area_activity = 2130903066;

		public static final int direct_area_list_item = 2130903067;

		public static final int direct_company_query = 2130903068;

		public static final int direct_money_activity = 2130903069;

		public static final int direct_money_list_item = 2130903070;

		public static final int direct_organ_activity = 2130903071;

		public static final int direct_organ_list_item = 2130903072;

		public static final int direct_selling_enterprise = 2130903073;

		public static final int direct_selling_enterprise_itme = 2130903074;

		public static final int direct_server_activity = 2130903075;

		public static final int direct_server_list_item = 2130903076;

		public static final int disclaimer_layout = 2130903077;

		public static final int enterprise_detail = 2130903078;

		public static final int enterprise_details_item = 2130903079;

		public static final int enterprise_item = 2130903080;

		public static final int enterprise_list = 2130903081;

		public static final int enterprise_query = 2130903082;

		public static final int enterprise_register = 2130903083;

		public static final int four_line_item = 2130903084;

		public static final int gallery_layout = 2130903085;

		public static final int grid_item = 2130903086;

		public static final int grid_item_2 = 2130903087;

		public static final int grid_main = 2130903088;

		/**
		 * gs__edition has two underscores, and no gs_edition is declared, so the single-underscore
		 * form does not compile. It is 2130903089, between grid_main and gs_activity_main.
		 */
		public static final int gs__edition = 2130903089;

		public static final int gs_activity_main = 2130903090;

		public static final int gs_ass_equ_deatal = 2130903091;

		public static final int gs_ass_sto_deatal = 2130903092;

		public static final int gs_assistance = 2130903093;

		public static final int gs_assistance_equ = 2130903094;

		public static final int gs_assistance_sto = 2130903095;

		public static final int gs_bottom = 2130903096;

		public static final int gs_business = 2130903097;

		/**
		 * gs_cmopany_dcdy_dateal (2130903098) is spelled with cmopany while the names around it
		 * use company, so a reference written with company does not compile. It sits one value
		 * above gs_business and one below gs_company_banxx.
		 */
		public static final int gs_cmopany_dcdy_dateal = 2130903098;

		public static final int gs_company_banxx = 2130903099;

		public static final int gs_company_checkinfo = 2130903100;

		public static final int gs_company_datel_list = 2130903101;

		public static final int gs_company_dcdy = 2130903102;

		public static final int gs_company_djxx = 2130903103;

		public static final int gs_company_djxx_item = 2130903104;

		public static final int gs_company_gd_item = 2130903105;

		public static final int gs_company_gqcz = 2130903106;

		public static final int gs_company_gqcz_dateal = 2130903107;

		public static final int gs_company_gqcz_item = 2130903108;

		public static final int gs_company_gsgs_santitle = 2130903109;

		public static final int gs_company_jyyc = 2130903110;

		public static final int gs_company_twohead = 2130903111;

		public static final int gs_company_xzcf = 2130903112;

		public static final int gs_company_xzcf_dateal = 2130903113;

		public static final int gs_company_yzwf = 2130903114;

		public static final int gs_eight_item = 2130903115;

		public static final int gs_enterprise = 2130903116;

		public static final int gs_head = 2130903117;

		public static final int gs_list_datel = 2130903118;

		public static final int gs_list_item = 2130903119;

		public static final int gs_loader = 2130903120;

		public static final int gs_other_xzcf = 2130903121;

		public static final int gs_other_xzxk = 2130903122;

		public static final int gs_otherdepartments = 2130903123;

		public static final int gs_p_notice_checke_deatel = 2130903124;

		public static final int gs_p_notice_judinfo_deatel = 2130903125;

		public static final int gs_p_notice_more_item = 2130903126;

		public static final int gs_p_s_noticedeatel = 2130903127;

		public static final int gs_p_select_bw = 2130903128;

		public static final int gs_progress_bar = 2130903129;

		/**
		 * gs_proscrollview (2130903130) and gs_proscrollview_copy (2130903131) are two constants
		 * one apart; nothing in this file ties one to the other.
		 */
		public static final int gs_proscrollview = 2130903130;

		public static final int gs_proscrollview_copy = 2130903131;

		public static final int gs_rerport_more_list = 2130903132;

		public static final int gs_seven_item = 2130903133;

		public static final int gs_tishi = 2130903134;

		public static final int gs_two_item = 2130903135;

		public static final int gs_use_help = 2130903136;

		public static final int gs_yc_item = 2130903137;

		public static final int gs_yc_item2 = 2130903138;

		public static final int headbar = 2130903139;

		public static final int html_url_activity = 2130903140;

		public static final int infoquery_layout = 2130903141;

		public static final int list_section = 2130903142;

		public static final int list_view = 2130903143;

		public static final int login = 2130903144;

		public static final int logo_state_query = 2130903145;

		public static final int main = 2130903146;

		public static final int main_new_layout = 2130903147;

		public static final int main_tab_act = 2130903148;

		public static final int mymedia_controller = 2130903149;

		public static final int new_gridview_item = 2130903150;

		public static final int news_activity = 2130903151;

		public static final int news_activity_item = 2130903152;

		public static final int news_content_activity = 2130903153;

		public static final int onlinework = 2130903154;

		public static final int onlinework_item = 2130903155;

		/**
		 * p_select (2130903156) is followed by p_select_five, p_select_four, p_select_one,
		 * p_select_three and p_select_two, the spelled suffixes in alphabetical order;
		 * p_select_one is 2130903159, p_select + 3, and p_select_two is last at 2130903161.
		 */
		public static final int p_select = 2130903156;

		public static final int p_select_five = 2130903157;

		public static final int p_select_four = 2130903158;

		public static final int p_select_one = 2130903159;

		public static final int p_select_three = 2130903160;

		public static final int p_select_two = 2130903161;

		public static final int p_six_item = 2130903162;

		public static final int picreportitem = 2130903163;

		public static final int picturereport = 2130903164;

		public static final int picturereport_item = 2130903165;

		public static final int player = 2130903166;

		public static final int pop_window = 2130903167;

		public static final int product_list = 2130903168;

		public static final int product_list_item = 2130903169;

		/**
		 * Layout.province (2130903170) and Layout.province_two (2130903171) are one apart;
		 * Id.province, at 2131427431, is a separate constant.
		 */
		public static final int province = 2130903170;

		public static final int province_two = 2130903171;

		public static final int pub_listview_item = 2130903172;

		public static final int public_inquiry = 2130903173;

		public static final int public_interaction = 2130903174;

		/**
		 * Layout.public_message (2130903175) shares its name with Drawable.public_message
		 * (2130837709), 65466 apart, and begins five public_message layouts: the bare one,
		 * _history, _item, _know and _set at 2130903175 to 2130903179.
		 */
		public static final int public_message = 2130903175;

		public static final int public_message_history = 2130903176;

		public static final int public_message_item = 2130903177;

		public static final int public_message_know = 2130903178;

		public static final int public_message_set = 2130903179;

		public static final int punishment = 2130903180;

		public static final int punishment_item = 2130903181;

		public static final int pushweb = 2130903182;

		public static final int qiye_gd = 2130903183;

		public static final int qiye_gd_item = 2130903184;

		public static final int qiye_gqbg = 2130903185;

		public static final int qiye_knowcq = 2130903186;

		public static final int qiye_report = 2130903187;

		public static final int qiye_rerport_deteal = 2130903188;

		public static final int qiye_twotitle = 2130903189;

		public static final int qiye_xz_deatel = 2130903190;

		public static final int qiye_xzcf = 2130903191;

		public static final int qiye_xzxk = 2130903192;

		public static final int query_product_item = 2130903193;

		public static final int register = 2130903194;

		public static final int report_head = 2130903195;

		public static final int revise_password = 2130903196;

		public static final int rs_more = 2130903197;

		public static final int saic_contact_item = 2130903198;

		public static final int saic_weibo_activity = 2130903199;

		public static final int saicinfo_activity = 2130903200;

		public static final int search_deatil = 2130903201;

		public static final int search_message_activity = 2130903202;

		public static final int second_directory_buttom = 2130903203;

		public static final int section_list_item = 2130903204;

		public static final int send_message_activity = 2130903205;

		public static final int send_message_list_item = 2130903206;

		public static final int splash = 2130903207;

		public static final int title_bar = 2130903208;

		public static final int title_bar_refresh = 2130903209;

		public static final int title_content_item = 2130903210;

		public static final int toast = 2130903211;

		public static final int topic_detail_layout = 2130903212;

		public static final int topic_detail_title = 2130903213;

		public static final int topic_head = 2130903214;

		public static final int topic_head_lv_item = 2130903215;

		public static final int topic_item = 2130903216;

		public static final int topic_layout = 2130903217;

		public static final int train_detail_item = 2130903218;

		public static final int train_people_search = 2130903219;

		/**
		 * The umeng_bak_ layouts take 2130903220 to 2130903223 and the umeng_socialize_ layouts
		 * follow at 2130903224 to 2130903239, sixteen of them, ending just below usermanager at
		 * 2130903240.
		 */
		public static final int umeng_bak_at_list = 2130903220;

		public static final int umeng_bak_at_list_item = 2130903221;

		public static final int umeng_bak_platform_item_simple = 2130903222;

		public static final int umeng_bak_platform_selector_dialog = 2130903223;

		public static final int umeng_socialize_at_item = 2130903224;

		public static final int umeng_socialize_at_overlay = 2130903225;

		public static final int umeng_socialize_at_view = 2130903226;

		public static final int umeng_socialize_base_alert_dialog = 2130903227;

		public static final int umeng_socialize_base_alert_dialog_button = 2130903228;

		public static final int umeng_socialize_bind_select_dialog = 2130903229;

		public static final int umeng_socialize_composer_header = 2130903230;

		public static final int umeng_socialize_failed_load_page = 2130903231;

		public static final int umeng_socialize_full_alert_dialog = 2130903232;

		public static final int umeng_socialize_full_alert_dialog_item = 2130903233;

		public static final int umeng_socialize_full_curtain = 2130903234;

		public static final int umeng_socialize_oauth_dialog = 2130903235;

		public static final int umeng_socialize_post_share = 2130903236;

		public static final int umeng_socialize_shareboard_item = 2130903237;

		public static final int umeng_socialize_simple_spinner_item = 2130903238;

		public static final int umeng_socialize_titile_bar = 2130903239;

		public static final int usermanager = 2130903240;

		public static final int usermanager_item = 2130903241;

		public static final int video_grid_activity = 2130903242;

		public static final int video_grid_item = 2130903243;

		public static final int video_list_activity = 2130903244;

		public static final int video_list_item = 2130903245;

		public static final int weibo_item = 2130903246;

		/**
		 * work_guide is the last Layout value, offset 207. Id.lv_work_guide, at 2131428386, is a
		 * different constant in another block.
		 */
		public static final int work_guide = 2130903247;

	}

	/**
	 * Dimen fills 2131165184 through 2131165202 with no gaps, 19 fields for 19 numbers, out of
	 * listing order: gallery_height holds the block start, then query_item_size, title_height,
	 * nav_bg_height and nav_item_height at offsets 1 to 4. The last two numbers belong to
	 * umeng_socialize_pad_window_height and umeng_socialize_pad_window_width.
	 */
	public static final class Dimen {
		public static final int activity_horizontal_margin = 2131165189;

		public static final int activity_vertical_margin = 2131165190;

		public static final int alphabet_size = 2131165200;

		public static final int bottom_bar = 2131165199;

		public static final int daye = 2131165195;

		public static final int erjitextsize = 2131165193;

		public static final int gallery_height = 2131165184;

		public static final int nav_bg_height = 2131165187;

		public static final int nav_item_height = 2131165188;

		public static final int newui_higt = 2131165198;

		public static final int newui_width = 2131165197;

		public static final int query_item_size = 2131165185;

		public static final int shiba = 2131165196;

		/**
		 * titlesize (2131165191), textsize (2131165192), erjitextsize (2131165193) and xxtextsize
		 * (2131165194) are consecutive in that order by value, which differs from their order in
		 * the listing.
		 */
		public static final int textsize = 2131165192;

		public static final int title_height = 2131165186;

		public static final int titlesize = 2131165191;

		public static final int umeng_socialize_pad_window_height = 2131165201;

		public static final int umeng_socialize_pad_window_width = 2131165202;

		public static final int xxtextsize = 2131165194;

	}

	/**
	 * Anim numbers rise by one down the listing, 2130968576 to 2130968593, 18 constants. Each _in
	 * form is one below its _out form: alpha_in and alpha_out, text_in and text_out, translate_in
	 * and translate_out, the umeng_socialize_fade and shareboard_animation pairs, and zoom_in and
	 * zoom_out.
	 */
	public static final class Anim {
		public static final int alpha_in = 2130968576;

		public static final int alpha_out = 2130968577;

		public static final int list_anim_layout = 2130968578;

		public static final int shape = 2130968579;

		public static final int slide_right = 2130968580;

		public static final int text_in = 2130968581;

		public static final int text_out = 2130968582;

		public static final int translate_default = 2130968583;

		public static final int translate_in = 2130968584;

		public static final int translate_out = 2130968585;

		public static final int umeng_socialize_fade_in = 2130968586;

		public static final int umeng_socialize_fade_out = 2130968587;

		public static final int umeng_socialize_shareboard_animation_in = 2130968588;

		public static final int umeng_socialize_shareboard_animation_out = 2130968589;

		/**
		 * umeng_socialize_slide_in_from_bottom (2130968590) and
		 * umeng_socialize_slide_out_from_bottom (2130968591) are one apart, in before out;
		 * slide_right at 2130968580 is a separate entry.
		 */
		public static final int umeng_socialize_slide_in_from_bottom = 2130968590;

		public static final int umeng_socialize_slide_out_from_bottom = 2130968591;

		public static final int zoom_in = 2130968592;

		public static final int zoom_out = 2130968593;

	}

	/**
	 * Inside ResourceIds the simple name String means this nested class, not java.lang.String, so
	 * any code added to this file that needs text must write java.lang.String in full. A file that
	 * imports com.lannolin.ResourceIds.String gets the same shadowing. A file that imports
	 * com.lannolin.ResourceIds.* instead gets a compile error wherever it writes a bare
	 * String, because two on-demand imports then supply that name.
	 */
	public static final class String {
		/**
		 * ENTNAME, REGNO, GSDJLX and UNISCID are listed first but take 2131034151 to 2131034154 in
		 * the order ENTNAME, REGNO, GSDJLX, UNISCID, between qiyeId (2131034150) and hello
		 * (2131034155).
		 */
		public static final int ENTNAME = 2131034151;

		public static final int GSDJLX = 2131034153;

		/**
		 * LoadContent (2131034158) is one above loadTitle (2131034157), and net_error and
		 * data_error follow at 2131034159 and 2131034160.
		 */
		public static final int LoadContent = 2131034158;

		public static final int REGNO = 2131034152;

		public static final int UNISCID = 2131034154;

		public static final int action_settings = 2131034162;

		public static final int app_name = 2131034156;

		/**
		 * areacode values rise in listing order from the block start: areacode11 is 2131034112 and
		 * areacode85 2131034148, 37 entries. The digits in the names skip values, so the constant
		 * cannot be found by arithmetic on them; for example areacode40 is the tenth entry,
		 * 2131034112 + 9 = 2131034121.
		 */
		public static final int areacode11 = 2131034112;

		public static final int areacode21 = 2131034113;

		public static final int areacode22 = 2131034114;

		public static final int areacode23 = 2131034115;

		public static final int areacode24 = 2131034116;

		public static final int areacode25 = 2131034117;

		public static final int areacode31 = 2131034118;

		public static final int areacode32 = 2131034119;

		public static final int areacode33 = 2131034120;

		public static final int areacode40 = 2131034121;

		public static final int areacode41 = 2131034122;

		public static final int areacode42 = 2131034123;

		public static final int areacode43 = 2131034124;

		public static final int areacode44 = 2131034125;

		public static final int areacode45 = 2131034126;

		public static final int areacode46 = 2131034127;

		public static final int areacode47 = 2131034128;

		public static final int areacode50 = 2131034129;

		public static final int areacode51 = 2131034130;

		public static final int areacode52 = 2131034131;

		public static final int areacode53 = 2131034132;

		public static final int areacode60 = 2131034133;

		public static final int areacode61 = 2131034134;

		public static final int areacode62 = 2131034135;

		public static final int areacode63 = 2131034136;

		public static final int areacode70 = 2131034137;

		public static final int areacode71 = 2131034138;

		public static final int areacode72 = 2131034139;

		public static final int areacode73 = 2131034140;

		public static final int areacode74 = 2131034141;

		public static final int areacode75 = 2131034142;

		public static final int areacode80 = 2131034143;

		public static final int areacode81 = 2131034144;

		public static final int areacode82 = 2131034145;

		public static final int areacode83 = 2131034146;

		public static final int areacode84 = 2131034147;

		public static final int areacode85 = 2131034148;

		public static final int data_error = 2131034160;

		public static final int hello = 2131034155;

		public static final int hello_world = 2131034163;

		public static final int id = 2131034149;

		public static final int loadTitle = 2131034157;

		public static final int net_error = 2131034159;

		/**
		 * The four pull_to_refresh_ strings take 2131034205 to 2131034208 in the order pull,
		 * release, refreshing, tap, while the listing shows refreshing before release.
		 */
		public static final int pull_to_refresh_pull_label = 2131034205;

		public static final int pull_to_refresh_refreshing_label = 2131034207;

		public static final int pull_to_refresh_release_label = 2131034206;

		public static final int pull_to_refresh_tap_label = 2131034208;

		public static final int qiyeId = 2131034150;

		public static final int sure = 2131034201;

		/**
		 * Each of the 37 String textView names, from textView11 to textView85, also names an Id
		 * constant, e.g. String.textView11 is 2131034164 and Id.textView11 is 2131427378. In this
		 * class the 37 values are consecutive, 2131034164 to 2131034200, and rise in listing
		 * order, occupying offsets 52 to 88 of the block.
		 */
		public static final int textView11 = 2131034164;

		public static final int textView21 = 2131034165;

		public static final int textView22 = 2131034166;

		public static final int textView23 = 2131034167;

		public static final int textView24 = 2131034168;

		public static final int textView25 = 2131034169;

		public static final int textView31 = 2131034170;

		public static final int textView32 = 2131034171;

		public static final int textView33 = 2131034172;

		public static final int textView40 = 2131034173;

		public static final int textView41 = 2131034174;

		public static final int textView42 = 2131034175;

		public static final int textView43 = 2131034176;

		public static final int textView44 = 2131034177;

		public static final int textView45 = 2131034178;

		public static final int textView46 = 2131034179;

		public static final int textView47 = 2131034180;

		public static final int textView50 = 2131034181;

		public static final int textView51 = 2131034182;

		public static final int textView52 = 2131034183;

		public static final int textView53 = 2131034184;

		public static final int textView60 = 2131034185;

		public static final int textView61 = 2131034186;

		public static final int textView62 = 2131034187;

		public static final int textView63 = 2131034188;

		public static final int textView70 = 2131034189;

		public static final int textView71 = 2131034190;

		public static final int textView72 = 2131034191;

		public static final int textView73 = 2131034192;

		public static final int textView74 = 2131034193;

		public static final int textView75 = 2131034194;

		public static final int textView80 = 2131034195;

		public static final int textView81 = 2131034196;

		public static final int textView82 = 2131034197;

		public static final int textView83 = 2131034198;

		public static final int textView84 = 2131034199;

		public static final int textView85 = 2131034200;

		public static final int title_activity_aa = 2131034161;

		public static final int title_activity_ms = 2131034203;

		public static final int title_activity_search_deatil = 2131034204;

		/**
		 * umeng_example_home_btn_plus (2131034257) sits among the umeng_socialize_ strings, which
		 * together with it fill 2131034209 to 2131034263; umeng_socialize_network_break_alert is
		 * lowest and umeng_socialize_share highest.
		 */
		public static final int umeng_example_home_btn_plus = 2131034257;

		public static final int umeng_socialize_back = 2131034212;

		public static final int umeng_socialize_cancel_btn_str = 2131034260;

		public static final int umeng_socialize_comment = 2131034210;

		public static final int umeng_socialize_comment_detail = 2131034211;

		public static final int umeng_socialize_content_hint = 2131034259;

		public static final int umeng_socialize_friends = 2131034214;

		public static final int umeng_socialize_img_des = 2131034262;

		public static final int umeng_socialize_login = 2131034225;

		public static final int umeng_socialize_login_qq = 2131034224;

		public static final int umeng_socialize_msg_hor = 2131034220;

		public static final int umeng_socialize_msg_min = 2131034219;

		public static final int umeng_socialize_msg_sec = 2131034218;

		public static final int umeng_socialize_near_At = 2131034213;

		public static final int umeng_socialize_network_break_alert = 2131034209;

		public static final int umeng_socialize_send = 2131034215;

		public static final int umeng_socialize_send_btn_str = 2131034261;

		public static final int umeng_socialize_share = 2131034263;

		public static final int umeng_socialize_share_content = 2131034223;

		public static final int umeng_socialize_text_add_custom_platform = 2131034256;

		public static final int umeng_socialize_text_authorize = 2131034227;

		public static final int umeng_socialize_text_choose_account = 2131034226;

		public static final int umeng_socialize_text_comment_hint = 2131034231;

		/**
		 * The eight umeng_socialize_text_ strings ending in _key take 2131034248 to 2131034255 in
		 * an order that is not alphabetical; umeng_socialize_text_douban_key is 2131034253, after
		 * the tencent, sina, qq, qq_zone and renren keys.
		 */
		public static final int umeng_socialize_text_douban_key = 2131034253;

		public static final int umeng_socialize_text_friend_list = 2131034232;

		public static final int umeng_socialize_text_loading_message = 2131034247;

		public static final int umeng_socialize_text_login_fail = 2131034230;

		public static final int umeng_socialize_text_qq_key = 2131034250;

		public static final int umeng_socialize_text_qq_zone_key = 2131034251;

		public static final int umeng_socialize_text_renren_key = 2131034252;

		public static final int umeng_socialize_text_sina_key = 2131034249;

		public static final int umeng_socialize_text_tencent_key = 2131034248;

		public static final int umeng_socialize_text_tencent_no_connection = 2131034234;

		public static final int umeng_socialize_text_tencent_no_install = 2131034237;

		public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131034235;

		public static final int umeng_socialize_text_tencent_version_no_match = 2131034236;

		public static final int umeng_socialize_text_ucenter = 2131034229;

		public static final int umeng_socialize_text_unauthorize = 2131034228;

		public static final int umeng_socialize_text_visitor = 2131034233;

		/**
		 * umeng_socialize_text_waitting_message (2131034246) ends the waitting_ run that starts at
		 * umeng_socialize_text_waitting (2131034238); umeng_socialize_text_waitting_share lies
		 * apart at 2131034258.
		 */
		public static final int umeng_socialize_text_waitting = 2131034238;

		public static final int umeng_socialize_text_waitting_message = 2131034246;

		public static final int umeng_socialize_text_waitting_qq = 2131034243;

		public static final int umeng_socialize_text_waitting_qzone = 2131034244;

		public static final int umeng_socialize_text_waitting_redirect = 2131034245;

		public static final int umeng_socialize_text_waitting_share = 2131034258;

		public static final int umeng_socialize_text_waitting_weixin = 2131034239;

		public static final int umeng_socialize_text_waitting_weixin_circle = 2131034240;

		public static final int umeng_socialize_text_waitting_yixin = 2131034241;

		public static final int umeng_socialize_text_waitting_yixin_circle = 2131034242;

		public static final int umeng_socialize_text_weixin_circle_key = 2131034255;

		public static final int umeng_socialize_text_weixin_key = 2131034254;

		public static final int umeng_socialize_tip_blacklist = 2131034216;

		public static final int umeng_socialize_tip_loginfailed = 2131034217;

		public static final int umeng_socialize_ucenter_login_title_guide = 2131034221;

		public static final int umeng_socialize_ucenter_login_title_platform = 2131034222;

		/**
		 * votitle (2131034202) lies between sure (2131034201) and title_activity_ms (2131034203),
		 * away from title_activity_aa at 2131034161.
		 */
		public static final int votitle = 2131034202;

	}

	/**
	 * Style fills 2131230720 through 2131230742, 23 fields for 23 numbers, out of listing order:
	 * MyRatingBar holds the block start, MyDialog is next and AppTheme third at 2131230722.
	 */
	public static final class Style {
		public static final int AppTheme = 2131230722;

		public static final int MyDialog = 2131230721;

		public static final int MyRatingBar = 2131230720;

		public static final int TextView = 2131230725;

		/**
		 * Theme_UMDefault (2131230739) is one above Theme_UMDialog (2131230738) although it is
		 * listed first.
		 */
		public static final int Theme_UMDefault = 2131230739;

		public static final int Theme_UMDialog = 2131230738;

		public static final int enterprise_detail_content = 2131230723;

		public static final int enterprise_detail_title = 2131230724;

		public static final int listviewstyle = 2131230729;

		public static final int my_editsx_style = 2131230727;

		public static final int my_edittext_style = 2131230726;

		public static final int text_color = 2131230728;

		public static final int umeng_socialize_action_bar_item_im = 2131230731;

		public static final int umeng_socialize_action_bar_item_tv = 2131230732;

		public static final int umeng_socialize_action_bar_itemlayout = 2131230730;

		public static final int umeng_socialize_dialog_anim_fade = 2131230736;

		public static final int umeng_socialize_dialog_animations = 2131230735;

		public static final int umeng_socialize_divider = 2131230740;

		/**
		 * umeng_socialize_edit_padding holds the top Style number, 2131230742, offset 22; a new
		 * style needs a number above it and below the Attr start 2131296256.
		 */
		public static final int umeng_socialize_edit_padding = 2131230742;

		public static final int umeng_socialize_list_item = 2131230741;

		public static final int umeng_socialize_popup_dialog = 2131230734;

		public static final int umeng_socialize_popup_dialog_anim = 2131230733;

		/**
		 * Style.umeng_socialize_shareboard_animation (2131230737) has Anim namesakes with _in and
		 * _out endings at 2130968588 and 2130968589; the three lie in different blocks, and since
		 * all are int the compiler does not stop one being passed for another.
		 */
		public static final int umeng_socialize_shareboard_animation = 2131230737;

	}
}
