/*
 * Shows the call-back request form for one offer. The offer's id comes in the "offerId" extra,
 * which the companion's intent builder sets. A tap on send passes the id and the current name and
 * phone texts to a new CallbackBookingModel. Its callback writes either the server's message or
 * the error message into the answer text under the form.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject
import ru.talneren.superdom.R
import ru.talneren.superdom.presentation.model.BaseModel
import ru.talneren.superdom.presentation.model.CallbackBookingModel

/**
 * A request for a call back about an offer: name and phone go to the server, and its answer (or
 * error message) is shown under the form.
 */
class CallbackBookingActivity : AppCompatActivity() {

    companion object {
        /**
         * Puts the id under "offerId", the same key that the send handler reads back.
         */
        fun getActivityIntentOfferCallback(context: Context, offerId: String): Intent =
            Intent(context, CallbackBookingActivity::class.java).putExtra("offerId", offerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.details_callback_booking)
        // Each !! fails at creation if the layout lacks the id, so a missing view shows up at once
        // rather than on the first tap.
        val answer = findViewById<TextView>(R.id.answerText)!!
        val name = findViewById<EditText>(R.id.nameInput)!!
        val phone = findViewById<EditText>(R.id.phoneInput)!!
        findViewById<TextView>(R.id.sendButton)!!.setOnClickListener {
            // The texts are read at tap time, so the current input is sent. getStringExtra gives
            // null if the screen was opened without the extra.
            CallbackBookingModel().sendCallback(intent.getStringExtra("offerId"), name.text.toString(),
                phone.text.toString(), object : BaseModel.JsonCallback {
                    override fun onSuccess(response: JSONObject) {
                        // On success the response must hold data.message; org.json's getJSONObject
                        // and getString throw JSONException when either is missing.
                        answer.text = response.getJSONObject("data").getString("message")
                    }

                    override fun onError(message: String?, details: String?) {
                        // An error shows only the message; details are ignored here.
                        answer.text = message
                    }
                })
        }
    }
}
