// Stand-in for the debug log bridge of the IDE the app was written in. That IDE is a host program
// not on this machine, so this does nothing; the app's logs stay in the ordinary log.
package adrt;

import android.content.Context;

public class ADRTLogCatReader
{
    public static void onContext(Context context, String debuggerPackageName)
    {
    }
}
