package com.oblelio.app;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int alpha = 2131099652;
        public static final int black = 2131099649;
        public static final int blue = 2131099651;
        public static final int btn_bg_center = 2131099657;
        public static final int btn_bg_left = 2131099656;
        public static final int btn_bg_right = 2131099658;
        public static final int btn_bg_stroke = 2131099659;
        public static final int glay = 2131099650;
        public static final int main_bg_bottom = 2131099655;
        public static final int main_bg_center = 2131099654;
        public static final int main_bg_top = 2131099653;
        public static final int white = 2131099648;
    }

    public static final class drawable {
        public static final int clock_date_0 = 2130837504;
        public static final int clock_date_1 = 2130837505;
        public static final int clock_date_2 = 2130837506;
        public static final int clock_date_3 = 2130837507;
        public static final int clock_date_4 = 2130837508;
        public static final int clock_date_5 = 2130837509;
        public static final int clock_date_6 = 2130837510;
        public static final int clock_date_7 = 2130837511;
        public static final int clock_date_8 = 2130837512;
        public static final int clock_date_9 = 2130837513;
        public static final int day_frame_1 = 2130837514;
        public static final int day_frame_10 = 2130837515;
        public static final int day_frame_16 = 2130837516;
        public static final int day_frame_17 = 2130837517;
        public static final int day_frame_18 = 2130837518;
        public static final int day_frame_19 = 2130837519;
        public static final int day_frame_2 = 2130837520;
        public static final int day_frame_20 = 2130837521;
        public static final int day_frame_21 = 2130837522;
        public static final int day_frame_3 = 2130837523;
        public static final int day_frame_4 = 2130837524;
        public static final int day_frame_5 = 2130837525;
        public static final int day_frame_9 = 2130837526;
        public static final int dial_1 = 2130837527;
        public static final int dial_10 = 2130837528;
        public static final int dial_11 = 2130837529;
        public static final int dial_12 = 2130837530;
        public static final int dial_13 = 2130837531;
        public static final int dial_14 = 2130837532;
        public static final int dial_15 = 2130837533;
        public static final int dial_16 = 2130837534;
        public static final int dial_17 = 2130837535;
        public static final int dial_18 = 2130837536;
        public static final int dial_19 = 2130837537;
        public static final int dial_2 = 2130837538;
        public static final int dial_20 = 2130837539;
        public static final int dial_21 = 2130837540;
        public static final int dial_3 = 2130837541;
        public static final int dial_4 = 2130837542;
        public static final int dial_5 = 2130837543;
        public static final int dial_6 = 2130837544;
        public static final int dial_7 = 2130837545;
        public static final int dial_8 = 2130837546;
        public static final int dial_9 = 2130837547;
        public static final int hour_1 = 2130837548;
        public static final int hour_10 = 2130837549;
        public static final int hour_11 = 2130837550;
        public static final int hour_12 = 2130837551;
        public static final int hour_13 = 2130837552;
        public static final int hour_14 = 2130837553;
        public static final int hour_15 = 2130837554;
        public static final int hour_16 = 2130837555;
        public static final int hour_17 = 2130837556;
        public static final int hour_18 = 2130837557;
        public static final int hour_19 = 2130837558;
        public static final int hour_2 = 2130837559;
        public static final int hour_20 = 2130837560;
        public static final int hour_21 = 2130837561;
        public static final int hour_3 = 2130837562;
        public static final int hour_4 = 2130837563;
        public static final int hour_5 = 2130837564;
        public static final int hour_6 = 2130837565;
        public static final int hour_7 = 2130837566;
        public static final int hour_8 = 2130837567;
        public static final int hour_9 = 2130837568;
        public static final int ic_launcher = 2130837569;
        public static final int minidial_3 = 2130837570;
        public static final int minsecond_3 = 2130837571;
        public static final int minute_1 = 2130837572;
        public static final int minute_10 = 2130837573;
        public static final int minute_11 = 2130837574;
        public static final int minute_12 = 2130837575;
        public static final int minute_13 = 2130837576;
        public static final int minute_14 = 2130837577;
        public static final int minute_15 = 2130837578;
        public static final int minute_16 = 2130837579;
        public static final int minute_17 = 2130837580;
        public static final int minute_18 = 2130837581;
        public static final int minute_19 = 2130837582;
        public static final int minute_2 = 2130837583;
        public static final int minute_20 = 2130837584;
        public static final int minute_21 = 2130837585;
        public static final int minute_3 = 2130837586;
        public static final int minute_4 = 2130837587;
        public static final int minute_5 = 2130837588;
        public static final int minute_6 = 2130837589;
        public static final int minute_7 = 2130837590;
        public static final int minute_8 = 2130837591;
        public static final int minute_9 = 2130837592;
        public static final int second_1 = 2130837593;
        public static final int second_10 = 2130837594;
        public static final int second_11 = 2130837595;
        public static final int second_12 = 2130837596;
        public static final int second_13 = 2130837597;
        public static final int second_14 = 2130837598;
        public static final int second_15 = 2130837599;
        public static final int second_16 = 2130837600;
        public static final int second_17 = 2130837601;
        public static final int second_18 = 2130837602;
        public static final int second_19 = 2130837603;
        public static final int second_2 = 2130837604;
        public static final int second_20 = 2130837605;
        public static final int second_21 = 2130837606;
        public static final int second_3 = 2130837607;
        public static final int second_4 = 2130837608;
        public static final int second_5 = 2130837609;
        public static final int second_6 = 2130837610;
        public static final int second_7 = 2130837611;
        public static final int second_8 = 2130837612;
        public static final int second_9 = 2130837613;
        public static final int thum_1 = 2130837614;
        public static final int thum_10 = 2130837615;
        public static final int thum_11 = 2130837616;
        public static final int thum_12 = 2130837617;
        public static final int thum_13 = 2130837618;
        public static final int thum_14 = 2130837619;
        public static final int thum_15 = 2130837620;
        public static final int thum_16 = 2130837621;
        public static final int thum_17 = 2130837622;
        public static final int thum_18 = 2130837623;
        public static final int thum_19 = 2130837624;
        public static final int thum_2 = 2130837625;
        public static final int thum_20 = 2130837626;
        public static final int thum_21 = 2130837627;
        public static final int thum_3 = 2130837628;
        public static final int thum_4 = 2130837629;
        public static final int thum_5 = 2130837630;
        public static final int thum_6 = 2130837631;
        public static final int thum_7 = 2130837632;
        public static final int thum_8 = 2130837633;
        public static final int thum_9 = 2130837634;
        public static final int transparent = 2130837635;
    }

    public static final class id {
        public static final int LayoutClock = 2131230738;
        public static final int ListName = 2131230749;
        public static final int WidgetAnalog = 2131230751;
        public static final int WidgetCustom = 2131230753;
        public static final int adlayout = 2131230741;
        public static final int analogGridView = 2131230721;
        public static final int analogImg = 2131230722;
        public static final int check = 2131230750;
        public static final int clockArea = 2131230739;
        public static final int clockLocation = 2131230748;
        public static final int clockTypeSpinner = 2131230740;
        public static final int colorPickerSeekBarA = 2131230735;
        public static final int colorPickerSeekBarB = 2131230733;
        public static final int colorPickerSeekBarG = 2131230731;
        public static final int colorPickerSeekBarR = 2131230729;
        public static final int colorPickerTextA = 2131230734;
        public static final int colorPickerTextB = 2131230732;
        public static final int colorPickerTextG = 2131230730;
        public static final int colorPickerTextR = 2131230728;
        public static final int colorPickerViewer = 2131230727;
        public static final int displayFormat = 2131230745;
        public static final int displayLine = 2131230746;
        public static final int header = 2131230742;
        public static final int listView = 2131230736;
        public static final int mainClock = 2131230744;
        public static final int mainClockBackground = 2131230743;
        public static final int menuTitle = 2131230720;
        public static final int message = 2131230737;
        public static final int todayDate = 2131230747;
        public static final int w_time = 2131230752;
        public static final int cd_request_review_button_never_show_again = 2131230726;
        public static final int cd_request_review_button_review_later = 2131230725;
        public static final int cd_request_review_button_review_now = 2131230724;
        public static final int cd_request_review_text_message = 2131230723;
    }

    public static final class layout {
        public static final int analog_skin_dialog = 2130903040;
        public static final int analog_skin_list_data = 2130903041;
        public static final int common_dialog_request_review = 2130903042;
        public static final int create_color_dialog = 2130903043;
        public static final int font_type_dialog = 2130903044;
        public static final int font_type_list_data = 2130903045;
        public static final int main = 2130903046;
        public static final int main_analog = 2130903047;
        public static final int main_custom = 2130903048;
        public static final int main_list_data = 2130903049;
        public static final int widget2x2 = 2130903050;
        public static final int widget4x1 = 2130903051;
    }

    public static final class string {
        public static final int analog_menu_date = 2131034124;
        public static final int analog_menu_second = 2131034122;
        public static final int analog_menu_skin = 2131034121;
        public static final int analog_menu_timezone = 2131034123;
        public static final int app_name = 2131034118;
        public static final int app_name_widget2x2 = 2131034120;
        public static final int app_name_widget4x1 = 2131034119;
        public static final int common_review_bt_never_show_again = 2131034117;
        public static final int common_review_bt_review_later = 2131034116;
        public static final int common_review_bt_review_now = 2131034115;
        public static final int create_color_alpha = 2131034143;
        public static final int create_color_bg_color_title = 2131034139;
        public static final int create_color_blue = 2131034142;
        public static final int create_color_font_color_title = 2131034138;
        public static final int create_color_green = 2131034141;
        public static final int create_color_red = 2131034140;
        public static final int create_color_title = 2131034137;
        public static final int custom_menu_ad = 2131034132;
        public static final int custom_menu_background_color = 2131034128;
        public static final int custom_menu_font = 2131034125;
        public static final int custom_menu_font_color = 2131034127;
        public static final int custom_menu_line = 2131034129;
        public static final int custom_menu_shadow = 2131034126;
        public static final int custom_menu_timezone = 2131034130;
        public static final int custom_menu_view_type = 2131034131;
        public static final int dialog_font_type_title = 2131034135;
        public static final int dialog_select_analog_skin_title = 2131034134;
        public static final int dialog_select_city_title = 2131034133;
        public static final int error_msg = 2131034136;
        public static final int flurryCode = 2131034152;
        public static final int menu_feed = 2131034145;
        public static final int menu_feed_add = 2131034151;
        public static final int menu_feed_message = 2131034147;
        public static final int menu_feed_negative = 2131034149;
        public static final int menu_feed_positive = 2131034148;
        public static final int menu_feed_title = 2131034146;
        public static final int menu_portal = 2131034144;
        public static final int menu_protal_url = 2131034150;
        public static final int common_review_message1 = 2131034113;
        public static final int common_review_message2 = 2131034114;
        public static final int common_review_title = 2131034112;
    }

    public static final class style {
        public static final int Theme_NormalDialog = 2131165184;
    }

    public static final class xml {
        public static final int widget2x2 = 2130968576;
        public static final int widget4x1 = 2130968577;
    }
}
