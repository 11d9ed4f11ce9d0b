package net.solderel.android.guaguajump;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        /** basic interval
         *  基础间距
         */
        public static final int default_interval=0x7f080000;
        /** half interval
         *  二分之一基础间距
         */
        public static final int half_interval=0x7f080001;
        /** twice interval
         *  两倍基础间距
         */
        public static final int double_interval=0x7f080002;
        /** tab min height
         *  tab最小高度
         */
        public static final int tab_minHeight=0x7f080003;
        /** default dialog title size
         *  默认dialog标题文字
         */
        public static final int default_dialog_title_size=0x7f080004;
        /** default dialog text size
         *  默认弹出框文字
         */
        public static final int default_dialog_text_size=0x7f080005;
        /** default listView text size
         *  默认列表文字大小
         */
        public static final int default_list_text_size=0x7f080006;
        /** default plain text size
         *  默认普通文字大小
         */
        public static final int default_plain_text_size=0x7f080007;
        /** default button text size
         *  默认按钮文字大小
         */
        public static final int default_button_text_size=0x7f080008;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int caifutong=0x7f020001;
        public static final int chongzhika=0x7f020002;
        public static final int dianka=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int jiantou=0x7f020006;
        public static final int yidong=0x7f020007;
        public static final int yinlian=0x7f020008;
        public static final int yn_bottom_xiaotieshi=0x7f020009;
        public static final int yn_com_bt_sure=0x7f02000a;
        public static final int yn_item_setting_bg_bottom_normal=0x7f02000b;
        public static final int yn_item_setting_bg_bottom_pressed=0x7f02000c;
        public static final int yn_item_setting_bg_middle_normal=0x7f02000d;
        public static final int yn_item_setting_bg_middle_pressed=0x7f02000e;
        public static final int yn_item_setting_bg_normal=0x7f02000f;
        public static final int yn_item_setting_bg_pressed=0x7f020010;
        public static final int yn_item_setting_bg_top_normal=0x7f020011;
        public static final int yn_item_setting_bg_top_pressed=0x7f020012;
        public static final int yn_main_anniu_bg=0x7f020013;
        public static final int yn_main_gouwuche=0x7f020014;
        public static final int yn_main_money=0x7f020015;
        public static final int yn_setting_item_bg=0x7f020016;
        public static final int yn_setting_item_bg_bottom=0x7f020017;
        public static final int yn_setting_item_bg_middle=0x7f020018;
        public static final int yn_setting_item_bg_top=0x7f020019;
        public static final int yn_top_anniu=0x7f02001a;
        public static final int yn_top_bg=0x7f02001b;
        public static final int yn_top_logo=0x7f02001c;
        public static final int zhifubao=0x7f02001d;
    }
    public static final class color {
        public static final int helo_blue=0x7f070000;
        public static final int white=0x7f070001;
        public static final int black=0x7f070002;
        public static final int grey=0x7f070003;
        public static final int light_grey=0x7f070004;
        public static final int lighter_grey=0x7f070005;
        public static final int default_plain_text_color=0x7f070007;
        public static final int default_list_text_color=0x7f070006;
        public static final int default_button_text_color=0x7f070008;
        public static final int default_list_bg_normal=0x7f070009;
        public static final int default_list_bg_pressed=0x7f07000a;
        public static final int viewpager_line_color=0x7f07000b;
        public static final int viewpager_line_selected_color=0x7f07000c;
        public static final int viewpager_text_color=0x7f07000d;
        public static final int viewpager_text_selected_color=0x7f07000e;
        public static final int viewpager_divider_color=0x7f07000f;
        public static final int holo_blue=0x7f070010;
        public static final int setting_div=0x7f070011;
        public static final int half_alpha_black=0x7f070012;
    }
    public static final class array {
        public static final int Pay_Gamecard=0x7f060000;
        public static final int Pay_Phonecard=0x7f060001;
        public static final int cardAmt=0x7f060002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int dialog_exit=0x7f050001;
        public static final int dialog_cancel=0x7f050002;
        public static final int dialog_confirm=0x7f050003;
        public static final int dialog_notice=0x7f050004;
        public static final int tip_no_network=0x7f050005;
        public static final int dialog_jf_tip_title=0x7f050006;
        public static final int dialog_jf_tip_success=0x7f050007;
        public static final int dialog_jf_tip_content=0x7f050008;
        public static final int lab_choose_option=0x7f050009;
        public static final int lab_choose_from_gallery=0x7f05000a;
        public static final int lab_take_picture=0x7f05000b;
        public static final int lab_capture_video=0x7f05000c;
        public static final int lab_ok=0x7f05000d;
        public static final int lab_cancel=0x7f05000e;
        public static final int util_dialog_cancel=0x7f05000f;
        public static final int util_dialog_confirm=0x7f050010;
        public static final int util_dialog_notice=0x7f050011;
        public static final int util_dialog_complete=0x7f050012;
        public static final int util_title_back=0x7f050013;
        public static final int util_title_delete=0x7f050014;
        public static final int util_hint_search=0x7f050015;
        public static final int pull_to_refresh_pull_label=0x7f050016;
        public static final int pull_to_refresh_release_label=0x7f050017;
        public static final int pull_to_refresh_refreshing_label=0x7f050018;
        public static final int pull_to_loadmore=0x7f050019;
        public static final int small_tip=0x7f05001a;
        public static final int tip_content=0x7f05001b;
        public static final int pay_notice=0x7f05001c;
    }
    public static final class id {
        public static final int list=0x7f090000;
        public static final int waiting_info_view=0x7f090001;
        public static final int webview=0x7f090002;
        public static final int button1=0x7f090003;
        public static final int iv_close=0x7f090004;
        public static final int content=0x7f090005;
        public static final int positiveButton=0x7f090006;
        public static final int ll_tip_mianze=0x7f090007;
        public static final int tv_warm_str=0x7f090008;
        public static final int ll_tip=0x7f090009;
        public static final int rl_loading=0x7f09000a;
        public static final int loading_view_show=0x7f09000b;
        public static final int InnerRelativeLayout=0x7f09000c;
        public static final int tv_errmsg=0x7f09000d;
        public static final int img=0x7f09000e;
        public static final int title=0x7f09000f;
        public static final int method=0x7f090010;
        public static final int listview=0x7f090011;
        public static final int tablerow_userinfo=0x7f090012;
        public static final int tv_product_name=0x7f090013;
        public static final int tablerow_userin=0x7f090014;
        public static final int tv_product_fee=0x7f090015;
        public static final int webView=0x7f090016;
        public static final int paytype=0x7f090017;
        public static final int tip=0x7f090018;
        public static final int tip0=0x7f090019;
        public static final int spinner1=0x7f09001a;
        public static final int tip1=0x7f09001b;
        public static final int spinner2=0x7f09001c;
        public static final int userEditText=0x7f09001d;
        public static final int pwdEditText=0x7f09001e;
    }
    public static final class layout {
        public static final int dy_purchasechannel_dialog=0x7f030000;
        public static final int dy_waiting_dialog=0x7f030001;
        public static final int dy_webview_dialog=0x7f030002;
        public static final int layout_main=0x7f030003;
        public static final int main=0x7f030004;
        public static final int yn_custom_jifei_dialog=0x7f030005;
        public static final int yn_custom_jifei_liner_dialog=0x7f030006;
        public static final int yn_dialog_content_failed=0x7f030007;
        public static final int yn_dialog_content_items=0x7f030008;
        public static final int yn_dialog_content_method=0x7f030009;
        public static final int yn_dialog_content_order=0x7f03000a;
        public static final int yn_dialog_content_pay=0x7f03000b;
        public static final int yn_dialog_content_pay_type_items=0x7f03000c;
        public static final int yn_dialog_content_progressbar=0x7f03000d;
        public static final int yn_dialog_content_spinner=0x7f03000e;
        public static final int yn_dialog_content_success=0x7f03000f;
    }
    public static final class style {
        /** Base application theme.
         */
        public static final int AppBaseTheme=0x7f040002;
        /** Application theme.
         */
        public static final int AppTheme=0x7f040003;
        /** setting cell bg
         */
        public static final int setting_table_row=0x7f040004;
        /** setting cell top bg
         */
        public static final int setting_table_top=0x7f040005;
        /** setting cell middle bg
         */
        public static final int setting_table_middle=0x7f040006;
        /** setting cell bottom bg
         */
        public static final int setting_table_bottom=0x7f040007;
        /** setting title style
         */
        public static final int setting_title_text=0x7f040008;
        /** setting blank
         */
        public static final int setting_blank=0x7f040009;
        /** setting div
         */
        public static final int setting_div=0x7f04000a;
        /** list view cell title
         */
        public static final int cell_lv_item_tv_title=0x7f04000b;
        /** common plain text
         */
        public static final int tv_common_plain_text=0x7f04000c;
        /** common button text
         */
        public static final int tv_common_button_text=0x7f04000d;
        /** common button green
         */
        public static final int common_button_green_style=0x7f04000e;
        /** common button text
         */
        public static final int tv_common_button_text2=0x7f04000f;
        /** common button green
         */
        public static final int common_button_green_style2=0x7f040010;
        /** dialog text
         */
        public static final int dialog_text=0x7f040011;
        /** dialog title text
         */
        public static final int dialog_text_Title=0x7f040012;
        public static final int dialog_common=0x7f040013;
        public static final int dy_dialog=0x7f040000;
        public static final int dy_waiting_dialog=0x7f040001;
    }
}
