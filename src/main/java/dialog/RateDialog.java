/*
 * Shows a five-star rating prompt. A star tap fills that star and all stars below it and logs an
 * analytics event. About a second later, DelayedResult hands the rating to callback and re-enables
 * taps; submitted blocks taps in between. The skip view logs its own event and dismisses the
 * dialog without calling callback. onStart resets every star to the unselected image each time the
 * dialog starts.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;

import app.net.HttpUtilsKt;

import kotlin.LazyKt;

import base.BaseDialog;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.databinding.DialogGradeBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.Callback;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Five rating views (star1Img to star5Img) and a dismiss view (tvSkip).
 */
public final class RateDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Inflated on the first getBinding, which the constructor triggers right away through
     * setContentView.
     */
    public final Lazy binding;
    /**
     * Set by the caller. When null, a rating is still logged but not reported.
     */
    public Callback<Integer> callback;
    /**
     * True from a star tap until DelayedResult runs about 1000 ms later; while true, onClick
     * ignores every view, including skip.
     */
    public boolean submitted;

    public RateDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = (Lazy)LazyKt.lazy(new BindingInflater());
        setContentView(this.getBinding().rootView);
        Window window = this.getWindow();
        if (window != null) {
            // Width is 283 dp converted to pixels; -2 is WRAP_CONTENT for the height.
            window.setLayout(HttpUtilsKt.dpToPx(context, 283), -2);
        }
        this.setCanceledOnTouchOutside(false);
        // Stars are wired through ActivityClickListener wrappers, while the skip view calls this
        // dialog's onClick directly.
        this.getBinding().star1Img.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().star2Img.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().star3Img.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().star4Img.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().star5Img.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().tvSkip.setOnClickListener(this);
    }

    public final void submitRating(int rating) {
        // The event's type value is the rating followed by a fixed suffix character; for example,
        // 4 becomes "4" plus that character.
        String string2 = rating + "\u661f";
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("type", string2);
        Context context = AppConfig.instance.getContext();
        MobclickAgent.onEventObject((Context)context, (String)"rate_ratepop_rate", map);
        // Set before posting so taps during the delay are dropped; DelayedResult clears it.
        this.submitted = true;
        // Posted on the root view, so the result runs on the UI thread about one second after the
        // tap.
        this.getBinding().rootView.postDelayed(new DelayedResult(this, rating), 1000);
    }

    @Override
    public final void onClick(View view) {
        if (this.submitted) {
            return;
        }
        DialogGradeBinding dialogGradeBinding = this.getBinding();
        // Example: tapping star3Img marks star1Img to star3Img selected, then submitRating(3) logs
        // the event and callback later receives 3. Stars above the tapped one keep the image they
        // had.
        if (Intrinsics.areEqual(view, dialogGradeBinding.star1Img)) {
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star1Img.setImageResource(R.drawable.ic_grade_star_selected);
            this.submitRating(1);
        } else if (Intrinsics.areEqual(view, (dialogGradeBinding = this.getBinding()).star2Img)) {
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star1Img.setImageResource(R.drawable.ic_grade_star_selected);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star2Img.setImageResource(R.drawable.ic_grade_star_selected);
            this.submitRating(2);
        } else if (Intrinsics.areEqual(view, (dialogGradeBinding = this.getBinding()).star3Img)) {
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star1Img.setImageResource(R.drawable.ic_grade_star_selected);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star2Img.setImageResource(R.drawable.ic_grade_star_selected);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star3Img.setImageResource(R.drawable.ic_grade_star_selected);
            this.submitRating(3);
        } else if (Intrinsics.areEqual(view, (dialogGradeBinding = this.getBinding()).star4Img)) {
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star1Img.setImageResource(R.drawable.ic_grade_star_selected);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star2Img.setImageResource(R.drawable.ic_grade_star_selected);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star3Img.setImageResource(R.drawable.ic_grade_star_selected);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star4Img.setImageResource(R.drawable.ic_grade_star_selected);
            this.submitRating(4);
        } else if (Intrinsics.areEqual(view, (dialogGradeBinding = this.getBinding()).star5Img)) {
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star1Img.setImageResource(R.drawable.ic_grade_star_selected);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star2Img.setImageResource(R.drawable.ic_grade_star_selected);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star3Img.setImageResource(R.drawable.ic_grade_star_selected);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star4Img.setImageResource(R.drawable.ic_grade_star_selected);
            dialogGradeBinding = this.getBinding();
            dialogGradeBinding.star5Img.setImageResource(R.drawable.ic_grade_star_selected);
            this.submitRating(5);
        } else if (Intrinsics.areEqual(view, (dialogGradeBinding = this.getBinding()).tvSkip)) {
            // Skip dismisses without touching submitted or callback.
            Context context = AppConfig.instance.getContext();
            MobclickAgent.onEvent((Context)context, (String)"rate_ratepop_next");
            this.dismiss();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resetting on every start clears stars filled during an earlier showing of the same
        // dialog.
        this.getBinding().star1Img.setImageResource(R.drawable.ic_grade_star_normal);
        this.getBinding().star2Img.setImageResource(R.drawable.ic_grade_star_normal);
        this.getBinding().star3Img.setImageResource(R.drawable.ic_grade_star_normal);
        this.getBinding().star4Img.setImageResource(R.drawable.ic_grade_star_normal);
        this.getBinding().star5Img.setImageResource(R.drawable.ic_grade_star_normal);
    }

    public final DialogGradeBinding getBinding() {
        return (DialogGradeBinding)this.binding.getValue();
    }

    private final class BindingInflater
    extends Lambda<DialogGradeBinding> implements Function0<DialogGradeBinding> {
        public BindingInflater() {
            super(0);
        }

        @Override
        public final DialogGradeBinding invoke() {
            // Inflates with the outer dialog's LayoutInflater; Lazy calls this once.
            return DialogGradeBinding.inflate(RateDialog.this.getLayoutInflater());
        }
    }
}
