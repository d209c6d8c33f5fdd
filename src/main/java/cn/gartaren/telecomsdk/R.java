package cn.gartaren.telecomsdk;

public final class R {
	public static final class layout {
		public static final int egame_sdk_fee_layout=2130903100;
	}
	public static final class id {
		public static final int alipay=2131296501;
		public static final int alipay_layout=2131296521;
		public static final int close=2131296489;
		public static final int confirm=2131296496;
		public static final int custom_service=2131296530;
		public static final int fee_info_layout=2131296490;
		public static final int fee_tip=2131296495;
		public static final int fee_two_layout=2131296503;
		public static final int game_name_text=2131296491;
		public static final int icon_alipay=2131296522;
		public static final int icon_more=2131296526;
		public static final int icon_phone=2131296518;
		public static final int input=2131296506;
		public static final int line=2131296529;
		public static final int list_layout=2131296516;
		public static final int logo=2131296488;
		public static final int more_layout=2131296525;
		public static final int morepay=2131296502;
		public static final int number_cancel=2131296509;
		public static final int number_layout=2131296505;
		public static final int number_pay=2131296508;
		public static final int number_tip=2131296507;
		public static final int one_cancel=2131296499;
		public static final int one_confirm=2131296498;
		public static final int one_confirm_btn_layout=2131296497;
		public static final int other_pay_layout=2131296500;
		public static final int progress=2131296511;
		public static final int progress_layout=2131296510;
		public static final int progress_tip=2131296512;
		public static final int result_tip=2131296514;
		public static final int return_game=2131296515;
		public static final int sms_layout=2131296517;
		public static final int text1_alipay=2131296524;
		public static final int text1_more=2131296528;
		public static final int text1_phone=2131296520;
		public static final int text_alipay=2131296523;
		public static final int text_more=2131296527;
		public static final int text_phone=2131296519;
		public static final int tip_layout=2131296513;
		public static final int title=2131296299;
		public static final int tools_desc_text=2131296494;
		public static final int tools_name_text=2131296492;
		public static final int tools_price_text=2131296493;
		public static final int two_tip=2131296504;
	}
	public static final class drawable {
		public static final int egame_sdk_btn_close_selector=2130837628;
		public static final int egame_sdk_btn_green_selector=2130837629;
		public static final int egame_sdk_btn_grey_selector=2130837630;
		public static final int egame_sdk_egame_logo=2130837631;
		public static final int egame_sdk_icon_arrow_right=2130837632;
		public static final int egame_sdk_icon_pay_alipay=2130837633;
		public static final int egame_sdk_icon_pay_more=2130837634;
		public static final int egame_sdk_icon_pay_phone=2130837635;
		public static final int egame_sdk_list_item_selector=2130837636;
		public static final int egame_sdk_popup_btn_close_normal=2130837637;
		public static final int egame_sdk_popup_btn_close_pressed=2130837638;
		public static final int egame_sdk_popup_btn_green_normal=2130837639;
		public static final int egame_sdk_popup_btn_green_pressed=2130837640;
		public static final int egame_sdk_popup_btn_grey_normal=2130837641;
		public static final int egame_sdk_popup_btn_grey_pressed=2130837642;
		public static final int egame_sdk_popup_dotted_line=2130837643;
		public static final int egame_sdk_popup_import_box=2130837644;
		public static final int egame_sdk_popup_loading=2130837645;
		public static final int egame_sdk_popup_orange_bg=2130837646;
		public static final int egame_sdk_popup_parting=2130837647;
		public static final int egame_sdk_popup_title=2130837648;
		public static final int egame_sdk_popup_white_bg=2130837649;
		public static final int egame_sdk_pressed=2130837650;
		public static final int egame_sdk_progress_loading_style=2130837651;
		public static final int ic_launcher=2130837703;
	}
}
