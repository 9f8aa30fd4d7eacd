/*
 * Bridge return-value callback used by the paste handler. When the script answers, a returned
 * JSONObject is parsed to Void with fromJson, and then the stored function is invoked.
 */
package com.quaravan.quaravan.widget;

import kotlin.jvm.functions.Function0;

import com.quaravan.quaravan.widget.dsbridge.ReturnValueCallback;

import org.json.JSONObject;

import app.net.HttpUtilsKt;

public final class JsResultCallback<T> implements ReturnValueCallback {
   public final Function0 function;

   @Override
   public final void onReturnValue(Object value) {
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

      // Without a JSONObject the parse step is skipped, yet the function still runs, so the paste
      // flow reaches its last step either way.
      result = null;
      Void data = (Void)result;
      this.function.invoke();
   }

   public JsResultCallback(Function0 function) {
      this.function = function;
   }
}
