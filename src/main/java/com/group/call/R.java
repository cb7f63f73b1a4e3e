package com.group.call;

public final class R {

    public static final class attr {

        public static final int buttonSize = 0x7f010015;
        public static final int circleCrop = 0x7f010014;
        public static final int click_remove_id = 0x7f010010;
        public static final int collapsed_height = 0x7f010000;
        public static final int colorScheme = 0x7f010016;
        public static final int drag_enabled = 0x7f01000a;
        public static final int drag_handle_id = 0x7f01000e;
        public static final int drag_scroll_start = 0x7f010001;
        public static final int drag_start_mode = 0x7f01000d;
        public static final int drop_animation_duration = 0x7f010009;
        public static final int fling_handle_id = 0x7f01000f;
        public static final int float_alpha = 0x7f010006;
        public static final int float_background_color = 0x7f010003;
        public static final int imageAspectRatio = 0x7f010013;
        public static final int imageAspectRatioAdjust = 0x7f010012;
        public static final int max_drag_scroll_speed = 0x7f010002;
        public static final int remove_animation_duration = 0x7f010008;
        public static final int remove_enabled = 0x7f01000c;
        public static final int remove_mode = 0x7f010004;
        public static final int scopeUris = 0x7f010017;
        public static final int slide_shuffle_speed = 0x7f010007;
        public static final int sort_enabled = 0x7f01000b;
        public static final int track_drag_sort = 0x7f010005;
        public static final int use_default_controller = 0x7f010011;
    }

    public static final class color {

        public static final int bg_handle_pressed = 0x7f090000;
        public static final int black = 0x7f090001;
        public static final int blue = 0x7f090002;
        public static final int common_google_signin_btn_text_dark = 0x7f090018;
        public static final int common_google_signin_btn_text_dark_default = 0x7f090003;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f090004;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f090005;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f090006;
        public static final int common_google_signin_btn_text_light = 0x7f090019;
        public static final int common_google_signin_btn_text_light_default = 0x7f090007;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f090008;
        public static final int common_google_signin_btn_text_light_focused = 0x7f090009;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f09000a;
        public static final int common_plus_signin_btn_text_dark = 0x7f09001a;
        public static final int common_plus_signin_btn_text_dark_default = 0x7f09000b;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f09000c;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f09000d;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f09000e;
        public static final int common_plus_signin_btn_text_light = 0x7f09001b;
        public static final int common_plus_signin_btn_text_light_default = 0x7f09000f;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f090010;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f090011;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f090012;
        public static final int darkblue = 0x7f090013;
        public static final int grayEnd = 0x7f090014;
        public static final int grayStart = 0x7f090015;
        public static final int red = 0x7f090016;
        public static final int white = 0x7f090017;
    }

    public static final class drawable {

