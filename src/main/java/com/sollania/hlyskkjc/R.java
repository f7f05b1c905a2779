package com.sollania.hlyskkjc;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int dialog_bottom_in = 2130771996;

        public static final int dialog_bottom_out = 2130771997;

    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131034145;

        public static final int c_00e6df = 2131034156;

        public static final int c_022E57 = 2131034157;

        public static final int c_20d13f = 2131034160;

        public static final int c_23D904 = 2131034161;

        public static final int c_26231B = 2131034163;

        public static final int c_27AD10 = 2131034164;

        public static final int c_333333 = 2131034168;

        public static final int c_464646 = 2131034169;

        public static final int c_4C022E57 = 2131034170;

        public static final int c_666666 = 2131034171;

        public static final int c_7CEBA5 = 2131034173;

        public static final int c_86909C = 2131034174;

        public static final int c_999999 = 2131034176;

        public static final int c_A6A6A6 = 2131034177;

        public static final int c_CCCCCC = 2131034178;

        public static final int c_DDDDDD = 2131034179;

        public static final int c_E2E2E2 = 2131034180;

        public static final int c_E8E8E8 = 2131034181;

        public static final int c_F1F1F1 = 2131034183;

        public static final int c_F6F6F6 = 2131034184;

        public static final int c_F71616 = 2131034185;

        public static final int c_F71817 = 2131034186;

        public static final int c_F7F7F7 = 2131034187;

        public static final int c_F7F7F8 = 2131034188;

        public static final int c_F7F8FA = 2131034189;

        public static final int c_F7FFF5 = 2131034190;

        public static final int c_F83131 = 2131034191;

        public static final int c_F8F8F8 = 2131034192;

        public static final int c_FADDB6 = 2131034193;

        public static final int c_FB7245 = 2131034194;

        public static final int c_FFBF21 = 2131034195;

        public static final int c_FFD6CF = 2131034196;

        public static final int c_FFF4F2 = 2131034197;

        public static final int purple_200 = 2131034793;

        public static final int purple_500 = 2131034794;

        public static final int purple_700 = 2131034795;

        public static final int teal_200 = 2131034810;

        public static final int teal_700 = 2131034811;

        public static final int white = 2131034847;

    }

    public static final class drawable {
        private drawable() {
        }

        public static final int anim_run_load = 2131165270;

        public static final int button_51d984_23 = 2131165283;

        public static final int button_white_20 = 2131165284;

        public static final int ic_ios_loading = 2131165333;

        public static final int ic_launcher_background = 2131165335;

        public static final int ic_launcher_foreground = 2131165336;

        public static final int my_dkplayer_layer_progress_bar = 2131165372;

        public static final int my_dkplayer_seekbar_thumb = 2131165373;

        public static final int select_23d904_333_tx = 2131165453;

        public static final int select_27ad10_333_tx = 2131165454;

        public static final int select_51d984_3f3f3f_tx = 2131165455;

        public static final int select_dianzan = 2131165456;

        public static final int select_fff_666_tx = 2131165457;

        public static final int select_fff_999_tx = 2131165458;

        public static final int select_login_protocol = 2131165459;

        public static final int select_logoff_get_code = 2131165460;

        public static final int select_main_tab1 = 2131165461;

        public static final int select_main_tab2 = 2131165462;

        public static final int select_main_tab3 = 2131165463;

        public static final int select_main_tab4 = 2131165464;

        public static final int select_main_tab_tx = 2131165465;

        public static final int select_preference_btn_bg = 2131165466;

        public static final int select_recharge_btn_bg1 = 2131165467;

        public static final int select_recharge_btn_bg2 = 2131165468;

        public static final int select_recharge_select_btn = 2131165469;

        public static final int select_report_reason = 2131165470;

        public static final int select_shoucang = 2131165471;

        public static final int select_signin_bg = 2131165472;

        public static final int select_signin_success = 2131165473;

        public static final int select_task_btn = 2131165474;

        public static final int select_video_type_bg = 2131165475;

        public static final int select_welfare_completion_btn_bg = 2131165476;

        public static final int shape_20d13f_linear0_00e6df_8 = 2131165478;

        public static final int shape_20d13f_linear315_00e6df_127 = 2131165479;

        public static final int shape_20d13f_linear315_00e6df_20 = 2131165480;

        public static final int shape_20d13f_to_00e6df_4 = 2131165481;

        public static final int shape_20d13f_to_00e6df_8 = 2131165482;

        public static final int shape_23d904_201 = 2131165483;

        public static final int shape_23d904_28 = 2131165484;

        public static final int shape_23d904_4 = 2131165485;

        public static final int shape_23d904_8 = 2131165486;

        public static final int shape_23d904_stroke_1_2 = 2131165487;

        public static final int shape_23d904_stroke_1_6 = 2131165488;

        public static final int shape_333_10 = 2131165489;

        public static final int shape_51d984_23 = 2131165490;

        public static final int shape_51d984_9 = 2131165491;

        public static final int shape_64e44d_23 = 2131165492;

        public static final int shape_a6a6a6_10 = 2131165493;

        public static final int shape_border_f7f7f7_8 = 2131165494;

        public static final int shape_c4c4c4_18 = 2131165495;

        public static final int shape_c4c4c4_4 = 2131165496;

        public static final int shape_ccc_6 = 2131165497;

        public static final int shape_ccc_stroke_1_4 = 2131165498;

        public static final int shape_e5e6eb_2 = 2131165499;

        public static final int shape_e8e8e8_stroke_1_8 = 2131165500;

        public static final int shape_f1f1f1_20 = 2131165501;

        public static final int shape_f1f1f1_4 = 2131165502;

        public static final int shape_f2f5fa_4 = 2131165503;

        public static final int shape_f5f5f5_16 = 2131165504;

        public static final int shape_f5f5f5_6 = 2131165505;

        public static final int shape_f6f6f6_10 = 2131165506;

        public static final int shape_f71616_linear0_fb7245_10 = 2131165507;

        public static final int shape_f7f7f7_14 = 2131165508;

        public static final int shape_f7f7f7_18 = 2131165509;

        public static final int shape_f7f7f7_23 = 2131165510;

        public static final int shape_f7f7f7_8 = 2131165511;

        public static final int shape_f7f8fa_10 = 2131165512;

        public static final int shape_f83131_8 = 2131165513;

        public static final int shape_f8f8f8_8 = 2131165514;

        public static final int shape_f8f8f8_stroke_2_28 = 2131165515;

        public static final int shape_fef7db_top_26 = 2131165516;

        public static final int shape_ff8229_23 = 2131165517;

        public static final int shape_ffd6cf_6 = 2131165518;

        public static final int shape_fff4f2_6 = 2131165519;

        public static final int shape_fff_10 = 2131165520;

        public static final int shape_fff_12 = 2131165521;

        public static final int shape_fff_14 = 2131165522;

        public static final int shape_fff_15 = 2131165523;

        public static final int shape_fff_20 = 2131165524;

        public static final int shape_fff_20_top = 2131165525;

        public static final int shape_fff_42 = 2131165526;

        public static final int shape_fff_8 = 2131165527;

        public static final int shape_fff_bottom_10 = 2131165528;

        public static final int shape_fff_top_10 = 2131165529;

        public static final int shape_fff_top_16 = 2131165530;

        public static final int shape_fff_top_26 = 2131165531;

        public static final int shape_ffffff_10 = 2131165532;

        public static final int shape_ios_bg = 2131165533;

        public static final int shape_recharge_btn_bg1_is = 2131165534;

        public static final int shape_recharge_btn_bg2_is = 2131165535;

        public static final int shape_recharge_btn_supervalue = 2131165536;

        public static final int shape_stroke_ddd_8 = 2131165537;

    }

    public static final class id {
        private id() {
        }

        public static final int banner = 2131230828;

        public static final int check_ali = 2131230867;

        public static final int check_wx = 2131230868;

        public static final int circleProgressBar = 2131230877;

        public static final int container = 2131230893;

        public static final int day = 2131230912;

        public static final int et_code = 2131230951;

        public static final int et_email = 2131230952;

        public static final int et_jieshao = 2131230953;

        public static final int et_mobile = 2131230954;

        public static final int et_name = 2131230955;

        public static final int et_phone = 2131230956;

        public static final int et_search = 2131230957;

        public static final int et_withdraw_money = 2131230958;

        public static final int fragment_container = 2131230983;

        public static final int hour = 2131231004;

        public static final int index = 2131231023;

        public static final int iv_ad = 2131231037;

        public static final int iv_agree_icon = 2131231038;

        public static final int iv_avatar = 2131231039;

        public static final int iv_back = 2131231040;

        public static final int iv_close = 2131231042;

        public static final int iv_img = 2131231044;

        public static final int iv_item1 = 2131231045;

        public static final int iv_item2 = 2131231046;

        public static final int iv_item3 = 2131231047;

        public static final int iv_item4 = 2131231048;

        public static final int iv_item5 = 2131231049;

        public static final int iv_item6 = 2131231050;

        public static final int iv_item_check1 = 2131231051;

        public static final int iv_item_check2 = 2131231052;

        public static final int iv_item_check3 = 2131231053;

        public static final int iv_item_check4 = 2131231054;

        public static final int iv_item_check5 = 2131231055;

        public static final int iv_item_check6 = 2131231056;

        public static final int iv_like = 2131231057;

        public static final int iv_logo = 2131231058;

        public static final int iv_protocol = 2131231064;

        public static final int iv_qr_code = 2131231065;

        public static final int iv_search = 2131231068;

        public static final int iv_search_del = 2131231069;

        public static final int iv_sel = 2131231070;

        public static final int iv_select_alipay = 2131231071;

        public static final int iv_select_wechat = 2131231072;

        public static final int iv_shoucang = 2131231073;

        public static final int iv_step1 = 2131231074;

        public static final int iv_step2 = 2131231075;

        public static final int iv_step3 = 2131231076;

        public static final int iv_task = 2131231078;

        public static final int iv_thumb = 2131231079;

        public static final int iv_vip = 2131231080;

        public static final int llParent = 2131231096;

        public static final int ll_about = 2131231097;

        public static final int ll_account = 2131231098;

        public static final int ll_balance = 2131231099;

        public static final int ll_business = 2131231100;

        public static final int ll_change = 2131231101;

        public static final int ll_collect = 2131231102;

        public static final int ll_customer_service = 2131231103;

        public static final int ll_dianzan = 2131231104;

        public static final int ll_dramas = 2131231105;

        public static final int ll_draw = 2131231106;

        public static final int ll_draw_p = 2131231107;

        public static final int ll_draw_p2 = 2131231108;

        public static final int ll_email = 2131231109;

        public static final int ll_g_balance = 2131231110;

        public static final int ll_g_time = 2131231111;

        public static final int ll_go_total = 2131231112;

        public static final int ll_home = 2131231113;

        public static final int ll_hot_more = 2131231114;

        public static final int ll_jubao = 2131231115;

        public static final int ll_logoff = 2131231116;

        public static final int ll_main = 2131231117;

        public static final int ll_member = 2131231118;

        public static final int ll_mine = 2131231119;

        public static final int ll_mobile = 2131231120;

        public static final int ll_more = 2131231121;

        public static final int ll_my_post = 2131231122;

        public static final int ll_name = 2131231123;

        public static final int ll_new_people = 2131231124;

        public static final int ll_parent = 2131231125;

        public static final int ll_phone = 2131231126;

        public static final int ll_preference = 2131231128;

        public static final int ll_privacy = 2131231129;

        public static final int ll_promotion = 2131231130;

        public static final int ll_protocol = 2131231131;

        public static final int ll_publish = 2131231132;

        public static final int ll_quanping = 2131231133;

        public static final int ll_record = 2131231134;

        public static final int ll_reward = 2131231135;

        public static final int ll_rights_subject = 2131231136;

        public static final int ll_role = 2131231137;

        public static final int ll_root = 2131231138;

        public static final int ll_save = 2131231139;

        public static final int ll_search_history = 2131231140;

        public static final int ll_select_alipay = 2131231141;

        public static final int ll_select_wechat = 2131231142;

        public static final int ll_sex = 2131231143;

        public static final int ll_share = 2131231144;

        public static final int ll_shuping = 2131231145;

        public static final int ll_speed = 2131231146;

        public static final int ll_system_service = 2131231147;

        public static final int ll_team = 2131231149;

        public static final int ll_time = 2131231150;

        public static final int ll_title = 2131231151;

        public static final int ll_titlebar = 2131231152;

        public static final int ll_user = 2131231153;

        public static final int ll_wallet = 2131231154;

        public static final int ll_website = 2131231155;

        public static final int ll_welfare = 2131231156;

        public static final int ll_zhuanfa = 2131231157;

        public static final int load_more_load_complete_view = 2131231158;

        public static final int load_more_load_end_view = 2131231159;

        public static final int load_more_load_fail_view = 2131231160;

        public static final int load_more_loading_view = 2131231161;

        public static final int loading_progress = 2131231163;

        public static final int loading_text = 2131231164;

        public static final int longclick = 2131231166;

        public static final int min = 2131231194;

        public static final int month = 2131231197;

        public static final int nested_scroll_view = 2131231237;

        public static final int nickname = 2131231242;

        public static final int payName = 2131231272;

        public static final int play_btn = 2131231277;

        public static final int progressBar = 2131231283;

        public static final int recyclerview = 2131231307;

        public static final int refresh = 2131231308;

        public static final int rl_1 = 2131231315;

        public static final int rl_2 = 2131231316;

        public static final int rl_3 = 2131231317;

        public static final int rl_4 = 2131231318;

        public static final int rl_5 = 2131231319;

        public static final int rl_6 = 2131231320;

        public static final int rl_bottom = 2131231321;

        public static final int rl_play = 2131231323;

        public static final int rl_quanping = 2131231324;

        public static final int rl_root = 2131231325;

        public static final int rl_select = 2131231326;

        public static final int rl_shuping = 2131231327;

        public static final int rl_video = 2131231329;

        public static final int root = 2131231330;

        public static final int rv_boy = 2131231340;

        public static final int rv_daily_tasks = 2131231341;

        public static final int rv_gail = 2131231342;

        public static final int rv_hot = 2131231343;

        public static final int rv_look = 2131231344;

        public static final int rv_new_people = 2131231345;

        public static final int rv_nvsheng = 2131231346;

        public static final int rv_search_history = 2131231347;

        public static final int rv_sign_in = 2131231348;

        public static final int rv_task = 2131231349;

        public static final int rv_type = 2131231351;

        public static final int rv_type1 = 2131231352;

        public static final int rv_video = 2131231353;

        public static final int second = 2131231375;

        public static final int seekBar = 2131231376;

        public static final int submit = 2131231432;

        public static final int tablayout = 2131231438;

        public static final int tiktok_View = 2131231476;

        public static final int timepicker = 2131231478;

        public static final int tips_close = 2131231479;

        public static final int tips_desc = 2131231480;

        public static final int tips_icon = 2131231481;

        public static final int tips_title = 2131231482;

        public static final int tv_account = 2131231509;

        public static final int tv_agreement = 2131231510;

        public static final int tv_ali_account = 2131231511;

        public static final int tv_ali_state = 2131231512;

        public static final int tv_apply_del = 2131231513;

        public static final int tv_balance = 2131231515;

        public static final int tv_balance_1 = 2131231516;

        public static final int tv_business = 2131231517;

        public static final int tv_cancel = 2131231518;

        public static final int tv_chongzhi = 2131231519;

        public static final int tv_code = 2131231520;

        public static final int tv_collect_num = 2131231521;

        public static final int tv_confirm = 2131231522;

        public static final int tv_curr_num = 2131231524;

        public static final int tv_day = 2131231528;

        public static final int tv_episode_num = 2131231530;

        public static final int tv_event = 2131231531;

        public static final int tv_g_balance = 2131231533;

        public static final int tv_g_time = 2131231534;

        public static final int tv_geng_num = 2131231535;

        public static final int tv_get_code = 2131231536;

        public static final int tv_guankan_num = 2131231537;

        public static final int tv_introduce = 2131231538;

        public static final int tv_invite = 2131231539;

        public static final int tv_ios_loading_dialog_hint = 2131231540;

        public static final int tv_jieshao = 2131231541;

        public static final int tv_jishu = 2131231542;

        public static final int tv_jujue = 2131231543;

        public static final int tv_like_num = 2131231544;

        public static final int tv_login = 2131231545;

        public static final int tv_logoff = 2131231546;

        public static final int tv_logout = 2131231547;

        public static final int tv_name = 2131231549;

        public static final int tv_next = 2131231550;

        public static final int tv_ok = 2131231551;

        public static final int tv_phone = 2131231553;

        public static final int tv_price = 2131231554;

        public static final int tv_publish = 2131231556;

        public static final int tv_record = 2131231557;

        public static final int tv_reward = 2131231558;

        public static final int tv_rights_subject = 2131231559;

        public static final int tv_role = 2131231560;

        public static final int tv_save = 2131231561;

        public static final int tv_search = 2131231562;

        public static final int tv_sex = 2131231564;

        public static final int tv_sign_in = 2131231565;

        public static final int tv_speed = 2131231566;

        public static final int tv_status = 2131231567;

        public static final int tv_step1 = 2131231568;

        public static final int tv_step2 = 2131231569;

        public static final int tv_step3 = 2131231570;

        public static final int tv_submit = 2131231571;

        public static final int tv_supervalue = 2131231572;

        public static final int tv_task_time = 2131231574;

        public static final int tv_time = 2131231575;

        public static final int tv_tip = 2131231576;

        public static final int tv_title = 2131231577;

        public static final int tv_tongyi = 2131231578;

        public static final int tv_tort_report = 2131231579;

        public static final int tv_total_num = 2131231581;

        public static final int tv_type = 2131231582;

        public static final int tv_unlock = 2131231583;

        public static final int tv_value = 2131231584;

        public static final int tv_version = 2131231585;

        public static final int tv_vip_time = 2131231586;

        public static final int tv_vip_time_1 = 2131231587;

        public static final int tv_website = 2131231588;

        public static final int tv_withdraw_bind = 2131231589;

        public static final int tv_wx_account = 2131231590;

        public static final int tv_wx_state = 2131231591;

        public static final int tv_xieyi = 2131231592;

        public static final int tv_yuan = 2131231593;

        public static final int tv_yue = 2131231594;

        public static final int tv_zhankai = 2131231595;

        public static final int tv_zhuanfa = 2131231596;

        public static final int v_line = 2131231612;

        public static final int value = 2131231613;

        public static final int videoView = 2131231616;

        public static final int view_bottom = 2131231620;

        public static final int view_close = 2131231621;

        public static final int view_curr = 2131231622;

        public static final int view_status = 2131231626;

        public static final int view_status1 = 2131231627;

        public static final int view_title = 2131231628;

        public static final int view_title1 = 2131231629;

        public static final int viewpager = 2131231634;

        public static final int webview = 2131231637;

        public static final int withdraw = 2131231640;

        public static final int withdraw_agree = 2131231641;

        public static final int withdraw_ali = 2131231642;

        public static final int withdraw_all = 2131231643;

        public static final int withdraw_current_money = 2131231644;

        public static final int withdraw_current_money_v = 2131231645;

        public static final int withdraw_intro = 2131231646;

        public static final int withdraw_value = 2131231647;

        public static final int withdraw_wx = 2131231648;

        public static final int year = 2131231660;

    }

    public static final class layout {
        private layout() {
        }

        public static final int act_first_tort_report = 2131427356;

        public static final int act_h5 = 2131427357;

        public static final int act_hot_recommend = 2131427358;

        public static final int act_login = 2131427359;

        public static final int act_mine_my_post = 2131427360;

        public static final int act_mine_preference = 2131427361;

        public static final int act_mine_promotion = 2131427362;

        public static final int act_mine_recharge = 2131427363;

        public static final int act_mine_system_about = 2131427364;

        public static final int act_mine_system_protocol = 2131427365;

        public static final int act_mine_system_service = 2131427366;

        public static final int act_mine_user_info = 2131427367;

        public static final int act_mine_wallet = 2131427368;

        public static final int act_my_team = 2131427369;

        public static final int act_play_video = 2131427370;

        public static final int act_publish = 2131427371;

        public static final int act_publish_play = 2131427372;

        public static final int act_recharge_detail = 2131427373;

        public static final int act_recharge_record = 2131427374;

        public static final int act_report = 2131427375;

        public static final int act_reward_record = 2131427376;

        public static final int act_search = 2131427377;

        public static final int act_second_tort_report = 2131427378;

        public static final int act_splash = 2131427379;

        public static final int act_submit_tort_report = 2131427380;

        public static final int act_tort_report = 2131427381;

        public static final int act_video_recommend_more = 2131427382;

        public static final int act_videoplay = 2131427383;

        public static final int act_wallet_consumption_records = 2131427384;

        public static final int act_wallet_sign_in = 2131427385;

        public static final int activity_main = 2131427386;

        public static final int dialog_provacy = 2131427404;

        public static final int frag_dramas = 2131427413;

        public static final int frag_history = 2131427414;

        public static final int frag_home = 2131427415;

        public static final int frag_hot = 2131427416;

        public static final int frag_mine = 2131427417;

        public static final int frag_recharge_detail = 2131427418;

        public static final int frag_recommend = 2131427419;

        public static final int frag_record_detail = 2131427420;

        public static final int frag_select_episode = 2131427421;

        public static final int frag_video = 2131427422;

        public static final int frag_welfare = 2131427423;

        public static final int ios_dialog_loading = 2131427425;

        public static final int item_duanju_play = 2131427426;

        public static final int item_first_report_children = 2131427427;

        public static final int item_first_report_reason = 2131427428;

        public static final int item_history = 2131427429;

        public static final int item_hot = 2131427430;

        public static final int item_hot_recommend = 2131427431;

        public static final int item_invite_record = 2131427432;

        public static final int item_mine_recharge = 2131427433;

        public static final int item_more_type = 2131427434;

        public static final int item_more_type_child = 2131427435;

        public static final int item_my_post = 2131427436;

        public static final int item_my_team = 2131427437;

        public static final int item_nvsheng = 2131427438;

        public static final int item_pop_sex = 2131427439;

        public static final int item_preference = 2131427440;

        public static final int item_recommend_task = 2131427441;

        public static final int item_report_reason = 2131427442;

        public static final int item_search_history = 2131427443;

        public static final int item_select_episode = 2131427444;

        public static final int item_sign_in = 2131427445;

        public static final int item_tik_tok = 2131427446;

        public static final int item_video = 2131427447;

        public static final int item_video_type = 2131427448;

        public static final int item_wallet_consumption_records = 2131427449;

        public static final int item_welfare = 2131427450;

        public static final int layout_tiktok_controller = 2131427458;

        public static final int layout_tiktok_play_controller = 2131427459;

        public static final int my_brvah_quick_view_load_more = 2131427506;

        public static final int my_brvah_trailing_load_more = 2131427507;

        public static final int pop_delete = 2131427517;

        public static final int pop_logoff_code = 2131427518;

        public static final int pop_logoff_success = 2131427519;

        public static final int pop_logout = 2131427520;

        public static final int pop_name = 2131427521;

        public static final int pop_recharge = 2131427522;

        public static final int pop_recommend_task = 2131427523;

        public static final int pop_select_episode = 2131427524;

        public static final int pop_sex = 2131427525;

        public static final int pop_speed = 2131427526;

        public static final int pop_time = 2131427527;

        public static final int pop_unlock_vip = 2131427528;

        public static final int pop_withdraw_bind_or_unbind_tips = 2131427529;

        public static final int pop_withdraw_bind_tips = 2131427530;

        public static final int pop_withdraw_sure = 2131427531;

        public static final int toast_succese_img = 2131427575;

        public static final int view_empty = 2131427585;

        public static final int view_title = 2131427586;

        public static final int view_title_white = 2131427587;

        public static final int withdraw_act = 2131427588;

        public static final int withdraw_bind_act = 2131427589;

        public static final int withdraw_bind_ali_act = 2131427590;

    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int bg = 2131558400;

        public static final int bind_tips = 2131558401;

        public static final int check_radio_normal = 2131558402;

        public static final int check_radio_sel = 2131558403;

        public static final int ic_avatar = 2131558404;

        public static final int ic_back_000_34 = 2131558405;

        public static final int ic_back_fff_34 = 2131558406;

        public static final int ic_back_white = 2131558407;

        public static final int ic_change_data = 2131558408;

        public static final int ic_curr_play_episode = 2131558409;

        public static final int ic_dianzan_is = 2131558410;

        public static final int ic_dianzan_uns = 2131558411;

        public static final int ic_empty_pic = 2131558412;

        public static final int ic_guankan_eye = 2131558413;

        public static final int ic_home_1 = 2131558414;

        public static final int ic_home_2 = 2131558415;

        public static final int ic_home_task = 2131558416;

        public static final int ic_home_task_3 = 2131558417;

        public static final int ic_home_task_4 = 2131558418;

        public static final int ic_home_task_5 = 2131558419;

        public static final int ic_home_task_back = 2131558420;

        public static final int ic_invite_app = 2131558421;

        public static final int ic_jubao = 2131558422;

        public static final int ic_launcher = 2131558423;

        public static final int ic_launcher_round = 2131558424;

        public static final int ic_login_bg = 2131558425;

        public static final int ic_login_code = 2131558426;

        public static final int ic_login_phone = 2131558427;

        public static final int ic_login_protocol_is = 2131558428;

        public static final int ic_login_protocol_uns = 2131558429;

        public static final int ic_logo = 2131558430;

        public static final int ic_logoff_success = 2131558431;

        public static final int ic_main_tab_bg = 2131558432;

        public static final int ic_main_tab_release = 2131558433;

        public static final int ic_mine_bg = 2131558434;

        public static final int ic_mine_invite = 2131558435;

        public static final int ic_mine_member = 2131558436;

        public static final int ic_mine_member_arrow = 2131558437;

        public static final int ic_mine_member_bg = 2131558438;

        public static final int ic_mine_tab_aircraft = 2131558439;

        public static final int ic_mine_tab_horn = 2131558440;

        public static final int ic_mine_tab_love = 2131558441;

        public static final int ic_mine_tab_service = 2131558442;

        public static final int ic_mine_tab_system = 2131558443;

        public static final int ic_mine_tab_wallet = 2131558444;

        public static final int ic_more_right = 2131558445;

        public static final int ic_placeholder = 2131558446;

        public static final int ic_play_btn = 2131558447;

        public static final int ic_pop_close = 2131558448;

        public static final int ic_pop_recharge_bg = 2131558449;

        public static final int ic_promotion_bg = 2131558450;

        public static final int ic_promotion_bg2 = 2131558451;

        public static final int ic_promotion_download = 2131558452;

        public static final int ic_promotion_qr_code = 2131558453;

        public static final int ic_promotion_share = 2131558454;

        public static final int ic_publish_play_btn = 2131558455;

        public static final int ic_quanping = 2131558456;

        public static final int ic_recharge_bg = 2131558457;

        public static final int ic_recharge_bg1 = 2131558458;

        public static final int ic_recharge_select_btn_is = 2131558459;

        public static final int ic_recharge_select_btn_uns = 2131558460;

        public static final int ic_record_time_select = 2131558461;

        public static final int ic_report_sel_is = 2131558462;

        public static final int ic_report_sel_uns = 2131558463;

        public static final int ic_report_step1_is = 2131558464;

        public static final int ic_report_step1_uns = 2131558465;

        public static final int ic_report_step2_is = 2131558466;

        public static final int ic_report_step2_uns = 2131558467;

        public static final int ic_report_step3_is = 2131558468;

        public static final int ic_report_step3_uns = 2131558469;

        public static final int ic_right_arrow_000_12 = 2131558470;

        public static final int ic_right_arrow_16 = 2131558471;

        public static final int ic_right_arrow_fff_16 = 2131558472;

        public static final int ic_search = 2131558473;

        public static final int ic_search_000 = 2131558474;

        public static final int ic_search_999_16 = 2131558475;

        public static final int ic_search_del = 2131558476;

        public static final int ic_shoucang = 2131558477;

        public static final int ic_shoucang_uns = 2131558478;

        public static final int ic_sign_in_bg = 2131558479;

        public static final int ic_sign_in_coin = 2131558480;

        public static final int ic_tab1_is = 2131558481;

        public static final int ic_tab1_uns = 2131558482;

        public static final int ic_tab2_is = 2131558483;

        public static final int ic_tab2_uns = 2131558484;

        public static final int ic_tab3_is = 2131558485;

        public static final int ic_tab3_uns = 2131558486;

        public static final int ic_tab4_is = 2131558487;

        public static final int ic_tab4_uns = 2131558488;

        public static final int ic_task_pop_close = 2131558489;

        public static final int ic_toast_submit_success = 2131558490;

        public static final int ic_user_info_arrow_12 = 2131558491;

        public static final int ic_user_info_camera = 2131558492;

        public static final int ic_vip_suo = 2131558493;

        public static final int ic_wallet_account = 2131558494;

        public static final int ic_wallet_draw = 2131558495;

        public static final int ic_wallet_record = 2131558496;

        public static final int ic_wallet_team = 2131558497;

        public static final int ic_wallet_tips = 2131558498;

        public static final int ic_welfare_balance = 2131558499;

        public static final int ic_welfare_bg = 2131558500;

        public static final int ic_welfare_completion_is = 2131558501;

        public static final int ic_welfare_completion_uns = 2131558502;

        public static final int ic_white_up_arrow = 2131558503;

        public static final int ic_zhuanga = 2131558504;

        public static final int speed_check = 2131558505;

        public static final int speed_close = 2131558506;

        public static final int video_speed = 2131558507;

        public static final int wallet_bg = 2131558508;

        public static final int wallet_info_bg = 2131558509;

        public static final int wallte_info_2 = 2131558510;

        public static final int withdraw_ali = 2131558511;

        public static final int withdraw_wx = 2131558512;

    }

    public static final class string {
        private string() {
        }

        public static final int about_app_name = 2131755035;

        public static final int again_out = 2131755036;

        public static final int app_name = 2131755038;

        public static final int draw_rule = 2131755061;

        public static final int net_work = 2131755169;

    }

    public static final class style {
        private style() {
        }

        public static final int ActivityAnimationStyle = 2131820544;

        public static final int BottomAnimStyle = 2131820819;

        public static final int DialogTheme = 2131820823;

        public static final int Theme_Kotlindemo = 2131821056;

        public static final int TransparentTheme = 2131821228;

    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2131951616;

        public static final int data_extraction_rules = 2131951617;

        public static final int file_paths = 2131951618;

        public static final int network_security_config = 2131951619;

    }
}
