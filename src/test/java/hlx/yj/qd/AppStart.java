/*
 * A manual walkthrough that drives the login screen and then the sign-in screen against a local
 * ForumServer. The app's HTTP calls reach that server only through the JVM proxy properties set
 * first. Each step prints every TextView on screen, so the run log shows what a user would read.
 */
package hlx.yj.qd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import forum.ForumServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start: runs the app in Robolectric as a user does, with the forum replacement behind
 * the proxy settings, and prints the screen after each tap. Its name matches no test pattern, so the
 * plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
	@Test
	public void run() throws Exception
	{
		// Port 0 lets the system pick a free port, which is read back for the proxy setting.
		ForumServer forum = new ForumServer(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(forum.port()));
		try
		{
			// setup() runs the activity through create, start and resume, so the buttons exist and
			// have their listeners.
			MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
			print("启动", launcher);
			launcher.findViewById(R.id.登录).performClick();
			print("点击 登录 (" + ShadowToast.getTextOfLatestToast() + ")", launcher);
			launcher.findViewById(R.id.打开签到界面).performClick();
			// qiandao is built from the very intent MainActivity asked to start, as a real tap
			// would deliver it.
			qiandao screen = Robolectric.buildActivity(qiandao.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
			TextView 经验 = screen.findViewById(R.id.经验);
			TextView 输出 = screen.findViewById(R.id.输出);
			QiandaoTest.waitFor(() -> 经验.length() > 0);
			print("点击 打开签到界面", screen);
			// The level text is kept so the wait below can tell when the sign-in round has
			// refreshed it.
			String 签到前 = 经验.getText().toString();
			screen.findViewById(R.id.签到).performClick();
			// Waiting for both the output and a changed level text means the print happens after
			// all answers and the profile refresh have landed.
			QiandaoTest.waitFor(() -> 输出.length() > 0 && !经验.getText().toString().equals(签到前));
			print("点击 签到 (" + ShadowToast.getTextOfLatestToast() + ")", screen);
		}
		finally
		{
			// The proxy properties are cleared so later tests in the same JVM don't route through
			// a stopped server.
			forum.stop();
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	static void print(String step, Activity activity)
	{
		System.out.println("== " + step + " ==");
		print(activity.getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth-first. Buttons are TextViews, so their labels print too, while
	 * views such as ImageView print nothing.
	 */
	static void print(View view)
	{
		if (view instanceof TextView)
		{
			System.out.println(((TextView)view).getText());
		}
		else if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
			{
				print(((ViewGroup)view).getChildAt(i));
			}
		}
	}
}
