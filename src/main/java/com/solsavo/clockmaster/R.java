package com.solsavo.clockmaster;

public final class R {
	public static final class attr {
	}

	public static final class color {
		public static final int alpha = 0x7f060004;
		public static final int black = 0x7f060001;
		public static final int blue = 0x7f060003;
		public static final int btn_bg_center = 0x7f060009;
		public static final int btn_bg_left = 0x7f060008;
		public static final int btn_bg_right = 0x7f06000a;
		public static final int btn_bg_stroke = 0x7f06000b;
		public static final int glay = 0x7f060002;
		public static final int main_bg_bottom = 0x7f060007;
		public static final int main_bg_center = 0x7f060006;
		public static final int main_bg_top = 0x7f060005;
		public static final int white = 0x7f060000;
	}

	public static final class drawable {
		public static final int clock_date_0 = 0x7f020000;
		public static final int clock_date_1 = 0x7f020001;
		public static final int clock_date_2 = 0x7f020002;
		public static final int clock_date_3 = 0x7f020003;
		public static final int clock_date_4 = 0x7f020004;
		public static final int clock_date_5 = 0x7f020005;
		public static final int clock_date_6 = 0x7f020006;
		public static final int clock_date_7 = 0x7f020007;
		public static final int clock_date_8 = 0x7f020008;
		public static final int clock_date_9 = 0x7f020009;
		public static final int day_frame_1 = 0x7f02000a;
		public static final int day_frame_10 = 0x7f02000b;
		public static final int day_frame_16 = 0x7f02000c;
		public static final int day_frame_17 = 0x7f02000d;
		public static final int day_frame_18 = 0x7f02000e;
		public static final int day_frame_19 = 0x7f02000f;
		public static final int day_frame_2 = 0x7f020010;
		public static final int day_frame_20 = 0x7f020011;
		public static final int day_frame_21 = 0x7f020012;
		public static final int day_frame_3 = 0x7f020013;
		public static final int day_frame_4 = 0x7f020014;
		public static final int day_frame_5 = 0x7f020015;
		public static final int day_frame_9 = 0x7f020016;
		public static final int dial_1 = 0x7f020017;
		public static final int dial_10 = 0x7f020018;
		public static final int dial_11 = 0x7f020019;
		public static final int dial_12 = 0x7f02001a;
		public static final int dial_13 = 0x7f02001b;
		public static final int dial_14 = 0x7f02001c;
		public static final int dial_15 = 0x7f02001d;
		public static final int dial_16 = 0x7f02001e;
		public static final int dial_17 = 0x7f02001f;
		public static final int dial_18 = 0x7f020020;
		public static final int dial_19 = 0x7f020021;
		public static final int dial_2 = 0x7f020022;
		public static final int dial_20 = 0x7f020023;
		public static final int dial_21 = 0x7f020024;
		public static final int dial_3 = 0x7f020025;
		public static final int dial_4 = 0x7f020026;
		public static final int dial_5 = 0x7f020027;
		public static final int dial_6 = 0x7f020028;
		public static final int dial_7 = 0x7f020029;
		public static final int dial_8 = 0x7f02002a;
		public static final int dial_9 = 0x7f02002b;
		public static final int hour_1 = 0x7f02002c;
		public static final int hour_10 = 0x7f02002d;
		public static final int hour_11 = 0x7f02002e;
		public static final int hour_12 = 0x7f02002f;
		public static final int hour_13 = 0x7f020030;
		public static final int hour_14 = 0x7f020031;
		public static final int hour_15 = 0x7f020032;
		public static final int hour_16 = 0x7f020033;
		public static final int hour_17 = 0x7f020034;
		public static final int hour_18 = 0x7f020035;
		public static final int hour_19 = 0x7f020036;
		public static final int hour_2 = 0x7f020037;
		public static final int hour_20 = 0x7f020038;
		public static final int hour_21 = 0x7f020039;
		public static final int hour_3 = 0x7f02003a;
		public static final int hour_4 = 0x7f02003b;
		public static final int hour_5 = 0x7f02003c;
		public static final int hour_6 = 0x7f02003d;
		public static final int hour_7 = 0x7f02003e;
		public static final int hour_8 = 0x7f02003f;
		public static final int hour_9 = 0x7f020040;
		public static final int ic_launcher = 0x7f020041;
		public static final int minidial_3 = 0x7f020042;
		public static final int minsecond_3 = 0x7f020043;
		public static final int minute_1 = 0x7f020044;
		public static final int minute_10 = 0x7f020045;
		public static final int minute_11 = 0x7f020046;
		public static final int minute_12 = 0x7f020047;
		public static final int minute_13 = 0x7f020048;
		public static final int minute_14 = 0x7f020049;
		public static final int minute_15 = 0x7f02004a;
		public static final int minute_16 = 0x7f02004b;
		public static final int minute_17 = 0x7f02004c;
		public static final int minute_18 = 0x7f02004d;
		public static final int minute_19 = 0x7f02004e;
		public static final int minute_2 = 0x7f02004f;
		public static final int minute_20 = 0x7f020050;
		public static final int minute_21 = 0x7f020051;
		public static final int minute_3 = 0x7f020052;
		public static final int minute_4 = 0x7f020053;
		public static final int minute_5 = 0x7f020054;
		public static final int minute_6 = 0x7f020055;
		public static final int minute_7 = 0x7f020056;
		public static final int minute_8 = 0x7f020057;
		public static final int minute_9 = 0x7f020058;
		public static final int second_1 = 0x7f020059;
		public static final int second_10 = 0x7f02005a;
		public static final int second_11 = 0x7f02005b;
		public static final int second_12 = 0x7f02005c;
		public static final int second_13 = 0x7f02005d;
		public static final int second_14 = 0x7f02005e;
		public static final int second_15 = 0x7f02005f;
		public static final int second_16 = 0x7f020060;
		public static final int second_17 = 0x7f020061;
		public static final int second_18 = 0x7f020062;
		public static final int second_19 = 0x7f020063;
		public static final int second_2 = 0x7f020064;
		public static final int second_20 = 0x7f020065;
		public static final int second_21 = 0x7f020066;
		public static final int second_3 = 0x7f020067;
		public static final int second_4 = 0x7f020068;
		public static final int second_5 = 0x7f020069;
		public static final int second_6 = 0x7f02006a;
		public static final int second_7 = 0x7f02006b;
		public static final int second_8 = 0x7f02006c;
		public static final int second_9 = 0x7f02006d;
		public static final int thum_1 = 0x7f02006e;
		public static final int thum_10 = 0x7f02006f;
		public static final int thum_11 = 0x7f020070;
		public static final int thum_12 = 0x7f020071;
		public static final int thum_13 = 0x7f020072;
		public static final int thum_14 = 0x7f020073;
		public static final int thum_15 = 0x7f020074;
		public static final int thum_16 = 0x7f020075;
		public static final int thum_17 = 0x7f020076;
		public static final int thum_18 = 0x7f020077;
		public static final int thum_19 = 0x7f020078;
		public static final int thum_2 = 0x7f020079;
		public static final int thum_20 = 0x7f02007a;
		public static final int thum_21 = 0x7f02007b;
		public static final int thum_3 = 0x7f02007c;
		public static final int thum_4 = 0x7f02007d;
		public static final int thum_5 = 0x7f02007e;
		public static final int thum_6 = 0x7f02007f;
		public static final int thum_7 = 0x7f020080;
		public static final int thum_8 = 0x7f020081;
		public static final int thum_9 = 0x7f020082;
		public static final int transparent = 0x7f020083;
	}

