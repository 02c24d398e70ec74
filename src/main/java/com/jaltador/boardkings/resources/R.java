package com.jaltador.boardkings.resources;

public final class R {
    public static final class style {
        public static final int DialogActivity          =0x7f050000;
        public static final int UnityThemeSelector      =0x7f050001;
        public static final int AppBaseTheme            =0x7f050002;
        public static final int AppTheme                =0x7f050003;
        public static final int NoTitle_FullScreen      =0x7f050004;
        public static final int UnityThemeSelector_Translucent=0x7f050005;
        public static final int uwan_dialog_notitle_style=0x7f050006;
        public static final int uwan_launcher_video_dialog_style=0x7f050007;
        public static final int uwan_loading_bg_style   =0x7f050008;
    }
    public static final class string {
        public static final int app_name                    =0x7f080000;
        public static final int uwan_exit_tip_confrim_btn_label=0x7f080002;
        public static final int uwan_exit_tip_cancel_btn_label=0x7f080001;
        public static final int uwan_tip_exit_msg           =0x7f080003;
    }
    public static final class layout {
        public static final int uwan_layout_splash_video    =0x7f030000;
        public static final int uwan_tip_exit               =0x7f030001;
    }
    public static final class id {
        public static final int uwan_layout_splash_video_view=0x7f090000;
        public static final int uwan_tip_linearlayout       =0x7f090001;
        public static final int uwan_tip_msg                =0x7f090002;
        public static final int uwan_tip_cancel_btn         =0x7f090003;
        public static final int uwan_tip_confrim_btn        =0x7f090004;
    }
    public static final class drawable {
        public static final int app_banner                  =0x7f020000;
        public static final int app_icon                    =0x7f020001;
        public static final int uwan_loading                =0x7f020002;
        public static final int uwan_loading_dialog_bg      =0x7f020003;
        public static final int uwan_ui_tipbox_bg           =0x7f020004;
        public static final int uwan_ui_tipbox_cancel_btn_bg=0x7f020005;
        public static final int uwan_ui_tipbox_comfrim_btn_bg=0x7f020006;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin  =0x7f070000;
        public static final int activity_vertical_margin    =0x7f070001;
        public static final int uwan_ui_tip_textSize_12     =0x7f070002;
        public static final int uwan_ui_tip_textSize_14     =0x7f070003;
        public static final int uwan_ui_tip_textSize_15     =0x7f070004;
        public static final int uwan_ui_tip_textSize_16     =0x7f070005;
        public static final int uwan_ui_tip_textSize_18     =0x7f070006;
        public static final int uwan_ui_tip_textSize_20     =0x7f070007;
        public static final int uwan_ui_tip_textSize_22     =0x7f070008;
    }
    public static final class color {
        public static final int uwan_color_eaeaeaea         =0x7f060004;
        public static final int uwan_color_f2eaeaea         =0x7f060005;
        public static final int uwan_color_c9c9c9           =0x7f060003;
        public static final int uwan_color_1eb9ee           =0x7f060000;
        public static final int uwan_color_f8b551           =0x7f060006;
        public static final int uwan_color_737373           =0x7f060002;
        public static final int uwan_color_434343           =0x7f060001;
    }
    public static final class anim {
        public static final int uwan_in_anim                =0x7f040000;
        public static final int uwan_out_anim               =0x7f040001;
    }
}
