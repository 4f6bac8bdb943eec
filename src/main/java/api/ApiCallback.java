package api;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.ErrorCode;
import com.dorratec.net.NetCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the backend's BaseEntity envelope: errcode 0 is a success, any other code
 * an error that still carries the parsed body; a failed HTTP status or transport error is an error
 * without one.
 */
public abstract class ApiCallback<T extends BaseEntity> implements Callback<T>, NetCallback<T> {

    public ApiCallback() {
    }

    public ApiCallback(int requestCode) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            onError(null, response.code(), response.message());
        } else if (body.errcode == ErrorCode.SUCCESS) {
            onSuccess(body);
        } else {
            onExpectedError(body, body.errcode);
            onError(null, body.errcode, body.errmsg);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(t, ErrorCode.UNKNOW_ERROR, t.getMessage());
    }
}
