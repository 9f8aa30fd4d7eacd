/*
 * Base ViewModel giving subclasses a lazily built AuthApi and a loading flag. handleLoading wraps
 * a Flow so that loading is posted true when collection starts and false when it ends, and
 * showToast lets any thread show a message. getApi creates the Retrofit service on its first call,
 * separately for each view model instance.
 */
package com.quaravan.quaravan.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaravan.quaravan.AppConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.network.AuthApi;
import app.network.NetClient;

/**
 * 用于处理加载状态、接口和提示等公共任务
 */
public class BaseViewModel extends ViewModel {
    /**
     * Raw Lazy; getApi casts its value to AuthApi.
     */
    public final Lazy apiLazy;

    public final MutableLiveData<Boolean> loading;

    public BaseViewModel() {
        // 若 BaseViewModel 未用到 则不会对 api 进行初始化
        this.apiLazy = LazyKt.lazy(BaseViewModel.ApiServiceProvider.instance);

        // Starts false, so observers see no spinner before any flow runs.
        this.loading = new MutableLiveData<>(Boolean.FALSE);
    }

    public final <T> Flow<T> handleLoading(Flow<? extends T> flow) {
        // Suspend lambda passed to onStart; the arity 2 given to super counts the collector and
        // the continuation.
        final class ShowLoading extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // 显示加载中
                BaseViewModel.this.loading.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }

            public ShowLoading(Continuation<? super ShowLoading> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ShowLoading((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object collector, Object continuation) {
                // Builds a fresh instance for each collection and runs its body at once; the body
                // never suspends, so the call returns Unit.
                ShowLoading lambda = (ShowLoading) (Object) create((FlowCollector) collector, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
        ShowLoading showLoading = new ShowLoading(null);
        // postValue can be called from any collecting thread; if true and then false are both
        // posted before the main thread runs, LiveData delivers only the last value, false.
        Flow<T> startFlow = FlowKt.onStart((Flow<T>) flow, showLoading);
        // Arity 3 covers the collector, the completion cause and the continuation; the cause is
        // ignored, so loading clears on normal end, error and cancellation alike.
        final class HideLoading extends SuspendLambda implements Function3<Object, Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // 结束时不再显示加载中
                BaseViewModel.this.loading.postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            public HideLoading(Continuation<? super HideLoading> continuation) {
                super(3, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object collector, Object cause, Object continuation) {
                HideLoading lambda = new HideLoading((Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
        HideLoading hideLoading = new HideLoading(null);
        // Each collection of the returned flow runs both hooks again.
        return FlowKt.onCompletion(startFlow, hideLoading);
    }

    public final AuthApi getApi() {
        // The first call runs ApiServiceProvider; later calls return the same service.
        return (AuthApi) this.apiLazy.getValue();
    }

    /** Shows a short toast on the main thread; may be called from any thread. */
    public final void showToast(String text) {
        // Creates a new Handler on the main looper for each call and uses the application context,
        // so no Activity is needed.
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(AppConfig.instance.getContext(), text, Toast.LENGTH_SHORT).show());
    }

    public static final class ApiServiceProvider extends Lambda implements Function0 {
        public static final BaseViewModel.ApiServiceProvider instance;

        @Override
        public final Object invoke() {
            // NetClient.retrofit must already be set up when getApi is first called.
            return NetClient.retrofit.create(AuthApi.class);
        }

        public ApiServiceProvider() {
            super(0);
        }

        static {
            instance = new BaseViewModel.ApiServiceProvider();
        }
    }
}
