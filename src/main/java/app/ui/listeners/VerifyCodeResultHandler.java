/*
 * Handles the outcome of a code check as a Kotlin one-argument function that returns Unit. True
 * posts a SimpleEvent to AppConfig.simpleEvent and closes the verify page. False empties the code
 * field and gives all four cells the error box.
 */
package app.ui.listeners;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyCodeResultHandler extends Lambda implements Function1 {
    public final VerifyCodeActivity activity;

    public VerifyCodeResultHandler(VerifyCodeActivity verifyCodeActivity) {
        // super(1) gives the lambda an arity of one argument.
        super(1);
        this.activity = verifyCodeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean it = (Boolean) obj;
        // A null value throws NullPointerException before either branch runs.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            AppConfig appConfig = AppConfig.instance;
            // The event is posted before finish is called, so it goes out even though this page
            // then closes.
            AppConfig.simpleEvent.postValue(new SimpleEvent(1005, null, 2, null));
            this.activity.finish();
        } else {
            VerifyCodeActivity verifyCodeActivity = this.activity;
            VerifyCodeActivity.Starter starter = VerifyCodeActivity.Companion;
            // The text is cleared before the cells get R.drawable.bg_code_box_error, so anything
            // reacting to the cleared text cannot overwrite those backgrounds.
            verifyCodeActivity.getBinding().etCode.setText("");
            this.activity.getBinding().tvCode1.setBackgroundResource(R.drawable.bg_code_box_error);
            this.activity.getBinding().tvCode2.setBackgroundResource(R.drawable.bg_code_box_error);
            this.activity.getBinding().tvCode3.setBackgroundResource(R.drawable.bg_code_box_error);
            this.activity.getBinding().tvCode4.setBackgroundResource(R.drawable.bg_code_box_error);
        }
        // Unit.INSTANCE is the empty result that the Function1 contract expects.
        return Unit.INSTANCE;
    }
}
