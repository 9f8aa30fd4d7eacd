// Stand-in for XUpdate (not served): its error reporting (_XUpdate.onUpdateError): the error is
// logged and, once UpdateError.init has run, shown as a toast.
package updatecore;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.xuexiang.xupdate.entity.UpdateError;

public final class UpdateErrors {
    public static void report(int code, String message) {
        UpdateError error = new UpdateError(code, message);
        Log.e("XUpdate", error.toString());
        if (UpdateError.appContext != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(UpdateError.appContext, error.toString(), Toast.LENGTH_SHORT).show());
        }
    }
}
