/*
 * Renders each generation result state on the details screen. A null result hides the result area.
 * Loading streams partial text with the cursor on. Success shows the final text with actions and
 * footer and, for the "ai_image" item, may open one of two promotion dialogs based on the remote
 * config and on counters kept in preferences. Fail turns the error into a message in the result
 * view, then shows or hides the result area depending on whether that message is empty. Every
 * branch sets the area's five views together, so each state leaves them consistent.
 */
package app.elleto.flow;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.bean.ElleToBean;
import com.quaravan.quaravan.bean.ElleToGenerateResult;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.ErrorResponse;
import com.quaravan.quaravan.bean.PromoteConfigureBean;
import com.quaravan.quaravan.ui.square.ElleToDetailsActivity;
import com.quaravan.quaravan.ui.square.DrawPromote2Dialog;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;

import dialog.ConfirmDialogBuilder;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import app.common.PrefsUtil;

import app.net.HttpUtilsKt;

public final class GenerateResultObserver extends Lambda<Unit> implements Function1<ElleToGenerateResult, Unit> {
  public final ElleToDetailsActivity activity;

  public GenerateResultObserver(ElleToDetailsActivity elleToDetailsActivity) {
    super(1);
    this.activity = elleToDetailsActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(ElleToGenerateResult elleToGenerateResult) {
    ElleToGenerateResult result = elleToGenerateResult;
    // num stays null unless a promotion is chosen; 1 selects ImagePromoteDialog and 2 selects
    // DrawPromote2Dialog.
    Integer num = null;
    // Only the Fail branch uses isEmpty, clearing it when the result text is non-empty.
    boolean isEmpty = true;
    if (result == null) {
      this.activity.getBinding().resultHeader.setVisibility(View.GONE);
      this.activity.getBinding().cursorView.setVisibility(View.GONE);
      this.activity.getBinding().cursorView.setShowCursor(false);
      this.activity.getBinding().resultActions.setVisibility(View.GONE);
      this.activity.getBinding().resultFooter.setVisibility(View.GONE);
    } else if (result instanceof ElleToGenerateResult.Loading) {
      this.activity.getBinding().resultHeader.setVisibility(View.VISIBLE);
      this.activity.getBinding().cursorView.setVisibility(View.VISIBLE);
      this.activity.getBinding().cursorView.setShowCursor(true);
      this.activity.getBinding().resultActions.setVisibility(View.GONE);
      this.activity.getBinding().resultFooter.setVisibility(View.GONE);
      this.activity.getBinding().tvResult.setText(((ElleToGenerateResult.Loading) result).getResult());
      // canScrollVertically(1) is false when the view already sits at the bottom, so the view
      // follows new text only if the user has not scrolled up. The scroll is posted to run after
      // the current update rather than immediately.
      if (!this.activity.getBinding().scrollView.canScrollVertically(1)) {
        View view = this.activity.getBinding().scrollContent;
        view.post(() -> this.activity.getBinding().scrollView.fullScroll(View.FOCUS_DOWN));
      }
    } else if (result instanceof ElleToGenerateResult.Success) {
      this.activity.getBinding().resultHeader.setVisibility(View.VISIBLE);
      this.activity.getBinding().cursorView.setVisibility(View.VISIBLE);
      // The cursor view stays visible with its cursor turned off, which sets the finished text
      // apart from the streaming Loading state.
      this.activity.getBinding().cursorView.setShowCursor(false);
      this.activity.getBinding().resultActions.setVisibility(View.VISIBLE);
      this.activity.getBinding().resultFooter.setVisibility(View.VISIBLE);
      this.activity.getBinding().tvResult.setText(((ElleToGenerateResult.Success) result).getResult());
      if (!this.activity.getBinding().scrollView.canScrollVertically(1)) {
        View view2 = this.activity.getBinding().scrollContent;
        view2.post(() -> this.activity.getBinding().scrollView.fullScroll(View.FOCUS_DOWN));
      }
      ElleToDetailsActivity elleToDetailsActivity = this.activity;
      ElleToBean.Item item = elleToDetailsActivity.getItemData();
      // Promotion is considered only for the item whose id is "ai_image"; a null item never
      // matches.
      if (Intrinsics.areEqual(item != null ? item.getId() : null, "ai_image")) {
        // Throws if the activity has no view model.
        Objects.requireNonNull(elleToDetailsActivity.getViewModel());
        ConfigResponse configResponse = AppConfig.config;
        ConfigResponse.Data configData;
        if (configResponse != null && (configData = configResponse.getData()) != null) {
          PromoteConfigureBean promoteConfigureBean = configData.getPromote_configure();
          // If there is no config, no promote_configure block, or promote is false, num stays null
          // and no dialog appears.
          if (promoteConfigureBean != null && promoteConfigureBean.getPromote()) {
            String packageName = promoteConfigureBean.getPackage_name();
            // whether the promoted app is installed and enabled
            boolean enabled;
            // A blank or whitespace-only package name counts as not enabled, and so does a name
            // that PackageManager cannot find.
            if (!com.blankj.utilcode.util.StringUtils.isSpace(packageName)) {
              PackageManager packageManager = com.blankj.utilcode.util.Utils.getApp().getPackageManager();
              try {
                enabled = packageManager.getApplicationInfo(packageName, 0).enabled;
              } catch (PackageManager.NameNotFoundException e) {
                enabled = false;
              }
            } else {
              enabled = false;
            }
            // A promotion is eligible only when the promoted app is not enabled and the stored
            // generate count is a multiple of N. With N = 3, counts 0, 3 and 6 qualify and 4 does
            // not.
            if (!enabled && PrefsUtil.getInt("CREATE_GENERATE_TIMES", 0) % promoteConfigureBean.getN() == 0) {
              int promote_model = promoteConfigureBean.getPromote_model();
              // Model 1 and model 2 keep separate show counters in preferences; any other model
              // shows nothing.
              if (promote_model != 1) {
                // Each model is picked at most max_show times. With max_show = 2 and a stored
                // count of 1, the dialog is picked and the count becomes 2; later checks fail
                // while the count stays at 2.
                if (promote_model == 2 && PrefsUtil.getInt("PROMOTE2_SHOW_TIMES", 0) < promoteConfigureBean.getMax_show()) {
                  PrefsUtil.putInt("PROMOTE2_SHOW_TIMES", PrefsUtil.getInt("PROMOTE2_SHOW_TIMES", 0) + 1);
                  num = 2;
                }
              } else if (PrefsUtil.getInt("PROMOTE1_SHOW_TIMES", 0) < promoteConfigureBean.getMax_show()) {
                PrefsUtil.putInt("PROMOTE1_SHOW_TIMES", PrefsUtil.getInt("PROMOTE1_SHOW_TIMES", 0) + 1);
                num = 1;
              }
            }
          }
        }
        // Both dialogs use the activity's context, and DrawPromote2Dialog also receives the
        // activity's lifecycle.
        if (num != null && num.intValue() == 1) {
          new ImagePromoteDialog(elleToDetailsActivity.getContext()).show();
        } else if (num != null && num.intValue() == 2) {
          new DrawPromote2Dialog(elleToDetailsActivity.getContext(), elleToDetailsActivity.getLifecycle()).show();
        }
      }
    } else if (result instanceof ElleToGenerateResult.Fail) {
      // With no throwable, the Fail's own result text is shown as it is.
      if (((ElleToGenerateResult.Fail) result).getThrowable() != null) {
        if (((ElleToGenerateResult.Fail) result).getThrowable() instanceof HttpException) {
          // The error body is parsed as ErrorResponse. Each step yields null when the previous one
          // did, so a missing response or body ends with a null status code.
          Response<?> response = ((HttpException) ((ElleToGenerateResult.Fail) result).getThrowable()).response();
          ResponseBody responseBody = response != null ? response.errorBody() : null;
          String readBodyText = responseBody != null ? HttpUtilsKt.readBodyText(responseBody) : null;
          ErrorResponse errorResponse = readBodyText != null ? (ErrorResponse) HttpUtilsKt.fromJson(readBodyText, ErrorResponse.class) : null;
          Integer statusCode = errorResponse != null ? errorResponse.getStatusCode() : null;
          // Without a status code, the raw body text is shown, or "unknown" when there was no body
          // text.
          if (statusCode == null) {
            this.activity.getBinding().tvResult.setText(readBodyText != null ? readBodyText : "unknown");
          } else if (statusCode.intValue() == 402) {
            ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialogBuilder(this.activity.getContext());
            String string = this.activity.getString(2131820712);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.exceeded_usage_limit_msg)");
            confirmDialogBuilder.setMessage(string);
            ConfirmDialogBuilder.setNegativeButton(confirmDialogBuilder, dialog -> { });
            String string2 = this.activity.getString(2131821189);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.upgrade_vip)");
            ConfirmDialogBuilder.setPositiveButton(confirmDialogBuilder, string2, dialog -> SubscribeActivity.launcher.start(this.activity.getActivityContext(), false));
            confirmDialogBuilder.show();
            this.activity.getBinding().tvResult.setText((CharSequence) null);
          } else if (statusCode.intValue() == 429) {
            ConfirmDialogBuilder confirmDialogBuilder2 = new ConfirmDialogBuilder(this.activity.getContext());
            ElleToDetailsActivity elleToDetailsActivity2 = this.activity;
            ConfigResponse configResponse3 = AppConfig.config;
            ConfigResponse.Data data = configResponse3 != null ? configResponse3.getData() : null;
            String string3 = elleToDetailsActivity2.getString(2131821200, new Object[]{data != null ? data.getVipMaxCount() : null});
            Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             \u2026                        )");
            confirmDialogBuilder2.setMessage(string3);
            confirmDialogBuilder2.hideNegativeButton();
            String string4 = this.activity.getString(2131820921);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.ok)");
            ConfirmDialogBuilder.setPositiveButton(confirmDialogBuilder2, string4, dialog -> { });
            confirmDialogBuilder2.show();
            this.activity.getBinding().tvResult.setText((CharSequence) null);
          } else {
            // Any other status code shows the message from the parsed error body.
            this.activity.getBinding().tvResult.setText(errorResponse.getMessage());
          }
        } else if (HttpUtilsKt.isNetworkError(((ElleToGenerateResult.Fail) result).getThrowable())) {
          this.activity.getBinding().tvResult.setText(this.activity.getString(R.string.network_error));
        } else if (HttpUtilsKt.isTimeoutError(((ElleToGenerateResult.Fail) result).getThrowable())) {
          this.activity.getBinding().tvResult.setText(this.activity.getString(R.string.network_timeout));
        } else {
          TextView textView = this.activity.getBinding().tvResult;
          String message = ((ElleToGenerateResult.Fail) result).getThrowable().getMessage();
          if (message == null) {
            message = "unknown";
          }
          textView.setText(message);
        }
      } else {
        this.activity.getBinding().tvResult.setText(((ElleToGenerateResult.Fail) result).getResult());
      }
      // Once the message is set, the result area's visibility follows the text. Cleared text, as
      // after the 402 or 429 dialogs, hides the area; any other text shows it with actions and
      // footer and the cursor off.
      ElleToDetailsActivity elleToDetailsActivity3 = this.activity;
      CharSequence text = elleToDetailsActivity3.getBinding().tvResult.getText();
      Intrinsics.checkNotNullExpressionValue(text, "binding.tvResult.text");
      if (text.length() != 0) {
        isEmpty = false;
      }
      if (isEmpty) {
        this.activity.getBinding().resultHeader.setVisibility(View.GONE);
        this.activity.getBinding().cursorView.setVisibility(View.GONE);
        this.activity.getBinding().cursorView.setShowCursor(false);
        this.activity.getBinding().resultActions.setVisibility(View.GONE);
        this.activity.getBinding().resultFooter.setVisibility(View.GONE);
      } else {
        this.activity.getBinding().resultHeader.setVisibility(View.VISIBLE);
        this.activity.getBinding().cursorView.setVisibility(View.VISIBLE);
        this.activity.getBinding().cursorView.setShowCursor(false);
        this.activity.getBinding().resultActions.setVisibility(View.VISIBLE);
        this.activity.getBinding().resultFooter.setVisibility(View.VISIBLE);
      }
    }
    return Unit.INSTANCE;
  }
}
