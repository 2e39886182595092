package com.jalvarix.viewcore;

public final class R {
	public static final class style {
        public static final int AppTheme = 2131230767;
        public static final int pubblico_play_setting_btn = 2131231042;
        /**
         * 播放界面设置主图层
         */
        public static final int pubblico_play_setting_layout = 2131231043;
        public static final int pubblico_play_setting_layout_local = 2131231044;
        public static final int pubblico_play_setting_title = 2131231045;

        public static final int AppBaseTheme = 2131230860;
    }

	public static final class drawable {

		public static final int ic_launcher = 2130837621;
	}

	public static final class dimen {

		public static final int item_height = 2131165291;
		public static final int item_width = 2131165292;
	    public static final int choose_radiu = 2131165254;
	    public static final int glassbuttonwidth = 2131165287;
        public static final int devepwidth = 2131165283;
        public static final int shadow_radiu = 2131165302;
        /**
         * 主界面边距
         */
        public static final int activity_horizontal_margin = 2131165252;
        public static final int activity_vertical_margin = 2131165253;
	}
}
