package com.google.android.gms.ads.impl;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int admob_close_button_black_circle_white_cross = 2131165271;
        public static final int admob_close_button_white_circle_black_cross = 2131165272;
        public static final int admob_close_button_white_cross = 2131165273;
        public static final int offline_dialog_background = 2131165411;
        public static final int offline_dialog_default_icon_42dp = 2131165412;

        private drawable() {
        }
    }

    public static final class id {
        public static final int offline_dialog_advertiser_name = 2131296670;
        public static final int offline_dialog_image = 2131296671;
        public static final int offline_dialog_text = 2131296672;

        private id() {
        }
    }

    public static final class layout {
        public static final int offline_ads_dialog = 2131492986;

        private layout() {
        }
    }

    public static final class string {
        public static final int native_body = 2131755166;
        public static final int native_headline = 2131755167;
        public static final int native_media_view = 2131755168;
        public static final int notifications_permission_confirm = 2131755173;
        public static final int notifications_permission_decline = 2131755174;
        public static final int notifications_permission_title = 2131755175;
        public static final int offline_dialog_image_description = 2131755176;
        public static final int offline_dialog_text = 2131755177;
        public static final int offline_notification_title = 2131755178;
        public static final int offline_notification_title_with_advertiser = 2131755179;
        public static final int offline_opt_in_confirm = 2131755180;
        public static final int offline_opt_in_decline = 2131755181;
        public static final int offline_opt_in_message = 2131755182;
        public static final int offline_opt_in_title = 2131755183;
        public static final int s1 = 2131755194;
        public static final int s2 = 2131755195;
        public static final int s3 = 2131755196;
        public static final int s4 = 2131755197;
        public static final int s5 = 2131755198;
        public static final int s6 = 2131755199;
        public static final int s7 = 2131755200;
        public static final int watermark_label_prefix = 2131755210;

        private string() {
        }
    }
}
