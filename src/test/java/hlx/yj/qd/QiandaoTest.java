/*
 * Robolectric tests of the sign-in screen against an in-memory ForumServer reached through the JVM
 * proxy properties. Each test starts with a fresh server, so the first login always becomes user
 * 10001 with 0 experience. Each test also seeds the login file that MainActivity would write.
 * waitFor bridges the app's background requests and the main looper, which Robolectric only
 * advances when asked.
 */
package hlx.yj.qd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import forum.ForumServer;
import japl.zs.pl.文件管理类;
import java.io.File;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QiandaoTest
{
	/**
	 * Same path that MainActivity's LoginListener writes.
	 */
	static final String 信息 = "/data/data/hlx.yj.qd/信息.txt";
	static final String 三楼信息 = "/data/data/hlx.yj.qd/三楼信息.txt";
	ForumServer forum;
	qiandao activity;

	@Before
	public void start() throws Exception
	{
		forum = new ForumServer(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(forum.port()));
		// Cleared so the _key check below only passes if this run saved it.
		new File(三楼信息).delete();
		// Seeds what a successful QQ login would leave, so qiandao can start without MainActivity.
		文件管理类.保存文本文件("{\"access_token\":\"A1B2\",\"openid\":\"C3D4\"}", 信息);
		activity = Robolectric.buildActivity(qiandao.class).setup().get();
	}

	@After
	public void stop()
	{
		forum.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		new File(信息).delete();
		new File(三楼信息).delete();
	}

	/** Lets the app's threads and the main looper run until done, failing after 20 seconds. */
	static void waitFor(BooleanSupplier done) throws InterruptedException
	{
		// The 20-second limit matches the connection's own timeouts, so a hung request fails the
		// test instead of stalling it.
		long deadline = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean())
		{
			assertTrue("timed out", System.currentTimeMillis() < deadline);
			Thread.sleep(20);
			// Posted UI updates from worker threads only run when the main looper is idled.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	String text(int id)
	{
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	@Test
	public void opensWithNoticeThenShowsProfile() throws Exception
	{
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		assertFalse(shadowOf(notice).getTitle().toString().isEmpty());
		assertEquals("一键签到", text(R.id.签到));

		ImageView 头像 = activity.findViewById(R.id.头像);
		// The avatar is a second, separate download, so the profile text alone doesn't mean the
		// image is in.
		waitFor(() -> !text(R.id.经验).isEmpty() && ((BitmapDrawable)头像.getDrawable()).getBitmap() != null);
		// A fresh server numbers users from 10000 + 0 + 1 = 10001.
		assertEquals("QQ用户10001", text(R.id.名字));
		// 0 experience gives level 0/100+1 = 1, next 100, so 100 is still needed.
		assertEquals("等级:1\n当前经验:0距离下次升级还需100经验", text(R.id.经验));
		assertEquals(64, ((BitmapDrawable)头像.getDrawable()).getBitmap().getWidth());
		assertTrue(文件管理类.读取文本文件(三楼信息).contains("\"_key\":\""));
	}

	@Test
	public void signsInToEveryBoardOnceADay() throws Exception
	{
		waitFor(() -> !text(R.id.经验).isEmpty());
		activity.findViewById(R.id.签到).performClick();
		// 32 boards at 5 each make 160, giving level 160/100+1 = 2, next 200, and 40 still needed.
		waitFor(() -> !text(R.id.输出).isEmpty() && text(R.id.经验).contains("当前经验:160"));
		assertEquals("等级:2\n当前经验:160距离下次升级还需40经验", text(R.id.经验));
		String[] lines = text(R.id.输出).split("\n");
		assertEquals(32, lines.length);
		for (String line : lines)
		{
			assertTrue(line, line.endsWith(":  签到成功，经验+5"));
		}

		// The server keys sign-ins by date and board, so the same day's second round must refuse
		// all 32.
		activity.findViewById(R.id.签到).performClick();
		waitFor(() -> text(R.id.输出).contains("今天已经签到过了"));
		lines = text(R.id.输出).split("\n");
		assertEquals(32, lines.length);
		for (String line : lines)
		{
			assertTrue(line, line.endsWith(":  今天已经签到过了"));
		}
	}
}