	public static final class id {
		public static final int LayoutClock = 0x7f080012;
		public static final int ListName = 0x7f08001d;
		public static final int WidgetAnalog = 0x7f08001f;
		public static final int WidgetCustom = 0x7f080021;
		public static final int adlayout = 0x7f080015;
		public static final int analogGridView = 0x7f080001;
		public static final int analogImg = 0x7f080002;
		public static final int cd_request_review_button_never_show_again = 0x7f080006;
		public static final int cd_request_review_button_review_later = 0x7f080005;
		public static final int cd_request_review_button_review_now = 0x7f080004;
		public static final int cd_request_review_text_message = 0x7f080003;
		public static final int check = 0x7f08001e;
		public static final int clockArea = 0x7f080013;
		public static final int clockLocation = 0x7f08001c;
		public static final int clockTypeSpinner = 0x7f080014;
		public static final int colorPickerSeekBarA = 0x7f08000f;
		public static final int colorPickerSeekBarB = 0x7f08000d;
		public static final int colorPickerSeekBarG = 0x7f08000b;
		public static final int colorPickerSeekBarR = 0x7f080009;
		public static final int colorPickerTextA = 0x7f08000e;
		public static final int colorPickerTextB = 0x7f08000c;
		public static final int colorPickerTextG = 0x7f08000a;
		public static final int colorPickerTextR = 0x7f080008;
		public static final int colorPickerViewer = 0x7f080007;
		public static final int displayFormat = 0x7f080019;
		public static final int displayLine = 0x7f08001a;
		public static final int header = 0x7f080016;
		public static final int listView = 0x7f080010;
		public static final int mainClock = 0x7f080018;
		public static final int mainClockBackground = 0x7f080017;
		public static final int menuTitle = 0x7f080000;
		public static final int message = 0x7f080011;
		public static final int todayDate = 0x7f08001b;
		public static final int w_time = 0x7f080020;
	}

