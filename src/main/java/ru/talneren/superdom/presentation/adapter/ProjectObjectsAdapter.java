/*
 * Binds each JSON object of the list to one row. A row shows price, title, info and type text, an
 * image that Glide loads from the item's "image" URL, and a tag strip built from its "tags" array.
 * A tap on the card and a tap on any tag both call the item listener with the row's "id" and
 * "projectId". Neither call checks for null, so the listener must be set before a row can be
 * tapped.
 */
package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.model.response.item.TagItem;
import ru.talneren.superdom.databinding.ProjectObjectItemBinding;

/**
 * Rows of the objects list (image, price, title, info, type and tags) from the objects' JSON; a tap
 * reports the object and project ids.
 */
public class ProjectObjectsAdapter extends RecyclerView.Adapter<ProjectObjectsAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<JSONObject> items;
    /**
     * Passed unchanged to the tags adapter that each row creates.
     */
    private final int screenWidth;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String objectId, String projectId);
    }

    public ProjectObjectsAdapter(Context context, ArrayList<JSONObject> items, int screenWidth) {
        this.context = context;
        this.items = items;
        this.screenWidth = screenWidth;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ProjectObjectItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSONObject item = items.get(position);
        ProjectObjectItemBinding binding = holder.binding;
        // optString gives an empty string rather than throwing when a key is absent, so a row with
        // missing fields still binds.
        String objectId = item.optString("id");
        String projectId = item.optString("projectId");
        binding.price.setText(item.optString("price"));
        binding.projectTitle.setText(item.optString("title"));
        binding.info.setText(item.optString("info"));
        binding.typeText.setText(item.optString("type"));
        Glide.with(binding.image).load(item.optString("image")).into(binding.image);

        ArrayList<TagItem> tags = new ArrayList<>();
        JSONArray tagsJson = item.optJSONArray("tags");
        // The null check sits in the loop condition, so a row with no "tags" array gets an empty
        // list and still builds its tags adapter.
        for (int i = 0; tagsJson != null && i < tagsJson.length(); i++) {
            // Each entry of "tags" must be an object, because the next line reads from the result
            // without a check.
            JSONObject tag = tagsJson.optJSONObject(i);
            tags.add(new TagItem(tag.optString("title"), tag.optString("icon"), tag.optString("type")));
        }
        // A fresh tags adapter is built on every bind, so a recycled row gets the tags of the item
        // now bound, not those of the earlier one.
        BrendTagsAdapter tagsAdapter = new BrendTagsAdapter(context, screenWidth, ScreenUtil.toDP(28));
        tagsAdapter.setOnBrandTagsAdapterClickListener(new BrendTagsAdapter.OnBrandTagsAdapterClickListener() {
            @Override
            public void promotionOnClick(String id) {
                // The tag's own id is ignored, and a tag tap reports the same object and project
                // ids as a card tap. showAll below does nothing.
                listener.onItemClick(objectId, projectId);
            }

            @Override
            public void showAll() {
            }
        });
        tagsAdapter.createForLayout(binding.tagsContainer, tags, context.getResources().getColor(R.color.colorPrimary), objectId);

        binding.card.setOnClickListener(v -> listener.onItemClick(objectId, projectId));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the inflated binding, so onBindViewHolder reaches the row's views without looking
         * them up again.
         */
        final ProjectObjectItemBinding binding;

        ViewHolder(ProjectObjectItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
