package com.quaravan.quaravan.widget;

import com.quaravan.quaravan.widget.dsbridge.JsCallback;

import org.json.JSONObject;

import app.net.HttpUtilsKt;

public final class JsResultCallback<T> implements JsCallback {
   public final p7.a_2 function;

   @Override
   public final void onComplete(Object value) {
      JSONObject obj = (JSONObject) value;
      Object result;
      if (obj != null) {
         String json = obj.toString();
         if (json != null) {
            result = HttpUtilsKt.fromJson(json, Void.class);
            Void data = (Void)result;
            this.function.invoke();
            return;
         }
      }

      result = null;
      Void data = (Void)result;
      this.function.invoke();
   }

   public JsResultCallback(p7.a_2 function) {
      this.function = function;
   }
}
