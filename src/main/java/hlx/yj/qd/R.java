package hlx.yj.qd;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class attr {
	}
	public static final class color {
		public static final int colorAccent=0x7f040002;
		public static final int colorPrimary=0x7f040000;
		public static final int colorPrimaryDark=0x7f040001;
		public static final int hong=0x7f040003;
	}
	public static final class drawable {
		public static final int bj1=0x7f020000;
		public static final int bj2=0x7f020001;
		public static final int bj3=0x7f020002;
		public static final int button=0x7f020003;
		public static final int button2=0x7f020004;
		public static final int logo=0x7f020005;
	}
	public static final class id {
		public static final int 名字=0x7f070002;
		public static final int 头像=0x7f070001;
		public static final int 布局=0x7f070000;
		public static final int 打开签到界面=0x7f070004;
		public static final int 登录=0x7f070003;
		public static final int 签到=0x7f070006;
		public static final int 经验=0x7f070005;
		public static final int 输出=0x7f070007;
	}
	public static final class layout {
		public static final int main=0x7f030000;
		public static final int qiandao=0x7f030001;
	}
	public static final class string {
		public static final int app_name=0x7f050000;
	}
	public static final class style {
        public static final int AppTheme=0x7f060000;
        public static final int AppTheme2=0x7f060001;
	}
}