	public static final class layout {
		public static final int analog_skin_dialog = 0x7f030000;
		public static final int analog_skin_list_data = 0x7f030001;
		public static final int common_dialog_request_review = 0x7f030002;
		public static final int create_color_dialog = 0x7f030003;
		public static final int font_type_dialog = 0x7f030004;
		public static final int font_type_list_data = 0x7f030005;
		public static final int main = 0x7f030006;
		public static final int main_analog = 0x7f030007;
		public static final int main_custom = 0x7f030008;
		public static final int main_list_data = 0x7f030009;
		public static final int widget2x2 = 0x7f03000a;
		public static final int widget4x1 = 0x7f03000b;
	}

	public static final class string {
		public static final int analog_menu_date = 0x7f05000c;
		public static final int analog_menu_second = 0x7f05000a;
		public static final int analog_menu_skin = 0x7f050009;
		public static final int analog_menu_timezone = 0x7f05000b;
		public static final int app_name = 0x7f050006;
		public static final int app_name_widget2x2 = 0x7f050008;
		public static final int app_name_widget4x1 = 0x7f050007;
		public static final int common_review_bt_never_show_again = 0x7f050005;
		public static final int common_review_bt_review_later = 0x7f050004;
		public static final int common_review_bt_review_now = 0x7f050003;
		public static final int common_review_message1 = 0x7f050001;
		public static final int common_review_message2 = 0x7f050002;
		public static final int common_review_title = 0x7f050000;
		public static final int create_color_alpha = 0x7f05001f;
		public static final int create_color_bg_color_title = 0x7f05001b;
		public static final int create_color_blue = 0x7f05001e;
		public static final int create_color_font_color_title = 0x7f05001a;
		public static final int create_color_green = 0x7f05001d;
		public static final int create_color_red = 0x7f05001c;
		public static final int create_color_title = 0x7f050019;
		public static final int custom_menu_ad = 0x7f050014;
		public static final int custom_menu_background_color = 0x7f050010;
		public static final int custom_menu_font = 0x7f05000d;
		public static final int custom_menu_font_color = 0x7f05000f;
		public static final int custom_menu_line = 0x7f050011;
		public static final int custom_menu_shadow = 0x7f05000e;
		public static final int custom_menu_timezone = 0x7f050012;
		public static final int custom_menu_view_type = 0x7f050013;
		public static final int dialog_font_type_title = 0x7f050017;
		public static final int dialog_select_analog_skin_title = 0x7f050016;
		public static final int dialog_select_city_title = 0x7f050015;
		public static final int error_msg = 0x7f050018;
		public static final int flurryCode = 0x7f050028;
		public static final int menu_feed = 0x7f050021;
		public static final int menu_feed_add = 0x7f050027;
		public static final int menu_feed_message = 0x7f050023;
		public static final int menu_feed_negative = 0x7f050025;
		public static final int menu_feed_positive = 0x7f050024;
		public static final int menu_feed_title = 0x7f050022;
		public static final int menu_portal = 0x7f050020;
		public static final int menu_protal_url = 0x7f050026;
	}

	public static final class style {
		public static final int Theme_NormalDialog = 0x7f070000;
	}

	public static final class xml {
		public static final int widget2x2 = 0x7f040000;
		public static final int widget4x1 = 0x7f040001;
	}
}