        public static final int action_call = 0x7f020000;
        public static final int action_pause = 0x7f020001;
        public static final int action_remove = 0x7f020002;
        public static final int action_resume = 0x7f020003;
        public static final int action_stop = 0x7f020004;
        public static final int btn_check_off_focused_holo_light = 0x7f020005;
        public static final int btn_check_off_holo_light = 0x7f020006;
        public static final int btn_check_on_focused_holo_light = 0x7f020007;
        public static final int btn_check_on_holo_light = 0x7f020008;
        public static final int checkbox = 0x7f020009;
        public static final int close = 0x7f02000a;
        public static final int common_full_open_on_phone = 0x7f02000b;
        public static final int common_google_signin_btn_icon_dark = 0x7f02000c;
        public static final int common_google_signin_btn_icon_dark_disabled = 0x7f02000d;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f02000e;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f02000f;
        public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020010;
        public static final int common_google_signin_btn_icon_light = 0x7f020011;
        public static final int common_google_signin_btn_icon_light_disabled = 0x7f020012;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020013;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020014;
        public static final int common_google_signin_btn_icon_light_pressed = 0x7f020015;
        public static final int common_google_signin_btn_text_dark = 0x7f020016;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f020017;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020018;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020019;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f02001a;
        public static final int common_google_signin_btn_text_light = 0x7f02001b;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f02001c;
        public static final int common_google_signin_btn_text_light_focused = 0x7f02001d;
        public static final int common_google_signin_btn_text_light_normal = 0x7f02001e;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f02001f;
        public static final int common_ic_googleplayservices = 0x7f020020;
        public static final int common_plus_signin_btn_icon_dark = 0x7f020021;
        public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020022;
        public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020023;
        public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020024;
        public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020025;
        public static final int common_plus_signin_btn_icon_light = 0x7f020026;
        public static final int common_plus_signin_btn_icon_light_disabled = 0x7f020027;
        public static final int common_plus_signin_btn_icon_light_focused = 0x7f020028;
        public static final int common_plus_signin_btn_icon_light_normal = 0x7f020029;
        public static final int common_plus_signin_btn_icon_light_pressed = 0x7f02002a;
        public static final int common_plus_signin_btn_text_dark = 0x7f02002b;
        public static final int common_plus_signin_btn_text_dark_disabled = 0x7f02002c;
        public static final int common_plus_signin_btn_text_dark_focused = 0x7f02002d;
        public static final int common_plus_signin_btn_text_dark_normal = 0x7f02002e;
        public static final int common_plus_signin_btn_text_dark_pressed = 0x7f02002f;
        public static final int common_plus_signin_btn_text_light = 0x7f020030;
        public static final int common_plus_signin_btn_text_light_disabled = 0x7f020031;
        public static final int common_plus_signin_btn_text_light_focused = 0x7f020032;
        public static final int common_plus_signin_btn_text_light_normal = 0x7f020033;
        public static final int common_plus_signin_btn_text_light_pressed = 0x7f020034;
        public static final int contact_icon = 0x7f020035;
        public static final int continue_to_app = 0x7f020036;
        public static final int delete_x = 0x7f020037;
        public static final int drag = 0x7f020038;
        public static final int group_call = 0x7f020039;
        public static final int ic_action_options = 0x7f02003a;
        public static final int ic_action_plus = 0x7f02003b;
        public static final int ic_action_refresh = 0x7f02003c;
        public static final int ic_action_reorder = 0x7f02003d;
        public static final int ic_action_save = 0x7f02003e;
        public static final int ic_action_search = 0x7f02003f;
        public static final int ic_launcher = 0x7f020040;
        public static final int iu_e_magazine_ad_final = 0x7f020041;
        public static final int iu_e_magazine_logo = 0x7f020042;
        public static final int list_selector = 0x7f020043;
        public static final int loading = 0x7f020044;
        public static final int plus = 0x7f020045;
        public static final int screen_1 = 0x7f020046;
        public static final int screen_2 = 0x7f020047;
        public static final int screen_3 = 0x7f020048;
        public static final int screen_3a = 0x7f020049;
        public static final int screen_3b = 0x7f02004a;
        public static final int screen_4a = 0x7f02004b;
        public static final int screen_4b = 0x7f02004c;
        public static final int screen_5a = 0x7f02004d;
        public static final int screen_6a = 0x7f02004e;
        public static final int screen_6b = 0x7f02004f;
        public static final int screen_7a = 0x7f020050;
        public static final int screen_8a = 0x7f020051;
        public static final int screen_9 = 0x7f020052;
    }

    public static final class dimen {

        public static final int item_height = 0x7f0a0000;
        public static final int section_div_height = 0x7f0a0001;
    }

    public static final class xml {

        public static final int global_tracker = 0x7f040000;
    }

    public static final class raw {

        public static final int gtm_analytics = 0x7f050000;
    }

    public static final class style {

        public static final int AppTheme = 0x7f070000;
    }

    public static final class string {

