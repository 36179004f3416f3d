/*
 * Fetches a project by id and passes the whole answer or a bare failure to one listener. The field
 * is read when the answer arrives on the main thread, so the listener set at that moment receives
 * it.
 */
package ru.talneren.superdom.presentation.model;

import org.json.JSONObject;

/**
 * Loads a project for the project details screen.
 */
public class ProjectDetailsModel extends BaseModel {

    private OnLoadDataCompleteListener listener;

    public void loadData(String targetId) {
        get("api/projects/" + targetId, new JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                listener.onComplete(response);
            }

            @Override
            public void onError(String message, String details) {
                // The server's message and details are dropped here.
                listener.onError();
            }
        });
    }

    public void setOnLoadDataCompleteListener(OnLoadDataCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnLoadDataCompleteListener {
        void onComplete(JSONObject data);

        void onError();
    }
}
