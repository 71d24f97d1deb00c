// Stand-in for the QQ login SDK, a sign-in service that can't be had here. login() completes at
// once, handing the listener a JSON object with an "openid" (one per instance) and a fresh
// "access_token" that it makes itself; no QQ account or server is asked.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class Tencent
{
    private final String openid = 新标识();

    /**
     * appId and context are ignored here, unlike the QQ SDK, which binds the instance to that app
     * ID.
     */
    public static Tencent createInstance(String appId, Context context)
    {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener)
    {
        try
        {
            JSONObject response = new JSONObject();
            response.put("openid", openid);
            response.put("access_token", 新标识());
            listener.onComplete(response);
        }
        catch (JSONException e)
        {
            listener.onError(new UiError());
        }
    }

    private static String 新标识()
    {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }
}
