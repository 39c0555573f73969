package com.bramevan.spacepanel;

public final class R {
    private R() {
    }

    public static final class color {
        public static int backgroundColor = 2131034141;
        public static int borderColor = 2131034146;
        public static int colorAccent = 2131034159;
        public static int colorPrimary = 2131034160;
        public static int colorPrimaryDark = 2131034161;
        public static int itemBackground = 2131034210;
        public static int textColor = 2131034857;

        private color() {
        }
    }

    public static final class drawable {
        public static int button_bg = 2131165313;
        public static int edit_text_bg = 2131165319;
        public static int ic_launcher = 2131165324;
        public static int item_bg = 2131165333;

        private drawable() {
        }
    }

    public static final class id {
        public static int aimLockSwitch = 2131230791;
        public static int aimbotSwitch = 2131230792;
        public static int dpiSeekBar = 2131230879;
        public static int dpiValue = 2131230880;
        public static int iosGodsSwitch = 2131230948;
        public static int jailbreakSwitch = 2131230951;
        public static int loginButton = 2131230964;
        public static int noRecoilSwitch = 2131231035;
        public static int openFireButton = 2131231047;
        public static int openFireMaxButton = 2131231048;
        public static int passwordField = 2131231072;
        public static int sensiSeekBar = 2131231118;
        public static int sensiValue = 2131231119;
        public static int usernameField = 2131231209;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_home = 2131427356;
        public static int activity_main = 2131427357;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;

        private mipmap() {
        }
    }

    public static final class string {
        public static int aim_lock = 2131689499;
        public static int aimbot = 2131689500;
        public static int app_name = 2131689502;
        public static int dpi = 2131689514;
        public static int ios_gods = 2131689522;
        public static int jailbreak = 2131689524;
        public static int login_button = 2131689525;
        public static int login_title = 2131689526;
        public static int no_recoil = 2131689627;
        public static int open_fire = 2131689628;
        public static int open_fire_max = 2131689629;
        public static int password_hint = 2131689630;
        public static int sensi = 2131689640;
        public static int username_hint = 2131689644;

        private string() {
        }
    }

    public static final class style {
        public static int ActionBarStyle = 2131755008;
        public static int AppTheme = 2131755020;
        public static int TitleTextStyle = 2131755749;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