        public static final int about = 0x7f06001f;
        public static final int about_group_call = 0x7f060020;
        public static final int add = 0x7f060021;
        public static final int add_selected_contacts = 0x7f060022;
        public static final int app_name = 0x7f060023;
        public static final int common_google_play_services_api_unavailable_text = 0x7f060000;
        public static final int common_google_play_services_enable_button = 0x7f060001;
        public static final int common_google_play_services_enable_text = 0x7f060002;
        public static final int common_google_play_services_enable_title = 0x7f060003;
        public static final int common_google_play_services_install_button = 0x7f060004;
        public static final int common_google_play_services_install_text_phone = 0x7f060005;
        public static final int common_google_play_services_install_text_tablet = 0x7f060006;
        public static final int common_google_play_services_install_title = 0x7f060007;
        public static final int common_google_play_services_invalid_account_text = 0x7f060008;
        public static final int common_google_play_services_invalid_account_title = 0x7f060009;
        public static final int common_google_play_services_network_error_text = 0x7f06000a;
        public static final int common_google_play_services_network_error_title = 0x7f06000b;
        public static final int common_google_play_services_notification_ticker = 0x7f06000c;
        public static final int common_google_play_services_resolution_required_text = 0x7f06000d;
        public static final int common_google_play_services_resolution_required_title = 0x7f06000e;
        public static final int common_google_play_services_restricted_profile_text = 0x7f06000f;
        public static final int common_google_play_services_restricted_profile_title = 0x7f060010;
        public static final int common_google_play_services_sign_in_failed_text = 0x7f060011;
        public static final int common_google_play_services_sign_in_failed_title = 0x7f060012;
        public static final int common_google_play_services_unknown_issue = 0x7f060013;
        public static final int common_google_play_services_unsupported_text = 0x7f060014;
        public static final int common_google_play_services_unsupported_title = 0x7f060015;
        public static final int common_google_play_services_update_button = 0x7f060016;
        public static final int common_google_play_services_update_text = 0x7f060017;
        public static final int common_google_play_services_update_title = 0x7f060018;
        public static final int common_google_play_services_updating_text = 0x7f060019;
        public static final int common_google_play_services_updating_title = 0x7f06001a;
        public static final int common_google_play_services_wear_update_text = 0x7f06001b;
        public static final int common_open_on_phone = 0x7f06001c;
        public static final int common_signin_button_text = 0x7f06001d;
        public static final int common_signin_button_text_long = 0x7f06001e;
        public static final int continue_to_app = 0x7f060024;
        public static final int copyrights = 0x7f060025;
        public static final int create_group = 0x7f060026;
        public static final int demo1_text = 0x7f060027;
        public static final int demo2_text = 0x7f060028;
        public static final int demo3_text = 0x7f060029;
        public static final int demo4_text = 0x7f06002a;
        public static final int demo5_text = 0x7f06002b;
        public static final int demo6_text = 0x7f06002c;
        public static final int demo7_text = 0x7f06002d;
        public static final int demo8_text = 0x7f06002e;
        public static final int demo9_text = 0x7f06002f;
        public static final int did_you_know = 0x7f060030;
        public static final int did_you_know_text = 0x7f060031;
        public static final int finish = 0x7f060032;
        public static final int ga_trackingId = 0x7f060033;
        public static final int gcm_defaultSenderId = 0x7f060034;
        public static final int google_api_key = 0x7f060035;
        public static final int google_app_id = 0x7f060036;
        public static final int google_crash_reporting_api_key = 0x7f060037;
        public static final int group = 0x7f060038;
        public static final int group_call_splash = 0x7f060039;
        public static final int group_call_splash_tagline = 0x7f06003a;
        public static final int groups = 0x7f06003b;
        public static final int hello_world = 0x7f06003c;
        public static final int inspired_by = 0x7f06003d;
        public static final int menu_settings = 0x7f06003e;
        public static final int next = 0x7f06003f;
        public static final int pause_calling = 0x7f060040;
        public static final int powered_by = 0x7f060041;
        public static final int provide_group_name = 0x7f060042;
        public static final int reorder = 0x7f060043;
        public static final int resume_calling = 0x7f060044;
        public static final int search = 0x7f060045;
        public static final int select_contacts = 0x7f060046;
        public static final int start_calling = 0x7f060047;
        public static final int start_text = 0x7f060048;
        public static final int stop_calling = 0x7f060049;
        public static final int tap_text = 0x7f06004a;
        public static final int title_activity_main = 0x7f06004b;
        public static final int typeContactName = 0x7f06004c;
        public static final int type_group_name = 0x7f06004d;
    }

    public static final class id {

