package com.zalnotor.calendar;

/**
 * View IDs for findViewById and RemoteViews calls. Each is unique within this class. Names can
 * repeat across other R classes with different values: menses_menses_period is 2131296696 here but
 * 2131100550 in R$color.
 */
public abstract class R$id {
        public static int FangJia_name = 2131296261;
        public static int FangJia_period = 2131296262;
        public static int TiaoXiu_has = 2131296272;
        public static int adContainer = 2131296331;
        public static int add_btn = 2131296336;
        public static int agreePolicyButton = 2131296338;
        public static int all_holiday_text = 2131296343;
        public static int app_logo = 2131296350;
        public static int aunt_come_ib = 2131296355;
        public static int aunt_come_tv = 2131296357;
        public static int backBtn = 2131296366;
        public static int bad_content = 2131296370;
        public static int bad_text = 2131296371;
        public static int birthday_tv = 2131296378;
        public static int bottom_navigation_bar = 2131296382;
        public static int btnReset = 2131296391;
        public static int btnTestAd = 2131296393;
        public static int btnWatchAd = 2131296394;
        public static int btn_today = 2131296395;
        public static int calendarLayout = 2131296398;
        public static int calendarView = 2131296400;
        public static int calendar_choose_date = 2131296401;
        public static int category_tv = 2131296406;
        public static int cb_Buddhist = 2131296407;
        public static int cb_Taoist = 2131296408;
        public static int chongshaTv = 2131296419;
        public static int chongsha_content = 2131296420;
        public static int choose_lunar = 2131296421;
        public static int choose_solar = 2131296422;
        public static int circle_ji = 2131296425;
        public static int circle_yi = 2131296426;
        public static int converse_week_first = 2131296443;
        public static int cycle_ll = 2131296452;
        public static int cycle_select_tv = 2131296453;
        public static int cycle_tv = 2131296454;
        public static int daojiao_divider = 2131296455;
        public static int date_tv = 2131296457;
        public static int day_FromNow = 2131296459;
        /**
         * Seven entries, 0 to 6. With single digits, text order and numeric order agree, and the
         * values run without gaps from 2131296460 to 2131296466.
         */
        public static int day_of_week0 = 2131296460;
        public static int day_of_week1 = 2131296461;
        public static int day_of_week2 = 2131296462;
        public static int day_of_week3 = 2131296463;
        public static int day_of_week4 = 2131296464;
        public static int day_of_week5 = 2131296465;
        public static int day_of_week6 = 2131296466;
        public static int del_btn = 2131296472;
        public static int delay_days_ll = 2131296473;
        public static int delay_days_select_tv = 2131296474;
        public static int delay_days_tv = 2131296475;
        public static int desc_tv = 2131296478;
        public static int dialog_listview = 2131296485;
        public static int dialog_return_today = 2131296486;
        public static int edge_iv = 2131296509;
        public static int emptyView = 2131296514;
        public static int empty_fl = 2131296515;
        public static int empty_tv = 2131296516;
        public static int ershibaxingxiu_content = 2131296523;
        public static int expected_days = 2131296529;
        public static int first_date = 2131296535;
        public static int floatCategoryParent = 2131296549;
        public static int foto_tao_date = 2131296552;
        public static int good_content = 2131296560;
        public static int good_text = 2131296561;
        public static int headTextView = 2131296567;
        public static int hotFestivalText = 2131296577;
        public static int huangliLayout = 2131296579;
        public static int iconLayout = 2131296581;
        public static int iconShowDateDialog = 2131296582;
        public static int itemLayout = 2131296597;
        public static int item_ll = 2131296598;
        public static int iv_image = 2131296601;
        public static int iv_zhouri = 2131296602;
        public static int iv_zhouyi = 2131296603;
        public static int jianchushiershen_content = 2131296604;
        public static int jishenyiquTv = 2131296605;
        public static int jishenyiqu_content = 2131296606;
        public static int lanFocus = 2131296610;
        public static int lanName = 2131296611;
        public static int laohuangliRootlayout = 2131296612;
        public static int last_aunt_ll = 2131296613;
        public static int last_aunt_select_tv = 2131296614;
        public static int last_aunt_tv = 2131296615;
        public static int layFrame = 2131296616;
        public static int leftMonthDay = 2131296619;
        public static int leftWeekend = 2131296621;
        public static int legalFestivalText = 2131296623;
        public static int ll_Buddhist_check = 2131296631;
        public static int ll_Taoist_check = 2131296632;
        public static int ll_birthday = 2131296633;
        public static int ll_constellation = 2131296635;
        public static int ll_content = 2131296636;
        public static int ll_daojiao = 2131296637;
        public static int ll_day_period = 2131296638;
        public static int ll_feed_back = 2131296639;
        public static int ll_first_date = 2131296640;
        public static int ll_font_size_select = 2131296641;
        public static int ll_holiday_region_select = 2131296642;
        public static int ll_language_select = 2131296643;
        public static int ll_lunar_converse = 2131296644;
        public static int ll_lunar_date = 2131296645;
        public static int ll_memory = 2131296646;
        public static int ll_menses = 2131296647;
        public static int ll_normal_date = 2131296648;
        public static int ll_praise = 2131296649;
        public static int ll_privacy = 2131296650;
        public static int ll_second_date = 2131296651;
        public static int ll_share = 2131296652;
        public static int ll_terms = 2131296653;
        public static int ll_titleDate = 2131296654;
        public static int ll_todo = 2131296655;
        public static int ll_week_first = 2131296657;
        public static int lunarLayout = 2131296660;
        public static int lunar_bottom_text = 2131296661;
        public static int lunar_date = 2131296662;
        public static int lunar_text = 2131296663;
        public static int lunar_top_text = 2131296664;
        /**
         * mRecyclerView and recyclerView are two distinct IDs. A lookup with one will not find a
         * view that carries the other.
         */
        public static int mRecyclerView = 2131296666;
        public static int mViewPager = 2131296667;
        public static int mWebView = 2131296668;
        public static int memory_tv = 2131296695;
        /**
         * This holds a view ID. Passing it to a colour or string lookup still compiles, because
         * every field is a plain int, but it resolves wrongly or throws at run time.
         */
        public static int menses_menses_period = 2131296696;
        public static int menses_predict_period = 2131296697;
        public static int menses_state = 2131296698;
        public static int menses_state_desc = 2131296699;
        public static int middle_guideline = 2131296703;
        public static int month_year_label = 2131296722;
        public static int myCustomSeekBar = 2131296748;
        public static int nextDayButton = 2131296762;
        public static int next_month_button = 2131296763;
        public static int nickname_et = 2131296764;
        public static int nickname_rl = 2131296765;
        public static int nickname_subtitle_tv = 2131296766;
        public static int nickname_tv = 2131296767;
        public static int normal_date = 2131296772;
        public static int normal_date_container = 2131296773;
        public static int normal_date_tv = 2131296774;
        public static int normal_lunar_tv = 2131296775;
        public static int noteTv = 2131296777;
        public static int note_et = 2131296778;
        public static int pengzubaiji_content = 2131296822;
        public static int personalizedLL = 2131296824;
        public static int picker_delay_desc = 2131296825;
        public static int picker_delay_next = 2131296826;
        public static int picker_delay_title = 2131296827;
        public static int policyIntroduce = 2131296829;
        public static int preDayButton = 2131296833;
        public static int previous_month_button = 2131296838;
        public static int proDescTv = 2131296839;
        public static int proTitleTv = 2131296840;
        public static int pro_upgrade = 2131296841;
        public static int progressBar = 2131296842;
        public static int readPolicyButton = 2131296849;
        public static int recyclerView = 2131296851;
        public static int regionDivider = 2131296853;
        public static int rl_layout = 2131296861;
        public static int saturdayDivider = 2131296868;
        public static int saturdayLayout = 2131296869;
        public static int saturdaySwitch = 2131296870;
        public static int saturdayTv = 2131296871;
        public static int save_btn = 2131296872;
        /**
         * second_date, ll_second_date and tv_second_date are three separate IDs. Each must match
         * the view it is set on.
         */
        public static int second_date = 2131296894;
        public static int selected_language = 2131296901;
        public static int selected_region = 2131296902;
        public static int selected_size = 2131296903;
        public static int setBtn = 2131296905;
        public static int setLayout = 2131296906;
        public static int set_alert_subtitle_tv = 2131296907;
        public static int set_alert_tv = 2131296908;
        public static int set_date_subtitle_tv = 2131296909;
        public static int set_date_tv = 2131296910;
        public static int set_describe = 2131296911;
        /**
         * These twelve entries are sorted as text, so shichen10Tv to shichen12Tv come before
         * shichen1Tv. shichen1Tv is 2131296917, three above shichen10Tv at 2131296914. An hour
         * index n therefore cannot be turned into a view by adding n to a base value.
         */
        public static int shichen10Tv = 2131296914;
        public static int shichen11Tv = 2131296915;
        public static int shichen12Tv = 2131296916;
        public static int shichen1Tv = 2131296917;
        public static int shichen2Tv = 2131296918;
        public static int shichen3Tv = 2131296919;
        public static int shichen4Tv = 2131296920;
        public static int shichen5Tv = 2131296921;
        public static int shichen6Tv = 2131296922;
        public static int shichen7Tv = 2131296923;
        public static int shichen8Tv = 2131296924;
        public static int shichen9Tv = 2131296925;
        public static int shichenyijiTv = 2131296926;
        public static int solarTermsText = 2131296946;
        public static int solar_date = 2131296947;
        public static int solar_day = 2131296948;
        public static int splash_container = 2131296953;
        public static int splash_holder = 2131296954;
        public static int stateLayout = 2131296970;
        public static int taishen_content = 2131296995;
        public static int tb_person = 2131296996;
        public static int text_result = 2131297007;
        public static int text_zhouri = 2131297008;
        public static int text_zhouyi = 2131297009;
        public static int timepicker = 2131297017;
        public static int titleLayout = 2131297020;
        public static int title_date = 2131297021;
        public static int title_name = 2131297022;
        public static int today_month_button = 2131297024;
        public static int tool_ll = 2131297026;
        public static int tool_rl = 2131297027;
        public static int tvConsecutive = 2131297066;
        public static int tvStatus = 2131297067;
        public static int tv_Buddhist = 2131297069;
        public static int tv_Taoist = 2131297070;
        public static int tv_birthday = 2131297071;
        public static int tv_constellation = 2131297072;
        public static int tv_daojiao = 2131297073;
        public static int tv_day_period = 2131297074;
        public static int tv_feed_back = 2131297075;
        public static int tv_finish = 2131297076;
        public static int tv_first_date = 2131297077;
        public static int tv_font_size_select = 2131297078;
        public static int tv_holiday_region_select = 2131297079;
        public static int tv_language_select = 2131297080;
        public static int tv_lunar_converse = 2131297081;
        public static int tv_lunar_date = 2131297082;
        public static int tv_memory = 2131297083;
        public static int tv_menses = 2131297084;
        public static int tv_normal_date = 2131297085;
        public static int tv_person_desc = 2131297086;
        public static int tv_person_title = 2131297087;
        public static int tv_praise = 2131297088;
        public static int tv_privacy = 2131297089;
        public static int tv_second_date = 2131297090;
        public static int tv_share = 2131297091;
        public static int tv_terms = 2131297092;
        public static int tv_text = 2131297093;
        public static int tv_todo = 2131297094;
        public static int tv_week_first = 2131297095;
        public static int view_definition = 2131297103;
        public static int wide_date_container = 2131297116;
        public static int wide_date_tv = 2131297117;
        public static int wide_lunar_tv = 2131297118;
        public static int wide_month_tv = 2131297119;
        /**
         * Each widget_month family below has 42 numbered entries, one per slot of a 6 × 7 grid.
         * Fields are sorted as text, and their values follow that text order, not the number in
         * the name. widget_month_alarm_iv10 is iv1 + 1, while iv2 is 2131297131, eleven above iv1
         * at 2131297120. Mapping a cell index to an ID needs an explicit table in numeric order.
         */
        public static int widget_month_alarm_iv1 = 2131297120;
        public static int widget_month_alarm_iv10 = 2131297121;
        public static int widget_month_alarm_iv11 = 2131297122;
        public static int widget_month_alarm_iv12 = 2131297123;
        public static int widget_month_alarm_iv13 = 2131297124;
        public static int widget_month_alarm_iv14 = 2131297125;
        public static int widget_month_alarm_iv15 = 2131297126;
        public static int widget_month_alarm_iv16 = 2131297127;
        public static int widget_month_alarm_iv17 = 2131297128;
        public static int widget_month_alarm_iv18 = 2131297129;
        public static int widget_month_alarm_iv19 = 2131297130;
        public static int widget_month_alarm_iv2 = 2131297131;
        public static int widget_month_alarm_iv20 = 2131297132;
        public static int widget_month_alarm_iv21 = 2131297133;
        public static int widget_month_alarm_iv22 = 2131297134;
        public static int widget_month_alarm_iv23 = 2131297135;
        public static int widget_month_alarm_iv24 = 2131297136;
        public static int widget_month_alarm_iv25 = 2131297137;
        public static int widget_month_alarm_iv26 = 2131297138;
        public static int widget_month_alarm_iv27 = 2131297139;
        public static int widget_month_alarm_iv28 = 2131297140;
        public static int widget_month_alarm_iv29 = 2131297141;
        public static int widget_month_alarm_iv3 = 2131297142;
        public static int widget_month_alarm_iv30 = 2131297143;
        public static int widget_month_alarm_iv31 = 2131297144;
        public static int widget_month_alarm_iv32 = 2131297145;
        public static int widget_month_alarm_iv33 = 2131297146;
        public static int widget_month_alarm_iv34 = 2131297147;
        public static int widget_month_alarm_iv35 = 2131297148;
        public static int widget_month_alarm_iv36 = 2131297149;
        public static int widget_month_alarm_iv37 = 2131297150;
        public static int widget_month_alarm_iv38 = 2131297151;
        public static int widget_month_alarm_iv39 = 2131297152;
        public static int widget_month_alarm_iv4 = 2131297153;
        public static int widget_month_alarm_iv40 = 2131297154;
        public static int widget_month_alarm_iv41 = 2131297155;
        public static int widget_month_alarm_iv42 = 2131297156;
        public static int widget_month_alarm_iv5 = 2131297157;
        public static int widget_month_alarm_iv6 = 2131297158;
        public static int widget_month_alarm_iv7 = 2131297159;
        public static int widget_month_alarm_iv8 = 2131297160;
        public static int widget_month_alarm_iv9 = 2131297161;
        /**
         * Within this family the values run without gaps from 2131297164 (rl1) to 2131297205
         * (rl9). Two values are skipped after the alarm family, which ends at 2131297161. No fixed
         * offset leads from one family to another.
         */
        public static int widget_month_date_rl1 = 2131297164;
        public static int widget_month_date_rl10 = 2131297165;
        public static int widget_month_date_rl11 = 2131297166;
        public static int widget_month_date_rl12 = 2131297167;
        public static int widget_month_date_rl13 = 2131297168;
        public static int widget_month_date_rl14 = 2131297169;
        public static int widget_month_date_rl15 = 2131297170;
        public static int widget_month_date_rl16 = 2131297171;
        public static int widget_month_date_rl17 = 2131297172;
        public static int widget_month_date_rl18 = 2131297173;
        public static int widget_month_date_rl19 = 2131297174;
        public static int widget_month_date_rl2 = 2131297175;
        public static int widget_month_date_rl20 = 2131297176;
        public static int widget_month_date_rl21 = 2131297177;
        public static int widget_month_date_rl22 = 2131297178;
        public static int widget_month_date_rl23 = 2131297179;
        public static int widget_month_date_rl24 = 2131297180;
        public static int widget_month_date_rl25 = 2131297181;
        public static int widget_month_date_rl26 = 2131297182;
        public static int widget_month_date_rl27 = 2131297183;
        public static int widget_month_date_rl28 = 2131297184;
        public static int widget_month_date_rl29 = 2131297185;
        public static int widget_month_date_rl3 = 2131297186;
        public static int widget_month_date_rl30 = 2131297187;
        public static int widget_month_date_rl31 = 2131297188;
        public static int widget_month_date_rl32 = 2131297189;
        public static int widget_month_date_rl33 = 2131297190;
        public static int widget_month_date_rl34 = 2131297191;
        public static int widget_month_date_rl35 = 2131297192;
        public static int widget_month_date_rl36 = 2131297193;
        public static int widget_month_date_rl37 = 2131297194;
        public static int widget_month_date_rl38 = 2131297195;
        public static int widget_month_date_rl39 = 2131297196;
        public static int widget_month_date_rl4 = 2131297197;
        public static int widget_month_date_rl40 = 2131297198;
        public static int widget_month_date_rl41 = 2131297199;
        public static int widget_month_date_rl42 = 2131297200;
        public static int widget_month_date_rl5 = 2131297201;
        public static int widget_month_date_rl6 = 2131297202;
        public static int widget_month_date_rl7 = 2131297203;
        public static int widget_month_date_rl8 = 2131297204;
        public static int widget_month_date_rl9 = 2131297205;
        /**
         * Same text ordering applies here: gregorian_tv3 is 2131297228, not tv1 (2131297206) + 2.
         */
        public static int widget_month_gregorian_tv1 = 2131297206;
        public static int widget_month_gregorian_tv10 = 2131297207;
        public static int widget_month_gregorian_tv11 = 2131297208;
        public static int widget_month_gregorian_tv12 = 2131297209;
        public static int widget_month_gregorian_tv13 = 2131297210;
        public static int widget_month_gregorian_tv14 = 2131297211;
        public static int widget_month_gregorian_tv15 = 2131297212;
        public static int widget_month_gregorian_tv16 = 2131297213;
        public static int widget_month_gregorian_tv17 = 2131297214;
        public static int widget_month_gregorian_tv18 = 2131297215;
        public static int widget_month_gregorian_tv19 = 2131297216;
        public static int widget_month_gregorian_tv2 = 2131297217;
        public static int widget_month_gregorian_tv20 = 2131297218;
        public static int widget_month_gregorian_tv21 = 2131297219;
        public static int widget_month_gregorian_tv22 = 2131297220;
        public static int widget_month_gregorian_tv23 = 2131297221;
        public static int widget_month_gregorian_tv24 = 2131297222;
        public static int widget_month_gregorian_tv25 = 2131297223;
        public static int widget_month_gregorian_tv26 = 2131297224;
        public static int widget_month_gregorian_tv27 = 2131297225;
        public static int widget_month_gregorian_tv28 = 2131297226;
        public static int widget_month_gregorian_tv29 = 2131297227;
        public static int widget_month_gregorian_tv3 = 2131297228;
        public static int widget_month_gregorian_tv30 = 2131297229;
        public static int widget_month_gregorian_tv31 = 2131297230;
        public static int widget_month_gregorian_tv32 = 2131297231;
        public static int widget_month_gregorian_tv33 = 2131297232;
        public static int widget_month_gregorian_tv34 = 2131297233;
        public static int widget_month_gregorian_tv35 = 2131297234;
        public static int widget_month_gregorian_tv36 = 2131297235;
        public static int widget_month_gregorian_tv37 = 2131297236;
        public static int widget_month_gregorian_tv38 = 2131297237;
        public static int widget_month_gregorian_tv39 = 2131297238;
        public static int widget_month_gregorian_tv4 = 2131297239;
        public static int widget_month_gregorian_tv40 = 2131297240;
        public static int widget_month_gregorian_tv41 = 2131297241;
        public static int widget_month_gregorian_tv42 = 2131297242;
        public static int widget_month_gregorian_tv5 = 2131297243;
        public static int widget_month_gregorian_tv6 = 2131297244;
        public static int widget_month_gregorian_tv7 = 2131297245;
        public static int widget_month_gregorian_tv8 = 2131297246;
        public static int widget_month_gregorian_tv9 = 2131297247;
        /**
         * The holiday icons span 2131297248 to 2131297289, again numbered in text order.
         */
        public static int widget_month_holiday_iv1 = 2131297248;
        public static int widget_month_holiday_iv10 = 2131297249;
        public static int widget_month_holiday_iv11 = 2131297250;
        public static int widget_month_holiday_iv12 = 2131297251;
        public static int widget_month_holiday_iv13 = 2131297252;
        public static int widget_month_holiday_iv14 = 2131297253;
        public static int widget_month_holiday_iv15 = 2131297254;
        public static int widget_month_holiday_iv16 = 2131297255;
        public static int widget_month_holiday_iv17 = 2131297256;
        public static int widget_month_holiday_iv18 = 2131297257;
        public static int widget_month_holiday_iv19 = 2131297258;
        public static int widget_month_holiday_iv2 = 2131297259;
        public static int widget_month_holiday_iv20 = 2131297260;
        public static int widget_month_holiday_iv21 = 2131297261;
        public static int widget_month_holiday_iv22 = 2131297262;
        public static int widget_month_holiday_iv23 = 2131297263;
        public static int widget_month_holiday_iv24 = 2131297264;
        public static int widget_month_holiday_iv25 = 2131297265;
        public static int widget_month_holiday_iv26 = 2131297266;
        public static int widget_month_holiday_iv27 = 2131297267;
        public static int widget_month_holiday_iv28 = 2131297268;
        public static int widget_month_holiday_iv29 = 2131297269;
        public static int widget_month_holiday_iv3 = 2131297270;
        public static int widget_month_holiday_iv30 = 2131297271;
        public static int widget_month_holiday_iv31 = 2131297272;
        public static int widget_month_holiday_iv32 = 2131297273;
        public static int widget_month_holiday_iv33 = 2131297274;
        public static int widget_month_holiday_iv34 = 2131297275;
        public static int widget_month_holiday_iv35 = 2131297276;
        public static int widget_month_holiday_iv36 = 2131297277;
        public static int widget_month_holiday_iv37 = 2131297278;
        public static int widget_month_holiday_iv38 = 2131297279;
        public static int widget_month_holiday_iv39 = 2131297280;
        public static int widget_month_holiday_iv4 = 2131297281;
        public static int widget_month_holiday_iv40 = 2131297282;
        public static int widget_month_holiday_iv41 = 2131297283;
        public static int widget_month_holiday_iv42 = 2131297284;
        public static int widget_month_holiday_iv5 = 2131297285;
        public static int widget_month_holiday_iv6 = 2131297286;
        public static int widget_month_holiday_iv7 = 2131297287;
        public static int widget_month_holiday_iv8 = 2131297288;
        public static int widget_month_holiday_iv9 = 2131297289;
        /**
         * This family starts at 2131297291, one value past the end of the holiday family at
         * 2131297289. Its last entry in text order, lunar_tv9, is 2131297332.
         */
        public static int widget_month_lunar_tv1 = 2131297291;
        public static int widget_month_lunar_tv10 = 2131297292;
        public static int widget_month_lunar_tv11 = 2131297293;
        public static int widget_month_lunar_tv12 = 2131297294;
        public static int widget_month_lunar_tv13 = 2131297295;
        public static int widget_month_lunar_tv14 = 2131297296;
        public static int widget_month_lunar_tv15 = 2131297297;
        public static int widget_month_lunar_tv16 = 2131297298;
        public static int widget_month_lunar_tv17 = 2131297299;
        public static int widget_month_lunar_tv18 = 2131297300;
        public static int widget_month_lunar_tv19 = 2131297301;
        public static int widget_month_lunar_tv2 = 2131297302;
        public static int widget_month_lunar_tv20 = 2131297303;
        public static int widget_month_lunar_tv21 = 2131297304;
        public static int widget_month_lunar_tv22 = 2131297305;
        public static int widget_month_lunar_tv23 = 2131297306;
        public static int widget_month_lunar_tv24 = 2131297307;
        public static int widget_month_lunar_tv25 = 2131297308;
        public static int widget_month_lunar_tv26 = 2131297309;
        public static int widget_month_lunar_tv27 = 2131297310;
        public static int widget_month_lunar_tv28 = 2131297311;
        public static int widget_month_lunar_tv29 = 2131297312;
        public static int widget_month_lunar_tv3 = 2131297313;
        public static int widget_month_lunar_tv30 = 2131297314;
        public static int widget_month_lunar_tv31 = 2131297315;
        public static int widget_month_lunar_tv32 = 2131297316;
        public static int widget_month_lunar_tv33 = 2131297317;
        public static int widget_month_lunar_tv34 = 2131297318;
        public static int widget_month_lunar_tv35 = 2131297319;
        public static int widget_month_lunar_tv36 = 2131297320;
        public static int widget_month_lunar_tv37 = 2131297321;
        public static int widget_month_lunar_tv38 = 2131297322;
        public static int widget_month_lunar_tv39 = 2131297323;
        public static int widget_month_lunar_tv4 = 2131297324;
        public static int widget_month_lunar_tv40 = 2131297325;
        public static int widget_month_lunar_tv41 = 2131297326;
        public static int widget_month_lunar_tv42 = 2131297327;
        public static int widget_month_lunar_tv5 = 2131297328;
        public static int widget_month_lunar_tv6 = 2131297329;
        public static int widget_month_lunar_tv7 = 2131297330;
        public static int widget_month_lunar_tv8 = 2131297331;
        public static int widget_month_lunar_tv9 = 2131297332;
        /**
         * This class holds a row ID only for row 6, so only that row can be addressed as a whole
         * by ID.
         */
        public static int widget_month_row6 = 2131297334;
        public static int wuxing_content = 2131297342;
        public static int xiongshenjinji_content = 2131297345;
        public static int yijiLayout = 2131297347;
        public static int zhibanxingshen_content = 2131297350;
        public static int zodiac_container = 2131297352;
        public static int zodiac_date = 2131297353;
        public static int zodiac_month_year = 2131297354;
        public static int zodiac_next_day = 2131297355;
        public static int zodiac_pre_day = 2131297356;
        public static int zodiac_title = 2131297357;
    }
