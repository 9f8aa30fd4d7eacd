/*
 * Captures List<? extends WriteTypeResponse.Data> as a runtime type for Gson.
 */
package app.net;

import com.quaravan.quaravan.bean.WriteTypeResponse;

import java.util.List;

import typetoken.TypeToken;

public final class WriteTypeListToken extends TypeToken<List<? extends WriteTypeResponse.Data>> {
}