        public static final int action_about = 0x7f0b0065;
        public static final int action_add_contacts = 0x7f0b0063;
        public static final int action_create = 0x7f0b0064;
        public static final int action_demo = 0x7f0b0066;
        public static final int action_options = 0x7f0b0062;
        public static final int action_refresh = 0x7f0b0068;
        public static final int action_reorder = 0x7f0b0061;
        public static final int action_save = 0x7f0b0067;
        public static final int add_selected_contacts = 0x7f0b005c;
        public static final int adjust_height = 0x7f0b0007;
        public static final int adjust_width = 0x7f0b0008;
        public static final int auto = 0x7f0b000d;
        public static final int border = 0x7f0b005a;
        public static final int callListsBorder = 0x7f0b0037;
        public static final int callListsTitle = 0x7f0b0036;
        public static final int call_actions = 0x7f0b002b;
        public static final int call_status = 0x7f0b0029;
        public static final int callerList = 0x7f0b002a;
        public static final int checkBox1 = 0x7f0b004b;
        public static final int clickRemove = 0x7f0b0002;
        public static final int click_remove = 0x7f0b0000;
        public static final int close = 0x7f0b005f;
        public static final int contact_name = 0x7f0b004e;
        public static final int contact_number = 0x7f0b004f;
        public static final int contacts_list = 0x7f0b0057;
        public static final int contacts_loading = 0x7f0b0051;
        public static final int contacts_loading_img = 0x7f0b0052;
        public static final int contacts_loading_text = 0x7f0b0054;
        public static final int continue_to_app = 0x7f0b003f;
        public static final int copyrights = 0x7f0b0013;
        public static final int dark = 0x7f0b000e;
        public static final int demo1_button = 0x7f0b0015;
        public static final int demo1_text = 0x7f0b0016;
        public static final int demo2_button = 0x7f0b0017;
        public static final int demo2_text = 0x7f0b0018;
        public static final int demo3_button = 0x7f0b0019;
        public static final int demo3_text = 0x7f0b001a;
        public static final int demo4_button = 0x7f0b001b;
        public static final int demo4_text = 0x7f0b001c;
        public static final int demo5_button = 0x7f0b001d;
        public static final int demo5_text = 0x7f0b001e;
        public static final int demo6_button = 0x7f0b001f;
        public static final int demo6_text = 0x7f0b0020;
        public static final int demo7_button = 0x7f0b0021;
        public static final int demo7_text = 0x7f0b0022;
        public static final int demo8_button = 0x7f0b0023;
        public static final int demo8_text = 0x7f0b0024;
        public static final int demo9_button = 0x7f0b0025;
        public static final int demo9_text = 0x7f0b0026;
        public static final int did_you_know = 0x7f0b0055;
        public static final int did_you_know_text = 0x7f0b0056;
        public static final int drag_handle = 0x7f0b0001;
        public static final int empty_view = 0x7f0b0039;
        public static final int flingRemove = 0x7f0b0003;
        public static final int gc_intro = 0x7f0b0011;
        public static final int groupList = 0x7f0b0038;
        public static final int group_call_about = 0x7f0b0014;
        public static final int group_call_version = 0x7f0b0012;
        public static final int group_name = 0x7f0b0050;
        public static final int icon = 0x7f0b0047;
        public static final int icon_only = 0x7f0b000a;
        public static final int imgLogo = 0x7f0b0010;
        public static final int iuemagazine_ad = 0x7f0b0027;
        public static final int iuemagazine_ad_img = 0x7f0b0028;
        public static final int iuemagazine_logo = 0x7f0b0040;
        public static final int layout_root = 0x7f0b0041;
        public static final int light = 0x7f0b000f;
        public static final int listView1 = 0x7f0b005b;
        public static final int main_layout = 0x7f0b0035;
        public static final int name = 0x7f0b004d;
        public static final int next_button = 0x7f0b0045;
        public static final int none = 0x7f0b0009;
        public static final int number = 0x7f0b0049;
        public static final int onDown = 0x7f0b0004;
        public static final int onLongPress = 0x7f0b0005;
        public static final int onMove = 0x7f0b0006;
        public static final int pause_calling = 0x7f0b0030;
        public static final int pause_calling_text = 0x7f0b0031;
        public static final int pause_layout = 0x7f0b002f;
        public static final int photo = 0x7f0b004c;
        public static final int please_wait = 0x7f0b0053;
        public static final int plus = 0x7f0b003a;
        public static final int provide_group_name = 0x7f0b0043;
        public static final int refresh_contacts = 0x7f0b005d;
        public static final int removeBtn = 0x7f0b004a;
        public static final int reorder_name = 0x7f0b0046;
        public static final int search = 0x7f0b0058;
        public static final int selected_contact_name = 0x7f0b0060;
        public static final int selected_contact_thumbnail = 0x7f0b005e;
        public static final int selected_contacts = 0x7f0b0059;
        public static final int skip = 0x7f0b0042;
        public static final int splash = 0x7f0b003d;
        public static final int standard = 0x7f0b000b;
        public static final int start_calling = 0x7f0b002d;
        public static final int start_calling_text = 0x7f0b002e;
        public static final int start_layout = 0x7f0b002c;
        public static final int start_text = 0x7f0b003b;
        public static final int stop_calling = 0x7f0b0033;
        public static final int stop_calling_text = 0x7f0b0034;
        public static final int stop_layout = 0x7f0b0032;
        public static final int tap_text = 0x7f0b003c;
        public static final int text = 0x7f0b0048;
        public static final int textView = 0x7f0b003e;
        public static final int type_group_name = 0x7f0b0044;
        public static final int wide = 0x7f0b000c;
    }

