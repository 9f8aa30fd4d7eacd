package com.quaravan.quaravan.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import b8.d_2;
import b8.h_2;

import e7.j_2;
import e7.l_2;

import j7.i_2;

import app.network.AuthApi;
import app.network.NetClient;

import p7.p;
import p7.q_2;

import y7.z_2;

/**
 * 用于处理加载状态、接口和提示等公共任务
 */
public class BaseViewModel extends ViewModel {
    public final j_2 apiLazy;

    public final MutableLiveData<Boolean> loading;

    public BaseViewModel() {
        // 若 BaseViewModel 未用到 则不会对 api 进行初始化
        this.apiLazy = (j_2) b8.j_2.b(BaseViewModel.ApiServiceProvider.instance);

        // Starts FALSE so observers see not-loading before any request.
        this.loading = new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Posts TRUE when collection starts and FALSE when it ends. HideLoading ignores its cause
     * argument, so a failure also clears loading. postValue may merge rapid updates, so a very
     * short flow can deliver only FALSE to observers.
     */
    public final <T> d_2<T> handleLoading(d_2<? extends T> flow) {
        final class ShowLoading extends i_2 implements p {
            @Override
            public final Object invokeSuspend(Object result) {
                z_2.x(result);
                // 显示加载中
                BaseViewModel.this.loading.postValue(Boolean.TRUE);
                return l_2.a;
            }

            public ShowLoading(h7.d_2<? super ShowLoading> continuation) {
                super(2, (h7.d_2) continuation);
            }

            @Override
            public final h7.d_2<l_2> create(Object value, h7.d_2<?> continuation) {
                return (h7.d_2<l_2>) (h7.d_2) new ShowLoading((h7.d_2) continuation);
            }

            @Override
            public final Object invoke(Object collector, Object continuation) {
                // A fresh instance is created for each collection, so repeated collections do not
                // share state.
                ShowLoading lambda = (ShowLoading) (Object) create((b8.e_2) collector, (h7.d_2) continuation);
                l_2 unit = l_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
        ShowLoading showLoading = new ShowLoading(null);
        b8.i_2 startFlow = new b8.i_2(showLoading, flow);
        final class HideLoading extends i_2 implements q_2 {
            @Override
            public final Object invokeSuspend(Object result) {
                z_2.x(result);
                // 结束时不再显示加载中
                BaseViewModel.this.loading.postValue(Boolean.FALSE);
                return l_2.a;
            }

            public HideLoading(h7.d_2<? super HideLoading> continuation) {
                super(3, (h7.d_2) continuation);
            }

            @Override
            public final Object d(Object collector, Object cause, Object continuation) {
                // Built per completion, like ShowLoading, and runs once whether the flow finished
                // normally or not.
                HideLoading lambda = new HideLoading((h7.d_2) continuation);
                l_2 unit = l_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
        HideLoading hideLoading = new HideLoading(null);
        return (d_2<T>) new h_2(startFlow, hideLoading);
    }

    public final AuthApi getApi() {
        return (AuthApi) this.apiLazy.getValue();
    }

    public final void showToast(String text) {
        z_2.v(text);
    }

    public static final class ApiServiceProvider extends q7.j_2 implements p7.a_2 {
        public static final BaseViewModel.ApiServiceProvider instance;

        @Override
        public final Object invoke() {
            return (AuthApi) NetClient.retrofit.b();
        }

        public ApiServiceProvider() {
            super(0);
        }

        static {
            instance = new BaseViewModel.ApiServiceProvider();
        }
    }
}
