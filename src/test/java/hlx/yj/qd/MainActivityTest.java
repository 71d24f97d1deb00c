/*
 * Checks the launcher screen with the stub QQ login, which answers at once. It covers the token
 * being saved, the sign-in screen starting, and failed or cancelled logins leaving the info file
 * absent.
 */
package hlx.yj.qd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.tencent.tauth.UiError;
import japl.zs.pl.文件管理类;
import japl.zs.util.StringUtils;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	MainActivity activity;

	@Before
	public void start()
	{
		// The file is removed before each test so the later exists() check cannot see a leftover
		// from another test.
		new File(QiandaoTest.信息).delete();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void stop()
	{
		new File(QiandaoTest.信息).delete();
	}

	@Test
	public void launcherLogsInAndOpensSignIn()
	{
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("hlx.yj.qd");
		// Confirms the manifest makes MainActivity the launcher entry of the package.
		assertEquals(MainActivity.class.getName(),
			activity.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);

		activity.findViewById(R.id.登录).performClick();
		// The stub calls onComplete during the click itself, so the toast is already there.
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		String 保存的信息 = 文件管理类.读取文本文件(QiandaoTest.信息);
		// 获取某段字符 gives "" when nothing matches, so a non-empty result means the saved JSON holds a
		// token.
		assertFalse(StringUtils.获取某段字符("\"access_token\":\"([^\"]+)\"", 保存的信息).isEmpty());
		assertFalse(StringUtils.获取某段字符("\"openid\":\"([^\"]+)\"", 保存的信息).isEmpty());

		activity.findViewById(R.id.打开签到界面).performClick();
		assertEquals(qiandao.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cancelledOrFailedLoginSavesNothing()
	{
		// LoginListener is an inner class and needs an enclosing activity, hence activity.new.
		activity.new LoginListener().onCancel();
		assertEquals("登录已取消", ShadowToast.getTextOfLatestToast());
		activity.new LoginListener().onError(new UiError());
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(QiandaoTest.信息).exists());
	}
}
