/*
 * Launcher screen with two buttons: one signs in through the Tencent QQ SDK and writes the whole
 * login answer as text to a fixed file under the app's data folder, the other starts qiandao. The
 * screens share nothing in memory, and QiandaoTest writes that same path before it opens qiandao.
 */
package hlx.yj.qd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import japl.zs.pl.文件管理类;

public class MainActivity extends Activity
{
	Button 登录;
	Button 打开签到界面;
	Tencent mTencent;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mTencent = Tencent.createInstance("QQ_APP_ID", getApplicationContext());
		登录 = (Button)findViewById(R.id.登录);
		打开签到界面 = (Button)findViewById(R.id.打开签到界面);
		登录.setOnClickListener(new LoginClickListener());
		打开签到界面.setOnClickListener(new OpenClickListener());
	}
	class LoginClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View V)
		{
			// The answer comes back only through LoginListener. Nothing stops a second tap, and
			// each success overwrites the saved file.
			mTencent.login(MainActivity.this, "all", new LoginListener());
		}
	}
	class LoginListener implements IUiListener
	{
		@Override
		public void onComplete(Object response)
		{
			// JSONObject.toString gives JSON text, which the tests search for "access_token" and
			// "openid". 保存文本文件 only prints its own errors, so the success toast shows even when
			// nothing was written.
			文件管理类.保存文本文件(response.toString(), "/data/data/hlx.yj.qd/信息.txt");
			Toast.makeText(MainActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onError(UiError e)
		{
			Toast.makeText(MainActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onCancel()
		{
			Toast.makeText(MainActivity.this, "登录已取消", Toast.LENGTH_SHORT).show();
		}
	}
	class OpenClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View V)
		{
			// The intent carries no extras, so qiandao gets no login data from here.
			startActivity(new Intent(MainActivity.this, qiandao.class));
		}
	}
}
