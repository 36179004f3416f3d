/*
 * Loads the promotions for the type and id passed as extras and lists each promotion's title and
 * description, switching one of three layouts visible as the request runs. onCreate wires back and
 * retry, then calls load(); a retry tap runs load() again, which goes back to progress and
 * replaces the adapter with a fresh one on success. The companion functions build the intent with
 * type "offers" or "projects". Tapping a promotion opens ProjectObjectsActivity with the promotion
 * flag and its id and title.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONObject
import ru.talneren.superdom.R
import ru.talneren.superdom.databinding.ActivityPromotionBinding
import ru.talneren.superdom.presentation.model.BaseModel
import ru.talneren.superdom.presentation.model.PromotionsModel

/**
 * The promotions of an offer or a project; a promotion opens its objects list.
 */
class PromotionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPromotionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromotionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.goBackButton.setOnClickListener { finish() }
        binding.updateButton.setOnClickListener { load() }
        // The layout manager is set before the first load(), so items can be laid out as soon as
        // an adapter arrives.
        binding.rvPromotionList.layoutManager = LinearLayoutManager(this)
        load()
    }

    private fun load() {
        show(binding.progressLayout)
        // getStringExtra gives null for an extra that was not put, and that null is passed to the
        // model as is.
        PromotionsModel().load(intent.getStringExtra(TYPE), intent.getStringExtra(ID), object : BaseModel.JsonCallback {
            override fun onSuccess(response: JSONObject) {
                // getJSONObject and getJSONArray throw JSONException if "data" or "items" is
                // missing.
                val items = response.getJSONObject("data").getJSONArray("items")
                binding.rvPromotionList.adapter = PromotionsAdapter(items)
                binding.placeholderTitle.text = "Акций нет"
                binding.placeholderDesc.text = "Сейчас акций нет, загляните позже"
                // The placeholder is shown only for an empty list, for example items.length() ==
                // 0, while contentLayout still becomes the visible layout.
                binding.placeholderLayout.visibility = if (items.length() == 0) View.VISIBLE else View.GONE
                show(binding.contentLayout)
            }

            override fun onError(message: String?, details: String?) {
                show(binding.errorLayout)
            }
        })
    }

    private fun show(layout: View) {
        // Exactly one of the three layouts ends up VISIBLE; placeholderLayout is not in this list,
        // so show() never changes it.
        for (view in listOf(binding.progressLayout, binding.contentLayout, binding.errorLayout))
            view.visibility = if (view == layout) View.VISIBLE else View.GONE
    }

    /**
     * Inner, so the click listener can call the activity's startActivity.
     */
    private inner class PromotionsAdapter(val items: JSONArray) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_promotion, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items.getJSONObject(position)
            // The !! throws if the inflated row has no view with this id.
            holder.itemView.findViewById<TextView>(R.id.title)!!.text = item.getString("title")
            holder.itemView.findViewById<TextView>(R.id.description)!!.text = item.getString("description")
            // The listener is set again on every bind, so a recycled holder opens the promotion
            // now at its position, not an earlier one.
            holder.itemView.setOnClickListener {
                startActivity(Intent(this@PromotionActivity, ProjectObjectsActivity::class.java)
                    .putExtra(ProjectObjectsActivity.IS_PROMOTION_OPEN, true)
                    .putExtra("id", item.getString("id"))
                    .putExtra("title", item.getString("title")))
            }
        }

        override fun getItemCount() = items.length()
    }

    /**
     * ID and TYPE are private, so callers get the extras right only through the two builder
     * functions.
     */
    companion object {
        private const val ID = "id"
        private const val TYPE = "type"

        fun getActivityIntentOfferPromotion(context: Context, offerId: String): Intent =
            Intent(context, PromotionActivity::class.java).putExtra(ID, offerId).putExtra(TYPE, "offers")

        /** The promotions of a project. */
        fun getActivityIntentProjectPromotion(context: Context, projectId: String): Intent =
            Intent(context, PromotionActivity::class.java).putExtra(ID, projectId).putExtra(TYPE, "projects")
    }
}
