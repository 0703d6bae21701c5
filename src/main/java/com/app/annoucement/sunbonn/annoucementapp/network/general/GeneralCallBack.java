/*
 * Base Retrofit callback tied to a BaseActivity. However a call ends, it first hides the
 * activity's progress indicator. A successful response with a body then goes to the subclass's
 * onSuccess, any other response to a short "Server error" toast, and a transport failure to
 * onFailureListner.
 */
package com.app.annoucement.sunbonn.annoucementapp.network.general;

import android.widget.Toast;

import com.app.annoucement.sunbonn.annoucementapp.R;
import com.app.annoucement.sunbonn.annoucementapp.baseclassess.BaseActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class GeneralCallBack<T> implements Callback<T> {

    private BaseActivity activity;

    public GeneralCallBack(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        activity.hideProgress();
        // A 2xx response with an empty body counts as failure, so onSuccess never receives null.
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onServerFailure("Server error");
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        activity.hideProgress();
        onFailureListner(t);
    }

    private void onServerFailure(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public abstract void onSuccess(T data);

    /**
     * Subclasses may override this. The default maps refused connections and timeouts to string
     * resources and shows the message of any other exception.
     */
    public void onFailureListner(Throwable t) {
        if (t instanceof ConnectException) {
            activity.showMessage(activity.getView(), activity.getString(R.string.no_interconection_error));
        } else if (t instanceof SocketTimeoutException) {
            activity.showMessage(activity.getView(), activity.getString(R.string.request_timeout));
        } else {
            activity.showMessage(activity.getView(), t.getMessage());
        }
    }

}
