package dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;

import app.net.HttpUtilsKt;

import delegates.LazyKt;

import base.BaseDialog;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.databinding.DialogGradeBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.Callback;
import com.umeng.analytics.MobclickAgent;

import core.Lazy;

import runtime.Intrinsics;

import java.util.HashMap;

import functions.Function0;

import lambda.Lambda;

/**
 * Five rating views (d to h) and a dismiss view (i).
 */
public final class RateDialog extends BaseDialog implements View.OnClickListener {
    public final Lazy binding;
    /**
     * submitted is true from a rating tap until its delayed result runs, and blocks any other tap.
     */
    public Callback<Integer> callback;
    public boolean submitted;

    public RateDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Binding is inflated lazily; the getBinding call below is the first and builds the views.
        this.binding = (Lazy)LazyKt.lazy(new BindingInflater());
        setContentView(this.getBinding().a);
        Window window = this.getWindow();
        if (window != null) {
            // Width is 283 dp converted to pixels; -2 keeps the height at wrap content.
            window.setLayout(HttpUtilsKt.dpToPx(context, 283), -2);
        }
        this.setCanceledOnTouchOutside(false);
        // The rating views go through ActivityClickListener; the dismiss view below uses this
        // dialog directly.
        this.getBinding().d.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().e.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().f.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().g.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().h.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().i.setOnClickListener(this);
    }

    /**
     * Logs the rating, locks the dialog and delivers the rating to callback after 1000 ms.
     */
    public final void submitRating(int rating) {
        String string2 = rating + "\u661f";
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("type", string2);
        Context context = AppConfig.Companion.getContext();
        MobclickAgent.onEventObject((Context)context, (String)"rate_ratepop_rate", map);
        this.submitted = true;
        this.getBinding().a.postDelayed(new DelayedResult(this, rating), 1000);
    }

    @Override
    public final void onClick(View view) {
        // Ignores every tap while a submitted rating is still waiting to be delivered.
        if (this.submitted) {
            return;
        }
        DialogGradeBinding dialogGradeBinding = this.getBinding();
        // Tapping the n-th rating view sets the same image on it and every view before it, then
        // submits n.
        if (Intrinsics.areEqual(view, dialogGradeBinding.d)) {
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.d.setImageResource(2131165405);
            this.submitRating(1);
        } else if (Intrinsics.areEqual(view, (dialogGradeBinding = this.getBinding()).e)) {
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.d.setImageResource(2131165405);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.e.setImageResource(2131165405);
            this.submitRating(2);
        } else if (Intrinsics.areEqual(view, (dialogGradeBinding = this.getBinding()).f)) {
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.d.setImageResource(2131165405);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.e.setImageResource(2131165405);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.f.setImageResource(2131165405);
            this.submitRating(3);
        } else if (Intrinsics.areEqual(view, (dialogGradeBinding = this.getBinding()).g)) {
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.d.setImageResource(2131165405);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.e.setImageResource(2131165405);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.f.setImageResource(2131165405);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.g.setImageResource(2131165405);
            this.submitRating(4);
        } else if (Intrinsics.areEqual(view, (dialogGradeBinding = this.getBinding()).h)) {
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.d.setImageResource(2131165405);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.e.setImageResource(2131165405);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.f.setImageResource(2131165405);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.g.setImageResource(2131165405);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.h.setImageResource(2131165405);
            this.submitRating(5);
        } else if (Intrinsics.areEqual(view, (dialogGradeBinding = this.getBinding()).i)) {
            // The dismiss view logs its own event and closes without a rating.
            Context context = AppConfig.Companion.getContext();
            MobclickAgent.onEvent((Context)context, (String)"rate_ratepop_next");
            this.dismiss();
        }
    }

    /**
     * Each time the dialog is shown, all five rating views are reset to the same starting image,
     * clearing any earlier choice.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.getBinding().d.setImageResource(2131165404);
        this.getBinding().e.setImageResource(2131165404);
        this.getBinding().f.setImageResource(2131165404);
        this.getBinding().g.setImageResource(2131165404);
        this.getBinding().h.setImageResource(2131165404);
    }

    public final DialogGradeBinding getBinding() {
        return (DialogGradeBinding)this.binding.getValue();
    }

    private final class BindingInflater
    extends Lambda implements Function0<DialogGradeBinding> {
        public BindingInflater() {
            super(0);
        }

        @Override
        public final DialogGradeBinding invoke() {
            return DialogGradeBinding.inflate(RateDialog.this.getLayoutInflater());
        }
    }
}
