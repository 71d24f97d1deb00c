/*
 * Logs a forum account in from a saved token, shows its nickname, avatar and experience, and, on a
 * button press, signs that account in to 32 boards and lists each board's reply. Two worker
 * threads do all the network and file work. InfoThread turns the stored access_token and openid
 * into a session response, writes it to 三楼信息.txt, then fetches the user record. SignInThread reads
 * _key and userID back out of that file for its own requests. Neither thread touches views: each
 * posts a String to the shared MessageHandler, which chooses what to update by searching the text
 * for marker words.
 */
package hlx.yj.qd;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import japl.zs.util.Post请求;
import japl.zs.util.StringUtils;
import japl.zs.pl.文件管理类;
import japl.zs.util.NetworkRequest;
import japl.zs.util.EmojiCipher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class qiandao extends Activity
{
	/**
	 * Each press starts a new SignInThread, so a second press before a run ends starts a second
	 * run alongside the first.
	 */
	Button 一键签到;
	TextView 名字;
    ImageView 头像;
	/**
	 * Filled only from messages whose text contains nextExp; it shows level, current experience
	 * and what is left to the next level.
	 */
	TextView 经验;
	/**
	 * Receives the full sign-in report, and only when the message text contains the label 实用软件.
	 */
	TextView 输出;
	/**
	 * Built while the Activity is constructed on the main thread, so the Handler is bound to the
	 * main looper and handleMessage runs there; that is why worker threads hand text to it instead
	 * of setting views themselves.
	 */
	private Handler handler = new MessageHandler();
	/**
	 * Code carried by every text update; handleMessage updates views only for messages with this
	 * what value.
	 */
	private static int CHANGE_TEXT = 1;
	/**
	 * Second message code, which handleMessage tests in a branch of its own.
	 */
	private static int ERROR = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.qiandao);
		// All five views are bound before 获取信息 starts its thread, because the handler writes to
		// them as soon as that thread's message arrives.
		一键签到 = (Button)findViewById(R.id.签到);
		输出 = (TextView)findViewById(R.id.输出);
		名字 = (TextView)findViewById(R.id.名字);
		头像 = (ImageView)findViewById(R.id.头像);
		经验 = (TextView)findViewById(R.id.经验);
		// Starts the background login immediately, so profile loading runs while the dialog below
		// is on screen; the dialog does not wait for it.
		获取信息();
		// 表情解密 turns the encoded argument into the dialog title, and the next call does the same
		// for the dialog body.
		String 标题 = EmojiCipher.表情解密("\ud83c\udf39\ud83d\udc7b\ud83d\ude31\ud83d\ude16\ud83d\ude36\ud83d\ude36\ud83c\udf39\ud83d\udc7b\ud83d\ude10\ud83d\ude09\ud83d\udc31\ud83d\ude04\ud83c\udf39\ud83d\udc7b\ud83d\ude19\ud83d\ude09\ud83d\ude35\ud83d\ude09\ud83c\udf39\ud83d\udc7b\ud83d\ude35\ud83d\ude26\ud83d\ude36\ud83d\ude10\ud83c\udf39\ud83d\udc7b\ud83d\ude31\ud83d\ude35\ud83d\ude36\ud83d\udc31\ud83c\udf39\ud83d\udc7b\ud83d\ude10\ud83d\ude09\ud83d\ude31\ud83d\ude09\ud83c\udf39\ud83d\udc7b\ud83d\ude19\ud83d\ude04\ud83d\ude09\ud83d\ude31");
		String 提示 = EmojiCipher.表情解密("\ud83c\udf39\ud83d\udc7b\ud83d\ude10\ud83d\ude09\ud83d\ude31\ud83d\ude09\ud83c\udf39\ud83d\udc7b\ud83d\ude19\ud83d\ude04\ud83d\ude09\ud83d\ude31\ud83c\udf39\ud83d\udc7b\ud83d\ude19\ud83d\ude09\ud83d\ude26\ud83d\udc31\ud83c\udf39\ud83d\udc7b\ud83d\ude10\ud83d\ude0e\ud83d\ude0e\ud83d\ude26\ud83c\udf39\ud83d\udc7b\ud83d\ude17\ud83d\ude12\ud83c\udf39\ud83d\udc7b\ud83d\ude10\ud83d\ude36\ud83d\ude04\ud83d\ude31\ud83c\udf39\ud83d\udc7b\ud83d\ude10\ud83d\ude36\ud83d\ude35\ud83d\ude04\ud83c\udf39\ud83d\udc7b\ud83d\ude15\ud83d\ude18\ud83d\ude26\ud83d\ude36\ud83c\udf39\ud83d\udc7b\ud83d\ude12\ud83c\udf39\ud83d\udc7b\ud83d\ude10\ud83d\ude09\ud83d\ude31\ud83d\ude09\ud83c\udf39\ud83d\udc7b\ud83d\ude19\ud83d\ude04\ud83d\ude09\ud83d\ude31\ud83c\udf39\ud83d\udc7b\ud83d\ude31\ud83d\ude35\ud83d\ude36\ud83d\udc31\ud83c\udf39\ud83d\udc7b\ud83d\ude19\ud83d\ude04\ud83d\ude16\ud83d\ude12\ud83c\udf39\ud83d\udc7b\ud83d\ude26\ud83d\ude17\ud83d\ude15\ud83d\ude09\ud83c\udf39\ud83d\udc7b\ud83d\ude26\ud83d\ude36\ud83d\ude18\ud83d\ude16\ud83c\udf39\ud83d\udc7b\ud83d\ude09\ud83d\ude09\ud83d\ude0e\ud83d\udc31\ud83c\udf39\ud83d\udc7b\ud83d\ude10\ud83d\ude16\ud83d\ude09\ud83d\ude35\ud83c\udf39\ud83d\udc7b\ud83d\ude26\ud83d\ude36\ud83d\ude09\ud83d\ude09\ud83c\udf39\ud83d\udc7b\ud83d\ude35\ud83d\ude31\ud83d\ude0f\ud83d\ude35\ud83c\udf39\ud83d\udc7b\ud83d\ude35\ud83d\ude36\ud83d\ude19\ud83d\ude10\ud83c\udf39\ud83d\udc7b\ud83d\ude09\ud83d\ude09\ud83d\ude0e\ud83d\ude18\ud83c\udf39\ud83d\udc7b\ud83d\ude12\ud83c\udf39\ud83d\udc7b\ud83d\ude19\ud83d\ude04\ud83d\ude0e\ud83d\ude15\ud83c\udf39\ud83d\udc7b\ud83d\ude31\ud83d\ude15\ud83d\ude35\ud83d\udc31\ud83c\udf39\ud83d\udc7b\ud83d\ude19\ud83d\ude15\ud83c\udf39\ud83d\udc7b\ud83d\ude19\ud83d\ude19\ud83c\udf39\ud83d\udc7b\ud83d\ude17\ud83d\ude12\ud83c\udf39\ud83d\udc7b\ud83d\ude10\ud83d\ude36\ud83d\ude04\ud83d\ude31\ud83c\udf39\ud83d\udc7b\ud83d\ude10\ud83d\ude36\ud83d\ude35\ud83d\ude04\ud83c\udf39\ud83d\udc7b\ud83d\ude15\ud83d\ude18\ud83d\ude26\ud83d\ude36");
		// The only button is handled by DialogClickListener, whose onClick is empty; AlertDialog
		// dismisses itself on a button press, so pressing it just closes the dialog.
		new AlertDialog.Builder(this)
			.setTitle(标题)
			.setMessage(提示)
			.setPositiveButton("确定", new DialogClickListener())
			.show();
		// Once the dialog is gone the button can be pressed before InfoThread has rewritten
		// 三楼信息.txt, in which case SignInThread works from whatever that file holds at that moment.
		一键签到.setOnClickListener(new SignClickListener());
	}	
	/**
	 * Blocking GET that decodes the whole response body into a Bitmap, so it must run off the main
	 * thread; in this class its caller is doInBackground. A malformed URL, a failed connection or
	 * an error status surfaces as an IOException and yields null, and decodeStream also returns
	 * null when the bytes are not an image.
	 */
	public Bitmap getImageBitmap(String srcUrl) {
        URL url;
        // Starts as null so that every failure path falls through to returning null.
        Bitmap bitmap=null;
        try{
            url = new URL(srcUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            // The exception is printed and swallowed, so callers see a failure only as a null
            // result.
            e.printStackTrace();
        }
        return bitmap;
    }

	/**
	 * Starts a fresh InfoThread and returns at once. It is called from onCreate and again at the
	 * end of every sign-in run, and each call logs in again and overwrites 三楼信息.txt.
	 */
	public void 获取信息()
	{
		InfoThread T = new InfoThread();
		T.start();
	}
	
	/**
	 * Runs the login and profile chain in strict order: read the token file, post the login, save
	 * the response, request user info, then post one message combining both responses.
	 */
	class InfoThread extends Thread
	{
		@Override
		public void run()
		{
			super.run();	
			// Fields are pulled out with regular expressions rather than parsed, so each key must
			// appear as a plain "key":"value" pair in the stored text.
			String 保存的信息 = 文件管理类.读取文本文件("/data/data/hlx.yj.qd/信息.txt");
			// Captures the quoted value after the key; for example,
			// {"access_token":"AB12","openid":"X9"} gives AB12 here and X9 for openid on the next
			// line.
			String access_token = StringUtils.获取某段字符("\"access_token\":\"([^\"]+)\"", 保存的信息);
			String openid = StringUtils.获取某段字符("\"openid\":\"([^\"]+)\"", 保存的信息);
			String 登录地址 = "http://floor.huluxia.com/qq/login/ANDROID/2.1?platform=2&app_version=3.5.0.68&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&market_id=floor_baidu&gkey=450000";
			// The nested buffers produce "access_token=" + access_token + "&openid=" + openid +
			// "&", for example access_token=AB12&openid=X9& with the sample values. The values are
			// appended as they are, without URL encoding, and a null value would be appended as
			// the text null.
			String data = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("access_token=").append(access_token).toString()).append("&openid=").toString()).append(openid).toString()).append("&").toString();
			Post请求 登录 = new Post请求();
			// The response text is the session record that every later step reads from.
			String 三楼信息 = 登录.获取葫芦侠信息(登录地址, data);
			// Saved before the message is sent, because SignInThread and 显示头像 read _key, userID
			// and the avatar from this file rather than from memory.
			文件管理类.保存文本文件(三楼信息, "/data/data/hlx.yj.qd/三楼信息.txt");
			String _key = StringUtils.获取某段字符("\"_key\":\"([^\"]+)\"", 三楼信息);
			// userID is unquoted, so the pattern takes non-quote characters up to a comma;
			// "userID":12345,"nick" gives 12345, because backtracking drops the comma that the
			// greedy class first swallowed.
			String UserID = StringUtils.获取某段字符("\"userID\":([^\"]+),", 三楼信息);
			NetworkRequest 请求 = new NetworkRequest();
			
			// The user-info request places _key and the user id into the query string.
			String 用户信息 = 请求.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/info/ANDROID/2.1?platform=2&app_version=3.5.0.68&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&_key=").append(_key).toString()).append("&versioncode=20141317&user_id=").toString()).append(UserID).toString()).append("&market_id=floor_baidu&gkey=450000").toString());
			Message message = new Message();
			message.what = CHANGE_TEXT;
			// Both responses are joined into one message so that one delivery carries both the
			// experience fields and _key; because the handler checks each marker on its own, this
			// single message can update the experience text, the name and the avatar together.
			message.obj = new StringBuffer().append(用户信息).append(三楼信息).toString();
			handler.sendMessage(message);
		}
	}
	/**
	 * SignInThread is declared inside this listener, so a new instance is created and started on
	 * every click.
	 */
	class SignClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View V)
		{
			// The toast is shown on the main thread before the worker starts, so it appears at
			// once.
			Toast.makeText(qiandao.this, "正在为您签到，请稍后....", 5000).show();
			SignInThread T = new SignInThread();
			T.start();
		}
	
	/**
	 * Sends 32 sign-in requests one after another on this one thread, so the total wait is the sum
	 * of all the round trips.
	 */
	class SignInThread extends Thread 
	{
		@Override
		public void run()
		{
			super.run();
			// Works from the session saved by InfoThread, so it relies on an earlier login having
			// written this file.
			String 三楼信息 = 文件管理类.读取文本文件("/data/data/hlx.yj.qd/三楼信息.txt");
			String _key = StringUtils.获取某段字符("\"_key\":\"([^\"]+)\"", 三楼信息);
			String UserID = StringUtils.获取某段字符("\"userID\":([^\"]+),", 三楼信息);
			// One NetworkRequest serves all 32 calls. The URLs differ only in the value after
			// cat_id=, with userID after user_id= and _key last. To add or drop a board, copy or
			// remove one request-and-msg pair and its label in the report text below.
			NetworkRequest 签到 = new NetworkRequest();
			//实用软件
			String 签到_1 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("43").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			// Takes the quoted msg value from the board's reply. Every result below is built the
			// same way, and a reply without msg leaves that result as whatever 获取某段字符 returns.
			String 结果1 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_1);
			//手机美化
			String 签到_2 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("81").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果2 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_2);
			//玩机广场
			String 签到_3 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("16").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果3 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_3);
			//玩机教程
			String 签到_4 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("44").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果4 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_4);
			//原创技术
			String 签到_5 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("45").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果5 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_5);
			//福利活动
			String 签到_6 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("70").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果6 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_6);
			//游戏
			String 签到_7 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("4").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果7 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_7);
			//王者荣耀
			String 签到_8 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("71").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			// Result 8 belongs to the second group of the report and appears as its second line.
			String 结果8 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_8);
			//穿越火线
			String 签到_9 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("21").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果9 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_9);
			//自拍
			String 签到_10 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("3").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果10 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_10);
			//三楼学院
			String 签到_11 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("82").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果11 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_11);
			//美腿
			String 签到_12 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("56").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果12 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_12);
			//娱乐天地
			String 签到_13 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("76").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果13 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_13);
			//三楼游戏
			String 签到_14 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("83").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果14 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_14);
			//地下城与勇士
			String 签到_15 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("23").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果15 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_15);
			//球球大作战
			String 签到_16 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("77").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			// Result 16 sits in the third group, after the 地下城与勇士 line.
			String 结果16 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_16);
			//恶搞
			String 签到_17 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("58").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果17 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_17);
			//头像签名
			String 签到_18 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("57").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果18 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_18);
			//我的世界
			String 签到_19 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("63").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果19 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_19);
			//天天酷跑
			String 签到_20 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("11").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果20 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_20);
			//英雄联盟
			String 签到_21 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("22").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果21 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_21);
			//动漫
			String 签到_22 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("29").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果22 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_22);
			//虫虫大作战
			String 签到_23 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("80").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果23 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_23);
			//皇室战争
			String 签到_24 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("75").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			// Result 24 sits in the last group, which runs from result 21 to result 32.
			String 结果24 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_24);
			//美食天地
			String 签到_25 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("79").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果25 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_25);
			//部落冲突
			String 签到_26 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("72").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果26 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_26);
			//火影忍者
			String 签到_27 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("78").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果27 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_27);
			//许愿
			String 签到_28 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("64").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果28 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_28);
			//体验堂
			String 签到_29 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("73").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果29 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_29);
			//泳池
			String 签到_30 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("2").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果30 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_30);
			//三楼公告
			String 签到_31 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("1").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			String 结果31 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_31);
			//意见反馈
			String 签到_32 = 签到.签到(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("http://floor.huluxia.com/user/signin/ANDROID/2.0?cat_id=").append("6").toString()).append("&user_id=").toString()).append(UserID).toString()).append("&app_version=3.5.0.68&platform=2&market_id=floor_baidu&device_code=%5Bw%5D00%3A00%3A00%3A00%3A00%3A00-%5Bi%5D000000000000000-%5Bs%5D00000000000000000000&versioncode=20141317&_key=").toString()).append(_key).toString());
			// The last request; once it returns, all 32 results are available and the report is
			// assembled in index order.
			String 结果32 = StringUtils.获取某段字符("\"msg\":\"([^\"]+)\"", 签到_32);

			// Builds the first group, results 1 to 6, where each label is followed by two spaces
			// and each line ends with a newline; a result of ok gives the line 实用软件:  ok followed
			// by a newline.
			String 实用软件 = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("实用软件:  ").append(结果1).toString()).append("\n").toString()).append("手机美化:  ").toString()).append(结果2).toString()).append("\n").toString()).append("玩机广场:  ").toString()).append(结果3).toString()).append("\n").toString()).append("玩机教程:  ").toString()).append(结果4).toString()).append("\n").toString()).append("原创技术:  ").toString()).append(结果5).toString()).append("\n").toString()).append("福利活动:  ").toString()).append(结果6).toString()).append("\n").toString();
			// Results 7 to 14. Here the newline leads each label instead of ending each line, and
			// a final newline lets the next group start on a fresh line.
			String 游戏 = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("游戏:  ").append(结果7).toString()).append("\n王者荣耀:  ").toString()).append(结果8).toString()).append("\n穿越火线:  ").toString()).append(结果9).toString()).append("\n自拍:  ").toString()).append(结果10).toString()).append("\n三楼学院:  ").toString()).append(结果11).toString()).append("\n美腿:  ").toString()).append(结果12).toString()).append("\n娱乐天地:  ").toString()).append(结果13).toString()).append("\n三楼游戏:  ").toString()).append(结果14).toString()).append("\n").toString();
			// Results 15 to 20, in the same leading-newline style; this first label has extra
			// spaces before its colon.
			String 实用软件2 = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("地下城与勇士  :  ").append(结果15).toString()).append("\n球球大作战:  ").toString()).append(结果16).toString()).append("\n恶搞:  ").toString()).append(结果17).toString()).append("\n头像签名:  ").toString()).append(结果18).toString()).append("\n我的世界:  ").toString()).append(结果19).toString()).append("\n天天酷跑:  ").toString()).append(结果20).toString()).append("\n").toString();
			// Results 21 to 32. No newline is added after the last entry, because this group ends
			// the report.
			String 游戏2 = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("英雄联盟:  ").append(结果21).toString()).append("\n动漫:  ").toString()).append(结果22).toString()).append("\n虫虫大作战:  ").toString()).append(结果23).toString()).append("\n皇室战争:  ").toString()).append(结果24).toString()).append("\n美食天地:  ").toString()).append(结果25).toString()).append("\n部落冲突:  ").toString()).append(结果26).toString()).append("\n火影忍者:  ").toString()).append(结果27).toString()).append("\n许愿:  ").toString()).append(结果28).toString()).append("\n体验堂:  ").toString()).append(结果29).toString()).append("\n泳池:  ").toString()).append(结果30).toString()).append("\n三楼公告:  ").toString()).append(结果31).toString()).append("\n意见反馈:  ").toString()).append(结果32).toString();
			// The four groups are joined in order, so the report lines follow request order from 1
			// to 32. The text always contains the 实用软件 label, so the handler always places it in
			// 输出.
			String 输出信息 = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(实用软件).append(游戏).toString()).append(实用软件2).toString()).append(游戏2).toString();
			// Starts a new login before reporting, so the experience and profile views refresh
			// after the sign-ins; that run also overwrites 三楼信息.txt.
			获取信息();
			Message m = new Message();
			m.what = CHANGE_TEXT;
			m.obj = 输出信息;
			// Two messages now head for the handler, this report and the later profile message
			// from the new InfoThread; they update different views, so either order is harmless.
			handler.sendMessage(m);
		}
	}
}
	/**
	 * An inner class of the Activity, so it can reach the views and 显示头像. The three checks are
	 * separate ifs rather than else-ifs, so one message can update several views.
	 */
	class MessageHandler extends Handler
	{
		@Override
		public void handleMessage(android.os.Message msg)
		{
			if (msg.what == CHANGE_TEXT)
			{
				String 内容 = (String)msg.obj;
				// The experience fields are parsed only when nextExp is present, which keeps
				// sign-in reports without it away from parseInt.
				if (内容.contains("nextExp"))
				{
				String exp = StringUtils.获取某段字符("\"exp\":([^\"]+),", 内容) ;
				String nextexp = StringUtils.获取某段字符("\"nextExp\":([^\"]+),", 内容) ;
				String level = StringUtils.获取某段字符("\"level\":([^\"]+),", 内容) ;
				// For example, exp 120 and nextExp 200 give 80. If a capture is not plain integer
				// text, parseInt throws NumberFormatException on the main thread.
				int 还需经验 = Integer.parseInt(nextexp) - Integer.parseInt(exp);
				// Yields text such as 等级:5, then a newline, then 当前经验:120距离下次升级还需80经验 for level 5,
				// with no separator between the experience value and the remaining-experience
				// phrase.
				String 等级 = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("等级:").append(level).toString()).append("\n当前经验:").toString()).append(exp).toString()).append("距离下次升级还需").toString()).append(还需经验).toString()).append("经验").toString();
				经验.setText(等级);
				}
				// The text contains _key when it includes a login response, which InfoThread's
				// combined message carries.
				if (内容.contains("_key"))
				{
					String 名字正则 = "\"nick\":\"([^\"]+)\"";
					// The nickname is read from the combined text, so it can come from either the
					// user-info part or the login part.
					String 获取名字 = StringUtils.获取某段字符(名字正则, 内容);
					名字.setText(获取名字);
					// The avatar URL is taken from the saved file, not from this text; InfoThread
					// writes that file before sending, so the file is current when this runs.
					显示头像();	
				}
				// The marker is the first label of the sign-in report.
				if(内容.contains("实用软件"))
				{
					输出.setText(内容);
				}
			}
			else if (msg.what == ERROR)
			{

			}
		}
	}
	/**
	 * Called from handleMessage, so the file read below happens on the main thread; only the
	 * download goes to a worker.
	 */
	public void 显示头像()
	{
		// Skips the download when no session file has been saved yet.
		if (new File("/data/data/hlx.yj.qd/三楼信息.txt").exists())
		{
			String 头像正则 = "\"avatar\":\"([^\"]+)\"";
			String 三楼信息 = 文件管理类.读取文本文件("/data/data/hlx.yj.qd/三楼信息.txt");
			String 头像地址 = StringUtils.获取某段字符(头像正则, 三楼信息);
			DownImgAsyncTask T = new DownImgAsyncTask();
			// An AsyncTask instance can execute only once, so a new task is created for every
			// avatar load.
			T.execute(头像地址);
		}
	}
	/**
	 * Takes a URL string and produces a Bitmap. onPreExecute and onPostExecute run on the main
	 * thread and may touch 头像, while doInBackground runs on a worker thread.
	 */
	class DownImgAsyncTask extends AsyncTask<String, Void, Bitmap>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// Clears the previous avatar before the download starts, so a failed download leaves
			// the view empty rather than showing a stale image.
			头像.setImageBitmap(null);
		}

		@Override
		protected void onPostExecute(Bitmap result)
		{
			super.onPostExecute(result);
			// getImageBitmap returns null on any failure, and then the view is left blank.
			if (result != null)
			{
				头像.setImageBitmap(result);
			}
		}
		@Override
		protected Bitmap doInBackground(String... params)
		{
			// Only the first argument is used; 显示头像 always passes exactly one URL.
			return getImageBitmap(params[0]);
		}
	}
	/**
	 * Nothing needs doing on the button press, because the dialog already closes itself.
	 */
	class DialogClickListener implements DialogInterface.OnClickListener
	{
		@Override
        public void onClick(DialogInterface dialog, int which)
		{

        }
	}
}