    public static final class menu {

        public static final int activity_group = 0x7f0d0000;
        public static final int activity_main = 0x7f0d0001;
        public static final int activity_reorder = 0x7f0d0002;
        public static final int activity_select = 0x7f0d0003;
    }

    public static final class layout {

        public static final int activity_about = 0x7f030000;
        public static final int activity_demo1 = 0x7f030001;
        public static final int activity_demo2 = 0x7f030002;
        public static final int activity_demo3 = 0x7f030003;
        public static final int activity_demo4 = 0x7f030004;
        public static final int activity_demo5 = 0x7f030005;
        public static final int activity_demo6 = 0x7f030006;
        public static final int activity_demo7 = 0x7f030007;
        public static final int activity_demo8 = 0x7f030008;
        public static final int activity_demo9 = 0x7f030009;
        public static final int activity_group = 0x7f03000a;
        public static final int activity_main = 0x7f03000b;
        public static final int activity_reorder = 0x7f03000c;
        public static final int activity_splash = 0x7f03000d;
        public static final int checkbox = 0x7f03000e;
        public static final int create_group = 0x7f03000f;
        public static final int cursor_main = 0x7f030010;
        public static final int list_item_click_remove = 0x7f030011;
        public static final int list_item_icon_text = 0x7f030012;
        public static final int row = 0x7f030013;
        public static final int row_contact = 0x7f030014;
        public static final int row_group = 0x7f030015;
        public static final int select_contacts = 0x7f030016;
        public static final int select_contacts_menu = 0x7f030017;
        public static final int selected_contact = 0x7f030018;
        public static final int selected_list_item_icon_text = 0x7f030019;
        public static final int textview = 0x7f03001a;
    }

    public static final class integer {

        public static final int google_play_services_version = 0x7f0c0000;
    }

    public static final class array {

        public static final int contact_menu = 0x7f080000;
        public static final int group_menu = 0x7f080001;
    }

    public static final class styleable {

        public static final int[] DragSortListView = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011 };
        public static final int DragSortListView_click_remove_id = 0x10;
        public static final int DragSortListView_collapsed_height = 0x0;
        public static final int DragSortListView_drag_enabled = 0xa;
        public static final int DragSortListView_drag_handle_id = 0xe;
        public static final int DragSortListView_drag_scroll_start = 0x1;
        public static final int DragSortListView_drag_start_mode = 0xd;
        public static final int DragSortListView_drop_animation_duration = 0x9;
        public static final int DragSortListView_fling_handle_id = 0xf;
        public static final int DragSortListView_float_alpha = 0x6;
        public static final int DragSortListView_float_background_color = 0x3;
        public static final int DragSortListView_max_drag_scroll_speed = 0x2;
        public static final int DragSortListView_remove_animation_duration = 0x8;
        public static final int DragSortListView_remove_enabled = 0xc;
        public static final int DragSortListView_remove_mode = 0x4;
        public static final int DragSortListView_slide_shuffle_speed = 0x7;
        public static final int DragSortListView_sort_enabled = 0xb;
        public static final int DragSortListView_track_drag_sort = 0x5;
        public static final int DragSortListView_use_default_controller = 0x11;
        public static final int[] LoadingImageView = { 0x7f010012, 0x7f010013, 0x7f010014 };
        public static final int LoadingImageView_circleCrop = 0x2;
        public static final int LoadingImageView_imageAspectRatio = 0x1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x0;
        public static final int[] SignInButton = { 0x7f010015, 0x7f010016, 0x7f010017 };
        public static final int SignInButton_buttonSize = 0x0;
        public static final int SignInButton_colorScheme = 0x1;
        public static final int SignInButton_scopeUris = 0x2;
    }
}
