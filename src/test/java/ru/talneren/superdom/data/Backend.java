package ru.talneren.superdom.data;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.BooleanSupplier;

import backend.BackendStub;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.presentation.model.ProjectObjectDetailsModel;

/**
 * The stand-in for a test: fresh data, waiting for its answers on the main looper, a guest token.
 */
public final class Backend {

    private Backend() {
    }

    public static void fresh() {
        BackendStub.start();
        BackendStub.reset();
    }

    /** Runs the main looper until the condition holds, 10 s at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Stores an unauthorized token issued by the stand-in, as the offer screen does. */
    public static void guest() throws InterruptedException {
        User user = new User();
        ProjectObjectDetailsModel model = new ProjectObjectDetailsModel();
        model.updateUnauthorizedToken();
        model.setOnUpdateUnauthorizedTokenCompleteListener(new ProjectObjectDetailsModel.OnUpdateUnauthorizedTokenCompleteListener() {
            @Override
            public void onComplete(JSONObject response) {
                try {
                    user.setUnauthorizedToken(response.getJSONObject("data").getString("unauthorizedToken"));
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onError(String message, String details) {
                throw new AssertionError(message);
            }
        });
        await(() -> !user.getUnAuthorizedToken().isEmpty());
    }
}
