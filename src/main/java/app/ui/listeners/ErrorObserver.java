package app.ui.listeners;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.AppConfig;
import com.quaravan.quaravan.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.BaseResult;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.bean.SendCodeResult;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.ui.login.BindActivity;
import com.quaravan.quaravan.ui.login.ForgetPwdActivity;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;
import com.quaravan.quaravan.ui.login.UserInfoActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;
import com.quaravan.quaravan.ui.search.NoteSearchActivity;

import java.util.List;

import kotlin.Pair;

/**
 * type 0 expects BindActivity, 1 ForgetPwdActivity, 2 LoginPwdActivity, 3 VerifyCodeActivity, and
 * any other value NoteSearchActivity. A mismatched activity throws ClassCastException at the cast.
 */
public final class ErrorObserver implements Observer {
    // Selects which activity's callback this instance handles.
    public final int type;
    public final BaseActivity activity;

    public ErrorObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                BindActivity bindActivity = (BindActivity) this.activity;
                SendCodeResult sendData = (SendCodeResult) value;
                // The code went to the new email (verify type 10) or the new phone (type 9); the
                // verify screen then binds it.
                Context context = bindActivity.getContext();
                if (sendData.getEmail() != null) {
                    Intent intent = new Intent(context, VerifyCodeActivity.class);
                    intent.putExtra("type", 10);
                    intent.putExtra("email", sendData.getEmail());
                    context.startActivity(intent);
                } else if (sendData.getPhone() != null && sendData.getCountryCode() != null) {
                    Intent intent = new Intent(context, VerifyCodeActivity.class);
                    intent.putExtra("type", 9);
                    intent.putExtra("phone", sendData.getPhone());
                    intent.putExtra("countryCode", sendData.getCountryCode());
                    context.startActivity(intent);
                }
                return;
            }
            case 1: {
                ForgetPwdActivity forgetPwdActivity = (ForgetPwdActivity) this.activity;
                SimpleEvent event = (SimpleEvent) value;
                // 1004: the password was reset and the user goes back to login.
                if (event.getEvent() == 1004) {
                    forgetPwdActivity.finish();
                }
                return;
            }
            case 2: {
                LoginPwdActivity loginPwdActivity = (LoginPwdActivity) this.activity;
                BaseResult loginResult = (BaseResult) value;
                // A failed login clears the password for another try; success is handled by
                // ResultObserver.
                if (loginResult.getData() == null) {
                    loginPwdActivity.getBinding().etPwd.setText("");
                }
                return;
            }
            case 3: {
                VerifyCodeActivity verifyCodeActivity = (VerifyCodeActivity) this.activity;
                BaseResult loginResult = (BaseResult) value;
                // Logging in with a code (types 1 and 2): the same success sequence as password
                // login. A failed login clears the code and marks the four boxes.
                if (loginResult.getData() != null) {
                    verifyCodeActivity.showToast(verifyCodeActivity.getString(R.string.login_success));
                    AppConfig.simpleEvent.postValue(new SimpleEvent(1003, null, 2, null));
                    Context context = verifyCodeActivity.getContext();
                    context.startActivity(new Intent(context, UserInfoActivity.class));
                    verifyCodeActivity.finish();
                } else {
                    verifyCodeActivity.getBinding().etCode.setText("");
                    verifyCodeActivity.getBinding().tvCode1.setBackgroundResource(R.drawable.bg_code_box_error);
                    verifyCodeActivity.getBinding().tvCode2.setBackgroundResource(R.drawable.bg_code_box_error);
                    verifyCodeActivity.getBinding().tvCode3.setBackgroundResource(R.drawable.bg_code_box_error);
                    verifyCodeActivity.getBinding().tvCode4.setBackgroundResource(R.drawable.bg_code_box_error);
                }
                return;
            }
            default: {
                NoteSearchActivity noteSearchActivity = (NoteSearchActivity) this.activity;
                Pair<String, List<NoteFileInfoBean>> result = (Pair<String, List<NoteFileInfoBean>>) value;
                // The query decides the empty row, and the header shows the number of hits.
                noteSearchActivity.searchAdapter.query = result.getFirst();
                noteSearchActivity.searchAdapter.setData(result.getSecond());
                noteSearchActivity.headerAdapter.headerCount = result.getSecond().size();
                noteSearchActivity.headerAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
