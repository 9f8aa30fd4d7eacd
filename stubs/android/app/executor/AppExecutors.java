// Stand-in for the OkHttpUtils library (com.zhy:okhttputils, not served): its platform executors;
// delivery runs callbacks on the main thread.
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class AppExecutors {
    private static final AppExecutors INSTANCE = new AppExecutors();

    public final Delivery delivery = new Delivery();

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    public static final class Delivery {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Executor getExecutor() {
            return handler::post;
        }
    }
}
